/*
 * Collects a new credit or debit card number, expiry and CVV, shows the order's price breakdown
 * from TransactionParams, and starts a card payment through PaymentPresenter. The three fields are
 * validated on every edit and on focus loss. The continue button is enabled only when the CVV,
 * card number and expiry all pass and a card type has been detected. The card-number and expiry
 * watcher helpers call back into this activity to detect the card type, set the CVV length, swap
 * the icon and move focus to the next field. Payment outcomes come back through the PaymentView
 * callbacks, and an RxBus checkout-done event closes the screen.
 */
package app.android.idealz.com.screens.new_card_payment

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.CardNumberWatcherHelper
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.ExpiryDateWatcherHelper
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.PaymentMethodHelper
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.models.TransactionParams
import app.android.idealz.com.network.models.request.NewCardInitPaymentParams
import app.android.idealz.com.network.models.response.GetWalletMethodsAPIResponse
import app.android.idealz.com.network.models.response.OrderPaymentAPIResponse
import app.android.idealz.com.presenters.PaymentPresenter

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_new_card.*
import kotlinx.android.synthetic.main.activity_new_card.view.*

import java.util.ArrayList
import java.util.Calendar

/**
 * Acts as the listener for both text-watcher helpers and as the view for its own PaymentPresenter,
 * so input events and payment results all land on this one instance.
 */
class NewCardPaymentActivity : BaseActivity(), CardNumberWatcherHelper.OnCardNumberLimitListener, ExpiryDateWatcherHelper.OnExpiryDateLimitListener, CardNumberWatcherHelper.CardIconListener, PaymentPresenter.PaymentView {

    /**
     * Set only by updateCardIcon, to "Visa", "Master Card", "Amex", "DinersClub" or "All"; the
     * watchers check isInitialized before trusting it.
     */
    private lateinit var cardType: String

    private var saveCard = true

    /**
     * Required CVV length for the detected card type: 4 for Amex and 3 otherwise. validateCVV and
     * the CVV length filter both read it.
     */
    private var cvvLength = 3

    /**
     * Assigned in initViews and disposed in onDestroy, so onCreate must reach initViews before the
     * activity can be destroyed.
     */
    private lateinit var checkoutDoneDisposable: Disposable

    /**
     * Receives this activity as its PaymentView; the onPayment... and is3DSecureRequired overrides
     * below are its callbacks.
     */
    private val paymentPresenter = PaymentPresenter(this)


