/*
 * Binds product hits to collection cards with name, formatted price, first medium image and a
 * favourite heart. The fragment replaces mDataSet and notifies the adapter; each bind reads the
 * sign-in state and favourites cache afresh, and heart taps go to one FavoritesPresenter held per
 * adapter.
 */
package app.android.idealz.com.screens_idealz_basics.main.fragments.products.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.databinding.CollectionHomeRecyclerItemIBBinding
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.helpers.idealz_basics.DataCache
import app.android.idealz.com.helpers.idealz_basics.IBUIHelper
import app.android.idealz.com.helpers.idealz_basics.NavigationHelper
import app.android.idealz.com.network.models_idealz_basic.GetProductsAPIResponse
import app.android.idealz.com.presenters.idealz_basics.FavoritesPresenter
import app.android.idealz.com.screens_idealz_basics.main.fragments.home.adapters.viewholders.IBHomeRecyclerCollectionItemViewHolder

import com.squareup.picasso.Picasso

/**
 * The product grid of the list screens, drawn with the home collection card. Signed out, a tap
 * opens the account screen and the heart is hidden.
 */
class IBAllProductsRecyclerAdapter(var mDataSet: ArrayList<GetProductsAPIResponse.Hit>, private val activity: Activity) :
    RecyclerView.Adapter<IBHomeRecyclerCollectionItemViewHolder>() {

    private val favoritesPresenter = FavoritesPresenter()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IBHomeRecyclerCollectionItemViewHolder =
        IBHomeRecyclerCollectionItemViewHolder(CollectionHomeRecyclerItemIBBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: IBHomeRecyclerCollectionItemViewHolder, position: Int) {
        val product = mDataSet[position]
        IBUIHelper.clipToOutline(holder.binding.collectionItemParentRelativeLayout)
        holder.binding.homeCollectionsProductName.text = product.product_name
        holder.binding.homeCollectionsProductPrice.text = PriceHelper.getFormattedPrice(product.price)
        val image = product.c_productImages.medium.firstOrNull()
        // Holders are recycled, so with no image any request still loading for the holder's
        // previous product is cancelled and the old picture cleared.
        if (image != null) {
            Picasso.get().load(image.absURL).into(holder.binding.homeCollectionsProductImage)
        } else {
            Picasso.get().cancelRequest(holder.binding.homeCollectionsProductImage)
            holder.binding.homeCollectionsProductImage.setImageDrawable(null)
        }

        // Read at bind time and captured by both listeners, so signing in or out shows only once
        // rows are bound again.
        val signedIn = !AppSharedPreferences.userToken.isNullOrEmpty()
        holder.binding.root.setOnClickListener {
            if (signedIn) NavigationHelper.startProductDetailsActivity(activity, product.product_id)
            else NavigationHelper.startAccountActivity(activity)
        }
        holder.binding.homeFavoritesImageView.visibility = if (signedIn) View.VISIBLE else View.GONE
        // The heart is filled when favoritesCache holds an entry for this product id.
        holder.binding.homeFavoritesImageView.setImageDrawable(ContextCompat.getDrawable(activity,
            if (DataCache.favoritesCache[product.product_id] != null) R.drawable.fav_filled_i_b else R.drawable.fav_i_b))
        holder.binding.homeFavoritesImageView.setOnClickListener {
            // Looked up again on each tap rather than at bind time, so the cache's current state
            // chooses between remove and add.
            val favorite = DataCache.favoritesCache[product.product_id]
            if (favorite != null) {
                // The icon is switched before the presenter is called, so the card changes at
                // once, before any response.
                holder.binding.homeFavoritesImageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.fav_i_b))
                favoritesPresenter.removeFromFavorites(favorite)
            } else {
                holder.binding.homeFavoritesImageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.fav_filled_i_b))
                favoritesPresenter.addToFavorites(product.product_id)
            }
        }
    }

    /**
     * mDataSet is read live, so the count follows whatever list the fragment last assigned.
     */
    override fun getItemCount(): Int = mDataSet.size
}
