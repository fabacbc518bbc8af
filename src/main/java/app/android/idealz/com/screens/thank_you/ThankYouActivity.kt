/*
 * Shows the receipt screen after checkout. It parses the order passed as JSON in the intent; if
 * that order is missing or has no product items, it asks ThankYouPresenter to fetch it by order id
 * and waits for onTicketsDataFetched. setupThankYouData fills the price rows, discount, credit and
 * card split, and ticket list, then wipes the local cart, publishes RxBus events, logs analytics
 * and Adjust events, and may open the phone verification sheet. orderDetailsPrevious is the state
 * shared by these steps: the rating and feedback handlers read its order_no, so they rely on it
 * having been set by the intent or by the fetch.
 */
package app.android.idealz.com.screens.thank_you

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.AttributedTextHelper
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.DateAndTimeFormatHelper
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.network.models.response.OrderPaymentAPIResponse
import app.android.idealz.com.network.models.response.SavedCardsAPIResponse
import app.android.idealz.com.presenters.UserProfilePresenter
import app.android.idealz.com.screens.main.fragments.verify_phone_no.VerifyPhoneNoFragment
import app.android.idealz.com.screens.thank_you.adapter.PurchaseTicketsRecyclerAdapter
import app.android.idealz.com.screens.thank_you.adapter.ReceiptRecyclerAdapter
import app.android.idealz.com.screens_idealz_basics.main.IBMainActivity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Activity that acts as the ThankYouView for its presenter and as the dismiss listener for the
 * phone verification bottom sheet, so both report back into this class.
 */
class ThankYouActivity : BaseActivity(), ThankYouView, VerifyPhoneNoFragment.OnDismissListener {

    /**
     * Order being shown. It is filled from the intent JSON in initViews or replaced in
     * onTicketsDataFetched, and the rating and feedback click handlers unwrap it with !!.
     */
    private var orderDetailsPrevious : OrderPaymentAPIResponse?=null
    /**
     * Presenter is given this activity as its view, which is how onTicketsDataFetched and
     * onFetchingPartnersFailed get called back.
     */
    private val thankYouPresenter = ThankYouPresenter(this)
    /**
     * Sum of order-level price adjustments and bundle item discounts, recomputed on every
     * setupThankYouData call.
     */
    private var discountApplied = 0.0

    /**
     * One fragment instance is kept for the activity's lifetime, so the isAdded check in
     * openVerifyPhoneNoBottomSheet can tell whether it is already showing.
     */
    private val verifyPhoneNoFragment = VerifyPhoneNoFragment()

