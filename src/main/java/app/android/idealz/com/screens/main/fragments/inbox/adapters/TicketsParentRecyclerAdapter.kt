/*
 * Binds a list of campaign ticket records to expandable ticket cards in the inbox. Each card shows
 * the prize, product, purchase date and a sold-or-draw status line. It may also show a countdown,
 * a nested list of the user's extra tickets, a buy-more button with a coloured sold-percentage
 * bar, or a draw-result panel that replaces the card once a winner is known. Expand state lives in
 * each record's mExpanded flag: taps flip it and ask RecyclerView to rebind. Countdown timers
 * start in onViewAttachedToWindow, stop in onViewDetachedFromWindow and are kept on the holder,
 * and one spring is shared by all cards for the press effect.
 */
package app.android.idealz.com.screens.main.fragments.inbox.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.R
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.database.models.CampaignTicket
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.DateAndTimeFormatHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.adapters.SpringHelper
import app.android.idealz.com.network.models.response.DashboardProductsAPIResponse
import app.android.idealz.com.screens.main.fragments.inbox.adapters.viewholders.TicketsParentRecyclerViewHolder
import com.facebook.rebound.SpringSystem
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import java.util.concurrent.TimeUnit

/**
 * mDataSet is used by position throughout, and its records are changed in place: mExpanded is
 * toggled by taps and mSecondsToEnd is refreshed from the database when a row is attached.
 */
