/*
 * Builds the Compose form for editing a shipping address: a street search field with a prediction
 * list, a villa number field, an address notes field and a row of selectable address type icons.
 * UpdateShippingAddress places these pieces inside a card, passes the current location as the only
 * prediction, and seeds the selected type from the location's stored type. Villa number edits go
 * through a handler that receives the shared builder state and the button-enable flag. Street
 * text, notes and the selected type stay in state remembered inside these composables.
 */
package payment.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.foundation.clickable
import app.textinput.TextInputWithDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.calvator.oneclicksdk.R
import app.textinput.TextFieldSizes
import theme.AppColors
import theme.AppTheme
import invoice.LocationDetails
import payment.config.AddressType
import com.calvator.oneclicksdk.payment.network.model.NewShippingAddress

/**
 * Query input and predictions share one lazy column, so they scroll together. The caller owns the
 * query text; every change reaches it only through onQueryChange.
 */
@Composable
internal fun SearchAutoCompleteTextView(
    modifier: Modifier,
    query: String,
    onQueryChange: (String) -> Unit = { /* no-op */ },
    predictions: List<LocationDetails>,
    onClear: () -> Unit = { /* no-op */ },
    onPredictionSelect: (LocationDetails) -> Unit = { /* no-op */ },
    predictionContent: @Composable (LocationDetails) -> Unit = {}
) {
    // The host view is read once here and passed to each prediction row.
    val currentView = LocalView.current
    val scrollState = rememberLazyListState()

    // The height is capped at six minimum text-field heights, so a long prediction list scrolls
    // inside this box instead of growing the form.
    LazyColumn(
        modifier = modifier.heightIn(max = TextFieldDefaults.MinHeight * 6),
        state = scrollState
    ) {
        // The query field is always the first item, so it scrolls along with the predictions.
        item {
            SearchQuery(
                query = query,
                onClear = onClear,
                onQueryChange = onQueryChange
            )
        }
        if (predictions.isNotEmpty()) {
            // One row per prediction. LocationItemRow returns an item body, which is then invoked
            // with this LazyItemScope and the row index.
            items(predictions.size) { index ->
                LocationItemRow(predictions, currentView, onPredictionSelect, predictionContent, 0)(this, index)
            }
        }
    }
}

/**
 * The caller owns newLocation and enableBtn, and only the villa number section receives them. The
 * other sections keep their input locally.
 */
@Composable
internal fun UpdateShippingAddress(
    locationDetails: LocationDetails,
    newLocation: MutableState<NewShippingAddress.Builder>,
    enableBtn: MutableState<Boolean>
) {
    // A one-element list holding the current location, used as the prediction list for the street
    // search. The field therefore offers the existing address as its only suggestion.
    val list = mutableListOf<LocationDetails>()
    list.add(locationDetails)

    val typeNames = getSelectedAddressType(locationDetails)
    // The index is remembered only on first composition, so a later locationDetails with a
    // different type does not change the selection. valueOf looks the string up by enum constant
    // name, so the "Custom" fallback relies on a constant with that exact name.
    val addressTypeSelected = remember { mutableStateOf(AddressType.valueOf(typeNames).ordinal) }

    Card(
        modifier = Modifier
            .padding(2.dp)
            .background(AppColors.cardBackground, RoundedCornerShape(2.dp)),
        elevation = 2.dp,
    ) {
        // Child order sets the on-screen order: street, villa number, notes, then the type icons.
        Column(modifier = Modifier.background(AppColors.contentBackground)) {
            // street address
            ShowSearchLocationUI(locationDetails, list)

            // villa number
            ShowVillaNumberUI(newLocation, enableBtn)

            // showAddress notes
            ShowAddressNotes()

            // address type icons
            LazyRow(
                modifier = Modifier
                    .padding(12.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
            ) {
                // One icon for each constant from index 0 up to and including Custom, in
                // declaration order. With Custom at ordinal 3, indices 0 to 3 are shown.
                items(AddressType.Custom.ordinal + 1) { index ->
                    var label = AddressType.values()[index].toString()
                    // All icons share addressTypeSelected, so a tap on one icon changes which icon
                    // is drawn as selected.
                    ShowAllAddressTypeIcons(
                        label = label,
                        selectedState = addressTypeSelected,
                        index = index
                    )
                }
            }
        }
    }
}

// Falls back to "Custom" when the stored type matches none of the known address types
@Composable
private inline fun getSelectedAddressType(locationDetails: LocationDetails): String {
    // The match is an exact String comparison against each constant's toString(). A stored "home"
    // would not match a constant printing "Home", so it falls to the fallback below.
    return AddressType.values().any {
        it.toString() == locationDetails.addressType
    }.let {
        if (it) locationDetails.addressType else "Custom"
    }
}

/**
 * Row content for one prediction: a location icon followed by the address on a single line.
 */
@Composable
fun DisplayLocationPrediction(locationDetails: LocationDetails) {
    // Min intrinsic height keeps the thin border hugging the tallest child.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .padding(start = 8.dp, end = 16.dp, bottom = 4.dp)
            .border(0.3.dp, AppColors.primaryText, RoundedCornerShape(1.dp)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.padding(start = 6.dp, top = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.drop_down_location_icon),
                contentDescription = "home icon",
                modifier = Modifier
                    .padding(4.dp)
                    .size(20.dp),
            )
            // weight with fill = false lets the address take only the width it needs, up to the
            // space left after the icon. A long address is then ellipsized instead of pushing the
            // icon out.
            Text(
                text = locationDetails.address,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(1f, fill = false),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.body1
            )
        }
    }
}

