/*
 * Builds a family of Compose text inputs on top of BasicTextField, from a raw styled field up to
 * string-based wrappers with a label, supporting text and validation icons. TextInputWithDefaults
 * and TextInputWithState take a plain String and keep a remembered TextFieldValue for the
 * selection. They pass through TextInputWithValue, which picks the trailing slot and the optional
 * label column before it calls TextField. TextField draws the background and border, then hands
 * layout to TextInputDecoration, which places the icons, placeholder and inner field with
 * TextInputMeasurePolicy. Every layer shares one MutableInteractionSource: colors read it,
 * validation state is collected from it, and edits emit ValidationEvent.Normal into it.
 */
package app.textinput

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A styled single-line or multi-line field built on BasicTextField. Background, border and text
 * colors all come from colors for the current enabled flag and interaction source, and a maxLines
 * of 1 puts BasicTextField into single-line mode. The placeholder reaches the decoration only
 * while the text is empty, so typing one character hides it.
 */
@Composable
public fun TextField(
    text: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    textStyle: TextStyle = TypographyTokens.Body.Large.Regular.textStyle,
    contentPadding: PaddingValues = PaddingValues(horizontal = TextFieldSizes.ContentPadding),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: TextInputColors = TextFieldSizes.colors(),
    shape: Shape = TextFieldSizes.Shape,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    maxLines: Int = 1,
    readOnly: Boolean = false,
    enabled: Boolean = true,
) {
    // A color set explicitly on textStyle wins over the palette. An unspecified color falls back
    // to colors, so callers can change the tint without a custom TextInputColors.
    val textColor = if (textStyle.color.isSpecified) {
        textStyle.color
    } else {
        colors.textColor(enabled, interactionSource).value
    }
    // Only the merged style goes to BasicTextField; the decoration box below still provides the
    // caller's original textStyle to the icons and placeholder.
    val mergedTextStyle = textStyle.copy(color = textColor)

    BasicTextField(
        value = text,
        onValueChange = {
            // Editing resets any shown validation state
            interactionSource.tryEmit(ValidationEvent.Normal)
            onValueChange(it)
        },
        modifier = modifier
            .background(colors.backgroundColor(enabled, interactionSource).value, shape)
            .border(1.dp, colors.borderColor(enabled, interactionSource).value, shape),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = mergedTextStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = maxLines == 1,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        onTextLayout = onTextLayout,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            ProvideContentStyle(textStyle = textStyle) {
                // singleLine repeats the maxLines == 1 test so that the measure policy and
                // BasicTextField agree on whether the field wraps.
                TextInputDecoration(
                    innerTextField = innerTextField,
                    interactionSource = interactionSource,
                    placeholder = if (text.text.isEmpty()) placeholder else null,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    colors = colors,
                    contentPadding = contentPadding,
                    singleLine = maxLines == 1,
                    enabled = enabled
                )
            }
        }
    )
}


/**
 * Wraps TextField with optional label, supporting-text and placeholder strings. It also replaces
 * the trailing slot according to the text and the validation state read from interactionSource.
 */
