/*
 * Receives VGS Collect responses for the card form of PaymentDetailBottomSheetDialogFragment and
 * passes each non-empty body to a lambda launched in the card view model's scope. Success bodies
 * go to ParseAddCardLambda together with the fragment's card data model, and error bodies go as
 * text to ParseErrorLambda. A null or empty body, or any other kind of response, is dropped with
 * no effect.
 */
package app.payment.detail

import app.payment.viewmodel.ParseAddCardLambda
import app.payment.viewmodel.ParseErrorLambda
import androidx.lifecycle.viewModelScope
import com.verygoodsecurity.vgscollect.core.VgsCollectResponseListener
import com.verygoodsecurity.vgscollect.core.model.network.VGSResponse
import kotlinx.coroutines.launch

class PaymentResponseListener(
    val fragment: PaymentDetailBottomSheetDialogFragment
) : VgsCollectResponseListener{
    override fun onResponse(response: VGSResponse?){
        when(response){
            is VGSResponse.SuccessResponse -> {
                val body = response.body
                if(body.isNullOrEmpty()){
                    return
                }
                val cardViewModel = fragment.cardViewModel
                val cardDataModel = fragment.cardDataModel
                // Parsing runs as a coroutine in the view model's scope, so onResponse returns
                // without waiting for it to finish.
                cardViewModel.viewModelScope.launch { ParseAddCardLambda(cardViewModel, cardDataModel, body).run() }
            }
            is VGSResponse.ErrorResponse -> {
                val body = response.body
                if(body.isNullOrEmpty()){
                    return
                }
                val cardViewModel = fragment.cardViewModel
                // The card data has to be set before an error response is handled
                fragment.cardDataModel
                cardViewModel.viewModelScope.launch { ParseErrorLambda(body.toString(), cardViewModel).run() }
            }
            else -> {}
        }
    }
}
