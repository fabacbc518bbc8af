package app.payment.viewmodel

// Fetch locations configuration from backend
internal suspend fun OneClickViewModel.FetchConfigLambda() {
    // Fetch locations configuration
    onLocationsLoaded(oneClickRepo.getLocations())
}
