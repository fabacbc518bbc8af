/*
 * Prepares and starts a login for a payment environment. Before each login it logs out when the
 * environment differs from the one saved by the previous call or when the stored token is missing
 * or expires within an hour. It then saves the environment, maps it to a service Environment and a
 * payments flag, and passes a Configuration to LoginManager.login.
 */
package login

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.calvator.oneclicksdk.utils.PaymentEnvironment
import com.calvator.sdk.auth.AuthStateStorage
import com.calvator.sdk.auth.Configuration
import com.calvator.sdk.auth.Environment
import com.calvator.sdk.auth.LoginManager
import javax.inject.Inject

class LoginLauncher @Inject constructor(
    context: Context,
    private val authStorage: AuthStateStorage,
    val callbackProxy: AuthCallbackProxy
) {

    companion object {
        /**
         * These scopes are requested on every login.
         */
        private val DEFAULT_SCOPES = setOf("openid", "profile", "payments")
    }

    /**
     * The file and the key are both named "PreviousEnvironment"; using applicationContext avoids
     * keeping an activity alive.
     */
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(
            "PreviousEnvironment",
            Context.MODE_PRIVATE
        )

    val loginManager = LoginManager(authStorage, context, callbackProxy)

    fun login(
        activity: Activity,
        clientId: String,
        redirectUri: String,
        environment: PaymentEnvironment
    ) {
        // On the first call nothing is stored, so the default "" differs from any environment name
        // and a logout happens.
        if (
            prefs.getString(
                "PreviousEnvironment",
                ""
            ) != environment.toString()
        ) {
            loginManager.logout()
        }
        //Check token expiry time
        if (authStorage.getState()?.expiresAt ?: 0 < System.currentTimeMillis() + 3600000) {
            loginManager.logout()
        }
        // The environment is saved before login runs, so a login that fails still counts as the
        // previous environment.
        prefs.edit().apply {
            putString(
                "PreviousEnvironment",
                environment.toString()
            )
            apply()
        }

        // Both when expressions are exhaustive over the two enum values, so adding a value forces
        // an update here.
        val serviceEnvironment =
            when (environment) {
                PaymentEnvironment.STAGING -> Environment.QA
                PaymentEnvironment.LIVE -> Environment.PROD
            }

        val isPaymentsEnv =
            when (environment) {
                PaymentEnvironment.STAGING -> false
                PaymentEnvironment.LIVE -> true
            }
        val configuration =
            Configuration(
                clientId,
                redirectUri,
                DEFAULT_SCOPES,
                serviceEnvironment,
                isPaymentsEnv,
                true
            )
        loginManager.login(activity, configuration)
    }
}
