/*
 * Shows the Idealz One home screen: a vertical list of home items under a collapsing app bar that
 * holds a hero banner carousel. The presenter, created in onViewCreated, calls back
 * onLocalDataFetched and onVideoCampaignsSynced. On their first call they create the list and
 * carousel adapters, and on later calls they push new data into those adapters. RxBus events
 * published elsewhere trigger a resync, a scroll to top or a flag change; initViews subscribes to
 * them and onDestroyView disposes them. Each onResume shows the spinner, resyncs and attaches the
 * app bar offset listener, which onPause removes; that listener switches the toolbar style through
 * OnAppBarStateChangedListener.
 */
package app.android.idealz.com.screens_idealz_one.main.fragments.home

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.android.idealz.com.BaseFragment
import app.android.idealz.com.R
import app.android.idealz.com.data.database.IdealzOneDatabase
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEventsIdealzOne
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.models.idealz_one.IdealzOneHomeAdapterItem
import app.android.idealz.com.screens_idealz_one.main.fragments.home.adapters.IdealzOneHeroBannersRecyclerAdapter
import app.android.idealz.com.screens_idealz_one.main.fragments.home.adapters.IdealzOneHomeRecyclerAdapter
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.appbar.AppBarLayout
import com.rd.PageIndicatorView
import io.reactivex.disposables.Disposable

/**
 * Acts as the presenter's view, the app bar offset listener and the callback for both adapters,
 * passing itself as the listener to each adapter it creates.
 */
