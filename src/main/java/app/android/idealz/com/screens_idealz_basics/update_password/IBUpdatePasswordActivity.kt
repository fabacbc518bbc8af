/*
 * Drives a change-password form with three masked fields for the current password, the new
 * password and its confirmation, each built from the same included layout holding a
 * TextInputLayout, an edit text and an eye toggle. initViews gives every field a text watcher, a
 * 17-character length filter, a show/hide toggle and a focus listener, and all of them feed into
 * the three validate methods, which both decide validity and repaint hints, colours and toggle
 * visibility. The new-password rule compares against the current password and the confirmation
 * compares against the new one, so any edit re-runs all three checks. A valid submit hands an
 * UpdatePasswordParams to the presenter, which reports back through onPasswordUpdatedSuccessfully
 * or onPasswordUpdateFailed.
 */
package app.android.idealz.com.screens_idealz_basics.update_password

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.View.OnFocusChangeListener
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.idealz_basics.IBUIHelper
import app.android.idealz.com.network.models.request.UpdatePasswordParams

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Acts both as the screen and as the IBUpdatePasswordView the presenter calls back into. No child
 * view is cached, so every access goes through findViewById on the current content view, and the
 * layout must be set before any method here runs.
 */
class IBUpdatePasswordActivity: BaseActivity(), IBUpdatePasswordView {

    /**
     * Created when the activity object is constructed, before onCreate has set the layout, with
     * this activity passed in as the view it reports to; the only call made on it here is
     * updateUserPassword from the submit handler.
     */
    private val updatePasswordPresenter: IBUpdatePasswordPresenter = IBUpdatePasswordPresenter(this)

