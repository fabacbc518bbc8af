package payment.ui.screens

import androidx.compose.runtime.MutableState
import com.calvator.oneclicksdk.payment.network.model.NewShippingAddress

/**
 * `SaveAddressAction` is a functional class that triggers the `updateSubmitState` function
 * with its stored states and address builder.
 */
class SaveAddressAction(
    private val showDialog: MutableState<Boolean>,
    private val builder: NewShippingAddress.Builder,
    private val addressState: MutableState<NewShippingAddress.Builder>
) : () -> Unit {

    /**
     * Passes the captured builder, not addressState.value. The two differ if addressState was
     * later set to another builder.
     */
    override fun invoke() {
        // Calls helper to update the submit state
        updateSubmitState(showDialog, builder, addressState)
    }
}
