/*
 * Fetches the inbox and turns it into adapter rows: a heading followed by the notifications. The
 * latest list is kept in a companion object shared by every instance. fetchLocalNotifications
 * hands out that cached list at once, and syncNotifications replaces it after a good reply.
 * Listeners always receive copies, so changing what they get leaves the cache as it was.
 */
package app.android.idealz.com.presenters

import android.content.Context

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.models.NotificationAdapterModel
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.response.GetNotificationsAPIResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The inbox notifications: a heading row followed by one row per notification, newest first. The
 * last list fetched is kept for the process, so a screen can show it at once while a new fetch
 * runs.
 */
class NotificationsPresenter(context: Context, private val notificationsFetchListener: NotificationsFetchListener) {

    interface NotificationsFetchListener {
        fun onNotificationsFetched(notificationDataset: ArrayList<NotificationAdapterModel>)

        fun onLocalNotificationsFetched(notificationDataset: ArrayList<NotificationAdapterModel>)
    }

    companion object {
        /**
         * Empty until the first successful sync in the process; it is replaced as a whole, never
         * changed in place.
         */
        private var lastNotifications: ArrayList<NotificationAdapterModel> = ArrayList()
    }

    fun fetchLocalNotifications() {
        // Hands over a copy; before any sync, this is an empty list with no heading.
        notificationsFetchListener.onLocalNotificationsFetched(ArrayList(lastNotifications))
    }

    fun syncNotifications() {
        RestClient.adapterNonCached.getNotifications(AppSharedPreferences.userLanguage!!)
            .enqueue(object : Callback<GetNotificationsAPIResponse> {
                override fun onResponse(call: Call<GetNotificationsAPIResponse>, response: Response<GetNotificationsAPIResponse>) {
                    val notifications = response.body()
                    // An unsuccessful or empty reply leaves the cache as it was and calls no
                    // listener.
                    if (response.isSuccessful && notifications != null) {
                        val dataset = ArrayList<NotificationAdapterModel>()
                        // The heading is added even when there are no notifications; three
                        // notifications give four rows, and none gives one.
                        dataset.add(NotificationAdapterModel("heading"))
                        notifications.data.mapTo(dataset) { NotificationAdapterModel("notification", it) }
                        lastNotifications = dataset
                        // The listener gets its own copy, separate from the cached list.
                        notificationsFetchListener.onNotificationsFetched(ArrayList(dataset))
                    }
                }

                override fun onFailure(call: Call<GetNotificationsAPIResponse>, t: Throwable) {}
            })
    }
}
