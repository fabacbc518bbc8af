/*
 * Shows an inbox screen with a tickets tab and a messages tab that share one RecyclerView,
 * swapping its adapter on each tab click. Every onResume starts a ticket sync and a notification
 * fetch and sync through the presenters. Their callbacks fill the adapters and each sets its own
 * loaded flag, and the progress spinner is hidden only after both flags are true. An RxBus
 * subscription made in initViews opens a campaign details bottom sheet for each event's campaign
 * id, and onDestroy disposes of it.
 */
package app.android.idealz.com.screens.main.fragments.inbox

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.android.idealz.com.BaseActivity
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
import app.android.idealz.com.screens.main.fragments.campaign_details.CampaignDetailsFragment
import app.android.idealz.com.screens.main.fragments.inbox.adapters.NotificationsRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.inbox.adapters.TicketsParentRecyclerAdapter

import com.github.ybq.android.spinkit.SpinKitView

import io.reactivex.disposables.Disposable

class InboxActivity : BaseActivity(), TicketsPresenter.TicketsSyncFinishedListener, NotificationsPresenter.NotificationsFetchListener,
        CampaignDetailsFragment.OnDismissListener, CampaignDetailsFragment.NavigateToCartListener {

    /**
     * One fragment instance is reused for every open event, so each show sets the same listeners
     * and a new campaign id on it.
     */
    private val campaignDetailsFragment = CampaignDetailsFragment()
    private lateinit var ticketsPresenter: TicketsPresenter
    private lateinit var notificationsPresenter: NotificationsPresenter
    /**
     * This flag and the next one are set by the presenter callbacks and never reset, so after the
     * first full load the spinner stays hidden.
     */
    private var onTicketsDataLoaded: Boolean = false
    private var onMessagesDataLoaded: Boolean = false
    private lateinit var ticketsParentAdapter: TicketsParentRecyclerAdapter
    private lateinit var notificationsAdapter: NotificationsRecyclerAdapter
    /**
     * This is assigned only in initViews, so onDestroy throws if onCreate never reached initViews.
     */
    private lateinit var openCampaignDetailBottomSheetDisposable: Disposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inbox)

        ticketsPresenter = TicketsPresenter()
        notificationsPresenter = NotificationsPresenter(this, this)

        // Both adapters start empty and are filled later by onResume or by the presenter
        // callbacks.
        ticketsParentAdapter = TicketsParentRecyclerAdapter(arrayListOf(), this)
        notificationsAdapter = NotificationsRecyclerAdapter(arrayListOf())
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!openCampaignDetailBottomSheetDisposable.isDisposed){
            openCampaignDetailBottomSheetDisposable.dispose()
        }
    }

    private fun initViews(){
        val activity = this
        // post defers the notch adjustment until the scroll view has been laid out.
        findViewById<NestedScrollView>(R.id.fragment_inbox_parent_scroll_view).post {
            UIHelper.setViewForNotchSupport(findViewById<NestedScrollView>(R.id.fragment_inbox_parent_scroll_view), activity)
        }
        // The cast below needs the RecyclerView's item animator to be a SimpleItemAnimator.
        // Turning off change animations stops rows from cross-fading on the full refreshes the
        // callbacks trigger.
        findViewById<RecyclerView>(R.id.fragment_inbox_recycler_view).layoutManager = LinearLayoutManager(this)
        (findViewById<RecyclerView>(R.id.fragment_inbox_recycler_view).itemAnimator as SimpleItemAnimator)
                .supportsChangeAnimations = false
        // With nested scrolling off, the list scrolls as part of the parent NestedScrollView.
        findViewById<RecyclerView>(R.id.fragment_inbox_recycler_view).isNestedScrollingEnabled = false


        findViewById<TextView>(R.id.fragment_inbox_title_text_view).text = ContentHelper.fetchString("active_tickets", this)

        // Each tab highlights itself, clears the other tab and attaches its adapter, which then
        // shows whatever data that adapter already holds.
        findViewById<LinearLayout>(R.id.fragment_inbox_tickets_tab_linear_layout).setOnClickListener {
            findViewById<LinearLayout>(R.id.fragment_inbox_tickets_tab_linear_layout).background =
                    ContextCompat.getDrawable(activity, R.drawable.draws_screen_selected_tab_bg)
            findViewById<LinearLayout>(R.id.fragment_inbox_messages_tab_linear_layout).background = null

            findViewById<RecyclerView>(R.id.fragment_inbox_recycler_view)?.adapter = activity.ticketsParentAdapter
        }

        findViewById<LinearLayout>(R.id.fragment_inbox_messages_tab_linear_layout).setOnClickListener {
            findViewById<LinearLayout>(R.id.fragment_inbox_messages_tab_linear_layout).background =
                    ContextCompat.getDrawable(activity, R.drawable.draws_screen_selected_tab_bg)
            findViewById<LinearLayout>(R.id.fragment_inbox_tickets_tab_linear_layout).background = null

            findViewById<RecyclerView>(R.id.fragment_inbox_recycler_view)?.adapter = activity.notificationsAdapter
        }

        findViewById<ImageView>(R.id.inbox_back).setOnClickListener {
            activity.finish()
        }

        // Each OpenCampaignDetail event on the bus opens the bottom sheet for the campaign id it
        // carries.
        openCampaignDetailBottomSheetDisposable = RxBus.listen(RxEvents.OpenCampaignDetail::class.java)
                .subscribe {
                    openCampaignDetailsBottomSheet(it.campaignId)
                }

    }

    override fun onTicketsSyncFinished() {
        // The whole ticket list is read back from the database, and the `!!` throws if
        // APP_DATABASE was never set.
        ticketsParentAdapter.mDataSet = AppDatabase.APP_DATABASE!!.campaignTicketDao().getTickets().toMutableList()
        ticketsParentAdapter.notifyDataSetChanged()
        onTicketsDataLoaded = true
        // The spinner is hidden only when the other source has also loaded. For example, if
        // tickets finish first the spinner stays visible, and the later onNotificationsFetched
        // call hides it.
        if (onMessagesDataLoaded){
            findViewById<SpinKitView>(R.id.fragment_inbox_progress_bar)?.visibility = View.GONE
        }
    }

    override fun onNotificationsFetched(notificationDataset: ArrayList<NotificationAdapterModel>) {
        notificationsAdapter.mDataSet = notificationDataset
        notificationsAdapter.notifyDataSetChanged()
        onMessagesDataLoaded = true
        if (onTicketsDataLoaded){
            findViewById<SpinKitView>(R.id.fragment_inbox_progress_bar)?.visibility = View.GONE
        }
    }

    /**
     * Cached notifications are shown without setting the loaded flag, so the spinner stays visible
     * until the network fetch completes.
     */
    override fun onLocalNotificationsFetched(notificationDataset: ArrayList<NotificationAdapterModel>) {
        notificationsAdapter.mDataSet = notificationDataset
        notificationsAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        val EVENT_ACTIVE_TICKETS_SCREEN = "Active Tickets"
        AnalyticsHelper.logEventsScreenView(this, EVENT_ACTIVE_TICKETS_SCREEN)
        ticketsPresenter.syncLocalTickets(this)
        notificationsPresenter.fetchLocalNotifications()
        notificationsPresenter.syncNotifications()
        // Stored tickets are loaded right away, so the list has content before the sync callback
        // refreshes it.
        ticketsParentAdapter.mDataSet = AppDatabase.APP_DATABASE!!.campaignTicketDao().getTickets().toMutableList()

        // The adapter is null only on the first resume; after that the existing adapter is
        // refreshed.
        if (findViewById<RecyclerView>(R.id.fragment_inbox_recycler_view)?.adapter == null){
            findViewById<RecyclerView>(R.id.fragment_inbox_recycler_view)?.adapter = ticketsParentAdapter
        } else {
            ticketsParentAdapter.notifyDataSetChanged()
        }
        // The simulated click resets the screen to the tickets tab on every resume, even if the
        // messages tab was open.
        findViewById<LinearLayout>(R.id.fragment_inbox_tickets_tab_linear_layout).performClick()
        findViewById<NestedScrollView>(R.id.fragment_inbox_parent_scroll_view)?.smoothScrollTo(0,0)
        UIHelper.setFullScreenMode(this)
        super.onResume()
    }

    private fun openCampaignDetailsBottomSheet(campaignId: String) {
        // If show throws IllegalStateException, for example after the activity's state is saved,
        // the error is swallowed and the event is dropped.
        try {
            campaignDetailsFragment.setOnDismissListener(this)
            campaignDetailsFragment.setCampaignData(campaignId)
            campaignDetailsFragment.setCartNavigationListener(this)
            campaignDetailsFragment.show(supportFragmentManager, campaignDetailsFragment.tag)
        } catch (_: IllegalStateException){}
    }

    override fun onCampaignDetailsDismiss() {}

    /**
     * Leaving for the cart closes the inbox.
     */
    override fun onCartButtonClicked() {
        finish()
    }
}
