/*
 * Feeds the home screen's RecyclerView from mDataSet, turning each HomeAdapterItem into one of six
 * card kinds: a closing-soon strip, a banner, a campaign, a winner, a sold-out strip or an offers
 * and sorting header. getItemViewType picks a numeric code from the item's flags,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Campaign cards
 * go on through setupCampaignDataAndActions, whose buttons lead to
 * selectQuantityAndAddCampaignToCart or selectQuantityAndAddChange and then to
 * openSelectQuantityFragment, which writes to cartPresenter and publishes CartModified on RxBus.
 * Attach and detach callbacks run per-card countdowns, record lastItemPosition for the
 * scroll-direction animations, and start or stop the one-second ticker that drives the shared
 * closing-soon adapter.
 */
package app.android.idealz.com.screens.main.fragments.home.adapters

import android.animation.LayoutTransition
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import app.android.idealz.com.R
import app.android.idealz.com.data.database.models.Campaign
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.DateAndTimeFormatHelper
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.adapters.SpringHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.changeLayersColor
import app.android.idealz.com.helpers.spring.SpringAnimationType
import app.android.idealz.com.helpers.spring.SpringyAnimator
import app.android.idealz.com.models.HomeAdapterItem
import app.android.idealz.com.network.models.response.DashboardProductsAPIResponse
import app.android.idealz.com.presenters.CartPresenter
import app.android.idealz.com.screens.main.fragments.home.adapters.viewholders.BannerViewHolder
import app.android.idealz.com.screens.main.fragments.home.adapters.viewholders.CampaignViewHolder
import app.android.idealz.com.screens.main.fragments.home.adapters.viewholders.ClosingSoonSectionViewHolder
import app.android.idealz.com.screens.main.fragments.home.adapters.viewholders.OffersViewHolder
import app.android.idealz.com.screens.main.fragments.home.adapters.viewholders.SoldOutViewHolder
import app.android.idealz.com.screens.main.fragments.home.adapters.viewholders.WinnerViewHolder
import app.android.idealz.com.screens.main.fragments.home.renderers.ClosingSectionCampaignRenderer
import app.android.idealz.com.screens.main.fragments.select_quantity.SelectQuantityFragment

import com.bumptech.glide.Glide
import com.facebook.rebound.BaseSpringSystem
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringSystem
import com.google.gson.Gson
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.squareup.picasso.Picasso

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

/**
 * mDataSet is the caller's list, held and changed in place. sortingId picks the offers header
 * text. onParentDestroyed, once true, ends the closing-soon ticker at its next tick.
 */
