/*
 * Builds a shipping-address picker in Jetpack Compose: a header, then one lazy list whose first
 * item is an add-address section and whose other rows are one card per address. Expansion state
 * comes from the view model's selectionFlow, which ShowAddressUI collects and turns into a boolean
 * for each DisplayCard. Tapping a card's arrow area runs ToggleSelectedItem for that location. An
 * expanded card shows ExpandableContent, which gathers edits in a remembered builder and launches
 * UpdateLocationLambda in the view model's scope. The add-address section keeps its own open,
 * searching and saving flags and hands saving to SaveShippingAddressAction.
 */
package payment.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.calvator.oneclicksdk.R
import app.payment.viewmodel.OneClickViewModel
import app.payment.viewmodel.UpdateLocationLambda
import app.payment.viewmodel.clearFoundLocations
import app.textinput.LegacyLozengeButton
import invoice.LocationDetails
import com.calvator.oneclicksdk.payment.network.model.NewShippingAddress
import com.calvator.oneclicksdk.payment.network.model.request.UpdateLocationRequest
import theme.AppTheme

/**
 * Stacks the header above the address list and passes the close, back and selection callbacks
 * through unchanged.
 */
@Composable
fun AddAndShowShippingAddress(handleCloseClick: (close: Boolean) -> Unit,
                              handleBackClick: () -> Unit,
                              addressList: List<LocationDetails>,
                              paymentDetailViewModel: OneClickViewModel,
                              onSelectCard: (LocationDetails) -> Unit) {
    Column(verticalArrangement = Arrangement.Top) {
        ShowHeader(handleCloseClick)
        ShowAddressUI(handleBackClick, paymentDetailViewModel, addressList, onSelectCard)
    }
}

/**
 * Holds one card's edit state: enable gates the button, isSaving drives its spinner, and
 * addressBuilder collects the edited fields. The remember calls run before the visible check, so
 * this state lives as long as the card stays in composition, and collapsing then re-expanding a
 * card keeps what was typed.
 */
@Composable
fun ExpandableContent(visible: Boolean = true, locationDetails: LocationDetails, paymentDetailViewModel: OneClickViewModel) {
    // Starts false, so the update button stays disabled until UpdateShippingAddress sets this
    // flag.
    val enable = remember { mutableStateOf(false)}
    // Set on click to show the button's loading state. Cleared when the update call finishes.
    val isSaving = remember { mutableStateOf(false)}
    // Wrapped in state so the same builder survives recompositions, and handleSaveClick reads it
    // through value at click time, seeing whatever the edit fields have put there.
    val addressBuilder = remember { mutableStateOf(NewShippingAddress.Builder())}
    if (visible) {
        Column(
                modifier = Modifier
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top) {

            // Sets isSaving before building the request so the button shows loading at once. Both
            // request integers are parsed from houseNumber with toInt.
            val handleSaveClick: () -> Unit = {
                isSaving.value = true
                val newAddress = addressBuilder.value.build()

                val locationId = locationDetails.locationId
                val updateLocationRequest =
                    UpdateLocationRequest(newAddress.houseNumber.toInt(), newAddress.houseNumber.toInt())
                paymentDetailViewModel.viewModelScope.launch {
                    // The finally block clears isSaving even when run throws or the coroutine is
                    // cancelled, so the button does not stay stuck in its loading state.
                    try {
                        UpdateLocationLambda(paymentDetailViewModel, locationId, updateLocationRequest).run()
                    } finally {
                        isSaving.value = false
                    }
                }
            }

            // The edit fields share the builder and the enable flag with the button below, which
            // is how typing can turn the button on.
            UpdateShippingAddress(locationDetails, addressBuilder, enable)

            // Disabled while enable is false, and it shows a spinner while isSaving is true.
            LegacyLozengeButton(
                    text = stringResource(id = R.string.update_address_continue),
                    onClick = handleSaveClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    enabled = enable.value,
                    loading = isSaving.value
            )
        }
    }
}

/**
 * collectAsState recomposes the list on every selectionFlow emission. A card is expanded when its
 * id, converted with toInt, is in the collected collection: an id of 12 expands only if the
 * collection contains 12.
 */