    /**
     * The layout has to be set before initViews, because initViews looks up every child view by id
     * and uses it straight away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_password_i_b)
        initViews()
    }

    /**
     * Sets up the whole form in one pass: styling and notch padding, localised title and hints,
     * then per-field watchers, length filters, eye toggles and input types, then keyboard
     * dismissal, focus animations and the submit and back buttons. The three field blocks repeat
     * one pattern and differ only in the parent id and the order in which they call the
     * validators.
     */
    private fun initViews() {
        IBUIHelper.clipToOutline(findViewById(R.id.update_password_profile_updated_ok_button))
        IBUIHelper.clipToOutline(findViewById(R.id.update_password_button))
        IBUIHelper.clipToOutline(findViewById(R.id.update_password_back))
        // Queued with post so the notch adjustment runs after this call returns and the scroll
        // view is attached, rather than while onCreate is still building the view tree.
        findViewById<ScrollView>(R.id.update_password_main_scroll_view).post {
            IBUIHelper.setViewForNotchSupport(
                findViewById<ScrollView>(R.id.update_password_main_scroll_view),
                this
            )
        }
        // Visible texts come from ContentHelper by string key rather than from Android string
        // resources; the validators fetch the same keys again when they restore a field's normal
        // hint.
        findViewById<TextView>(R.id.update_password_title_text_view).text =
            ContentHelper.fetchString("change_pass", this)
        findViewById<MaterialButton>(R.id.update_password_button).text =
            ContentHelper.fetchString("update", this)
        findViewById<View>(R.id.existing_password).findViewById<TextInputLayout>(R.id.text_input).hint =
            ContentHelper.fetchString("exist_pass", this)
        // Long-press is turned off on each password field, which keeps the long-press selection
        // and clipboard menu from opening on it.
        findViewById<View>(R.id.existing_password).findViewById<TextInputEditText>(R.id.edit_text).setLongClickable(
            false
        )
        // Any keystroke in the current password re-checks all three fields, because the new
        // password is only valid while it differs from this one. Every call passes false, so no
        // red message appears while typing, but a field that passes still has its hint and colour
        // reset. && stops at the first false, so the validators after it are skipped on that
        // keystroke and keep their previous toggle visibility and hint.
        findViewById<View>(R.id.existing_password).findViewById<TextInputEditText>(R.id.edit_text)
            .addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        setUpdateButtonEnabled(
                            validateExistingPassword(false)
                                    && validateNewPassword(false)
                                    && validateConfirmNewPassword(false)
                        )
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
        // Limits input to 17 characters and shows an error hint once the limit is hit
        findViewById<View>(R.id.existing_password).findViewById<TextInputEditText>(R.id.edit_text)
            .filters = arrayOf<InputFilter>(object : InputFilter.LengthFilter(17) {
                // LengthFilter returns null when the edit fits and otherwise the part that fits,
                // so a non-null result means the cap cut the input. Example: with 15 characters
                // present, pasting 5 keeps 17 - 15 = 2 and returns the first 2; typing into a
                // field that already holds 17 keeps 0 and returns an empty sequence, which is
                // still non-null and still flags the field.
                override fun filter(
                    source: CharSequence,
                    start: Int,
                    end: Int,
                    dest: Spanned,
                    dstart: Int,
                    dend: Int
                ): CharSequence? {
                    val sequence = super.filter(source, start, end, dest, dstart, dend)
                    if (sequence != null) {
                        // A single-space error puts the TextInputLayout into its error state
                        // without printing a message below it, while the hint carries the limit
                        // message instead. Both stay until a validator takes its success branch,
                        // which sets the normal hint and clears the error.
                        findViewById<View>(R.id.existing_password).findViewById<TextInputLayout>(R.id.text_input).error =
                            " "
                        findViewById<View>(R.id.existing_password).findViewById<TextInputLayout>(R.id.text_input).hint =
                            ContentHelper.fetchString("max_seventeen_chars_allowed_error", this@IBUpdatePasswordActivity)
                    }
                    // Returning the parent's result unchanged keeps the standard truncation; the
                    // override only adds the visual warning.
                    return sequence
                }
            })
        // A non-null transformation method means the text is masked. The first branch reveals it
        // by removing the method and shows the closed-eye icon, and the else branch masks it again
        // and shows the open-eye icon.
        findViewById<View>(R.id.existing_password).findViewById<ImageView>(R.id.password_toggle)
            .setOnClickListener {
                if (findViewById<View>(R.id.existing_password).findViewById<TextInputEditText>(R.id.edit_text).transformationMethod != null) {
                    findViewById<View>(R.id.existing_password).findViewById<TextInputEditText>(R.id.edit_text).transformationMethod =
                        null
                    // The cursor is placed after the last character once the transformation
                    // changes, so the user keeps typing at the end of the text.
                    findViewById<View>(R.id.existing_password).findViewById<TextInputEditText>(R.id.edit_text).setSelection(
                        findViewById<View>(R.id.existing_password).findViewById<TextInputEditText>(R.id.edit_text).text!!.length
                    )
                    findViewById<View>(R.id.existing_password).findViewById<ImageView>(R.id.password_toggle).setImageDrawable(
                        ContextCompat.getDrawable(this, R.drawable.ic_closed_eye)
                    )
                } else {
                    findViewById<View>(R.id.existing_password).findViewById<TextInputEditText>(R.id.edit_text).transformationMethod =
                        PasswordTransformationMethod()
                    findViewById<View>(R.id.existing_password).findViewById<TextInputEditText>(R.id.edit_text).setSelection(
                        findViewById<View>(R.id.existing_password).findViewById<TextInputEditText>(R.id.edit_text).text!!.length
                    )
                    findViewById<View>(R.id.existing_password).findViewById<ImageView>(R.id.password_toggle).setImageDrawable(
                        ContextCompat.getDrawable(this, R.drawable.ic_open_eye)
                    )
                }
            }
        // The new-password block repeats the current-password set-up with its own hint key.
        findViewById<View>(R.id.new_password).findViewById<TextInputLayout>(R.id.text_input).hint =
            ContentHelper.fetchString("new_pass", this)
        findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).setLongClickable(
            false
        )
        // Checks the new password first; when it passes, the other two still run, because the
        // confirmation has to be compared against this field again after every change.
        findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(
            object : TextWatcher {
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        setUpdateButtonEnabled(
                            validateNewPassword(
                                false
                            ) && validateExistingPassword(false) && validateConfirmNewPassword(
                                false
                            )
                        )
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
        // Same 17-character cap and warning as the current-password field, written to the
        // new-password layout.
        findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text)
            .filters = arrayOf<InputFilter>(object : InputFilter.LengthFilter(17) {
                override fun filter(
                    source: CharSequence,
                    start: Int,
                    end: Int,
                    dest: Spanned,
                    dstart: Int,
                    dend: Int
                ): CharSequence? {
                    val sequence = super.filter(source, start, end, dest, dstart, dend)
                    if (sequence != null) {
                        findViewById<View>(R.id.new_password).findViewById<TextInputLayout>(R.id.text_input).error =
                            " "
                        findViewById<View>(R.id.new_password).findViewById<TextInputLayout>(R.id.text_input).hint =
                            ContentHelper.fetchString("max_seventeen_chars_allowed_error", this@IBUpdatePasswordActivity)
                    }
                    return sequence
                }
            })
        // Same reveal/mask toggle, scoped to the new-password field.
        findViewById<View>(R.id.new_password).findViewById<ImageView>(R.id.password_toggle)
            .setOnClickListener {
                if (findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).transformationMethod != null) {
                    findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).transformationMethod =
                        null
                    findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).setSelection(
                        findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).text!!.length
                    )
                    findViewById<View>(R.id.new_password).findViewById<ImageView>(R.id.password_toggle).setImageDrawable(
                        ContextCompat.getDrawable(this, R.drawable.ic_closed_eye)
                    )
                } else {
                    findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).transformationMethod =
                        PasswordTransformationMethod()
                    findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).setSelection(
                        findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).text!!.length
                    )
                    findViewById<View>(R.id.new_password).findViewById<ImageView>(R.id.password_toggle).setImageDrawable(
                        ContextCompat.getDrawable(this, R.drawable.ic_open_eye)
                    )
                }
            }
        // The confirmation field gets the same set-up again with its own hint key.
        findViewById<View>(R.id.confirm_new_password).findViewById<TextInputLayout>(R.id.text_input).hint =
            ContentHelper.fetchString("confirm_password", this)
        findViewById<View>(R.id.confirm_new_password).findViewById<TextInputEditText>(R.id.edit_text).setLongClickable(
            false
        )
        // Starts with the match check, then the new- and current-password checks, so the button's
        // opacity reflects the whole form.
        findViewById<View>(R.id.confirm_new_password).findViewById<TextInputEditText>(R.id.edit_text)
            .addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        setUpdateButtonEnabled(
                            validateConfirmNewPassword(
                                false
                            ) && validateNewPassword(false) && validateExistingPassword(false)
                        )
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
        // 17-character cap for the confirmation; because the new password is capped the same way,
        // a longer confirmation could never match it.
        findViewById<View>(R.id.confirm_new_password).findViewById<TextInputEditText>(R.id.edit_text)
            .filters = arrayOf<InputFilter>(object : InputFilter.LengthFilter(17) {
                override fun filter(
                    source: CharSequence,
                    start: Int,
                    end: Int,
                    dest: Spanned,
                    dstart: Int,
                    dend: Int
                ): CharSequence? {
                    val sequence = super.filter(source, start, end, dest, dstart, dend)
                    if (sequence != null) {
                        findViewById<View>(R.id.confirm_new_password).findViewById<TextInputLayout>(R.id.text_input).error =
                            " "
                        findViewById<View>(R.id.confirm_new_password).findViewById<TextInputLayout>(R.id.text_input).hint =
                            ContentHelper.fetchString("max_seventeen_chars_allowed_error", this@IBUpdatePasswordActivity)
                    }
                    return sequence
                }
            })
        // Reveal/mask toggle for the confirmation field.
        findViewById<View>(R.id.confirm_new_password).findViewById<ImageView>(R.id.password_toggle)
            .setOnClickListener {
                if (findViewById<View>(R.id.confirm_new_password).findViewById<TextInputEditText>(R.id.edit_text).transformationMethod != null) {
                    findViewById<View>(R.id.confirm_new_password).findViewById<TextInputEditText>(R.id.edit_text).transformationMethod =
                        null
                    findViewById<View>(R.id.confirm_new_password).findViewById<TextInputEditText>(R.id.edit_text).setSelection(
                        findViewById<View>(R.id.confirm_new_password).findViewById<TextInputEditText>(R.id.edit_text).text!!.length
                    )
                    findViewById<View>(R.id.confirm_new_password).findViewById<ImageView>(R.id.password_toggle).setImageDrawable(
                        ContextCompat.getDrawable(this, R.drawable.ic_closed_eye)
                    )
                } else {
                    findViewById<View>(R.id.confirm_new_password).findViewById<TextInputEditText>(R.id.edit_text).transformationMethod =
                        PasswordTransformationMethod()
                    findViewById<View>(R.id.confirm_new_password).findViewById<TextInputEditText>(R.id.edit_text).setSelection(
                        findViewById<View>(R.id.confirm_new_password).findViewById<TextInputEditText>(R.id.edit_text).text!!.length
                    )
                    findViewById<View>(R.id.confirm_new_password).findViewById<ImageView>(R.id.password_toggle).setImageDrawable(
                        ContextCompat.getDrawable(this, R.drawable.ic_open_eye)
                    )
                }
            }
        // The password variation makes the keyboard treat these as password fields and starts them
        // masked with a password transformation. The eye toggles rely on this: their first tap
        // finds a non-null transformation and reveals the text.
        findViewById<View>(R.id.existing_password).findViewById<TextInputEditText>(R.id.edit_text).inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        findViewById<View>(R.id.confirm_new_password).findViewById<TextInputEditText>(R.id.edit_text).inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        // Tapping the background of the form closes the soft keyboard.
        findViewById<LinearLayout>(R.id.update_password_main_linear_layout).setOnClickListener {
            UIHelper.hideSoftKeyboard(
                this
            )
        }
        // Focus changes slide the TextInputLayout: gaining focus moves it down 8 dp, and losing it
        // keeps the 8 dp only when text is present, returning to 0 when the field is empty. Losing
        // focus is also the point at which the field's error message is shown.
        findViewById<View>(R.id.existing_password).findViewById<TextInputEditText>(R.id.edit_text).onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    if (findViewById<View>(R.id.existing_password).findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
                        findViewById<View>(R.id.existing_password).findViewById<TextInputLayout>(R.id.text_input)
                            .animate()
                            .translationY(UIHelper.dpToPx(0).toFloat())
                    } else {
                        findViewById<View>(R.id.existing_password).findViewById<TextInputLayout>(R.id.text_input)
                            .animate()
                            .translationY(UIHelper.dpToPx(8).toFloat())
                    }
                    // Called with true, so an empty field loses focus with the required message in
                    // the accent colour; the result is ignored because only the hint is meant to
                    // change here.
                    validateExistingPassword(true)
                } else {
                    findViewById<View>(R.id.existing_password).findViewById<TextInputLayout>(R.id.text_input)
                        .animate()
                        .translationY(UIHelper.dpToPx(8).toFloat())
                }
            }
        // Same animation for the new-password field; leaving it shows the too-short,
        // same-as-current or required message, whichever applies first.
        findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    if (findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
                        findViewById<View>(R.id.new_password).findViewById<TextInputLayout>(R.id.text_input)
                            .animate()
                            .translationY(UIHelper.dpToPx(0).toFloat())
                    } else {
                        findViewById<View>(R.id.new_password).findViewById<TextInputLayout>(R.id.text_input)
                            .animate()
                            .translationY(UIHelper.dpToPx(8).toFloat())
                    }
                    validateNewPassword(true)
                } else {
                    findViewById<View>(R.id.new_password).findViewById<TextInputLayout>(R.id.text_input)
                        .animate()
                        .translationY(UIHelper.dpToPx(8).toFloat())
                }
            }
        // Same animation for the confirmation; leaving it shows the mismatch or required message.
        findViewById<View>(R.id.confirm_new_password).findViewById<TextInputEditText>(R.id.edit_text).onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    if (findViewById<View>(R.id.confirm_new_password).findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
                        findViewById<View>(R.id.confirm_new_password).findViewById<TextInputLayout>(R.id.text_input)
                            .animate()
                            .translationY(UIHelper.dpToPx(0).toFloat())
                    } else {
                        findViewById<View>(R.id.confirm_new_password).findViewById<TextInputLayout>(R.id.text_input)
                            .animate()
                            .translationY(UIHelper.dpToPx(8).toFloat())
                    }
                    validateConfirmNewPassword(true)
                } else {
                    findViewById<View>(R.id.confirm_new_password).findViewById<TextInputLayout>(R.id.text_input)
                        .animate()
                        .translationY(UIHelper.dpToPx(8).toFloat())
                }
            }

        // The button stays clickable even when setUpdateButtonEnabled has dimmed it, so this
        // handler makes the final decision by running the checks again before anything is sent.
        findViewById<MaterialButton>(R.id.update_password_button).setOnClickListener(View.OnClickListener {
            if (validateExistingPassword(false) && validateNewPassword(false) && validateConfirmNewPassword(
                    false
                )
            ) {
                UIHelper.hideSoftKeyboard(this)

                AnalyticsHelper.logFireBaseInteractionEvent("Change Password")

                // Only the current and new password go into the request. The confirmation is not
                // sent, since passing validation already proved it equals the new password. All
                // values are read from the fields at the moment of the tap.
                val updatePasswordParams = UpdatePasswordParams()
                updatePasswordParams.current_password = findViewById<View>(R.id.existing_password)
                    .findViewById<TextInputEditText>(R.id.edit_text).text.toString()
                updatePasswordParams.password = findViewById<View>(R.id.new_password)
                    .findViewById<TextInputEditText>(R.id.edit_text).text.toString()

                // The progress dialog opened here is closed by whichever presenter callback
                // arrives, success or failure.
                UIHelper.showProgressDialog(
                    ContentHelper.fetchString(
                        "updating_password_msg",
                        this
                    ), this
                )
                // The outcome is reported back through onPasswordUpdatedSuccessfully or
                // onPasswordUpdateFailed.
                updatePasswordPresenter.updateUserPassword(updatePasswordParams)
            } else {
                // Each validator runs as its own statement with true, so none is skipped and every
                // invalid field shows its message at once, while a field that passes is reset to
                // its normal hint.
                validateExistingPassword(true)
                validateNewPassword(true)
                validateConfirmNewPassword(true)
            }
        })
        // The back arrow closes the screen without sending anything.
        findViewById<ImageView>(R.id.update_password_back).setOnClickListener { finish() }
    }

    /**
     * The current password is valid whenever it is non-empty, with no length or content rule. The
     * success branch repaints the field even when setError is false, so typing also clears an
     * earlier required message or 17-character warning.
     */
    private fun validateExistingPassword(setError: Boolean): Boolean {
        return if (!findViewById<View>(R.id.existing_password).findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
            findViewById<View>(R.id.existing_password).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor =
                ColorStateList.valueOf(ContextCompat.getColor(this, android.R.color.black))
            findViewById<View>(R.id.existing_password).findViewById<TextInputLayout>(R.id.text_input).hint =
                ContentHelper.fetchString("exist_pass", this)
            findViewById<View>(R.id.existing_password).findViewById<TextInputLayout>(R.id.text_input).error =
                null

            findViewById<View>(R.id.existing_password).findViewById<ImageView>(R.id.password_toggle).visibility =
                View.VISIBLE

            true
        } else {
            // The toggle is hidden while there is nothing to reveal.
            findViewById<View>(R.id.existing_password).findViewById<ImageView>(R.id.password_toggle).visibility =
                View.GONE

            // The required message is painted only when setError is true, so typing alone never
            // shows it.
            if (setError) {
                findViewById<View>(R.id.existing_password).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent))
                findViewById<View>(R.id.existing_password).findViewById<TextInputLayout>(R.id.text_input).hint =
                    ContentHelper.fetchString("existing_password_required", this)
            }
            false
        }
    }

    /**
     * The new password must be non-empty, at least 8 characters long and different from the
     * current password, checked in that order, and the first rule it breaks decides the message.
     * Example: with current 'oldpass12', the new value 'short' fails on length (5 < 8),
     * 'oldpass12' fails as equal to the current one, and 'newpass12' passes.
     */
    private fun validateNewPassword(setError: Boolean): Boolean {
        // A null check followed by isEmpty does the same job here as isNullOrEmpty in the other
        // two validators.
        return if (findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).text != null && !findViewById<View>(
                R.id.new_password
            ).findViewById<TextInputEditText>(R.id.edit_text).text!!.isEmpty()
        ) {
            // The toggle is shown as soon as there is text, even if a later rule fails.
            findViewById<View>(R.id.new_password).findViewById<ImageView>(R.id.password_toggle).visibility =
                View.VISIBLE
            // The length is counted in characters of the string, so together with the input cap
            // the accepted range is 8 to 17.
            if (findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).text.toString().length < 8) {
                if (setError) {
                    findViewById<View>(R.id.new_password).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor =
                        ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent))
                    findViewById<View>(R.id.new_password).findViewById<TextInputLayout>(R.id.text_input).hint =
                        ContentHelper.fetchString("password_must_8", this)
                }
                return false
            }

            // Compares the exact strings, case included, against what the current-password field
            // holds now, which is why edits there must run this check again.
            if (findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).text.toString() == findViewById<View>(
                    R.id.existing_password
                ).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
            ) {
                if (setError) {
                    findViewById<View>(R.id.new_password).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor =
                        ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent))
                    findViewById<View>(R.id.new_password).findViewById<TextInputLayout>(R.id.text_input).hint =
                        ContentHelper.fetchString("existing_new_pass_validation", this)
                }
                return false
            }

            // Reached only when all three rules pass; restores the normal hint key and colour and
            // clears any error state.
            findViewById<View>(R.id.new_password).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor =
                ColorStateList.valueOf(ContextCompat.getColor(this, android.R.color.black))
            findViewById<View>(R.id.new_password).findViewById<TextInputLayout>(R.id.text_input).hint =
                ContentHelper.fetchString("new_pass", this)
            findViewById<View>(R.id.new_password).findViewById<TextInputLayout>(R.id.text_input).error =
                null
            true
        } else {
            // Empty field: the toggle is hidden, and the required message appears only when
            // setError is true.
            findViewById<View>(R.id.new_password).findViewById<ImageView>(R.id.password_toggle).visibility =
                View.GONE

            if (setError) {
                findViewById<View>(R.id.new_password).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent))
                findViewById<View>(R.id.new_password).findViewById<TextInputLayout>(R.id.text_input).hint =
                    ContentHelper.fetchString("new_password_required", this)
            }
            false
        }
    }

    /**
     * The confirmation is valid only when it is non-empty and equal to the new-password text. It
     * does not check the new password's own rules, so it proves the form valid only together with
     * validateNewPassword. Every branch that does not return true falls through to the single
     * return false at the end.
     */
    private fun validateConfirmNewPassword(setError: Boolean): Boolean {
        if (!findViewById<View>(R.id.confirm_new_password).findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
            findViewById<View>(R.id.confirm_new_password).findViewById<ImageView>(R.id.password_toggle).visibility =
                View.VISIBLE
            // Example: new 'newpass12' and confirmation 'newpass1' do not match; typing the final
            // '2' makes the strings equal, and the field resets to its normal hint.
            if (findViewById<View>(R.id.confirm_new_password).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
                == findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
            ) {
                findViewById<View>(R.id.confirm_new_password).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor =
                    ColorStateList.valueOf(ContextCompat.getColor(this, android.R.color.black))
                findViewById<View>(R.id.confirm_new_password).findViewById<TextInputLayout>(R.id.text_input).hint =
                    ContentHelper.fetchString("confirm_password", this)
                findViewById<View>(R.id.confirm_new_password).findViewById<TextInputLayout>(R.id.text_input).error =
                    null
                return true
            }

            // On a mismatch the message is painted only when setError is true, then control leaves
            // the if and reaches return false.
            if (setError) {
                findViewById<View>(R.id.confirm_new_password).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent))
                findViewById<View>(R.id.confirm_new_password).findViewById<TextInputLayout>(R.id.text_input).hint =
                    ContentHelper.fetchString("pass_mismatch", this)
            }
        } else {
            findViewById<View>(R.id.confirm_new_password).findViewById<ImageView>(R.id.password_toggle).visibility =
                View.GONE

            if (setError) {
                findViewById<View>(R.id.confirm_new_password).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent))
                findViewById<View>(R.id.confirm_new_password).findViewById<TextInputLayout>(R.id.text_input).hint =
                    ContentHelper.fetchString("confirm_password_required_error", this)
            }
        }
        // This one false result serves both the mismatch case and the empty case.
        return false
    }

    /**
     * Changes only the opacity, 1.0 for a fully valid form and 0.5 otherwise. It never calls
     * setEnabled, so taps still reach the click handler, which validates again.
     */
    private fun setUpdateButtonEnabled(enabled: Boolean) {
        if (enabled) {
            findViewById<MaterialButton>(R.id.update_password_button).alpha = 1.0f
        } else {
            findViewById<MaterialButton>(R.id.update_password_button).alpha = 0.5f
        }
    }

    /**
     * Success callback from the presenter: closes the progress dialog and swaps the form for the
     * confirmation panel in the same layout instead of leaving the screen.
     */
    override fun onPasswordUpdatedSuccessfully() {
        UIHelper.hideProgressDialog()
        findViewById<LinearLayout>(R.id.update_password_main_linear_layout).visibility =
            View.GONE
        findViewById<LinearLayout>(R.id.update_password_profile_updated_linear_layout).visibility =
            View.VISIBLE
        // The OK button gets its listener only once the update has succeeded; tapping it closes
        // the screen with a fade.
        findViewById<MaterialButton>(R.id.update_password_profile_updated_ok_button).setOnClickListener(
            View.OnClickListener {
                finish()
                overridePendingTransition(
                    R.anim.fade_in_anim,
                    R.anim.fade_out_anim
                )
            })
    }

    /**
     * Failure callback: closes the progress dialog and shows the presenter's message in an alert.
     * The form stays visible with its entered values, so the user can correct them and submit
     * again.
     */
    override fun onPasswordUpdateFailed(message: String) {
        UIHelper.hideProgressDialog()
        AlertHelper.showAlert(this, message)
    }

    /**
     * Notch mode is applied before super.onResume on every resume, not only at creation.
     */
    override fun onResume() {
        UIHelper.setNotchMode(this)
        super.onResume()
        // The screen view is logged on each resume as well, so coming back to this screen counts
        // again.
        AnalyticsHelper.logEventsScreenView(this, "Update Password")
    }
}
