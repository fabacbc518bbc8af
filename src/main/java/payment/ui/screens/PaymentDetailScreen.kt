/*
 * Builds the one-click checkout screen in Compose from state held by OneClickViewModel: a header,
 * an invoice title, a user details card, an optional shipping card and payment instrument, and a
 * bottom action button. PaymentDetailScreen remembers four pieces of state (merchant name, CVC,
 * the button-enabled flag and an address builder) and passes them down. ShowPaymentTitle writes
 * the merchant name, the button area reads it, and the shipping and instrument children also
 * receive the shared states. ShowButtonOnUI picks the action from viewModel.buttonState:
 * submitting a location, submitting a new card, or checking out with the CVC. When
 * viewModel.hasError is set, the error view replaces everything below the header.
 */
package payment.ui.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.payment.ui.ButtonState.ButtonStateDisabled
import app.payment.ui.ButtonState.ButtonStateEnabled
import app.payment.ui.ButtonState.ButtonStateHidden
import resource.Resource
import resource.Resource.ResourceError
import resource.Resource.ResourceLoading
import resource.Resource.ResourceSuccess
import app.payment.viewmodel.OneClickViewModel
import app.payment.viewmodel.submitLocation
import app.textinput.LegacyLozengeButton
import theme.AppColors
import theme.AppTheme
import coil.compose.AsyncImage
import com.calvator.oneclicksdk.R
import com.calvator.oneclicksdk.payment.network.model.CardDataModel
import com.calvator.oneclicksdk.payment.network.model.NewShippingAddress
import com.calvator.oneclicksdk.payment.network.model.request.LocationRequest
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.verygoodsecurity.vgscollect.core.VGSCollect
import invoice.InvoiceDetails
import invoice.PaymentMethodOption
import kotlinx.coroutines.launch

/**
 * Only forwards the shared states it receives, so the button and the policy text always see the
 * same values as the screen above them.
 */
@Composable
fun AddCheckoutButtonOnUI(enableBtn:MutableState<Boolean>,
                          paymentDetailViewModel:OneClickViewModel,
                          cvc:MutableState<String>,
                          merchantName:String,
                          handleCheckoutClick: (cvc:String) -> Unit,
                          handleNewCardSubmit : (card: CardDataModel) -> Unit,
                          newLocationBuilder: MutableState<NewShippingAddress.Builder>)  {

        Column(modifier = Modifier.fillMaxWidth()) {
            ShowPolicyText(merchantName)
            ShowButtonOnUI(paymentDetailViewModel,enableBtn,handleCheckoutClick,
                cvc, handleNewCardSubmit, newLocationBuilder)
            showBottomInfoText()
        }
}

/**
 * Shown by UserInfoCard while payment options are still loading, in a card padded like the loaded
 * one.
 */
@Composable
fun UserInfoLoadingView() {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        elevation = 2.dp
    ) {
        PaymentDetailSingletons.detailsPlaceholder()
    }
}

/**
 * The remembered states below survive recomposition but start fresh each time this screen enters
 * composition.
 */
