/*
 * Bundles the submitting flag, an address builder and the builder's state holder so that a
 * no-argument handler can pass all three to updateSubmitState.
 */
package payment.ui.screens

import androidx.compose.runtime.MutableState
import com.calvator.oneclicksdk.payment.network.model.NewShippingAddress

class ShippingSubmitLambda(
    val isSubmitting: MutableState<Boolean>,
    val addressBuilder: NewShippingAddress.Builder,
    val addressBuilderState: MutableState<NewShippingAddress.Builder>,
) : () -> Unit {
  override fun invoke() {
    updateSubmitState(
        isSubmitting,
        addressBuilder,
        addressBuilderState,
    )
  }
}
