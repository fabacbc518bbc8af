/*
 * Runs the password-reset screen. The user types an email, and a regex check decides which of two
 * submit buttons is visible. The enabled button passes the address to the presenter while a
 * progress dialog is shown. The presenter answers through onResetRequestSentSuccessfully or
 * onSendingResetRequestFailed. Success turns the form into a check-your-mail state with resend and
 * back-to-login links, then offers a chooser of installed mail apps. The text watcher, the focus
 * listener and the disabled button all call validateEmail, and its setError flag decides whether a
 * failure is written into the field.
 */
package app.android.idealz.com.screens_idealz_one.forgot_password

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
import app.android.idealz.com.helpers.idealz_one.ContentHelperIdealzOne
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.android.synthetic.main.activity_forgot_password_idealz_one.*

class IdealzOneForgotPasswordActivity : BaseActivity(), IdealzOneForgotPasswordView,TextWatcher {

    private val forgotPasswordPresenter = IdealzOneForgotPasswordPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password_idealz_one)
        initViews()
    }

    private fun initViews() {
        UIHelper.clipToOutline(forgot_password_submit_button)

        // Touching anywhere outside the field moves focus to the parent and hides the keyboard.
        // Returning false lets the touch carry on to other handlers.
        forgot_password_parent_linear_layout.setOnTouchListener { view, _ ->
            view.requestFocus()
            UIHelper.hideSoftKeyboard(this)
            false
        }
        forgot_password_submit_button_disabled.text = ContentHelperIdealzOne.fetchString("submit", this)
        forgot_password_submit_button.text = ContentHelperIdealzOne.fetchString("submit", this)

        forgot_password_email.findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("email_address", this)
        forgot_password_email.findViewById<TextInputEditText>(R.id.edit_text).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        // When the field gains focus while empty and free of errors, the label slides down 8 dp.
        // When it loses focus, the address is validated and any error is shown in the label.
        forgot_password_email.findViewById<TextInputEditText>(R.id.edit_text).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (forgot_password_email.findViewById<TextInputLayout>(R.id.text_input).error == null && forgot_password_email.findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty() ) {
                    forgot_password_email.findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
                }
            }
            else {
                validateEmail(true)
            }
        }

        // The disabled button still takes clicks so the user learns why submission is blocked.
        // Validation runs with errors shown, and on failure the label slides down 8 dp, as it does
        // on focus.
        forgot_password_submit_button_disabled.setOnClickListener {
            UIHelper.hideSoftKeyboard(this)

            if (!validateEmail(true)) {
                forgot_password_email.findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
            }
        }

        // The address is sent exactly as typed. The progress dialog stays up until one of the
        // presenter's callbacks hides it.
        forgot_password_submit_button.setOnClickListener {
            UIHelper.hideSoftKeyboard(this)
            UIHelper.showProgressDialog(ContentHelper.fetchString("sending_password_request_msg", this), this)
            forgotPasswordPresenter.resetPassword(forgot_password_email.findViewById<TextInputEditText>(R.id.edit_text).text.toString())
        }

        // The resend link reuses the field's text. The field is only hidden after success, so its
        // value is still the address that was sent.
        forgot_password_did_not_receive_email_text_view.setOnClickListener {
            UIHelper.hideSoftKeyboard(this)
            UIHelper.showProgressDialog(ContentHelper.fetchString("sending_password_request_msg", this), this)
            forgotPasswordPresenter.resetPassword(forgot_password_email.findViewById<TextInputEditText>(R.id.edit_text).text.toString())

        }

        forgot_password_email.findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(this)

        forgot_password_back_to_login_text_view.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim)

        }

        forgot_password_back.setOnClickListener {
            // This calls super directly, skipping the override below, and then applies the same
            // fade transition itself.
            super.onBackPressed()
            overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Each edit decides which submit button is shown, without writing any error message.
        setSubmitButtonEnabled(validateEmail(false))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    // Returns true only for a non-empty address that matches the pattern. With setError, the empty
    // and bad-format cases each put their message in the hint and set a blank error to mark the
    // field.
    private fun validateEmail(setError : Boolean) : Boolean {

        if (forgot_password_email.findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
            if (setError) {
                forgot_password_email.findViewById<TextInputLayout>(R.id.text_input).error = " "
                forgot_password_email.findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString("email_required_error", this)
            }
            return false
        }
        else {
            val emailPattern = Regex("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")

            if (!emailPattern.matches(forgot_password_email.findViewById<TextInputEditText>(R.id.edit_text).text.toString())) {
                if (setError) {
                    forgot_password_email.findViewById<TextInputLayout>(R.id.text_input).error = " "
                    forgot_password_email.findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString("incorrect_email_format", this)
                }
                return false
            }
            else {
                // This branch runs whatever setError is, so typing a valid address clears an error
                // shown earlier and restores the normal hint.
                forgot_password_email.findViewById<TextInputLayout>(R.id.text_input).error = null
                forgot_password_email.findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString("email_address", this)
            }
        }
        return true
    }

    // Exactly one of the two buttons is visible at a time, so the disabled copy takes the clicks
    // whenever the address is invalid.
    private fun setSubmitButtonEnabled(enabled : Boolean) {
        if (enabled) {
            forgot_password_submit_button.visibility = View.VISIBLE
            forgot_password_submit_button_disabled.visibility = View.GONE
        }
        else {
            forgot_password_submit_button.visibility = View.GONE
            forgot_password_submit_button_disabled.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim)
    }

    override fun onResetRequestSentSuccessfully() {

        AnalyticsHelper.logAdjustEvent("ADJUST_EVENT_TOKEN")

        UIHelper.hideProgressDialog()

        forgot_password_title_text_view.text = ContentHelper.fetchString("check_mail", this)

        forgot_password_desc_text_view.text = ContentHelper.fetchString("forgot_password_code_sent_desc", this)

        // The form and its buttons are hidden and the two links are shown, so any further request
        // can come only from the resend link.
        forgot_password_email.visibility = View.GONE
        forgot_password_button_relative_layout.visibility = View.GONE

        forgot_password_did_not_receive_email_text_view.visibility = View.VISIBLE
        forgot_password_back_to_login_text_view.visibility = View.VISIBLE

        // The mailto: view intent is used only to find which installed apps handle mail. The
        // chooser then launches those apps' main entry points, not a compose screen.
        val emailIntent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))
        val pm = packageManager
        val matches = pm.queryIntentActivities(emailIntent, 0)
        // The first mail-capable app becomes the chooser's main target, and the rest are added as
        // initial intents. The chooser is started whenever at least one app matches, so with none
        // nothing is launched.
        if (matches.size > 0) {
            val best  = matches[0]

            val chooserIntent = Intent.createChooser(
                pm.getLaunchIntentForPackage(best.activityInfo.packageName),
                ContentHelper.fetchString("complete_action_using", this)
            )

            val intentList = arrayListOf<LabeledIntent>()
            for (i in 1 until matches.size) {
                val resolveInfo = matches[i]
                val packageName = resolveInfo.activityInfo.packageName
                val intent = pm.getLaunchIntentForPackage(packageName)
                // Each extra entry carries the app's own label and icon so the chooser can list
                // it.
                intentList.add(LabeledIntent(intent, packageName, resolveInfo.loadLabel(pm), resolveInfo.icon))
            }

            val extraIntents = intentList.toTypedArray()

            if (extraIntents.isNotEmpty()) {
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents)
            }
            startActivity(chooserIntent)
        }
    }

    // The progress dialog is hidden before the presenter's message is shown, and the form is left
    // as it was for another attempt.
    override fun onSendingResetRequestFailed(msg : String) {
        UIHelper.hideProgressDialog()
        AlertHelper.showAlert(this, msg)
    }

    override fun onResume() {
        UIHelper.removeFullScreenModeIdealzOne(this)
        super.onResume()
        AnalyticsHelper.logEventsScreenView(this, "Forgot Password")
    }
}
