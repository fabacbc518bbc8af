/*
 * Renders a payment-method picker in Compose: a header, a back row, an expandable section for
 * entering a new card through VGSCollect, and a list of saved cards that reports a tapped card to
 * the caller. Card data for a new card goes from a card-number field state into the file-level
 * newCardData through handleNewCard, which is passed to AddCard as a callback. The continue button
 * later reads that variable and hands it to handleNewCardSubmit. Saved cards show a brand name
 * normalised from the card's display text through CardBrandAliases, with an icon and a label from
 * CardBrandResources.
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
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.textinput.LegacyLozengeButton
import com.calvator.oneclicksdk.R
import com.calvator.oneclicksdk.payment.network.model.CardDataModel
import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.verygoodsecurity.vgscollect.core.model.state.FieldState
import invoice.CardItem
import invoice.PaymentDetails
import theme.AppTheme
import payment.config.CardBrandAliases
import payment.config.CardBrandResources
import java.util.Locale

/**
 * Shared between handleNewCard, which writes it, and the continue button in AddCardTitle, which
 * reads it. As a top-level var it survives recomposition and collapsing the form, and it stays
 * null until a card number state with both bin and last has been seen.
 */
var newCardData: CardDataModel? = null

/**
 * Stacks the four sections top to bottom in one Column. Only the cards list is taken from
 * paymentDetails, and each callback is passed unchanged to the section that uses it.
 */
@Composable
fun AddAndShowCardUI(vgs: VGSCollect, handleCloseClick: (Boolean) -> Unit, handleBackClick: () -> Unit, paymentDetails: PaymentDetails, onSelectCard: (card: CardItem) -> Unit, handleNewCardSubmit: (cardDataModel: CardDataModel) -> Unit) {
    Column {
        ShowHeader(handleCloseClick = handleCloseClick)
        SelectCardTitle(handleBackClick)
        AddCardTitle(vgs, handleNewCardSubmit)
        ShowCardsList(paymentDetails.cards, onSelectCard)
    }
}

/**
 * Expandable add-card section driven by three remembered flags: isAddCardSelected shows or hides
 * the form, isEnabled is handed to AddCard and gates the continue button, and isLoading switches
 * the button to its loading look once pressed. All three start false, so the section first renders
 * collapsed with a disabled button.
 */
@Composable
fun AddCardTitle(collect: VGSCollect, handleNewCardSubmit: (cardDataModel: CardDataModel) -> Unit) {
    val isAddCardSelected = remember {
        mutableStateOf(
            false
        )
    }
    val isEnabled = remember {
        mutableStateOf(
            false
        )
    }
    val isLoading = remember {
        mutableStateOf(
            false
        )
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
    ) {
        // Tapping anywhere on this row expands the form. It only ever sets the flag to true, so
        // collapsing depends on the minus icon below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(top = 8.dp, bottom = 8.dp, start = 0.dp, end = 16.dp)
                .clickable(onClick = {
                    isAddCardSelected.value = true
                }),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row(horizontalArrangement = Arrangement.Start) {
                Image(
                    painter = painterResource(id = R.drawable.add_icon),
                    contentDescription = "add icon",
                    modifier = Modifier.padding(
                        start = 18.dp,
                        end = 8.dp,
                        top = 20.dp,
                        bottom = 16.dp
                    )
                )
                Text(
                    text = stringResource(id = R.string.add_new_card),
                    modifier = Modifier.padding(
                        start = 8.dp,
                        end = 16.dp,
                        top = 26.dp,
                        bottom = 16.dp
                    ),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body2
                )
            }
            // The minus icon appears only while expanded and has its own click handler that sets
            // the flag back to false. That removes AddCard and the button from composition on the
            // next recomposition.
            if (isAddCardSelected.value) {
                Image(
                    painter = painterResource(id = R.drawable.minus),
                    contentDescription = "add icon",
                    modifier = Modifier
                        .padding(start = 18.dp, end = 8.dp, top = 26.dp, bottom = 16.dp)
                        .clickable(onClick = {
                            isAddCardSelected.value = false
                        })
                )
            }
        }
        if (isAddCardSelected.value) {
            // handleNewCard is passed as a function reference, so card data lands in the
            // file-level newCardData rather than in state held by this composable. isEnabled is
            // passed as the state object itself so that AddCard can change it.
            AddCard(collect, ::handleNewCard, isEnabled)
            // On click the loading flag is set first, and then handleNewCardSubmit is called only
            // if newCardData is non-null; if no card has been captured, nothing is submitted.
            LegacyLozengeButton(
                text = stringResource(id = R.string.add_card_continue),
                onClick = {
                    isLoading.value = true
                    newCardData?.let { handleNewCardSubmit(it) }
                },
                modifier = Modifier
                    .fillMaxWidth(),
                enabled = isEnabled.value,
                loading = isLoading.value
            )
        }
    }
}

/**
 * Back row: only the arrow image is clickable and calls handleBackClick, while the title text
 * beside it takes no clicks.
 */
@Composable
fun SelectCardTitle(handleBackClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        Image(painter = painterResource(id = R.drawable.back_arrow),
            contentDescription = "left arrow icon",
            modifier = Modifier
                .padding(start = 16.dp, end = 8.dp, top = 32.dp, bottom = 16.dp)
                .clickable(onClick = {
                    handleBackClick()
                })
        )
        Text(
            text = stringResource(id = R.string.select_a_payment_method),
            modifier = Modifier.padding(
                start = 8.dp,
                end = 16.dp,
                top = 24.dp,
                bottom = 16.dp
            ),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.h2
        )
    }
}

