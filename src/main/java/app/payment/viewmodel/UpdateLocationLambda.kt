/*
 * Sends a location update and, only when it succeeds, launches a refresh in the view model's
 * scope. run returns without waiting for that refresh, and a failed update triggers nothing.
 */
package app.payment.viewmodel

import androidx.lifecycle.viewModelScope
import com.calvator.oneclicksdk.payment.network.model.request.UpdateLocationRequest
import kotlinx.coroutines.launch

internal class UpdateLocationLambda(
    private val locationViewModel: OneClickViewModel,
    private val locationId: Long,
    private val request: UpdateLocationRequest
) {
    suspend fun run() {
        val result = locationViewModel.oneClickRepo.updateLocation(locationId, request)
        if (result.isSuccess) {
            locationViewModel.viewModelScope.launch {
                RefreshLambda(locationViewModel, locationId).run()
            }
        }
    }
}
