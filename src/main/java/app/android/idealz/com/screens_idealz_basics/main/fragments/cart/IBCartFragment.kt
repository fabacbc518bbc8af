/*
 * Shows the shopping basket, lets the user choose delivery or store pickup, apply or remove a
 * promo code, spend stored credit, change quantities and start checkout. Each onResume asks
 * ShippingPresenter for shipping methods and pickup stores and asks CartPresenter for the basket;
 * the shipping-methods reply then fetches saved addresses. The flags cartDataLoaded and
 * shippingDataLoaded let whichever of onCartSynced or onSavedAddressesFetchedSuccessfully finishes
 * second hide the loader and pick the empty or content layout. Choosing a shipping option sets it
 * on the server, and its success revalidates the basket, which runs onCartSynced again. RxBus
 * events for checkout, promo removal, currency, new address and logout are subscribed when the
 * view is built and disposed in onDestroy.
 */
package app.android.idealz.com.screens_idealz_basics.main.fragments.cart

import android.animation.ValueAnimator
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.databinding.FragmentCartIBBinding
import app.android.idealz.com.events.RxEventsIB
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.CountriesHelper
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.idealz_basics.IBUIHelper
import app.android.idealz.com.helpers.idealz_basics.NavigationHelper
import app.android.idealz.com.network.models_idealz_basic.GetSavedAddressesAPIResponse
import app.android.idealz.com.network.models_idealz_basic.GetShippingMethodsAPResponse
import app.android.idealz.com.network.models_idealz_basic.GetStoresAPIResponse
import app.android.idealz.com.network.models_idealz_basic.OrderPaymentAPIResponse
import app.android.idealz.com.network.models_idealz_basic.SavedCardsAPIResponse
import app.android.idealz.com.network.models_idealz_basic.SetShippingAPIResponse
import app.android.idealz.com.network.models_idealz_basic.ValidateCartAPIResponse
import app.android.idealz.com.presenters.idealz_basics.CartPresenter
import app.android.idealz.com.presenters.idealz_basics.ShippingPresenter
import app.android.idealz.com.screens_idealz_basics.main.fragments.cart.adapters.IBCartProductsRecyclerAdapter
import app.android.idealz.com.screens_idealz_basics.payment.IBPaymentPresenter
import app.android.idealz.com.screens_idealz_basics.payment.IBPaymentView
import com.google.gson.Gson
import io.reactivex.disposables.Disposable

