/*
 * Renders the payment-method card from the view model's payment-details state. The card shows a
 * loading placeholder, the selected saved card with an optional CVV field, or an add-card form
 * when loading failed. PaymentInstrument is the entry point: it reads paymentDetailsState on each
 * composition and hands off to one of three composables. The caller owns cvc and enableBtn and
 * passes them down. The CVV field and the no-CVV branch write into them, so the caller's button
 * follows whether the card can be used. Taps on the card row or its arrow call
 * handleForwardArrowClick.
 */
package payment.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.calvator.oneclicksdk.R
import com.verygoodsecurity.vgscollect.core.VGSCollect
import invoice.CardItem
import invoice.PaymentDetails
import app.textinput.TextFieldSizes
import app.textinput.TextInputWithDefaults
import theme.AppColors
import theme.AppTheme
import resource.Resource
import payment.config.CardBrandResources
import util.loadingPlaceholder
import app.payment.viewmodel.OneClickViewModel
import kotlin.Unit

/**
 * Picks what to show from the current Resource state. Reading paymentDetailsState.value here makes
 * this composable recompose whenever the view model replaces that state, for example when loading
 * moves to success.
 */
@Composable

fun PaymentInstrument(
    paymentViewModel: OneClickViewModel,
    cvc: MutableState<String>,
    handleForwardArrowClick: () -> Unit,
    enableBtn: MutableState<Boolean>,
    vgsCollect: VGSCollect,
) {
    // Exactly one branch renders per composition. A state that matches none of the three Resource
    // cases renders nothing.
    when (paymentViewModel.paymentDetailsState.value) {
        is Resource.ResourceLoading -> {
            ShowLoadingScreen(stringResource(R.string.payment_method_text))
        }
        is Resource.ResourceSuccess -> {
            // The success case is cast to Resource.ResourceSuccess<PaymentDetails> so it can reach
            // data.selectedCard. selectedCard may be null, and ShowPaymentInstrumentDetails
            // handles that.
            ShowPaymentInstrumentDetails(
                paymentViewModel.isCardSelected.value, enableBtn,
                (paymentViewModel.paymentDetailsState.value as Resource.ResourceSuccess<PaymentDetails>).data.selectedCard,
                cvc, handleForwardArrowClick
            )
        }

        is Resource.ResourceError -> {
            // On error only enableBtn and vgsCollect are passed, so cvc and the forward-arrow
            // callback play no part in this state.
            ShowErrorMessageWhenNoPaymentCardPresent(enableBtn, vgsCollect)
        }
    }
}

/**
 * Draws the chosen card: a title with a security icon, the brand icon and label, a CVV input when
 * the card needs one, and a right arrow. cvc and enableBtn are state owned by the caller, and this
 * function writes into them.
 */