/**
 * Lists the saved cards under a heading, giving each row the same onSelect callback. LazyColumn
 * composes rows only as they become visible, and an empty list leaves just the heading.
 */
@Composable
fun ShowCardsList(cards: List<CardItem>, onSelect: (card: CardItem) -> Unit) {
    Column(
        modifier = Modifier
            .padding(12.dp)
            .fillMaxWidth()
    ) {
        Text(
            text = stringResource(id = R.string.your_cards),
            modifier = Modifier.padding(
                start = 8.dp,
                end = 16.dp,
                top = 24.dp,
                bottom = 16.dp
            ),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.h2
        )
        LazyColumn(modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(16.dp)) {
            items(cards) {
                DisplayCard(
                    item = it,
                    onSelect
                )
            }
        }
    }
}

/**
 * One saved-card row, where the whole row is clickable and passes item to onSelect. item.display
 * feeds the brand icon, the normalised brand name and the masked label.
 */
@Composable
fun DisplayCard(item: CardItem, onSelect: (card: CardItem) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(top = 8.dp, bottom = 8.dp, start = 0.dp, end = 16.dp)
            .clickable(onClick = {
                onSelect(item)
            }),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column(modifier = Modifier.padding(top = 4.dp)) {
            Row(
                modifier = Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = CardBrandResources.iconFor(item.display),
                    contentDescription = "home icon",
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(32.dp)
                )
                Column {
                    Row {
                        // The brand part is everything before the first "****"; if display has no
                        // "****", substringBefore returns the whole string. Lowercasing with
                        // Locale.ENGLISH keeps matching independent of the device language, so
                        // "VISA ****4242" gives "visa".
                        val apiName = item.display.substringBefore("****").lowercase(Locale.ENGLISH)
                            .trim()
                        // Map known brand aliases to the first (canonical) name of their group
                        val index: Int? = when {
                            // The checks run in order and the first list containing apiName wins,
                            // so a name present in two lists maps to the earlier brand.
                            apiName in CardBrandAliases.visaAliases -> 0
                            apiName in CardBrandAliases.mastercardAliases -> 1
                            apiName in CardBrandAliases.americanExpressAliases -> 2
                            apiName in CardBrandAliases.maestroAliases -> 3
                            apiName in CardBrandAliases.meezaAliases -> 4
                            else -> null
                        }
                        // These numbers must match those in the when above. Indexes 0 to 4 pick
                        // element 0 of the same alias list, so any alias shows as its group's
                        // first name, and a null index falls through to apiName itself.
                        val displayString = when (index) {
                            0 -> CardBrandAliases.visaAliases[0]
                            1 -> CardBrandAliases.mastercardAliases[0]
                            2 -> CardBrandAliases.americanExpressAliases[0]
                            3 -> CardBrandAliases.maestroAliases[0]
                            4 -> CardBrandAliases.meezaAliases[0]
                            else -> apiName
                        }
                        var inputString = displayString
                        when {
                            // An empty string, such as when display starts with "****", is left
                            // unchanged. Otherwise only the first character is titlecased in the
                            // default locale, so an unmatched "foo" shows as "Foo" and a name that
                            // already starts uppercase is kept as it is.
                            inputString.isNotEmpty() -> {
                                inputString = inputString.replaceFirstChar {
                                    if (it.isLowerCase()) it.titlecase(
                                        Locale.getDefault()
                                    ) else it.toString()
                                }
                            }
                        }
                        // The name is capped at one line with an ellipsis. Weight with fill set to
                        // false lets it take at most its share of the row instead of pushing the
                        // layout wider.
                        Text(
                            text = inputString,
                            modifier = Modifier
                                .padding(
                                    start = 12.dp,
                                    top = 4.dp,
                                )
                                .weight(1f, fill = false),
                            overflow = TextOverflow.Ellipsis,
                            style = AppTheme.typography.body2,
                            maxLines = 1
                        )
                    }
                    // The masked line is "****" followed by whatever CardBrandResources.labelFor
                    // returns for the display text.
                    Text(
                        text = "****" + CardBrandResources.labelFor(item.display),
                        modifier = Modifier
                            .padding(
                                start = 12.dp,
                                top = 4.dp,
                            )
                            .weight(1f, fill = false),
                        style = AppTheme.typography.body1,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
        // wrapContentWidth aligned to End, together with the row's SpaceBetween arrangement, keeps
        // the arrow at the trailing edge.
        Image(
            painter = painterResource(id = R.drawable.arrow_forward),
            contentDescription = "forward icon",
            modifier = Modifier.wrapContentWidth(Alignment.End)
        )
    }
}

// Keeps the entered card's data so the continue button can submit it
fun handleNewCard(cardNumberState: FieldState.CardNumberState) {
    // Both bin and last must be non-empty before anything is stored. A state that fails this check
    // leaves the stored newCardData as it was, so a partial number never replaces an earlier
    // complete one.
    if (!cardNumberState.bin.isNullOrEmpty() && !cardNumberState.last.isNullOrEmpty()) {
        // The not-null assertions rely on the check above, and a missing cardBrand becomes an
        // empty string. The last two arguments are always an empty string and null.
        newCardData = CardDataModel(
            cardNumberState.bin!!,
            cardNumberState.last!!,
            cardNumberState.cardBrand ?: "",
            "",
            null
        )
    }
}
