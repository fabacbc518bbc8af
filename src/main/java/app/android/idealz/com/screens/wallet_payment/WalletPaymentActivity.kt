/*
 * Runs the wallet top-up screen for a payment method picked on an earlier screen, which arrives as
 * the "payment_method" extra together with a JSON map of request parameters. onCreate parses both,
 * initViews wires every view, and the wallet config fetched by the presenter fills in the preset
 * amounts, the min/max bounds and the promo percentage. The user picks a preset or types an
 * amount, and changeUseButtonState shows the action button that matches the method. Every top-up
 * goes through walletPaymentPresenter.topUpWallet with the shared amount and paymentParams; Google
 * Pay first takes a detour through the payment sheet and onActivityResult. Each success path
 * publishes WalletTopUpComplete on RxBus, and the subscription made in initViews answers it by
 * logging analytics and finishing the activity.
 */
package app.android.idealz.com.screens.wallet_payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import app.android.idealz.com.network.models.response.WalletConfigAPIResponse
import app.android.idealz.com.screens.wallet_payment.adapters.FundAmountsRecyclerAdapter
import com.binance.android.binancepay.api.BinancePayException
import com.binance.android.binancepay.api.BinancePayFactory
import com.binance.android.binancepay.api.BinancePayListener
import com.binance.android.binancepay.api.BinancePayParam
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.Disposable
import java.util.Locale
import kotlin.math.roundToLong
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the presenter's view through the WalletPaymentView overrides below, and as the
 * preset-amount adapter's selection listener.
 */
