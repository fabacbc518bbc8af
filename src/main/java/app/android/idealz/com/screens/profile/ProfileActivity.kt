/*
 * Runs the profile edit screen. It fills the form from AppSharedPreferences and from a country
 * list read from a raw JSON resource, then re-checks the name, mobile and birth-date fields after
 * each change to choose which of two update buttons is shown. On submit, an unchanged phone and
 * country code send a UserProfileParamsNoPhone through ProfilePresenter.updateUser. Any other
 * phone first goes through sendOTP, and onOTPSentSuccessfully then either opens the OTP screen or
 * updates directly. Country picks, OTP progress and profile-updated signals arrive as RxBus
 * events, and onDestroy drops those subscriptions.
 */
package app.android.idealz.com.screens.profile

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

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
import app.android.idealz.com.helpers.custom.TextInputHelper
import app.android.idealz.com.models.CountriesList
import app.android.idealz.com.models.CountriesList.CountryInfo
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

class ProfileActivity : BaseActivity(), ProfileView, TextWatcher {

    /**
     * Created when the activity object is constructed, before onCreate runs, with the activity
     * passed as both arguments.
     */
    private val profilePresenter = ProfilePresenter(this, this)

    /**
     * Three-letter country-of-residence code sent on submit. It starts from the stored preference
     * and is replaced by a "select_c_o_r" bus event. The !! requires the preference to be non-null
     * when the activity is built.
     */
    private var selectedCountryCode = AppSharedPreferences.userCountry!!
    /**
     * Three-letter nationality code sent on submit, replaced by a "select_nationality" event; the
     * stored value must be non-null for the same reason.
     */
    private var selectedNationalityCode = AppSharedPreferences.userNationality!!
    /**
     * Becomes true on any edit of the mobile field. The prefill at the setText call runs before
     * that field's watcher is attached, so opening the screen leaves it false.
     * validateMobileNumber reads it and can reset it.
     */
    private var phoneNumChanged = false

    /**
     * The three subscriptions are assigned near the end of initViews and disposed in onDestroy, so
     * initViews must have finished before the activity is destroyed.
     */
    private lateinit var userProfileUpdatedDisposable: Disposable
    private lateinit var countryOrCodeSelectedDisposable: Disposable
    private lateinit var sendingOtpDisposable: Disposable
    /**
     * Mirrors the latest SendingOTP bus event. While true, onResume leaves the progress dialog on
     * screen.
     */
    private var sendingOTP = false
    /**
     * Pin id from the last OTP response; a null c_pinID is stored as "".
     */
    private var servicePinId = ""

