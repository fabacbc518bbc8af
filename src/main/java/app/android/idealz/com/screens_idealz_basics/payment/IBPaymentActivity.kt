/*
 * Shows the basket summary decoded from the "order_info" JSON extra and lets the user pay by saved
 * card plus CVV, by a new card on another screen, or by Google Pay. IBPaymentPresenter first
 * fetches the saved cards behind a loader; SavedCardsAdapter then holds the selected card and
 * typed CVV, which decide whether the card pay button shows. A Google Pay token from
 * onActivityResult and a saved-card tap both go to the presenter, whose IBPaymentView callbacks
 * close the progress dialog and open the thank-you, verification or alert view.
 */
package app.android.idealz.com.screens_idealz_basics.payment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.databinding.ActivityPaymentOptionsIBBinding
import app.android.idealz.com.events.RxEventsIB
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.helpers.google_pay.PaymentsUtil
import app.android.idealz.com.helpers.google_pay.microsToString
import app.android.idealz.com.helpers.idealz_basics.IBUIHelper
import app.android.idealz.com.helpers.idealz_basics.NavigationHelper
import app.android.idealz.com.network.models_idealz_basic.OrderPaymentAPIResponse
import app.android.idealz.com.network.models_idealz_basic.SavedCardsAPIResponse
import app.android.idealz.com.network.models_idealz_basic.ValidateCartAPIResponse

import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.gson.Gson

import io.reactivex.disposables.Disposable

import kotlin.math.roundToLong

import org.json.JSONException
import org.json.JSONObject

/**
 * Payment choice for the Basics basket ("order_info"): a saved card with its CVV, a new card, or
 * Google Pay. The amount due is the order total less the Basics credit put on the basket.
 */
class IBPaymentActivity : BaseActivity(), IBPaymentView {

