/*
 * Declares Retrofit suspend PATCH calls that complete or cancel a purchase on one wallet
 * transaction, which is chosen by the transactionId path segment. Both calls send an
 * X-Idempotency-Key header alongside the request body.
 */
package app.daltenex

import com.calvator.oneclicksdk.daltenex.service.model.Secure3dPurchaseCancelRequest
import com.calvator.oneclicksdk.daltenex.service.model.Secure3dPurchaseRequest
import com.calvator.oneclicksdk.daltenex.service.model.Secure3dTransactionResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path

interface Secure3dTransactionApi {
   /**
    * Also sends Service-Area-Id as an integer header; the Secure3dTransactionResponse comes back
    * wrapped in Result.
    */
   @PATCH("wallet/users/transactions/{transactionId}")
   suspend fun completePurchase(
      @Header("Service-Area-Id") serviceAreaId: Int,
      @Header("X-Idempotency-Key") idempotencyKey: String,
      @Path("transactionId") transactionId: String,
      @Body request: Secure3dPurchaseRequest
   ): Result<Secure3dTransactionResponse>

   /**
    * Unlike completePurchase, this call sends no Service-Area-Id header and returns Result<Unit>,
    * so success carries no data.
    */
   @PATCH("wallet/users/transactions/{transactionId}/cancel")
   suspend fun cancelPurchase(
      @Header("X-Idempotency-Key") idempotencyKey: String,
      @Path("transactionId") transactionId: String,
      @Body request: Secure3dPurchaseCancelRequest
   ): Result<Unit>
}
