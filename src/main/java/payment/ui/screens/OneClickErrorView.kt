/*
 * Renders the error screens of a payment flow with Jetpack Compose: a generic failure screen, a
 * purchase failure screen with a redirect countdown, a retry screen driven by the server's
 * recommendation, and a card verification failure screen. Each screen stacks a header or icon, a
 * title, a message, one or two action buttons and a customer-care link in a centered column. The
 * screens share smaller composables from this file for the title, message, link and primary
 * button. No state is kept here: every user action goes straight to a callback the caller
 * supplies.
 */
package payment.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.textinput.ButtonSize
import app.textinput.ButtonStyle
import app.textinput.LegacyLozengeButton
import app.textinput.LozengeButton
import com.calvator.oneclicksdk.payment.network.model.response.PurchaseError
import com.calvator.oneclicksdk.payment.network.model.response.ScreenRecommendation
import com.calvator.oneclicksdk.R
import theme.AppColors
import theme.AppTheme
import java.util.Date

/**
 * Generic fallback screen that uses no PurchaseError, only fixed local strings, and offers a
 * single retry action.
 */
@Composable
fun showErrorView(handleTryAgain: () -> Unit, openCustomerCareScreen: () -> Unit) {
	Column(
		modifier = Modifier
			.padding(12.dp)
			.fillMaxWidth(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		Image(
			painter = painterResource(id = R.drawable.warning),
			contentDescription = "warning icon", modifier = Modifier.padding(16.dp, 32.dp, 16.dp, 16.dp),
		)
		Text(
			text = stringResource(R.string.something_went_wrong_text),
			modifier = Modifier
				.fillMaxWidth().padding(4.dp, 32.dp, 4.dp, 16.dp),
			color = AppColors.primaryText,
			textAlign = TextAlign.Center,
			style = AppTheme.typography.h5
		)
		Text(
			text = stringResource(R.string.error_subtext_text),
			modifier = Modifier
				.fillMaxWidth().padding(4.dp),
			textAlign = TextAlign.Center,
			style = AppTheme.typography.h1
		)
		// The try-again button invokes handleTryAgain directly, so any retry logic lives with the
		// caller.
		oneClickBtn(stringResource(R.string.try_again_text), handleTryAgain)
		showCustomerCareText(openCustomerCareScreen)
	}
}

/**
 * Prefers the server-supplied screenTitle and falls back to the local payment-failed string only
 * when that title is null.
 */
@Composable
fun showPurchaseErrorTitle(error: PurchaseError) {
	Text(
		text = error.screenTitle ?: stringResource(R.string.payment_failed_text),
		modifier = Modifier
			.fillMaxWidth()
			.padding(4.dp, 32.dp, 4.dp, 4.dp),
		color = AppColors.primaryText,
		textAlign = TextAlign.Center,
		style = AppTheme.typography.h5
	)
}

/**
 * height(IntrinsicSize.Min) sizes the row to its children's largest minimum intrinsic height, so
 * the safety icon and the text share one row height.
 */
@Composable
fun showBottomInfoText() {
	Row(
		modifier = Modifier
			.fillMaxWidth()
			.padding(4.dp, 6.dp, 0.dp, 0.dp)
			.height(IntrinsicSize.Min),
		horizontalArrangement = Arrangement.Center,
		verticalAlignment = Alignment.Top
	) {
		Image(
			painter = painterResource(id = R.drawable.safety_icon),
			contentDescription = "safety icon", modifier = Modifier.padding(12.dp, 4.dp, 4.dp, 0.dp),
		)
		Text(
			text = stringResource(R.string.safety_text),
			modifier = Modifier.padding(4.dp, 4.dp, 0.dp, 4.dp), style = AppTheme.typography.h6
		)
	}
}

/**
 * The clickable modifier sits on the whole Text, so tapping anywhere on the line opens customer
 * care, not just the bold link span.
 */
@Composable
fun showCustomerCareText(onClick: () -> Unit) {
	Text(
		buildAnnotatedString {
			// The appended space keeps the plain lead-in separate from the bold link text that
			// follows.
			append(stringResource(R.string.error_text) + " ")
			withStyle(style = SpanStyle(color = AppColors.linkText, fontWeight = FontWeight.Bold)
			) {
				append(stringResource(R.string.contact_care_text))
			}
		},
		modifier = Modifier
			.fillMaxWidth()
			.padding(8.dp)
			.clickable { onClick() },
		color = AppColors.bodyText,
		textAlign = TextAlign.Center,
		style = AppTheme.typography.body1,
	)
}

@Composable
fun showPurchaseErrorMessage(error: PurchaseError) {
	// Splits the message into sentences on every period and trims each one; for example, "Card
	// declined. Try again." becomes ["Card declined", "Try again", ""].
	val strings = (error.message ?: stringResource(R.string.payment_failed_message)).split(".")
		.map { it.trim() }.toMutableList()
	// split always returns at least one element, so last() cannot throw; a message ending in a
	// period leaves a trailing empty piece, which is dropped here, and an empty message leaves an
	// empty list, so nothing is rendered.
	if (strings.last().isEmpty()) {
		strings.removeAt(strings.size - 1)
	}
	val builder = AnnotatedString.Builder()
	// Adds ". " back after every sentence; in the example above the output is "Card declined. "
	// followed by a bold "Try again. ". A message with no period, such as "Oops", is rendered as a
	// bold "Oops. ".
	strings.forEachIndexed { index, s ->
		if (index < strings.size - 1) {
			builder.append(s)
			builder.append(". ")
		} else {
			// The last sentence is shown in bold
			builder.withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
				builder.append(s)
				builder.append(". ")
			}
		}
	}

	Text(
		builder.toAnnotatedString(),
		modifier = Modifier
			.fillMaxWidth()
			.padding(4.dp),
		color = AppColors.messageText,
		textAlign = TextAlign.Center,
		style = AppTheme.typography.h1
	)
}

