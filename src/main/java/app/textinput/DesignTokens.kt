/*
 * Holds the design-system values that buttons and text fields read: typography, colour and size
 * tokens, icons, and composition locals with default host, palette and icon colours. Validation
 * reaches a field through its InteractionSource. A ValidationEvent is emitted there,
 * collectValidationState keeps the latest one, and TextInputColors.borderColor combines it with
 * focus and the enabled flag. TextInputMeasurePolicy lays the field's slots, found by their
 * LayoutIds, out in one row.
 */
package app.textinput

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Warning
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A text style of the design system. */
class TypographyToken(val textStyle: TextStyle)

/**
 * Nested objects name each token by role, size and weight, e.g.
 * TypographyTokens.Body.Large.Regular is 16sp text.
 */
object TypographyTokens {
    object Body {
        object Large {
            val Regular = TypographyToken(TextStyle(fontSize = 16.sp))
        }

        object Medium {
            val Regular = TypographyToken(TextStyle(fontSize = 14.sp))
        }
    }

    object Caption {
        object Small {
            val Regular = TypographyToken(TextStyle(fontSize = 12.sp))
        }
    }
}

/**
 * Both label styles are semi-bold and differ only in size, 14sp and 16sp.
 */
object LozengeTextStyles {
    object Label {
        object Small {
            val style = TypographyToken(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold))
        }

        object Large {
            val style = TypographyToken(TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold))
        }
    }
}

/** A colour of the design system. */
class ColorToken(val color: Color)

/** One colour per interaction state. */
class StateColors(val normal: ColorToken, val hovered: ColorToken, val pressed: ColorToken, val disabled: ColorToken) {
    /**
     * The three-colour form has no hover colour, so hovered repeats normal; e.g.
     * StateColors(green, greenPressed, grey) hovers as green.
     */
    constructor(normal: Color, pressed: Color, disabled: Color) :
        this(ColorToken(normal), ColorToken(normal), ColorToken(pressed), ColorToken(disabled))
}

/** Button colours of the host app, one set per button style. */
class HostColors(
    val primaryText: StateColors,
    val secondaryText: StateColors,
    val tertiaryText: StateColors,
    val quaternaryText: StateColors,
    val primaryIcon: StateColors,
    val secondaryIcon: StateColors,
    val tertiaryIcon: StateColors,
    val quaternaryIcon: StateColors,
    val primaryBackground: StateColors,
    val secondaryBackground: StateColors,
    val tertiaryBackground: StateColors,
    val quaternaryBackground: StateColors,
    val primaryBorder: StateColors,
    val secondaryBorder: StateColors,
    val tertiaryBorder: StateColors,
    val quaternaryBorder: StateColors
)

/** Colours for buttons drawn on a coloured surface. */
class PaletteColors(val text: StateColors, val altText: StateColors, val icon: StateColors, val altIcon: StateColors)

private val green = Color(0xFF0B7A3E)
private val greenPressed = Color(0xFF085C2F)
private val grey = Color(0xFFBDBDBD)
/**
 * onGreen is white when normal and when pressed; it is the text and icon colour of the primary
 * style, whose background is green.
 */
private val onGreen = StateColors(Color.White, Color.White, Color(0xFFEEEEEE))
private val onWhite = StateColors(green, greenPressed, grey)
/**
 * clear is transparent in every state, so a style given it draws no background or border.
 */
private val clear = StateColors(Color.Transparent, Color.Transparent, Color.Transparent)

/**
 * A staticCompositionLocalOf value that changes recomposes everything below its provider. This
 * default applies wherever no HostColors is provided: a green primary button with no border, a
 * white secondary one outlined in onWhite, and tertiary and quaternary buttons with transparent
 * background and border.
 */
val LocalHost = staticCompositionLocalOf {
    HostColors(
        primaryText = onGreen, secondaryText = onWhite, tertiaryText = onWhite, quaternaryText = onWhite,
        primaryIcon = onGreen, secondaryIcon = onWhite, tertiaryIcon = onWhite, quaternaryIcon = onWhite,
        primaryBackground = StateColors(green, greenPressed, grey),
        secondaryBackground = StateColors(Color.White, Color(0xFFF2F2F2), Color.White),
        tertiaryBackground = clear,
        quaternaryBackground = clear,
        primaryBorder = clear, secondaryBorder = onWhite, tertiaryBorder = clear, quaternaryBorder = clear
    )
}

/**
 * By argument order, text and icon are onGreen, and the alt text and alt icon are onWhite.
 */
