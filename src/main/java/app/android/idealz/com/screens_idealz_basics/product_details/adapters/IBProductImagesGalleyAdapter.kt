/*
 * Shows each product image as a page that fills its parent and is centre-cropped, loaded with
 * Picasso. The https address is used first; link is used only when that address is null.
 */
package app.android.idealz.com.screens_idealz_basics.product_details.adapters

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.network.models_idealz_basic.GetProductDetailsAPIResponse

import com.squareup.picasso.Picasso

/**
 * The product gallery pages: one full-size picture per image.
 */
class IBProductImagesGalleyAdapter(private var imageUrlList: List<GetProductDetailsAPIResponse.Image>) :
    RecyclerView.Adapter<IBProductImagesGalleyAdapter.ImageViewHolder>() {

    class ImageViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    fun setImageUrlList(newImageUrlList: List<GetProductDetailsAPIResponse.Image>) {
        /**
         * This only swaps the list. The caller has to call one of the adapter's notify methods
         * before the pages redraw.
         */
        imageUrlList = newImageUrlList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val url = imageUrlList[position].httpsURL ?: imageUrlList[position].link
        // When both addresses are null, or the chosen one is empty, no load is started for that
        // page.
        if (!url.isNullOrEmpty()) Picasso.get().load(url).into(holder.imageView)
    }

    override fun getItemCount(): Int = imageUrlList.size
}
