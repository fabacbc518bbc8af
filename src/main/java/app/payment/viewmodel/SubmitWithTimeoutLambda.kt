package app.payment.viewmodel

// Serviceability check for the given location
internal suspend fun OneClickViewModel.checkLocationServiceability(locationId: Long) {
    val response = oneClickRepo.checkServiceability(invoiceId, locationId)
    checkServiceability(response)
}
