package app.android.idealz.com.screens_idealz_one.main.fragments.notifications

import android.content.Context

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.idealz_one.IdealzOneBottomNavigationHelper
import app.android.idealz.com.models.idealz_one.IdealzOneNotificationAdapterModel
import app.android.idealz.com.network.IdealzOneRestClient
import app.android.idealz.com.network.models.response.GetNotificationsAPIResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Idealz One notifications: a heading row followed by one row per notification, newest first.
 * The last list fetched is kept for the process, so the screen can show it at once while a new
 * fetch runs. A fetch that brings a notification the kept list lacks lights the bottom bar's dot.
 */
class IdealzOneNotificationsPresenter(context: Context, private val notificationsView: IdealzOneNotificationsView) {

    companion object {
        private var lastNotifications: ArrayList<IdealzOneNotificationAdapterModel> = ArrayList()
    }

    fun fetchLocalNotifications() {
        notificationsView.onLocalNotificationsFetched(ArrayList(lastNotifications))
    }

    fun syncNotifications() {
        IdealzOneRestClient.basicAdapterNonCached.getNotifications(AppSharedPreferences.userLanguage!!)
            .enqueue(object : Callback<GetNotificationsAPIResponse> {
                override fun onResponse(call: Call<GetNotificationsAPIResponse>, response: Response<GetNotificationsAPIResponse>) {
                    val notifications = response.body()
                    if (response.isSuccessful && notifications != null) {
                        val knownIds = lastNotifications.mapNotNull { it.notification?.id }.toSet()
                        if (notifications.data.any { it.id !in knownIds }) {
                            IdealzOneBottomNavigationHelper.newNotificationsAdded = true
                        }
                        val dataset = ArrayList<IdealzOneNotificationAdapterModel>()
                        dataset.add(IdealzOneNotificationAdapterModel("heading"))
                        notifications.data.mapTo(dataset) { IdealzOneNotificationAdapterModel("notification", it) }
                        lastNotifications = dataset
                        notificationsView.onNotificationsFetched(ArrayList(dataset))
                    }
                }

                override fun onFailure(call: Call<GetNotificationsAPIResponse>, t: Throwable) {}
            })
    }
}
