// Stand-in for MoEngage's MoECoreHelper (com.moengage SDK, not served by any registry here). There is no MoEngage
// server here and no MoEngage user is kept, so logging out has nothing to do.
package com.moengage.core;

import android.content.Context;

public final class MoECoreHelper {
    private MoECoreHelper() {
    }

    public static void logoutUser(Context context) {
    }
}
