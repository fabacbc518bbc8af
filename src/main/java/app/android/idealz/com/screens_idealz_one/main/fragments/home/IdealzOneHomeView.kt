package app.android.idealz.com.screens_idealz_one.main.fragments.home

import app.android.idealz.com.models.idealz_one.IdealzOneHomeAdapterItem

/**
 * Callbacks of IdealzOneHomePresenter, made on the main thread.
 */
interface IdealzOneHomeView {
    fun onVideoCampaignsSynced(videoCampaignsAdapterModel: ArrayList<IdealzOneHomeAdapterItem>)
    fun onLocalDataFetched(homeAdapterModel: ArrayList<IdealzOneHomeAdapterItem>)
}
