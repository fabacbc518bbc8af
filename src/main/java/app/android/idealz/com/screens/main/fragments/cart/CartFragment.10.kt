package app.android.idealz.com.screens.main.fragments.cart

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import app.android.idealz.com.BaseFragment
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.models.TransactionParams
import app.android.idealz.com.presenters.CartPresenter
import app.android.idealz.com.presenters.ShippingPresenter
import app.android.idealz.com.screens.main.fragments.cart.adapters.AvailableSizesRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.cart.adapters.CartRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.cart.adapters.RecommendedProductsAdapter

import com.github.ybq.android.spinkit.SpinKitView
import com.squareup.picasso.Picasso

class CartFragment : BaseFragment(), CartRecyclerAdapter.AllItemsRemovedListener,CartRecyclerAdapter.ItemRemovedListener,CartPresenter.CartSyncFinishedListener,RecommendedProductsAdapter.RecommendedProductAddListener,AvailableSizesRecyclerAdapter.SizeSelectedListener,ShippingPresenter.ShippingView {
    lateinit var cartPresenter: CartPresenter
    var savedAddressesCount:Int = 0
    private var discountAppliedShown = false
    private var contButtonShrink = false

    /**
     * Set Pay Now Button Status
     */
    private fun setPayNowButtonStatus(){

        val totalCartAmount =TransactionParams.orderTotal + TransactionParams.promoCodeDiscount+ TransactionParams.approachingDiscount+TransactionParams.bundleDiscount
        if(totalCartAmount< TransactionParams.minimumOrderValue){
            requireView().findViewById<TextView>(R.id.order_minimum_amount_text_view).text = ContentHelper.fetchString("not_reached_min_amount",requireContext())
            requireView().findViewById<TextView>(R.id.not_reached_min_amount_text_view).text = PriceHelper.getFormattedPrice(TransactionParams.minimumOrderValue)
            requireView().findViewById<TextView>(R.id.add_more_price_text_view).text = PriceHelper.getFormattedPrice(TransactionParams.minimumOrderValue - (TransactionParams.orderTotal + TransactionParams.promoCodeDiscount + TransactionParams.approachingDiscount + TransactionParams.bundleDiscount))
            requireView().findViewById<LinearLayout>(R.id.add_more_linear_layout).visibility = View.VISIBLE
            // Progress is the share of the minimum already reached, truncated by toInt. For
            // example, a minimum of 100 and a summed total of 40 leave 60, so 60/100*100 = 60 and
            // the bar goes to 100-60 = 40.
            animateProgress(requireView().findViewById(R.id.add_more_progress_bar),(100-((TransactionParams.minimumOrderValue-(TransactionParams.orderTotal + TransactionParams.promoCodeDiscount + TransactionParams.approachingDiscount + TransactionParams.bundleDiscount ))/ TransactionParams.minimumOrderValue)*100).toInt(), isEnded = false)
            requireView().findViewById<LinearLayout>(R.id.fragment_cart_cont_shipping_disabled_button).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.fragment_cart_cont_shipping_payment_button).visibility = View.GONE
        }else{
            // Past the minimum, payment stays disabled only when shipping applies, shipping is
            // enabled and some size is still unselected.
            if(cartPresenter.cartContainsShippingApplicable() && AppSharedPreferences.isShippingEnabled){
                if(cartPresenter.checkAllSizesSelected()){
                    requireView().findViewById<LinearLayout>(R.id.fragment_cart_cont_shipping_disabled_button).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.fragment_cart_cont_shipping_payment_button).visibility = View.VISIBLE
                }
                else{
                    requireView().findViewById<LinearLayout>(R.id.fragment_cart_cont_shipping_disabled_button).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.fragment_cart_cont_shipping_payment_button).visibility = View.GONE
                }
            }else{
                requireView().findViewById<LinearLayout>(R.id.fragment_cart_cont_shipping_disabled_button).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.fragment_cart_cont_shipping_payment_button).visibility = View.VISIBLE
            }
            // With isEnded set, the bar fills to 100 first and the "add more" row is hidden only
            // when that animation ends.
            animateProgress(requireView().findViewById(R.id.add_more_progress_bar),100, isEnded = true)
        }

        // The continue labels are rewritten only while contButtonShrink is false.
        if(!contButtonShrink){
            // The "add address" label is used only for delivery, with shipping-applicable items
            // and no saved addresses. Every other case asks for a payment method.
            if(requireView().findViewById<RadioButton>(R.id.shipping_delivery_radio_button).isChecked && (cartPresenter.cartContainsShippingApplicable() && savedAddressesCount==0)){
                requireView().findViewById<TextView>(R.id.fragment_cart_cont_shipping_text_view).text = ContentHelper.fetchString("add_address",requireContext())
                requireView().findViewById<TextView>(R.id.fragment_cart_cont_shipping_disabled_text_view).text = ContentHelper.fetchString("add_address",requireContext())
            }else{
                requireView().findViewById<TextView>(R.id.fragment_cart_cont_shipping_text_view).text = ContentHelper.fetchString("select_payment_method",requireContext())
                requireView().findViewById<TextView>(R.id.fragment_cart_cont_shipping_disabled_text_view).text = ContentHelper.fetchString("select_payment_method",requireContext())
            }
        }

        requireView().findViewById<RelativeLayout>(R.id.fragment_cart_payment_status_layout).visibility = View.VISIBLE
    }

    /**
     * Animate Progress Bar
     */
    private fun animateProgress(progressBar: ProgressBar, value: Int, isEnded:Boolean) {
        // Starts from the bar's current progress, so repeated calls move it on from where it is.
        val progressAnimator: ObjectAnimator = ObjectAnimator.ofInt(progressBar, "progress",  progressBar.progress, value)
        progressAnimator.duration = 500
        progressAnimator.interpolator = object : TimeInterpolator {
            // Quadratic ease-out: the bar moves fast at first and slows near the target. For
            // example, halfway through the time, 1-(0.5*0.5) gives 0.75 of the distance.
            override fun getInterpolation(input: Float): Float = 1f - (1f - input) * (1f - input)
        }
        progressAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                if (isEnded) {
                    // The view may be gone by the time the 500 ms animation ends, so the lookup is
                    // null-safe here.
                    view?.findViewById<LinearLayout>(R.id.add_more_linear_layout)?.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        progressAnimator.start()
    }

    /**
     * Set Approaching Discount
     */
    private fun setApproachingDiscount(showApproachingDiscount:Boolean,percentageAmount:Double){
        requireView().findViewById<TextView>(R.id.cart_fragment_approaching_discount_applied_text_view).text = String.format(ContentHelper.fetchString("s_discount", requireContext()),"${percentageAmount.toInt()}%")
        if(showApproachingDiscount){
            // This flag makes the banner and its analytics event fire once per discount, until the
            // false branch clears it.
            if(!discountAppliedShown){
                discountAppliedShown = true
                val alpha = requireView().findViewById<RelativeLayout>(R.id.fragment_cart_approaching_discount_relative_layout).alpha == 1.0F
                if(!alpha){
                    requireView().findViewById<RelativeLayout>(R.id.fragment_cart_approaching_discount_relative_layout).visibility = View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.fragment_cart_approaching_discount_relative_layout).animate()?.alpha(1.0F)
                    // Hides the discount banner 5 seconds after it is shown.
                    Handler(Looper.getMainLooper()).postDelayed({
                        requireView().findViewById<RelativeLayout>(R.id.fragment_cart_approaching_discount_relative_layout)?.animate()?.alpha(0.0F)
                        requireView().findViewById<RelativeLayout>(R.id.fragment_cart_approaching_discount_relative_layout).visibility = View.GONE
                    }, 5000)
                }
                AnalyticsHelper.logGeneralEvents("Approaching-Applied","Shown","")
            }
        }else{
            // Alpha is reset to 0 so that the next show fails the alpha == 1 check and fades in
            // again.
            requireView().findViewById<RelativeLayout>(R.id.fragment_cart_approaching_discount_relative_layout).alpha = 0.0F
            requireView().findViewById<RelativeLayout>(R.id.fragment_cart_approaching_discount_relative_layout).visibility = View.GONE
            discountAppliedShown =false
        }
    }

    /**
     * Set Approaching Text
     */
    private fun setApproaching(showApproaching:Boolean, percentageAmount:String, threshold:Double){
        if(showApproaching){
            // The remaining amount uses orderTotal alone, unlike the minimum-order sum. For
            // example, a threshold of 200 and an orderTotal of 150 show 50.
            requireView().findViewById<TextView>(R.id.cart_fragment_approaching_shop_for_text_view).text = String.format(ContentHelper.fetchString("shop_for_more", requireContext()),PriceHelper.getFormattedPrice(threshold-TransactionParams.orderTotal))
            requireView().findViewById<TextView>(R.id.cart_fragment_approaching_get_off_text_view).text = String.format(ContentHelper.fetchString("get_off", requireContext()),percentageAmount)
            val alpha = requireView().findViewById<RelativeLayout>(R.id.fragment_cart_approaching_relative_layout).alpha == 1.0F
            if(!alpha){
                requireView().findViewById<RelativeLayout>(R.id.fragment_cart_approaching_relative_layout).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.fragment_cart_approaching_relative_layout).animate()?.alpha(1.0F)
                shineAnimation(requireView().findViewById(R.id.cart_fragment_approaching_shine),requireContext())
            }
            // Unlike the discount banner, this event is logged on every call that shows the
            // approaching row, not just the first.
            AnalyticsHelper.logGeneralEvents("Approaching-Shown","Shown","")
        }else{
            requireView().findViewById<RelativeLayout>(R.id.fragment_cart_approaching_relative_layout).animate()?.alpha(0.0F)
            requireView().findViewById<RelativeLayout>(R.id.fragment_cart_approaching_relative_layout).visibility = View.GONE
        }
    }

    /**
     * Shine Animation
     */
    private fun shineAnimation(view:View,context: Context){
        val shineAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.left_right)
        // Repeats until the animation is cleared from the view.
        shineAnimation.repeatCount = Animation.INFINITE
        view.startAnimation(shineAnimation)
    }

    /**
     * Set Bundle Campaigns
     */
    private fun setBundleCampaigns(){
        requireView().findViewById<TextView>(R.id.fragment_cart_bundle_msg_text_view).text = TransactionParams.bundleMsg
        // The bundle offer is never shown while an approaching or promo discount is in effect.
        // Recommended products take its place.
        if(TransactionParams.bundleItems.isEmpty() || TransactionParams.approachingDiscount!=.0 || TransactionParams.promoCodeDiscount!=.0){
            requireView().findViewById<LinearLayout>(R.id.fragment_cart_bundle_offer_linear_layout).visibility = View.GONE
            setRecommendedProductsVisibility(true)
        }else{
            // Two items are needed because indexes 0 and 1 are read below.
            if(TransactionParams.bundleItems.size<2){
                requireView().findViewById<LinearLayout>(R.id.fragment_cart_bundle_offer_linear_layout).visibility = View.GONE
                setRecommendedProductsVisibility(true)
            }else{
                // Fades in only when the offer was not already visible, so repeated refreshes do
                // not restart the animation.
                val isAlreadyVisible = requireView().findViewById<LinearLayout>(R.id.fragment_cart_bundle_offer_linear_layout).visibility == View.VISIBLE
                if (!isAlreadyVisible) {
                    requireView().findViewById<LinearLayout>(R.id.fragment_cart_bundle_offer_linear_layout).alpha = 0.0F
                    requireView().findViewById<LinearLayout>(R.id.fragment_cart_bundle_offer_linear_layout).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.fragment_cart_bundle_offer_linear_layout).animate()?.alpha(1.0F)
                }

                // The bundle offer and the recommended products are shown one at a time, never
                // together.
                setRecommendedProductsVisibility(false)
                Picasso.get().load(TransactionParams.bundleItems[0].mPrizeImage).into(requireView().findViewById<ImageView>(R.id.fragment_cart_first_bundle_offer_image_view))
                requireView().findViewById<TextView>(R.id.fragment_cart_first_bundle_offer_prize).text = TransactionParams.bundleItems[0].mPrize
                requireView().findViewById<TextView>(R.id.fragment_cart_first_bundle_offer_product_name).text = TransactionParams.bundleItems[0].mProductName
                requireView().findViewById<TextView>(R.id.fragment_cart_first_bundle_offer_product_price).text = PriceHelper.getFormattedPrice(TransactionParams.bundleItems[0].mPrice.toDouble())
                Picasso.get().load(TransactionParams.bundleItems[1].mPrizeImage).into(requireView().findViewById<ImageView>(R.id.fragment_cart_second_bundle_offer_image_view))
                requireView().findViewById<TextView>(R.id.fragment_cart_second_bundle_offer_prize).text = TransactionParams.bundleItems[1].mPrize
                requireView().findViewById<TextView>(R.id.fragment_cart_second_bundle_offer_product_name).text = TransactionParams.bundleItems[1].mProductName
                requireView().findViewById<TextView>(R.id.fragment_cart_second_bundle_offer_product_price).text = PriceHelper.getFormattedPrice(TransactionParams.bundleItems[1].mPrice.toDouble())
                // The listener is replaced on each call and reads bundleItems when clicked, not
                // when set.
                requireView().findViewById<LinearLayout>(R.id.fragment_cart_add_both_items_linear_layout).setOnClickListener {
                    requireView().findViewById<SpinKitView>(R.id.fragment_cart_progress_bar).visibility = View.VISIBLE
                    AnalyticsHelper.logGeneralEvents("BundleAdded", "Clicked", TransactionParams.bundleID)
                    cartPresenter.addBundleToCart(arrayListOf(TransactionParams.bundleItems[0].mCampaignId,TransactionParams.bundleItems[1].mCampaignId),this,requireContext())
                }
            }
        }
    }
}
