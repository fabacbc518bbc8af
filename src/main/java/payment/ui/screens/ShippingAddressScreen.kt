/*
 * Draws the shipping address card of a checkout screen from the state held in OneClickViewModel.
 * ShippingAddressCard branches on addressesState. On success it resets serviceabilityState to
 * loading, starts a serviceability check for the selected location id, and renders
 * ShowShippingDetails. Loading and error states show a placeholder and an error card. Inside the
 * details card, AddressMissingUI and ServiceabilityUI share the caller's enableBtn state, and the
 * functions defined here only ever write false to it. Selection colours and the address icon come
 * from the isLocationSelected flag through the small get helpers.
 */
package payment.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.calvator.oneclicksdk.R
import app.payment.viewmodel.OneClickViewModel
import app.payment.viewmodel.checkLocationServiceability
import app.textinput.LoadingIndicator
import theme.AppColors
import theme.AppTheme
import invoice.LocationDetails
import com.calvator.oneclicksdk.payment.network.model.NewShippingAddress
import resource.Resource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date
import kotlin.math.ceil

/**
 * Shows an error line and clears state when the selected location has no address detail; otherwise
 * it draws nothing and leaves state untouched.
 */
@Composable
fun AddressMissingUI(
    locationDetails: LocationDetails,
    modifier: Modifier,
    state: MutableState<Boolean> = mutableStateOf(true)
) {
    // isNullOrEmpty treats null and "" as missing, but a whitespace-only detail counts as present.
    if (locationDetails.addressDetail.isNullOrEmpty()) {
        // This writes into the enableBtn state passed down from ShowShippingDetails, so the
        // missing detail disables whatever that flag controls.
        state.value = false
        Text(
            text = stringResource(id = R.string.address_detail_missing),
            modifier = modifier,
            color = AppColors.error,
            style = AppTheme.typography.h6
        )
    }
}

/**
 * Maps the serviceability result to one message row. A serviceable location shows a check icon.
 * Unserviceable locations and failed checks show an info icon in the error colour and clear
 * enableBtn. Loading shows the spinner row, and any other state draws nothing. The success branch
 * does not set enableBtn back to true.
 */
@Composable
fun ServiceabilityUI(paymentDetailViewModel: OneClickViewModel, enableBtn: MutableState<Boolean>) {
    when (val serviceabilityState = paymentDetailViewModel.serviceabilityState.value) {
        is Resource.ResourceSuccess -> {
            if (serviceabilityState.data.isServiceable) {
                ShowServiceabilityMessage(
                    painter = painterResource(R.drawable.check),
                    text = stringResource(R.string.success_delivery_msg, paymentDetailViewModel.merchantName),
                    color = AppColors.success
                )
            } else {
                enableBtn.value = false
                ShowServiceabilityMessage(
                    painter = painterResource(R.drawable.info),
                    text = stringResource(R.string.failure_delivery_msg, paymentDetailViewModel.merchantName),
                    color = AppColors.error
                )
            }
        }

        is Resource.ResourceError -> {
            enableBtn.value = false
            // The target time is rebuilt on every recomposition, but showRetryTimer keeps only the
            // value from its first composition. Three seconds ahead gives ceil(3000 / 1000.0) = 3,
            // so the text counts down from 3 to 0.
            ShowServiceabilityMessage(
                painter = painterResource(R.drawable.info),
                // Countdown to a retry three seconds from now
                text = (stringResource(
                    R.string.retry_serviceability,
                    paymentDetailViewModel.merchantName
                ) + showRetryTimer(Date(Date().time + 3000))),
                color = AppColors.error
            )
        }

        is Resource.ResourceLoading -> ShowServiceabilityLoading()
        else -> {}
    }
}

/**
 * Returns a countdown suffix such as " 3 " followed by the seconds string, and recomposes the
 * caller each time the number drops.
 */
@Composable
fun showRetryTimer(until: Date): String {
    // remember has no key, so later calls with a different until do not restart the count.
    val timeLeft = remember {
        // ceil rounds a partial second up. For example, 2998 ms left gives ceil(2.998) = 3, so a
        // few milliseconds of delay still shows 3. An until already in the past gives zero or a
        // negative count.
        mutableStateOf(ceil((until.time - Date().time) / 1000.0).toInt())
    }
    // Keyed on the count itself. Each decrement changes the key, which cancels this effect and
    // launches a new one. The result is one tick per second until the value reaches 0.
    LaunchedEffect(timeLeft.value) {
        if (timeLeft.value > 0) {
            delay(1000)
            timeLeft.value = timeLeft.value - 1
        }
    }
    return " " + timeLeft.value + " " + stringResource(R.string.seconds)
}

