/*
 * Shows an inbox with a tickets tab and a messages tab that share one RecyclerView, and each tab
 * click swaps in its own adapter. Two presenters fill the adapters through listener callbacks.
 * After a ticket sync finishes, the fragment reloads tickets from the local database, while
 * notifications arrive as a ready list. The progress bar is hidden once both load flags are set.
 * onResume starts both loads and selects the tickets tab, and RxBus sign-in and checkout events
 * start a new ticket sync.
 */
package app.android.idealz.com.screens.main.fragments.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.android.idealz.com.BaseFragment
import app.android.idealz.com.R
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.models.NotificationAdapterModel
import app.android.idealz.com.presenters.NotificationsPresenter
import app.android.idealz.com.presenters.TicketsPresenter
import app.android.idealz.com.screens.main.fragments.inbox.adapters.NotificationsRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.inbox.adapters.TicketsParentRecyclerAdapter
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_inbox.*

class InboxFragment : BaseFragment(), TicketsPresenter.TicketsSyncFinishedListener,
    NotificationsPresenter.NotificationsFetchListener {

    private lateinit var ticketsPresenter: TicketsPresenter
    private lateinit var ticketsParentAdapter: TicketsParentRecyclerAdapter

    private lateinit var notificationsPresenter: NotificationsPresenter
    private lateinit var notificationsAdapter: NotificationsRecyclerAdapter

    private lateinit var signInEventDisposable: Disposable
    private lateinit var checkoutDoneDisposable: Disposable

    // Starts true to match the tickets tab that onResume selects; ticket sync results touch the
    // empty layout only while this is true.
    private var ticketsSelected = true

    // These flags are set by their callbacks and never cleared. Once both are true, any later
    // callback hides the bar straight away, e.g. a sync started by a sign-in event is hidden by
    // onTicketsSyncFinished alone.
    private var onTicketsDataLoaded = false
    private var onMessagesDataLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_inbox, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ticketsPresenter = TicketsPresenter()
        // Only the notifications presenter holds this fragment as its listener; the tickets
        // presenter gets it on each syncLocalTickets call.
        notificationsPresenter = NotificationsPresenter(requireContext() ,this)

        // Both adapters start empty; the database read in onResume and the presenter callbacks
        // fill them later.
        ticketsParentAdapter = TicketsParentRecyclerAdapter(mutableListOf(), requireActivity())
        notificationsAdapter = NotificationsRecyclerAdapter(mutableListOf())

        initViews()
    }

    private fun initViews() {
        fragment_inbox_recycler_view.layoutManager = LinearLayoutManager(requireContext())

        // Padding is applied in a posted runnable, so it runs after this setup pass rather than
        // during onViewCreated; the bottom inset is 140dp.
        fragment_inbox_parent_scroll_view.post {
            fragment_inbox_parent_scroll_view.setPadding(0, UIHelper.getNotchHeight(requireActivity()), 0, UIHelper.dpToPx(140))
        }

        (fragment_inbox_recycler_view.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Turned off so the list scrolls inside the parent scroll view instead of on its own.
        fragment_inbox_recycler_view.isNestedScrollingEnabled = false

        fragment_inbox_title_text_view.text = ContentHelper.fetchString("inbox", requireContext())

        // initViews runs for each new view, so an earlier subscription is disposed first and an
        // event never starts two syncs; the isInitialized check covers the first run.
        if (::signInEventDisposable.isInitialized) signInEventDisposable.dispose()
        signInEventDisposable = RxBus.listen(RxEvents.EventUserSignedIn::class.java).subscribe {
            // Uses a safe call because the event can arrive while no view exists.
            fragment_inbox_progress_bar?.visibility = View.VISIBLE
            ticketsPresenter.syncLocalTickets(this)
        }

        if (::checkoutDoneDisposable.isInitialized) checkoutDoneDisposable.dispose()
        checkoutDoneDisposable = RxBus.listen(RxEvents.CheckoutDoneSuccessfully::class.java).subscribe {
            fragment_inbox_progress_bar?.visibility = View.VISIBLE
            ticketsPresenter.syncLocalTickets(this)
        }

        fragment_inbox_tickets_tab_linear_layout.setOnClickListener {
            fragment_inbox_tickets_tab_linear_layout.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.draws_screen_selected_tab_bg)
            fragment_inbox_messages_tab_linear_layout.background = null
            fragment_inbox_recycler_view?.adapter = ticketsParentAdapter

            ticketsSelected = true
            checkAndShowTicketsEmptyLayout()
        }

        fragment_inbox_messages_tab_linear_layout.setOnClickListener {
            fragment_inbox_messages_tab_linear_layout.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.draws_screen_selected_tab_bg)
            fragment_inbox_tickets_tab_linear_layout.background = null
            fragment_inbox_recycler_view?.adapter = notificationsAdapter

            ticketsSelected = false
            // The empty layout only describes tickets, so it is hidden on the messages tab.
            fragment_tickets_empty_linear_layout.visibility = View.GONE
        }

    }

    // Decides from the adapter's current data, so callers must set mDataSet first.
    private fun checkAndShowTicketsEmptyLayout() {
        if (ticketsParentAdapter.mDataSet.isEmpty()) {
            fragment_tickets_empty_linear_layout?.visibility = View.VISIBLE
        } else {
            fragment_tickets_empty_linear_layout?.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!signInEventDisposable.isDisposed) {
            signInEventDisposable.dispose()
        }

        if (!checkoutDoneDisposable.isDisposed) {
            checkoutDoneDisposable.dispose()
        }
    }

    override fun onTicketsSyncFinished() {
        // The sync result is read back from the local database rather than passed in; the !!
        // throws if the database was never set up.
        ticketsParentAdapter.mDataSet = AppDatabase.APP_DATABASE!!.campaignTicketDao().getTickets().toMutableList()
        ticketsParentAdapter.notifyDataSetChanged()
        onTicketsDataLoaded = true

        if (onMessagesDataLoaded) {
            fragment_inbox_progress_bar?.visibility = View.GONE
        }

        // Skipped on the messages tab so the tickets empty layout does not cover the
        // notifications.
        if (ticketsSelected) {
            checkAndShowTicketsEmptyLayout()
        }
    }

    override fun onNotificationsFetched(notificationDataset: ArrayList<NotificationAdapterModel>) {
        notificationsAdapter.mDataSet = notificationDataset
        notificationsAdapter.notifyDataSetChanged()
        onMessagesDataLoaded = true

        if (onTicketsDataLoaded) {
            fragment_inbox_progress_bar?.visibility = View.GONE
        }
    }

    // Does not set onMessagesDataLoaded, so the bar stays visible until the remote fetch reports
    // through onNotificationsFetched.
    override fun onLocalNotificationsFetched(notificationDataset: ArrayList<NotificationAdapterModel>) {
        notificationsAdapter.mDataSet = notificationDataset
        notificationsAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        AnalyticsHelper.logEventsScreenView(requireContext(), "Active Tickets")
        ticketsPresenter.syncLocalTickets(this)
        notificationsPresenter.fetchLocalNotifications()
        notificationsPresenter.syncNotifications()
        // Loads stored tickets at once, so the list shows data while the sync started above is
        // still running.
        ticketsParentAdapter.mDataSet = AppDatabase.APP_DATABASE!!.campaignTicketDao().getTickets().toMutableList()

        // The first resume attaches the adapter; later resumes keep it and only refresh its rows.
        if (fragment_inbox_recycler_view?.adapter == null) {
            fragment_inbox_recycler_view?.adapter = ticketsParentAdapter
        } else {
            ticketsParentAdapter.notifyDataSetChanged()
        }

        // Runs the tickets tab listener on every resume, which selects that tab and updates the
        // empty layout from the data just loaded.
        fragment_inbox_tickets_tab_linear_layout.performClick()
        fragment_inbox_parent_scroll_view?.smoothScrollTo(0, 0)
        super.onResume()
    }

}
