package app.daltenex

import com.calvator.oneclicksdk.payment.network.model.response.AddCardResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface Secure3dAddCardApi {
    /**
     * Finishes adding a card once its 3-D Secure check is done; the body carries the card's
     * transactionReference and the issuer's paRes.
     */
    @POST("v1/wallets/cards/3ds/complete")
    suspend fun completeAddCard(
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Body request: Map<String, String>
    ): Result<AddCardResponse>
}
