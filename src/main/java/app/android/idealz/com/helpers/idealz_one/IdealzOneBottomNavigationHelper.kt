/*
 * Drives a five-item bottom navigation bar. initBottomNavigation styles and labels the items,
 * attaches click handlers and highlights home. Each click goes one of two ways. With a stored user
 * token of nonzero length, it moves the highlight from the previously selected item to the clicked
 * one and reports the item's index (0 to 4) to the listener. Otherwise it publishes an in-app
 * navigation event and starts sign-in. previousSelectedPage is the shared state between clicks,
 * and setupBottomNavigationNods separately toggles the tickets and notifications dots.
 */
package app.android.idealz.com.helpers.idealz_one

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.android.idealz.com.R
import app.android.idealz.com.data.database.IdealzOneDatabase
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEventsIdealzOne
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.UIHelper

object IdealzOneBottomNavigationHelper {

    /**
     * Index of the highlighted item, 0 to 4. restoreBottomNavigationState reads it to clear the
     * old highlight, so it must be updated only after that call. Any value outside 0..4 makes the
     * restore a no-op.
     */
    var previousSelectedPage : Int = 0

    /**
     * Not set to true anywhere in this object. It is cleared when the notifications item is
     * selected and read by setupBottomNavigationNods to decide the notifications dot.
     */
    var newNotificationsAdded : Boolean = false

    /**
     * Called only on the signed-in path, after the highlight has already moved, with the clicked
     * item's index.
     */
    interface OnNavigationItemSelectedListener {

        fun onNavigationItemSelected(selectedPosition: Int)

    }

    // Resets the previously selected item back to the default ripple background.
    private fun restoreBottomNavigationState(view: View, context: Context) {

        // Each index 0 to 4 maps to its item's layout.
        when (previousSelectedPage) {

            0 -> {
                view.findViewById<LinearLayout>(R.id.nav_idealz_one_home_layout).background = ContextCompat.getDrawable(context, R.drawable.idealz_one_bottom_bar_ripple)
            }

            1 -> {
                view.findViewById<LinearLayout>(R.id.nav_idealz_one_notification_layout).background = ContextCompat.getDrawable(context, R.drawable.idealz_one_bottom_bar_ripple)
            }

            2 -> {
                view.findViewById<LinearLayout>(R.id.nav_idealz_one_draws_layout).background = ContextCompat.getDrawable(context, R.drawable.idealz_one_bottom_bar_ripple)
            }

            3 -> {
                view.findViewById<LinearLayout>(R.id.nav_idealz_one_tickets_layout).background = ContextCompat.getDrawable(context, R.drawable.idealz_one_bottom_bar_ripple)
            }

            4 -> {
                view.findViewById<LinearLayout>(R.id.nav_idealz_one_menu_layout).background = ContextCompat.getDrawable(context, R.drawable.idealz_one_bottom_bar_ripple)
            }
        }
    }

