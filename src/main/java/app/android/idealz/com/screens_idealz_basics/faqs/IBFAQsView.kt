/*
 * The presenter's outcome: the FAQ groups in order, or a failure.
 */
package app.android.idealz.com.screens_idealz_basics.faqs

import app.android.idealz.com.network.models.response.GetFAQAPIResponse

interface IBFAQsView {
    fun faqsFetchedSuccessfully(faqsLists: List<GetFAQAPIResponse.Group>)

    fun fetchingFaqsFailed()
}
