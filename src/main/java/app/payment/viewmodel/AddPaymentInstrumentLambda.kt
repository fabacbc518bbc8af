package app.payment.viewmodel

import com.calvator.oneclicksdk.payment.network.model.request.PaymentInstrumentRequest
import com.calvator.oneclicksdk.payment.network.model.request.PurchaseRequest
import java.util.UUID

// Place the purchase with the selected card
internal suspend fun OneClickViewModel.purchaseWithSelectedCard(cvv: String) {
    val locationData = selectedLocationId
    // Every call gets a new random request id.
    val requestId = UUID.randomUUID().toString()
    // A location id of zero becomes null and an empty cvv a null type; selectedOption must be
    // set, or this throws.
    val purchaseRequest = PurchaseRequest(
        invoiceId = invoiceId,
        locationId = if (locationData.toInt() == 0) null else locationData.toString(),
        userEmail = selectedOption.userEmail,
        allowRetry = true,
        paymentInstrument = PaymentInstrumentRequest(
            type = if (cvv == "") null else cvv,
            instrumentId = selectedCardId,
            saveCard = true,
            threeDsInit = false,
            redirectFromThreeDs = false,
            entryType = "card"
        )
    )
    handlePurchaseResponse(oneClickRepo.purchase(requestId, purchaseRequest))
}