@Composable
fun ShowAddressUI(handleBackClick: () -> Unit,
                  paymentDetailViewModel: OneClickViewModel,
                  addressList: List<LocationDetails>,
                  onSelectCard: (LocationDetails) -> Unit) {
    val selectedItemIndex by paymentDetailViewModel.selectionFlow.collectAsState()
    LazyColumn(
            contentPadding = PaddingValues(16.dp),
            modifier = Modifier.fillMaxWidth()
    ) {
        // The first list item is the back/add section that ShowAddressItemLambda builds, invoked
        // on this item's LazyItemScope.
        item {
            ShowAddressItemLambda(handleBackClick, paymentDetailViewModel)(this)
        }

        // Each key ties a card's remembered state, such as its arrow painter and edit builder, to
        // the same address when the list changes. LazyColumn requires the keys to be unique, and
        // duplicates throw at runtime.
        items(
                count = addressList.size,
                key = LazyItemKeyLambda(ExtractFieldLambda, addressList),
                contentType = IndexedItemMapper(NullResultLambda, addressList)

        ) { index: Int ->
            DisplayCard(
                    locationDetails = addressList.get(index),
                    onSelectCard = onSelectCard,
                    paymentDetailViewModel = paymentDetailViewModel,
                    expanded = selectedItemIndex.contains(addressList.get(index).id.toInt())

            )
        }
    }
}

/**
 * Picks the arrow icon and writes it into the caller's state rather than returning it. It runs on
 * every composition of DisplayCard, so the icon follows expanded and extraInfo.
 */
@Composable
fun UpdateArrows(locationDetails: LocationDetails, expanded: Boolean, arrowPainter: MutableState<Painter>) {
    // Order matters: collapsed with null extraInfo gives down, any expanded card gives up, and
    // collapsed with extraInfo gives forward. For example, expanded with null extraInfo fails the
    // first test and shows up.
    val arrowForwardIcon = when {
        locationDetails.extraInfo == null && expanded.not() -> {
            R.drawable.arrow_down
        }
        expanded -> {
            R.drawable.arrow_up
        }
        else -> {
            R.drawable.arrow_forward
        }
    }
    arrowPainter.value = painterResource(arrowForwardIcon)
}


/**
 * All flags are local to this composable. isAddingAddress opens the form, isSearching enables the
 * continue button, isSaving drives its spinner, and the builder collects the new address.
 */
@Composable
fun AddAddressTitle(paymentDetailViewModel: OneClickViewModel) {

    val isAddingAddress = remember { mutableStateOf(false) }
    val isSearching = remember { mutableStateOf(false) }
    val isSaving = remember { mutableStateOf(false) }
    val addressBuilder = remember { mutableStateOf(NewShippingAddress.Builder()) }

    Column(modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp),
            verticalArrangement = Arrangement.Top) {
        Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top
        ) {

            Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .padding(top = 4.dp, bottom = 4.dp, end = 16.dp)
                        .clickable {
                            // Tapping the row only opens the form; closing is done through the
                            // minus icon.
                            isAddingAddress.value = true
                        },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                        horizontalArrangement = Arrangement.Start
                ) {
                    Image(
                            painter = painterResource(id = R.drawable.add_icon),
                            contentDescription = "add icon",
                            modifier = Modifier
                                .padding(top = 18.dp, bottom = 8.dp, end = 8.dp, start = 18.dp))

                    Text(
                            textAlign = TextAlign.Center,
                            style = AppTheme.typography.body2,
                            text = stringResource(R.string.add_new_address),
                            modifier = Modifier
                                .padding(start = 8.dp, top = 24.dp, bottom = 8.dp, end = 16.dp)
                    )
                }
                // The minus icon appears only while the form is open.
                if (isAddingAddress.value) {
                    Image(
                            painter = painterResource(id = R.drawable.minus),
                            contentDescription = "add icon",
                            modifier = Modifier
                                .padding(top = 10.dp, bottom = 8.dp, end = 8.dp, start = 18.dp)
                                .clickable {
                                    // Clears isSearching so the continue button starts disabled on
                                    // the next open, and drops any found locations from the view
                                    // model before closing the form.
                                    isSearching.value = false
                                    paymentDetailViewModel.clearFoundLocations()
                                    isAddingAddress.value = false
                                })
                }
            }
            // The form is composed only while open. The builder is remembered above this check, so
            // its contents persist across closing and reopening.
            if (isAddingAddress.value) {
                AddShippingAddress(addressBuilder, isSearching, paymentDetailViewModel)
            }
        }
        if (isAddingAddress.value) {
            // Enabled by isSearching, not by anything checked in the builder.
            LegacyLozengeButton(
                    text = stringResource(R.string.add_address_continue),
                    onClick = SaveShippingAddressAction(isSaving, paymentDetailViewModel, addressBuilder),
                    modifier = Modifier
                        .fillMaxWidth(),
                    enabled = isSearching.value,
                    loading = isSaving.value
            )
        }
    }
}


