/*
 * Binds each awaiting-draw campaign to a row and, while its secondsToEnd is positive, runs a
 * one-second CountDownTimer that rewrites the day, hour, minute and second digits. Timers are kept
 * in a map keyed by view holder, so a rebind or recycle cancels the holder's previous timer before
 * the views show another campaign. Each tick writes the remaining seconds back into the campaign
 * object, so a later rebind resumes from that point. setOnParentDestroyed(true) cancels every
 * timer and stops new ones from starting; after that, rows show the hold-tight text.
 */
package app.android.idealz.com.screens_idealz_one.main.fragments.draws.adapters

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaignDraw
import app.android.idealz.com.databinding.IdealzOneDrawsRecyclerItemLayoutBinding
import app.android.idealz.com.events.RxEventsIdealzOne
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.idealz_one.ContentHelperIdealzOne
import com.squareup.picasso.Picasso
import java.util.concurrent.TimeUnit

/**
 * Campaigns waiting for their draw, each counting down in days, hours, minutes and seconds. When a
 * countdown ends the row says to hold tight and DrawTimerFinished asks the screen to reload.
 */
class IdealzOneDrawsRecyclerAdapter(private var mDataSet: ArrayList<VideoCampaignDraw>, private val context: Context) :
    RecyclerView.Adapter<IdealzOneDrawsRecyclerAdapter.DrawViewHolder>() {

    /**
     * When true, binds skip the countdown and show the hold-tight text instead.
     */
    private var parentDestroyed = false
    /**
     * Holds at most one running timer per holder; entries are removed on rebind, on recycle and
     * when the host is destroyed.
     */
    private val timers = HashMap<DrawViewHolder, CountDownTimer>()

    class DrawViewHolder(val binding: IdealzOneDrawsRecyclerItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Swaps the list without notifying; the caller must call a notify method for the rows to
     * change.
     */
    fun setCampaignDraws(draws: ArrayList<VideoCampaignDraw>) {
        mDataSet = draws
    }

    /**
     * Returns the adapter's own list, whose secondsToEnd values the running timers keep lowering.
     */
    fun getCampaignDraws(): ArrayList<VideoCampaignDraw> = mDataSet

    fun setOnParentDestroyed(destroyed: Boolean) {
        parentDestroyed = destroyed
        if (destroyed) {
            timers.values.forEach { it.cancel() }
            timers.clear()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawViewHolder =
        DrawViewHolder(IdealzOneDrawsRecyclerItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DrawViewHolder, position: Int) {
        // Cancels the timer left from this holder's last bind, which would otherwise keep writing
        // another campaign's time into these views.
        timers.remove(holder)?.cancel()
        val draw = mDataSet[position]
        val binding = holder.binding
        UIHelper.clipToOutline(binding.recyclerSoldOutImageViewParent)
        Picasso.get().load(draw.imageUrl).into(binding.recyclerSoldOutImageView)
        binding.recyclerBrandNameTextView.text = draw.brandName
        binding.recyclerPrizeTextView.text = draw.prizeTitle
        binding.recyclerSoldOutUnitsPurchasedTextView.text = String.format(
            ContentHelperIdealzOne.fetchString("_s_entries_given", context), UIHelper.getFormattedNumber(draw.unitsPurchased)
        )
        binding.drawHappeningInTextView.text = ContentHelperIdealzOne.fetchString("draw_happening_in", context)
        binding.recyclerHoldTightTextView.text = ContentHelperIdealzOne.fetchString("hold_tight", context)

        if (draw.secondsToEnd > 0 && !parentDestroyed) {
            showTimer(binding, true)
            // For example, secondsToEnd 90061 starts a 90,061,000 ms timer that ticks every 1000
            // ms.
            timers[holder] = object : CountDownTimer(TimeUnit.SECONDS.toMillis(draw.secondsToEnd.toLong()), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Written back so that a rebind, or a caller of getCampaignDraws, sees the
                    // remaining time rather than the starting value.
                    draw.secondsToEnd = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toInt()
                    // Days are not wrapped, while hours, minutes and seconds are taken modulo 24,
                    // 60 and 60, so 90,061,000 ms shows 01 01 01 01.
                    binding.recyclerTimerDaysTextView.text = UIHelper.get2DigitsNumber(TimeUnit.MILLISECONDS.toDays(millisUntilFinished).toInt())
                    binding.recyclerTimerHoursTextView.text = UIHelper.get2DigitsNumber((TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24).toInt())
                    binding.recyclerTimerMinsTextView.text = UIHelper.get2DigitsNumber((TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60).toInt())
                    binding.recyclerTimerSecsTextView.text = UIHelper.get2DigitsNumber((TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60).toInt())
                }

                override fun onFinish() {
                    // Zeroing the value keeps a later rebind from starting a timer again for this
                    // campaign.
                    draw.secondsToEnd = 0
                    showTimer(binding, false)
                    RxBus.publish(RxEventsIdealzOne.DrawTimerFinished())
                }
            }.start()
        } else {
            showTimer(binding, false)
        }
    }

    /**
     * Running shows the heading and the digits and hides hold-tight; not running does the
     * opposite.
     */
    private fun showTimer(binding: IdealzOneDrawsRecyclerItemLayoutBinding, running: Boolean) {
        binding.drawHappeningLinearLayout.visibility = if (running) View.VISIBLE else View.GONE
        binding.recyclerTimerLinearLayout.visibility = if (running) View.VISIBLE else View.GONE
        binding.recyclerHoldTightTextView.visibility = if (running) View.GONE else View.VISIBLE
    }

    override fun onViewRecycled(holder: DrawViewHolder) {
        timers.remove(holder)?.cancel()
        super.onViewRecycled(holder)
    }

    override fun getItemCount(): Int = mDataSet.size
}