class IdealzOneHomeFragment : BaseFragment(), IdealzOneHomeView, AppBarLayout.OnOffsetChangedListener,
    IdealzOneHomeRecyclerAdapter.ScrollToTopListener, IdealzOneHeroBannersRecyclerAdapter.ExploreButtonClickListener {

    /**
     * Assigned in onViewCreated before initViews, because every event handler and onResume call
     * into it.
     */
    private lateinit var idealzOneHomePresenter: IdealzOneHomePresenter
    /**
     * All seven disposables are assigned only in initViews, and onDestroyView reads them directly,
     * so initViews must have run first.
     */
    private lateinit var orderPlacedDisposable: Disposable
    private lateinit var inAppNavigationDisposable: Disposable
    private lateinit var userLoggedOutDisposable: Disposable
    private lateinit var scrollHomeToTopDisposable: Disposable
    private lateinit var updateUserProfileDisposable: Disposable
    private lateinit var bookingDoneDisposable: Disposable
    private lateinit var lockHomeScrollDisposable: Disposable

    private lateinit var recyclerAdapter: IdealzOneHomeRecyclerAdapter
    /**
     * Latest vertical offset reported by the app bar: 0 when fully expanded and more negative as
     * it collapses.
     */
    private var currentAppBarLayoutOffset = 0
    /**
     * Set from outside through setAppBarStateChangedListener and may stay unset, so
     * onOffsetChanged checks isInitialized before each call.
     */
    private lateinit var onAppBarStateChangedListener: OnAppBarStateChangedListener
    /**
     * Holds the masked screen size once initViews runs; until then it stays at the normal size,
     * which selects the ViewPager2 carousel path.
     */
    private var screenSize = Configuration.SCREENLAYOUT_SIZE_NORMAL
    /**
     * Set true by the InAppNavigation event and reset to false on every onResume.
     */
    private var inAppNavigation: Boolean = false
    /**
     * Set true by the LockHomeScroll event, so the next onPause keeps the scroll position;
     * onResume clears it, so one lock covers at most one pause.
     */
    private var lockScrollToTop: Boolean = false

    /**
     * Lets the host receive toolbar style changes at any time, since onOffsetChanged checks for
     * the listener on every offset.
     */
    fun setAppBarStateChangedListener(newAppBarStateChangedListener: OnAppBarStateChangedListener) {
        onAppBarStateChangedListener = newAppBarStateChangedListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_idealz_one_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must exist before initViews subscribes, because the handlers call
        // syncVideoCampaignsData.
        idealzOneHomePresenter = IdealzOneHomePresenter(this)

        // The padding is set in a posted runnable, after the view is laid out, so the carousel
        // sits below the notch height from UIHelper plus 65 dp converted to pixels.
        requireView().findViewById<RelativeLayout>(R.id.idealz_one_carousel_view_pager_parent).post {
            requireView().findViewById<RelativeLayout>(R.id.idealz_one_carousel_view_pager_parent).setPadding(
                0, UIHelper.getNotchHeight(requireActivity()) + UIHelper.dpToPx(65), 0, 0
            )
        }

        initViews()
    }

    private fun initViews() {
        // Masking keeps only the size bits of screenLayout, giving one of the SCREENLAYOUT_SIZE
        // constants that both fetch callbacks switch on.
        screenSize = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        // The main list scrolls vertically; its adapter is attached later by the first data
        // callback.
        requireView().findViewById<RecyclerView>(R.id.idealz_one_home_recycler_view).layoutManager =
            LinearLayoutManager(requireContext())

        // After an order is placed this shows the spinner, resyncs and scrolls to the top;
        // onVideoCampaignsSynced hides the spinner again.
        orderPlacedDisposable = RxBus.listen(RxEventsIdealzOne.OrderPlaced::class.java)
            .subscribe {
                requireView().findViewById<SpinKitView>(R.id.idealz_one_main_progress_bar)?.visibility = View.VISIBLE
                idealzOneHomePresenter.syncVideoCampaignsData()
                scrollMainRecyclerToTop()
            }

        inAppNavigationDisposable = RxBus.listen(RxEventsIdealzOne.InAppNavigation::class.java)
            .subscribe {
                inAppNavigation = true
            }

        // A logout runs the same three steps as a placed order.
        userLoggedOutDisposable = RxBus.listen(RxEventsIdealzOne.UserLoggedOut::class.java)
            .subscribe {
                requireView().findViewById<SpinKitView>(R.id.idealz_one_main_progress_bar)?.visibility = View.VISIBLE
                idealzOneHomePresenter.syncVideoCampaignsData()
                scrollMainRecyclerToTop()
            }

        scrollHomeToTopDisposable = RxBus.listen(RxEventsIdealzOne.ScrollHomeToTop::class.java)
            .subscribe {
                scrollMainRecyclerToTop()
            }

        // A booking resyncs with the spinner shown but keeps the current scroll position.
        bookingDoneDisposable = RxBus.listen(RxEventsIdealzOne.BookingDone::class.java)
            .subscribe {
                requireView().findViewById<SpinKitView>(R.id.idealz_one_main_progress_bar)?.visibility = View.VISIBLE
                idealzOneHomePresenter.syncVideoCampaignsData()
            }

        // After a profile change this resyncs and, if the stored flag no longer allows Idealz One,
        // opens the not-available screen.
        updateUserProfileDisposable = RxBus.listen(RxEventsIdealzOne.UserProfileModified::class.java)
            .subscribe {
                requireView().findViewById<SpinKitView>(R.id.idealz_one_main_progress_bar)?.visibility = View.VISIBLE
                idealzOneHomePresenter.syncVideoCampaignsData()
                if (!AppSharedPreferences.isIdealzOneAllowed) {
                    NavigationHelper.startIdealzOneNotAvailableActivity(requireActivity())
                }
            }

        lockHomeScrollDisposable = RxBus.listen(RxEventsIdealzOne.LockHomeScroll::class.java)
            .subscribe {
                lockScrollToTop = true
            }

    }

    /**
     * Maps the offset to a toolbar style: an offset above -50 (say -20) shows the transparent
     * toolbar, one below -50 (say -80) shows the light one, and exactly -50 keeps the current
     * style.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        currentAppBarLayoutOffset = verticalOffset

        if (currentAppBarLayoutOffset > -50) {
            if (this::onAppBarStateChangedListener.isInitialized) {
                onAppBarStateChangedListener.showTransparentToolbar()
            }
        } else if (currentAppBarLayoutOffset < -50) {
            if (this::onAppBarStateChangedListener.isInitialized) {
                onAppBarStateChangedListener.showLightToolbar()
            }
        }
    }

    /**
     * Adapter callback that uses the same scroll and app bar expansion as the event handlers.
     */
    override fun scrollRecyclerToTop() {
        scrollMainRecyclerToTop()
    }

    /**
     * Presenter callback with synced data: hides the spinner, shows the list, fills the list and
     * the carousel, then publishes HomeDataLoaded.
     */
    override fun onVideoCampaignsSynced(videoCampaignsAdapterModel: ArrayList<IdealzOneHomeAdapterItem>) {
        requireView().findViewById<SpinKitView>(R.id.idealz_one_main_progress_bar)?.visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.idealz_one_home_recycler_view)?.visibility = View.VISIBLE

        // The first call creates the adapter, but only while the fragment is attached; later calls
        // replace the data in the existing adapter. If the view has no adapter and the fragment is
        // detached, the isInitialized check decides whether an update happens.
        if (requireView().findViewById<RecyclerView>(R.id.idealz_one_home_recycler_view)?.adapter == null && isAdded) {
            recyclerAdapter = IdealzOneHomeRecyclerAdapter(
                videoCampaignsAdapterModel, requireActivity(),
                this@IdealzOneHomeFragment
            )
            requireView().findViewById<RecyclerView>(R.id.idealz_one_home_recycler_view)?.adapter = recyclerAdapter
        } else {
            if (this::recyclerAdapter.isInitialized) {
                recyclerAdapter.setMDataSet(videoCampaignsAdapterModel)
                recyclerAdapter.notifyDataSetChanged()
            }
        }

        // The splash dialog event is published only when the stored shop preference equals
        // idealz-one.
        if (AppSharedPreferences.shopPreference == "idealz-one") {
            RxBus.publish(RxEventsIdealzOne.ShowSplashDialog())
        }

        // Hero banners are read from the local database on the calling thread, and the non-null
        // assertion needs the database instance to be set before any result arrives.
        val heroBanners = IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.heroBannerDao().getHeroBanners()

        // The indicator gets one dot per banner, so 4 banners give 4 dots.
        requireView().findViewById<PageIndicatorView>(R.id.idealz_one_home_carousel_carousel_page_indicator)?.count =
            heroBanners.size

        // Large screens list the hero banners horizontally, other screens page through them
        when (screenSize) {
            // The layout manager and adapter are each set only once, so later syncs reuse the same
            // horizontal list and only swap its data.
            Configuration.SCREENLAYOUT_SIZE_LARGE, Configuration.SCREENLAYOUT_SIZE_XLARGE -> {
                if (requireView().findViewById<RecyclerView>(R.id.idealz_one_home_carousel_recycler_view) != null) {
                    if (requireView().findViewById<RecyclerView>(R.id.idealz_one_home_carousel_recycler_view).layoutManager == null) {
                        requireView().findViewById<RecyclerView>(R.id.idealz_one_home_carousel_recycler_view).layoutManager =
                            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    }
                    if (requireView().findViewById<RecyclerView>(R.id.idealz_one_home_carousel_recycler_view).adapter == null) {
                        requireView().findViewById<RecyclerView>(R.id.idealz_one_home_carousel_recycler_view).adapter =
                            IdealzOneHeroBannersRecyclerAdapter(
                                heroBanners, requireContext(),
                                this@IdealzOneHomeFragment
                            )
                        // The horizontal list shows several banners at once, so the page indicator
                        // is hidden on this path.
                        requireView().findViewById<PageIndicatorView>(R.id.idealz_one_home_carousel_carousel_page_indicator)?.visibility =
                            View.GONE
                    } else {
                        (requireView().findViewById<RecyclerView>(R.id.idealz_one_home_carousel_recycler_view).adapter as IdealzOneHeroBannersRecyclerAdapter).setMDataSet(heroBanners)
                        (requireView().findViewById<RecyclerView>(R.id.idealz_one_home_carousel_recycler_view).adapter as IdealzOneHeroBannersRecyclerAdapter).notifyDataSetChanged()
                    }
                }
            }
            else -> {
                // findViewById returns null when the inflated layout has no pager with this id,
                // and in that case the carousel is left untouched.
                if (requireView().findViewById<ViewPager2>(R.id.idealz_one_home_carousel_view_pager) != null) {
                    if (requireView().findViewById<ViewPager2>(R.id.idealz_one_home_carousel_view_pager).adapter == null) {
                        requireView().findViewById<ViewPager2>(R.id.idealz_one_home_carousel_view_pager).adapter =
                            IdealzOneHeroBannersRecyclerAdapter(
                                heroBanners, requireContext(),
                                this@IdealzOneHomeFragment
                            )
                        requireView().findViewById<PageIndicatorView>(R.id.idealz_one_home_carousel_carousel_page_indicator)?.visibility =
                            View.VISIBLE
                        // The page callback is registered only together with the first adapter, so
                        // it is added once per view. It keeps the indicator in step with the
                        // pager; swiping to the third page selects index 2.
                        requireView().findViewById<ViewPager2>(R.id.idealz_one_home_carousel_view_pager).registerOnPageChangeCallback(object :
                            ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                requireView().findViewById<PageIndicatorView>(R.id.idealz_one_home_carousel_carousel_page_indicator)
                                    ?.setSelected(position)
                            }
                        })
                    } else {
                        (requireView().findViewById<ViewPager2>(R.id.idealz_one_home_carousel_view_pager).adapter as IdealzOneHeroBannersRecyclerAdapter).setMDataSet(
                            heroBanners
                        )
                        (requireView().findViewById<ViewPager2>(R.id.idealz_one_home_carousel_view_pager).adapter as IdealzOneHeroBannersRecyclerAdapter).notifyDataSetChanged()
                    }
                }
            }
        }
        // Published on every sync result, after both the list and the carousel have been filled.
        RxBus.publish(RxEventsIdealzOne.HomeDataLoaded())
    }

    /**
     * Handles locally fetched data with the same adapter logic as onVideoCampaignsSynced. It does
     * not touch the spinner, the indicator or the splash dialog, and it publishes no event.
     */
    override fun onLocalDataFetched(homeAdapterModel: ArrayList<IdealzOneHomeAdapterItem>) {
        if (requireView().findViewById<RecyclerView>(R.id.idealz_one_home_recycler_view)?.adapter == null && isAdded) {
            recyclerAdapter = IdealzOneHomeRecyclerAdapter(
                homeAdapterModel, requireActivity(),
                this@IdealzOneHomeFragment
            )
            requireView().findViewById<RecyclerView>(R.id.idealz_one_home_recycler_view)?.adapter = recyclerAdapter
        } else {
            if (this::recyclerAdapter.isInitialized) {
                recyclerAdapter.setMDataSet(homeAdapterModel)
                recyclerAdapter.notifyDataSetChanged()
            }
        }

        val heroBanners = IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.heroBannerDao().getHeroBanners()

        when (screenSize) {
            Configuration.SCREENLAYOUT_SIZE_LARGE, Configuration.SCREENLAYOUT_SIZE_XLARGE -> {
                // Unlike the sync path, the carousel views here are looked up without null checks,
                // so the layout must contain the view that matches the current screen size.
                if (requireView().findViewById<RecyclerView>(R.id.idealz_one_home_carousel_recycler_view).layoutManager == null) {
                    requireView().findViewById<RecyclerView>(R.id.idealz_one_home_carousel_recycler_view).layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                }
                if (requireView().findViewById<RecyclerView>(R.id.idealz_one_home_carousel_recycler_view).adapter == null) {
                    requireView().findViewById<RecyclerView>(R.id.idealz_one_home_carousel_recycler_view).adapter =
                        IdealzOneHeroBannersRecyclerAdapter(
                            heroBanners, requireContext(),
                            this@IdealzOneHomeFragment
                        )
                } else {
                    (requireView().findViewById<RecyclerView>(R.id.idealz_one_home_carousel_recycler_view).adapter as IdealzOneHeroBannersRecyclerAdapter).setMDataSet(heroBanners)
                    (requireView().findViewById<RecyclerView>(R.id.idealz_one_home_carousel_recycler_view).adapter as IdealzOneHeroBannersRecyclerAdapter).notifyDataSetChanged()
                }
            }
            else -> {
                if (requireView().findViewById<ViewPager2>(R.id.idealz_one_home_carousel_view_pager).adapter == null) {
                    requireView().findViewById<ViewPager2>(R.id.idealz_one_home_carousel_view_pager).adapter =
                        IdealzOneHeroBannersRecyclerAdapter(
                            heroBanners, requireContext(),
                            this@IdealzOneHomeFragment
                        )
                } else {
                    (requireView().findViewById<ViewPager2>(R.id.idealz_one_home_carousel_view_pager).adapter as IdealzOneHeroBannersRecyclerAdapter).setMDataSet(
                        heroBanners
                    )
                    (requireView().findViewById<ViewPager2>(R.id.idealz_one_home_carousel_view_pager).adapter as IdealzOneHeroBannersRecyclerAdapter).notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * A non-empty CTA video opens in full screen; an empty string collapses the app bar instead,
     * scrolling the banner header out of view.
     */
    override fun onExploreButtonClicked(mCtaVideo: String) {
        if (mCtaVideo.isNotEmpty()) {
            NavigationHelper.startFullScreenVideoActivity(requireActivity(), mCtaVideo)
        } else {
            requireView().findViewById<AppBarLayout>(R.id.idealz_one_home_app_bar_layout)?.setExpanded(false)
        }
    }

    override fun onResume() {
        // Each resume logs a screen view, shows the spinner and starts a sync, so returning to
        // this screen always refreshes its data.
        AnalyticsHelper.logEventsScreenView(requireContext(), "Home - Idealz One")
        requireView().findViewById<SpinKitView>(R.id.idealz_one_main_progress_bar).visibility = View.VISIBLE
        idealzOneHomePresenter.syncVideoCampaignsData()
        // The offset listener is added here and removed in onPause, so the toolbar style changes
        // only while the fragment is resumed.
        requireView().findViewById<AppBarLayout>(R.id.idealz_one_home_app_bar_layout)
            .addOnOffsetChangedListener(this@IdealzOneHomeFragment)
        // Both flags are cleared on resume, so a lock set before this resume has no effect on the
        // next pause.
        inAppNavigation = false
        lockScrollToTop = false
        super.onResume()
    }

    override fun onPause() {
        // Unless locked, leaving the screen returns the list to the top and expands the app bar.
        if (!lockScrollToTop) {
            scrollMainRecyclerToTop()
        }
        requireView().findViewById<AppBarLayout>(R.id.idealz_one_home_app_bar_layout)
            .removeOnOffsetChangedListener(this@IdealzOneHomeFragment)
        super.onPause()
    }

    /**
     * Resets the list to its first item and fully expands the app bar; while the offset listener
     * is attached, the offset moving to 0 switches to the transparent toolbar.
     */
    private fun scrollMainRecyclerToTop() {
        requireView().findViewById<RecyclerView>(R.id.idealz_one_home_recycler_view)?.scrollToPosition(0)
        requireView().findViewById<AppBarLayout>(R.id.idealz_one_home_app_bar_layout)?.setExpanded(true)
    }

    /**
     * The subscriptions use the view, so they end with it. initViews assigns them again when the
     * view is recreated.
     */
    override fun onDestroyView() {
        // Each subscription is checked first, so one that is already disposed is not disposed
        // again.
        if (!orderPlacedDisposable.isDisposed) orderPlacedDisposable.dispose()
        if (!inAppNavigationDisposable.isDisposed) inAppNavigationDisposable.dispose()
        if (!userLoggedOutDisposable.isDisposed) userLoggedOutDisposable.dispose()
        if (!scrollHomeToTopDisposable.isDisposed) scrollHomeToTopDisposable.dispose()
        if (!updateUserProfileDisposable.isDisposed) updateUserProfileDisposable.dispose()
        if (!bookingDoneDisposable.isDisposed) bookingDoneDisposable.dispose()
        if (!lockHomeScrollDisposable.isDisposed) lockHomeScrollDisposable.dispose()
        super.onDestroyView()
    }

    /**
     * All seven subscriptions are assigned in initViews, so this relies on onViewCreated having
     * run. They are disposed in onDestroyView at the latest.
     */
    override fun onDestroy() {
        // Tells the list adapter that its parent is destroyed, but only if an adapter was created,
        // since no data may have arrived before destruction.
        if (this::recyclerAdapter.isInitialized) {
            recyclerAdapter.setParentDestroyed(true)
        }
        super.onDestroy()
    }

    /**
     * Implemented by the host and set through setAppBarStateChangedListener; onOffsetChanged calls
     * one of these two methods when the offset is above or below -50.
     */
    interface OnAppBarStateChangedListener {
        fun showTransparentToolbar()
        fun showLightToolbar()
    }
}
