/*
 * Shows a draws screen with three lists: a horizontal row of live draws, a paged vertical list of
 * winners and a list of sold-out items, with two tabs switching between the winners and sold-out
 * lists. On resume it fills the adapters at once from locally stored data through DrawsPresenter,
 * then asks the presenter to sync all three lists, and the results come back through the DrawsView
 * callbacks. Three loaded flags let whichever sync callback lands last hide the progress bar and
 * stop both swipe-refresh spinners. The winners list asks for more pages as the user scrolls near
 * its end, and onPause clears the paging offset and flags so the next resume waits for all three
 * syncs again.
 */
package app.android.idealz.com.screens.main.fragments.draws

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.data.database.models.Draw
import app.android.idealz.com.data.database.models.SoldOut
import app.android.idealz.com.data.database.models.Winner
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.screens.main.fragments.draws.adapters.DrawsSoldOutRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.draws.adapters.DrawsWinnersRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.draws.adapters.LiveDrawsRecyclerAdapter

import kotlinx.android.synthetic.main.activity_draws.*

import java.util.ArrayList

class DrawsActivity : BaseActivity(), DrawsView {

    // Presenter
    private lateinit var drawsPresenter: DrawsPresenter

    // Adapters
    private lateinit var liveDrawsRecyclerAdapter : LiveDrawsRecyclerAdapter
    private lateinit var winnersWinnersRecyclerAdapter : DrawsWinnersRecyclerAdapter
    private lateinit var soldOutCampaignsRecyclerAdapter : DrawsSoldOutRecyclerAdapter

    // Layout Managers
    private lateinit var mLayoutManagerLiveDraws: LinearLayoutManager
    private lateinit var mLayoutManagerWinners: LinearLayoutManager
    private lateinit var mLayoutManagerSoldOut: LinearLayoutManager

