/*
 * Hands a finished 3-D Secure add-card step to the controller's secondaryTracker with the card
 * token, paRes and the on3dsAddCardComplete callback.
 */
package daltenex.ui

internal class AddCardContinuation(
    private val component: ThreeDsFlowController,
    private val cardToken: String,
    private val md: String,
    private val reference: String,
    private val paRes: String
) {
    suspend fun execute() {
        component.secondaryTracker.execute(
            cardToken,
            paRes,
            component.on3dsAddCardComplete
        )
    }
}
