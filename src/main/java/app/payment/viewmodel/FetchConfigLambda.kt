package app.payment.viewmodel

// Fetch saved locations from backend
internal suspend fun OneClickViewModel.fetchLocations() {
    onLocationsLoaded(oneClickRepo.getLocations())
}