@Composable
fun ShowPaymentInstrumentDetails(
    isCardSelected: Boolean,
    enableBtn: MutableState<Boolean>,  cardItem: CardItem?, cvc: MutableState<String>, handleForwardArrowClick: () -> Unit
) {
    // Kept across recompositions and handed to the CVV field as its interactionSource, so the
    // field's focus and press state survives redraws.
    val focusInteractionSource = remember { MutableInteractionSource() }
    // Starts empty, so no error shows until the user edits the CVV. It becomes "CVV required" only
    // when the field is cleared to an empty string.
    val cvcErrorText = remember { mutableStateOf("") }
    val cardBackgroundColor = if(isCardSelected) AppColors.selectedCardBackground else Color.White

    val cardTextColor = if(isCardSelected) AppColors.selectedCardText else Color.Black
    // Both colours are remembered with isCardSelected as the key, so a later change to
    // isCardSelected recolours the card.
    val colorState = remember(isCardSelected) { mutableStateOf(cardBackgroundColor) }

    // Same rule as colorState: the text colour follows isCardSelected.
    val textColorState = remember(isCardSelected) { mutableStateOf(cardTextColor) }



    // The background comes from colorState rather than cardBackgroundColor directly. The value is
    // still derived from isCardSelected through the keyed remember.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        backgroundColor = colorState.value,
        elevation = 2.dp
    ) {
        // The whole padded row is clickable and calls handleForwardArrowClick. IntrinsicSize.Min
        // height lets the arrow column's fillMaxHeight match the height of the card details beside
        // it.
        Row(
            modifier = Modifier
                .padding(20.dp)
                .height(IntrinsicSize.Min)
                .clickable(onClick = {
                    handleForwardArrowClick()
                }),
            horizontalArrangement = Arrangement.Start
        ) {
            // Both inner rows are weighted, 1f here and 0.1f for the arrow, so the width is split
            // about 91% to 9%. For example, 330dp of row width gives roughly 300dp for the details
            // and 30dp for the arrow.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a null cardItem this area stays empty and enableBtn is left untouched. The
                // arrow and the click handler still render.
                if (cardItem != null) {
                    Column(verticalArrangement = Arrangement.Top) {
                        Row(horizontalArrangement = Arrangement.Start) {
                            Text(
                                text = stringResource(R.string.payment_method_text),
                                modifier = Modifier.padding(bottom = 8.dp),
                                color = getColorValue(textColorState) ,
                                style = AppTheme.typography.h2
                            )
                            Image(
                                painterResource(R.drawable.security_icon),
                                contentDescription = "security icon",
                                modifier = Modifier.padding(4.dp)
                            )
                        }
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(IntrinsicSize.Min),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(
                                modifier = Modifier
                                    .padding(top = 4.dp)
                                    .weight(1f),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Column(verticalArrangement = Arrangement.Top) {
                                    Row(modifier = Modifier.padding(4.dp)) {
                                        Image(
                                            CardBrandResources.iconFor(cardItem.brand), contentDescription = "home icon",
                                            modifier = Modifier
                                                .padding(start = 4.dp)
                                                .size(32.dp)
                                        )
                                        // The brand label is formatted into R.string.card_display.
                                        // weight(1f, fill = false) with one line and ellipsis lets
                                        // a long label shrink and truncate instead of pushing the
                                        // icon out of the row.
                                        Text(
                                            text = stringResource(
                                                R.string.card_display,
                                                CardBrandResources.labelFor(cardItem.brand)
                                            ),
                                            modifier = Modifier
                                                .padding(start = 12.dp, top = 4.dp)
                                                .weight(1f, fill = false),
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                            style = AppTheme.typography.h3
                                        )
                                    }

                                    // Only cards flagged isCvvRequired get an input. Otherwise the
                                    // else branch sets enableBtn to true each time this branch is
                                    // composed.
                                    if (cardItem.isCvvRequired) {
                                        // Each edit stores the text in the caller's cvc and sets
                                        // enableBtn to true for any non-empty value, so one digit
                                        // is enough. Clearing the field disables the button and
                                        // shows the error text. The numeric keyboard and
                                        // PasswordVisualTransformation mask each typed character.
                                        TextInputWithDefaults(
                                            text = cvc.value,
                                            onValueChange = {
                                                cvc.value = it
                                                enableBtn.value = it.isNotEmpty()
                                                cvcErrorText.value = if(it.isEmpty()) "CVV required" else ""
                                            },
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(start = 4.dp, top = 4.dp)
                                                .defaultMinSize(minHeight = TextFieldSizes.minHeight)
                                                .weight(1f, fill = false),
                                            labelText = stringResource(id = R.string.enter_cvv),
                                            supportingText = cvcErrorText.value,
                                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                                            visualTransformation = PasswordVisualTransformation(),
                                            interactionSource = focusInteractionSource
                                        )
                                    } else {
                                        // No CVV needed, so the button can be enabled right away
                                        enableBtn.value = true
                                    }
                                }
                            }


                        }
                    }
                }
            }
            // The arrow column fills the row height set by the intrinsic measurement above, so the
            // arrow centres vertically against the card details.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(0.1f)
                    .padding(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The arrow has its own clickable calling the same handleForwardArrowClick as the
                // row.
                Image(
                    painterResource(R.drawable.right_arrow), contentDescription = "right icon",
                    modifier = Modifier
                        .fillMaxHeight()
                        .wrapContentWidth(Alignment.End)
                        .clickable(onClick = { handleForwardArrowClick() })
                )

            }
        }
    }
}

fun getColorValue(textColorState: MutableState<Color>): Color {
   return textColorState.value
}

/**
 * Shown when loading payment details failed. It reuses the same card frame and title and hosts the
 * AddCard form so a new card can be entered.
 */
@Composable
fun ShowErrorMessageWhenNoPaymentCardPresent(
    enableBtn: MutableState<Boolean>,
    vgsCollect: VGSCollect,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        elevation = 2.dp
    ) {
        Column(
            modifier = Modifier
                .padding(12.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = stringResource(R.string.payment_method_text),
                modifier = Modifier.padding(bottom = 8.dp),
                style = AppTheme.typography.h2
            )
            // enableBtn is passed on, so the add-card form works with the same button flag the
            // caller holds in the other states.
            AddCard(vgsCollect, CardNumberHandlerRef, enableBtn)

        }
    }
}

/**
 * Placeholder card shown while payment details load. title is supplied by the caller, and
 * PaymentInstrument passes the payment-method string.
 */
@Composable
fun ShowLoadingScreen(title: String) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        elevation = 2.dp
    ) {
        Column(
            modifier = Modifier
                .padding(20.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 8.dp),
                style = AppTheme.typography.h2
            )
            // loader placeholder view
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, end = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painterResource(R.drawable.rounded_icon), contentDescription = "home icon",
                    modifier = Modifier.padding(start = 4.dp)
                )
                // An empty text still takes the line height of typography.h1, which gives the
                // placeholder modifier a text-sized block to draw on.
                Text(
                    text = "",
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .loadingPlaceholder(RoundedCornerShape(4.dp)),
                    style = AppTheme.typography.h1
                )
                // fillMaxWidth makes this second placeholder take the rest of the row after the
                // icon and the first placeholder, with end padding of 16dp kept on the row.
                Text(
                    text = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp)
                        .loadingPlaceholder(RoundedCornerShape(4.dp)),
                    style = AppTheme.typography.h1
                )

            }

        }
    }
}
