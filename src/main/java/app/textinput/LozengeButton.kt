/*
 * Draws a pill-shaped Compose button. Its height, padding, typography and icon size come from a
 * ButtonSize, and its colors come from a ButtonStyle resolved against the current host and palette
 * composition locals. The deprecated overload only turns a LozengeSizeSpec into the matching
 * ButtonSize and forwards the call. The main overload watches the interaction source for presses
 * and picks text and icon colors for the disabled, pressed or normal state. It then hands layout
 * and click handling to BaseButton, which draws either a loading indicator or an optional icon
 * followed by the label.
 */
package app.textinput

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * This overload takes no interactionSource or filled parameter, so the forwarded call leaves both
 * at their defaults.
 */
@Deprecated(
    message = "Since v0.8.1. Use LozengeButton(size) instead.",
    replaceWith = ReplaceWith("LozengeButton(text = text, onClick = onClick, modifier = modifier, iconStart = iconStart, size = sizes, style = style, enabled = enabled, loading = loading, elevated = elevated)")
)
@Composable
fun LozengeButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle.Primary,
    sizes: LozengeSizeSpec = LozengeSizeSpec.Large,
    enabled: Boolean = true,
    elevated: Boolean = false,
    loading: Boolean = false,
    iconStart: LozengeIcon? = null,
) {
    // Each spec maps to the ButtonSize of the same name, so the result matches calling the size
    // overload directly.
    LozengeButton(
        text,
        onClick = onClick,
        modifier,
        iconStart,
        when(sizes) {
            LozengeSizeSpec.Small -> ButtonSize.Small
            LozengeSizeSpec.Medium -> ButtonSize.Medium
            LozengeSizeSpec.Large -> ButtonSize.Large
        },
        style,
        enabled = enabled, loading = loading, elevated = elevated
    )
}

@Composable
fun LozengeButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconStart: LozengeIcon? = null,
    size: ButtonSize = ButtonSize.Large,
    style: ButtonStyle = ButtonStyle.Primary,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    filled: Boolean = true,
    enabled: Boolean = true,
    loading: Boolean = false,
    elevated: Boolean = false,
) {
    val colors = style.colors

    // This recomposes whenever a press on interactionSource starts or ends, which switches the
    // colors chosen below.
    val isPressed by interactionSource.collectIsPressedAsState()

    // Disabled takes priority over pressed, so a disabled button never shows the pressed color.
    // Each optional state color falls back to the normal icon color when it is null.
    val iconColor = rememberUpdatedState(
        if (!enabled) (colors.iconDisabled ?: colors.icon)
        else if (!isPressed) colors.icon else colors.iconPressed ?: colors.icon)

    val textColor = rememberUpdatedState(
        if (!enabled) (colors.textDisabled ?: colors.text)
        else if (!isPressed) (colors.text) else (colors.textPressed ?: colors.text))

    // Only Small uses the small label style; Medium and Large share the large one.
    val typography = when (size) {
        ButtonSize.Small -> LozengeTextStyles.Label.Small.style
        else -> LozengeTextStyles.Label.Large.style
    }.textStyle

    // The button only reacts to clicks while it is not loading
    val clickable = filled && !loading

    // This is the minimum height for each size, and it is reused for the horizontal padding.
    // defaultMinSize is chained after the caller's modifier, so it sets a minimum only where the
    // caller's modifiers leave none.
    val heightClamped = when (size) {
        ButtonSize.Small  -> 40.dp
        ButtonSize.Medium -> 48.dp
        ButtonSize.Large  -> 56.dp
    }
    val heightModifier = modifier.defaultMinSize(minHeight = heightClamped)

    BaseButton(
        onClick = onClick,
        colors = colors,
        modifier = heightModifier,
        interactionSource = interactionSource,
        textStyle = typography,
        clickable = clickable,
        enabled = enabled,
    ) {
        // Horizontal padding is half the button height, so Large (56dp) gets 28dp on each side and
        // Small (40dp) gets 20dp.
        Row(modifier = Modifier.padding(horizontal = heightClamped / 2), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally)) {
            // Keyed on size, so the IconSize is rebuilt only when the size changes. Medium and
            // Large get 20dp and Small gets DefaultIconSize.
            val iconSize = remember(size) {
                IconSize(
                    when (size) {
                        ButtonSize.Medium, ButtonSize.Large -> 20.dp
                        else -> DefaultIconSize
                    }
                )
            }.size
            // While loading, the indicator replaces both the icon and the label. It takes the
            // icon's size and is tinted with the icon color.
            if (loading) {
                LoadingIndicator(
                    modifier = Modifier.size(iconSize),
                    color = iconColor.value,
                )
            } else {
                iconStart?.let { it.Draw(size = iconSize, tint = iconColor.value) }
                LozengeText(text, color = textColor.value)
            }
        }
    }
}

