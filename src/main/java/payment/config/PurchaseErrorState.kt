/*
 * A purchase result that carries a PurchaseError and whether it may be retried, false by default.
 */
package payment.config

import com.calvator.oneclicksdk.payment.network.model.response.PurchaseError

open class PurchaseErrorState(
    val error: PurchaseError,
    val retryable: Boolean = false
) : PurchaseResult()
