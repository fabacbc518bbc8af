/*
 * Icon button whose icon follows isSearchOpen, showing Close while open and Search otherwise, with
 * clicks going to onClick.
 */
package payment.ui.screens

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun SearchIconButton(onClick: () -> Unit, isSearchOpen: MutableState<Boolean>) {
    val searchIcon = if (isSearchOpen.value) {
        Icons.Filled.Close
    } else {
        Icons.Filled.Search
    }

    // Keying remember on onClick keeps the same wrapper lambda across recompositions until a
    // different onClick is passed.
    IconButton(onClick = remember(onClick) { { onClick() } }) {
        Icon(imageVector = searchIcon, contentDescription = null)
    }
}
