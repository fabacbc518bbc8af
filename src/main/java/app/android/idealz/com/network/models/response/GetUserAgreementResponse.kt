package app.android.idealz.com.network.models.response

/**
 * A content asset; c_body is its HTML.
 */
data class GetUserAgreementResponse(
    val c_body: String = ""
)