class IBCartFragment : Fragment(), CartPresenter.CartSyncListener, ShippingPresenter.IBShippingView, IBPaymentView,
        IBCartProductsRecyclerAdapter.QuantityChangeListener {

    /**
     * Set in onCreateView; every other method reaches views through it, so none of them may run
     * before the view is inflated.
     */
    lateinit var binding: FragmentCartIBBinding
    /**
     * Latest basket, replaced by each onCartSynced and by the promo-removed event; it is handed to
     * the payment options screen and checked for products when the address callback reveals the
     * content.
     */
    var cartInfo = ValidateCartAPIResponse()
    private val cartPresenter = CartPresenter()
    /**
     * These five event subscriptions are created in initViews and disposed in onDestroy, or in
     * initViews when the view is built again.
     */
    private lateinit var checkoutDoneDisposable: Disposable
    private lateinit var promoCodeRemovedDisposable: Disposable
    private lateinit var currencyChangedDisposable: Disposable
    private lateinit var newAddressAddedDisposable: Disposable
    private lateinit var logoutDisposable: Disposable
    /**
     * Coupon item id of the applied promo code, or empty when none is applied; a tap on the remove
     * text is ignored while it is empty.
     */
    private var promoCodeId = ""
    /**
     * Shipping method id last mirrored into the radio buttons. onCartSynced changes the radios
     * only when the basket's method differs from this value, and checkout and logout reset it to
     * empty so the next sync applies the basket's method again.
     */
    private var currentShippingSelection = ""
    /**
     * Starts as "in-store-pickup-" plus the saved currency, so currency "USD" gives
     * "in-store-pickup-USD". The fetched shipping methods then replace it with the matching id, or
     * with an empty string when none matches.
     */
    private var pickUpId: String
    private lateinit var cartAdapter: IBCartProductsRecyclerAdapter
    /**
     * Set by the new-address event so the next onResume skips the full reload; the saved-address
     * callback clears it again.
     */
    private var isNewAddressAdded = false
    /**
     * Both flags are cleared in onResume and each is set by its own callback, so only the second
     * of the two callbacks to arrive reveals the content.
     */
    private var cartDataLoaded = false
    private var shippingDataLoaded = false
    private val shippingPresenter = ShippingPresenter(this)
    /**
     * Address sent with setShippingMethod. Its address_id ("Home", "Work" or "Other") also tells
     * deSelectSelectedTags which tag to reset; it starts as an empty Data object.
     */
    private var selectedShippingAddress: GetSavedAddressesAPIResponse.Data
    /**
     * Zero makes both pay buttons open the add-address screen while delivery is checked, and makes
     * a delivery basket fall back to pickup in onCartSynced.
     */
    private var savedAddressesCount = 0
    private lateinit var paymentPresenter: IBPaymentPresenter

    /**
     * Runs when the fragment is constructed, before any view exists; the !! throws if no user
     * currency has been saved.
     */
    init {
        val userCurrency = AppSharedPreferences.userCurrency!!
        pickUpId = "in-store-pickup-${userCurrency}"
        selectedShippingAddress = GetSavedAddressesAPIResponse.Data()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment's container attaches the returned root
        // itself.
        binding = FragmentCartIBBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts with an empty list and is filled by onCartSynced; this fragment
        // receives its quantity callbacks.
        cartAdapter = IBCartProductsRecyclerAdapter(ArrayList(), this, requireActivity())
        // Only the full-credits order path of this presenter is used here, and it reports success
        // through onPaymentSuccessful.
        paymentPresenter = IBPaymentPresenter(this)
        initViews()
    }

    private fun initViews() {
        binding.subTotalAmountTitle.text =
                ContentHelper.fetchString("sub_total_i_b", requireContext())

        // Posted so the notch adjustment runs after the layout pass rather than on an unmeasured
        // view.
        binding.fragmentCartNotifierLinearLayout.post {
            IBUIHelper.setViewForNotchSupport(binding.fragmentCartNotifierLinearLayout, requireActivity())
        }
        // The notifier bar starts transparent; displayError fades it in and back out.
        binding.fragmentCartNotifierLinearLayout.alpha = 0f
        // Strikes through the pre-credit total that setCreditApplied shows while credit is
        // applied.
        binding.cartTotalPricePrevIB.paintFlags = binding.cartTotalPricePrevIB.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Top padding is the notch height plus 30 dp and bottom padding is 180 dp; posting waits
        // until the scroll view is laid out.
        binding.cartParentNestedScroll.post {
            binding.cartParentNestedScroll.setPadding(0,
                    IBUIHelper.getNotchHeight(requireActivity()) + IBUIHelper.dpToPx(30),
                    0,
                    IBUIHelper.dpToPx(180))
        }

        binding.cartProductsRecyclerViewIB.layoutManager = LinearLayoutManager(requireContext())
        binding.cartProductsRecyclerViewIB.adapter = cartAdapter

        // Subscriptions from an earlier view of this fragment are disposed before new ones are made.
        if (::checkoutDoneDisposable.isInitialized) {
            checkoutDoneDisposable.dispose()
            promoCodeRemovedDisposable.dispose()
            currencyChangedDisposable.dispose()
            newAddressAddedDisposable.dispose()
            logoutDisposable.dispose()
        }
        // After an order completes, the basket is reloaded and the shipping selection is
        // forgotten, so the next sync sets the radios from the new basket.
        checkoutDoneDisposable = RxBus.listen(RxEventsIB.CheckoutDoneSuccessfully::class.java).subscribe {
            cartPresenter.getCart(this)
            currentShippingSelection = ""
        }
        // Takes the updated order from the event and resets only the promo controls; the totals on
        // screen stay as they are until the next sync.
        promoCodeRemovedDisposable = RxBus.listen(RxEventsIB.PromoCodeRemoved::class.java).subscribe {
            cartInfo = it.updatedOrderInfo
            binding.cartPromoCodeApplyButton.visibility = View.VISIBLE
            binding.promoCodeAppliedTextView.text = ""
            promoCodeId = ""
        }
        // onCartSynced also publishes this event when the basket's currency differs from the saved
        // one. It saves the new currency first, so the reload it triggers matches and publishes
        // nothing more: saved "USD" with basket "EUR" saves "EUR", publishes once, and the next
        // sync stops there.
        currencyChangedDisposable = RxBus.listen(RxEventsIB.CurrencyChanged::class.java).subscribe {
            cartPresenter.getCart(this)
        }
        // Marks the address as new so the following onResume does not reload everything, then
        // refetches the addresses so the new one shows.
        newAddressAddedDisposable = RxBus.listen(RxEventsIB.NewAddressAdded::class.java).subscribe {
            isNewAddressAdded = true
            shippingPresenter.fetchSavedAddresses()
        }
        // Clears local shipping and basket state and hides the content; nothing is fetched until
        // the next resume.
        logoutDisposable = RxBus.listen(RxEventsIB.Logout::class.java).subscribe {
            currentShippingSelection = ""
            cartAdapter.setMDataSet(arrayListOf())
            cartAdapter.notifyDataSetChanged()
            savedAddressesCount = 0
            selectedShippingAddress = GetSavedAddressesAPIResponse.Data()
            binding.fragmentCartContentLayout.visibility = View.GONE
        }

        // Taps are ignored while the loader is visible, which also covers a pending shipping
        // change. With no saved address and delivery checked, the add-address screen opens with an
        // empty address list as JSON; otherwise the payment options screen gets the current
        // basket.
        binding.cartLetMePayButton.setOnClickListener {
            if (binding.cartLoaderView.visibility != View.VISIBLE) {
                if (savedAddressesCount == 0 && this.view!!.findViewById<RadioButton>(R.id.shipping_delivery_radio_button).isChecked) {
                    NavigationHelper.startAddAddressActivity(requireActivity(),
                            selectedShippingAddress.address_id,
                            Gson().toJson(GetSavedAddressesAPIResponse()))
                } else {
                    NavigationHelper.startPaymentOptionsActivity(requireActivity(), cartInfo)
                }
            }
        }
        // This button is visible only when credit covers the whole order (see setCreditApplied).
        // It shows a progress dialog and places the order with credits; onPaymentSuccessful hides
        // the dialog.
        binding.cartPayNowButton.setOnClickListener {
            if (binding.cartLoaderView.visibility != View.VISIBLE) {
                if (savedAddressesCount == 0 && this.view!!.findViewById<RadioButton>(R.id.shipping_delivery_radio_button).isChecked) {
                    NavigationHelper.startAddAddressActivity(requireActivity(),
                            selectedShippingAddress.address_id,
                            Gson().toJson(GetSavedAddressesAPIResponse()))
                } else {
                    val msg = ContentHelper.fetchString("processing_order_please_wait", requireContext())
                    IBUIHelper.showProgressDialog(msg, requireActivity())
                    paymentPresenter.createOrderFullCredits()
                }
            }
        }
        // The button is hidden and a loader shown until the presenter answers through this
        // fragment's listener: onCartSynced hides the loader, and a failure goes through
        // displayError, which shows the button again.
        binding.cartPromoCodeApplyButton.setOnClickListener {
            binding.cartPromoCodeApplyButton.visibility = View.INVISIBLE
            binding.applyPromoLoaderView.visibility = View.VISIBLE
            IBUIHelper.hideSoftKeyboard(requireActivity())
            cartPresenter.applyPromoCode(binding.cartPromoCodeEditText.text.toString(), this)
        }
        binding.promoCodeRemoveTextView.setOnClickListener {
            if (promoCodeId.isNotEmpty()) {
                cartPresenter.removePromoCode(promoCodeId, this)
            }
        }
        // Both buttons only publish an event; other screens act on it.
        binding.cartGetVoucherFromIdealz.setOnClickListener {
            RxBus.publish(RxEventsIB.OpenIdealz())
        }
        binding.fragmentCartBackImageView.setOnClickListener {
            RxBus.publish(RxEventsIB.OpenHomeScreen())
        }
    }

    /**
     * Called on every basket sync. With a positive credit balance it shows the use-credit row and
     * binds the radio so that each toggle asks the presenter to use or drop credits; a tap
     * anywhere on the row flips the radio and so runs the same listener. With zero or negative
     * credit it shows the no-credit row and unbinds the row's click.
     */
    private fun setUpCreditsInfo() {
        if (AppSharedPreferences.customerIdealzBasicsCredits > 0) {
            binding.cartNoCreditLayout.visibility = View.GONE
            binding.cartUseCreditLayout.visibility = View.VISIBLE
            binding.cartUseCreditRadioButton.setOnCheckedChangeListener { _, isChecked ->
                cartPresenter.useCredits(isChecked, object : CartPresenter.CreditsAppliedListener {
                    // Success repaints the totals and buttons from the server's answer.
                    override fun onCreditsApplied(apiResponse: ValidateCartAPIResponse, usedCreditValue: Double) {
                        setCreditApplied(apiResponse, usedCreditValue)
                    }

                    // The basket kept its credit state: the radio goes back without asking again.
                    override fun onCreditsFailed(msg: String) {
                        if (isAdded) {
                            displayError(msg, 3000)
                            binding.cartUseCreditRadioButton.setOnCheckedChangeListener(null)
                            binding.cartUseCreditRadioButton.isChecked = !isChecked
                            // Rebinds the listener removed above, now that the radio shows the
                            // reverted state.
                            setUpCreditsInfo()
                        }
                    }
                })
            }
            binding.cartUseCreditLayout.setOnClickListener {
                binding.cartUseCreditRadioButton.isChecked = !binding.cartUseCreditRadioButton.isChecked
            }
        } else {
            binding.cartNoCreditLayout.visibility = View.VISIBLE
            binding.cartUseCreditLayout.visibility = View.GONE
            binding.cartUseCreditLayout.setOnClickListener(null)
        }
    }

    /**
     * The large total is order_total minus the used credit, and the struck-through total is the
     * full order_total: an order of 50.0 with 20.0 credit shows 30.0 and a struck 50.0. When
     * credit is applied and c_isPayableViaCredit is true, only Pay Now is shown; in every other
     * case the pay and voucher buttons are shown instead. The isAdded guard covers answers that
     * arrive after the fragment has left its activity.
     */
    internal fun setCreditApplied(apiResponse: ValidateCartAPIResponse, usedCreditValue: Double) {
        if (isAdded) {
            binding.cartTotalPriceIB.text = PriceHelper.getFormattedPrice(apiResponse.order_total - usedCreditValue)
            binding.cartTotalPricePrevIB.text = PriceHelper.getFormattedPrice(apiResponse.order_total)
            if (apiResponse.c_isCreditApplied) {
                binding.cartTotalPricePrevIB.visibility = View.VISIBLE
                if (apiResponse.c_isPayableViaCredit) {
                    binding.cartGetVoucherFromIdealz.visibility = View.GONE
                    binding.cartLetMePayButton.visibility = View.GONE
                    binding.cartPayNowButton.visibility = View.VISIBLE
                } else {
                    binding.cartGetVoucherFromIdealz.visibility = View.VISIBLE
                    binding.cartLetMePayButton.visibility = View.VISIBLE
                    binding.cartPayNowButton.visibility = View.GONE
                }
            } else {
                binding.cartTotalPricePrevIB.visibility = View.GONE
                binding.cartGetVoucherFromIdealz.visibility = View.VISIBLE
                binding.cartLetMePayButton.visibility = View.VISIBLE
                binding.cartPayNowButton.visibility = View.GONE
            }
        }
    }

    /**
     * Called from the saved-address callback. Each row is a larger tap target that checks its own
     * radio and unchecks the other one by hand.
     */
    private fun setUpShippingOptions() {
        if (isAdded) {
            binding.shippingPickUpTitle.text = ContentHelper.fetchString("pickup_order_option", requireContext())
            binding.shippingDeliveryLinearLayout.setOnClickListener {
                binding.shippingDeliveryRadioButton.isChecked = true
                binding.shippingPickUpRadioButton.isChecked = false
            }
            binding.shippingPickUpLinearLayout.setOnClickListener {
                binding.shippingPickUpRadioButton.isChecked = true
                binding.shippingDeliveryRadioButton.isChecked = false
            }
            // When pickup is checked, the row grows to fit and shows the store text, and the
            // pickup method is set on the server; success leads to validateCart and then
            // onCartSynced. When pickup is unchecked, the text is hidden and the row shrinks from
            // its measured height to 60 dp over 122 ms.
            binding.shippingPickUpRadioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    val params = binding.shippingPickUpLinearLayout.layoutParams
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.shippingPickUpLinearLayout.layoutParams = params
                    binding.shippingPickUpDesc.visibility = View.VISIBLE

                    setShippingLoading()
                    shippingPresenter.setShippingMethodStandard(pickUpId)
                } else {
                    binding.shippingPickUpDesc.visibility = View.GONE
                    ValueAnimator.ofInt(
                            binding.shippingPickUpLinearLayout.measuredHeight,
                            UIHelper.dpToPx(60)).apply {
                        addUpdateListener {
                            val height = it.animatedValue as Int
                            val params = binding.shippingPickUpLinearLayout.layoutParams
                            params.height = height
                            binding.shippingPickUpLinearLayout.layoutParams = params
                        }
                        duration = 122
                        start()
                    }
                }
            }
        }
    }

    /**
     * Uses the current selection's address_id, compared ignoring case, so "home" resets the Home
     * tag; any other id leaves all tags as they are. It must run before selectedShippingAddress is
     * replaced.
     */
    private fun deSelectSelectedTags() {
        if (selectedShippingAddress.address_id.equals("Home", true)) {
            deSelectHome()
        } else if (selectedShippingAddress.address_id.equals("Work", true)) {
            deSelectOffice()
        } else if (selectedShippingAddress.address_id.equals("Other", true)) {
            deSelectOther()
        }
    }

    /**
     * Each select method gives its tag the active background, the check mark and a "deliver to"
     * label; the matching deSelect method below restores the inactive background, hides the mark
     * and puts back the plain title.
     */
    private fun selectHome() {
        binding.shippingHomeTagLinearLayout.background =
                ContextCompat.getDrawable(requireContext(),
                        R.drawable.tag_bg_active)
        binding.shippingHomeCheckedImageView.visibility = View.VISIBLE
        binding.shippingHomeTagTextView.text = ContentHelper.fetchString("deliver_to_home", requireContext())
    }

    private fun selectOffice() {
        binding.shippingOfficeTagLinearLayout.background =
                ContextCompat.getDrawable(requireContext(),
                        R.drawable.tag_bg_active)
        binding.shippingOfficeCheckedImageView.visibility = View.VISIBLE
        binding.shippingOfficeTagTextView.text = ContentHelper.fetchString("deliver_to_office", requireContext())
    }

    private fun selectOther() {
        binding.shippingOtherTagLinearLayout.background =
                ContextCompat.getDrawable(requireContext(),
                        R.drawable.tag_bg_active)
        binding.shippingOtherCheckedImageView.visibility = View.VISIBLE
        binding.shippingOtherTagTextView.text = ContentHelper.fetchString("deliver_to_other", requireContext())
    }

    private fun deSelectHome() {
        binding.shippingHomeTagLinearLayout.background =
                ContextCompat.getDrawable(requireContext(),
                        R.drawable.tag_bg_in_active)
        binding.shippingHomeCheckedImageView.visibility = View.INVISIBLE
        binding.shippingHomeTagTextView.text = ContentHelper.fetchString("home_address_title", requireContext())
    }

    private fun deSelectOffice() {
        binding.shippingOfficeTagLinearLayout.background =
                ContextCompat.getDrawable(requireContext(),
                        R.drawable.tag_bg_in_active)
        binding.shippingOfficeCheckedImageView.visibility = View.INVISIBLE
        binding.shippingOfficeTagTextView.text = ContentHelper.fetchString("office_address_title", requireContext())
    }

    private fun deSelectOther() {
        binding.shippingOtherTagLinearLayout.background =
                ContextCompat.getDrawable(requireContext(),
                        R.drawable.tag_bg_in_active)
        binding.shippingOtherCheckedImageView.visibility = View.INVISIBLE
        binding.shippingOtherTagTextView.text = ContentHelper.fetchString("other_address_title", requireContext())
    }

    /**
     * pickUpId becomes the id of the first method containing "in-store-pickup", or empty if none
     * does. The delivery price comes from the first method whose id contains the delivery
     * substring, or 0.0. Addresses are fetched only after this, so the pickup listener bound in
     * the address callback uses the fetched id.
     */
    override fun onShippingMethodsFetchedSuccessfully(apiResponse: GetShippingMethodsAPResponse) {
        pickUpId = apiResponse.applicable_shipping_methods.find {
            it.id.contains("in-store-pickup")
        }?.id ?: ""
        val deliveryPrice = apiResponse.applicable_shipping_methods.find {
            it.id.contains("delivery-aramex")
        }?.price ?: 0.0
        binding.standardDeliveryTitleTextView.text = String.format(
                ContentHelper.fetchString("standard_delivery_order_option", requireContext()),
                PriceHelper.getFormattedPrice(deliveryPrice))
        shippingPresenter.fetchSavedAddresses()
    }

    /**
     * Any change of shipping method is followed by a full basket validation, whose result arrives
     * in onCartSynced. The !! throws if no basket id is stored.
     */
    override fun onShippingMethodSetSuccessfully(apiResponse: SetShippingAPIResponse, usedCredits: Double) {
        val basketId = AppSharedPreferences.geCustomerBasketId()!!
        cartPresenter.validateCart(basketId, this)
    }

    /**
     * Only the first store is described, as its name on one line and "address1, city" on the next;
     * an empty list leaves the text unchanged.
     */
    override fun onPickupStoresFetched(data: List<GetStoresAPIResponse.Data>) {
        if (data.isNotEmpty()) {
            val text = "${data[0].name}\n${data[0].address1}, ${data[0].city}"
            binding.shippingPickUpDesc.text = text
        }
    }

    /**
     * setUpShippingOptions runs before the isAdded check but has a guard of its own. With
     * addresses, each tagged one gets its tag, its text and a click that selects it and sets the
     * method; the first address then becomes the default selection. With none, pickup is checked.
     */
    override fun onSavedAddressesFetchedSuccessfully(getSavedAddressesAPIResponse: GetSavedAddressesAPIResponse) {
        setUpShippingOptions()
        if (isAdded) {
            if (getSavedAddressesAPIResponse.count > 0) {
                savedAddressesCount = getSavedAddressesAPIResponse.count

                binding.shippingEditTagLinearLayout.visibility = View.VISIBLE
                binding.shippingEditTagTextView.text = ContentHelper.fetchString("add_or_edit_address", requireContext())

                // Each tag shows suite, address1, address2, city and the English country name for
                // country_code, joined by ", ". Suite "5", "High St", "Unit 2", "Springfield" and
                // an unknown code give "5, High St, Unit 2, Springfield, ". first() takes the
                // first address with that id, so a second address with the same id is never shown.
                for (data in getSavedAddressesAPIResponse.data) {
                    if (data.address_id.equals("Home", true)) {
                        binding.shippingHomeTagLinearLayout.visibility = View.VISIBLE
                        val address = getSavedAddressesAPIResponse.data.first {
                            it.address_id.equals("Home", true)
                        }
                        binding.shippingAddressHome.text = address.suite +
                                ", " + address.address1 +
                                ", " + address.address2 +
                                ", " + address.city +
                                ", " + (CountriesHelper.getCountriesEn().find { countryData ->
                            countryData.code == address.country_code
                        }?.name ?: "")
                        binding.shippingHomeTagLinearLayout.setOnClickListener {
                            deSelectSelectedTags()
                            selectHome()
                            selectedShippingAddress = address
                            setShippingLoading()
                            shippingPresenter.setShippingMethod(selectedShippingAddress)
                        }
                    } else if (data.address_id.equals("Work", true)) {
                        binding.shippingOfficeTagLinearLayout.visibility = View.VISIBLE
                        val address = getSavedAddressesAPIResponse.data.first {
                            it.address_id.equals("Work", true)
                        }
                        binding.shippingAddressWork.text = address.suite +
                                ", " + address.address1 +
                                ", " + address.address2 +
                                ", " + address.city +
                                ", " + (CountriesHelper.getCountriesEn().find { countryData ->
                            countryData.code == address.country_code
                        }?.name ?: "")
                        binding.shippingOfficeTagLinearLayout.setOnClickListener {
                            deSelectSelectedTags()
                            selectOffice()
                            selectedShippingAddress = address
                            setShippingLoading()
                            shippingPresenter.setShippingMethod(selectedShippingAddress)
                        }
                    } else if (data.address_id.equals("Other", true)) {
                        binding.shippingOtherTagLinearLayout.visibility = View.VISIBLE
                        val address = getSavedAddressesAPIResponse.data.first {
                            it.address_id.equals("Other", true)
                        }
                        binding.shippingAddressOther.text = address.suite +
                                ", " + address.address1 +
                                ", " + address.address2 +
                                ", " + address.city +
                                ", " + (CountriesHelper.getCountriesEn().find { countryData ->
                            countryData.code == address.country_code
                        }?.name ?: "")
                        binding.shippingOtherTagLinearLayout.setOnClickListener {
                            deSelectSelectedTags()
                            selectOther()
                            selectedShippingAddress = address
                            setShippingLoading()
                            shippingPresenter.setShippingMethod(selectedShippingAddress)
                        }
                    }
                }
                // data[0] is taken as the default; this relies on a positive count meaning the
                // list is not empty.
                val defaultAddress = getSavedAddressesAPIResponse.data[0]

                // The previous tag is reset while selectedShippingAddress still points at it, then
                // the new tag is selected and the field is replaced.
                if (defaultAddress.address_id.equals("Home", true)) {
                    deSelectSelectedTags()
                    selectHome()
                    binding.shippingAddressHome.text = defaultAddress.suite +
                            ", " + defaultAddress.address1 +
                            ", " + defaultAddress.address2 +
                            ", " + defaultAddress.city +
                            ", " + (CountriesHelper.getCountriesEn().find { countryData ->
                        countryData.code == defaultAddress.country_code
                    }?.name ?: "")
                    selectedShippingAddress = defaultAddress
                    // The method is set on the server only while delivery is checked; with pickup
                    // checked, the default address is just remembered.
                    if (binding.shippingDeliveryRadioButton.isChecked) {
                        setShippingLoading()
                        shippingPresenter.setShippingMethod(selectedShippingAddress)
                    }
                } else if (defaultAddress.address_id.equals("Work", true)) {
                    deSelectSelectedTags()
                    selectOffice()
                    binding.shippingAddressWork.text = defaultAddress.suite +
                            ", " + defaultAddress.address1 +
                            ", " + defaultAddress.address2 +
                            ", " + defaultAddress.city +
                            ", " + (CountriesHelper.getCountriesEn().find { countryData ->
                        countryData.code == defaultAddress.country_code
                    }?.name ?: "")
                    selectedShippingAddress = defaultAddress
                    if (binding.shippingDeliveryRadioButton.isChecked) {
                        setShippingLoading()
                        shippingPresenter.setShippingMethod(selectedShippingAddress)
                    }
                } else if (defaultAddress.address_id.equals("Other", true)) {
                    deSelectSelectedTags()
                    selectOther()
                    binding.shippingAddressOther.text = defaultAddress.suite +
                            ", " + defaultAddress.address1 +
                            ", " + defaultAddress.address2 +
                            ", " + defaultAddress.city +
                            ", " + (CountriesHelper.getCountriesEn().find { countryData ->
                        countryData.code == defaultAddress.country_code
                    }?.name ?: "")
                    selectedShippingAddress = defaultAddress
                    if (binding.shippingDeliveryRadioButton.isChecked) {
                        setShippingLoading()
                        shippingPresenter.setShippingMethod(selectedShippingAddress)
                    }
                }
            } else {
                // Checking pickup fires the pickup listener bound just above in
                // setUpShippingOptions, which sets the pickup method on the server; if pickup was
                // already checked, no change event fires.
                binding.shippingPickUpRadioButton.isChecked = true
                binding.shippingEditTagTextView.text =
                        ContentHelper.fetchString("add_address", requireContext())
            }

            // Opens the add-address screen with the selected address id and the whole fetched list
            // as JSON.
            binding.shippingEditTagLinearLayout.setOnClickListener {
                NavigationHelper.startAddAddressActivity(requireActivity(),
                        selectedShippingAddress.address_id,
                        Gson().toJson(getSavedAddressesAPIResponse))
            }

            // isNewAddressAdded is cleared so the next onResume reloads everything again. If the
            // basket is already loaded, the loader ends here and the empty or content layout is
            // chosen from cartInfo's products.
            shippingDataLoaded = true
            isNewAddressAdded = false
            if (cartDataLoaded) {
                if (cartInfo.product_items.isNullOrEmpty()) {
                    binding.fragmentCartEmptyLinearLayout.visibility = View.VISIBLE
                    binding.fragmentCartContentLayout.visibility = View.GONE
                } else {
                    binding.fragmentCartEmptyLinearLayout.visibility = View.GONE
                    binding.fragmentCartContentLayout.visibility = View.VISIBLE
                }
                binding.cartParentNestedScroll.alpha = 1.0f
                binding.cartLoaderView.visibility = View.GONE
            }

            // Bound here because it needs this response's address count. Checking delivery grows
            // the row, shows the tags and sets the method for the selected address, or opens the
            // add-address screen when there is none. Unchecking hides the tags and shrinks the row
            // to 60 dp over 122 ms.
            binding.shippingDeliveryRadioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    val params = binding.shippingDeliveryLinearLayout.layoutParams
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.shippingDeliveryLinearLayout.layoutParams = params
                    binding.shippingEditTagLinearLayout.visibility = View.VISIBLE
                    binding.shippingTagsLinearLayout.visibility = View.VISIBLE

                    if (getSavedAddressesAPIResponse.count > 0) {
                        setShippingLoading()
                        shippingPresenter.setShippingMethod(selectedShippingAddress)
                    } else {
                        NavigationHelper.startAddAddressActivity(requireActivity(),
                                selectedShippingAddress.address_id,
                                Gson().toJson(getSavedAddressesAPIResponse))
                    }
                } else {
                    binding.shippingEditTagLinearLayout.visibility = View.GONE
                    binding.shippingTagsLinearLayout.visibility = View.GONE
                    ValueAnimator.ofInt(
                            binding.shippingDeliveryLinearLayout.measuredHeight,
                            UIHelper.dpToPx(60)).apply {
                        addUpdateListener {
                            val height = it.animatedValue as Int
                            val params = binding.shippingDeliveryLinearLayout.layoutParams
                            params.height = height
                            binding.shippingDeliveryLinearLayout.layoutParams = params
                        }
                        duration = 122
                        start()
                    }
                }
            }
        }
    }

    /**
     * Repaints everything from a validated basket: totals, tax, promo, credit, shipping radios,
     * product list and currency. Promo, quantity, credit and shipping requests all end up here.
     */
    override fun onCartSynced(basket: ValidateCartAPIResponse, usedCredit: Double) {
        binding.applyPromoLoaderView.visibility = View.GONE
        cartInfo = basket
        binding.fragmentCartEmptyLinearLayout.visibility = View.GONE
        binding.fragmentCartContentLayout.visibility = View.VISIBLE
        // Shows order_total minus the used credit; setCreditApplied below writes the same values
        // again and picks the buttons.
        binding.cartTotalPriceIB.text =
                PriceHelper.getFormattedPrice(basket.order_total - usedCredit)
        binding.cartTotalPricePrevIB.text = PriceHelper.getFormattedPrice(basket.order_total)
        binding.subTotalAmount.text = PriceHelper.getFormattedPrice(basket.product_sub_total)
        if (isAdded) {
            // Overwrites the price from the shipping-methods callback with the basket's own
            // shipping_total.
            binding.standardDeliveryTitleTextView.text = String.format(
                    ContentHelper.fetchString("standard_delivery_order_option", requireContext()),
                    PriceHelper.getFormattedPrice(
                            basket.shipping_total))
        }
        // The delivery charge row is shown only when shipping costs more than zero.
        if (basket.shipping_total > 0) {
            binding.deliveryChargesLL.visibility = View.VISIBLE
            binding.deliveryChargesAmount.text = PriceHelper.getFormattedPrice(basket.shipping_total)
        } else {
            binding.deliveryChargesLL.visibility = View.GONE
        }
        // With credit in use the tax shown is c_customTaxAmount; otherwise it is tax_total.
        if (usedCredit > 0) {
            binding.vatAmount.text = PriceHelper.getFormattedPrice(basket.c_customTaxAmount)
        } else {
            binding.vatAmount.text = PriceHelper.getFormattedPrice(basket.tax_total)
        }
        if (isAdded) {
            // Only the first coupon is shown, and its coupon_item_id is kept for removal.
            if (!basket.coupon_items.isNullOrEmpty()) {
                binding.promoCodeAppliedTextView.text = String.format(
                        ContentHelper.fetchString("promo_code_applied_s_i_b", requireContext()),
                        basket.coupon_items[0]!!.code)
                promoCodeId = basket.coupon_items[0]!!.coupon_item_id
            } else {
                binding.cartPromoCodeApplyButton.visibility = View.VISIBLE
                binding.promoCodeAppliedTextView.text = ""
                promoCodeId = ""
            }
        }
        if (isAdded) {
            // The remaining credit is floored at zero: credit 30 with an order of 50 shows 30 and
            // 0, while credit 80 with an order of 50 shows 80 and 30.
            if (AppSharedPreferences.customerIdealzBasicsCredits - basket.order_total < 0) {
                binding.cartAvailableCreditTextView.text = String.format(
                        ContentHelper.fetchString("i_b_you_have_s_credit_after", requireContext()),
                        PriceHelper.getFormattedPrice(AppSharedPreferences.customerIdealzBasicsCredits),
                        PriceHelper.getFormattedPrice(0.0))
            } else {
                binding.cartAvailableCreditTextView.text = String.format(
                        ContentHelper.fetchString("i_b_you_have_s_credit_after", requireContext()),
                        PriceHelper.getFormattedPrice(AppSharedPreferences.customerIdealzBasicsCredits),
                        PriceHelper.getFormattedPrice(AppSharedPreferences.customerIdealzBasicsCredits - basket.order_total))
            }
        }
        // Mirrors the basket's credit flag into the radio button before setUpCreditsInfo rebinds
        // its listeners.
        if (basket.c_isCreditApplied) {
            if (!binding.cartUseCreditRadioButton.isChecked) {
                binding.cartUseCreditRadioButton.isChecked = true
            }
        } else if (!basket.c_isCreditApplied) {
            if (binding.cartUseCreditRadioButton.isChecked) {
                binding.cartUseCreditRadioButton.isChecked = false
            }
        }
        setUpCreditsInfo()
        setCreditApplied(basket, usedCredit)
        // Method id of the first shipment, or empty when the basket has no shipments.
        val currShipmentSelection =
                basket.shipments.let {
                    if (!it.isNullOrEmpty()) {
                        it[0]!!.shipping_method.id
                    } else {
                        ""
                    }
                }
        // Radio changes here can fire the radio listeners, which set the method again and trigger
        // another sync. Recording currentShippingSelection first makes that next sync see no
        // difference and leave the radios alone.
        if (currShipmentSelection != currentShippingSelection) {
            if (currShipmentSelection.contains("delivery-aramex")) {
                if (savedAddressesCount > 0) {
                    currentShippingSelection = currShipmentSelection
                    binding.shippingDeliveryRadioButton.isChecked = true
                    binding.shippingPickUpRadioButton.isChecked = false
                } else {
                    // With no saved address a delivery basket is moved to pickup. If pickup is
                    // already checked, no change event would fire, so the pickup method is set
                    // directly; otherwise checking it fires the listener, which sets it.
                    // currentShippingSelection is left as it was, so the sync that follows
                    // compares the pickup id afresh.
                    if (binding.shippingPickUpRadioButton.isChecked) {
                        setShippingLoading()
                        shippingPresenter.setShippingMethodStandard(pickUpId)
                    } else {
                        binding.shippingPickUpRadioButton.isChecked = true
                    }
                    // The delivery radio is cleared in a post, after the current pass.
                    binding.shippingDeliveryRadioButton.post {
                        binding.shippingDeliveryRadioButton.isChecked = false
                    }
                }
            } else {
                // Any other id, including an empty one, is shown as pickup.
                currentShippingSelection = currShipmentSelection
                binding.shippingPickUpRadioButton.isChecked = true
                binding.shippingDeliveryRadioButton.isChecked = false
            }
        }
        cartAdapter.setMDataSet(basket.product_items)
        cartAdapter.notifyDataSetChanged()
        // Saves and announces the basket's currency when it differs from the saved one; the
        // currency listener then reloads the basket once.
        if (basket.currency != AppSharedPreferences.userCurrency) {
            AppSharedPreferences.saveUserCurrency(basket.currency)
            RxBus.publish(RxEventsIB.CurrencyChanged())
        }
        // Marks the basket as loaded; if the addresses are already loaded, the loader is hidden
        // and the empty or content layout is chosen.
        cartDataLoaded = true
        if (shippingDataLoaded) {
            if (basket.product_items.isNullOrEmpty()) {
                binding.fragmentCartEmptyLinearLayout.visibility = View.VISIBLE
                binding.fragmentCartContentLayout.visibility = View.GONE
            } else {
                binding.fragmentCartEmptyLinearLayout.visibility = View.GONE
                binding.fragmentCartContentLayout.visibility = View.VISIBLE
            }
            binding.cartParentNestedScroll.alpha = 1.0f
            binding.cartLoaderView.visibility = View.GONE
        }
    }

    /**
     * Dims the basket to half opacity and shows the loader, which also makes both pay buttons
     * ignore taps. Both changes are posted, and the loader is hidden again at the end of
     * onCartSynced or the address callback once both flags are set.
     */
    private fun setShippingLoading() {
        binding.cartParentNestedScroll.post {
            binding.cartParentNestedScroll.alpha = 0.5f
        }
        binding.cartLoaderView.post {
            binding.cartLoaderView.visibility = View.VISIBLE
        }
    }

    /**
     * Restores the promo apply button, shows the message on an accent-coloured bar, fades it in
     * over 200 ms and fades it out after the given delay, but only if the fragment is still added
     * by then.
     */
    private fun displayError(msg: String, milliseconds: Long) {
        binding.cartPromoCodeApplyButton.visibility = View.VISIBLE
        binding.applyPromoLoaderView.visibility = View.GONE
        binding.fragmentCartNotifierTextView.text = msg
        binding.fragmentCartNotifierLinearLayout.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.colorAccent))
        binding.fragmentCartNotifierLinearLayout.animate().setDuration(200).alpha(1f)
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) {
                binding.fragmentCartNotifierLinearLayout.animate().setDuration(200).alpha(0f)
            }
        },
                milliseconds)
    }

    override fun onCartSyncFailed(msg: String) {
        displayError(msg, 3000)
    }

    /**
     * Adds one more of the product by its product_id; the new basket comes back through
     * onCartSynced.
     */
    override fun onQuantityAdded(productItem: ValidateCartAPIResponse.ProductItem) {
        cartPresenter.addToCart(productItem.product_id, this)
    }

    /**
     * Sends the line's item_id with the quantity it should now have, together with its product_id.
     */
    override fun onQuantityRemoved(
            productItem: ValidateCartAPIResponse.ProductItem,
            updatedQuantity: Int) {
        cartPresenter.removeFromCart(
                productItem.item_id,
                updatedQuantity,
                productItem.product_id,
                this)
    }

    /**
     * Closes the progress dialog opened by the Pay Now button and opens the thank-you screen for
     * the order.
     */
    override fun onPaymentSuccessful(orderDetails: OrderPaymentAPIResponse) {
        IBUIHelper.hideProgressDialog()
        NavigationHelper.startThankYouActivity(requireActivity(), orderDetails)
    }

    override fun is3DSecureRequired(orderDetails: OrderPaymentAPIResponse, url: String) {
        // Not used
    }

    override fun onPaymentFailed(msg: String) {
        // Not used
    }

    override fun onUserSavedCardsFetched(savedCardsData: ArrayList<SavedCardsAPIResponse.Data>) {
        // Not used
    }

    /**
     * The loader is shown on every resume. Unless the user is returning from adding an address,
     * both flags are cleared and methods, stores and basket are requested again, and the addresses
     * follow the methods. After an address was added, only the event's address fetch runs, and it
     * hides the loader because cartDataLoaded is still true from before.
     */
    override fun onResume() {
        super.onResume()
        binding.cartLoaderView.visibility = View.VISIBLE
        if (!isNewAddressAdded) {
            cartDataLoaded = false
            shippingDataLoaded = false
            shippingPresenter.fetchShippingMethods()
            shippingPresenter.getStores()
            cartPresenter.getCart(this)
        }
    }

    /**
     * Hides the empty layout and scrolls back to the top, so the screen starts at the top when it
     * is shown again.
     */
    override fun onPause() {
        super.onPause()
        binding.fragmentCartEmptyLinearLayout.visibility = View.INVISIBLE
        binding.cartParentNestedScroll.smoothScrollTo(0, 0)
    }

    /**
     * Disposes each subscription that is still active, tying the event listeners to the fragment's
     * lifetime rather than to its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!checkoutDoneDisposable.isDisposed) checkoutDoneDisposable.dispose()
        if (!promoCodeRemovedDisposable.isDisposed) promoCodeRemovedDisposable.dispose()
        if (!currencyChangedDisposable.isDisposed) currencyChangedDisposable.dispose()
        if (!newAddressAddedDisposable.isDisposed) newAddressAddedDisposable.dispose()
        if (!logoutDisposable.isDisposed) logoutDisposable.dispose()
    }
}
