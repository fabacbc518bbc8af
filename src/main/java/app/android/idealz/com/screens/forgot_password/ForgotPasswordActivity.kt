/*
 * Runs a password reset screen. Each edit checks the typed email against a pattern, and a passing
 * address swaps the greyed submit button for the live one, which passes the text to
 * ForgotPasswordPresenter. Results come back through the ForgotPasswordView overrides. A failure
 * closes the progress dialog and shows an alert. A success hides the form, shows the resend and
 * back links, and opens a chooser of installed mail apps. The two submit buttons share one slot,
 * and setSubmitButtonEnabled keeps exactly one of them visible.
 */
package app.android.idealz.com.screens.forgot_password

import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import kotlin.text.Regex

class ForgotPasswordActivity : BaseActivity(), ForgotPasswordView, TextWatcher {

    /**
     * The presenter gets this activity as its view, so reset outcomes are handled in
     * onSendingResetRequestFailed and onResetRequestSentSuccessfully below.
     */
    private val forgotPasswordPresenter = ForgotPasswordPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)

        initViews()
    }

    private fun initViews() {

        UIHelper.clipToOutline(findViewById(R.id.forgot_password_submit_button))
        val thisActivity = this

        // Tapping the background requests focus for the layout and hides the keyboard, so the
        // email field can lose focus and run its focus-out validation. Returning false leaves the
        // touch unconsumed.
        findViewById<LinearLayout>(R.id.forgot_password_parent_linear_layout).setOnTouchListener { view, _ ->
            view.requestFocus()
            UIHelper.hideSoftKeyboard(thisActivity)
            return@setOnTouchListener false
        }


        findViewById<MaterialButton>(R.id.forgot_password_submit_button_disabled).text = ContentHelper.fetchString("submit", this)
        findViewById<MaterialButton>(R.id.forgot_password_submit_button).text = ContentHelper.fetchString("submit", this)


        findViewById<View>(R.id.forgot_password_email).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString("email_address", this)
        findViewById<View>(R.id.forgot_password_email).findViewById<TextInputEditText>(R.id.edit_text).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

        // On losing focus the field is validated with errors shown. On gaining focus it switches
        // to the enabled background.
        findViewById<View>(R.id.forgot_password_email).findViewById<TextInputEditText>(R.id.edit_text).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validateEmail(true)
                findViewById<View>(R.id.forgot_password_email).findViewById<RelativeLayout>(R.id.edit_text_parent).background = ContextCompat.getDrawable(thisActivity, R.drawable.text_input_focus_out_background)
            }else{
                // The label slides down by 8 dp only when the field is empty and has no error.
                if (findViewById<View>(R.id.forgot_password_email).findViewById<TextInputLayout>(R.id.text_input).error == null && findViewById<View>(R.id.forgot_password_email).findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty())
                    findViewById<View>(R.id.forgot_password_email).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(
                            UIHelper.dpToPx(8).toFloat())

                findViewById<View>(R.id.forgot_password_email).findViewById<RelativeLayout>(R.id.edit_text_parent).background = ContextCompat.getDrawable(thisActivity, R.drawable.text_input_enabled_background)
            }
        }


        // The greyed button stays clickable so that tapping it runs validation with errors shown,
        // telling the user why submitting is blocked.
        findViewById<MaterialButton>(R.id.forgot_password_submit_button_disabled).setOnClickListener {
            UIHelper.hideSoftKeyboard(this)
            if (!validateEmail(true)) {
                findViewById<View>(R.id.forgot_password_email).findViewById<TextInputLayout>(R.id.text_input).animate()
                    .translationY(
                        UIHelper.dpToPx(8)
                            .toFloat()
                    )
            }
        }

        // The text is sent without being validated again, because this button is only visible
        // after afterTextChanged has found the address valid.
        findViewById<MaterialButton>(R.id.forgot_password_submit_button).setOnClickListener {
            UIHelper.hideSoftKeyboard(this)
            UIHelper.showProgressDialog(ContentHelper.fetchString("sending_password_request_msg", this), this)
            forgotPasswordPresenter.resetPassword(findViewById<View>(R.id.forgot_password_email).findViewById<TextInputEditText>(R.id.edit_text).text.toString())
        }


        // This link becomes visible only after a successful request. It resends using the text
        // left in the now hidden email field.
        findViewById<TextView>(R.id.forgot_password_did_not_receive_email_text_view).setOnClickListener {
            UIHelper.hideSoftKeyboard(this)
            UIHelper.showProgressDialog(ContentHelper.fetchString("sending_password_request_msg", this), this)
            forgotPasswordPresenter.resetPassword(findViewById<View>(R.id.forgot_password_email).findViewById<TextInputEditText>(R.id.edit_text).text.toString())
        }

        // The activity is its own TextWatcher, and only afterTextChanged does any work.
        findViewById<View>(R.id.forgot_password_email).findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(this)

        // This exit uses a fade transition, while the back arrow below finishes with the default
        // animation.
        findViewById<TextView>(R.id.forgot_password_back_to_login_text_view).setOnClickListener {
            finish()
            overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim)
        }

        findViewById<ImageView>(R.id.forgot_password_back).setOnClickListener {
            finish()
        }

    }

    /**
     * Returns whether the field holds a well-formed address. setErrors only controls whether
     * failures are written into the field. A valid address always clears the error and restores
     * the normal hint, so fixing the text while typing removes an earlier error.
     */
    private fun validateEmail(setErrors: Boolean): Boolean {
        if (findViewById<View>(R.id.forgot_password_email).findViewById<TextInputEditText>(R.id.edit_text).text != null && findViewById<View>(R.id.forgot_password_email).findViewById<TextInputEditText>(R.id.edit_text).text!!.isNotEmpty()) {

            if (!findViewById<View>(R.id.forgot_password_email).findViewById<TextInputEditText>(R.id.edit_text).text.toString().matches(Regex("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"))) {
                if (setErrors) {
                    // The error is a single space so the layout enters its error state, while the
                    // message itself is shown through the hint.
                    findViewById<View>(R.id.forgot_password_email).findViewById<TextInputLayout>(R.id.text_input).error = " "
                    findViewById<View>(R.id.forgot_password_email).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString("incorrect_email_format", this)
                }
                return false
            } else {
                findViewById<View>(R.id.forgot_password_email).findViewById<TextInputLayout>(R.id.text_input).error = null
                findViewById<View>(R.id.forgot_password_email).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString("email_address", this)
                return true
            }

        } else {
            if (setErrors) {
                findViewById<View>(R.id.forgot_password_email).findViewById<TextInputLayout>(R.id.text_input).error = " "
                findViewById<View>(R.id.forgot_password_email).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString("email_required_error", this)
            }
            return false
        }
    }

    override fun onResume() {
        // Full-screen mode is removed before the base class resumes.
        UIHelper.removeFullScreenMode(this)
        super.onResume()

        AnalyticsHelper.logEventsScreenView(this, "Forgot Password")
    }

    override fun onSendingResetRequestFailed(msg: String) {
        UIHelper.hideProgressDialog()
        AlertHelper.showAlert(this, msg)
    }

    /**
     * On success the form and submit buttons are hidden, and the title and description change to
     * the check-your-mail text.
     */
    override fun onResetRequestSentSuccessfully() {
        UIHelper.hideProgressDialog()

        findViewById<TextView>(R.id.forgot_password_title_text_view).text = ContentHelper.fetchString("check_mail", this)
        findViewById<TextView>(R.id.forgot_password_desc_text_view).text = ContentHelper.fetchString("forgot_password_code_sent_desc", this)
        findViewById<View>(R.id.forgot_password_email).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.forgot_password_button_relative_layout).visibility = View.GONE
        findViewById<TextView>(R.id.forgot_password_did_not_receive_email_text_view).visibility = View.VISIBLE
        findViewById<TextView>(R.id.forgot_password_back_to_login_text_view).visibility = View.VISIBLE


        // Offer the installed mail apps in a chooser so the user can open the reset mail
        val emailIntent = Intent(Intent.ACTION_VIEW)
        // Querying ACTION_VIEW on a bare mailto URI lists the apps that handle mail links.
        emailIntent.data = Uri.parse("mailto:")
        val pm = packageManager

        // Android 13 (TIRAMISU) and later use the ResolveInfoFlags overload, and older versions
        // pass the int flag.
        val resolveInfos = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pm.queryIntentActivities(emailIntent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong()))
        } else {
            pm.queryIntentActivities(emailIntent, PackageManager.MATCH_DEFAULT_ONLY)
        }


        // When no mail app is found, no chooser is opened and the screen just shows the success
        // text.
        if (resolveInfos.size > 0) {
            // The first app's launch intent becomes the chooser's main target. Each later match is
            // added as a LabeledIntent carrying its label and icon. For example, with three apps
            // the first one is the base intent and the other two are extras.
            val intent = pm.getLaunchIntentForPackage(resolveInfos[0].activityInfo.packageName)

            val openInChooser = Intent.createChooser(intent, ContentHelper.fetchString("complete_action_using", this))

            val emailInfos = arrayListOf<LabeledIntent>()
            for (i in 1 until resolveInfos.size) {
                val info = resolveInfos[i]
                val packageName = info.activityInfo.packageName
                val component = pm.getLaunchIntentForPackage(packageName)
                emailInfos.add(LabeledIntent(component, packageName, info.loadLabel(pm), info.icon))
            }

            val extraIntents = emailInfos.toTypedArray()
            // Initial intents are added only when more than one mail app was found.
            if (extraIntents.isNotEmpty()) {
                // With a single mail app, no extras are added and the chooser offers only the base
                // intent.
                openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents)
            }
            startActivity(openInChooser)
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Validating with setErrors false updates the button while typing without showing error hints
     * for half-typed addresses.
     */
    override fun afterTextChanged(s: Editable?) {
        setSubmitButtonEnabled(validateEmail(false))
    }

    /**
     * true shows the live submit button and hides the greyed one, and false does the reverse, so
     * both are never visible at once.
     */
    private fun setSubmitButtonEnabled(enabled: Boolean) {
        if (enabled) {
            findViewById<MaterialButton>(R.id.forgot_password_submit_button).visibility = View.VISIBLE
            findViewById<MaterialButton>(R.id.forgot_password_submit_button_disabled).visibility = View.GONE
        } else {
            findViewById<MaterialButton>(R.id.forgot_password_submit_button).visibility = View.GONE
            findViewById<MaterialButton>(R.id.forgot_password_submit_button_disabled).visibility = View.VISIBLE
        }
    }
}
