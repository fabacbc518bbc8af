// Stand-in for the checkout SDK's external sign-in library (com.calvator.sdk.auth): keeps the
// signed-in state in the app's shared preferences.
package com.calvator.sdk.auth;

import android.content.Context;
import android.content.SharedPreferences;

public class AuthStateStorage {
    private final SharedPreferences prefs;

    public AuthStateStorage(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("sdk_auth_state", Context.MODE_PRIVATE);
    }

    public AuthState getState() {
        String token = prefs.getString("access_token", null);
        if (token == null) {
            return null;
        }
        return new AuthState(token, prefs.getLong("expires_at", 0L));
    }

    public void setState(AuthState state) {
        if (state == null) {
            prefs.edit().clear().commit();
        } else {
            prefs.edit().putString("access_token", state.getAccessToken())
                    .putLong("expires_at", state.getExpiresAt()).commit();
        }
    }
}
