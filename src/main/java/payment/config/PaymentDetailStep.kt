/*
 * Each constant starts one loading call on the view model in its viewModelScope. execute returns
 * without waiting, so running several steps one after another makes their loads run concurrently,
 * and each load is cancelled when the view model is cleared.
 */
package payment.config

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.payment.viewmodel.fetchLocations
import app.payment.viewmodel.fetchPaymentInstruments
import app.payment.viewmodel.LoadUserDetailsLambda
import app.payment.viewmodel.OneClickViewModel

enum class PaymentDetailStep {
    IDENTITY {
        override fun execute(paymentDetailViewModel: OneClickViewModel) {
            paymentDetailViewModel.viewModelScope.launch {
                paymentDetailViewModel.LoadUserDetailsLambda()
            }
        }
    },
    PAYMENT {
        override fun execute(paymentDetailViewModel: OneClickViewModel) {
            paymentDetailViewModel.viewModelScope.launch {
                paymentDetailViewModel.fetchPaymentInstruments()
            }
        }
    },
    LOCATION {
        override fun execute(paymentDetailViewModel: OneClickViewModel) {
            paymentDetailViewModel.viewModelScope.launch {
                paymentDetailViewModel.fetchLocations()
            }
        }
    };

    abstract fun execute(paymentDetailViewModel: OneClickViewModel)
}
