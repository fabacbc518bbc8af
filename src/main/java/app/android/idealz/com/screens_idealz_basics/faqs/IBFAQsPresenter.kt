/*
 * fetchFaqs requests the FAQ asset in the user's language through the cached adapter and tells the
 * view once. The view gets the flattened groups on success, or a failure for an HTTP error, an
 * empty body or a network error.
 */
package app.android.idealz.com.screens_idealz_basics.faqs

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.IBRestClient
import app.android.idealz.com.network.models.response.GetFAQAPIResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The FAQ content asset, handed to the view as its question groups in order.
 */
class IBFAQsPresenter(private val faqsView: IBFAQsView) {

    fun fetchFaqs() {
        IBRestClient.cachedAdapter.getFaqs(AppSharedPreferences.userLanguage!!).enqueue(object : Callback<GetFAQAPIResponse> {
            override fun onResponse(call: Call<GetFAQAPIResponse>, response: Response<GetFAQAPIResponse>) {
                val faqs = response.body()
                // flatMap joins each body element's groups in order, so elements with 2 and 3
                // groups give 5.
                if (response.isSuccessful && faqs != null) faqsView.faqsFetchedSuccessfully(faqs.c_body.flatMap { it.groups })
                else faqsView.fetchingFaqsFailed()
            }

            override fun onFailure(call: Call<GetFAQAPIResponse>, t: Throwable) {
                faqsView.fetchingFaqsFailed()
            }
        })
    }
}
