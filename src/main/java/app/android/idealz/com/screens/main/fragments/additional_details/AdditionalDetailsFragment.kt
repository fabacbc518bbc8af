/*
 * Shows a bottom sheet that asks only for the profile fields not yet stored in
 * AppSharedPreferences (nationality, country of residence, date of birth and gender), then sends
 * them together with the stored values through AdditionalDetailsPresenter. setupDialog inflates
 * the layout, expands the sheet and calls initViews, which hides each section whose stored value
 * is present and records that choice in the is...Active flags. Country and nationality arrive as
 * RxBus CountryOrCodeSelected events from the selection screen, the birth date comes from a
 * DatePickerDialog, and gender comes from two check boxes. Each text change or check change reruns
 * all four validators, and the usable update button replaces the disabled one only when every
 * active field is filled. The RxBus subscription lasts from initViews until onDestroy.
 */
package app.android.idealz.com.screens.main.fragments.additional_details

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.custom.RoundedCornersBottomSheetDialog
import app.android.idealz.com.network.models.request.AdditionalDetailsParams

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import io.reactivex.disposables.Disposable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Acts as the TextWatcher for all three text fields, so a single onTextChanged covers nationality,
 * country and birth date alike.
 */
class AdditionalDetailsFragment : RoundedCornersBottomSheetDialog(), AdditionalDetailsView, TextWatcher {


    private lateinit var contentView: View


    private var onDismissListener: OnDismissListener? = null
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var additionalDetailsPresenter: AdditionalDetailsPresenter

    /**
     * Both codes start as the stored values and are replaced by the three-letter code from a
     * selection event. The request uses them only when the matching section is active.
     */
    private var selectedCountryCode: String = AppSharedPreferences.userCountry!!
    private var selectedNationalityCode: String = AppSharedPreferences.userNationality!!
    /**
     * Filled only by the date picker, in yyyy-MM-dd form, and stays empty until a date is chosen.
     */
    private var birthday:String = ""

    /**
     * Each flag is true when its preference was null or empty when initViews ran. That means its
     * section is shown, validated and sent from the user's input instead of from preferences.
     */
    private var isNationalityActive: Boolean = false
    private var isCORActive: Boolean = false
    private var isDOBActive: Boolean = false
    private var isGenderActive: Boolean = false

    /**
     * Assigned in initViews, so onDestroy expects setupDialog to have run before it reads this
     * lateinit field.
     */
    private lateinit var countryOrCodeSelectedDisposable: Disposable


    interface OnDismissListener {
        fun onDismiss()
    }


    fun setOnDismissListener(newOnDismissListener: OnDismissListener) {
        onDismissListener = newOnDismissListener
    }

