package app.android.idealz.com.screens.favorites.adapters.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.R

/** The list's title row with a back button, for a list opened on its own screen. */
class TitleViewHolderWithBack(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleBack: ImageView = itemView.findViewById(R.id.title_with_back)
    val titleTextView: TextView = itemView.findViewById(R.id.title_with_back_text_view)
}
