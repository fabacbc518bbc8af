/*
 * Finds the title row's text view once, when the holder is built, for the adapter to fill.
 */
package app.android.idealz.com.screens.favorites.adapters.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.R

/** The list's title row. */
class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleTextView: TextView = itemView.findViewById(R.id.title_text_view)
}