/**
 * Shown when a purchase failed and cannot be retried: the redirect countdown and the continue
 * button both call updateTransactionStatus, so either one ends the flow the same way.
 */
@Composable
fun showPurchaseErrorUI(merchantName: String, error: PurchaseError,
						handleCloseClick: (existTransactionFlow: Boolean) -> Unit,
						updateTransactionStatus: () -> Unit,
						openCustomerCareScreen: () -> Unit) {
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.padding(16.dp)
			.background(Color.White),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		ShowHeader(handleCloseClick)
		Image(
			painter = painterResource(id = R.drawable.payment_failed),
			contentDescription = "warning icon", modifier = Modifier.padding(16.dp, 32.dp, 16.dp, 16.dp),
		)
		showPurchaseErrorTitle(error = error)
		showPurchaseErrorMessage(error = error)
		showRedirectTextWithTimer(merchantName, AppTheme.typography.body1, updateTransactionStatus)
		// merchantName fills the placeholder in the continue-to-merchant string resource.
		oneClickBtn(stringResource(R.string.contiune_to_merchant_text, merchantName), updateTransactionStatus)
		showCustomerCareText(openCustomerCareScreen)
	}
}

/**
 * Retry screen whose buttons depend on error.screenRecommendation; the title and message come from
 * the same PurchaseError as on the non-retry screen.
 */
