/*
 * Shows a home screen list whose rows come from IBHomePresenter, which calls back into this
 * fragment through the IBHomeView methods with the full list of adapter models. onViewCreated
 * creates the presenter before initViews, because initViews and the listeners it builds use it.
 * initViews sets up the adapter, subscribes to three RxBus events, connects scroll-driven toolbar
 * changes and then asks the presenter for data. The adapter is attached to the RecyclerView only
 * after categories and favorites have been fetched. Later callbacks swap the data set and redraw
 * single rows.
 */
package app.android.idealz.com.screens_idealz_basics.main.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.databinding.FragmentMainIBBinding
import app.android.idealz.com.events.RxEventsIB
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.idealz_basics.IBUIHelper
import app.android.idealz.com.models.idealz_basics.IBHomeAdapterModel
import app.android.idealz.com.network.models_idealz_basic.WishListAPIResponse
import app.android.idealz.com.presenters.idealz_basics.FavoritesPresenter
import app.android.idealz.com.screens_idealz_basics.main.fragments.home.adapters.IBHomeRecyclerAdapter
import io.reactivex.disposables.Disposable

class IBHomeFragment : Fragment(), IBHomeView {

    private lateinit var homePresenter: IBHomePresenter
    private var onAppBarStateChangedListener: OnAppBarStateChangedListener? = null
    /**
     * Cleared by the DoNotAllowHomeRecyclerToScroll event and set back to true in onResume.
     * onPause scrolls to the top only while this is true, so an event published before leaving
     * keeps the list position for that one pause.
     */
    private var allowRecyclerToScrollToTop = true
    private lateinit var binding: FragmentMainIBBinding
    /**
     * Loads favorites in onCategoriesFetched before the list is shown.
     */
    private val favoritesPresenter = FavoritesPresenter()
    private lateinit var homeRecyclerAdapter: IBHomeRecyclerAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * These three subscriptions are replaced on each initViews run and disposed in onDestroy.
     */
    private lateinit var lockHomeRecyclerScrollDisposable: Disposable
    private lateinit var refreshFavoritesDisposable: Disposable
    private lateinit var currencyChangedDisposable: Disposable


