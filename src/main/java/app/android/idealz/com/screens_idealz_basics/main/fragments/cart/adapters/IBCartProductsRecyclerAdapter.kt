/*
 * Binds each cart line's name, price, quantity, variant and first medium image, and reports
 * quantity changes to the listener. The adapter never changes quantities itself: it reports plus
 * with the item alone and minus with the current quantity less one. New data comes in through
 * setMDataSet, and the caller must notify the adapter afterwards.
 */
package app.android.idealz.com.screens_idealz_basics.main.fragments.cart.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.databinding.CartProductRecyclerItemIBBinding
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.network.models_idealz_basic.ValidateCartAPIResponse

import com.squareup.picasso.Picasso

/**
 * The cart lines with their plus and minus buttons. Each button reports the line and the wanted
 * quantity; minus on a single unit asks for 0, which removes the line.
 */
class IBCartProductsRecyclerAdapter(
    private var mDataSet: List<ValidateCartAPIResponse.ProductItem>,
    private val quantityChangeListener: QuantityChangeListener,
    private val activity: Activity
) : RecyclerView.Adapter<IBCartProductsRecyclerAdapter.CartProductViewHolder>() {

    interface QuantityChangeListener {
        fun onQuantityAdded(productItem: ValidateCartAPIResponse.ProductItem)

        fun onQuantityRemoved(productItem: ValidateCartAPIResponse.ProductItem, updatedQuantity: Int)
    }

    class CartProductViewHolder(val binding: CartProductRecyclerItemIBBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Null entries are dropped and a null list becomes empty. Neither this setter nor the adapter
     * redraws the list.
     */
    fun setMDataSet(newDataSet: List<ValidateCartAPIResponse.ProductItem?>?) {
        mDataSet = newDataSet?.filterNotNull() ?: emptyList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartProductViewHolder =
        CartProductViewHolder(CartProductRecyclerItemIBBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: CartProductViewHolder, position: Int) {
        val productItem = mDataSet[position]
        holder.binding.cartItemProductName.text = productItem.product_name
        holder.binding.cartItemProductPrice.text = PriceHelper.getFormattedPrice(productItem.price)
        holder.binding.cartItemProductQuantity.text = productItem.quantity.toString()
        // Colour and size, skipping null or empty parts: "Red" and "M" give "Red / M"; "Red" and
        // "" give "Red".
        holder.binding.cartItemProductVariant.text = listOfNotNull(productItem.c_color, productItem.c_size)
            .filter { it.isNotEmpty() }.joinToString(" / ")
        // Only the first medium image is loaded; a line with no medium images gets no load
        // request.
        productItem.c_productImages?.medium?.firstOrNull()?.let {
            Picasso.get().load(it.absURL).into(holder.binding.cartItemProductImage)
        }
        // Only the item is passed; the listener works out the new quantity.
        holder.binding.cartRecyclerAddImageView.setOnClickListener { quantityChangeListener.onQuantityAdded(productItem) }
        holder.binding.cartRecyclerSubImageView.setOnClickListener {
            // Quantity 3 asks for 2 and quantity 1 asks for 0.
            quantityChangeListener.onQuantityRemoved(productItem, productItem.quantity - 1)
        }
    }

    override fun getItemCount(): Int = mDataSet.size
}
