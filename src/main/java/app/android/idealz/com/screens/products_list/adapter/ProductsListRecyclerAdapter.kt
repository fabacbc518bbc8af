/*
 * Binds each product hit to a tile with its name and image and opens the details screen on tap.
 * The details screen is given the name, image URL and description directly rather than an id to
 * look up.
 */
package app.android.idealz.com.screens.products_list.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.databinding.ProductsListRecyclerItemBinding
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.network.models.response.GetProductsAPIResponse
import com.squareup.picasso.Picasso

/**
 * Product tiles; a tap opens the product's details.
 */
class ProductsListRecyclerAdapter(private val mDataSet: List<GetProductsAPIResponse.Hit>, private val activity: Activity) :
    RecyclerView.Adapter<ProductsListRecyclerAdapter.ProductViewHolder>() {

    class ProductViewHolder(val binding: ProductsListRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(ProductsListRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = mDataSet[position]
        holder.binding.productsListRecyclerProductTextView.text = product.c_productName
        // Picasso loads the image asynchronously into the recycled ImageView. A new load into the
        // same view replaces the earlier request, so a reused tile does not end up with the
        // previous product's image.
        Picasso.get().load(product.c_productImage.httpsURL).into(holder.binding.productsListRecyclerProductImageView)
        holder.binding.root.setOnClickListener {
            // The values come from the hit captured at bind time, so the details screen shows what
            // the tapped tile showed.
            NavigationHelper.startProductDetailsActivity(activity, product.c_productName, product.c_productImage.httpsURL, product.c_description)
        }
    }

    override fun getItemCount(): Int = mDataSet.size
}
