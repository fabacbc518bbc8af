package authorization

/**
 * Events of the 3-D Secure page.
 */
interface AuthorizationListener {
    fun onAuthorizationStarted()

    fun onAuthorized(md: String, paRes: String)

    fun onPageLoaded()

    fun onPostbackTimeout()

    fun onError(errorCode: Int, description: String?, failingUrl: String?)
}
