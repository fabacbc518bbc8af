package app.android.idealz.com.screens.update_password

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.core.content.ContextCompat

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.databinding.ActivityUpdatePasswordBinding
import app.android.idealz.com.databinding.CustomTextInputLayoutBinding
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.network.models.request.UpdatePasswordParams

/**
 * Changes the password: the existing one, a new one of 8 to 17 characters that differs from it,
 * and the new one again. Only one of the update and disabled-update buttons shows; the disabled one
 * shows why the form is not complete.
 */
class UpdatePasswordActivity : BaseActivity(), UpdatePasswordView {

    private lateinit var binding: ActivityUpdatePasswordBinding
    private val updatePasswordPresenter = UpdatePasswordPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdatePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        UIHelper.clipToOutline(binding.updatePasswordProfileUpdatedOkButton)
        UIHelper.clipToOutline(binding.updatePasswordButton)
        UIHelper.clipToOutline(binding.updatePasswordBack)
        // Posted so the notch padding is applied once the scroll view is laid out.
        binding.updatePasswordMainScrollView.post {
            UIHelper.setViewForNotchSupport(binding.updatePasswordMainScrollView, this)
        }

        binding.updatePasswordTitleTextView.text = ContentHelper.fetchString("change_pass", this)
        binding.updatePasswordButton.text = ContentHelper.fetchString("update", this)
        binding.updatePasswordDisabledButton.text = ContentHelper.fetchString("update", this)

        initPasswordField(binding.existingPassword, "exist_pass") { validateExistingPassword(it) }
        initPasswordField(binding.newPassword, "new_pass") { validateNewPassword(it) }
        initPasswordField(binding.confirmNewPassword, "confirm_password") { validateConfirmNewPassword(it) }

        // Each field is checked on its own, so every failing field shows its message at once.
        binding.updatePasswordDisabledButton.setOnClickListener {
            UIHelper.hideSoftKeyboard(this)
            validateExistingPassword(true)
            validateNewPassword(true)
            validateConfirmNewPassword(true)
        }

        binding.updatePasswordButton.setOnClickListener {
            if (validateExistingPassword(false) && validateNewPassword(false) && validateConfirmNewPassword(false)) {
                UIHelper.hideSoftKeyboard(this)
                AnalyticsHelper.logFireBaseInteractionEvent("Change Password")
                // The confirmation is only compared here; the current and new passwords are sent.
                val updatePasswordParams = UpdatePasswordParams()
                updatePasswordParams.current_password = binding.existingPassword.editText.text.toString()
                updatePasswordParams.password = binding.newPassword.editText.text.toString()
                UIHelper.showProgressDialog(ContentHelper.fetchString("updating_password_msg", this), this)
                updatePasswordPresenter.updateUserPassword(updatePasswordParams)
            }
        }

        binding.updatePasswordBack.setOnClickListener { finish() }
        setUpdateButtonEnabled(false)
    }

    /**
     * Hint, masking, the 17-character limit, the eye toggle, checking on focus out and rechecking
     * the whole form as the user types.
     */
    private fun initPasswordField(field: CustomTextInputLayoutBinding, hintKey: String, validate: (Boolean) -> Boolean) {
        field.textInput.hint = ContentHelper.fetchString(hintKey, this)
        field.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        field.editText.isLongClickable = false
        field.passwordToggle.visibility = View.GONE
        field.editText.filters = arrayOf<InputFilter>(object : InputFilter.LengthFilter(17) {
            override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
                // A non-null result means the input was cut to the limit.
                val kept = super.filter(source, start, end, dest, dstart, dend)
                if (kept != null) {
                    field.textInput.hint = ContentHelper.fetchString("max_seventeen_chars_allowed_error", this@UpdatePasswordActivity)
                }
                return kept
            }
        })
        field.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // All three run, so each toggle follows its own field; no messages while typing.
                val existingValid = validateExistingPassword(false)
                val newValid = validateNewPassword(false)
                val confirmValid = validateConfirmNewPassword(false)
                setUpdateButtonEnabled(existingValid && newValid && confirmValid)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        field.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validate(true)
            } else {
                field.textInput.animate().translationY(UIHelper.dpToPx(8).toFloat())
            }
        }
        field.passwordToggle.setOnClickListener {
            // A null transformation means the text is shown; the icon shows what a tap will do.
            if (field.editText.transformationMethod != null) {
                field.editText.transformationMethod = null
                field.passwordToggle.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_closed_eye))
            } else {
                field.editText.transformationMethod = PasswordTransformationMethod()
                field.passwordToggle.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_open_eye))
            }
            field.editText.setSelection(field.editText.text!!.length)
        }
    }

    /**
     * Shows the field's normal hint (valid) or, when showError is set, the given message in the
     * accent colour. The eye toggle shows while the field has text.
     */
    private fun showFieldState(field: CustomTextInputLayoutBinding, valid: Boolean, showError: Boolean, hintKey: String, errorKey: String) {
        field.passwordToggle.visibility = if (field.editText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (valid) {
            field.textInput.defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(this, android.R.color.black))
            field.textInput.hint = ContentHelper.fetchString(hintKey, this)
        } else if (showError) {
            field.textInput.defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent))
            field.textInput.hint = ContentHelper.fetchString(errorKey, this)
        }
    }

    private fun validateExistingPassword(showError: Boolean): Boolean {
        val valid = !binding.existingPassword.editText.text.isNullOrEmpty()
        showFieldState(binding.existingPassword, valid, showError, "exist_pass", "existing_password_required")
        return valid
    }

    /**
     * Non-empty, at least 8 characters and not the same as the existing password (exact,
     * case-sensitive comparison).
     */
    private fun validateNewPassword(showError: Boolean): Boolean {
        val newPassword = binding.newPassword.editText.text.toString()
        val errorKey = when {
            newPassword.isEmpty() -> "new_password_required"
            newPassword.length < 8 -> "password_must_8"
            newPassword == binding.existingPassword.editText.text.toString() -> "existing_new_pass_validation"
            else -> ""
        }
        showFieldState(binding.newPassword, errorKey.isEmpty(), showError, "new_pass", errorKey)
        return errorKey.isEmpty()
    }

    private fun validateConfirmNewPassword(showError: Boolean): Boolean {
        val confirmation = binding.confirmNewPassword.editText.text.toString()
        val errorKey = when {
            confirmation.isEmpty() -> "confirm_password_required_error"
            confirmation != binding.newPassword.editText.text.toString() -> "pass_mismatch"
            else -> ""
        }
        showFieldState(binding.confirmNewPassword, errorKey.isEmpty(), showError, "confirm_password", errorKey)
        return errorKey.isEmpty()
    }

    private fun setUpdateButtonEnabled(enabled: Boolean) {
        binding.updatePasswordButton.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.updatePasswordDisabledButton.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    /**
     * The form gives way to the confirmation panel, whose button closes the screen.
     */
    override fun onPasswordUpdatedSuccessfully() {
        UIHelper.hideProgressDialog()
        binding.updatePasswordMainLinearLayout.visibility = View.GONE
        binding.updatePasswordProfileUpdatedLinearLayout.visibility = View.VISIBLE
        binding.updatePasswordProfileUpdatedOkButton.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim)
        }
    }

    /**
     * The form stays filled in so the user can correct it and try again.
     */
    override fun onPasswordUpdateFailed(message: String) {
        UIHelper.hideProgressDialog()
        AlertHelper.showAlert(this, message)
    }

    override fun onResume() {
        UIHelper.setNotchMode(this)
        super.onResume()
        AnalyticsHelper.logEventsScreenView(this, "Update Password")
    }
}
