package app.android.idealz.com.screens.main.fragments.home

import app.android.idealz.com.models.HomeAdapterItem

/**
 * What HomePresenter reports to the home screen (and to the splash screen, which pre-syncs the
 * home data). winnersSectionIndex is the row after which getWinners appends its pages.
 */
interface HomeView {

    /** Rows built from the local campaign table, shown before the network sync. */
    fun onLocalDataFetched(
        localCampaignsData: ArrayList<HomeAdapterItem>,
        bannersArray: ArrayList<HomeAdapterItem>,
        winnersSectionIndex: Int
    )

    /** Rows built from the synced live and sold-out campaigns, after the hero banners are stored. */
    fun onCampaignsSynced(homeAdapterItems: ArrayList<HomeAdapterItem>, winnersSectionIndex: Int)

    /** homeAdapterItems holds the rows passed to getWinners followed by this page's winners. */
    fun onWinnersFetched(
        homeAdapterItems: ArrayList<HomeAdapterItem>,
        homeAdapterArray: ArrayList<HomeAdapterItem>,
        total: Int
    )
}
