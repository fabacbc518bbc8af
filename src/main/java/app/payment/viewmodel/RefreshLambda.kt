/*
 * Reloads locations from the repository on the Default dispatcher and hands them to
 * onLocationsLoaded. Then, back on the caller's context, it reselects locationId, so the selection
 * runs only after the reload finishes.
 */
package app.payment.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RefreshLambda(
    private val viewModel: OneClickViewModel,
    private val locationId: Long
) {
    suspend fun run() {
        withContext(Dispatchers.Default) {
            Fetch(viewModel).run()
        }
        viewModel.selectLocation(locationId)
    }

    private class Fetch(
        private val model: OneClickViewModel
    ) {
        suspend fun run() {
            val result = model.oneClickRepo.getLocations()
            model.onLocationsLoaded(result)
        }
    }
}