    /**
     * The listener is optional: scroll callbacks skip toolbar changes while it is null.
     */
    fun setOnAppBarStateChangedListener(newOnAppBarStateChangedListener: OnAppBarStateChangedListener) {
        this.onAppBarStateChangedListener = newOnAppBarStateChangedListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainIBBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Does nothing until onCreateView has set binding. The top padding is the notch height plus
     * 125dp when the balance is shown, or plus 70dp when it is hidden; the bottom padding is
     * always 180dp. Posting defers the change to the view's message queue, and the isAdded check
     * keeps requireActivity from running after the fragment is detached.
     */
    fun setWalletBalanceShown(isShown: Boolean) {
        if (this::binding.isInitialized) {
            if (isShown) {
                binding.homeRecyclerViewIB.post {
                    if (isAdded) {
                        binding.homeRecyclerViewIB.setPadding(
                            0,
                            IBUIHelper.getNotchHeight(requireActivity()) + IBUIHelper.dpToPx(125),
                            0,
                            IBUIHelper.dpToPx(180)
                        )
                    }
                }
            } else {
                binding.homeRecyclerViewIB.post {
                    if (isAdded) {
                        binding.homeRecyclerViewIB.setPadding(
                            0,
                            IBUIHelper.getNotchHeight(requireActivity()) + IBUIHelper.dpToPx(70),
                            0,
                            IBUIHelper.dpToPx(180)
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter must exist before initViews, which calls it directly and from its
        // listeners.
        homePresenter = IBHomePresenter(this)
        homePresenter.init()

        // Created before initViews because the scroll listener reads it.
        layoutManager = LinearLayoutManager(requireContext());
        initViews()
    }

    private fun initViews() {

        // The starting padding matches the hidden-balance case of setWalletBalanceShown.
        binding.homeRecyclerViewIB.post {
            if (isAdded) {
                binding.homeRecyclerViewIB.setPadding(
                    0,
                    IBUIHelper.getNotchHeight(requireActivity()) + IBUIHelper.dpToPx(70),
                    0,
                    IBUIHelper.dpToPx(180)
                )
            }
        }

        homeRecyclerAdapter = IBHomeRecyclerAdapter(
            arrayListOf(), requireActivity(),
            object : CategoryClickListener {
                override fun onCategoryClicked(categoryId: String) {
                    // Assumes the presenter's model holds a row with viewType "collections"; the
                    // !! throws if none exists.
                    val currentCollectionsModelFromAdapterData =
                        homePresenter.homeAdapterModel.find { it.viewType == "collections" }!!
                    // When the category is already in categoryMap, the collections row is redrawn
                    // at once. The presenter fetch runs in every case, and its result arrives in
                    // onCategoryProductsFetched.
                    if (currentCollectionsModelFromAdapterData.categoryMap.containsKey(categoryId)) {
                        val collectionsPosition =
                            homePresenter.homeAdapterModel.indexOf(
                                currentCollectionsModelFromAdapterData
                            )
                        homeRecyclerAdapter.notifyItemChanged(collectionsPosition)
                    }
                    homePresenter.getCategoryProducts(categoryId)
                }
            })

        // Earlier subscriptions are disposed before new ones are made, so a repeated initViews
        // does not leave duplicate listeners reacting to the same event.
        if (this::lockHomeRecyclerScrollDisposable.isInitialized) lockHomeRecyclerScrollDisposable.dispose()
        if (this::refreshFavoritesDisposable.isInitialized) refreshFavoritesDisposable.dispose()
        if (this::currencyChangedDisposable.isInitialized) currencyChangedDisposable.dispose()
        lockHomeRecyclerScrollDisposable =
            RxBus.listen(RxEventsIB.DoNotAllowHomeRecyclerToScroll::class.java).subscribe {
                allowRecyclerToScrollToTop = false
            }
        refreshFavoritesDisposable =
            RxBus.listen(RxEventsIB.RefreshFavorites::class.java).subscribe {
                if (this::homeRecyclerAdapter.isInitialized) {
                    homeRecyclerAdapter.notifyDataSetChanged()
                }
            }
        // Shows the loader and refetches both data sets. The loader is hidden again in the
        // favorites callbacks of onCategoriesFetched.
        currencyChangedDisposable =
            RxBus.listen(RxEventsIB.CurrencyChanged::class.java).subscribe {
                binding.homeLoaderView.visibility = View.VISIBLE
                homePresenter.getAdapterData()
                homePresenter.getBottomBanners()
            }

        binding.homeRecyclerViewIB.layoutManager = layoutManager
        binding.homeRecyclerViewIB.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With the first item fully visible, the toolbar turns transparent; any downward
                // scroll (dy > 0) turns it light. Both checks can fire in one callback. For
                // example, with dy = 5 and item 0 still fully visible, transparent is applied
                // first and light second, so light wins.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0 && onAppBarStateChangedListener != null) {
                    onAppBarStateChangedListener!!.showTransparentToolbar()
                }
                if (dy > 0 && onAppBarStateChangedListener != null) {
                    onAppBarStateChangedListener!!.showLightToolbar()
                }
            }
        })
        homePresenter.getAdapterData()
        homePresenter.getBottomBanners()
    }

    /**
     * The adapter is attached only after the favorites request ends, whether it succeeds or fails.
     * Both paths set the data, attach the adapter and hide the loader. Only success publishes
     * RefreshFavorites, which this fragment's own subscription receives, redrawing every row.
     */
    override fun onCategoriesFetched(homeAdapterModel: ArrayList<IBHomeAdapterModel>) {

        favoritesPresenter.getFavorites(object : FavoritesPresenter.FavoritesFetchListener {
            override fun onFavoritesFetched(body: WishListAPIResponse) {
                homeRecyclerAdapter.setMDataSet(homeAdapterModel)
                binding.homeRecyclerViewIB.adapter = homeRecyclerAdapter
                binding.homeLoaderView.visibility = View.GONE
                RxBus.publish(RxEventsIB.RefreshFavorites())
            }

            override fun onFavoritesFetchFailed() {
                homeRecyclerAdapter.setMDataSet(homeAdapterModel)
                binding.homeRecyclerViewIB.adapter = homeRecyclerAdapter
                binding.homeLoaderView.visibility = View.GONE
            }
        })
    }

    /**
     * Swaps in the new data, then redraws only the row whose viewType is "collections".
     */
    override fun onCategoryProductsFetched(homeAdapterModel: ArrayList<IBHomeAdapterModel>) {
        homeRecyclerAdapter.setMDataSet(homeAdapterModel)
        val collectionsPosition =
            homeAdapterModel.indexOf(homeAdapterModel.find { it.viewType == "collections" })
        homeRecyclerAdapter.notifyItemChanged(collectionsPosition)
    }

    /**
     * Swaps in the new data, then redraws only the "exclusive" and "banner" rows, found by
     * viewType.
     */
    override fun onBottomBannersFetched(homeAdapterModel: ArrayList<IBHomeAdapterModel>) {
        homeRecyclerAdapter.setMDataSet(homeAdapterModel)
        val exclusivePosition =
            homeAdapterModel.indexOf(homeAdapterModel.find { it.viewType == "exclusive" })
        val bannerPosition =
            homeAdapterModel.indexOf(homeAdapterModel.find { it.viewType == "banner" })
        homeRecyclerAdapter.notifyItemChanged(exclusivePosition)
        homeRecyclerAdapter.notifyItemChanged(bannerPosition)

    }

    private fun scrollMainRecyclerToTop() {
        binding.homeRecyclerViewIB.scrollToPosition(0)
    }

    /**
     * Runs before the onResume reset, so a lock set while visible is honoured on this pause and
     * then cleared.
     */
    override fun onPause() {
        super.onPause()
        if (allowRecyclerToScrollToTop) scrollMainRecyclerToTop()
    }

    override fun onResume() {
        super.onResume()
        allowRecyclerToScrollToTop = true
    }

    /**
     * Disposes whichever of the three subscriptions are still active.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!lockHomeRecyclerScrollDisposable.isDisposed)
            lockHomeRecyclerScrollDisposable.dispose()
        if (!refreshFavoritesDisposable.isDisposed)
            refreshFavoritesDisposable.dispose()
        if (!currencyChangedDisposable.isDisposed)
            currencyChangedDisposable.dispose()
    }

    /**
     * Implemented by the host and set through setOnAppBarStateChangedListener. It is driven only
     * by the scroll listener in initViews.
     */
    interface OnAppBarStateChangedListener {
        fun showLightToolbar()

        fun showTransparentToolbar()
    }

    /**
     * Passed to the adapter; the implementation in initViews redraws the collections row and
     * requests that category's products.
     */
    interface CategoryClickListener {
        fun onCategoryClicked(categoryId: String)
    }
}
