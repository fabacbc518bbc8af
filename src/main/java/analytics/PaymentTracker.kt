/*
 * The suspend operation returns Unit, so its Secure3dTransactionResponse or failure comes back
 * through onComplete as a Result.
 */
package analytics

import com.calvator.oneclicksdk.daltenex.service.model.Secure3dTransactionResponse

/**
 * Completes a purchase after 3-D Secure.
 */
interface PaymentTracker {
    suspend fun execute(
        orderId: String,
        paRes: String,
        amount: String,
        onComplete: (Result<Secure3dTransactionResponse>) -> Unit
    )
}
