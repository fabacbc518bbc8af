/*
 * Lets a presenter hand the notifications screen its rows; both callbacks pass rows that the list
 * adapter shows as headings or notifications.
 */
package app.android.idealz.com.screens_idealz_one.main.fragments.notifications

import app.android.idealz.com.models.idealz_one.IdealzOneNotificationAdapterModel

/**
 * Callbacks of IdealzOneNotificationsPresenter, made on the main thread.
 */
interface IdealzOneNotificationsView {
    fun onNotificationsFetched(notificationDataset: ArrayList<IdealzOneNotificationAdapterModel>)
    fun onLocalNotificationsFetched(notificationDataset: ArrayList<IdealzOneNotificationAdapterModel>)
}
