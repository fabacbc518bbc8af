/*
 * Builds the add-shipping-address form: a street search that asks the view model for matching
 * locations, the list of found places, an address-type picker and a save action. Text edits, a
 * chosen location and a chosen type all write into one shared NewShippingAddress.Builder.
 * updateSubmitState then rechecks whether street, house number and type are set. Found locations
 * arrive as a Resource through the view model's addressesFlow. Saving sends a LocationRequest
 * through submitLocation and clears the saving flag when that ends.
 */
package payment.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.payment.viewmodel.OneClickViewModel
import app.payment.viewmodel.loadLocations
import app.payment.viewmodel.submitLocation
import app.textinput.LoadingIndicator
import com.calvator.oneclicksdk.R
import com.calvator.oneclicksdk.payment.network.model.NewShippingAddress
import com.calvator.oneclicksdk.payment.network.model.request.LocationRequest
import invoice.LocationDetails
import kotlinx.coroutines.launch
import lookup.AddressLookup
import resource.Resource
import theme.AppColors
import theme.AppTheme

/**
 * The add-address form: keeps the search text, the found locations and the chosen type, and hands
 * them to AddShippingAddressContent.
 */
@Composable
internal fun AddShippingAddress(
    addressBuilder: MutableState<NewShippingAddress.Builder>,
    isSearching: MutableState<Boolean>,
    viewModel: OneClickViewModel
) {
    val showError = remember { mutableStateOf(false) }
    val addressText = remember { mutableStateOf("") }
    val isFocused = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }
    val selectedIndex = remember { mutableStateOf(-1) }
    // collectAsState recomposes this form whenever addressesFlow emits, so suggestions and
    // isLoading below are recomputed from the latest Resource.
    val found by viewModel.addressesFlow.collectAsState()
    // A chosen location (showError set) hides the list until the text is edited again.
    val suggestions = (found as? Resource.ResourceSuccess)?.data.takeUnless { showError.value }.orEmpty()
    // The spinner needs a loading result, at least two typed characters and no chosen location.
    // For example, text "Al" with a loading result gives true, while "A" gives false.
    isLoading.value = found is Resource.ResourceLoading && addressText.value.length >= 2 && !showError.value
    AddShippingAddressContent(
        showError, addressBuilder, addressText, isFocused, suggestions, viewModel, isSearching, isLoading,
        selectedIndex, addressBuilder
    )
}

/**
 * Street search with the found locations under it.
 */
@Composable
fun ShowSearchLocationUI(
    nameState: MutableState<String>,
    loadingState: MutableState<Boolean>,
    viewModel: OneClickViewModel,
    locations: List<LocationDetails>,
    addressState: MutableState<NewShippingAddress.Builder>,
    flagState: MutableState<Boolean>,
    builder: NewShippingAddress.Builder
) {
    Column(modifier = Modifier.padding(start = 8.dp, top = 8.dp), verticalArrangement = Arrangement.Top) {
        Text(
            text = stringResource(R.string.street_text),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
            color = AppColors.primaryText,
            style = AppTheme.typography.h6
        )
        // The query, clear and selection handlers receive the same states and builder. Typing,
        // clearing and picking a prediction therefore all write to one builder and one set of
        // flags.
        SearchAutoCompleteTextView(
            modifier = Modifier.padding(2.dp),
            query = nameState.value,
            onQueryChange = AddressTextChangeHandler(nameState, loadingState, viewModel, builder, flagState, addressState),
            predictions = locations,
            onClear = ResetAndSearchAction(flagState, viewModel, loadingState),
            onPredictionSelect = LocationSelectedHandler(nameState, loadingState, viewModel, builder, flagState, addressState),
            predictionContent = { DisplayLocationPrediction(it) }
        )
    }
}

/**
 * While a search runs shows the spinner; when it found nothing for the text, says so.
 */
@Composable
fun updateUiWhileSearchLocation(
    isLoading: Boolean,
    addressText: MutableState<String>,
    isFocused: MutableState<Boolean>,
    suggestions: List<LocationDetails>,
    showError: MutableState<Boolean>,
    builder: NewShippingAddress.Builder
) {
    // Loading is checked first, so the spinner and the no-result message are never shown together.
    if (isLoading) {
        Row(modifier = Modifier.padding(start = 24.dp, top = 4.dp)) {
            LoadingIndicator()
        }
    } else if (addressText.value.length >= 2 && suggestions.isEmpty() && !showError.value && builder.locality.isEmpty()) {
        // Shown only with at least two typed characters, an empty list, no chosen location and an
        // empty locality. For example, typing "xy" with no matches shows it, but once a location
        // fills the locality it stays hidden.
        Text(
            text = stringResource(R.string.no_result),
            modifier = Modifier.padding(start = 24.dp, top = 4.dp),
            color = AppColors.error,
            style = AppTheme.typography.h6
        )
    }
}