@Composable
fun PaymentDetailScreen(viewModel: OneClickViewModel,
                        handleCloseClick : (Boolean) -> Unit,
                        handleTryAgain : () -> Unit,
                        handleCheckoutClick: (cvc: String) -> Unit,
                        handleForwardArrowClick : () -> Unit,
                        vgsCollect: VGSCollect,
                        handleNewCardSubmit: (card:CardDataModel) -> Unit,
                        handleShippingAddressClick :() -> Unit,
                        logoutUser : () -> Unit,
                        openCustomerCareScreen : () -> Unit
                        ) {

    // Starts empty and is filled only by ShowPaymentTitle once the invoice loads, so until then
    // the policy text is formatted with an empty name.
    val merchantName = remember { mutableStateOf("")}
    val cvc = remember { mutableStateOf("")}
    // Starts false, and CreateButton takes its clickable state from this flag, so every button
    // variant stays disabled until something sets it true.
    val enableBtn = remember { mutableStateOf(false)}
    val newLocationBuilder = remember { mutableStateOf(NewShippingAddress.Builder())}

    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(4.dp)) {
        ShowHeader(handleCloseClick)
        // The error check wins over every other state: title, cards and button are all skipped,
        // and only the header and the error view remain.
        if (viewModel.hasError.value) {
            showErrorView(handleTryAgain,openCustomerCareScreen)
        } else {
            PaymentTitle(merchantName,viewModel.invoiceState.value)
            // The cards row has weight 1f and the button row has .7f, so the leftover height
            // splits 10 to 7; for example, 170dp gives 100dp to the cards and 70dp to the button
            // area.
            Row(
                modifier = Modifier.fillMaxWidth().weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    UserInfoCard(viewModel.paymentOptionsState.value, logoutUser)
                    // The shipping card is left out when the invoice needs no location.
                    if (!viewModel.isLocationNotRequired.value) {
                        ShippingAddressCard(viewModel, handleShippingAddressClick, enableBtn, newLocationBuilder)
                    }
                    // The instrument is left out only when both tests fail: button state is
                    // ButtonStateDisabled and payment details are ResourceError. A disabled state
                    // with details still loading still shows it.
                    if (viewModel.buttonState.value != ButtonStateDisabled || viewModel.paymentDetailsState.value !is ResourceError)
                        PaymentInstrument(
                            viewModel,
                            cvc = cvc,
                            handleForwardArrowClick,
                            enableBtn = enableBtn,
                            vgsCollect
                        )
                }
            }

            Row(modifier = Modifier
                .fillMaxWidth()
                .weight(.7f),horizontalArrangement = Arrangement.Start) {
                AddCheckoutButtonOnUI(enableBtn,viewModel, cvc, merchantName.value, handleCheckoutClick, handleNewCardSubmit, newLocationBuilder)
            }
        }
    }

}

/**
 * An invoice error draws nothing, so merchantName keeps whatever value it already had.
 */
@Composable
fun PaymentTitle(merchantName: MutableState<String>,invoiceState:Resource<InvoiceDetails>) {

    when (invoiceState) {
        is ResourceLoading -> ShowPaymentProgressUI()
        is ResourceSuccess -> ShowPaymentTitle(merchantName,invoiceState.data)
        is ResourceError -> {}
    }
}

/**
 * Each branch is a separate CreateButton call site, so each keeps its own remembered click flag;
 * any other state draws no button.
 */
@Composable
fun ShowButtonOnUI(
    viewModel: OneClickViewModel,
    enableBtn: MutableState<Boolean>,
    handleCheckoutClick: (cvc: String) -> Unit,
    cvc: MutableState<String>,
    handleNewCardSubmit: (card:CardDataModel) -> Unit,
    newLocationBuilder: MutableState<NewShippingAddress.Builder>
) {
    when (viewModel.buttonState.value) {
        is ButtonStateDisabled -> {
            val buttonText = stringResource(id = R.string.add_address_continue)
            // The address is built from the shared builder when the button is clicked, not during
            // composition, so it picks up later edits; null notes become an empty string in the
            // LocationRequest. submitLocation runs in viewModelScope, so it is tied to the view
            // model's lifetime, not to this composable's.
            CreateButton(
                buttonText = buttonText,
                enableBtn = enableBtn, onClick = {
                    val address = newLocationBuilder.value.build()
                    val request = LocationRequest(address.addressType,address.houseName, address.houseNumber,
                        address.latitude, address.locality, address.longitude, address.city, address.state,
                            address.notes ?: "")
                    viewModel.viewModelScope.launch {
                        viewModel.submitLocation(request)
                    }
                }
            )
        }

        is ButtonStateHidden -> {
            val buttonText = stringResource(id = R.string.add_card_continue)
            // newCardData is read when the button is clicked, so the value current at that moment
            // is submitted.
            CreateButton(
                buttonText = buttonText,
                enableBtn = enableBtn, onClick = {
                    val cardData  = newCardData
                    cardData?.let {
                        // A click does nothing while newCardData is null.
                        handleNewCardSubmit(cardData)
                    }
                }
            )
        }

        is ButtonStateEnabled -> {
            val buttonText = stringResource(id = R.string.checkout_with_calvator_pay)
            // Passing enabled = true means this button never turns on its error display after a
            // click, unlike the two branches above.
            CreateButton(
                enabled = true,
                buttonText = buttonText,
                enableBtn = enableBtn,
                onClick = { handleCheckoutClick(cvc.value) }
            )
        }

        else -> {

        }
    }
}