    // Closes the dialog once the sheet is collapsed
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        // peekHeight is 0, so dragging the sheet down out of the expanded state ends in a
        // zero-height collapsed state, and collapsing therefore acts as closing.
        override fun onStateChanged(
            bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                dismiss()
            }
        }

        override fun onSlide(
            bottomSheet: View,
            slideOffset: Float
        ) {
        }


    }


    /**
     * contentView must be set on the dialog before its parent, the sheet container, exists and can
     * be read for its CoordinatorLayout params.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        contentView = View.inflate(context, R.layout.additional_details_dialog_layout, null)
        dialog.setContentView(contentView)
        (contentView.parent as View).let {
            val params = it.layoutParams as CoordinatorLayout.LayoutParams
            // The callback and sheet settings are applied only when the container carries a
            // BottomSheetBehavior; otherwise bottomSheetBehavior stays unassigned.
            if (params.behavior is BottomSheetBehavior<*>) {
                bottomSheetBehavior = params.behavior as BottomSheetBehavior<*>
                bottomSheetBehavior.addBottomSheetCallback(mBottomSheetBehaviorCallback)
                // A zero peek height removes any half-shown resting position between expanded and
                // gone.
                bottomSheetBehavior.peekHeight = 0
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        additionalDetailsPresenter = AdditionalDetailsPresenter(this)

        initViews()

    }


    /**
     * Each section's visibility is decided here, once, from AppSharedPreferences; later changes to
     * preferences do not re-run these checks.
     */
    fun initViews() {
        val updateButton: MaterialButton = contentView.findViewById(R.id.update_button)
        UIHelper.clipToOutline(updateButton)
        // The three rows reuse one included layout, so each hint or field is reached through the
        // row id first and then the shared text_input or edit_text id.
        contentView.findViewById<View>(R.id.additional_info_nationality).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString("nationality", requireContext())
        contentView.findViewById<View>(R.id.additional_info_c_o_r).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString("country_residence", requireContext())
        contentView.findViewById<View>(R.id.additional_info_dob).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString("dob", requireContext())

        // Registering on each field means that any setText from the picker or a selection event
        // also re-checks the update button.
        contentView.findViewById<View>(R.id.additional_info_nationality).findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(this)
        contentView.findViewById<View>(R.id.additional_info_c_o_r).findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(this)
        contentView.findViewById<View>(R.id.additional_info_dob).findViewById<TextInputEditText>(R.id.edit_text).addTextChangedListener(this)

        // Keeps one gender box checked once either is chosen. Checking male clears female, whose
        // listener then sees male still checked and does nothing. Unchecking male while female is
        // clear checks male again, so tapping the checked box cannot leave both empty.
        contentView.findViewById<AppCompatCheckBox>(R.id.additional_info_male_check_box).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                contentView.findViewById<AppCompatCheckBox>(R.id.additional_info_female_check_box).isChecked = false
            } else {
                if (!contentView.findViewById<AppCompatCheckBox>(R.id.additional_info_female_check_box).isChecked) {
                    contentView.findViewById<AppCompatCheckBox>(R.id.additional_info_male_check_box).isChecked = true
                }
            }
            setUpdateButtonEnabled(validateNationality() && validateCOR() && validateDOB() && validateGender())

        }

        // Mirror of the male listener with the two boxes swapped.
        contentView.findViewById<AppCompatCheckBox>(R.id.additional_info_female_check_box).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                contentView.findViewById<AppCompatCheckBox>(R.id.additional_info_male_check_box).isChecked = false
            } else {
                if (!contentView.findViewById<AppCompatCheckBox>(R.id.additional_info_male_check_box).isChecked) {
                    contentView.findViewById<AppCompatCheckBox>(R.id.additional_info_female_check_box).isChecked = true
                }
            }
            setUpdateButtonEnabled(validateNationality() && validateCOR() && validateDOB() && validateGender())
        }


        // A missing nationality shows its section and makes the field open the selection screen
        // with key select_nationality, the same key the RxBus handler below matches.
        if (AppSharedPreferences.userNationality.isNullOrEmpty()) {
            isNationalityActive = true
            contentView.findViewById<RelativeLayout>(R.id.additional_info_nationality_relative_layout).visibility = View.VISIBLE
            contentView.findViewById<View>(R.id.additional_info_nationality).findViewById<TextInputEditText>(R.id.edit_text)
                    .apply {
                        // Not focusable and not long-clickable, so the keyboard and paste cannot
                        // fill the field; its text comes from setText in the handlers.
                        isFocusable = false
                        isLongClickable = false
                        setOnClickListener {
                            NavigationHelper.startSelectCountryActivity(requireActivity(), false, "select_nationality")
                        }
                    }

        } else {
            isNationalityActive = false
            contentView.findViewById<RelativeLayout>(R.id.additional_info_nationality_relative_layout).visibility = View.GONE

        }

        // Same pattern for country of residence, with key select_c_o_r and true instead of false
        // as the second argument.
        if (AppSharedPreferences.userCountry.isNullOrEmpty()) {
            isCORActive = true
            contentView.findViewById<RelativeLayout>(R.id.additional_info_c_o_r_relative_layout).visibility = View.VISIBLE
            contentView.findViewById<View>(R.id.additional_info_c_o_r).findViewById<TextInputEditText>(R.id.edit_text)
                    .apply {
                        isFocusable = false
                        isLongClickable = false
                        setOnClickListener {
                            NavigationHelper.startSelectCountryActivity(requireActivity(), true, "select_c_o_r")
                        }
                    }
        } else {
            isCORActive = false
            contentView.findViewById<RelativeLayout>(R.id.additional_info_c_o_r_relative_layout).visibility = View.GONE

        }

        // The birth date uses the local date picker instead of another screen. The click looks the
        // field up again, which gives the same view as the apply receiver.
        if (AppSharedPreferences.userDateOfBirth.isNullOrEmpty()) {
            isDOBActive = true
            contentView.findViewById<RelativeLayout>(R.id.additional_info_dob_relative_layout).visibility = View.VISIBLE
            contentView.findViewById<View>(R.id.additional_info_dob).findViewById<TextInputEditText>(R.id.edit_text)
                    .apply {
                        isFocusable = false
                        isLongClickable = false
                        setOnClickListener {
                            val textView:TextInputEditText = contentView.findViewById<View>(R.id.additional_info_dob).findViewById(R.id.edit_text)
                            openDobPicker(textView)
                        }
                    }
        } else {
            isDOBActive = false
            contentView.findViewById<RelativeLayout>(R.id.additional_info_dob_relative_layout).visibility = View.GONE
        }


        // Gender has no text field, so when it is active only the flag is set and the check boxes
        // stay visible; validateGender then waits for a box to be checked.
        if (AppSharedPreferences.userGender.isNullOrEmpty()) {
            isGenderActive = true
        } else {
            isGenderActive = false
            contentView.findViewById<LinearLayout>(R.id.additional_info_gender_linear_layout).visibility = View.GONE

        }


        // Events with other keys are ignored. The handler stores the three-letter code for the
        // request but shows the country name, so the field text and the sent value differ.
        countryOrCodeSelectedDisposable = RxBus.listen(RxEvents.CountryOrCodeSelected::class.java)
                .subscribe { countryOrCodeSelected ->
                    when (countryOrCodeSelected.key) {
                        "select_nationality" -> {
                            selectedNationalityCode = countryOrCodeSelected.countryInfo.three_letter_code
                            contentView.findViewById<View>(R.id.additional_info_nationality).findViewById<TextInputEditText>(R.id.edit_text)
                                    .setText(countryOrCodeSelected.countryInfo.name)
                            // Shifts the input layout down 8 dp once it holds text. The country
                            // and birth date fields get the same shift after they are filled.
                            contentView.findViewById<View>(R.id.additional_info_nationality).findViewById<TextInputLayout>(R.id.text_input).translationY = UIHelper.dpToPx(8).toFloat()

                        }
                        "select_c_o_r" -> {
                            selectedCountryCode = countryOrCodeSelected.countryInfo.three_letter_code
                            contentView.findViewById<View>(R.id.additional_info_c_o_r).findViewById<TextInputEditText>(R.id.edit_text)
                                    .setText(countryOrCodeSelected.countryInfo.name)
                            contentView.findViewById<View>(R.id.additional_info_c_o_r).findViewById<TextInputLayout>(R.id.text_input).translationY = UIHelper.dpToPx(8).toFloat()

                        }

                    }


                }

        // Sections that are not active fall back to their stored preferences, which were non-empty
        // when initViews marked them inactive.
        contentView.findViewById<MaterialButton>(R.id.update_button).setOnClickListener {
            val additionalDetailsParams = AdditionalDetailsParams()

            if (isNationalityActive) {
                additionalDetailsParams.c_nationality = selectedNationalityCode
            } else {
                additionalDetailsParams.c_nationality = AppSharedPreferences.userNationality!!
            }

            if (isCORActive) {
                additionalDetailsParams.c_countryOfResidence = selectedCountryCode
            } else {
                additionalDetailsParams.c_countryOfResidence = AppSharedPreferences.userCountry!!
            }

            // Gender is sent as 1 for male and 2 otherwise. For a stored value the comparison
            // ignores case, so "Male" gives 1 and "female" or any other text gives 2.
            if (isGenderActive) {
                if (contentView.findViewById<AppCompatCheckBox>(R.id.additional_info_male_check_box).isChecked) {
                    additionalDetailsParams.gender = 1
                } else {
                    additionalDetailsParams.gender = 2
                }
            } else {
                if (AppSharedPreferences.userGender!!.equals("male", ignoreCase = true)) {
                    additionalDetailsParams.gender = 1
                } else {
                    additionalDetailsParams.gender = 2
                }
            }
            if(isDOBActive){
                additionalDetailsParams.birthday = birthday
            }else{
                additionalDetailsParams.birthday = AppSharedPreferences.userDateOfBirth!!
            }
            // The request goes to the presenter; this fragment closes itself only when
            // onAdditionalDetailsUpdated is called.
            additionalDetailsPresenter.updateUser(additionalDetailsParams, requireContext())
        }
    }

    /**
     * Ends the RxBus subscription so that selection events no longer reach contentView after the
     * dialog is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!countryOrCodeSelectedDisposable.isDisposed) {
            countryOrCodeSelectedDisposable.dispose()
        }
    }

    /**
     * Uses one calendar, moved back 18 years from now, as both the picker's starting date and its
     * latest allowed date.
     */
    private fun openDobPicker(textView: TextView) {
        val calendar = GregorianCalendar.getInstance(Locale.ENGLISH)
        calendar.add(Calendar.YEAR, -18)
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(requireActivity(), DatePickerDialog.OnDateSetListener { _: DatePicker?, year1: Int, month1: Int, dayOfMonth: Int ->
            val birthDayCalendar = GregorianCalendar.getInstance()
            birthDayCalendar[year1, month1] = dayOfMonth
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
             birthday = formatter.format(birthDayCalendar.time)
            // Setting the text fires onTextChanged, which is how validateDOB sees the new date and
            // the button state updates.
            textView.text = birthday
            contentView.findViewById<View>(R.id.additional_info_dob).findViewById<TextInputLayout>(R.id.text_input).translationY = UIHelper.dpToPx(8).toFloat()
        }, year, month, day)
        // Back press and outside taps cannot close the picker, but its negative button still
        // dismisses it.
        datePickerDialog.setCancelable(false)
        // Users must be at least 18 years old
        datePickerDialog.datePicker.maxDate = calendar.time.time
        datePickerDialog.show()
        // getButton returns the buttons only after show() has created them, which is why the
        // colouring comes last.
        datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
        datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
    }


    /**
     * dismissAllowingStateLoss lets the sheet close even if the host has already saved its state,
     * where plain dismiss would throw.
     */
    override fun onAdditionalDetailsUpdated() {
        dismissAllowingStateLoss()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Any change in the three fields recomputes the button from all four validators, not just from
     * the field that changed.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        setUpdateButtonEnabled(validateNationality() && validateCOR() && validateDOB() && validateGender())
    }

    override fun afterTextChanged(s: Editable?) {

    }

    /**
     * A section that is not active always passes, so when only some fields are missing the button
     * depends on those alone.
     */
    private fun validateNationality(): Boolean {

        if (isNationalityActive) {
            if (contentView.findViewById<View>(R.id.additional_info_nationality).findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
                return false
            }
        }
        return true

    }

    private fun validateCOR(): Boolean {

        if (isCORActive) {
            if (contentView.findViewById<View>(R.id.additional_info_c_o_r).findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }

    /**
     * Checks the shown text rather than birthday, so it passes as soon as the picker writes the
     * date into the field.
     */
    private fun validateDOB(): Boolean {
        if (isDOBActive) {
            if (contentView.findViewById<View>(R.id.additional_info_dob).findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
                return false
            }
        }
        return true

    }

    /**
     * Passes when either box is checked, or when gender is already stored.
     */
    private fun validateGender(): Boolean {
        if (isGenderActive) {
            if ((!contentView.findViewById<AppCompatCheckBox>(R.id.additional_info_male_check_box).isChecked) &&
                (!contentView.findViewById<AppCompatCheckBox>(R.id.additional_info_female_check_box).isChecked)
            ) {
                return false
            }
        }
        return true

    }

    /**
     * Swaps two separate buttons instead of toggling isEnabled. Only update_button has a click
     * listener here, and it is visible only while enable is true.
     */
    private fun setUpdateButtonEnabled(enable: Boolean) {
        if (enable) {
            contentView.findViewById<MaterialButton>(R.id.disabled_update_button).visibility = View.GONE
            contentView.findViewById<MaterialButton>(R.id.update_button).visibility = View.VISIBLE
        } else {
            contentView.findViewById<MaterialButton>(R.id.disabled_update_button).visibility = View.VISIBLE
            contentView.findViewById<MaterialButton>(R.id.update_button).visibility = View.GONE

        }
    }

}