    /**
     * Inflates the layout before initViews, because initViews reaches every view through synthetic
     * properties of activity_new_card.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_new_card)

        AnalyticsHelper.logEventsScreenView(this, "NewCard")

        initViews()
    }


    private fun initViews() {

        // The notch adjustment is queued with post, so it runs on the UI thread after the rest of
        // setup.
        new_card_parent_linear_layout.post {

            UIHelper.setViewForNotchSupport(new_card_parent_linear_layout, this)
        }

        UIHelper.clipToOutline(new_card_cont_button)

        // The grand total is the order total minus used credits, clamped at zero. For example, 50
        // minus 20 credits shows 30, while 50 minus 60 credits shows 0.00.
        new_card_grand_total_text_view.text = PriceHelper.getFormattedPrice(if (TransactionParams.orderTotal - TransactionParams.usedCreditsValue < 0) 0.00 else TransactionParams.orderTotal - TransactionParams.usedCreditsValue)

        // Adds every discount back onto orderTotal to show the pre-discount subtotal. For example,
        // orderTotal 90 with a promo discount of 10 shows a subtotal of 100.
        new_card_sub_total_text_view.text = String.format(ContentHelper.fetchString("subtotal_s", this), PriceHelper.getFormattedPrice(TransactionParams.orderTotal + TransactionParams.bundleDiscount + TransactionParams.approachingDiscount + TransactionParams.promoCodeDiscount))

        new_card_tax_amount_text_view.text = String.format(ContentHelper.fetchString("vat_s", this), PriceHelper.getFormattedPrice(TransactionParams.tax))

        new_card_shipping_total_text_view.text = String.format(ContentHelper.fetchString("shipping_s", this), PriceHelper.getFormattedPrice(TransactionParams.shippingTotal))

        // Only the first positive discount is described, in the order approaching, bundle, promo.
        // A bundle discount shows its bundleID as the label.
        if (TransactionParams.approachingDiscount > 0) new_card_discount_applied_text_view.text =
            String.format(resources!!.getString(R.string.s_applied), TransactionParams.approachingDiscountTitle, PriceHelper.getFormattedPrice(TransactionParams.approachingDiscount))

        else if (TransactionParams.bundleDiscount > 0) new_card_discount_applied_text_view.text =
            String.format(resources!!.getString(R.string.s_applied), TransactionParams.bundleID, PriceHelper.getFormattedPrice(TransactionParams.bundleDiscount))

        else if (TransactionParams.promoCodeDiscount > 0) new_card_discount_applied_text_view.text =
            String.format(resources!!.getString(R.string.s_applied), ContentHelper.fetchString("promo_applied", this), PriceHelper.getFormattedPrice(TransactionParams.promoCodeDiscount))

        // Shows the discount line if any of the three discounts is positive, which matches the
        // case where one branch above set its text.
        setDiscountApplied(TransactionParams.approachingDiscount > 0 || TransactionParams.bundleDiscount > 0 || TransactionParams.promoCodeDiscount > 0)

        // Rewrites the same shipping text as above when shipping is positive, and hides the line
        // entirely when shipping is zero or negative.
        if (TransactionParams.shippingTotal > 0) new_card_shipping_total_text_view.text = String.format(ContentHelper.fetchString("shipping_s", this), PriceHelper.getFormattedPrice(TransactionParams.shippingTotal))
        else new_card_shipping_total_text_view.visibility = View.GONE

        // The credit-used line is visible only when credits were applied, but its text below is
        // filled in either way.
        if (TransactionParams.usedCreditsValue > 0) new_card_credit_used_text_view.visibility = View.VISIBLE
        else new_card_credit_used_text_view.visibility = View.GONE

        new_card_credit_used_text_view.text = String.format(ContentHelper.fetchString("idealz_credit_used_s", this), PriceHelper.getFormattedPrice(TransactionParams.usedCreditsValue))

        new_card_credit_debit_card_num.text_input.hint = ContentHelper.fetchString("credit_debit_num", this)

        new_card_expiry_date.text_input.hint = ContentHelper.fetchString("expiry_date", this)

        new_card_cvv.text_input.hint = ContentHelper.fetchString("enter_cvv", this)

        new_card_credit_debit_card_num.edit_text.inputType = InputType.TYPE_CLASS_NUMBER

        new_card_expiry_date.edit_text.inputType = InputType.TYPE_CLASS_DATETIME

        new_card_cvv.edit_text.inputType = InputType.TYPE_CLASS_NUMBER


        // The three fields stay left-to-right even in a right-to-left locale, so digits and the
        // slash keep their order.
        new_card_credit_debit_card_num.edit_text.textDirection = View.TEXT_DIRECTION_LTR
        new_card_expiry_date.edit_text.textDirection = View.TEXT_DIRECTION_LTR
        new_card_cvv.edit_text.textDirection = View.TEXT_DIRECTION_LTR

        // Five characters fits the MM/YY form that validateExpiryDate and the click handler parse.
        new_card_expiry_date.edit_text.filters = arrayOf(InputFilter.LengthFilter(5))

        // The starting cap of 4 allows an Amex CVV. The CVV watcher later replaces it with
        // cvvLength.
        new_card_cvv.edit_text.filters = arrayOf(InputFilter.LengthFilter(4))

        // Spaces are accepted in the card number, so its length can include them. The click
        // handler strips them before sending.
        new_card_credit_debit_card_num.edit_text.keyListener = DigitsKeyListener.getInstance("0123456789 ")

        new_card_expiry_date.edit_text.keyListener = DigitsKeyListener.getInstance("01234/56789")

        new_card_cvv.edit_text.keyListener = DigitsKeyListener.getInstance("0123456789")

        // NEXT on the first two fields and DONE on the CVV give keyboard navigation in form order.
        new_card_credit_debit_card_num.edit_text.imeOptions = EditorInfo.IME_ACTION_NEXT

        new_card_expiry_date.edit_text.imeOptions = EditorInfo.IME_ACTION_NEXT

        new_card_cvv.edit_text.imeOptions = EditorInfo.IME_ACTION_DONE


        // The hint is shifted 8dp while the field has focus or holds text, and returns to 0 when
        // it loses focus empty. Leaving a non-empty field runs validation with error display on.
        new_card_credit_debit_card_num.edit_text.setOnFocusChangeListener { _, hasFocus ->

            run {

                if (hasFocus) {

                    new_card_credit_debit_card_num.text_input.animate().translationY(UIHelper.dpToPx(8).toFloat())
                }

                else {

                    // An empty field on blur only resets the hint position and shows no error, so
                    // skipping the field is not flagged until there is input.
                    if (new_card_credit_debit_card_num.edit_text.text.isNullOrEmpty()) {

                        new_card_credit_debit_card_num.text_input.animate().translationY(UIHelper.dpToPx(0).toFloat())
                    }

                    else {

                        new_card_credit_debit_card_num.text_input.animate().translationY(UIHelper.dpToPx(8).toFloat())

                        validateCardNumber(true)
                    }
                }
            }
        }


        // Same hint behaviour as the card field. Leaving with text shows the expiry error hint if
        // the date fails.
        new_card_expiry_date.edit_text.setOnFocusChangeListener { _, hasFocus ->
            run {

                if (hasFocus) {

                    new_card_expiry_date.text_input.animate().translationY(UIHelper.dpToPx(8).toFloat())
                }

                else {

                    if (new_card_expiry_date.edit_text.text.isNullOrEmpty()) {

                        new_card_expiry_date.text_input.animate().translationY(UIHelper.dpToPx(0).toFloat())
                    }

                    else {

                        new_card_expiry_date.text_input.animate().translationY(UIHelper.dpToPx(8).toFloat())

                        validateExpiryDate(true)
                    }
                }
            }
        }


        // Same hint behaviour. validateCVV has no error display, so leaving a wrong-length CVV
        // shows nothing.
        new_card_cvv.edit_text.setOnFocusChangeListener { _, hasFocus ->

            run {

                if (hasFocus) {

                    new_card_cvv.text_input.animate().translationY(UIHelper.dpToPx(8).toFloat())
                }

                else {

                    if (new_card_cvv.edit_text.text.isNullOrEmpty()) {

                        new_card_cvv.text_input.animate().translationY(UIHelper.dpToPx(0).toFloat())
                    }

                    else {

                        new_card_cvv.text_input.animate().translationY(UIHelper.dpToPx(8).toFloat())

                        validateCVV()
                    }
                }
            }
        }


        // This helper reports back through onCardNumberLimitReached, updateCardIcon and
        // hideCardIcon, since this activity is passed as both listeners.
        new_card_credit_debit_card_num.edit_text.addTextChangedListener(CardNumberWatcherHelper(this, this))

        new_card_credit_debit_card_num.edit_text.addTextChangedListener(object: TextWatcher {

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // The checks short-circuit with the CVV first. While the CVV is invalid, the card
                // and expiry validators don't run, so their error hints are not refreshed on this
                // edit.
                val formValidated: Boolean = validateCVV() && validateCardNumber(true) && validateExpiryDate(true) && ::cardType.isInitialized

                changeContButtonState(formValidated)
            }
        })


        // The expiry helper calls onExpiryDateLimitReached, which moves focus to the CVV.
        new_card_expiry_date.edit_text.addTextChangedListener(ExpiryDateWatcherHelper(this))

        new_card_expiry_date.edit_text.addTextChangedListener(object: TextWatcher {

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Recomputes whole-form validity after any expiry edit, with the same
                // short-circuit order as the card-number watcher.
                val formValidated: Boolean = validateCVV() && validateCardNumber(true) && validateExpiryDate(true) && ::cardType.isInitialized

                changeContButtonState(formValidated)
            }
        })


        new_card_cvv.edit_text.addTextChangedListener(object: TextWatcher {

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Reapplies the cap from the latest detected card type on each CVV edit, so a
                // change of card type takes effect at the next CVV keystroke. This replaces the
                // initial cap of 4.
                new_card_cvv.edit_text.filters = arrayOf(InputFilter.LengthFilter(cvvLength))

                // Editing any one of the three fields re-evaluates all of them, so fixing the last
                // invalid field enables the button.
                val formValidated: Boolean = validateCVV() && validateCardNumber(true) && validateExpiryDate(true) && ::cardType.isInitialized

                changeContButtonState(formValidated)
            }
        })


        new_card_save_card_checkbox.setOnCheckedChangeListener { _, isChecked ->

            saveCard = isChecked
        }


        // Disable paste (long click):

        new_card_credit_debit_card_num.edit_text.isLongClickable = false

        new_card_expiry_date.edit_text.isLongClickable = false

        new_card_cvv.edit_text.isLongClickable = false


        //region Continue Button

        new_card_cont_button.setOnClickListener {

            // Hyphens and then spaces are stripped from the card number, so only its digits reach
            // the request.
            UIHelper.hideSoftKeyboard(this)

            val cardNumber: String = new_card_credit_debit_card_num.edit_text.text.toString().replace("-", "")

            val expiryDate: String = new_card_expiry_date.edit_text.text.toString()

            val cvv = new_card_cvv.edit_text.text.toString()

            // Any throw in this block ends the tap: an expiry without '/', a non-numeric part, or
            // cardType never set by updateCardIcon. The catch hides any progress dialog and shows
            // an alert, so nothing is sent.
            try {

                val body = NewCardInitPaymentParams()

                // The amount comes from the launching intent, not from the totals shown above. It
                // is 0.00 if the extra is absent.
                body.amount = intent.getDoubleExtra("payment_amount_intent_key", 0.00)
                body.payment_method_id = "CREDIT_CARD"

                body.payment_card.number = cardNumber.replace(" ", "")

                body.payment_card.security_code = cvv

                // Splits the expiry at the first slash. For example, "07/27" gives month 7, and
                // year 27 plus 2000 gives 2027.
                body.payment_card.expiration_month = expiryDate.substring(0, expiryDate.indexOf('/')).toInt()

                body.payment_card.expiration_year = expiryDate.substring(expiryDate.indexOf('/') + 1).toInt() + 2000

                // The cardholder name is the stored first and last name joined by one space, not
                // anything typed on this screen.
                body.payment_card.holder = AppSharedPreferences.userName + " " + AppSharedPreferences.userLastName

                body.payment_card.card_type = cardType

                // The progress dialog is shown before the request starts. Each PaymentView
                // callback, and the catch below, hides it.
                UIHelper.showProgressDialog(ContentHelper.fetchString("processing_payment_msg", this), this)

                AnalyticsHelper.facebookLogger.logEvent("fb_mobile_add_payment_info")

                // The save-card choice is read straight from the checkbox at tap time.
                paymentPresenter.initiatePaymentNewCard(body, new_card_save_card_checkbox.isChecked)
            }

            catch (e: Exception) {

                // Hides the dialog in case the failure happened after showProgressDialog. A null
                // exception message becomes an empty alert.
                UIHelper.hideProgressDialog()

                AlertHelper.showAlert(this, e.localizedMessage ?: "")
            }
        }

        //endregion

        val checkoutDoneObservable: Observable<RxEvents.CheckoutDoneSuccessfully> = RxBus.listen(RxEvents.CheckoutDoneSuccessfully::class.java)

        // Closes this screen whenever a CheckoutDoneSuccessfully event is posted on the bus, so it
        // leaves the back stack once checkout finishes elsewhere.
        checkoutDoneDisposable = checkoutDoneObservable.subscribe {

            finish()
        }


        // The back arrow just finishes, without touching TransactionParams.
        new_card_back_image_view.setOnClickListener { finish() }
    }


    /**
     * Uses GONE rather than INVISIBLE, so a hidden discount line takes no space.
     */
    private fun setDiscountApplied(applied: Boolean) {

        if (applied) new_card_discount_applied_text_view.visibility = View.VISIBLE

        else new_card_discount_applied_text_view.visibility = View.GONE
    }