@Composable
fun ShippingAddressCard(
    paymentDetailViewModel: OneClickViewModel,
    handleShippingAddressClick: () -> Unit,
    enableBtn: MutableState<Boolean>,
    newLocation: MutableState<NewShippingAddress.Builder>
) {
    // The selected location, the loading screen and the error card each depend on which Resource
    // subtype addressesState currently holds.
    when (val addressState = paymentDetailViewModel.addressesState.value) {
        is Resource.ResourceSuccess -> {
            val locationDetails = addressState.data.selectedLocation
            // The id is the effect key below, so picking a different location triggers a new check
            // while other recompositions do not.
            val id = locationDetails.id

            // Set to loading before the check is launched, so ServiceabilityUI shows the loading
            // row until the state changes. The state is reset and the check launched again
            // whenever the selected location id changes.
            LaunchedEffect(id) {
                paymentDetailViewModel.serviceabilityState.value = Resource.ResourceLoading(null)

                // The check runs in viewModelScope, not the effect's coroutine. Leaving
                // composition or changing id therefore does not cancel a check that is already
                // running.
                paymentDetailViewModel.viewModelScope.launch {
                    paymentDetailViewModel.checkLocationServiceability(id)
                }
            }
            // isLocationSelected is read here and drives the colours and icon variant inside the
            // card.
            ShowShippingDetails(
                enableBtn,
                paymentDetailViewModel,
                locationDetails,
                handleShippingAddressClick,
                paymentDetailViewModel.isLocationSelected.value
            )
        }

        is Resource.ResourceLoading -> {
            ShowLoadingScreen(stringResource(R.string.shipping_address_text))
        }

        is Resource.ResourceError -> {
            // Any failure to load addresses is shown as the no-address card, and newLocation is
            // handed on for building a new address.
            ShowErrorMessageWhenNoAddressPresent(enableBtn, paymentDetailViewModel, newLocation)
        }
    }

}

/**
 * Shares its start and top padding with ShowServiceabilityMessage, so the spinner row and the
 * result row line up when one replaces the other.
 */
@Composable
fun ShowServiceabilityLoading() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 6.dp),
        horizontalArrangement = Arrangement.Start
    ) {
        LoadingIndicator()
        Text(
            text = stringResource(R.string.checking_delivery_dates),
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp),
            color = AppColors.textSecondary,
            style = AppTheme.typography.h6
        )
    }
}

/**
 * Single-line icon-and-text row. weight(1f, false) lets the text take at most the width left after
 * the icon, without forcing it to fill that width, and ellipsizes longer text.
 */
@Composable
fun ShowServiceabilityMessage(painter: Painter, text: String, color: Color) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 6.dp)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painter,
            contentDescription = "check",
            modifier = Modifier.padding(start = 4.dp, top = 4.dp)
        )
        Text(
            text = text,
            modifier = Modifier
                .weight(1f, false)
                .padding(4.dp),
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.h6
        )
    }
}

/**
 * Builds the selectable address card: the title, the address type icon and label, a one-line
 * address, the missing-detail and serviceability rows, and an arrow column. Tapping either the row
 * or the arrow calls onClick.
 */
