/*
 * Holds a vector icon and, when invoked as a composable Function2, draws it with the content
 * description "search".
 */
package payment.ui.screens

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

internal class SearchIconLambda2(
    private val icon: ImageVector
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {

        // Passes a null modifier and a 0L tint plus the fixed ints 48 and 12; the incoming Int is
        // not used.
        return Icon(this.icon, "search", null, 0L, composer, 48, 12);
    }
}
