/*
 * Fetches user info and user configuration in parallel. When both succeed, it builds the selected
 * payment option from them and publishes it as success. Otherwise it publishes an error and flags
 * it.
 */
package app.payment.viewmodel

import resource.Resource
import invoice.PaymentMethodOption
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// Load user details and preferred payment method from backend
internal suspend fun OneClickViewModel.LoadUserDetailsLambda() {
    coroutineScope {
        // Both requests start before either is awaited, so they run in parallel within this scope.
        val userInfoDeferred = async { oneClickRepo.getUserInfo() }
        val userConfigurationDeferred = async { oneClickRepo.getUserConfiguration(invoiceId) }

        val userResponse = userInfoDeferred.await()
        val userConfiguration = userConfigurationDeferred.await()
        if (userResponse.isSuccess && userConfiguration.isSuccess) {
            val userInfo = userResponse.getOrNull()
            val userConfig = userConfiguration.getOrNull()
            // If either success carries null, selectedOption keeps its earlier value, yet success
            // is still published below.
            if (userInfo != null && userConfig != null) {
                isEmailRequired = userConfig.emailCollectionRequired
                // A missing name, phone number or email falls back to an empty string, and the
                // phone number fills countryCode.
                selectedOption = PaymentMethodOption(
                    userName = userInfo.name ?: "",
                    countryCode = userInfo.phoneNumber ?: "",
                    userEmail = userInfo.email ?: "",
                    iframeUrl = "",
                    showEmail = userConfig.emailCollectionRequired
                )
            }
            paymentOptionsState.value = Resource.ResourceSuccess(selectedOption)
        } else {
            val userInfoError = Exception("Unable to get user details")
            paymentOptionsState.value = Resource.ResourceError(userInfoError, null)
            setHasError(paymentOptionsState.value is Resource.ResourceError)
        }
    }
}
