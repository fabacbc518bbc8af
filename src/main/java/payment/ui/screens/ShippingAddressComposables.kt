/*
 * Holds two composable lambdas for location items: one renders DisplayLocationPrediction, the
 * other renders nothing.
 */
package payment.ui.screens

import androidx.compose.runtime.Composable
import invoice.LocationDetails

// 定義 composables
object ShippingAddressComposables {
    val addressLambda = @Composable { it: LocationDetails -> DisplayLocationPrediction(it) }
    val placeholderLambda = @Composable { it: LocationDetails -> }
}
