/*
 * Searches for locations that match term around fixed coordinates, in English, and publishes the
 * mapped results to addressesFlow. An empty result is reported as an error.
 */
package app.payment.viewmodel

import resource.Resource

suspend fun OneClickViewModel.loadLocations(term: String) {
    oneClickRepo.searchLocations(25.096354, 55.178896, term, "en")
        .onSuccess { result ->
            addressesFlow.value =
                if (result.isEmpty()) Resource.ResourceError(Exception("No location found"))
                else Resource.ResourceSuccess(result.map { mapLocation(it) })
        }.onFailure {
            addressesFlow.value = Resource.ResourceError(it)
        }
}
