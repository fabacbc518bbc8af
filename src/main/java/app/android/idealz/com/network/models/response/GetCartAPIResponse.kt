package app.android.idealz.com.network.models.response

/**
 * The same reply as BasketsAPIResponse, read with each basket in full.
 */
data class GetCartAPIResponse(
    val baskets: List<ValidateCartAPIResponse> = ArrayList()
)
