/*
 * Shows a list of offers and turns an offer's button press into cart actions. Each onResume asks
 * OffersPresenter for locally stored offers and then for a sync. Both results arrive through the
 * OffersView callbacks, which replace the adapter's whole list and toggle the empty-state layout.
 * The adapter is built in onViewCreated and attached in initViews, so the callbacks rely on both
 * having run. Button presses come back from the adapter to onOfferButtonClicked, which sends
 * bundles and coupon codes through CartPresenter.
 */
package app.android.idealz.com.screens.main.fragments.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.BaseFragment
import app.android.idealz.com.R
import app.android.idealz.com.data.database.models.Offer
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.network.models.request.AddToCartParams
import app.android.idealz.com.presenters.CartPresenter
import app.android.idealz.com.screens.main.fragments.offers.adapters.OffersRecyclerAdapter
import com.github.ybq.android.spinkit.SpinKitView

class OffersFragment : BaseFragment(), OffersView {

    /**
     * Created in onViewCreated, so any callback that reaches it before then throws.
     */
    private lateinit var offersRecyclerAdapter: OffersRecyclerAdapter

    private val offersPresenter = OffersPresenter(this)

    /**
     * Built before the fragment has a context; initViews replaces it with one built from
     * requireContext(), and only that replacement is attached to the list.
     */
    private var layoutManager = LinearLayoutManager(context)

    private val cartPresenter = CartPresenter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_offers, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with an empty list that the presenter callbacks replace later; the activity is
        // passed so rows can load drawables and open screens.
        offersRecyclerAdapter = OffersRecyclerAdapter(arrayListOf(), requireActivity(), this@OffersFragment)
        initViews()
    }

    fun initViews() {
        // Posting defers the notch adjustment to a later turn of the UI loop instead of running it
        // while the view is still being set up.
        requireView().findViewById<NestedScrollView>(R.id.fragment_offers_parent_nested_scroll).post {
            UIHelper.setViewForNotchSupport(
                requireView().findViewById<NestedScrollView>(R.id.fragment_offers_parent_nested_scroll),
                requireActivity()
            )
        }

        layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.fragment_offers_recycler_view).setLayoutManager(layoutManager)

        requireView().findViewById<RecyclerView>(R.id.fragment_offers_recycler_view).setAdapter(offersRecyclerAdapter)
    }

    /**
     * Result of the sync. Only the sync's callbacks (this and onOffersFailed) hide the progress
     * bar, so the spinner stays visible while only local offers are shown.
     */
    override fun onOffersFetched(offers: ArrayList<Offer>) {
        offersRecyclerAdapter.mDataSet = offers
        offersRecyclerAdapter.notifyDataSetChanged()
        // An empty sync result shows the empty-state layout; the safe calls skip the update if a
        // view is not in the layout.
        if (offers.isEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.fragment_offers_empty_linear_layout)?.visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.fragment_offers_empty_linear_layout)?.visibility =
                View.GONE
        }
        requireView().findViewById<SpinKitView>(R.id.fragment_offers_progress_bar)?.visibility = View.GONE
    }

    override fun onLocalOffersFetched(offers: ArrayList<Offer>) {
        // Does the same list swap and empty-state toggle as onOffersFetched but without safe
        // calls, so both views must exist in the layout.
        offersRecyclerAdapter.mDataSet = offers
        offersRecyclerAdapter.notifyDataSetChanged()
        if (offers.isEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.fragment_offers_empty_linear_layout).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.fragment_offers_empty_linear_layout).visibility = View.GONE
        }
    }

    /**
     * Only the spinner is hidden, and whatever list is already shown, such as the local offers,
     * stays on screen.
     */
    override fun onOffersFailed() {
        requireView().findViewById<SpinKitView>(R.id.fragment_offers_progress_bar)?.visibility = View.GONE
    }

    override fun onOfferButtonClicked(bundleIds : String, couponCode: String) {
        if (bundleIds.isNotEmpty()) {
            val bundleList : ArrayList<AddToCartParams> = arrayListOf()
            // bundleIds is a comma-separated list and each id gets quantity 1, so "12,34" becomes
            // two params, ("12", 1) and ("34", 1); the pieces are not trimmed.
            for (id in bundleIds.split(',')) {
                bundleList.add(AddToCartParams(id, 1))
            }
            if (couponCode.isNotEmpty()) {
                // The coupon is applied only after all bundles are in the cart
                cartPresenter.addToCartMultiple(bundleList, object :
                    CartPresenter.OfferCampaignsAddedListener {
                    override fun onOfferCampaignsAdded() {
                        cartPresenter.applyPromoCode(couponCode, object :
                            CartPresenter.ApplyPromoCodeListener {
                            override fun onPromoCodeApplied() {
                            }

                            override fun onPromoCodeApplicationFailed() {
                            }
                        })
                    }
                })
            } else {
                cartPresenter.addToCartMultiple(bundleList, object :
                    CartPresenter.OfferCampaignsAddedListener {
                    override fun onOfferCampaignsAdded() {
                    }
                })
            }
        } else if (couponCode.isNotEmpty()) {
            cartPresenter.applyPromoCode(couponCode, object :
                CartPresenter.ApplyPromoCodeListener {
                override fun onPromoCodeApplied() {
                }

                override fun onPromoCodeApplicationFailed() {
                }
            })
        }
        // Logged on every press, even when both values are empty, with the coupon code, possibly
        // empty, as the label.
        AnalyticsHelper.logGeneralEvents("commerce", "Offer-AvailOffer", couponCode)
    }

    override fun onResume() {
        AnalyticsHelper.logEventsScreenView(requireContext(), "Offers")
        // Local offers are requested before the sync on every resume, so the list is reloaded each
        // time the screen comes back.
        offersPresenter.fetchLocalOffers()
        offersPresenter.syncOffers()
        super.onResume()
    }

}
