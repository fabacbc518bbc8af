package app.android.idealz.com.screens_idealz_one.video_view

import android.content.Context

import app.android.idealz.com.data.database.models_idealz_one.VideoCampaign
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.IdealzOneRestClient
import app.android.idealz.com.network.models_idealz_one.request.IdealzOnePlaceOrderParams
import app.android.idealz.com.network.models_idealz_one.response.IdealzOneCreateBasketAddCampaignAPIResponse
import app.android.idealz.com.network.models_idealz_one.response.IdealzOneCreateOrderAPIResponse
import app.android.idealz.com.network.models_idealz_one.response.IdealzOneOpenOrderAPIResponse
import app.android.idealz.com.presenters.IdealzOneUserProfilePresenter
import app.android.idealz.com.presenters.SFCCPresenter

import com.google.gson.JsonObject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Turns a watched video and its answer into an entry: the campaign goes into a new basket, the
 * basket becomes a free order, the order gets its (zero) payment and is then opened with the
 * answer, which the shop checks before it gives out the ticket. A step that fails after the basket
 * exists deletes the basket.
 */
class IdealzOneVideoViewPresenter(private val videoViewView: IdealzOneVideoViewView, private val context: Context) {

    companion object {
        /**
         * An option answers the question when it matches the campaign's answer, ignoring case and
         * surrounding spaces. A campaign without a question takes any answer.
         */
        fun isAnswerCorrect(option: String, campaign: VideoCampaign): Boolean =
            campaign.mCampaignAnswer.isEmpty() || option.trim().equals(campaign.mCampaignAnswer.trim(), ignoreCase = true)

        /**
         * The customer may earn another entry while their entries stay under the campaign's
         * maximum and the campaign is neither sold out nor ended.
         */
        fun canEarnEntry(campaign: VideoCampaign, entriesEarned: Int): Boolean =
            !campaign.mSoldOut && !campaign.mIsEnded && entriesEarned < campaign.mMaxViewsAllowed
    }

    fun earnEntry(campaign: VideoCampaign, answer: String) {
        IdealzOneRestClient.adapterNonCached.createBasketAndAddCampaign(campaign.mCampaignId, AppSharedPreferences.userLanguage!!)
            .enqueue(object : Callback<IdealzOneCreateBasketAddCampaignAPIResponse> {
                override fun onResponse(call: Call<IdealzOneCreateBasketAddCampaignAPIResponse>, response: Response<IdealzOneCreateBasketAddCampaignAPIResponse>) {
                    val basket = response.body()
                    if (response.isSuccessful && basket != null) {
                        createOrder(basket.basket_id, answer)
                    } else if (response.code() == 401) {
                        IdealzOneUserProfilePresenter().refreshUser(AppSharedPreferences.userBase64!!,
                            object : IdealzOneUserProfilePresenter.UserRefreshListener {
                                override fun onUserRefreshed() {
                                    earnEntry(campaign, answer)
                                }
                            })
                    } else {
                        fail(response.errorBody(), null)
                    }
                }

                override fun onFailure(call: Call<IdealzOneCreateBasketAddCampaignAPIResponse>, t: Throwable) {
                    videoViewView.onEntryFailed(t.localizedMessage ?: "")
                }
            })
    }

    private fun createOrder(basketId: String, answer: String) {
        IdealzOneRestClient.adapterNonCached.createOrder(hashMapOf("basket_id" to basketId), "Android", AppSharedPreferences.userLanguage!!)
            .enqueue(object : Callback<IdealzOneCreateOrderAPIResponse> {
                override fun onResponse(call: Call<IdealzOneCreateOrderAPIResponse>, response: Response<IdealzOneCreateOrderAPIResponse>) {
                    val order = response.body()
                    if (response.isSuccessful && order != null) {
                        placeOrder(order, answer)
                    } else {
                        fail(response.errorBody(), basketId)
                    }
                }

                override fun onFailure(call: Call<IdealzOneCreateOrderAPIResponse>, t: Throwable) {
                    deleteBasket(basketId)
                    videoViewView.onEntryFailed(t.localizedMessage ?: "")
                }
            })
    }

    private fun placeOrder(order: IdealzOneCreateOrderAPIResponse, answer: String) {
        IdealzOneRestClient.adapterNonCached.placeOrder(order.order_no, IdealzOnePlaceOrderParams(order.order_total, "IdealzOne"))
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        openOrder(order.order_no, answer)
                    } else {
                        fail(response.errorBody(), null)
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    videoViewView.onEntryFailed(t.localizedMessage ?: "")
                }
            })
    }

    private fun openOrder(orderNo: String, answer: String) {
        IdealzOneRestClient.adapterNonCached.openOrder(orderNo, hashMapOf("c_campaign_answer" to answer))
            .enqueue(object : Callback<IdealzOneOpenOrderAPIResponse> {
                override fun onResponse(call: Call<IdealzOneOpenOrderAPIResponse>, response: Response<IdealzOneOpenOrderAPIResponse>) {
                    val openedOrder = response.body()
                    if (response.isSuccessful && openedOrder != null) {
                        videoViewView.onEntryEarned(openedOrder)
                    } else {
                        fail(response.errorBody(), null)
                    }
                }

                override fun onFailure(call: Call<IdealzOneOpenOrderAPIResponse>, t: Throwable) {
                    videoViewView.onEntryFailed(t.localizedMessage ?: "")
                }
            })
    }

    private fun fail(errorBody: ResponseBody?, basketId: String?) {
        if (basketId != null) deleteBasket(basketId)
        videoViewView.onEntryFailed(if (errorBody != null) SFCCPresenter().getFailureException(errorBody.string(), context) else "")
    }

    private fun deleteBasket(basketId: String) {
        IdealzOneRestClient.adapterNonCached.deleteBasket(basketId).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {}

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {}
        })
    }
}
