/*
 * Fetches an invoice by id and publishes it to invoiceState as a Resource: a null response becomes
 * an error, and a present one becomes InvoiceDetails. On the way it sets isLocationNotRequired,
 * runs the PaymentDetailStep named by each checkout configuration entry, and stores merchantName
 * and lastStatus. A failed request posts the error and calls setHasError.
 */
package app.payment.viewmodel

import resource.Resource
import invoice.InvoiceDetails
import java.util.Locale
import kotlin.math.pow
import payment.config.PaymentDetailStep

suspend fun OneClickViewModel.loadInvoice(invoiceId: String) {
    oneClickRepo.getInvoice(invoiceId)
        .onSuccess { response ->
            invoiceState.value = if (response == null) {
                Resource.ResourceError(Exception("NO_invoice detail_PRESENT"))
            } else {
                // isLocationNotRequired is true only when no entry equals "LOCATION" after
                // upper-casing.
                response.oneClickCheckoutConfiguration
                    .filter { it.uppercase(Locale.getDefault()) == "LOCATION" }.isEmpty().apply {
                        isLocationNotRequired.value = this
                    }
                response.oneClickCheckoutConfiguration.forEach {
                    // valueOf throws IllegalArgumentException for any upper-cased entry that does
                    // not name a PaymentDetailStep.
                    PaymentDetailStep.valueOf(
                        it.uppercase(Locale.getDefault())
                    ).execute(this)
                }

                // Amount is sent in minor units; scale it by the currency's fraction digits
                val totalAmount = with(response.total) {
                    // Example: fractionDigits 2 gives 100.0, and an amount of 1999 divided by it
                    // gives 19.99. Dividing by a power of ten always terminates, so divide without
                    // a scale does not throw.
                    10.0.pow(fractionDigits.toDouble()).toString()
                        .toBigDecimal().run {
                            amount.toBigDecimal().divide(this)
                        }.toDouble()
                }

                merchantName = response.merchantName.toString()
                lastStatus = response.status ?: ""
                val invoiceDetails =
                    InvoiceDetails(
                        response.id,
                        response.merchantLogo,
                        response.merchantName,
                        totalAmount,
                        response.total.currency,
                        response.oneClickCheckoutConfiguration
                    )
                Resource.ResourceSuccess(invoiceDetails)
            }
        }
        .onFailure {
            invoiceState.value = Resource.ResourceError(it)
            setHasError(invoiceState.value is Resource.ResourceError)
        }
}
