package app.android.idealz.com.screens_idealz_one.watch_later

import app.android.idealz.com.data.database.models_idealz_one.WatchLater

/**
 * Callbacks of IdealzOneWatchLaterPresenter, made on the main thread.
 */
interface IdealzOneWatchLaterView {
    fun onWatchLaterSynced(watchLaterList: List<WatchLater>)
    fun onWatchLaterFailed(message: String)
}