class WalletPaymentActivity : BaseActivity(), WalletPaymentView,
    FundAmountsRecyclerAdapter.AmountSelectListener {
    /**
     * Price the user pays, in the app's currency units, sent to topUpWallet and turned into the
     * Google Pay price; 0.0 means nothing is chosen. It is set by onAmountSelected and when the
     * typed-amount field loses focus, and reset by deSelectFunds and onAmountDeSelected.
     */
    private var amount = 0.0
    /**
     * Value credited to the wallet: a preset's getValue, or the typed amount with the promo added.
     */
    private var amountReceived = 0.0
    /**
     * Lower bound from the wallet config; the range check skips it while it is 0, so an unset
     * bound allows any value.
     */
    private var minTopUpValue = 0.0
    /**
     * Upper bound from the wallet config, skipped in the same way while it is 0.
     */
    private var maxTopUpValue = 0.0
    /**
     * Bonus percentage on a typed amount, e.g. 10 turns a typed 50.0 into an amountReceived of
     * 55.0.
     */
    private var promoPercentage = 0.0
    /**
     * Method key from the intent; it picks the branch in initViews and the visible button in
     * changeUseButtonState. The shown keys are "google_pay", "pay_pal", "credit_card",
     * "credit_code" and "binance".
     */
    private var paymentMethod = ""

    /**
     * Extra top-up request fields, seeded from the intent JSON and then changed in place:
     * "card_type" is removed before sending, and "c_code" or "c_googlePayPayload" is added. The
     * same map goes with every topUpWallet call.
     */
    private val paymentParams = HashMap<String, Any>()

    /**
     * The presenter is handed this activity as its view when it is constructed.
     */
    private val walletPaymentPresenter = WalletPaymentPresenter(this)

    /**
     * Created with an empty list; onWalletConfigFetched replaces its data set and only then
     * attaches it to the RecyclerView.
     */
    private val amountsRecyclerAdapter =
        FundAmountsRecyclerAdapter(ArrayList<WalletConfigAPIResponse.CPredefinedAmountForWallet>(),
            this, this)

    /**
     * Request code passed to AutoResolveHelper, and the only code onActivityResult acts on.
     */
    private val loadPaymentDataRequestCode = 991
    //Google Pay
    private lateinit var paymentsClient: PaymentsClient

    /**
     * Assigned in initViews and disposed in onDestroy.
     */
    private lateinit var walletTopUpDisposable: Disposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_payment)

        paymentsClient = PaymentsUtil.createPaymentsClient(this)
        // Both extras are required; the !! throws if either is missing.
        paymentMethod = intent.getStringExtra("payment_method")!!
        val paramsJsonArray = intent.getStringExtra("payment_params")!!
        val gson = Gson()
        // The TypeToken keeps the generic map type through Gson; untyped JSON numbers come back as
        // Double values.
        val params: HashMap<String, Any> =
            gson.fromJson(paramsJsonArray, object : TypeToken<HashMap<String, Any>>() {}.type)
        paymentParams.putAll(params)

        initViews()
    }

    private fun initViews() {
        // Posted so the notch adjustment runs after the scroll view has been laid out.
        findViewById<NestedScrollView>(R.id.fragment_payment_parent_nested_scroll_view)
            .post(Runnable {
                UIHelper.setViewForNotchSupport(this.findViewById<NestedScrollView>(R.id.fragment_payment_parent_nested_scroll_view),
                    this)
            })
        //Clip to the Shape for nice borders
        UIHelper.clipToOutline(this.findViewById<LinearLayout>(R.id.wallet_payment_credit_code_top_up_disabled_button))
        UIHelper.clipToOutline(this.findViewById<LinearLayout>(R.id.wallet_payment_credit_code_top_up_button))
        UIHelper.clipToOutline(this.findViewById<LinearLayout>(R.id.wallet_payment_pay_with_card_button))
        UIHelper.clipToOutline(this.findViewById<LinearLayout>(R.id.wallet_payment_paypal_linear_layout))
        //Set Texts
        this.findViewById<TextView>(R.id.wallet_payment_title_text_view).text =
            ContentHelper.fetchString("top_up", this)
        this.findViewById<TextView>(R.id.wallet_payment_select_amount_text_view).text =
            ContentHelper.fetchString("select_an_amount_to_fund", this)
        //Listen for payment completion
        walletTopUpDisposable = RxBus.listen(RxEvents.WalletTopUpComplete::class.java).subscribe {
            AnalyticsHelper.logWalletTopUpEvents(this.amount, paymentMethod, this)
            finish()
        }
        //Set Payment method and icon
        when (paymentMethod) {
            "google_pay" -> {
                this.findViewById<TextView>(R.id.using_payment_method_text_view).text = String.format(
                    ContentHelper.fetchString("using_s", this),
                    ContentHelper.fetchString("wallet_google_pay", this))
                //Set Icon
                this.findViewById<ImageView>(R.id.wallet_payment_payment_method_image_view)
                    .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_google_pay))
            }
            "pay_pal" -> {
                this.findViewById<TextView>(R.id.using_payment_method_text_view).text = String.format(
                    ContentHelper.fetchString("using_s", this),
                    ContentHelper.fetchString("wallet_paypal", this))
                //Set Icon
                this.findViewById<ImageView>(R.id.wallet_payment_payment_method_image_view)
                    .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_paypal_icon))
            }
            "credit_card" -> {
                this.findViewById<TextView>(R.id.using_payment_method_text_view).text = String.format(
                    ContentHelper.fetchString("using_s", this),
                    ContentHelper.fetchString("wallet_credit_debit_card", this))
                //Set Icon
                setCardTypeIcon()
                if (paymentParams["c_securityCode"] != null) {
                    paymentParams.remove("card_type")
                }
            }
            "credit_code" -> {
                this.findViewById<TextView>(R.id.using_payment_method_text_view).text = String.format(
                    ContentHelper.fetchString("using_s", this),
                    ContentHelper.fetchString("wallet_credit_code", this))
                //Set Icon
                this.findViewById<ImageView>(R.id.wallet_payment_payment_method_image_view)
                    .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_credit_code))
                // Credit codes carry their own value, so the amount picker is swapped for the code
                // entry.
                this.findViewById<LinearLayout>(R.id.wallet_payment_amount_linear_layout).visibility =
                    View.GONE
                this.findViewById<LinearLayout>(R.id.wallet_payment_credit_code_linear_layout).visibility =
                    View.VISIBLE
            }
            "binance" -> {
                this.findViewById<TextView>(R.id.using_payment_method_text_view).text = String.format(
                    ContentHelper.fetchString("using_s", this),
                    ContentHelper.fetchString("wallet_crypto", this))
                //Set Icon
                this.findViewById<ImageView>(R.id.wallet_payment_payment_method_image_view)
                    .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_crypto))
                this.findViewById<TextView>(R.id.wallet_payment_pay_with_card_text_view).text =
                    ContentHelper.fetchString("cont", this)
                this.findViewById<TextView>(R.id.wallet_payment_pay_with_card_disabled_text_view).text =
                    ContentHelper.fetchString("cont", this)
                // Starts with the credit-code action hidden behind its disabled variant.
                setTopButtonEnabled(false)
            }
        }
        // Preset amounts scroll horizontally in one row.
        this.findViewById<RecyclerView>(R.id.fund_amounts_recycler_view).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        //listen for Amount Change Click
        this.findViewById<TextView>(R.id.wallet_payment_payment_change_text_view).setOnClickListener {
            finish()
        }
        //Back Press
        this.findViewById<ImageView>(R.id.wallet_payment_back_image_view).setOnClickListener {
            finish()
        }
        //Listen to typing in the other amount entry
        this.findViewById<EditText>(R.id.wallet_payment_other_amount_edit_text)
            .onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    //On Focus
                    deSelectFunds()
                    changeUseButtonState(false)
                    this.findViewById<EditText>(R.id.wallet_payment_other_amount_edit_text)
                        .setText(AppSharedPreferences.userCurrency!!)
                    // Posted so the cursor moves after setText has finished, leaving it at the end
                    // of the prefix.
                    this.findViewById<EditText>(R.id.wallet_payment_other_amount_edit_text).post {
                        this.findViewById<EditText>(R.id.wallet_payment_other_amount_edit_text)
                            .setSelection(this.findViewById<EditText>(R.id.wallet_payment_other_amount_edit_text).length())
                    }
                } else {
                    //On Focus Lost
                    try {
                        // With a three-character prefix and the text prefix+"250", the substring
                        // is "250" and amount becomes 250.0.
                        var amount1 =
                            this.findViewById<EditText>(R.id.wallet_payment_other_amount_edit_text).text.toString()
                        amount1 = amount1.substring(AppSharedPreferences.userCurrency!!.length)
                        val amountTemp = amount1.toDouble()
                        // amount is assigned before the range check, so an out-of-range value
                        // stays in amount even though the buttons stay hidden.
                        amount = amountTemp
                        // Example with min 10 and max 1000: typing 1500 shows the alert, and the
                        // action button stays hidden from the focus gain.
                        if (amount > maxTopUpValue && maxTopUpValue > 0) {
                            val message = String.format(ContentHelper.fetchString("wallet_top_up_invalid_amount",
                                this),
                                PriceHelper.getFormattedPrice(minTopUpValue),
                                PriceHelper.getFormattedPrice(maxTopUpValue))
                            AlertHelper.showAlert(this, message)
                        } else if (amount < minTopUpValue && minTopUpValue > 0) {
                            val message = String.format(ContentHelper.fetchString("wallet_top_up_invalid_amount",
                                this),
                                PriceHelper.getFormattedPrice(minTopUpValue),
                                PriceHelper.getFormattedPrice(maxTopUpValue))
                            AlertHelper.showAlert(this, message)
                        } else {
                            // Promo is a percentage of the typed value: 200.0 at 5% gives 200 +
                            // 200/100*5 = 210.0.
                            amountReceived =
                                if (promoPercentage > 0) amountTemp + (amountTemp / 100 * promoPercentage) else amountTemp
                            changeUseButtonState(true)
                        }
                    } catch (_: Exception) {
                    }
                }
            }
        this.findViewById<EditText>(R.id.wallet_payment_other_amount_edit_text)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    // Any edit hides the "you will pay / get" note, which only describes a preset.
                    this@WalletPaymentActivity.findViewById<TextView>(R.id.wallet_you_will_pay_get_t_v).visibility =
                        View.GONE
                    // Keeps the currency prefix from being deleted: once the text gets shorter
                    // than the prefix, it is reset to the prefix. The setText call fires this
                    // method again, but then the lengths are equal, so it does not loop.
                    if (this@WalletPaymentActivity.findViewById<EditText>(R.id.wallet_payment_other_amount_edit_text).text.length < (AppSharedPreferences.userCurrency!!.length)) {
                        this@WalletPaymentActivity.findViewById<EditText>(R.id.wallet_payment_other_amount_edit_text)
                            .setText(AppSharedPreferences.userCurrency!!)
                        this@WalletPaymentActivity.findViewById<EditText>(R.id.wallet_payment_other_amount_edit_text).post {
                            this@WalletPaymentActivity.findViewById<EditText>(R.id.wallet_payment_other_amount_edit_text)
                                .setSelection(this@WalletPaymentActivity.findViewById<EditText>(R.id.wallet_payment_other_amount_edit_text).length())
                        }
                    }
                }

                override fun afterTextChanged(editable: Editable) {}
            })
        this.findViewById<EditText>(R.id.wallet_payment_other_amount_edit_text)
            .setOnEditorActionListener { _, actionId, _ ->
                // Identifier of the action. This will be either the identifier you supplied,
                // or EditorInfo.IME_NULL if being called due to the enter key being pressed.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    this@WalletPaymentActivity.findViewById<EditText>(R.id.wallet_payment_other_amount_edit_text)
                        .clearFocus()
                }
                return@setOnEditorActionListener false
            }
        //Listen to clicking "Top Up"
        this.findViewById<LinearLayout>(R.id.wallet_payment_pay_with_card_button)
            .setOnClickListener {
                // The card type only picks the icon, so it is removed before the request is sent.
                paymentParams.remove("card_type")
                UIHelper.showProgressDialog(ContentHelper.fetchString("processing_payment_msg",
                    this), this)
                walletPaymentPresenter.topUpWallet(amount, paymentMethod, paymentParams)
            }
        this.findViewById<LinearLayout>(R.id.wallet_payment_paypal_linear_layout)
            .setOnClickListener {
                paymentParams.remove("card_type")
                UIHelper.showProgressDialog(ContentHelper.fetchString("processing_payment_msg",
                    this), this)
                walletPaymentPresenter.topUpWallet(amount, paymentMethod, paymentParams)
            }
        this.findViewById<LinearLayout>(R.id.wallet_payment_google_pay_linear_layout)
            .setOnClickListener {
                // Google Pay needs a token from the payment sheet first, so this goes through
                // requestPayment rather than straight to the presenter.
                requestPayment(amount)
            }

        //Credit code entry: enable the top up button once a code is typed
        this.findViewById<EditText>(R.id.wallet_payment_credit_code_edit_text)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    // Any non-empty text, even spaces only, shows the active button; the code is
                    // trimmed when it is sent.
                    if (this@WalletPaymentActivity.findViewById<EditText>(R.id.wallet_payment_credit_code_edit_text).text.isNotEmpty()) {
                        setTopButtonEnabled(true)
                    } else {
                        setTopButtonEnabled(false)
                    }
                }

                override fun afterTextChanged(editable: Editable) {}
            })
        this.findViewById<EditText>(R.id.wallet_payment_credit_code_edit_text)
            .setOnEditorActionListener { _, actionId, _ ->
                // Identifier of the action. This will be either the identifier you supplied,
                // or EditorInfo.IME_NULL if being called due to the enter key being pressed.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    this@WalletPaymentActivity.findViewById<EditText>(R.id.wallet_payment_credit_code_edit_text)
                        .clearFocus()
                }
                return@setOnEditorActionListener false
            }
        this.findViewById<TextView>(R.id.wallet_credit_code_top_up_cancel).setOnClickListener {
            finish()
        }

        this.findViewById<LinearLayout>(R.id.wallet_payment_credit_code_top_up_button)
            .setOnClickListener {
                UIHelper.showProgressDialog(ContentHelper.fetchString("processing_payment_msg",
                    this), this@WalletPaymentActivity)
                // The trimmed code is stored in the shared params for the presenter; amount is
                // whatever it holds, since the amount picker is hidden in this mode.
                paymentParams["c_code"] =
                    this@WalletPaymentActivity.findViewById<EditText>(R.id.wallet_payment_credit_code_edit_text).text.toString()
                        .trim()
                // Hides the active button after sending, so it only comes back once the code text
                // changes.
                setTopButtonEnabled(false)
                walletPaymentPresenter.topUpWallet(amount, paymentMethod, paymentParams)
            }
        // Starts the config fetch; the scroll view stays hidden behind the spinner until
        // onWalletConfigFetched runs.
        walletPaymentPresenter.getWalletConfig(paymentMethod)
    }

    /**
     * Starts the Google Pay sheet for the given amount; the result comes back in onActivityResult.
     */
    private fun requestPayment(amount: Double) {
        // Converts to micros with rounding, not truncation: 12.5 becomes 12,500,000, and a product
        // like 289999.99999999994 becomes 290000 rather than 289999.
        val priceMicros: Long = (amount * 1_000_000).roundToLong()
        val price = microsToString(priceMicros)
        val paymentDataRequestJson: JSONObject? = PaymentsUtil.getPaymentDataRequest(price)
        // A null request is only logged; no dialog has been shown yet, so there is nothing to
        // hide.
        if (paymentDataRequestJson == null) {
            Log.e("RequestPayment", "Can't fetch payment data request")
            return
        }
        val request =
            PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
        val task = paymentsClient.loadPaymentData(request)

        // Shows the sheet or resolves the task, and delivers the outcome to onActivityResult under
        // loadPaymentDataRequestCode.
        AutoResolveHelper.resolveTask(task, this, loadPaymentDataRequestCode)
    }

    /**
     * Reads paymentMethodData.tokenizationData.token from the Google Pay result JSON and sends it
     * as "c_googlePayPayload" with the current amount.
     */
    private fun handlePaymentSuccess(paymentData: PaymentData) {
        val paymentInformation = paymentData.toJson()
        try {
            val returnedObject = JSONObject(paymentInformation)
            val paymentInfo = returnedObject.getJSONObject("paymentMethodData")
            val gpayToken = paymentInfo.getJSONObject("tokenizationData").getString("token")
            // The progress dialog is shown only after the token has been read, so a JSON error
            // returns with no dialog left open.
            UIHelper.showProgressDialog(ContentHelper.fetchString("processing_payment_msg",
                this), this@WalletPaymentActivity)
            paymentParams["c_googlePayPayload"] = gpayToken;
            walletPaymentPresenter.topUpWallet(amount, paymentMethod, paymentParams)
        } catch (e: JSONException) {
            Log.e("handlePaymentSuccess", "Error: $e")
        }
    }

    private fun handleError(statusCode: Int) {
        Log.w("loadPaymentData failed", String.format("Error code: %d", statusCode))
    }

    /**
     * Applies the server config: preset amounts, min/max bounds, promo percentage and an input
     * hint showing the minimum, then swaps the spinner for the content.
     */
    override fun onWalletConfigFetched(walletConfig: WalletConfigAPIResponse) {
        amountsRecyclerAdapter.mDataSet = walletConfig.c_predefinedAmountForWallet
        this.findViewById<RecyclerView>(R.id.fund_amounts_recycler_view).adapter =
            amountsRecyclerAdapter
        //Set Max and Min Values
        minTopUpValue = walletConfig.c_walletMinMaxPurchase.min
        maxTopUpValue = walletConfig.c_walletMinMaxPurchase.max
        promoPercentage = walletConfig.c_promotionalPercentageForWallet
        this.findViewById<EditText>(R.id.wallet_payment_other_amount_edit_text).hint =
            String.format(ContentHelper.fetchString("or_enter_your_amount", this),
                PriceHelper.getFormattedPrice(minTopUpValue))
        this.findViewById<SpinKitView>(R.id.wallet_payment_progress_bar).visibility = View.GONE

        this.findViewById<NestedScrollView>(R.id.fragment_payment_parent_nested_scroll_view).visibility =
            View.VISIBLE
    }

    /**
     * A preset fixes both sides: pay buyValue, receive getValue. The note shows both figures, and
     * promoPercentage is not applied here.
     */
    override fun onAmountSelected(amount: WalletConfigAPIResponse.CPredefinedAmountForWallet) {
        this.amount = amount.buyValue
        amountReceived = amount.getValue
        this.findViewById<TextView>(R.id.wallet_you_will_pay_get_t_v).visibility = View.VISIBLE
        this.findViewById<TextView>(R.id.wallet_you_will_pay_get_t_v).text =
            String.format(ContentHelper.fetchString("this_is_the_exact_amount_you_will_get_in_your_wallet",
                this), PriceHelper.getFormattedPrice(amount.buyValue),
                PriceHelper.getFormattedPrice(amount.getValue))
        changeUseButtonState(true)
    }

    /**
     * Clearing a preset zeroes amount and hides the action buttons again.
     */
    override fun onAmountDeSelected() {
        this.amount = 0.0
        changeUseButtonState(false)
    }

    /**
     * Credit codes show the value that was credited and wait 3 seconds before publishing
     * completion, so the user can read it. Other methods publish at once, which finishes the
     * screen through the subscription.
     */
    override fun onTopUpProcessed(amount: Double) {
        UIHelper.hideProgressDialog()
        if (paymentMethod == "credit_code") {
            this.findViewById<TextView>(R.id.wallet_payment_credit_code_worth_text_view).text =
                PriceHelper.getFormattedPrice(amount)
            this.findViewById<LinearLayout>(R.id.wallet_payment_credit_total_linear_layout).visibility =
                View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                // Skips publishing if the activity was destroyed during the delay.
                if (isDestroyed) return@postDelayed
                RxBus.publish(RxEvents.WalletTopUpComplete())
            }, 3 * 1000L)
        } else {
            RxBus.publish(RxEvents.WalletTopUpComplete())
        }
        // Logged right away on success, while the closing analytics are logged by the
        // subscription.
        AnalyticsHelper.logGeneralEvents("wallet", "Success", "Top up")
    }

    override fun onTopUpFailed(message: String) {
        UIHelper.hideProgressDialog()
        AlertHelper.showAlert(this, message)
        AnalyticsHelper.logGeneralEvents("wallet", "Failure", message)
    }

    /**
     * This activity stays underneath the verification screen, and its subscription still finishes
     * it once a WalletTopUpComplete event is published.
     */
    override fun onRedirectUrl(url: String) {
        UIHelper.hideProgressDialog()
        NavigationHelper.startWalletPaymentVerificationActivity(this, url)
    }

    /**
     * Builds the Binance Pay parameters for the given prepayId and starts the SDK checkout, whose
     * listener reports the outcome.
     */
    override fun initiateBinancePayment(prepayId: String) {
        val alphabet: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        // 32 random characters drawn from the 62 letters and digits.
        val nonceStr = List(32) { alphabet.random() }.joinToString("")
        val timeStamp = System.currentTimeMillis().toString()
        // Query-style fields with keys in alphabetical order.
        val message =
            "certSn=YOUR_BINANCE_CERT_SN&merchantId=YOUR_BINANCE_MERCHANT_ID&noncestr=$nonceStr&prepayId=$prepayId&timeStamp=$timeStamp"
        val sinature =
            BinanceSignature.getSignature(message, "YOUR_BINANCE_SECRET_KEY")
                .uppercase(Locale.ROOT)
        val binanceParams = BinancePayParam("YOUR_BINANCE_MERCHANT_ID",
            prepayId,
            timeStamp,
            nonceStr,
            "YOUR_BINANCE_CERT_SN",
            sinature)
        // Success publishes WalletTopUpComplete, which closes the screen; cancel only hides the
        // dialog; errors show the exception text in an alert.
        BinancePayFactory.getBinancePay(this).pay(binanceParams, object : BinancePayListener {
            override fun onSuccess() {
                UIHelper.hideProgressDialog()
                RxBus.publish(RxEvents.WalletTopUpComplete())
                AnalyticsHelper.logGeneralEvents("wallet", "Success", "Top up")
            }

            override fun onCancel() {
                UIHelper.hideProgressDialog()
            }

            override fun onError(exception: BinancePayException) {
                UIHelper.hideProgressDialog()
                AlertHelper.showAlert(this@WalletPaymentActivity, exception.toString())
            }

        })
    }

    /**
     * Picks the card icon from "card_type", ignoring case; a missing key gives a null cardType,
     * the equals checks all fail, and the default card icon is used.
     */
    private fun setCardTypeIcon() {
        val cardType: String? = paymentParams["card_type"]?.toString()
        if (cardType.equals("visa", true)) {
            //Set Icon
            this.findViewById<ImageView>(R.id.wallet_payment_payment_method_image_view)
                .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_visa))
        } else if (cardType.equals("master card", true)) {
            //Set Icon
            this.findViewById<ImageView>(R.id.wallet_payment_payment_method_image_view)
                .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_master_card))
        } else if (cardType.equals("amex", true)) {
            //Set Icon
            this.findViewById<ImageView>(R.id.wallet_payment_payment_method_image_view)
                .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_amex))
        } else if (cardType.equals("dinersclub", true)) {
            //Set Icon
            this.findViewById<ImageView>(R.id.wallet_payment_payment_method_image_view)
                .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_diners_club))
        } else if (cardType.equals("google_pay", true)) {
            //Set Icon
            this.findViewById<ImageView>(R.id.wallet_payment_payment_method_image_view)
                .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_google_pay))
        } else {
            this.findViewById<ImageView>(R.id.wallet_payment_payment_method_image_view)
                .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_default_card))
        }
    }

    /**
     * Shows one of two views, an active button and a disabled look-alike, rather than toggling
     * isEnabled.
     */
    private fun setTopButtonEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            this.findViewById<LinearLayout>(R.id.wallet_payment_credit_code_top_up_disabled_button).visibility =
                View.GONE
            this.findViewById<LinearLayout>(R.id.wallet_payment_credit_code_top_up_button).visibility =
                View.VISIBLE
        } else {
            this.findViewById<LinearLayout>(R.id.wallet_payment_credit_code_top_up_disabled_button).visibility =
                View.VISIBLE
            this.findViewById<LinearLayout>(R.id.wallet_payment_credit_code_top_up_button).visibility =
                View.GONE
        }
    }

    /**
     * When active, shows exactly one action for the method: Google Pay, the "pay_pal" layout, or
     * the card button for every other key. It also shows the totals with amount. When inactive,
     * only the disabled placeholder is visible.
     */
    private fun changeUseButtonState(isActive: Boolean) {
        if (isActive) {
            if (paymentMethod == "google_pay") {
                this.findViewById<LinearLayout>(R.id.wallet_payment_google_pay_linear_layout).visibility =
                    View.VISIBLE
                this.findViewById<LinearLayout>(R.id.wallet_payment_pay_with_card_disabled_button).visibility =
                    View.GONE
                this.findViewById<LinearLayout>(R.id.wallet_payment_pay_with_card_button).visibility =
                    View.GONE
                this.findViewById<LinearLayout>(R.id.wallet_payment_paypal_linear_layout).visibility =
                    View.GONE
            } else if (paymentMethod == "pay_pal") {
                this.findViewById<LinearLayout>(R.id.wallet_payment_google_pay_linear_layout).visibility =
                    View.GONE
                this.findViewById<LinearLayout>(R.id.wallet_payment_pay_with_card_disabled_button).visibility =
                    View.GONE
                this.findViewById<LinearLayout>(R.id.wallet_payment_pay_with_card_button).visibility =
                    View.GONE
                this.findViewById<LinearLayout>(R.id.wallet_payment_paypal_linear_layout).visibility =
                    View.VISIBLE
            } else {
                this.findViewById<LinearLayout>(R.id.wallet_payment_google_pay_linear_layout).visibility =
                    View.GONE
                this.findViewById<LinearLayout>(R.id.wallet_payment_pay_with_card_disabled_button).visibility =
                    View.GONE
                this.findViewById<LinearLayout>(R.id.wallet_payment_pay_with_card_button).visibility =
                    View.VISIBLE
                this.findViewById<LinearLayout>(R.id.wallet_payment_paypal_linear_layout).visibility =
                    View.GONE
            }
            this.findViewById<LinearLayout>(R.id.wallet_payment_totals_linear_layout).visibility =
                View.VISIBLE
            // Shows amount, the price paid, not amountReceived.
            this.findViewById<TextView>(R.id.wallet_payment_grand_total_text_view).text =
                PriceHelper.getFormattedPrice(amount)
        } else {
            this.findViewById<LinearLayout>(R.id.wallet_payment_pay_with_card_disabled_button).visibility =
                View.VISIBLE
            this.findViewById<LinearLayout>(R.id.wallet_payment_pay_with_card_button).visibility =
                View.GONE
            this.findViewById<LinearLayout>(R.id.wallet_payment_google_pay_linear_layout).visibility =
                View.GONE
            this.findViewById<LinearLayout>(R.id.wallet_payment_paypal_linear_layout).visibility =
                View.GONE
            this.findViewById<LinearLayout>(R.id.wallet_payment_totals_linear_layout).visibility =
                View.GONE
        }
    }

    /**
     * Clears every selected preset and redraws the list, so no preset stays highlighted while a
     * custom amount is typed.
     */
    private fun deSelectFunds() {
        for (item in amountsRecyclerAdapter.mDataSet.filter { it.selected }) {
            item.selected = false
        }
        amountsRecyclerAdapter.notifyDataSetChanged()
        amount = 0.0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Value passed in AutoResolveHelper
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == loadPaymentDataRequestCode) {
            when (resultCode) {
                // A null intent or null PaymentData ends the flow silently.
                Activity.RESULT_OK ->
                    data?.let { intent ->
                        PaymentData.getFromIntent(intent)?.let(::handlePaymentSuccess)
                    }

                Activity.RESULT_CANCELED -> {
                    // The user cancelled the payment attempt
                }

                AutoResolveHelper.RESULT_ERROR -> {
                    // The error status is only logged through handleError.
                    AutoResolveHelper.getStatusFromIntent(data)?.let {
                        handleError(it.statusCode)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops listening for the top-up event once the activity is gone.
        if (!walletTopUpDisposable.isDisposed) walletTopUpDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()
        UIHelper.setFullScreenMode(this)
        // Clears any progress dialog left from a top-up when returning from the verification
        // screen or the Google Pay sheet.
        UIHelper.hideProgressDialog()
        AnalyticsHelper.logEventsScreenView(this, "Wallet Payment")
    }
}
