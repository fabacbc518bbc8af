/*
 * Builds each page as a new ImageView that Picasso fills from the URL at that position. The page
 * view itself is the key ViewPager tracks, and it is removed when the pager discards the page.
 */
package app.android.idealz.com.screens.main.fragments.campaign_details.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.squareup.picasso.Picasso

/** The prize and product galleries of the details sheet, one picture per page. */
open class GalleryPagerAdapter(private val context: Context, private val images: ArrayList<String>) : PagerAdapter() {

    override fun getCount(): Int = images.size

    /**
     * Pages are keyed by their own view, so identity matches what instantiateItem returns.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // An empty URL starts no load and leaves the page blank.
        if (images[position].isNotEmpty()) {
            Picasso.get().load(images[position]).into(imageView)
        }
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