    /**
     * Toggles between two views, not the enabled state of one button. The active layout becomes
     * INVISIBLE when off, so it keeps its place while the disabled button shows.
     */
    private fun changeContButtonState(activate: Boolean) {

        if (activate) {

            // The keyboard is dismissed as soon as the form becomes complete, which happens on the
            // keystroke that makes all fields valid.
            UIHelper.hideSoftKeyboard(this)

            new_card_cont_disabled_button.visibility = View.GONE
            new_card_cont_button_layout.visibility = View.VISIBLE
        }

        else {

            new_card_cont_disabled_button.visibility = View.VISIBLE
            new_card_cont_button_layout.visibility = View.INVISIBLE
        }
    }


    /**
     * Decides validity only by comparing the field's full text length with a per-type length; the
     * digits themselves are not checked. With setError set, a mismatch turns the hint into an
     * error message in the accent colour.
     */
    private fun validateCardNumber(setError: Boolean): Boolean {

        val cardNumber = new_card_credit_debit_card_num.edit_text.text.toString()

        // The expected length is 17 for Amex and 16 for DinersClub. Visa, Master Card and every
        // other result use 19. The compared text may include spaces, because the key listener
        // accepts them.
        val max: Int = if (PaymentMethodHelper.getCardTypeUsingFirstTwo(cardNumber) == "Visa" || PaymentMethodHelper.getCardTypeUsingFirstTwo(cardNumber) == "Master Card") 19

        else if (PaymentMethodHelper.getCardTypeUsingFirstTwo(cardNumber) == "Amex") 17

        else if (PaymentMethodHelper.getCardTypeUsingFirstTwo(cardNumber) == "DinersClub") 16 else 19


        // A match restores the normal hint and colour, which clears any earlier error shown on
        // this field.
        if (cardNumber.length == max) {

            new_card_credit_debit_card_num.text_input.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorLightText)))
            new_card_credit_debit_card_num.text_input.hint = ContentHelper.fetchString("credit_debit_num", this)

            return true
        }

        else {

            if (setError) {

                new_card_credit_debit_card_num.text_input.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent)))
                new_card_credit_debit_card_num.text_input.hint = ContentHelper.fetchString("enter_valid_card_number_error", this)
            }

            return false
        }
    }


    /**
     * Accepts only five characters of the form MM/YY, with a month from 1 to 12, and not before
     * the current month. The third character is never checked. Every failure path shows the same
     * error hint when setError is set.
     */
    private fun validateExpiryDate(setError: Boolean): Boolean {

        return if (new_card_expiry_date.edit_text.text.isNullOrEmpty()) {

            if (setError) {

                new_card_expiry_date.text_input.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent)))
                new_card_expiry_date.text_input.hint = ContentHelper.fetchString("enter_valid_expiry_date_error", this)
            }

            false
        }

        else {

            if (new_card_expiry_date.edit_text.text.toString().length == 5) {

                try {

                    // A non-numeric month or year makes toInt throw, and the catch below turns
                    // that into a plain false.
                    val expiryMonth: Int = new_card_expiry_date.edit_text.text.toString().substring(0, 2).toInt()

                    if (expiryMonth in 1..12) {

                        val expiryYearTwoDigits: Int = new_card_expiry_date.edit_text.text.toString().substring(3, 5).toInt()

                        val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)

                        // Takes the last two digits of the four-digit current year, so a year
                        // ending in 30 gives 30.
                        val currentYearTwoDigits: Int = currentYear.toString().substring(2, 4).toInt()

                        // Calendar.MONTH is zero-based, so one is added to compare with the 1–12
                        // month typed by the user.
                        val currentMonth: Int = Calendar.getInstance().get(Calendar.MONTH) + 1

                        // Two-digit years are compared; in the current year the month must not be
                        // earlier than the current month.
                        if (expiryYearTwoDigits > currentYearTwoDigits || (expiryYearTwoDigits == currentYearTwoDigits && expiryMonth >= currentMonth)) {

                            new_card_expiry_date.text_input.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorLightText)))
                            new_card_expiry_date.text_input.hint = ContentHelper.fetchString("expiry_date", this)

                            // If the current year ends in 30 and it is month 6, "05/30" fails
                            // here, while "06/30" and "01/31" pass.
                            return true
                        }

                        else {

                            if (setError) {

                                new_card_expiry_date.text_input.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent)))
                                new_card_expiry_date.text_input.hint = ContentHelper.fetchString("enter_valid_expiry_date_error", this)
                            }

                            return false
                        }
                    }

                    else {

                        if (setError) {

                            new_card_expiry_date.text_input.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent)))
                            new_card_expiry_date.text_input.hint = ContentHelper.fetchString("enter_valid_expiry_date_error", this)
                        }

                        return false
                    }
                }
                catch (e: Throwable) {

                    if (setError) {

                        new_card_expiry_date.text_input.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent)))
                        new_card_expiry_date.text_input.hint = ContentHelper.fetchString("enter_valid_expiry_date_error", this)
                    }

                    return false
                }
            }

            else {

                if (setError) {

                    new_card_expiry_date.text_input.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent)))
                    new_card_expiry_date.text_input.hint = ContentHelper.fetchString("enter_valid_expiry_date_error", this)
                }

                false
            }
        }
    }


    /**
     * Valid only when the CVV length equals cvvLength exactly. For example, a 3-digit CVV fails
     * once the number is detected as Amex. It never changes the hint.
     */
    private fun validateCVV(): Boolean {

        return if (new_card_cvv.edit_text.text.isNullOrEmpty()) false

        else {

            new_card_cvv.edit_text.text.toString().length == cvvLength
        }
    }


    /**
     * Called by CardNumberWatcherHelper to move focus to the expiry field automatically.
     */
    override fun onCardNumberLimitReached() {

        new_card_expiry_date.edit_text.requestFocus()
    }


    /**
     * Called by ExpiryDateWatcherHelper, completing the card → expiry → CVV focus chain.
     */
    override fun onExpiryDateLimitReached() {

        new_card_cvv.edit_text.requestFocus()
    }


    /**
     * Reclassifies the current card-number text on each call and sets three things together:
     * cvvLength, cardType and the icon. An unrecognised prefix still sets cardType to "All", with
     * a CVV length of 3 and the default icon.
     */
    override fun updateCardIcon() {

        new_card_card_icon.visibility = View.VISIBLE

        val cardNumber = new_card_credit_debit_card_num.edit_text.text.toString()

        if (PaymentMethodHelper.getCardTypeUsingFirstTwo(cardNumber) == "Visa") {

            cvvLength = 3

            cardType = "Visa"

            new_card_card_icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_visa))
        }

        else if (PaymentMethodHelper.getCardTypeUsingFirstTwo(cardNumber) == "Master Card") {

            cvvLength = 3

            cardType = "Master Card"

            new_card_card_icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_master_card))
        }

        else if (PaymentMethodHelper.getCardTypeUsingFirstTwo(cardNumber) == "Amex") {

            cvvLength = 4

            cardType = "Amex"

            new_card_card_icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_amex))
        }

        else if (PaymentMethodHelper.getCardTypeUsingFirstTwo(cardNumber) == "DinersClub") {

            cvvLength = 3

            cardType = "DinersClub"

            new_card_card_icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_diners_club))
        }

        else {

            cvvLength = 3

            cardType = "All"

            new_card_card_icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_default_card))
        }
    }


    /**
     * PaymentView requires this callback, but this screen never asks the presenter for stored
     * payment methods.
     */
    override fun onPaymentMethodsFetched(applicablePaymentMethods: ArrayList<GetWalletMethodsAPIResponse.ApplicablePaymentMethod>) {

        // Not utilized here
    }

    /**
     * On success, the thank-you screen receives the order number, the donation flag and the
     * payment method from the presenter.
     */
    override fun onPaymentSuccessful(orderDetails: OrderPaymentAPIResponse, paymentMethod: String) {

        UIHelper.hideProgressDialog()

        NavigationHelper.startThankYouActivity(this, orderDetails.order_no, TransactionParams.cartDonated, orderDetails, paymentMethod)
    }

    /**
     * Hands the verification URL and order id to the verification screen, which carries the
     * payment on from there.
     */
    override fun is3DSecureRequired(orderId: String, url: String, paymentMethod: String) {

        UIHelper.hideProgressDialog()

        NavigationHelper.startPaymentVerificationActivity(this, url, TransactionParams.cartDonated, orderId, paymentMethod)
    }

    /**
     * Shows the first flash message from the response, or an empty alert if there is none, and
     * logs the failure with the whole response in the label.
     */
    override fun onPaymentFailed(orderDetails: OrderPaymentAPIResponse) {

        UIHelper.hideProgressDialog()

        AlertHelper.showAlert(this, if (orderDetails._flash.isNotEmpty()) orderDetails._flash[0].message else "")

        AnalyticsHelper.logGeneralEvents("commerce", "Payment", "Failure - $orderDetails")
    }


    /**
     * Called by CardNumberWatcherHelper. updateCardIcon makes the icon visible again on its next
     * call.
     */
    override fun hideCardIcon() {

        new_card_card_icon.visibility = View.GONE
    }


    /**
     * Each resume refocuses the card-number field and shifts its hint, even if other fields
     * already hold input.
     */
    override fun onResume() {

        new_card_credit_debit_card_num.edit_text.requestFocus()
        new_card_credit_debit_card_num.text_input.animate().translationY(UIHelper.dpToPx(8).toFloat())

        UIHelper.setFullScreenMode(this)
        super.onResume()
    }


    /**
     * The disposable is released only if still active, which stops the checkout-done subscription
     * from calling finish on a destroyed activity.
     */
    override fun onDestroy() {

        super.onDestroy()

        if (!checkoutDoneDisposable.isDisposed) {

            checkoutDoneDisposable.dispose()
        }
    }
}
