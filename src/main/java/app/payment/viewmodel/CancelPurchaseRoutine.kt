package app.payment.viewmodel

import com.calvator.oneclicksdk.daltenex.service.model.Secure3dPurchaseCancelRequest
import java.util.UUID

suspend fun OneClickViewModel.cancelPurchase(transactionId: String) {
    // Each call sends reason "ABANDON_3DS" and a fresh random UUID. The result goes to
    // delayedSubmit.
    val req = Secure3dPurchaseCancelRequest("ABANDON_3DS")
    oneClickRepo.cancelSecure3dPurchase(
        transactionId,
        UUID.randomUUID().toString(),
        req
    ).apply { delayedSubmit(this) }
}
