/*
 * Declares Retrofit endpoints for a single invoice. They fetch the invoice's details and its
 * per-user configuration, and they cancel it. Each call is suspending, returns a Result and puts
 * invoiceId into the URL path.
 */
package checkout.api

import com.calvator.oneclicksdk.payment.network.model.response.InvoiceResponse
import com.calvator.oneclicksdk.payment.network.model.response.UserConfiguration
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path

interface InvoiceApi {

  @GET("cpay/one-checkout/v2/users/invoices/{invoiceId}")
  suspend fun fetchInvoice(@Path("invoiceId") invoiceId: String): Result<InvoiceResponse>

  @GET("cpay/one-checkout/v1/users/invoices/{invoiceId}/config")
  suspend fun fetchUserConfiguration(@Path("invoiceId") invoiceId: String): Result<UserConfiguration>

  /**
   * Cancel sends the caller-supplied idempotency key as the X-Idempotency-Key header, along with
   * the invoice ID in the path.
   */
  @PATCH("cpay/one-checkout/v1/invoices/{invoiceId}/cancel")
  suspend fun cancelInvoice(
    @Header("X-Idempotency-Key") idempotencyKey: String,
    @Path("invoiceId") invoiceId: String
  ): Result<Unit>
}
