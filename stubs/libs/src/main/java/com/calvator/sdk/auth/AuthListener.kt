// Stand-in for the checkout SDK's external sign-in library (com.calvator.sdk.auth): receives the
// outcome of a sign-in.
package com.calvator.sdk.auth

interface AuthListener {
    fun onLoginSuccess(state: AuthState)

    fun onLoginError(error: AuthenticationError)

    fun onLoginCancel()
}
