package model

/**
 * What the issuer's page returned: PaRes and MD, for the given reference.
 */
data class ThreeDsResult(
    val reference: String,
    val paRes: String,
    val md: String
)
