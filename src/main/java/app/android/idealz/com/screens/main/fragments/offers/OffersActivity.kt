/*
 * Hosts the offers list on its own screen and receives OffersPresenter's callbacks as its
 * OffersView. Each resume fills the list from stored offers first. It then starts a network sync
 * whose answer replaces the list and hides the progress bar. When an offer's button is tapped, its
 * campaigns go into the cart through CartPresenter. Its coupon, if any, is applied only once that
 * add completes.
 */
package app.android.idealz.com.screens.main.fragments.offers

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.data.database.models.Offer
import app.android.idealz.com.databinding.ActivityOffersBinding
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.network.models.request.AddToCartParams
import app.android.idealz.com.presenters.CartPresenter
import app.android.idealz.com.screens.main.fragments.offers.adapters.OffersRecyclerAdapter

/**
 * The offers list as a screen of its own, opened from the account menu. It works as the offers
 * tab does: stored offers first, then the synced ones; an offer's button adds its campaigns to the
 * cart and applies its coupon.
 */
class OffersActivity : BaseActivity(), OffersView {

    private lateinit var binding: ActivityOffersBinding
    private lateinit var offersRecyclerAdapter: OffersRecyclerAdapter
    /**
     * Built with the activity itself as its view, so presenter results arrive in the overrides
     * below.
     */
    private val offersPresenter = OffersPresenter(this)
    private val cartPresenter = CartPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOffersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Posted, so the notch adjustment runs after onCreate has returned instead of during it.
        binding.offersParentNestedScrollView.post {
            UIHelper.setViewForNotchSupport(binding.offersParentNestedScrollView, this)
        }
        // The adapter starts empty; each presenter callback swaps in a new list and refreshes the
        // whole adapter.
        offersRecyclerAdapter = OffersRecyclerAdapter(arrayListOf(), this, this)
        binding.offersRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.offersRecyclerView.adapter = offersRecyclerAdapter
        binding.offersBack.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.logEventsScreenView(this, "Offers")
        // Stored offers show at once, and the sync follows on every resume, so coming back to the
        // screen always refetches.
        offersPresenter.fetchLocalOffers()
        offersPresenter.syncOffers()
    }

    override fun onOffersFetched(offers: ArrayList<Offer>) {
        offersRecyclerAdapter.mDataSet = offers
        offersRecyclerAdapter.notifyDataSetChanged()
        binding.offersProgressBar.visibility = View.GONE
    }

    /**
     * Unlike the synced result, this leaves the progress bar visible, because the sync started
     * right after it is still pending.
     */
    override fun onLocalOffersFetched(offers: ArrayList<Offer>) {
        offersRecyclerAdapter.mDataSet = offers
        offersRecyclerAdapter.notifyDataSetChanged()
    }

    /**
     * A failed sync hides only the spinner; the list already on screen stays as it was.
     */
    override fun onOffersFailed() {
        binding.offersProgressBar.visibility = View.GONE
    }

    /** Each bundled campaign is added once; the coupon is applied after them, or alone. */
    override fun onOfferButtonClicked(bundleIds: String, couponCode: String) {
        // Promo results are not reported on this screen; both listener methods are empty.
        val applyCoupon = {
            if (couponCode.isNotEmpty()) {
                cartPresenter.applyPromoCode(couponCode, object : CartPresenter.ApplyPromoCodeListener {
                    override fun onPromoCodeApplied() {}

                    override fun onPromoCodeApplicationFailed() {}
                })
            }
        }
        if (bundleIds.isNotEmpty()) {
            // Splits on commas without trimming: "12,34" adds campaigns "12" and "34" with
            // quantity 1 each.
            val bundleList = ArrayList(bundleIds.split(',').map { AddToCartParams(it, 1) })
            cartPresenter.addToCartMultiple(bundleList, object : CartPresenter.OfferCampaignsAddedListener {
                override fun onOfferCampaignsAdded() {
                    applyCoupon()
                }
            })
        } else {
            applyCoupon()
        }
        // Logged at click time with the coupon code, before either cart call has finished and even
        // when the code is empty.
        AnalyticsHelper.logGeneralEvents("commerce", "Offer-AvailOffer", couponCode)
    }
}
