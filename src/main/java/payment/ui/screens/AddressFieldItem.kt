package payment.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * `AddressFieldItem` is a composable class that renders a single search input field.
 * It holds the state and callbacks required for the `querySearch` composable.
 */
class AddressFieldItem(
    private val flags: Int,
    private val label: String,
    private val onClick: () -> Unit,
    private val onValueChange: (String) -> Unit
) {
    /**
     * Renders one search input field. The label and onValueChange are passed through unchanged.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Keep the same click wrapper as long as onClick does not change
        val clickAction = remember(onClick) { InvokeCallbackAction3(onClick) }
        // Gets the remembered wrapper, so its identity stays stable across recompositions until
        // onClick changes.
        SearchQuery(
            query = label,
            onClear = clickAction,
            onQueryChange = onValueChange
        )
    }
}
