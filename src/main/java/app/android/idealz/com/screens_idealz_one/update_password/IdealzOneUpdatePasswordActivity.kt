/*
 * Runs a change-password screen with three masked fields: existing, new and confirm. Each field
 * has a 17-character cap, a show/hide eye toggle and live validation. Every keystroke silently
 * reruns the three validate methods and calls setUpdateButtonEnabled, which swaps a live update
 * button for a disabled look-alike. Losing focus, or tapping the disabled button, reruns
 * validation and shows the messages. A valid submit goes to the presenter, which answers through
 * onPasswordUpdatedSuccessfully or onPasswordUpdateFailed. Errors are shown by setting the
 * layout's error to a single space and putting the message text in the hint.
 */
package app.android.idealz.com.screens_idealz_one.update_password

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.idealz_one.ContentHelperIdealzOne
import app.android.idealz.com.network.models.request.UpdatePasswordParams

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class IdealzOneUpdatePasswordActivity : BaseActivity(), IdealzOneUpdatePasswordView {

	/**
	 * Created with the activity as its view: updateUserPassword is sent here, and the outcome
	 * comes back through the two override callbacks below, both of which hide the progress dialog
	 * shown on submit.
	 */
	private  val updatePasswordPresenter: IdealzOneUpdatePasswordPresenter =
		IdealzOneUpdatePasswordPresenter(
			this
		)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_update_password_idealz_one)
		initViews()
	}

	/**
	 * The three fields are included layouts that share the child ids text_input, edit_text and
	 * password_toggle. Every lookup therefore goes through the container id first. A bare
	 * findViewById(R.id.edit_text) would return only the first match.
	 */
	private fun initViews() {
		// Both aliases point at the activity so the listeners and anonymous objects below can
		// reach it, since inside them "this" means the listener.
		val mActivity = this
		val context = this

		UIHelper.clipToOutline(findViewById<MaterialButton>(R.id.update_password_profile_updated_ok_button))
		UIHelper.clipToOutline(findViewById<MaterialButton>(R.id.update_password_button))
		UIHelper.clipToOutline(findViewById<ImageView>(R.id.update_password_back))

		// post queues the padding choice to run after the current layout work instead of during
		// onCreate. A notch height of 0 gets a fixed 25dp top padding; any other height hands the
		// scroll view to UIHelper.
		findViewById<ScrollView>(R.id.update_password_main_scroll_view).post {
			if (UIHelper.getNotchHeight(mActivity) == 0) {
				findViewById<ScrollView>(R.id.update_password_main_scroll_view)
					.setPadding(
						0,
						UIHelper.dpToPx(25),
						0,
						0
					)
			} else {
				UIHelper.setViewForNotchSupport(
					findViewById<ScrollView>(R.id.update_password_main_scroll_view),
					mActivity
				)
			}
		}

		findViewById<TextView>(R.id.update_password_title_text_view).text =
			ContentHelperIdealzOne.fetchString("change_pass", context)
		findViewById<MaterialButton>(R.id.update_password_button).text =
			ContentHelperIdealzOne.fetchString("update", context)
		findViewById<MaterialButton>(R.id.update_password_disabled_button).text =
			ContentHelperIdealzOne.fetchString("update", context)

		// The hints set here are the resting labels. The validators and the length filter
		// overwrite them with error text and put them back once the input is accepted again.
		findViewById<View>(R.id.existing_password).findViewById<TextInputLayout>(R.id.text_input).hint =
			ContentHelperIdealzOne.fetchString("exist_pass", context)
		// Turning off long-click removes the long-press text menu, so text cannot be selected and
		// copied or pasted that way in the password fields.
		findViewById<View>(R.id.existing_password).findViewById<TextInputEditText>(R.id.edit_text).isLongClickable = false
		findViewById<View>(R.id.existing_password).findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(object : TextWatcher {

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			// Recomputes the whole form state silently (false means no messages while typing). &&
			// stops at the first failure, so the later validators may not run and their toggle
			// visibility is not refreshed. Each field lists its own validator first so its own
			// toggle stays current.
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				mActivity.setUpdateButtonEnabled(mActivity.validateExistingPassword(false)
					&& mActivity.validateNewPassword(false)
					&& mActivity.validateConfirmNewPassword(false)
				)
			}

			override fun afterTextChanged(s: Editable?) {
			}
		})
		// Assigning filters replaces any filters the field already had. LengthFilter's filter
		// returns null when the edit fits unchanged, otherwise the part it keeps. For example,
		// pasting "abc" into 16 characters keeps "a". A non-null result therefore means input was
		// cut, and the field is flagged.
		findViewById<View>(R.id.existing_password).findViewById<TextInputEditText>(R.id.edit_text).filters =
			arrayOf<InputFilter>(
				object : InputFilter.LengthFilter(17) {
					override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
						val keep: CharSequence? = super.filter(source, start, end, dest, dstart, dend)
						if (keep != null) {
							// A single-space error puts the layout into its error styling without
							// visible error text; the actual message goes into the hint on the
							// next line.
							findViewById<View>(R.id.existing_password).findViewById<TextInputLayout>(R.id.text_input).error = " "
							findViewById<View>(R.id.existing_password).findViewById<TextInputLayout>(R.id.text_input).hint =
								ContentHelperIdealzOne.fetchString("max_seventeen_chars_allowed_error", this@IdealzOneUpdatePasswordActivity)
						}
						return keep
					}
				}
			)

		// A non-null transformation method means the text is masked, so tapping reveals it and
		// shows the closed-eye icon; tapping again masks it and shows the open eye. The cursor is
		// placed back at the end after each switch.
		findViewById<View>(R.id.existing_password).findViewById<ImageView>(R.id.password_toggle).setOnClickListener {
			if (findViewById<View>(R.id.existing_password).findViewById<TextInputEditText>(R.id.edit_text).transformationMethod != null) {
				findViewById<View>(R.id.existing_password).findViewById<TextInputEditText>(R.id.edit_text).transformationMethod = null
				findViewById<View>(R.id.existing_password).findViewById<TextInputEditText>(R.id.edit_text).setSelection(
					findViewById<View>(R.id.existing_password).findViewById<TextInputEditText>(R.id.edit_text).text!!.length
				)
				findViewById<View>(R.id.existing_password).findViewById<ImageView>(R.id.password_toggle).setImageDrawable(
					ContextCompat.getDrawable(
						mActivity,
						R.drawable.ic_closed_eye
					)
				)

			} else {
				findViewById<View>(R.id.existing_password).findViewById<TextInputEditText>(R.id.edit_text).transformationMethod = PasswordTransformationMethod()
				findViewById<View>(R.id.existing_password).findViewById<TextInputEditText>(R.id.edit_text).setSelection(
					findViewById<View>(R.id.existing_password).findViewById<TextInputEditText>(R.id.edit_text).text!!.length
				)
				findViewById<View>(R.id.existing_password).findViewById<ImageView>(R.id.password_toggle).setImageDrawable(
					ContextCompat.getDrawable(
						mActivity,
						R.drawable.ic_open_eye
					)
				)
			}
		}

		// Same wiring as the existing-password field, applied to the new-password container.
		findViewById<View>(R.id.new_password).findViewById<TextInputLayout>(R.id.text_input).hint =
			ContentHelperIdealzOne.fetchString("new_pass", context)
		findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).isLongClickable = false
		findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(object : TextWatcher {

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				// New-password validity also depends on the existing field (they must differ).
				// Confirm validity depends on this field (they must match). Editing here can
				// therefore flip the other two results.
				mActivity.setUpdateButtonEnabled(
					mActivity.validateNewPassword(false)
						&& mActivity.validateExistingPassword(false)
						&& mActivity.validateConfirmNewPassword(false)
				)
			}

			override fun afterTextChanged(s: Editable?) {
			}
		})
		// Same 17-character cap as the other fields. Together with the 8-character minimum in
		// validateNewPassword, it limits a new password to 8–17 characters.
		findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).filters =
			arrayOf<InputFilter>(
				object : InputFilter.LengthFilter(17) {
					override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
						val keep: CharSequence? = super.filter(source, start, end, dest, dstart, dend)
						if (keep != null) {
							findViewById<View>(R.id.new_password).findViewById<TextInputLayout>(R.id.text_input).error = " "
							findViewById<View>(R.id.new_password).findViewById<TextInputLayout>(R.id.text_input).hint =
								ContentHelperIdealzOne.fetchString("max_seventeen_chars_allowed_error", this@IdealzOneUpdatePasswordActivity)
						}
						return keep
					}
				}
			)

		findViewById<View>(R.id.new_password).findViewById<ImageView>(R.id.password_toggle).setOnClickListener {
			if (findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).transformationMethod != null) {
				findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).transformationMethod = null
				findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).setSelection(
					findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).text!!.length
				)
				findViewById<View>(R.id.new_password).findViewById<ImageView>(R.id.password_toggle).setImageDrawable(
					ContextCompat.getDrawable(
						mActivity,
						R.drawable.ic_closed_eye
					)
				)

			} else {
				findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).transformationMethod = PasswordTransformationMethod()
				findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).setSelection(
					findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).text!!.length
				)
				findViewById<View>(R.id.new_password).findViewById<ImageView>(R.id.password_toggle).setImageDrawable(
					ContextCompat.getDrawable(
						mActivity,
						R.drawable.ic_open_eye
					)
				)
			}
		}

		// Same wiring again for the confirmation field.
		findViewById<View>(R.id.confirm_new_password).findViewById<TextInputLayout>(R.id.text_input).hint =
			ContentHelperIdealzOne.fetchString("confirm_password", context)
		findViewById<View>(R.id.confirm_new_password).findViewById<TextInputEditText>(R.id.edit_text).isLongClickable = false
		findViewById<View>(R.id.confirm_new_password).findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(object : TextWatcher {

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				// Starts with the confirm check so that typing here always refreshes this field's
				// toggle visibility, even when the other fields are still invalid.
				mActivity.setUpdateButtonEnabled(
					mActivity.validateConfirmNewPassword(false)
						&& mActivity.validateNewPassword(false)
						&& mActivity.validateExistingPassword(false)
				)
			}

			override fun afterTextChanged(s: Editable?) {
			}
		})
		findViewById<View>(R.id.confirm_new_password).findViewById<TextInputEditText>(R.id.edit_text).filters =
			arrayOf<InputFilter>(
				object : InputFilter.LengthFilter(17) {
					override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
						val keep: CharSequence? = super.filter(source, start, end, dest, dstart, dend)
						if (keep != null) {
							findViewById<View>(R.id.confirm_new_password).findViewById<TextInputLayout>(R.id.text_input).error = " "
							findViewById<View>(R.id.confirm_new_password).findViewById<TextInputLayout>(R.id.text_input).hint =
								ContentHelperIdealzOne.fetchString("max_seventeen_chars_allowed_error", this@IdealzOneUpdatePasswordActivity)
						}
						return keep
					}
				}
			)

		findViewById<View>(R.id.confirm_new_password).findViewById<ImageView>(R.id.password_toggle).setOnClickListener {
			if (findViewById<View>(R.id.confirm_new_password).findViewById<TextInputEditText>(R.id.edit_text).transformationMethod != null) {
				findViewById<View>(R.id.confirm_new_password).findViewById<TextInputEditText>(R.id.edit_text).transformationMethod = null
				findViewById<View>(R.id.confirm_new_password).findViewById<TextInputEditText>(R.id.edit_text).setSelection(
					findViewById<View>(R.id.confirm_new_password).findViewById<TextInputEditText>(R.id.edit_text).text!!.length
				)
				findViewById<View>(R.id.confirm_new_password).findViewById<ImageView>(R.id.password_toggle).setImageDrawable(
					ContextCompat.getDrawable(
						mActivity,
						R.drawable.ic_closed_eye
					)
				)

			} else {
				findViewById<View>(R.id.confirm_new_password).findViewById<TextInputEditText>(R.id.edit_text).transformationMethod = PasswordTransformationMethod()
				findViewById<View>(R.id.confirm_new_password).findViewById<TextInputEditText>(R.id.edit_text).setSelection(
					findViewById<View>(R.id.confirm_new_password).findViewById<TextInputEditText>(R.id.edit_text).text!!.length
				)
				findViewById<View>(R.id.confirm_new_password).findViewById<ImageView>(R.id.password_toggle).setImageDrawable(
					ContextCompat.getDrawable(
						mActivity,
						R.drawable.ic_open_eye
					)
				)
			}
		}

		// A password input type also installs a password transformation, so all three fields start
		// masked. That matches the toggle's masked branch, and the first tap reveals the text.
		findViewById<View>(R.id.existing_password).findViewById<TextInputEditText>(R.id.edit_text).inputType =
			InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
		findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).inputType =
			InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
		findViewById<View>(R.id.confirm_new_password).findViewById<TextInputEditText>(R.id.edit_text).inputType =
			InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

		// Tapping empty space in the form closes the soft keyboard.
		findViewById<LinearLayout>(R.id.update_password_main_linear_layout).setOnClickListener {
			UIHelper.hideSoftKeyboard(mActivity)
		}

		// On focus loss the old error is cleared and the field is validated with messages, so
		// leaving an empty field shows its "required" hint. On focus gain the layout is shifted
		// 8dp down. translationY is an absolute target, so repeated focus changes do not add up.
		findViewById<View>(R.id.existing_password).findViewById<TextInputEditText>(R.id.edit_text).setOnFocusChangeListener { v, hasFocus ->
			if (!hasFocus) {
				findViewById<View>(R.id.existing_password).findViewById<TextInputLayout>(R.id.text_input).error = null
				mActivity.validateExistingPassword(true)
			} else {
				findViewById<View>(R.id.existing_password).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
			}
		}
		findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).setOnFocusChangeListener { v, hasFocus ->
			if (!hasFocus) {
				findViewById<View>(R.id.new_password).findViewById<TextInputLayout>(R.id.text_input).error = null
				mActivity.validateNewPassword(true)
			} else {
				findViewById<View>(R.id.new_password).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
			}
		}
		findViewById<View>(R.id.confirm_new_password).findViewById<TextInputEditText>(R.id.edit_text).setOnFocusChangeListener { v, hasFocus ->
			if (!hasFocus) {
				findViewById<View>(R.id.confirm_new_password).findViewById<TextInputLayout>(R.id.text_input).error = null
				mActivity.validateConfirmNewPassword(true)
			} else {
				findViewById<View>(R.id.confirm_new_password).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
			}
		}

		// The disabled button is the one on screen while the form is invalid. Each check is its
		// own if, not a chain, so all three validators run and every failing field gets its
		// message and the 8dp shift at once.
		findViewById<MaterialButton>(R.id.update_password_disabled_button).setOnClickListener {
			if (!mActivity.validateExistingPassword(true)) {
				findViewById<View>(R.id.existing_password).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
			}
			if (!mActivity.validateNewPassword(true)) {
				findViewById<View>(R.id.new_password).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
			}
			if (!mActivity.validateConfirmNewPassword(true)) {
				findViewById<View>(R.id.confirm_new_password).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
			}
		}
		findViewById<MaterialButton>(R.id.update_password_button).setOnClickListener {
			// Rechecks silently before sending. The confirm value is not sent, because passing
			// validation means it equals the new password.
			if (mActivity.validateExistingPassword(false) && mActivity.validateNewPassword(false) && mActivity.validateConfirmNewPassword(false)) {
				UIHelper.hideSoftKeyboard(mActivity)
				// The analytics event is logged on every submit attempt, before the request result
				// is known.
				AnalyticsHelper.logFireBaseInteractionEvent("Change Password")
				val passwordUpdateParams = UpdatePasswordParams()
				passwordUpdateParams.current_password = findViewById<View>(R.id.existing_password).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
				passwordUpdateParams.password = findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
				// The progress dialog stays up until one of the presenter callbacks hides it.
				UIHelper.showProgressDialog(
					ContentHelperIdealzOne.fetchString("updating_password_msg", context),
					mActivity
				)
				updatePasswordPresenter.updateUserPassword(passwordUpdateParams)
			}
		}

		// Back closes the screen directly; anything typed is discarded without a prompt.
		findViewById<ImageView>(R.id.update_password_back).setOnClickListener { finish() }
	}

	/**
	 * Checks only that the field is not empty. When empty, the eye toggle is hidden, and the error
	 * and "required" hint appear only if setError is true. When non-empty, the error is cleared
	 * and the hint restored even on silent calls, which also removes a leftover length-cap
	 * message.
	 */
	private fun validateExistingPassword(setError: Boolean): Boolean {
		if ((findViewById<View>(R.id.existing_password).findViewById<TextInputEditText>(R.id.edit_text).text == null || findViewById<View>(R.id.existing_password).findViewById<TextInputEditText>(R.id.edit_text).text!!.length == 0)) {
			findViewById<View>(R.id.existing_password).findViewById<ImageView>(R.id.password_toggle).visibility = View.GONE
			if (setError) {
				findViewById<View>(R.id.existing_password).findViewById<TextInputLayout>(R.id.text_input).error = " "
				findViewById<View>(R.id.existing_password).findViewById<TextInputLayout>(R.id.text_input).hint =
					ContentHelperIdealzOne.fetchString("existing_password_required", this)
			}
			return false
		} else {
			findViewById<View>(R.id.existing_password).findViewById<TextInputLayout>(R.id.text_input).error = null
			findViewById<View>(R.id.existing_password).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("exist_pass", this)
			findViewById<View>(R.id.existing_password).findViewById<ImageView>(R.id.password_toggle).visibility = View.VISIBLE
			return true
		}
	}

	/**
	 * Checks run in order: empty, shorter than 8, equal to the existing password, then accepted.
	 * Example: "abc1234" (7 characters) fails the length check; "abc12345" passes unless the
	 * existing field holds the same text. Failing branches called with setError false leave any
	 * earlier error and hint in place.
	 */
	private fun validateNewPassword(setError: Boolean): Boolean {
		if ((findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).text == null || findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).text!!.length <= 0)) {
			findViewById<View>(R.id.new_password).findViewById<ImageView>(R.id.password_toggle).visibility = View.GONE
			if (setError) {
				findViewById<View>(R.id.new_password).findViewById<TextInputLayout>(R.id.text_input).error = " "
				findViewById<View>(R.id.new_password).findViewById<TextInputLayout>(R.id.text_input).hint =
					ContentHelperIdealzOne.fetchString("new_password_required", this)
			}
			return false
		} else {
			findViewById<View>(R.id.new_password).findViewById<ImageView>(R.id.password_toggle).visibility = View.VISIBLE
			// The toggle is already visible here because the field is non-empty, even if the
			// length check below fails.
			if (findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text).text.toString().length < 8) {
				if (setError) {
					findViewById<View>(R.id.new_password).findViewById<TextInputLayout>(R.id.text_input).error = " "
					findViewById<View>(R.id.new_password).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("password_must_8", this)
				}
				// Only the accepted branch resets the error and hint; the same-as-existing branch
				// falls through to the final return false.
				return false
			} else if ((findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text)
					.text.toString() == findViewById<View>(R.id.existing_password).findViewById<TextInputEditText>(R.id.edit_text)
					.text.toString())
			) {
				// Equality is exact string comparison of the two fields as they are now, so a
				// change to the existing field can invalidate a new password that passed earlier.
				if (setError) {
					findViewById<View>(R.id.new_password).findViewById<TextInputLayout>(R.id.text_input).error = " "
					findViewById<View>(R.id.new_password).findViewById<TextInputLayout>(R.id.text_input).hint =
						ContentHelperIdealzOne.fetchString("existing_new_pass_validation", this)
				}
			} else {
				findViewById<View>(R.id.new_password).findViewById<TextInputLayout>(R.id.text_input).error = null
				findViewById<View>(R.id.new_password).findViewById<TextInputLayout>(R.id.text_input).hint =
					ContentHelperIdealzOne.fetchString("password", this)
				return true
			}
			return false
		}
	}

	/**
	 * Non-empty, then an exact match against the new-password field's current text. It does not
	 * recheck the new password's own rules; the submit path requires all three validators to pass.
	 */
	private fun validateConfirmNewPassword(setError: Boolean): Boolean {
		if ((findViewById<View>(R.id.confirm_new_password).findViewById<TextInputEditText>(R.id.edit_text).text == null || findViewById<View>(R.id.confirm_new_password).findViewById<TextInputEditText>(R.id.edit_text).text!!.length == 0)) {
			findViewById<View>(R.id.confirm_new_password).findViewById<ImageView>(R.id.password_toggle).visibility = View.GONE
			if (setError) {
				findViewById<View>(R.id.confirm_new_password).findViewById<TextInputLayout>(R.id.text_input).error = " "
				findViewById<View>(R.id.confirm_new_password).findViewById<TextInputLayout>(R.id.text_input).hint =
					ContentHelperIdealzOne.fetchString("confirm_password_required_error", this)
			}
			return false
		} else {
			findViewById<View>(R.id.confirm_new_password).findViewById<ImageView>(R.id.password_toggle).visibility = View.VISIBLE
			// The comparison reads the new field live. When the new password changes, its watcher
			// calls this method again, but only if the first two checks pass.
			if ((findViewById<View>(R.id.confirm_new_password).findViewById<TextInputEditText>(R.id.edit_text)
					.text.toString() == findViewById<View>(R.id.new_password).findViewById<TextInputEditText>(R.id.edit_text)
					.text.toString())
			) {
				findViewById<View>(R.id.confirm_new_password).findViewById<TextInputLayout>(R.id.text_input).error = null
				findViewById<View>(R.id.confirm_new_password).findViewById<TextInputLayout>(R.id.text_input).hint =
					ContentHelperIdealzOne.fetchString("confirm_password", this)
				return true
			} else if (setError) {
				findViewById<View>(R.id.confirm_new_password).findViewById<TextInputLayout>(R.id.text_input).error = " "
				findViewById<View>(R.id.confirm_new_password).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelperIdealzOne.fetchString("pass_mismatch", this)
			}
			return false
		}
	}

	/**
	 * The two buttons share the same spot; each call shows one and hides the other. Only the
	 * enabled one sends the request, and the disabled one only reports what is wrong.
	 */
	private fun setUpdateButtonEnabled(enable: Boolean) {
		if (enable) {
			findViewById<MaterialButton>(R.id.update_password_button).visibility = View.VISIBLE
			findViewById<MaterialButton>(R.id.update_password_disabled_button).visibility = View.GONE
		} else {
			findViewById<MaterialButton>(R.id.update_password_button).visibility = View.GONE
			findViewById<MaterialButton>(R.id.update_password_disabled_button).visibility = View.VISIBLE
		}
	}

	/**
	 * Hides the form and shows the confirmation panel in its place. The OK button's listener is
	 * attached only here, so it does nothing before a successful update.
	 */
	override fun onPasswordUpdatedSuccessfully() {
		val mActivity = this
		UIHelper.hideProgressDialog()
		findViewById<LinearLayout>(R.id.update_password_main_linear_layout).visibility = View.GONE

		findViewById<LinearLayout>(R.id.update_password_profile_updated_linear_layout).visibility = View.VISIBLE
		findViewById<MaterialButton>(R.id.update_password_profile_updated_ok_button).setOnClickListener {
			mActivity.finish()
			// Replaces the default exit animation with a fade for this finish.
			mActivity.overridePendingTransition(
				R.anim.fade_in_anim,
				R.anim.fade_out_anim
			)
		}
	}

	/**
	 * The form is left as typed so the user can fix it and submit again; the presenter's message
	 * is shown as-is in an alert.
	 */
	override fun onPasswordUpdateFailed(message: String) {
		UIHelper.hideProgressDialog()
		AlertHelper.showAlert(this, message)
	}

	override fun onResume() {
		// Notch mode is applied before super.onResume, and the screen view is logged on every
		// resume, including returns from the background.
		UIHelper.setNotchModeIdealzOne(this)
		super.onResume()
		AnalyticsHelper.logEventsScreenView(
			this@IdealzOneUpdatePasswordActivity,
			"Update Password"
		)
	}

}