/**
 * Search text field whose trailing button calls onClear. The IME Done key calls onSearch, which is
 * a no-op by default.
 */
@Composable
fun SearchQuery(
    query: String,
    onSearch: () -> Unit = { },
    onClear: () -> Unit = { },
    onQueryChange: (String) -> Unit
) {
    // SearchIconButton reads this focus flag as isSearchOpen.
    val isFocused = remember { mutableStateOf(false) }
    val interactor = remember { MutableInteractionSource() }
    // Keyed on onSearch, so a new search callback replaces the Done action while an unchanged one
    // keeps the same lambda.
    val doOnDone: KeyboardActionScope.() -> Unit = remember(onSearch) { { onSearch() } }
    val searchKeyActions = KeyboardActions(onDone = doOnDone)
    // ImeAction.Done makes the keyboard show the Done key that triggers doOnDone above.
    val keypadOptions = KeyboardOptions(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Done
    )

    // isFocused is itself remembered, so this listener keeps one identity across recompositions.
    val onStateUpdate = remember(isFocused) {
        { focusState: FocusState -> isFocused.value = focusState.isFocused }
    }
    // onFocusChanged comes before the size modifiers, so focus events from the input below update
    // isFocused.
    val mod = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp, end = 16.dp)
        .onFocusChanged(onStateUpdate)
        .defaultMinSize(minHeight = TextFieldSizes.minHeight)

    TextInputWithDefaults(
        text = query,
        onValueChange = onQueryChange,
        modifier = mod,
        placeholderText = stringResource(R.string.search_location),
        keyboardOptions = keypadOptions,
        keyboardActions = searchKeyActions,
        interactionSource = interactor,
        trailingIcon = {
            SearchIconButton(
                onClick = onClear,
                isSearchOpen = isFocused
            )
        }
    )
}

/**
 * With no builderState, typed notes live only in enterAddress. UpdateShippingAddress calls it that
 * way.
 */
@Composable
fun ShowAddressNotes(builderState: MutableState<NewShippingAddress.Builder>? = null) {
    // Starts empty on each first composition; the notes field is never seeded from an existing
    // address.
    var enterAddress = remember { mutableStateOf("") }

    Column(
        modifier = Modifier.padding(8.dp)
    ) {
        // address notes label
        Text(
            text = stringResource(R.string.address_notes),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
            color = AppColors.primaryText,
            style = AppTheme.typography.h6
        )

        val keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text
        )
        val mod =
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp)
                .defaultMinSize(minHeight = TextFieldSizes.minHeight)

        // When a builder is given, NotesUpdateLambda builds the change handler from it and the
        // local text state. Otherwise the handler only updates the local text.
        TextInputWithDefaults(
            modifier = mod,
            text = enterAddress.value,
            onValueChange = builderState?.let { NotesUpdateLambda(it, enterAddress) } ?: { value ->
                enterAddress.value = value
            },
            keyboardOptions = keyboardOptions
        )
    }
}

/**
 * An icon is drawn as selected only when its index equals selectedState.value. The selected and
 * unselected images come from separate lookups keyed by the type's string form.
 */
