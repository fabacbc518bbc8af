/*
 * Shows a full-height bottom sheet where the user edits a country dial code and mobile number,
 * then starts verification of the new number. setupDialog inflates the layout and sets up the
 * sheet, then calls initViews, which wires listeners, RxBus subscriptions and the initial field
 * values. Tapping the update button fills the shared userProfileParams from stored preferences and
 * the two fields, and asks the presenter to send an OTP. When the OTP is sent, the presenter's
 * callback either opens an OTP entry screen or updates the profile straight away. The sheet closes
 * on a successful update or a UserProfileModified bus event.
 */
package app.android.idealz.com.screens.main.fragments.verify_phone_no

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.custom.RoundedCornersBottomSheetDialog
import app.android.idealz.com.network.models.request.UserProfileParams
import app.android.idealz.com.network.models.response.VerifyPhoneAPIResponse
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.disposables.Disposable

/**
 * Acts as its own presenter view and as the TextWatcher for both input fields, so every edit
 * re-runs mobile number validation.
 */
class VerifyPhoneNoFragment : RoundedCornersBottomSheetDialog(), VerifyPhoneNoView, TextWatcher {

    interface OnDismissListener {
        fun onDismiss()
    }

    /**
     * Holds the pin id from the last successful OTP send, or "" when the response had none.
     */
    private var servicePinId = ""
    private var onDismissListener: OnDismissListener? = null

    private lateinit var contentView: View
    private lateinit var verifyOtpPresenter: VerifyPhoneNoPresenter
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var countryOrCodeSelectedDisposable: Disposable
    private lateinit var profileUpdatedDisposable: Disposable

    /**
     * Built up in two steps: the update button fills the profile fields, and onOTPSentSuccessfully
     * later adds c_pinID before the object is passed on.
     */
    private val userProfileParams = UserProfileParams()

    fun setOnDismissListener(newOnDismissListener: OnDismissListener) {
        onDismissListener = newOnDismissListener
    }

