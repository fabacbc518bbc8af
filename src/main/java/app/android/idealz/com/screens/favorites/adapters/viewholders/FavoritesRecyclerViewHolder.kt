/*
 * Holds the views of one wish-list campaign row, looked up once by id when the holder is created,
 * so binding code and FavoritesCountDownTimer write to fields instead of searching the row again
 * on every bind.
 */
package app.android.idealz.com.screens.favorites.adapters.viewholders

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.R

/**
 * One wish-list row. countDownTimer is the row's running countdown, if any, so a rebind can stop
 * it before starting another.
 */
class FavoritesRecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val favoriteCampaignAddToCartButton: ImageView = itemView.findViewById(R.id.favorites_recycler_add_to_cart_imageView)
    val favoriteCampaignDeleteButton: ImageView = itemView.findViewById(R.id.favorites_recycler_delete_imageView)
    val favoriteCampaignProductTextView: TextView = itemView.findViewById(R.id.favorites_recycler_campaign_product_text_view)
    val favoriteCampaignPrizeTextView: TextView = itemView.findViewById(R.id.favorites_recycler_prize_text_view)
    val favoriteCampaignImageView: ImageView = itemView.findViewById(R.id.favorites_recycler_product_image_view)
    val favoriteCampaignProgressBar: ProgressBar = itemView.findViewById(R.id.favorites_recycler_progressBar)
    val favoritesInfoGraphicsLinearLayout: LinearLayout = itemView.findViewById(R.id.favorites_recycler_info_graphics_linearLayout)
    val favoritesTimeBasedLayout: LinearLayout = itemView.findViewById(R.id.favorites_recycler_time_based_layout)
    val favoritesSoldOutOfTextView: TextView = itemView.findViewById(R.id.favorites_recycler_sold_out_of_text_view)
    val favoritesTotalTextView: TextView = itemView.findViewById(R.id.favorites_recycler_total_text_view)
    val favoritesProductPrice: TextView = itemView.findViewById(R.id.favorites_recycler_product_price_text_view)
    val favoritesProductImageRelativeLayout: RelativeLayout = itemView.findViewById(R.id.favorites_recycler_product_image_relativeLayout)
    /**
     * These three views are what FavoritesCountDownTimer changes at the end: it hides the timer
     * layout, sets the time-limit-reached string in a lighter colour and shows a grey clock icon.
     */
    val closingInTextView: TextView = itemView.findViewById(R.id.favorites_recycler_closing_in_text_view)
    val timerLinearLayout: LinearLayout = itemView.findViewById(R.id.favorites_recycler_timer_linearLayout)
    val timerIconImageView: ImageView = itemView.findViewById(R.id.favorites_recycler_timer_icon_imageView)
    /**
     * Written on each timer tick; with 3725 seconds left they get hours 1, minutes 2 and seconds
     * 5, each passed through UIHelper.get2DigitsNumber.
     */
    val timerHoursTextView: TextView = itemView.findViewById(R.id.favorites_recycler_timer_hour_text_view)
    val timerMinsTextView: TextView = itemView.findViewById(R.id.favorites_recycler_timer_min_text_view)
    val timerSecsTextView: TextView = itemView.findViewById(R.id.favorites_recycler_timer_sec_text_view)
    /**
     * Null until a countdown is started for this holder; as holders are recycled, a timer left
     * running would keep writing its ticks into whichever campaign the row shows next.
     */
    var countDownTimer: CountDownTimer? = null
}