class HomeRecyclerAdapter(var mDataSet: ArrayList<HomeAdapterItem>, val context:Activity, private val sortCampaignsClickListener: SortCampaignsClickListener, var sortingId:String,
                          var onParentDestroyed: Boolean = false, var sortingApplied: Boolean = false): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called when the sort row in the offers header is tapped; the adapter itself never reorders
     * mDataSet.
     */
    interface SortCampaignsClickListener {
        /**
         * Invoked with no arguments, so the listener must hold whatever state it needs to show the
         * sorting choices.
         */
        fun onSortCmapaignsClicked()
    }

    /**
     * Every cart read and write made from campaign cards goes through this one presenter: the
     * in-cart lookup when binding, the +1 and -1 buttons, and the quantity picker's result.
     */
    internal val cartPresenter = CartPresenter()
    /**
     * A single spring system and spring serve every campaign card. The gallery's touch handler
     * moves the spring's listener to whichever card is being pressed, so only that card follows
     * it.
     */
    private val baseSpringSystem: BaseSpringSystem = SpringSystem.create()
    private val spring: Spring = baseSpringSystem.createSpring()
    /**
     * When true, campaign, winner and sold-out cards play a vertical spring on each bind, entering
     * from below or above depending on how the bound position compares with lastItemPosition.
     */
    var enableScrollAnimations = false
    /**
     * Set in onViewAttachedToWindow. It starts at -1, so the first card bound, at position 0,
     * counts as scrolling down (0 > -1).
     */
    private var lastItemPosition = -1
    /**
     * Emits the tick count produced by startAnimationTimer. The closing-soon renderer receives
     * this subject when it is built and reacts to each value.
     */
    private val animationTimer: PublishSubject<Long> = PublishSubject.create()
    /**
     * Handle to the running ticker. A null handle or a disposed one means no ticker is running,
     * and startAnimationTimer may create a new one.
     */
    private var animationTimerDisposable: Disposable? = null
    /**
     * One renderer adapter serves the closing-soon strip and is reused on every rebind. All of its
     * rows share the same animationTimer subject.
     */
    private val rendererBuilder = RendererBuilder<Campaign>(ClosingSectionCampaignRenderer(animationTimer))
    private val closingSoonAdapter = RVRendererAdapter<Campaign>(rendererBuilder)
    /**
     * When true, campaign prices are formatted with PriceHelper.getPreviousFormattedPrice instead
     * of getFormattedPrice.
     */
    var currencyChanged = false
    /**
     * Clears and refills the list the constructor received, so any other holder of that list sees
     * the change too. Passing mDataSet itself would leave it empty, because it is cleared before
     * the copy. No change notification is sent, so the caller must refresh the adapter afterwards.
     */
    fun setDataSet(newDataSet:ArrayList<HomeAdapterItem>){

        mDataSet.clear()
        mDataSet.addAll(newDataSet)
    }

    /**
     * Springs the view's vertical offset from +100dp back to 0. It is used when the bound position
     * is greater than lastItemPosition, so the card rises from below.
     */
    private fun setTranslateAnimationScrollDown(view: View){
        SpringyAnimator(SpringAnimationType.TRANSLATEY, 15.0, 5.0, UIHelper.dpToPx(100).toFloat(), 0f).startSpring(view)
    }

    /**
     * The mirror of the downward case: the offset springs from -100dp to 0, so a card bound while
     * scrolling back up drops in from above.
     */
    private fun setTranslateAnimationScrollUp(view: View){
        SpringyAnimator(SpringAnimationType.TRANSLATEY, 15.0, 5.0, UIHelper.dpToPx(-100).toFloat(), 0f).startSpring(view)
    }

    /**
     * Springs both scale axes from 0 to 1. It pops the quantity number after each cart change.
     */
    private fun animateView(view: View){
        SpringyAnimator(SpringAnimationType.SCALEXY, 100.0, 4.0, 0f, 1f).startSpring(view)
    }

    /**
     * Starts the view 40dp to the left and springs it to its place. It is used on the voucher
     * description when the info side opens.
     */
    private fun animateViewTowardsRight(view: View){
        SpringyAnimator(SpringAnimationType.TRANSLATEX, 100.0, 4.0, -(UIHelper.dpToPx(40).toFloat()), 0f).startSpring(view)
    }

    /**
     * Starts the view 40dp to the right and springs it back. It is used on the "chance to win"
     * text, so the two texts slide in from opposite sides.
     */
    private fun animateViewTowardsLeft(view: View){
        SpringyAnimator(SpringAnimationType.TRANSLATEX, 100.0, 4.0, (UIHelper.dpToPx(40).toFloat()), 0f).startSpring(view)
    }

    /**
     * Springs the view up from 100dp below its place. It is used on the credit info panel when the
     * card flips to its info side.
     */
    private fun animateViewBottomToTop(view: View){
        SpringyAnimator(SpringAnimationType.TRANSLATEY, 100.0, 4.0, (UIHelper.dpToPx(100).toFloat()), 0f).startSpring(view)
    }


    /**
     * Maps each code from getItemViewType to its layout and holder type. Any other code, including
     * -1 for an item with none of the checked flags set, ends in the throw below, so every item
     * must carry one recognised flag.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        when(viewType){

            1 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.home_recycler_closing_soon_section_item, parent, false)
                return ClosingSoonSectionViewHolder(v)
            }

            2 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.home_recycler_banner_item, parent, false)
                return BannerViewHolder(v)
            }

            3 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.home_recycler_campaign_item, parent, false)
                return CampaignViewHolder(v)
            }

            4 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.home_recycler_winner_item, parent, false)
                return WinnerViewHolder(v)
            }

            5 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.home_recycler_campaign_sold_out_item, parent, false)
                return SoldOutViewHolder(v)
            }

            6 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.home_recycler_banners_crousel_item, parent, false)
                return OffersViewHolder(v)
            }

            else -> {

                // A plain Throwable is raised rather than an Exception, so catch blocks written
                // for Exception will not stop it.
                throw Throwable("InValid ViewType")
            }
        }

    }

    /**
     * Dispatches on holder type. Holders are recycled between items, so each branch sets or resets
     * every view, listener and colour it touches in both of its cases. Otherwise one item's state
     * would show through on the next item bound to the same holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if(holder is BannerViewHolder){
            // An empty bannerUrl clears the image instead of loading one.
            if(mDataSet[position].bannerUrl.isNotEmpty()) {

                // Addresses ending in ".gif" go to Glide so that animated banners play; all others
                // are loaded with Picasso.
                if (mDataSet[position].bannerUrl.endsWith(".gif")){
                    Glide.with(holder.bannerImageView.context).load(mDataSet[position].bannerUrl).into(holder.bannerImageView)
                } else {
                    Picasso.get().load(mDataSet[position].bannerUrl).into(holder.bannerImageView)
                }

            } else {
                // Pending requests in both loaders are cancelled, so a slow load started for the
                // previous item cannot fill this recycled view later.
                Picasso.get().cancelRequest(holder.bannerImageView)
                Glide.with(holder.bannerImageView).clear(holder.bannerImageView)
                holder.bannerImageView.setImageDrawable(null)
            }

            // Only the banner with bannerPosition 1 is clickable, and only while the content
            // string "show_hiw_video" is non-empty. That string is fetched again at tap time as
            // the video to open. Every other banner has its listener removed.
            if(mDataSet[position].bannerPosition == 1 && ContentHelper.fetchString("show_hiw_video", context).isNotEmpty()){

                holder.itemView.setOnClickListener {
                    NavigationHelper.startFullScreenVideoActivity(context,ContentHelper.fetchString("show_hiw_video", context))
                }
            }
            else
                holder.itemView.setOnClickListener(null)

        } else if(holder is ClosingSoonSectionViewHolder){

            // The first bind of the strip sets the title, a horizontal layout manager and the
            // shared adapter, and starts the ticker. Later binds only swap the items, so
            // closingSoonTitle is not set again once an adapter is attached.
            if(holder.closingSectionRecyclerView.adapter == null){

                holder.closingSoonTitleTextView.text = mDataSet[position].closingSoonTitle
                // Nested scrolling is turned off so the horizontal strip does not fight the outer
                // list's vertical scrolling.
                holder.closingSectionRecyclerView.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
                holder.closingSectionRecyclerView.isNestedScrollingEnabled = false

                // The ticker is started before the adapter is attached, so renderers receive ticks
                // from their first display. It does nothing if a ticker is already running.
                startAnimationTimer()

                // The list is cleared before adding, so the strip shows exactly this item's
                // closingSoonItems and nothing kept from an earlier bind.
                closingSoonAdapter.clear()
                closingSoonAdapter.addAll(mDataSet[position].closingSoonItems)
                holder.closingSectionRecyclerView.adapter = closingSoonAdapter

            }
            else {

                // The adapter is already attached at this point, so the refill needs an explicit
                // notifyDataSetChanged to redraw the strip.
                closingSoonAdapter.clear()
                closingSoonAdapter.addAll(mDataSet[position].closingSoonItems)
                closingSoonAdapter.notifyDataSetChanged()
            }

        }

        else if(holder is CampaignViewHolder){

            // Chooses the entry direction. For example, binding position 7 after position 6 was
            // attached springs the card up from below, while binding position 5 springs it down
            // from above.
            if (enableScrollAnimations) {
                if (position > lastItemPosition) {
                    setTranslateAnimationScrollDown(holder.itemView)
                } else {
                    setTranslateAnimationScrollUp(holder.itemView)
                }
            }

            // Applied to each rounded control on every bind, since the same holder can be reused
            // for any campaign.
            UIHelper.clipToOutline(holder.addToCartButton)
            UIHelper.clipToOutline(holder.headerHeading)
            UIHelper.clipToOutline(holder.changeQuantityButton)
            UIHelper.clipToOutline(holder.deleteLinearLayout)
            UIHelper.clipToOutline(holder.comingSoonButton)
            UIHelper.clipToOutline(holder.creditApplicableChildLayout)
            UIHelper.clipToOutline(holder.creditApplicableInfoLayout)

            /**Enable Layout Transition**/
            val layoutTransition = LayoutTransition()
            // A new transition is built on every bind, lasting 300 ms. APPEARING and DISAPPEARING
            // are turned off, so views that are shown or hidden change at once, and only the
            // repositioning of their siblings is animated. The cast below requires the card's root
            // view to be a RelativeLayout.
            layoutTransition.setDuration(300)
            layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING)
            layoutTransition.disableTransitionType(LayoutTransition.APPEARING)
            (holder.itemView as RelativeLayout).setLayoutTransition(layoutTransition)

            // Both info-side texts come from ContentHelper string keys. The second one is a format
            // string whose placeholder receives mPrize.
            holder.voucherDescTextView.text = ContentHelper.fetchString("in_store_credit_desc", context)
            holder.idealzBasicsGetChanceTextView.text = String.format(ContentHelper.fetchString("you_also_get_a_chance_to_win_n_s", context), mDataSet[position].campaignItem!!.mPrize)

            // A non-empty mBasicsCreditIcon shows the modesh indicator with server-supplied text
            // and colours. Color.parseColor throws on a malformed string, and that exception is
            // caught and replaced by a fixed fallback colour. The else branch resets the same
            // colours so recycled cards start clean.
            if(mDataSet[position].campaignItem!!.mBasicsCreditIcon.isNotEmpty()){
                holder.modeshIconIndicator.visibility = View.VISIBLE
                holder.modeshTextView.text = mDataSet[position].campaignItem!!.modeshText
                if(mDataSet[position].campaignItem!!.modeshTextColor.isNotEmpty()){
                    holder.modeshTextView.setTextColor(try{Color.parseColor(mDataSet[position].campaignItem!!.modeshTextColor)}catch (e: Exception){Color.parseColor("#FFFFFF")})
                } else {
                    holder.modeshTextView.setTextColor(Color.parseColor("#FFFFFF"))
                }
                if(mDataSet[position].campaignItem!!.modeshBgColor.isNotEmpty()){
                    // SRC_ATOP tints only the pixels the background drawable already paints, so
                    // the pill keeps its shape and takes the new colour.
                    holder.modeshBgRL.background.colorFilter =  BlendModeColorFilterCompat.createBlendModeColorFilterCompat(try{Color.parseColor(mDataSet[position].campaignItem!!.modeshBgColor)}catch (e: Exception){Color.parseColor("#696969")}, BlendModeCompat.SRC_ATOP)
                } else {
                    holder.modeshBgRL.background.colorFilter =  BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.parseColor("#696969"), BlendModeCompat.SRC_ATOP)
                }
                Picasso.get().load(mDataSet[position].campaignItem!!.mBasicsCreditIcon).into(holder.basicsCreditLogoImageView)
            } else {
                holder.modeshIconIndicator.visibility = View.GONE
                holder.modeshTextView.setTextColor(Color.parseColor("#FFFFFF"))
                holder.modeshBgRL.background.colorFilter =  BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.parseColor("#696969"), BlendModeCompat.SRC_ATOP)
            }

            // Credit-applicable campaigns replace the product image with a featured image and a
            // credit panel. Tapping the panel flips the card to an info side; pressing it shrinks
            // its padding.
            if(mDataSet[position].campaignItem!!.mIsCreditApplicable){

                // One colour string is applied to all four credit texts. Each parse has its own
                // fallback, so a malformed value still produces the fixed fallback everywhere.
                if(mDataSet[position].campaignItem!!.mBasicsCreditTextColor.isNotEmpty()){
                    holder.basicsCreditTextView.setTextColor(try{Color.parseColor(mDataSet[position].campaignItem!!.mBasicsCreditTextColor)}catch (e: Exception){Color.parseColor("#FFFFFF")})
                    holder.basicsCreditInfoTextView.setTextColor(try{Color.parseColor(mDataSet[position].campaignItem!!.mBasicsCreditTextColor)}catch (e: Exception){Color.parseColor("#FFFFFF")})
                    holder.animCreditTextView.setTextColor(try{Color.parseColor(mDataSet[position].campaignItem!!.mBasicsCreditTextColor)}catch (e: Exception){Color.parseColor("#FFFFFF")})
                    holder.creditApplicableCreditTextView.setTextColor(try{Color.parseColor(mDataSet[position].campaignItem!!.mBasicsCreditTextColor)}catch (e: Exception){Color.parseColor("#FFFFFF")})
                } else {
                    holder.basicsCreditTextView.setTextColor(Color.parseColor("#FFFFFF"))
                    holder.basicsCreditInfoTextView.setTextColor(Color.parseColor("#FFFFFF"))
                    holder.animCreditTextView.setTextColor(Color.parseColor("#FFFFFF"))
                    holder.creditApplicableCreditTextView.setTextColor(Color.parseColor("#FFFFFF"))
                }

                // One try block covers both layouts. An empty or malformed mCreditColorCode sends
                // both of them to the fallback colour together.
                try {

                    holder.creditApplicableInfoLayout.background.colorFilter =  BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.parseColor(mDataSet[position].campaignItem!!.mCreditColorCode), BlendModeCompat.SRC_ATOP)
                    holder.creditApplicableChildLayout.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.parseColor(mDataSet[position].campaignItem!!.mCreditColorCode), BlendModeCompat.SRC_ATOP)
                }
                catch (e:Exception){
                    holder.creditApplicableInfoLayout.background.colorFilter =  BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.parseColor("#696969"), BlendModeCompat.SRC_ATOP)
                    holder.creditApplicableChildLayout.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.parseColor("#696969"), BlendModeCompat.SRC_ATOP)
                }

                // An empty mBasicFeaturedImage shows a bundled placeholder drawable instead of
                // leaving the image stale.
                if(mDataSet[position].campaignItem!!.mBasicFeaturedImage.isNotEmpty()){
                    Picasso.get().load(mDataSet[position].campaignItem!!.mBasicFeaturedImage).into(holder.idealzBasicFeaturedImage)
                } else {
                    holder.idealzBasicFeaturedImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.basic_home_adapter_dummy))
                }

                holder.creditApplicableLayout.visibility = View.VISIBLE
                // The product image is cleared as well as hidden, so no bitmap from a previous
                // campaign stays held in it.
                holder.productImage.setImageBitmap(null)
                holder.productImage.visibility = View.GONE

                holder.idealzBasicInfoImageView.visibility = View.VISIBLE
                holder.animCreditTextView.text = mDataSet[position].campaignItem!!.mCreditAwarded
                holder.creditApplicableCreditTextView.text = mDataSet[position].campaignItem!!.mCreditAwarded

                // While the panel is pressed, its padding animates from 3dp to 0 over 200 ms and
                // the info icon is hidden. Release or cancel reverses both. For example, if
                // dpToPx(3) is 9, the padding steps from 9 px down to 0.
                holder.creditApplicableLayout.setOnTouchListener { _, e ->
                    when (e.action) {

                        MotionEvent.ACTION_DOWN -> {

                            // animatedValue is an Int because the animator is built with ofInt,
                            // which is why the casts to Int inside the listener hold.
                            val animator = ValueAnimator.ofInt(UIHelper.dpToPx(3), 0)
                            animator.addUpdateListener {
                                holder.creditApplicableLayout.setPadding(it.animatedValue as Int, it.animatedValue as Int, it.animatedValue as Int, it.animatedValue as Int)
                            }
                            animator.duration = 200
                            animator.start()
                            holder.idealzBasicInfoImageView.visibility = View.GONE

                        }
                        /**Touch Release**/
                        MotionEvent.ACTION_UP -> {

                            val animator = ValueAnimator.ofInt(0, UIHelper.dpToPx(3))
                            animator.addUpdateListener {
                                holder.creditApplicableLayout.setPadding(it.animatedValue as Int, it.animatedValue as Int, it.animatedValue as Int, it.animatedValue as Int)
                            }
                            animator.duration = 200
                            animator.start()
                            holder.idealzBasicInfoImageView.visibility = View.VISIBLE
                        }
                        // A cancel, such as when the list takes over the gesture to scroll,
                        // restores the padding and the icon just as a release does. Without it the
                        // panel could stay shrunk.
                        MotionEvent.ACTION_CANCEL -> {

                            val animator = ValueAnimator.ofInt(0, UIHelper.dpToPx(3))
                            animator.addUpdateListener {
                                holder.creditApplicableLayout.setPadding(it.animatedValue as Int, it.animatedValue as Int, it.animatedValue as Int, it.animatedValue as Int)
                            }
                            animator.duration = 200
                            animator.start()
                            holder.idealzBasicInfoImageView.visibility = View.VISIBLE
                        }
                    }
                    // Returning false leaves the event unconsumed, so the click listener set below
                    // still receives the tap.
                    false
                }

                // The flip hides the campaign content, shows the info layout, and springs three
                // views in from different sides.
                holder.creditApplicableLayout.setOnClickListener {

                    holder.campaignContentLayout.visibility = View.GONE
                    holder.idealzBasicsInfoLayout.visibility = View.VISIBLE
                    animateViewBottomToTop(holder.creditApplicableInfoLayout)
                    animateViewTowardsRight(holder.voucherDescTextView)
                    animateViewTowardsLeft(holder.idealzBasicsGetChanceTextView)
                }

                // The OK button is the only way back from the info side to the campaign content.
                holder.idealzBasicsOkLinearLayout.setOnClickListener {
                    holder.campaignContentLayout.visibility = View.VISIBLE
                    holder.idealzBasicsInfoLayout.visibility = View.GONE
                }

            } else {

                // The non-credit path undoes everything the credit path set: tints, featured
                // image, visibility, the info side and click listeners. A holder that last showed
                // a credit campaign then shows a plain one correctly.
                holder.creditApplicableChildLayout.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.parseColor("#696969"), BlendModeCompat.SRC_ATOP)
                holder.creditApplicableInfoLayout.background.colorFilter =  BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.parseColor("#696969"), BlendModeCompat.SRC_ATOP)

                holder.idealzBasicFeaturedImage.setImageBitmap(null)
                holder.creditApplicableLayout.visibility = View.GONE
                holder.productImage.visibility = View.VISIBLE
                holder.idealzBasicInfoImageView.visibility = View.GONE

                Picasso.get().load(mDataSet[position].campaignItem!!.mProductImage).into(holder.productImage)
                holder.campaignContentLayout.visibility = View.VISIBLE
                holder.idealzBasicsInfoLayout.visibility = View.GONE
                // The click listeners are removed so a hidden panel cannot flip a plain campaign.
                holder.creditApplicableLayout.setOnClickListener(null)
                holder.idealzBasicsOkLinearLayout.setOnClickListener(null)

            }

            // The header tint comes from mTimeLimitedBgColor; an empty or unparsable value falls
            // back to a fixed colour.
            if(mDataSet[position].campaignItem!!.mTimeLimitedBgColor.isNotEmpty()){
                try {
                    holder.headerLayout.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.parseColor(mDataSet[position].campaignItem!!.mTimeLimitedBgColor), BlendModeCompat.SRC_ATOP)
                }
                catch (e:Exception){
                    holder.headerLayout.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.parseColor("#FF0000"), BlendModeCompat.SRC_ATOP)
                }
            } else {

                holder.headerLayout.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.parseColor("#FF0000"), BlendModeCompat.SRC_ATOP)
            }

            // The bottom border strip uses the same rule as the header tint, with its own colour
            // string and the same fallback.
            if(mDataSet[position].campaignItem!!.mBottomBorderColor.isNotEmpty()){
                try {
                    holder.bottomHeading.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.parseColor(mDataSet[position].campaignItem!!.mBottomBorderColor), BlendModeCompat.SRC_ATOP)
                }
                catch (e:Exception){
                    holder.bottomHeading.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.parseColor("#FF0000"), BlendModeCompat.SRC_ATOP)
                }
            } else {

                holder.bottomHeading.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.parseColor("#FF0000"), BlendModeCompat.SRC_ATOP)
            }

            // A single time-limited text colour is applied to the header heading and to every part
            // of the timer, colons included, so the timer reads as one block.
            if(mDataSet[position].campaignItem!!.mTimeLimitedTextColor.isNotEmpty()) {
                holder.comingSoonTextView.setTextColor(try{Color.parseColor(mDataSet[position].campaignItem!!.mTimeLimitedTextColor)}catch (e: Exception){Color.parseColor("#FFFFFF")})
                holder.closingInTextView.setTextColor(try{Color.parseColor(mDataSet[position].campaignItem!!.mTimeLimitedTextColor)}catch (e: Exception){Color.parseColor("#FFFFFF")})
                holder.timerFirstColon.setTextColor(try{Color.parseColor(mDataSet[position].campaignItem!!.mTimeLimitedTextColor)}catch (e: Exception){Color.parseColor("#FFFFFF")})
                holder.timerSecondColon.setTextColor(try{Color.parseColor(mDataSet[position].campaignItem!!.mTimeLimitedTextColor)}catch (e: Exception){Color.parseColor("#FFFFFF")})
                holder.timerHoursTextView.setTextColor(try{Color.parseColor(mDataSet[position].campaignItem!!.mTimeLimitedTextColor)}catch (e: Exception){Color.parseColor("#FFFFFF")})
                holder.timerMinsTextView.setTextColor(try{Color.parseColor(mDataSet[position].campaignItem!!.mTimeLimitedTextColor)}catch (e: Exception){Color.parseColor("#FFFFFF")})
                holder.timerSecsTextView.setTextColor(try{Color.parseColor(mDataSet[position].campaignItem!!.mTimeLimitedTextColor)}catch (e: Exception){Color.parseColor("#FFFFFF")})
                holder.headerHeading.setTextColor(try{Color.parseColor(mDataSet[position].campaignItem!!.mTimeLimitedTextColor)}catch (e: Exception){Color.parseColor("#FFFFFF")})
            } else {
                holder.comingSoonTextView.setTextColor(Color.parseColor("#FFFFFF"))
                holder.closingInTextView.setTextColor(Color.parseColor("#FFFFFF"))
                holder.timerFirstColon.setTextColor(Color.parseColor("#FFFFFF"))
                holder.timerSecondColon.setTextColor(Color.parseColor("#FFFFFF"))
                holder.timerHoursTextView.setTextColor(Color.parseColor("#FFFFFF"))
                holder.timerMinsTextView.setTextColor(Color.parseColor("#FFFFFF"))
                holder.timerSecsTextView.setTextColor(Color.parseColor("#FFFFFF"))
                holder.headerHeading.setTextColor(Color.parseColor("#FFFFFF"))
            }

            // A separate colour string controls only the bottom heading text.
            if(mDataSet[position].campaignItem!!.mBottomHeadingTextColor.isNotEmpty()){
                holder.bottomHeadingTV.setTextColor(try{Color.parseColor(mDataSet[position].campaignItem!!.mBottomHeadingTextColor)}catch (e: Exception){Color.parseColor("#FFFFFF")})
            } else {

                holder.bottomHeadingTV.setTextColor(Color.parseColor("#FFFFFF"))

            }

            // These listeners are replaced in setupCampaignDataAndActions for campaigns that are not coming soon
            val galleryPagerAdapter = GalleryPagerAdapter(context, mDataSet[position].campaignItem!!.mSliderGallery,
                object : GalleryPagerAdapter.OnClickListener {
                    // Left empty so a tap on a coming-soon gallery does nothing.
                    override fun onClick() {
                    }
                },
                object : GalleryPagerAdapter.OnTouchListener {
                    // Left empty for coming-soon campaigns, so touching their gallery does not
                    // move the shared spring.
                    override fun onTouchDown() {
                    }

                    override fun onTouchUp() {
                    }
                })

            // A coming-soon campaign shows only the coming-soon button. It hides the cart button
            // and every indicator, and it never reaches setupCampaignDataAndActions, so the
            // gallery adapter is set here instead.
            if (mDataSet[position].campaignItem!!.mIsComingSoon) {

                holder.comingSoonButton.visibility = View.VISIBLE
                holder.addToCartButton.visibility = View.GONE
                holder.comingSoonTextView.visibility = View.VISIBLE
                holder.infoGraphRelativeLayout.visibility = View.GONE
                holder.earlyBirdIndicator.visibility = View.GONE
                holder.ticketsIndicator.visibility = View.GONE

                holder.addToCartButton.setOnClickListener(null)
                holder.campaignGallery.setOnClickListener(null)
                holder.campaignGallery.adapter = galleryPagerAdapter
            } else {

                // The cart button made visible here may be hidden again by
                // setupCampaignDataAndActions when the campaign is already in the cart.
                holder.comingSoonButton.visibility = View.GONE
                holder.addToCartButton.visibility = View.VISIBLE
                holder.comingSoonTextView.visibility = View.INVISIBLE

                // The timer placement is chosen the same way in both branches: with showTimer set,
                // mShowTimerOnBottom picks the lower or the upper timer; otherwise both are
                // hidden. The branches differ only in that time-limited campaigns hide the
                // infographic. The upper timer is made INVISIBLE rather than GONE, so it keeps its
                // space in the header.
                if(mDataSet[position].campaignItem!!.isTimeLimited) {

                    holder.infoGraphRelativeLayout.visibility = View.GONE
                    if(mDataSet[position].campaignItem!!.showTimer) {

                        if (mDataSet[position].campaignItem!!.mShowTimerOnBottom) {
                            holder.timerLowerLinearLayout.visibility = View.VISIBLE
                            holder.timerLinearLayout.visibility = View.INVISIBLE
                        } else {
                            holder.timerLinearLayout.visibility = View.VISIBLE
                            holder.timerLowerLinearLayout.visibility = View.GONE
                        }
                    } else {
                        holder.timerLowerLinearLayout.visibility = View.GONE
                        holder.timerLinearLayout.visibility = View.INVISIBLE
                    }
                } else {

                    if(mDataSet[position].campaignItem!!.showTimer) {
                        if (mDataSet[position].campaignItem!!.mShowTimerOnBottom) {
                            holder.timerLowerLinearLayout.visibility = View.VISIBLE
                            holder.timerLinearLayout.visibility = View.INVISIBLE
                        } else {
                            holder.timerLinearLayout.visibility = View.VISIBLE
                            holder.timerLowerLinearLayout.visibility = View.GONE
                        }
                    } else {
                        holder.timerLowerLinearLayout.visibility = View.GONE
                        holder.timerLinearLayout.visibility = View.INVISIBLE
                    }

                    holder.infoGraphRelativeLayout.visibility = View.VISIBLE
                }

                // The early-bird indicator shows while slots are left. For example, range 100 with
                // 40 used gives 60 and shows it, while 100 with 100 used gives 0 and hides it.
                if(mDataSet[position].campaignItem!!.mEarlyBirdRange-mDataSet[position].campaignItem!!.mUsedEarlyBird > 0){
                    holder.earlyBirdIndicator.visibility = View.VISIBLE
                }
                else {
                    holder.earlyBirdIndicator.visibility = View.GONE
                }

                holder.ticketsTV.text = ContentHelper.fetchString("tickets", context)
                holder.extraTV.text = mDataSet[position].campaignItem!!.mExtraTicketText

                // A positive extra-ticket count is shown formatted. Zero or less resets the text
                // to "0" and hides the indicator.
                if(mDataSet[position].campaignItem!!.mAdditionalTickets > 0){
                    holder.ticketsIndicator.visibility = View.VISIBLE
                    holder.numExtraTicketsTV.text = UIHelper.getFormattedNumber(mDataSet[position].campaignItem!!.mAdditionalTickets)
                }
                else {
                    holder.numExtraTicketsTV.text = "0"
                    holder.ticketsIndicator.visibility = View.GONE
                }

                // This must run after the visibility setup above, because it decides whether the
                // cart controls or the add button are shown, and it replaces the gallery's empty
                // listeners.
                setupCampaignDataAndActions(holder,galleryPagerAdapter)
            }

            // The info header row is hidden when all five indicators are GONE, and always for
            // coming-soon campaigns. It reads the visibilities set above, so it must stay after
            // them.
            if(holder.ticketsIndicator.visibility == View.GONE && holder.earlyBirdIndicator.visibility == View.GONE && holder.modeshIconIndicator.visibility == View.GONE && holder.infoGraphRelativeLayout.visibility == View.GONE && holder.timerLowerLinearLayout.visibility == View.GONE){
                holder.campaignInfoHeaderLL.visibility = View.GONE
            } else {
                if(mDataSet[position].campaignItem!!.mIsComingSoon){
                    holder.campaignInfoHeaderLL.visibility = View.GONE
                } else {
                    holder.campaignInfoHeaderLL.visibility = View.VISIBLE
                }
            }

            // The header stays visible while the upper timer is shown, even with an empty heading,
            // because the timer sits inside it.
            if(holder.timerLinearLayout.visibility == View.VISIBLE) {
                holder.headerLayout.visibility = View.VISIBLE
            } else {

                if(mDataSet[position].campaignItem!!.mHeaderHeading.isNotEmpty()){
                    holder.headerLayout.visibility = View.VISIBLE
                }
                else {
                    holder.headerLayout.visibility = View.GONE
                }
            }

            holder.headerHeading.text =   mDataSet[position].campaignItem!!.mHeaderHeading
            holder.bottomHeadingTV.text = mDataSet[position].campaignItem!!.mBottomBorderHeading

            // An empty mBottomBorderHeading hides the strip rather than leaving a blank coloured
            // bar.
            if(mDataSet[position].campaignItem!!.mBottomBorderHeading.isNotEmpty()){
                holder.bottomHeading.visibility = View.VISIBLE
            }
            else {
                holder.bottomHeading.visibility = View.GONE
            }

            // mDrawText takes precedence. Otherwise both remaining branches format the end date
            // into the "draw_date_sold_out_text" string.
            if (mDataSet[position].campaignItem!!.mDrawText.isNotEmpty()){
                holder.maxDrawTV.text = mDataSet[position].campaignItem!!.mDrawText

            } else if(mDataSet[position].campaignItem!!.endDate.isEmpty() || mDataSet[position].campaignItem!!.isTimeLimited || mDataSet[position].campaignItem!!.showTimer)
            {
                holder.maxDrawTV.text = String.format(ContentHelper.fetchString("draw_date_sold_out_text", context),DateAndTimeFormatHelper.getFormattedDate(mDataSet[position].campaignItem!!.endDate))
            }
            else{
                holder.maxDrawTV.text = String.format(ContentHelper.fetchString("draw_date_sold_out_text", context),DateAndTimeFormatHelper.getFormattedDate(mDataSet[position].campaignItem!!.endDate))
            }

            // The price goes into the first placeholder and the product name into the second.
            if(!currencyChanged) {
                holder.buyProductPrice.text = String.format(ContentHelper.fetchString("buy_s_for_s_main", context), PriceHelper.getFormattedPrice(mDataSet[position].campaignItem!!.mPrice.toDouble()), mDataSet[position].campaignItem!!.mProductName)
            } else {
                holder.buyProductPrice.text = String.format(ContentHelper.fetchString("buy_s_for_s_main", context), PriceHelper.getPreviousFormattedPrice(mDataSet[position].campaignItem!!.mPrice.toDouble()), mDataSet[position].campaignItem!!.mProductName)
            }

            holder.basicsCreditTextView.text = mDataSet[position].campaignItem!!.mProductName
            holder.basicsCreditInfoTextView.text = mDataSet[position].campaignItem!!.mProductName

            // The multi-winner mapping is parsed from its JSON string on every bind. A null
            // result, as Gson gives for a null or empty string, takes the else path, and so does a
            // single entry. Malformed JSON throws from this call.
            var gson = Gson()
            val mappings = gson.fromJson(mDataSet[position].campaignItem!!.multiWinnerPrizeMapping, Array<DashboardProductsAPIResponse.CMultiWinnerPrizeMapping>::class.java)
            // Two or more mappings show a horizontal list, built with a new adapter on each bind.
            if(mappings != null && mappings.size > 1){
                holder.multipleWinnersRecycler.visibility = View.VISIBLE
                holder.multipleWinnersRecycler.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
                holder.multipleWinnersRecycler.adapter = MultipleWinnersRecyclerAdapter(mappings,context)
            }
            else {
                holder.multipleWinnersRecycler.visibility = View.GONE
                // The layout manager and adapter are removed so the hidden list keeps nothing from
                // a previous campaign.
                holder.multipleWinnersRecycler.layoutManager = null
                holder.multipleWinnersRecycler.adapter = null
            }

            // The progress colour depends on the percentage sold. For example, 29 is green, 45 is
            // yellow, and 60 or more uses the accent colour.
            if(mDataSet[position].campaignItem!!.mPercentageSold < 30){
                holder.progressLottie.changeLayersColor(R.color.progressColorGreen)
            }
            else if(mDataSet[position].campaignItem!!.mPercentageSold in 30..59){

                holder.progressLottie.changeLayersColor(R.color.progressColorYellow)
            }
            else{
                holder.progressLottie.changeLayersColor(R.color.colorAccent)
            }

            // totalTextView shows mTotal. remainingTextView shows mTotal minus mRemaining, so 1000
            // and 250 give 750.
            holder.totalTextView.text = UIHelper.getFormattedNumber(mDataSet[position].campaignItem!!.mTotal.toDouble().toInt())
            holder.remainingTextView.text = UIHelper.getFormattedNumber(mDataSet[position].campaignItem!!.mTotal.toInt()-mDataSet[position].campaignItem!!.mRemaining.toInt())
            holder.prizeTextView.text = mDataSet[position].campaignItem!!.mPrize
            holder.addToCartButton.text = ContentHelper.fetchString("add_to_cart",context)
            // The progress bar is pinned to the full 0 to 1 range before being set.
            // mPercentageSold is scaled into that range, so 45 becomes 0.45.
            holder.progressLottie.setMinProgress(0f)
            holder.progressLottie.setMaxProgress(1f)
            holder.progressLottie.progress = (mDataSet[position].campaignItem!!.mPercentageSold/100f)

        }

        else if(holder is WinnerViewHolder){

            // Winner cards follow the same rule as campaign cards: each view is reset on every
            // bind because holders are recycled.
            UIHelper.clipToOutline(holder.campaignImage)

            // A non-empty winnersTitle adds a 125dp top margin to make room for the title
            // background. Without a title the margin is set back to 0.
            if(mDataSet[position].winnersTitle.isNotEmpty()) {

                val params = holder.parentLinearLayout.layoutParams as RelativeLayout.LayoutParams
                params.setMargins(0, UIHelper.dpToPx(125), 0, 0)
                holder.titleBg.visibility = View.VISIBLE

            } else {
                val params = holder.parentLinearLayout.layoutParams as RelativeLayout.LayoutParams
                params.setMargins(0, 0, 0, 0)
                holder.titleBg.visibility = View.GONE
            }

            // The same direction rule as campaign cards: a position after lastItemPosition enters
            // from below, any other from above.
            if (enableScrollAnimations) {
                if (position > lastItemPosition) {
                    setTranslateAnimationScrollDown(holder.itemView)
                } else {
                    setTranslateAnimationScrollUp(holder.itemView)
                }
            }

            UIHelper.setViewForLocalChange(holder.multipleWinnersIndicator)
            holder.nameTextView.text = mDataSet[position].campaignItem!!.mWinnerName

            holder.prizeTextView.text = mDataSet[position].campaignItem!!.mWinnerPrize
            holder.announceDateTextView.text = DateAndTimeFormatHelper.getFormattedTimeAndDateWinners(mDataSet[position].campaignItem!!.mWinnerAnnouncementDate)
            // When userLanguage is "ar" (compared ignoring case), the ticket text gets 1dp of top
            // padding. No other padding is set in this branch.
            if(AppSharedPreferences.userLanguage.equals("ar", true)){
                holder.ticketTextView.setPadding(0,UIHelper.dpToPx(1),0,0)
            }
            holder.ticketTextView.text = mDataSet[position].campaignItem!!.mWinnerTicket

            // "N/A" means no image. The winner image is preferred and fills its rounded frame.
            // Next comes the prize image, inset by 20dp, fitted, and drawn on a different
            // background. With neither, the view is INVISIBLE and keeps its space.
            if(mDataSet[position].campaignItem!!.mWinnerImage != "N/A"){

                holder.campaignImage.visibility = View.VISIBLE
                Picasso.get().load(mDataSet[position].campaignItem!!.mWinnerImage).into(holder.campaignImage)
                holder.campaignImage.background = ContextCompat.getDrawable(context, R.drawable.winner_image_round_corners_bg)
                holder.campaignImage.setPadding(0, 0, 0, 0)
                holder.campaignImage.scaleType = ImageView.ScaleType.CENTER_CROP

            } else if(mDataSet[position].campaignItem!!.mPrizeImage != "N/A") {

                holder.campaignImage.visibility = View.VISIBLE
                Picasso.get().load(mDataSet[position].campaignItem!!.mPrizeImage).into(holder.campaignImage)
                holder.campaignImage.background = ContextCompat.getDrawable(context,R.drawable.winner_sold_out_image_round_corners_locked_bg)
                holder.campaignImage.setPadding(UIHelper.dpToPx(20), UIHelper.dpToPx(20), UIHelper.dpToPx(20), UIHelper.dpToPx(20))
                holder.campaignImage.scaleType = ImageView.ScaleType.FIT_CENTER
            } else {

                holder.campaignImage.visibility = View.INVISIBLE
            }

            var gson = Gson()
            val mappings = gson.fromJson(mDataSet[position].campaignItem!!.multiWinnerPrizeMapping, Array<DashboardProductsAPIResponse.CMultiWinnerPrizeMapping>::class.java)
            // Two or more mappings show a paged horizontal list instead of the single-winner view,
            // and the indicator follows it.
            if(mappings != null && mappings.size > 1){
                holder.singleWinnerParent.visibility = View.GONE
                holder.multipleWinnersParent.visibility = View.VISIBLE
                holder.multipleWinnersRecycler.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
                // attachToRecyclerView throws if the list already has a fling listener, so a snap
                // helper is added only when none is set. The single-winner branch clears it for a
                // later rebind.
                if(holder.multipleWinnersRecycler.onFlingListener == null){
                    val pagerSnapHelper = PagerSnapHelper()
                    pagerSnapHelper.attachToRecyclerView(holder.multipleWinnersRecycler)
                }
                holder.multipleWinnersRecycler.adapter = WinnersSectionMultipleWinnersRecyclerAdapter(mappings, context, mDataSet[position].campaignItem!!)
                holder.multipleWinnersIndicator.attachToRecyclerView(holder.multipleWinnersRecycler)
                // The left arrow scrolls to the item before the first visible one, and does
                // nothing when that item is already at index 0.
                holder.multipleWinnersLeftArrow.setOnClickListener {
                    val firstVisibleItem = (holder.multipleWinnersRecycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (firstVisibleItem != 0){
                        (holder.multipleWinnersRecycler.layoutManager as LinearLayoutManager).smoothScrollToPosition(holder.multipleWinnersRecycler, RecyclerView.State(), firstVisibleItem - 1)
                    }
                }
                // The right arrow asks the layout manager to scroll one item past the first
                // visible one.
                holder.multipleWinnersRightArrow.setOnClickListener {
                    val firstVisibleItem = (holder.multipleWinnersRecycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (firstVisibleItem != mappings.size){
                        (holder.multipleWinnersRecycler.layoutManager as LinearLayoutManager).smoothScrollToPosition(holder.multipleWinnersRecycler, RecyclerView.State(), firstVisibleItem + 1)
                    }
                }
            }
            else {
                holder.singleWinnerParent.visibility = View.VISIBLE
                holder.multipleWinnersParent.visibility = View.GONE
                holder.multipleWinnersRecycler.layoutManager = null
                holder.multipleWinnersRecycler.adapter = null
                // Clearing the fling listener removes the old snap helper, so a later multi-winner
                // bind can attach a new one.
                holder.multipleWinnersRecycler.onFlingListener = null
            }

            // The draw-video link appears only when mDrawVideo is set. When hidden it is INVISIBLE
            // rather than GONE, so the layout does not shift.
            if(mDataSet[position].campaignItem!!.mDrawVideo.isNotEmpty()){
                holder.seeDrawVideoLinearLayout.visibility = View.VISIBLE
                holder.seeDrawVideoLinearLayout.setOnClickListener {
                    // The bind-time position is captured, so the click reads whatever item sits at
                    // that index in mDataSet at tap time.
                    NavigationHelper.startDrawVideoActivity(context,mDataSet[position].campaignItem!!.mDrawVideo)
                }
            } else {

                holder.seeDrawVideoLinearLayout.visibility = View.INVISIBLE
                holder.seeDrawVideoLinearLayout.setOnClickListener(null)
            }

        }

        else if(holder is SoldOutViewHolder){

            // The title comes from the item, and the description from a ContentHelper string key.
            holder.soldOutTitleTv.text = mDataSet[position].soldOutTitle
            holder.soldOutDescTv.text = ContentHelper.fetchString("sold_out_section_desc", context)

            if (enableScrollAnimations) {
                if (position > lastItemPosition) {
                    setTranslateAnimationScrollDown(holder.itemView)
                } else {
                    setTranslateAnimationScrollUp(holder.itemView)
                }
            }

            // A new horizontal adapter is built and attached on each bind, so this strip keeps no
            // list state across rebinds.
            val soldOutRecyclerAdapter = SoldOutRecyclerAdapter(mDataSet[position].soldOutCampaigns,context)
            holder.soldOutRecyclerView.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            holder.soldOutRecyclerView.isNestedScrollingEnabled = false
            holder.soldOutRecyclerView.adapter = soldOutRecyclerAdapter

        }
        else if(holder is OffersViewHolder){

            // The sort row only forwards the tap to the listener given to the constructor.
            holder.sortLinearLayout.setOnClickListener {

                sortCampaignsClickListener.onSortCmapaignsClicked()
            }

            // An empty sortingId and "default" both show the explore_campaigns text. Each listed
            // id maps to its own ContentHelper key. An id not listed leaves the text as it was,
            // which on a recycled holder is the last text set.
            if(sortingId.isEmpty()) {

                holder.exploreCampaignsText.text = ContentHelper.fetchString("explore_campaigns",context)
            }
            else{

                when (sortingId) {

                    "default" -> {
                        holder.exploreCampaignsText.text = ContentHelper.fetchString("explore_campaigns",context)
                    }
                    "lowest_prize_value" -> {
                        holder.exploreCampaignsText.text = ContentHelper.fetchString("lowest_to_highest_prize_value",context)
                    }
                    "highest_prize_value" -> {
                        holder.exploreCampaignsText.text = ContentHelper.fetchString("highest_to_lowest_prize_value",context)
                    }
                    "oldest_first" -> {
                        holder.exploreCampaignsText.text = ContentHelper.fetchString("date_launched_oldest_first",context)
                    }
                    "most_recent_first" -> {
                        holder.exploreCampaignsText.text = ContentHelper.fetchString("date_launched_most_recent_first",context)
                    }
                    "low_to_high_price" -> {
                        holder.exploreCampaignsText.text = ContentHelper.fetchString("lowest_to_highest_price",context)
                    }
                    "high_to_low_price" -> {
                        holder.exploreCampaignsText.text = ContentHelper.fetchString("highest_to_lowest_price",context)
                    }
                }

            }
        }
    }

    /**
     * Used only for campaigns that are not coming soon. It reads bindingAdapterPosition once, and
     * every listener it installs looks up mDataSet at that captured index when it runs. It also
     * replaces the gallery's empty listeners and sets the cart button and controls from the cart's
     * current state.
     */
    private fun setupCampaignDataAndActions(holder: CampaignViewHolder,galleryPagerAdapter: GalleryPagerAdapter) {

        val position = holder.bindingAdapterPosition

        galleryPagerAdapter.setOnClickListener(object : GalleryPagerAdapter.OnClickListener {

            override fun onClick() {
                // A gallery tap goes through the add-to-cart button, so it passes the same login
                // and country checks.
                holder.addToCartButton.performClick()
            }
        })

        galleryPagerAdapter.setOnTouchListener(object : GalleryPagerAdapter.OnTouchListener {

            // Press and release move the shared spring between 0.1 and 0, and SpringHelper,
            // attached to this card's view, reacts to it.
            override fun onTouchDown() {
                // Earlier listeners are removed first, so a card pressed before this one stops
                // following the spring.
                spring.removeAllListeners()
                spring.addListener(SpringHelper(holder.itemView))
                spring.endValue = 0.1
            }

            override fun onTouchUp() {
                spring.endValue = 0.0
            }
        })

        //Applying Linear Gradient
        val paint = holder.winTextView.paint
        // The gradient runs from the origin to the measured width of the current text and to the
        // text size in height, between two fixed colours. CLAMP repeats the edge colours beyond
        // that box.
        val width = paint.measureText(holder.winTextView.text.toString())
        val textShader: Shader = LinearGradient(
            0f,
            0f,
            width,
            holder.winTextView.textSize,
            intArrayOf(
                Color.parseColor("#FF1919"),
                Color.parseColor("#FF24A8")
            ),
            null,
            Shader.TileMode.CLAMP
        )

        holder.winTextView.paint.shader = textShader

        // A fresh adapter starts at page 0, so the indicator is reset to match.
        holder.campaignGallery.adapter = galleryPagerAdapter
        holder.pagerIndicator.selection = 0
        holder.prizeTextView.visibility = View.VISIBLE
        holder.winTextView.visibility = View.VISIBLE

        // Listeners are cleared before one is added, because the holder keeps them across rebinds;
        // without this, each bind would stack one more.
        holder.campaignGallery.clearOnPageChangeListeners()
        holder.campaignGallery.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(pagePosition: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(pagePosition: Int) {
                holder.pagerIndicator.selection = pagePosition
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // With a non-empty userToken, residents whose country is "ARE" get a LockApp event instead
        // of the picker. Everyone else gets an analytics event and then the quantity picker. An
        // empty token opens the account menu; a null token throws at the !!.
        holder.addToCartButton.setOnClickListener {

            if(AppSharedPreferences.userToken!!.isNotEmpty()) {

                if(AppSharedPreferences.userProfileInfo.c_countryOfResidence == "ARE"){
                    RxBus.publish(RxEvents.LockApp())
                } else {


                    // The Adjust event token is passed as a fixed string.
                    AnalyticsHelper.logAdjustEvent("g2m5bu")

                    selectQuantityAndAddCampaignToCart(holder,mDataSet[position].campaignItem!!)
                }
            }
            else {

                RxBus.publish(RxEvents.OpenAccountMenuScreen())
            }
        }

        // A campaign already in the cart shows its quantity with the change and delete controls,
        // in place of the add button.
        if (cartPresenter.findCartItemUsingCampaignId(mDataSet[position].campaignItem!!.mCampaignId) != null) {

            val cartItem =
                cartPresenter.findCartItemUsingCampaignId(mDataSet[position].campaignItem!!.mCampaignId)!!

            holder.addedNumTextView.text = cartItem.mQuantity.toString()
            holder.changeQuantityButton.visibility = View.VISIBLE
            holder.deleteLinearLayout.visibility = View.VISIBLE
            holder.addToCartButton.visibility = View.GONE
        } else {

            // Not in the cart: the count is reset to "1" and only the add button shows.
            holder.addedNumTextView.text = "1"
            holder.changeQuantityButton.visibility = View.GONE
            holder.deleteLinearLayout.visibility = View.GONE
            holder.addToCartButton.visibility = View.VISIBLE
        }

        // With a non-empty token this opens the picker in "change" mode. Otherwise it opens the
        // account menu.
        holder.quantityLinearLayout.setOnClickListener {

            if(AppSharedPreferences.userToken!!.isNotEmpty()) {

                selectQuantityAndAddChange(holder,mDataSet[position].campaignItem!!)
            }
            else {

                RxBus.publish(RxEvents.OpenAccountMenuScreen())
            }
        }

        // Adds one ticket. The current count is read from addedNumTextView, which this handler
        // does not change itself. Time-limited campaigns cap the count only by a positive allowed
        // quantity. Others also need the count below mRemaining. For example, allowed 5, remaining
        // 3 and count 3 shows the max-quantity alert naming 5.
        holder.changeQuantityButton.setOnClickListener {

            AnalyticsHelper.logEventsAddToCart("Home - AddQuantity",mDataSet[position].campaignItem!!.mCampaignId,mDataSet[position].campaignItem!!.mPrize,mDataSet[position].campaignItem!!.mPrice,mDataSet[position].campaignItem!!.mProductName,context)
            AnalyticsHelper.logGeneralEvents("commerce","Home - AddQuantity","Dashboard - ${mDataSet[position].campaignItem!!.mCampaignId}-${mDataSet[position].campaignItem!!.mPrize}")

            if(mDataSet[position].campaignItem!!.isTimeLimited){

                if(mDataSet[position].campaignItem!!.mAllowedPurchaseQuantity > 0 && holder.addedNumTextView.text.toString().toInt() < mDataSet[position].campaignItem!!.mAllowedPurchaseQuantity){

                    cartPresenter.changeQuantityCart(
                        mDataSet[position].campaignItem!!,
                        holder.addedNumTextView.text.toString().toInt() + 1
                    )
                    animateView(holder.addedNumTextView)

                    RxBus.publish(RxEvents.CartModified(true, true))
                } else if(!(mDataSet[position].campaignItem!!.mAllowedPurchaseQuantity > 0)){

                    cartPresenter.changeQuantityCart(
                        mDataSet[position].campaignItem!!,
                        holder.addedNumTextView.text.toString().toInt() + 1
                    )
                    animateView(holder.addedNumTextView)

                    RxBus.publish(RxEvents.CartModified(true, true))
                } else {

                    // The alert text is the "max_purchase_quantity_error" format string filled
                    // with the allowed quantity.
                    AlertHelper.showAlert(context, "${String.format(ContentHelper.fetchString("max_purchase_quantity_error", context),"${mDataSet[position].campaignItem!!.mAllowedPurchaseQuantity}")}")

                }
            }
            else {

                if(mDataSet[position].campaignItem!!.mAllowedPurchaseQuantity > 0 && holder.addedNumTextView.text.toString().toInt() < mDataSet[position].campaignItem!!.mAllowedPurchaseQuantity && holder.addedNumTextView.text.toString().toInt() < mDataSet[position].campaignItem!!.mRemaining.toInt()){

                    cartPresenter.changeQuantityCart(
                        mDataSet[position].campaignItem!!,
                        holder.addedNumTextView.text.toString().toInt() + 1
                    )
                    animateView(holder.addedNumTextView)

                    RxBus.publish(RxEvents.CartModified(true, true))
                } else if(mDataSet[position].campaignItem!!.mAllowedPurchaseQuantity > 0){

                    AlertHelper.showAlert(context, "${String.format(ContentHelper.fetchString("max_purchase_quantity_error", context),"${mDataSet[position].campaignItem!!.mAllowedPurchaseQuantity}")}")
                } else {

                    // With no cap, the count may rise only while it is below mRemaining. At the
                    // limit nothing happens and no alert is shown.
                    if(holder.addedNumTextView.text.toString().toInt() < mDataSet[position].campaignItem!!.mRemaining.toInt()){

                        cartPresenter.changeQuantityCart(
                            mDataSet[position].campaignItem!!,
                            holder.addedNumTextView.text.toString().toInt() + 1
                        )
                        animateView(holder.addedNumTextView)

                        RxBus.publish(RxEvents.CartModified(true, true))
                    }
                }
            }
        }

        // Removes one ticket and publishes CartModified(true, false). When the displayed count
        // reads 0, it logs removal from the cart and switches the card back to the add button.
        holder.deleteLinearLayout.setOnClickListener {

            if(AppSharedPreferences.userToken!!.isNotEmpty()) {

                AnalyticsHelper.logEventsRemoveFromCart("Home - RemoveQuantity",mDataSet[position].campaignItem!!.mCampaignId,mDataSet[position].campaignItem!!.mPrize,mDataSet[position].campaignItem!!.mPrice,mDataSet[position].campaignItem!!.mProductName,context)
                AnalyticsHelper.logGeneralEvents("commerce","Home - RemoveQuantity","Dashboard - ${mDataSet[position].campaignItem!!.mCampaignId}-${mDataSet[position].campaignItem!!.mPrize}")
                cartPresenter.changeQuantityCart(
                    mDataSet[position].campaignItem!!,
                    holder.addedNumTextView.text.toString().toInt() - 1
                )
                RxBus.publish(RxEvents.CartModified(true, false))

                if (holder.addedNumTextView.text.toString().toInt() == 0) {

                    AnalyticsHelper.logEventsRemoveFromCart("Home - RemovedFromCart",mDataSet[position].campaignItem!!.mCampaignId,mDataSet[position].campaignItem!!.mPrize,mDataSet[position].campaignItem!!.mPrice,mDataSet[position].campaignItem!!.mProductName,context)
                    AnalyticsHelper.logGeneralEvents("commerce","Home - RemovedFromCart","Dashboard - ${mDataSet[position].campaignItem!!.mCampaignId}-${mDataSet[position].campaignItem!!.mPrize}")
                    holder.deleteLinearLayout.visibility = View.GONE
                    holder.addToCartButton.visibility = View.VISIBLE
                    holder.changeQuantityButton.visibility = View.GONE
                }

            }
            else {

                RxBus.publish(RxEvents.OpenAccountMenuScreen())
            }
        }
    }

    /**
     * Picks the picker's maximum for "add" mode. Time-limited campaigns use the allowed quantity,
     * or 999 if it is zero or less. Others use the smaller of the allowed quantity and mRemaining,
     * or, with no cap, mRemaining limited to 999. For example, allowed 10 with remaining 4 gives
     * 4, and no cap with remaining 5000 gives 999.
     */
    private fun selectQuantityAndAddCampaignToCart(holder: CampaignViewHolder,campaign: Campaign) {

        if(campaign.isTimeLimited){
            if (campaign.mAllowedPurchaseQuantity > 0) {
                openSelectQuantityFragment(
                    holder,
                    campaign,
                    campaign.mAllowedPurchaseQuantity,
                    "add"
                )
            }
            else {
                openSelectQuantityFragment(holder, campaign, 999, "add")
            }
        } else if(campaign.mAllowedPurchaseQuantity > 0){
            // When the allowed quantity equals mRemaining, the else branch passes mRemaining,
            // which is the same number.
            if(campaign.mAllowedPurchaseQuantity < campaign.mRemaining.toInt()){
                openSelectQuantityFragment(
                    holder,
                    campaign,
                    campaign.mAllowedPurchaseQuantity,
                    "add"
                )
            } else {
                openSelectQuantityFragment(holder, campaign, campaign.mRemaining.toInt(), "add")
            }
        } else {
            if(campaign.mRemaining.toInt() > 999){
                openSelectQuantityFragment(holder, campaign, 999, "add")
            } else {
                openSelectQuantityFragment(holder, campaign, campaign.mRemaining.toInt(), "add")
            }
        }
    }

    /**
     * Applies the same maximum rules as the "add" path, but opens the picker in "change" mode, so
     * the picked value replaces the cart quantity.
     */
    private fun selectQuantityAndAddChange(holder: CampaignViewHolder,campaign: Campaign){

        if(campaign.isTimeLimited) {
            if (campaign.mAllowedPurchaseQuantity > 0) {
                openSelectQuantityFragment(
                    holder,
                    campaign,
                    campaign.mAllowedPurchaseQuantity,
                    "change"
                )
            }
            else {
                openSelectQuantityFragment(holder, campaign, 999, "change")
            }
        }
        else if(campaign.mAllowedPurchaseQuantity > 0){
            if(campaign.mAllowedPurchaseQuantity < campaign.mRemaining.toInt()){
                openSelectQuantityFragment(
                    holder,
                    campaign,
                    campaign.mAllowedPurchaseQuantity,
                    "change"
                )
            } else {
                openSelectQuantityFragment(holder, campaign, campaign.mRemaining.toInt(), "change")
            }
        } else {
            if(campaign.mRemaining.toInt() > 999){
                openSelectQuantityFragment(holder, campaign, 999, "change")
            } else {
                openSelectQuantityFragment(holder, campaign, campaign.mRemaining.toInt(), "change")
            }
        }

    }

    /**
     * context must be a FragmentActivity, or the cast throws. A quantity picked in "add" mode is
     * added to the cart; in "change" mode it replaces the cart quantity outright. The card then
     * switches to the quantity controls, and the CartModified flag is true only for "change".
     */
    private fun openSelectQuantityFragment(holder: CampaignViewHolder,campaign: Campaign,maxQuantity: Int,interaction:String){

        // The extra-award quantity and text are passed so the picker can show the bonus that goes
        // with each choice.
        val selectQuantityFragment = SelectQuantityFragment().newInstance(maxQuantity, interaction,campaign.mExtraAwardQuantity,campaign.mExtraAwardText)

        selectQuantityFragment.setQuantitySelectListener(object : SelectQuantityFragment.QuantitySelectListener {

            override fun onQuantitySelected(quantity: Int) {
                if (interaction == "add") cartPresenter.addToCart(campaign, quantity)
                else cartPresenter.changeQuantityCart(campaign, quantity)
                // The card is updated directly, without a rebind, so the new count appears as soon
                // as the picker returns.
                holder.addedNumTextView.text = quantity.toString()
                holder.changeQuantityButton.visibility = View.VISIBLE
                holder.deleteLinearLayout.visibility = View.VISIBLE
                holder.addToCartButton.visibility = View.GONE
                animateView(holder.addedNumTextView)
                RxBus.publish(RxEvents.CartModified(true, interaction == "change"))
            }
        })

        selectQuantityFragment.show((context as FragmentActivity).supportFragmentManager, selectQuantityFragment.tag)
    }

    /**
     * Starts a countdown for campaign cards when they come on screen. Any earlier timer is
     * cancelled first, and a new one runs only when seconds remain and the campaign is neither
     * closed nor coming soon, with showTimer set. It also records lastItemPosition after the bind,
     * which the next bind compares against.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {

        if (holder is CampaignViewHolder) {

            val watchPosition = holder.bindingAdapterPosition
            holder.countDownTimer?.cancel()

            if (mDataSet[watchPosition].campaignItem!!.mSecondsToEnd > 0 && !mDataSet[watchPosition].campaignItem!!.mIsClosed && !mDataSet[watchPosition].campaignItem!!.mIsComingSoon && mDataSet[watchPosition].campaignItem!!.showTimer) {

                // post defers the timer start to the main thread's queue, after the current layout
                // pass.
                holder.timerHoursTextView.post {
                    if (watchPosition != RecyclerView.NO_POSITION) {
                        // The timer is cancelled again inside the post, in case another one was
                        // set between scheduling and running.
                        holder.countDownTimer?.cancel()
                        // The timer ticks every 1000 ms from mSecondsToEnd. For example, 3725 s
                        // shows hours 1, minutes 2 and seconds 5, each through get2DigitsNumber.
                        // Hours are not wrapped, so 90000 s shows 25.
                        holder.countDownTimer = object : CountDownTimer(
                            TimeUnit.SECONDS.toMillis(
                                mDataSet[watchPosition].campaignItem!!.mSecondsToEnd.toLong()
                            ), 1000
                        ) {

                            override fun onTick(millisUntilFinished: Long) {

                                // Each tick writes the remaining seconds back into the model, so a
                                // later reattach resumes from the current value. If the list has
                                // shrunk so that the index no longer exists, the timer cancels
                                // itself.
                                if (watchPosition < mDataSet.size)
                                    mDataSet[watchPosition].campaignItem!!.mSecondsToEnd =
                                        (millisUntilFinished / 1000).toInt()
                                else this.cancel()

                                val hourSTR = UIHelper.get2DigitsNumber(
                                    ((millisUntilFinished / 1000) / 3600).toInt()
                                )

                                holder.timerHoursTextView.text = "$hourSTR"
                                holder.timerMinsTextView.text =
                                    "${UIHelper.get2DigitsNumber((((millisUntilFinished / 1000) % 3600) / 60).toInt())}"
                                holder.timerSecsTextView.text =
                                    "${UIHelper.get2DigitsNumber((((millisUntilFinished / 1000) % 3600) % 60).toInt())}"
                            }

                            override fun onFinish() {
                                if (holder.countDownTimer != null) {
                                    holder.countDownTimer?.cancel()
                                }
                            }
                        }
                        holder.countDownTimer?.start()
                    }
                }

            }
        }

        // A reattached closing-soon strip restarts the ticker that detaching disposed.
        if (holder is ClosingSoonSectionViewHolder) startAnimationTimer()

        lastItemPosition = holder.bindingAdapterPosition
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // The ticker is disposed when the strip leaves the screen, so it does not tick while
        // nothing shows it.
        if (holder is ClosingSoonSectionViewHolder) animationTimerDisposable?.dispose()
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Returns at once while a live subscription exists, so repeated calls create only one ticker.
     * Otherwise it starts a new interval that counts from 0 again, and it stops once
     * onParentDestroyed is true at a tick. Each value is delivered on the main thread to
     * animationTimer.
     */
    private fun startAnimationTimer() {
        if (animationTimerDisposable?.isDisposed == false) return
        animationTimerDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .takeWhile { !onParentDestroyed }
            .subscribeOn(Schedulers.newThread())
            .subscribe { animationTimer.onNext(it) }
    }

    override fun getItemCount(): Int {
        // Every entry in mDataSet is one row; nested strips count as a single row.
        return mDataSet.size
    }

    /**
     * When several flags are set, the first match wins, checked in the order shown: closing soon,
     * banner, sorting banner, sold out, winner, campaign. An item with none of them returns -1,
     * which onCreateViewHolder rejects.
     */
    override fun getItemViewType(position: Int): Int {

        return when {
            mDataSet[position].isClosingSoonSection -> 1
            mDataSet[position].isBanner -> 2
            mDataSet[position].isSortingBanner -> 6
            mDataSet[position].isSoldOutSection -> 5
            mDataSet[position].isWinnerItem -> 4
            mDataSet[position].isCampaignItem -> 3
            else -> -1
        }
    }
}
