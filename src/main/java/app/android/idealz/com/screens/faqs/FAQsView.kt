package app.android.idealz.com.screens.faqs

import app.android.idealz.com.network.models.response.GetFAQAPIResponse

/**
 * Callbacks of FAQsPresenter, made on the main thread once the FAQ content answers.
 */
interface FAQsView {
    fun faqsFetchedSuccessfully(faqsLists: List<GetFAQAPIResponse.Group>)
    fun fetchingFaqsFailed()
}
