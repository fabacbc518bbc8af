/*
 * Shows three lists behind two tabs: live draws in a horizontal strip, upcoming draws, and
 * winners. Tapping a tab swaps which of two swipe-refresh containers is visible. On resume each
 * adapter is first filled from the presenter's local cache, and then the presenter is asked to
 * sync all three lists. Results come back through the three on...Synced callbacks. Three boolean
 * flags record which syncs have reported since the last reset, and only the callback that finds
 * the other two flags set hides the progress bar. A bus subscription re-syncs the draws list
 * whenever a draw timer finishes, and it is disposed when the view is destroyed.
 */
package app.android.idealz.com.screens_idealz_one.main.fragments.draws

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import app.android.idealz.com.BaseFragment
import app.android.idealz.com.R
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaignDraw
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaignLiveDraw
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaignWinner
import app.android.idealz.com.events.RxEventsIdealzOne
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.idealz_one.ContentHelperIdealzOne
import app.android.idealz.com.screens_idealz_one.main.fragments.draws.adapters.IdealzOneDrawsRecyclerAdapter
import app.android.idealz.com.screens_idealz_one.main.fragments.draws.adapters.IdealzOneLiveDrawsRecyclerAdapter
import app.android.idealz.com.screens_idealz_one.main.fragments.draws.adapters.IdealzOneWinnersRecyclerAdapter

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.fragment_idealz_one_draws.view.*

import java.util.ArrayList

class IdealzOneDrawsFragment : BaseFragment(), IdealzOneDrawsView {

    /**
     * Built in onViewCreated with this fragment as its view, and every cache fetch and sync goes
     * through it, so it must exist before onResume runs.
     */
    private lateinit var drawsPresenter: IdealzOneDrawsPresenter

    /**
     * Each of the three flags is set only by its own callback and cleared by both pull-to-refresh
     * listeners and by onPause. Each callback checks the other two, so whichever sync reports last
     * clears the shared progress bar.
     */
    private var liveDrawsDataLoaded = false

    private var drawsDataLoaded = false

    private var winnersDataLoaded = false

    private lateinit var liveDrawsRecyclerAdapter: IdealzOneLiveDrawsRecyclerAdapter

    private lateinit var drawsRecyclerAdapter: IdealzOneDrawsRecyclerAdapter

    private lateinit var winnersRecyclerAdapter: IdealzOneWinnersRecyclerAdapter

    private lateinit var drawTimerFinishedDisposable: Disposable

    private lateinit var mLayoutManagerLiveDraws: LinearLayoutManager

    private lateinit var mLayoutManagerDraws: LinearLayoutManager

    private lateinit var mLayoutManagerWinners: LinearLayoutManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_idealz_one_draws, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new presenter is created each time the view is created, not once per fragment
        // instance.
        drawsPresenter = IdealzOneDrawsPresenter(this)