    // ------------------ Setup & Content ------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews, because every findViewById call there reads
        // from it.
        setContentView(R.layout.activity_thank_you)
        initViews()
    }


    private fun initViews() {

        // -----------------------
        // Parse previous order details from the intent JSON
        // -----------------------
        val orderDetailJson = intent.getStringExtra("order_details_intent_key")
        // Gson returns null for a null JSON string, so a missing extra leaves orderDetailsPrevious
        // null and sends control to the fetch branch below.
        orderDetailsPrevious = Gson().fromJson(orderDetailJson, object : TypeToken<OrderPaymentAPIResponse>() {}.type)

        // ---- Set up basic UI headers and localized content
        findViewById<TextView>(R.id.thank_you_email_text_view).text =
            String.format(ContentHelper.fetchString("all_details_have_been_sent_text", this), AppSharedPreferences.userEmail!!)

        findViewById<MaterialButton>(R.id.activity_thank_you_back_to_home_button).text = ContentHelper.fetchString("back_to_home", this)
        findViewById<TextView>(R.id.thank_you_transaction_no_text_view).text = ContentHelper.fetchString("transaction_no", this)

        findViewById<TextView>(R.id.thank_you_before_vat_text_view).text = ContentHelper.fetchString("total_before_vat", this)
        findViewById<TextView>(R.id.thank_you_vat_amount_text_view).text = ContentHelper.fetchString("vat_incl", this)
        findViewById<TextView>(R.id.thank_you_paid_using_card_text_view).text = ContentHelper.fetchString("paid_using_card", this)
        findViewById<TextView>(R.id.thank_you_discount_title_text_view).text = ContentHelper.fetchString("paid_using_ipoints", this)
        findViewById<TextView>(R.id.thank_you_discount_amount_title_text_view).text = ContentHelper.fetchString("discount", this)

        findViewById<TextView>(R.id.thank_you_tickets_title).text = ContentHelper.fetchString("tickets", this)

        // -----------------------
        // Set transaction number from intent param
        // -----------------------
        findViewById<TextView>(R.id.activity_thank_you_transaction_number_text_view).text = intent.getStringExtra("order_id_intent_key")

        // -----------------------
        // Button outline clipping and recycler setup
        // -----------------------
        findViewById<MaterialButton>(R.id.activity_thank_you_back_to_home_button).apply {
            UIHelper.clipToOutline(this)
        }

    // Both lists get a vertical LinearLayoutManager here, ahead of the adapters that
    // setupThankYouData attaches, because a RecyclerView lays out nothing without a layout
    // manager.
    findViewById<RecyclerView>(R.id.activity_thank_you_tickets_recycler).layoutManager = LinearLayoutManager(this@ThankYouActivity)
    findViewById<RecyclerView>(R.id.thank_you_receipt_recycler_view).layoutManager = LinearLayoutManager(this@ThankYouActivity)

    // When no usable order came in the intent, the content is hidden behind the spinner until the
    // presenter delivers the order; otherwise the receipt is filled at once.
    if (orderDetailsPrevious == null || orderDetailsPrevious!!.product_items.isEmpty()) {
        findViewById<NestedScrollView>(R.id.thank_you_parent_nested_scroll_view).visibility = View.GONE
        findViewById<SpinKitView>(R.id.thank_you_progress_bar).visibility = View.VISIBLE

        // The order id extra is unwrapped with !!, so opening this screen without it and without a
        // usable order throws here.
        thankYouPresenter.fetchOrderTickets(intent.getStringExtra("order_id_intent_key")!!)
    } else {
        setupThankYouData(orderDetailsPrevious!!)
    }

    // Alias for the activity used inside the click lambdas below.
    val activity = this

        // ------------------ Listen to default actions ------------------

        findViewById<MaterialButton>(R.id.activity_thank_you_back_to_home_button).setOnClickListener {
            // The scroll-to-top event is published for subscribers before this screen finishes and
            // reveals the screen underneath.
            RxBus.publish(RxEvents.ScrollHomeToTop())
            AnalyticsHelper.logGeneralEvents("engagement", "Click", "Back to Home")
            activity.finish()
        }


        findViewById<LinearLayout>(R.id.thank_you_idealz_basics_open_linear_layout).setOnClickListener {
            // Opens IBMainActivity with a fade transition. Finishing this screen afterwards means
            // back from there does not return to the receipt.
            startActivity(Intent(activity, IBMainActivity::class.java))
            overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim)
            finish()
        }


        // -----------------------
        // User experience rating selection
        // -----------------------
        findViewById<ImageView>(R.id.thank_you_experience_one).setOnClickListener {
            // The icons map to ratings in reverse order: experience_one sends 5, two sends 4,
            // three sends 3, four sends 2, and five sends 1. Each handler first resets all icons,
            // so only the tapped one shows its selected drawable.
            resetExperiences()
            thankYouPresenter.submitRating(orderDetailsPrevious!!.order_no, 5)
            findViewById<ImageView>(R.id.thank_you_experience_one).setImageDrawable(ContextCompat.getDrawable(this@ThankYouActivity, R.drawable.ic_experience_one_selected))
            AlertHelper.showAlert(activity, ContentHelper.fetchString("thanks_for_feedback", this@ThankYouActivity))
        }
        findViewById<ImageView>(R.id.thank_you_experience_two).setOnClickListener {
            resetExperiences()

            thankYouPresenter.submitRating(orderDetailsPrevious!!.order_no, 4)
            findViewById<ImageView>(R.id.thank_you_experience_two).setImageDrawable(ContextCompat.getDrawable(this@ThankYouActivity, R.drawable.ic_experience_two_selected))
            AlertHelper.showAlert(activity, ContentHelper.fetchString("thanks_for_feedback", this@ThankYouActivity))
        }

        findViewById<ImageView>(R.id.thank_you_experience_three).setOnClickListener {
            resetExperiences()

            thankYouPresenter.submitRating(orderDetailsPrevious!!.order_no, 3)
            findViewById<ImageView>(R.id.thank_you_experience_three).setImageDrawable(ContextCompat.getDrawable(this@ThankYouActivity, R.drawable.ic_experience_three_selected))
            AlertHelper.showAlert(activity, ContentHelper.fetchString("thanks_for_feedback", this@ThankYouActivity))
        }
        findViewById<ImageView>(R.id.thank_you_experience_four).setOnClickListener {
            resetExperiences()

            thankYouPresenter.submitRating(orderDetailsPrevious!!.order_no, 2)
            findViewById<ImageView>(R.id.thank_you_experience_four).setImageDrawable(ContextCompat.getDrawable(this@ThankYouActivity, R.drawable.ic_experience_four_selected))
            AlertHelper.showAlert(activity, ContentHelper.fetchString("thanks_for_feedback", this@ThankYouActivity))
        }
        findViewById<ImageView>(R.id.thank_you_experience_five).setOnClickListener {
            resetExperiences()

            thankYouPresenter.submitRating(orderDetailsPrevious!!.order_no, 1)
            findViewById<ImageView>(R.id.thank_you_experience_five).setImageDrawable(ContextCompat.getDrawable(this@ThankYouActivity, R.drawable.ic_experience_five_selected))
            AlertHelper.showAlert(activity, ContentHelper.fetchString("thanks_for_feedback", this@ThankYouActivity))
        }

        // -----------------------
        // Feedback EditText and button management
        // -----------------------
        findViewById<EditText>(R.id.thank_you_feedback_edit_text).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs after every edit, so the submit button's look and listener always match the
            // current text.
            override fun afterTextChanged(s: Editable?) {
                setFeedbackButtonEnabled()
            }
        })

        // Intercept the back button
        this.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            // This callback is enabled from creation and its body is empty, so the system back
            // gesture is consumed and does nothing. The user leaves only through the home or
            // basics buttons.
            override fun handleOnBackPressed() {}
        })
    }

    /**
     * Reset all experience images to default unselected state.
     */
    private fun resetExperiences() {
        // Restores the unselected drawable on all five rating icons. Each rating handler calls it
        // first, so at most one icon appears selected.
        findViewById<ImageView>(R.id.thank_you_experience_one).setImageDrawable(ContextCompat.getDrawable(this@ThankYouActivity, R.drawable.ic_experience_one))
        findViewById<ImageView>(R.id.thank_you_experience_two).setImageDrawable(ContextCompat.getDrawable(this@ThankYouActivity, R.drawable.ic_experience_two))
        findViewById<ImageView>(R.id.thank_you_experience_three).setImageDrawable(ContextCompat.getDrawable(this@ThankYouActivity, R.drawable.ic_experience_three))
        findViewById<ImageView>(R.id.thank_you_experience_four).setImageDrawable(ContextCompat.getDrawable(this@ThankYouActivity, R.drawable.ic_experience_four))
        findViewById<ImageView>(R.id.thank_you_experience_five).setImageDrawable(ContextCompat.getDrawable(this@ThankYouActivity, R.drawable.ic_experience_five))
    }
    /**
     * Enable/disable feedback submit button based on input
     */
    private fun setFeedbackButtonEnabled() {
        // isNullOrEmpty treats whitespace as content, so a single space enables the button. An
        // empty field clears the listener, which makes taps do nothing, and shows the grey
        // background.
        if(findViewById<EditText>(R.id.thank_you_feedback_edit_text).text.isNullOrEmpty()){
            findViewById<LinearLayout>(R.id.thank_you_feedback_submit_button).setOnClickListener(null)
            findViewById<LinearLayout>(R.id.thank_you_feedback_submit_button).background = ContextCompat.getDrawable(this@ThankYouActivity, R.drawable.button_bg_grey)
        } else {
            findViewById<LinearLayout>(R.id.thank_you_feedback_submit_button).background = ContextCompat.getDrawable(this@ThankYouActivity, R.drawable.button_bg)
            // A fresh listener replaces the previous one on every keystroke, so the submitted text
            // is whatever the field holds at tap time.
            findViewById<LinearLayout>(R.id.thank_you_feedback_submit_button).setOnClickListener {
                // Submit feedback
                thankYouPresenter.submitFeedBack(orderDetailsPrevious!!.order_no, findViewById<EditText>(R.id.thank_you_feedback_edit_text).text.toString())

                // After one submission the button goes inactive and grey again. Typing further
                // runs afterTextChanged, which re-enables it and allows another submission.
                findViewById<LinearLayout>(R.id.thank_you_feedback_submit_button).setOnClickListener(null)
                findViewById<LinearLayout>(R.id.thank_you_feedback_submit_button).background = ContextCompat.getDrawable(this@ThankYouActivity, R.drawable.button_bg_grey)
                AlertHelper.showAlert(this@ThankYouActivity, ContentHelper.fetchString("thanks_for_feedback", this@ThankYouActivity))
            }
        }
    }

    /**
     * The order is stored before the UI is filled, so later rating and feedback taps read this
     * order's order_no.
     */
    override fun onTicketsDataFetched(orderData: OrderPaymentAPIResponse) {
        orderDetailsPrevious = orderData
        setupThankYouData(orderData)
    }

    /**
     * Main setup function for order data.
     * Receives the order details and populates all UI views.
     * Also handles cart clearing, notifications, analytics and optional UI updates.
     */
    private fun setupThankYouData(orderDetails: OrderPaymentAPIResponse) {

        // ------------------ Set Complete Order List ------------------
        findViewById<RecyclerView>(R.id.thank_you_receipt_recycler_view).adapter = ReceiptRecyclerAdapter(orderDetails.product_items, this@ThankYouActivity)
        // The total paid shows order_total, the before-VAT row shows c_totalVATExcluded, and the
        // VAT row shows merchandize_total_tax, each formatted by PriceHelper.
        findViewById<TextView>(R.id.thank_you_total_paid_text_view).text = PriceHelper.getFormattedPrice(orderDetails.order_total)
        findViewById<TextView>(R.id.thank_you_total_before_vat_text_view).text = PriceHelper.getFormattedPrice(orderDetails.c_totalVATExcluded)
        findViewById<TextView>(R.id.thank_you_vat_incl_text_view).text = PriceHelper.getFormattedPrice(orderDetails.merchandize_total_tax)


        // The shipping row and its border are shown only for a positive shipping_total. A value of
        // zero or below hides both.
        if (orderDetails.shipping_total > 0.0) {
            findViewById<TextView>(R.id.thank_you_shipping_amount_text_view).text = PriceHelper.getFormattedPrice(orderDetails.shipping_total)
        } else {
            findViewById<View>(R.id.thank_you_shipping_border).visibility = View.GONE
            findViewById<LinearLayout>(R.id.thank_you_shipping_layout).visibility = View.GONE
        }

        // ------------------ Set Discount and Basics Credit Section ------------------
        discountApplied = thankYouPresenter.getTotalDiscountApplied(orderDetails.order_price_adjustments)+thankYouPresenter.getBundleItemDiscount(orderDetails.product_items)

        // Example: adjustments of 10.0 plus bundle discounts of 5.0 give 15.0, which is shown in
        // the row. A sum of 0.0 hides the discount row and its border.
        if (discountApplied > 0.0) {
            findViewById<TextView>(R.id.thank_you_discount_amount_text_view).text = PriceHelper.getFormattedPrice(discountApplied)
        } else {
            findViewById<View>(R.id.thank_you_discount_border).visibility = View.GONE
            findViewById<LinearLayout>(R.id.thank_you_discount_layout).visibility = View.GONE
        }

        // Takes the amount of the first payment instrument whose id matches exactly, case
        // included, or 0.0 when there is none.
        val iCreditValue = (orderDetails.payment_instruments.find { it.payment_method_id == "Idealz-ae_credits" }?.amount ?: 0.0)
        // The card row shows the total minus credit. For example, order_total 100.0 with 30.0 of
        // credit shows 70.0, and with no credit instrument the whole total shows.
        findViewById<TextView>(R.id.thank_you_using_card_text_view).text = PriceHelper.getFormattedPrice(orderDetails.order_total-iCreditValue)
        // The credit amount goes into thank_you_discount_text_view, whose row initViews titles
        // with the paid_using_ipoints string. The row is hidden when no credit was used.
        if(iCreditValue>0.0){
            findViewById<TextView>(R.id.thank_you_discount_text_view).text = PriceHelper.getFormattedPrice(iCreditValue)
        } else {
            findViewById<LinearLayout>(R.id.thank_you_paid_in_i_points_linear_layout).visibility = View.GONE
        }

        // ------------------ Set Tickets Data ------------------
        findViewById<TextView>(R.id.activity_thank_you_purchase_on_text_view).text = ContentHelper.fetchString("purchased_on", this@ThankYouActivity)
        // The purchase date is formatted from the order's creation_date.
        findViewById<TextView>(R.id.activity_thank_you_purchase_date_text_view).text = DateAndTimeFormatHelper.getFormattedTimeAndDateReceipt(orderDetails.creation_date)

        // Ticket rows come from the presenter's getTicketsData, built from the product items and
        // creation date.
        findViewById<RecyclerView>(R.id.activity_thank_you_tickets_recycler).adapter = PurchaseTicketsRecyclerAdapter(
            thankYouPresenter.getTicketsData(orderDetails.product_items,orderDetails.creation_date),
            this@ThankYouActivity
        )

        findViewById<TextView>(R.id.thank_you_title_text_view).text = ContentHelper.fetchString("success_title_new", this@ThankYouActivity)
        findViewById<MaterialButton>(R.id.activity_thank_you_back_to_home_button).visibility = View.VISIBLE
        // Success state: the title switches to success_title_new, the home button is shown, and
        // the customer source button is hidden.
        findViewById<MaterialButton>(R.id.activity_thank_you_customer_source_button).visibility = View.GONE

        // Saved cards are fetched only when c_formattedCreditValue is positive. The callback
        // arrives later, so the basics credit layout can change after the rest of the receipt is
        // already visible.
        if(orderDetails.c_formattedCreditValue > 0.0){
            UserProfilePresenter().getUserSavedCards(object : UserProfilePresenter.UserSavedCardsFetchListener {
                override fun onSavedCardsFetched(data: ArrayList<SavedCardsAPIResponse.Data>) {
                    // Both balances are matched by payment_method_id ignoring case and saved to
                    // preferences, with 0.0 stored when a method is absent. The visibility check
                    // below reads back the saved basics value.
                    AppSharedPreferences.saveCustomerIdealzBasicsCredit(data.find{ it.payment_method_id.equals("idealzbasics_credits", true) }?.c_credit ?: 0.0)
                    AppSharedPreferences.saveCustomerIdealzCredit(data.find{ it.payment_method_id.equals("Idealz-ae_credits", true) }?.c_credit ?: 0.0)

                    if(AppSharedPreferences.customerIdealzBasicsCredits > 0.0) {
                        findViewById<LinearLayout>(R.id.thank_you_basics_credit_layout).visibility = View.VISIBLE
                        // The formatted credit price is inserted into the template and also passed
                        // as the substring to style in black. Arabic uses cairo_bold, and every
                        // other language uses rubik_semi_bold.
                        val attributedValue = if(AppSharedPreferences.userLanguage=="ar"){
                            AttributedTextHelper.getAttributedString(String.format(ContentHelper.fetchString("s_idealzbasics_credit_is_here", this@ThankYouActivity),PriceHelper.getFormattedPrice(AppSharedPreferences.customerIdealzBasicsCredits)), arrayOf(PriceHelper.getFormattedPrice(AppSharedPreferences.customerIdealzBasicsCredits)), R.font.cairo_bold, Color.parseColor("#000000"), this@ThankYouActivity)
                        } else {
                            AttributedTextHelper.getAttributedString(String.format(ContentHelper.fetchString("s_idealzbasics_credit_is_here", this@ThankYouActivity),PriceHelper.getFormattedPrice(AppSharedPreferences.customerIdealzBasicsCredits)), arrayOf(PriceHelper.getFormattedPrice(AppSharedPreferences.customerIdealzBasicsCredits)), R.font.rubik_semi_bold, Color.parseColor("#000000"), this@ThankYouActivity)
                        }

                        findViewById<TextView>(R.id.thank_you_idealz_basics_credit).text = attributedValue
                    }else{

                        findViewById<LinearLayout>(R.id.thank_you_basics_credit_layout).visibility = View.GONE
                    }
                }
            })
        } else {
            findViewById<LinearLayout>(R.id.thank_you_basics_credit_layout).visibility = View.GONE
        }


        // Clear local cart DB after checkout
        AppDatabase.APP_DATABASE!!.cartDao().nukeTable()

        // Send updates to troughout app
        RxBus.publish(RxEvents.CartModified(true, true))
        // Both events go out after the local cart table has been wiped, and they are sent on both
        // this path and onFetchingPartnersFailed.
        RxBus.publish(RxEvents.CheckoutDoneSuccessfully())

        // ------------------ APPLY VISUAL & HAPTICS -----------------
        findViewById<SpinKitView>(R.id.thank_you_progress_bar).visibility = View.GONE
        // The scroll view is revealed before the haptic call, which runs on that same view.
        findViewById<NestedScrollView>(R.id.thank_you_parent_nested_scroll_view).visibility = View.VISIBLE
        findViewById<NestedScrollView>(R.id.thank_you_parent_nested_scroll_view).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

        // The commerce purchase event label is the cart items serialized to JSON, then a hyphen,
        // then the order id extra.
        AnalyticsHelper.logGeneralEvents("commerce", "Purchase", Gson().toJson(AppDatabase.APP_DATABASE!!.cartDao().getCartItems()) + "-" + intent.getStringExtra("order_id_intent_key"))
        AnalyticsHelper.logEventsPurchase(orderDetails, this@ThankYouActivity)

        logAdjustEvents(orderDetails)

        // When the stored profile marks the phone as not validated, the verification sheet opens
        // after the receipt is shown.
        if(AppSharedPreferences.userProfileInfo.c_isPhoneNotValidated){
            openVerifyPhoneNoBottomSheet()
        }

    }

    /**
     * Logs analytics events to Adjust based on payment method.
     */
    private fun logAdjustEvents(orderDetails: OrderPaymentAPIResponse) {

        // One purchase event is always tracked with the order number and order_total as revenue in
        // the user's currency.
        val event = AdjustEvent("1cgdey") // Purchase
        event.setOrderId(orderDetails.order_no)
        event.setRevenue(orderDetails.order_total, AppSharedPreferences.userCurrency)
        Adjust.trackEvent(event)

        // A second, method-specific event follows for the four listed values, so for example
        // "saved_card" tracks two events in total. Any other value tracks only the first event,
        // and a missing extra throws at the !!.
        when (intent.getStringExtra("order_payment_method_intent_key")!!) {
            "i_points" -> { val event = AdjustEvent("kgsqq9") //Purchase via IPoints
                event.setOrderId(orderDetails.order_no)
                event.setRevenue(orderDetails.order_total, AppSharedPreferences.userCurrency)
                Adjust.trackEvent(event)}

            "google_pay" -> { val event = AdjustEvent("7ssrtr") //Purchase via GPay
                event.setOrderId(orderDetails.order_no)
                event.setRevenue(orderDetails.order_total, AppSharedPreferences.userCurrency)
                Adjust.trackEvent(event)}

            "new_card" -> { val event = AdjustEvent("qsls62") // Purchase via new card
                event.setOrderId(orderDetails.order_no)
                event.setRevenue(orderDetails.order_total, AppSharedPreferences.userCurrency)
                Adjust.trackEvent(event)}

            "saved_card" -> { val event = AdjustEvent("j3eg5s") // Purchase via saved card
                event.setOrderId(orderDetails.order_no)
                event.setRevenue(orderDetails.order_total, AppSharedPreferences.userCurrency)
                Adjust.trackEvent(event)}

        }
    }

    /**
     * ThankYouView callback that does the same cart wipe, events and reveal as the end of
     * setupThankYouData. It fills no order data and logs no analytics.
     */
    override fun onFetchingPartnersFailed() {
        // Clear local cart DB after checkout
        AppDatabase.APP_DATABASE!!.cartDao().nukeTable()

        // Send updates to troughout app
        RxBus.publish(RxEvents.CartModified(true, true))
        RxBus.publish(RxEvents.CheckoutDoneSuccessfully())

        // ------------------ APPLY VISUAL & HAPTICS -----------------
        findViewById<NestedScrollView>(R.id.thank_you_parent_nested_scroll_view).visibility = View.VISIBLE
        findViewById<NestedScrollView>(R.id.thank_you_parent_nested_scroll_view).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

        // Hiding the spinner here is what ends the loading state that initViews started.
        findViewById<SpinKitView>(R.id.thank_you_progress_bar).visibility = View.GONE

    }


    private fun openVerifyPhoneNoBottomSheet() {
        try {
            // The guard keeps the same fragment instance from being shown twice. Setting
            // isCancelable to false means the sheet closes only by its own actions, and each close
            // reaches onDismiss. Any exception thrown while showing is caught and dropped.
            if (!verifyPhoneNoFragment.isAdded && !verifyPhoneNoFragment.isVisible) {
                verifyPhoneNoFragment.setOnDismissListener(this)
                verifyPhoneNoFragment.isCancelable = false
                verifyPhoneNoFragment.show(supportFragmentManager, verifyPhoneNoFragment.tag)
            }
        }catch (e:Exception){

        }
    }

    override fun onDismiss() {
        // Full-screen mode is applied again once the sheet closes.
        UIHelper.setFullScreenMode(this)
    }

    // ------------------ Lifecycle ------------------
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so full-screen mode and the Receipt screen-view event repeat each
        // time the screen returns to the foreground.
        UIHelper.setFullScreenMode(this)
        AnalyticsHelper.logEventsScreenView(this, "Receipt")
    }
}
