/*
 * Writes a remaining time into a ticket row's hour, minute and second views. onTick splits the
 * remaining milliseconds every second, and onFinish sets all three views to zero.
 */
package app.android.idealz.com.screens.main.fragments.inbox.adapters

import android.os.CountDownTimer

import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.screens.main.fragments.inbox.adapters.viewholders.TicketsParentRecyclerViewHolder

/**
 * Counts a time-limited campaign down in its ticket row, once a second. Hours are not wrapped at
 * 24: 93,725 seconds show as 26:02:05.
 */
class TicketCountDownTimer(private val holder: TicketsParentRecyclerViewHolder, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {

    /**
     * Division truncates: 3,661,999 ms becomes 3661 seconds. That gives 3661 / 3600 = 1 hour,
     * (3661 % 3600) / 60 = 1 minute and 3661 % 60 = 1 second.
     */
    override fun onTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        holder.timerHoursTextView.text = UIHelper.get2DigitsNumber((seconds / 3600).toInt())
        holder.timerMinsTextView.text = UIHelper.get2DigitsNumber(((seconds % 3600) / 60).toInt())
        holder.timerSecsTextView.text = UIHelper.get2DigitsNumber((seconds % 60).toInt())
    }

    override fun onFinish() {
        holder.timerHoursTextView.text = UIHelper.get2DigitsNumber(0)
        holder.timerMinsTextView.text = UIHelper.get2DigitsNumber(0)
        holder.timerSecsTextView.text = UIHelper.get2DigitsNumber(0)
    }
}
