package app.payment.viewmodel

import resource.Resource

// Reset the location search results to an empty list
internal fun OneClickViewModel.clearFoundLocations() {
    addressesFlow.value = Resource.ResourceSuccess(emptyList())
}
