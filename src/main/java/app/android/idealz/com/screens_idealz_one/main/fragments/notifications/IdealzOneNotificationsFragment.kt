/*
 * Lists Idealz One notifications with a sticky title bar that appears once the user scrolls down.
 * The presenter is created with this fragment as its view. On each resume it is asked both to sync
 * notifications and to read the local copy. It answers through onLocalNotificationsFetched and
 * onNotificationsFetched. Both callbacks create the recycler adapter on first use and afterwards
 * only swap its data set. Only the sync result hides the spinner, sets the empty state and
 * broadcasts NotificationsModified on RxBus.
 */
package app.android.idealz.com.screens_idealz_one.main.fragments.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.BaseFragment
import app.android.idealz.com.R
import app.android.idealz.com.events.RxEventsIdealzOne
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.BottomNavigationHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.idealz_one.ContentHelperIdealzOne
import app.android.idealz.com.models.idealz_one.IdealzOneNotificationAdapterModel
import app.android.idealz.com.screens_idealz_one.main.fragments.notifications.adapter.IdealzOneNotificationsRecyclerAdapter
import com.github.ybq.android.spinkit.SpinKitView

class IdealzOneNotificationsFragment : BaseFragment(), IdealzOneNotificationsView {

    private lateinit var notificationsPresenter: IdealzOneNotificationsPresenter
    /**
     * This one instance is both set on the RecyclerView and queried by the scroll listener for the
     * first fully visible row, so they must stay the same object.
     */
    private var layoutManager: LinearLayoutManager = LinearLayoutManager(context)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_idealz_one_notifications, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        notificationsPresenter = IdealzOneNotificationsPresenter(requireContext(), this)
        initViews()
    }

    private fun initViews() {
        // Posted so the notch adjustment runs once the sticky layout has been measured.
        requireView().findViewById<LinearLayout>(R.id.fragment_notifications_sticky_layout).post {
            UIHelper.setViewForNotchSupport(
                requireView().findViewById<LinearLayout>(R.id.fragment_notifications_sticky_layout),
                requireActivity()
            )
        }
        requireView().findViewById<TextView>(R.id.fragment_notifications_sticky_text_view).text =
            ContentHelperIdealzOne.fetchString("notifications", requireContext())
        requireView().findViewById<TextView>(R.id.fragment_notifications_empty_desc).text =
            ContentHelperIdealzOne.fetchString("no_notifications_desc", requireContext())
        requireView().findViewById<RecyclerView>(R.id.fragment_notifications_recycler_view).layoutManager = layoutManager
        // Padding is applied after layout. The top clears the notch and the bottom clears the
        // bottom navigation bar plus 15dp, so the first and last rows are not hidden behind them.
        requireView().findViewById<RecyclerView>(R.id.fragment_notifications_recycler_view).post {
            requireView().findViewById<RecyclerView>(R.id.fragment_notifications_recycler_view).setPadding(
                0,
                UIHelper.getNotchHeight(requireActivity()),
                0,
                BottomNavigationHelper.bottomBarHeight + UIHelper.dpToPx(15)
            )
        }
        requireView().findViewById<RecyclerView>(R.id.fragment_notifications_recycler_view)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Positive dy means the content moved up, so the title bar is shown as soon as
                    // the user scrolls down.
                    if (dy > 0) {
                        requireView().findViewById<LinearLayout>(R.id.fragment_notifications_sticky_layout).visibility = View.VISIBLE
                    } else if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        requireView().findViewById<LinearLayout>(R.id.fragment_notifications_sticky_layout).visibility = View.INVISIBLE
                    }

                }
            })
    }

    /**
     * The local result only fills the list; the spinner and empty layout are left for
     * onNotificationsFetched to settle.
     */
    override fun onLocalNotificationsFetched(notificationDataset: ArrayList<IdealzOneNotificationAdapterModel>) {
        if (requireView().findViewById<RecyclerView>(R.id.fragment_notifications_recycler_view).adapter == null) {
            requireView().findViewById<RecyclerView>(R.id.fragment_notifications_recycler_view).adapter =
                IdealzOneNotificationsRecyclerAdapter(
                    notificationDataset,
                    requireContext()
                )
        } else {
            (requireView().findViewById<RecyclerView>(R.id.fragment_notifications_recycler_view).adapter as IdealzOneNotificationsRecyclerAdapter)
                .mDataSet = notificationDataset
            (requireView().findViewById<RecyclerView>(R.id.fragment_notifications_recycler_view).adapter as IdealzOneNotificationsRecyclerAdapter)
                .notifyDataSetChanged()

        }
    }

    override fun onNotificationsFetched(notificationDataset: ArrayList<IdealzOneNotificationAdapterModel>) {
        requireView().findViewById<SpinKitView>(R.id.fragment_notifications_progress_bar)?.visibility = View.GONE

        // The empty layout is hidden only for more than one item: a list of 0 or 1 entries shows
        // it, e.g. size 1 leaves it VISIBLE while that one row is still bound below.
        if (notificationDataset.size > 1) {
            requireView().findViewById<LinearLayout>(R.id.fragment_notifications_empty_linear_layout)?.visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.fragment_notifications_empty_linear_layout)?.visibility = View.VISIBLE
        }

        // The same reuse rule as the local callback: the first result creates the adapter, and
        // later ones replace its data set and redraw everything.
        if (requireView().findViewById<RecyclerView>(R.id.fragment_notifications_recycler_view)?.adapter == null) {
            requireView().findViewById<RecyclerView>(R.id.fragment_notifications_recycler_view)?.adapter = IdealzOneNotificationsRecyclerAdapter(
                    notificationDataset,
                    requireContext()
                )
        } else {
            (requireView().findViewById<RecyclerView>(R.id.fragment_notifications_recycler_view)?.adapter as IdealzOneNotificationsRecyclerAdapter)
                .mDataSet = notificationDataset
            (requireView().findViewById<RecyclerView>(R.id.fragment_notifications_recycler_view)?.adapter as IdealzOneNotificationsRecyclerAdapter)
                .notifyDataSetChanged()

        }

        //updating notifications changed listener
        RxBus.publish(RxEventsIdealzOne.NotificationsModified())
    }

    override fun onResume() {
        AnalyticsHelper.logEventsScreenView(
            requireContext(),
            "Notifications - Idealz One"
        )

        // The spinner is shown on every resume, even when rows are already listed, until the sync
        // callback hides it.
        requireView().findViewById<SpinKitView>(R.id.fragment_notifications_progress_bar)?.visibility = View.VISIBLE
        // The sync is started before the local read, but the order of the two callbacks depends on
        // the presenter; the local list may appear first and then be replaced by the synced one.
        notificationsPresenter.syncNotifications()
        notificationsPresenter.fetchLocalNotifications()

        super.onResume()
    }
}