/**
 * showClose is nullable, and only true shows the close icon; null and false both hide it.
 */
@Composable
fun ShowHeader(handleCloseClick: (Boolean) -> Unit, showClose : Boolean? = true) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(start = 16.dp, top = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(id = R.drawable.calvator_logo),
            contentDescription = "logo icon",
        )

        // The weighted spacer takes all free width, pushing the close icon to the right edge.
        Spacer(modifier = Modifier.weight(1f))

        if (showClose == true) {
            // The close icon always passes true to the callback.
            Image(
                modifier = Modifier.clickable(
                    onClick = {
                        handleCloseClick(true)
                    }
                ),
                painter = painterResource(id = R.drawable.close_icon),
                contentDescription = "close icon",
            )
        }
    }
}

@Composable
fun ShowPaymentProgressUI() {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        elevation = 2.dp
    ) {
        PaymentDetailSingletons.titleHeader()
    }
}

/**
 * Each composition with a loaded invoice writes merchantName, which the policy text in the button
 * area then reads.
 */
@Composable
fun ShowPaymentTitle(
    merchantName: MutableState<String>,
    invoice: InvoiceDetails
) {
    merchantName.value = invoice.merchantName.toString()
    Card(
        Modifier
            .fillMaxWidth()
            .padding(16.dp),
        elevation = 2.dp,
    ) {
        Image(
            painter = painterResource(id = R.drawable.title_background),
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = invoice.merchantLogo,
                contentDescription = null,
                modifier = Modifier.size(33.dp),
                error = painterResource(id = R.drawable.rounded_icon),
                contentScale = ContentScale.Crop
            )
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                Text(
                    text = stringResource(R.string.order_total_text),
                    modifier = Modifier
                        .wrapContentHeight(Alignment.CenterVertically),
                    color = AppColors.primaryText,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
                // Whole amounts are shown without a decimal part
                val finalAmount = if (invoice.amount % 1 == 0.0) {
                    // For example, 25.0 % 1 is 0.0, so it prints as "25"; 25.5 stays a Double and
                    // prints as "25.5".
                    invoice.amount.toInt()
                } else {
                    invoice.amount
                }
                // The leading space separates the amount from the order total label, giving text
                // like "Order total USD 25".
                Text(text = " ${invoice.currency} ${finalAmount.toString()}", fontWeight = FontWeight.Bold)
            }
        }
    }
}

@Composable
fun ShowPolicyText(merchantName: String) {
    Text(
        text = stringResource(R.string.by_continuing, merchantName),
        modifier = Modifier
            .fillMaxWidth()
            .padding(6.dp),
        style = TextStyle(
            color = AppColors.secondaryText,
            fontWeight = FontWeight.Light,
            textAlign = TextAlign.Center
        )
    )
}

/**
 * borderColor starts white; only the error branch sets it red, and it still renders the user data
 * taken from the error resource.
 */
@Composable
fun UserInfoCard(userDetails: Resource<PaymentMethodOption>,
                 logoutUser: () -> Unit,
                 ) {
    // Passed down so the card border, and the email box reached through handleEmailUseCases, share
    // one color.
    val borderColor = remember { mutableStateOf(Color.White)}

    when (userDetails) {
        is ResourceLoading -> UserInfoLoadingView()
        is ResourceSuccess -> ShowUserData(
            userDetails = userDetails.data,
            borderColor,
            logoutUser
        )
        is ResourceError -> {
            borderColor.value = Color.Red
            ShowUserData((userDetails.data as PaymentMethodOption),borderColor, logoutUser,)
        }
    }
}

