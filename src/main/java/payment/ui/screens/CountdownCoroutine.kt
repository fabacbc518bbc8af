package payment.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * `CountdownCoroutine` is a suspending function that counts a state value down.
 * While the value is above zero, it waits one second and then decrements the value by 1.
 */
suspend fun CountdownCoroutine(countdown: MutableState<Int>) {
    // Only count down while the countdown is still active
    if (countdown.value > 0) {
        // One call decrements at most once, for example 3 becomes 2 after one second. The value is
        // read again after the delay.
        delay(1000L)
        // Decrement the countdown state
        countdown.value = countdown.value - 1
    }
}
