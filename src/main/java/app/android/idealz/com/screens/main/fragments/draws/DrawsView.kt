package app.android.idealz.com.screens.main.fragments.draws

import app.android.idealz.com.data.database.models.Draw
import app.android.idealz.com.data.database.models.SoldOut
import app.android.idealz.com.data.database.models.Winner

/** What DrawsPresenter reports to the draws tab and the draws screen, always on the main thread. */
interface DrawsView {

    fun onLiveDrawsSynced(liveDraws: ArrayList<Draw>)

    /** The first page of winners; totalWinners is the server's count of all of them. */
    fun onWinnersSynced(winners: ArrayList<Winner>, totalWinners: Int)

    fun onSoldOutItemsSynced(soldOutItems: ArrayList<SoldOut>)

    /** The winners shown so far with the next page appended. */
    fun onWinnersFetched(winners: ArrayList<Winner>, totalWinners: Int)
}
