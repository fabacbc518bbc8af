/*
 * Holds the Compose and LiveData state behind a one-click payment screen and turns repository
 * results into that state. Loaded cards and shipping locations go through onInstrumentsLoaded and
 * onLocationsLoaded, which choose defaults and record selectedCardId and selectedLocationId.
 * selectLocation and selectCard change those choices, and these methods call updateButtonState
 * after a selection changes. Purchase results from handlePurchaseResponse or runPurchase become
 * PurchaseResult values, with pollInvoice used while the card is still processing, and
 * emitPurchaseResult turns them into purchaseState. invoiceId must be set before polling,
 * serviceability retries or the OTP state use it.
 */
package app.payment.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.payment.detail.PaymentState
import app.payment.ui.ButtonState
import resource.Resource
import com.calvator.oneclicksdk.payment.network.model.response.Card
import com.calvator.oneclicksdk.payment.network.model.response.InvoiceResponse
import com.calvator.oneclicksdk.payment.network.model.response.Location
import com.calvator.oneclicksdk.payment.network.model.response.PaymentInstruments
import com.calvator.oneclicksdk.payment.network.model.response.PurchaseError
import com.calvator.oneclicksdk.payment.network.model.response.PurchaseResponse
import com.calvator.oneclicksdk.payment.network.model.response.ScreenRecommendation
import com.calvator.oneclicksdk.payment.network.model.response.ServiceabilityResponse
import com.calvator.oneclicksdk.daltenex.service.model.Secure3dTransactionResponse
import com.squareup.anvil.annotations.ContributesMultibinding
import di.providers.AppScope
import invoice.CardItem
import invoice.InvoiceDetails
import invoice.LocationDetails
import invoice.LocationServiceabilityInfo
import invoice.PaymentDetails
import invoice.PaymentMethodOption
import invoice.ShippingAddressDetails
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import payment.config.PurchaseErrorState
import payment.config.PurchaseFailureException
import payment.config.PurchasePending
import payment.config.PurchaseResult
import payment.config.PurchaseSuccess
import payment.oneclick.PaymentRepository
import javax.inject.Inject

/**
 * Registered in the AppScope multibinding for ViewModel, so it is created by injection with the
 * PaymentRepository used for serviceability checks and invoice polling.
 */
