package payment.config

import threeds.ThreeDsCallbackUrlProvider

/**
 * Where and how cards are added: the vault, the caller's keys and the 3-D Secure return page.
 */
class ThreeDsConfig(
    val vaultId: String,
    val host: String,
    val providerAccessKey: String,
    val accessToken: String?,
    val callbackUrlProvider: ThreeDsCallbackUrlProvider
)
