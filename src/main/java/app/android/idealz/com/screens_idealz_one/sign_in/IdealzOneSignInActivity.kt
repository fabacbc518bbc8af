/*
 * Runs the sign-in form: both fields are checked as the user types, and a pair of buttons swaps
 * between an enabled and a disabled version. A valid tap hands the credentials to the presenter
 * behind a progress dialog. The presenter answers through the view callbacks. On success this
 * screen publishes a signed-in event on RxBus, and its own subscription to that event is what
 * closes it, so a registration started from here that publishes the same event closes it too.
 * Field errors are shown by replacing the floating hint with an error string in the accent colour.
 */
package app.android.idealz.com.screens_idealz_one.sign_in

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.core.content.ContextCompat

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.constants.Constants
import app.android.idealz.com.databinding.ActivitySignInIdealzOneBinding
import app.android.idealz.com.databinding.CustomTextInputLayoutNoBgIdealzOneBinding
import app.android.idealz.com.events.RxEventsIdealzOne
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.idealz_one.ContentHelperIdealzOne

import io.reactivex.disposables.Disposable

/**
 * Email and password sign-in of Idealz One, with links to register and to reset the password. A
 * sign-in here or a registration started from here closes the screen.
 */
class IdealzOneSignInActivity : BaseActivity(), IdealzOneSignInView, TextWatcher {