@ContributesMultibinding(AppScope::class, boundType = ViewModel::class)
class OneClickViewModel @Inject constructor(
    val oneClickRepo: PaymentRepository
) : ViewModel() {

    /**
     * Copies a response Card into a CardItem by position, so the arguments must follow the order
     * of CardItem's constructor; a null cardType becomes an empty string and a null bin becomes 0.
     */
    private fun Card.toCardItem(): CardItem =
        CardItem(
            id,
            display,
            type,
            title,
            cardType ?: "",
            is3DSChargeEnabled,
            bin ?: 0
        )

    /**
     * Copies a Location into LocationDetails by position, replacing a null address type, house
     * name, city or state with an empty string; houseNumber and locationDetails pass through as
     * they are.
     */
    fun mapLocation(location: Location): LocationDetails =
        LocationDetails(
            location.locationId,
            location.addressType ?: "",
            location.houseNumber,
            location.houseName ?: "",
            location.locationDetails,
            location.city ?: "",
            location.state ?: ""
        )

    val paymentOptionsState =
        mutableStateOf<Resource<PaymentMethodOption>>(Resource.ResourceLoading())

    val buttonState = mutableStateOf<ButtonState>(ButtonState.ButtonStateEnabled)

    val invoiceState =
        mutableStateOf<Resource<InvoiceDetails>>(Resource.ResourceLoading())

    /**
     * Replaced by onLocationsLoaded and selectLocation; selectLocation casts it to a success, so
     * it must hold one before a location is picked.
     */
    val addressesState =
        mutableStateOf<Resource<ShippingAddressDetails>>(Resource.ResourceLoading())

    val serviceabilityState =
        mutableStateOf<Resource<LocationServiceabilityInfo>>(Resource.ResourceLoading())

    var merchantName by mutableStateOf("")

    /**
     * Replaced by onInstrumentsLoaded and selectCard; selectCard reads the card list from it only
     * while it holds a success.
     */
    val paymentDetailsState =
        mutableStateOf<Resource<PaymentDetails>>(Resource.ResourceLoading())

    /**
     * Starts at InitialState; emitPurchaseResult, runPurchase and the failure path of
     * handlePurchaseResponse replace it.
     */
    val purchaseState = mutableStateOf<PaymentState>(PaymentState.InitialState)

    val isCardLoading = mutableStateOf(false)
    val isLocationLoading = mutableStateOf(false)

    val isLocationNotRequired = mutableStateOf(false)

    val isLocationSelected = mutableStateOf(false)
    val isCardSelected = mutableStateOf(false)

    /**
     * 0 means no location is chosen, which disables the button unless no location is required; a
     * serviceability retry reads it again after its wait.
     */
    var selectedLocationId: Long = 0
    /**
     * Empty means no card is chosen, which hides the button; it is set only when a usable card is
     * found or a card is picked.
     */
    var selectedCardId: String = ""
    /**
     * Read by pollInvoice, the serviceability retry and the OTP state, so it must be set before a
     * purchase starts.
     */
    var invoiceId: String = ""
    var selectedOption: PaymentMethodOption = PaymentMethodOption()
    var isEmailRequired = false
    /**
     * When true, runPurchase neither shows the loading state nor emits its result.
     */
    var isCancelled = false

    /**
     * Evaluated only once, from the states as they are when the view model is built; later changes
     * come only through setHasError, which the failure branches of the load handlers call.
     */
    val hasError = mutableStateOf(
        paymentDetailsState.value is Resource.ResourceError<*> ||
                paymentOptionsState.value is Resource.ResourceError<*> ||
                addressesState.value is Resource.ResourceError<*> ||
                invoiceState.value is Resource.ResourceError<*>
    )
    val addressesFlow = MutableStateFlow<Resource<List<LocationDetails>>>(Resource.ResourceLoading())
    val selectionFlow = MutableStateFlow<List<Int>>(emptyList())
    internal val navigationLiveData = MutableLiveData<Resource<Unit>>()

    /**
     * The same instance as addressesFlow, with the same type.
     */
    val addressesFlowReadOnly = addressesFlow

    fun setHasError(value: Boolean) {
        this.hasError.value = value
    }

    /**
     * A non-empty response is filtered to entries typed Card; if the list is empty or none of them
     * is usable, the state becomes an error and selectedCardId keeps its previous value. The
     * button is updated after either outcome, but hasError is set only for a failed result.
     */
    fun onInstrumentsLoaded(result: Result<PaymentInstruments>) {
        result.onSuccess { response ->
            paymentDetailsState.value =
                if (response.cards?.isEmpty() == true) {
                    Resource.ResourceError(Exception("NO_PAYMENT_CARD_PRESENT"))
                } else {
                    val cards = response.cards
                        .filter { it.type == "Card" }
                    val instruments = cards
                        .map { it.toCardItem() }

                    // Prefer the preferred usable card, else the first usable one
                    val selectedInstrument =
                        (
                                cards.find { it.preferred && !it.isExpired && !it.isBlocked!! }
                                    ?: cards.find { !it.isExpired && !it.isBlocked!! }
                                )?.toCardItem()

                    // For example, with card A preferred but expired and card B neither expired
                    // nor blocked, the first search finds nothing and B is selected, while A still
                    // appears in the list of cards.
                    val payload = PaymentDetails(
                        selectedCard = selectedInstrument,
                        cards = instruments
                    )

                    // selectedCardId is written here, before the success value becomes the new
                    // state.
                    payload.selectedCard?.let {
                        selectedCardId = it.id
                        Resource.ResourceSuccess(payload)
                    } ?: Resource.ResourceError(Exception("NO_PAYMENT_CARD_PRESENT"))
                }
        }

        result.onFailure { throwable ->
            paymentDetailsState.value = Resource.ResourceError(throwable, null)
            setHasError(paymentDetailsState.value is Resource.ResourceError<*>)
        }

        updateButtonState()
    }

    /**
     * With locations [Work id 7, Home id 3] the Home entry wins and selectedLocationId becomes 3;
     * an empty list gives an error and leaves selectedLocationId as it was.
     */
    fun onLocationsLoaded(result: Result<List<Location>>) {
        result.onSuccess { locations ->
            addressesState.value =
                if (locations.isNotEmpty()) {
                    // Prefer the home address, then work, then the first one
                    val selectedLocation =
                        locations.find { it.addressType == "Home" }
                            ?.let { mapLocation(it) }
                            ?: locations.find { it.addressType == "Work" }
                            ?.let { mapLocation(it) }
                            ?: mapLocation(locations.first())

                    val addressesForSelection = locations.map { mapLocation(it) }

                    val payload =
                        ShippingAddressDetails(
                            selectedLocation = selectedLocation,
                            locations = addressesForSelection
                        )

                    selectedLocationId = payload.selectedLocation.locationId

                    Resource.ResourceSuccess(payload)
                } else {
                    Resource.ResourceError(Exception("No shipping location present"))
                }
        }

        // Only a failed result sets hasError; an empty list is stored as an error without changing
        // it.
        result.onFailure { error ->
            addressesState.value = Resource.ResourceError(error, null)
            setHasError(addressesState.value is Resource.ResourceError<*>)
        }
        updateButtonState()
    }

    internal val processingLiveData = MutableLiveData<Resource<Unit>>()

    /**
     * The order matters. When the invoice needs no location, the location is ignored and only a
     * missing card hides the button. Otherwise a missing location disables the button before the
     * card is checked, so with neither chosen the button is disabled.
     */
    fun updateButtonState() {
        val locationNotRequired = isLocationNotRequired.value
        buttonState.value =
            when {
                locationNotRequired && selectedCardId.isEmpty() -> ButtonState.ButtonStateHidden
                locationNotRequired -> ButtonState.ButtonStateEnabled
                // With no exemption, location 42 and an empty card id, the location check passes
                // and the card check hides the button.
                selectedLocationId.toInt() == 0 -> ButtonState.ButtonStateDisabled
                selectedCardId.isEmpty() -> ButtonState.ButtonStateHidden
                else -> ButtonState.ButtonStateEnabled
            }
    }

    /**
     * Kept as a field, so attempts made during earlier polls count toward the same limit of 34.
     */
    private var pollAttempts = 0

    /**
     * Shows loading, waits 500 ms, then reports the given result; a failure is reported with a new
     * Throwable, so the original cause is not passed on.
     */
    suspend fun delayedSubmit(result: Result<Unit>) {
        processingLiveData.value = Resource.ResourceLoading(null)

        delay(500)

        result.onSuccess {
            processingLiveData.value = Resource.ResourceSuccess(Unit)
        }
        result.onFailure {
            processingLiveData.value = Resource.ResourceError(Throwable(), null)
        }
    }

    /**
     * The current addresses state must be a success and locationId must be in its list, or the
     * cast or first() throws. The chosen location becomes the selected one and the full list is
     * kept.
     */
    fun selectLocation(locationId: Long) {
        val locations =
            (addressesState.value as Resource.ResourceSuccess<ShippingAddressDetails>).data.locations
        val matching = locations.filter { it.locationId == locationId }
        isLocationLoading.value = false
        isLocationSelected.value = true
        selectedLocationId = locationId
        addressesState.value =
            Resource.ResourceSuccess(ShippingAddressDetails(matching.first(), locations))
        updateButtonState()
    }

    /**
     * Unlike selectLocation, it checks for loaded cards first, but cardId must still be in the
     * list or first() throws. Without loaded cards the state becomes an error and the button is
     * left unchanged.
     */
    fun selectCard(cardId: String) {
        if (paymentDetailsState.value is Resource.ResourceSuccess<*>) {
            val cards =
                (paymentDetailsState.value as Resource.ResourceSuccess<PaymentDetails>).data.cards
            val matching = cards.filter { it.id == cardId }
            isCardLoading.value = false
            isCardSelected.value = true
            selectedCardId = cardId
            paymentDetailsState.value =
                Resource.ResourceSuccess(PaymentDetails(matching.first(), cards))
            updateButtonState()
        } else {
            paymentDetailsState.value =
                Resource.ResourceError(Exception("Unable to process card"), null)
        }
    }

    /**
     * Each failure stores the error, waits three seconds, then launches a new check in
     * viewModelScope and feeds its result back here, so a new attempt follows each failure until
     * one succeeds or the scope is cancelled.
     */
    suspend fun checkServiceability(result: Result<ServiceabilityResponse>) {
        result.onSuccess { response ->
            serviceabilityState.value =
                Resource.ResourceSuccess(
                    LocationServiceabilityInfo(
                        response.serviceArea,
                        response.isServiceable
                    )
                )
        }

        // On failure, check the selected location again after three seconds
        result.onFailure {
            serviceabilityState.value = Resource.ResourceError(it, null)
            delay(3_000)
            // Read after the wait, so the retry uses whatever location is selected at that moment.
            val locationId = selectedLocationId
            serviceabilityState.value = Resource.ResourceLoading(null)
            this@OneClickViewModel.viewModelScope.launch {
                checkServiceability(oneClickRepo.checkServiceability(invoiceId, locationId))
            }
        }
    }

    /**
     * Maps the purchase status string to a PurchaseResult and emits it; a processing status
     * suspends here while pollInvoice runs, so the caller waits through the polling.
     */
    suspend fun handlePurchaseResponse(result: Result<PurchaseResponse>) {
        result.onSuccess { transaction ->
            when {
                transaction.status == "Pending" -> {
                    emitPurchaseResult(
                        transaction.cardTransaction?.let {
                            PurchasePending(
                                it,
                                transaction.id
                            )
                        } ?: PurchaseFailureException(transaction.invoiceId)
                    )
                }

                transaction.status == "Amount_on_hold" || transaction.status == "Paid" -> {
                    emitPurchaseResult(PurchaseSuccess(transaction.total, transaction.id))
                }

                transaction.status == "Card_Processing_In_Progress" -> {
                    emitPurchaseResult(pollInvoice())
                }

                transaction.status == "Failure" -> {
                    emitPurchaseResult(
                        PurchaseErrorState(
                            transaction.error ?: PurchaseError(),
                            false
                        )
                    )
                }

                transaction.status == "Failure_retryable" -> {
                    // Only this branch records lastStatus; a missing error falls back to a
                    // TRY_AGAIN recommendation.
                    lastStatus = transaction.status
                    emitPurchaseResult(
                        PurchaseErrorState(
                            transaction.error
                                ?: PurchaseError(screenRecommendation = ScreenRecommendation.TRY_AGAIN),
                            true
                        )
                    )
                }

                else -> {
                    emitPurchaseResult(
                        PurchaseErrorState(
                            PurchaseError(),
                            false
                        )
                    )
                }
            }
        }

        // A failed call changes the state only when its exception has a message, and then to a
        // non-retryable failure with an empty PurchaseError.
        result.onFailure {
            it.message?.let {
                purchaseState.value = PaymentState.FailureState(PurchaseError(), null, false)
            }
        }
    }

    /**
     * purchase is assigned either by the success branch or by polling after a failure; a success
     * whose status ordinal is above 5 throws before it is read.
     */
    suspend fun runPurchase(result: Result<Secure3dTransactionResponse>) {
        lateinit var purchase: PurchaseResult

        result.onSuccess { secureData ->
            // The transaction status is matched by its position in the status enum
            purchase =
                when (secureData.status.ordinal) {
                    0, 5 -> PurchaseSuccess(secureData.total, secureData.id)
                    1 -> PurchaseErrorState(PurchaseError(), false)
                    2, 3 -> PurchaseFailureException("Unknown exception")
                    4 -> pollInvoice()
                    else -> throw NoWhenBranchMatchedException()
                }
        }

        // A failed call does not decide the outcome: the invoice is polled instead, with the
        // loading state shown first unless cancelled.
        if (result.exceptionOrNull() != null) {
            if (!isCancelled) {
                purchaseState.value = PaymentState.LoadingState
            }
            purchase = pollInvoice()
        }

        // When cancelled, purchaseState is left unchanged.
        if (!isCancelled) {
            emitPurchaseResult(purchase)
        } else {
            PurchaseFailureException("Unknown exception")
        }
    }

    /**
     * Maps the three handled result kinds to screen states; any other PurchaseResult reaches the
     * else branch and throws NoWhenBranchMatchedException. The OTP state takes invoiceId from the
     * field.
     */
    fun emitPurchaseResult(result: PurchaseResult) {
        purchaseState.value =
            when (result) {
                is PurchaseSuccess -> PaymentState.SuccessState(result.total, result.id, null)
                is PurchaseErrorState ->
                    PaymentState.FailureState(result.error, retryable = result.retryable)
                is PurchasePending ->
                    PaymentState.OtpState(result.id, result.cardTransaction, invoiceId)
                else -> throw NoWhenBranchMatchedException()
            }
    }

    /**
     * Holds the last invoice status seen by pollInvoice, or Failure_retryable from
     * handlePurchaseResponse.
     */
    var lastStatus: String = ""

    // Polls the invoice every five seconds, at most 34 times, while the card is being processed
    suspend fun pollInvoice(): PurchaseResult {
        // status starts at the processing value so the loop runs while attempts remain; if all 34
        // are already used, no request is made and the result is PurchaseFailureException.
        var invoice: InvoiceResponse? = null
        var status = "Card_Processing_In_Progress"

        // Thirty-four attempts at five seconds each add up to 170 seconds of waiting, plus the
        // time of each request.
        while (pollAttempts < 34 && (status == "Card_Processing_In_Progress" || status == "In Progress")) {
            delay(5_000)
            val result = oneClickRepo.getInvoice(invoiceId)
            result.onSuccess {
                invoice = it
                status = it.status.toString()
                lastStatus = status
            }

            // A failed request ends polling at once with a non-retryable error.
            result.onFailure {
                return PurchaseErrorState(PurchaseError(), false)
            }

            if (pollAttempts >= 34) {
                return PurchaseErrorState(PurchaseError(), false)
            }
            pollAttempts++
        }

        // Success needs an invoice to have been received; if polling stops while the status is
        // still processing, or on any other status, the result is PurchaseFailureException.
        return when {
            status == "Paid" || status == "Amount_on_hold" || (status == "Success" && invoice != null) -> {
                val total = invoice?.total!!
                PurchaseSuccess(total, invoice?.id)
            }

            status == "Failure" && invoice != null -> {
                PurchaseErrorState(invoice?.error ?: PurchaseError(), false)
            }

            status == "Failure_retryable" && invoice != null -> {
                PurchaseErrorState(
                    invoice?.error
                        ?: PurchaseError(screenRecommendation = ScreenRecommendation.TRY_AGAIN),
                    true
                )
            }

            else -> PurchaseFailureException("Unknown exception")
        }
    }
}
