// Stand-in for MoEngage's MoEFireBaseHelper (com.moengage SDK, not served by any registry here). There is no
// MoEngage server here: push tokens and MoEngage push payloads are accepted and go nowhere.
package com.moengage.firebase;

import android.content.Context;

import java.util.Map;

public final class MoEFireBaseHelper {
    private static final MoEFireBaseHelper INSTANCE = new MoEFireBaseHelper();

    private MoEFireBaseHelper() {
    }

    public static MoEFireBaseHelper getInstance() {
        return INSTANCE;
    }

    public void passPushPayload(Context context, Map<String, String> payload) {
    }

    public void passPushToken(Context context, String token) {
    }
}
