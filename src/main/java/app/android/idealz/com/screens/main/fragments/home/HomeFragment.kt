/*
 * Runs the home screen: a vertical list of campaigns with paged winners, plus a hero banner
 * carousel that advances by itself. onResume either shows campaigns already stored in the database
 * and then syncs from the API, or syncs from the API straight away, both through HomePresenter.
 * The HomeView callbacks fill the adapters, and a finished campaign sync asks for the first
 * winners page. RxBus events for sign-in, logout, currency, cart, favorites and scroll requests
 * trigger a re-sync or a redraw; they are subscribed in initViews and disposed in onDestroyView. A
 * finished favorites sync starts a cart sync.
 */
package app.android.idealz.com.screens.main.fragments.home

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2

import app.android.idealz.com.BaseFragment
import app.android.idealz.com.R
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.models.CartProduct
import app.android.idealz.com.models.HomeAdapterItem
import app.android.idealz.com.network.models.response.ValidateCartAPIResponse
import app.android.idealz.com.presenters.CartPresenter
import app.android.idealz.com.presenters.FavoritesPresenter
import app.android.idealz.com.screens.main.fragments.home.adapters.HeroBannersRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.home.adapters.HomeRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.sort_campaigns.SortCampaignsFragment

import com.google.android.material.appbar.AppBarLayout

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.fragment_home.view.*

