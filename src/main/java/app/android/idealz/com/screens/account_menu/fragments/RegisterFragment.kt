/*
 * Runs the registration form. It wires up name, email, password, country-code and mobile fields, a
 * gender pair, a terms toggle and three OTP-channel cards, and keeps a pair of buttons in step so
 * the working submit button shows only when every check passes. On submit it copies the fields
 * into one RegisterUserParams, and the presenter first registers a guest user. Depending on the
 * fetched otp_enabled_new flag, the fragment then either requests an OTP and opens the OTP screen,
 * or completes registration directly. Results come back through the RegisterView callbacks, while
 * country picks and OTP-sending state arrive as RxBus events that are subscribed in initViews and
 * disposed in onDestroy.
 */
package app.android.idealz.com.screens.account_menu.fragments

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat

import app.android.idealz.com.BaseFragment
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.AttributedTextHelper
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.custom.TextInputHelper
import app.android.idealz.com.models.CountriesList
import app.android.idealz.com.network.models.request.RegisterUserParams
import app.android.idealz.com.network.models.response.SendOTPResponse
import app.android.idealz.com.screens.account_menu.RegisterPresenter
import app.android.idealz.com.screens.account_menu.RegisterView

import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import io.reactivex.disposables.Disposable

/**
 * Acts as both the Fragment and the RegisterView. RegisterPresenter is handed this instance and
 * reports each network outcome through the overridden callbacks at the bottom, and each callback
 * starts the next step of the registration chain or ends it.
 */
class RegisterFragment: BaseFragment(), RegisterView {

    /**
     * Created in onViewCreated before initViews, so every listener and callback that reaches the
     * presenter finds it set. Reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var registerPresenter: RegisterPresenter
    /**
     * Assigned in initViews and released in onDestroy together with the other two subscriptions.
     */
    private lateinit var signInEventDisposable: Disposable
    /**
     * True after the presenter reports that the entered email already has a profile. While it is
     * true, validateEmail returns false before any format check, which keeps the submit button
     * hidden. Any edit to the email text sets it back to false.
     */
    private var profileExists = false
    /**
     * Starts as a default CountryInfo and is replaced whenever a country pick with the key
     * select_country_code arrives over RxBus.
     */
    private var selectedCountry: CountriesList.CountryInfo = CountriesList.CountryInfo()
    private lateinit var countryOrCodeSelectedDisposable: Disposable
    /**
     * Follows the latest RxBus SendingOTP event and is set back to false in both OTP callbacks.
     * onResume leaves the progress dialog on screen while this is true.
     */
    private var sendingOtp = false
    private lateinit var sendingOtpDisposable: Disposable
    /**
     * One params object is reused for every submit. The button handler overwrites its fields, the
     * callbacks add the OTP values and channel, and this same instance goes to the OTP screen or
     * to registerUser.
     */
    private val registerUserParams = RegisterUserParams()
    /**
     * Empty until onGuestUserRegisteredSuccessfully stores the token returned by guest
     * registration. It is then forwarded to the OTP screen.
     */
    private var guestAuthToken = ""
    /**
     * serviceType and serviceID hold the OTP response's serviceType and pinID, with null mapped to
     * an empty string. The non-OTP branch copies them as they stand, so they stay empty there
     * unless an earlier OTP send filled them.
     */
    private var serviceType = ""
    private var serviceID = ""

    /**
     * Set to sms, email or whatsapp by the channel cards. An empty value means no channel, which
     * validateOTPMethod treats as failing. Because initViews ends by clicking the sms card, the
     * value is sms as soon as setup finishes.
     */
    private var otpVerificationMethod = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to the container, since the fragment manager adds the
        // returned view itself; container only supplies layout params for the root.
        val view: View = inflater.inflate(R.layout.fragment_register, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter gets this fragment as its view plus the context, and it must exist before
        // the listeners installed by initViews can call it.
        registerPresenter = RegisterPresenter(this, requireContext())
        // Runs after the view exists because initViews looks up every widget through requireView()
        // and ends with a programmatic card click.
        initViews()
    }

