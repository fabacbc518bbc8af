package app.payment.viewmodel

import resource.Resource
import java.util.UUID

suspend fun OneClickViewModel.requestInvoiceCancel(invoiceId: String) {
    // Each call sends a fresh random UUID as the idempotency key. A failure posts a new empty
    // Throwable.
    val result = oneClickRepo.removeInvoice(UUID.randomUUID().toString(), invoiceId)
    // Report loading first, then the outcome of the request
    navigationLiveData.value = Resource.ResourceLoading(null)
    result
        .onSuccess { navigationLiveData.value = Resource.ResourceSuccess(Unit) }
        .onFailure { navigationLiveData.value = Resource.ResourceError(Throwable()) }
}
