/*
 * Shows the user's profile and lets them edit it. Fields are prefilled from AppSharedPreferences
 * and a bundled country list. Every edit reruns the validators, which swap between a disabled and
 * an enabled update button. The enabled button either sends a direct profile update or, when the
 * mobile number or its country code changed, first asks for a verification code.
 * IdealzOneProfilePresenter does the network calls and answers through the IdealzOneProfileView
 * overrides, which hide the progress dialog and then show the success panel, show an alert or open
 * the code-entry screen. Country, nationality and dial-code choices come back from a picker screen
 * over RxBus, keyed by a string.
 */
package app.android.idealz.com.screens_idealz_one.profile

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEventsIdealzOne
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.idealz_one.ContentHelperIdealzOne
import app.android.idealz.com.models.CountriesList
import app.android.idealz.com.network.models.request.UserProfileParams
import app.android.idealz.com.network.models.request.UserProfileParamsNoPhone
import app.android.idealz.com.network.models.response.VerifyPhoneAPIResponse
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

/**
 * The activity is itself a TextWatcher, so one watcher instance can be attached to the three
 * picker-filled fields.
 */
class IdealzOneProfileActivity : BaseActivity(), IdealzOneProfileView, TextWatcher {

    /**
     * Built during construction. Results of its calls come back through the IdealzOneProfileView
     * overrides near the end of this class.
     */
    private val profilePresenter: IdealzOneProfilePresenter = IdealzOneProfilePresenter(this, this)
    /**
     * Three-letter codes sent as residence and nationality. They start as the stored values, so an
     * untouched picker still sends them. The !! makes construction throw a NullPointerException if
     * either stored value is null.
     */
    private var selectedCountryCode: String = AppSharedPreferences.userCountry!!
    /**
     * Replaced only when a "select_nationality" bus event arrives.
     */
    private var selectedNationalityCode: String = AppSharedPreferences.userNationality!!
    /**
     * Kept as fields because the date picker writes birthday into both objects as soon as a date
     * is chosen, before the update button fills in the rest.
     */
    private val userProfileParams = UserProfileParams()
    private val userProfileParamsNoPhone = UserProfileParamsNoPhone()
    private var serviceType: String = ""
    /**
     * Holds the pin id from the last successful OTP response, or an empty string when that
     * response had none.
     */
    private var servicePinId: String = ""
    /**
     * Set by any user edit of the mobile field. While it is false, validateMobileNumber passes
     * without reading the field.
     */
    private var phoneNumChanged: Boolean = false
    /**
     * Set by the SendingOTP bus event and cleared by both OTP callbacks. While it is true,
     * onResume leaves the progress dialog showing.
     */
    private var sendingOtp: Boolean = false
    /**
     * Comes from the "all_fields_required" extra. When true, the title text changes and both back
     * paths do nothing, so the screen closes only through the success panel's button.
     */
    private var allFieldsRequired: Boolean = false

