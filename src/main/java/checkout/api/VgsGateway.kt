package checkout.api

import com.calvator.oneclicksdk.payment.network.model.response.UserWalletSuccess
import retrofit2.http.GET

/**
 * The wallet that new cards are added to, on the payment service host.
 */
interface VgsGateway {
    @GET("wallet/v1/users/wallet")
    suspend fun getWallet(): Result<UserWalletSuccess>
}
