package app.payment.viewmodel

// Fetch saved payment instruments from backend
internal suspend fun OneClickViewModel.fetchPaymentInstruments() {
    // Instruments are requested for whatever invoiceId holds at call time.
    onInstrumentsLoaded(oneClickRepo.getPaymentInstruments(invoiceId))
}
