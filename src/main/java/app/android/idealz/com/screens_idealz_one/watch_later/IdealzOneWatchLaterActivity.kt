/*
 * Shows the user's watch-later list: onCreate fills the adapter from the presenter's stored copy,
 * and each onResume asks the presenter to sync. The presenter answers through onWatchLaterSynced,
 * which swaps in the new list, or through onWatchLaterFailed, which shows an alert. The progress
 * bar is shown on resume and on delete, and only these two callbacks hide it. Tapping an item
 * finds its campaign in the local database and publishes an event to open it.
 */
package app.android.idealz.com.screens_idealz_one.watch_later

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.data.database.IdealzOneDatabase
import app.android.idealz.com.data.database.models_idealz_one.WatchLater
import app.android.idealz.com.databinding.ActivityIdealzOneWatchLaterBinding
import app.android.idealz.com.events.RxEventsIdealzOne
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.screens_idealz_one.watch_later.adapters.IdealzOneWatchLaterRecyclerAdapter

/**
 * The campaigns kept to watch later. The stored list shows at once and is replaced when the wish
 * list answers; a tap on a campaign still on the home list opens its details there.
 */
class IdealzOneWatchLaterActivity : BaseActivity(), IdealzOneWatchLaterView, IdealzOneWatchLaterRecyclerAdapter.WatchLaterItemListener {

    private lateinit var binding: ActivityIdealzOneWatchLaterBinding
    private lateinit var watchLaterPresenter: IdealzOneWatchLaterPresenter
    private lateinit var watchLaterAdapter: IdealzOneWatchLaterRecyclerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIdealzOneWatchLaterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter must exist before the adapter, because the adapter's first data set comes
        // from fetchLocalWatchLater.
        watchLaterPresenter = IdealzOneWatchLaterPresenter(this, this)

        // View.post defers the notch adjustment until the view's message queue runs, after
        // onCreate returns.
        binding.fragmentWatchLaterRecyclerView.post {
            UIHelper.setViewForNotchSupport(binding.fragmentWatchLaterRecyclerView, this)
        }
        watchLaterAdapter = IdealzOneWatchLaterRecyclerAdapter(watchLaterPresenter.fetchLocalWatchLater(), this, this)
        binding.fragmentWatchLaterRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.fragmentWatchLaterRecyclerView.adapter = watchLaterAdapter
        // The empty layout reflects the stored list until a sync answers.
        showEmptyLayout(watchLaterAdapter.mDataSet.isEmpty())
    }

    override fun onResume() {
        UIHelper.removeFullScreenModeIdealzOne(this)
        super.onResume()
        AnalyticsHelper.logEventsScreenView(this, "Watch Later - Idealz One")
        // Sync runs on every resume, so the bar shows each time the screen returns.
        binding.fragmentWatchLaterProgressBar.visibility = View.VISIBLE
        watchLaterPresenter.syncWatchLater()
    }

    private fun showEmptyLayout(empty: Boolean) {
        binding.fragmentWatchLaterEmptyLayout.visibility = if (empty) View.VISIBLE else View.GONE
    }

    override fun onWatchLaterSynced(watchLaterList: List<WatchLater>) {
        binding.fragmentWatchLaterProgressBar.visibility = View.GONE
        // The whole list is replaced, so every row is rebound rather than diffed.
        watchLaterAdapter.mDataSet = watchLaterList
        watchLaterAdapter.notifyDataSetChanged()
        showEmptyLayout(watchLaterList.isEmpty())
    }

    override fun onWatchLaterFailed(message: String) {
        binding.fragmentWatchLaterProgressBar.visibility = View.GONE
        AlertHelper.showAlert(this, message)
    }

    override fun onWatchLaterItemClicked(watchLater: WatchLater) {
        // The database must already be created before a tap, or !! throws.
        val campaign = IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.videoCampaignDao().findCampaign(watchLater.mCampaignId)
        // If the campaign is not found, the tap does nothing and the screen stays open.
        if (campaign != null) {
            RxBus.publish(RxEventsIdealzOne.OpenVideoCampaignDetails(campaign))
            finish()
        }
    }

    override fun onWatchLaterItemDeleted(watchLater: WatchLater) {
        binding.fragmentWatchLaterProgressBar.visibility = View.VISIBLE
        watchLaterPresenter.removeFromWatchLater(watchLater)
    }
}