    /**
     * Assigned in initViews and read in onDestroy, so initViews must have run before the activity
     * is destroyed; otherwise reading these lateinit fields throws.
     */
    private lateinit var userProfileUpdatedDisposable: Disposable
    private lateinit var countryOrCodeSelectedDisposable: Disposable
    private lateinit var sendingOtpDisposable: Disposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_idealz_one)
        allFieldsRequired = intent.getBooleanExtra("all_fields_required", false)
        if (allFieldsRequired){
            findViewById<TextView>(R.id.personal_details_title).text =
                    ContentHelperIdealzOne.fetchString("complete_profile_to_access_i_o", this)
        }
        initViews()
    }

    private fun initViews(){

        val updatedOkLinearLayout: LinearLayout = findViewById(R.id.profile_updated_ok_button)
        UIHelper.clipToOutline(updatedOkLinearLayout)
        val updateButton: MaterialButton = findViewById(R.id.update_button)
        UIHelper.clipToOutline(updateButton)
        val backButton: ImageView = findViewById(R.id.profile_back)
        UIHelper.clipToOutline(backButton)

        val activity = this

        // Posted so it runs after the first layout pass. With no notch, the scroll view gets a
        // fixed 25dp top padding; otherwise UIHelper handles it.
        findViewById<NestedScrollView>(R.id.profile_parent_scroll_view).post{
            val notchHeight = UIHelper.getNotchHeight(activity)
            if(notchHeight==0){
                findViewById<NestedScrollView>(R.id.profile_parent_scroll_view).setPadding(
                    0,
                    UIHelper.dpToPx(25),
                    0,
                    0
                )

            }
            else{
                UIHelper.setViewForNotchSupport(findViewById<NestedScrollView>(R.id.profile_parent_scroll_view), activity)
            }
        }

        // Each field is an included layout holding a TextInputLayout (text_input) and a
        // TextInputEditText (edit_text). Every lookup therefore goes through the include's id
        // first. Hint texts are fetched by key from ContentHelperIdealzOne.
        findViewById<View>(R.id.profile_first_name).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("first_name", this)
        findViewById<View>(R.id.profile_last_name).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("last_name", this)
        findViewById<View>(R.id.profile_email).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("email_address", this)
        findViewById<View>(R.id.profile_country_code).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("country_code", this)
        findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("mobile_no", this)

        // The gender check boxes take their labels through the hint property.
        findViewById<AppCompatCheckBox>(R.id.profile_male_check_box).hint = ContentHelperIdealzOne.fetchString("male", this)
        findViewById<AppCompatCheckBox>(R.id.profile_female_check_box).hint = ContentHelperIdealzOne.fetchString("female", this)

        findViewById<View>(R.id.profile_nationality).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("nationality", this)
        findViewById<View>(R.id.profile_c_o_r).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("country_residence", this)
        findViewById<View>(R.id.profile_d_o_b).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("dob", this)

        //mobile number keypad
        findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).keyListener = DigitsKeyListener.getInstance("0123456789")
        findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).inputType = InputType.TYPE_CLASS_NUMBER


        // These fields are not focusable, so the keyboard never opens for them and their text
        // changes only through code. The picker fields change through their click listeners; the
        // email field has no listener at all.
        findViewById<View>(R.id.profile_email).findViewById<TextInputEditText>(R.id.edit_text).isFocusable = false
        findViewById<View>(R.id.profile_nationality).findViewById<TextInputEditText>(R.id.edit_text).isFocusable = false
        findViewById<View>(R.id.profile_c_o_r).findViewById<TextInputEditText>(R.id.edit_text).isFocusable = false
        findViewById<View>(R.id.profile_country_code).findViewById<TextInputEditText>(R.id.edit_text).isFocusable = false
        findViewById<View>(R.id.profile_d_o_b).findViewById<TextInputEditText>(R.id.edit_text).isFocusable = false

        // Long press is turned off on these three fields, so no text selection menu appears on
        // them.
        findViewById<View>(R.id.profile_nationality).findViewById<TextInputEditText>(R.id.edit_text).isLongClickable = false
        findViewById<View>(R.id.profile_c_o_r).findViewById<TextInputEditText>(R.id.edit_text).isLongClickable = false
        findViewById<View>(R.id.profile_email).findViewById<TextInputEditText>(R.id.edit_text).isLongClickable = false


        // For Arabic, the dial code and the number align to the view's end edge.
        if (AppSharedPreferences.userLanguage.equals("ar", ignoreCase = true)) {
            findViewById<View>(R.id.profile_country_code).findViewById<TextInputEditText>(R.id.edit_text).textAlignment = View.TEXT_ALIGNMENT_VIEW_END
            findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).textAlignment = View.TEXT_ALIGNMENT_VIEW_END
        }

        // Each time a field is given text, here or after a picker choice, its TextInputLayout is
        // shifted down by 8dp. The DOB field gets the shift only when a stored date exists.
        findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text).setText(AppSharedPreferences.userName)
        findViewById<View>(R.id.profile_first_name).findViewById<TextInputLayout>(R.id.text_input).translationY = (UIHelper.dpToPx(8)).toFloat()
        findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text).setText(AppSharedPreferences.userLastName)
        findViewById<View>(R.id.profile_last_name).findViewById<TextInputLayout>(R.id.text_input).translationY = (UIHelper.dpToPx(8)).toFloat()
        findViewById<View>(R.id.profile_email).findViewById<TextInputEditText>(R.id.edit_text).setText(AppSharedPreferences.userEmail)
        findViewById<View>(R.id.profile_email).findViewById<TextInputLayout>(R.id.text_input).translationY = (UIHelper.dpToPx(8)).toFloat()
        findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).setText(AppSharedPreferences.userPhone)
        findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input).translationY = (UIHelper.dpToPx(8)).toFloat()
        findViewById<View>(R.id.profile_country_code).findViewById<TextInputEditText>(R.id.edit_text).setText(AppSharedPreferences.userCountryCode)
        findViewById<View>(R.id.profile_country_code).findViewById<TextInputLayout>(R.id.text_input).translationY = (UIHelper.dpToPx(8)).toFloat()
        // The !! throws if the stored date of birth is null. An empty stored date leaves the field
        // blank, which keeps validateDOB failing until a date is picked.
        if(AppSharedPreferences.userDateOfBirth!!.isNotEmpty()){
            findViewById<View>(R.id.profile_d_o_b).findViewById<TextInputEditText>(R.id.edit_text).setText(AppSharedPreferences.userDateOfBirth)
            findViewById<View>(R.id.profile_d_o_b).findViewById<TextInputLayout>(R.id.text_input).translationY = (UIHelper.dpToPx(8)).toFloat()
        }
        // The email is drawn in the light text colour, since nothing on this screen lets it
        // change.
        findViewById<View>(R.id.profile_email).findViewById<TextInputEditText>(R.id.edit_text).setTextColor(ContextCompat.getColor(this, R.color.colorLightText))

        val gson: Gson
        val jsonString: String
        val countries: CountriesList

        // The country list is read from a raw JSON resource in the app language. The displayed
        // names therefore follow that language, while the lookups below match on
        // three_letter_code.
        if (AppSharedPreferences.userLanguage.equals("ar")) {
            gson = Gson()
            jsonString = resources.openRawResource(R.raw.ar_country_codes).bufferedReader().use { it.readText() }
            countries = gson.fromJson<CountriesList>(jsonString, CountriesList::class.java)
        } else {
            gson = Gson()
            jsonString = resources.openRawResource(R.raw.en_country_codes).bufferedReader().use { it.readText() }
            countries = gson.fromJson<CountriesList>(jsonString, CountriesList::class.java)
        }

        // Stored codes are matched against three_letter_code. When no entry matches, the field
        // stays empty, and an empty nationality keeps the update button disabled.
        val defaultNationality = countries.countriesList.firstOrNull{countryInfo -> countryInfo.three_letter_code==AppSharedPreferences.userNationality}
        val defaultCorCountry = countries.countriesList.firstOrNull{countryInfo -> countryInfo.three_letter_code==AppSharedPreferences.userCountry}

        if(defaultNationality!=null){
            findViewById<View>(R.id.profile_nationality).findViewById<TextInputEditText>(R.id.edit_text).setText(defaultNationality.name)
            findViewById<View>(R.id.profile_nationality).findViewById<TextInputLayout>(R.id.text_input).translationY = (UIHelper.dpToPx(8)).toFloat()
        }

        if(defaultCorCountry!=null){
            findViewById<View>(R.id.profile_c_o_r).findViewById<TextInputEditText>(R.id.edit_text).setText(defaultCorCountry.name)
            findViewById<View>(R.id.profile_c_o_r).findViewById<TextInputLayout>(R.id.text_input).translationY = (UIHelper.dpToPx(8)).toFloat()
        }

        // Stored gender is compared ignoring case. Any other value leaves both boxes unchecked.
        if(AppSharedPreferences.userGender.equals("male", true)){
            findViewById<AppCompatCheckBox>(R.id.profile_male_check_box).isChecked = true
        }

        if(AppSharedPreferences.userGender.equals("female", true)){
            findViewById<AppCompatCheckBox>(R.id.profile_female_check_box).isChecked = true
        }


        // Watchers are attached only after every field is filled. The prefill above therefore
        // triggers no validation and does not set phoneNumChanged.
        findViewById<View>(R.id.profile_country_code).findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(this)
        findViewById<View>(R.id.profile_nationality).findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(this)
        findViewById<View>(R.id.profile_c_o_r).findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(this)

        // The button starts disabled even when every prefilled field is valid. It is recomputed
        // only after the first watched change.
        setUpdateButtonEnabled(false)

        findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                // Only a one-character text is checked, so a lone space typed into an empty field
                // is removed: " " becomes "" and the cursor moves to 0. A space after other
                // characters, or inside pasted text of two or more characters, is kept. The
                // setText call re-enters this watcher with length 0, which ends the recursion.
                if (s.toString().length == 1) {
                    val noSpaces = s.toString().replace(" ", "")
                    if (s.toString() != noSpaces) {
                        findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text).setText(noSpaces)
                        findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text).setSelection(noSpaces.length)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // All five validators run without messages on every keystroke. && stops at the
                // first failure, so a later field's hint and error are not reset until the fields
                // before it pass.
                setUpdateButtonEnabled(validateFirstName(false) && validateLastName(false) && validateMobileNumber(false) && validateNationality(false) && validateDOB(false))
            }
        })

        findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

                // Same lone-space rule as for the first name.
                if (s.toString().length == 1) {
                    val noSpaces = s.toString().replace(" ", "")
                    if (s.toString() != noSpaces) {
                        findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text).setText(noSpaces)
                        findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text).setSelection(noSpaces.length)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setUpdateButtonEnabled(validateLastName(false) && validateFirstName(false) && validateMobileNumber(false) && validateNationality(false) && validateDOB(false))
            }
        })

        findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any change marks the number as edited, even retyping the stored one.
                // validateMobileNumber clears the flag again when the text equals the stored
                // number.
                phoneNumChanged = true
                setUpdateButtonEnabled(validateFirstName(false) && validateLastName(false) && validateMobileNumber(false) && validateNationality(false) && validateDOB(false))
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // The DOB field is not focusable, so a tap is the only way to change it.
        findViewById<View>(R.id.profile_d_o_b).findViewById<TextInputEditText>(R.id.edit_text).setOnClickListener {
            val editText = findViewById<View>(R.id.profile_d_o_b).findViewById<TextInputEditText>(R.id.edit_text)
            openDobPicker(editText)
        }

        // When the field loses focus, the error is cleared first and then validated with messages
        // on. A corrected value drops its old error, and a bad one shows a fresh message in the
        // hint.
        findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text).onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if(!hasFocus){
                findViewById<View>(R.id.profile_first_name).findViewById<TextInputLayout>(R.id.text_input).error = null
                validateFirstName(true)
            }
        }

        findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text).onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if(!hasFocus){
                findViewById<View>(R.id.profile_last_name).findViewById<TextInputLayout>(R.id.text_input).error = null
                validateLastName(true)
            }
        }

        findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if(!hasFocus){
                findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input).error = null
                validateMobileNumber(true)
            }
        }

        // The two boxes act as a radio pair: checking one unchecks the other. Both may be
        // unchecked, which later sends gender 0. Gender is not checked by any validator.
        findViewById<AppCompatCheckBox>(R.id.profile_male_check_box).setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                findViewById<AppCompatCheckBox>(R.id.profile_female_check_box).isChecked = false
            }
            setUpdateButtonEnabled(validateLastName(false) && validateFirstName(false) && validateMobileNumber(false) && validateNationality(false) && validateDOB(false))
        }

        findViewById<AppCompatCheckBox>(R.id.profile_female_check_box).setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                findViewById<AppCompatCheckBox>(R.id.profile_male_check_box).isChecked = false
            }
            setUpdateButtonEnabled(validateLastName(false) && validateFirstName(false) && validateMobileNumber(false) && validateNationality(false) && validateDOB(false))
        }

        // The disabled button still takes taps: it hides the keyboard and reruns the validators
        // with messages on. The || chain stops at the first failing field, so only that field
        // shows its message before the form scrolls to the top.
        findViewById<MaterialButton>(R.id.disabled_update_button).setOnClickListener {
            UIHelper.hideSoftKeyboard(this)
            if (!validateFirstName(true) || !validateLastName(true) || !validateMobileNumber(true) || !validateNationality(true) || !validateDOB(true) ) {
                findViewById<NestedScrollView>(R.id.profile_parent_scroll_view).fullScroll(View.FOCUS_UP)
            }
        }

        findViewById<MaterialButton>(R.id.update_button).setOnClickListener {

            AnalyticsHelper.logFireBaseInteractionEvent("Update Profile")

            // Phone, country code and language are read first because the branch below compares
            // the first two with the stored values.
            userProfileParams.phone_mobile = findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
            userProfileParams.suffix = findViewById<View>(R.id.profile_country_code).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
            userProfileParams.c_preferredLanguage = AppSharedPreferences.userLanguage!!

            // Verification is skipped only when both the number and its country code equal the
            // stored ones. The same number with a different code still goes down the OTP path.
            if (userProfileParams.phone_mobile==AppSharedPreferences.userPhone && userProfileParams.suffix==AppSharedPreferences.userCountryCode) {
                userProfileParamsNoPhone.first_name = findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
                userProfileParamsNoPhone.last_name = findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
                // Gender codes are 1 for male, 2 for female and 0 when neither box is checked. The
                // same mapping is repeated in onOTPSentSuccessfully.
                if (findViewById<AppCompatCheckBox>(R.id.profile_male_check_box).isChecked) {
                    userProfileParamsNoPhone.gender = 1
                } else if (findViewById<AppCompatCheckBox>(R.id.profile_female_check_box).isChecked) {
                    userProfileParamsNoPhone.gender = 2
                } else {
                    userProfileParamsNoPhone.gender = 0
                }
                userProfileParamsNoPhone.c_countryOfResidence = selectedCountryCode
                userProfileParamsNoPhone.c_nationality = selectedNationalityCode

                UIHelper.showProgressDialog(ContentHelperIdealzOne.fetchString("updating_profile_please_wait", this), this)
                profilePresenter.updateUser(userProfileParamsNoPhone, this)
            }else {
                userProfileParams.first_name = findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
                userProfileParams.last_name = findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
                if (findViewById<AppCompatCheckBox>(R.id.profile_male_check_box).isChecked) {
                    userProfileParams.gender = 1
                } else if (findViewById<AppCompatCheckBox>(R.id.profile_female_check_box).isChecked) {
                    userProfileParams.gender = 2
                } else {
                    userProfileParams.gender = 0
                }
                userProfileParams.c_countryOfResidence = selectedCountryCode
                userProfileParams.c_nationality = selectedNationalityCode

                UIHelper.showProgressDialog(ContentHelperIdealzOne.fetchString("sending_verification_code_msg", this), this)
                // The full number is the country-code text followed directly by the digits, with
                // no separator. The code is also passed on its own.
                profilePresenter.sendOTP(userProfileParams.suffix + userProfileParams.phone_mobile, userProfileParams.suffix)
            }
        }

        // Each picker is started with a key that comes back in the CountryOrCodeSelected event, so
        // these keys must match the when branches below. The boolean argument is false only for
        // nationality.
        findViewById<View>(R.id.profile_nationality).findViewById<TextInputEditText>(R.id.edit_text).setOnClickListener {
            NavigationHelper.startSelectCountryActivityIdealzOne(this, false, "select_nationality")
        }

        findViewById<View>(R.id.profile_c_o_r).findViewById<TextInputEditText>(R.id.edit_text).setOnClickListener {
            NavigationHelper.startSelectCountryActivityIdealzOne(this, true, "select_c_o_r")
        }

        findViewById<View>(R.id.profile_country_code).findViewById<TextInputEditText>(R.id.edit_text).setOnClickListener {
            NavigationHelper.startSelectCountryActivityIdealzOne(this, true, "select_country_code")
        }

        findViewById<LinearLayout>(R.id.profile_updated_ok_button).setOnClickListener{
            this.finish()
        }

        // This activity publishes UserProfileModified itself on success, so this subscription is
        // what swaps the form for the success panel.
        userProfileUpdatedDisposable = RxBus.listen(RxEventsIdealzOne.UserProfileModified::class.java).subscribe {
            showProfileUpdateSuccessLayout()
        }

        // Nationality and residence keep the three-letter code for the request and show the
        // localized name. The dial-code choice changes only the text, which the update button
        // reads back later. Each setText here fires this activity's TextWatcher, so the button
        // state is recomputed. Unknown keys fall through the when and are ignored.
        countryOrCodeSelectedDisposable = RxBus.listen(RxEventsIdealzOne.CountryOrCodeSelected::class.java).subscribe {
            when (it.key) {
                "select_nationality" -> {
                    selectedNationalityCode = it.countryInfo.three_letter_code
                    findViewById<View>(R.id.profile_nationality).findViewById<TextInputEditText>(R.id.edit_text).setText(it.countryInfo.name)
                }
                "select_country_code" -> findViewById<View>(R.id.profile_country_code).findViewById<TextInputEditText>(R.id.edit_text).setText(it.countryInfo.dial_code)
                "select_c_o_r" -> {
                    selectedCountryCode = it.countryInfo.three_letter_code
                    findViewById<View>(R.id.profile_c_o_r).findViewById<TextInputEditText>(R.id.edit_text).setText(it.countryInfo.name)
                }
            }
        }

        // Lets another screen report that an OTP request is in flight, so onResume keeps the
        // progress dialog up.
        sendingOtpDisposable = RxBus.listen(RxEventsIdealzOne.SendingOTP::class.java).subscribe {
            sendingOtp = it.sendingOtp
        }

        findViewById<ImageView>(R.id.profile_back).setOnClickListener{
            if (!allFieldsRequired){
                // Calls the superclass directly, skipping this class's override. With
                // allFieldsRequired the tap does nothing, which matches that override.
                super.onBackPressed()
            }
        }
    }

    /**
     * Opens on the date exactly 18 years before today and forbids any later date. If today is day
     * D of month M in year Y, both the initial and the latest selectable date are D/M/(Y−18). A
     * pick is shown in the field, written into both parameter objects, and then the button state
     * is recomputed.
     */
    private fun openDobPicker(editText: TextInputEditText) {
        // minimum age required is 18 years
        val cal = GregorianCalendar.getInstance(Locale.ENGLISH)
        cal.add(Calendar.YEAR, -18)

        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)

        val datePicker = DatePickerDialog(
            this,
            { _, year, month, dayOfMonth ->

                val dob = GregorianCalendar.getInstance()
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                // Calendar months are zero-based in both the picker callback and set(), so month
                // passes through unchanged. Only the formatter turns it into 01 to 12, with ASCII
                // digits because of Locale.ENGLISH.
                dob.set(year, month, dayOfMonth)
                val strDate = sdf.format(dob.time)
                editText.setText(strDate)
                findViewById<View>(R.id.profile_d_o_b).findViewById<TextInputLayout>(R.id.text_input).translationY = (UIHelper.dpToPx(8)).toFloat()
                userProfileParams.birthday = strDate
                userProfileParamsNoPhone.birthday = strDate
                setUpdateButtonEnabled(validateLastName(false) && validateFirstName(false) && validateMobileNumber(false) && validateNationality(false) && validateDOB(false))
            }, year, month, day
        )

        // Not cancelable, so back or an outside tap does not dismiss it. The negative button is
        // the way out without choosing a date.
        datePicker.setCancelable(false)
        // The latest date the user can choose is 18 years ago.
        datePicker.datePicker.maxDate = cal.time.time
        // Button colours are set after show() because getButton returns the buttons only once the
        // dialog has been created.
        datePicker.show()
        datePicker.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(this, R.color.colorPrimaryDark)
        )
        datePicker.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(
            ContextCompat.getColor(this, R.color.colorAccentIdealzOne)
        )
    }

    /**
     * Hides the whole scrolling form and shows the success panel, whose button finishes the
     * activity.
     */
    private fun showProfileUpdateSuccessLayout() {
        findViewById<NestedScrollView>(R.id.profile_parent_scroll_view).visibility = View.GONE
        findViewById<LinearLayout>(R.id.profile_updated_linear_layout).visibility = View.VISIBLE
    }

    /**
     * A name passes when it has at least two characters, spaces included, so "a " passes. With
     * editing true, a failure sets error to a single space, which puts the layout in its error
     * state without error text, and moves the message into the hint. An empty field gets the
     * required message; one character gets the two-character message. With editing false, a
     * failure changes nothing visible, but a pass always restores the normal hint and clears the
     * error.
     */
    private fun validateLastName(editing: Boolean): Boolean {
        if (!findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
            if (findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text).text.toString().length >= 2) {
                findViewById<View>(R.id.profile_last_name).findViewById<TextInputLayout>(R.id.text_input).error = null
                findViewById<View>(R.id.profile_last_name).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("last_name", this)
                return true
            } else {
                if (editing) {
                    findViewById<View>(R.id.profile_last_name).findViewById<TextInputLayout>(R.id.text_input).error = " "
                    findViewById<View>(R.id.profile_last_name).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("last_name_at_least_two_char_error", this)
                }
                return false
            }
        } else {
            if (editing) {
                findViewById<View>(R.id.profile_last_name).findViewById<TextInputLayout>(R.id.text_input).error = " "
                findViewById<View>(R.id.profile_last_name).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("last_name_required", this)
            }
            return false
        }

    }

    /**
     * Same rules as validateLastName, applied to the first-name field: "Al" passes, "A" gets the
     * two-character message and "" gets the required message.
     */
    private fun validateFirstName(editing: Boolean): Boolean {
        if (!findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
            if (findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text).text.toString().length >= 2) {
                findViewById<View>(R.id.profile_first_name).findViewById<TextInputLayout>(R.id.text_input).error = null
                findViewById<View>(R.id.profile_first_name).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("first_name", this)
                return true
            } else {
                if (editing) {
                    findViewById<View>(R.id.profile_first_name).findViewById<TextInputLayout>(R.id.text_input).error = " "
                    findViewById<View>(R.id.profile_first_name).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("first_name_at_least_two_char_error", this)

                }
                return false
            }
        } else {
            if (editing) {
                findViewById<View>(R.id.profile_first_name).findViewById<TextInputLayout>(R.id.text_input).error = " "
                findViewById<View>(R.id.profile_first_name).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("first_name_required", this)
            }
            return false
        }

    }

    /**
     * Passes on any non-empty text. That text can come only from the prefill or the nationality
     * picker, because the field is not focusable.
     */
    private fun validateNationality(editing: Boolean): Boolean {
        if (!findViewById<View>(R.id.profile_nationality).findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
            findViewById<View>(R.id.profile_nationality).findViewById<TextInputLayout>(R.id.text_input).error = null
            findViewById<View>(R.id.profile_nationality).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("nationality", this)
            return true
        } else {
            if (editing) {
                findViewById<View>(R.id.profile_nationality).findViewById<TextInputLayout>(R.id.text_input).error = " "
                findViewById<View>(R.id.profile_nationality).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("nationality_required", this)
            }
            return false
        }
    }

    /**
     * Passes on any non-empty text. The field is filled only from stored data or from the date
     * picker.
     */
    private fun validateDOB(editing: Boolean): Boolean {
        if (!findViewById<View>(R.id.profile_d_o_b).findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
            findViewById<View>(R.id.profile_d_o_b).findViewById<TextInputLayout>(R.id.text_input).error = null
            findViewById<View>(R.id.profile_d_o_b).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("dob", this)
            return true
        } else {
            if (editing) {
                findViewById<View>(R.id.profile_d_o_b).findViewById<TextInputLayout>(R.id.text_input).error = " "
                findViewById<View>(R.id.profile_d_o_b).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("dob_required", this)
            }
            return false
        }
    }

    /**
     * Until the user edits the field, this passes without checking, so a stored number of any
     * length is accepted. After an edit, the number must have 5 to 11 digits and differ from the
     * stored one. With stored 5551234: "55512" passes, "5551" fails, and the 12-digit
     * "555123456789" fails. "5551234" itself fails on this call but resets the flag. Messages
     * appear only when editing is true and the text differs from the stored number.
     */
    private fun validateMobileNumber(editing: Boolean): Boolean {

        if (phoneNumChanged) {
            if (!findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
                if (findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).text.toString().length in 5..11
                    && findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).text.toString()!=AppSharedPreferences.userPhone) {
                    findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input).error = null
                    findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("mobile_no", this)
                    return true
                } else {
                    if (editing) {
                        if (findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).text.toString()!=AppSharedPreferences.userPhone) {
                            findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input).error = " "
                            findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("invalid_num", this)
                        }
                    }
                    // Only the stored number clears the flag; a too-short or too-long one stays invalid.
                    if (findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).text.toString() == AppSharedPreferences.userPhone) phoneNumChanged = false
                }
            } else {
                if (editing) {
                    findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input).error = " "
                    findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("mobile_number_required", this)
                }
            }
            return false
        }else{
            return true
        }
    }

    /**
     * Two separate buttons are swapped instead of toggling isEnabled, so the disabled one still
     * receives taps and can show validation messages.
     */
    private fun setUpdateButtonEnabled(enabled: Boolean) {
        if (enabled) {
            findViewById<MaterialButton>(R.id.disabled_update_button).visibility = View.GONE
            findViewById<MaterialButton>(R.id.update_button).visibility = View.VISIBLE
        } else {
            findViewById<MaterialButton>(R.id.disabled_update_button).visibility = View.VISIBLE
            findViewById<MaterialButton>(R.id.update_button).visibility = View.GONE
        }
    }

    /**
     * This activity-level watcher serves the country code, nationality and residence fields; only
     * onTextChanged acts.
     */
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Country-code edits do not set phoneNumChanged, so a new code alone leaves the mobile
        // check passing. The update button then takes the OTP path because the code differs from
        // the stored one.
        setUpdateButtonEnabled(validateFirstName(false) && validateLastName(false) && validateMobileNumber(false) && validateNationality(false) && validateDOB(false))
    }

    /**
     * Hides the progress dialog, then publishes UserProfileModified, which this activity's own
     * subscription turns into the success panel. The direct onResume call reruns the notch and
     * dialog handling and logs another screen view.
     */
    override fun onUserProfileUpdatedSuccessfully() {
        AnalyticsHelper.logAdjustEvent("ADJUST_EVENT_TOKEN")
        AnalyticsHelper.personalizeCustomer(this)
        UIHelper.hideProgressDialog()
        RxBus.publish(RxEventsIdealzOne.UserProfileModified())
        onResume()
    }
    /**
     * The failure message is shown in an alert. onResume is reused to dismiss the dialog.
     */
    override fun onUpdateUserProfileFailed(msg: String) {
        UIHelper.hideProgressDialog()
        AlertHelper.showAlert(this, msg)
        onResume()
    }

    /**
     * A null pin id becomes an empty string. When the remote content value "otp_enabled_new"
     * equals "yes" ignoring case, the full parameters with the pin go to the code-entry screen.
     * Otherwise the no-phone parameters are built exactly as in the unchanged-phone branch and
     * sent through updateUser.
     */
    override fun onOTPSentSuccessfully(apiResponse: VerifyPhoneAPIResponse) {
        sendingOtp = false
        servicePinId = apiResponse.c_pinID.orEmpty()
        UIHelper.hideProgressDialog()
        if ( ContentHelperIdealzOne.fetchString("otp_enabled_new", this).equals("yes", true) ) {
            userProfileParams.c_pinID = servicePinId
            userProfileParams.c_serviceType = serviceType
            NavigationHelper.startOTPActivityForUpdateProfileIdealzOne(
                this,
                userProfileParams
            )
        } else {
            userProfileParamsNoPhone.first_name = findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
            userProfileParamsNoPhone.last_name = findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
            if (findViewById<AppCompatCheckBox>(R.id.profile_male_check_box).isChecked) {
                userProfileParamsNoPhone.gender = 1
            } else if (findViewById<AppCompatCheckBox>(R.id.profile_female_check_box).isChecked) {
                userProfileParamsNoPhone.gender = 2
            } else {
                userProfileParamsNoPhone.gender = 0
            }
            userProfileParamsNoPhone.c_countryOfResidence = selectedCountryCode
            userProfileParamsNoPhone.c_nationality = selectedNationalityCode

            UIHelper.showProgressDialog(ContentHelperIdealzOne.fetchString("updating_profile_please_wait", this), this)
            profilePresenter.updateUser(userProfileParamsNoPhone, this)
        }
    }

    /**
     * Clears the in-flight flag and shows the message. The form is left as it was, so the update
     * button can be tapped again.
     */
    override fun onOTPFailed(message: String) {
        sendingOtp = false
        UIHelper.hideProgressDialog()
        AlertHelper.showAlert(this, message)
    }

    /**
     * Each of the three subscriptions is disposed only if it is still live, so the bus stops
     * calling into this activity once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!userProfileUpdatedDisposable.isDisposed) {
            userProfileUpdatedDisposable.dispose()
        }
        if (!countryOrCodeSelectedDisposable.isDisposed) {
            countryOrCodeSelectedDisposable.dispose()
        }
        if (!sendingOtpDisposable.isDisposed){
            sendingOtpDisposable.dispose()
        }
    }

    /**
     * While an OTP request is in flight, the progress dialog stays up; otherwise any showing
     * dialog is dismissed here.
     */
    override fun onResume() {
        super.onResume()
        UIHelper.setNotchModeIdealzOne(this)
        if (!sendingOtp) {
            UIHelper.hideProgressDialog()
        }
        AnalyticsHelper.logEventsScreenView(this, "Profile")
    }

    /**
     * With allFieldsRequired, the system back press is swallowed.
     */
    override fun onBackPressed() {
        if (!allFieldsRequired){
            super.onBackPressed()
        }
    }
}