@Composable
fun showPurchaseRetryErrorUI(error: PurchaseError, handleRetryAction: () -> Unit,
							 handleUseDifferentCardAction: () -> Unit,
							 handleCloseClick: (existTransactionFlow: Boolean) -> Unit,
							 openCustomerCareScreen: () -> Unit) {
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.padding(16.dp)
			.background(Color.White),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		ShowHeader(handleCloseClick)
		Image(
			painter = painterResource(id = R.drawable.warning),
			contentDescription = "warning icon",
			modifier = Modifier.padding(16.dp, 32.dp, 16.dp, 16.dp),
		)
		showPurchaseErrorTitle(error)
		showPurchaseErrorMessage(error)
		// A null recommendation is treated as TRY_AGAIN, so the screen always offers at least one
		// retry button.
		val screenRecommendation = error.screenRecommendation ?: ScreenRecommendation.TRY_AGAIN
		when(screenRecommendation) {
			// Both recommendations show the primary try-again button; TRY_AGAIN_USE_DIFF_PAYMENT
			// also adds a tertiary use-different-card button below it.
			ScreenRecommendation.TRY_AGAIN, ScreenRecommendation.TRY_AGAIN_USE_DIFF_PAYMENT -> {
				Spacer(modifier = Modifier.height(24.dp))
				oneClickBtn(stringResource(R.string.try_again_text), handleRetryAction)
				if (screenRecommendation == ScreenRecommendation.TRY_AGAIN_USE_DIFF_PAYMENT) {
					Spacer(modifier = Modifier.height(8.dp))
					LozengeButton(text = stringResource(R.string.use_different_card),
							onClick = { handleUseDifferentCardAction() },
							modifier = Modifier.fillMaxWidth(),
							size = ButtonSize.Large,
							style = ButtonStyle.Tertiary,
							enabled = true)
				}
			}
			else -> {
				// Any other recommendation drops the retry action and makes use-different-card the
				// only primary button.
				Spacer(modifier = Modifier.height(24.dp))
				oneClickBtn(stringResource(R.string.use_different_card), handleUseDifferentCardAction)
			}
		}
		showCustomerCareText(openCustomerCareScreen)
	}
}

/**
 * Builds one centered sentence with the merchant name and the countdown in bold primary text; the
 * caller chooses the base style.
 */
@Composable
fun showRedirectTextWithTimer(merchantName: String, style: TextStyle, updateTransactionStatus: () -> Unit) {
	Text(
		buildAnnotatedString {
			append(stringResource(R.string.order_placed_sub_text) + " ")
			withStyle(style = SpanStyle(color = AppColors.primaryText, fontWeight = FontWeight.Bold)
			) {
				append("$merchantName ")
			}
			append(stringResource(R.string.within) + " ")
			withStyle(style = SpanStyle(color = AppColors.primaryText, fontWeight = FontWeight.Bold)
			) {
				// Timer runs out five seconds from now
				val futureDate = Date().time + 5000
				// Date().time is in epoch milliseconds, so adding 5000 sets the deadline five
				// seconds ahead; showTimer also receives updateTransactionStatus, and its result
				// is appended inside the bold span.
				append(showTimer(Date(futureDate), updateTransactionStatus))
			}
		},
		modifier = Modifier.fillMaxWidth().padding(8.dp),
		color = AppColors.bodyText,
		textAlign = TextAlign.Center,
		style = style,
	)
}

/**
 * Card verification failure uses only fixed local strings, and its single action, add a different
 * card, is routed to handleVerificationFail.
 */
@Composable
fun showVerificationFailedErrorUI(handleVerificationFail: () -> Unit,
							 handleCloseClick: (existTransactionFlow: Boolean) -> Unit,
							 openCustomerCareScreen: () -> Unit) {
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.padding(16.dp)
			.background(Color.White),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		ShowHeader(handleCloseClick)
		Image(
			painter = painterResource(id = R.drawable.card_verification_failed),
			contentDescription = "warning icon",
			modifier = Modifier.padding(16.dp, 32.dp, 16.dp, 16.dp),
		)
		Text(
			text = stringResource(R.string.verification_failed),
			modifier = Modifier
				.fillMaxWidth().padding(4.dp, 32.dp, 4.dp, 16.dp),
			color = AppColors.primaryText,
			textAlign = TextAlign.Center,
			style = AppTheme.typography.h5
		)
		Text(
			text = stringResource(R.string.verification_failed_subtext),
			modifier = Modifier
				.fillMaxWidth()
				.padding(4.dp),
			color = AppColors.bodyText,
			textAlign = TextAlign.Center,
			style = AppTheme.typography.h2
		)

		oneClickBtn(stringResource(R.string.add_different_card), handleVerificationFail)
		showCustomerCareText(openCustomerCareScreen)
	}
}

/**
 * Full-width, always-enabled legacy button; every error screen in this file uses it for its
 * primary action.
 */
@Composable
fun oneClickBtn(text: String, onclickHandle: () -> Unit) {
	LegacyLozengeButton(text = text,
			onClick = { onclickHandle() },
			modifier = Modifier.fillMaxWidth(),
			enabled = true)
}