/**
 * Has two click targets: the main row reports the address through onSelectCard, and the narrow
 * arrow area toggles expansion through the view model.
 */
@Composable
fun DisplayCard(locationDetails: LocationDetails, onSelectCard: (LocationDetails) -> Unit, paymentDetailViewModel: OneClickViewModel, expanded: Boolean) {
    // painterResource is composable, so it is called here. remember uses it only as the first
    // value, and UpdateArrows overwrites the state on every composition.
    val arrowForwardPainter = painterResource(id = R.drawable.arrow_forward)
    var arrowPainter = remember { mutableStateOf(arrowForwardPainter) }
    UpdateArrows(locationDetails, expanded, arrowPainter)
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(top = 8.dp, bottom = 8.dp, end = 16.dp)
                .clickable { onSelectCard(locationDetails) },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weights 1 and 0.1 split the row's spare width about 91% to 9% between this text
            // area and the arrow area.
            Row(
                modifier = Modifier
                    .weight(1f),
                horizontalArrangement = Arrangement.Start
            ) {
                Column(
                    modifier = Modifier
                        .padding(top = 4.dp)
                ) {
                    Row(
                        modifier = Modifier
                            .padding(top = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = getAddressTypeIcon(locationDetails.addressType),
                            contentDescription = "home icon",
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .size(32.dp)
                        )
                        Column {
                            Row(
                                horizontalArrangement = Arrangement.Start
                            ) {
                                // fill = false lets the label shrink to its text, and a long
                                // address type is cut with an ellipsis on one line.
                                Text(
                                    modifier = Modifier
                                        .padding(start = 12.dp, top = 4.dp)
                                        .weight(1f, fill = false),
                                    style = AppTheme.typography.body2,
                                    text = locationDetails.addressType,
                                    overflow = TextOverflow.Ellipsis,
                                    softWrap = false,
                                    maxLines = 1
                                )
                            }
                            Text(
                                modifier = Modifier
                                    .padding(start = 12.dp, top = 4.dp)
                                    .weight(1f, fill = false),
                                style = AppTheme.typography.body1,
                                text = locationDetails.address,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 1
                            )
                            // Sits under the address line, aligned with the texts by the same
                            // start padding.
                            AddressMissingUI(locationDetails, Modifier.padding(start = 12.dp, top = 8.dp))
                        }
                    }
                }
            }
            Row(
                modifier = Modifier
                    .weight(.1f)
                    .padding(start = 4.dp)
                    .clickable {
                        // ToggleSelectedItem returns a function, which is invoked at once on each
                        // tap.
                        ToggleSelectedItem(paymentDetailViewModel, locationDetails)()
                    },
                horizontalArrangement = Arrangement.End
            ) {
                Image(
                    painter = arrowPainter.value,
                    contentDescription = "forward icon",
                    modifier = Modifier
                        .wrapContentWidth(Alignment.End)
                )
            }
        }
        // Always composed, even when collapsed. It draws nothing then, but its remembered edit
        // state stays.
        ExpandableContent(expanded, locationDetails, paymentDetailViewModel)
    }
}

/**
 * Only the back arrow is clickable; the title text is not.
 */
@Composable
fun SelectShippingAddressTitle(onBack: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(id = R.drawable.back_arrow),
            contentDescription = "left arrow icon",
            modifier = Modifier
                .padding(top = 32.dp, bottom = 16.dp, end = 8.dp, start = 16.dp)
                .clickable {
                    onBack()
                })
        Text(
            textAlign = TextAlign.Center,
            style = AppTheme.typography.h2,
            text = stringResource(id = R.string.select_a_shipping_address),
            modifier = Modifier
                .padding(start = 8.dp, bottom = 16.dp, end = 16.dp, top = 24.dp)
        )
    }
}

/**
 * A static heading with a fixed string resource and no parameters.
 */
@Composable
fun ShowRecommendedTitle() {
    Column(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            textAlign = TextAlign.Center,
            style = AppTheme.typography.h2,
            text = stringResource(id = R.string.recommended),
            modifier = Modifier
                .padding(start = 8.dp, bottom = 16.dp, end = 16.dp, top = 20.dp)
        )
    }
}
