/*
 * Holds the views of one offer card, so its background, headings and button label can be bound
 * without searching the row again.
 */
package app.android.idealz.com.screens.main.fragments.offers.adapters.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.R

/** One offer card: coloured background, headings and the action button. */
class OffersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val bgImageView: ImageView = itemView.findViewById(R.id.offers_bg_image)
    val headingTitle: TextView = itemView.findViewById(R.id.heading_title_text_view)
    val mainHeading: TextView = itemView.findViewById(R.id.main_heading_text_view)
    val subHeading: TextView = itemView.findViewById(R.id.sub_heading_text_view)
    /**
     * The tappable area is this LinearLayout container; buttonText is only the label inside it.
     */
    val button: LinearLayout = itemView.findViewById(R.id.button_layout)
    val buttonText: TextView = itemView.findViewById(R.id.button_text_view)
}
