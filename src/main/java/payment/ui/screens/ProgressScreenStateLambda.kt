/*
 * Holds the arguments for a later ShowAllAddressTypeIcons call and exposes them as a function of
 * (Composer, Int).
 */
package payment.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class ProgressScreenStateLambda(
    val merchantName: String,
    val secondsLeft: MutableState<Int>,
    val changedFlags: Int,
    val onTimeout: () -> Unit,
    val changedFlags1: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // The Int argument p2 is ignored, and the stored changedFlags1 is passed on with bit 1 set.
    ShowAllAddressTypeIcons(
        merchantName,
        secondsLeft, changedFlags, onTimeout,
        p1,
        changedFlags1 or 1,
    )
  }
}
