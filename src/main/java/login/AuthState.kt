package login

/**
 * Progress of signing in, as the sign-in screen shows it.
 */
sealed class AuthState {
    object Loading : AuthState()

    object Success : AuthState()

    class Failure(val reason: String) : AuthState()

    object Cancelled : AuthState()
}
