/*
 * Loads the FAQ content for FAQsView through an asynchronous Retrofit call and reports either the
 * grouped questions or a failure; an error status, an empty body and a network failure all lead to
 * the same failure callback.
 */
package app.android.idealz.com.screens.faqs

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.response.GetFAQAPIResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FAQsPresenter(val faqsView: FAQsView) {

    /**
     * Fetches the "faqs-mobile" content asset in the user's language. The groups of every section
     * are handed over in order, as one list.
     */
    fun fetchFaqs() {
        RestClient.basicAdapterNonCached.getFaqs(AppSharedPreferences.userLanguage!!)
            .enqueue(object : Callback<GetFAQAPIResponse> {
                override fun onResponse(call: Call<GetFAQAPIResponse>, response: Response<GetFAQAPIResponse>) {
                    val faqs = response.body()
                    if (response.isSuccessful && faqs != null) {
                        // Example: sections holding groups [A, B] and [C] arrive as [A, B, C]; an
                        // empty c_body gives an empty list, still reported as success.
                        faqsView.faqsFetchedSuccessfully(faqs.c_body.flatMap { it.groups })
                    } else {
                        faqsView.fetchingFaqsFailed()
                    }
                }

                override fun onFailure(call: Call<GetFAQAPIResponse>, t: Throwable) {
                    faqsView.fetchingFaqsFailed()
                }
            })
    }
}
