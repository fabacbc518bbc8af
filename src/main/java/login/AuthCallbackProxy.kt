package login

import com.calvator.sdk.auth.AuthListener
import com.calvator.sdk.auth.AuthState
import com.calvator.sdk.auth.AuthenticationError
import javax.inject.Inject

/**
 * Handed to the sign-in library once; passes its outcomes on to whichever callback is set now.
 */
class AuthCallbackProxy @Inject constructor() : AuthListener {
    var callback: LoginCallback? = null

    override fun onLoginSuccess(state: AuthState) {
        callback?.onLoginSuccess(state)
    }

    override fun onLoginError(error: AuthenticationError) {
        callback?.onLoginError(error)
    }

    override fun onLoginCancel() {
        callback?.onLoginCancel()
    }
}
