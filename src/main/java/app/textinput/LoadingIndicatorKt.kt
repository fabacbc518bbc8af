/*
 * Draws a spinner: a Box centres the icon, and an infinite transition rotates it through one full
 * turn each second. With no color given, the tint is the default icon color. Otherwise the given
 * color is looked up in the icon palette from the composition.
 */
package app.textinput

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color

/**
 * Rotating loading icon, tinted with the matching icon color (or the default one when unspecified).
 */
@Composable
internal fun LoadingIndicator(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        val infiniteTransition = rememberInfiniteTransition()

        // Each cycle eases from 0 to 360 degrees over 1,000 ms with FastOutSlowIn, so the spin
        // speeds up and then slows. The default restart mode jumps back to 0, which looks seamless
        // because 360 and 0 degrees are the same position.
        val degrees = infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 1_000,
                    easing = FastOutSlowInEasing
                )
            )
        )

        LozengeIcon(icon = AppAssets.IconHolder.iconVector)
                .Draw(
                        modifier = Modifier.rotate(degrees = degrees.value),
                        tint = if (color == Color.Unspecified) {
                            IconColor.Default
                        } else {
                            // If the palette has an entry equal to color, the tint is that same
                            // color. Otherwise the palette's defaultColor is used, so a caller's
                            // color outside the palette is never applied.
                            LocalIconColors.current
                                .colors
                                .find { it.color == color }
                                ?.color
                                ?: LocalIconColors.current.defaultColor
                        }
                )
    }
}
