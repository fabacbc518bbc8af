package app.android.idealz.com.screens.main.fragments.home.adapters.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.R

import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.material.button.MaterialButton

/** One page of the hero banner carousel: an image or a video with the prize title and a details button. */
class HeroBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val bannerImageView: ImageView = itemView.findViewById(R.id.hero_banner_image_view)
    val bannerVideoView: StyledPlayerView = itemView.findViewById(R.id.hero_banner_exo_player)
    val bannerWinTV: TextView = itemView.findViewById(R.id.hero_banner_win_text_view)
    val bannerTitle: TextView = itemView.findViewById(R.id.hero_banner_title_text_view)
    val bannerDescTextView: TextView = itemView.findViewById(R.id.hero_banner_desc_text_view)
    val bannerDetailsButton: MaterialButton = itemView.findViewById(R.id.hero_banner_details_button)
}
