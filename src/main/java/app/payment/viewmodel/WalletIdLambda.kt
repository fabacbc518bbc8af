/*
 * Fetches the user's wallet and stores its walletId on the view model; a failed fetch leaves any
 * earlier walletId unchanged.
 */
package app.payment.viewmodel

import com.calvator.oneclicksdk.payment.network.model.response.UserWalletSuccess

/** Fetch the wallet ID */
internal class WalletIdLambda(
    private val viewModel: AddCardViewModel
) {
    suspend fun run() {
        val result: Result<UserWalletSuccess> = viewModel.vgsRepository.getWallet()

        if (result.isSuccess) {
            viewModel.walletId = result.getOrNull()?.walletId
        }
    }
}
