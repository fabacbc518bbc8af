package app.android.idealz.com.screens.favorites.adapters

import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import app.android.idealz.com.R
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.screens.favorites.adapters.viewholders.FavoritesRecyclerViewHolder

/**
 * Counts a wish-list row down to its campaign's end, a tick a second, as hours (not wrapped at
 * 24), minutes and seconds. At the end the row shows the time limit as reached.
 */
class FavoritesCountDownTimer(
    private val holder: FavoritesRecyclerViewHolder,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        holder.timerHoursTextView.text = UIHelper.get2DigitsNumber((seconds / 3600).toInt())
        holder.timerMinsTextView.text = UIHelper.get2DigitsNumber(((seconds % 3600) / 60).toInt())
        holder.timerSecsTextView.text = UIHelper.get2DigitsNumber((seconds % 60).toInt())
    }

    override fun onFinish() {
        val context = holder.itemView.context
        holder.timerLinearLayout.visibility = View.INVISIBLE
        holder.closingInTextView.text = ContentHelper.fetchString("closed_time_limit_reached", context)
        holder.closingInTextView.setTextColor(ContextCompat.getColor(context, R.color.colorLightText))
        holder.timerIconImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_clock_grey))
    }
}