@Composable
fun ShowUserData(
    userDetails: PaymentMethodOption,
   borderColor: MutableState<Color>,
    logoutUser: () -> Unit,
) {
    Box(Modifier.fillMaxWidth().padding(16.dp)) {
        // The border color is read from the shared state, so a write to it from any child redraws
        // this outline.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, borderColor.value, RoundedCornerShape(5.dp)),
            elevation = 2.dp,
        ) {
            Column(modifier = Modifier.padding(20.dp)) {
                Text(
                    text = stringResource(R.string.your_details_text),
                    modifier = Modifier.padding(bottom = 4.dp),
                    style = AppTheme.typography.h2
                )
                Text(
                    text = userDetails.userName,
                    modifier = Modifier.padding(bottom = 4.dp),
                    style = AppTheme.typography.h1
                )
                // countryCode is used as the number text itself. It is parsed once with a "+"
                // prefix to get its calling code, which is mapped to a region (1 gives "US"). It
                // is then parsed again with that region and formatted in international style. Any
                // NumberParseException yields null, and the phone row is left out.
                userDetails.countryCode?.let{
                    // The region is taken from the country code of the number itself
                    val phoneNumberUtil = PhoneNumberUtil.getInstance()
                    val formattedPhoneNumber = try { phoneNumberUtil.format(
                        phoneNumberUtil.parse(
                            it,
                            phoneNumberUtil.getRegionCodeForCountryCode(phoneNumberUtil.parse("+" + it, null).countryCode)
                        ),
                        PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
                    ) } catch (e: NumberParseException) { null }
                    formattedPhoneNumber?.let {
                        Text(
                            text = it,
                            modifier = Modifier.padding(bottom = 4.dp),
                            style = AppTheme.typography.h1
                        )
                    }
                }
                // The same option object is passed as both arguments.
                handleEmailUseCases(paymentOption = userDetails,userDetails,borderColor)
                Text(
                    text = stringResource(R.string.logout),
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .clickable(
                            onClick = {
                                logoutUser()
                            }
                        ),
                    style = AppTheme.typography.h1,
                    color = AppColors.linkText
                )
            }
        }
    }
}

/**
 * Empty email with showEmail set shows the email box, which gets the border state. A non-empty
 * email is shown as text whatever showEmail says. Empty email with showEmail unset shows nothing.
 */
@Composable
fun handleEmailUseCases(
    paymentOption: PaymentMethodOption,
    emailOption: PaymentMethodOption,
    state: MutableState<Color>
) {
    when {
        paymentOption.userEmail.isEmpty() && paymentOption.showEmail ->
            showEmailBox(emailOption,state)
        paymentOption.userEmail.isNotEmpty() -> Text(
            text = paymentOption.userEmail,
            modifier = Modifier.padding(bottom = 4.dp),
            style = AppTheme.typography.h1
        )
        else -> {}
    }
}

/**
 * The enabled parameter does not control clicking: enableBtn.value does. enabled only decides
 * whether a click turns on the error display. For example, with the default false, the first click
 * sets isClicked true, and the error stays shown for as long as this call site stays composed.
 */
@Composable
fun CreateButton(
    enabled: Boolean= false,
    buttonText: String,
    enableBtn: MutableState<Boolean>,
    onClick: () -> Unit) {
    // Remembered per call site, so the error display of one button variant does not carry over to
    // another.
    val isClicked = remember { mutableStateOf(false) }
    val modifier = Modifier
        .fillMaxWidth()
        .padding(6.dp)
    LegacyLozengeButton(
        buttonText,
        onClick =
          {
              onClick()
              // Buttons that are not always enabled show their error state after a click
              isClicked.value = !enabled
          },
        modifier,
        enabled = enableBtn.value,
        isShowError = isClicked.value
    )
}