/**
 * The address-type icons; picking one sets the type on the builder.
 */
@Composable
fun showAddressType(
    typeState: MutableState<Int>,
    builder: NewShippingAddress.Builder,
    flagState: MutableState<Boolean>,
    builderState: MutableState<NewShippingAddress.Builder>
) {
    LazyRow(
        modifier = Modifier
            .padding(12.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        // AddressTypeRowBuilder returns something callable on this LazyListScope. Invoking it adds
        // the type icons as items of the row.
        AddressTypeRowBuilder(typeState, builder, flagState, builderState)(this)
    }
}

/**
 * Looks typed text up, or takes a found location into the builder, then runs onSubmit.
 */
fun handleSearchAction(
    action: AddressLookup,
    viewModel: OneClickViewModel,
    builder: NewShippingAddress.Builder,
    onSubmit: () -> Unit
) {
    // Both text branches clear the locality first, so a street taken earlier stops counting toward
    // the ready check until a location is picked again.
    when (action) {
        is AddressLookup.AddressLookupByQuery -> {
            builder.setLocality("")
            // The lookup runs in viewModelScope, so it outlives this call and is cancelled along
            // with the view model.
            viewModel.viewModelScope.launch { viewModel.loadLocations(action.query) }
        }
        is AddressLookup.AddressLookupByText -> {
            builder.setLocality("")
            viewModel.viewModelScope.launch { viewModel.loadLocations(action.text) }
        }
        is AddressLookup.LocationSearchAction -> {
            // A chosen location fills locality, house name, city and state in one chained call.
            // House number and type keep whatever they held.
            builder.setLocality(action.location.address)
                .setHouseName(action.location.houseName)
                .setCity(action.location.city)
                .setState(action.location.state)
        }
    }
    // onSubmit runs for every action. After a lookup it runs right after the coroutine is
    // launched, before any results arrive.
    onSubmit()
}

/**
 * The address can be saved once it has a street, a villa number and a type.
 */
fun updateSubmitState(
    isReady: MutableState<Boolean>,
    builder: NewShippingAddress.Builder,
    builderState: MutableState<NewShippingAddress.Builder>
) {
    // If this state uses Compose's default structural equality, assigning the builder instance it
    // already holds is not a change. Readers then recompose only when a different builder is set.
    builderState.value = builder
    // All three fields must be non-empty. For example, street "Main St", house number "12" and an
    // empty type give false.
    isReady.value = builder.locality.isNotEmpty() && builder.houseNumber.isNotEmpty() && builder.addressType.isNotEmpty()
}

/**
 * Saves the address being added.
 */
class SaveShippingAddressAction(
    private val isSaving: MutableState<Boolean>,
    private val viewModel: OneClickViewModel,
    private val builderState: MutableState<NewShippingAddress.Builder>
) : () -> Unit {
    override fun invoke() {
        // isSaving is set before the coroutine starts, so the UI can show saving at once. The
        // finally resets it whether submitLocation returns, throws or is cancelled.
        isSaving.value = true
        val address = builderState.value.build()
        // A null notes value is sent as an empty string. The other fields go through as built, in
        // the order LocationRequest's constructor takes them.
        val request = LocationRequest(
            address.addressType, address.houseName, address.houseNumber, address.latitude, address.locality,
            address.longitude, address.city, address.state, address.notes ?: ""
        )
        viewModel.viewModelScope.launch {
            try {
                viewModel.submitLocation(request)
            } finally {
                isSaving.value = false
            }
        }
    }
}

typealias ItemTransform = (Any?) -> Any?

/**
 * Key of the item at an index, taken from it by the given field.
 */
internal class LazyItemKeyLambda(
    private val field: (LocationDetails) -> Any,
    private val items: List<LocationDetails>
) : (Int) -> Any {
    // The index must lie within items; with two items, index 2 throws IndexOutOfBoundsException.
    // The key is whatever field returns for that item, and lazy lists require keys to be unique.
    override fun invoke(index: Int): Any = field(items[index])
}