@Composable
public fun TextInputWithValue(
    text: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    placeholderText: String? = null,
    labelText: String? = null,
    supportingText: String? = null,
    textAlign: TextAlign = TextAlign.Start,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    maxLines: Int = 1,
    readOnly: Boolean = false,
    enabled: Boolean = true,
) {
    val colors = TextFieldSizes.colors()
    // Validation state is collected from the same interactionSource that TextField emits into, so
    // an edit sets it back to Normal and recomposes the trailing slot.
    val validation = interactionSource.collectValidationState()

    val accessoryValidation = interactionSource.collectValidationState()
    // Picks the tint for the validation icon: positive and error states get their own accessory
    // colors and every other state gets the plain accessory color. rememberUpdatedState lets the
    // trailing lambda read the latest choice.
    val currentColor = rememberUpdatedState(
        when {
            accessoryValidation.value == ValidationEvent.Positive -> colors.positiveAccessoryColor
            accessoryValidation.value.isError() -> colors.errorAccessoryColor
            else -> colors.accessoryColor
        }
    )

    // With text entered the trailing slot shows the validation icon or a clear button;
    // without text it shows the validation icon only for positive or error states.
    val trailing: (@Composable () -> Unit)? = if (text.text.isNotEmpty()) {
        {
            // A non-Normal state shows its icon only while the field is enabled. A disabled field
            // with text falls through to the clear button, which is then drawn but not clickable.
            if (validation.value != ValidationEvent.Normal && enabled) {
                TextInputValidation(validation = validation.value, tint = currentColor.value)
            } else {
                // Clearing calls onValueChange directly rather than going through BasicTextField.
                // It yields an empty TextFieldValue with the cursor at 0 and emits no
                // ValidationEvent.
                TextInputClearAction(
                    enabled = enabled,
                    onClick = { onValueChange(TextFieldValue("")) }
                )
            }
        }
    } else if (validation.value == ValidationEvent.Positive || validation.value.isError()) {
        {
            TextInputValidation(validation = validation.value, tint = currentColor.value)
        }
    } else {
        // The caller's trailingIcon appears only when the field is empty and the state is neither
        // positive nor error. For example, with the text "a" it is replaced by the clear button or
        // a validation icon.
        trailingIcon
    }

    // The field is built as a lambda that takes a modifier, so the same configuration can be
    // placed either directly or inside TextInputLayout.
    val textField: @Composable (Modifier) -> Unit = { fieldModifier ->
        TextField(
            text = text,
            onValueChange = onValueChange,
            modifier = fieldModifier,
            placeholder = if (placeholderText != null) {
                { TokenText(placeholderText) }
            } else null,
            leadingIcon = leadingIcon,
            trailingIcon = trailing,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            textStyle = TypographyTokens.Body.Large.Regular.textStyle.copy(textAlign = textAlign),
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            colors = colors,
            maxLines = maxLines,
            readOnly = readOnly,
            enabled = enabled
        )
    }

    // With no label and no supporting text there is no Column, so the caller's modifier sizes the
    // field itself.
    if (labelText == null && supportingText == null) {
        textField(modifier)
    } else {
        TextInputLayout(
            interactionSource = interactionSource,
            modifier = modifier,
            label = if (labelText != null) {
                { TokenText(labelText) }
            } else null,
            supportingText = if (supportingText != null) {
                { TokenText(supportingText, style = TypographyTokens.Caption.Small.Regular) }
            } else null,
            enabled = enabled
        ) {
            // In this branch the caller's modifier already sits on the surrounding Column, so the
            // field gets an empty one and the size or padding is not applied twice.
            textField(Modifier)
        }
    }
}


/**
 * A string-based wrapper: the caller's String is the source of truth for the text, while selection
 * and composition live in local remembered state.
 */
@Composable
public fun TextInputWithState(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholderText: String? = null,
    labelText: String? = null,
    supportingText: String? = null,
    textAlign: TextAlign = TextAlign.Start,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    maxLines: Int = 1,
    readOnly: Boolean = false,
    enabled: Boolean = true,
) {
    // Remembered once with the initial text. Later text changes arrive through the copy below, not
    // by recreating this state.
    val textFieldValue = remember { mutableStateOf(TextFieldValue(text)) }

    // Each recomposition takes the text from the caller but keeps the remembered selection and
    // composition. This lets the cursor position survive a parent that stores only the String.
    val newTextFieldValue =
        textFieldValue.value.copy(text = text)

    TextInputWithValue(
        text = newTextFieldValue,
        onValueChange = { fieldValue ->
            textFieldValue.value = fieldValue
            if (text != fieldValue.text) {
                // Only text changes reach the caller; a cursor move or a selection change updates
                // the local state alone. Example: with the text "ab", moving the cursor from 2 to
                // 1 gives fieldValue.text "ab", so onValueChange is not called.
                onValueChange(fieldValue.text)
            }
        },
        modifier = modifier,
        placeholderText = placeholderText,
        labelText = labelText,
        supportingText = supportingText,
        textAlign = textAlign,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        maxLines = maxLines,
        readOnly = readOnly,
        enabled = enabled
    )
}

/**
 * Behaves like TextInputWithState with textAlign fixed to TextAlign.Start; every other argument
 * passes through unchanged.
 */
@Composable
public fun TextInputWithDefaults(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholderText: String? = null,
    labelText: String? = null,
    supportingText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    maxLines: Int = 1,
    readOnly: Boolean = false,
    enabled: Boolean = true,
) {
    TextInputWithState(
        text = text,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholderText = placeholderText,
        labelText = labelText,
        supportingText = supportingText,
        textAlign = TextAlign.Start,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        maxLines = maxLines,
        readOnly = readOnly,
        enabled = enabled
    )
}

/**
 * Renders the icon for a validation state in the caller's tint. The box is at least 40 dp wide and
 * as tall as the field's minimum height, so the icon centers with the text.
 */
