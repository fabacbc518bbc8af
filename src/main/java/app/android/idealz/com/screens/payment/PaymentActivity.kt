/*
 * Runs the checkout payment screen: it shows the order totals from TransactionParams, lets the
 * user pick a payment method, and hands the payment to PaymentPresenter, the Google Pay client,
 * the Calvator one-click button or another screen. Tapping a method tile sets paymentType and
 * calls changeUseButtonState, which picks which pay control is visible. Each pay control then
 * starts its own flow. The presenter reports back through the PaymentView callbacks, which hide
 * the progress dialog and open the thank-you screen, the 3-D Secure screen or an alert. The credit
 * switch rewrites the TransactionParams totals through the presenter. onResume clears the
 * selection, so the user must choose a method again after coming back from another screen.
 */
package app.android.idealz.com.screens.payment

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.google_pay.PaymentsUtil
import app.android.idealz.com.helpers.google_pay.microsToString
import app.android.idealz.com.models.TransactionParams
import app.android.idealz.com.network.models.response.GetWalletMethodsAPIResponse
import app.android.idealz.com.network.models.response.OrderPaymentAPIResponse
import app.android.idealz.com.network.models.response.SavedCardsAPIResponse
import app.android.idealz.com.presenters.PaymentPresenter
import app.android.idealz.com.presenters.UserProfilePresenter
import app.android.idealz.com.screens.payment.adapters.SavedCardsListViewAdapter
import com.calvator.oneclicksdk.startup.OneClickButtonInterface
import com.calvator.oneclicksdk.startup.TransactionState
import com.calvator.oneclicksdk.utils.OneClickUtils
import com.calvator.oneclicksdk.utils.PaymentEnvironment
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.squareup.picasso.Picasso
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.payment_activity.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.roundToLong
import org.json.JSONException
import org.json.JSONObject

/**
 * The activity is also the saved-card adapter's listener and the presenter's PaymentView.
 * activateButton, scrollParentToBottom and the payment result callbacks below are its side of
 * those contracts.
 */
