/*
 * Compose pieces of the dialog shown after a care message is sent. The dismiss handler and the OK
 * button both set the shared isDialogVisible state to false. DialogContent is a plain function
 * that returns a @Composable lambda, so isError is read only when that lambda is composed.
 */
package com.calvator.oneclicksdk.customercare.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvator.oneclicksdk.R
import theme.AppTheme

/**
 * Hides the dialog.
 */
class DialogDismissHandler(private val isDialogVisible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isDialogVisible.value = false
    }
}

/**
 * Says whether the message was sent; OK closes the care screen.
 */
fun DialogContent(
    isError: MutableState<Boolean>,
    isDialogVisible: MutableState<Boolean>,
    activity: OneclickCustomerCareActivity
): @Composable () -> Unit = {
    Column(Modifier.background(Color.White).padding(24.dp)) {
        // Reading isError.value during composition makes the text recompose when the flag changes,
        // swapping the error text for the success text.
        Text(
            text = stringResource(if (isError.value) R.string.something_went_wrong_text else R.string.request_submitted),
            style = AppTheme.typography.h2
        )
        // Besides hiding the dialog, OK finishes the activity, so the dialog and the care screen
        // close together.
        TextButton(onClick = {
            isDialogVisible.value = false
            activity.finish()
        }) {
            Text(text = stringResource(R.string.ok))
        }
    }
}
