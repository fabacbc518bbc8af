package app.android.idealz.com.screens_idealz_one.faqs

import app.android.idealz.com.network.models.response.GetFAQAPIResponse

interface IdealzOneFAQsView {
    fun faqsFetchedSuccessfully(faqsLists: List<GetFAQAPIResponse.Group>)
    fun fetchingFaqsFailed()
}