val LocalPalette = staticCompositionLocalOf { PaletteColors(onGreen, onWhite, onGreen, onWhite) }

/** Colours an icon may take; any other requested colour falls back to the default. */
class IconColors(val colors: List<ColorToken>, val defaultColor: Color)

object IconColor {
    val Default = Color(0xFF1F2933)
}

val LocalIconColors = staticCompositionLocalOf {
    IconColors(listOf(ColorToken(IconColor.Default), ColorToken(Color.White), ColorToken(green)), IconColor.Default)
}

enum class ButtonSize { Small, Medium, Large }

enum class LozengeSizeSpec { Small, Medium, Large }

/** The order sets each style's colours (see ButtonStyle.colors). */
enum class ButtonStyle { Primary, Secondary, Tertiary, OnPalette, OnPaletteAlt, Quaternary }

/**
 * Button colours: the background per state, and text, icon and border colours; states without a
 * colour of their own use the normal one.
 */
class DefaultButtonColors(
    val background: StateColors,
    val text: Color,
    val icon: Color,
    val border: Color,
    val borderPressed: Color,
    val borderDisabled: Color,
    val textHovered: Color,
    val textPressed: Color?,
    val textDisabled: Color?,
    val iconHovered: Color,
    val iconPressed: Color?,
    val iconDisabled: Color?
)

class IconSize(val size: Dp)

/**
 * LozengeIcon.Draw defaults to DefaultIconSize, 16dp, while IconImage.Render defaults to
 * IconSizes.Regular, 24dp.
 */
val DefaultIconSize = 16.dp

object IconSizes {
    val Regular = 24.dp
}

object AppAssets {
    object IconHolder {
        val iconVector: ImageVector = Icons.Filled.Refresh
    }
}

val ClearIcon: ImageVector = Icons.Filled.Clear
val PositiveIcon: ImageVector = Icons.Filled.CheckCircle
val ErrorIcon: ImageVector = Icons.Filled.Warning

/** An icon drawn in the current content colour. */
class IconImage(private val vector: ImageVector) {
    @Composable
    fun Render(size: Dp = IconSizes.Regular) {
        // The tint comes from LocalContentColor, so a colour set through ProvideContentStyle
        // reaches the icon; the null contentDescription marks it as decorative for accessibility
        // services.
        Icon(vector, contentDescription = null, modifier = Modifier.size(size), tint = LocalContentColor.current)
    }
}

/** An icon of a lozenge button. */
class LozengeIcon(private val icon: ImageVector) {
    @Composable
    fun Draw(modifier: Modifier = Modifier, size: Dp = DefaultIconSize, tint: Color) {
        // Unlike IconImage, the tint is passed in, so this icon ignores the provided content
        // colour.
        Icon(icon, contentDescription = null, modifier = modifier.size(size), tint = tint)
    }
}

/** Provides the colour and text style that the content below draws with. */
@Composable
fun ProvideContentStyle(textStyle: TextStyle? = null, color: Color? = null, content: @Composable () -> Unit) {
    // A null argument keeps the current value, so a caller can change just the colour or just the
    // style; e.g. BaseButton passes only a text style.
    CompositionLocalProvider(
        LocalContentColor provides (color ?: LocalContentColor.current),
        LocalTextStyle provides (textStyle ?: LocalTextStyle.current),
        content = content
    )
}

/** Text in the given token's style, or the provided one, and the provided colour. */
@Composable
fun TokenText(text: String, style: TypographyToken? = null) {
    // A given token wins over LocalTextStyle; the colour always comes from LocalContentColor.
    Text(text = text, style = style?.textStyle ?: LocalTextStyle.current, color = LocalContentColor.current)
}

/** Validation state of a field, sent through its interaction source. */
enum class ValidationEvent : Interaction {
    Normal,
    Positive,
    Negative;

    /**
     * Only Negative counts as an error; with Positive or Normal the border is left to focus and
     * the enabled flag.
     */
    fun isError(): Boolean = this == Negative
}

/** The latest validation event sent through this source, Normal until one is sent. */
@Composable
fun InteractionSource.collectValidationState(): State<ValidationEvent> {
    // remember and LaunchedEffect are keyed on the source, so a different source starts again at
    // Normal and collection moves to it.
    val state = remember(this) { mutableStateOf(ValidationEvent.Normal) }
    LaunchedEffect(this) {
        // Focus, press and other interactions are skipped, so state holds the most recent
        // ValidationEvent.
        interactions.collect { if (it is ValidationEvent) state.value = it }
    }
    return state
}

