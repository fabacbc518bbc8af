/*
 * Shows the wishlist as a list with a title row at adapter position 0 and one card per favorite
 * after it, so position p always maps to mDataSet[p - 1]. onBindViewHolder fills each card from
 * its Favorite, choosing a countdown layout for time-limited campaigns or a sold/total layout
 * otherwise, and either calls setupFavouriteData to wire the cart button and image taps or clears
 * those listeners. Deleting goes through FavoritesPresenter, reloads mDataSet from it and
 * announces the change on RxBus and to the listeners, while adding to cart goes through
 * CartPresenter. Countdown timers start when a card attaches to the window and are cancelled when
 * it detaches.
 */
package app.android.idealz.com.screens.favorites.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.R
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.database.models.Favorite
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.DateAndTimeFormatHelper
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.adapters.SpringHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.presenters.CartPresenter
import app.android.idealz.com.presenters.FavoritesPresenter
import app.android.idealz.com.screens.favorites.adapters.viewholders.FavoritesRecyclerViewHolder
import app.android.idealz.com.screens.favorites.adapters.viewholders.TitleViewHolder
import app.android.idealz.com.screens.favorites.adapters.viewholders.TitleViewHolderWithBack
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringSystem
import com.squareup.picasso.Picasso
import java.util.concurrent.TimeUnit

/**
 * The four listener arguments are called back from click handlers inside the rows, so the owner
 * learns about removals, an emptied list and cart additions without observing the data set itself.
 */
