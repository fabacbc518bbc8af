/*
 * Shows a draws screen with three lists, switched by two tabs: a horizontal list of live draws, a
 * vertical winners list that loads more pages as it scrolls, and a vertical sold-out list. On
 * resume each adapter is first filled from local data fetched through DrawsPresenter, and then the
 * presenter is asked to sync all three lists. The results come back through the DrawsView
 * callbacks. Three loaded flags are shared by those callbacks, so the progress bar and refresh
 * spinners are hidden only after all three syncs have reported. Winners paging is driven by
 * winnersStart, winnersTotal and isWinnersLoading.
 */
package app.android.idealz.com.screens.main.fragments.draws

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.BaseFragment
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

import kotlinx.android.synthetic.main.fragment_draws.*

class DrawsFragment : BaseFragment() , DrawsView {

    // The adapters start with empty lists and are refilled by onResume and the callbacks. They are
    // lateinit, so reading one before initViews has run throws.
    private lateinit var liveDrawsRecyclerAdapter: LiveDrawsRecyclerAdapter
    private lateinit var winnersWinnersRecyclerAdapter: DrawsWinnersRecyclerAdapter
    private lateinit var soldOutCampaignsRecyclerAdapter: DrawsSoldOutRecyclerAdapter

    private lateinit var drawsPresenter: DrawsPresenter

    // The live draws manager scrolls horizontally and the other two vertically. The winners
    // manager is read by the scroll listener to decide when to page.
    private lateinit var mLayoutManagerLiveDraws: LinearLayoutManager
    private lateinit var mLayoutManagerWinners: LinearLayoutManager
    private lateinit var mLayoutManagerSoldOut: LinearLayoutManager

    // Set to true when a page of winners is requested and cleared only in onWinnersFetched. This
    // stops repeated scroll events from sending duplicate page requests.
    private var isWinnersLoading: Boolean = false

    // winnersStart is the offset of the next page and winnersTotal is the total reported by the
    // presenter. Paging stops once the offset reaches the total.
    private var winnersStart: Int = 0
    private var winnersTotal: Int = 0

