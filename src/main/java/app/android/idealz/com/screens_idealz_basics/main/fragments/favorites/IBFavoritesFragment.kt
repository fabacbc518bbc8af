/*
 * Both the network refresh and the RxBus event end in showFavorites, which always rebuilds the
 * grid from DataCache.favoritesCache rather than from a response body. The view is set up in
 * onViewCreated, which subscribes to RefreshFavorites and draws the cache at once. onResume then
 * asks the presenter for a fresh list, and both of its callbacks redraw. The subscription lives
 * from onViewCreated to onDestroyView. The inner adapter holds a snapshot list, and its heart
 * button sends removals to the same presenter.
 */
package app.android.idealz.com.screens_idealz_basics.main.fragments.favorites

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.R
import app.android.idealz.com.databinding.CollectionHomeRecyclerItemIBBinding
import app.android.idealz.com.events.RxEventsIB
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.helpers.idealz_basics.DataCache
import app.android.idealz.com.helpers.idealz_basics.NavigationHelper
import app.android.idealz.com.network.models_idealz_basic.WishListAPIResponse
import app.android.idealz.com.presenters.idealz_basics.FavoritesPresenter
import app.android.idealz.com.screens_idealz_basics.main.fragments.home.adapters.viewholders.IBHomeRecyclerCollectionItemViewHolder

import com.squareup.picasso.Picasso

import io.reactivex.disposables.Disposable

/**
 * The Basics wish list (favourites tab, and the body of IBFavoritesActivity). It shows the cached
 * list at once, refreshes it on every resume and redraws on RefreshFavorites.
 */
class IBFavoritesFragment : Fragment(), FavoritesPresenter.FavoritesFetchListener {

    private val favoritesPresenter = FavoritesPresenter()
    private val favoritesAdapter = FavoritesAdapter()
    /**
     * Created in onViewCreated and disposed in onDestroyView, so events never reach a destroyed
     * view.
     */
    private lateinit var refreshFavoritesDisposable: Disposable
    /**
     * Assigned in onViewCreated before the first showFavorites, which needs it.
     */
    private lateinit var emptyTextView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_favorites_i_b, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.favorites_title_text_view).text = ContentHelper.fetchString("favorites", requireContext())
        emptyTextView = view.findViewById(R.id.favorites_empty_text_view)
        emptyTextView.text = ContentHelper.fetchString("no_favorites", requireContext())
        val recyclerView = view.findViewById<RecyclerView>(R.id.favorites_recycler_view)
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        recyclerView.adapter = favoritesAdapter
        // Any RefreshFavorites event, from wherever it is posted, redraws from the cache.
        refreshFavoritesDisposable = RxBus.listen(RxEventsIB.RefreshFavorites::class.java).subscribe { showFavorites() }
        // The first draw uses whatever the cache already holds, before any network reply.
        showFavorites()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; the list shown afterwards is whatever the cache holds when the
        // call finishes, success or failure.
        favoritesPresenter.getFavorites(this)
    }

    private fun showFavorites() {
        // Callbacks can arrive after the fragment is detached; this stops them from touching it
        // then.
        if (!isAdded) return
        // Copies the map's values into a new list, so the adapter keeps a snapshot in the map's
        // iteration order.
        favoritesAdapter.items = ArrayList(DataCache.favoritesCache.values)
        favoritesAdapter.notifyDataSetChanged()
        emptyTextView.visibility = if (favoritesAdapter.items.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onFavoritesFetched(body: WishListAPIResponse) {
        showFavorites()
    }

    override fun onFavoritesFetchFailed() {
        showFavorites()
    }

    override fun onDestroyView() {
        // The isInitialized check covers a view destroyed before onViewCreated made the
        // subscription.
        if (this::refreshFavoritesDisposable.isInitialized && !refreshFavoritesDisposable.isDisposed) refreshFavoritesDisposable.dispose()
        super.onDestroyView()
    }

    /**
     * The wish-listed products as home collection cards; the filled heart removes the product.
     */
    private inner class FavoritesAdapter : RecyclerView.Adapter<IBHomeRecyclerCollectionItemViewHolder>() {
        /**
         * Replaced whole by showFavorites; nothing else writes it.
         */
        var items: ArrayList<WishListAPIResponse.CustomerProductItems> = ArrayList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            IBHomeRecyclerCollectionItemViewHolder(CollectionHomeRecyclerItemIBBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: IBHomeRecyclerCollectionItemViewHolder, position: Int) {
            val item = items[position]
            // requireActivity throws if the fragment is detached when a row binds or is clicked.
            val activity: Activity = requireActivity()
            holder.binding.homeCollectionsProductName.text = item.product?.name ?: ""
            // The price falls back from c_price to the product's price to 0.0.
            holder.binding.homeCollectionsProductPrice.text = PriceHelper.getFormattedPrice(item.c_price ?: item.product?.price ?: 0.0)
            val image = item.c_productImages?.medium?.firstOrNull()
            if (image != null) {
                Picasso.get().load(image.absURL).into(holder.binding.homeCollectionsProductImage)
            } else {
                Picasso.get().cancelRequest(holder.binding.homeCollectionsProductImage)
                holder.binding.homeCollectionsProductImage.setImageDrawable(null)
            }
            // Every row is a favourite, so the heart is always drawn filled.
            holder.binding.homeFavoritesImageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.fav_filled_i_b))
            // The list is not changed here; the row disappears only when showFavorites next runs.
            holder.binding.homeFavoritesImageView.setOnClickListener { favoritesPresenter.removeFromFavorites(item) }
            // Product details open by the wish-list entry's product_id.
            holder.binding.root.setOnClickListener { NavigationHelper.startProductDetailsActivity(activity, item.product_id) }
        }

        override fun getItemCount(): Int = items.size
    }
}
