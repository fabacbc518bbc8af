/*
 * Runs a sign-up screen that collects first and last name, email, password, mobile number,
 * optional gender, acceptance of the terms and an OTP delivery channel. It checks each field as
 * the user types and on blur, and dims or restores the continue button to match. On submit it
 * fills one shared RegisterUserParams and asks the presenter to register a guest. The presenter
 * then calls back into this fragment, which either requests an OTP and opens the OTP screen, or
 * completes the registration directly. Leaving the email field starts an existence check, and its
 * answer sets a flag that validateEmail reads.
 */
package app.android.idealz.com.screens_idealz_basics.account_menu.fragments

import android.content.res.ColorStateList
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
import androidx.core.content.ContextCompat
import app.android.idealz.com.BaseFragment
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.databinding.FragmentRegisterIBBinding
import app.android.idealz.com.events.RxEventsIB
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.idealz_basics.IBUIHelper
import app.android.idealz.com.helpers.idealz_basics.NavigationHelper
import app.android.idealz.com.network.models_idealz_basic.SendOTPResponse
import app.android.idealz.com.network.models_idealz_basic.requests.RegisterUserParams
import app.android.idealz.com.screens_idealz_basics.account_menu.IBRegisterPresenter
import app.android.idealz.com.screens_idealz_basics.account_menu.IBRegisterView
import com.google.android.material.card.MaterialCardView

/**
 * Both the screen and the presenter's view: each IBRegisterView override is a callback the
 * presenter invokes when a network step finishes.
 */