class HomeFragment : BaseFragment(), HomeView, FavoritesPresenter.FavoritesSyncFinishedListener,
    CartPresenter.CartSyncFinishedListener, HomeRecyclerAdapter.SortCampaignsClickListener,
    SortCampaignsFragment.SortingSelectListener, AppBarLayout.OnOffsetChangedListener {

    // Created in initViews, which runs from onViewCreated, so it exists before onResume and before
    // any event handler uses it.
    private lateinit var homePresenter: HomePresenter
    private val favoritesPresenter: FavoritesPresenter = FavoritesPresenter()
    private val cartPresenter: CartPresenter = CartPresenter()

    // Created lazily by whichever of onLocalDataFetched or onCampaignsSynced first finds the
    // RecyclerView without an adapter; code elsewhere checks isInitialized before touching it.
    private lateinit var homeRecyclerAdapter: HomeRecyclerAdapter
    private lateinit var heroBannersRecyclerAdapter: HeroBannersRecyclerAdapter

    private lateinit var homeRecyclerLayoutManager: LinearLayoutManager
    private lateinit var homeCarouselLayoutManager: LinearLayoutManager

    // Set just before each getWinners request and cleared in onWinnersFetched, so the scroll
    // listener never starts a second page request while one is in flight.
    private var isWinnersLoading = false
    // Offset of the next winners page. It grows by 200 per fetched page and drops back to 0 on
    // pause, resume, swipe refresh, sign-in and logout, so a full reload starts again from the
    // first page.
    private var winnersStart = 0
    // Total winners reported by the last page; the scroll listener stops paging once winnersStart
    // reaches it.
    private var winnersTotal = 0
    private var winnersSectionPosition = 0

    // Set by a LockHomeScroll event and read once in onPause, which skips the scroll-to-top and
    // then clears the flag, so the lock lasts for a single pause.
    private var lockScroll = false

    private lateinit var signInEventDisposable: Disposable
    private lateinit var logoutUserDisposable: Disposable
    private lateinit var favoritesModifiedEventDisposable: Disposable
    private lateinit var cartModifiedEventDisposable: Disposable
    private lateinit var currencyChangeEventDisposable: Disposable
    private lateinit var onTimeLimitedCampaignFinishedDisposable: Disposable
    private lateinit var scrollHomeToTopDisposable: Disposable
    private lateinit var scrollToPositionDisposable: Disposable
    private lateinit var lockHomeScrollDisposable: Disposable
    private lateinit var demoViewedDisposable: Disposable

    // Main-thread handler used only for the delayed enabling of scroll animations; onPause removes
    // everything it has queued.
    private val handler = Handler(Looper.getMainLooper())

    // True between onResume and onPause; onWinnersFetched only queues the animation re-enable
    // while the screen is showing.
    private var fragmentVisible = true
    // Filled once from the first non-empty local banners list and then passed to every
    // syncCampaignsData call, except the content-update path in onResume, which passes an empty
    // list.
    private var bannersArrayCache: ArrayList<HomeAdapterItem> = ArrayList()
    private var initViewsDone = false

    private var onAppBarStateChangedListener: OnAppBarStateChangedListener? = null
    // Raised by a CurrencyChanged event and cleared in onCampaignsSynced after HomeSynced has been
    // published, so that event goes out once per currency change.
    private var currencyChanged = false

    // Tells the next timer tick to do nothing. CountDownTimer ticks once right away when started,
    // so skipping that tick keeps a freshly shown banner up for a full 6 seconds.
    private var isCountDownFirstTimeStart = false
    // Banner count read from the database at the last sync; the timer uses it to wrap back to the
    // first page.
    private var bannersArraySize = 0

    private var isRegisterScreenViewed = false
    // True until the first onPause. While it is true, onResume loads local data without the
    // refresh spinner and onCampaignsSynced starts a favorites sync.
    private var isFirstTime = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lock overlay stays visible until the demo has been viewed; the IdealzDemoViewed
        // event hides it later.
        if (!AppSharedPreferences.isIdealzDemoViewed) {
            requireView().home_lock_view.visibility = View.VISIBLE
        } else {
            requireView().home_lock_view.visibility = View.GONE
        }
        initViews()
    }

    // Also expands the app bar, so the carousel is fully shown again along with the first list
    // item.
    fun scrollMainRecyclerToTop() {
        requireView().home_recycler_view?.scrollToPosition(0)
        requireView().home_app_bar_layout?.setExpanded(true)
    }

    // Shows database content at once and then asks for an API sync. On a second call with an
    // adapter already set, the list items are left as they are and only the banners are refreshed
    // from the database.
    override fun onLocalDataFetched(
        localCampaignsData: ArrayList<HomeAdapterItem>,
        bannersArray: ArrayList<HomeAdapterItem>,
        winnersSectionIndex: Int
    ) {
        // The adapter is built only when the RecyclerView has none and the fragment is attached,
        // so repeated calls do not replace an adapter the user is scrolling.
        if (requireView().home_recycler_view?.adapter == null && isAdded) {
            homeRecyclerAdapter = HomeRecyclerAdapter(
                localCampaignsData,
                requireActivity(),
                this,
                "",
                false
            )
            winnersSectionPosition = winnersSectionIndex
            requireView().home_recycler_view?.adapter = homeRecyclerAdapter
        }

        // Keeps only the first banners list it receives; later calls do not overwrite a non-empty
        // cache.
        if (::homeRecyclerAdapter.isInitialized && bannersArrayCache.isEmpty()) {
            bannersArrayCache = bannersArray
        }

        //Set heroBanners from existing database
        val heroBannersArray = AppDatabase.APP_DATABASE!!.heroBannerDao().getHeroBanners()
        // The same database read drives the indicator dot count and the timer's wrap-around, so
        // both stay equal to the pages the adapter holds.
        bannersArraySize = heroBannersArray.size

        requireView().home_carousel_pager_indicator?.setCount(bannersArraySize)
        if (::heroBannersRecyclerAdapter.isInitialized) {
            // Later calls only swap the adapter data. The callback and timer are set up once, in
            // the branch below.
            heroBannersRecyclerAdapter.mDataSet = ArrayList(heroBannersArray)
            heroBannersRecyclerAdapter.notifyDataSetChanged()
        } else {
            heroBannersRecyclerAdapter = HeroBannersRecyclerAdapter(ArrayList(heroBannersArray), requireActivity())
            requireView().home_carousel_view_pager?.adapter = heroBannersRecyclerAdapter
            //Handle carousel banners slide
            requireView().home_carousel_view_pager?.unregisterOnPageChangeCallback(
                pageChangeCallback
            )
            requireView().home_carousel_view_pager?.registerOnPageChangeCallback(pageChangeCallback)
            // Skips the immediate first tick; see isCountDownFirstTimeStart.
            isCountDownFirstTimeStart = true
            countDownTimer.start()
        }

        // Tells other listeners that a home sync has started; onCampaignsSynced publishes the
        // false state when it ends.
        RxBus.publish(RxEvents.HomeSyncState(true))

        //Get data from API
        homeRecyclerAdapter.enableScrollAnimations = false
        homePresenter.syncCampaignsData(bannersArrayCache)
    }

    // Applies freshly synced campaigns. It replaces the list data, drops any sort, refreshes the
    // banners, asks for winners from winnersStart, and finishes the currency and favorites
    // follow-ups before announcing that the sync has ended.
    override fun onCampaignsSynced(
        homeAdapterItems: ArrayList<HomeAdapterItem>,
        winnersSectionIndex: Int
    ) {
        //Show RecyclerView & hide Progress View
        requireView().home_recycler_view?.visibility = View.VISIBLE
        requireView().main_progress_bar?.visibility = View.GONE

        //Set RecyclerView items
        if (requireView().home_recycler_view?.adapter == null && isAdded) {
            homeRecyclerAdapter = HomeRecyclerAdapter(
                homeAdapterItems,
                requireActivity(),
                this,
                "",
                false,
                false
            )
            winnersSectionPosition = winnersSectionIndex
            requireView().home_recycler_view?.adapter = homeRecyclerAdapter
        } else {
            if (::homeRecyclerAdapter.isInitialized) {
                // A fresh data set arrives in default order, so the sort marker chosen in the
                // bottom sheet is cleared along with it.
                homeRecyclerAdapter.sortingId = ""
                homeRecyclerAdapter.setDataSet(homeAdapterItems)
                homeRecyclerAdapter.notifyDataSetChanged()
                winnersSectionPosition = winnersSectionIndex
            }
        }

        //Set Carousel Indicator & banner pages
        val heroBannersArray = AppDatabase.APP_DATABASE!!.heroBannerDao().getHeroBanners()
        bannersArraySize = heroBannersArray.size

        requireView().home_carousel_pager_indicator?.setCount(bannersArraySize)
        if (::heroBannersRecyclerAdapter.isInitialized) {
            heroBannersRecyclerAdapter.mDataSet = ArrayList(heroBannersArray)
            heroBannersRecyclerAdapter.notifyDataSetChanged()
        } else if (isAdded) {
            heroBannersRecyclerAdapter = HeroBannersRecyclerAdapter(
                ArrayList(heroBannersArray),
                requireActivity()
            )
            requireView().home_carousel_view_pager?.adapter = heroBannersRecyclerAdapter

            //Handle carousel banners slide
            requireView().home_carousel_view_pager?.unregisterOnPageChangeCallback(
                pageChangeCallback
            )
            requireView().home_carousel_view_pager?.registerOnPageChangeCallback(pageChangeCallback)
            isCountDownFirstTimeStart = true
            countDownTimer.start()
        }

        //Load winners
        isWinnersLoading = true

        if (::homeRecyclerAdapter.isInitialized) {
            homePresenter.getWinners(homeRecyclerAdapter.mDataSet, winnersStart)
        }

        //If currency is changed
        if (currencyChanged) {
            RxBus.publish(RxEvents.HomeSynced())
            currencyChanged = false
            homeRecyclerAdapter.currencyChanged = false
        }

        //Sync favorites
        if (!AppSharedPreferences.userToken.isNullOrEmpty() && isFirstTime) {
            favoritesPresenter.syncLocalFavorites(this, false)
        }

        RxBus.publish(RxEvents.HomeSyncState(false))
        RxBus.publish(RxEvents.HomeDataLoaded())
    }

    // Receives a winners page. homeAdapterItems becomes the whole adapter data, and the offset
    // moves on by one page: for example, after the first page winnersStart goes from 0 to 200, and
    // with a total of 450 two more pages can be requested.
    override fun onWinnersFetched(
        homeAdapterItems: ArrayList<HomeAdapterItem>,
        homeAdapterArray: ArrayList<HomeAdapterItem>,
        total: Int
    ) {
        winnersStart += 200
        winnersTotal = total

        homeRecyclerAdapter.setDataSet(homeAdapterItems)
        homeRecyclerAdapter.notifyDataSetChanged()

        if (fragmentVisible) {
            // Scroll animations come back one second after the redraw, so the bulk refresh does
            // not animate; onPause clears this callback if the user leaves first.
            handler.postDelayed({
                homeRecyclerAdapter.enableScrollAnimations = true
            }, 1000)
        }

        // Stops the swipe-refresh spinner that several refresh paths started.
        if (requireView().home_swipe_refresh_layout != null && requireView().home_swipe_refresh_layout.isRefreshing) {
            requireView().home_swipe_refresh_layout?.isRefreshing = false
        }

        // Lets the scroll listener ask for the next page.
        isWinnersLoading = false
    }

    override fun onRecommendationsFetched() {}

    // Chains the cart sync after favorites. Any exception, including requireContext failing on a
    // detached fragment, is caught and ignored, so the cart sync then simply does not run.
    override fun onFavoritesSyncFinished() {
        try {
            RxBus.publish(RxEvents.FavoritesModifiedFromMain())
            cartPresenter.syncLocalCart(this, false, requireContext())
        } catch (e: Exception) {
        }
    }

    override fun onCartSyncFinished(
        cartProducts: ArrayList<CartProduct>,
        weeklyCampaignOffers: ValidateCartAPIResponse.CWeeklyCampaignOffers?,
        isWeeklyCampaignAdded: Boolean,
        isValidate: Boolean
    ) {
        RxBus.publish(RxEvents.CartModified(true, false))
    }

    override fun onCartSyncFailed(msg: String) {}

    // A duration of Long.MAX_VALUE keeps the timer ticking every 6000 ms until it is cancelled, so
    // onFinish has nothing to do.
    private val countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 6000) {
        override fun onFinish() {
            //Timer ends
        }

        override fun onTick(l: Long) {
            if (!isCountDownFirstTimeStart) {
                // Wraps at the last page: with 3 banners, currentItem 2 goes to 0, while
                // currentItem 0 goes to 1.
                if ((requireView().home_carousel_view_pager?.currentItem
                        ?: 0) == bannersArraySize - 1
                ) {
                    requireView().home_carousel_view_pager?.currentItem = 0
                } else {
                    requireView().home_carousel_view_pager?.currentItem = (
                            requireView().home_carousel_view_pager?.currentItem ?: 0
                    ) + 1
                }
            } else {
                isCountDownFirstTimeStart = false
            }
        }
    }

    // Keeps the indicator in step with swipes and with timer moves, and decides whether the timer
    // keeps running for the new page.
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            requireView().home_carousel_pager_indicator.setSelected(position)

            //If carousel banner is video, stop slider else, resume slider
            if (heroBannersRecyclerAdapter.mDataSet.isNotEmpty()) {
                // An image banner restarts the timer with the first tick skipped, so the next move
                // comes a full 6 seconds after the page change. A banner with a video URL stops
                // the timer, and the carousel stays on it until the user swipes.
                if (heroBannersRecyclerAdapter.mDataSet[position].mVideoUrl.isEmpty()) {
                    isCountDownFirstTimeStart = true
                    countDownTimer.cancel()
                    countDownTimer.start()
                } else {
                    countDownTimer.cancel()
                }
            }
        }
    }

    // One bottom-sheet instance is built with the fragment and reused on every open, receiving its
    // selection through this fragment.
    private val sortingFragment = SortCampaignsFragment(this)

    override fun onSortCmapaignsClicked() {
        openSortCampaignsBottomSheet()
    }

    // "default" reloads the list from the API with the spinner showing, which also brings back the
    // original order. Any other value reorders the current items locally through the presenter and
    // records the choice on the adapter.
    override fun onSortingSelected(sorting: String) {
        if (sorting == "default") {
            requireView().home_swipe_refresh_layout.isRefreshing = true
            homePresenter.syncCampaignsData(bannersArrayCache)
        } else {
            homeRecyclerAdapter.mDataSet =
                homePresenter.sortCampaigns(
                    homeRecyclerAdapter.mDataSet,
                    sorting
                )
            homeRecyclerAdapter.sortingApplied = true
            homeRecyclerAdapter.sortingId = sorting
            homeRecyclerAdapter.notifyDataSetChanged()
        }
    }

    private fun openSortCampaignsBottomSheet() {
        try {
            // Showing a fragment that is already added would fail, so repeated taps while the
            // sheet is open do nothing; any exception from show is caught and dropped.
            if (!sortingFragment.isAdded && !sortingFragment.isVisible) {
                sortingFragment.isCancelable = true
                sortingFragment.show(
                    requireActivity().supportFragmentManager,
                    sortingFragment.tag
                )
            }
        } catch (e: Exception) {
        }
    }

    // Implemented by the host that owns the toolbar, and set through
    // setAppBarStateChangedListener.
    interface OnAppBarStateChangedListener {
        fun showTransparentToolbar()
        fun showLightToolbar()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Offsets near zero count as expanded: 0 or -5 ask for the transparent toolbar, -25 asks
        // for the light one, and exactly -10 leaves the toolbar unchanged. Nothing happens while
        // no listener is set.
        if (verticalOffset > -10) {
            onAppBarStateChangedListener?.showTransparentToolbar()
        } else if (verticalOffset < -10) {
            onAppBarStateChangedListener?.showLightToolbar()
        }
    }

    fun setAppBarStateChangedListener(newAppBarStateChangedListener: OnAppBarStateChangedListener) {
        onAppBarStateChangedListener = newAppBarStateChangedListener
    }

    // Builds the presenter and layout managers, wires every event subscription and the two list
    // listeners, and finally marks the views as initialised. It runs once per created view, which
    // is why onDestroyView disposes exactly these subscriptions.
    private fun initViews() {
        // Starts with the smaller carousel top padding of 80 dp plus notch height.
        setWalletBalanceShown(false)

        homePresenter = HomePresenter(this, requireContext())
        homeRecyclerLayoutManager = LinearLayoutManager(requireContext())
        homeCarouselLayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        requireView().home_recycler_view.layoutManager = homeRecyclerLayoutManager

        (requireView().home_recycler_view.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        requireView().home_swipe_refresh_layout.setColorSchemeResources(
            R.color.colorAccent,
            R.color.colorBlue
        )

        //If user signed in
        signInEventDisposable = RxBus.listen(RxEvents.EventUserSignedIn::class.java).subscribe {
            //Load and Sync data
            requireView().home_swipe_refresh_layout.isRefreshing = true

            if (::homeRecyclerAdapter.isInitialized) {
                homeRecyclerAdapter.enableScrollAnimations = false
            }

            // Favorites are synced with a true flag only on sign-in; the other calls in this class
            // pass false.
            favoritesPresenter.syncLocalFavorites(this, true)

            // Restarts winners paging so the reload after sign-in fetches from the first page.
            winnersStart = 0
            homePresenter.syncCampaignsData(bannersArrayCache)
        }

        //If cart modified
        cartModifiedEventDisposable = RxBus.listen(RxEvents.CartModified::class.java)
            .subscribe { cartModified ->
                if (::homeRecyclerAdapter.isInitialized && cartModified.notifyHomeDataSetChange) {
                    homeRecyclerAdapter.enableScrollAnimations = false
                    homeRecyclerAdapter.notifyDataSetChanged()
                }
            }

        //If favorites modified
        favoritesModifiedEventDisposable = RxBus.listen(RxEvents.FavoritesModified::class.java)
            .subscribe {
                if (::homeRecyclerAdapter.isInitialized) {
                    homeRecyclerAdapter.enableScrollAnimations = false
                    homeRecyclerAdapter.notifyDataSetChanged()
                }
            }

        //If currency changed
        currencyChangeEventDisposable = RxBus.listen(RxEvents.CurrencyChanged::class.java)
            .subscribe {
                // The progress bar stays visible until onCampaignsSynced hides it after the
                // re-sync in the new currency.
                requireView().main_progress_bar.visibility = View.VISIBLE
                currencyChanged = true

                if (::homeRecyclerAdapter.isInitialized) {
                    homeRecyclerAdapter.currencyChanged = true
                    homeRecyclerAdapter.enableScrollAnimations = false
                }

                homePresenter.syncCampaignsData(bannersArrayCache)
            }

        //Scroll Home to Top
        scrollHomeToTopDisposable = RxBus.listen(RxEvents.ScrollHomeToTop::class.java)
            .subscribe {
                requireView().home_recycler_view?.scrollToPosition(0)
                requireView().home_app_bar_layout?.setExpanded(true)
            }

        //Get logout event
        logoutUserDisposable = RxBus.listen(RxEvents.UserLoggedOut::class.java).subscribe {
            //Load and Sync data
            requireView().home_swipe_refresh_layout.isRefreshing = true

            if (::homeRecyclerAdapter.isInitialized) {
                homeRecyclerAdapter.enableScrollAnimations = false
            }

            winnersStart = 0
            homePresenter.syncCampaignsData(bannersArrayCache)
        }

        //If a time limited campaign finished
        onTimeLimitedCampaignFinishedDisposable =
            RxBus.listen(RxEvents.TimeLimitedCampaignFinished::class.java).subscribe {
                //Load and Sync data
                requireView().home_swipe_refresh_layout.isRefreshing = true

                if (::homeRecyclerAdapter.isInitialized) {
                    homeRecyclerAdapter.enableScrollAnimations = false
                }

                homePresenter.syncCampaignsData(bannersArrayCache)
            }

        //Collapse app bar and scroll RecyclerView to the given position
        scrollToPositionDisposable = RxBus.listen(RxEvents.ScrollRecyclerToPosition::class.java)
            .subscribe { positiionEvent ->
                requireView().home_app_bar_layout?.setExpanded(false)
                requireView().home_recycler_view?.scrollToPosition(positiionEvent.position)
            }

        //Event that keeps the main recycler from scrolling to top on pause
        lockHomeScrollDisposable = RxBus.listen(RxEvents.LockHomeScroll::class.java).subscribe {
            lockScroll = true
        }

        demoViewedDisposable = RxBus.listen(RxEvents.IdealzDemoViewed::class.java).subscribe {
            requireView().home_lock_view.visibility = View.GONE
        }

        //Swipe to refresh
        requireView().home_swipe_refresh_layout.setOnRefreshListener {
            // A pull-to-refresh reloads winners from the start and, for a signed-in user, re-syncs
            // favorites, which then chains into the cart sync.
            winnersStart = 0

            if (!AppSharedPreferences.userToken.isNullOrEmpty()) {
                favoritesPresenter.syncLocalFavorites(this, false)
            }

            if (::homeRecyclerAdapter.isInitialized) {
                homeRecyclerAdapter.enableScrollAnimations = false
            }
            homePresenter.syncCampaignsData(bannersArrayCache)
        }

        requireView().home_recycler_view.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Asks for the next winners page when the last visible row comes within 5 of the end.
            // For example, 6 visible rows from position 40 make 46, which is at least 50 - 5 for
            // 50 items, so a request starts if more winners remain and none is loading.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount = homeRecyclerLayoutManager.childCount
                val totalItemCount = homeRecyclerLayoutManager.itemCount
                val pastVisibleItems = homeRecyclerLayoutManager.findFirstVisibleItemPosition()

                if (winnersStart < winnersTotal && !isWinnersLoading) {
                    if (visibleItemCount + pastVisibleItems >= totalItemCount - 5) {
                        // findFirstVisibleItemPosition returns -1 when no row is visible, so no
                        // request starts on an empty list.
                        if (pastVisibleItems >= 0) {
                            isWinnersLoading = true
                            homePresenter.getWinners(
                                homeRecyclerAdapter.mDataSet,
                                winnersStart
                            )
                        }
                    }
                }
            }
        })

        initViewsDone = true
    }

    override fun onDestroyView() {
        // The timer's ticks call requireView, so it is stopped before the view goes away.
        countDownTimer.cancel()
        // Every subscription is assigned in initViews and its handler calls requireView. Disposing
        // them here stops events from reaching a destroyed view.
        listOf(
            signInEventDisposable, cartModifiedEventDisposable, favoritesModifiedEventDisposable,
            currencyChangeEventDisposable, logoutUserDisposable,
            onTimeLimitedCampaignFinishedDisposable, scrollHomeToTopDisposable,
            scrollToPositionDisposable, lockHomeScrollDisposable, demoViewedDisposable
        ).forEach { if (!it.isDisposed) it.dispose() }
        super.onDestroyView()
    }

    // Marks the adapter so its own code can tell that its host fragment is gone.
    override fun onDestroy() {
        super.onDestroy()
        if (::homeRecyclerAdapter.isInitialized) {
            homeRecyclerAdapter.onParentDestroyed = true
        }

        isRegisterScreenViewed = false
    }

    // Chooses how to fill the screen on each visit. A pending content update reloads the app
    // settings and then syncs with an empty banner list. Otherwise, stored campaigns are shown
    // first (with the spinner on later visits), and an empty database goes straight to the API.
    override fun onResume() {
        AnalyticsHelper.logEventsScreenView(requireContext(), "Home")

        // Every visit restarts winners paging from the first page.
        winnersStart = 0

        if (ContentHelper.updateContentRequired) {
            ContentHelper.loadAppSettings(object : ContentHelper.UpdateContentListener {
                override fun onAppContentUpdated() {
                    ContentHelper.updateContentRequired = false

                    RxBus.publish(RxEvents.HomeSyncState(true))

                    if (::homeRecyclerAdapter.isInitialized) {
                        homeRecyclerAdapter.enableScrollAnimations = false
                    }
                    homePresenter.syncCampaignsData(arrayListOf())
                }
            })
        } else {
            //Check if database has campaigns
            val hasCampaigns =
                AppDatabase.APP_DATABASE!!.campaignDao().getCampaigns().isNotEmpty()

            if (hasCampaigns) {
                if (isFirstTime) {
                    homePresenter.getLocalCampaignsData()
                } else {
                    requireView().home_swipe_refresh_layout.isRefreshing = true
                    homePresenter.getLocalCampaignsData()
                }
            } else {
                RxBus.publish(RxEvents.HomeSyncState(true))

                //Get data from API
                if (::homeRecyclerAdapter.isInitialized) {
                    homeRecyclerAdapter.enableScrollAnimations = false
                }

                homePresenter.syncCampaignsData(bannersArrayCache)
            }
        }

        // Signed-in users get a favorites sync on every resume, in addition to the one
        // onCampaignsSynced starts on the first visit.
        if (!AppSharedPreferences.userToken.isNullOrEmpty()) {
            favoritesPresenter.syncLocalFavorites(this, false)
        }

        fragmentVisible = true
        // Added here and removed in onPause, so toolbar changes only happen while the screen is
        // showing and the listener is not added twice.
        requireView().home_app_bar_layout.addOnOffsetChangedListener(this)
        super.onResume()
    }

    override fun onPause() {
        winnersStart = 0
        // Drops the pending scroll-animation re-enable, since the screen is going away.
        handler.removeCallbacksAndMessages(null)

        // Leaving the screen normally resets it to the top; a LockHomeScroll event received
        // earlier skips this reset once.
        if (!lockScroll) {
            scrollMainRecyclerToTop()
        }

        isFirstTime = false
        fragmentVisible = false
        lockScroll = false

        requireView().home_app_bar_layout.removeOnOffsetChangedListener(this)
        super.onPause()
    }

    // Sets the carousel's top padding to the notch height plus 130 dp when the wallet balance is
    // shown, and plus 80 dp when it is not. The work is posted so it runs after layout, and it is
    // skipped if the fragment has been detached by then.
    fun setWalletBalanceShown(isShown: Boolean) {
        if (isShown) {
            requireView().home_carousel_linear_layout?.post {
                if (isAdded) {
                    var notchHeight: Int = UIHelper.getNotchHeight(requireActivity())
                    requireView().home_carousel_linear_layout?.setPadding(
                        0,
                        notchHeight + UIHelper.dpToPx(130),
                        0,
                        0
                    )
                }
            }
        } else {
            requireView().home_carousel_linear_layout?.post {
                if (isAdded) {
                    var notchHeight: Int = UIHelper.getNotchHeight(requireActivity())
                    requireView().home_carousel_linear_layout?.setPadding(
                        0,
                        notchHeight + UIHelper.dpToPx(80),
                        0,
                        0
                    )
                }
            }
        }
    }
}
