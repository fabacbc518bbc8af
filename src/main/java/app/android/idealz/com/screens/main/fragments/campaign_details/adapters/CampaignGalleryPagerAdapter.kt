package app.android.idealz.com.screens.main.fragments.campaign_details.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

/**
 * The campaign's slider pictures at the top of the details sheet. Taps and presses on a page go to
 * the given listeners, which receive the pressed page.
 */
class CampaignGalleryPagerAdapter(
    context: Context,
    images: ArrayList<String>,
    private val onClickListener: OnClickListener,
    private val onTouchListener: OnTouchListener
) : GalleryPagerAdapter(context, images) {

    interface OnClickListener {
        fun onClick()
    }

    interface OnTouchListener {
        fun onTouchDown(view: View)
        fun onTouchUp(view: View)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = super.instantiateItem(container, position) as View
        // Returning false keeps the tap reaching the click listener.
        page.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> onTouchListener.onTouchDown(view)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onTouchListener.onTouchUp(view)
            }
            false
        }
        page.setOnClickListener { onClickListener.onClick() }
        return page
    }
}