class IBRegisterFragment : BaseFragment(), IBRegisterView {
    /**
     * Assigned in onCreateView. Every listener and validator reads views through it.
     */
    private lateinit var binding : FragmentRegisterIBBinding
    /**
     * Created in onViewCreated before initViews runs. The email blur listener and the submit
     * button call into it.
     */
    private lateinit var registerPresenter: IBRegisterPresenter
    /**
     * Filled field by field at submit time, then given the OTP fields in the callbacks, and
     * finally handed to the OTP activity or to registerUser. The same instance is reused on every
     * submit, so each run overwrites values from the previous one.
     */
    private val registerUserParams = RegisterUserParams()
    /**
     * Set by onGuestUserRegisteredSuccessfully. Later passed to startOTPActivity or registerUser.
     */
    private var guestAuthToken = ""
    /**
     * Filled from the OTP response. In the no-OTP branch it is copied as it stands, so it stays
     * empty unless an earlier OTP response set it.
     */
    private var serviceType = ""
    private var serviceID = ""
    /**
     * Holds "sms", "email" or "whatsapp" after a selector card is tapped, and is empty until then.
     * It is sent as the OTP method and stored as c_mode.
     */
    private var otpVerificationMethod = ""
    /**
     * True only after the presenter reports the email as taken. Any edit of the email text resets
     * it. While it is true, validateEmail returns false before checking the format.
     */
    private var profileExists = false
    /**
     * Cleared in both OTP callbacks.
     */
    private var sendingOtp = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        binding = FragmentRegisterIBBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before initViews, because the listeners set up there use registerPresenter.
        // Reading the lateinit any earlier would throw.
        registerPresenter = IBRegisterPresenter(this,requireContext())
        initViews()
    }

    private fun initViews()
    {
        // The hints also carry error messages. The validators later swap the text and colour
        // between a normal label and an error.
        binding.registerFirstName.textInput.hint = getString(R.string.first_name)
        binding.registerLastName.textInput.hint = getString(R.string.last_name)
        binding.registerEmail.textInput.hint = getString(R.string.email_address)
        binding.registerPassword.textInput.hint = getString(R.string.password)
        binding.registerMobileNum.textInput.hint = getString(R.string.mobile_no)
        binding.registerCountryCode.textInput.hint = getString(R.string.country_code)
        binding.registerButtonIB.text = getString(R.string.cont)
        // The country code defaults to +971. The field is made non-focusable below and its click
        // listener does nothing, so the user cannot change this value from this screen.
        binding.registerCountryCode.editText.setText("+971")
        binding.registerMobileNum.editText.keyListener = DigitsKeyListener.getInstance("0123456789")
        binding.registerFirstName.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        binding.registerLastName.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        binding.registerEmail.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        binding.registerPassword.editText.inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.registerMobileNum.editText.inputType = InputType.TYPE_CLASS_NUMBER
        // Offsets the country-code label by 8dp, the same raised position the other labels move to
        // when focused or filled.
        binding.registerCountryCode.textInput.translationY = IBUIHelper.dpToPx(8).toFloat()
        binding.registerCountryCode.editText.isFocusable = false
        // Turning off long-press removes the long-press text menu on the password field.
        binding.registerPassword.editText.isLongClickable = false
        binding.registerUsageTermsTextView.setOnClickListener {
            NavigationHelper.startUserAgreementActivity(requireActivity())
        }
        binding.registerPrivacyPolicyTextView.setOnClickListener {
            NavigationHelper.startPrivacyPolicyActivity(requireActivity())
        }
        // Each change re-runs all six checks with setError false, so no error hints appear.
        // setRegisterButtonEnabled changes only the alpha, not clickability.
        binding.registerTermsConditionsToggleButton.setOnCheckedChangeListener { buttonView, isChecked ->
            setRegisterButtonEnabled(
                validateFirstName(false) && validateLastName(false) && validateEmail(false) && validatePassword(
                    false
                ) && validateMobileNumber(false) && validateTermsConditions())
        }
        // Tapping the label flips the toggle, which fires the checked listener above.
        binding.registerIAgreeTextView.setOnClickListener {
            binding.registerTermsConditionsToggleButton.isChecked = !binding.registerTermsConditionsToggleButton.isChecked
        }
        // LengthFilter returns null when the edit fits and non-null when it must cut input. The
        // warning hint therefore appears only when a character is dropped. For example, with 17
        // characters already entered, typing an 18th gives "" from super and the accent-coloured
        // limit message appears. Together with the 8-character minimum, valid passwords are 8 to
        // 17 characters.
        binding.registerPassword.editText.filters = arrayOf<InputFilter>(object : InputFilter.LengthFilter(17) {
            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int): CharSequence? {
                val keep = super.filter(source, start, end, dest, dstart, dend)
                if (keep != null) {
                    binding.registerPassword.textInput.defaultHintTextColor = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.colorAccentIB))
                    binding.registerPassword.textInput.hint = "Max 17 character allowed"
                }
                return keep
            }
        })
        // The email text is not cleaned or filtered, only re-checked.
        binding.registerEmail.editText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This runs before afterTextChanged clears profileExists. The enable check here
                // therefore still sees the flag from before this edit.
                setRegisterButtonEnabled(validateFirstName(false) && validateLastName(false) && validateEmail(false) && validatePassword(false) && validateMobileNumber(
                    false) && validateTermsConditions())
            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit invalidates the last existence answer. A fresh check happens only on
                // the next blur.
                profileExists = false
            }
        })
        binding.registerFirstName.editText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // With setError false this can only restore the normal "First Name" hint, once 2
                // or more characters are present. It never shows an error while typing.
                validateFirstName(false)
                setRegisterButtonEnabled(validateFirstName(false) && validateLastName(false) && validateEmail(false) && validatePassword(false) && validateMobileNumber(
                    false) && validateTermsConditions())
            }

            override fun afterTextChanged(s: Editable?) {
                // Cleaning only runs when the text is exactly one character long, so only the
                // first character is checked. "5" is cleared and " " is cleared, but "Ab3" keeps
                // its digit. setText re-enters this watcher with an empty string, which fails the
                // length test, so it does not loop.
                if (s.toString().length == 1) {
                    // Only Latin and Arabic letters and spaces are allowed
                    val result: String = s.toString().replace("[^a-zA-Z\u0621-\u064a ]".toRegex(), "")
                    if (s.toString() != result)
                    {
                        binding.registerFirstName.editText.setText(result)
                        binding.registerFirstName.editText.setSelection(result.length)
                    }
                    // A lone space passes the letter filter because space is in the allowed set.
                    // This second step removes it so a name cannot begin with a space.
                    var noSpaces = s.toString().replace(" ", "")
                    if (s.toString() != noSpaces){
                        binding.registerFirstName.editText.setText(noSpaces)
                        binding.registerFirstName.editText.setSelection(noSpaces.length)
                    }
                }
            }
        })
        binding.registerLastName.editText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateLastName(false)
                setRegisterButtonEnabled(validateFirstName(false) && validateLastName(false) && validateEmail(false) && validatePassword(false) && validateMobileNumber(
                    false) && validateTermsConditions())
            }

            override fun afterTextChanged(s: Editable?) {
                // Same rule as for the first name: only a one-character text is cleaned, so the
                // name cannot start with a digit, a symbol or a space.
                if (s.toString().length == 1) {
                    // Only Latin and Arabic letters and spaces are allowed
                    val result: String = s.toString().replace("[^a-zA-Z\u0621-\u064a ]".toRegex(), "")
                    if (s.toString() != result)
                    {
                        binding.registerLastName.editText.setText(result)
                        binding.registerLastName.editText.setSelection(result.length)
                    }
                    var noSpaces = s.toString().replace(" ", "")
                    if (s.toString() != noSpaces){
                        binding.registerLastName.editText.setText(noSpaces)
                        binding.registerLastName.editText.setSelection(noSpaces.length)
                    }
                }
            }
        })
        binding.registerPassword.editText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validatePassword(false)
                setRegisterButtonEnabled(validateFirstName(false) && validateLastName(false) && validateEmail(false) && validatePassword(false) && validateMobileNumber(
                    false) && validateTermsConditions())
            }

            override fun afterTextChanged(s: Editable?) {
                // Spaces are stripped anywhere in the password, not just at the start. The
                // re-entrant setText produces text with no spaces, so the branch is not taken
                // again. The cursor goes back to the end.
                val noSpaces = s.toString().replace(" ","")
                if (s.toString() != noSpaces){
                    binding.registerPassword.editText.setText(noSpaces)
                    binding.registerPassword.editText.setSelection(noSpaces.length)
                }
            }
        })
        binding.registerPassword.passwordToggle.setOnClickListener {
            // A non-null transformation method means the text is masked. Clearing it shows plain
            // text, and setting a new PasswordTransformationMethod masks it again. The cursor is
            // moved to the end after each swap. The closed-eye icon is shown while the text is
            // visible, the open-eye icon while it is masked.
            if (binding.registerPassword.editText.transformationMethod != null){
                binding.registerPassword.editText.transformationMethod = null
                binding.registerPassword.editText.setSelection(binding.registerPassword.editText.text!!.length)
                binding.registerPassword.passwordToggle.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_closed_eye))
            }
            else {
                binding.registerPassword.editText.transformationMethod = PasswordTransformationMethod()
                binding.registerPassword.editText.setSelection(binding.registerPassword.editText.text!!.length)
                binding.registerPassword.passwordToggle.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_open_eye))
            }
        }
        // The mobile watcher does not call the validator with errors. It only recomputes the
        // button state and strips any spaces.
        binding.registerMobileNum.editText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setRegisterButtonEnabled(validateFirstName(false) && validateLastName(false) && validateEmail(false) && validatePassword(false) && validateMobileNumber(
                    false) && validateTermsConditions())
            }

            override fun afterTextChanged(s: Editable?) {
                val noSpaces = s.toString().replace(" ","")
                if (s.toString() != noSpaces){
                    binding.registerMobileNum.editText.setText(noSpaces)
                    binding.registerMobileNum.editText.setSelection(noSpaces.length)
                }
            }
        })
        binding.registerCountryCode.editText.setOnClickListener {
        }
        // Makes the gender boxes mutually exclusive. An uncheck fires the other listener with
        // isChecked false, which does nothing, so the two boxes do not toggle each other back and
        // forth. Both may be left unchecked.
        binding.registerMaleCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
                binding.registerFemaleCheckBox.isChecked = false
        }
        binding.registerFemaleCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
                binding.registerMaleCheckBox.isChecked = false
        }
        // Floating-label logic: on focus, or on blur with text present, the label sits at 8dp; on
        // blur with an empty field it drops back to 0dp. After blurring, the field is validated
        // with setError true so the error hint shows. The null case is tested first, so the later
        // !! cannot fail.
        binding.registerFirstName.editText.setOnFocusChangeListener(object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                when (hasFocus) {
                    false -> {
                        when {
                            binding.registerFirstName.editText.text == null -> {
                                binding.registerFirstName.textInput.animate().translationY(IBUIHelper.dpToPx(0).toFloat())
                            }
                            binding.registerFirstName.editText.text!!.isEmpty() -> {
                                binding.registerFirstName.textInput.animate().translationY(IBUIHelper.dpToPx(0).toFloat())
                            }
                            else -> {
                                binding.registerFirstName.textInput.animate().translationY(IBUIHelper.dpToPx(8).toFloat())
                            }
                        }
                        validateFirstName(true)
                    }
                    true -> {
                        binding.registerFirstName.textInput.animate().translationY(IBUIHelper.dpToPx(8).toFloat())
                    }
                }
            }
        })
        binding.registerLastName.editText.setOnFocusChangeListener(object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                when (hasFocus) {
                    false -> {
                        when {
                            binding.registerLastName.editText.text == null -> {
                                binding.registerLastName.textInput.animate().translationY(IBUIHelper.dpToPx(0).toFloat())
                            }
                            binding.registerLastName.editText.text!!.isEmpty() -> {
                                binding.registerLastName.textInput.animate().translationY(IBUIHelper.dpToPx(0).toFloat())
                            }
                            else -> {
                                binding.registerLastName.textInput.animate().translationY(IBUIHelper.dpToPx(8).toFloat())
                            }
                        }
                        validateLastName(true)
                    }
                    true -> {
                        binding.registerLastName.textInput.animate().translationY(IBUIHelper.dpToPx(8).toFloat())
                    }
                }
            }
        })
        binding.registerEmail.editText.setOnFocusChangeListener(object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                when (hasFocus) {
                    false -> {
                        when {
                            binding.registerEmail.editText.text == null -> {
                                binding.registerEmail.textInput.animate().translationY(IBUIHelper.dpToPx(0).toFloat())
                            }
                            binding.registerEmail.editText.text!!.isEmpty() -> {
                                binding.registerEmail.textInput.animate().translationY(IBUIHelper.dpToPx(0).toFloat())
                            }
                            else -> {
                                binding.registerEmail.textInput.animate().translationY(IBUIHelper.dpToPx(8).toFloat())
                            }
                        }
                        // The lookup starts only if the format is valid and profileExists is
                        // false, because validateEmail returns false while the flag is set. An
                        // email already reported as taken is not looked up again until it is
                        // edited. The loader is hidden in profileExists().
                        if (validateEmail(true))
                        {
                            binding.emailCheckLoader.visibility = View.VISIBLE
                            registerPresenter.checkProfileExists(binding.registerEmail.editText.text.toString())
                        }
                    }
                    true -> {
                        binding.registerEmail.textInput.animate().translationY(IBUIHelper.dpToPx(8).toFloat())
                    }
                }
            }
        })
        binding.registerPassword.editText.setOnFocusChangeListener(object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                when (hasFocus) {
                    false -> {
                        when {
                            binding.registerPassword.editText.text == null -> {
                                binding.registerPassword.textInput.animate().translationY(IBUIHelper.dpToPx(0).toFloat())
                            }
                            binding.registerPassword.editText.text!!.isEmpty() -> {
                                binding.registerPassword.textInput.animate().translationY(IBUIHelper.dpToPx(0).toFloat())
                            }
                            else -> {
                                binding.registerPassword.textInput.animate().translationY(IBUIHelper.dpToPx(8).toFloat())
                            }
                        }
                        validatePassword(true)
                    }
                    true -> {
                        binding.registerPassword.textInput.animate().translationY(IBUIHelper.dpToPx(8).toFloat())
                    }
                }
            }
        })
        binding.registerMobileNum.editText.setOnFocusChangeListener(object :View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                when (hasFocus) {
                    false -> {
                        when {
                            binding.registerMobileNum.editText.text == null -> {
                                binding.registerMobileNum.textInput.animate().translationY(IBUIHelper.dpToPx(0).toFloat())
                            }
                            binding.registerMobileNum.editText.text!!.isEmpty() -> {
                                binding.registerMobileNum.textInput.animate().translationY(IBUIHelper.dpToPx(0).toFloat())
                            }
                            else -> {
                                binding.registerMobileNum.textInput.animate().translationY(IBUIHelper.dpToPx(8).toFloat())
                            }
                        }
                        validateMobileNumber(true)
                    }
                    true -> {
                        binding.registerMobileNum.textInput.animate().translationY(IBUIHelper.dpToPx(8).toFloat())
                    }
                }
            }
        })
        // Re-validates with setError true. The && chain short-circuits, so only the first failing
        // field shows its error. With an empty first name and a bad email, only the first-name
        // hint turns red.
        binding.registerButtonIB.setOnClickListener {
            IBUIHelper.hideSoftKeyboard(requireActivity())
            if (validateFirstName(true) && validateLastName(true) && validateEmail(true) && validatePassword(true) && validateMobileNumber(
                    true
                ) && validateTermsConditions())
            {
                // The email doubles as the login name.
                registerUserParams.customer.login = binding.registerEmail.editText.text.toString()
                registerUserParams.customer.email = binding.registerEmail.editText.text.toString()
                registerUserParams.customer.first_name = binding.registerFirstName.editText.text.toString()
                registerUserParams.customer.last_name = binding.registerLastName.editText.text.toString()
                registerUserParams.customer.c_registrationSource = "Android"
                // Throws if the stored language is null.
                registerUserParams.customer.c_preferredLanguage = AppSharedPreferences.userLanguage!!
                // Gender is 1 for male and 2 for female. If neither box is checked, the field is
                // left untouched from any earlier submit.
                if (binding.registerMaleCheckBox.isChecked)
                    registerUserParams.customer.gender = 1
                else if (binding.registerFemaleCheckBox.isChecked)
                    registerUserParams.customer.gender = 2

                registerUserParams.password = binding.registerPassword.editText.text.toString()
                // For example, "+971" and "501234567" become "+971501234567". suffix keeps the
                // code alone.
                registerUserParams.customer.phone_mobile = binding.registerCountryCode.editText.text.toString() + binding.registerMobileNum.editText.text.toString()
                registerUserParams.customer.suffix = binding.registerCountryCode.editText.text.toString()
                registerUserParams.customer.c_promoIpoints = true
                // The progress dialog stays up until a later presenter callback hides it.
                val msg = ContentHelper.fetchString("sending_verification_code_msg" ,requireContext())
                IBUIHelper.showProgressDialog(msg ,requireActivity())
                // Only email and password go out at this step. The other collected fields are used
                // after the guest-registration callback.
                registerPresenter.registerGuestUser(registerUserParams.customer.email,registerUserParams.password)
            }
        }
        binding.registerUsageTermsTextView.setOnClickListener {
            NavigationHelper.startUserAgreementActivity(requireActivity())
        }
        binding.registerPrivacyPolicyTextView.setOnClickListener {
            NavigationHelper.startPrivacyPolicyActivity(requireActivity())
        }
        // Each card clears all three highlights, draws a 3dp stroke on itself and records its
        // method, so at most one card looks selected.
        binding.registerSmsSelectorCardView.setOnClickListener {
            deSelectOtpSelectors()
            requireView().findViewById<MaterialCardView>(R.id.register_sms_selector_card_view).strokeWidth = UIHelper.dpToPx(3)
            otpVerificationMethod = "sms"
        }
        binding.registerEmailSelectorCardView.setOnClickListener {
            deSelectOtpSelectors()
            requireView().findViewById<MaterialCardView>(R.id.register_email_selector_card_view).strokeWidth = UIHelper.dpToPx(3)
            otpVerificationMethod = "email"
        }
        binding.registerWappSelectorCardView.setOnClickListener {
            deSelectOtpSelectors()
            requireView().findViewById<MaterialCardView>(R.id.register_wapp_selector_card_view).strokeWidth = UIHelper.dpToPx(3)
            otpVerificationMethod = "whatsapp"
        }
    }
    /**
     * A stroke width of 0 marks a card as not selected.
     */
    private fun deSelectOtpSelectors(){
        binding.registerSmsSelectorCardView.strokeWidth = 0
        binding.registerEmailSelectorCardView.strokeWidth = 0
        binding.registerWappSelectorCardView.strokeWidth = 0
    }
    /**
     * Accepts 5 to 11 characters of the local number; the country code is not counted. For
     * example, 9 digits pass and 4 digits fail. Success restores the black "Mobile Number" hint
     * even when setError is false. An empty field with setError false changes nothing and returns
     * false.
     */
    private fun validateMobileNumber(setError : Boolean) : Boolean
    {
        when {
            binding.registerMobileNum.editText.text != null && binding.registerMobileNum.editText.text!!.length > 0 -> {
                val length = binding.registerMobileNum.editText.text.toString().length
                if (length in 5..11)
                {
                    binding.registerMobileNum.textInput.defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),android.R.color.black))
                    binding.registerMobileNum.textInput.hint = "Mobile Number"
                    return true
                }
                else {
                    if (setError)
                    {
                        binding.registerMobileNum.textInput.defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.colorAccentIB))
                        binding.registerMobileNum.textInput.hint = "Invalid Number"
                    }
                    return false
                }
            }
            setError -> {
                binding.registerMobileNum.textInput.defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.colorAccentIB))
                binding.registerMobileNum.textInput.hint = "Mobile number required"
            }
        }
        return false
    }

    /**
     * A last name must be at least 2 characters. With setError false, a failure changes no hint,
     * but a success restores the normal hint.
     */
    private fun validateLastName(setError : Boolean) : Boolean
    {
        when {
            binding.registerLastName.editText.text != null && binding.registerLastName.editText.text!!.length > 0 -> {
                if (binding.registerLastName.editText.text.toString().length < 2)
                {
                    if (setError)
                    {
                        binding.registerLastName.textInput.defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.colorAccentIB))
                        binding.registerLastName.textInput.hint = "Last name should be at least 2 characters"
                    }
                    return false
                }

                binding.registerLastName.textInput.defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),android.R.color.black))
                binding.registerLastName.textInput.hint = "Last Name"
                return true
            }
            setError -> {
                binding.registerLastName.textInput.defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.colorAccentIB))
                binding.registerLastName.textInput.hint = "Last name is required"
            }
        }
        return false
    }
    /**
     * Same rules as validateLastName: at least 2 characters, and the error hint is shown only when
     * setError is true.
     */
    private fun validateFirstName(setError: Boolean) : Boolean
    {
        when {
            binding.registerFirstName.editText.text != null && binding.registerFirstName.editText.text!!.length > 0 -> {
                if (binding.registerFirstName.editText.text.toString().length < 2)
                {
                    if (setError)
                    {
                        binding.registerFirstName.textInput.defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.colorAccentIB))
                        binding.registerFirstName.textInput.hint = "First name should be at least 2 characters"
                    }
                    return false
                }
                binding.registerFirstName.textInput.defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),android.R.color.black))
                binding.registerFirstName.textInput.hint = "First Name"
                return true
            }
            setError -> {
                binding.registerFirstName.textInput.defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.colorAccentIB))
                binding.registerFirstName.textInput.hint = "First name is required"
            }
        }
        return false
    }
    private fun validateEmail(setError: Boolean) : Boolean
    {
        if (binding.registerEmail.editText.text != null && binding.registerEmail.editText.text!!.length > 0)
        {
            // The "already exists" hint is set by the profileExists callback, so this early return
            // leaves it in place.
            if (profileExists)
                return false
            val EMAIL_PATN = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+";
            val MAIL_PAT = Regex(EMAIL_PATN);
            if (MAIL_PAT.matches(binding.registerEmail.editText.text.toString())) {
                binding.registerEmail.textInput.defaultHintTextColor = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(),
                        android.R.color.black))
                binding.registerEmail.textInput.hint = "Email"
                return true
            }
            else if (setError)
            {
                binding.registerEmail.textInput.defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.colorAccentIB))
                binding.registerEmail.textInput.hint = "Email is invalid"
            }
            return false
        }
        else if (setError)
        {
            binding.registerEmail.textInput.defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.colorAccentIB))
            binding.registerEmail.textInput.hint = "Email is required"
        }
        return false
    }
    /**
     * The visibility toggle shows only while the field has text. Under 8 characters fails, with an
     * error only if setError is true. The upper limit of 17 is enforced by the input filter, not
     * here.
     */
    private fun validatePassword(setError: Boolean) : Boolean
    {
        if (binding.registerPassword.editText.text != null && binding.registerPassword.editText.text!!.length > 0)
        {
            binding.registerPassword.passwordToggle.visibility = View.VISIBLE
            if (binding.registerPassword.editText.text.toString().length < 8) {
                if (setError)
                {
                    binding.registerPassword.textInput.defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.colorAccentIB))
                    binding.registerPassword.textInput.hint = "Password must be 8 characters"
                }
                return false
            }
            binding.registerPassword.textInput.defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),android.R.color.black))
            binding.registerPassword.textInput.hint = "Password"
            return true
        }
        binding.registerPassword.passwordToggle.visibility = View.GONE
        if (setError)
        {
            binding.registerPassword.textInput.defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.colorAccentIB))
            binding.registerPassword.textInput.hint = "Password is required"
        }
        return false
    }

    /**
     * Only the alpha changes and the button stays clickable. The click handler's own validation
     * decides whether anything is sent.
     */
    private fun setRegisterButtonEnabled(enabled : Boolean)
    {
        if (enabled)
            binding.registerButtonIB.alpha = 1f
        else
            binding.registerButtonIB.alpha = .5f
    }

    private fun validateTermsConditions(): Boolean{
        return binding.registerTermsConditionsToggleButton.isChecked
    }

    /**
     * OTP is used when the "otp_enabled_new" content string equals "yes", ignoring case. Then
     * sendOTP gets the full phone number, the email and the chosen method, which is empty if no
     * card was tapped. Otherwise the stored pin ID and service type, empty unless an earlier OTP
     * response filled them, are copied in and registration finishes through registerUser.
     */
    override fun onGuestUserRegisteredSuccessfully(guestAuthToken: String) {
        this.guestAuthToken = guestAuthToken
        val isOtpVerificationEnabled = ContentHelper.fetchString("otp_enabled_new",requireContext()).equals("yes",true)
        if (isOtpVerificationEnabled)
            registerPresenter.sendOTP(registerUserParams.customer.phone_mobile,registerUserParams.customer.email ,otpVerificationMethod)
        else {
            registerUserParams.customer.c_pinID = serviceID
            registerUserParams.customer.c_serviceType = serviceType
            registerUserParams.customer.c_mode = otpVerificationMethod
            registerPresenter.registerUser(guestAuthToken,registerUserParams)
        }
    }

    /**
     * Hides the dialog opened at submit and shows the presenter's message.
     */
    override fun onGuestUserRegistrationFailed(message: String) {
        IBUIHelper.hideProgressDialog()
        AlertHelper.showAlert(requireActivity(),message)
    }

    /**
     * A null pinID or serviceType becomes "". These values go into the shared params, which are
     * passed with the guest token to the OTP activity, where verification continues.
     */
    override fun onOTPSentSuccessfully(apiResponse: SendOTPResponse) {
        sendingOtp = false
        IBUIHelper.hideProgressDialog()
        serviceID = apiResponse.pinID?:""
        serviceType = apiResponse.serviceType?:""
        registerUserParams.customer.c_pinID = serviceID
        registerUserParams.customer.c_serviceType = serviceType
        registerUserParams.customer.c_mode = otpVerificationMethod
        NavigationHelper.startOTPActivity(requireActivity(),registerUserParams,guestAuthToken)
    }

    /**
     * Hides the dialog and shows the failure message. The fragment stays on screen, so the user
     * can try again.
     */
    override fun onOTPFailed(message: String)
    {
        sendingOtp = false
        IBUIHelper.hideProgressDialog()
        AlertHelper.showAlert(requireActivity(),message)
    }

    /**
     * When exists is false, this sets "Email Address". The button check below then runs
     * validateEmail(false) if the name checks pass, and a valid email rewrites the hint to
     * "Email". When exists is true, validateEmail returns early and the "already exists" hint
     * stays.
     */
    override fun profileExists(exists: Boolean) {
        profileExists = exists
        binding.emailCheckLoader.visibility = View.GONE
        if (profileExists)
        {
            binding.registerEmail.textInput.defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.colorAccentIB))
            binding.registerEmail.textInput.hint = "Email already exists"
        }
        else {
            binding.registerEmail.textInput.defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),android.R.color.black))
            binding.registerEmail.textInput.hint = "Email Address"
        }
        setRegisterButtonEnabled(validateFirstName(false) && validateLastName(false) && validateEmail(false) && validatePassword(false) && validateMobileNumber(
            false) && validateTermsConditions())
    }

    /**
     * Announces the sign-in on RxBus for subscribers elsewhere. Nothing here hides the progress
     * dialog.
     */
    override fun onRegistrationCompletedSuccessfully(itemsWishlisted: Int, activeTickets: Int) {
        RxBus.publish(RxEventsIB.SignedInSuccessfully())
    }

    /**
     * Hides the dialog and shows the presenter's message. The params and fields stay as they are
     * for another attempt.
     */
    override fun onRegistrationFailed(message: String) {
        IBUIHelper.hideProgressDialog()
        AlertHelper.showAlert(requireActivity(),message)
    }
}
