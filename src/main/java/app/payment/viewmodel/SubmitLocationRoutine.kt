/*
 * Sends a location request. On success it launches a RefreshLambda with the returned locationId;
 * on failure it posts the error to addressesState.
 */
package app.payment.viewmodel

import androidx.lifecycle.viewModelScope
import resource.Resource
import com.calvator.oneclicksdk.payment.network.model.request.LocationRequest
import kotlinx.coroutines.launch

suspend fun OneClickViewModel.submitLocation(locationRequest: LocationRequest) =
    oneClickRepo.fetchLocation(locationRequest)
        .onSuccess {
            viewModelScope.launch { RefreshLambda(this@submitLocation, it.locationId).run() }
        }.onFailure {
            addressesState.value = Resource.ResourceError(it)
        }