    private lateinit var binding: ActivitySignInIdealzOneBinding
    private lateinit var signInPresenter: IdealzOneSignInPresenter
    /**
     * Subscription that finishes this screen; it is set up in initViews and disposed in onDestroy.
     */
    private lateinit var userSignedInDisposable: Disposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignInIdealzOneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter gets this activity both as its view and as the context it uses to turn
        // error replies into messages.
        signInPresenter = IdealzOneSignInPresenter(this, this)
        initViews()
    }

    private fun initViews() {
        val email = binding.idealzOneActivityAccountSignInEmail
        val password = binding.idealzOneActivityAccountSignInPassword
        UIHelper.clipToOutline(binding.idealzOneSignInButton)
        UIHelper.clipToOutline(binding.idealzOneSignInButtonDisabled)

        email.textInput.hint = ContentHelperIdealzOne.fetchString("email_address", this)
        email.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        password.textInput.hint = ContentHelperIdealzOne.fetchString("password", this)
        password.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // Starts masked; the toggle below flips between this and no transformation.
        password.editText.transformationMethod = PasswordTransformationMethod()
        binding.idealzOneSignInButton.text = ContentHelperIdealzOne.fetchString("sign_in", this)
        binding.idealzOneSignInButtonDisabled.text = ContentHelperIdealzOne.fetchString("sign_in", this)
        binding.idealzOneSignInForgotPasswordTextView.text = ContentHelperIdealzOne.fetchString("forgot_password", this)
        binding.idealzOneActivityAccountRegisterTextView.text = ContentHelperIdealzOne.fetchString("register", this)

        // Both fields share this activity as TextWatcher, so any keystroke in either field
        // re-checks the whole form.
        email.editText.addTextChangedListener(this)
        password.editText.addTextChangedListener(this)
        // Errors show when a field loses focus, not while typing.
        email.editText.setOnFocusChangeListener { _, hasFocus ->
            setFloatingHint(email, hasFocus)
            if (!hasFocus) validateEmail(true)
        }
        password.editText.setOnFocusChangeListener { _, hasFocus ->
            setFloatingHint(password, hasFocus)
            if (!hasFocus) validatePassword(true)
        }

        password.passwordToggle.setOnClickListener {
            // A null transformation shows the password; the eye icon shows the next state.
            if (password.editText.transformationMethod != null) {
                password.editText.transformationMethod = null
                password.passwordToggle.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_closed_eye))
            } else {
                password.editText.transformationMethod = PasswordTransformationMethod()
                password.passwordToggle.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_open_eye))
            }
            // Keeps the cursor at the end of the text after the swap.
            password.editText.setSelection(password.editText.text!!.length)
        }

        binding.idealzOneSignInButton.setOnClickListener {
            // Checks run with setError false, so a tap here never changes the hints; the && also
            // skips the password check when the email fails.
            if (validateEmail(false) && validatePassword(false)) {
                UIHelper.hideSoftKeyboard(this)
                UIHelper.showProgressDialog(ContentHelperIdealzOne.fetchString("signing_in_msg", this), this)
                // Both texts are sent exactly as typed, with no trimming.
                signInPresenter.signInUser(email.editText.text.toString(), password.editText.text.toString())
            }
        }

        // The disabled button only points at the first field that is not ready.
        binding.idealzOneSignInButtonDisabled.setOnClickListener {
            // Example: a valid email and an empty password pass the first check, so the password
            // gets the required error as its hint and takes the focus.
            if (!validateEmail(true)) {
                email.editText.requestFocus()
            } else if (!validatePassword(true)) {
                password.editText.requestFocus()
            }
        }

        binding.idealzOneSignInForgotPasswordTextView.setOnClickListener { NavigationHelper.startForgotPasswordActivityIdealzOne(this) }
        binding.idealzOneActivityAccountRegisterTextView.setOnClickListener { NavigationHelper.startIdealzOneRegisterActivity(this) }

        // A registration opened from here signs the customer in as well.
        userSignedInDisposable = RxBus.listen(RxEventsIdealzOne.EventUserSignedIn::class.java).subscribe { finish() }

        // The form starts empty, so the disabled button shows first; onTextChanged switches it
        // from then on.
        setSignInButtonEnabled(false)
    }

    /**
     * The hint sits 8dp lower while the field has focus or text, as in the other Idealz One forms.
     */
    private fun setFloatingHint(field: CustomTextInputLayoutNoBgIdealzOneBinding, hasFocus: Boolean) {
        // Example: a field that loses focus but holds text stays lowered at 8dp; an empty field
        // without focus goes back to 0.
        val lowered = hasFocus || !field.editText.text.isNullOrEmpty()
        field.textInput.animate().translationY(UIHelper.dpToPx(if (lowered) 8 else 0).toFloat())
    }

    /**
     * Returns true only for non-empty text that matches the email pattern; empty text gets the
     * required-error key and any other mismatch gets the format-error key.
     */
    private fun validateEmail(setError: Boolean): Boolean {
        val field = binding.idealzOneActivityAccountSignInEmail
        val text = field.editText.text.toString()
        val error = when {
            text.isEmpty() -> "email_required_error"
            !text.matches(Regex(Constants.EMAIL_ADDRESS_PATTERN)) -> "valid_email_error"
            else -> null
        }
        return showValidation(field, error, "email_address", setError)
    }

    private fun validatePassword(setError: Boolean): Boolean {
        val field = binding.idealzOneActivityAccountSignInPassword
        val error = if (field.editText.text.isNullOrEmpty()) "password_required_error" else null
        // Also shows the eye toggle only while there is text to reveal.
        field.passwordToggle.visibility = if (field.editText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        return showValidation(field, error, "password", setError)
    }

    /**
     * A failing field gets its error as the hint, in the accent colour, only when asked to; a
     * passing field always gets its normal hint back.
     */
    private fun showValidation(field: CustomTextInputLayoutNoBgIdealzOneBinding, errorKey: String?, hintKey: String, setError: Boolean): Boolean {
        // A pass resets both the colour and the hint, clearing any error shown earlier.
        if (errorKey == null) {
            field.textInput.defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorLightText))
            field.textInput.hint = ContentHelperIdealzOne.fetchString(hintKey, this)
            return true
        }
        if (setError) {
            field.textInput.defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent))
            field.textInput.hint = ContentHelperIdealzOne.fetchString(errorKey, this)
        }
        // A failure reports false even when nothing is shown.
        return false
    }

    /**
     * Two separate buttons stand for the two states, and exactly one is visible at a time.
     */
    private fun setSignInButtonEnabled(enabled: Boolean) {
        binding.idealzOneSignInButton.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.idealzOneSignInButtonDisabled.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Because && stops early, the password check, and with it the toggle's visibility, is only
        // refreshed here while the email is valid.
        setSignInButtonEnabled(validateEmail(false) && validatePassword(false))
    }

    override fun afterTextChanged(s: Editable?) {}

    /**
     * Hides the dialog shown on tap, then tells other screens that the user signed in and the
     * profile changed; the first event also finishes this screen.
     */
    override fun onSignedInSuccessfully() {
        AnalyticsHelper.logEventsSignIn(this)
        UIHelper.hideProgressDialog()
        RxBus.publish(RxEventsIdealzOne.EventUserSignedIn())
        RxBus.publish(RxEventsIdealzOne.UserProfileModified())
    }

    /**
     * Hides the dialog and shows the presenter's message as an alert; the form stays as filled in.
     */
    override fun onSignInFailed(message: String) {
        UIHelper.hideProgressDialog()
        AlertHelper.showAlert(this, message)
    }

    override fun onResume() {
        // Full-screen mode is removed before the base class resumes.
        UIHelper.removeFullScreenModeIdealzOne(this)
        super.onResume()
        AnalyticsHelper.logEventsScreenView(this, "Sign In - Idealz One")
    }

    override fun onDestroy() {
        // Stops the subscription so that a later sign-in event cannot call finish on a destroyed
        // screen.
        if (!userSignedInDisposable.isDisposed) userSignedInDisposable.dispose()
        super.onDestroy()
    }
}
