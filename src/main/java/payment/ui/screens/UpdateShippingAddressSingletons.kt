/*
 * Provides two shared composable lambdas that take a LocationDetails: one shows its prediction and
 * the other draws nothing.
 */
package payment.ui.screens

import androidx.compose.runtime.Composable
import invoice.LocationDetails

internal object UpdateShippingAddressSingletons {
    /**
     * Hands the location unchanged to DisplayLocationPrediction, and the object holds this single
     * instance for every caller.
     */
    val locationPrediction: @Composable (LocationDetails) -> Unit = {
        DisplayLocationPrediction(it)
    }

    // Intentionally renders nothing for the given location
    val emptyContent: @Composable (LocationDetails) -> Unit = {
    }
}
