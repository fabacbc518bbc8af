/*
 * Declares the three callbacks through which the draws presenter hands the screen its synced
 * lists: live draw streams, campaigns awaiting a draw, and announced winners.
 */
package app.android.idealz.com.screens_idealz_one.main.fragments.draws

import app.android.idealz.com.data.database.models_idealz_one.VideoCampaignDraw
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaignLiveDraw
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaignWinner

/**
 * Callbacks of IdealzOneDrawsPresenter, made on the main thread.
 */
interface IdealzOneDrawsView {
    fun onLiveDrawsDataSynced(liveDraws: ArrayList<VideoCampaignLiveDraw>)
    fun onDrawsDataSynced(campaignDraws: ArrayList<VideoCampaignDraw>)
    fun onWinnersDataSynced(winners: List<VideoCampaignWinner>)
}