object TextFieldSizes {
    val ContentPadding = 12.dp
    val minHeight = 48.dp
    val Shape = RoundedCornerShape(8.dp)

    @Composable
    fun colors(): TextInputColors = remember { TextInputColors() }
}

/** Field colours by enabled state, focus and validation. */
class TextInputColors {
    val accessoryColor = Color(0xFF5B6573)
    val positiveAccessoryColor = green
    val errorAccessoryColor = Color(0xFFD32F2F)

    /**
     * source is not read here: the colour depends only on enabled, and rememberUpdatedState
     * returns a State that takes the new value on each recomposition.
     */
    @Composable
    fun textColor(enabled: Boolean, source: InteractionSource): State<Color> =
        rememberUpdatedState(if (enabled) Color(0xFF1F2933) else grey)

    @Composable
    fun backgroundColor(enabled: Boolean, source: InteractionSource): State<Color> =
        rememberUpdatedState(if (enabled) Color.White else Color(0xFFF5F5F5))

    @Composable
    fun borderColor(enabled: Boolean, source: InteractionSource): State<Color> {
        val validation = source.collectValidationState()
        val focused = source.collectIsFocusedAsState()
        return rememberUpdatedState(
            when {
                !enabled -> grey
                validation.value.isError() -> errorAccessoryColor
                focused.value -> green
                else -> grey
            }
        )
    }

    @Composable
    fun placeholderColor(enabled: Boolean, source: InteractionSource): State<Color> = rememberUpdatedState(grey)

    @Composable
    fun labelColor(enabled: Boolean, source: InteractionSource): State<Color> =
        rememberUpdatedState(if (enabled) Color(0xFF3E4C59) else grey)
}

/** Slots of a field's decoration. */
enum class LayoutIds { Leading, Trailing, Placeholder, TextInput }

/**
 * Lays the field's slots out in a row: leading icon, text (with the placeholder over it) and
 * trailing icon, centred vertically.
 */
class TextInputMeasurePolicy(
    private val contentPadding: PaddingValues,
    private val singleLine: Boolean
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Minimums are dropped so the icons take their natural size, and the text then gets the
        // width they leave.
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val leading = measurables.find { it.layoutId == LayoutIds.Leading }?.measure(loose)
        val trailing = measurables.find { it.layoutId == LayoutIds.Trailing }?.measure(loose)
        val iconsWidth = (leading?.width ?: 0) + (trailing?.width ?: 0)
        // The text gets the width the icons leave, never less than zero; e.g. maxWidth 300 with a
        // 40 leading and a 24 trailing icon leaves 236.
        val textMaxWidth = if (constraints.hasBoundedWidth) (constraints.maxWidth - iconsWidth).coerceAtLeast(0)
        else Constraints.Infinity
        // With a bounded width the text is held to exactly that leftover width; with an unbounded
        // one it takes its own width. Its height is not limited.
        val textConstraints = Constraints(minWidth = if (constraints.hasBoundedWidth) textMaxWidth else 0, maxWidth = textMaxWidth)
        // first throws NoSuchElementException if no child is tagged TextInput; the other three
        // slots are optional.
        val text = measurables.first { it.layoutId == LayoutIds.TextInput }.measure(textConstraints)
        val placeholder = measurables.find { it.layoutId == LayoutIds.Placeholder }?.measure(textConstraints)
        // A bounded width fills maxWidth; otherwise the field is as wide as its icons plus its
        // text.
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else iconsWidth + text.width
        // The height is that of the tallest slot, but at least minHeight.
        val height = maxOf(
            constraints.minHeight, text.height, placeholder?.height ?: 0, leading?.height ?: 0, trailing?.height ?: 0
        )
        return layout(width, height) {
            // Each slot is centred vertically, with integer division rounding down, e.g. height 48
            // and a 25-high icon give y 11.
            leading?.placeRelative(0, (height - leading.height) / 2)
            val x = leading?.width ?: 0
            // The placeholder is placed before the text, so the text draws over it.
            placeholder?.placeRelative(x, (height - placeholder.height) / 2)
            text.placeRelative(x, (height - text.height) / 2)
            // placeRelative mirrors x in right-to-left layouts, so there the leading icon sits at
            // the right and the trailing one at the left.
            trailing?.placeRelative(width - trailing.width, (height - trailing.height) / 2)
        }
    }
}