@Composable
fun ShowAllAddressTypeIcons(
    label: String,
    selectedState: MutableState<Int>,
    index: Int,
    onClick: () -> Unit = {}
) {
    // The painter is picked during composition, so a change to selectedState recomposes every icon
    // reading it and swaps their images.
    val painter = if (index == selectedState.value) {
        getSelectedAddressTypeIcon(AddressType.values()[index].toString())
    } else {
        getAddressTypeIcon(AddressType.values()[index].toString())
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            modifier = Modifier
                .padding(start = 4.dp)
                .size(60.dp)
                .clickable {
                    // The shared index is written before onClick runs, so the callback already
                    // sees the new selection.
                    selectedState.value = index
                    onClick()
                },
            painter = painter,
            contentDescription = "address icon"
        )
        // The label comes from the caller, not from the type lookup used for the painter. maxLines
        // = 1 keeps every icon column to one text line.
        Text(
            text = label,
            modifier = Modifier.padding(start = 4.dp, top = 4.dp),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = AppTheme.typography.body1
        )
    }
}

/**
 * Street field seeded with the location's address. Typing, clearing and choosing a prediction all
 * write to one remembered text state.
 */
@Composable
fun ShowSearchLocationUI(
    locationDetails: LocationDetails,
    predictions: List<LocationDetails>
) {
    // remember has no key, so a new locationDetails does not reset text the user has already
    // changed.
    var streetAddress = remember { mutableStateOf(locationDetails.address) }
    Column(
        modifier = Modifier.padding(start = 8.dp, top = 8.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // street text
        Text(
            text = stringResource(R.string.street_text),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
            color = AppColors.primaryText,
            style = AppTheme.typography.h6
        )

        // search text field
        SearchAutoCompleteTextView(
            modifier = Modifier.padding(2.dp),
            query = streetAddress.value,
            onQueryChange = { enterAddress ->
                streetAddress.value = enterAddress
            },
            predictions = predictions,
            onClear = {
                streetAddress.value = ""
            },
            onPredictionSelect = { selection ->
                streetAddress.value = selection.address
            },
            predictionContent = { prediction ->
                DisplayLocationPrediction(prediction)
            }
        )
    }
}

/**
 * Villa number field whose edits are handled by HouseNumberChangeHandler, together with its error
 * message state.
 */
@Composable
fun ShowVillaNumberUI(
    newLocation: MutableState<NewShippingAddress.Builder>,
    enableBtn: MutableState<Boolean>
) {
    // Villa number text starts empty and is passed into the change handler, which receives it
    // together with the error state.
    var enterNumber = remember { mutableStateOf("") }
    var errorMessage = remember { mutableStateOf("") }

    // Resolved on each composition and used as a remember key below, so a different resource value
    // produces a new handler.
    var emptyNumberMessage = stringResource(R.string.error_hint_when_villa_number_empty)
    // The same interaction source goes to both the handler and the text field, so both see the
    // same interaction events.
    val checkInteractor = remember { MutableInteractionSource() }

    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // villa number label
        Text(
            text = stringResource(R.string.villa_number),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
            color = AppColors.primaryText,
            style = AppTheme.typography.h6
        )

        val keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text
        )
        val mod =
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                .defaultMinSize(minHeight = TextFieldSizes.minHeight)
        var hintText = stringResource(R.string.villa_number_hint)

        // Every state object and the message are keys, so the handler is rebuilt only when one of
        // them is replaced. Plain recompositions reuse it.
        val transformUpdate = remember(
            enterNumber, checkInteractor, errorMessage, emptyNumberMessage,
            enableBtn, newLocation
        ) {
            HouseNumberChangeHandler(
                interactionSource = checkInteractor,
                emptyMessage = emptyNumberMessage,
                validState = enableBtn,
                builderState = newLocation,
                houseNumberState = enterNumber,
                errorState = errorMessage
            )
        }

        // Every edit is routed through HouseNumberChangeHandler, which receives the field state,
        // error state, button flag and address builder.
        TextInputWithDefaults(
            modifier = mod,
            text = enterNumber.value,
            placeholderText = hintText,
            onValueChange = transformUpdate,
            keyboardOptions = keyboardOptions,
            interactionSource = checkInteractor,
        )
    }
}