@Composable
public fun TextInputValidation(
    validation: ValidationEvent,
    tint: Color
) {
    // The when is used as a value, so it must cover every ValidationEvent; Normal maps to the
    // clear icon.
    val icon = when (validation) {
        ValidationEvent.Normal -> IconImage(ClearIcon)
        ValidationEvent.Positive -> IconImage(PositiveIcon)
        ValidationEvent.Negative -> IconImage(ErrorIcon)
    }

    Box(
        modifier = Modifier.defaultMinSize(40.dp, TextFieldSizes.minHeight),
        contentAlignment = Alignment.Center
    ) {
        ProvideContentStyle(color = tint) {
            icon.Render(size = IconSizes.Regular)
        }
    }
}


/**
 * A clear button with the same minimum box as the validation icon, 40 dp wide and the field's
 * height. When enabled is false the click is ignored, but the icon still draws.
 */
@Composable
public fun TextInputClearAction(
    enabled: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .defaultMinSize(40.dp, TextFieldSizes.minHeight)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        IconImage(ClearIcon).Render(size = IconSizes.Regular)
    }
}

/**
 * Lays out the inside of the field: optional leading and trailing icons, an optional placeholder
 * and the inner text field. Each is tagged with a LayoutIds value that TextInputMeasurePolicy uses
 * to find and place it.
 */
@Composable
public fun TextInputDecoration(
    innerTextField: @Composable () -> Unit,
    interactionSource: MutableInteractionSource,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    colors: TextInputColors = TextFieldSizes.colors(),
    contentPadding: PaddingValues = PaddingValues(horizontal = TextFieldSizes.ContentPadding),
    singleLine: Boolean = true,
    enabled: Boolean = true
) {
    // The policy is recreated only when contentPadding or singleLine changes, so ordinary
    // recompositions reuse the same instance.
    val measurePolicy = remember(contentPadding, singleLine) { TextInputMeasurePolicy(contentPadding, singleLine) }

    Layout(
        content = {
            if (leadingIcon != null) {
                Box(
                    modifier = Modifier.layoutId(LayoutIds.Leading),
                    contentAlignment = Alignment.Center
                ) {
                    // Icons take the text color as their content color, so they follow the same
                    // enabled and interaction state as the text.
                    ProvideContentStyle(
                        color = colors.textColor(enabled, interactionSource).value,
                        content = leadingIcon
                    )
                }
            }
            if (trailingIcon != null) {
                Box(
                    modifier = Modifier.layoutId(LayoutIds.Trailing),
                    contentAlignment = Alignment.Center
                ) {
                    ProvideContentStyle(
                        color = colors.textColor(enabled, interactionSource).value,
                        content = trailingIcon
                    )
                }
            }

            // Horizontal content padding applies only on sides without an icon
            val layoutDirection = LocalLayoutDirection.current
            val padding = Modifier.padding(
                start = if (leadingIcon == null) contentPadding.calculateStartPadding(layoutDirection) else 0.dp,
                end = if (trailingIcon == null) contentPadding.calculateEndPadding(layoutDirection) else 0.dp
            )

            if (placeholder != null) {
                // The placeholder gets its own box with the same padding as the text box, so its
                // first character lines up with where typed text starts.
                Box(
                    modifier = Modifier
                        .layoutId(LayoutIds.Placeholder)
                        .then(padding)
                ) {
                    ProvideContentStyle(
                        color = colors.placeholderColor(enabled, interactionSource).value,
                        content = placeholder
                    )
                }
            }
            Box(
                modifier = Modifier
                    .layoutId(LayoutIds.TextInput)
                    .then(padding),
                propagateMinConstraints = true
            ) {
                // propagateMinConstraints passes the measure policy's minimum size on to the inner
                // field, so the field is measured at least as large as its slot.
                innerTextField()
            }
        },
        measurePolicy = measurePolicy
    )
}

/**
 * Stacks an optional label, the field content and optional supporting text in a column with 4 dp
 * between them. Their colors come from the same interaction source as the field.
 */
@Composable
public fun TextInputLayout(
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
    label: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    colors: TextInputColors = TextFieldSizes.colors(),
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        if (label != null) {
            ProvideContentStyle(
                color = colors.labelColor(enabled, interactionSource).value,
                textStyle = TypographyTokens.Body.Medium.Regular.textStyle,
                content = label
            )
        }
        content()
        if (supportingText != null) {
            // Supporting text takes the border color, so it follows the same enabled and
            // interaction state as the field's outline.
            ProvideContentStyle(
                color = colors.borderColor(enabled, interactionSource).value,
                textStyle = TypographyTokens.Caption.Small.Regular.textStyle,
                content = supportingText
            )
        }
    }
}
