package app.android.idealz.com.screens.main.fragments.cart

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import app.android.idealz.com.BaseFragment
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.models.TransactionParams
import app.android.idealz.com.presenters.CartPresenter
import app.android.idealz.com.presenters.ShippingPresenter
import app.android.idealz.com.screens.main.fragments.cart.adapters.AvailableSizesRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.cart.adapters.CartRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.cart.adapters.RecommendedProductsAdapter

class CartFragment : BaseFragment(), CartRecyclerAdapter.AllItemsRemovedListener,
    CartRecyclerAdapter.ItemRemovedListener, CartPresenter.CartSyncFinishedListener,
    RecommendedProductsAdapter.RecommendedProductAddListener, AvailableSizesRecyclerAdapter.SizeSelectedListener,
    ShippingPresenter.ShippingView
{

    lateinit var cartPresenter: CartPresenter
    // Builds the four 300 ms bottom-panel animators and hands them to the scroll view's touch
    // listener. The width shrinks from its measured size to 210dp and grows back to the parent's
    // width. The height moves between 185dp and 100dp.
    private fun setUpBottomLayoutAnimations() {
        // Wait for a layout pass before reading the measured widths
        if (!ViewCompat.isLaidOut(view!!.findViewById<RelativeLayout>(R.id.fragment_cart_cont_shipping_payment_layout))
            || view!!.findViewById<RelativeLayout>(R.id.fragment_cart_cont_shipping_payment_layout).isLayoutRequested)
            // measuredWidth is only meaningful after a layout pass, so setup is deferred until the
            // panel has been laid out.
            view!!.findViewById<RelativeLayout>(R.id.fragment_cart_cont_shipping_payment_layout).addOnLayoutChangeListener(object : View.OnLayoutChangeListener {


                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {

                    // Removed first so setup runs once. Otherwise every later layout would build
                    // new animators and replace the scroll view's touch listener.
                    v.removeOnLayoutChangeListener(this)
                    val animationWidget = ValueAnimator.ofInt(
                        view!!.findViewById<RelativeLayout>(R.id.fragment_cart_cont_shipping_payment_layout).measuredWidth,
                        UIHelper.dpToPx(210)
                    )
                    animationWidget.duration = 300
                    animationWidget.interpolator = DecelerateInterpolator()
                    animationWidget.addUpdateListener(BottomLayoutUpdateListener1(this@CartFragment))
                    // The parent width is captured once, here. If the parent is resized later, the
                    // grow animation still ends at this old value.
                    val animFullWidth =
                        ValueAnimator.ofInt(
                            UIHelper.dpToPx(210),
                            (view!!.findViewById<RelativeLayout>(R.id.fragment_cart_cont_shipping_payment_layout).parent as View).measuredWidth
                        )
                    animFullWidth.duration = 300
                    animFullWidth.interpolator = DecelerateInterpolator()
                    animFullWidth.addUpdateListener(BottomLayoutUpdateListener2(this@CartFragment))
                    animFullWidth.addListener(BottomLayoutAnimatorListener3(this@CartFragment))
                    // animFullHeight reverses this range exactly; change both pairs of dp values
                    // together.
                    val animShorterHeight = ValueAnimator.ofInt(
                        UIHelper.dpToPx(185),
                        UIHelper.dpToPx(100)
                    )
                    animShorterHeight.duration = 300
                    animShorterHeight.interpolator = DecelerateInterpolator()
                    animShorterHeight.addUpdateListener(BottomLayoutUpdateListener4(this@CartFragment))
                    val animFullHeight = ValueAnimator.ofInt(
                        UIHelper.dpToPx(100),
                        UIHelper.dpToPx(185)
                    )
                    animFullHeight.duration = 300
                    animFullHeight.interpolator = DecelerateInterpolator()
                    animFullHeight.addUpdateListener(BottomLayoutUpdateListener5(this@CartFragment))
                    // One-element arrays act as mutable flags shared by reference. The runnable
                    // and the touch listener receive the same arrays, so a write by either is seen
                    // by both. Both flags start as true.
                    val animShortHeightPlayed = booleanArrayOf(true)
                    val animShortViewHeaderPlayed = booleanArrayOf(true)
                    // The runnable and the touch listener are given the same animator instances,
                    // so both drive one set of animations.
                    val runnable = BottomLayoutRunnable(this@CartFragment,
                        animFullWidth,
                        animationWidget,
                        animFullHeight,
                        animShorterHeight,
                        animShortHeightPlayed,
                        animShortViewHeaderPlayed
                    )
                    view!!.findViewById<NestedScrollView>(R.id.fragment_cart_nested_scroll_view).setOnTouchListener(BottomLayoutTouchListener(this@CartFragment,
                        animShortHeightPlayed,
                        animationWidget,
                        animFullWidth,
                        animShorterHeight,
                        animFullHeight,
                        animShortViewHeaderPlayed,
                        runnable))
                }

            })
        else {

            // The panel is already laid out, so the animators are built immediately. This branch
            // repeats the listener branch and must be kept in step with it.
            view!!.findViewById<RelativeLayout>(R.id.fragment_cart_cont_shipping_payment_layout).apply {


                val animationWidget = ValueAnimator.ofInt(
                    view!!.findViewById<RelativeLayout>(R.id.fragment_cart_cont_shipping_payment_layout).measuredWidth,
                    UIHelper.dpToPx(210)
                )
                animationWidget.duration = 300
                animationWidget.interpolator = DecelerateInterpolator()
                animationWidget.addUpdateListener(BottomLayoutUpdateListener1(this@CartFragment))
                val animFullWidth =
                    ValueAnimator.ofInt(
                        UIHelper.dpToPx(210),
                        (view!!.findViewById<RelativeLayout>(R.id.fragment_cart_cont_shipping_payment_layout).parent as View).measuredWidth
                    )
                animFullWidth.duration = 300
                animFullWidth.interpolator = DecelerateInterpolator()
                animFullWidth.addUpdateListener(BottomLayoutUpdateListener2(this@CartFragment))
                animFullWidth.addListener(BottomLayoutAnimatorListener3(this@CartFragment))
                val animShorterHeight = ValueAnimator.ofInt(
                    UIHelper.dpToPx(185),
                    UIHelper.dpToPx(100)
                )
                animShorterHeight.duration = 300
                animShorterHeight.interpolator = DecelerateInterpolator()
                animShorterHeight.addUpdateListener(BottomLayoutUpdateListener4(this@CartFragment))
                val animFullHeight = ValueAnimator.ofInt(
                    UIHelper.dpToPx(100),
                    UIHelper.dpToPx(185)
                )
                animFullHeight.duration = 300
                animFullHeight.interpolator = DecelerateInterpolator()
                animFullHeight.addUpdateListener(BottomLayoutUpdateListener5(this@CartFragment))
                val animShortHeightPlayed = booleanArrayOf(true)
                val animShortViewHeaderPlayed = booleanArrayOf(true)
                val runnable = BottomLayoutRunnable(this@CartFragment,
                    animFullWidth,
                    animationWidget,
                    animFullHeight,
                    animShorterHeight,
                    animShortHeightPlayed,
                    animShortViewHeaderPlayed
                )
                view!!.findViewById<NestedScrollView>(R.id.fragment_cart_nested_scroll_view).setOnTouchListener(
                    BottomLayoutTouchListener(this@CartFragment,
                        animShortHeightPlayed,
                        animationWidget,
                        animFullWidth,
                        animShorterHeight,
                        animFullHeight,
                        animShortViewHeaderPlayed,
                        runnable
                ))
            }
        }

    }

    // Reports the start of checkout to Firebase, the general event log, Facebook and Adjust, using
    // the current cart counts and TransactionParams.orderTotal.
    private fun beginCheckoutAnalytics() {
        AnalyticsHelper.logFireBaseBeginCheckoutEvent(cartPresenter.calculateNumProducts(),cartPresenter.calculateNumTickets(false),false,TransactionParams.orderTotal,requireContext())
        // Throws if userCurrency is null. The label joins currency and total with no separator,
        // e.g. "USD" and 12.5 give "USD12.5".
        AnalyticsHelper.logGeneralEvents("commerce","Begin - Checkout",AppSharedPreferences.userCurrency!!+TransactionParams.orderTotal.toString())
        //facebook event
        AnalyticsHelper.facebookLogger.logEvent("fb_mobile_initiated_checkout")


        // Adjust SDK event
        AnalyticsHelper.logAdjustEvent("c9dwc5")

    }


    // Resets the shared TransactionParams state to false, 0.0 or "", so totals, promo and credit
    // values from one order are not carried into the next. Fields not listed here keep their
    // values.
    private fun restoreTransactionParams() {
        TransactionParams.payableUsingCredit = false
        TransactionParams.cartDonated = false
        TransactionParams.orderTotal = 0.0
        TransactionParams.promoCodeDiscount = 0.toDouble()
        TransactionParams.approachingDiscount = 0.toDouble()
        TransactionParams.usedCreditsValue = 0.toDouble()
        TransactionParams.promoCode = ""
        TransactionParams.bundleID = ""
        TransactionParams.subTotal = 0.toDouble()
        TransactionParams.tax = 0.toDouble()
    }

}
