// Stand-in for the checkout SDK's external sign-in library (com.calvator.sdk.auth): a plain
// sign-in that asks the environment's identity server for a token for the client, keeps it in
// the AuthStateStorage and reports the outcome to the listener on the main thread.
package com.calvator.sdk.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONObject

class LoginManager(
    private val storage: AuthStateStorage,
    context: Context,
    private val listener: AuthListener?
) {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun login(activity: Activity, configuration: Configuration) {
        val current = storage.getState()
        if (current != null && current.expiresAt > System.currentTimeMillis()) {
            mainHandler.post { listener?.onLoginSuccess(current) }
            return
        }
        Thread {
            val outcome: Any = try {
                val form = listOf(
                    "grant_type" to "client_credentials",
                    "client_id" to configuration.clientId,
                    "redirect_uri" to configuration.redirectUri,
                    "scope" to configuration.scopes.joinToString(" ")
                ).joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
                val connection = URL(configuration.environment.baseUrl + "oauth2/token").openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(form.toByteArray()) }
                if (connection.responseCode in 200..299) {
                    val json = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
                    val state = AuthState(
                        json.getString("access_token"),
                        System.currentTimeMillis() + json.getLong("expires_in") * 1000
                    )
                    storage.setState(state)
                    state
                } else {
                    AuthenticationError.SERVER_ERROR
                }
            } catch (e: Exception) {
                AuthenticationError.NETWORK_ERROR
            }
            mainHandler.post {
                if (outcome is AuthState) listener?.onLoginSuccess(outcome)
                else listener?.onLoginError(outcome as AuthenticationError)
            }
        }.start()
    }

    fun logout() {
        storage.setState(null)
    }

    /** This sign-in opens no screen of its own, so there is no result to take. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
