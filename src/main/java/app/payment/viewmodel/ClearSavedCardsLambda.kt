package app.payment.viewmodel

import resource.Resource

// Reset the saved payment instruments state to an empty list
internal fun OneClickViewModel.ClearSavedCardsLambda() {
    // Publish an empty list of saved payment instruments
    addressesFlow.value = Resource.ResourceSuccess(emptyList())
}