        initViews()
    }

    /**
     * Dereferences view!! throughout, so it must only run once onCreateView has returned a view,
     * as it does from onViewCreated.
     */
    private fun initViews() {
        /* Initial setup of the Screen */
        view!!.fragment_idealz_one_draws_title_text_view.text = ContentHelperIdealzOne.fetchString("draws", requireContext())
        view!!.no_draws_available_text_view.text = ContentHelperIdealzOne.fetchString("no_draws_available_desc", requireContext())

        // post runs the notch adjustment on a later pass of the main-thread queue, after the title
        // layout has been attached.
        view!!.fragment_idealz_one_draws_title_linear_layout.post {
            UIHelper.setViewForNotchSupport(view!!.fragment_idealz_one_draws_title_linear_layout, requireActivity())
        }

        // Both tabs' refresh listeners do the same thing. The flags are cleared before syncing so
        // that a flag left true from an earlier round cannot let the progress bar hide before all
        // three fresh results arrive.
        view!!.fragment_idealz_one_draws_swipe_refresh.setOnRefreshListener {
            liveDrawsDataLoaded = false
            drawsDataLoaded = false
            winnersDataLoaded = false

            drawsPresenter.syncLiveDraws()
            drawsPresenter.syncDraws()
            drawsPresenter.syncWinners()
        }

        view!!.fragment_idealz_one_winners_swipe_refresh.setOnRefreshListener {
            liveDrawsDataLoaded = false
            drawsDataLoaded = false
            winnersDataLoaded = false

            drawsPresenter.syncLiveDraws()
            drawsPresenter.syncDraws()
            drawsPresenter.syncWinners()
        }

        // Only the live-draws list scrolls horizontally, while draws and winners use the default
        // vertical orientation.
        mLayoutManagerLiveDraws = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mLayoutManagerDraws = LinearLayoutManager(requireContext())
        mLayoutManagerWinners = LinearLayoutManager(requireContext())

        /* Set up the Recycler Views */
        view!!.fragment_idealz_one_draws_recycler_view.layoutManager = mLayoutManagerDraws
        view!!.fragment_idealz_one_winners_recycler_view.layoutManager = mLayoutManagerWinners
        view!!.fragment_draws_live_draws_recycler_view.layoutManager = mLayoutManagerLiveDraws

        // Adapters start empty and are filled in onResume. The live and winners adapters receive
        // the activity, and the draws adapter receives a context.
        liveDrawsRecyclerAdapter = IdealzOneLiveDrawsRecyclerAdapter(ArrayList(), requireActivity())
        drawsRecyclerAdapter = IdealzOneDrawsRecyclerAdapter(ArrayList(), requireContext())
        winnersRecyclerAdapter = IdealzOneWinnersRecyclerAdapter(ArrayList(), requireActivity())

        view!!.fragment_draws_live_draws_recycler_view.adapter = liveDrawsRecyclerAdapter
        view!!.fragment_idealz_one_draws_recycler_view.adapter = drawsRecyclerAdapter
        view!!.fragment_idealz_one_winners_recycler_view.adapter = winnersRecyclerAdapter

        /* Header Tab Click Listeners */
        view!!.fragment_draws_winners_tab_linear_layout.setOnClickListener {
            // Winners tab: highlight this tab and clear the other, show the winners container, and
            // hide the draws container. The draws empty state is hidden as well, since it is tied
            // to the draws list. The null check guards a synthetic lookup that finds no such view.
            view!!.fragment_draws_winners_tab_linear_layout.background = ContextCompat.getDrawable(requireContext(), R.drawable.get_tickets_watch_again_bg)
            view!!.fragment_draws_winners_tab_text_view.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))

            view!!.fragment_draws_upcoming_draws_tab_text_view.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white))
            view!!.fragment_draws_upcoming_draws_tab_linear_layout.background = null

            view!!.fragment_idealz_one_winners_swipe_refresh.visibility = View.VISIBLE
            view!!.fragment_idealz_one_draws_swipe_refresh.visibility = View.GONE

            if (view!!.fragment_idealz_one_draws_empty_layout != null) {
                view!!.fragment_idealz_one_draws_empty_layout.visibility = View.GONE
            }
        }

        view!!.fragment_draws_upcoming_draws_tab_linear_layout.setOnClickListener {
            // Upcoming tab: the mirror of the winners tab. The empty state reappears only if the
            // draws adapter currently holds no draws, which is the same rule onDrawsDataSynced
            // uses.
            view!!.fragment_draws_upcoming_draws_tab_linear_layout.background = ContextCompat.getDrawable(requireContext(), R.drawable.get_tickets_watch_again_bg)
            view!!.fragment_draws_upcoming_draws_tab_text_view.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))

            view!!.fragment_draws_winners_tab_text_view.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white))
            view!!.fragment_draws_winners_tab_linear_layout.background = null

            view!!.fragment_idealz_one_winners_swipe_refresh.visibility = View.GONE
            view!!.fragment_idealz_one_draws_swipe_refresh.visibility = View.VISIBLE

            if (drawsRecyclerAdapter.getCampaignDraws().isEmpty() && view!!.fragment_idealz_one_draws_empty_layout != null) {
                view!!.fragment_idealz_one_draws_empty_layout.visibility = View.VISIBLE
            }
        }

        /* Listen to when Draw Timer has Finished */
        val drawTimerFinished = RxBus.listen(RxEventsIdealzOne.DrawTimerFinished::class.java)
        // The handler dereferences view!!, so this subscription must be disposed in onDestroyView.
        drawTimerFinishedDisposable = drawTimerFinished.subscribe {
            // Only the draws list is re-synced here, and the flags are not reset. The spinner is
            // turned on so that onDrawsDataSynced can turn it off when the new draws arrive.
            view!!.fragment_idealz_one_draws_swipe_refresh.isRefreshing = true
            drawsPresenter.syncDraws()
        }
    }

    override fun onLiveDrawsDataSynced(liveDraws: ArrayList<VideoCampaignLiveDraw>) {
        // The view can be destroyed before a sync returns, so the callback does nothing once it is
        // gone.
        if (view == null) return
        /* Live Draws Data loaded Successfully */
        liveDrawsRecyclerAdapter.setDraws(liveDraws)
        liveDrawsRecyclerAdapter.notifyDataSetChanged()
        // The title is hidden when there are no live draws. For example, an empty list sets it to
        // GONE, and a list of two sets it to VISIBLE.
        if (liveDraws.isEmpty()) {
            view!!.fragment_idealz_one_draws_title_text_view?.visibility = View.GONE
        } else {
            view!!.fragment_idealz_one_draws_title_text_view?.visibility = View.VISIBLE
        }

        // If draws and winners have already reported, this is the last of the three, so it hides
        // the progress bar and stops both spinners.
        liveDrawsDataLoaded = true
        if (drawsDataLoaded && winnersDataLoaded) {
            view!!.fragment_idealz_one_draws_progress_bar?.visibility = View.GONE
            if (view!!.fragment_idealz_one_draws_swipe_refresh.isRefreshing) {
                view!!.fragment_idealz_one_draws_swipe_refresh.isRefreshing = false
            }

            if (view!!.fragment_idealz_one_winners_swipe_refresh.isRefreshing) {
                view!!.fragment_idealz_one_winners_swipe_refresh.isRefreshing = false
            }
        }
    }

    override fun onDrawsDataSynced(campaignDraws: ArrayList<VideoCampaignDraw>) {
        if (view == null) return
        drawsRecyclerAdapter.setCampaignDraws(campaignDraws)
        drawsRecyclerAdapter.notifyDataSetChanged()

        // Unlike the other callbacks, this stops the draws spinner even when the other flags are
        // unset. That lets a timer-triggered draws-only refresh end its spinner without the
        // live-draws and winners results.
        if (view!!.fragment_idealz_one_draws_swipe_refresh != null && view!!.fragment_idealz_one_draws_swipe_refresh.isRefreshing) {
            view!!.fragment_idealz_one_draws_swipe_refresh.isRefreshing = false
        }

        drawsDataLoaded = true
        if (liveDrawsDataLoaded && winnersDataLoaded) {
            view!!.fragment_idealz_one_draws_progress_bar?.visibility = View.GONE
            if (view!!.fragment_idealz_one_draws_swipe_refresh.isRefreshing) {
                view!!.fragment_idealz_one_draws_swipe_refresh.isRefreshing = false
            }

            if (view!!.fragment_idealz_one_winners_swipe_refresh.isRefreshing) {
                view!!.fragment_idealz_one_winners_swipe_refresh.isRefreshing = false
            }
        }

        // The empty state is shown only when the list is empty and the draws tab is the visible
        // one. On the winners tab it stays hidden until the upcoming tab is tapped.
        if (campaignDraws.isEmpty() && view!!.fragment_idealz_one_draws_swipe_refresh.visibility == View.VISIBLE) {
            if (view!!.fragment_idealz_one_draws_empty_layout != null) {
                view!!.fragment_idealz_one_draws_empty_layout.visibility = View.VISIBLE
            }
        } else {
            if (view!!.fragment_idealz_one_draws_empty_layout != null) {
                view!!.fragment_idealz_one_draws_empty_layout.visibility = View.GONE
            }
        }
    }

    override fun onWinnersDataSynced(winners: List<VideoCampaignWinner>) {
        // Same completion pattern as the other callbacks, but the winners list has no empty state
        // of its own.
        if (view == null) return
        winnersRecyclerAdapter.setWinners(winners)
        winnersRecyclerAdapter.notifyDataSetChanged()

        winnersDataLoaded = true
        if (liveDrawsDataLoaded && drawsDataLoaded) {
            view!!.fragment_idealz_one_draws_progress_bar?.visibility = View.GONE
            if (view!!.fragment_idealz_one_draws_swipe_refresh.isRefreshing) {
                view!!.fragment_idealz_one_draws_swipe_refresh.isRefreshing = false
            }

            if (view!!.fragment_idealz_one_winners_swipe_refresh.isRefreshing) {
                view!!.fragment_idealz_one_winners_swipe_refresh.isRefreshing = false
            }
        }
    }

    override fun onResume() {
        AnalyticsHelper.logEventsScreenView(requireContext(), "Draws - Idealz One")
        // The progress bar is shown before anything else, and one of the callbacks hides it once
        // all three syncs have reported.
        view!!.fragment_idealz_one_draws_progress_bar.visibility = View.VISIBLE

        /* Fetch the local Data */
        val cachedLiveDraws = drawsPresenter.fetchLocalLiveDrawsData()
        val cachedDraws = drawsPresenter.fetchLocalDrawsData()
        val cachedWinners = drawsPresenter.fetchLocalWinnersData()

        liveDrawsRecyclerAdapter.setDraws(cachedLiveDraws)
        liveDrawsRecyclerAdapter.notifyDataSetChanged()

        drawsRecyclerAdapter.setCampaignDraws(cachedDraws)
        drawsRecyclerAdapter.notifyDataSetChanged()

        winnersRecyclerAdapter.setWinners(cachedWinners)
        winnersRecyclerAdapter.notifyDataSetChanged()

        // Same title rule as onLiveDrawsDataSynced, applied to the cached live draws.
        if (cachedLiveDraws.isEmpty()) {
            view!!.fragment_idealz_one_draws_title_text_view?.visibility = View.GONE
        } else {
            view!!.fragment_idealz_one_draws_title_text_view?.visibility = View.VISIBLE
        }

        // Each return to the screen starts with both lists scrolled to the top and the app bar
        // expanded.
        view!!.fragment_idealz_one_draws_recycler_view.scrollToPosition(0)
        view!!.fragment_idealz_one_winners_recycler_view.scrollToPosition(0)
        view!!.fragment_idealz_one_draws_app_bar_layout.setExpanded(true)

        // The call order here differs from the refresh listeners, but that does not matter because
        // completion is tracked by the flags, not by order.
        drawsPresenter.syncLiveDraws()
        drawsPresenter.syncWinners()
        drawsPresenter.syncDraws()

        super.onResume()
    }

    /**
     * Clearing the flags here makes the progress bar shown by the next onResume wait for three new
     * results rather than trusting ones from before the pause.
     */
    override fun onPause() {
        // Reset the data-loaded flags.
        liveDrawsDataLoaded = false
        drawsDataLoaded = false
        winnersDataLoaded = false
        super.onPause()
    }

    override fun onDestroyView() {
        // This ends the draw-timer listener so its handler can't run once the view is gone.
        if (!drawTimerFinishedDisposable.isDisposed) {
            drawTimerFinishedDisposable.dispose()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Only the draws adapter is told that its parent is being destroyed, and it is told before
        // super.onDestroy runs.
        drawsRecyclerAdapter.setOnParentDestroyed(true)
        super.onDestroy()
    }
}
