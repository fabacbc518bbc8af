/*
 * Adds a Modifier extension that gives an element a pulsing placeholder background. An infinite
 * transition drives the alpha used to tint Color.LightGray.
 */
package util

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Fills the element with a softly pulsing grey in the given shape while its content loads.
 */
fun Modifier.loadingPlaceholder(shape: Shape): Modifier = composed {
    // composed gives each element that uses the modifier its own remembered transition. The alpha
    // rises from 0.3 to 0.8 over 800 ms and falls back, so a full cycle takes 1.6 s.
    val alpha = rememberInfiniteTransition().animateFloat(
        initialValue = 0.3f,
        targetValue = 0.8f,
        animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse)
    )
    // Reading alpha.value inside the composition makes the modifier recompose on each animation
    // frame.
    background(Color.LightGray.copy(alpha = alpha.value), shape)
}
