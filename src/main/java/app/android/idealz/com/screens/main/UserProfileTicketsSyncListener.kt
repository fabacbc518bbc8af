/*
 * Runs when the tickets sync finishes: it refreshes the bottom navigation badges, then, for a user
 * whose phone is not validated, opens the verify-phone bottom sheet if the local database holds
 * any campaign tickets.
 */
package app.android.idealz.com.screens.main

import android.view.View
import app.android.idealz.com.R
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.BottomNavigationHelper
import app.android.idealz.com.presenters.TicketsPresenter

class UserProfileTicketsSyncListener(private val activity: MainActivity) :
  TicketsPresenter.TicketsSyncFinishedListener {
  override fun onTicketsSyncFinished() {
    activity.findViewById<View>(R.id.main_bottom_navigation).apply {
      BottomNavigationHelper.setupBottomNavigationNods(this, false, 0)
    }

    if (AppSharedPreferences.userProfileInfo.c_isPhoneNotValidated) {
      // APP_DATABASE must be set before this callback runs, since the !! throws when it is null.
      if (AppDatabase.APP_DATABASE!!.campaignTicketDao().getTickets().isNotEmpty()) {
          activity.openVerifyPhoneNoBottomSheet()
      }
    }
  }
}