    /**
     * Must run before the other methods, because contentView, the presenter and both disposables
     * are first assigned here or in initViews, which this calls.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        contentView = View.inflate(context, R.layout.verify_phone_no_dialog_layout, null)
        dialog.setContentView(contentView)

        // The inflated view's parent is the sheet container, and its CoordinatorLayout params
        // carry the BottomSheetBehavior.
        val params = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior

        if (behavior is BottomSheetBehavior<*>) {
            bottomSheetBehavior = behavior
            bottomSheetBehavior.addBottomSheetCallback(mBottomSheetBehaviorCallback)
            // With a peek height of 0, a collapsed sheet shows nothing, so the callback dismisses
            // the dialog on STATE_COLLAPSED instead of leaving an invisible sheet.
            bottomSheetBehavior.setPeekHeight(0)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        verifyOtpPresenter = VerifyPhoneNoPresenter(this, requireContext())
        initViews()
    }

    private fun initViews() {
        contentView.findViewById<View>(R.id.profile_country_code).findViewById<TextInputLayout>(R.id.text_input).hint =
            ContentHelper.fetchString("country_code", requireContext())
        contentView.findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input).hint =
            ContentHelper.fetchString("mobile_no", requireContext())

        // The country code field cannot take focus, so a tap only opens the country picker through
        // the click listener below.
        contentView.findViewById<View>(R.id.profile_country_code).findViewById<TextInputEditText>(R.id.edit_text).isFocusable =
            false

        // For Arabic, both fields align text to the view end so input follows the right-to-left
        // layout.
        if (AppSharedPreferences.userLanguage.equals("ar", ignoreCase = true)) {
            contentView.findViewById<View>(R.id.profile_country_code)
                .findViewById<TextInputEditText>(R.id.edit_text).textAlignment = View.TEXT_ALIGNMENT_VIEW_END
            contentView.findViewById<View>(R.id.profile_mobile_num)
                .findViewById<TextInputEditText>(R.id.edit_text).textAlignment = View.TEXT_ALIGNMENT_VIEW_END
        }

        contentView.findViewById<View>(R.id.profile_country_code).findViewById<TextInputLayout>(R.id.text_input).translationY =
            UIHelper.dpToPx(8).toFloat()
        contentView.findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input).translationY =
            UIHelper.dpToPx(8).toFloat()


        contentView.findViewById<View>(R.id.profile_country_code)
            .findViewById<TextInputEditText>(R.id.edit_text).setOnClickListener {
                NavigationHelper.startSelectCountryActivity(requireActivity(), true, "select_country_code")
            }

        // The picker reports its choice through RxBus, and the key check accepts only results for
        // the "select_country_code" request started above.
        countryOrCodeSelectedDisposable = RxBus.listen(RxEvents.CountryOrCodeSelected::class.java)
            .subscribe { countryOrCodeSelected: RxEvents.CountryOrCodeSelected ->
                if (countryOrCodeSelected.key == "select_country_code") {
                    contentView.findViewById<View>(R.id.profile_country_code)
                        .findViewById<TextInputEditText>(R.id.edit_text).setText(countryOrCodeSelected.countryInfo.dial_code)
                }
            }

        // A profile change published anywhere on the bus closes this sheet, and
        // dismissAllowingStateLoss lets that happen even after the state has been saved.
        profileUpdatedDisposable = RxBus.listen(RxEvents.UserProfileModified::class.java).subscribe {
            dismissAllowingStateLoss()
        }

        // The disabled-looking button is shown only while the number is invalid, and tapping it
        // re-runs validation with setError true so the user sees why.
        contentView.findViewById<MaterialButton>(R.id.disabled_update_button).setOnClickListener {
            validateMobileNumber(true)
        }

        // Each !! below throws if that preference is null, so the stored name, last name, country
        // code and nationality must be set before the user taps update.
        contentView.findViewById<MaterialButton>(R.id.update_button).setOnClickListener {
            UIHelper.showProgressDialog(
                ContentHelper.fetchString("sending_verification_code_msg", requireContext()),
                requireActivity()
            )

            // update user
            userProfileParams.first_name = AppSharedPreferences.userName!!
            userProfileParams.last_name = AppSharedPreferences.userLastName!!
            userProfileParams.c_countryOfResidence = AppSharedPreferences.userCountryCode!!
            userProfileParams.c_nationality = AppSharedPreferences.userNationality!!
            userProfileParams.gender = AppSharedPreferences.userProfileInfo.gender.toInt()
            userProfileParams.birthday = AppSharedPreferences.userProfileInfo.birthday
            userProfileParams.phone_mobile =
                contentView.findViewById<View>(R.id.profile_mobile_num)
                    .findViewById<TextInputEditText>(R.id.edit_text).getText().toString()
            // The number sent for the OTP is the dial code followed by the number, so suffix "44"
            // and phone "7700900123" give "447700900123".
            userProfileParams.suffix =
                contentView.findViewById<View>(R.id.profile_country_code)
                    .findViewById<TextInputEditText>(R.id.edit_text).getText().toString()


            /// initiate otp operation
            verifyOtpPresenter.sendOTP(
                userProfileParams.suffix + userProfileParams.phone_mobile,
                userProfileParams.suffix
            )
        }


        // The fields are pre-filled before the text watchers are added, so this initial text does
        // not trigger validation.
        contentView.findViewById<View>(R.id.profile_country_code)
            .findViewById<TextInputEditText>(R.id.edit_text).setText(AppSharedPreferences.userCountryCode)

        contentView.findViewById<View>(R.id.profile_mobile_num)
            .findViewById<TextInputEditText>(R.id.edit_text).setText(AppSharedPreferences.userPhone)

        contentView.findViewById<View>(R.id.profile_country_code)
            .findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(this)

        contentView.findViewById<View>(R.id.profile_mobile_num)
            .findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(this)

        // The update button starts enabled even if the pre-filled number would fail validation,
        // and the first edit re-evaluates it.
        setUpdateButtonEnabled(true)
    }


    override fun onOTPSentSuccessfully(apiResponse: VerifyPhoneAPIResponse) {

        // A null c_pinID becomes "", so c_pinID in the params is never null.
        servicePinId = apiResponse.c_pinID ?: ""

        // When the remote string "otp_enabled_new" is "yes", ignoring case, the user enters the
        // code on a separate screen. Any other value skips that step and sends the update with the
        // pin id at once.
        if (ContentHelper.fetchString("otp_enabled_new", requireContext()).equals("yes", ignoreCase = true)
        ) {

            /// start otp activity to enter the OTP code for the profile update
            userProfileParams.c_pinID = servicePinId
            NavigationHelper.startOTPActivityForUpdateProfile(requireActivity(), userProfileParams)
        } else {

            /// otp is not required, update the user directly with the received pin id
            userProfileParams.c_pinID = servicePinId
            UIHelper.showProgressDialog(
                ContentHelper.fetchString("updating_profile_please_wait", requireContext()),
                requireActivity()
            )
            verifyOtpPresenter.updateUser(
                userProfileParams, requireActivity()
            )
        }
    }

    override fun onOTPFailed(message: String) {}


    /**
     * Only STATE_COLLAPSED is acted on, because the sheet opens expanded and collapsing is the
     * user dragging it away.
     */
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }


    /**
     * Returns true only for a non-empty number of 5 to 11 characters, inclusive. For example,
     * "12345" passes and a 12-character number fails. With setError false, as from the text
     * watcher, it only reports the result and changes no error state.
     */
    private fun validateMobileNumber(setError: Boolean): Boolean {
        val mobileNoText =
            contentView.findViewById<View>(R.id.profile_mobile_num)
                .findViewById<TextInputEditText>(R.id.edit_text).text
        if (!mobileNoText.isNullOrEmpty()) {
            val mobileNoLength = mobileNoText.length
            // On a valid number, the error is cleared and the hint goes back to the normal label,
            // undoing any error text set earlier.
            if (mobileNoLength in 5..11) {
                contentView.findViewById<View>(R.id.profile_mobile_num)
                    .findViewById<TextInputLayout>(R.id.text_input).error = null
                contentView.findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input).hint =
                    ContentHelper.fetchString("mobile_no", requireContext())
                return true
            } else {
                if (setError) {
                    // An out-of-range number that equals the stored phone gets no error marking,
                    // although the method still returns false.
                    if (!mobileNoText.toString().equals(AppSharedPreferences.userPhone)) {
                        // The error is a single space so the layout shows its error state, while
                        // the message itself is shown through the hint.
                        contentView.findViewById<View>(R.id.profile_mobile_num)
                            .findViewById<TextInputLayout>(R.id.text_input).error =
                            " "
                        contentView.findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input).hint =
                            ContentHelper.fetchString("invalid_num", requireContext())
                    }
                }
            }
        } else if (setError) {
            // An empty field gets the "mobile_number_required" hint instead of "invalid_num".
            contentView.findViewById<View>(R.id.profile_mobile_num)
                .findViewById<TextInputLayout>(R.id.text_input).error =
                " "
            contentView.findViewById<View>(R.id.profile_mobile_num).findViewById<TextInputLayout>(R.id.text_input).hint =
                ContentHelper.fetchString("mobile_number_required", requireContext())
        }
        return false
    }


    /**
     * Two separate buttons stand for the enabled and disabled states, and exactly one of them is
     * visible after each call.
     */
    private fun setUpdateButtonEnabled(enabled: Boolean) {
        if (enabled) {
            contentView.findViewById<MaterialButton>(R.id.disabled_update_button).visibility = View.GONE
            contentView.findViewById<MaterialButton>(R.id.update_button).visibility = View.VISIBLE
        } else {
            contentView.findViewById<MaterialButton>(R.id.disabled_update_button).visibility = View.VISIBLE
            contentView.findViewById<MaterialButton>(R.id.update_button).visibility = View.GONE
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    /**
     * Runs for edits to either field, but only the mobile number decides whether the update button
     * is shown.
     */
    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        setUpdateButtonEnabled(validateMobileNumber(false))
    }

    override fun afterTextChanged(s: Editable?) {}

    /**
     * Closes the sheet after the direct update path started in onOTPSentSuccessfully succeeds.
     */
    override fun onUserProfileUpdatedSuccessfully() {
        dismiss()
    }

    override fun onUpdateUserProfileFailed(msg: String) {}

    /**
     * Disposes both RxBus subscriptions so their callbacks no longer touch contentView or dismiss
     * this fragment after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!countryOrCodeSelectedDisposable.isDisposed) countryOrCodeSelectedDisposable.dispose()
        if (!profileUpdatedDisposable.isDisposed) profileUpdatedDisposable.dispose()
    }
}