    /**
     * view must be the bar's root LinearLayout with a layout transition; otherwise the cast or the
     * !! before setDuration throws. context must be an Activity because it is passed on to start
     * sign-in.
     */
    fun initBottomNavigation(view: View, context: Activity, onNavigationItemSelectedListener: OnNavigationItemSelectedListener) {

        // Clips each item to its outline so the ripple and selected backgrounds follow the item's
        // shape.
        UIHelper.clipToOutline(view.findViewById<LinearLayout>(R.id.nav_idealz_one_home_layout))
        UIHelper.clipToOutline(view.findViewById<LinearLayout>(R.id.nav_idealz_one_notification_layout))
        UIHelper.clipToOutline(view.findViewById<LinearLayout>(R.id.nav_idealz_one_draws_layout))
        UIHelper.clipToOutline(view.findViewById<LinearLayout>(R.id.nav_idealz_one_tickets_layout))
        UIHelper.clipToOutline(view.findViewById<LinearLayout>(R.id.nav_idealz_one_menu_layout))

        // Labels come from ContentHelperIdealzOne by key; the notifications item uses the key
        // "alerts". The menu item gets no label here.
        view.findViewById<TextView>(R.id.nav_idealz_one_home_text_view).text = ContentHelperIdealzOne.fetchString("home", context)
        view.findViewById<TextView>(R.id.nav_idealz_one_draws_text_view).text = ContentHelperIdealzOne.fetchString("draws", context)
        view.findViewById<TextView>(R.id.nav_idealz_one_notification_text_view).text = ContentHelperIdealzOne.fetchString("alerts", context)
        view.findViewById<TextView>(R.id.nav_idealz_one_tickets_text_view).text = ContentHelperIdealzOne.fetchString("tickets", context)

        (view as LinearLayout).layoutTransition!!.setDuration(100L)


        // Order matters: restore runs before previousSelectedPage is overwritten. For example,
        // with previous = 2, tapping home resets draws to the ripple, highlights home, reports 0,
        // then stores 0. Tapping an already selected item resets and re-highlights it and reports
        // it again.
        view.findViewById<LinearLayout>(R.id.nav_idealz_one_home_layout).setOnClickListener {

            // userToken!! throws if the token is null. A token of length zero takes the sign-in
            // branch.
            if (AppSharedPreferences.userToken!!.length > 0) {

                restoreBottomNavigationState(view, context)

                view.findViewById<LinearLayout>(R.id.nav_idealz_one_home_layout).background =
                    ContextCompat.getDrawable(context, R.drawable.idealz_one_bottom_bar_item_selected)

                onNavigationItemSelectedListener.onNavigationItemSelected(0)

                previousSelectedPage = 0

            }
            else {

                // On the signed-out path the highlight, previousSelectedPage and the listener are
                // all left untouched; the event is published before sign-in is launched.
                RxBus.publish(RxEventsIdealzOne.InAppNavigation())

                NavigationHelper.startSignInActivityIdealzOne(context)

            }
        }

        // Same flow as home, with index 1.
        view.findViewById<LinearLayout>(R.id.nav_idealz_one_notification_layout).setOnClickListener {

            if (AppSharedPreferences.userToken!!.length > 0) {

                restoreBottomNavigationState(view, context)

                view.findViewById<LinearLayout>(R.id.nav_idealz_one_notification_layout).background =
                    ContextCompat.getDrawable(context, R.drawable.idealz_one_bottom_bar_item_selected)

                onNavigationItemSelectedListener.onNavigationItemSelected(1)

                previousSelectedPage = 1

                // Cleared here so the next setupBottomNavigationNods call hides the notifications
                // dot once the user has opened that page.
                newNotificationsAdded = false

            }
            else {

                RxBus.publish(RxEventsIdealzOne.InAppNavigation())

                NavigationHelper.startSignInActivityIdealzOne(context)

            }

        }

        // Same flow as home, with index 2.
        view.findViewById<LinearLayout>(R.id.nav_idealz_one_draws_layout).setOnClickListener {

            if (AppSharedPreferences.userToken!!.length > 0) {

                restoreBottomNavigationState(view, context)

                view.findViewById<LinearLayout>(R.id.nav_idealz_one_draws_layout).background =
                    ContextCompat.getDrawable(context, R.drawable.idealz_one_bottom_bar_item_selected)

                onNavigationItemSelectedListener.onNavigationItemSelected(2)

                previousSelectedPage = 2

            }
            else {

                RxBus.publish(RxEventsIdealzOne.InAppNavigation())

                NavigationHelper.startSignInActivityIdealzOne(context)

            }

        }

        // Same flow as home, with index 3.
        view.findViewById<LinearLayout>(R.id.nav_idealz_one_tickets_layout).setOnClickListener {

            if (AppSharedPreferences.userToken!!.length > 0) {

                restoreBottomNavigationState(view, context)

                view.findViewById<LinearLayout>(R.id.nav_idealz_one_tickets_layout).background =
                    ContextCompat.getDrawable(context, R.drawable.idealz_one_bottom_bar_item_selected)

                onNavigationItemSelectedListener.onNavigationItemSelected(3)

                previousSelectedPage = 3

            }
            else {

                RxBus.publish(RxEventsIdealzOne.InAppNavigation())

                NavigationHelper.startSignInActivityIdealzOne(context)

            }

        }

        // Same flow as home, with index 4. This item has no text label set above.
        view.findViewById<LinearLayout>(R.id.nav_idealz_one_menu_layout).setOnClickListener {

            if (AppSharedPreferences.userToken!!.length > 0) {

                restoreBottomNavigationState(view, context)

                view.findViewById<LinearLayout>(R.id.nav_idealz_one_menu_layout).background =
                    ContextCompat.getDrawable(context, R.drawable.idealz_one_bottom_bar_item_selected)

                onNavigationItemSelectedListener.onNavigationItemSelected(4)

                previousSelectedPage = 4

            }
            else {

                RxBus.publish(RxEventsIdealzOne.InAppNavigation())

                NavigationHelper.startSignInActivityIdealzOne(context)

            }

        }

        // Set the home screen as default selected nav item.
        previousSelectedPage = 0
        // The listener is not called for this default selection. Because previousSelectedPage is
        // 0, the first signed-in click clears the home highlight.
        view.findViewById<LinearLayout>(R.id.nav_idealz_one_home_layout).background =
            ContextCompat.getDrawable(context, R.drawable.idealz_one_bottom_bar_item_selected)

    }

    /**
     * Runs the ticket query through the DAO on the calling thread. IDEALZ_ONE_DATABASE!! throws if
     * the database is not yet initialised. INVISIBLE keeps each dot's layout space, so the bar
     * does not shift.
     */
    fun setupBottomNavigationNods(view: View) {

        // The tickets dot shows whenever at least one video campaign ticket is stored, regardless
        // of the selected page.
        if (IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.videoCampaignTicketDao().getTickets().isNotEmpty()) view.findViewById<View>(R.id.nav_idealz_one_tickets_nod).visibility = View.VISIBLE
        else view.findViewById<View>(R.id.nav_idealz_one_tickets_nod).visibility = View.INVISIBLE

        // Only reflects the flag at the moment of the call, so this method must be called again
        // after the flag changes for the dot to update.
        if (newNotificationsAdded) {

            view.findViewById<View>(R.id.nav_idealz_one_notifications_nod).visibility = View.VISIBLE

        }
        else view.findViewById<View>(R.id.nav_idealz_one_notifications_nod).visibility = View.INVISIBLE

    }

}
