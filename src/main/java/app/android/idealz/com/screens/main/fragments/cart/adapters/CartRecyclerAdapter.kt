/*
 * Binds each cart entry to a row showing prize, product, quantity, price, entry wording, and
 * either a product image or a tinted credit badge. The plus and minus buttons change the quantity
 * through CartPresenter. They update the on-screen quantity text and publish CartChangedProgress
 * on RxBus. The displayed quantity text is what the limit checks and the decrement arithmetic read
 * from. Each row's size options are parsed from JSON into a nested AvailableSizesRecyclerAdapter.
 * Two pieces of state are shared across rows: one spring that drives the press effect of whichever
 * image was touched last, and a map of running pulse animators, so a rebind can cancel a recycled
 * view's old pulse.
 */
package app.android.idealz.com.screens.main.fragments.cart.adapters

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.app.Activity
import android.graphics.Color
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.R
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.adapters.SpringHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.interfaces.OkDialogListener
import app.android.idealz.com.models.CartProduct
import app.android.idealz.com.models.ProductSize
import app.android.idealz.com.presenters.CartPresenter
import app.android.idealz.com.screens.main.fragments.cart.adapters.viewholders.CartRecyclerViewHolder
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringSystem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Picasso
import java.util.ArrayList

/**
 * cartDonated, pulsateAddMore and currencyChanged are only read inside onBindViewHolder, so a
 * change to them shows on a row only when that row is bound again. The minus button removes
 * entries from mDataSet directly.
 */
