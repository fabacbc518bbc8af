/*
 * Shows the shipping address heading in h2 style inside a padded, top-aligned column. The
 * AddShippingAddress content follows it and is built from the given view model and state holders.
 */
package payment.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calvator.oneclicksdk.R
import com.calvator.oneclicksdk.payment.network.model.NewShippingAddress
import theme.AppTheme
import app.payment.viewmodel.OneClickViewModel

@Composable
internal fun ErrorMessageContent(
    viewModel: OneClickViewModel, addressState: MutableState<NewShippingAddress.Builder>,
    showError: MutableState<Boolean>
) {
    Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.Top) {
        // The heading sits 8dp above the form, inside the column's 12dp padding on every side.
        Text(
            text = stringResource(id = R.string.shipping_address_text),
            modifier = Modifier.padding(bottom = 8.dp),
            style = AppTheme.typography.h2
        )
        // addressState and showError are passed straight through, so the form shares the caller's
        // state holders.
        AddShippingAddress(addressState, showError, viewModel)
    }
}
