/*
 * Lazy-list item content that draws, in this fixed order, the shipping-address title with
 * onAction, the add-address title with viewModel, then the recommended title.
 */
package payment.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.payment.viewmodel.OneClickViewModel

internal class ShowAddressItemLambda(
    private val onAction: () -> Unit,
    private val viewModel: OneClickViewModel
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(it: LazyItemScope) {
        SelectShippingAddressTitle(onAction)
        AddAddressTitle(viewModel)
        ShowRecommendedTitle()
    }
}
