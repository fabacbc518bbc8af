/*
 * Composable wrapper that holds the search text and its submit, cancel and change callbacks, and
 * passes them to SearchQuery in that order.
 */
package payment.ui.screens

import androidx.compose.runtime.Composable

internal class AddressFormLambda2(
    private val text: String,
    private val onSubmit: () -> Unit,
    private val onCancel: () -> Unit,
    private val onChange: (String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SearchQuery(text, onSubmit, onCancel, onChange)
    }
}
