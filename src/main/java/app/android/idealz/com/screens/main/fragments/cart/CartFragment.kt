package app.android.idealz.com.screens.main.fragments.cart

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.idealz.com.BaseFragment
import app.android.idealz.com.R
import app.android.idealz.com.helpers.spring.SpringAnimationType
import app.android.idealz.com.helpers.spring.SpringyAnimator
import app.android.idealz.com.models.CartProduct
import app.android.idealz.com.network.models.response.GetSavedAddressesAPIResponse
import app.android.idealz.com.network.models.response.ValidateCartAPIResponse
import app.android.idealz.com.presenters.CartPresenter
import app.android.idealz.com.presenters.ShippingPresenter
import app.android.idealz.com.screens.main.fragments.cart.adapters.AvailableSizesRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.cart.adapters.CartRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.cart.adapters.RecommendedProductsAdapter
import io.reactivex.disposables.Disposable
import java.util.ArrayList

/**
 * Cart screen. It implements the adapter and presenter listener interfaces so those objects can
 * call back into this fragment.
 */
class CartFragment : BaseFragment(),
    CartRecyclerAdapter.AllItemsRemovedListener,
    CartRecyclerAdapter.ItemRemovedListener,
    CartPresenter.CartSyncFinishedListener,
    RecommendedProductsAdapter.RecommendedProductAddListener,
    AvailableSizesRecyclerAdapter.SizeSelectedListener,
    ShippingPresenter.ShippingView {

    /**
     * Posts on the main looper, so queued animation callbacks run on the UI thread, the only
     * thread allowed to touch views.
     */
    internal val animHandler =
        Handler(Looper.getMainLooper())
    internal var savedAddressesCount = 0
    /**
     * Starts as an empty instance rather than null, so reads never need a null check.
     */
    private var selectedShippingAddress = GetSavedAddressesAPIResponse.Data()
    private var weeklyCampaignOffers = ValidateCartAPIResponse.CWeeklyCampaignOffers()
    private var payButtonClicked = false
    private var isWeeklyCampaignAdded = false
    internal var contButtonShrink = false
    private var signInEventDisposable: Disposable? = null
    private var newAddressAddedDisposable: Disposable? = null
    private var setApproachingDiscountDisposable: Disposable? = null
    private var refreshCartDisposable: Disposable? = null
    private var cartModifiedEventDisposable: Disposable? = null
    private var userLoggedOutDisposable: Disposable? = null
    private var changeCartDisposable: Disposable? = null
    private var changeCartErrorDisposable: Disposable? = null
    private var displayErrorDisposable: Disposable? = null
    private var checkoutDoneDisposable: Disposable? = null
    private var homeSyncedDisposable: Disposable? = null
    private var currencyChangeEventDisposable: Disposable? = null
    private var discountAppliedShown = false
    private var cartDonatableRecyclerAdapter: CartRecyclerAdapter? = null
    private var cartDeliverablePickRecyclerAdapter: CartRecyclerAdapter? = null
    private val donatableLayoutManager =
        LinearLayoutManager(context)
    private val deliverablePickLinearLayoutManager =
        LinearLayoutManager(context)
    private var cartItemItems: ArrayList<CartProduct>? = null
    internal var cartPresenter: CartPresenter? = null
    internal var firePromoCodeEvent = false
    private var recommendedProductsRecyclerAdapter: RecommendedProductsAdapter? = null
    private var isNewAddressAdded = false
    private var oneTimeWeeklyPopUpShown = false
    private var syncLock = false
    private var currentShippingSelection: String = ""
    internal var isScreenVisible = false
    private var allItemsRemoved = false
    private var weeklyDrawPrefChanged = false
    private var shippingPresenter: ShippingPresenter? = null

    private fun animateView(view: View) {
        SpringyAnimator(SpringAnimationType.SCALEXY, 100.0, 4.0, 0f, 1f).startSpring(view)
    }

    private fun fadeAnimateView(view: View) {
        // Only animates toward full opacity, so the view shows a fade only if its alpha was
        // lowered beforehand.
        view.animate().alpha(1f)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot stays false because the fragment manager adds the returned view to the
        // container itself; passing true would attach it twice.
        return inflater.inflate(R.layout.fragment_cart, container, false)
    }

    /**
     * Presenters are created here, once the view exists, and both are assigned before initViews()
     * runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cartPresenter =
            CartPresenter()
        // Passes this fragment as the ShippingView, so shipping results come back through its
        // ShippingView methods.
        shippingPresenter = ShippingPresenter(this)
        initViews()
    }

}
