/*
 * Checks the inbox screen in two ways. The first test signs in, buys two tickets of C1002 with
 * credits through the API, then opens InboxActivity and reads the tickets adapter, switches to the
 * messages tab and reads the notifications adapter that replaces it on the same recycler. The
 * second inflates a single ticket row outside any list and calls its countdown timer's onTick
 * directly, so no time has to pass.
 */
package app.android.idealz.com.screens.browse

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.R
import app.android.idealz.com.screens.main.fragments.inbox.InboxActivity
import app.android.idealz.com.screens.main.fragments.inbox.adapters.NotificationsRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.inbox.adapters.TicketsParentRecyclerAdapter

import android.view.LayoutInflater
import android.widget.FrameLayout

import app.android.idealz.com.screens.main.fragments.inbox.adapters.TicketCountDownTimer
import app.android.idealz.com.screens.main.fragments.inbox.adapters.viewholders.TicketsParentRecyclerViewHolder

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** J15: the inbox lists the tickets the customer bought, per campaign, and the server's messages. */
@RunWith(AppTestRunner::class)
class InboxTest {

    @Test
    fun boughtTicketsAndMessagesAreListed() {
        startApp()
        signInDemoUser()
        buyTicketsWithCredits("C1002", 2)
        val activity = Robolectric.buildActivity(InboxActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.fragment_inbox_recycler_view)
        // The safe cast and null check let the wait poll before the tickets adapter is set or
        // filled.
        waitUntil { (list.adapter as? TicketsParentRecyclerAdapter)?.mDataSet?.isNotEmpty() == true }

        val tickets = (list.adapter as TicketsParentRecyclerAdapter).mDataSet
        assertEquals(listOf("C1002"), tickets.map { it.mCampaignId })
        // Two tickets bought, plus one each while the early bird lasts.
        assertEquals(4, tickets[0].mTickets.size)

        activity.findViewById<android.view.View>(R.id.fragment_inbox_messages_tab_linear_layout).performClick()
        // The messages tab swaps the recycler's adapter; this cast fails if the tab did not
        // switch.
        val messages = list.adapter as NotificationsRecyclerAdapter
        waitUntil { messages.mDataSet.size == 3 }
        // Three entries are awaited, but only the last two carry these titles; the first is
        // dropped before comparing.
        assertEquals(listOf("Welcome", "Draw tonight"), messages.mDataSet.drop(1).map { it.notification!!.title })
    }

    @Test
    fun ticketCountdownShowsHoursPastADay() {
        startApp()
        val activity = Robolectric.buildActivity(InboxActivity::class.java).setup().get()
        // The parent is passed only for layout parameters and the row is not attached, so the
        // holder's views exist without a list.
        val row = LayoutInflater.from(activity).inflate(R.layout.ticket_recycler_item, FrameLayout(activity), false)
        val holder = TicketsParentRecyclerViewHolder(row)
        // 93,725 seconds are 26 hours, 2 minutes and 5 seconds.
        TicketCountDownTimer(holder, 93_725_000).onTick(93_725_000)
        // Hours are not wrapped at 24 into days, and minutes and seconds keep a leading zero.
        assertEquals(listOf("26", "02", "05"), listOf(holder.timerHoursTextView, holder.timerMinsTextView, holder.timerSecsTextView).map { it.text.toString() })
    }
}