@Composable
fun ShowShippingDetails(
    enableBtn: MutableState<Boolean>,
    viewModel: OneClickViewModel,
    locationDetails: LocationDetails,
    onClick: () -> Unit,
    isSelected: Boolean
) {
    val background = getBackground(isSelected)
    val titleTextColor = getTitleTextColor(isSelected)
    val addressIcon = getAddressIcon(isSelected, locationDetails.addressType)

    // State for background color
    val backgroundColor = remember(background) {
        mutableStateOf(background)
    }

    val titleTextColorState = remember(titleTextColor) {
        mutableStateOf(titleTextColor)
    }
    val addressIconState = remember(addressIcon) {
        mutableStateOf(addressIcon)
    }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),  // Consistent padding around the entire card
        backgroundColor = backgroundColor.value,
        elevation = 2.dp
    ) {
        Row(
            modifier = Modifier
                .padding(20.dp)
                .height(IntrinsicSize.Min)
                .clickable { onClick() }  // Make the whole row clickable
        ) {
            // First Row (contains the main content)
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    verticalArrangement = Arrangement.Top
                ) {
                    Text(
                        text = stringResource(R.string.shipping_address_text),
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = titleTextColorState.value,
                        style = AppTheme.typography.h2
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Icon and address text
                        Row(
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .weight(1f),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = addressIconState.value,
                                contentDescription = "home icon",
                                modifier = Modifier
                                    .padding(start = 4.dp)
                                    .size(32.dp)
                            )
                            Text(
                                text = locationDetails.addressType,
                                modifier = Modifier.padding(start = 8.dp, top = 4.dp),
                                style = AppTheme.typography.h1
                            )
                            // weight(1f, false) lets the address take only the leftover width
                            // after the icon and type label, and it is cut with an ellipsis on one
                            // line.
                            Text(
                                text = locationDetails.address,
                                modifier = Modifier
                                    .padding(start = 8.dp, top = 4.dp)
                                    .weight(1f, false),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTheme.typography.h3
                            )
                        }
                    }
                    // Runs before ServiceabilityUI. Either one, or both, can clear enableBtn
                    // during the same composition.
                    AddressMissingUI(locationDetails, Modifier.padding(8.dp), enableBtn)
                    ServiceabilityUI(viewModel, enableBtn)
                }
            }
            // Second Row (next arrow icon)
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(0.1f)
                    .padding(4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The arrow column has weight 0.1 against 1 for the content column, so it gets
                // about 0.1 / 1.1 ≈ 9% of the row's width.
                Image(
                    painter = painterResource(R.drawable.right_arrow),
                    contentDescription = "right icon",
                    modifier = Modifier
                        .fillMaxHeight()
                        .wrapContentWidth(Alignment.End)
                        .clickable(onClick = onClick)
                )
            }
        }
    }
}

@Composable
fun getBackground(isSelected: Boolean): Color {
    // Unselected cards use plain white instead of a theme colour.
    return if (isSelected) AppColors.selectedBackground else Color.White
}

@Composable
fun getTitleTextColor(isSelected: Boolean): Color {
    return if (isSelected) AppColors.selectedTitle else Color.Black
}

@Composable
fun getAddressIcon(isSelected: Boolean, addressType: String): Painter {
    // Switches between the selected and unselected icon sets. Both sets are matched on the exact,
    // case-sensitive type string.
    return if (isSelected)
        getSelectedAddressTypeIcon(addressType)
    else
        getAddressTypeIcon(addressType)
}


@Composable
fun getAddressTypeIcon(addressType: String): Painter {
    // Only "Home", "Work" and "Shop" have their own icons. Every other type, including "Custom",
    // falls back to the custom big icon.
    return when (addressType) {
        "Home" -> painterResource(id = R.drawable.home_icon_big)
        "Work" -> painterResource(id = R.drawable.work_icon_big)
        "Shop" -> painterResource(id = R.drawable.shop_icon_big)
        else -> painterResource(id = R.drawable.custom_icon_big)
    }
}

@Composable
fun ShowErrorMessageWhenNoAddressPresent(
    enableBtn: MutableState<Boolean>,
    viewModel: OneClickViewModel,
    newLocation: MutableState<NewShippingAddress.Builder>
) {
    // A plain elevated card with no background override. Its content and any enableBtn changes are
    // handled by ErrorMessageContent.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        elevation = 4.dp
    ) {
        ErrorMessageContent(viewModel, newLocation, enableBtn)
    }
}


@Composable
fun getSelectedAddressTypeIcon(addressType: String): Painter {
    // Unlike the unselected mapping, "Custom" has its own selected icon here. Any unrecognised
    // type falls back to custom_icon, not custom_icon_selected.
    return when (addressType) {
        "Home" -> painterResource(id = R.drawable.home_selected_icon)
        "Work" -> painterResource(id = R.drawable.work_selected_icon)
        "Shop" -> painterResource(id = R.drawable.shop_selected_icon)
        "Custom" -> painterResource(id = R.drawable.custom_icon_selected)
        else -> painterResource(id = R.drawable.custom_icon)
    }
}
