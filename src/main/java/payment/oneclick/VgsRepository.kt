/*
 * Fetches the user's wallet by delegating to the gateway and returns its Result unchanged.
 */
package payment.oneclick

import checkout.api.VgsGateway
import com.calvator.oneclicksdk.payment.network.model.response.UserWalletSuccess
import javax.inject.Inject

class VgsRepository @Inject constructor(private val gateway: VgsGateway) {
    suspend fun getWallet(): Result<UserWalletSuccess> = gateway.getWallet()
}
