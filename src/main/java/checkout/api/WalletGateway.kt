/*
 * Retrofit calls for the user's payment instruments and profile; invoiceId is a query parameter
 * that is left off when null.
 */
package checkout.api

import com.calvator.oneclicksdk.payment.network.model.response.PaymentInstruments
import com.calvator.oneclicksdk.payment.network.model.response.UserInfo
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The signed-in user's wallet, on the payment gateway host.
 */
interface WalletGateway {
    @GET("wallet/users/instruments")
    suspend fun getPaymentInstruments(@Query("invoiceId") invoiceId: String?): Result<PaymentInstruments>

    @GET("wallet/users/info")
    suspend fun getUserInfo(): Result<UserInfo>
}
