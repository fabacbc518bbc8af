/*
 * Holds two shared composable lambdas that draw loading placeholders for a payment details screen.
 * One is a header with a background image and a loading row, and the other is a details section
 * with a title and placeholder lines. Both live as vals in an object, so they are created once and
 * every call site reuses the same lambda instance. Neither takes parameters, so each use renders
 * the same layout.
 */
package payment.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import theme.AppColors
import theme.AppTheme
import com.calvator.oneclicksdk.R
import util.loadingPlaceholder

/**
 * Has no mutable state; the lambdas read only drawable and string resources and theme values while
 * they compose.
 */
internal object PaymentDetailSingletons {
    // Title background followed by a loading row with an image and an empty label
    val titleHeader: @Composable () -> Unit = {
        Image(
            painterResource(R.drawable.title_background),
            null,
            contentScale = ContentScale.FillWidth
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The model is an empty string; the fixed 33dp size keeps the slot's footprint the
            // same whatever it loads.
            AsyncImage(
                model = "",
                contentDescription = null,
                modifier = Modifier.size(33.dp),
                contentScale = ContentScale.Crop
            )
            // Wrapping the label in its own Row gives the outer Row two children, so SpaceBetween
            // pins the image to the start and the label to the end.
            Row {
                // The empty text takes its height from the 14sp font size, and loadingPlaceholder
                // comes after wrapContentHeight, so the rounded 4dp shape covers that centred
                // area.
                Text(
                    "",
                    Modifier
                        .wrapContentHeight(Alignment.CenterVertically)
                        .loadingPlaceholder(RoundedCornerShape(4.dp)),
                    color = AppColors.color_black66,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    // "Your details" title followed by three placeholder lines of decreasing width
    val detailsPlaceholder: @Composable () -> Unit = {
        Column(Modifier.padding(20.dp)) {
            // Typography is read once and shared by the h2 title and the three h1 lines.
            val typography = AppTheme.typography
            Text(
                stringResource(R.string.your_details_text),
                Modifier.padding(bottom = 8.dp),
                style = typography.h2
            )
            // Empty h1 text still keeps a line's height, and the end padding comes before
            // loadingPlaceholder, so only the remaining width is drawn. On a 360dp screen the
            // column leaves 320dp, and 160dp of end padding leaves a 160dp line.
            Text(
                "",
                Modifier
                    .fillMaxWidth()
                    .padding(end = 160.dp, bottom = 4.dp)
                    .loadingPlaceholder(RoundedCornerShape(4.dp)),
                style = typography.h1
            )
            // With 120dp of end padding, the same 320dp content width gives a 200dp line.
            Text(
                "",
                Modifier
                    .fillMaxWidth()
                    .padding(end = 120.dp, bottom = 4.dp)
                    .loadingPlaceholder(RoundedCornerShape(4.dp)),
                style = typography.h1
            )
            // With 80dp of end padding, the line is 240dp at 320dp, so it is the widest of the
            // three. The 4dp bottom padding separates it from the line above.
            Text(
                "",
                Modifier
                    .fillMaxWidth()
                    .padding(end = 80.dp, bottom = 4.dp)
                    .loadingPlaceholder(RoundedCornerShape(4.dp)),
                style = typography.h1
            )
        }
    }
}