    /**
     * All lookups go through requireView(), so this method and every listener it installs must run
     * only while the fragment has a view. Each listener looks its widgets up by id again on every
     * call instead of caching them.
     */
    private fun initViews() {
        // The title description is fetched content text in which the array's token is drawn in the
        // parsed colour by AttributedTextHelper.
        requireView().findViewById<TextView>(R.id.register_title_desc).setText(
            AttributedTextHelper.getAttributedStringWithColor(
                ContentHelper.fetchString(
                    "register_screen_title_description",
                    requireContext()
                ),
                arrayOf("AED5"),
                Color.parseColor("#FF006B")
            )
        )
        // The seven input containers, gender row included. Each focus listener below passes this
        // list, together with its own container, to TextInputHelper.fadeoutOtherTextInputFields.
        val textInputFields = listOf<ViewGroup>(
            requireView().findViewById<View>(R.id.register_first_name)
                .findViewById<RelativeLayout>(R.id.edit_text_parent),
            requireView().findViewById<View>(R.id.register_last_name)
                .findViewById<RelativeLayout>(R.id.edit_text_parent),
            requireView().findViewById<LinearLayout>(R.id.register_gender_select_linear_layout),
            requireView().findViewById<View>(R.id.register_email)
                .findViewById<RelativeLayout>(R.id.edit_text_parent),
            requireView().findViewById<View>(R.id.register_password)
                .findViewById<RelativeLayout>(R.id.edit_text_parent),
            requireView().findViewById<View>(R.id.register_country_code)
                .findViewById<RelativeLayout>(R.id.edit_text_parent),
            requireView().findViewById<View>(R.id.register_mobile_num)
                .findViewById<RelativeLayout>(R.id.edit_text_parent)
        )

        // Hints come from ContentHelper keys rather than layout text. The validators swap a hint
        // for an error message and put these same keys back on success, so a key changed here must
        // also change in the matching validator.
        requireView().findViewById<View>(R.id.register_first_name)
            .findViewById<TextInputLayout>(R.id.text_input).hint =
            ContentHelper.fetchString("first_name", requireContext())
        requireView().findViewById<View>(R.id.register_last_name)
            .findViewById<TextInputLayout>(R.id.text_input).hint =
            ContentHelper.fetchString("last_name", requireContext())
        requireView().findViewById<View>(R.id.register_email)
            .findViewById<TextInputLayout>(R.id.text_input).hint =
            ContentHelper.fetchString("email_address", requireContext())
        requireView().findViewById<View>(R.id.register_password)
            .findViewById<TextInputLayout>(R.id.text_input).hint =
            ContentHelper.fetchString("password", requireContext())
        requireView().findViewById<View>(R.id.register_mobile_num)
            .findViewById<TextInputLayout>(R.id.text_input).hint =
            ContentHelper.fetchString("mobile_no", requireContext())
        requireView().findViewById<View>(R.id.register_country_code)
            .findViewById<TextInputLayout>(R.id.text_input).hint =
            ContentHelper.fetchString("country_code", requireContext())
        // The submit button's label is fetched content; the disabled twin keeps its layout text.
        requireView().findViewById<MaterialButton>(R.id.register_button).text =
            ContentHelper.fetchString("next", requireContext())

        // The country code is prefilled from the uae_country_code content string. No validator
        // checks this field, and on submit its text goes into both phone_mobile and suffix.
        requireView().findViewById<View>(R.id.register_country_code)
            .findViewById<TextInputEditText>(R.id.edit_text).setText(
                ContentHelper.fetchString(
                    "uae_country_code",
                    requireContext()
                )
            )
        // Only the characters 0 to 9 are accepted by the key listener on the mobile number.
        requireView().findViewById<View>(R.id.register_mobile_num)
            .findViewById<TextInputEditText>(R.id.edit_text).keyListener =
            DigitsKeyListener.getInstance("0123456789")
        // The keyboard shows a Done action on the last text field.
        requireView().findViewById<View>(R.id.register_mobile_num)
            .findViewById<TextInputEditText>(R.id.edit_text).imeOptions =
            EditorInfo.IME_ACTION_DONE
        // Each field's input type picks its keyboard variant: person name for both names, email
        // address, password, and number for the mobile field.
        requireView().findViewById<View>(R.id.register_first_name)
            .findViewById<TextInputEditText>(R.id.edit_text).inputType =
            (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
        requireView().findViewById<View>(R.id.register_last_name)
            .findViewById<TextInputEditText>(R.id.edit_text).inputType =
            (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
        requireView().findViewById<View>(R.id.register_email)
            .findViewById<TextInputEditText>(R.id.edit_text).inputType =
            (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        requireView().findViewById<View>(R.id.register_password)
            .findViewById<TextInputEditText>(R.id.edit_text).inputType =
            (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        // The mobile number field is given the number input class after its digit key listener.
        requireView().findViewById<View>(R.id.register_mobile_num)
            .findViewById<TextInputEditText>(R.id.edit_text).inputType =
            (InputType.TYPE_CLASS_NUMBER)

        // Captured so the anonymous TextWatcher and InputFilter objects below can reach fragment
        // members, because inside an object expression `this` refers to that object and not to the
        // fragment.
        val fragment = this

        // When the saved UI language is "ar" (compared case-insensitively), the two numeric fields
        // align their text to the end.
        if (AppSharedPreferences.userLanguage.equals("ar", true)) {
            requireView().findViewById<View>(R.id.register_country_code)
                .findViewById<TextInputEditText>(R.id.edit_text).textAlignment =
                View.TEXT_ALIGNMENT_TEXT_END
            requireView().findViewById<View>(R.id.register_mobile_num)
                .findViewById<TextInputEditText>(R.id.edit_text).textAlignment =
                View.TEXT_ALIGNMENT_TEXT_END
        }

        // country code is always filled, so its label is shifted like other filled fields
        requireView().findViewById<View>(R.id.register_country_code)
            .findViewById<TextInputLayout>(R.id.text_input).translationY =
            UIHelper.dpToPx(8).toFloat()
        // The country-code field is not focusable, so a tap reaches the click listener set further
        // down and opens the country picker instead of the keyboard.
        requireView().findViewById<View>(R.id.register_country_code)
            .findViewById<TextInputEditText>(R.id.edit_text).isFocusable =
            false

        // The password field ignores long-presses, so no long-press text menu opens on it.
        requireView().findViewById<View>(R.id.register_password)
            .findViewById<TextInputEditText>(R.id.edit_text).isLongClickable =
            false

        // Each legal text opens its own screen through NavigationHelper, using the hosting
        // activity.
        requireView().findViewById<TextView>(R.id.register_usage_terms_text_view)
            .setOnClickListener {
                NavigationHelper.startDrawTCActivity(fragment.requireActivity())
            }

        requireView().findViewById<TextView>(R.id.register_privacy_policy_text_view)
            .setOnClickListener {
                NavigationHelper.startPrivacyPolicyActivity(fragment.requireActivity())
            }

        // Toggling terms rechecks every rule without showing errors and shows whichever button
        // fits. The && chain stops at the first failure, so later validators run only when all
        // earlier ones pass, including validatePassword's update of the eye icon.
        requireView().findViewById<ToggleButton>(R.id.register_terms_conditions_toggle_button)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                fragment.setRegisterButtonEnabled(
                    fragment.validateFirstName(false) && fragment.validateLastName(
                        false
                    ) && fragment.validateEmail(false) && fragment.validatePassword(
                        false
                    ) && fragment.validateMobileNumber(false) && fragment.validateTermsConditions() && fragment.validateOTPMethod()
                )
            }

        // The agree label flips the toggle, and that fires the checked-change listener above, so
        // the button state follows.
        requireView().findViewById<TextView>(R.id.register_i_agree_text_view)
            .setOnClickListener {
                fragment.requireView()
                    .findViewById<ToggleButton>(R.id.register_terms_conditions_toggle_button).isChecked =
                    !fragment.requireView()
                        .findViewById<ToggleButton>(R.id.register_terms_conditions_toggle_button).isChecked
            }

        // LengthFilter(17) caps the password at 17 characters. The base filter returns null when
        // an edit fits and a trimmed or empty replacement when it does not, so a non-null result
        // means the cap was hit. For example, typing an 18th character returns an empty sequence
        // and switches the hint to the max-17 message in the accent colour.
        requireView().findViewById<View>(R.id.register_password)
            .findViewById<TextInputEditText>(R.id.edit_text).filters = arrayOf(object :
            InputFilter.LengthFilter(17) {
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                val cs = super.filter(source, start, end, dest, dstart, dend)
                if (cs != null) {
                    // This error hint stays in place until a later validatePassword call finds at
                    // least 8 characters and puts back the plain password hint and light colour.
                    fragment.requireView()
                        .findViewById<View>(R.id.register_password)
                        .findViewById<TextInputLayout>(R.id.text_input)
                        .setDefaultHintTextColor(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    fragment.requireContext(),
                                    R.color.colorAccent
                                )
                            )
                        )
                    fragment.requireView()
                        .findViewById<View>(R.id.register_password)
                        .findViewById<TextInputLayout>(R.id.text_input)
                        .setHint(
                            ContentHelper.fetchString(
                                "max_seventeen_chars_allowed_error",
                                fragment.requireContext()
                            )
                        )
                }
                // Returning cs unchanged keeps the standard length-capping behaviour; only the
                // hint is added on top.
                return cs
            }
        })

        // Email watcher. TextWatcher calls onTextChanged before afterTextChanged, so the button
        // check in onTextChanged still sees the previous profile-exists answer, and the reset in
        // afterTextChanged counts from the next check onwards.
        requireView().findViewById<View>(R.id.register_email)
            .findViewById<TextInputEditText>(R.id.edit_text)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Any edit makes an earlier profile-exists answer stale. The next focus loss
                    // with a valid format asks the presenter again.
                    fragment.profileExists = false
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
                    // Only a silent recompute runs here. Email errors appear on focus loss, on a
                    // tap of the disabled button, or from profileExists().
                    fragment.setRegisterButtonEnabled(
                        fragment.validateFirstName(false) && fragment.validateLastName(
                            false
                        ) && fragment.validateEmail(false) && fragment.validatePassword(
                            false
                        ) && fragment.validateMobileNumber(false) && fragment.validateTermsConditions() && fragment.validateOTPMethod()
                    )
                }
            })

        // Name watchers act only when the field holds exactly one character, typically the first
        // keystroke into an empty field. That character is removed if it is outside a-z, A-Z and
        // U+0621–U+064A, and a lone space is removed too. For example, typing '7' or ' ' into an
        // empty field leaves it empty, while a digit typed after letters stays.
        requireView().findViewById<View>(R.id.register_first_name)
            .findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length == 1) {
                    // The pattern keeps letters from both ranges and the space character; anything
                    // else is replaced with nothing.
                    val cs = s.toString().replace("[^a-zA-Z\\u0621-\\u064A ]".toRegex(), "")
                    if (s.toString() == cs) {
                    } else {
                        // setText re-enters this watcher with the cleaned text, which is empty and
                        // so skips the length check. That stops the recursion after one nested
                        // call. setSelection then puts the cursor at the end.
                        fragment.requireView()
                            .findViewById<View>(R.id.register_first_name)
                            .findViewById<TextInputEditText>(R.id.edit_text).setText(cs)
                        fragment.requireView()
                            .findViewById<View>(R.id.register_first_name)
                            .findViewById<TextInputEditText>(R.id.edit_text)
                            .setSelection(cs.length)
                    }
                    // A second pass removes the space that the first pattern lets through, so a
                    // name cannot start with a space.
                    val ics = s.toString().replace(" ", "")
                    if (s.toString() == ics) {
                    } else {
                        fragment.requireView()
                            .findViewById<View>(R.id.register_first_name)
                            .findViewById<TextInputEditText>(R.id.edit_text).setText(ics)
                        fragment.requireView()
                            .findViewById<View>(R.id.register_first_name)
                            .findViewById<TextInputEditText>(R.id.edit_text)
                            .setSelection(ics.length)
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
                // This call only repaints a now-valid hint back to normal. With setError false it
                // never shows an error, so errors appear only on focus loss or on the
                // disabled-button tap.
                fragment.validateFirstName(false)
                fragment.setRegisterButtonEnabled(
                    fragment.validateFirstName(false) && fragment.validateLastName(
                        false
                    ) && fragment.validateEmail(false) && fragment.validatePassword(
                        false
                    ) && fragment.validateMobileNumber(false) && fragment.validateTermsConditions() && fragment.validateOTPMethod()
                )
            }
        })
        // The last-name watcher does the same single-character clean-up as the first-name watcher,
        // acting on its own field.
        requireView().findViewById<View>(R.id.register_last_name)
            .findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length == 1) {
                    val cs = s.toString().replace("[^a-zA-Z\\u0621-\\u064A ]".toRegex(), "")
                    if (s.toString() == cs) {
                    } else {
                        fragment.requireView()
                            .findViewById<View>(R.id.register_last_name)
                            .findViewById<TextInputEditText>(R.id.edit_text).setText(cs)
                        fragment.requireView()
                            .findViewById<View>(R.id.register_last_name)
                            .findViewById<TextInputEditText>(R.id.edit_text).setSelection(cs.length)
                    }
                    // A lone leading space is removed here, as in the first-name watcher.
                    val ics = s.toString().replace(" ", "")
                    if (s.toString() == ics) {
                    } else {
                        fragment.requireView()
                            .findViewById<View>(R.id.register_last_name)
                            .findViewById<TextInputEditText>(R.id.edit_text).setText(ics)
                        fragment.requireView()
                            .findViewById<View>(R.id.register_last_name)
                            .findViewById<TextInputEditText>(R.id.edit_text)
                            .setSelection(ics.length)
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
                // Restores the normal last-name hint once two or more characters are present; it
                // stays silent about errors while typing.
                fragment.validateLastName(false)
                fragment.setRegisterButtonEnabled(
                    fragment.validateFirstName(false) && fragment.validateLastName(
                        false
                    ) && fragment.validateEmail(false) && fragment.validatePassword(
                        false
                    ) && fragment.validateMobileNumber(false) && fragment.validateTermsConditions() && fragment.validateOTPMethod()
                )
            }
        })
        // The password watcher strips spaces anywhere in the text. For example, 'ab cd' becomes
        // 'abcd'.
        requireView().findViewById<View>(R.id.register_password)
            .findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val ics = s.toString().replace(" ", "")
                if (s.toString() == ics) {
                } else {
                    // setText fires the watcher again, but the new text has no spaces, so the
                    // nested call changes nothing. Selection is then moved to the end of the
                    // stripped text.
                    fragment.requireView()
                        .findViewById<View>(R.id.register_password)
                        .findViewById<TextInputEditText>(R.id.edit_text).setText(ics)
                    fragment.requireView()
                        .findViewById<View>(R.id.register_password)
                        .findViewById<TextInputEditText>(R.id.edit_text).setSelection(ics.length)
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
                // While typing, this shows the eye toggle once text is present and restores the
                // plain hint at 8 or more characters, without showing errors.
                fragment.validatePassword(false)
                fragment.setRegisterButtonEnabled(
                    fragment.validateFirstName(false) && fragment.validateLastName(
                        false
                    ) && fragment.validateEmail(false) && fragment.validatePassword(
                        false
                    ) && fragment.validateMobileNumber(false) && fragment.validateTermsConditions() && fragment.validateOTPMethod()
                )
            }
        })

        // The transformation method decides visibility. A non-null method means the text is
        // masked, so this tap unmasks it and shows the closed-eye icon. A null method means plain
        // text, so a new PasswordTransformationMethod masks it again and shows the open-eye icon.
        // The `!!` on text expects the EditText to hold an Editable.
        requireView().findViewById<View>(R.id.register_password)
            .findViewById<ImageView>(R.id.password_toggle).setOnClickListener {
                if (fragment.requireView()
                        .findViewById<View>(R.id.register_password)
                        .findViewById<TextInputEditText>(R.id.edit_text).transformationMethod != null
                ) {
                    fragment.requireView()
                        .findViewById<View>(R.id.register_password)
                        .findViewById<TextInputEditText>(R.id.edit_text).transformationMethod = null

                    // Changing the transformation can move the cursor, so selection is put back at
                    // the end of the text in both branches.
                    fragment.requireView()
                        .findViewById<View>(R.id.register_password)
                        .findViewById<TextInputEditText>(R.id.edit_text).setSelection(
                            fragment.requireView()
                                .findViewById<View>(R.id.register_password)
                                .findViewById<TextInputEditText>(R.id.edit_text).text!!.length
                        )

                    fragment.requireView()
                        .findViewById<View>(R.id.register_password)
                        .findViewById<ImageView>(R.id.password_toggle)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                fragment.requireContext(),
                                R.drawable.ic_closed_eye
                            )
                        )
                } else {
                    fragment.requireView()
                        .findViewById<View>(R.id.register_password)
                        .findViewById<TextInputEditText>(R.id.edit_text).transformationMethod =
                        PasswordTransformationMethod()

                    fragment.requireView()
                        .findViewById<View>(R.id.register_password)
                        .findViewById<TextInputEditText>(R.id.edit_text).setSelection(
                            fragment.requireView()
                                .findViewById<View>(R.id.register_password)
                                .findViewById<TextInputEditText>(R.id.edit_text).text!!.length
                        )

                    fragment.requireView()
                        .findViewById<View>(R.id.register_password)
                        .findViewById<ImageView>(R.id.password_toggle)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                fragment.requireContext(),
                                R.drawable.ic_open_eye
                            )
                        )
                }
            }
        // Any space that reaches the mobile number is removed the same way as in the password
        // watcher. The nested call from setText finds nothing more to strip.
        requireView().findViewById<View>(R.id.register_mobile_num)
            .findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(object :
                TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val ics = s.toString().replace(" ", "")
                    if (s.toString() == ics) {
                    } else {
                        fragment.requireView()
                            .findViewById<View>(R.id.register_mobile_num)
                            .findViewById<TextInputEditText>(R.id.edit_text).setText(ics)
                        fragment.requireView()
                            .findViewById<View>(R.id.register_mobile_num)
                            .findViewById<TextInputEditText>(R.id.edit_text).setSelection(ics.length)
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
                    // The mobile number is not validated on its own here; only the combined silent
                    // check runs.
                    fragment.setRegisterButtonEnabled(
                        fragment.validateFirstName(false) && fragment.validateLastName(
                            false
                        ) && fragment.validateEmail(false) && fragment.validatePassword(
                            false
                        ) && fragment.validateMobileNumber(false) && fragment.validateTermsConditions() && fragment.validateOTPMethod()
                    )
                }
            })

        // country code is picked from the country list instead of typed
        requireView().findViewById<View>(R.id.register_country_code)
            .findViewById<TextInputEditText>(R.id.edit_text).setOnClickListener {
                // The true flag and the key select_country_code go to the picker. The result comes
                // back through the CountryOrCodeSelected subscription below, which accepts only
                // events carrying this same key, so the two strings must match.
                NavigationHelper.startSelectCountryActivity(
                    fragment.requireActivity(),
                    true,
                    "select_country_code"
                )
            }
        // Tapping anywhere on a gender row flips that row's checkbox. The checkbox listeners below
        // keep at most one box checked.
        requireView().findViewById<LinearLayout>(R.id.register_male_linear_layout)
            .setOnClickListener {
                fragment.requireView()
                    .findViewById<AppCompatCheckBox>(R.id.register_male_check_box).isChecked =
                    !fragment.requireView()
                        .findViewById<AppCompatCheckBox>(R.id.register_male_check_box).isChecked

            }
        requireView().findViewById<LinearLayout>(R.id.register_female_linear_layout)
            .setOnClickListener {
                fragment.requireView()
                    .findViewById<AppCompatCheckBox>(R.id.register_female_check_box).isChecked =
                    !fragment.requireView()
                        .findViewById<AppCompatCheckBox>(R.id.register_female_check_box).isChecked

            }
        // Checking male unchecks female. That fires the female listener with false, which leaves
        // male alone, so no loop forms. The row background shows the focus-out drawable when
        // neither box is checked and the enabled drawable otherwise. Gender is not part of the
        // submit-button rule.
        requireView().findViewById<AppCompatCheckBox>(R.id.register_male_check_box)
            .setOnCheckedChangeListener { buttonView, isMaleSelected ->
                if (isMaleSelected) {
                    fragment.requireView()
                        .findViewById<AppCompatCheckBox>(R.id.register_female_check_box).isChecked =
                        false

                }
                if (!fragment.requireView()
                        .findViewById<AppCompatCheckBox>(R.id.register_male_check_box).isChecked
                    && !fragment.requireView()
                        .findViewById<AppCompatCheckBox>(R.id.register_female_check_box).isChecked
                ) {
                    fragment.requireView()
                        .findViewById<LinearLayout>(R.id.register_gender_select_linear_layout).background =
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.text_input_focus_out_background
                        )
                } else {
                    fragment.requireView()
                        .findViewById<LinearLayout>(R.id.register_gender_select_linear_layout).background =
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.text_input_enabled_background
                        )
                }
            }
        // Same rule as the male listener, with the roles swapped: checking female clears male and
        // repaints the shared row background.
        requireView().findViewById<AppCompatCheckBox>(R.id.register_female_check_box)
            .setOnCheckedChangeListener { buttonView, isFemaleSelected ->
                if (isFemaleSelected) {
                    fragment.requireView()
                        .findViewById<AppCompatCheckBox>(R.id.register_male_check_box).isChecked =
                        false
                }
                if (!fragment.requireView()
                        .findViewById<AppCompatCheckBox>(R.id.register_male_check_box).isChecked
                    && !fragment.requireView()
                        .findViewById<AppCompatCheckBox>(R.id.register_female_check_box).isChecked
                ) {
                    fragment.requireView()
                        .findViewById<LinearLayout>(R.id.register_gender_select_linear_layout).background =
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.text_input_focus_out_background
                        )
                } else {
                    fragment.requireView()
                        .findViewById<LinearLayout>(R.id.register_gender_select_linear_layout).background =
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.text_input_enabled_background
                        )
                }
            }

        // All five focus listeners share one shape. On focus gain, the label moves down 8dp, the
        // container gets the enabled background and the focused container is passed to
        // fadeoutOtherTextInputFields. On focus loss, the label goes back to 0dp only when the
        // field is empty, the field is validated with errors shown, and the container gets the
        // focus-out background.
        requireView().findViewById<View>(R.id.register_first_name)
            .findViewById<TextInputEditText>(R.id.edit_text)
            .setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    if (fragment.requireView()
                            .findViewById<View>(R.id.register_first_name)
                            .findViewById<TextInputEditText>(R.id.edit_text).text == null || fragment.requireView()
                            .findViewById<View>(R.id.register_first_name)
                            .findViewById<TextInputEditText>(R.id.edit_text).text!!.isEmpty()
                    ) {
                        // An empty field drops its label back to 0dp, while a filled one keeps the
                        // 8dp offset that focus gave it.
                        fragment.requireView()
                            .findViewById<View>(R.id.register_first_name)
                            .findViewById<TextInputLayout>(R.id.text_input).animate()
                            .translationY(UIHelper.dpToPx(0).toFloat())
                    } else {
                        fragment.requireView()
                            .findViewById<View>(R.id.register_first_name)
                            .findViewById<TextInputLayout>(R.id.text_input).animate()
                            .translationY(UIHelper.dpToPx(8).toFloat())
                    }
                    // Validation with setError true is what first shows an error hint for this
                    // field, such as the two-character message for 'A'.
                    fragment.validateFirstName(true)
                    fragment.requireView()
                        .findViewById<View>(R.id.register_first_name)
                        .findViewById<RelativeLayout>(R.id.edit_text_parent).background =
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.text_input_focus_out_background
                        )
                } else {
                    fragment.requireView()
                        .findViewById<View>(R.id.register_first_name)
                        .findViewById<TextInputLayout>(R.id.text_input).animate()
                        .translationY(UIHelper.dpToPx(8).toFloat())
                    fragment.requireView()
                        .findViewById<View>(R.id.register_first_name)
                        .findViewById<RelativeLayout>(R.id.edit_text_parent).background =
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.text_input_enabled_background
                        )
                    TextInputHelper.fadeoutOtherTextInputFields(
                        fragment.requireView()
                            .findViewById<View>(R.id.register_first_name)
                            .findViewById<RelativeLayout>(R.id.edit_text_parent), textInputFields,
                        fragment.requireContext()
                    )
                }
            }

        // Same focus handling as the first name, applied to the last-name field.
        requireView().findViewById<View>(R.id.register_last_name)
            .findViewById<TextInputEditText>(R.id.edit_text)
            .setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    if (fragment.requireView()
                            .findViewById<View>(R.id.register_last_name)
                            .findViewById<TextInputEditText>(R.id.edit_text).text == null || fragment.requireView()
                            .findViewById<View>(R.id.register_last_name)
                            .findViewById<TextInputEditText>(R.id.edit_text).text!!.isEmpty()
                    ) {
                        fragment.requireView()
                            .findViewById<View>(R.id.register_last_name)
                            .findViewById<TextInputLayout>(R.id.text_input).animate()
                            .translationY(UIHelper.dpToPx(0).toFloat())
                    } else {
                        fragment.requireView()
                            .findViewById<View>(R.id.register_last_name)
                            .findViewById<TextInputLayout>(R.id.text_input).animate()
                            .translationY(UIHelper.dpToPx(8).toFloat())
                    }
                    fragment.validateLastName(true)
                    fragment.requireView()
                        .findViewById<View>(R.id.register_last_name)
                        .findViewById<RelativeLayout>(R.id.edit_text_parent).background =
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.text_input_focus_out_background
                        )
                } else {
                    fragment.requireView()
                        .findViewById<View>(R.id.register_last_name)
                        .findViewById<TextInputLayout>(R.id.text_input).animate()
                        .translationY(UIHelper.dpToPx(8).toFloat())
                    fragment.requireView()
                        .findViewById<View>(R.id.register_last_name)
                        .findViewById<RelativeLayout>(R.id.edit_text_parent).background =
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.text_input_enabled_background
                        )
                    TextInputHelper.fadeoutOtherTextInputFields(
                        fragment.requireView()
                            .findViewById<View>(R.id.register_last_name)
                            .findViewById<RelativeLayout>(R.id.edit_text_parent), textInputFields,
                        fragment.requireContext()
                    )
                }
            }
        // The email focus listener differs in one step: after the format check passes, it asks the
        // server whether the address is taken.
        requireView().findViewById<View>(R.id.register_email)
            .findViewById<TextInputEditText>(R.id.edit_text)
            .setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    if (fragment.requireView()
                            .findViewById<View>(R.id.register_email)
                            .findViewById<TextInputEditText>(R.id.edit_text).text == null || fragment.requireView()
                            .findViewById<View>(R.id.register_email)
                            .findViewById<TextInputEditText>(R.id.edit_text).text!!.isEmpty()
                    ) {
                        fragment.requireView()
                            .findViewById<View>(R.id.register_email)
                            .findViewById<TextInputLayout>(R.id.text_input).animate()
                            .translationY(UIHelper.dpToPx(0).toFloat())
                    } else {
                        fragment.requireView()
                            .findViewById<View>(R.id.register_email)
                            .findViewById<TextInputLayout>(R.id.text_input).animate()
                            .translationY(UIHelper.dpToPx(8).toFloat())
                    }
                    // validateEmail(true) also returns false while profileExists is set, so no
                    // request is made until the email is edited. Otherwise the spinner is shown
                    // and the presenter checks the current text, and profileExists() later hides
                    // the spinner again. Each qualifying focus loss sends a new request.
                    if (fragment.validateEmail(true)) {
                        fragment.requireView()
                            .findViewById<SpinKitView>(R.id.register_email_progress_bar).visibility =
                            View.VISIBLE
                        fragment.registerPresenter.checkProfileExists(
                            fragment.requireView()
                                .findViewById<View>(R.id.register_email)
                                .findViewById<TextInputEditText>(R.id.edit_text).text.toString()
                        )
                    }
                    fragment.requireView()
                        .findViewById<View>(R.id.register_email)
                        .findViewById<RelativeLayout>(R.id.edit_text_parent).background =
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.text_input_focus_out_background
                        )
                } else {
                    fragment.requireView()
                        .findViewById<View>(R.id.register_email)
                        .findViewById<TextInputLayout>(R.id.text_input).animate()
                        .translationY(UIHelper.dpToPx(8).toFloat())
                    fragment.requireView()
                        .findViewById<View>(R.id.register_email)
                        .findViewById<RelativeLayout>(R.id.edit_text_parent).background =
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.text_input_enabled_background
                        )
                    TextInputHelper.fadeoutOtherTextInputFields(
                        fragment.requireView()
                            .findViewById<View>(R.id.register_email)
                            .findViewById<RelativeLayout>(R.id.edit_text_parent), textInputFields,
                        fragment.requireContext()
                    )
                }
            }
        // Same focus handling for the password; the validator called on focus loss also toggles
        // the eye icon.
        requireView().findViewById<View>(R.id.register_password)
            .findViewById<TextInputEditText>(R.id.edit_text)
            .setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    if (fragment.requireView()
                            .findViewById<View>(R.id.register_password)
                            .findViewById<TextInputEditText>(R.id.edit_text).text == null || fragment.requireView()
                            .findViewById<View>(R.id.register_password)
                            .findViewById<TextInputEditText>(R.id.edit_text).text!!.isEmpty()
                    ) {
                        fragment.requireView()
                            .findViewById<View>(R.id.register_password)
                            .findViewById<TextInputLayout>(R.id.text_input).animate()
                            .translationY(UIHelper.dpToPx(0).toFloat())
                    } else {
                        fragment.requireView()
                            .findViewById<View>(R.id.register_password)
                            .findViewById<TextInputLayout>(R.id.text_input).animate()
                            .translationY(UIHelper.dpToPx(8).toFloat())
                    }
                    fragment.validatePassword(true)
                    fragment.requireView()
                        .findViewById<View>(R.id.register_password)
                        .findViewById<RelativeLayout>(R.id.edit_text_parent).background =
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.text_input_focus_out_background
                        )
                } else {
                    fragment.requireView()
                        .findViewById<View>(R.id.register_password)
                        .findViewById<TextInputLayout>(R.id.text_input).animate()
                        .translationY(UIHelper.dpToPx(8).toFloat())
                    fragment.requireView()
                        .findViewById<View>(R.id.register_password)
                        .findViewById<RelativeLayout>(R.id.edit_text_parent).background =
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.text_input_enabled_background
                        )
                    TextInputHelper.fadeoutOtherTextInputFields(
                        fragment.requireView()
                            .findViewById<View>(R.id.register_password)
                            .findViewById<RelativeLayout>(R.id.edit_text_parent), textInputFields,
                        fragment.requireContext()
                    )
                }
            }
        // Same focus handling for the mobile number. Focus loss validates its length with errors
        // shown.
        requireView().findViewById<View>(R.id.register_mobile_num)
            .findViewById<TextInputEditText>(R.id.edit_text)
            .setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    if (fragment.requireView()
                            .findViewById<View>(R.id.register_mobile_num)
                            .findViewById<TextInputEditText>(R.id.edit_text).text == null || fragment.requireView()
                            .findViewById<View>(R.id.register_mobile_num)
                            .findViewById<TextInputEditText>(R.id.edit_text).text!!.isEmpty()
                    ) {
                        fragment.requireView()
                            .findViewById<View>(R.id.register_mobile_num)
                            .findViewById<TextInputLayout>(R.id.text_input).animate()
                            .translationY(UIHelper.dpToPx(0).toFloat())
                    } else {
                        fragment.requireView()
                            .findViewById<View>(R.id.register_mobile_num)
                            .findViewById<TextInputLayout>(R.id.text_input).animate()
                            .translationY(UIHelper.dpToPx(8).toFloat())
                    }
                    fragment.validateMobileNumber(true)
                    fragment.requireView()
                        .findViewById<View>(R.id.register_mobile_num)
                        .findViewById<RelativeLayout>(R.id.edit_text_parent).background =
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.text_input_focus_out_background
                        )
                } else {
                    fragment.requireView()
                        .findViewById<View>(R.id.register_mobile_num)
                        .findViewById<TextInputLayout>(R.id.text_input).animate()
                        .translationY(UIHelper.dpToPx(8).toFloat())
                    fragment.requireView()
                        .findViewById<View>(R.id.register_mobile_num)
                        .findViewById<RelativeLayout>(R.id.edit_text_parent).background =
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.text_input_enabled_background
                        )
                    TextInputHelper.fadeoutOtherTextInputFields(
                        fragment.requireView()
                            .findViewById<View>(R.id.register_mobile_num)
                            .findViewById<RelativeLayout>(R.id.edit_text_parent), textInputFields,
                        fragment.requireContext()
                    )
                }
            }

        // Submit copies every field into registerUserParams, shows a progress dialog whose message
        // depends on otp_enabled_new, and starts the chain with guest registration. This button is
        // visible only while setRegisterButtonEnabled(true) is in effect.
        requireView().findViewById<MaterialButton>(R.id.register_button).setOnClickListener {
            UIHelper.hideSoftKeyboard(fragment.requireActivity())

            // The email is sent as both the login and the email address.
            fragment.registerUserParams.customer.login = fragment.requireView()
                .findViewById<View>(R.id.register_email)
                .findViewById<TextInputEditText>(R.id.edit_text).text.toString()

            fragment.registerUserParams.customer.email = fragment.requireView()
                .findViewById<View>(R.id.register_email)
                .findViewById<TextInputEditText>(R.id.edit_text).text.toString()
            fragment.registerUserParams.customer.first_name = fragment.requireView()
                .findViewById<View>(R.id.register_first_name)
                .findViewById<TextInputEditText>(R.id.edit_text).text.toString()
            fragment.registerUserParams.customer.last_name = fragment.requireView()
                .findViewById<View>(R.id.register_last_name)
                .findViewById<TextInputEditText>(R.id.edit_text).text.toString()

            // Every submit sets the registration source to Android and c_promoIpoints to true.
            fragment.registerUserParams.customer.c_registrationSource = "Android"

            // userLanguage is unwrapped with !!, so a null saved language throws
            // NullPointerException at this point.
            fragment.registerUserParams.customer.c_preferredLanguage = AppSharedPreferences.userLanguage!!

            // Gender code 1 means male and 2 means female. When neither box is checked, gender
            // keeps whatever value registerUserParams already held.
            if (fragment.requireView()
                    .findViewById<AppCompatCheckBox>(R.id.register_male_check_box) != null
                && fragment.requireView()
                    .findViewById<AppCompatCheckBox>(R.id.register_male_check_box).isChecked
            ) {
                fragment.registerUserParams.customer.gender = 1
            } else if (fragment.requireView()
                    .findViewById<AppCompatCheckBox>(R.id.register_female_check_box) != null
                && fragment.requireView()
                    .findViewById<AppCompatCheckBox>(R.id.register_female_check_box).isChecked
            ) {
                fragment.registerUserParams.customer.gender = 2
            }

            fragment.registerUserParams.password = fragment.requireView()
                .findViewById<View>(R.id.register_password)
                .findViewById<TextInputEditText>(R.id.edit_text).text.toString()

            // phone_mobile joins the country-code text and the number with no separator. For
            // example, code '+44' with number '7700900' gives '+447700900'. The leading "" makes
            // the expression String concatenation of the two Editable texts.
            fragment.registerUserParams.customer.phone_mobile = ""+fragment.requireView()
                .findViewById<View>(R.id.register_country_code)
                .findViewById<TextInputEditText>(R.id.edit_text).text + "" + fragment.requireView()
                .findViewById<View>(R.id.register_mobile_num)
                .findViewById<TextInputEditText>(R.id.edit_text).text
            // suffix holds the country-code text on its own.
            fragment.registerUserParams.customer.suffix = fragment.requireView()
                .findViewById<View>(R.id.register_country_code)
                .findViewById<TextInputEditText>(R.id.edit_text).text.toString()

            // Every submit sets the promo flag to true.
            fragment.registerUserParams.customer.c_promoIpoints = true

            // Here the otp_enabled_new content flag, compared case-insensitively with "yes", only
            // picks the dialog message. onGuestUserRegisteredSuccessfully reads it again to choose
            // the branch.
            if(ContentHelper.fetchString("otp_enabled_new", fragment.requireContext()).equals("yes", true)) {
                UIHelper.showProgressDialog(
                    ContentHelper.fetchString("sending_verification_code_msg", fragment.requireContext()),
                    fragment.requireActivity()
                )
            } else {
                UIHelper.showProgressDialog(
                    ContentHelper.fetchString("registering_user_msg", fragment.requireContext()),
                    fragment.requireActivity()
                )
            }
            // Guest registration uses only the email and password. The rest of registerUserParams
            // is used after the guest token comes back.
            fragment.registerPresenter.registerGuestUser(
                fragment.registerUserParams.customer.email,
                fragment.registerUserParams.password
            )
        }

        // The disabled twin is visible whenever any check fails. A tap validates the five text
        // fields in form order with errors shown, then focuses the first failing field and moves
        // its label down. Terms, OTP channel, gender and country code are not examined, so when
        // only those fail the tap changes nothing visible.
        requireView().findViewById<MaterialButton>(R.id.register_button_disabled)
            .setOnClickListener {
                if (!fragment.validateFirstName(true)) {
                    fragment.requireView()
                        .findViewById<View>(R.id.register_first_name)
                        .findViewById<TextInputLayout>(R.id.text_input).animate()
                        .translationY(UIHelper.dpToPx(8).toFloat())

                    fragment.requireView()
                        .findViewById<View>(R.id.register_first_name)
                        .findViewById<TextInputEditText>(R.id.edit_text).requestFocus()
                } else if (!fragment.validateLastName(true)) {
                    fragment.requireView()
                        .findViewById<View>(R.id.register_last_name)
                        .findViewById<TextInputLayout>(R.id.text_input).animate()
                        .translationY(UIHelper.dpToPx(8).toFloat())

                    fragment.requireView()
                        .findViewById<View>(R.id.register_last_name)
                        .findViewById<TextInputEditText>(R.id.edit_text).requestFocus()
                } else if (!fragment.validateEmail(true)) {
                    fragment.requireView()
                        .findViewById<View>(R.id.register_email)
                        .findViewById<TextInputLayout>(R.id.text_input).animate()
                        .translationY(UIHelper.dpToPx(8).toFloat())

                    fragment.requireView()
                        .findViewById<View>(R.id.register_email)
                        .findViewById<TextInputEditText>(R.id.edit_text).requestFocus()
                } else if (!fragment.validatePassword(true)) {
                    fragment.requireView()
                        .findViewById<View>(R.id.register_password)
                        .findViewById<TextInputLayout>(R.id.text_input).animate()
                        .translationY(UIHelper.dpToPx(8).toFloat())

                    fragment.requireView()
                        .findViewById<View>(R.id.register_password)
                        .findViewById<TextInputEditText>(R.id.edit_text).requestFocus()
                } else if (!fragment.validateMobileNumber(true)) {
                    fragment.requireView()
                        .findViewById<View>(R.id.register_mobile_num)
                        .findViewById<TextInputLayout>(R.id.text_input).animate()
                        .translationY(UIHelper.dpToPx(8).toFloat())

                    fragment.requireView()
                        .findViewById<View>(R.id.register_mobile_num)
                        .findViewById<TextInputEditText>(R.id.edit_text).requestFocus()
                }
            }

        // View.setForeground exists from API 23 (M), so the submit button's foreground is cleared
        // only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requireView().findViewById<MaterialButton>(R.id.register_button).foreground = null
        }

        // Sign-in events are subscribed here and disposed in onDestroy, like the two subscriptions
        // below.
        signInEventDisposable =
            RxBus.listen(RxEvents.EventUserSignedIn::class.java).subscribe {

            }

        // Only events keyed select_country_code are taken. The chosen country is stored and its
        // dial_code replaces the country-code text. The handler uses requireView(), so the
        // fragment needs a view when the event arrives.
        countryOrCodeSelectedDisposable = RxBus.listen(RxEvents.CountryOrCodeSelected::class.java)
            .subscribe { event ->
                if (event.key == "select_country_code") {
                    fragment.selectedCountry = event.countryInfo
                    fragment.requireView()
                        .findViewById<View>(R.id.register_country_code)
                        .findViewById<TextInputEditText>(R.id.edit_text).setText(event.countryInfo.dial_code)
                }
            }

        // Keeps sendingOtp in step with the SendingOTP events published on RxBus.
        sendingOtpDisposable = RxBus.listen(RxEvents.SendingOTP::class.java)
            .subscribe { sendingOTP -> fragment.sendingOtp = sendingOTP.sendingOtp }

        // Each channel card clears all three strokes, outlines itself with a 3dp stroke, records
        // its channel string and rechecks the submit button. The string later becomes c_mode and
        // the method argument of sendOTP.
        requireView().findViewById<MaterialCardView>(R.id.register_sms_selector_card_view).setOnClickListener {
            fragment.deSelectOtpSelectors()
            fragment.requireView().findViewById<MaterialCardView>(R.id.register_sms_selector_card_view).strokeWidth = UIHelper.dpToPx(3)
            fragment.otpVerificationMethod = "sms"
            fragment.setRegisterButtonEnabled(
                fragment.validateFirstName(false) && fragment.validateLastName(
                    false
                ) && fragment.validateEmail(false) && fragment.validatePassword(
                    false
                ) && fragment.validateMobileNumber(false) && fragment.validateTermsConditions() && fragment.validateOTPMethod()
            )
        }

        // The email card records the method "email".
        requireView().findViewById<MaterialCardView>(R.id.register_email_selector_card_view).setOnClickListener {
            fragment.deSelectOtpSelectors()
            fragment.requireView().findViewById<MaterialCardView>(R.id.register_email_selector_card_view).strokeWidth = UIHelper.dpToPx(3)
            fragment.otpVerificationMethod = "email"
            fragment.setRegisterButtonEnabled(
                fragment.validateFirstName(false) && fragment.validateLastName(
                    false
                ) && fragment.validateEmail(false) && fragment.validatePassword(
                    false
                ) && fragment.validateMobileNumber(false) && fragment.validateTermsConditions() && fragment.validateOTPMethod()
            )
        }

        // The WhatsApp card records the method "whatsapp".
        requireView().findViewById<MaterialCardView>(R.id.register_wapp_selector_card_view).setOnClickListener {
            fragment.deSelectOtpSelectors()
            fragment.requireView().findViewById<MaterialCardView>(R.id.register_wapp_selector_card_view).strokeWidth = UIHelper.dpToPx(3)
            fragment.otpVerificationMethod = "whatsapp"
            fragment.setRegisterButtonEnabled(
                fragment.validateFirstName(false) && fragment.validateLastName(
                    false
                ) && fragment.validateEmail(false) && fragment.validatePassword(
                    false
                ) && fragment.validateMobileNumber(false) && fragment.validateTermsConditions() && fragment.validateOTPMethod()
            )
        }

        // This programmatic click makes SMS the default channel, so otpVerificationMethod is
        // non-empty from the start and the button state is computed once during setup.
        requireView().findViewById<MaterialCardView>(R.id.register_sms_selector_card_view).performClick()
    }

    /**
     * Clears the stroke on all three cards. Callers then outline the chosen card, which leaves
     * exactly one marked.
     */
    private fun deSelectOtpSelectors() {
        requireView().findViewById<MaterialCardView>(R.id.register_sms_selector_card_view).strokeWidth = 0
        requireView().findViewById<MaterialCardView>(R.id.register_email_selector_card_view).strokeWidth = 0
        requireView().findViewById<MaterialCardView>(R.id.register_wapp_selector_card_view).strokeWidth = 0
    }

    /**
     * A non-empty number of 5 to 11 characters passes: '50123' passes, while '5012' and the
     * 12-character '501234567890' fail. Success always restores the light hint colour and the
     * mobile_no hint. Failure paints the accent error only when setError is true, using
     * invalid_num for a wrong length and mobile_number_required for an empty field.
     */
    private fun validateMobileNumber(setError: Boolean): Boolean {
        return if (requireView().findViewById<View>(R.id.register_mobile_num)
                .findViewById<TextInputEditText>(R.id.edit_text).text != null && requireView()
                .findViewById<View>(R.id.register_mobile_num)
                .findViewById<TextInputEditText>(R.id.edit_text).text!!.isNotEmpty()
        ) {
            if (requireView().findViewById<View>(R.id.register_mobile_num)
                    .findViewById<TextInputEditText>(R.id.edit_text).text.toString().length >= 5 && requireView()
                    .findViewById<View>(R.id.register_mobile_num)
                    .findViewById<TextInputEditText>(R.id.edit_text).text.toString().length < 12
            ) {
                requireView().findViewById<View>(R.id.register_mobile_num)
                    .findViewById<TextInputLayout>(R.id.text_input)
                    .setDefaultHintTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorLightText
                            )
                        )
                    )
                requireView().findViewById<View>(R.id.register_mobile_num)
                    .findViewById<TextInputLayout>(R.id.text_input)
                    .setHint(ContentHelper.fetchString("mobile_no", requireContext()))
                true
            } else {
                if (setError) {
                    requireView().findViewById<View>(R.id.register_mobile_num)
                        .findViewById<TextInputLayout>(R.id.text_input)
                        .setDefaultHintTextColor(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorAccent
                                )
                            )
                        )
                    requireView().findViewById<View>(R.id.register_mobile_num)
                        .findViewById<TextInputLayout>(R.id.text_input)
                        .setHint(ContentHelper.fetchString("invalid_num", requireContext()))
                }
                false
            }
        } else {
            if (setError) {
                requireView().findViewById<View>(R.id.register_mobile_num)
                    .findViewById<TextInputLayout>(R.id.text_input)
                    .setDefaultHintTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorAccent
                            )
                        )
                    )
                requireView().findViewById<View>(R.id.register_mobile_num)
                    .findViewById<TextInputLayout>(R.id.text_input)
                    .setHint(ContentHelper.fetchString("mobile_number_required", requireContext()))
            }
            false
        }
    }

    /**
     * The last name passes when it is non-empty and at least two characters long. One character
     * gives the two-character error and an empty field gives the required error, each only when
     * setError is true. There is no upper limit and no character check here; characters are
     * filtered only by the watcher.
     */
    private fun validateLastName(setError: Boolean): Boolean {
        return if (requireView().findViewById<View>(R.id.register_last_name)
                .findViewById<TextInputEditText>(R.id.edit_text).text != null && requireView()
                .findViewById<View>(R.id.register_last_name)
                .findViewById<TextInputEditText>(R.id.edit_text).text!!.isNotEmpty()
        ) {
            if (requireView().findViewById<View>(R.id.register_last_name)
                    .findViewById<TextInputEditText>(R.id.edit_text).text.toString().length < 2
            ) {
                if (setError) {
                    requireView().findViewById<View>(R.id.register_last_name)
                        .findViewById<TextInputLayout>(R.id.text_input)
                        .setDefaultHintTextColor(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorAccent
                                )
                            )
                        )
                    requireView().findViewById<View>(R.id.register_last_name)
                        .findViewById<TextInputLayout>(R.id.text_input)
                        .setHint(
                            ContentHelper.fetchString(
                                "last_name_at_least_two_char_error",
                                requireContext()
                            )
                        )
                }
                false
            } else {
                // On success the hint colour and text are restored whatever setError is, so a
                // silent check also clears an earlier error.
                requireView().findViewById<View>(R.id.register_last_name)
                    .findViewById<TextInputLayout>(R.id.text_input)
                    .setDefaultHintTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorLightText
                            )
                        )
                    )
                requireView().findViewById<View>(R.id.register_last_name)
                    .findViewById<TextInputLayout>(R.id.text_input)
                    .setHint(ContentHelper.fetchString("last_name", requireContext()))
                true
            }
        } else {
            if (setError) {
                requireView().findViewById<View>(R.id.register_last_name)
                    .findViewById<TextInputLayout>(R.id.text_input)
                    .setDefaultHintTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorAccent
                            )
                        )
                    )
                requireView().findViewById<View>(R.id.register_last_name)
                    .findViewById<TextInputLayout>(R.id.text_input)
                    .setHint(ContentHelper.fetchString("last_name_required", requireContext()))
            }
            false
        }
    }

    /**
     * Same rule as validateLastName for the first-name field: 'A' fails and 'Al' passes.
     */
    private fun validateFirstName(setError: Boolean): Boolean {
        return if (requireView().findViewById<View>(R.id.register_first_name)
                .findViewById<TextInputEditText>(R.id.edit_text).text != null && requireView()
                .findViewById<View>(R.id.register_first_name)
                .findViewById<TextInputEditText>(R.id.edit_text).text!!.isNotEmpty()
        ) {
            if (requireView().findViewById<View>(R.id.register_first_name)
                    .findViewById<TextInputEditText>(R.id.edit_text).text.toString().length < 2
            ) {
                if (setError) {
                    requireView().findViewById<View>(R.id.register_first_name)
                        .findViewById<TextInputLayout>(R.id.text_input)
                        .setDefaultHintTextColor(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorAccent
                                )
                            )
                        )
                    requireView().findViewById<View>(R.id.register_first_name)
                        .findViewById<TextInputLayout>(R.id.text_input)
                        .setHint(
                            ContentHelper.fetchString(
                                "first_name_at_least_two_char_error",
                                requireContext()
                            )
                        )
                }
                false
            } else {
                requireView().findViewById<View>(R.id.register_first_name)
                    .findViewById<TextInputLayout>(R.id.text_input)
                    .setDefaultHintTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorLightText
                            )
                        )
                    )
                requireView().findViewById<View>(R.id.register_first_name)
                    .findViewById<TextInputLayout>(R.id.text_input)
                    .setHint(ContentHelper.fetchString("first_name", requireContext()))
                true
            }
        } else {
            if (setError) {
                requireView().findViewById<View>(R.id.register_first_name)
                    .findViewById<TextInputLayout>(R.id.text_input)
                    .setDefaultHintTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorAccent
                            )
                        )
                    )
                requireView().findViewById<View>(R.id.register_first_name)
                    .findViewById<TextInputLayout>(R.id.text_input)
                    .setHint(ContentHelper.fetchString("first_name_required", requireContext()))
            }
            false
        }
    }

    /**
     * Order matters here. An existing profile fails first, before the format check, and in that
     * case the hint is left as profileExists() painted it rather than replaced. After that, the
     * whole text must match the pattern.
     */
    private fun validateEmail(setError: Boolean): Boolean {
        if (requireView().findViewById<View>(R.id.register_email)
                .findViewById<TextInputEditText>(R.id.edit_text).text != null && requireView()
                .findViewById<View>(R.id.register_email)
                .findViewById<TextInputEditText>(R.id.edit_text).text!!.isNotEmpty()) {

            if(profileExists) {
                return false
            }

            return if (!(requireView()
                    .findViewById<View>(R.id.register_email)
                    .findViewById<TextInputEditText>(R.id.edit_text).text.toString()
                    .matches(
                        ("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                                "\\@" +
                                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                                "(" +
                                "\\." +
                                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                                ")+").toRegex()
                    )
                    )
            ) {
                if (setError) {
                    requireView().findViewById<View>(R.id.register_email)
                        .findViewById<TextInputLayout>(R.id.text_input)
                        .setDefaultHintTextColor(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorAccent
                                )
                            )
                        )
                    requireView().findViewById<View>(R.id.register_email)
                        .findViewById<TextInputLayout>(R.id.text_input)
                        .setHint(ContentHelper.fetchString("valid_email_error", requireContext()))
                }
                false
            } else {
                // A valid format restores the normal email hint. That can overwrite an error from
                // an earlier invalid attempt even when setError is false.
                requireView().findViewById<View>(R.id.register_email)
                    .findViewById<TextInputLayout>(R.id.text_input)
                    .setDefaultHintTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorLightText
                            )
                        )
                    )
                requireView().findViewById<View>(R.id.register_email)
                    .findViewById<TextInputLayout>(R.id.text_input)
                    .setHint(ContentHelper.fetchString("email_address", requireContext()))
                true
            }
        }
        // This point is reached only when the email text is null or empty; the required-email
        // error shows when setError is true.
        if (setError) {
            requireView().findViewById<View>(R.id.register_email)
                .findViewById<TextInputLayout>(R.id.text_input)
                .setDefaultHintTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorAccent
                        )
                    )
                )
            requireView().findViewById<View>(R.id.register_email)
                .findViewById<TextInputLayout>(R.id.text_input)
                .setHint(ContentHelper.fetchString("email_required_error", requireContext()))
        }
        return false
    }

    /**
     * Non-empty passwords show the eye toggle and empty ones hide it, on every call whatever
     * setError is. A length of 8 or more passes, as with 'abcdefgh'. Together with the
     * 17-character input cap, the accepted range is 8 to 17 characters.
     */
    private fun validatePassword(setError: Boolean): Boolean {
        return if (requireView().findViewById<View>(R.id.register_password)
                .findViewById<TextInputEditText>(R.id.edit_text).text != null && requireView()
                .findViewById<View>(R.id.register_password)
                .findViewById<TextInputEditText>(R.id.edit_text).text!!.isNotEmpty()
        ) {
            // This visibility update is a side effect of validation, so the icon changes only when
            // a caller reaches this validator.
            requireView().findViewById<View>(R.id.register_password)
                .findViewById<ImageView>(R.id.password_toggle).visibility = View.VISIBLE
            if (requireView().findViewById<View>(R.id.register_password)
                    .findViewById<TextInputEditText>(R.id.edit_text).text.toString().length < 8
            ) {
                if (setError) {
                    requireView().findViewById<View>(R.id.register_password)
                        .findViewById<TextInputLayout>(R.id.text_input)
                        .setDefaultHintTextColor(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorAccent
                                )
                            )
                        )
                    requireView().findViewById<View>(R.id.register_password)
                        .findViewById<TextInputLayout>(R.id.text_input)
                        .setHint(
                            ContentHelper.fetchString(
                                "password_must_8",
                                requireContext()
                            )
                        )
                }
                // Returns false for lengths 1 to 7. The password_must_8 hint appears only when
                // setError is true.
                false
            } else {
                requireView().findViewById<View>(R.id.register_password)
                    .findViewById<TextInputLayout>(R.id.text_input)
                    .setDefaultHintTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorLightText
                            )
                        )
                    )
                requireView().findViewById<View>(R.id.register_password)
                    .findViewById<TextInputLayout>(R.id.text_input)
                    .setHint(ContentHelper.fetchString("password", requireContext()))
                true
            }
        } else {
            // An empty field hides the eye toggle because there is nothing to reveal.
            requireView().findViewById<View>(R.id.register_password)
                .findViewById<ImageView>(R.id.password_toggle).visibility = View.GONE
            if (setError) {
                requireView().findViewById<View>(R.id.register_password)
                    .findViewById<TextInputLayout>(R.id.text_input)
                    .setDefaultHintTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorAccent
                            )
                        )
                    )
                requireView().findViewById<View>(R.id.register_password)
                    .findViewById<TextInputLayout>(R.id.text_input)
                    .setHint(ContentHelper.fetchString("password_required_error", requireContext()))
            }
            false
        }
    }

    /**
     * Passes while the terms toggle is checked.
     */
    private fun validateTermsConditions(): Boolean {
        return requireView().findViewById<ToggleButton>(R.id.register_terms_conditions_toggle_button).isChecked
    }

    /**
     * Passes once a channel card has set a non-empty method; after setup it can only hold one of
     * the three card values.
     */
    private fun validateOTPMethod(): Boolean {
        if(otpVerificationMethod.isNotEmpty()) {
            return true
        }
        return false
    }

    /**
     * Two buttons stand in for one button that can be enabled or disabled. Exactly one is visible,
     * so the submit listener can run only after a true call, and the other button catches taps to
     * point at the first invalid field.
     */
    private fun setRegisterButtonEnabled(enabled: Boolean) {
        if (enabled) {
            requireView().findViewById<MaterialButton>(R.id.register_button_disabled).visibility =
                View.GONE
            requireView().findViewById<MaterialButton>(R.id.register_button).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<MaterialButton>(R.id.register_button_disabled).visibility =
                View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.register_button).visibility =
                View.GONE
        }
    }

    /**
     * Second step of the OTP branch. It stores serviceType and pinID, mapping null to an empty
     * string, logs the analytics token, clears sendingOtp and hides the dialog. It then adds the
     * OTP values and the chosen channel to registerUserParams and opens the OTP screen with those
     * params and the guest token.
     */
    override fun onOTPSentSuccessfully(apiResponse: SendOTPResponse) {
        serviceType = apiResponse.serviceType ?: ""
        serviceID = apiResponse.pinID ?: ""
        AnalyticsHelper.logAdjustEvent("16py6c")
        sendingOtp = false
        UIHelper.hideProgressDialog()
        registerUserParams.customer.c_serviceType = serviceType
        registerUserParams.customer.c_pinID = serviceID
        registerUserParams.customer.c_mode = otpVerificationMethod
        // The OTP screen receives the filled params and the guest token; this fragment makes no
        // registerUser call on this branch.
        NavigationHelper.startOTPActivity(requireActivity(), registerUserParams, guestAuthToken)
    }

    override fun onGuestUserRegistrationFailed(message: String) {
    }

    /**
     * An OTP failure logs its own analytics token, clears sendingOtp, hides the dialog and shows
     * the presenter's message. registerUserParams and guestAuthToken are kept, and a new submit
     * starts again from guest registration.
     */
    override fun onOTPFailed(message: String) {
        AnalyticsHelper.logAdjustEvent("h5acwz")
        sendingOtp = false
        UIHelper.hideProgressDialog()
        AlertHelper.showAlert(requireActivity(), message)
    }

    /**
     * Runs after guest registration succeeds. The token is stored first because both branches need
     * it.
     */
    override fun onGuestUserRegisteredSuccessfully(guestAuthToken: String) {
        this.guestAuthToken = guestAuthToken
        if(ContentHelper.fetchString("otp_enabled_new", requireContext()).equals("yes", true)) {
            // With otp_enabled_new set to "yes", it requests an OTP for phone_mobile and email
            // over the chosen channel, and the reply arrives in onOTPSentSuccessfully or
            // onOTPFailed.
            registerPresenter.sendOTP(registerUserParams.customer.phone_mobile, registerUserParams.customer.email, otpVerificationMethod)
        } else {
            // Without OTP, the stored service values and the channel are copied into the params
            // and the user is registered directly with the guest token. The result arrives in
            // onRegistrationCompletedSuccessfully or onRegistrationFailed.
            registerUserParams.customer.c_pinID = serviceID
            registerUserParams.customer.c_serviceType = serviceType
            registerUserParams.customer.c_mode = otpVerificationMethod
            registerPresenter.registerUser(guestAuthToken, registerUserParams, requireContext(), otpVerificationMethod)
        }
    }

    override fun onRegistrationCompletedSuccessfully(
        itemsWishlisted: Int,
        activeTickets: Int
    ) {
        // Final success records the analytics event, then publishes a signed-in event and a
        // close-registration event on RxBus for other listeners, and finally hides the dialog.
        AnalyticsHelper.logEventRegistrationSuccess(requireContext())
        RxBus.publish(RxEvents.EventUserSignedIn())
        RxBus.publish(RxEvents.CloseRegistrationDialog())
        UIHelper.hideProgressDialog()
    }

    /**
     * A failure is logged with the message and the submitted params, the dialog is hidden and the
     * message is shown in an alert. The form stays filled, so the user can submit again.
     */
    override fun onRegistrationFailed(message: String) {
        AnalyticsHelper.logEventRegistrationFailed(requireContext(), message, registerUserParams)
        UIHelper.hideProgressDialog()
        AlertHelper.showAlert(requireActivity(), message)
    }

    /**
     * This is the presenter's answer to the focus-loss check. It stores the flag, hides the
     * spinner, shows the already-exists error or restores the normal email hint, then rechecks the
     * button. With the flag set, validateEmail returns false, so the button stays hidden until the
     * email is edited.
     */
    override fun profileExists(exists: Boolean) {
        profileExists = exists
        requireView().findViewById<SpinKitView>(R.id.register_email_progress_bar).visibility =
            View.GONE
        if (profileExists) {
            requireView().findViewById<View>(R.id.register_email)
                .findViewById<TextInputLayout>(R.id.text_input)
                .setDefaultHintTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorAccent
                        )
                    )
                )
            requireView().findViewById<View>(R.id.register_email)
                .findViewById<TextInputLayout>(R.id.text_input)
                .setHint(
                    ContentHelper.fetchString(
                        "email_already_exists_error",
                        requireContext()
                    )
                )
        } else {
            requireView().findViewById<View>(R.id.register_email)
                .findViewById<TextInputLayout>(R.id.text_input)
                .setDefaultHintTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorLightText
                        )
                    )
                )
            requireView().findViewById<View>(R.id.register_email)
                .findViewById<TextInputLayout>(R.id.text_input)
                .setHint(ContentHelper.fetchString("email_address", requireContext()))
        }
        // The recheck is silent, so the already-exists hint set just above is not replaced by
        // another email message.
        setRegisterButtonEnabled(
            validateFirstName(false) && validateLastName(false)
                    && validateEmail(false) && validatePassword(false)
                    && validateMobileNumber(false) && validateTermsConditions() && validateOTPMethod()
        )
    }

    /**
     * Disposes all three RxBus subscriptions. They are lateinit and set in initViews, so this
     * relies on onViewCreated having run.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!signInEventDisposable.isDisposed) {
            signInEventDisposable.dispose()
        }
        if (!countryOrCodeSelectedDisposable.isDisposed) {
            countryOrCodeSelectedDisposable.dispose()
        }
        if (!sendingOtpDisposable.isDisposed) {
            sendingOtpDisposable.dispose()
        }
    }

    /**
     * While an OTP send is in progress, the progress dialog stays up across a resume; otherwise it
     * is hidden. The Register screen view is then logged.
     */
    override fun onResume() {
        if (!sendingOtp)
            UIHelper.hideProgressDialog()
        super.onResume()
        AnalyticsHelper.logEventsScreenView(requireContext(), "Register")
    }

}
