/*
 * Adds one lazy-list item with the search query field; clearing it calls onClick, and edits go to
 * onQueryChange.
 */
package payment.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember

internal fun LazyListScope.SearchResultItem(
    query: String,
    onClick: () -> Unit,
    onQueryChange: (String) -> Unit,
) {
    item {
        SearchQuery(
            query,
            onClear = remember(onClick) { { onClick() } },
            onQueryChange = onQueryChange
        )
    }
}
