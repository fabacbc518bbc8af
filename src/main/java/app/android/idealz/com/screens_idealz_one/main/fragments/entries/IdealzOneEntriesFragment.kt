/*
 * Shows the signed-in user's Idealz One entry tickets in a list that is filled from the local
 * ticket database. The presenter syncs tickets and calls back onEntriesSyncFinished. The screen
 * then re-reads the database, so every refresh replaces the whole adapter data set. onResume
 * starts a sync and at once shows what is already stored, keeping the spinner up until the
 * callback. A sign-in event on RxBus triggers the same sync. Its subscription is replaced in
 * initViews and disposed in onDestroy.
 */
package app.android.idealz.com.screens_idealz_one.main.fragments.entries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.BaseFragment
import app.android.idealz.com.R
import app.android.idealz.com.data.database.IdealzOneDatabase
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEventsIdealzOne
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.presenters.IdealzOneEntriesPresenter
import app.android.idealz.com.presenters.IdealzOneEntriesPresenter.IdealzOneEntriesSyncFinishListener
import app.android.idealz.com.screens_idealz_one.main.fragments.entries.adapters.EntriesRecyclerAdapter
import com.github.ybq.android.spinkit.SpinKitView
import io.reactivex.disposables.Disposable

class IdealzOneEntriesFragment : BaseFragment(), IdealzOneEntriesSyncFinishListener {

    /**
     * Sign-in subscription, set in initViews and disposed in onDestroy.
     */
    private lateinit var userSignedInDisposable: Disposable
    private lateinit var idealzOneEntriesPresenter: IdealzOneEntriesPresenter
    private lateinit var entriesAdapter: EntriesRecyclerAdapter


    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_idealz_one_entries, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter starts with an empty list; rows come only from database reads in onResume
        // and onEntriesSyncFinished.
        idealzOneEntriesPresenter = IdealzOneEntriesPresenter()
        entriesAdapter = EntriesRecyclerAdapter(mutableListOf(), requireContext())

        initViews()
    }

    private fun initViews() {
        // initViews runs on every view creation while the fragment instance may survive, so the
        // previous subscription is disposed first to keep one sync trigger per sign-in event.
        if (::userSignedInDisposable.isInitialized && !userSignedInDisposable.isDisposed) {
            userSignedInDisposable.dispose()
        }
        userSignedInDisposable = RxBus.listen(RxEventsIdealzOne
            .EventUserSignedIn::class.java).subscribe {
            idealzOneEntriesPresenter.syncLocalTickets(this)
        }

        // Posted so the notch adjustment runs after the scroll view has been laid out.
        requireView().findViewById<NestedScrollView>(R.id.fragment_entries_nested_scroll_view).post {
            UIHelper.setViewForNotchSupport(
                requireView().findViewById<NestedScrollView>(R.id.fragment_entries_nested_scroll_view),
                requireActivity()
            )
        }
        requireView().findViewById<RecyclerView>(R.id.fragment_entries_recycler_view).layoutManager = LinearLayoutManager(requireContext())
        // The list sits inside a NestedScrollView, so the outer view does the scrolling instead of
        // the RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.fragment_entries_recycler_view).isNestedScrollingEnabled = false
    }

    private fun hideEmptyLayout() {
        requireView().findViewById<LinearLayout>(R.id.fragment_entries_empty_layout).visibility = View.GONE
    }

    private fun showEmptyLayout() {
        requireView().findViewById<LinearLayout>(R.id.fragment_entries_empty_layout).visibility = View.VISIBLE
    }

    override fun onEntriesSyncFinished() {
        // The sync callback can arrive after the view is destroyed; requireView below would throw
        // then.
        if (view == null) return
        // The database, not any sync payload, is the data source: the sync is expected to have
        // written into it before this callback.
        val entryTickets = IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.videoCampaignTicketDao().getTickets().toMutableList()

        entriesAdapter.mDataSet = entryTickets
        entriesAdapter.notifyDataSetChanged()

        requireView().findViewById<SpinKitView>(R.id.fragment_entries_progress_bar)?.visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.fragment_entries_recycler_view)?.adapter = entriesAdapter

        // An empty table shows the empty-state text and layout; any ticket hides them.
        if (entryTickets.isEmpty()) {
            requireView().findViewById<TextView>(R.id.fragment_entries_empty_desc).text =
                ContentHelper.fetchString("no_tickets_idealz_one_desc", requireContext())
            showEmptyLayout()
        } else {
            hideEmptyLayout()
        }
    }

    override fun onResume() {
        AnalyticsHelper.logEventsScreenView(requireContext(), "Entries - Idealz One")
        // Only users with a non-empty stored token get a sync; others just have the spinner
        // hidden, and the list and empty layout are left as they are.
        if (AppSharedPreferences.userToken!!.isNotEmpty()) {
            requireView().findViewById<SpinKitView>(R.id.fragment_entries_progress_bar).visibility = View.VISIBLE

            // The sync runs asynchronously; the spinner stays visible until onEntriesSyncFinished
            // hides it.
            idealzOneEntriesPresenter.syncLocalTickets(this)

            // The already stored tickets are shown immediately, before the sync finishes, so the
            // list is not blank while waiting.
            val entryTickets = IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.videoCampaignTicketDao().getTickets().toMutableList()

            entriesAdapter.mDataSet = entryTickets
            requireView().findViewById<RecyclerView>(R.id.fragment_entries_recycler_view)?.adapter = entriesAdapter

            if (entriesAdapter.mDataSet.isEmpty()) {
                requireView().findViewById<TextView>(R.id.fragment_entries_empty_desc).text =
                    ContentHelper.fetchString("no_tickets_idealz_one_desc", requireContext())
                showEmptyLayout()
            } else {
                hideEmptyLayout()
            }
        } else {
            requireView().findViewById<SpinKitView>(R.id.fragment_entries_progress_bar).visibility = View.GONE
        }

        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the RxBus listener so sign-in events no longer call into a destroyed fragment.
        if (!userSignedInDisposable.isDisposed) {
            userSignedInDisposable.dispose()
        }
    }
}
