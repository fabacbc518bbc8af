/*
 * Shows an email text field filled from the payment option's stored email, and keeps its error
 * text, validation events and border colour in step with the input. Each edit updates local state
 * at once. A keyed effect then checks the format after a pause and writes the value back to
 * userDetails.
 */
package payment.ui.screens

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.textinput.TextFieldSizes
import app.textinput.TextInputWithDefaults
import app.textinput.ValidationEvent
import app.textinput.collectValidationState
import com.calvator.oneclicksdk.R
import invoice.PaymentMethodOption
import kotlinx.coroutines.delay

val emailRegex = Regex(
    "[a-zA-Z0-9._%+-]+" +
            "@[a-zA-Z0-9.-]+" +
            "\\.[a-zA-Z]{2,}"
)

@Composable
fun showEmailBox(
    userDetails: PaymentMethodOption,
    borderColor: MutableState<Color>
) {
    val interactionSource = remember {
        MutableInteractionSource()
    }
    var email = remember {
        mutableStateOf(userDetails.userEmail)
    }
    var errorMessage = remember {
        mutableStateOf("")
    }

    // This runs on every recomposition while the field is empty. It shows the required-field
    // message and sends Negative again each time the collected validation state changes.
    if (email.value.isEmpty()) {
        errorMessage.value = stringResource(R.string.email_error_msg)
        val state = interactionSource.collectValidationState().value
        LaunchedEffect(state) {
            interactionSource.emit(ValidationEvent.Negative)
        }
    }

    // The string is read here because stringResource is composable and cannot be called inside the
    // effect's coroutine.
    val enterCorrectEmailError = stringResource(R.string.enter_correct_email_error)

    TextInputWithDefaults(
        text = email.value,
        onValueChange = { input ->
            email.value = input
            if (input.isNotEmpty()) {
                // Non-empty input clears the error and resets the border. tryEmit is used because
                // this callback cannot suspend.
                email.value = input
                interactionSource.tryEmit(ValidationEvent.Normal)
                errorMessage.value = ""
                borderColor.value = Color.White
            } else {
                interactionSource.tryEmit(ValidationEvent.Negative)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 16.dp)
            .defaultMinSize(minHeight = TextFieldSizes.minHeight),
        placeholderText = stringResource(R.string.email_placeholder),
        supportingText = errorMessage.value,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
        interactionSource = interactionSource
    )

    // Validates the email one second after the last change and stores it in the user details
    LaunchedEffect(email.value) {
        if (email.value.isNotEmpty()) {
            // The effect is keyed on email.value, so each keystroke cancels this wait and starts
            // it again, and the check runs only after a 1000 ms pause.
            delay(1000)
            if (emailRegex.matches(email.value)) {
                interactionSource.tryEmit(ValidationEvent.Normal)
                email.value = email.value
            } else {
                interactionSource.tryEmit(ValidationEvent.Negative)
                errorMessage.value = enterCorrectEmailError
            }
            // The email is saved for any non-empty input, whether or not it matched the pattern.
            userDetails.userEmail = email.value
        }
    }
}
