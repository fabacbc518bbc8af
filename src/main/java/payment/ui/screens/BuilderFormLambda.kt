/*
 * Composable wrapper that gives ShowAddressNotes the MutableState holding the address builder
 * itself, not the builder value currently in it.
 */
package payment.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.calvator.oneclicksdk.payment.network.model.NewShippingAddress

internal class BuilderFormLambda(
    private val builderState: MutableState<NewShippingAddress.Builder>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ShowAddressNotes(builderState)
    }

}
