/*
 * Lets the user request a password reset by email, checks the address as it is typed and on
 * submit, and afterwards offers to open an installed mail app. Typing runs validateEmail(false)
 * only to dim or undim the submit button. Losing focus or pressing submit runs
 * validateEmail(true), which also writes the error state and a message into the input layout's
 * hint. A valid submit shows a progress dialog and passes the text to the presenter. The
 * presenter's callback either replaces the form with a check-your-mail message and launches the
 * mail chooser, or hides the dialog and shows an alert.
 */
package app.android.idealz.com.screens_idealz_basics.forgot_password

import android.content.Intent
import android.content.pm.LabeledIntent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.idealz_basics.IBUIHelper
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.android.synthetic.main.activity_forgot_password_i_b.*
import java.util.ArrayList

class IBForgotPasswordActivity : BaseActivity(), IBForgotPasswordView, TextWatcher {

    private val forgotPasswordPresenter = IBForgotPasswordPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password_i_b)
        initViews()
    }

    override fun onResume() {
        UIHelper.removeFullScreenMode(this)
        super.onResume()
        AnalyticsHelper.logEventsScreenView(this, "Forgot Password")
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Notch mode is set once fragments have resumed, after onResume has already removed
        // full-screen mode.
        IBUIHelper.setNotchMode(this)
    }

    private fun initViews() {

        UIHelper.clipToOutline(forgot_password_submit_button)

        forgot_password_header_layout.post {
            IBUIHelper.setViewForNotchSupport(forgot_password_header_layout, this)
        }
        // Touching the background takes focus away from the email field and hides the keyboard.
        // Losing focus fires the field's focus listener and so runs validateEmail(true). Returning
        // false leaves the touch unconsumed.
        forgot_password_parent_linear_layout.setOnTouchListener { v, _ ->
            v.requestFocus()
            UIHelper.hideSoftKeyboard(this)
            false
        }
        forgot_password_submit_button.text = ContentHelper.fetchString("submit", this)
        forgot_password_email.findViewById<TextInputLayout>(R.id.text_input).hint =
            ContentHelper.fetchString("email_address", this)
        forgot_password_email.findViewById<TextInputEditText>(R.id.edit_text).inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        forgot_password_email.findViewById<TextInputEditText>(R.id.edit_text)
            .onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->

            if (!hasFocus) {
                validateEmail(true)
            } else if (forgot_password_email.findViewById<TextInputLayout>(R.id.text_input).error == null) {

                if (forgot_password_email.findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty())
                    forgot_password_email.findViewById<TextInputLayout>(R.id.text_input)
                        .animate().translationY(UIHelper.dpToPx(8).toFloat())
            }
        }
        forgot_password_submit_button.setOnClickListener {

            UIHelper.hideSoftKeyboard(this)
            if (validateEmail(true)) {

                IBUIHelper.showProgressDialog(
                    ContentHelper.fetchString("sending_password_request_msg", this),
                    this
                )
                forgotPasswordPresenter.resetPassword(forgot_password_email.findViewById<TextInputEditText>(R.id.edit_text).text.toString())

            } else {

                // An invalid address keeps the error set by validateEmail(true) and moves the
                // layout down 8dp, as the focus listener does for an empty field.
                forgot_password_email.findViewById<TextInputLayout>(R.id.text_input)
                    .animate().translationY(UIHelper.dpToPx(8).toFloat())
            }
        }
        // Resending does no validation and sends whatever text the field currently holds.
        forgot_password_did_not_receive_email_text_view.setOnClickListener {

            UIHelper.hideSoftKeyboard(this)
            UIHelper.showProgressDialog(
                ContentHelper.fetchString("sending_password_request_msg", this),
                this
            )
            forgotPasswordPresenter.resetPassword(forgot_password_email.findViewById<TextInputEditText>(R.id.edit_text).text.toString())

        }
        // The activity itself is the TextWatcher, so every edit reaches afterTextChanged below.
        forgot_password_email.findViewById<TextInputEditText>(R.id.edit_text)
            .addTextChangedListener(this)

        forgot_password_back_to_login_text_view.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim)
        }
        // Calls super.onBackPressed directly, which bypasses the override below, so the fade
        // transition is applied here instead.
        forgot_password_back.setOnClickListener {

            super.onBackPressed()
            overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim)
        }
    }

    /**
     * Returns true only for non-empty text that matches the regex. When showError is true, a
     * failure sets the layout's error to a single space, which puts the layout in its error state
     * while the message goes into the hint. A success always clears the error and restores the
     * normal hint, even when showError is false.
     */
    private fun validateEmail(showError: Boolean): Boolean {

        if (!forgot_password_email.findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
            val email =
                forgot_password_email.findViewById<TextInputEditText>(R.id.edit_text).text.toString()
            //Check Regular Email Format
            val emailRegexFormat =
                Regex("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
            if (!emailRegexFormat.matches(email)) {

                if (showError) {
                    forgot_password_email.findViewById<TextInputLayout>(R.id.text_input).error =
                        " "
                    forgot_password_email.findViewById<TextInputLayout>(R.id.text_input).hint =
                        ContentHelper.fetchString("incorrect_email_format", this)
                }
                return false
            }

            //All Verifications fine.
            forgot_password_email.findViewById<TextInputLayout>(R.id.text_input).error = null
            forgot_password_email.findViewById<TextInputLayout>(R.id.text_input).hint =
                ContentHelper.fetchString("email_address", this)
            return true
        }

        //Email is empty.
        if (showError) {
            forgot_password_email.findViewById<TextInputLayout>(R.id.text_input).error = " "
            forgot_password_email.findViewById<TextInputLayout>(R.id.text_input).hint =
                ContentHelper.fetchString("email_required_error", this)
        }
        return false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Validates without showing errors, so typing only changes the button's opacity and never
     * marks the field as wrong.
     */
    override fun afterTextChanged(s: Editable?) {

        setSubmitButtonEnabled(validateEmail(false))
    }

    /**
     * Only the alpha changes. The button stays clickable, and its click handler validates again
     * with errors shown.
     */
    private fun setSubmitButtonEnabled(enabled: Boolean) {

        if (enabled)
            forgot_password_submit_button.alpha = 1f
        else
            forgot_password_submit_button.alpha = 0.5f
    }

    override fun onResetRequestSentSuccessfully() {
        UIHelper.hideProgressDialog()
        forgot_password_title_text_view.text = ContentHelper.fetchString("check_mail", this)
        forgot_password_desc_text_view.text =
            ContentHelper.fetchString("forgot_password_code_sent_desc", this)
        forgot_password_email.visibility = View.GONE
        forgot_password_button_relative_layout.visibility = View.GONE
        forgot_password_did_not_receive_email_text_view.visibility = View.VISIBLE
        forgot_password_back_to_login_text_view.visibility = View.VISIBLE

        //Check and Open EmailProvider App
        val mailIntent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))
        val packageManager = packageManager
        // Lists the activities that can view a mailto: URI, which is how installed mail apps are
        // found here.
        val emailApps = packageManager.queryIntentActivities(mailIntent, 0)
        if (emailApps.count() > 0) {
            // The first mail app's launch intent becomes the chooser's main target, and apps from
            // index 1 onward are added as labeled initial intents. For example, with three apps,
            // index 0 is the target and indexes 1 and 2 are the extras.
            val gmailIntent = packageManager.getLaunchIntentForPackage(
                emailApps[0].activityInfo.packageName
            )
            val intent = Intent.createChooser(
                gmailIntent,
                ContentHelper.fetchString("complete_action_using", this)
            )
            val emailAppsIntents = ArrayList<LabeledIntent>()
            for (emailAppIndex in 1 until emailApps.count()) {
                val emailApp = emailApps[emailAppIndex]
                val packageName = emailApp.activityInfo.packageName
                val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
                emailAppsIntents.add(
                    LabeledIntent(
                        launchIntent, packageName, emailApp.loadLabel(packageManager),
                        emailApp.icon
                    )
                )
            }
            val extraIntents = emailAppsIntents.toTypedArray()
            // Initial intents are added only when two or more email apps are found. The chooser
            // opens whenever at least one is found.
            if (extraIntents.isNotEmpty()) {
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents)
            }
            // When no mail app is found, nothing is launched and the user only sees the check-mail
            // message.
            startActivity(intent)
        }
    }

    override fun onSendingResetRequestFailed(msg: String) {
        UIHelper.hideProgressDialog()
        AlertHelper.showAlert(this, msg)
    }

    /**
     * System back applies the same fade transition as the back and back-to-login buttons.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim)
    }
}
