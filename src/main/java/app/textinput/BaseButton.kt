/*
 * Draws the pill-shaped button surface and its label. BaseButton picks background and border
 * colours from the enabled and pressed state, makes the box clickable, and provides the text style
 * to its content. LegacyLozengeButton maps the older flags onto LozengeButton and adds an error
 * outline through the modifier.
 */
package app.textinput

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import theme.AppColors

/**
 * RoundedCornerShape with an Int is in percent, so 50 rounds each end into a half circle whatever
 * the height.
 */
private val LozengeShape = RoundedCornerShape(50)

/**
 * The lozenge-shaped surface of a button: background and border by state, clickable while
 * enabled and clickable.
 */
@Composable
fun BaseButton(
    onClick: () -> Unit,
    colors: DefaultButtonColors,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource,
    textStyle: TextStyle,
    clickable: Boolean = true,
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    val isPressed by interactionSource.collectIsPressedAsState()
    // Disabled is checked before pressed, so a disabled button keeps its disabled colours even
    // while a press is tracked; the border follows the same order.
    val background = when {
        !enabled -> colors.background.disabled.color
        isPressed -> colors.background.pressed.color
        else -> colors.background.normal.color
    }
    val border = when {
        !enabled -> colors.borderDisabled
        isPressed -> colors.borderPressed
        else -> colors.border
    }
    Box(
        modifier = modifier
            .background(background, LozengeShape)
            .border(1.dp, border, LozengeShape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled && clickable,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // Only the text style is provided; the content colour is left as it was.
        ProvideContentStyle(textStyle = textStyle, content = content)
    }
}

@Composable
fun LozengeText(text: String, color: Color) {
    Text(text = text, color = color, maxLines = 1)
}

/**
 * The older primary button: enabled or not, with a spinner while loading; isShowError outlines a
 * disabled button in the error colour once it has been tapped.
 */
@Composable
fun LegacyLozengeButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    isShowError: Boolean = false
) {
    // The error outline is added only when isShowError is set and the button is disabled;
    // otherwise the caller's modifier passes through unchanged.
    LozengeButton(
        text = text,
        onClick = onClick,
        modifier = if (isShowError && !enabled) modifier.border(1.dp, AppColors.error, LozengeShape) else modifier,
        enabled = enabled,
        loading = loading
    )
}