    /**
     * Both request objects live as long as the activity and are refilled on each submit. Their
     * birthday fields are written only by the date picker listener, never by the update click.
     */
    private val userProfileParams = UserProfileParams()
    private val userProfileParamsNoPhone = UserProfileParamsNoPhone()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        // Everything is set up in one pass, so views, listeners and subscriptions all exist before
        // the first onResume.
        initViews()
    }

    /**
     * Fills, configures and wires every form field, the buttons and the bus subscriptions. The
     * listener order matters: values are prefilled before the text watchers are attached, so the
     * prefill itself does not enable the update button.
     */
    private fun initViews() {
        // The nine field containers, including the gender row, that fadeoutOtherTextInputFields
        // receives when one of the name or mobile fields gains focus.
        val editTextRootViewReferences = listOf<ViewGroup>(
            findViewById<View>(R.id.profile_first_name).findViewById(R.id.edit_text_parent),
            findViewById<View>(R.id.profile_last_name).findViewById(R.id.edit_text_parent),
            findViewById(R.id.profile_gender_select_linear_layout),
            findViewById<View>(R.id.profile_email).findViewById(R.id.edit_text_parent),
            findViewById<View>(R.id.profile_country_code).findViewById(R.id.edit_text_parent),
            findViewById<View>(R.id.profile_mobile_num).findViewById(R.id.edit_text_parent),
            findViewById<View>(R.id.profile_nationality).findViewById(R.id.edit_text_parent),
            findViewById<View>(R.id.profile_c_o_r).findViewById(R.id.edit_text_parent),
            findViewById<View>(R.id.idealz_profile_d_o_b).findViewById(R.id.edit_text_parent)
        )

        UIHelper.clipToOutline(findViewById(R.id.profile_updated_ok_button))
        UIHelper.clipToOutline(findViewById(R.id.update_button))
        UIHelper.clipToOutline(findViewById(R.id.profile_back))
        val activityRef = this
        // post defers the notch adjustment to a later turn of the main thread, after this setup
        // returns and the scroll view is in the hierarchy.
        findViewById<NestedScrollView>(R.id.profile_parent_scroll_view).post {
            UIHelper.setViewForNotchSupport(
                findViewById<NestedScrollView>(R.id.profile_parent_scroll_view),
                activityRef
            )
        }

        // Labels come from ContentHelper string keys rather than from string resources. The
        // validators later swap these same hints for error texts and back.
        findViewById<View>(R.id.profile_first_name).findViewById<TextInputLayout>(R.id.text_input)
            .hint = ContentHelper.fetchString("first_name", this)
        findViewById<View>(R.id.profile_last_name).findViewById<TextInputLayout>(R.id.text_input)
            .hint = ContentHelper.fetchString("last_name", this)
        findViewById<View>(R.id.profile_email).findViewById<TextInputLayout>(R.id.text_input)
            .hint = ContentHelper.fetchString("email_address", this)
        findViewById<View>(R.id.profile_country_code).findViewById<TextInputLayout>(R.id.text_input)
            .hint = ContentHelper.fetchString("country_code", this)
        findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input)
            .hint = ContentHelper.fetchString("mobile_no", this)
        findViewById<AppCompatCheckBox>(R.id.profile_male_check_box).hint =
            ContentHelper.fetchString("male", this)
        findViewById<AppCompatCheckBox>(R.id.profile_female_check_box).hint =
            ContentHelper.fetchString("female", this)
        findViewById<View>(R.id.profile_nationality).findViewById<TextInputLayout>(R.id.text_input)
            .hint = ContentHelper.fetchString("nationality", this)
        findViewById<View>(R.id.profile_c_o_r).findViewById<TextInputLayout>(R.id.text_input).hint =
            ContentHelper.fetchString("country_residence", this)
        findViewById<View>(R.id.idealz_profile_d_o_b).findViewById<TextInputLayout>(R.id.text_input)
            .hint = ContentHelper.fetchString("dob", this)

        // Only the ASCII digits 0 to 9 are accepted in the mobile field, and a numeric keyboard is
        // requested below.
        findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).keyListener =
            DigitsKeyListener.getInstance("0123456789")
        findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text).inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text).inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).inputType =
            InputType.TYPE_CLASS_NUMBER

        // These fields cannot take keyboard focus, so they act as taps that open pickers. The
        // email field gets no click listener here, so it stays display-only and is greyed further
        // down.
        findViewById<View>(R.id.profile_email).findViewById<TextInputEditText>(R.id.edit_text).isFocusable =
            false
        findViewById<View>(R.id.profile_nationality).findViewById<TextInputEditText>(R.id.edit_text).isFocusable =
            false
        findViewById<View>(R.id.profile_c_o_r).findViewById<TextInputEditText>(R.id.edit_text).isFocusable =
            false
        findViewById<View>(R.id.profile_country_code).findViewById<TextInputEditText>(R.id.edit_text).isFocusable =
            false
        findViewById<View>(R.id.idealz_profile_d_o_b).findViewById<TextInputEditText>(R.id.edit_text).isFocusable =
            false

        // Turning off long-click keeps a long press on these picker fields from doing anything, so
        // their text changes only through the pickers.
        findViewById<View>(R.id.profile_nationality).findViewById<TextInputEditText>(R.id.edit_text).isLongClickable =
            false
        findViewById<View>(R.id.profile_c_o_r).findViewById<TextInputEditText>(R.id.edit_text).isLongClickable =
            false
        findViewById<View>(R.id.profile_email).findViewById<TextInputEditText>(R.id.edit_text).isLongClickable =
            false
        findViewById<View>(R.id.idealz_profile_d_o_b).findViewById<TextInputEditText>(R.id.edit_text).isLongClickable =
            false

        // For Arabic, the dial code and number are aligned to the view's end edge. This check
        // ignores case, while the country-file choice below matches "ar" exactly.
        if (AppSharedPreferences.userLanguage.equals("ar", ignoreCase = true)) {
            findViewById<View>(R.id.profile_country_code).findViewById<TextInputEditText>(R.id.edit_text).textAlignment =
                View.TEXT_ALIGNMENT_VIEW_END
            findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).textAlignment =
                View.TEXT_ALIGNMENT_VIEW_END
        }

        // Each prefilled field also has its TextInputLayout shifted down 8dp. The same shift is
        // applied to the birth date after a pick in openDobPicker.
        findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text)
            .setText(AppSharedPreferences.userName)
        findViewById<View>(R.id.profile_first_name).findViewById<TextInputLayout>(R.id.text_input).translationY =
            UIHelper.dpToPx(8).toFloat()

        findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text)
            .setText(AppSharedPreferences.userLastName)
        findViewById<View>(R.id.profile_last_name).findViewById<TextInputLayout>(R.id.text_input).translationY =
            UIHelper.dpToPx(8).toFloat()

        findViewById<View>(R.id.profile_email).findViewById<TextInputEditText>(R.id.edit_text)
            .setText(AppSharedPreferences.userEmail)
        findViewById<View>(R.id.profile_email).findViewById<TextInputLayout>(R.id.text_input).translationY =
            UIHelper.dpToPx(8).toFloat()

        findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text)
            .setText(AppSharedPreferences.userPhone)
        findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input).translationY =
            UIHelper.dpToPx(8).toFloat()

        findViewById<View>(R.id.profile_country_code).findViewById<TextInputEditText>(R.id.edit_text)
            .setText(AppSharedPreferences.userCountryCode)
        findViewById<View>(R.id.profile_country_code).findViewById<TextInputLayout>(R.id.text_input).translationY =
            UIHelper.dpToPx(8).toFloat()

        findViewById<View>(R.id.idealz_profile_d_o_b).findViewById<TextInputEditText>(R.id.edit_text)
            .setText(AppSharedPreferences.userDateOfBirth)
        findViewById<View>(R.id.idealz_profile_d_o_b).findViewById<TextInputLayout>(R.id.text_input).translationY =
            UIHelper.dpToPx(8).toFloat()

        findViewById<View>(R.id.profile_email).findViewById<TextInputEditText>(R.id.edit_text)
            .setTextColor(ContextCompat.getColor(this, R.color.colorLightText))

        // Null until a country in the list matches the stored code. When nothing matches, the
        // field stays empty and unshifted, but the stored code is still sent on submit.
        var userNationalityObject: CountryInfo? = null
        var userCOROBject: CountryInfo? = null

        // The Arabic country file is used only when the language is exactly "ar"; any other value,
        // including null, loads the English file. The JSON is read and parsed again on every call
        // to initViews.
        val countriesList = if (AppSharedPreferences.userLanguage
                .equals("ar")
        ) {
            Gson().fromJson<CountriesList>(
                resources.openRawResource(R.raw.ar_country_codes).bufferedReader().use { it.readText() },
                CountriesList::class.java
            )
        } else {
            Gson().fromJson<CountriesList>(
                resources.openRawResource(R.raw.en_country_codes).bufferedReader().use { it.readText() },
                CountriesList::class.java
            )
        }

        // find returns the first entry whose three_letter_code equals the stored nationality.
        countriesList.countriesList.find { it.three_letter_code == AppSharedPreferences.userNationality }
            ?.let {
                userNationalityObject = it
            }
        countriesList.countriesList.find { it.three_letter_code == AppSharedPreferences.userCountry }
            ?.let {
                userCOROBject = it
            }
        userNationalityObject?.let {
            findViewById<View>(R.id.profile_nationality).findViewById<TextInputEditText>(R.id.edit_text)
                .setText(it.name)
            findViewById<View>(R.id.profile_nationality).findViewById<TextInputLayout>(R.id.text_input).translationY =
                UIHelper.dpToPx(8).toFloat()
        }
        userCOROBject?.let {
            findViewById<View>(R.id.profile_c_o_r).findViewById<TextInputEditText>(R.id.edit_text)
                .setText(it.name)
            findViewById<View>(R.id.profile_c_o_r).findViewById<TextInputLayout>(R.id.text_input).translationY =
                UIHelper.dpToPx(8).toFloat()
        }

        // A stored gender other than male or female, in any case, leaves both boxes unchecked, and
        // submit then sends gender 0. The checkbox listeners are attached later, so these
        // assignments do not trigger them.
        if (AppSharedPreferences.userGender.equals("male", ignoreCase = true)) {
            findViewById<AppCompatCheckBox>(R.id.profile_male_check_box).isChecked = true
        }
        if (AppSharedPreferences.userGender.equals("female", ignoreCase = true)) {
            findViewById<AppCompatCheckBox>(R.id.profile_female_check_box).isChecked = true
        }

        // The activity is the watcher for the three picker fields. Its onTextChanged re-checks the
        // form when a picker writes a new value.
        findViewById<View>(R.id.profile_country_code).findViewById<TextInputEditText>(R.id.edit_text)
            .addTextChangedListener(this)
        findViewById<View>(R.id.profile_nationality).findViewById<TextInputEditText>(R.id.edit_text)
            .addTextChangedListener(this)
        findViewById<View>(R.id.profile_c_o_r).findViewById<TextInputEditText>(R.id.edit_text)
            .addTextChangedListener(this)

        // The update button starts hidden even if every prefilled value is valid. It appears only
        // after some watcher or listener re-runs the checks.
        setUpdateButtonEnabled(false)

        findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Only a one-character text is cleaned. A lone space is removed, so a name
                    // cannot start with a space typed into an empty field, while "a b" is left
                    // alone. The setText re-enters this watcher with an empty string, whose length
                    // 0 ends the recursion.
                    if (s.toString().length == 1) {
                        val finalString = s.toString().replace(" ", "")
                        if (s.toString() != finalString) {
                            findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text)
                                .setText(finalString)
                            findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text)
                                .setSelection(finalString.length)
                        }
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // The && short-circuits. If the first name fails, the later validators are not
                    // called at all. With showError false, the validators still clear errors and
                    // restore hints on their valid branches, and validateMobileNumber may reset
                    // phoneNumChanged.
                    setUpdateButtonEnabled(
                        validateFirstName(false)
                                && validateLastName(false)
                                && validateMobileNumber(false)
                                && validateDOB(false)
                    )
                }
            })

        findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().length == 1) {
                        val finalString = s.toString().replace(" ", "")
                        if (s.toString() != finalString) {
                            findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text)
                                .setText(finalString)
                            findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text)
                                .setSelection(finalString.length)
                        }
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // The same four checks as the first-name watcher, in a different order; the
                    // result is the same, but which validators run before a failure differs.
                    setUpdateButtonEnabled(
                        validateLastName(false)
                                && validateFirstName(false)
                                && validateMobileNumber(false)
                                && validateDOB(false)
                    )
                }
            })

        findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // The flag is raised before validating, so this edit is judged by the
                    // changed-number rules of validateMobileNumber.
                    phoneNumChanged = true
                    setUpdateButtonEnabled(
                        validateFirstName(false)
                                && validateLastName(false)
                                && validateMobileNumber(false)
                                && validateDOB(false)
                    )
                }
            })

        // On losing focus, the old error is cleared before validateFirstName(true) runs, so the
        // message shown matches the current text. Gaining focus highlights this field and fades
        // the others in the list.
        findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text)
            .onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                findViewById<View>(R.id.profile_first_name).findViewById<TextInputLayout>(R.id.text_input).error =
                    null
                validateFirstName(true)
                findViewById<View>(R.id.profile_first_name).findViewById<RelativeLayout>(R.id.edit_text_parent)
                    .background =
                    ContextCompat.getDrawable(this, R.drawable.text_input_focus_out_background)
            } else {
                findViewById<View>(R.id.profile_first_name).findViewById<RelativeLayout>(R.id.edit_text_parent)
                    .background =
                    ContextCompat.getDrawable(this, R.drawable.text_input_enabled_background)
                TextInputHelper.fadeoutOtherTextInputFields(
                    findViewById<View>(R.id.profile_first_name).findViewById(
                        R.id.edit_text_parent
                    )!!, editTextRootViewReferences, this
                )
            }
        }
        // Same focus behaviour as the first name, applied to the last-name field.
        findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text)
            .onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                findViewById<View>(R.id.profile_last_name).findViewById<TextInputLayout>(R.id.text_input).error =
                    null
                validateLastName(true)
                findViewById<View>(R.id.profile_last_name).findViewById<RelativeLayout>(R.id.edit_text_parent)
                    .background =
                    ContextCompat.getDrawable(this, R.drawable.text_input_focus_out_background)
            } else {
                findViewById<View>(R.id.profile_last_name).findViewById<RelativeLayout>(R.id.edit_text_parent)
                    .background =
                    ContextCompat.getDrawable(this, R.drawable.text_input_enabled_background)
                TextInputHelper.fadeoutOtherTextInputFields(
                    findViewById<View>(R.id.profile_last_name).findViewById(
                        R.id.edit_text_parent
                    )!!, editTextRootViewReferences, this
                )
            }
        }
        // Same focus behaviour for the mobile field. Here validateMobileNumber(true) shows an
        // error only when the number has been edited.
        findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text)
            .onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input).error =
                    null
                validateMobileNumber(true)
                findViewById<View>(R.id.profile_mobile_num).findViewById<RelativeLayout>(R.id.edit_text_parent)
                    .background =
                    ContextCompat.getDrawable(this, R.drawable.text_input_focus_out_background)
            } else {
                findViewById<View>(R.id.profile_mobile_num).findViewById<RelativeLayout>(R.id.edit_text_parent)
                    .background =
                    ContextCompat.getDrawable(this, R.drawable.text_input_enabled_background)
                TextInputHelper.fadeoutOtherTextInputFields(
                    findViewById<View>(R.id.profile_mobile_num).findViewById(R.id.edit_text_parent)!!,
                    editTextRootViewReferences, this
                )
            }
        }

        // Checking one box unchecks the other, which fires the other box's listener with isChecked
        // false. Tapping the checked box leaves both unchecked, which is allowed and later maps to
        // gender 0. Gender only changes the row background, never whether the form is valid.
        findViewById<AppCompatCheckBox>(R.id.profile_male_check_box).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<AppCompatCheckBox>(R.id.profile_female_check_box).isChecked = false
            }
            if (!findViewById<AppCompatCheckBox>(R.id.profile_male_check_box).isChecked && !findViewById<AppCompatCheckBox>(
                    R.id.profile_female_check_box
                ).isChecked
            ) {
                findViewById<LinearLayout>(R.id.profile_gender_select_linear_layout).background =
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.text_input_focus_out_background
                    )
            } else {
                findViewById<LinearLayout>(R.id.profile_gender_select_linear_layout).background =
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.text_input_enabled_background
                    )
            }
            setUpdateButtonEnabled(
                validateLastName(false)
                        && validateFirstName(false)
                        && validateMobileNumber(false)
                        && validateDOB(false)
            )
        }
        findViewById<AppCompatCheckBox>(R.id.profile_female_check_box).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<AppCompatCheckBox>(R.id.profile_male_check_box).isChecked = false
            }
            if (!findViewById<AppCompatCheckBox>(R.id.profile_male_check_box).isChecked && !findViewById<AppCompatCheckBox>(
                    R.id.profile_female_check_box
                ).isChecked
            ) {
                findViewById<LinearLayout>(R.id.profile_gender_select_linear_layout).background =
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.text_input_focus_out_background
                    )
            } else {
                findViewById<LinearLayout>(R.id.profile_gender_select_linear_layout).background =
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.text_input_enabled_background
                    )
            }
            setUpdateButtonEnabled(
                validateLastName(false)
                        && validateFirstName(false)
                        && validateMobileNumber(false)
                        && validateDOB(false)
            )
        }

        // This button is the one shown while the form is invalid. Because of short-circuiting,
        // only the first failing validator shows its error. For example, an empty first name is
        // flagged while the last name is not checked on that tap. The view then scrolls to the
        // top.
        findViewById<MaterialButton>(R.id.disabled_update_button).setOnClickListener {
            UIHelper.hideSoftKeyboard(this)
            if (!(validateFirstName(true)
                && validateLastName(true)
                && validateMobileNumber(true)
                && validateDOB(true))
            ) {
                findViewById<NestedScrollView>(R.id.profile_parent_scroll_view).fullScroll(
                    View.FOCUS_UP
                )
            }
        }

        // Reached only while all four checks passed on the last re-check, since this button is
        // hidden otherwise.
        findViewById<MaterialButton>(R.id.update_button).setOnClickListener {

            AnalyticsHelper.logFireBaseInteractionEvent("Update Profile")

            // Phone and dial code are read first because they decide which request is built.
            userProfileParams.phone_mobile =
                findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
            userProfileParams.suffix =
                findViewById<View>(R.id.profile_country_code).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
            userProfileParams.c_preferredLanguage = AppSharedPreferences.userLanguage!!
            // An exact match of both the number and the dial code with the stored values skips
            // verification and updates at once. Any difference, even in the dial code alone, goes
            // through OTP.
            if (userProfileParams.phone_mobile == AppSharedPreferences.userPhone && userProfileParams.suffix == AppSharedPreferences.userCountryCode) {
                userProfileParamsNoPhone.first_name =
                    findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
                userProfileParamsNoPhone.last_name =
                    findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
                // Gender is encoded as 1 for male, 2 for female and 0 for neither.
                if (findViewById<AppCompatCheckBox>(R.id.profile_male_check_box).isChecked) {
                    userProfileParamsNoPhone.gender = 1
                } else if (findViewById<AppCompatCheckBox>(R.id.profile_female_check_box).isChecked) {
                    userProfileParamsNoPhone.gender = 2
                } else {
                    userProfileParamsNoPhone.gender = 0
                }
                userProfileParamsNoPhone.c_countryOfResidence = selectedCountryCode
                userProfileParamsNoPhone.c_nationality = selectedNationalityCode

                // The progress dialog stays up until a ProfileView callback or onResume hides it.
                UIHelper.showProgressDialog(
                    ContentHelper.fetchString("updating_profile_please_wait", this),
                    this
                )
                profilePresenter.updateUser(userProfileParamsNoPhone, this)
            } else {
                userProfileParams.first_name =
                    findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
                userProfileParams.last_name =
                    findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
                if (findViewById<AppCompatCheckBox>(R.id.profile_male_check_box).isChecked) {
                    userProfileParams.gender = 1
                } else if (findViewById<AppCompatCheckBox>(R.id.profile_female_check_box).isChecked) {
                    userProfileParams.gender = 2
                } else {
                    userProfileParams.gender = 0
                }
                // The full request keeps these values so the OTP screen can receive a complete
                // profile.
                userProfileParams.c_countryOfResidence = selectedCountryCode
                userProfileParams.c_nationality = selectedNationalityCode
                UIHelper.showProgressDialog(
                    ContentHelper.fetchString("sending_verification_code_msg", this),
                    this
                )
                // The number to verify is the dial code joined directly to the digits. For
                // example, suffix "971" and phone "501234567" give "971501234567".
                profilePresenter.sendOTP(
                    userProfileParams.suffix + userProfileParams.phone_mobile,
                    userProfileParams.suffix
                )
            }
        }

        // The key string passed to each picker comes back in the CountryOrCodeSelected event and
        // picks the branch in the subscription below.
        findViewById<View>(R.id.profile_nationality).findViewById<TextInputEditText>(R.id.edit_text)
            .setOnClickListener {
                NavigationHelper.startSelectCountryActivity(this, false, "select_nationality")
            }

        // If the stored residence is "ARE", only a power user may change it. For anyone else the
        // field is dimmed to half opacity and gets no click listener, and since it is not
        // focusable it cannot be edited at all.
        if (AppSharedPreferences.userProfileInfo.c_countryOfResidence == "ARE") {
            if (AppSharedPreferences.userProfileInfo.c_isPowerUser) {
                findViewById<View>(R.id.profile_c_o_r).findViewById<TextInputEditText>(R.id.edit_text)
                    .setOnClickListener {
                        NavigationHelper.startSelectCountryActivity(this, true, "select_c_o_r")
                    }
            } else {
                findViewById<View>(R.id.profile_c_o_r).alpha = 0.5F
            }
        } else {
            findViewById<View>(R.id.profile_c_o_r).findViewById<TextInputEditText>(R.id.edit_text)
                .setOnClickListener {
                    NavigationHelper.startSelectCountryActivity(this, true, "select_c_o_r")
                }
        }

        findViewById<View>(R.id.profile_country_code).findViewById<TextInputEditText>(R.id.edit_text)
            .setOnClickListener {
                NavigationHelper.startSelectCountryActivity(this, true, "select_country_code")
            }

        // This button sits in the layout shown after a successful update and just closes the
        // screen.
        findViewById<MaterialButton>(R.id.profile_updated_ok_button).setOnClickListener {
            finish()
        }

        // The field is looked up again here and handed to openDobPicker, which writes the chosen
        // date into it.
        findViewById<View>(R.id.idealz_profile_d_o_b).findViewById<TextInputEditText>(R.id.edit_text)
            .setOnClickListener {
                val dOBField =
                    findViewById<View>(R.id.idealz_profile_d_o_b).findViewById<TextInputEditText>(R.id.edit_text)
                openDobPicker(dOBField)
            }

        // Any UserProfileModified event, including the one published by
        // onUserProfileUpdatedSuccessfully, swaps the form for the success layout.
        userProfileUpdatedDisposable =
            RxBus.listen(RxEvents.UserProfileModified::class.java).subscribe {
                showProfileUpdateSuccessLayout()
            }

        // Selections are routed by key, and unknown keys are ignored. A dial code only changes the
        // field text, while nationality and residence also replace the codes sent on submit. Each
        // setText fires the activity's watcher, which re-checks the form.
        countryOrCodeSelectedDisposable =
            RxBus.listen(RxEvents.CountryOrCodeSelected::class.java).subscribe {
                when (it.key) {
                    "select_nationality" -> {
                        selectedNationalityCode = it.countryInfo.three_letter_code
                        findViewById<View>(R.id.profile_nationality).findViewById<TextInputEditText>(
                            R.id.edit_text
                        )
                            .setText(it.countryInfo.name)
                    }
                    "select_country_code" -> {
                        findViewById<View>(R.id.profile_country_code).findViewById<TextInputEditText>(
                            R.id.edit_text
                        )
                            .setText(it.countryInfo.dial_code)
                    }
                    "select_c_o_r" -> {
                        selectedCountryCode = it.countryInfo.three_letter_code
                        findViewById<View>(R.id.profile_c_o_r).findViewById<TextInputEditText>(R.id.edit_text)
                            .setText(it.countryInfo.name)
                    }
                }
            }

        // This value is read only in onResume, to decide whether to hide the progress dialog.
        sendingOtpDisposable = RxBus.listen(RxEvents.SendingOTP::class.java).subscribe {
            sendingOTP = it.sendingOtp
        }

        findViewById<ImageView>(R.id.profile_back).setOnClickListener {
            finish()
        }
    }

    /**
     * Opens a date picker that starts on, and cannot go past, the date eighteen years before
     * today; for a day D of year Y, the latest allowed date is day D of year Y minus 18. The
     * chosen date is written into the field and into both request objects.
     */
    private fun openDobPicker(dobTextView: TextView) {
        val calendar = GregorianCalendar.getInstance(Locale.ENGLISH)
        // The same calendar serves as the picker's first date and, through maxDate, as its upper
        // limit.
        calendar.add(Calendar.YEAR, -18)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val dateListener =
            DatePickerDialog.OnDateSetListener { datePicker, year, month, dayOfMonth ->
                val selectedDateCalendar = GregorianCalendar.getInstance()
                selectedDateCalendar.set(year, month, dayOfMonth)
                val selectedDate = selectedDateCalendar.time
                // Dates are stored as yyyy-MM-dd, so month index 0 and day 5 give "-01-05".
                // Locale.ENGLISH keeps the output independent of the device locale.
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val chosenDate = sdf.format(selectedDate)
                dobTextView.setText(chosenDate)
                userProfileParams.birthday = chosenDate
                userProfileParamsNoPhone.birthday = chosenDate
                findViewById<View>(R.id.idealz_profile_d_o_b).findViewById<TextInputLayout>(R.id.text_input).translationY =
                    UIHelper.dpToPx(8).toFloat()
                // The re-check runs after the new text is set, so validateDOB sees the picked
                // date.
                setUpdateButtonEnabled(
                    validateFirstName(false)
                            && validateLastName(false)
                            && validateMobileNumber(false)
                            && validateDOB(false)
                )
            }

        val dialog = DatePickerDialog(
            this,
            dateListener,
            year,
            month,
            day
        )
        // The dialog can be closed only with its buttons, not by tapping outside or pressing back.
        dialog.setCancelable(false)
        dialog.datePicker.maxDate = calendar.time.time
        dialog.show()
        // getButton returns the dialog's buttons only once the dialog has been shown, so the
        // colours are set after show.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.colorPrimaryDark
            )
        )
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
    }

    /**
     * Hides the whole form and shows the confirmation layout with its OK button.
     */
    private fun showProfileUpdateSuccessLayout() {
        findViewById<NestedScrollView>(R.id.profile_parent_scroll_view).visibility = View.GONE
        findViewById<LinearLayout>(R.id.profile_updated_linear_layout).visibility = View.VISIBLE
    }

    /**
     * Returns true only for a last name of at least two characters, counting spaces; "A" fails and
     * "Al" passes. With showError true, a failure puts a single space in the error, which marks
     * the field as errored, and shows the message through the hint. On success the error and hint
     * are always reset, whatever showError is.
     */
    private fun validateLastName(showError: Boolean): Boolean {
        var isValid = false
        if (findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
            if (showError) {
                findViewById<View>(R.id.profile_last_name).findViewById<TextInputLayout>(R.id.text_input).error =
                    " "
                findViewById<View>(R.id.profile_last_name).findViewById<TextInputLayout>(R.id.text_input).hint =
                    ContentHelper.fetchString("last_name_required", this)
            }
        } else {
            if (findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text).text.toString().length < 2) {
                if (showError) {
                    findViewById<View>(R.id.profile_last_name).findViewById<TextInputLayout>(R.id.text_input).error =
                        " "
                    findViewById<View>(R.id.profile_last_name).findViewById<TextInputLayout>(R.id.text_input).hint =
                        ContentHelper.fetchString("last_name_at_least_two_char_error", this)
                }
            } else {
                findViewById<View>(R.id.profile_last_name).findViewById<TextInputLayout>(R.id.text_input).error =
                    null
                findViewById<View>(R.id.profile_last_name).findViewById<TextInputLayout>(R.id.text_input).hint =
                    ContentHelper.fetchString("last_name", this)
                isValid = true
            }
        }
        return isValid
    }

    /**
     * Same rules and error display as validateLastName, applied to the first-name field. For
     * example, "J" fails with the two-character message and "Jo" passes.
     */
    private fun validateFirstName(showError: Boolean): Boolean {
        var isValid = false
        if (findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
            if (showError) {
                findViewById<View>(R.id.profile_first_name).findViewById<TextInputLayout>(R.id.text_input).error =
                    " "
                findViewById<View>(R.id.profile_first_name).findViewById<TextInputLayout>(R.id.text_input).hint =
                    ContentHelper.fetchString("first_name_required", this)
            }
        } else {
            if (findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text).text.toString().length < 2) {
                if (showError) {
                    findViewById<View>(R.id.profile_first_name).findViewById<TextInputLayout>(R.id.text_input).error =
                        " "
                    findViewById<View>(R.id.profile_first_name).findViewById<TextInputLayout>(R.id.text_input).hint =
                        ContentHelper.fetchString("first_name_at_least_two_char_error", this)
                }
            } else {
                findViewById<View>(R.id.profile_first_name).findViewById<TextInputLayout>(R.id.text_input).error =
                    null
                findViewById<View>(R.id.profile_first_name).findViewById<TextInputLayout>(R.id.text_input).hint =
                    ContentHelper.fetchString("first_name", this)
                isValid = true
            }
        }
        return isValid
    }

    private fun validateMobileNumber(showError: Boolean): Boolean {
        // While phoneNumChanged is false the stored number counts as valid, so a user who never
        // touches this field can still save. Once the field is edited, only a non-empty number of
        // 5 to 11 characters that differs from the stored phone returns true. For example, "12345"
        // passes, a 12-character number fails, and retyping the stored number fails once, then
        // counts as unchanged.
        if (phoneNumChanged) {
            // An emptied field returns false and leaves phoneNumChanged true.
            if (findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
                if (showError) {
                    findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input).error =
                        " "
                    findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input).hint =
                        ContentHelper.fetchString("mobile_number_required", this)
                }
            } else {
                val checkedLength =
                    findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(
                        R.id.edit_text
                    ).text.toString().length
                if (5 <= checkedLength && checkedLength < 12) {
                    if (findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(
                            R.id.edit_text
                        ).text.toString() != AppSharedPreferences.userPhone
                    ) {
                        findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input).error =
                            null
                        findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input).hint =
                            ContentHelper.fetchString("mobile_no", this)
                        return true
                    }
                    // Back to the stored number: it counts as unchanged from the next check on.
                    phoneNumChanged = false
                } else {
                    // A length outside the range gets an error only when the text also differs
                    // from the stored phone. A stored number of unusual length therefore fails
                    // quietly, with no message.
                    if (showError && findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputEditText>(
                            R.id.edit_text
                        ).text.toString() != AppSharedPreferences.userPhone
                    ) {
                        findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input).error =
                            " "
                        findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input).hint =
                            ContentHelper.fetchString("invalid_num", this)
                    }
                }
            }
        } else {
            return true
        }
        return false
    }

    /**
     * Any non-empty text counts as valid. The date format is not checked here, since this field is
     * filled only from the stored date or from the picker.
     */
    private fun validateDOB(showError: Boolean): Boolean {
        var isValid = false
        if (findViewById<View>(R.id.idealz_profile_d_o_b).findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
            if (showError) {
                findViewById<View>(R.id.idealz_profile_d_o_b).findViewById<TextInputLayout>(R.id.text_input).error =
                    " "
                findViewById<View>(R.id.idealz_profile_d_o_b).findViewById<TextInputLayout>(R.id.text_input).hint =
                    ContentHelper.fetchString("dob_required", this)
            }
        } else {
            findViewById<View>(R.id.idealz_profile_d_o_b).findViewById<TextInputLayout>(R.id.text_input).error =
                null
            findViewById<View>(R.id.idealz_profile_d_o_b).findViewById<TextInputLayout>(R.id.text_input).hint =
                ContentHelper.fetchString("dob", this)
            isValid = true

        }
        return isValid
    }

    /**
     * Two separate buttons take turns being visible, with exactly one shown at a time. The
     * disabled one handles taps on an invalid form, the other submits.
     */
    private fun setUpdateButtonEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            findViewById<MaterialButton>(R.id.disabled_update_button).visibility = View.GONE
            findViewById<MaterialButton>(R.id.update_button).visibility = View.VISIBLE
        } else {
            findViewById<MaterialButton>(R.id.disabled_update_button).visibility = View.VISIBLE
            findViewById<MaterialButton>(R.id.update_button).visibility = View.GONE
        }
    }

    /**
     * Runs for the country code, nationality and residence fields. The country code does not feed
     * any validator, but a change still re-checks the whole form.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        setUpdateButtonEnabled(
            validateFirstName(false)
                    && validateLastName(false)
                    && validateMobileNumber(false)
                    && validateDOB(false)
        )
    }

    /**
     * After success, the published event is picked up by this activity's own subscription, which
     * shows the success layout. Calling onResume directly then repeats the notch setup, the dialog
     * check and the screen-view log.
     */
    override fun onUserProfileUpdatedSuccessfully() {
        UIHelper.hideProgressDialog()
        AnalyticsHelper.personalizeCustomer(this)
        RxBus.publish(RxEvents.UserProfileModified())
        onResume()
    }

    /**
     * The message from the failed request is shown in an alert, and the form stays open for
     * another try.
     */
    override fun onUpdateUserProfileFailed(msg: String) {
        UIHelper.hideProgressDialog()
        AlertHelper.showAlert(this, msg)
        onResume()
    }

    /**
     * Called when the code has been sent. The remote string "otp_enabled_new" decides what
     * follows: "yes", in any case, passes the full request with its pin id to the OTP screen;
     * anything else updates at once, filling the no-phone request exactly as the unchanged-phone
     * path does.
     */
    override fun onOTPSentSuccessfully(apiResponse: VerifyPhoneAPIResponse) {
        UIHelper.hideProgressDialog()
        servicePinId = apiResponse.c_pinID ?: ""
        if (ContentHelper.fetchString(
                "otp_enabled_new",
                this
            ).equals("yes", ignoreCase = true)
        ) {
            userProfileParams.c_pinID = servicePinId
            NavigationHelper.startOTPActivityForUpdateProfile(this, userProfileParams)
        } else {
            userProfileParamsNoPhone.first_name =
                findViewById<View>(R.id.profile_first_name).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
            userProfileParamsNoPhone.last_name =
                findViewById<View>(R.id.profile_last_name).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
            if (findViewById<AppCompatCheckBox>(R.id.profile_male_check_box).isChecked) {
                userProfileParamsNoPhone.gender = 1
            } else if (findViewById<AppCompatCheckBox>(R.id.profile_female_check_box).isChecked) {
                userProfileParamsNoPhone.gender = 2
            } else {
                userProfileParamsNoPhone.gender = 0
            }
            userProfileParamsNoPhone.c_countryOfResidence = selectedCountryCode
            userProfileParamsNoPhone.c_nationality = selectedNationalityCode
            userProfileParams.c_pinID = servicePinId
            UIHelper.showProgressDialog(
                ContentHelper.fetchString("updating_profile_please_wait", this),
                this
            )
            profilePresenter.updateUser(userProfileParamsNoPhone, this)
        }
    }

    /**
     * Unlike the profile-update callbacks, this one does not call onResume.
     */
    override fun onOTPFailed(message: String) {
        UIHelper.hideProgressDialog()
        AlertHelper.showAlert(this, message)
    }

    /**
     * Disposing the three subscriptions stops later bus events from reaching the views of a
     * destroyed activity. The isDisposed checks skip any that are already disposed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!userProfileUpdatedDisposable.isDisposed) userProfileUpdatedDisposable.dispose()
        if (!countryOrCodeSelectedDisposable.isDisposed) countryOrCodeSelectedDisposable.dispose()
        if (!sendingOtpDisposable.isDisposed) sendingOtpDisposable.dispose()
    }

    /**
     * Also called directly by the update callbacks. A progress dialog stays open while an OTP send
     * is in progress, and is otherwise hidden here.
     */
    override fun onResume() {
        super.onResume()
        UIHelper.setNotchMode(this)
        if (!sendingOTP) {
            UIHelper.hideProgressDialog()
        }
        AnalyticsHelper.logEventsScreenView(this, "Profile")
    }

    /**
     * The activity's other TextWatcher methods have nothing to do; only onTextChanged acts.
     */
    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
