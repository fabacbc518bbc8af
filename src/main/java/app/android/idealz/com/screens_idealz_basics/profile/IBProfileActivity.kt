/*
 * Shows the user's stored profile in an editable form, checks it as the user types, and sends
 * changes through IBProfilePresenter. initViews fills the fields from AppSharedPreferences and
 * attaches watchers and listeners. These run the four validate methods and pass the result to
 * setUpdateButtonEnabled, whose alpha then decides what an update click does. A click either sends
 * the profile at once or, when the number or dial code differ from the stored ones, first asks the
 * presenter for an OTP. The presenter answers through the IBProfileView callbacks. RxBus
 * subscriptions bring back country picks, the OTP-in-progress flag and the success event, and
 * onDestroy disposes them.
 */
package app.android.idealz.com.screens_idealz_basics.profile

import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.app.DatePickerDialog

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.idealz_basics.IBUIHelper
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
 * The activity is its own TextWatcher for the three picker-filled fields, so text set by the
 * country-selection events also re-runs the checks and updates the button.
 */
class IBProfileActivity: BaseActivity(), IBProfileView, TextWatcher {

    /**
     * Receives the activity twice and reports back through the IBProfileView callbacks below. Each
     * of those callbacks hides the progress dialog that the update click or the OTP path showed.
     */
    private val profilePresenter = IBProfilePresenter(this, this)
    /**
     * All three are assigned in initViews, which onCreate calls, so onDestroy can read them only
     * after onCreate has run.
     */
    private lateinit var userProfileUpdatedDisposable: Disposable
    private lateinit var countryOrCodeSelectedDisposable: Disposable
    private lateinit var sendingOtpDisposable: Disposable

