/*
 * Binds a list of product hits to the home-screen collection cards. Each card shows the product
 * name, a formatted price, the first medium image and a favorites heart. Tapping a card first
 * publishes an RxBus event asking the home recycler not to scroll. It then opens product details
 * when a user token is stored, or the account screen when it is not. The heart appears only with a
 * non-empty token, and its fill is read from DataCache.favoritesCache keyed by product id. Tapping
 * the heart flips the icon and has the shared favoritesPresenter add or remove the favorite.
 */
package app.android.idealz.com.screens_idealz_basics.main.fragments.home.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.databinding.CollectionHomeRecyclerItemIBBinding
import app.android.idealz.com.events.RxEventsIB
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.helpers.idealz_basics.DataCache
import app.android.idealz.com.helpers.idealz_basics.IBUIHelper
import app.android.idealz.com.helpers.idealz_basics.NavigationHelper
import app.android.idealz.com.network.models_idealz_basic.GetProductsAPIResponse
import app.android.idealz.com.presenters.idealz_basics.FavoritesPresenter
import app.android.idealz.com.screens_idealz_basics.main.fragments.home.adapters.viewholders.IBHomeRecyclerCollectionItemViewHolder
import com.squareup.picasso.Picasso

class IBHomeRecyclerCollectionsAdapter (private val mDataSet : List<GetProductsAPIResponse.Hit>, private val activity : Activity) : RecyclerView.Adapter<IBHomeRecyclerCollectionItemViewHolder>() {

    /**
     * One presenter instance serves the favorite clicks of every row.
     */
    val favoritesPresenter = FavoritesPresenter()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IBHomeRecyclerCollectionItemViewHolder {
        val binding = CollectionHomeRecyclerItemIBBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IBHomeRecyclerCollectionItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IBHomeRecyclerCollectionItemViewHolder, position: Int) {

        IBUIHelper.clipToOutline(holder.binding.collectionItemParentRelativeLayout)

        holder.binding.homeCollectionsProductName.text = mDataSet[position].product_name
        holder.binding.homeCollectionsProductPrice.text = PriceHelper.getFormattedPrice(mDataSet[position].price)

        // Reads medium[0] directly, so each hit must carry at least one medium image.
        Picasso
            .get()
            .load(mDataSet[position].c_productImages.medium[0].absURL)
            .into(holder.binding.homeCollectionsProductImage)

        // The listener captures this bind's position and is replaced on each rebind, so a recycled
        // holder always navigates for its current row.
        holder.binding.root.setOnClickListener {
            RxBus.publish(RxEventsIB.DoNotAllowHomeRecyclerToScroll())
            // Users without a token are sent to the account screen instead of product details.
            if (AppSharedPreferences.userToken!!.isNotEmpty()) {

                NavigationHelper.startProductDetailsActivity(activity , mDataSet[position].product_id)

            } else {
                NavigationHelper.startAccountActivity(activity)
            }
        }

        // check to show or hide the favorites
        if (AppSharedPreferences.userToken.isNullOrEmpty()) {
            holder.binding.homeFavoritesImageView.setVisibility(View.GONE)
            holder.binding.homeFavoritesImageView.setOnClickListener(null)
        } else {
            holder.binding.homeFavoritesImageView.setVisibility(View.VISIBLE)
            holder.binding.homeFavoritesImageView.setOnClickListener { view ->

                if (DataCache.favoritesCache[mDataSet[position].product_id] != null) {
                    holder.binding.homeFavoritesImageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.fav_i_b
                        )
                    )
                    favoritesPresenter.removeFromFavorites(DataCache.favoritesCache[mDataSet[position].product_id]!!)
                } else {
                    holder.binding.homeFavoritesImageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.fav_filled_i_b
                        )
                    )
                    favoritesPresenter.addToFavorites(mDataSet[position].product_id)
                }
            }
        }

        // check favorites data cache to set the fillings of the favorites
        if (DataCache.favoritesCache[mDataSet[position].product_id] != null) {
            holder.binding.homeFavoritesImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.fav_filled_i_b
                )
            )

        } else {
            holder.binding.homeFavoritesImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.fav_i_b
                )
            )
        }
    }

    /**
     * One card per hit.
     */
    override fun getItemCount(): Int {
        return mDataSet.size
    }

}
