package login

import com.calvator.sdk.auth.AuthState
import com.calvator.sdk.auth.AuthenticationError

/**
 * Receives the outcome of signing in.
 */
interface LoginCallback {
    fun onLoginSuccess(state: AuthState)

    fun onLoginError(error: AuthenticationError)

    fun onLoginCancel()
}
