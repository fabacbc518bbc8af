/*
 * Hands a finished 3-D Secure purchase step to the controller's paymentTracker with the order id,
 * paRes, amount and the on3dsPurchaseTransactionComplete callback.
 */
package daltenex.ui

internal class PurchaseContinuation(
    private val component: ThreeDsFlowController,
    private val orderId: String,
    private val md: String,
    private val reference: String,
    private val paRes: String,
    private val amount: String
) {
    suspend fun execute() {
        component.paymentTracker.execute(
            orderId,
            paRes,
            amount,
            component.on3dsPurchaseTransactionComplete
        )
    }
}
