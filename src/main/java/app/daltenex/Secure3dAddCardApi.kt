package app.daltenex

import com.calvator.oneclicksdk.payment.network.model.response.AddCardResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface Secure3dAddCardApi {
    /**
     * Finishes adding a card once its 3-D Secure check is done; the body carries the issuer's
     * paRes.
     */
    @POST("wallet/users/cards/{reference}/3ds")
    suspend fun completeAddCard(
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Path("reference") reference: String,
        @Body request: Map<String, String>
    ): Result<AddCardResponse>
}