    private lateinit var binding: ActivityPaymentOptionsIBBinding
    private val paymentPresenter = IBPaymentPresenter(this)
    private lateinit var orderInfo: ValidateCartAPIResponse
    private lateinit var savedCardsAdapter: SavedCardsAdapter
    private lateinit var paymentsClient: PaymentsClient
    private lateinit var checkoutDoneDisposable: Disposable
    /**
     * Request code that ties the Google Pay result in onActivityResult back to resolveTask.
     */
    private val loadPaymentDataRequestCode = 991
    /**
     * Set in initViews and used as the Google Pay amount.
     */
    private var amountDue = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentOptionsIBBinding.inflate(layoutInflater)
        setContentView(binding.root)
        orderInfo = Gson().fromJson(intent.getStringExtra("order_info"), ValidateCartAPIResponse::class.java)
        paymentsClient = PaymentsUtil.createPaymentsClient(this)
        initViews()
    }

    private fun initViews() {
        binding.paymentTitleHeaderRelativeLayout.post { IBUIHelper.setViewForNotchSupport(binding.paymentTitleHeaderRelativeLayout, this) }
        binding.paymentTitleTextView.text = ContentHelper.fetchString("payment", this)
        binding.fragmentCartSummaryTextView.text = ContentHelper.fetchString("summary", this)

        // Both the list and its items may be null; the credit entry is matched by
        // payment_method_id in any letter case, and none means 0.0. Example: total 50.0 with 20.0
        // of credit gives 30.0 due.
        val usedCredit = orderInfo.payment_instruments?.firstOrNull { it?.payment_method_id.equals("idealzbasics_credits", true) }?.amount ?: 0.0
        amountDue = orderInfo.order_total - usedCredit
        binding.activityPaymentGrandTotalTextView.text = PriceHelper.getFormattedPrice(amountDue)
        binding.activityPaymentSubtotalAmountTextView.text = PriceHelper.getFormattedPrice(orderInfo.product_sub_total)
        binding.activityPaymentTaxAmountTextView.text = PriceHelper.getFormattedPrice(orderInfo.tax_total)
        binding.activityPaymentShippingTotalTextView.text = PriceHelper.getFormattedPrice(orderInfo.shipping_total)
        // A zero shipping total hides the row.
        binding.activityPaymentShippingTotalTextView.visibility = if (orderInfo.shipping_total > 0) View.VISIBLE else View.GONE
        // Only the first coupon is named.
        val coupon = orderInfo.coupon_items?.firstOrNull()
        if (coupon != null) {
            binding.activityPaymentDiscountAppliedTextView.text =
                String.format(ContentHelper.fetchString("promo_code_applied_s_i_b", this), coupon.code)
            binding.activityPaymentDiscountAppliedTextView.visibility = View.VISIBLE
        } else {
            binding.activityPaymentDiscountAppliedTextView.visibility = View.GONE
        }

        // PayPal is not offered in the Basics shop.
        binding.paymentPayPalLinearLayout.visibility = View.GONE
        // Content stays invisible behind the loader until onUserSavedCardsFetched fills the
        // adapter.
        binding.paymentOptionsLoaderView.visibility = View.VISIBLE
        binding.paymentOptionsContentView.visibility = View.INVISIBLE
        savedCardsAdapter = SavedCardsAdapter()
        binding.paymentSavedCardsListView.adapter = savedCardsAdapter
        paymentPresenter.fetchSavedCards()

        // Finishes this screen when the bus reports a successful checkout; disposed in onDestroy.
        checkoutDoneDisposable = RxBus.listen(RxEventsIB.CheckoutDoneSuccessfully::class.java).subscribe { finish() }

        binding.paymentBackImageView.setOnClickListener { finish() }
        binding.paymentAddNewCardLinearLayout.setOnClickListener { NavigationHelper.startNewCardPaymentActivity(this, orderInfo) }
        binding.paymentCreditCardsLinearLayout.setOnClickListener {
            // With no saved cards the tile goes straight to the new-card screen instead of opening
            // an empty list.
            if (savedCardsAdapter.isEmpty) {
                NavigationHelper.startNewCardPaymentActivity(this, orderInfo)
            } else {
                selectMethod(binding.paymentCreditCardsLinearLayout)
                binding.paymentCreditCardsListLinearLayout.visibility = View.VISIBLE
                // Reopening the tile keeps an earlier selection and CVV, so the button can be
                // enabled at once.
                setPayButton(savedCardsAdapter.selectedCard != null && savedCardsAdapter.cvv.length >= 3)
            }
        }
        binding.paymentGooglePayLinearLayout.setOnClickListener {
            selectMethod(binding.paymentGooglePayLinearLayout)
            // selectMethod left the disabled card button showing; Google Pay hides both card
            // buttons and shows its own.
            binding.activityPaymentPayWithCardDisabledButton.visibility = View.GONE
            binding.activityPaymentPayWithCardLayout.visibility = View.INVISIBLE
            binding.activityPaymentGooglePayLinearLayout.visibility = View.VISIBLE
        }
        binding.activityPaymentGooglePayLinearLayout.setOnClickListener { requestGooglePayment() }
        binding.activityPaymentPayWithCardButton.setOnClickListener {
            // The button is only visible once a card and CVV are ready; the null check still
            // guards the tap.
            val card = savedCardsAdapter.selectedCard ?: return@setOnClickListener
            IBUIHelper.showProgressDialog(ContentHelper.fetchString("processing_payment_msg", this), this)
            paymentPresenter.initiatePaymentSavedCard(savedCardsAdapter.cvv, card.payment_instrument_id, card.payment_method_id)
        }
        // Starts with the disabled button showing, as no method is chosen yet.
        setPayButton(false)
    }

    /**
     * Highlights one method tile and hides the other methods' pay controls.
     */
    private fun selectMethod(tile: View) {
        // Both tiles get the plain background first, so exactly one looks selected.
        binding.paymentGooglePayLinearLayout.background = ContextCompat.getDrawable(this, R.drawable.payment_methods_bg)
        binding.paymentCreditCardsLinearLayout.background = ContextCompat.getDrawable(this, R.drawable.payment_methods_bg)
        tile.background = ContextCompat.getDrawable(this, R.drawable.payment_methods_selected_bg)
        binding.paymentCreditCardsListLinearLayout.visibility = View.GONE
        binding.activityPaymentGooglePayLinearLayout.visibility = View.GONE
        setPayButton(false)
    }

    private fun setPayButton(enabled: Boolean) {
        // The two controls swap: enabled shows the pay layout and hides the disabled button,
        // disabled does the reverse.
        binding.activityPaymentPayWithCardLayout.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
        binding.activityPaymentPayWithCardDisabledButton.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    private fun requestGooglePayment() {
        // Converted to micro-units with rounding, so 30.0 becomes 30,000,000 and a float such as
        // 29.9999999 still gives 30,000,000 rather than one short.
        val price = microsToString((amountDue * 1000000).roundToLong())
        // A null request stops here without opening the Google Pay sheet.
        val request = PaymentsUtil.getPaymentDataRequest(price) ?: return
        // The result comes back to onActivityResult under loadPaymentDataRequestCode.
        AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(PaymentDataRequest.fromJson(request.toString())), this,
            loadPaymentDataRequestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a completed sheet pays; a cancelled or failed one leaves the screen as it is.
        if (requestCode == loadPaymentDataRequestCode && resultCode == RESULT_OK && data != null) {
            val paymentData = PaymentData.getFromIntent(data) ?: return
            try {
                // Reads paymentMethodData.tokenizationData.token from the Google Pay result JSON;
                // the progress dialog is shown only after this succeeds, so a JSONException leaves
                // no dialog open.
                val token = JSONObject(paymentData.toJson()).getJSONObject("paymentMethodData")
                    .getJSONObject("tokenizationData").getString("token")
                IBUIHelper.showProgressDialog(ContentHelper.fetchString("processing_payment_msg", this), this)
                paymentPresenter.initiatePaymentGooglePay(token)
            } catch (e: JSONException) {
            }
        }
    }

    override fun onUserSavedCardsFetched(savedCardsData: ArrayList<SavedCardsAPIResponse.Data>) {
        // Replaces rather than appends, so a repeated fetch does not duplicate cards.
        savedCardsAdapter.clear()
        savedCardsAdapter.addAll(savedCardsData)
        binding.paymentOptionsLoaderView.visibility = View.GONE
        binding.paymentOptionsContentView.visibility = View.VISIBLE
    }

    override fun onPaymentSuccessful(orderDetails: OrderPaymentAPIResponse) {
        IBUIHelper.hideProgressDialog()
        NavigationHelper.startThankYouActivity(this, orderDetails)
    }

    override fun is3DSecureRequired(orderDetails: OrderPaymentAPIResponse, url: String) {
        IBUIHelper.hideProgressDialog()
        NavigationHelper.startPaymentVerificationActivity(url, orderDetails, this)
    }

    override fun onPaymentFailed(msg: String) {
        IBUIHelper.hideProgressDialog()
        AlertHelper.showAlert(this, msg)
    }

    override fun onResume() {
        super.onResume()
        IBUIHelper.setFullScreenMode(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!checkoutDoneDisposable.isDisposed) checkoutDoneDisposable.dispose()
    }

    /**
     * The saved cards, one selectable at a time, each with its CVV field; a card is payable once
     * selected with a CVV of three digits or more.
     */
    private inner class SavedCardsAdapter : ArrayAdapter<SavedCardsAPIResponse.Data>(this, 0) {
        /**
         * Both fields are shared by all rows and read by the activity's pay handlers; cvv always
         * belongs to selectedCard.
         */
        var selectedCard: SavedCardsAPIResponse.Data? = null
        var cvv = ""

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val card = getItem(position)!!
            // Resource 0 is never used, as each row inflates cards_recycler_item itself or reuses
            // convertView.
            val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.cards_recycler_item, parent, false)
            view.findViewById<TextView>(R.id.cards_recycler_item_card_type_text_view).text =
                ContentHelper.fetchString("ending_with", context) + " " + card.payment_card.number_last_digits
            view.findViewById<TextView>(R.id.cards_recycler_item_expiry_text_view).text =
                "${card.payment_card.expiration_month}/${card.payment_card.expiration_year}"
            val radioButton = view.findViewById<RadioButton>(R.id.cards_recycler_radio_button)
            val cvvEditText = view.findViewById<EditText>(R.id.cards_recycler_cvv_edit_text)
            // The radio and CVV field follow selectedCard on every bind, since a recycled row may
            // have shown another card.
            radioButton.isChecked = card == selectedCard
            cvvEditText.visibility = if (card == selectedCard) View.VISIBLE else View.GONE
            // Selecting a card clears the CVV and redraws all rows so only one radio is checked;
            // pay waits for a new CVV.
            radioButton.setOnClickListener {
                selectedCard = card
                cvv = ""
                notifyDataSetChanged()
                setPayButton(false)
            }
            // A recycled row still carries, in its tag, the watcher of the card it showed before;
            // removing it first stops the setText below, or later typing, from writing cvv for the
            // wrong card.
            cvvEditText.tag?.let { cvvEditText.removeTextChangedListener(it as TextWatcher) }
            val shownCvv = if (card == selectedCard) cvv else ""
            // setText only on a change, so an unchanged field keeps its cursor.
            if (cvvEditText.text.toString() != shownCvv) cvvEditText.setText(shownCvv)
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Typing counts only while this row's card is selected; with cvv "12" the
                    // button stays off, "123" turns it on.
                    if (card == selectedCard) {
                        cvv = s.toString()
                        setPayButton(cvv.length >= 3)
                    }
                }
            }
            cvvEditText.addTextChangedListener(watcher)
            // Stored so the next bind of this view can remove it.
            cvvEditText.tag = watcher
            return view
        }
    }
}
