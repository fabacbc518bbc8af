/*
 * Collects a card number, expiry date and CVV, checks them as the user types and when a field
 * loses focus, and passes them to the wallet payment screen as a parameter map. initViews sets up
 * each field's input type, filters, focus listeners and text watchers. Each watcher re-runs the
 * three validators plus a non-null cardType check, then shows either the enabled or the disabled
 * continue button. updateCardIcon writes cardType and cvvLength, and the validators and the submit
 * handler read them. An RxBus subscription made in onCreate closes the screen when a wallet top-up
 * completes, and onDestroy disposes of it.
 */
package app.android.idealz.com.screens.wallet_payment

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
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
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_wallet_new_card.*
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

/**
 * Implements three helper callbacks. Two move focus forward between fields, and the card icon pair
 * shows or hides the brand icon while recording cardType and cvvLength for validation.
 */
class WalletNewCardActivity : BaseActivity(), CardNumberWatcherHelper.OnCardNumberLimitListener,
    ExpiryDateWatcherHelper.OnExpiryDateLimitListener, CardNumberWatcherHelper.CardIconListener {

    /**
     * Required CVV length. validateCVV compares against it exactly, and the CVV watcher applies it
     * as the field's length filter on each edit. updateCardIcon sets it to 4 for Amex and 3 for
     * every other branch.
     */
    private var cvvLength = 3
    /**
     * Brand detected from the card number, null until updateCardIcon first runs. Every branch
     * there assigns a value, falling back to "All", so the non-null check in the watchers only
     * waits for that first call.
     */
    private var cardType : String? = null
    /**
     * Sent as c_saveCard. It stays false unless the checkbox is shown and the user ticks it.
     */
    private var saveCard = false

    /**
     * Subscription that ends this screen when a wallet top-up completes. It is lateinit, so it
     * must be assigned in onCreate before onDestroy reads it.
     */
    private lateinit var walletTopUpDisposable:Disposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before initViews, because the synthetic view properties it
        // uses look up views in this content.
        setContentView(R.layout.activity_wallet_new_card)
        //activating disposable event
        walletTopUpDisposable = RxBus.listen(RxEvents.WalletTopUpComplete::class.java)
                .subscribe { finish() }
        initViews()



    }

    /**
     * Each field is an included layout with a TextInputLayout (R.id.text_input) holding the hint
     * and a TextInputEditText (R.id.edit_text) holding the text. For that reason every access
     * below goes through findViewById on one of those two ids.
     */
    private fun initViews() {

        // Posted to the view's message queue, so notch handling runs after onCreate has returned
        // rather than during it.
        new_card_linear_layout.post {
            UIHelper.setViewForNotchSupport(new_card_linear_layout, this)
        }

        UIHelper.clipToOutline(new_card_cont_button)

            (new_card_credit_debit_card_num.findViewById<TextInputLayout>(R.id.text_input)).setHint(ContentHelper.fetchString("credit_debit_num", this))
            (new_card_expiry_date.findViewById<TextInputLayout>(R.id.text_input)).setHint(ContentHelper.fetchString("expiry_date", this))
            (new_card_cvv.findViewById<TextInputLayout>(R.id.text_input)).setHint(ContentHelper.fetchString("enter_cvv", this))


        //setting editable entry type
        new_card_credit_debit_card_num.findViewById<TextInputEditText>(R.id.edit_text).setInputType(InputType.TYPE_CLASS_NUMBER)
        // The expiry field uses a date keyboard, and the key listener further down limits accepted
        // characters to digits and the slash.
        new_card_expiry_date.findViewById<TextInputEditText>(R.id.edit_text).setInputType(InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_NORMAL)
        new_card_cvv.findViewById<TextInputEditText>(R.id.edit_text).setInputType(InputType.TYPE_CLASS_NUMBER)

        //setting the proper text direction for the fields
        new_card_credit_debit_card_num.findViewById<TextInputEditText>(R.id.edit_text).textDirection = View.TEXT_DIRECTION_LTR
        new_card_expiry_date.findViewById<TextInputEditText>(R.id.edit_text).textDirection = View.TEXT_DIRECTION_LTR
        new_card_cvv.findViewById<TextInputEditText>(R.id.edit_text).textDirection = View.TEXT_DIRECTION_LTR

        // Five characters fit exactly "MM/YY", the only length validateExpiryDate accepts. The CVV
        // starts at 4, the larger of the two cvvLength values, and the CVV watcher narrows it to
        // cvvLength on the first edit.
        new_card_expiry_date.findViewById<TextInputEditText>(R.id.edit_text).filters = arrayOf<InputFilter>(LengthFilter(5))
        new_card_cvv.findViewById<TextInputEditText>(R.id.edit_text).filters = arrayOf<InputFilter>(LengthFilter(4))

        //specifying allowed keys for EditTexts
        new_card_credit_debit_card_num.findViewById<TextInputEditText>(R.id.edit_text).keyListener = DigitsKeyListener.getInstance("0123456789 ")
        // The slash is allowed along with the digits so the MM/YY separator can be entered.
        new_card_expiry_date.findViewById<TextInputEditText>(R.id.edit_text).keyListener = DigitsKeyListener.getInstance("01234/56789")
        new_card_cvv.findViewById<TextInputEditText>(R.id.edit_text).keyListener = DigitsKeyListener.getInstance("0123456789")

        //set the appropriate keyboard buttons for each field
        new_card_credit_debit_card_num.findViewById<TextInputEditText>(R.id.edit_text).imeOptions = EditorInfo.IME_ACTION_NEXT
        new_card_expiry_date.findViewById<TextInputEditText>(R.id.edit_text).imeOptions = EditorInfo.IME_ACTION_NEXT
        // Only the CVV, the last field, gets the Done action; the other two offer Next.
        new_card_cvv.findViewById<TextInputEditText>(R.id.edit_text).imeOptions = EditorInfo.IME_ACTION_DONE

        // The checkbox is shown only when the content string "showsavedcard" reads "true" in any
        // letter case. Any other value hides it, and saveCard keeps its default of false.
        val shouldWeShowSaveCardCheckBox = ContentHelper.fetchString("showsavedcard",this).lowercase(Locale.ROOT)

        if(shouldWeShowSaveCardCheckBox == "true"){
            new_card_save_card_checkbox.visibility = View.VISIBLE
            // Each toggle overwrites saveCard, and the continue handler reads it only at submit
            // time.
            new_card_save_card_checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                saveCard = isChecked
            }
        }
        else{
            new_card_save_card_checkbox.visibility = View.GONE
        }


        //capture the focus and triggers the validation when leaves the edit text
        new_card_credit_debit_card_num.findViewById<TextInputEditText>(R.id.edit_text).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // On focus the floating label is raised by 8dp. On focus loss it drops back to 0
                // only when the field is empty, so a filled field keeps the raised label.
                new_card_credit_debit_card_num.findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
            } else {
                val text: Editable? =
                    new_card_credit_debit_card_num.findViewById<TextInputEditText>(R.id.edit_text).getText()
                if (text == null || text.isEmpty()) {
                    new_card_credit_debit_card_num.findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(0).toFloat())
                } else {
                    new_card_credit_debit_card_num.findViewById<TextInputLayout>(R.id.text_input)
                        .animate().translationY(UIHelper.dpToPx(8).toFloat())
                    // Validation with error hints runs only when focus leaves a non-empty field,
                    // so an untouched empty field shows no error.
                    validateCardNumber(true)
                }
            }
        }

        new_card_expiry_date.findViewById<TextInputEditText>(R.id.edit_text).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                new_card_expiry_date.findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
            } else {
                val text: Editable? =
                    new_card_expiry_date.findViewById<TextInputEditText>(R.id.edit_text).getText()
                if (text == null || text.isEmpty()) {
                    new_card_expiry_date.findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(0).toFloat())
                } else {
                    new_card_expiry_date.findViewById<TextInputLayout>(R.id.text_input)
                        .animate().translationY(UIHelper.dpToPx(8).toFloat())
                    // Same pattern for the expiry date: the error hint can appear only after
                    // leaving the field with some text in it.
                    validateExpiryDate(true)
                }
            }
        }

        new_card_cvv.findViewById<TextInputEditText>(R.id.edit_text).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                new_card_cvv.findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
            } else {
                val text: Editable? =
                    new_card_cvv.findViewById<TextInputEditText>(R.id.edit_text).getText()
                if (text == null || text.isEmpty()) {
                    new_card_cvv.findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(0).toFloat())
                } else {
                    new_card_cvv.findViewById<TextInputLayout>(R.id.text_input)
                        .animate().translationY(UIHelper.dpToPx(8).toFloat())
                    // validateCVV changes no hint or color, so a short CVV shows no message here.
                    // The result only matters to the watchers, where it keeps the continue button
                    // disabled.
                    validateCVV()
                }
            }
        }

        //watch the card number input for its length limit and card icon
        new_card_credit_debit_card_num.findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(CardNumberWatcherHelper(this, this))
        new_card_credit_debit_card_num.findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //checking if the input is valid a certain action will happen
                val isInputValid = (validateCVV() && validateCardNumber(true) && validateExpiryDate(true) && this@WalletNewCardActivity.cardType != null)
                // The button state is recomputed from all three fields on every card number
                // change, not only when this field becomes complete.
                changeContButtonState(isInputValid)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //not needed
            }

            override fun afterTextChanged(s: Editable?) {
                //not needed
            }
        })

        // The expiry helper is given this activity as its limit listener, so
        // onExpiryDateLimitReached below can move focus to the CVV.
        new_card_expiry_date.findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(ExpiryDateWatcherHelper(this))
        new_card_expiry_date.findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //checking if the input is valid a certain action will happen
                val isInputValid = (validateCVV() && validateCardNumber(true) && validateExpiryDate(true) && this@WalletNewCardActivity.cardType != null)
                // Same combined check as the card number watcher, so the button reflects all three
                // fields whichever one changed.
                changeContButtonState(isInputValid)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //not needed
            }

            override fun afterTextChanged(s: Editable?) {
                //not needed
            }
        })

        new_card_cvv.findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The CVV length filter is rebuilt from cvvLength on every CVV edit. After a brand
                // change from Amex (4) to another brand (3), further input is capped at 3
                // characters. Setting a filter does not trim text already in the field, so a
                // 4-digit value stays, and validateCVV fails on the length mismatch until it is
                // edited.
                new_card_cvv.findViewById<TextInputEditText>(R.id.edit_text).setFilters(
                    arrayOf<InputFilter>(
                        LengthFilter(cvvLength)
                    )
                );
                // The filter is replaced before validating, so validateCVV and the filter both use
                // the current cvvLength.
                val isInputValid = (validateCVV() && validateCardNumber(true) && validateExpiryDate(true) && this@WalletNewCardActivity.cardType != null)
                changeContButtonState(isInputValid)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                //not needed
            }

            override fun afterTextChanged(s: Editable) {
                //not needed
            }
        })

        //disable the long click options
        new_card_credit_debit_card_num.findViewById<TextInputEditText>(R.id.edit_text).setLongClickable(false)
        // Long-click is turned off on all three fields, which blocks the text selection and paste
        // menu.
        new_card_expiry_date.findViewById<TextInputEditText>(R.id.edit_text).setLongClickable(false)
        new_card_cvv.findViewById<TextInputEditText>(R.id.edit_text).setLongClickable(false)


        // Only the enabled continue button has this listener. The disabled look is a separate view
        // that changeContButtonState shows in its place.
        new_card_cont_button.setOnClickListener(View.OnClickListener {
            UIHelper.hideSoftKeyboard(this)
            // Dashes are removed here and spaces at c_cardNumber, so a number typed with
            // separators reaches the map as digits only.
            val cardNum: String =
                new_card_credit_debit_card_num.findViewById<TextInputEditText>(R.id.edit_text)
                    .getText().toString()
                    .replace("-", "")
            val cardExp: String =
                new_card_expiry_date.findViewById<TextInputEditText>(R.id.edit_text).getText().toString()
            // The CVV is read as typed. Its length was already checked against cvvLength before
            // this button could become visible.
            val cardCvv: String = new_card_cvv.findViewById<TextInputEditText>(R.id.edit_text).getText().toString()

            try {
                //create the map with the info
                val mapWithParams: HashMap<String, Any> = HashMap()
                mapWithParams["c_cardNumber"] = cardNum.replace(" ", "")
                // Splits "MM/YY" at the slash. For example, "07/26" gives month 7 and year 26,
                // which becomes 2026 below. If there is no slash, indexOf returns -1 and substring
                // throws. Any exception in this block lands in the catch, which shows it in an
                // alert, so the payment screen is not opened.
                mapWithParams["c_expirationMonth"] = cardExp.substring(0, cardExp.indexOf('/', 0))
                    .toInt()
                val year: Int = cardExp.substring(cardExp.indexOf('/', 0) + 1).toInt()
                mapWithParams["c_expirationYear"] = year + 2000
                // Month and year go into the map as Int, while the security code stays a String,
                // so a leading zero in the CVV is kept.
                mapWithParams["c_securityCode"] = cardCvv
                // The owner name comes from the stored first and last name of the signed-in user,
                // not from anything typed on this screen.
                mapWithParams["c_cardOwner"] =
                    AppSharedPreferences.userName + " " + AppSharedPreferences.userLastName
                // This throws if no card type has been detected. The exception is shown by the
                // catch below. The visible continue button is only shown once cardType is
                // non-null.
                mapWithParams["card_type"] = cardType!!
                // The checkbox choice travels in the same map, so the payment screen receives the
                // save flag together with the card data.
                mapWithParams["c_saveCard"] = saveCard

                // Navigation runs before the analytics event. If anything earlier in this block
                // throws, neither happens and the alert is shown instead.
                NavigationHelper.startWalletPaymentActivity(
                    this,
                    "credit_card",
                    mapWithParams
                )
                AnalyticsHelper.facebookLogger.logEvent("fb_mobile_add_payment_info")
            } catch (e: Exception) {
                // Falls back to an empty message when the exception carries none.
                AlertHelper.showAlert(this, e.localizedMessage ?: "")
            }
        })

        wallet_new_card_back_image_view.setOnClickListener{
            // The back arrow only finishes this activity, and nothing typed is kept.
            finish()
        }
    }

    /**
     * Exactly one of the two button views is visible at a time, so taps on the disabled look reach
     * no submit handler.
     */
    private fun changeContButtonState(active:Boolean){
        if(active){
            new_card_cont_disabled_button.visibility = View.GONE
            new_card_cont_button.visibility = View.VISIBLE
        }
        else{
            new_card_cont_disabled_button.visibility = View.VISIBLE
            new_card_cont_button.visibility = View.GONE
        }
    }


    //### logic for validating the credit card number, expiration date and cvv ###
    /**
     * set the appropriate hint and color on the field depending on the validation
     *
     * @param fromFocusChange, whether to show the error hint when the input is invalid
     * @return boolean register the result of the validation
     */
    private fun validateCardNumber(fromFocusChange: Boolean): Boolean {
        //the expected formatted length depends on the card type
        val maxLength: Int = if ("Visa" == PaymentMethodHelper.getCardTypeUsingFirstTwo(
                new_card_credit_debit_card_num.findViewById<TextInputEditText>(R.id.edit_text)
                    .getText()
                    .toString()
            ) || "Master Card" == PaymentMethodHelper.getCardTypeUsingFirstTwo(
                new_card_credit_debit_card_num.findViewById<TextInputEditText>(R.id.edit_text)
                    .getText()
                    .toString()
            )
        ) {
            // The expected length counts every character in the field, spaces included. Visa,
            // Master Card and unknown types expect 19, for example 16 digits plus three spaces.
            // Amex expects 17 (15 digits plus two) and Diners Club 16 (14 digits plus two). The
            // brand is looked up again from the current text here instead of being read from
            // cardType.
            19
        } else if ("Amex" == PaymentMethodHelper.getCardTypeUsingFirstTwo(
                new_card_credit_debit_card_num.findViewById<TextInputEditText>(R.id.edit_text)
                    .getText()
                    .toString()
            )
        ) {
            17
        } else if ("DinersClub" == PaymentMethodHelper.getCardTypeUsingFirstTwo(
                new_card_credit_debit_card_num.findViewById<TextInputEditText>(R.id.edit_text)
                    .getText()
                    .toString()
            )
        ) {
            16
        } else {
            19
        }

        // Only an exact length match passes, and a pass restores the normal hint and color,
        // clearing any earlier error.
        var result = true
        if (new_card_credit_debit_card_num.findViewById<TextInputEditText>(R.id.edit_text)
                .getText().toString().length == maxLength
        ) {
            new_card_credit_debit_card_num.findViewById<TextInputLayout>(R.id.text_input)
                .setDefaultHintTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this,
                            R.color.colorLightText
                        )
                    )
                )
            new_card_credit_debit_card_num.findViewById<TextInputLayout>(R.id.text_input)
                .setHint(ContentHelper.fetchString("credit_debit_num", this))
        } else {
            // Without fromFocusChange, a failing number leaves the hint as it is. Every call site
            // in this file passes true.
            if (fromFocusChange) {
                new_card_credit_debit_card_num.findViewById<TextInputLayout>(R.id.text_input)
                    .setDefaultHintTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this,
                                R.color.colorAccent
                            )
                        )
                    )
                new_card_credit_debit_card_num.findViewById<TextInputLayout>(R.id.text_input)
                    .setHint(ContentHelper.fetchString("enter_valid_card_number_error", this))
            }
            result = false
        }

        return result
    }

    /**
     * set the appropriate hint and color on the field depending on the validation
     *
     * @param fromFocusChange, whether to show the error hint when the input is invalid
     * @return boolean register the result of the validation
     */
    private fun validateExpiryDate(fromFocusChange: Boolean): Boolean {
        // All three failing paths show the same error hint when fromFocusChange is true: empty
        // text, a length other than five, and a value that does not parse or is out of range.
        var result = true
        if (new_card_expiry_date.findViewById<TextInputEditText>(R.id.edit_text)
                .getText() == null || new_card_expiry_date.findViewById<TextInputEditText>(
                R.id.edit_text
            ).getText()!!.isEmpty()
        ) {
            if (fromFocusChange) {
                new_card_expiry_date.findViewById<TextInputLayout>(R.id.text_input)
                    .setDefaultHintTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this,
                                R.color.colorAccent
                            )
                        )
                    )
                new_card_expiry_date.findViewById<TextInputLayout>(R.id.text_input)
                    .setHint(ContentHelper.fetchString("enter_valid_expiry_date_error", this))
            }
            result = false
        } else if (new_card_expiry_date.findViewById<TextInputEditText>(R.id.edit_text)
                .getText().toString().length == 5
        ) {
            // substring(0, 2).toInt() throws for text like "1/234". The Throwable catch turns that
            // into a failed validation instead of a crash.
            try {
                // Both sides of the check below are YY*100+MM. Calendar.MONTH counts from zero,
                // hence the +1. In the fourth month of a year ending in 30 the threshold is
                // 30*100+3+1 = 3004, so "03/30" gives 3003 and fails, while "04/30" gives 3004 and
                // passes.
                val monthOfYear: Int = new_card_expiry_date.findViewById<TextInputEditText>(
                    R.id.edit_text
                ).getText().toString()
                    .substring(0, 2).toInt()
                // The field must pass two checks. The month must be 1 to 12, and the two-digit
                // year and month must not be earlier than the current year and month, so a month
                // earlier than the current one in the current year fails.
                if ((1 <= monthOfYear && monthOfYear <= 12) && (new_card_expiry_date.findViewById<TextInputEditText>(
                        R.id.edit_text
                    ).getText().toString()
                        .substring(3, 5).toInt() * 100 + monthOfYear) >= (Calendar.getInstance()
                        .get(Calendar.YEAR).toString()
                        .substring(2, 4).toInt() * 100 + Calendar.getInstance().get(Calendar.MONTH) + 1)
                ) {
                    // A passing date restores the normal hint text and the light color.
                    new_card_expiry_date.findViewById<TextInputLayout>(R.id.text_input)
                        .setDefaultHintTextColor(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    this,
                                    R.color.colorLightText
                                )
                            )
                        )
                    new_card_expiry_date.findViewById<TextInputLayout>(R.id.text_input)
                        .setHint(ContentHelper.fetchString("expiry_date", this))
                } else {
                    if (fromFocusChange) {
                        new_card_expiry_date.findViewById<TextInputLayout>(R.id.text_input)
                            .setDefaultHintTextColor(
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.colorAccent
                                    )
                                )
                            )
                        new_card_expiry_date.findViewById<TextInputLayout>(R.id.text_input)
                            .setHint(
                                ContentHelper.fetchString(
                                    "enter_valid_expiry_date_error",
                                    this
                                )
                            )
                    }
                    result = false
                }
            } catch (e: Throwable) {
                if (fromFocusChange) {
                    new_card_expiry_date.findViewById<TextInputLayout>(R.id.text_input)
                        .setDefaultHintTextColor(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    this,
                                    R.color.colorAccent
                                )
                            )
                        )
                    new_card_expiry_date.findViewById<TextInputLayout>(R.id.text_input)
                        .setHint(ContentHelper.fetchString("enter_valid_expiry_date_error", this))
                }
                result = false
            }
        } else {
            // Any non-empty text that is not exactly five characters fails, for example a partial
            // "07/2".
            if (fromFocusChange) {
                new_card_expiry_date.findViewById<TextInputLayout>(R.id.text_input)
                    .setDefaultHintTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this,
                                R.color.colorAccent
                            )
                        )
                    )
                new_card_expiry_date.findViewById<TextInputLayout>(R.id.text_input)
                    .setHint(ContentHelper.fetchString("enter_valid_expiry_date_error", this))
            }
            result = false
        }
        return result
    }

    /**
     * check if the cvv have the correct length
     *
     * @return boolean register the result of the validation
     */
    private fun validateCVV(): Boolean {
        // Valid only when the length equals cvvLength exactly. The characters are limited by the
        // digit-only key listener, not checked here, and unlike the other validators this one sets
        // no hint.
        var valid = true
        if (new_card_cvv.findViewById<TextInputEditText>(R.id.edit_text)
                .getText() == null || new_card_cvv.findViewById<TextInputEditText>(R.id.edit_text)
                .getText()!!.isEmpty()
            || new_card_cvv.findViewById<TextInputEditText>(R.id.edit_text).getText().toString()
                .length != cvvLength
        ) {
            valid = false
        }
        return valid
    }

    /**
     * Moves focus from the card number to the expiry field. It is reached through the listener
     * passed to CardNumberWatcherHelper(this, this).
     */
    override fun onCardNumberLimitReached() {
        new_card_expiry_date.findViewById<TextInputEditText>(R.id.edit_text).requestFocus()
    }

    /**
     * Moves focus on to the CVV. It is reached through the listener passed to
     * ExpiryDateWatcherHelper(this).
     */
    override fun onExpiryDateLimitReached() {
        new_card_cvv.findViewById<TextInputEditText>(R.id.edit_text).requestFocus()
    }

    /**
     * Works out the brand again from the current card number text on each call and keeps
     * cvvLength, cardType and the icon in step. validateCVV uses the new cvvLength at once, and
     * the CVV filter picks it up at the next CVV edit.
     */
    override fun updateCardIcon() {
        new_card_card_icon.visibility = View.VISIBLE
        if ("Visa" == PaymentMethodHelper.getCardTypeUsingFirstTwo(
                new_card_credit_debit_card_num.findViewById<TextInputEditText>(R.id.edit_text)
                    .getText().toString()
            )
        ) {
            cvvLength = 3
            cardType = "Visa"
            new_card_card_icon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_visa
                )
            )
        } else if ("Master Card" == PaymentMethodHelper.getCardTypeUsingFirstTwo(
                new_card_credit_debit_card_num.findViewById<TextInputEditText>(R.id.edit_text)
                    .getText().toString()
            )
        ) {
            cvvLength = 3
            cardType = "Master Card"
            new_card_card_icon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_master_card
                )
            )
        } else if ("Amex" == PaymentMethodHelper.getCardTypeUsingFirstTwo(
                new_card_credit_debit_card_num.findViewById<TextInputEditText>(R.id.edit_text)
                    .getText().toString()
            )
        ) {
            // Amex is the only branch that needs a 4-digit CVV.
            cvvLength = 4
            cardType = "Amex"
            new_card_card_icon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_amex
                )
            )
        } else if ("DinersClub" == PaymentMethodHelper.getCardTypeUsingFirstTwo(
                new_card_credit_debit_card_num.findViewById<TextInputEditText>(R.id.edit_text)
                    .getText().toString()
            )
        ) {
            cvvLength = 3
            cardType = "DinersClub"
            new_card_card_icon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_diners_club
                )
            )
        } else {
            // An unrecognised number still gets the non-null cardType "All" and a CVV length of 3,
            // so the continue button can become active for it.
            cvvLength = 3
            cardType = "All"
            new_card_card_icon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_default_card
                )
            )
        }
    }

    override fun hideCardIcon() {
        // Only the icon is hidden; cardType and cvvLength keep their last values.
        new_card_card_icon.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        //request the edit text to have focus at the moment
        new_card_credit_debit_card_num.findViewById<TextInputEditText>(R.id.edit_text).requestFocus()
        // Runs on every resume, so returning to this screen puts focus back on the card number and
        // raises its label, whichever field had focus before.
        new_card_credit_debit_card_num.findViewById<TextInputLayout>(R.id.text_input).animate()
            .translationY(UIHelper.dpToPx(8).toFloat())
        // Full-screen mode is applied again on each resume as well as the first time.
        UIHelper.setFullScreenMode(this)

        // The screen view is logged on each resume, so coming back from another screen counts as a
        // new view.
        AnalyticsHelper.logEventsScreenView(this, "Wallet Payment New Card")
    }


    override fun onDestroy() {
        super.onDestroy()
        // Disposing here means the bus no longer calls finish on this destroyed activity. The
        // isDisposed check skips the call when it has already been disposed.
        if (!walletTopUpDisposable.isDisposed)
            walletTopUpDisposable.dispose()
    }

}
