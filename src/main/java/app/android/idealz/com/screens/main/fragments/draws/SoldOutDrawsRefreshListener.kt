package app.android.idealz.com.screens.main.fragments.draws

import app.android.idealz.com.presenters.UserProfilePresenter

/** Runs the sold-out sync again once an expired session has been refreshed. */
class SoldOutDrawsRefreshListener(private val drawsPresenter: DrawsPresenter) : UserProfilePresenter.UserRefreshListener {
    override fun onUserRefreshed() {
        drawsPresenter.syncSoldOutDraws()
    }
}
