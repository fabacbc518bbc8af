// Stand-in for MoEngage's MoEPushHelper (com.moengage SDK, not served by any registry here): tells pushes sent by
// the MoEngage platform, which mark their payload with push_from=moengage, from the app's own.
package com.moengage.pushbase;

import java.util.Map;

public final class MoEPushHelper {
    private static final MoEPushHelper INSTANCE = new MoEPushHelper();

    private MoEPushHelper() {
    }

    public static MoEPushHelper getInstance() {
        return INSTANCE;
    }

    public boolean isFromMoEngagePlatform(Map<String, String> payload) {
        return "moengage".equals(payload.get("push_from"));
    }
}
