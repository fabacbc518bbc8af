package app.android.idealz.com.screens_idealz_one.faqs

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.IdealzOneRestClient
import app.android.idealz.com.network.models.response.GetFAQAPIResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IdealzOneFAQsPresenter(val faqsView: IdealzOneFAQsView) {

    /**
     * Fetches the Idealz One "faqs-mobile" content asset in the user's language; the groups of
     * every section are handed over in order, as one list.
     */
    fun fetchFaqs() {
        IdealzOneRestClient.basicAdapterNonCached.getFaqs(AppSharedPreferences.userLanguage!!)
            .enqueue(object : Callback<GetFAQAPIResponse> {
                override fun onResponse(call: Call<GetFAQAPIResponse>, response: Response<GetFAQAPIResponse>) {
                    val faqs = response.body()
                    if (response.isSuccessful && faqs != null) {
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
