package app.android.idealz.com.screens.main.fragments.home.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.squareup.picasso.Picasso

/**
 * The image gallery of a home campaign card, one picture per page. A tap goes to onClickListener,
 * and a press and its release to onTouchListener; the card swaps both listeners through the
 * setters once it knows the campaign can be bought.
 */
class GalleryPagerAdapter(
    private val context: Context,
    private val images: ArrayList<String>,
    private var onClickListener: OnClickListener,
    private var onTouchListener: OnTouchListener
) : PagerAdapter() {

    interface OnClickListener {
        fun onClick()
    }

    interface OnTouchListener {
        fun onTouchDown()
        fun onTouchUp()
    }

    fun setOnClickListener(newOnClickListener: OnClickListener) {
        onClickListener = newOnClickListener
    }

    fun setOnTouchListener(newOnTouchListener: OnTouchListener) {
        onTouchListener = newOnTouchListener
    }

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    @SuppressLint("ClickableViewAccessibility")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        if (images[position].isNotEmpty()) {
            Picasso.get().load(images[position]).into(imageView)
        }
        // Returning false keeps the tap reaching the click listener.
        imageView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> onTouchListener.onTouchDown()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onTouchListener.onTouchUp()
            }
            false
        }
        imageView.setOnClickListener { onClickListener.onClick() }
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
