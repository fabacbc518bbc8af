/*
 * Draws one icon button whose icon follows the query. Any text, such as "ab", shows Close, and an
 * empty query shows Search.
 */
package payment.ui.screens

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

internal class SearchIconButtonLambda(
    private val query: String,
    private val onClear: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val image: ImageVector
        if (query.isNotEmpty()) {
            image = Icons.Filled.Close
        } else {
            image = Icons.Filled.Search
        }
        // A tap calls onClear whichever icon is showing.
        IconButton(onClick = onClear) {
            Icon(image, "search")
        }
    }

}
