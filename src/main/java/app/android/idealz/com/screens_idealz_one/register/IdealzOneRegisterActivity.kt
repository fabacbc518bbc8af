/*
 * Runs a two-step sign-up form: step 1 takes first and last name, gender, nationality, birth date
 * and terms consent, and step 2 takes email, password and mobile number, followed by an SMS code
 * when a content flag turns it on. Text watchers, focus changes, picker results and taps re-run
 * the validate functions, and their booleans go to setRegisterButtonEnabled, which swaps a
 * disabled button for the continue button. Field values are copied into one
 * IdealzOneRegisterUserParams and sent through the presenter in order: guest registration, an
 * optional OTP send, then full registration. Each presenter callback either starts the next call
 * or shows an alert. Picker results and OTP-sending state arrive through RxBus subscriptions that
 * are disposed in onDestroy.
 */
package app.android.idealz.com.screens_idealz_one.register

import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton
import android.app.DatePickerDialog

import androidx.core.content.ContextCompat

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEventsIdealzOne
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.BottomNavigationHelper
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.idealz_one.ContentHelperIdealzOne
import app.android.idealz.com.network.models.response.SendOTPResponse
import app.android.idealz.com.network.models_idealz_one.request.IdealzOneRegisterUserParams

import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import io.reactivex.disposables.Disposable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Acts as the IdealzOneRegisterView for its presenter, so the override methods below are the
 * presenter's callbacks. They continue the registration chain that the continue button starts.
 */
class IdealzOneRegisterActivity : BaseActivity(), IdealzOneRegisterView {
    /**
     * Assigned in initViews, which onCreate calls. The lateinit must be set before onDestroy reads
     * isDisposed on it.
     */
    private lateinit var countryOrCodeSelectedDisposable: Disposable
    /**
     * Set from the server's answer in profileExists() after the email field loses focus. Any edit
     * to the email clears it. While it is true, validateEmail returns false, so step 2 cannot
     * continue with an email the server already knows.
     */
    private var profileExists = false
    /**
     * Read once from preferences when the activity is constructed, and the !! needs a stored value
     * there. The selection handler below never changes it; only the dial-code text changes. It is
     * sent as c_countryOfResidence.
     */
    private var selectedCountryCode = (AppSharedPreferences.userCountry)!!
    /**
     * Starts from the stored nationality and is replaced by the three-letter code of any
     * nationality picked later. It is sent as c_nationality.
     */
    private var selectedNationalityCode = (AppSharedPreferences.userNationality)!!
    /**
     * Mirrors SendingOTP bus events and is cleared when an OTP send succeeds or fails. onResume
     * keeps the progress dialog open while it is true.
     */
    private var sendingOtp: Boolean = false
    private lateinit var sendingOtpDisposable: Disposable

