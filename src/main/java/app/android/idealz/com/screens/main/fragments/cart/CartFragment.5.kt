package app.android.idealz.com.screens.main.fragments.cart

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.android.idealz.com.BaseFragment
import app.android.idealz.com.R
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.models.TransactionParams
import app.android.idealz.com.presenters.CartPresenter
import app.android.idealz.com.presenters.ShippingPresenter
import app.android.idealz.com.screens.main.fragments.cart.adapters.AvailableSizesRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.cart.adapters.CartRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.cart.adapters.RecommendedProductsAdapter

/**
 * Receives the cart, recommendation, size-selection and shipping callbacks, and redraws the totals
 * from TransactionParams.
 */
class CartFragment : BaseFragment(), CartRecyclerAdapter.AllItemsRemovedListener,
    CartRecyclerAdapter.ItemRemovedListener,
    CartPresenter.CartSyncFinishedListener,
    RecommendedProductsAdapter.RecommendedProductAddListener,
    AvailableSizesRecyclerAdapter.SizeSelectedListener,
    ShippingPresenter.ShippingView {

    private lateinit var cartDeliverablePickRecyclerAdapter: CartRecyclerAdapter

    lateinit var cartPresenter: CartPresenter

    /**
     * Rebuilds every totals label from the shared TransactionParams values, so call it after those
     * values change. Each view!! throws if this runs while the fragment has no view.
     */
    private fun setCartTotalsData() {
        val totalDiscount = TransactionParams.promoCodeDiscount +
                TransactionParams.approachingDiscount +
                TransactionParams.bundleDiscount

        // Credits are only deducted from the grand total when they don't exceed the order total
        view!!.findViewById<TextView>(R.id.fragment_cart_grand_total_text_view).text =
                PriceHelper.getFormattedPrice(
                    if (TransactionParams.orderTotal - TransactionParams.usedCreditsValue < 0) {
                        // With orderTotal 50 and usedCreditsValue 70, the grand total shows 50
                        // rather than -20.
                        TransactionParams.orderTotal
                    } else {
                        TransactionParams.orderTotal - TransactionParams.usedCreditsValue
                    }
                )

        // orderTotal is net of discounts and used credits, so the subtotal adds them back. For
        // example, orderTotal 80, bundle 10, promo 5 and credits 5 give a subtotal of 100.
        view!!.findViewById<TextView>(R.id.fragment_cart_sub_total_text_view).text =
                String.format(
                    ContentHelper.fetchString(
                        "subtotal_s",
                        requireContext()
                    ),
                    PriceHelper.getFormattedPrice(
                        TransactionParams.orderTotal
                                + TransactionParams.bundleDiscount
                                + TransactionParams.approachingDiscount
                                + TransactionParams.promoCodeDiscount
                                + TransactionParams.usedCreditsValue
                    )
                )
        view!!.findViewById<TextView>(R.id.fragment_cart_tax_amount_text_view).text =
                String.format(
                    ContentHelper.fetchString(
                        "vat_s",
                        requireContext()
                    ),
                    PriceHelper.getFormattedPrice(TransactionParams.tax)
                )

        // A zero or negative shipping total hides the row instead of showing a zero amount.
        if (TransactionParams.shippingTotal > 0.toDouble()) {
            view!!.findViewById<TextView>(R.id.fragment_cart_shipping_amount_text_view)
                .visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.fragment_cart_shipping_amount_text_view).text =
                    String.format(
                        ContentHelper.fetchString(
                            "shipping_s",
                            requireContext()
                        ),
                        PriceHelper.getFormattedPrice(TransactionParams.shippingTotal)
                    )
        } else {
            view!!.findViewById<TextView>(R.id.fragment_cart_shipping_amount_text_view)
                .visibility = View.GONE
        }

        // Each branch picks the template whose placeholder count matches its arguments: tax
        // always, then shipping and discount only when positive. Changing a branch means keeping
        // the string and its arguments in step.
        if (totalDiscount > 0.toDouble() && TransactionParams.shippingTotal > 0.toDouble()) {
            view!!.findViewById<TextView>(R.id.fragment_cart_anim_stats_text_view).text =
                    String.format(
                        ContentHelper.fetchString(
                            "vat_s_shipping_s_discount_s",
                            requireContext()
                        ),
                        PriceHelper.getFormattedPrice(TransactionParams.tax),
                        PriceHelper.getFormattedPrice(TransactionParams.shippingTotal),
                        PriceHelper.getFormattedPrice(
                            TransactionParams.promoCodeDiscount +
                                    TransactionParams.approachingDiscount +
                                    TransactionParams.bundleDiscount
                        )
                    )
        } else if (TransactionParams.shippingTotal > 0.toDouble()) {
            view!!.findViewById<TextView>(R.id.fragment_cart_anim_stats_text_view).text =
                    String.format(
                        ContentHelper.fetchString(
                            "vat_s_shipping_s",
                            requireContext()
                        ),
                        PriceHelper.getFormattedPrice(TransactionParams.tax),
                        PriceHelper.getFormattedPrice(TransactionParams.shippingTotal)
                    )
        } else if (totalDiscount > 0.toDouble()) {
            view!!.findViewById<TextView>(R.id.fragment_cart_anim_stats_text_view).text =
                    String.format(
                        ContentHelper.fetchString(
                            "vat_s_discount_s",
                            requireContext()
                        ),
                        PriceHelper.getFormattedPrice(TransactionParams.tax),
                        PriceHelper.getFormattedPrice(
                            TransactionParams.promoCodeDiscount +
                                    TransactionParams.approachingDiscount +
                                    TransactionParams.bundleDiscount
                        )
                    )
        } else {
            view!!.findViewById<TextView>(R.id.fragment_cart_anim_stats_text_view).text =
                    String.format(
                        ContentHelper.fetchString(
                            "vat_s",
                            requireContext()
                        ),
                        PriceHelper.getFormattedPrice(TransactionParams.tax)
                    )
        }
        // The discount label shows only one discount, in the order approaching, then bundle, then
        // promo, even when several are positive. A bundle discount is labelled with bundleID. When
        // no discount is positive, both labels keep their previous text.
        if (TransactionParams.approachingDiscount > 0) {
            view!!.findViewById<TextView>(R.id.fragment_cart_discount_applied_text_view).text =
                    String.format(
                        ContentHelper.fetchString(
                            "s_applied",
                            requireContext()
                        ),
                        TransactionParams.approachingDiscountTitle,
                        PriceHelper.getFormattedPrice(TransactionParams.approachingDiscount)
                    )
        } else if (TransactionParams.bundleDiscount > 0.toDouble()) {
            view!!.findViewById<TextView>(R.id.fragment_cart_discount_applied_text_view).text =
                    String.format(
                        ContentHelper.fetchString(
                            "s_applied",
                            requireContext()
                        ),
                        TransactionParams.bundleID,
                        PriceHelper.getFormattedPrice(TransactionParams.bundleDiscount)
                    )
        } else if (TransactionParams.promoCodeDiscount > 0.toDouble()) {


            // The promo label shows the code itself when one is set. The generic "promo applied"
            // text is only a fallback for an empty code.
            view!!.findViewById<TextView>(R.id.fragment_cart_promo_discount_applied_text_view).text =
                    if (TransactionParams.promoCode.isEmpty()) {
                        String.format(
                            ContentHelper.fetchString(
                                "s_applied",
                                requireContext()
                            ),
                            ContentHelper.fetchString("promo_applied", requireContext()),
                            PriceHelper.getFormattedPrice(TransactionParams.promoCodeDiscount)
                        )
                    } else {
                        TransactionParams.promoCode
                    }

            view!!.findViewById<TextView>(R.id.fragment_cart_discount_applied_text_view).text =
                    String.format(
                        ContentHelper.fetchString(
                            "s_applied",
                            requireContext()
                        ),
                        ContentHelper.fetchString("promo_applied", requireContext()),
                        PriceHelper.getFormattedPrice(TransactionParams.promoCodeDiscount)
                    )
        }
        // These flags are worked out apart from the label branches above, so several can be true
        // while the discount label names only one.
        setPromoCodeApplied(TransactionParams.promoCodeDiscount > 0L)
        setDiscountApplied(
            TransactionParams.approachingDiscount > 0L || TransactionParams.bundleDiscount > 0L || TransactionParams.promoCodeDiscount > 0L
        )
        setApproachingDiscount(
            TransactionParams.approachingDiscount > 0L,
            TransactionParams.approachingDiscountPercent
        )
        setBundleCampaigns()
        setPayNowButtonStatus()
    }


    /**
     * The shipping card is shown only when showShipping is true and the credit-applicability
     * checks below do not hide it.
     */
    private fun setShippingVisibility(showShipping: Boolean) {
        if (showShipping) {
            // For a donated cart, the card is hidden when every non-donatable item in the
            // adapter's data set is credit-applicable. The return stops the whole-cart check below
            // from showing the card again.
            if (TransactionParams.cartDonated) {
                if (cartPresenter.allNonDonatableAreCreditApplicable(cartDeliverablePickRecyclerAdapter.mDataSet)) {
                    view!!.findViewById<CardView>(R.id.fragment_cart_shipping_linear_layout)
                        .visibility = View.GONE
                    return
                }
            }
            // Outside that donated case, a cart whose items are all credit-applicable hides the
            // card as well.
            if (cartPresenter.carContainsAllCreditApplicable()) {
                view!!.findViewById<CardView>(R.id.fragment_cart_shipping_linear_layout)
                    .visibility = View.GONE
            } else {
                view!!.findViewById<CardView>(R.id.fragment_cart_shipping_linear_layout)
                    .visibility = View.VISIBLE
            }
        } else {
            view!!.findViewById<CardView>(R.id.fragment_cart_shipping_linear_layout)
                .visibility = View.GONE
        }
    }

}
