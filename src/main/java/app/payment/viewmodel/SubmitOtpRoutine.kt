package app.payment.viewmodel

import resource.Resource
import java.util.UUID

suspend fun OneClickViewModel.submitOtp(otpResponse: String) {
    // Each call sends a fresh random UUID along with the OTP. A failure posts a new empty
    // Throwable.
    val result = oneClickRepo.removeInvoice(UUID.randomUUID().toString(), otpResponse)
    // Report loading first, then the outcome of the request
    navigationLiveData.value = Resource.ResourceLoading(null)
    result
        .onSuccess { navigationLiveData.value = Resource.ResourceSuccess(Unit) }
        .onFailure { navigationLiveData.value = Resource.ResourceError(Throwable()) }
}
