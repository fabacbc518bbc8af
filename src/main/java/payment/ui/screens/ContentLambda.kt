/*
 * Stores change flags and, when invoked, renders ShowAddressNotes with them.
 */
package payment.ui.screens

import androidx.compose.runtime.Composer

internal class ContentLambda(
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // The incoming Int is ignored, and the stored flags always reach ShowAddressNotes with
        // their lowest bit set.
        ShowAddressNotes(composer, this.flags or 1);
    }
}
