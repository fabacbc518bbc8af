/*
 * Composable payment screens. ShowProgress shows a header, a looping rocket animation and two
 * centred lines of text. ShowPurchaseSuccess shows a header, a looping success animation and a
 * confirmation line, then gives updateTransactionStatus to both showRedirectTextWithTimer and a
 * button. showTimer keeps a count of seconds in remembered state, lowers it once per second, and
 * calls its callback when the count reaches zero.
 */
package payment.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.calvator.oneclicksdk.R
import kotlinx.coroutines.delay
import java.util.Date
import kotlin.math.ceil
import theme.AppColors
import theme.AppTheme

@Composable
fun ShowProgress(handleCloseClick: (Boolean) -> Unit) {

  Column(modifier = Modifier
      .padding(12.dp)
      .fillMaxWidth()
      .background(Color.White),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Top) {

      // Passes false as ShowHeader's second argument, while ShowPurchaseSuccess leaves that
      // argument at its default.
      ShowHeader(handleCloseClick, false)

    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.rocket_final))
    // composition.value stays null until the raw resource has loaded, and iterations =
    // Int.MAX_VALUE makes the animation repeat for as long as the screen stays composed.
    LottieAnimation(
      composition = composition.value,
      modifier = Modifier.size(180.dp).fillMaxWidth().align(Alignment.CenterHorizontally),
      iterations = Int.MAX_VALUE
    )
    Text(text = stringResource(R.string.processing_your_info_text),
      modifier = Modifier.fillMaxWidth()
        .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 0.dp),
      color = AppColors.headingText,
      textAlign = TextAlign.Center,
      style = AppTheme.typography.h5)

    Text(text = stringResource(R.string.lightning_fast_speed_text),
      modifier = Modifier.fillMaxWidth().padding(4.dp),
      color = AppColors.taglineText,
      textAlign = TextAlign.Center,
      style = AppTheme.typography.h1)
  }
}

@Composable
fun ShowPurchaseSuccess(
  merchantName: String,
  handleCloseClick: (Boolean) -> Unit,
  updateTransactionStatus: () -> Unit,
) {
  Column(modifier = Modifier
      .fillMaxWidth()
      .padding(16.dp)
      .background(Color.White),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Top) {

    ShowHeader(handleCloseClick)

    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.p2p_success))
    LottieAnimation(
      composition = composition.value,
      modifier = Modifier.size(180.dp).fillMaxWidth().align(Alignment.CenterHorizontally),
      iterations = Int.MAX_VALUE
    )
    Text(text = stringResource(R.string.order_placed_text),
      modifier = Modifier.fillMaxWidth(),
      color = AppColors.headingText,
      textAlign = TextAlign.Center,
      style = AppTheme.typography.h5)

    // The same updateTransactionStatus goes to the timer text and to the button below, so either
    // the countdown or a tap can move the transaction on.
    showRedirectTextWithTimer(merchantName, AppTheme.typography.h1, updateTransactionStatus)

    oneClickBtn(
      stringResource(R.string.contiune_to_merchant_text, merchantName),
      updateTransactionStatus
    )
  }

}

@Composable
fun showTimer(until: Date, updateTransactionStatus: () -> Unit) : String {
  // remember has no keys, so the remaining time is worked out only on first composition and a
  // later change to until has no effect. Example: until 2.3 s ahead gives ceil(2.3) = 3, while a
  // time 1.5 s in the past gives ceil(-1.5) = -1.
  val secondsLeft = remember {
    mutableStateOf(ceil((until.time - Date().time) / 1000.0).toInt())
  }

  // Counts down once per second and fires the callback when it reaches zero.
  LaunchedEffect(secondsLeft.value) {
    // Keying the effect on the count restarts it after each decrement, so 3 becomes 2, 1 and then
    // 0 over about three seconds. The <= test also covers a deadline already past, and once the
    // callback has run the count no longer changes, so the effect does not start again.
    if (secondsLeft.value <= 0) {
      updateTransactionStatus()
    } else {
      delay(1000L)
      secondsLeft.value--
    }
  }
  // Reading secondsLeft.value here makes the caller recompose on every tick, which yields text
  // such as "3" followed by the seconds string.
  return "${secondsLeft.value} ${stringResource(R.string.seconds)}"
}