    /**
     * Created during construction with this activity passed twice, before onCreate runs.
     */
    private val registerPresenter = IdealzOneRegisterPresenter(this, this)
    /**
     * One mutable request object for the whole activity. Gender, birthday and the OTP fields are
     * written into it as the user acts, and the continue button fills in the rest before
     * submission.
     */
    private val registerUserParams = IdealzOneRegisterUserParams()
    /**
     * Holds the token from guest registration. Both the direct registerUser call and the one made
     * after the OTP is entered use it.
     */
    private var guestAuthToken: String = ""
    /**
     * Stored from the OTP response, with null turned into an empty string. It is copied into
     * c_serviceType when the code is submitted.
     */
    private var serviceType: String = ""
    /**
     * Stored from the OTP response, with null turned into an empty string. It is copied into
     * c_pinID when the code is submitted.
     */
    private var servicePinId: String = ""
    /**
     * Kept so that each new OTP response can remove the previous watcher before adding its own.
     * Without this, resends would stack watchers that each submit the registration.
     */
    private var otpWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_idealz_one)
        // The orientation is locked to portrait on every API level except 26, where the activity
        // keeps its default orientation.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Wires up every listener. It must run after setContentView because each lookup goes
        // through the inflated layout.
        initViews()
    }

    /**
     * Each form field is an included layout that holds a text_input and an edit_text child. So
     * every lookup first finds the include by its own id and then the shared child id, which lets
     * the same child ids exist many times in one layout. Errors are shown by swapping the
     * TextInputLayout hint text and its colour, not by an error message.
     */
    fun initViews() {
        val activity = this
        // Hints and every other user-facing string come from ContentHelperIdealzOne by key, not
        // from string resources.
        findViewById<View>(R.id.idealz_one_register_first_name).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("first_name", this)
        findViewById<View>(R.id.idealz_one_register_last_name).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("last_name", this)
        findViewById<View>(R.id.idealz_one_register_email).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("email_address", this)
        findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("password", this)
        findViewById<View>(R.id.idealz_one_register_mobile_num).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("mobile_no", this)
        findViewById<View>(R.id.idealz_one_register_country_code).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("country_code", this)

        findViewById<MaterialButton>(R.id.idealz_one_continue_button).text = ContentHelperIdealzOne.fetchString("cont", this)
        // The country-code field starts filled with a content string, so its label is moved down
        // by 8dp further on, as if the field already had text.
        findViewById<View>(R.id.idealz_one_register_country_code).findViewById<TextInputEditText>(R.id.edit_text).setText(ContentHelperIdealzOne.fetchString("uae_country_code", activity))
        findViewById<View>(R.id.idealz_one_register_otp).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("enter_otp", this)
        findViewById<View>(R.id.idealz_one_register_nationality).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("nationality", this)
        findViewById<View>(R.id.idealz_one_register_d_o_b).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("dob", this)
        // Restricts typed characters to digits for the mobile number and the OTP field.
        findViewById<View>(R.id.idealz_one_register_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).keyListener = DigitsKeyListener.getInstance("0123456789")
        findViewById<View>(R.id.idealz_one_register_otp).findViewById<TextInputEditText>(R.id.edit_text).keyListener = DigitsKeyListener.getInstance("0123456789")

        findViewById<View>(R.id.idealz_one_register_first_name).findViewById<TextInputEditText>(R.id.edit_text).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        findViewById<View>(R.id.idealz_one_register_last_name).findViewById<TextInputEditText>(R.id.edit_text).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        findViewById<View>(R.id.idealz_one_register_email).findViewById<TextInputEditText>(R.id.edit_text).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputEditText>(R.id.edit_text).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        findViewById<View>(R.id.idealz_one_register_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).inputType = InputType.TYPE_CLASS_NUMBER
        findViewById<View>(R.id.idealz_one_register_otp).findViewById<TextInputEditText>(R.id.edit_text).inputType = InputType.TYPE_CLASS_NUMBER

        // The IME action key moves from first name to the next field instead of closing the
        // keyboard.
        findViewById<View>(R.id.idealz_one_register_first_name).findViewById<TextInputEditText>(R.id.edit_text).imeOptions = EditorInfo.IME_ACTION_NEXT

        // The language preference is compared to "ar" ignoring case. When it matches, the dial
        // code and mobile number are aligned to the end of the text.
        if (AppSharedPreferences.userLanguage.equals("ar", true)) {
            findViewById<View>(R.id.idealz_one_register_country_code).findViewById<TextInputEditText>(R.id.edit_text).textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            findViewById<View>(R.id.idealz_one_register_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        }

        // Moves the label down by the same 8dp that focus listeners use for filled fields, because
        // this field has prefilled text and never takes focus.
        findViewById<View>(R.id.idealz_one_register_country_code).findViewById<TextInputLayout>(R.id.text_input).translationY = UIHelper.dpToPx(8).toFloat()
        // Country code, nationality and birth date are not focusable, so the keyboard never opens
        // for them. Their click listeners open pickers, and the pickers are the only way shown
        // here to fill them.
        findViewById<View>(R.id.idealz_one_register_country_code).findViewById<TextInputEditText>(R.id.edit_text).isFocusable = false
        findViewById<View>(R.id.idealz_one_register_nationality).findViewById<TextInputEditText>(R.id.edit_text).isFocusable = false
        findViewById<View>(R.id.idealz_one_register_d_o_b).findViewById<TextInputEditText>(R.id.edit_text).isFocusable = false
        // Turns off long-press on the password field, so a long press does not open any text
        // action on it.
        findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputEditText>(R.id.edit_text).isLongClickable = false

        // Both pickers report through one event type. The key passed when a picker was started
        // comes back in the event and chooses the field to fill. A key matching neither branch is
        // ignored.
        countryOrCodeSelectedDisposable = RxBus.listen(RxEventsIdealzOne.CountryOrCodeSelected::class.java).subscribe {
            when (it.key) {
                "select_nationality" -> {
                    // The stored code and the visible name differ. validateNationality only checks
                    // that the visible name is not empty.
                    selectedNationalityCode = it.countryInfo.three_letter_code
                    findViewById<View>(R.id.idealz_one_register_nationality).findViewById<TextInputEditText>(R.id.edit_text).setText(it.countryInfo.name)
                    findViewById<View>(R.id.idealz_one_register_nationality).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
                }

                "select_country_code" -> {
                    // Only the dial-code text changes here. That text later becomes the phone
                    // prefix and the suffix sent in the request.
                    findViewById<View>(R.id.idealz_one_register_country_code).findViewById<TextInputEditText>(R.id.edit_text).setText(it.countryInfo.dial_code)
                    findViewById<View>(R.id.idealz_one_register_country_code).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
                }
            }
        }

        // Other code can announce an OTP send that is in progress through this event. The flag
        // only affects whether onResume hides the progress dialog.
        sendingOtpDisposable = RxBus.listen(RxEventsIdealzOne.SendingOTP::class.java).subscribe {
            sendingOtp = it.sendingOtp
        }

        // These two links open the terms and privacy screens. Returning from them calls onResume,
        // which hides any progress dialog unless an OTP send is in progress.
        findViewById<TextView>(R.id.idealz_one_register_usage_terms_text_view).setOnClickListener { NavigationHelper.startIdealzOneDrawTCActivity(activity) }
        findViewById<TextView>(R.id.idealz_one_register_privacy_policy_text_view).setOnClickListener { NavigationHelper.startIdealzOnePrivacyPolicyActivity(activity) }

        // Changing consent re-checks all six step-1 conditions. That includes gender, nationality
        // and birth date, which have no watchers of their own.
        findViewById<ToggleButton>(R.id.idealz_one_register_terms_conditions_toggle_button).setOnCheckedChangeListener { _, _ ->
            setRegisterButtonEnabled(validateFirstName(false) && validateLastName(false) && validateGender() && validateNationality() && validateDoB() && validateTermsConditions())
        }

        findViewById<TextView>(R.id.idealz_one_register_i_agree_text_view).setOnClickListener { findViewById<ToggleButton>(R.id.idealz_one_register_terms_conditions_toggle_button).isChecked = !findViewById<ToggleButton>(R.id.idealz_one_register_terms_conditions_toggle_button).isChecked }

        // LengthFilter caps the password at 17 characters, and the subclass also changes the hint
        // whenever input gets cut.
        findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputEditText>(R.id.edit_text).filters = arrayOf(object : InputFilter.LengthFilter(17) {
            override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
                // The base filter returns null when the edit fits whole and otherwise returns the
                // part that fits, which can be empty. For example, pasting "abc" into 16
                // characters keeps "a" and swaps in the maximum-length hint. The next
                // validatePassword success branch puts the normal hint back.
                val keep = super.filter(source, start, end, dest, dstart, dend)
                // Input was cut at the length limit: show the limit as the hint
                return keep?.also {
                    findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.colorAccent))
                    findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("max_seventeen_chars_allowed_error", activity)
                }
            }
        })

        // Same pattern as the last-name watcher: it validates on each change and cleans the text
        // after each change.
        findViewById<View>(R.id.idealz_one_register_first_name).findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // onTextChanged runs before afterTextChanged strips bad characters, so it first
                // sees raw text. Typing "J1" validates as two characters. The cleanup then sets
                // "J", which fires this watcher again, and that second pass fails the length check
                // and decides the final button state.
                validateFirstName(false)
                setRegisterButtonEnabled(validateFirstName(false) && validateLastName(false) && validateGender() && validateNationality() && validateDoB() && validateTermsConditions())
            }

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                val lettersOnly = text.replace(Regex("[^a-zA-Z\u0621-\u064A ]"), "")
                if (s.toString() != lettersOnly) {
                    findViewById<View>(R.id.idealz_one_register_first_name).findViewById<TextInputEditText>(R.id.edit_text).setText(lettersOnly)
                    findViewById<View>(R.id.idealz_one_register_first_name).findViewById<TextInputEditText>(R.id.edit_text).setSelection(lettersOnly.length)
                }
                // This only runs when the whole field is one character long, so a single leading
                // space is removed. Spaces after the first letter stay.
                if (s.toString().length == 1) {
                    val noSpaces = s.toString().replace(" ", "")
                    if (s.toString() != noSpaces) {
                        findViewById<View>(R.id.idealz_one_register_first_name).findViewById<TextInputEditText>(R.id.edit_text).setText(noSpaces)
                        findViewById<View>(R.id.idealz_one_register_first_name).findViewById<TextInputEditText>(R.id.edit_text).setSelection(noSpaces.length)
                    }
                }
            }
        })

        // Mirrors the first-name watcher for the last-name field, with the same character filter
        // and single-space rule.
        findViewById<View>(R.id.idealz_one_register_last_name).findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // As with first name, this validation sees the text before filtering. The re-entry
                // caused by setText in afterTextChanged decides the final state.
                validateLastName(false)
                setRegisterButtonEnabled(validateFirstName(false) && validateLastName(false) && validateGender() && validateNationality() && validateDoB() && validateTermsConditions())
            }

            override fun afterTextChanged(s: Editable?) {
                var text = s.toString()
                text = text.replace(Regex("[^a-zA-Z\u0621-\u064A ]"), "")
                if (s.toString() != text) {
                    findViewById<View>(R.id.idealz_one_register_last_name).findViewById<TextInputEditText>(R.id.edit_text).setText(text)
                    findViewById<View>(R.id.idealz_one_register_last_name).findViewById<TextInputEditText>(R.id.edit_text).setSelection(text.length)
                }
                if (s.toString().length == 1) {
                    text = s.toString().replace(" ", "")
                    if (s.toString() != text) {
                        findViewById<View>(R.id.idealz_one_register_last_name).findViewById<TextInputEditText>(R.id.edit_text).setText(text)
                        findViewById<View>(R.id.idealz_one_register_last_name).findViewById<TextInputEditText>(R.id.edit_text).setSelection(text.length)
                    }
                }
            }
        })

        findViewById<View>(R.id.idealz_one_register_email).findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Email, password and mobile are checked only against each other here. Step-1
            // conditions are not part of this check.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setRegisterButtonEnabled(validateEmail(false) && validatePassword(false) && validateMobileNumber(false))
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after onTextChanged, so the keystroke that edits an email the server
                // reported as taken is still checked with profileExists true and leaves the button
                // disabled. The next change or the blur check re-evaluates it.
                profileExists = false
            }
        })

        findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Also called to show or hide the eye icon, which validatePassword toggles
                // depending on whether the field is empty.
                validatePassword(false)
                setRegisterButtonEnabled(validateEmail(false) && validatePassword(false) && validateMobileNumber(false))
            }

            override fun afterTextChanged(s: Editable?) {
                // Removes every space, including pasted ones, and the caret goes back to the end.
                // For example, "ab cd" becomes "abcd".
                val text = s.toString().replace(" ", "")
                if (s.toString() != text) {
                    findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputEditText>(R.id.edit_text).setText(text)
                    findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputEditText>(R.id.edit_text).setSelection(text.length)
                }
            }

        })

        // Switches between masked and plain text. A null transformation method means the text is
        // shown as typed. The caret is put back at the end because changing the method moves it.
        findViewById<View>(R.id.idealz_one_register_password).findViewById<ImageView>(R.id.password_toggle).setOnClickListener {
            if (findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputEditText>(R.id.edit_text).transformationMethod != null) {
                findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputEditText>(R.id.edit_text).transformationMethod = null
                findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputEditText>(R.id.edit_text).setSelection(findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputEditText>(R.id.edit_text).text!!.length)
                // The closed-eye icon appears while the password is visible, and the open-eye icon
                // while it is masked.
                findViewById<View>(R.id.idealz_one_register_password).findViewById<ImageView>(R.id.password_toggle).setImageDrawable(ContextCompat.getDrawable(this@IdealzOneRegisterActivity, R.drawable.ic_closed_eye))
            } else {
                findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputEditText>(R.id.edit_text).transformationMethod = PasswordTransformationMethod()
                findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputEditText>(R.id.edit_text).setSelection(findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputEditText>(R.id.edit_text).text!!.length)
                findViewById<View>(R.id.idealz_one_register_password).findViewById<ImageView>(R.id.password_toggle).setImageDrawable(ContextCompat.getDrawable(this@IdealzOneRegisterActivity, R.drawable.ic_open_eye))
            }
        }

        // Spaces are stripped in afterTextChanged, like in the password field. Step-2 validity is
        // recomputed on each change.
        findViewById<View>(R.id.idealz_one_register_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setRegisterButtonEnabled(validateEmail(false) && validatePassword(false) && validateMobileNumber(false))
            }

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString().replace(" ", "")
                if (s.toString() != text) {
                    findViewById<View>(R.id.idealz_one_register_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).setText(text)
                    findViewById<View>(R.id.idealz_one_register_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).setSelection(text.length)
                }
            }
        })

        // The key "select_country_code" comes back in the bus event and routes the result to the
        // dial-code branch.
        findViewById<View>(R.id.idealz_one_register_country_code).findViewById<TextInputEditText>(R.id.edit_text).setOnClickListener { NavigationHelper.startSelectCountryActivityIdealzOne(activity, true, "select_country_code") }

        // validateGender treats 0 as "not chosen". 1 is stored for this layout and 2 for the
        // female one, and the two backgrounds always end up opposite.
        findViewById<LinearLayout>(R.id.idealz_one_register_male_linear_layout).setOnClickListener {
            registerUserParams.customer.gender = 1
            findViewById<LinearLayout>(R.id.idealz_one_register_male_linear_layout).background = ContextCompat.getDrawable(activity, R.drawable.idealz_one_gender_bg_enabled)
            findViewById<LinearLayout>(R.id.idealz_one_register_female_linear_layout).background = ContextCompat.getDrawable(activity, R.drawable.idealz_one_gender_bg_disabled)
            setRegisterButtonEnabled(validateFirstName(false) && validateLastName(false) && validateGender() && validateNationality() && validateDoB() && validateTermsConditions())
        }

        findViewById<LinearLayout>(R.id.idealz_one_register_female_linear_layout).setOnClickListener {
            findViewById<LinearLayout>(R.id.idealz_one_register_male_linear_layout).background = ContextCompat.getDrawable(activity, R.drawable.idealz_one_gender_bg_disabled)
            findViewById<LinearLayout>(R.id.idealz_one_register_female_linear_layout).background = ContextCompat.getDrawable(activity, R.drawable.idealz_one_gender_bg_enabled)
            registerUserParams.customer.gender = 2
            setRegisterButtonEnabled(validateFirstName(false) && validateLastName(false) && validateGender() && validateNationality() && validateDoB() && validateTermsConditions())
        }

        // The same focus pattern repeats for every text field: on focus the label moves down 8dp,
        // and on blur it goes back to 0 only if the field is empty. Then the field is validated
        // with setError true, so the error hint shows only after the user leaves the field.
        findViewById<View>(R.id.idealz_one_register_first_name).findViewById<TextInputEditText>(R.id.edit_text).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                findViewById<View>(R.id.idealz_one_register_first_name).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
            } else {
                if (findViewById<View>(R.id.idealz_one_register_first_name).findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
                    findViewById<View>(R.id.idealz_one_register_first_name).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(0).toFloat())
                } else {
                    findViewById<View>(R.id.idealz_one_register_first_name).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
                }
                validateFirstName(true)
            }
        }

        findViewById<View>(R.id.idealz_one_register_last_name).findViewById<TextInputEditText>(R.id.edit_text).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                findViewById<View>(R.id.idealz_one_register_last_name).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
            } else {
                if (findViewById<View>(R.id.idealz_one_register_last_name).findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
                    findViewById<View>(R.id.idealz_one_register_last_name).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(0).toFloat())
                } else {
                    findViewById<View>(R.id.idealz_one_register_last_name).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
                }
                validateLastName(true)
            }
        }

        findViewById<View>(R.id.idealz_one_register_email).findViewById<TextInputEditText>(R.id.edit_text).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                findViewById<View>(R.id.idealz_one_register_email).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
            } else {
                if (findViewById<View>(R.id.idealz_one_register_email).findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
                    findViewById<View>(R.id.idealz_one_register_email).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(0).toFloat())
                } else {
                    findViewById<View>(R.id.idealz_one_register_email).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
                }
                // The server lookup starts only for a well-formed email that is not already
                // flagged. profileExists() hides the spinner and sets the flag and hint when the
                // answer comes back.
                if (validateEmail(true)) {
                    findViewById<SpinKitView>(R.id.idealz_one_register_email_progress_bar).visibility = View.VISIBLE
                    registerPresenter.checkProfileExists(findViewById<View>(R.id.idealz_one_register_email).findViewById<TextInputEditText>(R.id.edit_text).text.toString())
                }
            }
        }

        findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputEditText>(R.id.edit_text).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
            } else {
                if (findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
                    findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(0).toFloat())
                } else {
                    findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
                }
                validatePassword(true)
            }
        }

        findViewById<View>(R.id.idealz_one_register_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                findViewById<View>(R.id.idealz_one_register_mobile_num).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
            } else {
                if (findViewById<View>(R.id.idealz_one_register_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
                    findViewById<View>(R.id.idealz_one_register_mobile_num).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(0).toFloat())
                } else {
                    findViewById<View>(R.id.idealz_one_register_mobile_num).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
                }
                validateMobileNumber(true)
            }
        }

        findViewById<View>(R.id.idealz_one_register_otp).findViewById<TextInputEditText>(R.id.edit_text).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                findViewById<View>(R.id.idealz_one_register_otp).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
            } else {
                if (findViewById<View>(R.id.idealz_one_register_otp).findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
                    findViewById<View>(R.id.idealz_one_register_otp).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(0).toFloat())
                } else {
                    findViewById<View>(R.id.idealz_one_register_otp).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
                }
            }
        }

        // On step 1 the step-2 fields are empty, so this check fails and the else branch moves to
        // step 2. Gender, nationality, birth date and terms are not checked here. They decide
        // whether this button was visible at all.
        findViewById<MaterialButton>(R.id.idealz_one_continue_button).setOnClickListener {
            if (validateFirstName(false) && validateLastName(false) && validateEmail(false) && validateMobileNumber(false) && validatePassword(false)) {
                UIHelper.hideSoftKeyboard(this)
                // Login and email are both set to the email text.
                registerUserParams.customer.login = findViewById<View>(R.id.idealz_one_register_email).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
                registerUserParams.customer.email = findViewById<View>(R.id.idealz_one_register_email).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
                registerUserParams.customer.first_name = findViewById<View>(R.id.idealz_one_register_first_name).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
                registerUserParams.customer.last_name = findViewById<View>(R.id.idealz_one_register_last_name).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
                // The registration source is fixed to "Android". The preferred language is read
                // from preferences with !!, so a stored language is required at this point.
                registerUserParams.customer.c_registrationSource = "Android"
                registerUserParams.customer.c_preferredLanguage = (AppSharedPreferences.userLanguage)!!
                registerUserParams.password = findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
                // The mobile number is the dial-code text followed by the digits. For example, a
                // code text "+44" and "7700900123" give "+447700900123". The dial-code text alone
                // is stored as suffix.
                registerUserParams.customer.phone_mobile = "${findViewById<View>(R.id.idealz_one_register_country_code).findViewById<TextInputEditText>(R.id.edit_text).text}${findViewById<View>(R.id.idealz_one_register_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).text}"
                registerUserParams.customer.suffix = findViewById<View>(R.id.idealz_one_register_country_code).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
                registerUserParams.customer.c_countryOfResidence = selectedCountryCode
                registerUserParams.customer.c_nationality = selectedNationalityCode

                // Registration uses OTP only when the content string "otp_enabled_new" equals
                // "yes", ignoring case. The same check runs again in
                // onGuestUserRegisteredSuccessfully to choose the next call.
                if (ContentHelperIdealzOne.fetchString("otp_enabled_new", this).equals("yes", true)) {
                    UIHelper.showProgressDialog(ContentHelperIdealzOne.fetchString("sending_verification_code_msg", this), this)
                } else {
                    UIHelper.showProgressDialog(ContentHelperIdealzOne.fetchString("registering_user_msg", this), this)
                }

                // The first network step sends only email and password. The rest of
                // registerUserParams is sent later through registerUser.
                registerPresenter.registerGuestUser(registerUserParams.customer.email, registerUserParams.password)
            } else {
                // Move on to the second step (email, password, mobile number)
                findViewById<TextView>(R.id.idealz_one_register_title_text_view).text = ContentHelperIdealzOne.fetchString("i_o_finalizing_account", this)
                // Both buttons get the send-code label, so the text stays the same whichever of
                // the two setRegisterButtonEnabled shows.
                findViewById<MaterialButton>(R.id.idealz_one_register_button_disabled).text = ContentHelperIdealzOne.fetchString("i_o_send_otp", this)
                findViewById<MaterialButton>(R.id.idealz_one_continue_button).text = ContentHelperIdealzOne.fetchString("i_o_send_otp", this)
                findViewById<LinearLayout>(R.id.idealz_one_register_step_1_linear_layout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.idealz_one_register_step_2_linear_layout).visibility = View.VISIBLE
                // The step-2 fields are empty when they first appear, so this normally shows the
                // disabled button.
                setRegisterButtonEnabled(validateEmail(false) && validatePassword(false) && validateMobileNumber(false))

            }
        }

        // This button is visible whenever input is incomplete. A tap shows the error for the first
        // failing field, in the order first name, last name, email, password, mobile, and focuses
        // that field. On step 1, a missing nationality or birth date opens its picker instead.
        findViewById<MaterialButton>(R.id.idealz_one_register_button_disabled).setOnClickListener {
            if (!validateFirstName(true)) {
                findViewById<View>(R.id.idealz_one_register_first_name).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
                findViewById<View>(R.id.idealz_one_register_first_name).findViewById<TextInputEditText>(R.id.edit_text).requestFocus()
            } else if (!validateLastName(true)) {
                findViewById<View>(R.id.idealz_one_register_last_name).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
                findViewById<View>(R.id.idealz_one_register_last_name).findViewById<TextInputEditText>(R.id.edit_text).requestFocus()
            } else if (findViewById<LinearLayout>(R.id.idealz_one_register_step_1_linear_layout).visibility == View.VISIBLE) {
                if (!validateNationality()) {
                    NavigationHelper.startSelectCountryActivityIdealzOne(activity, false, "select_nationality")
                } else if (!validateDoB()) {
                    openDobPicker(findViewById<View>(R.id.idealz_one_register_d_o_b).findViewById<TextInputEditText>(R.id.edit_text))
                }
            } else if (!validateEmail(true)) {
                findViewById<View>(R.id.idealz_one_register_email).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
                findViewById<View>(R.id.idealz_one_register_email).findViewById<TextInputEditText>(R.id.edit_text).requestFocus()
            } else if (!validatePassword(true)) {
                findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
                findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputEditText>(R.id.edit_text).requestFocus()
            } else if (!validateMobileNumber(true)) {
                findViewById<View>(R.id.idealz_one_register_mobile_num).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
                findViewById<View>(R.id.idealz_one_register_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).requestFocus()
            }
        }

        // Field clicks open the same pickers as the disabled-button shortcut, using the key that
        // routes the bus result.
        findViewById<View>(R.id.idealz_one_register_nationality).findViewById<TextInputEditText>(R.id.edit_text).setOnClickListener { NavigationHelper.startSelectCountryActivityIdealzOne(activity, false, "select_nationality") }
        findViewById<View>(R.id.idealz_one_register_d_o_b).findViewById<TextInputEditText>(R.id.edit_text).setOnClickListener { openDobPicker(findViewById<View>(R.id.idealz_one_register_d_o_b).findViewById<TextInputEditText>(R.id.edit_text)) }
    }

    /**
     * Stores the token, then either asks for an SMS code or registers at once. The progress dialog
     * shown by the continue button stays open until the next callback.
     */
    override fun onGuestUserRegisteredSuccessfully(guestAuthToken: String) {
        this.guestAuthToken = guestAuthToken
        if (ContentHelperIdealzOne.fetchString("otp_enabled_new", this).equals("yes", true)) {
            registerPresenter.sendOTP(registerUserParams.customer.phone_mobile, registerUserParams.customer.email)
        } else {
            registerPresenter.registerUser(guestAuthToken, registerUserParams)
        }

        // The resend link gets its click listener here, so it only works after guest registration
        // has succeeded. Each new success replaces the listener.
        findViewById<TextView>(R.id.idealz_one_register_register_otp).setOnClickListener {
            UIHelper.showProgressDialog(ContentHelperIdealzOne.fetchString("sending_verification_code_msg", this), this)
            registerPresenter.sendOTP(registerUserParams.customer.phone_mobile, registerUserParams.customer.email)
        }
    }

    /**
     * Closes the dialog and shows the server message. The form keeps its values, so pressing
     * continue starts guest registration again.
     */
    override fun onGuestUserRegistrationFailed(message: String) {
        UIHelper.hideProgressDialog()
        AlertHelper.showAlert(this, message)
    }

    override fun onOTPSentSuccessfully(apiResponse: SendOTPResponse) {
        sendingOtp = false
        // Missing values become empty strings, which are then sent unchanged when the code is
        // submitted.
        serviceType = apiResponse.serviceType.orEmpty()
        servicePinId = apiResponse.pinID.orEmpty()

        val activity = this

        findViewById<TextView>(R.id.idealz_one_register_title_text_view).text = ContentHelperIdealzOne.fetchString("i_o_almost_there", this)
        findViewById<TextView>(R.id.idealz_one_register_register_otp).visibility = View.VISIBLE
        // Hides the continue button, so from here on registration is only submitted by typing the
        // code.
        setRegisterButtonEnabled(false)
        findViewById<View>(R.id.idealz_one_register_otp).visibility = View.VISIBLE
        // Removing the previous watcher (a null watcher on the first send) before adding a new one
        // keeps exactly one watcher from this method on the OTP field after a resend.
        findViewById<View>(R.id.idealz_one_register_otp).findViewById<TextInputEditText>(R.id.edit_text).removeTextChangedListener(otpWatcher)
        otpWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Registration is submitted as soon as the 4-digit code is complete
            override fun afterTextChanged(s: Editable) {
                // Submits every time the field reaches exactly 4 characters. A fifth digit does
                // not submit again, but deleting back to 4 digits submits again with those digits.
                if (s.length == 4) {
                    registerUserParams.customer.c_verificationCode = (s).toString()
                    UIHelper.showProgressDialog(ContentHelperIdealzOne.fetchString("registering_user_msg", activity), activity)
                    // Copies the pin details from the latest OTP response and sets mode "sms",
                    // then sends the whole accumulated request with the guest token.
                    registerUserParams.customer.c_serviceType = serviceType
                    registerUserParams.customer.c_pinID = servicePinId
                    registerUserParams.customer.c_mode = "sms"
                    registerPresenter.registerUser(guestAuthToken, registerUserParams)
                }
            }
        }
        // The new watcher captures this activity and reads serviceType and servicePinId when it
        // fires, so a later resend's values are used.
        findViewById<View>(R.id.idealz_one_register_otp).findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(otpWatcher)

        // Closes the dialog opened by the continue button or by the resend link.
        UIHelper.hideProgressDialog()
    }

    override fun onOTPFailed(message: String) {
        sendingOtp = false
        UIHelper.hideProgressDialog()
        AlertHelper.showAlert(this, message)
    }

    /**
     * The presenter's answer to checkProfileExists. The accent colour and "already exists" hint
     * mark a taken email, and the normal hint comes back otherwise.
     */
    override fun profileExists(exists: Boolean) {
        profileExists = exists
        findViewById<SpinKitView>(R.id.idealz_one_register_email_progress_bar).visibility = View.GONE
        if (profileExists) {
            findViewById<View>(R.id.idealz_one_register_email).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent))
            findViewById<View>(R.id.idealz_one_register_email).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("email_already_exists_error", this)
        } else {
            findViewById<View>(R.id.idealz_one_register_email).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorLightText))
            findViewById<View>(R.id.idealz_one_register_email).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("email_address", this)
        }
        // Recomputed because validateEmail depends on the flag just set.
        setRegisterButtonEnabled(validateEmail(false) && validatePassword(false) && validateMobileNumber(false))
    }

    override fun onRegistrationCompletedSuccessfully(itemsWishlisted: Int, activeTickets: Int) {
        // Logs a fixed analytics token and a registration event. Then a sign-in event is published
        // on RxBus for other screens.
        AnalyticsHelper.logAdjustEvent("gcf52t")
        AnalyticsHelper.logEventRegistrationSuccess(this)
        RxBus.publish(RxEventsIdealzOne.EventUserSignedIn())
        // Cleared before the activity closes. Its effect lies in BottomNavigationHelper.
        BottomNavigationHelper.accountScreenAllowed = false
        UIHelper.hideProgressDialog()
        finish()
    }

    /**
     * Logs a different fixed analytics token. The dialog closes and the form, including the OTP
     * digits, stays for another try.
     */
    override fun onRegistrationFailed(message: String) {
        AnalyticsHelper.logAdjustEvent("bibjyf")
        UIHelper.hideProgressDialog()
        AlertHelper.showAlert(this, message)
    }

    /**
     * The field can only be filled through the nationality picker, so any text means a choice was
     * made.
     */
    private fun validateNationality(): Boolean {
        return (findViewById<View>(R.id.idealz_one_register_nationality).findViewById<TextInputEditText>(R.id.edit_text).length() > 0)
    }

    /**
     * The field is only filled by the date picker, which also sets customer.birthday.
     */
    private fun validateDoB(): Boolean {
        return (findViewById<View>(R.id.idealz_one_register_d_o_b).findViewById<TextInputEditText>(R.id.edit_text).length() > 0)
    }

    private fun validateTermsConditions(): Boolean {
        return findViewById<ToggleButton>(R.id.idealz_one_register_terms_conditions_toggle_button).isChecked
    }

    /**
     * 0 means no gender layout has been tapped. The two tap handlers store 1 or 2.
     */
    private fun validateGender(): Boolean {
        return registerUserParams.customer.gender != 0
    }

    /**
     * Cases are checked in order: empty, then length, then valid. Only digits reach this field, so
     * the length is the number of digits. 5 to 11 digits pass; for example, 4 or 12 digits show
     * the "invalid_num" hint.
     */
    private fun validateMobileNumber(setError: Boolean): Boolean {
        val num = findViewById<View>(R.id.idealz_one_register_mobile_num).findViewById<TextInputEditText>(R.id.edit_text)
        return when {
            num.text.isNullOrEmpty() -> {
                if (setError) {
                    findViewById<View>(R.id.idealz_one_register_mobile_num).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent))
                    findViewById<View>(R.id.idealz_one_register_mobile_num).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("mobile_number_required", this)
                }
                false
            }
            num.text.toString().length < 5 || num.text.toString().length >= 12 -> {
                if (setError) {
                    findViewById<View>(R.id.idealz_one_register_mobile_num).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent))
                    findViewById<View>(R.id.idealz_one_register_mobile_num).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("invalid_num", this)
                }
                false
            }
            else -> {
                // The success branch resets the hint and colour even when setError is false, so
                // any passing check clears an earlier error display. The same holds in every
                // validate method that takes setError.
                findViewById<View>(R.id.idealz_one_register_mobile_num).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorLightText))
                findViewById<View>(R.id.idealz_one_register_mobile_num).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("mobile_no", this)
                true
            }
        }
    }

    /**
     * Requires at least 2 characters after the character filter. For example, "A" fails with the
     * two-character hint, and "Al" passes.
     */
    private fun validateLastName(setError: Boolean): Boolean {
        val lastname = findViewById<View>(R.id.idealz_one_register_last_name).findViewById<TextInputEditText>(R.id.edit_text)

        return when {
            lastname.text.isNullOrEmpty() -> {
                if (setError) {
                    findViewById<View>(R.id.idealz_one_register_last_name).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent))
                    findViewById<View>(R.id.idealz_one_register_last_name).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("last_name_required", this)
                }
                false
            }
            lastname.text.toString().length < 2 -> {
                if (setError) {
                    findViewById<View>(R.id.idealz_one_register_last_name).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent))
                    findViewById<View>(R.id.idealz_one_register_last_name).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("last_name_at_least_two_char_error", this)
                }
                false
            }
            else -> {
                findViewById<View>(R.id.idealz_one_register_last_name).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorLightText))
                findViewById<View>(R.id.idealz_one_register_last_name).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("last_name", this)
                true
            }
        }
    }

    /**
     * Works the same as validateLastName: empty, then fewer than 2 characters, then valid. It
     * changes the display only on failure with setError, or on success.
     */
    private fun validateFirstName(setError: Boolean): Boolean {
        val firstname = findViewById<View>(R.id.idealz_one_register_first_name).findViewById<TextInputEditText>(R.id.edit_text)

        return when {
            firstname.text.isNullOrEmpty() -> {
                if (setError) {
                    findViewById<View>(R.id.idealz_one_register_first_name).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent))
                    findViewById<View>(R.id.idealz_one_register_first_name).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("first_name_required", this)
                }
                false
            }
            firstname.text.toString().length < 2 -> {
                if (setError) {
                    findViewById<View>(R.id.idealz_one_register_first_name).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent))
                    findViewById<View>(R.id.idealz_one_register_first_name).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("first_name_at_least_two_char_error", this)
                }
                false
            }
            else -> {
                findViewById<View>(R.id.idealz_one_register_first_name).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorLightText))
                findViewById<View>(R.id.idealz_one_register_first_name).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("first_name", this)
                true
            }
        }
    }

    /**
     * Cases are checked in order: empty, then server-reported duplicate, then format, then valid.
     * The duplicate case leaves the hint set by profileExists() untouched.
     */
    private fun validateEmail(setError: Boolean): Boolean {
        val email = findViewById<View>(R.id.idealz_one_register_email).findViewById<TextInputEditText>(R.id.edit_text)

        return when {
            email.text.isNullOrEmpty() -> {
                if (setError) {
                    findViewById<View>(R.id.idealz_one_register_email).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent))
                    findViewById<View>(R.id.idealz_one_register_email).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("email_required_error", this)
                }
                false
            }
            profileExists -> {
                false
            }
            !email.text.toString().matches(Regex("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")) -> {
                if (setError) {
                    findViewById<View>(R.id.idealz_one_register_email).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent))
                    findViewById<View>(R.id.idealz_one_register_email).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("valid_email_error", this)
                }
                false
            }
            else -> {
                findViewById<View>(R.id.idealz_one_register_email).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorLightText))
                findViewById<View>(R.id.idealz_one_register_email).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("email_address", this)
                true
            }
        }
    }

    /**
     * Besides validating, it shows the eye icon only when the field has text. The minimum is 8
     * characters, and the upper bound of 17 comes from the input filter. For example, 7 characters
     * gives the "password_must_8" hint.
     */
    private fun validatePassword(setError: Boolean): Boolean {
        val password = findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputEditText>(R.id.edit_text)

        return when {
            password.text.isNullOrEmpty() -> {
                findViewById<View>(R.id.idealz_one_register_password).findViewById<ImageView>(R.id.password_toggle).visibility = View.GONE
                if (setError) {
                    findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent))
                    findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("password_required_error", this)
                }
                false
            }
            password.text.toString().length < 8 -> {
                findViewById<View>(R.id.idealz_one_register_password).findViewById<ImageView>(R.id.password_toggle).visibility = View.VISIBLE
                if (setError) {
                    findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent))
                    findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("password_must_8", this)
                }
                false
            }
            else -> {
                findViewById<View>(R.id.idealz_one_register_password).findViewById<ImageView>(R.id.password_toggle).visibility = View.VISIBLE
                findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorLightText))
                findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("password", this)
                true
            }
        }
    }

    /**
     * Exactly one of the two buttons is visible after each call. The disabled one points the user
     * to the first missing input, and the continue button submits.
     */
    private fun setRegisterButtonEnabled(enabled: Boolean) {
        if (enabled) {
            findViewById<MaterialButton>(R.id.idealz_one_register_button_disabled).visibility = View.GONE
            findViewById<MaterialButton>(R.id.idealz_one_continue_button).visibility = View.VISIBLE
        } else {
            findViewById<MaterialButton>(R.id.idealz_one_register_button_disabled).visibility = View.VISIBLE
            findViewById<MaterialButton>(R.id.idealz_one_continue_button).visibility = View.GONE
        }
    }

    /**
     * Opens a date dialog that cannot be dismissed by tapping outside. It starts on, and allows
     * nothing later than, today's date 18 years back, so any birth date picked is at least 18
     * years in the past.
     */
    private fun openDobPicker(editText: TextInputEditText) {
        val activity = this
        val now = GregorianCalendar.getInstance(Locale.ENGLISH)
        // Subtracting the years on the calendar keeps the month and day, so the start date and the
        // maximum date are the same moment.
        now.add(Calendar.YEAR, -18)
        val year = now.get(Calendar.YEAR)
        val month = now.get(Calendar.MONTH)
        val day = now.get(Calendar.DAY_OF_MONTH)

        DatePickerDialog(
            this,
            R.style.DialogThemeIdealzOne,
            DatePickerDialog.OnDateSetListener { _, y, m, d ->
                val date = GregorianCalendar.getInstance()
                // The picker gives a zero-based month, which Calendar.set also expects. So y, 0, 5
                // is formatted as y-01-05.
                date.set(y, m, d)
                // Formats with Locale.ENGLISH so the digits stay ASCII whatever the device
                // language. The same yyyy-MM-dd string is shown in the field and stored as
                // birthday.
                val formated = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date.time)
                editText.setText(formated)
                findViewById<View>(R.id.idealz_one_register_d_o_b).findViewById<TextInputLayout>(R.id.text_input).translationY = UIHelper.dpToPx(8).toFloat()
                registerUserParams.customer.birthday = formated
                setRegisterButtonEnabled(validateFirstName(false) && validateLastName(false) && validateGender() && validateNationality() && validateDoB() && validateTermsConditions())
            },
            year,
            month,
            day
        ).apply {
            setCancelable(false)
            // maxDate takes epoch milliseconds, so later dates cannot be chosen.
            datePicker.maxDate = now.time.time
            show()
            // The buttons are recoloured after show() because dialog buttons do not exist before
            // the dialog is shown.
            getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark))
            getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(activity, R.color.colorAccentIdealzOne))
        }
    }

    /**
     * On step 2, back returns to step 1 and empties email, password and mobile instead of closing.
     * On step 1, the normal back action applies.
     */
    override fun onBackPressed() {
        if (findViewById<LinearLayout>(R.id.idealz_one_register_step_2_linear_layout).visibility == View.VISIBLE) {
            findViewById<TextView>(R.id.idealz_one_register_title_text_view).text = ContentHelperIdealzOne.fetchString("i_o_we_need_details", this)
            findViewById<MaterialButton>(R.id.idealz_one_register_button_disabled).text = ContentHelperIdealzOne.fetchString("cont", this)
            findViewById<MaterialButton>(R.id.idealz_one_continue_button).text = ContentHelperIdealzOne.fetchString("cont", this)
            findViewById<LinearLayout>(R.id.idealz_one_register_step_2_linear_layout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.idealz_one_register_step_1_linear_layout).visibility = View.VISIBLE
            // Clearing these fields fires their watchers. That resets profileExists, hides the eye
            // icon and briefly sets the button from step-2 checks before the last line overrides
            // it.
            findViewById<View>(R.id.idealz_one_register_email).findViewById<TextInputEditText>(R.id.edit_text).setText("")
            findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputEditText>(R.id.edit_text).setText("")
            findViewById<View>(R.id.idealz_one_register_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).setText("")
            findViewById<View>(R.id.idealz_one_register_email).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(0).toFloat())
            findViewById<View>(R.id.idealz_one_register_password).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(0).toFloat())
            findViewById<View>(R.id.idealz_one_register_mobile_num).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(0).toFloat())
            // This final button state checks only name and gender, not nationality, birth date or
            // terms.
            setRegisterButtonEnabled(validateFirstName(false) && validateLastName(false) && validateGender())
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Closes any leftover progress dialog when the screen comes back, unless an OTP send is
     * flagged as in progress.
     */
    override fun onResume() {
        UIHelper.removeFullScreenModeIdealzOne(this)
        if (!sendingOtp) {
            UIHelper.hideProgressDialog()
        }
        super.onResume()
    }

    /**
     * Ends both bus subscriptions so their handlers no longer run against this activity's views.
     * It checks isDisposed first.
     */
    override fun onDestroy() {
        if (!countryOrCodeSelectedDisposable.isDisposed)
            countryOrCodeSelectedDisposable.dispose()
        if (!sendingOtpDisposable.isDisposed)
            sendingOtpDisposable.dispose()
        super.onDestroy()
    }
}