class CartRecyclerAdapter(
    var mDataSet: ArrayList<CartProduct>,
    var cartDonated: Boolean,
    private val context: Activity,
    private val cartPresenter: CartPresenter,
    private val allItemsRemovedListener: AllItemsRemovedListener,
    private val itemRemovedListener: ItemRemovedListener,
    val cartSyncFinishedListener: CartPresenter.CartSyncFinishedListener,
    private val sizeSelectedListener: AvailableSizesRecyclerAdapter.SizeSelectedListener,
    var pulsateAddMore: Boolean = false
) : RecyclerView.Adapter<CartRecyclerViewHolder>() {
    /**
     * When true, rows format prices with PriceHelper.getPreviousFormattedPrice instead of
     * getFormattedPrice.
     */
    var currencyChanged = false
    /**
     * One spring serves every row, because ACTION_DOWN detaches all listeners and attaches a
     * SpringHelper for the touched image. Only the most recently pressed image follows it.
     */
    private val spring: Spring = SpringSystem.create().createSpring()
    /**
     * Keyed by pulse view, each entry holds both infinite animators started for that view. A
     * rebind or a switch-off can cancel them through this map; without it, recycled views would
     * stack extra endless animations.
     */
    private val pulseAnimators = HashMap<View, List<Animator>>()

    interface AllItemsRemovedListener {
        fun onAllItemsRemovedFromCart()
    }

    /**
     * Called after a row whose quantity reaches zero has been removed from mDataSet.
     */
    interface ItemRemovedListener {
        fun onItemRemoved()
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartRecyclerViewHolder {
        return CartRecyclerViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cart_recycler_item, parent, false)
        )
    }

    /**
     * Every view property set here is set on both branches of each condition, so a recycled holder
     * never keeps a previous item's colour, visibility, image or listener.
     */
    override fun onBindViewHolder(holder: CartRecyclerViewHolder, position: Int) {
        UIHelper.setViewForLocalChange(holder.borderView)
        holder.cartCampaignTitleTextView.text = mDataSet[holder.bindingAdapterPosition].cartItem.mPrize

        // Credit items show a coloured badge instead of the product image. Text colour falls back
        // to white when mBasicsCreditTextColor is blank or unparsable, e.g. "abc" makes
        // Color.parseColor throw, so the text becomes white. The badge tint falls back to grey.
        if (mDataSet[position].cartItem.mCreditApplicable) {
            if (mDataSet[holder.bindingAdapterPosition].cartItem.mBasicsCreditTextColor.isNotEmpty()) {
                holder.basicsCreditTextView.setTextColor(
                    try {
                        Color.parseColor(mDataSet[holder.bindingAdapterPosition].cartItem.mBasicsCreditTextColor)
                    } catch (e: Exception) {
                        Color.parseColor("#FFFFFF")
                    }
                )
                holder.creditApplicableTextView.setTextColor(
                    try {
                        Color.parseColor(mDataSet[holder.bindingAdapterPosition].cartItem.mBasicsCreditTextColor)
                    } catch (e: Exception) {
                        Color.parseColor("#FFFFFF")
                    }
                )
            } else {
                holder.basicsCreditTextView.setTextColor(Color.parseColor("#FFFFFF"))
                holder.creditApplicableTextView.setTextColor(Color.parseColor("#FFFFFF"))
            }
            try {
                // SRC_ATOP recolours the background's opaque pixels with the campaign colour while
                // keeping its shape.
                holder.creditApplicableLayout.background.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        Color.parseColor(mDataSet[position].cartItem.mCreditColorCode), BlendModeCompat.SRC_ATOP
                    )
            } catch (e: Exception) {
                holder.creditApplicableLayout.background.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        Color.parseColor("#696969"), BlendModeCompat.SRC_ATOP
                    )
            }
            holder.cartCampaignProductImageView.visibility = View.GONE
            holder.creditApplicableLayout.visibility = View.VISIBLE
            holder.creditApplicableTextView.text =
                mDataSet[holder.bindingAdapterPosition].cartItem.mCreditAwarded
        } else {
            // The grey tint is reset here too, so a recycled holder does not keep a previous
            // credit item's colour.
            holder.creditApplicableLayout.background.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    Color.parseColor("#696969"), BlendModeCompat.SRC_ATOP
                )
            holder.cartCampaignProductImageView.visibility = View.VISIBLE
            holder.creditApplicableLayout.visibility = View.GONE
            // With no image URL, any pending Picasso request for this recycled view is cancelled,
            // so an earlier load cannot land on this row; the drawable is then cleared.
            if (mDataSet[holder.bindingAdapterPosition].cartItem.mProductImage.isNotEmpty()) {
                Picasso.get()
                    .load(mDataSet[holder.bindingAdapterPosition].cartItem.mProductImage)
                    .into(holder.cartCampaignProductImageView)
            } else {
                Picasso.get().cancelRequest(holder.cartCampaignProductImageView)
                holder.cartCampaignProductImageView.setImageDrawable(null)
            }
        }
        holder.cartProductTitleTextView.text = mDataSet[holder.bindingAdapterPosition].cartItem.mProductName
        holder.basicsCreditTextView.text = mDataSet[holder.bindingAdapterPosition].cartItem.mProductName
        holder.cartCampaignQuantityTextView.text =
            mDataSet[holder.bindingAdapterPosition].cartItem.mQuantity.toString()
        // The same stored price is formatted either with the current or with the previous
        // currency, chosen by currencyChanged.
        if (!currencyChanged) {
            holder.cartCampaignPriceTextView.text =
                PriceHelper.getFormattedPrice(mDataSet[holder.bindingAdapterPosition].cartItem.mPrice.toDouble())
        } else {
            holder.cartCampaignPriceTextView.text =
                PriceHelper.getPreviousFormattedPrice(mDataSet[holder.bindingAdapterPosition].cartItem.mPrice.toDouble())
        }
        // Extra-ticket items show i-points per unit: guests (no user token) see
        // mGuestAdditionalIpoints truncated to a whole number, e.g. 2.5 becomes 2. Signed-in users
        // see earnedDonatedIPoints.
        if (mDataSet[holder.bindingAdapterPosition].cartItem.extraTicketApplicable) {
            if (AppSharedPreferences.userToken.isNullOrEmpty()) {
                holder.entriesTextView.text =
                    String.format(
                        ContentHelper.fetchString("i_points_per_unit", context),
                        mDataSet[holder.bindingAdapterPosition].cartItem.mGuestAdditionalIpoints.toDouble()
                            .toInt()
                    )
            } else {
                holder.entriesTextView.text = String.format(
                    ContentHelper.fetchString("i_points_per_unit", context),
                    mDataSet[holder.bindingAdapterPosition].cartItem.earnedDonatedIPoints
                )
            }
        } else if (mDataSet[position].cartItem.mTicketsCount > 1) {
            holder.entriesTextView.text =
                String.format(
                    ContentHelper.fetchString("s_tickets", context),
                    UIHelper.getFormattedNumber(
                        mDataSet[position].cartItem.mTicketsCount
                    )
                )
        } else {
            holder.entriesTextView.text =
                String.format(
                    ContentHelper.fetchString("s_ticket", context),
                    UIHelper.getFormattedNumber(
                        mDataSet[position].cartItem.mTicketsCount
                    )
                )
        }
        holder.perUnitTextview.text = ContentHelper.fetchString("per_unit_android", context)
        // The divider is hidden on the last row only.
        if (holder.bindingAdapterPosition == mDataSet.size - 1) {
            holder.borderView.visibility = View.GONE
        } else {
            holder.borderView.visibility = View.VISIBLE
        }
        // Pulsing restarts on every bind; when it is off, any animators stored for this view are
        // cancelled and removed from the map.
        if (pulsateAddMore) {
            holder.pulseView.visibility = View.VISIBLE
            pulseAnimateView(holder.pulseView)
        } else {
            holder.pulseView.clearAnimation()
            pulseAnimators.remove(holder.pulseView)?.forEach { it.cancel() }
            holder.pulseView.visibility = View.GONE
        }

        // Adds one unit if the cart rules allow it. -1 is RecyclerView's NO_POSITION, seen while
        // the row is being removed, and then the click is ignored. If no campaign matches, nothing
        // happens.
        holder.cartCampaignAddImageView.setOnClickListener { it: View ->
            if (holder.bindingAdapterPosition != -1) {
                // The !! throws if the database instance has not been set.
                val campaign = AppDatabase.APP_DATABASE!!.campaignDao().findCampaign(mDataSet[holder.bindingAdapterPosition].cartItem.mCampaignId)
                if (campaign != null) {
                    if (campaign.isTimeLimited) {
                        // A cap of zero or less means no purchase cap for time-limited campaigns.
                        // Example: with cap 3, a displayed quantity of 2 adds a third unit, while
                        // 3 shows the max-quantity alert.
                        if (campaign.mAllowedPurchaseQuantity > 0) {
                            // If time limited and allow purchase quantity, then compare new quantity with allow purchase quantity to find out if user is allowed to add
                            // another unit to cart or not

                            if (holder.cartCampaignQuantityTextView.text.toString().toInt() < campaign.mAllowedPurchaseQuantity) {
                                addToCart(holder)
                            } else {
                                AlertHelper.showAlert(
                                    context,
                                    String.format(
                                        ContentHelper.fetchString("max_purchase_quantity_error", context),
                                        campaign.mAllowedPurchaseQuantity.toString()
                                    )
                                )
                            }
                        } else {
                            addToCart(holder)
                        }
                    } else {
                        // If not time limited, then compare new quantity with remaining quantity of the campaign to find out if user is allowed to purchase or not
                        if (holder.cartCampaignQuantityTextView.text.toString().toInt() < mDataSet[holder.bindingAdapterPosition].cartItem.mRemaining.toInt()) {
                            addToCart(holder)
                        }
                    }
                }
            }
        }


        // Returning false leaves the event unconsumed, so the click listener below still fires.
        // Down pushes the spring toward 0.1 and up or cancel returns it to 0.0.
        holder.cartCampaignProductImageView.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    spring.removeAllListeners()
                    spring.addListener(
                        SpringHelper(
                            holder.cartCampaignProductImageView
                        )
                    )
                    spring.endValue = 0.1
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    spring.endValue = 0.0
                }
            }
            return@setOnTouchListener false
        }

        holder.cartCampaignProductImageView.setOnClickListener {
            holder.cartCampaignProductImageView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            // Opening the detail screen is left to whoever subscribes to OpenCampaignDetail on
            // RxBus.
            RxBus.publish(RxEvents.OpenCampaignDetail(mDataSet[holder.bindingAdapterPosition].cartItem.mCampaignId))
        }

        // The credit badge replaces the image for credit items, so it opens the same campaign
        // detail.
        holder.creditApplicableLayout.setOnClickListener {
            holder.cartCampaignProductImageView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            RxBus.publish(RxEvents.OpenCampaignDetail(mDataSet[holder.bindingAdapterPosition].cartItem.mCampaignId))
        }

        // At a displayed quantity of 1 the decrement would reach 0. A confirmation dialog is shown
        // first, and everything else happens only after OK.
        holder.cartCampaignSubImageView.setOnClickListener {
            if (holder.cartCampaignQuantityTextView.text.toString().toInt() - 1 == 0) {
                AlertHelper.showCartRemoveAlert(context, object : OkDialogListener {
                    override fun onOKClicked() {
                        AnalyticsHelper.logEventsRemoveFromCart(
                            "Cart - RemoveFromCart",
                            mDataSet[holder.bindingAdapterPosition].cartItem.mCampaignId,
                            mDataSet[holder.bindingAdapterPosition].cartItem.mPrize,
                            mDataSet[holder.bindingAdapterPosition].cartItem.mPrice,
                            mDataSet[holder.bindingAdapterPosition].cartItem.mProductName,
                            context
                        )
                        AnalyticsHelper.logGeneralEvents(
                            "commerce",
                            "Cart - RemoveQuantity",
                            "Cart - ${mDataSet[holder.bindingAdapterPosition].cartItem.mCampaignId}-${mDataSet[holder.bindingAdapterPosition].cartItem.mPrize}"
                        )
                        // The presenter receives the new quantity, e.g. 0 here; (x -
                        // 1).toString().toInt() is just x - 1.
                        cartPresenter.removeFromCartUsingCartItem(mDataSet[holder.bindingAdapterPosition].cartItem, (holder.cartCampaignQuantityTextView.text.toString().toInt() - 1).toString().toInt(), cartSyncFinishedListener)
                        holder.cartCampaignQuantityTextView.text = (holder.cartCampaignQuantityTextView.text.toString().toInt() - 1).toString()
                        mDataSet[holder.bindingAdapterPosition].cartItem.mQuantity =
                            holder.cartCampaignQuantityTextView.text.toString().toInt()
                        // Removal comes after every read of mDataSet[bindingAdapterPosition] in
                        // this callback, since afterwards that index points at a different entry
                        // or past the end.
                        mDataSet.removeAt(holder.bindingAdapterPosition)
                        itemRemovedListener.onItemRemoved()
                        RxBus.publish(RxEvents.CartChangedProgress())
                    }
                })
            } else {
                // Quantity above 1: e.g. a displayed 3 sends 2 to the presenter, shows "2" and
                // stores 2 in mQuantity, and the row stays.
                if (holder.bindingAdapterPosition != -1) {
                    AnalyticsHelper.logEventsRemoveFromCart(
                        "Cart - RemoveFromCart",
                        mDataSet[holder.bindingAdapterPosition].cartItem.mCampaignId,
                        mDataSet[holder.bindingAdapterPosition].cartItem.mPrize,
                        mDataSet[holder.bindingAdapterPosition].cartItem.mPrice,
                        mDataSet[holder.bindingAdapterPosition].cartItem.mProductName,
                        context
                    )
                    AnalyticsHelper.logGeneralEvents(
                        "commerce",
                        "Cart - RemoveQuantity",
                        "Cart - ${mDataSet[holder.bindingAdapterPosition].cartItem.mCampaignId}-${mDataSet[holder.bindingAdapterPosition].cartItem.mPrize}"
                    )
                    cartPresenter.removeFromCartUsingCartItem(
                        mDataSet[holder.bindingAdapterPosition].cartItem,
                        (holder.cartCampaignQuantityTextView.text.toString().toInt() - 1).toString().toInt(),
                        cartSyncFinishedListener
                    )
                    holder.cartCampaignQuantityTextView.text =
                        (holder.cartCampaignQuantityTextView.text.toString().toInt() - 1).toString()
                    mDataSet[holder.bindingAdapterPosition].cartItem.mQuantity =
                        holder.cartCampaignQuantityTextView.text.toString().toInt()
                    RxBus.publish(RxEvents.CartChangedProgress())
                }
            }
        }

        // A TypeToken keeps the generic element type, which erasure would otherwise lose. Without
        // it Gson could not build ProductSize elements.
        val typeToken = object : TypeToken<ArrayList<ProductSize>>() {}.type

        // availableSizes holds a JSON array kept as a string on the cart item. It is parsed again
        // on every bind.
        val availableSizes = Gson().fromJson<ArrayList<ProductSize>>(
            mDataSet[holder.bindingAdapterPosition].cartItem.availableSizes,
            typeToken
        )
        // Size choices are hidden for donated carts and for items without sizes.
        if (!cartDonated && availableSizes.isNotEmpty()) {
            holder.sizesRecycler.layoutManager = LinearLayoutManager(
                context
            )
            // A new nested adapter is built on every bind, carrying this item's mCode so the
            // listener can tell which cart item the size belongs to.
            holder.sizesRecycler.adapter =
                AvailableSizesRecyclerAdapter(
                    availableSizes, context, sizeSelectedListener, mDataSet[holder.bindingAdapterPosition].cartItem.mCode
                )

            holder.sizesRecycler.visibility = View.VISIBLE
        } else {
            holder.sizesRecycler.visibility = View.GONE
        }

    }

    /**
     * Reads mDataSet live, so removals by the minus button change the count as soon as they
     * happen.
     */
    override fun getItemCount(): Int {
        return mDataSet.size
    }

    /**
     * Logs two analytics events and increments the displayed quantity by one. It then asks the
     * presenter to add a unit, passing no count, and publishes CartChangedProgress. Callers check
     * the limits first; nothing here checks them.
     */
    private fun addToCart(holder: CartRecyclerViewHolder) {
        AnalyticsHelper.logEventsAddToCart(
            "Cart - AddQuantity",
            mDataSet[holder.bindingAdapterPosition].cartItem.mCampaignId,
            mDataSet[holder.bindingAdapterPosition].cartItem.mPrize,
            mDataSet[holder.bindingAdapterPosition].cartItem.mPrice,
            mDataSet[holder.bindingAdapterPosition].cartItem.mProductName,
            context
        )
        AnalyticsHelper.logGeneralEvents(
            "commerce",
            "Cart - AddQuantity",
            "Cart - ${mDataSet[holder.bindingAdapterPosition].cartItem.mCampaignId}-${mDataSet[holder.bindingAdapterPosition].cartItem.mPrize}"
        )
        holder.cartCampaignQuantityTextView.text =
            (holder.cartCampaignQuantityTextView.text.toString().toInt() + 1).toString()
        cartPresenter.addToCartUsingCartItem(
            mDataSet[holder.bindingAdapterPosition].cartItem,
            cartSyncFinishedListener
        )
        RxBus.publish(RxEvents.CartChangedProgress())
    }

    /**
     * Each pulse starts from scale 0.6 and opacity 1, then grows to full size over one second
     * while it fades, repeating until cancelled. Any earlier animators for the same view are
     * cancelled first, so repeated binds leave one pulse per view.
     */
    private fun pulseAnimateView(view: View) {
        pulseAnimators.remove(view)?.forEach { it.cancel() }
        view.scaleX = 0.6f
        view.scaleY = 0.6f
        view.alpha = 1.0f
        // A single-value holder animates from the view's current scale, 0.6 as set above, to 1.0.
        val pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("scaleX", 1.0f),
            PropertyValuesHolder.ofFloat("scaleY", 1.0f)
        )
        val leaveAnimator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("alpha", 1.0f),
            PropertyValuesHolder.ofFloat("alpha", 0.0f)
        )
        leaveAnimator.duration = 1000
        pulseAnimator.duration = 1000
        // Scale grows quickly at first and slows down towards the end
        pulseAnimator.interpolator = object : TimeInterpolator {
            // Ease-out: at half the duration, 1 - 0.5 × 0.5 = 0.75 of the change is done, so the
            // scale is 0.6 + 0.4 × 0.75 = 0.9.
            override fun getInterpolation(input: Float): Float = 1.0f - (1.0f - input) * (1.0f - input)
        }
        // Fade starts slowly and speeds up towards the end
        leaveAnimator.interpolator = object : TimeInterpolator {
            // Ease-in: at half the duration only 0.5 × 0.5 = 0.25 of the fade's progress has
            // happened.
            override fun getInterpolation(input: Float): Float = input * input
        }
        // Both animators run without end; they stop only through the cancel calls that go through
        // pulseAnimators.
        pulseAnimator.repeatCount = ObjectAnimator.INFINITE
        leaveAnimator.repeatCount = ObjectAnimator.INFINITE
        pulseAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            // Restart every pulse from the initial scale and opacity
            override fun onAnimationRepeat(animation: Animator) {
                view.scaleX = 0.6f
                view.scaleY = 0.6f
                view.alpha = 1.0f
            }
        })
        // Stored before start so a later bind or a switch-off can cancel both animators together.
        pulseAnimators[view] = listOf(leaveAnimator, pulseAnimator)
        leaveAnimator.start()
        pulseAnimator.start()
    }
}
