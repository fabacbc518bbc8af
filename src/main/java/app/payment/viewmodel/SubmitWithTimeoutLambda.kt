package app.payment.viewmodel

// Serviceability check for the given timestamp
internal suspend fun OneClickViewModel.SubmitWithTimeoutLambda(timestamp: Long) {
    // The timestamp is passed through unchanged; no clock is read here.
    val response = oneClickRepo.checkServiceability(invoiceId, timestamp)
    checkServiceability(response)
}