class TicketsParentRecyclerAdapter(var mDataSet: MutableList<CampaignTicket>, val context: Activity) :
    RecyclerView.Adapter<TicketsParentRecyclerViewHolder>() {
    /**
     * Reassigned on every bind, so it refers to the most recently bound row.
     * onViewAttachedToWindow and onViewDetachedFromWindow use their own holder parameter, which
     * shadows this field.
     */
    lateinit var holder: TicketsParentRecyclerViewHolder
    /**
     * One spring serves every card. On each press it drops its old listeners and attaches a
     * SpringHelper for the pressed card, so only one card animates at a time.
     */
    private val spring = SpringSystem.create().createSpring()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TicketsParentRecyclerViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(
            R.layout.ticket_recycler_item,
            parent, false
        )
        return TicketsParentRecyclerViewHolder(rootView)
    }

    override fun getItemCount() = mDataSet.size

    override fun onBindViewHolder(
        holderParent: TicketsParentRecyclerViewHolder,
        position: Int
    ) {
        // The whole bind writes to the shared field, so views are reached through it rather than
        // the parameter, except inside the touch listener, which captures holderParent.
        holder = holderParent
        UIHelper.clipToOutline(holder.buyMoreLinearLayout)
        UIHelper.clipToOutline(holder.seeAllLinearLayout)

        // The localized strings fetched through ContentHelper act as format patterns, and the
        // record values are substituted into them.
        holder.campaignTitleTextView.text =
            String.format(
                ContentHelper.fetchString("prize_s", context),
                mDataSet[position].mPrize
            )
        holder.ticketNumberTextView.text = mDataSet[position].mTicketNumber
        holder.productTitleTextView.text =
            String.format(
                ContentHelper.fetchString("product_s", context),
                mDataSet[position].mProductName
            )
        holder.purchaseDateTextView.text =
            DateAndTimeFormatHelper.getFormattedDateAndTime(mDataSet[position].mLastDatePurchased)

        holder.ticketNumberTitle.text = ContentHelper.fetchString("ticket_no", context)

        // Status rules: closed with no draw date shows sold out and waiting for draw; closed with
        // a draw date shows sold out and the draw date. Any open record, even one with a draw
        // date, shows sold/total counts. These texts are written before the time-limited branch,
        // so they are filled in for both kinds of campaign.
        if (mDataSet[position].mIsClosed && mDataSet[position].mDrawDate.isEmpty()) {
            holder.soldTextView.text = ContentHelper.fetchString("sold_out", context)
            holder.totalTextView.text =
                String.format(ContentHelper.fetchString("waiting_for_draw", context))
        } else if (mDataSet[position].mDrawDate.isNotEmpty() && mDataSet[position].mIsClosed) {
            holder.soldTextView.text = ContentHelper.fetchString("sold_out", context)
            holder.totalTextView.text =
                String.format(
                    ContentHelper.fetchString("draw_on_android", context),
                    DateAndTimeFormatHelper.getFormattedTicketDateAndTime(mDataSet[position].mDrawDate)
                )
        } else {
            // Sold count is total minus remaining; for example a total of 500 and 120 remaining
            // gives 380, shown with "out of 500" in the line below.
            holder.soldTextView.text =
                String.format(
                    ContentHelper.fetchString("sold_android", context),
                    UIHelper.getFormattedNumber(
                        mDataSet[position].mTotal.toInt() - mDataSet[position].mRemaining.toInt()
                    )
                )
            holder.totalTextView.text =
                String.format(
                    ContentHelper.fetchString("out_of_android", context),
                    UIHelper.getFormattedNumber(mDataSet[position].mTotal.toInt())
                )
        }

        // Time-limited campaigns hide the sold/total infographic and instead use the clock row,
        // which is shown only when mShowTimer is set.
        if (mDataSet[position].isTimeLimited) {
            holder.infoGraphLinearLayout.visibility = View.GONE

            if (mDataSet[position].mShowTimer) {
                // Live countdown only while the campaign is open and has seconds left; this
                // matches the condition onViewAttachedToWindow checks before starting a timer.
                if (!mDataSet[position].mIsClosed && mDataSet[position].mSecondsToEnd > 0) {
                    holder.closingInTextView.text = ContentHelper.fetchString("closing_in", context)
                    holder.timerLinearLayout.visibility = View.VISIBLE
                    holder.closingInTextView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimaryDark
                        )
                    )
                    holder.timeBasedIconImageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_clock_orange
                        )
                    )
                } else {
                    // Once time has run out or the campaign is closed, the row shows the draw date
                    // if one is known, otherwise the time-limit-reached message.
                    if (mDataSet[position].mDrawDate.isNotEmpty()) {
                        holder.closingInTextView.text =
                            String.format(
                                ContentHelper.fetchString("draw_on_android", context),
                                DateAndTimeFormatHelper.getFormattedTicketDateAndTime(
                                    mDataSet[position].mDrawDate
                                )
                            )
                    } else {
                        holder.closingInTextView.text =
                            ContentHelper.fetchString("closed_time_limit_reached", context)
                    }
                    // INVISIBLE rather than GONE keeps the timer's space, so the row layout does
                    // not shift between states.
                    holder.timerLinearLayout.visibility = View.INVISIBLE
                    holder.closingInTextView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorLightText
                        )
                    )
                    holder.timeBasedIconImageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_clock_grey
                        )
                    )
                }
                holder.timeBasedLinearLayout.visibility = View.VISIBLE
            } else {
                holder.timeBasedLinearLayout.visibility = View.GONE
            }

        } else {
            // Non-time-limited campaigns show the infographic and hide the clock row, then set the
            // same status texts as the block above.
            holder.infoGraphLinearLayout.visibility = View.VISIBLE
            holder.timeBasedLinearLayout.visibility = View.GONE
            if (mDataSet[position].mIsClosed && mDataSet[position].mDrawDate.isEmpty()) {
                holder.soldTextView.text = ContentHelper.fetchString("sold_out", context)
                holder.totalTextView.text =
                    String.format(ContentHelper.fetchString("waiting_for_draw", context))
            } else if (mDataSet[position].mDrawDate.isNotEmpty() && mDataSet[position].mIsClosed) {
                holder.soldTextView.text = ContentHelper.fetchString("sold_out", context)
                holder.totalTextView.text =
                    String.format(
                        ContentHelper.fetchString("draw_on_android", context),
                        DateAndTimeFormatHelper.getFormattedTicketDateAndTime(mDataSet[position].mDrawDate)
                    )
            } else {
                holder.soldTextView.text =
                    String.format(
                        ContentHelper.fetchString("sold_android", context),
                        UIHelper.getFormattedNumber(
                            mDataSet[position].mTotal.toInt() - mDataSet[position].mRemaining.toInt()
                        )
                    )
                holder.totalTextView.text =
                    String.format(
                        ContentHelper.fetchString("out_of_android", context),
                        UIHelper.getFormattedNumber(mDataSet[position].mTotal.toInt())
                    )
            }
        }

        if (mDataSet[position].mImage.isNotEmpty()) {
            Picasso.get().load(mDataSet[position].mImage)
                .into(holder.campaignImageImageView)
            holder.campaignImageImageView.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the image slot's size, so cards without an image line up with those
            // that have one.
            holder.campaignImageImageView.visibility = View.INVISIBLE
        }

        // setup child ticket recycler view
        val manager = LinearLayoutManager(context)
        // The child list is reversed twice: asReversed below flips the data, and reverseLayout
        // draws item 0 at the bottom. For tickets [A,B,C,D] the adapter gets [D,C,B] and the
        // screen shows B, C, D from top to bottom.
        manager.reverseLayout = true
        holder.childTicketsRecyclerView.layoutManager = manager

        holder.numTickets.text = mDataSet[position].mTickets.size.toString()

        // The first ticket is left out of the nested list. mTickets must hold at least one entry,
        // because with zero entries subList(1, 0) throws. toMutableList copies the range, so the
        // child adapter does not share the record's list.
        val adapter = TicketsChildRecyclerAdapter(
            mDataSet[position].mTickets.subList(
                1,
                mDataSet[position].mTickets.size
            ).toMutableList().asReversed(),
            context
        )
        // For the four-ticket example, totalItems is 3 while numTickets above shows 4.
        adapter.totalItems = mDataSet[position].mTickets.size - 1
        holder.childTicketsRecyclerView.adapter = adapter

        // Expanded with extra tickets: the see-all/buy-more bar is anchored below the nested
        // ticket list, and its label becomes close.
        if (mDataSet[position].mExpanded && mDataSet[position].mTickets.size > 1) {
            // set layout params
            val params =
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
            params.marginEnd = UIHelper.dpToPx(15)
            params.topMargin = UIHelper.dpToPx(10)
            params.bottomMargin = UIHelper.dpToPx(10)
            // Layout params are built fresh on each bind so that rules from the other state, such
            // as the other BELOW anchor, cannot linger on a recycled view.
            params.addRule(RelativeLayout.BELOW, R.id.ticketChildRecyclerView)
            params.addRule(RelativeLayout.ALIGN_PARENT_END)
            holder.seeAllBuyMoreLinearLayout.layoutParams = params

            holder.ticketChildLinearLayout.visibility = View.VISIBLE
            holder.seeAllTextView.text = ContentHelper.fetchString("close", context)
        } else {
            // set layout params
            val params =
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
            params.marginEnd = UIHelper.dpToPx(15)

            // Collapsed cards anchor the bar under the main ticket number. A card with a single
            // ticket gets a negative 5dp top margin, which pulls the bar up into the space the
            // hidden list would use.
            if (mDataSet[position].mTickets.size > 1)
                params.topMargin = UIHelper.dpToPx(15)
            else
                params.topMargin = -UIHelper.dpToPx(5)

            params.bottomMargin = UIHelper.dpToPx(10)
            params.addRule(RelativeLayout.BELOW, R.id.ticketNumberLinearLayout)
            params.addRule(RelativeLayout.ALIGN_PARENT_END)
            holder.seeAllBuyMoreLinearLayout.layoutParams = params

            holder.ticketChildLinearLayout.visibility = View.GONE
            holder.seeAllTextView.text = ContentHelper.fetchString("see_all", context)
        }

        // Buy more is offered only for open, non-weekly campaigns. The bar colour follows sold
        // percentage: below 30 is green, 30 to 59 is yellow, and 60 or more uses the default
        // drawable (for example 45 gives yellow).
        if (!mDataSet[position].mIsClosed && !mDataSet[position].mIsWeeklyCampaign) {
            holder.buyMoreLinearLayout.visibility = View.VISIBLE
            holder.soldProgressBar.progress = mDataSet[position].mSoldPercentage
            // The lambda captures the bind-time position and publishes the campaign id on the
            // app-wide RxBus for whoever opens the detail screen.
            holder.buyMoreLinearLayout.setOnClickListener {
                RxBus.publish(RxEvents.OpenCampaignDetail(mDataSet[position].mCampaignId))
            }

            if (mDataSet[position].mSoldPercentage < 30) {
                holder.soldProgressBar.progressDrawable =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.horizontal_green_progress
                    )
            } else if (mDataSet[position].mSoldPercentage < 60) {
                holder.soldProgressBar.progressDrawable =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.horizontal_yellow_progress
                    )
            } else {
                holder.soldProgressBar.progressDrawable =
                    ContextCompat.getDrawable(context, R.drawable.horizontal_progress)
            }
        } else {
            // Closed or weekly: the listener is cleared because the view may carry one from an
            // earlier bind, and the bar is pinned full.
            holder.buyMoreLinearLayout.visibility = View.GONE
            holder.buyMoreLinearLayout.setOnClickListener(null)
            holder.soldProgressBar.progress = 100
            holder.soldProgressBar.progressDrawable =
                ContextCompat.getDrawable(context, R.drawable.horizontal_progress)
        }

        // Once both winner name and winning ticket are known, the draw-result panel replaces the
        // ticket card, stack, see-all bar and count.
        if (mDataSet[position].mWinnerName.isNotEmpty() &&
            mDataSet[position].mWinnerTicket.isNotEmpty()
        ) {
            holder.drawResultLinearLayout.visibility = View.VISIBLE
            holder.ticketParentRelativeLayout.visibility = View.GONE
            holder.stackView.visibility = View.GONE
            holder.seeAllBuyMoreLinearLayout.visibility = View.GONE
            holder.numTickets.visibility = View.GONE

            // mIsWinnerCongrats selects the winner styling; the other branch shows a neutral
            // result naming the winner.
            if (mDataSet[position].mIsWinnerCongrats) {
                holder.drawResultLinearLayout.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.tickets_winner_bg
                    )
                holder.drawResultTitle.text =
                    ContentHelper.fetchString("congratulations_ex", context)
                holder.drawResultTextDrawDate.text =
                    String.format(
                        ContentHelper.fetchString("winner_draw_date_text", context),
                        DateAndTimeFormatHelper.getFormattedTimeAndDate(mDataSet[position].mWinnerAnnouncementDate)
                    )
                holder.drawResultTextBottom.text =
                    ContentHelper.fetchString("winner_bottom_text", context)

                // multiWinnerPrizeMapping is a JSON array stored on the record and parsed on each
                // bind; a null result is handled like a single winner.
                val multiWinnerPrizeMapping = Gson().fromJson(
                    mDataSet[position].multiWinnerPrizeMapping,
                    Array<DashboardProductsAPIResponse.CMultiWinnerPrizeMapping>::class.java
                )
                // With more than one winner, the prize and ticket shown are taken from the entry
                // whose winnerCustomerNumber matches the stored customer number. An empty string
                // is used if none matches, and customerNo must be set, since !! throws otherwise.
                if (multiWinnerPrizeMapping != null && multiWinnerPrizeMapping.size > 1) {
                    holder.drawResultTextBottom.visibility = View.VISIBLE
                    holder.drawResultTextBottom.text =
                        ContentHelper.fetchString("draw_result_bottom_text", context)

                    holder.drawResultTextMiddle.text =
                        String.format(
                            ContentHelper.fetchString("winner_middle_text", context),
                            multiWinnerPrizeMapping.find { winner ->
                                winner.winnerCustomerNumber == AppSharedPreferences.customerNo!!
                            }?.prizeTitle ?: ""
                        )

                    holder.drawResultTextCoupon.text =
                        String.format(
                            ContentHelper.fetchString("winner_coupon_text", context),
                            multiWinnerPrizeMapping.find { winner ->
                                winner.winnerCustomerNumber == AppSharedPreferences.customerNo!!
                            }?.winnerTicketNumber ?: ""
                        )
                } else {
                    // Single winner: the campaign's own prize and winning ticket are used
                    // directly.
                    holder.drawResultTextBottom.visibility = View.GONE

                    holder.drawResultTextMiddle.text =
                        String.format(
                            ContentHelper.fetchString("winner_middle_text", context),
                            mDataSet[position].mPrize
                        )

                    holder.drawResultTextCoupon.text =
                        String.format(
                            ContentHelper.fetchString("winner_coupon_text", context),
                            mDataSet[position].mWinnerTicket
                        )
                }
            } else {
                holder.drawResultLinearLayout.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.tickets_draw_results_bg
                    )
                holder.drawResultTitle.text =
                    ContentHelper.fetchString("draw_result", context)
                holder.drawResultTextMiddle.text =
                    String.format(
                        ContentHelper.fetchString("draw_result_middle_text_new", context),
                        mDataSet[position].mPrize,
                        mDataSet[position].mWinnerName
                    )
                holder.drawResultTextCoupon.text =
                    String.format(
                        ContentHelper.fetchString("winner_coupon_text", context),
                        mDataSet[position].mWinnerTicket
                    )
                holder.drawResultTextDrawDate.text =
                    String.format(
                        ContentHelper.fetchString("winner_draw_date_text", context),
                        DateAndTimeFormatHelper.getFormattedTimeAndDate(mDataSet[position].mWinnerAnnouncementDate)
                    )

                // Same parse as the winner branch, used here only to decide whether the
                // multi-winner note is shown.
                val multiWinnerPrizeMapping = Gson().fromJson(
                    mDataSet[position].multiWinnerPrizeMapping,
                    Array<DashboardProductsAPIResponse.CMultiWinnerPrizeMapping>::class.java
                )
                if (multiWinnerPrizeMapping != null && multiWinnerPrizeMapping.size > 1) {
                    holder.drawResultTextBottom.visibility = View.VISIBLE
                    holder.drawResultTextBottom.text =
                        ContentHelper.fetchString("draw_result_bottom_text", context)
                } else {
                    holder.drawResultTextBottom.visibility = View.GONE
                }
            }

            // A finished draw cannot be expanded, so handlers from an earlier bind of this view
            // are removed.
            holder.ticketParentRelativeLayout.setOnClickListener(null)
            holder.ticketParentRelativeLayout.setOnTouchListener(null)
            holder.seeAllLinearLayout.setOnTouchListener(null)
        } else {
            holder.drawResultLinearLayout.visibility = View.GONE
            holder.ticketParentRelativeLayout.visibility = View.VISIBLE
            holder.numTickets.visibility = View.VISIBLE
            holder.seeAllBuyMoreLinearLayout.visibility = View.VISIBLE

            // Expanding is possible only when there are extra tickets to reveal; otherwise any
            // handlers left from an earlier bind are removed.
            if (mDataSet[position].mTickets.size > 1) {
                // Press feedback: ACTION_DOWN drives the spring to 0.06 on this card, and release
                // or cancel returns it to 0.
                holder.ticketParentRelativeLayout.setOnTouchListener { _, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            spring.removeAllListeners()
                            spring.addListener(SpringHelper(holderParent.ticketParentRelativeLayout))
                            spring.endValue = 0.06
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            spring.endValue = 0.0
                        }
                    }

                    // Returning false leaves the event unconsumed, so the click listener below
                    // still fires after the press animation.
                    false
                }

                holder.ticketParentRelativeLayout.setOnClickListener {
                    UIHelper.hideSoftKeyboard(context)
                    // Flips the expand flag in the data, then rebinds so the layout branch above
                    // is applied. The position is the one captured when this view was bound.
                    mDataSet[position].mExpanded = !mDataSet[position].mExpanded
                    // Tablets refresh every row, while other devices refresh only this one.
                    if (UIHelper.isTablet(context)) {
                        notifyDataSetChanged()
                    } else {
                        notifyItemChanged(position)
                    }
                }

                holder.seeAllLinearLayout.setOnClickListener {
                    mDataSet[position].mExpanded = !mDataSet[position].mExpanded
                    if (UIHelper.isTablet(context)) {
                        notifyDataSetChanged()
                    } else {
                        notifyItemChanged(position)
                    }
                }
            } else {
                holder.ticketParentRelativeLayout.setOnClickListener(null)
                holder.ticketParentRelativeLayout.setOnTouchListener(null)
                holder.seeAllLinearLayout.setOnTouchListener(null)
            }

            // The stack graphic appears only for collapsed cards with extra tickets. Single-ticket
            // cards hide both it and see-all but keep their space.
            if (mDataSet[position].mExpanded && mDataSet[position].mTickets.size > 1) {
                holder.stackView.visibility = View.INVISIBLE
                holder.seeAllLinearLayout.visibility = View.VISIBLE
            } else if (mDataSet[position].mTickets.size <= 1) {
                holder.seeAllLinearLayout.visibility = View.INVISIBLE
                holder.stackView.visibility = View.INVISIBLE
            } else {
                holder.stackView.visibility = View.VISIBLE
                holder.seeAllLinearLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Starts the countdown for a row coming on screen, with the same eligibility test as the clock
     * row in onBindViewHolder.
     */
    override fun onViewAttachedToWindow(holder: TicketsParentRecyclerViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (mDataSet[holder.bindingAdapterPosition].isTimeLimited && mDataSet[holder.bindingAdapterPosition].mSecondsToEnd > 0 && !mDataSet[holder.bindingAdapterPosition].mIsClosed && mDataSet[holder.bindingAdapterPosition].mShowTimer) {
            // The start is posted to the timer view's queue and the position is rechecked there,
            // because the row may have lost its adapter position before the runnable runs.
            holder.timerHoursTextView.post {
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // Cancelling any previous timer first means a re-attached row never runs two
                    // countdowns on the same views.
                    if (holder.countDownTimer != null) {
                        holder.countDownTimer!!.cancel()
                    }

                    // refresh the remaining seconds from the stored campaign, if available
                    try {
                        // The stored campaign, when found, supplies a newer seconds count, which
                        // is written back into the record. Any exception is swallowed, so the
                        // record's existing value is used instead.
                        val campaign =
                            AppDatabase.APP_DATABASE!!.campaignDao()
                                .findCampaign(mDataSet[holder.bindingAdapterPosition].mCampaignId)
                        if (campaign != null) {
                            mDataSet[holder.bindingAdapterPosition].mSecondsToEnd =
                                campaign.mSecondsToEnd
                        }
                    } catch (e: Exception) {

                    }

                    // For example 3725 seconds becomes 3,725,000 milliseconds for the timer.
                    val millis = TimeUnit.SECONDS.toMillis(
                        mDataSet[holder.bindingAdapterPosition].mSecondsToEnd.toLong()
                    )

                    // The value start() returns is kept on the holder so that a later attach or
                    // the detach callback can cancel it.
                    holder.countDownTimer = TicketCountDownTimer(holder, millis).start()
                }
            }
        }
    }

    /**
     * Stops the countdown when the row leaves the screen, so off-screen rows do not keep updating
     * views.
     */
    override fun onViewDetachedFromWindow(holder: TicketsParentRecyclerViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.countDownTimer?.cancel()
    }

    /**
     * Ids are simply positions, so they follow the slot and not the record.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position is its own view type, so RecyclerView reuses a holder only for the same
     * position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