    /**
     * Stays false while the prefilled number is untouched, and then validateMobileNumber passes
     * without reading the field. Any edit of the mobile field sets it. Only a check that finds the
     * stored number again clears it.
     */
    private var phoneNumChanged = false
    /**
     * Three-letter codes sent as nationality and residence. They start from the stored values,
     * which must be non-null when the activity is built because !! throws otherwise. They change
     * only through the country-selection events.
     */
    private var selectedCountryCode: String = AppSharedPreferences.userCountry!!
    private var selectedNationalityCode: String =  AppSharedPreferences.userNationality!!
    /**
     * Mirrors the latest SendingOTP event. While it is true, onResume leaves the progress dialog
     * showing.
     */
    private var sendingOTP: Boolean = false
    /**
     * Pin id from the last OTP response, or empty when the response has none. It is copied into
     * userProfileParams before the OTP screen opens.
     */
    private var servicePinId: String = ""
    /**
     * Both request objects live as long as the activity and are filled in place on each submit. A
     * birthday picked earlier therefore stays in them across clicks.
     */
    private val userProfileParams = UserProfileParams()
    private val userProfileParamsNoPhone = UserProfileParamsNoPhone()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_i_b)
        // Portrait is locked on every API level except 26 (Build.VERSION_CODES.O), where the
        // orientation is left unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        initViews()
    }

    private fun initViews() {

        IBUIHelper.clipToOutline(findViewById<MaterialButton>(R.id.profile_updated_ok_button))
        IBUIHelper.clipToOutline(findViewById<MaterialButton>(R.id.update_button))
        IBUIHelper.clipToOutline(findViewById<ImageView>(R.id.profile_back))

        // Deferred with post, so the notch adjustment runs on a later message-loop pass rather
        // than inside this setup call.
        findViewById<NestedScrollView>(R.id.profile_parent_scroll_view)
            .post {
            findViewById<NestedScrollView>(R.id.profile_parent_scroll_view)
                .let{
                    UIHelper.setViewForNotchSupport(
                        it, this
                    )
                } }

        //region Setting hints and restricting inputs
        findViewById<View>(R.id.profile_first_name).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString("first_name", this)
        // Each form row is an included layout holding text_input and edit_text, so every field is
        // reached by finding the row first and then its child. The hints come from ContentHelper
        // keys, and the validators later swap them for error messages.
        findViewById<View>(R.id.profile_last_name).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString("last_name", this)
        findViewById<View>(R.id.profile_email).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString("email_address", this)
        findViewById<View>(R.id.profile_country_code).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString("country_code", this)
        findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString("mobile_no", this)
        findViewById<AppCompatCheckBox>(R.id.profile_male_check_box).hint = ContentHelper.fetchString("male", this)
        findViewById<AppCompatCheckBox>(R.id.profile_female_check_box).hint = ContentHelper.fetchString("female", this)

        findViewById<View>(R.id.profile_nationality).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString("nationality", this)
        findViewById<View>(R.id.profile_c_o_r).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString("country_residence", this)
        findViewById<View>(R.id.idealz_profile_d_o_b).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString("dob", this)


        // Limits the characters the mobile field accepts to the digits 0 to 9.
        findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).
            keyListener = DigitsKeyListener.getInstance("0123456789")
        findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text).
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text).
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).inputType = InputType.TYPE_CLASS_NUMBER
        // These five fields cannot take focus, so they cannot be typed into. The email has no
        // click handler here and is greyed below, while the other four open a picker on click.
        findViewById<View>(R.id.profile_email).findViewById<TextInputEditText>(R.id.edit_text).isFocusable = false
        findViewById<View>(R.id.profile_nationality).findViewById<TextInputEditText>(R.id.edit_text).isFocusable = false
        findViewById<View>(R.id.profile_c_o_r).findViewById<TextInputEditText>(R.id.edit_text).isFocusable = false
        findViewById<View>(R.id.profile_country_code).findViewById<TextInputEditText>(R.id.edit_text).isFocusable = false
        findViewById<View>(R.id.idealz_profile_d_o_b).findViewById<TextInputEditText>(R.id.edit_text).isFocusable = false


        // Long-press is turned off for these four fields. The dial-code field is not in this list.
        findViewById<View>(R.id.profile_nationality).findViewById<TextInputEditText>(R.id.edit_text).isLongClickable = false
        findViewById<View>(R.id.profile_c_o_r).findViewById<TextInputEditText>(R.id.edit_text).isLongClickable = false
        findViewById<View>(R.id.profile_email).findViewById<TextInputEditText>(R.id.edit_text).isLongClickable = false
        findViewById<View>(R.id.idealz_profile_d_o_b).findViewById<TextInputEditText>(R.id.edit_text).isLongClickable = false

        // For Arabic only the dial-code and mobile fields are aligned to the view end. The
        // comparison ignores case, and a null language leaves the default alignment.
        if (AppSharedPreferences.userLanguage.equals("ar", true)) {
            findViewById<View>(R.id.profile_country_code).findViewById<TextInputEditText>(R.id.edit_text).textAlignment = View.TEXT_ALIGNMENT_VIEW_END
            findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).textAlignment = View.TEXT_ALIGNMENT_VIEW_END
        }

        //endregion

        //region Pre filling user information
        findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text).setText(AppSharedPreferences.userName)
        // The 8dp shift is applied to each field that starts with text, and again when a date is
        // picked in openDobPicker.
        findViewById<View>(R.id.profile_first_name).findViewById<TextInputLayout>(R.id.text_input).translationY = UIHelper.dpToPx(8).toFloat()


        findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text).setText(AppSharedPreferences.userLastName)
        findViewById<View>(R.id.profile_last_name).findViewById<TextInputLayout>(R.id.text_input).translationY = UIHelper.dpToPx(8).toFloat()

        findViewById<View>(R.id.profile_email).findViewById<TextInputEditText>(R.id.edit_text).setText(AppSharedPreferences.userEmail)
        findViewById<View>(R.id.profile_email).findViewById<TextInputLayout>(R.id.text_input).translationY = UIHelper.dpToPx(8).toFloat()

        findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).setText(AppSharedPreferences.userPhone)
        findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input).translationY = UIHelper.dpToPx(8).toFloat()

        // The dial code is shown as stored. On click its text is read back as the request suffix
        // and compared with AppSharedPreferences.userCountryCode to choose the update path.
        findViewById<View>(R.id.profile_country_code).findViewById<TextInputEditText>(R.id.edit_text).setText(AppSharedPreferences.userCountryCode)
        findViewById<View>(R.id.profile_country_code).findViewById<TextInputLayout>(R.id.text_input).translationY = UIHelper.dpToPx(8).toFloat()

        // The stored date text is shown unchanged, and validateDOB only checks that it is
        // non-empty.
        findViewById<View>(R.id.idealz_profile_d_o_b).findViewById<TextInputEditText>(R.id.edit_text).setText(AppSharedPreferences.userDateOfBirth)
        findViewById<View>(R.id.idealz_profile_d_o_b).findViewById<TextInputLayout>(R.id.text_input).translationY = UIHelper.dpToPx(8).toFloat()

        // The email is shown greyed, and no submit path in this class reads it.
        findViewById<View>(R.id.profile_email).findViewById<TextInputEditText>(R.id.edit_text).
            setTextColor(ContextCompat.getColor(this, R.color.colorLightText))


        //Setting country and nationality
        val countriesList: CountriesList
        // The country list is parsed from a raw JSON resource chosen by language: the Arabic file
        // for "ar", and the English one for any other value, null included. Both lookups below use
        // this one list.
        countriesList = when(AppSharedPreferences.userLanguage) {
            "ar" -> {
                Gson().fromJson(resources.openRawResource(R.raw.ar_country_codes).bufferedReader().use { it.readText() }, CountriesList::class.java)
            }
            else -> {
                Gson().fromJson(resources.openRawResource(R.raw.en_country_codes).bufferedReader().use { it.readText() }, CountriesList::class.java)
            }
        }

        // Nationality and residence are matched by three_letter_code against the stored codes.
        // When no entry matches, firstOrNull gives null, the field stays empty and its hint is not
        // shifted.
        val nationality = countriesList.countriesList.firstOrNull {it ->
            it.three_letter_code == AppSharedPreferences.userNationality}
        val country = countriesList.countriesList.firstOrNull {it ->
            it.three_letter_code == AppSharedPreferences.userCountry}

        if (nationality != null) {
            findViewById<View>(R.id.profile_nationality).findViewById<TextInputEditText>(R.id.edit_text).setText(nationality.name)
            findViewById<View>(R.id.profile_nationality).findViewById<TextInputLayout>(R.id.text_input).translationY = UIHelper.dpToPx(8).toFloat()
        }

        if (country != null) {
            findViewById<View>(R.id.profile_c_o_r).findViewById<TextInputEditText>(R.id.edit_text).setText(country.name)
            findViewById<View>(R.id.profile_c_o_r).findViewById<TextInputLayout>(R.id.text_input).translationY = UIHelper.dpToPx(8).toFloat()
        }

        // Gender is matched ignoring case. Any other stored value, or null, leaves both boxes
        // unchecked.
        if (AppSharedPreferences.userGender.equals("male", true)) {
            findViewById<AppCompatCheckBox>(R.id.profile_male_check_box).isChecked = true
        }
        if (AppSharedPreferences.userGender.equals("female", true)) {
            findViewById<AppCompatCheckBox>(R.id.profile_female_check_box).isChecked = true
        }

        //endregion

        findViewById<View>(R.id.profile_country_code).findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(this)
        findViewById<View>(R.id.profile_nationality).findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(this)
        findViewById<View>(R.id.profile_c_o_r).findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(this)
        // Starts at half alpha. No watcher has fired yet, because the prefill setText calls ran
        // before any watcher was attached. The first edit, check-box change or pick recomputes it.
        setUpdateButtonEnabled(false)

        findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Strips a lone space from an otherwise empty field. Only text of length 1 is
                // checked, so " " becomes "" while "A " or a space inside longer text is kept. The
                // nested setText re-enters this watcher with length 0, which ends the loop.
                if (s.toString().length == 1) {
                    s.toString().replace(" ", "").apply {
                        if (s.toString() != this) {
                            findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text).setText(this)
                            findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text).setSelection(this.length)
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Recomputes the button from all four checks with errors hidden. The checks still
                // clear errors and restore hints on fields that pass, so a fixed field loses its
                // message while typing.
                setUpdateButtonEnabled(validateFirstName(false) && validateLastName(false) && validateMobileNumber(false) && validateDOB(false))
            }
        })

        findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length == 1) {
                    s.toString().replace(" ", "").apply {
                        if (s.toString() != this) {
                            findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text).setText(this)
                            findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text).setSelection(this.length)
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setUpdateButtonEnabled(validateLastName(false) && validateFirstName(false) && validateMobileNumber(false) && validateDOB(false))
            }
        })

        // Attached after the prefill above, so setting the stored number does not mark it as
        // changed. Any later edit does, even typing back the same digits.
        findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The flag is set before the checks, so validateMobileNumber inspects the new text
                // in this same pass instead of returning true unread.
                phoneNumChanged = true
                setUpdateButtonEnabled(validateFirstName(false) && validateLastName(false) && validateMobileNumber(false) && validateDOB(false))
            }
        })

        // On focus loss the error is cleared first and then worked out again by
        // validateFirstName(true), so only the current value's message shows. The row background
        // switches between the focus-out and enabled drawables.
        findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text).onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                findViewById<View>(R.id.profile_first_name).findViewById<TextInputLayout>(R.id.text_input)
                    .error = null
                validateFirstName(true)
                findViewById<View>(R.id.profile_first_name).findViewById<RelativeLayout>(R.id.edit_text_parent).background = ContextCompat.getDrawable(this, R.drawable.text_input_focus_out_background)
            } else {
                findViewById<View>(R.id.profile_first_name).findViewById<RelativeLayout>(R.id.edit_text_parent).background = ContextCompat.getDrawable(this, R.drawable.text_input_enabled_background_i_b)
            }
        }

        findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text).onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                findViewById<View>(R.id.profile_last_name).findViewById<TextInputLayout>(R.id.text_input)
                    .error = null
                validateLastName(true)
                findViewById<View>(R.id.profile_last_name).findViewById<RelativeLayout>(R.id.edit_text_parent).background = ContextCompat.getDrawable(this, R.drawable.text_input_focus_out_background)
            } else {
                findViewById<View>(R.id.profile_last_name).findViewById<RelativeLayout>(R.id.edit_text_parent).background = ContextCompat.getDrawable(this, R.drawable.text_input_enabled_background_i_b)
            }
        }

        findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input)
                    .error = null
                validateMobileNumber(true)
                findViewById<View>(R.id.profile_mobile_num).findViewById<RelativeLayout>(R.id.edit_text_parent).background = ContextCompat.getDrawable(this, R.drawable.text_input_focus_out_background)
            } else {
                findViewById<View>(R.id.profile_mobile_num).findViewById<RelativeLayout>(R.id.edit_text_parent).background = ContextCompat.getDrawable(this, R.drawable.text_input_enabled_background_i_b)
            }
        }

        // Checking male unchecks female, which fires the female listener with isChecked false.
        // Both listeners then repaint the gender row: the focus-out background when neither box is
        // checked, the enabled one otherwise. Gender is not among the four checks, so it does not
        // affect the button's alpha.
        findViewById<AppCompatCheckBox>(R.id.profile_male_check_box).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<AppCompatCheckBox>(R.id.profile_female_check_box).isChecked = false
            }
            if (!findViewById<AppCompatCheckBox>(R.id.profile_male_check_box).isChecked &&
                !findViewById<AppCompatCheckBox>(R.id.profile_female_check_box).isChecked) {
                findViewById<LinearLayout>(R.id.profile_gender_select_linear_layout).background = ContextCompat.getDrawable(this, R.drawable.text_input_focus_out_background)
            } else {
                findViewById<LinearLayout>(R.id.profile_gender_select_linear_layout).background = ContextCompat.getDrawable(this, R.drawable.text_input_enabled_background_i_b)
            }

            setUpdateButtonEnabled(validateLastName(false) && validateFirstName(false) && validateMobileNumber(false) && validateDOB(false))
        }

        findViewById<AppCompatCheckBox>(R.id.profile_female_check_box).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<AppCompatCheckBox>(R.id.profile_male_check_box).isChecked = false
            }
            if (!findViewById<AppCompatCheckBox>(R.id.profile_male_check_box).isChecked &&
                !findViewById<AppCompatCheckBox>(R.id.profile_female_check_box).isChecked) {
                findViewById<LinearLayout>(R.id.profile_gender_select_linear_layout).background = ContextCompat.getDrawable(this, R.drawable.text_input_focus_out_background)
            } else {
                findViewById<LinearLayout>(R.id.profile_gender_select_linear_layout).background = ContextCompat.getDrawable(this, R.drawable.text_input_enabled_background_i_b)
            }

            setUpdateButtonEnabled(validateLastName(false) && validateFirstName(false) && validateMobileNumber(false) && validateDOB(false))
        }

        // setEnabled is not called on the button anywhere in this class. Its alpha, set only by
        // setUpdateButtonEnabled, is the state read here. At 1 the form is submitted; at any other
        // value the validators run with errors shown.
        findViewById<MaterialButton>(R.id.update_button).setOnClickListener {

            if (findViewById<MaterialButton>(R.id.update_button).alpha == 1f) {
                AnalyticsHelper.logFireBaseInteractionEvent("Update Profile")

                // The number and dial code are read first because together they choose the path.
                // If both equal the stored values, the profile is sent straight away; anything
                // else goes through an OTP request.
                userProfileParams.phone_mobile = findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
                userProfileParams.suffix = findViewById<View>(R.id.profile_country_code).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
                userProfileParams.c_preferredLanguage = AppSharedPreferences.userLanguage!!

                // This compares the text exactly and ignores phoneNumChanged. A number edited and
                // then typed back to the stored digits, with the stored dial code, still takes the
                // direct path.
                if (userProfileParams.phone_mobile.equals(AppSharedPreferences.userPhone) &&
                    userProfileParams.suffix.equals(AppSharedPreferences.userCountryCode)) {
                    userProfileParamsNoPhone.first_name = findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
                    userProfileParamsNoPhone.last_name = findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
                    when {
                        // The gender codes are 1 for male, 2 for female and 0 for neither. The
                        // check-box listeners above keep at most one box checked.
                        findViewById<AppCompatCheckBox>(R.id.profile_male_check_box).isChecked -> {
                            userProfileParamsNoPhone.gender = 1
                        }
                        findViewById<AppCompatCheckBox>(R.id.profile_female_check_box).isChecked -> {
                            userProfileParamsNoPhone.gender = 2
                        }
                        else -> {
                            userProfileParamsNoPhone.gender = 0
                        }
                    }
                    // Sends the codes kept by the selection events, not the country names shown in
                    // the fields.
                    userProfileParamsNoPhone.c_countryOfResidence = selectedCountryCode
                    userProfileParamsNoPhone.c_nationality = selectedNationalityCode


                    UIHelper.showProgressDialog(
                        ContentHelper.fetchString(
                            "updating_profile_please_wait",
                            this
                        ), this
                    )
                    // Success and failure come back through onUserProfileUpdatedSuccessfully and
                    // onUpdateUserProfileFailed, which hide the dialog shown above.
                    profilePresenter.updateUser(userProfileParamsNoPhone, this)
                } else {
                    userProfileParams.first_name = findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
                    userProfileParams.last_name = findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
                    when {
                        findViewById<AppCompatCheckBox>(R.id.profile_male_check_box).isChecked -> {
                            userProfileParams.gender = 1
                        }
                        findViewById<AppCompatCheckBox>(R.id.profile_female_check_box).isChecked -> {
                            userProfileParams.gender = 2
                        }
                        else -> {
                            userProfileParams.gender = 0
                        }
                    }
                    userProfileParams.c_countryOfResidence = selectedCountryCode
                    userProfileParams.c_nationality = selectedNationalityCode


                    UIHelper.showProgressDialog(
                        ContentHelper.fetchString(
                            "sending_verification_code_msg",
                            this
                        ), this
                    )
                    // The first argument joins dial code and number with no separator: a suffix of
                    // 44 and a number of 7000000 give 447000000. The dial code is also passed
                    // alone. The presenter answers with onOTPSentSuccessfully or onOTPFailed.
                    profilePresenter.sendOTPUpdateProfile(
                        userProfileParams.suffix + userProfileParams.phone_mobile,
                        userProfileParams.suffix
                    )
                }


            } else {

                UIHelper.hideSoftKeyboard(this)
                // Each field reports its own error in turn: a check runs only once the fields
                // before it pass, and the scroll to top happens only when all four pass.
                if (validateFirstName(true)) {
                    if (validateLastName(true)) {
                        if (validateMobileNumber(true)) {
                            if (validateDOB(true)) {
                                findViewById<NestedScrollView>(R.id.profile_parent_scroll_view).fullScroll(ScrollView.FOCUS_UP)
                            }
                        }
                    }
                }
            }
        }

        // All three pickers open the same selection screen with a key that comes back on the
        // CountryOrCodeSelected event. The boolean argument is false only for nationality.
        findViewById<View>(R.id.profile_nationality).findViewById<TextInputEditText>(R.id.edit_text).setOnClickListener {
            NavigationHelper.startSelectCountryActivity(this, false, "select_nationality")
        }

        findViewById<View>(R.id.profile_c_o_r).findViewById<TextInputEditText>(R.id.edit_text).setOnClickListener {
            NavigationHelper.startSelectCountryActivity(this, true, "select_c_o_r")
        }

        findViewById<View>(R.id.profile_country_code).findViewById<TextInputEditText>(R.id.edit_text).setOnClickListener {
            NavigationHelper.startSelectCountryActivity(this, true, "select_country_code")
        }


        // The OK button on the success layout and the back image both just finish the activity.
        findViewById<MaterialButton>(R.id.profile_updated_ok_button).setOnClickListener { finish() }

        // The click lands on the edit_text itself, and View.findViewById matches a view's own id
        // first, so textView is the clicked field.
        findViewById<View>(R.id.idealz_profile_d_o_b).findViewById<TextInputEditText>(R.id.edit_text).setOnClickListener { view ->
            val textView = view.findViewById<TextInputEditText>(R.id.edit_text)
            openDobPicker(textView)
        }

        // This activity publishes UserProfileModified itself in onUserProfileUpdatedSuccessfully,
        // so a successful update reaches the success layout through this subscription. An event
        // from any other publisher switches the layout as well.
        userProfileUpdatedDisposable = RxBus.listen(RxEvents.UserProfileModified::class.java).subscribe {
            showProfileUpdateSuccessLayout()

        }

        // The keys must match the ones passed to startSelectCountryActivity above;
        // any other key is ignored.
        countryOrCodeSelectedDisposable = RxBus.listen(RxEvents.CountryOrCodeSelected::class.java).subscribe { it ->
            when(it.key) {
                "select_nationality" -> {
                    // Setting the text fires the activity's own TextWatcher, so the button state
                    // is recomputed after every pick.
                    selectedNationalityCode = it.countryInfo.three_letter_code
                    findViewById<View>(R.id.profile_nationality).findViewById<TextInputEditText>(R.id.edit_text).setText(it.countryInfo.name)
                }
                "select_country_code" -> {
                    // Only the shown dial code changes; no field keeps it. The click handler reads
                    // it back from this text.
                    findViewById<View>(R.id.profile_country_code).findViewById<TextInputEditText>(R.id.edit_text).setText(it.countryInfo.dial_code)
                }
                "select_c_o_r" -> {
                    selectedCountryCode = it.countryInfo.three_letter_code
                    findViewById<View>(R.id.profile_c_o_r).findViewById<TextInputEditText>(R.id.edit_text).setText(it.countryInfo.name)
                }
            }
        }

        sendingOtpDisposable = RxBus.listen(RxEvents.SendingOTP::class.java).subscribe {
            // Set by SendingOTP events published outside this class, and read by onResume.
            sendingOTP = it.sendingOtp
        }

        findViewById<ImageView>(R.id.profile_back).setOnClickListener { finish() }

    }

    /**
     * Opens a date dialog whose starting and latest selectable date are both today minus 18 years,
     * taken once when the dialog opens. Opened on a given day of year Y, picks run up to that day
     * of year Y-18.
     */
    private fun openDobPicker(textView: TextView) {
        val currentDate = GregorianCalendar.getInstance(Locale.ENGLISH)
        currentDate.add(Calendar.YEAR, -18)
        val year = currentDate.get(Calendar.YEAR)
        val month = currentDate.get(Calendar.MONTH)
        val day = currentDate.get(Calendar.DAY_OF_MONTH)

        val datePicker = DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { _, y, m, d ->
                val calendar = GregorianCalendar.getInstance()
                // Picker months are 0-based like Calendar's, so they pass straight through.
                // Picking day 5 of the third month of year Y gives m = 2, which formats as
                // Y-03-05. The time of day comes from now but is not formatted.
                calendar.set(y, m, d)
                // Locale.ENGLISH keeps the digits and pattern fixed whatever the device language,
                // so the shown text and the sent value are the same string.
                val dateForBackend = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.time)
                textView.text = dateForBackend

                // These are the only places in this class where birthday is assigned. It reaches
                // either request object only after a date is picked here.
                userProfileParams.birthday = dateForBackend
                userProfileParamsNoPhone.birthday = dateForBackend

                findViewById<View>(R.id.idealz_profile_d_o_b).findViewById<TextInputLayout>(R.id.text_input).translationY = UIHelper.dpToPx(8).toFloat()
                setUpdateButtonEnabled(validateFirstName(false) && validateLastName(false) && validateMobileNumber(false) && validateDOB(false))

            }, year, month, day)
        // Not cancelable: tapping outside or pressing back leaves the dialog open, and only its
        // buttons close it.
        datePicker.setCancelable(false)
        datePicker.datePicker.maxDate = currentDate.time.time
        datePicker.show()
        // getButton is called after show() because an AlertDialog creates its buttons only when
        // shown.
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
        datePicker.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.colorAccent))


    }

    /**
     * Hides the whole form and shows the success layout, whose OK button finishes the activity.
     * Nothing in this class switches back.
     */
    private fun showProfileUpdateSuccessLayout() {
        findViewById<NestedScrollView>(R.id.profile_parent_scroll_view).visibility = View.GONE
        findViewById<LinearLayout>(R.id.profile_updated_linear_layout).visibility = View.VISIBLE
    }

    /**
     * Returns true only for text of two or more characters: "Al" passes, while "" and "A" fail
     * with different hints. A pass always clears the error and restores the normal hint, even when
     * withError is false. Failures change the UI only when withError is true. The error text is a
     * single space, and the message itself goes into the hint.
     */
    private fun validateLastName(withError: Boolean): Boolean {
        var valid = false
        if (findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
            if (withError) {
                findViewById<View>(R.id.profile_last_name).findViewById<TextInputLayout>(R.id.text_input).error = " "
                findViewById<View>(R.id.profile_last_name).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString("last_name_required", this)
            }

        } else {
            if (findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text).text.toString().length >= 2) {
                findViewById<View>(R.id.profile_last_name).findViewById<TextInputLayout>(R.id.text_input).error = null
                findViewById<View>(R.id.profile_last_name).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString("last_name", this)
                valid = true

            } else {
                if (withError) {
                    findViewById<View>(R.id.profile_last_name).findViewById<TextInputLayout>(R.id.text_input).error = " "
                    findViewById<View>(R.id.profile_last_name).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString("last_name_at_least_two_char_error", this)
                }
            }
        }

        return valid
    }

    /**
     * Same rules as validateLastName, on the first-name row. Length counts every character, spaces
     * included.
     */
    private fun validateFirstName(withError: Boolean): Boolean {
        var valid = false
        if (findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
            if (withError) {
                findViewById<View>(R.id.profile_first_name).findViewById<TextInputLayout>(R.id.text_input).error = " "
                findViewById<View>(R.id.profile_first_name).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString("first_name_required", this)

            }

        } else {
            if (findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text).text.toString().length >= 2) {
                findViewById<View>(R.id.profile_first_name).findViewById<TextInputLayout>(R.id.text_input).error = null
                findViewById<View>(R.id.profile_first_name).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString("first_name", this)
                valid = true

            } else {
                if (withError) {
                    findViewById<View>(R.id.profile_first_name).findViewById<TextInputLayout>(R.id.text_input).error = " "
                    findViewById<View>(R.id.profile_first_name).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString("first_name_at_least_two_char_error", this)
                }
            }
        }

        return valid
    }

    /**
     * While phoneNumChanged is false the field is not read and the result is true. Otherwise a
     * number passes only if it has 5 to 11 characters and differs from the stored one: 12345
     * passes, while 1234 or 123456789012 fail. A failing number equal to the stored one shows no
     * error, and once it clears the flag the next call returns true.
     */
    private fun validateMobileNumber(withError: Boolean): Boolean {
        var valid = false

        if (phoneNumChanged) {
            if (findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
                if (withError) {
                    findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input).error = " "
                    findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString("mobile_number_required", this)
                }

            } else {
                if (findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).text.toString().length in 5..11 && findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).text.toString() != AppSharedPreferences.userPhone) {
                    findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input).error = null
                    findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input).hint =  ContentHelper.fetchString("mobile_no", this)
                    valid = true

                } else {
                    if (withError) {
                        if (findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).text.toString() != AppSharedPreferences.userPhone) {
                            findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input).error = " "
                            findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString("invalid_num", this)
                        }

                    }

                    // Only the stored number clears phoneNumChanged; a too-short or too-long one stays invalid.
                    if (findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).text.toString() == AppSharedPreferences.userPhone) phoneNumChanged = false
                }
            }
        } else {
            valid = true
        }


        return valid
    }

    /**
     * Passes on any non-empty text. The age limit comes only from the picker's maxDate. A pass
     * clears the error and restores the hint whatever withError is.
     */
    private fun validateDOB(withError: Boolean): Boolean {
        var valid = false
        if (findViewById<View>(R.id.idealz_profile_d_o_b).findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
            if (withError) {
                findViewById<View>(R.id.idealz_profile_d_o_b).findViewById<TextInputLayout>(R.id.text_input).error = " "
                findViewById<View>(R.id.idealz_profile_d_o_b).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString("dob_required", this)
            }

        } else {
            findViewById<View>(R.id.idealz_profile_d_o_b).findViewById<TextInputLayout>(R.id.text_input).error = null
            findViewById<View>(R.id.idealz_profile_d_o_b).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString("dob", this)
            valid = true
        }

        return valid
    }

    /**
     * Only the alpha changes. The update click reads alpha == 1f back as the enabled state, so
     * these two values must match that check.
     */
    private fun setUpdateButtonEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            findViewById<MaterialButton>(R.id.update_button).alpha = 1f

        } else {
            findViewById<MaterialButton>(R.id.update_button).alpha = 0.5f
        }
    }

    /**
     * Shared watcher for the dial-code, nationality and residence fields. It runs the same four
     * checks as the per-field watchers.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        setUpdateButtonEnabled(validateFirstName(false) && validateLastName(false) && validateMobileNumber(false) && validateDOB(false))
    }

    /**
     * Publishing UserProfileModified reaches this activity's own subscription, which swaps in the
     * success layout. onResume is then called directly, which hides the dialog again unless
     * sendingOTP is set and logs another screen view.
     */
    override fun onUserProfileUpdatedSuccessfully() {
        UIHelper.hideProgressDialog()
        RxBus.publish(RxEvents.UserProfileModified())
        onResume()
    }

    /**
     * Shows the presenter's message in an alert. The form keeps its contents, so another click
     * resends them.
     */
    override fun onUpdateUserProfileFailed(msg: String) {
        UIHelper.hideProgressDialog()
        AlertHelper.showAlert(this, msg)
        onResume()
    }

    /**
     * Continues the phone-change path. When the content string otp_enabled_new equals yes,
     * ignoring case, userProfileParams with the pin id goes to the OTP screen. Otherwise the
     * profile is sent at once as userProfileParamsNoPhone. The number and dial code read on click
     * are kept only in userProfileParams, so they are not part of that request.
     */
    override fun onOTPSentSuccessfully(apiResponse: VerifyPhoneAPIResponse) {
        UIHelper.hideProgressDialog()
        servicePinId = apiResponse.c_pinID ?: ""

       if (ContentHelper.fetchString("otp_enabled_new", this).equals("yes", true)) {
           userProfileParams.c_pinID = servicePinId
           app.android.idealz.com.helpers.idealz_basics.NavigationHelper.startOTPActivityForUpdateProfileIB(this, userProfileParams)
       } else {
           userProfileParamsNoPhone.first_name = findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
           userProfileParamsNoPhone.last_name = findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
           when {
               findViewById<AppCompatCheckBox>(R.id.profile_male_check_box).isChecked -> {
                   userProfileParamsNoPhone.gender = 1
               }
               findViewById<AppCompatCheckBox>(R.id.profile_female_check_box).isChecked -> {
                   userProfileParamsNoPhone.gender = 2
               }
               else -> {
                   userProfileParamsNoPhone.gender = 0
               }
           }
           userProfileParamsNoPhone.c_countryOfResidence = selectedCountryCode
           userProfileParamsNoPhone.c_nationality = selectedNationalityCode
           userProfileParams.c_pinID = servicePinId


           UIHelper.showProgressDialog(ContentHelper.fetchString("updating_profile_please_wait", this), this)
           profilePresenter.updateUser(userProfileParamsNoPhone, this)
       }
    }

    /**
     * Unlike the update callbacks, this one does not call onResume; the dialog is hidden directly.
     */
    override fun onOTPFailed(message: String) {
        UIHelper.hideProgressDialog()
        AlertHelper.showAlert(this, message)

    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Disposes each subscription that is still live, so RxBus events stop reaching this destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!userProfileUpdatedDisposable.isDisposed) {
            userProfileUpdatedDisposable.dispose()
        }
        if (!countryOrCodeSelectedDisposable.isDisposed) {
            countryOrCodeSelectedDisposable.dispose()
        }

        if (!sendingOtpDisposable.isDisposed) {
            sendingOtpDisposable.dispose()
        }
    }

    /**
     * Also called directly by both update callbacks. The progress dialog is hidden unless the last
     * SendingOTP event marked an OTP send as in progress.
     */
    override fun onResume() {
        super.onResume()

        UIHelper.setNotchMode(this)
        if (!sendingOTP) {
            UIHelper.hideProgressDialog()
        }
        AnalyticsHelper.logEventsScreenView(this, "Profile")
    }

}