    /**
     * Offset passed to the presenter for the next winners page, moved forward by the winners
     * callbacks and reset to 0 on resume, refresh and pause.
     */
    private var winnersStart : Int = 0
    /**
     * Total winner count reported by the presenter; paging stops once winnersStart reaches it.
     */
    private var winnersTotal : Int = 0
    /**
     * Set when a page request goes out and cleared only in onWinnersFetched, so scrolling cannot
     * fire a second request while one is pending.
     */
    private var isWinnersLoading: Boolean = false
    /**
     * Each flag is set by its own sync callback, and all three must be true before the progress
     * bar and refresh spinners are dismissed.
     */
    private var liveDrawsDataLoaded: Boolean = false
    private var soldOutDataLoaded: Boolean = false
    private var winnersDataLoaded: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_draws)

        // Created before initViews so the listeners installed there and onResume can call it.
        drawsPresenter = DrawsPresenter(this)

        initViews()
    }

    private fun initViews(){
        // Set title
        fragment_draws_title_text_view.text = ContentHelper.fetchString("live_draws", this)

        // Handle Notch & edge-to-edge screen
        fragment_draws_title_linear_layout.post {
            // Posted to the view's queue so the call runs after onCreate has returned and the
            // title layout is attached.
            UIHelper.setViewForNotchSupport(fragment_draws_title_linear_layout, this)
        }

        // Set Layout Managers
        mLayoutManagerLiveDraws = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The winners and sold-out lists use the default vertical orientation, while live draws
        // scroll horizontally.
        mLayoutManagerWinners = LinearLayoutManager(this)
        mLayoutManagerSoldOut = LinearLayoutManager(this)
        fragment_draws_live_draws_recycler_view.layoutManager = mLayoutManagerLiveDraws
        fragment_draws_winners_recycler_view.layoutManager = mLayoutManagerWinners
        fragment_draws_sold_out_recycler_view.layoutManager = mLayoutManagerSoldOut

        // Set Adapters
        liveDrawsRecyclerAdapter = LiveDrawsRecyclerAdapter(ArrayList(), this)
        // All adapters start empty; onResume fills them from local data before any sync finishes.
        winnersWinnersRecyclerAdapter = DrawsWinnersRecyclerAdapter(ArrayList(), this)
        soldOutCampaignsRecyclerAdapter = DrawsSoldOutRecyclerAdapter(ArrayList(), this)
        fragment_draws_live_draws_recycler_view.adapter = liveDrawsRecyclerAdapter
        fragment_draws_winners_recycler_view.adapter = winnersWinnersRecyclerAdapter
        fragment_draws_sold_out_recycler_view.adapter = soldOutCampaignsRecyclerAdapter

        // A pull-to-refresh restarts paging and clears all three flags before resyncing, so the
        // spinner keeps running until every list has reported back.
        fragment_draws_winners_swipe_refresh.setOnRefreshListener {
            winnersStart = 0
            liveDrawsDataLoaded = false
            soldOutDataLoaded = false
            winnersDataLoaded = false

            drawsPresenter.syncLiveDraws()
            drawsPresenter.syncWinnerDraws()
            drawsPresenter.syncSoldOutDraws()
        }
        // Same reset and resync as the winners refresh, so either tab's pull gives an identical
        // full reload.
        fragment_draws_sold_out_swipe_refresh.setOnRefreshListener {
            winnersStart = 0
            liveDrawsDataLoaded = false
            soldOutDataLoaded = false
            winnersDataLoaded = false

            drawsPresenter.syncLiveDraws()
            drawsPresenter.syncWinnerDraws()
            drawsPresenter.syncSoldOutDraws()
        }

        // Selecting winners highlights its tab, shows the winners list and hides the empty-state
        // layout, which belongs only to the sold-out list.
        fragment_draws_winners_tab_linear_layout.setOnClickListener {
            fragment_draws_winners_tab_linear_layout.background = ContextCompat.getDrawable(this, R.drawable.draws_screen_selected_tab_bg)
            fragment_draws_upcoming_draws_tab_linear_layout.background = null

            fragment_draws_winners_swipe_refresh.visibility = View.VISIBLE
            fragment_draws_sold_out_swipe_refresh.visibility = View.GONE
            fragment_draws_empty_linear_layout?.visibility = View.GONE
        }

        fragment_draws_upcoming_draws_tab_linear_layout.setOnClickListener {
            fragment_draws_upcoming_draws_tab_linear_layout.background = ContextCompat.getDrawable(this, R.drawable.draws_screen_selected_tab_bg)
            fragment_draws_winners_tab_linear_layout.background = null

            fragment_draws_winners_swipe_refresh.visibility = View.GONE
            fragment_draws_sold_out_swipe_refresh.visibility = View.VISIBLE

            // The empty state appears only if the sold-out adapter currently holds no items.
            if (soldOutCampaignsRecyclerAdapter.mDataSet.isEmpty())
                fragment_draws_empty_linear_layout?.visibility = View.VISIBLE
        }

        fragment_draws_winners_recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // childCount is the number of rows on screen, itemCount the number of rows loaded,
                // and the first-visible index is the scroll position.
                val visibleItemCount = mLayoutManagerWinners.childCount
                val totalItemCount = mLayoutManagerWinners.itemCount
                val pastVisibleItems = mLayoutManagerWinners.findFirstVisibleItemPosition()

                // Load the next page when close to the end of the list
                if (winnersStart < winnersTotal && !isWinnersLoading){
                    // Triggers five rows before the end: with 200 winners loaded, 6 rows on screen
                    // and the first visible at 189, 195 >= 195 so the next page is requested.
                    val dividedTotalCount = (totalItemCount -5)
                    if ((visibleItemCount + pastVisibleItems >= dividedTotalCount)) {
                        // Excludes findFirstVisibleItemPosition returning -1
                        // (RecyclerView.NO_POSITION) when no row is laid out.
                        if (pastVisibleItems >= 0){
                            isWinnersLoading = true
                            // Hands the presenter the adapter's current list and offset; the
                            // result arrives in onWinnersFetched.
                            drawsPresenter.addWinners(winnersWinnersRecyclerAdapter.winners, winnersStart)
                        }
                    }
                }
            }
        })

        // Back
        draws_back.setOnClickListener {
            finish()
        }
    }

    override fun onLiveDrawsSynced(liveDraws: ArrayList<Draw>) {
        liveDrawsRecyclerAdapter.setDraws(liveDraws)
        liveDrawsRecyclerAdapter.notifyDataSetChanged()

        // Set specs
        if (liveDraws.isEmpty())
            // The title is hidden whenever there are no live draws, matching the check made on
            // local data in onResume.
            fragment_draws_title_text_view?.visibility = View.GONE
        else
            fragment_draws_title_text_view?.visibility = View.VISIBLE

        liveDrawsDataLoaded = true
        // Only the last of the three sync callbacks finds the other two flags set and dismisses
        // the loading indicators.
        if (soldOutDataLoaded && winnersDataLoaded){
            fragment_draws_progress_bar?.visibility = View.GONE
            if (fragment_draws_winners_swipe_refresh != null && fragment_draws_winners_swipe_refresh.isRefreshing)
                fragment_draws_winners_swipe_refresh.isRefreshing = false
            if (fragment_draws_sold_out_swipe_refresh != null && fragment_draws_sold_out_swipe_refresh.isRefreshing)
                fragment_draws_sold_out_swipe_refresh.isRefreshing = false
        }
    }

    override fun onWinnersSynced(
        winners: ArrayList<Winner>,
        totalWinners: Int
    ) {
        // After a full sync the offset equals the number of rows received: a sync returning 200 of
        // 950 winners sets start to 200, and paging continues while start is below 950.
        winnersStart = winners.size
        winnersTotal = totalWinners
        winnersWinnersRecyclerAdapter.setWinners(winners)
        winnersWinnersRecyclerAdapter.notifyDataSetChanged()

        winnersDataLoaded = true
        if (liveDrawsDataLoaded && soldOutDataLoaded){
            fragment_draws_progress_bar?.visibility = View.GONE
            if (fragment_draws_winners_swipe_refresh != null && fragment_draws_winners_swipe_refresh.isRefreshing)
                fragment_draws_winners_swipe_refresh.isRefreshing = false
            if (fragment_draws_sold_out_swipe_refresh != null && fragment_draws_sold_out_swipe_refresh.isRefreshing)
                fragment_draws_sold_out_swipe_refresh.isRefreshing = false
        }
    }

    override fun onSoldOutItemsSynced(soldOutItems: ArrayList<SoldOut>) {
        // The sold-out adapter's list is replaced directly rather than through a setter.
        soldOutCampaignsRecyclerAdapter.mDataSet = soldOutItems
        soldOutCampaignsRecyclerAdapter.notifyDataSetChanged()

        soldOutDataLoaded = true
        if (liveDrawsDataLoaded && winnersDataLoaded){
            fragment_draws_progress_bar?.visibility = View.GONE
            if (fragment_draws_winners_swipe_refresh.isRefreshing)
                fragment_draws_winners_swipe_refresh.isRefreshing = false
            if (fragment_draws_sold_out_swipe_refresh.isRefreshing)
                fragment_draws_sold_out_swipe_refresh.isRefreshing = false
        }

        // The empty state is shown only when the list is empty and the sold-out tab is the visible
        // one, and hidden in every other case.
        if (soldOutItems.isEmpty() && fragment_draws_sold_out_swipe_refresh.visibility == View.VISIBLE)
            fragment_draws_empty_linear_layout?.visibility = View.VISIBLE
        else
            fragment_draws_empty_linear_layout?.visibility = View.GONE

    }

    override fun onWinnersFetched(
        winners: ArrayList<Winner>,
        totalWinners: Int
    ) {
        // Moves the offset by a fixed 200 per page whatever the returned list's size, so 200
        // becomes 400; this callback does not touch the loaded flags.
        winnersStart += 200
        winnersTotal = totalWinners
        winnersWinnersRecyclerAdapter.setWinners(winners)
        winnersWinnersRecyclerAdapter.notifyDataSetChanged()

        // Re-enables the scroll listener so it can request the following page.
        isWinnersLoading = false
    }

    override fun onResume() {
        AnalyticsHelper.logEventsScreenView(this, "Draws")
        // The progress bar stays up until all three sync callbacks have set their flags, which
        // onPause cleared.
        fragment_draws_progress_bar?.visibility = View.VISIBLE
        // Restarts paging from the top; the sync callback later sets the offset to the synced
        // list's size.
        winnersStart = 0

        // Fetch local
        val draws = drawsPresenter.fetchLocalLiveDraws()
        // Local data is shown immediately so the screen is not empty while the network syncs run.
        val winners = drawsPresenter.fetchLocalWinners()
        val soldOut = drawsPresenter.fetchLocalSoldOutDraws()

        // Set
        liveDrawsRecyclerAdapter.setDraws(draws)
        liveDrawsRecyclerAdapter.notifyDataSetChanged()

        winnersWinnersRecyclerAdapter.setWinners(winners)
        winnersWinnersRecyclerAdapter.notifyDataSetChanged()

        soldOutCampaignsRecyclerAdapter.mDataSet = soldOut
        soldOutCampaignsRecyclerAdapter.notifyDataSetChanged()

        // Set specs
        if (draws.isEmpty())
            fragment_draws_title_text_view.visibility = View.GONE
        else
            fragment_draws_title_text_view.visibility = View.VISIBLE
        // Both lists return to the top and the app bar re-expands on every resume, matching the
        // reset offset.
        fragment_draws_winners_recycler_view.scrollToPosition(0)
        fragment_draws_sold_out_recycler_view.scrollToPosition(0)
        fragment_draws_app_bar_layout.setExpanded(true)

        // All three syncs start after the local data is in place, so their results replace it.
        drawsPresenter.syncLiveDraws()
        drawsPresenter.syncWinnerDraws()
        drawsPresenter.syncSoldOutDraws()

        // Full screen mode
        UIHelper.setFullScreenMode(this)
        // The superclass call comes after this screen's setup rather than first.
        super.onResume()
    }

    override fun onPause() {
        // Clearing the flags here means a sync answering after pause cannot count toward
        // dismissing the next resume's progress bar together with fresh results.
        winnersStart = 0
        liveDrawsDataLoaded = false
        soldOutDataLoaded = false
        winnersDataLoaded = false
        super.onPause()
    }
}