class FavoritesRecyclerAdapter(
    var mDataSet: List<Favorite>,
    private val context: Activity,
    private val allItemsRemovedListener: AllItemsRemovedListener,
    private val itemRemovedFromFavorites: ItemRemovedFromFavorites,
    private val itemAddedToCartListener: ItemAddedToCartListener,
    private val inAppNav: Boolean
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only set through setOnBackPressedListener; tapping the back button of a
     * TitleViewHolderWithBack before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var onBackPressListener: OnBackPressedListener
    private val cartPresenter = CartPresenter()
    private val favoritesPresenter = FavoritesPresenter()
    /**
     * One spring is shared by every row, so only the most recently pressed image is animated by it
     * at any time.
     */
    private val spring: Spring = SpringSystem.create().createSpring()
    /**
     * Read only in onCreateViewHolder, so it must be set before the title row is first created to
     * pick the layout with a back button.
     */
    var fromNav: Boolean = false
    /**
     * When true, prices are formatted with PriceHelper.getPreviousFormattedPrice instead of
     * getFormattedPrice.
     */
    var currencyChanged: Boolean = false


    /**
     * Replaces the list without notifying RecyclerView, so the caller has to trigger a notify call
     * for the change to show.
     */
    fun setDataSet(newDataSet: List<Favorite>) {
        mDataSet = newDataSet
    }

    fun setOnBackPressedListener(newBackPressedListener: OnBackPressedListener) {
        onBackPressListener = newBackPressedListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // View type 0 is only ever the title row, as returned by getItemViewType for position 0.
        return if (viewType == 0) {
            if(fromNav) {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.fragments_title_with_back_layout, parent, false)
                TitleViewHolderWithBack(view)
            } else {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.fragments_title_layout, parent, false)
                TitleViewHolder(view)
            }
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.favorites_recycler_item, parent, false)
            FavoritesRecyclerViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        // The extra item is the title row, so an empty list still shows one row.
        return mDataSet.size + 1
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        if (holder is FavoritesRecyclerViewHolder) {
            // Shifts past the title row, e.g. adapter position 3 shows mDataSet[2].
            val pos = position - 1

            UIHelper.clipToOutline(holder.favoriteCampaignAddToCartButton)
            UIHelper.clipToOutline(holder.favoriteCampaignDeleteButton)

            holder.favoriteCampaignProductTextView.text = mDataSet[pos].mProductName
            holder.favoriteCampaignPrizeTextView.text = mDataSet[pos].mPrize

            if(mDataSet[pos].mImage.isNotEmpty()) {
                holder.favoriteCampaignImageView.visibility = View.VISIBLE
                Picasso.get().load(mDataSet[pos].mImage).into(holder.favoriteCampaignImageView)
            } else {
                holder.favoriteCampaignImageView.visibility = View.INVISIBLE
            }

            holder.favoriteCampaignProgressBar.progress = mDataSet[pos].mPercentageSold
            // Time-limited campaigns hide the sold/total graphics and, when mShowTimer is set,
            // show the countdown area instead.
            if (mDataSet[pos].isTimeLimited) {
                holder.favoritesInfoGraphicsLinearLayout.visibility = View.INVISIBLE
                if(mDataSet[pos].mShowTimer) {
                    holder.favoritesTimeBasedLayout.visibility = View.VISIBLE
                    // A campaign whose seconds have run out is treated as closed even if mIsClosed
                    // is still false.
                    if (mDataSet[pos].mIsClosed || mDataSet[pos].mSecondsToEnd <= 0) {
                        if (mDataSet[pos].mDrawDate.isNotEmpty()) {
                            holder.closingInTextView.text =
                                String.format(
                                    ContentHelper.fetchString("draw_on_android", context),
                                    DateAndTimeFormatHelper.getFormattedDate(mDataSet[pos].mDrawDate)
                                )
                        } else {
                            holder.closingInTextView.text =
                                ContentHelper.fetchString("closed_time_limit_reached", context)
                        }
                        holder.timerLinearLayout.visibility = View.INVISIBLE
                        holder.closingInTextView.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorLightText
                            )
                        )
                        holder.timerIconImageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_clock_grey
                            )
                        )
                        // Listeners are cleared because rows are recycled and a holder may still
                        // carry listeners from an earlier, open campaign.
                        holder.favoriteCampaignAddToCartButton.alpha = .5f
                        holder.favoriteCampaignAddToCartButton.setOnClickListener(null)
                        holder.favoritesProductImageRelativeLayout.setOnClickListener(null)
                        holder.favoritesProductImageRelativeLayout.setOnTouchListener(null)
                    } else {
                        // Open campaign: the timer row is shown here, while its digits are driven
                        // by the timer started in onViewAttachedToWindow.
                        holder.closingInTextView.text = ContentHelper.fetchString("closing_in", context)
                        holder.timerLinearLayout.visibility = View.VISIBLE
                        holder.closingInTextView.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorPrimaryDark
                            )
                        )
                        holder.timerIconImageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_clock_orange
                            )
                        )

                        setupFavouriteData(holder)
                    }
                } else {
                    holder.favoritesTimeBasedLayout.visibility = View.INVISIBLE
                    setupFavouriteData(holder)
                }
            } else {
                holder.favoritesInfoGraphicsLinearLayout.visibility = View.VISIBLE
                holder.favoritesTimeBasedLayout.visibility = View.INVISIBLE
                // mRemaining and mTotal are parsed with toInt, so a non-numeric value throws here.
                // With nothing left and no draw date the card reads sold out and waiting for the
                // draw.
                if (mDataSet[pos].mRemaining.toInt() == 0 && mDataSet[pos].mDrawDate.isEmpty()) {
                    holder.favoritesSoldOutOfTextView.text =
                        ContentHelper.fetchString("sold_out", context)
                    holder.favoritesTotalTextView.text = String.format(
                        ContentHelper.fetchString("waiting_for_draw", context)
                    )
                } else if (mDataSet[pos].mDrawDate.isNotEmpty() && mDataSet[pos].mRemaining.toInt() == 0) {
                    holder.favoritesSoldOutOfTextView.text =
                        ContentHelper.fetchString("sold_out", context)
                    holder.favoritesTotalTextView.text = String.format(
                        ContentHelper.fetchString("draw_on_android", context),
                        DateAndTimeFormatHelper.getFormattedDate(mDataSet[pos].mDrawDate)
                    )
                } else {
                    // Sold count is total minus remaining, e.g. total 1000 and remaining 250 give
                    // 750 sold out of 1000.
                    holder.favoritesSoldOutOfTextView.text = String.format(
                        ContentHelper.fetchString("sold_android", context),
                        UIHelper.getFormattedNumber(mDataSet[pos].mTotal.toInt() - mDataSet[pos].mRemaining.toInt())
                    )
                    holder.favoritesTotalTextView.text = String.format(
                        ContentHelper.fetchString("out_of_android", context),
                        UIHelper.getFormattedNumber(mDataSet[pos].mTotal.toInt())
                    )
                }

                // A campaign at exactly 100 percent sold gets a dimmed cart button and no tap
                // handlers, matching the closed case above.
                if (mDataSet[pos].mPercentageSold != 100) {
                    setupFavouriteData(holder)
                } else {
                    holder.favoriteCampaignAddToCartButton.alpha = .5f
                    holder.favoriteCampaignAddToCartButton.setOnClickListener(null)
                    holder.favoritesProductImageRelativeLayout.setOnClickListener(null)
                    holder.favoritesProductImageRelativeLayout.setOnTouchListener(null)
                }
            }

            if (!currencyChanged) {
                holder.favoritesProductPrice.text =
                    PriceHelper.getFormattedPrice(mDataSet[pos].mPrice.toDouble())
            } else {
                holder.favoritesProductPrice.text =
                    PriceHelper.getPreviousFormattedPrice(mDataSet[pos].mPrice.toDouble())
            }

            // pos is captured at bind time. The notifyItemRangeChanged call below rebinds the
            // following rows so their captured indices match the shortened list.
            holder.favoriteCampaignDeleteButton.setOnClickListener {
                AnalyticsHelper.logEventsRemoveFromWishlist(
                    mDataSet[pos].mCampaignId,
                    mDataSet[pos].mPrize,
                    mDataSet[pos].mPrice,
                    mDataSet[pos].mProductName,
                    context
                )
                AnalyticsHelper.logGeneralEvents(
                    "commerce",
                    "Wishlist - RemoveFromWishlist",
                    "Wishlist - "+mDataSet[pos].mCampaignId+"-"+mDataSet[pos].mPrize
                )
                favoritesPresenter.removeFromFavoritesUsingFavoriteItem(mDataSet[pos])
                // The adapter takes the presenter's local list after removal instead of deleting
                // from its own list.
                mDataSet = favoritesPresenter.localFavorites
                // The empty-list callback runs before the notify calls, while the title row still
                // remains as the only item.
                if(mDataSet.isEmpty()) {
                    allItemsRemovedListener.onAllItemsRemovedFromFavorites()
                }
                notifyItemRemoved(position)
                // Range count is the new item count, so every row from the removed position onward
                // is rebound.
                notifyItemRangeChanged(position, mDataSet.size + 1)

                RxBus.publish(RxEvents.FavoritesModified())
                RxBus.publish(RxEvents.FavoritesModifiedFromMain())
                itemRemovedFromFavorites.onItemRemovedFromFavorites()
            }

            // Bar colour by progress: below 30 uses the green drawable, 30 to 59 the yellow one,
            // e.g. 45 is yellow, and 60 or more the default drawable.
            if (holder.favoriteCampaignProgressBar.progress < 30) holder.favoriteCampaignProgressBar.progressDrawable =
                ContextCompat.getDrawable(context, R.drawable.horizontal_green_progress)
            else if (holder.favoriteCampaignProgressBar.progress < 60) holder.favoriteCampaignProgressBar.progressDrawable =
                ContextCompat.getDrawable(context, R.drawable.horizontal_yellow_progress) else holder.favoriteCampaignProgressBar.progressDrawable =
                ContextCompat.getDrawable(context, R.drawable.horizontal_progress)
        } else if (holder is TitleViewHolder) {
            holder.titleTextView.text = ContentHelper.fetchString("wishlist", context)
        } else if(holder is TitleViewHolderWithBack) {
            // The back button is only wired on the header variant chosen when fromNav was true.
            UIHelper.clipToOutline(holder.titleBack)
            holder.titleTextView.text = ContentHelper.fetchString("wishlist", context)
            holder.titleBack.setOnClickListener {
                onBackPressListener.onBackPressed()
            }
        }
    }

    /**
     * Called from onBindViewHolder for campaigns that can still be bought, so it also resets the
     * alpha and listeners that the disabled branches set on recycled holders.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupFavouriteData(holder: FavoritesRecyclerViewHolder) {
        // Uses the holder's current position rather than a passed index, so it relies on being
        // called while the holder is bound.
        val pos = holder.bindingAdapterPosition - 1
        holder.favoriteCampaignAddToCartButton.alpha = 1f
        holder.favoriteCampaignAddToCartButton.setOnClickListener {
            AnalyticsHelper.logAdjustEvent("bdpujv")
            AnalyticsHelper.logEventsAddToCart(
                "Wishlist - AddToCart",
                mDataSet[pos].mCampaignId, mDataSet[pos].mPrize, mDataSet[pos].mPrice,
                mDataSet[pos].mProductName,
                context
            )
            AnalyticsHelper.logGeneralEvents(
                "commerce",
                "Wishlist - AddToCart",
                "Wishlist - "+mDataSet[pos].mCampaignId+"-"+mDataSet[pos].mPrize
            )
            cartPresenter.addToCartUsingFavoriteItem(mDataSet[pos])
            itemAddedToCartListener.onItemAddedToCart()
            RxBus.publish(RxEvents.CartModified(true, false))
        }
        // The shared spring is re-targeted to this row on each press, and its listeners are
        // removed first so an earlier row stops following it.
        holder.favoritesProductImageRelativeLayout.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    spring.removeAllListeners()
                    spring.addListener(SpringHelper(holder.favoritesProductImageRelativeLayout))
                    // Pressing drives the spring toward 0.1 and releasing or cancelling returns it
                    // to 0.0, which SpringHelper applies to the image layout.
                    spring.endValue = 0.1
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> // handle touch up event
                    spring.endValue = 0.0
            }
            // Returning false leaves the touch unconsumed, so the click listener below still
            // fires.
            false
        }
        holder.favoritesProductImageRelativeLayout.setOnClickListener {
            holder.favoritesProductImageRelativeLayout.performHapticFeedback(
                HapticFeedbackConstants.VIRTUAL_KEY
            )
            // Opening the campaign detail is left to whatever subscribes to OpenCampaignDetail on
            // RxBus.
            RxBus.publish(
                mDataSet[pos].let { it1 ->
                    RxEvents.OpenCampaignDetail(
                        it1.mCampaignId
                    )
                }
            )
        }
    }

    /**
     * Timers are tied to visibility: they start here and stop in onViewDetachedFromWindow, so
     * off-screen cards do not tick.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is FavoritesRecyclerViewHolder) {
            val pos = holder.bindingAdapterPosition - 1
            // Skips the title row and holders with no position, both of which give a negative
            // index.
            if (pos < 0) return
            if ((mDataSet[pos].isTimeLimited) && (mDataSet[pos].mSecondsToEnd > 0) && (!mDataSet[pos].mIsClosed)) {
                // Posting defers the start until the view is laid out; by then the holder may be
                // unbound, which the NO_POSITION check guards.
                holder.timerHoursTextView.post {
                    if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        // A reattached holder may still hold a timer, and cancelling it prevents
                        // two timers updating the same views.
                        if (holder.countDownTimer != null) holder.countDownTimer!!.cancel()

                        try {
                            // Refreshes the remaining seconds from the stored campaign and writes
                            // them into the Favorite itself. If the database is not set up or the
                            // lookup throws, the exception is ignored and the in-memory value is
                            // used.
                            val campaign =
                                AppDatabase.APP_DATABASE!!.campaignDao().findCampaign(
                                    mDataSet[pos].mCampaignId
                                )
                            if (campaign != null) {
                                val matchedCampaign = mDataSet[pos]
                                matchedCampaign.mSecondsToEnd = campaign.mSecondsToEnd
                            }
                        } catch (_: Exception) {
                        }

                        // 90 seconds to end gives 90000.
                        val millisInFuture = TimeUnit.SECONDS.toMillis(
                            mDataSet[pos].mSecondsToEnd.toLong()
                        )
                        // The started timer is kept on the holder so detaching or a later attach
                        // can cancel it.
                        holder.countDownTimer = FavoritesCountDownTimer(
                            holder, millisInFuture
                        ).start()
                    }
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is FavoritesRecyclerViewHolder) {
            // Nulling the field lets the next attach start a fresh timer.
            holder.countDownTimer?.cancel()
            holder.countDownTimer = null
        }
    }

    /**
     * Position 0 is the title row (type 0) and every other position is a favorite card (type 1).
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                0
            }
            else -> {
                1
            }
        }
    }

    /**
     * Called when the title row's back button is tapped.
     */
    interface OnBackPressedListener {
        fun onBackPressed()
    }

    /**
     * Called after a favorite is removed and the RxBus events are published.
     */
    interface ItemRemovedFromFavorites {
        fun onItemRemovedFromFavorites()
    }

    /**
     * Called only when a deletion leaves mDataSet empty.
     */
    interface AllItemsRemovedListener {
        fun onAllItemsRemovedFromFavorites()
    }

    /**
     * Called after CartPresenter has added the favorite, before the CartModified event is
     * published.
     */
    interface ItemAddedToCartListener {
        fun onItemAddedToCart()
    }
}
