package app.android.idealz.com.screens_idealz_one.video_view

import app.android.idealz.com.network.models_idealz_one.response.IdealzOneOpenOrderAPIResponse

/**
 * Callbacks of IdealzOneVideoViewPresenter, made on the main thread.
 */
interface IdealzOneVideoViewView {
    fun onEntryEarned(order: IdealzOneOpenOrderAPIResponse)
    fun onEntryFailed(message: String)
}
