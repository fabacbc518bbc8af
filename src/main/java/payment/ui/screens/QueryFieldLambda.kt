/*
 * Captures a query, a shared page state, an index and change flags, then replays them into
 * ShowAllAddressTypeIcons when invoked as a composable Function2.
 */
package payment.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class QueryFieldLambda(
    private val query: String,
    private val pageState: MutableState<Int>,
    private val index: Int,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // The composer's Int is ignored, and changedFlags is always forwarded with its lowest bit
        // set.
        return ShowAllAddressTypeIcons(this.query, this.pageState, this.index, composer, this.changedFlags or 1);
    }
}
