/*
 * Completes a 3-D Secure purchase through PaymentService's purchase API and passes the call's
 * Result straight to the caller's callback.
 */
package tracker

import analytics.PaymentTracker
import com.calvator.oneclicksdk.daltenex.service.model.Secure3dPurchaseRequest
import com.calvator.oneclicksdk.daltenex.service.model.Secure3dTransactionResponse
import java.util.UUID
import service.PaymentService

class PaymentTrackerFactory(private val service: PaymentService) : PaymentTracker {
    override suspend fun execute(
        orderId: String,
        paRes: String,
        amount: String,
        onComplete: (Result<Secure3dTransactionResponse>) -> Unit
    ) {
        // Each call sends a fresh random UUID along with the service area id, the order id and a
        // request built from paRes and amount. The Result, success or failure, reaches onComplete
        // unchanged.
        onComplete(
            service.purchaseApi.completePurchase(
                service.userInfoProvider.serviceAreaId,
                UUID.randomUUID().toString(),
                orderId,
                Secure3dPurchaseRequest(paRes, amount)
            )
        )
    }
}
