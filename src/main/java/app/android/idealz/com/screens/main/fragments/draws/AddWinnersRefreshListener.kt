package app.android.idealz.com.screens.main.fragments.draws

import app.android.idealz.com.data.database.models.Winner
import app.android.idealz.com.presenters.UserProfilePresenter

/** Requests the same page of winners again once an expired session has been refreshed. */
class AddWinnersRefreshListener(
    private val drawsPresenter: DrawsPresenter,
    private val mDataSet: ArrayList<Winner>,
    private val winnersStart: Int
) : UserProfilePresenter.UserRefreshListener {
    override fun onUserRefreshed() {
        drawsPresenter.addWinners(mDataSet, winnersStart)
    }
}
