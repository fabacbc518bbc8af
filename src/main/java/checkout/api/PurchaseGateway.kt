package checkout.api

import com.calvator.oneclicksdk.payment.network.model.request.PurchaseRequest
import com.calvator.oneclicksdk.payment.network.model.response.PurchaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PurchaseGateway {
    /**
     * A repeated request with the same idempotency key gets the first answer again.
     */
    @POST("cpay/one-checkout/v1/users/purchases")
    suspend fun purchase(
        @Header("X-Idempotency-Key") idempotencyKey: String?,
        @Body request: PurchaseRequest?
    ): Result<PurchaseResponse>
}
