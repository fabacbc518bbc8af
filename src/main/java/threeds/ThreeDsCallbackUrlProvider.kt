package threeds

/**
 * Pages under the consumer API that the issuer's 3-D Secure page returns to.
 */
class ThreeDsCallbackUrlProvider(private val url: String) {
    fun callbackUrl(): String = url + "3ds/callback"
}