class PaymentActivity : BaseActivity(), SavedCardsListViewAdapter.UseButtonActivateListener,
    SavedCardsListViewAdapter.ParentNestedScrollListener, PaymentPresenter.PaymentView {

    /**
     * It is built with this activity as the view, so the presenter's results come back through
     * onPaymentSuccessful, is3DSecureRequired and onPaymentFailed.
     */
    val paymentPresenter = PaymentPresenter(this)
    private lateinit var savedCardsAdapter: SavedCardsListViewAdapter
    /**
     * The three disposables are assigned in initViews, called from onCreate, and onDestroy reads
     * them. They must therefore exist before the activity can be destroyed.
     */
    private lateinit var checkoutDoneDisposable: Disposable
    private lateinit var displayCartErrorDisposable: Disposable
    private lateinit var walletTopUpDisposable: Disposable
    /**
     * Set only in activateButton. The saved-card pay path reads it, so a card must have been
     * activated first, or lateinit access throws.
     */
    private lateinit var cardForPayment: SavedCardsAPIResponse.Data
    private var cvvString = ""
    private lateinit var paymentsClient: PaymentsClient
    /**
     * Passed to AutoResolveHelper in requestPayment and matched again in onActivityResult to pick
     * out the Google Pay result.
     */
    private val loadPaymentDataRequestCode = 991

    /**
     * Holds "" when nothing is selected, or one of "google_pay", "credit_card", "paypal",
     * "careempay" or "binance". changeUseButtonState and the pay-with-card button branch on it.
     */
    private var paymentType = ""
    private val CALVATOR_CLIENT_ID = "YOUR_CALVATOR_CLIENT_ID"
    private val CALVATOR_REDIRECT_URI = "shopapp://careemcallback"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payment_activity)
        AnalyticsHelper.logEventsScreenView(this, "Payment")
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.white)
        // Must exist before requestPayment runs, because that method loads payment data through
        // this client.
        paymentsClient = PaymentsUtil.createPaymentsClient(this)
        initViews()
    }

    private fun initViews() {
        UIHelper.clipToOutline(findViewById(R.id.activity_payment_pay_with_card_button))
        UIHelper.clipToOutline(findViewById(R.id.activity_payment_pay_with_card_disabled_button))
        UIHelper.clipToOutline(findViewById(R.id.activity_payment_google_pay_linear_layout))
        // This runs after layout, so the scroll view has been measured when the notch adjustment
        // is applied.
        fragment_payment_parent_nested_scroll_view.post {
            UIHelper.setViewForNotchSupport(
                fragment_payment_parent_nested_scroll_view,
                this
            )
        }
        activity_payment_grand_total_text_view.text =
            PriceHelper.getFormattedPrice(TransactionParams.orderTotal)
        // The subtotal adds back every discount to the discounted total. For example, orderTotal
        // 80 with bundle 10, approaching 5 and promo 5 shows a subtotal of 100.
        activity_payment_sub_total_text_view.text = String.format(
            ContentHelper.fetchString("subtotal_s", this@PaymentActivity),
            PriceHelper.getFormattedPrice(
                TransactionParams.orderTotal +
                        TransactionParams.bundleDiscount + TransactionParams.approachingDiscount
                        + TransactionParams.promoCodeDiscount
            )
        )
        activity_payment_tax_amount_text_view.text = String.format(
            ContentHelper.fetchString("vat_s", this@PaymentActivity),
            PriceHelper.getFormattedPrice(TransactionParams.tax)
        )
        activity_payment_shipping_total_text_view.text = String.format(
            ContentHelper.fetchString("shipping_s", this@PaymentActivity),
            PriceHelper.getFormattedPrice(TransactionParams.shippingTotal)
        )
        // The adapter starts empty. setCardsData fills its cards list once the saved-card API
        // answers.
        savedCardsAdapter = SavedCardsListViewAdapter(this, ArrayList(), this, this)

        setUpCreditsInfo()
        // Only one discount line is shown, chosen in this order: the approaching discount first,
        // then the bundle, then the promo code. The first one above zero wins, so a bundle and a
        // promo together show only the bundle.
        if (TransactionParams.approachingDiscount > 0) {
            activity_payment_discount_applied_text_view.text =
                getString(R.string.s_applied).format(
                    TransactionParams.approachingDiscountTitle,
                    PriceHelper.getFormattedPrice(
                        TransactionParams.approachingDiscount
                    )
                )
        } else if (TransactionParams.bundleDiscount > 0) {
            activity_payment_discount_applied_text_view.text =
                getString(R.string.s_applied).format(
                    TransactionParams.bundleID,
                    PriceHelper.getFormattedPrice(TransactionParams.bundleDiscount)
                )
        } else if (TransactionParams.promoCodeDiscount > 0) {
            activity_payment_discount_applied_text_view.text =
                getString(R.string.s_applied).format(
                    ContentHelper.fetchString("promo_applied", this@PaymentActivity),
                    PriceHelper.getFormattedPrice(TransactionParams.promoCodeDiscount)
                )
        }
        // The discount line stays visible if any of the three discounts is above zero, matching
        // the text chosen above.
        setDiscountApplied(
            (TransactionParams.approachingDiscount > 0.0 || TransactionParams.bundleDiscount > 0.0 ||
                    TransactionParams.promoCodeDiscount > 0.0)
        )
        // With no shipping charge, the shipping row is hidden instead of showing a zero amount.
        if (TransactionParams.shippingTotal > 0) {
            activity_payment_shipping_total_text_view.text = String.format(
                ContentHelper.fetchString("shipping_s", this@PaymentActivity),
                PriceHelper.getFormattedPrice(
                    TransactionParams.shippingTotal
                )
            )
        } else {
            activity_payment_shipping_total_text_view.visibility = View.GONE
        }

        // The progress bar stays up and the scroll view stays hidden until the saved cards arrive.
        paymentPresenter.callSavedCardsAPI(object : PaymentPresenter.UserSavedCardsFetchListener {
            override
            fun onUserSavedCardsFetched(data: List<SavedCardsAPIResponse.Data>) {
                setCardsData(data)
                activity_payment_progress_bar.visibility = View.GONE
                fragment_payment_parent_nested_scroll_view.visibility = View.VISIBLE
            }
        })
        // A finished checkout or a cart error broadcast on RxBus closes this screen, wherever the
        // event comes from.
        checkoutDoneDisposable = RxBus.listen(RxEvents.CheckoutDoneSuccessfully::class.java)
            .subscribe({ finish() })
        displayCartErrorDisposable = RxBus.listen(RxEvents.DisplayCartError::class.java)
            .subscribe({ finish() })
        walletTopUpDisposable = RxBus.listen(RxEvents.WalletTopUpComplete::class.java)
            .subscribe({
                // After a wallet top-up, the saved cards are fetched again. When that answers, the
                // credit section is redrawn from AppSharedPreferences.customerIdealzCredits, and
                // the fetched list is not read here.
                UserProfilePresenter().getUserSavedCards(
                    object : UserProfilePresenter.UserSavedCardsFetchListener {
                        override
                        fun onSavedCardsFetched(data: ArrayList<SavedCardsAPIResponse.Data>) {
                            setUpCreditsInfo()
                        }
                    }
                )
            })
        fragment_payment_add_new_card_linear_layout.setOnClickListener {
            NavigationHelper.startNewCardActivity(
                this,
                TransactionParams.orderTotal
            )
        }
        // This button has three outcomes. "binance" goes to the wallet payment screen. An order
        // fully covered by credit is created with points. Anything else pays with the activated
        // saved card and its CVV.
        activity_payment_pay_with_card_button.setOnClickListener {
            //Start wallet payment activity
            if(paymentType == "binance") {
                NavigationHelper.startWalletPaymentActivity(this, paymentType, HashMap<String, Any>())
            } else {
                UIHelper.showProgressDialog(
                    ContentHelper.fetchString("processing_payment_msg", this), this
                )
                if (TransactionParams.isPayableUsingCredit) {
                    paymentPresenter.createOrderWithIPoints()
                } else {
                    paymentPresenter.initiatePaymentSavedCard(
                        cvvString,
                        cardForPayment.payment_instrument_id,
                        cardForPayment.payment_method_id
                    )
                }
            }
        }

        // Google Pay charges only what is left after credits. For example, orderTotal 100 with 30
        // credits used requests 70.
        activity_payment_google_pay_linear_layout.setOnClickListener {
            requestPayment(
                TransactionParams.orderTotal - TransactionParams.usedCreditsValue
            )
        }

        // If credits are switched on, they are removed through the presenter first, and the screen
        // closes only in onCreditsRemoved. onCreditsApplied is left empty because removal is the
        // only request made here.
        payment_back_image_view.setOnClickListener {
            if (activity_payment_use_credit_switch.isChecked) {
                paymentPresenter.useCredits(false, object : PaymentPresenter.CreditsAppliedListener {
                    override
                    fun onCreditsApplied(
                        isPayableViaCredits: Boolean,
                        usedCreditsValue: Double,
                        orderTotal: Double
                    ) {
                    }

                    override
                    fun onCreditsRemoved(
                        isPayableViaCredits: Boolean,
                        usedCreditsValue: Double,
                        orderTotal: Double
                    ) {
                        finish()
                    }
                })
            } else {
                finish()
            }
        }

        // The Google Pay tile only selects itself and enables its control. Payment starts from
        // activity_payment_google_pay_linear_layout.
        payment_google_pay_linear_layout.setOnClickListener {
            deSelectPaymentMethods()
            payment_google_pay_linear_layout.background =
                ContextCompat.getDrawable(this, R.drawable.payment_methods_selected_bg)
            paymentType = "google_pay"
            changeUseButtonState(true)
        }

        payment_credit_cards_linear_layout.setOnClickListener {
            // With no saved cards, this tile opens the add-card screen instead of selecting
            // itself. The use button starts disabled until a card calls activateButton.
            if (savedCardsAdapter.cards.isEmpty()) {
                NavigationHelper.startNewCardActivity(
                    this,
                    TransactionParams.orderTotal
                )
            } else {
                deSelectPaymentMethods()
                payment_credit_cards_linear_layout.background =
                    ContextCompat.getDrawable(this, R.drawable.payment_methods_selected_bg)
                paymentType = "credit_card"
                changeUseButtonState(false)
                activity_payment_credit_cards_linear_layout.visibility = View.VISIBLE
            }
        }

        payment_pay_pal_linear_layout.setOnClickListener {
            // The visibility check makes a tile hidden as INVISIBLE by onPaymentMethodsFetched
            // ignore taps, since an invisible view still takes up its space.
            if (payment_pay_pal_linear_layout.visibility == View.VISIBLE) {
                deSelectPaymentMethods()
                payment_pay_pal_linear_layout.background =
                    ContextCompat.getDrawable(this, R.drawable.payment_methods_selected_bg)
                paymentType = "paypal"
                changeUseButtonState(true)
            }
        }

        payment_calvator_pay_linear_layout.setOnClickListener {
            if (payment_calvator_pay_linear_layout.visibility == View.VISIBLE) {
                deSelectPaymentMethods()
                payment_calvator_pay_linear_layout.background =
                    ContextCompat.getDrawable(this, R.drawable.payment_methods_selected_bg)
                paymentType = "careempay"
                changeUseButtonState(true)
            }
        }

        // The crypto tile never shows the selected background. It clears the others and goes
        // straight to the wallet payment screen.
        payment_crypto_linear_layout.setOnClickListener {
            if (payment_crypto_linear_layout.visibility == View.VISIBLE) {
                deSelectPaymentMethods()
                paymentType = "binance"
                NavigationHelper.startWalletPaymentActivity(this, paymentType, HashMap<String, Any>())
            }
        }

        activity_payment_paypal_linear_layout.setOnClickListener {
            //Initiate PayPal payment
            UIHelper.showProgressDialog(
                ContentHelper.fetchString("processing_payment_msg", this), this
            )
            paymentPresenter.initiatePaymentPayPal()
        }

        // Each toggle asks the presenter to apply or remove credits. The callbacks then write the
        // new state back into TransactionParams, which the pay button, Google Pay and the totals
        // read later.
        activity_payment_use_credit_switch.setOnCheckedChangeListener { _, isChecked ->
            paymentPresenter.useCredits(isChecked, object : PaymentPresenter.CreditsAppliedListener {
                override
                fun onCreditsApplied(
                    isPayableViaCredits: Boolean,
                    usedCreditsValue: Double,
                    orderTotal: Double
                ) {

                    // The grand total shown is orderTotal minus usedCreditsValue. For example, 100
                    // and 30 give 70.
                    TransactionParams.isPayableUsingCredit = isPayableViaCredits
                    TransactionParams.usedCreditsValue = usedCreditsValue
                    TransactionParams.orderTotal = orderTotal
                    activity_payment_credit_used_text_view.visibility = View.VISIBLE
                    activity_payment_credit_used_text_view.text = String.format(
                        ContentHelper.fetchString(
                            "idealz_credit_used_s",
                            this@PaymentActivity
                        ),
                        PriceHelper.getFormattedPrice(
                            TransactionParams.usedCreditsValue
                        )
                    )
                    activity_payment_grand_total_text_view.text =
                        PriceHelper.getFormattedPrice(TransactionParams.orderTotal - TransactionParams.usedCreditsValue)

                    // When credits cover the whole order, the other methods are hidden and the use
                    // button is enabled. With paymentType still "", changeUseButtonState falls
                    // into its last branch and shows the card pay layout, whose click then takes
                    // the createOrderWithIPoints path.
                    if (TransactionParams.isPayableUsingCredit) {
                        pay_balance_linear_layout.visibility = View.INVISIBLE
                        changeUseButtonState(true)
                    } else {
                        pay_balance_linear_layout.visibility = View.VISIBLE

                    }

                    AnalyticsHelper.logEventsCreditsUsed(orderTotal, usedCreditsValue, true, this@PaymentActivity)

                }

                override
                fun onCreditsRemoved(
                    isPayableViaCredits: Boolean,
                    usedCreditsValue: Double,
                    orderTotal: Double
                ) {
                    // On removal, the used credit goes back to zero and the method selection is
                    // cleared, so the user has to pick a payment method again.
                    TransactionParams.isPayableUsingCredit = false
                    TransactionParams.usedCreditsValue = 0.0
                    TransactionParams.orderTotal = orderTotal
                    activity_payment_credit_used_text_view.visibility = View.GONE
                    activity_payment_credit_used_text_view.text = String.format(
                        ContentHelper.fetchString(
                            "idealz_credit_used_s",
                            this@PaymentActivity
                        ),
                        PriceHelper.getFormattedPrice(
                            TransactionParams.usedCreditsValue
                        )
                    )
                    activity_payment_grand_total_text_view.text = PriceHelper.getFormattedPrice(TransactionParams.orderTotal)
                    pay_balance_linear_layout.visibility = View.VISIBLE
                    changeUseButtonState(false)
                    deSelectPaymentMethods()

                    AnalyticsHelper.logEventsCreditsUsed(orderTotal, usedCreditsValue, false, this@PaymentActivity)

                }

            })

            // The switch track color follows the checked state and is set separately from the
            // presenter call above.
            if (isChecked) {
                activity_payment_use_credit_switch.setBackColor(
                    ColorStateList.valueOf(
                        Color.parseColor("#5DD74B")
                    )
                )
            } else {
                activity_payment_use_credit_switch.setBackColor(
                    ColorStateList.valueOf(
                        Color.parseColor("#D8D8D8")
                    )
                )
            }


        }


        // Tapping the whole row flips the switch, which fires the same change listener as tapping
        // the switch itself.
        payment_use_credit_linear_layout.setOnClickListener {
            activity_payment_use_credit_switch.isChecked =
                !activity_payment_use_credit_switch.isChecked
        }

        // System back follows the same rule as the back icon: applied credits are removed before
        // the screen closes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (activity_payment_use_credit_switch.isChecked) {
                    paymentPresenter.useCredits(false, object : PaymentPresenter.CreditsAppliedListener {
                        override
                        fun onCreditsApplied(
                            isPayableViaCredits: Boolean,
                            usedCreditsValue: Double,
                            orderTotal: Double
                        ) {
                        }

                        override
                        fun onCreditsRemoved(
                            isPayableViaCredits: Boolean,
                            usedCreditsValue: Double,
                            orderTotal: Double
                        ) {
                            finish()
                        }
                    })
                } else {
                    finish()
                }

            }
        })
        // The answer arrives in onPaymentMethodsFetched, which sets which method tiles are
        // visible.
        paymentPresenter.getPaymentMethods()

        // The button asks for the invoice id only when clicked: the order is created and paid with
        // the shop, whose answer carries the invoice id; the outcome then shows like the other
        // payment methods'.
        var orderPaymentAPIResponse : OrderPaymentAPIResponse = OrderPaymentAPIResponse()
        // The listener's onCompletePayment reads orderPaymentAPIResponse, which getInvoiceId
        // replaces on each click. The outcome therefore refers to the order created by the latest
        // attempt.
        calvator_pay_checkout_button.configureButton(
            object : OneClickButtonInterface {
                override suspend fun getInvoiceId(): String? {
                    orderPaymentAPIResponse = withContext(Dispatchers.IO) {
                        // Any exception from order creation becomes an empty response.
                        // getCalvatorPayInvoiceID then returns "", and ifEmpty turns that into
                        // null for the button.
                        runCatching { paymentPresenter.createOrderCalvatorPay() }.getOrDefault(OrderPaymentAPIResponse())
                    }
                    return getCalvatorPayInvoiceID(orderPaymentAPIResponse).ifEmpty { null }
                }

                override fun onCompletePayment(transactionState: TransactionState, transactionData: String) {
                    // Only success and failure are acted on. Every other TransactionState leaves
                    // the screen as it is.
                    when (transactionState) {
                        TransactionState.TransactionSuccess -> onPaymentSuccessful(orderPaymentAPIResponse, "CalvatorPay")
                        TransactionState.TransactionFailure -> onPaymentFailed(orderPaymentAPIResponse)
                        else -> {}
                    }
                }
            }, // listener
            CALVATOR_CLIENT_ID, // calvator client id
            PaymentEnvironment.LIVE, // Payment environment
            CALVATOR_REDIRECT_URI // Redirect Uri
        )
    }

    /**
     * Get Calvator InvoiceId from the response object
     */
    internal fun getCalvatorPayInvoiceID(orderPaymentAPIResponse: OrderPaymentAPIResponse): String {

        // The first instrument whose payment_method_id equals "CalvatorPay", ignoring case, supplies
        // the invoice id from its authorization_status.message. Returns "" when none match.
        for(instruments in orderPaymentAPIResponse.payment_instruments) {
            if(instruments.payment_method_id.equals("CalvatorPay", ignoreCase = true)) {
                return instruments.authorization_status.message
            }
        }

        return ""
    }

    /**
     * Invoked when it fetches available payment methods from the API
     * */
    override
    /**
     * Each tile is matched by comparing the lowercased API id with a fixed string, so "PayPal" and
     * "paypal" both match. A method the API does not list is made INVISIBLE rather than GONE,
     * which keeps the layout positions stable.
     */
    fun onPaymentMethodsFetched(applicablePaymentMethods: ArrayList<GetWalletMethodsAPIResponse.ApplicablePaymentMethod>) {
        if (applicablePaymentMethods.firstOrNull { it.id.lowercase() == "paypal" } == null) {
            payment_pay_pal_linear_layout.visibility = View.INVISIBLE
        } else {
            payment_pay_pal_linear_layout.visibility = View.VISIBLE
        }

        if (applicablePaymentMethods.firstOrNull { it.id.lowercase() == "binancepay" } == null) {
            payment_crypto_linear_layout.visibility = View.INVISIBLE
        } else {
            payment_crypto_linear_layout.visibility = View.VISIBLE
        }

        // The Calvator tile needs both conditions: the API offers "careempay" and the Calvator app is
        // installed on the device.
        if (applicablePaymentMethods.firstOrNull { it.id.lowercase() == "careempay" } != null && OneClickUtils.isCalvatorAppInstalled(this)) {
            payment_calvator_pay_linear_layout.visibility = View.VISIBLE

            //Change image logo from API
            if(ContentHelper.fetchString("calvator_pay_opt_image", this).isNotEmpty()) {
                Picasso.get().load(ContentHelper.fetchString("calvator_pay_opt_image", this))
                    .into(payment_calvator_pay_image_view)
            } else {
                payment_calvator_pay_image_view.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_cpay_logo))
            }
        } else {
            payment_calvator_pay_linear_layout.visibility = View.INVISIBLE
        }
    }

    /**
     *  Set up Credits data and
     *  Show while user has credits available other than 0.0
     *  */
    internal fun setUpCreditsInfo() {
        // All three credit views are shown or hidden together. A balance of exactly 0.0 hides
        // them.
        if (AppSharedPreferences.customerIdealzCredits > 0.0) {
            activity_payment_idealz_wallet_balance.text =
                PriceHelper.getFormattedPrice(AppSharedPreferences.customerIdealzCredits)
            payment_activity_credit_linear_layout.visibility = View.VISIBLE
            payment_activity_pay_balance_text_view.visibility = View.VISIBLE
            payment_use_credit_linear_layout.visibility = View.VISIBLE
        } else {
            payment_use_credit_linear_layout.visibility = View.GONE
            payment_activity_credit_linear_layout.visibility = View.GONE
            payment_activity_pay_balance_text_view.visibility = View.GONE
        }
    }

    /**
     *  Unselect all payment method options
     *  */
    internal fun deSelectPaymentMethods() {
        // Resets all five tiles to the unselected background and hides the saved-card list. Every
        // tile click runs this before marking itself selected.
        payment_google_pay_linear_layout.background =
            ContextCompat.getDrawable(this, R.drawable.payment_methods_bg)
        payment_credit_cards_linear_layout.background =
            ContextCompat.getDrawable(this, R.drawable.payment_methods_bg)
        payment_pay_pal_linear_layout.background =
            ContextCompat.getDrawable(this, R.drawable.payment_methods_bg)
        payment_crypto_linear_layout.background =
            ContextCompat.getDrawable(this, R.drawable.payment_methods_bg)
        payment_calvator_pay_linear_layout.background =
            ContextCompat.getDrawable(this, R.drawable.payment_methods_bg)
        activity_payment_credit_cards_linear_layout.visibility = View.GONE
    }

    private fun setDiscountApplied(applied: Boolean) {
        if (applied)
            activity_payment_discount_applied_text_view.visibility = View.VISIBLE
        else activity_payment_discount_applied_text_view.visibility = View.GONE
    }

    /**
     * googlePayAvailable adds a placeholder card marked selected to savedCardsData, ahead of the
     * API cards.
     */
    private fun setCardsData(cardsList: List<SavedCardsAPIResponse.Data>) {
        val savedCardsData = ArrayList<SavedCardsAPIResponse.Data>()
        if (TransactionParams.googlePayAvailable) {
            val googleWalletCard = SavedCardsAPIResponse.Data()
            googleWalletCard.payment_card.card_type = "google_pay" // Fake
            googleWalletCard.selected = true
            savedCardsData.add(googleWalletCard)
        }
        savedCardsData.addAll(cardsList)
        // The adapter receives only cardsList. The card tile checks cards to decide between
        // adding a card and selecting one.
        savedCardsAdapter.cards.addAll(cardsList)
        // List items must be able to take focus, which lets views inside a card row receive input.
        fragment_payment_saved_cards_list_view.itemsCanFocus = true
        fragment_payment_saved_cards_list_view.adapter = savedCardsAdapter
    }

    /**
     * When enabled, this shows the action control that matches paymentType, and the card pay
     * layout for any other value. When disabled, it shows the disabled button and hides the Google
     * Pay, PayPal and Calvator controls.
     */
    internal fun changeUseButtonState(enable: Boolean) {
        // Each enabled branch shows exactly one action control and hides the disabled button. The
        // keyboard is then closed, since a CVV field may have been focused.
        if (enable) {
            when (paymentType) {
                "google_pay" -> {
                    activity_payment_google_pay_linear_layout.visibility = View.VISIBLE
                    activity_payment_pay_with_card_disabled_button.visibility = View.GONE
                    activity_payment_pay_with_card_layout.visibility = View.INVISIBLE
                    activity_payment_paypal_linear_layout.visibility = View.GONE
                    calvator_pay_checkout_button.visibility = View.GONE
                }
                "paypal" -> {
                    activity_payment_google_pay_linear_layout.visibility = View.GONE
                    activity_payment_pay_with_card_disabled_button.visibility = View.GONE
                    activity_payment_pay_with_card_layout.visibility = View.INVISIBLE
                    activity_payment_paypal_linear_layout.visibility = View.VISIBLE
                    calvator_pay_checkout_button.visibility = View.GONE
                }
                "careempay" -> {
                    activity_payment_google_pay_linear_layout.visibility = View.GONE
                    activity_payment_pay_with_card_disabled_button.visibility = View.GONE
                    activity_payment_pay_with_card_layout.visibility = View.INVISIBLE
                    activity_payment_paypal_linear_layout.visibility = View.GONE
                    calvator_pay_checkout_button.visibility = View.VISIBLE
                }
                else -> {
                    activity_payment_google_pay_linear_layout.visibility = View.GONE
                    activity_payment_pay_with_card_disabled_button.visibility = View.GONE
                    activity_payment_pay_with_card_layout.visibility = View.VISIBLE
                    activity_payment_paypal_linear_layout.visibility = View.GONE
                }
            }

            UIHelper.hideSoftKeyboard(this)
        } else {
            // Disabled state: the disabled button is shown and every action control is hidden. The
            // card layout uses INVISIBLE, so it keeps its space.
            activity_payment_pay_with_card_disabled_button.visibility = View.VISIBLE
            activity_payment_pay_with_card_layout.visibility = View.INVISIBLE
            activity_payment_google_pay_linear_layout.visibility = View.GONE
            activity_payment_paypal_linear_layout.visibility = View.GONE
            calvator_pay_checkout_button.visibility = View.GONE
        }
    }

    private fun requestPayment(price: Double) {
        // Convert double price to long (micros)
        val priceMicros = (price * 1000000).roundToLong()

        val priceString = microsToString(priceMicros)

        // Build a JSON object for PaymentDataRequest
        val paymentDataRequestJson =
            PaymentsUtil.getPaymentDataRequest(priceString) ?: run {
                Log.e("RequestPayment", "Can't fetch payment data request")
                return
            }
        // Parse it to PaymentDataRequest
        val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())

        // Display Google Pay sheet
        AutoResolveHelper.resolveTask(
            paymentsClient.loadPaymentData(request), this, loadPaymentDataRequestCode
        )

    }

    private fun handlePaymentSuccess(paymentData: PaymentData) {

        // Get token and use it to send payment to payment processor
        val paymentInfo = paymentData.toJson()

        try {
            // The token is read from paymentMethodData.tokenizationData.token in the Google Pay
            // result JSON. The progress dialog appears only after the token is read, so a
            // JSONException just logs and leaves no dialog open.
            val paymentToken = JSONObject(paymentInfo).getJSONObject("paymentMethodData")
                .getJSONObject("tokenizationData")
                .getString("token")
            UIHelper.showProgressDialog(
                ContentHelper.fetchString("processing_payment_msg", this), this
            )
            paymentPresenter.initiatePaymentGooglePay(paymentToken)


        } catch (e: JSONException) {
            Log.e("handlePaymentSuccess", "Error: $e")
        }

    }

    /**
     * Logs the status code of a failed Google Pay payment data load.
     */
    private fun handleError(statusCode: Int) {
        val errorMsg = String.format("Error code: %d", statusCode)
        Log.w("loadPaymentData failed", errorMsg)
    }

    /**
     * Called by the saved-card adapter. It stores the chosen card and CVV that the pay-with-card
     * button uses later, then enables or disables the use button.
     */
    override fun activateButton(
        activate: Boolean,
        cvv: String,
        paymentCard: SavedCardsAPIResponse.Data
    ) {
        this.cardForPayment = paymentCard
        this.cvvString = cvv
        changeUseButtonState(activate)
    }

    override fun scrollParentToBottom() {
        // Scrolls to the full height of the scroll view's single child, which brings its bottom
        // into view.
        fragment_payment_parent_nested_scroll_view.smoothScrollTo(
            0,
            fragment_payment_parent_nested_scroll_view.getChildAt(0).height
        )
    }

    /**
     * Shared by every method: presenter callbacks and the Calvator button both land here. The
     * dialog is hidden before the thank-you screen opens.
     */
    override fun onPaymentSuccessful(orderDetails: OrderPaymentAPIResponse, paymentMethod: String) {
        UIHelper.hideProgressDialog()
        NavigationHelper.startThankYouActivity(
            this,
            orderDetails.order_no,
            TransactionParams.cartDonated,
            orderDetails,
            paymentMethod
        )
    }

    override
    /**
     * The presenter calls this when the card issuer needs verification. The verification screen
     * loads the given url for that order.
     */
    fun is3DSecureRequired(orderId: String, url: String, paymentMethod: String) {
        UIHelper.hideProgressDialog()
        NavigationHelper.startPaymentVerificationActivity(
            this,
            url,
            TransactionParams.cartDonated,
            orderId,
            paymentMethod
        )
    }

    override fun onPaymentFailed(orderDetails: OrderPaymentAPIResponse) {
        UIHelper.hideProgressDialog()
        // The alert shows the first _flash message, or an empty message when _flash is empty. The
        // failure is logged to analytics in both cases.
        if (orderDetails._flash.isNotEmpty()) {
            AlertHelper.showAlert(this, orderDetails._flash[0].details.message)
        } else
            AlertHelper.showAlert(this, "")
        AnalyticsHelper.logGeneralEvents("commerce", "Payment", "Failure - $orderDetails")
        AnalyticsHelper.logPurchaseFailedEvents(orderDetails, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // value passed in AutoResolveHelper
        when (requestCode) {
            // RESULT_OK passes the PaymentData on to handlePaymentSuccess. RESULT_ERROR logs the
            // status code. Any other result, such as the user cancelling the sheet, is ignored.
            loadPaymentDataRequestCode -> when (resultCode) {
                RESULT_OK ->
                    data?.let { intent ->
                        PaymentData.getFromIntent(intent)?.let(::handlePaymentSuccess)
                    }

                AutoResolveHelper.RESULT_ERROR -> {
                    AutoResolveHelper.getStatusFromIntent(data)?.let {
                        handleError(it.statusCode)
                    }
                }
            }
        }
    }

    override
    fun onDestroy() {
        // Each RxBus subscription is disposed so no event can call finish() on a destroyed
        // activity.
        if (!checkoutDoneDisposable.isDisposed)
            checkoutDoneDisposable.dispose()
        if (!displayCartErrorDisposable.isDisposed)
            displayCartErrorDisposable.dispose()
        if (!walletTopUpDisposable.isDisposed) {
            walletTopUpDisposable.dispose()
        }
        super.onDestroy()
    }

    override
    fun onResume() {
        super.onResume()
        // Returning from any other screen clears the method selection and disables the use button,
        // so a stale choice cannot be paid with.
        paymentType = ""
        changeUseButtonState(false)
        UIHelper.setFullScreenMode(this)
    }
}
