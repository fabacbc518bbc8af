/*
 * Shows the wishlist from the presenter's local store, switching between a list and an animated
 * empty state. With a non-empty user token it also starts a presenter sync;
 * onFavoritesSyncFinished then reloads the list. Event-bus subscriptions open a campaign-details
 * bottom sheet or close the screen for cart navigation, and changes to favorites are published
 * back on the bus. Swiping a row removes it through the presenter, rebuilds the adapter data and
 * flashes a notifier banner. initViews assigns the presenter, adapter and both subscriptions, and
 * onDestroy depends on those subscriptions having been assigned.
 */
package app.android.idealz.com.screens.favorites

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.data.database.models.Favorite
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.spring.SpringAnimationType
import app.android.idealz.com.helpers.spring.SpringyAnimator
import app.android.idealz.com.presenters.FavoritesPresenter
import app.android.idealz.com.screens.favorites.adapters.FavoritesRecyclerAdapter
import app.android.idealz.com.screens.favorites.adapters.viewholders.FavoritesRecyclerViewHolder
import app.android.idealz.com.screens.main.fragments.campaign_details.CampaignDetailsFragment
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_favorites.*

class FavoritesActivity : BaseActivity(),
    FavoritesRecyclerAdapter.AllItemsRemovedListener,
    FavoritesRecyclerAdapter.ItemAddedToCartListener,
    FavoritesRecyclerAdapter.ItemRemovedFromFavorites,
    FavoritesPresenter.FavoritesSyncFinishedListener,
    CampaignDetailsFragment.NavigateToCartListener,
    CampaignDetailsFragment.OnDismissListener,
    FavoritesRecyclerAdapter.OnBackPressedListener {

    // Created in initViews; it provides localFavorites, runs the sync, and handles the removal
    // done by the swipe callback.
    lateinit var favoritesPresenter: FavoritesPresenter




    // Built only while the recycler has no adapter; later reloads reuse it through setDataSet and
    // notifyDataSetChanged.
    lateinit var favoritesRecyclerAdapter: FavoritesRecyclerAdapter

    // Snapshot of the presenter's local favorites, read in initViews and read again when a sync
    // finishes.
    private lateinit var favoriteItems: List<Favorite>

    // Both subscriptions are created in initViews and disposed in onDestroy.
    private lateinit var openCampaignDetailBottomSheetDisposable: Disposable
    private lateinit var openCartFromNavFlowDisposable: Disposable

    // One instance serves every open request, so openCampaignDetailsBottomSheet checks it is not
    // already added or visible before showing it.
    private val campaignDetailsFragment = CampaignDetailsFragment()

    // Shared with the scroll listener, which asks it for the first completely visible row.
    private val layoutManager = LinearLayoutManager(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_favorites)

        AnalyticsHelper.logEventsScreenView(this, "Wishlist")

        initViews()
    }

    private fun animateView(view: View) {
        SpringyAnimator(SpringAnimationType.SCALEXY, 100.0, 4.0, 0f, 1f).startSpring(view)
    }

    private fun fadeAnimateView(view: View) {
        // Gives a fade-in only because showEmptyLayout sets the view's alpha to 0 first.
        view.animate().alpha(1.0f)
    }

    private fun initViews() {
        favoritesPresenter = FavoritesPresenter()

        UIHelper.clipToOutline(activity_favorites_empty_back)

        /* favorites recycler */
        activity_favorites_recycler_view.layoutManager = layoutManager


        // post queues the padding work on the view, so the notch check runs after the view is
        // attached. With no notch a fixed 25dp top padding is used; otherwise the helper adjusts
        // the view.
        activity_favorites_notifier_linear_layout.post {

            if(UIHelper.getNotchHeight(this) == 0)
            {
                activity_favorites_notifier_linear_layout.setPadding(0, UIHelper.dpToPx(25), 0, 0)
            }
            else{
                UIHelper.setViewForNotchSupport(activity_favorites_notifier_linear_layout,this)
            }
        }

        activity_favorites_sticky_layout.post {

            UIHelper.setViewForNotchSupport(activity_favorites_sticky_layout,this)
        }

        activity_favorites_empty_back_linear_layout.post {
            if(UIHelper.getNotchHeight(this) == 0)
            {
                activity_favorites_empty_back_linear_layout.setPadding(0, UIHelper.dpToPx(25), 0, 0)
            }
            else{
                UIHelper.setViewForNotchSupport(activity_favorites_empty_back_linear_layout,this)
            }
        }

        activity_favorites_recycler_view.post {
            if(UIHelper.getNotchHeight(this) == 0)
            {
                activity_favorites_recycler_view.setPadding(0, UIHelper.dpToPx(25), 0, 0)
            }
            else{
                UIHelper.setViewForNotchSupport(activity_favorites_recycler_view,this)
            }
            // Returns to the top after the padding change, so the first row is not left scrolled.
            activity_favorites_recycler_view.scrollToPosition(0)

        }



        /* empty wish list texts */
        activity_favorites_empty_desc.text = ContentHelper.fetchString("wishlist_empty_text", this)

        // Fills the first screen from local data before any sync; the sync callback may replace it
        // later.
        favoriteItems = favoritesPresenter.localFavorites

        if (favoriteItems.isEmpty()) {
            activity_favorites_recycler_view.visibility = View.GONE
        } else {
            activity_favorites_recycler_view.visibility = View.VISIBLE
            hideEmptyLayout()

            // This null check is repeated in onFavoritesSyncFinished, so the adapter and its
            // listeners are wired only once.
            if (activity_favorites_recycler_view.adapter == null) {

                favoritesRecyclerAdapter = FavoritesRecyclerAdapter(
                    favoriteItems,
                    this,
                    this,
                    this,
                    this,
                    true
                )
                favoritesRecyclerAdapter.setOnBackPressedListener(this)
                favoritesRecyclerAdapter.fromNav = true

                activity_favorites_recycler_view.adapter = favoritesRecyclerAdapter
            } else {

                favoritesRecyclerAdapter.setDataSet(favoriteItems)
                favoritesRecyclerAdapter.notifyDataSetChanged()
            }

        }

        // With a token present, the empty layout stays hidden and the progress bar stays up until
        // onFavoritesSyncFinished decides which view to show.
        if(AppSharedPreferences.userToken!!.isNotEmpty()) {

            activity_favorites_progress_bar.visibility = View.VISIBLE
            hideEmptyLayout()

             favoritesPresenter.syncLocalFavorites(this, false)

        }else{
            activity_favorites_progress_bar.visibility = View.GONE

        }


        // Here the empty layout is shown only to users without a token; users with a token get it
        // from the sync callback.
        if (favoriteItems.isEmpty()) {


            if (AppSharedPreferences.userToken.isNullOrEmpty()) {

                showEmptyLayout()
            }
        }

        // Starts hidden; onItemAddedToCart and onItemRemovedFromFavorites fade it in and back out.
        activity_favorites_notifier_linear_layout.alpha = 0f

        openCampaignDetailBottomSheetDisposable = RxBus.listen(RxEvents.OpenCampaignDetail::class.java).subscribe(
            { event ->

                openCampaignDetailsBottomSheet(event.campaignId)
            }
        )

        // onCartButtonClicked publishes this same event, so any screen listening for it closes
        // along with this one.
        openCartFromNavFlowDisposable = RxBus.listen(RxEvents.OpenCartFromNavFlow::class.java).subscribe { finish() }


        activity_favorites_recycler_view.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Scrolling down (for example dy = 12) shows the sticky layout. Scrolling up hides
                // it only once row 0 is completely visible; dy = -5 with row 3 first still leaves
                // it shown.
                if (dy > 0) {
                    activity_favorites_sticky_layout.visibility = View.VISIBLE
                } else {

                    if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        activity_favorites_sticky_layout.visibility = View.INVISIBLE
                    }
                }
            }
        })


        activity_favorites_empty_back.setOnClickListener {

            finish()
        }

        enableSwipeToDelete()
    }

    private fun enableSwipeToDelete() {

        val swipeToDeleteCallback: SwipeToDeleteCallBack = object : SwipeToDeleteCallBack(this) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {

                if (viewHolder is FavoritesRecyclerViewHolder) {
                    // The data index is one less than the adapter position, so adapter row 0 has
                    // no mDataSet entry. For example, binding position 3 reads mDataSet[2].
                    val position = viewHolder.bindingAdapterPosition  - 1

                    AnalyticsHelper.logAdjustEvent("bdpujv")

                    AnalyticsHelper.logEventsAddToCart(
                        "Wishlist - AddToCart",
                        favoritesRecyclerAdapter.mDataSet[position].mCampaignId,
                        favoritesRecyclerAdapter.mDataSet[position].mPrize, favoritesRecyclerAdapter.mDataSet[position].mPrice,
                        favoritesRecyclerAdapter.mDataSet[position].mProductName, this@FavoritesActivity
                    )
                    AnalyticsHelper.logGeneralEvents(
                        "commerce", "Wishlist - AddToCart",
                        "Wishlist - " + favoritesRecyclerAdapter.mDataSet[position].mCampaignId + "-" + favoritesRecyclerAdapter.mDataSet[position].mPrize
                    )


                    // The removal goes through the presenter, and the adapter list is then
                    // replaced with the presenter's fresh local list rather than edited in place.
                    favoritesPresenter.removeFromFavoritesUsingFavoriteItem(favoritesRecyclerAdapter.mDataSet[position])

                    favoritesRecyclerAdapter.mDataSet = favoritesPresenter.localFavorites

                    // When the last item goes, the empty layout is shown and
                    // FavoritesModifiedFromMain is published before the row-removal notification.
                    if (favoritesRecyclerAdapter.mDataSet.isEmpty()) {
                        onAllItemsRemovedFromFavorites()
                    }

                    // The notifications use the unshifted adapter position. The range length of
                    // size + 1 includes the extra leading row.
                    val adapterPosition = viewHolder.bindingAdapterPosition
                    favoritesRecyclerAdapter.notifyItemRemoved(adapterPosition)
                    favoritesRecyclerAdapter.notifyItemRangeChanged(adapterPosition, favoritesRecyclerAdapter.mDataSet.size + 1)

                    onItemRemovedFromFavorites()

                    // flush to the other screen
                    RxBus.publish(RxEvents.FavoritesModified())
                }
            }
        }

        // Swipe handling is active only after this attach.
        val itemTouchHelper = ItemTouchHelper(swipeToDeleteCallback)
        itemTouchHelper.attachToRecyclerView(activity_favorites_recycler_view)

    }

    private fun showEmptyLayout() {

        // Resets the text to transparent so fadeAnimateView can fade it in again each time the
        // empty state appears.
        activity_favorites_empty_desc.alpha = 0f
        activity_favorites_empty_relative_layout.visibility = View.VISIBLE
        activity_favorites_recycler_view.visibility = View.GONE

        animateView(activity_favorites_empty_icon)
        fadeAnimateView(activity_favorites_empty_desc)
    }

    private fun openCampaignDetailsBottomSheet(campaignId: String) {

        // show can throw IllegalStateException when the fragment manager cannot commit. That
        // exception is swallowed, and the sheet simply does not appear.
        try
        {
            // Data and both listeners are reset on the shared fragment for every request, so each
            // opening uses the latest campaign id.
            campaignDetailsFragment.setCampaignData(campaignId)

            campaignDetailsFragment.setCartNavigationListener(this)
            campaignDetailsFragment.setOnDismissListener(this)

            // if no fragment with this fragment's id added
            if (supportFragmentManager.findFragmentById(campaignDetailsFragment.id) == null) {
                // if fragment not added yet
                if (!campaignDetailsFragment.isVisible)
                    campaignDetailsFragment.show(supportFragmentManager, campaignDetailsFragment.tag)
            }
        }
        catch (ignored: IllegalStateException)
        { }
    }

    private fun hideEmptyLayout() {
        activity_favorites_empty_relative_layout.visibility = View.GONE
    }

    // Called by the adapter and by the swipe callback when the list becomes empty.
    override fun onAllItemsRemovedFromFavorites() {

        RxBus.publish(RxEvents.FavoritesModifiedFromMain())
        showEmptyLayout()
    }

    // Runs after the presenter sync. It always hides the progress bar and reloads from local
    // storage, using the same show-empty or fill-adapter branching as initViews.
    override fun onFavoritesSyncFinished() {
        activity_favorites_progress_bar.visibility = View.GONE

        favoriteItems = favoritesPresenter.localFavorites

        if (favoriteItems.isEmpty()) {

            showEmptyLayout()

        } else {

            activity_favorites_recycler_view.visibility = View.VISIBLE
            activity_favorites_recycler_view.visibility = View.VISIBLE
            hideEmptyLayout()

            if (activity_favorites_recycler_view.adapter == null) {


                favoritesRecyclerAdapter = FavoritesRecyclerAdapter(
                    favoriteItems,
                    this,
                    this,
                    this,
                    this,
                    true
                )
                favoritesRecyclerAdapter.setOnBackPressedListener(this)
                favoritesRecyclerAdapter.fromNav = true
                activity_favorites_recycler_view.adapter = favoritesRecyclerAdapter
            } else {

                favoritesRecyclerAdapter.setDataSet(favoriteItems)
                favoritesRecyclerAdapter.notifyDataSetChanged()
            }

        }

        // Published after every sync, whether or not the favorites actually changed.
        RxBus.publish(RxEvents.FavoritesModified())

    }


    // Shows a green banner that fades in over 200 ms. The delayed post starts a 200 ms fade-out
    // about one second later.
    override fun onItemAddedToCart(){

        activity_favorites_notifier_linear_layout.setBackgroundColor(
            ContextCompat.getColor(this, R.color.progressColorGreen))
        activity_favorites_notifier_text_view.text = ContentHelper.fetchString("added_to_cart_wish_list", this)
        activity_favorites_notifier_linear_layout.animate().setDuration(200).alpha(1f)

        Handler(Looper.getMainLooper()).postDelayed({
            activity_favorites_notifier_linear_layout.animate().setDuration(200).alpha(0f)
        }, 1000)
    }

    // Same banner timing as onItemAddedToCart, but with the accent color and the removal text. The
    // swipe callback calls it after each removal.
    override fun onItemRemovedFromFavorites(){

        activity_favorites_notifier_linear_layout.setBackgroundColor(
            ContextCompat.getColor(this, R.color.colorAccent))
        activity_favorites_notifier_text_view.text = ContentHelper.fetchString("removed_from_wish_list", this)
        activity_favorites_notifier_linear_layout.animate().setDuration(200).alpha(1f)

        Handler(Looper.getMainLooper()).postDelayed({
            activity_favorites_notifier_linear_layout.animate().setDuration(200).alpha(0f)
        }, 1000)
    }

    override fun onResume() {
        // Notch mode is applied before super.onResume. It is applied again when the details sheet
        // is dismissed.
        UIHelper.setNotchMode(this)
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The subscriptions are disposed here so bus events cannot reach this activity after it is
        // destroyed.
        if (!openCampaignDetailBottomSheetDisposable.isDisposed) {
            openCampaignDetailBottomSheetDisposable.dispose()
        }

        if (!openCartFromNavFlowDisposable.isDisposed) {
            openCartFromNavFlowDisposable.dispose()
        }
    }

    // The sheet is dismissed first, then the cart-navigation event is published for other screens
    // before this activity finishes.
    override fun onCartButtonClicked() {
        campaignDetailsFragment.dismiss()
        RxBus.publish(RxEvents.OpenCartFromNavFlow())
        finish()
    }


    // Restores notch mode, which the bottom sheet may have changed while it was shown.
    override fun onCampaignDetailsDismiss() {
        UIHelper.setNotchMode(this)
    }

}