    // Each flag is set by its own sync callback and cleared by a refresh or by onPause. Whichever
    // callback sees the other two already set hides the progress bar and spinners.
    private var winnersDataLoaded: Boolean = false
    private var liveDrawsDataLoaded: Boolean = false
    private var soldOutDataLoaded: Boolean = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_draws, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is created before initViews because the listeners wired there call it.
        drawsPresenter = DrawsPresenter(this)
        initViews()
    }

    private fun initViews(){

        fragment_draws_title_text_view.text = ContentHelper.fetchString("live_draws",requireContext())

        // Posting queues the notch adjustment to run after the title layout has been laid out.
        fragment_draws_title_linear_layout.post {
            UIHelper.setViewForNotchSupport(fragment_draws_title_linear_layout,requireActivity())
        }

        mLayoutManagerLiveDraws = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL,false)
        mLayoutManagerWinners = LinearLayoutManager(requireContext())
        mLayoutManagerSoldOut = LinearLayoutManager(requireContext())

        fragment_draws_live_draws_recycler_view.layoutManager = mLayoutManagerLiveDraws
        fragment_draws_winners_recycler_view.layoutManager = mLayoutManagerWinners
        fragment_draws_sold_out_recycler_view.layoutManager = mLayoutManagerSoldOut

        liveDrawsRecyclerAdapter = LiveDrawsRecyclerAdapter(ArrayList(),requireActivity())
        winnersWinnersRecyclerAdapter = DrawsWinnersRecyclerAdapter(ArrayList(),requireActivity())
        soldOutCampaignsRecyclerAdapter = DrawsSoldOutRecyclerAdapter(ArrayList(),requireContext())

        fragment_draws_live_draws_recycler_view.adapter = liveDrawsRecyclerAdapter
        fragment_draws_winners_recycler_view.adapter = winnersWinnersRecyclerAdapter
        fragment_draws_sold_out_recycler_view.adapter = soldOutCampaignsRecyclerAdapter

        // A refresh resets the winners offset and clears all three flags before starting the
        // syncs, so the spinner keeps turning until every list has reported again. The sold-out
        // refresh listener below does the same.
        fragment_draws_winners_swipe_refresh.setOnRefreshListener {
            winnersStart = 0

            liveDrawsDataLoaded = false
            soldOutDataLoaded = false
            winnersDataLoaded = false

            drawsPresenter.syncLiveDraws()
            drawsPresenter.syncWinnerDraws()
            drawsPresenter.syncSoldOutDraws()
        }

        fragment_draws_sold_out_swipe_refresh.setOnRefreshListener {
            winnersStart = 0

            liveDrawsDataLoaded = false
            soldOutDataLoaded = false
            winnersDataLoaded = false

            drawsPresenter.syncLiveDraws()
            drawsPresenter.syncWinnerDraws()
            drawsPresenter.syncSoldOutDraws()
        }

        // The empty view is hidden here because it is shown only for the sold-out tab.
        fragment_draws_winners_tab_linear_layout.setOnClickListener {
            fragment_draws_winners_tab_linear_layout.background = ContextCompat.getDrawable(requireContext(),R.drawable.draws_screen_selected_tab_bg)
            fragment_draws_upcoming_draws_tab_linear_layout.background = null

            fragment_draws_winners_swipe_refresh.visibility = View.VISIBLE
            fragment_draws_sold_out_swipe_refresh.visibility = View.GONE

            fragment_draws_empty_linear_layout?.visibility = View.GONE

        }

        // The empty view is shown when the sold-out list is empty. It is hidden again by the
        // winners tab or by a sold-out sync that returns items.
        fragment_draws_upcoming_draws_tab_linear_layout.setOnClickListener {
            fragment_draws_upcoming_draws_tab_linear_layout.background = ContextCompat.getDrawable(requireContext(),R.drawable.draws_screen_selected_tab_bg)
            fragment_draws_winners_tab_linear_layout.background = null

            fragment_draws_winners_swipe_refresh.visibility = View.GONE
            fragment_draws_sold_out_swipe_refresh.visibility = View.VISIBLE
            if (soldOutCampaignsRecyclerAdapter.mDataSet.isEmpty()){
                fragment_draws_empty_linear_layout?.visibility = View.VISIBLE
            }
        }

        // Load the next page of winners when the list is scrolled close to its end
        fragment_draws_winners_recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For example, with 10 visible children, the first visible item at position 186
                // and 200 items in total, 10 + 186 = 196 is at least 200 - 5 = 195, so the next
                // page is requested.
                val visibleItemCount = mLayoutManagerWinners!!.childCount
                val totalItemCount = mLayoutManagerWinners!!.itemCount
                val pastVisibleItems = mLayoutManagerWinners!!.findFirstVisibleItemPosition()
                if (winnersStart < winnersTotal && !isWinnersLoading) {
                    // The check pastVisibleItems >= 0 skips the case where no item is laid out,
                    // because findFirstVisibleItemPosition then returns RecyclerView.NO_POSITION
                    // (-1).
                    if (visibleItemCount + pastVisibleItems >= totalItemCount - 5 && pastVisibleItems >= 0) {
                        isWinnersLoading = true
                        // The current list and offset are handed to the presenter.
                        // isWinnersLoading stays true until onWinnersFetched runs.
                        drawsPresenter.addWinners(winnersWinnersRecyclerAdapter.winners,winnersStart)
                    }
                }
            }
        })

    }

    override fun onLiveDrawsSynced(liveDraws: ArrayList<Draw>) {

        liveDrawsRecyclerAdapter.setDraws(liveDraws)
        liveDrawsRecyclerAdapter.notifyDataSetChanged()

        if (liveDraws.isEmpty()){
            fragment_draws_title_text_view?.visibility = View.GONE
        } else {
            fragment_draws_title_text_view?.visibility = View.VISIBLE
        }

        // The callbacks can arrive in any order. Each one sets its own flag and then checks the
        // other two.
        liveDrawsDataLoaded = true
        if (soldOutDataLoaded && winnersDataLoaded){
            fragment_draws_progress_bar?.visibility = View.GONE
            if (fragment_draws_winners_swipe_refresh != null && fragment_draws_winners_swipe_refresh.isRefreshing) {
                fragment_draws_winners_swipe_refresh.isRefreshing = false
            }
            if (fragment_draws_sold_out_swipe_refresh != null && fragment_draws_sold_out_swipe_refresh.isRefreshing) {
                fragment_draws_sold_out_swipe_refresh.isRefreshing = false
            }
        }
    }

    override fun onWinnersSynced(winners: ArrayList<Winner>, totalWinners: Int) {

        // A sync replaces the whole list, so the next offset equals its size. For example, 200
        // synced winners make the next page start at 200.
        winnersStart = winners.size
        winnersTotal = totalWinners

        winnersWinnersRecyclerAdapter.setWinners(winners)
        winnersWinnersRecyclerAdapter.notifyDataSetChanged()

        winnersDataLoaded = true
        if (liveDrawsDataLoaded && soldOutDataLoaded){
            fragment_draws_progress_bar?.visibility = View.GONE
            if (fragment_draws_winners_swipe_refresh != null && fragment_draws_winners_swipe_refresh.isRefreshing) {
                fragment_draws_winners_swipe_refresh.isRefreshing = false
            }
            if (fragment_draws_sold_out_swipe_refresh != null &&fragment_draws_sold_out_swipe_refresh.isRefreshing) {
                fragment_draws_sold_out_swipe_refresh.isRefreshing = false
            }
        }

    }

    override fun onSoldOutItemsSynced(soldOutItems: ArrayList<SoldOut>) {

        // The adapter's list is replaced directly. The sold-out tab click reads this same list for
        // its empty check.
        soldOutCampaignsRecyclerAdapter.mDataSet = soldOutItems
        soldOutCampaignsRecyclerAdapter.notifyDataSetChanged()

        soldOutDataLoaded = true
        if (liveDrawsDataLoaded && winnersDataLoaded){
            fragment_draws_progress_bar?.visibility = View.GONE
            if (fragment_draws_winners_swipe_refresh != null && fragment_draws_winners_swipe_refresh.isRefreshing) {
                fragment_draws_winners_swipe_refresh.isRefreshing = false
            }
            if (fragment_draws_sold_out_swipe_refresh != null && fragment_draws_sold_out_swipe_refresh.isRefreshing) {
                fragment_draws_sold_out_swipe_refresh.isRefreshing = false
            }
        }

        // Because of the visibility check, the empty view appears only while the sold-out tab is
        // showing.
        if (soldOutItems.isEmpty() && fragment_draws_sold_out_swipe_refresh?.visibility == View.VISIBLE){
            fragment_draws_empty_linear_layout?.visibility = View.VISIBLE
        } else {
            fragment_draws_empty_linear_layout?.visibility = View.GONE
        }

    }

    override fun onWinnersFetched(winners: ArrayList<Winner>, totalWinners: Int) {
        // The offset always advances by 200, whatever number of winners the page returned. For
        // example, 200 becomes 400, and once the offset is at least winnersTotal the scroll
        // listener stops requesting pages.
        winnersStart += 200
        winnersTotal = totalWinners

        // setWinners replaces the adapter's list with the list the presenter returns.
        winnersWinnersRecyclerAdapter.setWinners(winners)
        winnersWinnersRecyclerAdapter.notifyDataSetChanged()

        isWinnersLoading = false
    }

    override fun onResume() {

        AnalyticsHelper.logEventsScreenView(requireContext(),"Draws")

        // The progress bar stays visible until all three flags are set again; onPause cleared
        // them.
        fragment_draws_progress_bar?.visibility = View.VISIBLE
        winnersStart = 0

        // Local data is shown at once while the syncs run. The !! below throws if the presenter
        // returns null.
        val localLiveDraws = drawsPresenter.fetchLocalLiveDraws()
        val localLiveWinners = drawsPresenter.fetchLocalWinners()
        val localLiveSoldOuts = drawsPresenter.fetchLocalSoldOutDraws()

        liveDrawsRecyclerAdapter.setDraws(localLiveDraws!!)
        liveDrawsRecyclerAdapter.notifyDataSetChanged()

        winnersWinnersRecyclerAdapter.setWinners(localLiveWinners!!)
        winnersWinnersRecyclerAdapter.notifyDataSetChanged()

        soldOutCampaignsRecyclerAdapter.mDataSet = localLiveSoldOuts!!
        soldOutCampaignsRecyclerAdapter.notifyDataSetChanged()

        if (localLiveDraws.isEmpty()){
            fragment_draws_title_text_view.visibility = View.GONE
        } else{
            fragment_draws_title_text_view.visibility = View.VISIBLE
        }

        // The lists are scrolled to the top and the app bar is expanded, so the screen reopens at
        // its start.
        fragment_draws_winners_recycler_view.scrollToPosition(0)
        fragment_draws_sold_out_recycler_view.scrollToPosition(0)
        fragment_draws_app_bar_layout.setExpanded(true)

        // These syncs finish through the three callbacks above, which hide the progress bar once
        // all of them have reported.
        drawsPresenter.syncLiveDraws()
        drawsPresenter.syncWinnerDraws()
        drawsPresenter.syncSoldOutDraws()
        super.onResume()
    }

    override fun onPause() {
        // The offset and flags are reset here so the next onResume starts paging from zero and
        // waits for all three syncs again.
        winnersStart = 0
        liveDrawsDataLoaded = false
        soldOutDataLoaded = false
        winnersDataLoaded = false
        super.onPause()
    }

}
