package app.payment.detail

import com.calvator.oneclicksdk.startup.TransactionState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * One for the whole checkout: carries the state of the current transaction from the payment
 * sheet back to the session that waits on it for the merchant.
 */
class OneClickFlowManager @Inject constructor() {
    private val state = MutableStateFlow<TransactionState?>(null)

    val transactionState: StateFlow<TransactionState?>
        get() = state

    fun updateTransactionState(transactionState: TransactionState) {
        state.value = transactionState
    }

    fun onTransactionResult(transactionState: TransactionState) {
        state.value = transactionState
    }
}