/**
 * A style is resolved to colors by its position in the ButtonStyle enum, so reordering or
 * inserting constants changes which colors each style gets. Any ordinal above 4 uses the
 * quaternary set.
 */
val ButtonStyle.colors: DefaultButtonColors
    @Composable
    get() {
        val host = LocalHost.current
        val palette = LocalPalette.current

        // The fourth and fifth styles take their normal and pressed tokens from the palette
        // and fall back to the tertiary style for the rest
        val text = when (ordinal) {
            0 -> host.primaryText
            1 -> host.secondaryText
            2 -> host.tertiaryText
            // The normal palette token is passed twice, and the disabled color comes from the
            // host's tertiary text set.
            3 -> StateColors(palette.text.normal, palette.text.normal, palette.text.pressed, host.tertiaryText.disabled)
            4 -> StateColors(palette.altText.normal, palette.altText.normal, palette.altText.pressed, host.tertiaryText.disabled)
            else -> host.quaternaryText
        }
        val icon = when (ordinal) {
            0 -> host.primaryIcon
            1 -> host.secondaryIcon
            2 -> host.tertiaryIcon
            3 -> StateColors(palette.icon.normal, palette.icon.normal, palette.icon.pressed, host.tertiaryIcon.disabled)
            4 -> StateColors(palette.altIcon.normal, palette.altIcon.normal, palette.altIcon.pressed, host.tertiaryIcon.disabled)
            else -> host.quaternaryIcon
        }
        val background = when (ordinal) {
            0 -> host.primaryBackground
            1 -> host.secondaryBackground
            2 -> host.tertiaryBackground
            // The background for the fourth and fifth styles copies every state of the tertiary
            // background, pressed and disabled included.
            3 -> StateColors(host.tertiaryBackground.normal, host.tertiaryBackground.normal, host.tertiaryBackground.pressed, host.tertiaryBackground.disabled)
            4 -> StateColors(host.tertiaryBackground.normal, host.tertiaryBackground.normal, host.tertiaryBackground.pressed, host.tertiaryBackground.disabled)
            else -> host.quaternaryBackground
        }
        val border = when (ordinal) {
            0 -> host.primaryBorder
            1 -> host.secondaryBorder
            2 -> host.tertiaryBorder
            3 -> StateColors(host.tertiaryBorder.normal, host.tertiaryBorder.normal, host.tertiaryBorder.pressed, host.tertiaryBorder.disabled)
            4 -> StateColors(host.tertiaryBorder.normal, host.tertiaryBorder.normal, host.tertiaryBorder.pressed, host.tertiaryBorder.disabled)
            else -> host.quaternaryBorder
        }

        // Background is passed as a full StateColors, while border, text and icon are reduced to
        // single colors. Text and icon supply hovered, pressed and disabled colors, but border
        // supplies no hovered color.
        return DefaultButtonColors(
            background,
            text.normal.color,
            icon.normal.color,
            border.normal.color,
            border.pressed.color,
            border.disabled.color,
            text.hovered.color,
            text.pressed.color,
            text.disabled.color,
            icon.hovered.color,
            icon.pressed.color,
            icon.disabled.color,
        )
    }
