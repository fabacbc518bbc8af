package payment.config

import com.calvator.oneclicksdk.payment.network.model.response.CardTransaction
import com.calvator.oneclicksdk.payment.network.model.response.Total

/**
 * Outcome of a purchase attempt: paid, waiting for 3-D Secure, or failed (PurchaseErrorState).
 */
abstract class PurchaseResult

class PurchaseSuccess(val total: Total, val id: String?) : PurchaseResult()

class PurchasePending(val cardTransaction: CardTransaction, val id: String) : PurchaseResult()
