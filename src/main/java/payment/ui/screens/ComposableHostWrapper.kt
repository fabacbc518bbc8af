/*
 * Captures the address builder state and a validity flag, so ShowVillaNumberUI can be hosted
 * through a Content() composable that takes no parameters.
 */
package payment.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.calvator.oneclicksdk.payment.network.model.NewShippingAddress

internal class ComposableHostWrapper(
    private val builderState: MutableState<NewShippingAddress.Builder>,
    private val validState: MutableState<Boolean>
) {
    @Composable
    fun Content() { ShowVillaNumberUI(builderState, validState) }
}
