/*
 * Renders the address field by handing the text and three callbacks to SearchQuery.
 */
package payment.ui.screens

import androidx.compose.runtime.Composable

// 渲染搜索查詢
@Composable
fun AddressFieldComposable(
    text: String,
    onDone: () -> Unit,
    onCancel: () -> Unit,
    onValueChange: (String) -> Unit
) {
    SearchQuery(text, onDone, onCancel, onValueChange)
}
