/*
 * Runs a screen where the user enters or edits an address under one of three type tabs (Home,
 * Work, Other), checks that four text fields are filled in, and sends the result to
 * AddAddressPresenter to update an existing address or create a new one. onCreate calls initViews,
 * which sets up every field, tab, watcher and focus listener. It then selects the tab named in the
 * intent and attaches the save handler. Only after that does it ask the presenter for shipping
 * countries. When onShippingCountriesFetched is called, it stores the list and sets up the city
 * and country dropdowns. Two fields are shared across these steps: addressId, the current tab
 * label, and shippingCountries. The save click reads both.
 */
package app.android.idealz.com.screens.add_address

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.custom.TextInputHelper
import app.android.idealz.com.network.models.request.SaveNewAddressParams
import app.android.idealz.com.network.models.response.GetSavedAddressesAPIResponse
import app.android.idealz.com.network.models.response.GetShippingCountriesAPIResponse

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Serves as its own AddAddressView, so the presenter reports results back through the callback
 * methods declared at the end of the class.
 */
class AddAddressActivity : BaseActivity(), AddAddressView {

    /**
     * Built when the field is initialised, with this activity as its view. Every request on the
     * screen goes through this one instance.
     */
    private val addAddressPresenter = AddAddressPresenter(this)
    /**
     * Holds the label of the selected tab: "Home", "Work" or "Other". It is compared, ignoring
     * case, with each saved address_id, and on save it is sent both in the params and, for an
     * update, as the separate id argument. It stays "Home" if no tab handler ever runs.
     */
    private var addressId: String = "Home"
    // The countries from the last fetch: the chosen country's name gives its code on save.
    private var shippingCountries: List<GetShippingCountriesAPIResponse.ApplicableShippingCountry> = ArrayList()

    /**
     * The layout must be set before initViews, because initViews finds every view by id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_address)
        initViews()
    }

    /**
     * Expects the "saved_addresses_intent_key" extra to hold GetSavedAddressesAPIResponse JSON;
     * the parsed list is captured by the tab handlers and the save handler. The optional
     * "selected_address_intent_key" extra only chooses which tab is preselected.
     */
    private fun initViews() {
        val savedAddresses: GetSavedAddressesAPIResponse = Gson().fromJson(
            intent.getStringExtra("saved_addresses_intent_key"),
            object : TypeToken<GetSavedAddressesAPIResponse>() {}.type
        )
        val selectedAddress: String? = intent.getStringExtra("selected_address_intent_key")
        // Lists the edit_text_parent containers of the four fields that take part in the focus
        // fade-out. The country field is not in the list.
        val allTextInputRelativeLayouts = listOf<RelativeLayout>(
            findViewById<View>(R.id.add_address_apt_villa_no).findViewById(R.id.edit_text_parent),
            findViewById<View>(R.id.add_address_street_no).findViewById(R.id.edit_text_parent),
            findViewById<View>(R.id.add_address_area).findViewById(R.id.edit_text_parent),
            findViewById<View>(R.id.add_address_city).findViewById(R.id.edit_text_parent)
        )
        // Each field is an included layout with the same child ids (text_input, edit_text,
        // edit_text_parent). The outer id picks the field and the inner id picks the part of it.
        findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString(
            "add_address_apt_villa_number_hint", this
        )
        findViewById<View>(R.id.add_address_street_no).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString(
            "add_address_street_number_hint", this
        )
        findViewById<View>(R.id.add_address_area).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString(
            "add_address_area_hint", this
        )
        findViewById<View>(R.id.add_address_city).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString(
            "add_address_city_hint", this
        )
        findViewById<View>(R.id.add_address_country).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString(
            "add_address_country_hint", this
        )
        findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputEditText>(R.id.edit_text).maxLines = 1
        findViewById<View>(R.id.add_address_street_no).findViewById<TextInputEditText>(R.id.edit_text).maxLines = 1
        findViewById<View>(R.id.add_address_area).findViewById<TextInputEditText>(R.id.edit_text).maxLines = 1
        findViewById<View>(R.id.add_address_city).findViewById<TextInputEditText>(R.id.edit_text).maxLines = 1
        findViewById<View>(R.id.add_address_country).findViewById<TextInputEditText>(R.id.edit_text).maxLines = 1
        // Caps input length at 32 characters for the apartment/villa field and 256 for the rest.
        // Assigning filters replaces any filters the layout already set on that field.
        findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputEditText>(R.id.edit_text).filters = arrayOf(
            InputFilter.LengthFilter(32)
        )
        findViewById<View>(R.id.add_address_street_no).findViewById<TextInputEditText>(R.id.edit_text).filters = arrayOf(
            InputFilter.LengthFilter(256)
        )
        findViewById<View>(R.id.add_address_area).findViewById<TextInputEditText>(R.id.edit_text).filters = arrayOf(
            InputFilter.LengthFilter(256)
        )
        findViewById<View>(R.id.add_address_city).findViewById<TextInputEditText>(R.id.edit_text).filters = arrayOf(
            InputFilter.LengthFilter(256)
        )
        findViewById<View>(R.id.add_address_country).findViewById<TextInputEditText>(R.id.edit_text).filters = arrayOf(
            InputFilter.LengthFilter(256)
        )
        // All five fields take plain text with keyboard suggestions switched off.
        findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputEditText>(R.id.edit_text).inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        findViewById<View>(R.id.add_address_street_no).findViewById<TextInputEditText>(R.id.edit_text).inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        findViewById<View>(R.id.add_address_area).findViewById<TextInputEditText>(R.id.edit_text).inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        findViewById<View>(R.id.add_address_city).findViewById<TextInputEditText>(R.id.edit_text).inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        findViewById<View>(R.id.add_address_country).findViewById<TextInputEditText>(R.id.edit_text).inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        // The keyboard action moves focus on from the apartment and street fields and ends entry
        // on the area field.
        findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputEditText>(R.id.edit_text).imeOptions = EditorInfo.IME_ACTION_NEXT
        findViewById<View>(R.id.add_address_street_no).findViewById<TextInputEditText>(R.id.edit_text).imeOptions = EditorInfo.IME_ACTION_NEXT
        findViewById<View>(R.id.add_address_area).findViewById<TextInputEditText>(R.id.edit_text).imeOptions = EditorInfo.IME_ACTION_DONE
        // City and country cannot take focus, so the keyboard never opens for them. They get
        // values only from dropdowns, from populateAddressValues, or from the single-country
        // branch of onShippingCountriesFetched.
        findViewById<View>(R.id.add_address_city).findViewById<TextInputEditText>(R.id.edit_text).isFocusable = false
        findViewById<View>(R.id.add_address_country).findViewById<TextInputEditText>(R.id.edit_text).isFocusable = false
        // A named reference to the activity for use inside the listeners below. Inside the
        // anonymous TextWatcher objects, this would mean the watcher instead.
        val activity: AddAddressActivity = this
        // Selects the Home tab. It sets addressId, shows this label in blue with the heavier font
        // and the others in the light colour, and swaps in the active and inactive backgrounds. It
        // then looks up the saved address with a matching id. Example: a saved entry with
        // address_id "home" and country_code "AE" fills the fields; the same entry with another
        // code, or no entry at all, clears them.
        findViewById<LinearLayout>(R.id.add_address_home_linear_layout).setOnClickListener {
            addressId = "Home"
            findViewById<TextView>(R.id.add_address_type_home).setTextColor(ContextCompat.getColor(activity, R.color.colorBlue))
            findViewById<TextView>(R.id.add_address_type_office).setTextColor(ContextCompat.getColor(activity, R.color.colorLightText))
            findViewById<TextView>(R.id.add_address_type_other).setTextColor(ContextCompat.getColor(activity, R.color.colorLightText))
            // Any value of userLanguage equal to "ar" uses the Cairo fonts; every other value uses
            // Rubik.
            if (AppSharedPreferences.userLanguage.equals("ar")) {
                findViewById<TextView>(R.id.add_address_type_home).typeface = ResourcesCompat.getFont(activity, R.font.cairo_bold)
                findViewById<TextView>(R.id.add_address_type_office).typeface = ResourcesCompat.getFont(activity, R.font.cairo_regular)
                findViewById<TextView>(R.id.add_address_type_other).typeface = ResourcesCompat.getFont(activity, R.font.cairo_regular)
            } else {
                findViewById<TextView>(R.id.add_address_type_home).typeface = ResourcesCompat.getFont(activity, R.font.rubik_medium)
                findViewById<TextView>(R.id.add_address_type_office).typeface = ResourcesCompat.getFont(activity, R.font.rubik_regular)
                findViewById<TextView>(R.id.add_address_type_other).typeface = ResourcesCompat.getFont(activity, R.font.rubik_regular)
            }
            findViewById<LinearLayout>(R.id.add_address_home_linear_layout).background =
                ContextCompat.getDrawable(activity, R.drawable.add_address_type_active_bg)
            findViewById<LinearLayout>(R.id.add_address_office_linear_layout).background =
                ContextCompat.getDrawable(activity, R.drawable.add_address_type_de_active_bg)
            findViewById<LinearLayout>(R.id.add_address_other_linear_layout).background =
                ContextCompat.getDrawable(activity, R.drawable.add_address_type_de_active_bg)
            // find returns the first saved entry whose address_id equals addressId, ignoring case,
            // or null if none does.
            val selectedAddressItem: GetSavedAddressesAPIResponse.Data? = savedAddresses.data.find { item ->
                item.address_id.equals(addressId, true)
            }
            // Only an existing entry whose country_code is "AE" fills the form. Anything else
            // empties the four fields, so switching tabs never leaves the previous tab's values
            // behind.
            if (selectedAddressItem != null && selectedAddressItem.country_code == "AE" ) {
                populateAddressValues(selectedAddressItem)
            } else {
                resetAddressValues()
            }
        }
        // Selects the office tab and stores "Work" in addressId, not "Office". The styling and the
        // fill-or-clear steps are the same as for Home.
        findViewById<LinearLayout>(R.id.add_address_office_linear_layout).setOnClickListener {
            addressId = "Work"
            findViewById<TextView>(R.id.add_address_type_home).setTextColor(ContextCompat.getColor(activity, R.color.colorLightText))
            findViewById<TextView>(R.id.add_address_type_office).setTextColor(ContextCompat.getColor(activity, R.color.colorBlue))
            findViewById<TextView>(R.id.add_address_type_other).setTextColor(ContextCompat.getColor(activity, R.color.colorLightText))
            if (AppSharedPreferences.userLanguage.equals("ar")) {
                findViewById<TextView>(R.id.add_address_type_home).typeface = ResourcesCompat.getFont(activity, R.font.cairo_regular)
                findViewById<TextView>(R.id.add_address_type_office).typeface = ResourcesCompat.getFont(activity, R.font.cairo_bold)
                findViewById<TextView>(R.id.add_address_type_other).typeface = ResourcesCompat.getFont(activity, R.font.cairo_regular)
            } else {
                findViewById<TextView>(R.id.add_address_type_home).typeface = ResourcesCompat.getFont(activity, R.font.rubik_regular)
                findViewById<TextView>(R.id.add_address_type_office).typeface = ResourcesCompat.getFont(activity, R.font.rubik_medium)
                findViewById<TextView>(R.id.add_address_type_other).typeface = ResourcesCompat.getFont(activity, R.font.rubik_regular)
            }
            findViewById<LinearLayout>(R.id.add_address_home_linear_layout).background =
                ContextCompat.getDrawable(activity, R.drawable.add_address_type_de_active_bg)
            findViewById<LinearLayout>(R.id.add_address_office_linear_layout).background =
                ContextCompat.getDrawable(activity, R.drawable.add_address_type_active_bg)
            findViewById<LinearLayout>(R.id.add_address_other_linear_layout).background =
                ContextCompat.getDrawable(activity, R.drawable.add_address_type_de_active_bg)
            val selectedAddressItem: GetSavedAddressesAPIResponse.Data? = savedAddresses.data.find { item ->
                item.address_id.equals(addressId, true)
            }
            if (selectedAddressItem != null && selectedAddressItem.country_code == "AE" ) {
                populateAddressValues(selectedAddressItem)
            } else {
                resetAddressValues()
            }
        }
        // Selects the Other tab and stores "Other". The steps are the same as for the other two
        // tabs.
        findViewById<LinearLayout>(R.id.add_address_other_linear_layout).setOnClickListener {
            addressId = "Other"
            findViewById<TextView>(R.id.add_address_type_home).setTextColor(ContextCompat.getColor(activity, R.color.colorLightText))
            findViewById<TextView>(R.id.add_address_type_office).setTextColor(ContextCompat.getColor(activity, R.color.colorLightText))
            findViewById<TextView>(R.id.add_address_type_other).setTextColor(ContextCompat.getColor(activity, R.color.colorBlue))
            if (AppSharedPreferences.userLanguage.equals("ar")) {
                findViewById<TextView>(R.id.add_address_type_home).typeface = ResourcesCompat.getFont(activity, R.font.cairo_regular)
                findViewById<TextView>(R.id.add_address_type_office).typeface = ResourcesCompat.getFont(activity, R.font.cairo_regular)
                findViewById<TextView>(R.id.add_address_type_other).typeface = ResourcesCompat.getFont(activity, R.font.cairo_bold)
            } else {
                findViewById<TextView>(R.id.add_address_type_home).typeface = ResourcesCompat.getFont(activity, R.font.rubik_regular)
                findViewById<TextView>(R.id.add_address_type_office).typeface = ResourcesCompat.getFont(activity, R.font.rubik_regular)
                findViewById<TextView>(R.id.add_address_type_other).typeface = ResourcesCompat.getFont(activity, R.font.rubik_medium)
            }
            findViewById<LinearLayout>(R.id.add_address_home_linear_layout).background =
                ContextCompat.getDrawable(activity, R.drawable.add_address_type_de_active_bg)
            findViewById<LinearLayout>(R.id.add_address_office_linear_layout).background =
                ContextCompat.getDrawable(activity, R.drawable.add_address_type_de_active_bg)
            findViewById<LinearLayout>(R.id.add_address_other_linear_layout).background =
                ContextCompat.getDrawable(activity, R.drawable.add_address_type_active_bg)
            val selectedAddressItem: GetSavedAddressesAPIResponse.Data? = savedAddresses.data.find { item ->
                item.address_id.equals(addressId, true)
            }
            if (selectedAddressItem != null && selectedAddressItem.country_code == "AE" ) {
                populateAddressValues(selectedAddressItem)
            } else {
                resetAddressValues()
            }
        }
        // On every edit of the apartment field, re-runs its check without changing any hint, then
        // decides which save button is visible. Text set by code, such as populateAddressValues or
        // resetAddressValues, also fires this watcher.
        findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputEditText>(R.id.edit_text)
            .addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    validateAptVillaNo(false)
                    // Shows the enabled button only when all four fields are non-empty; the
                    // country field is not checked. Example: apartment "12", area empty. The &&
                    // chain stops at validateArea, which returns false, so the disabled button is
                    // shown.
                    setSaveAddressButtonEnabled(
                        (validateAptVillaNo(false) &&
                                validateArea(false) &&
                                validateCity(false) &&
                                validateStreetNumber(false))
                    )
                }
            })
        // Does the same for the street field: a silent re-check, then the button decision across
        // all four fields.
        findViewById<View>(R.id.add_address_street_no).findViewById<TextInputEditText>(R.id.edit_text)
            .addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    validateStreetNumber(false)
                    setSaveAddressButtonEnabled(
                        (validateAptVillaNo(false) &&
                                validateArea(false) &&
                                validateCity(false) &&
                                validateStreetNumber(false))
                    )
                }
            })
        // Does the same for the area field.
        findViewById<View>(R.id.add_address_area).findViewById<TextInputEditText>(R.id.edit_text)
            .addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    validateArea(false)
                    setSaveAddressButtonEnabled(
                        (validateAptVillaNo(false) &&
                                validateArea(false) &&
                                validateCity(false) &&
                                validateStreetNumber(false))
                    )
                }
            })
        // Does the same for the city field. Because city cannot take focus, its text changes only
        // through setText calls, and each of those still updates the button.
        findViewById<View>(R.id.add_address_city).findViewById<TextInputEditText>(R.id.edit_text)
            .addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    validateCity(false)
                    setSaveAddressButtonEnabled(
                        (validateAptVillaNo(false) &&
                                validateArea(false) &&
                                validateCity(false) &&
                                validateStreetNumber(false))
                    )
                }
            })
        // When the apartment field loses focus, it runs the check with messages, so an empty field
        // shows the error hint in the accent colour, and applies the focus-out background. When it
        // gains focus, it may move the hint, applies the enabled background, and passes this
        // field's container and the four-field list to
        // TextInputHelper.fadeoutOtherTextInputFields.
        findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputEditText>(R.id.edit_text).setOnFocusChangeListener {
                _, hasFocused ->
            if (!hasFocused) {
                // On Focus out
                validateAptVillaNo(true)
                findViewById<View>(R.id.add_address_apt_villa_no).findViewById<RelativeLayout>(R.id.edit_text_parent).background =
                    ContextCompat.getDrawable(activity, R.drawable.text_input_focus_out_background)
            } else {
                // On Focus present
                val apartmentEditText: TextInputEditText = findViewById<View>(R.id.add_address_apt_villa_no).findViewById(R.id.edit_text)
                // The condition holds when the layout has no error set and the text is null or
                // empty. Only then is the hint layout animated down by UIHelper.dpToPx(8), the
                // same offset populateAddressValues sets for filled fields.
                if (findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputLayout>(R.id.text_input).error == null &&
                    (apartmentEditText.text?.isEmpty() != false || apartmentEditText.text!!.isEmpty())) {
                    findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
                }
                findViewById<View>(R.id.add_address_apt_villa_no).findViewById<RelativeLayout>(R.id.edit_text_parent).background =
                    ContextCompat.getDrawable(activity, R.drawable.text_input_enabled_background)
                TextInputHelper.fadeoutOtherTextInputFields(
                    findViewById<View>(R.id.add_address_apt_villa_no).findViewById(R.id.edit_text_parent),
                    allTextInputRelativeLayouts, activity
                )
            }
        }
        // Handles focus for the street field in the same way: check with messages on focus loss;
        // hint shift, background and fade-out on focus gain.
        findViewById<View>(R.id.add_address_street_no).findViewById<TextInputEditText>(R.id.edit_text).setOnFocusChangeListener {
                _, hasFocused ->
            if (!hasFocused) {
                // On Focus out
                validateStreetNumber(true)
                findViewById<View>(R.id.add_address_street_no).findViewById<RelativeLayout>(R.id.edit_text_parent).background =
                    ContextCompat.getDrawable(activity, R.drawable.text_input_focus_out_background)
            } else {
                // On Focus present
                val streetNumberEditText: TextInputEditText = findViewById<View>(R.id.add_address_street_no).findViewById(R.id.edit_text)
                // Shifts the hint only when there is no error and the street text is null or
                // empty.
                if (findViewById<View>(R.id.add_address_street_no).findViewById<TextInputLayout>(R.id.text_input).error == null &&
                    (streetNumberEditText.text?.isEmpty() != false || streetNumberEditText.text!!.isEmpty())) {
                    findViewById<View>(R.id.add_address_street_no).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
                }
                findViewById<View>(R.id.add_address_street_no).findViewById<RelativeLayout>(R.id.edit_text_parent).background =
                    ContextCompat.getDrawable(activity, R.drawable.text_input_enabled_background)
                TextInputHelper.fadeoutOtherTextInputFields(
                    findViewById<View>(R.id.add_address_street_no).findViewById(R.id.edit_text_parent),
                    allTextInputRelativeLayouts, activity
                )
            }
        }
        // Handles focus for the area field in the same way. City and country get no focus listener
        // because they cannot take focus.
        findViewById<View>(R.id.add_address_area).findViewById<TextInputEditText>(R.id.edit_text).setOnFocusChangeListener {
                _, hasFocused ->
            if (!hasFocused) {
                // On Focus out
                validateArea(true)
                findViewById<View>(R.id.add_address_area).findViewById<RelativeLayout>(R.id.edit_text_parent).background =
                    ContextCompat.getDrawable(activity, R.drawable.text_input_focus_out_background)
            } else {
                // On Focus present
                val areaEditText: TextInputEditText = findViewById<View>(R.id.add_address_area).findViewById(R.id.edit_text)
                // Shifts the hint only when there is no error and the area text is null or empty.
                if (findViewById<View>(R.id.add_address_area).findViewById<TextInputLayout>(R.id.text_input).error == null &&
                    (areaEditText.text?.isEmpty() != false || areaEditText.text!!.isEmpty())) {
                    findViewById<View>(R.id.add_address_area).findViewById<TextInputLayout>(R.id.text_input).animate().translationY(UIHelper.dpToPx(8).toFloat())
                }
                findViewById<View>(R.id.add_address_area).findViewById<RelativeLayout>(R.id.edit_text_parent).background =
                    ContextCompat.getDrawable(activity, R.drawable.text_input_enabled_background)
                TextInputHelper.fadeoutOtherTextInputFields(
                    findViewById<View>(R.id.add_address_area).findViewById(R.id.edit_text_parent),
                    allTextInputRelativeLayouts, activity
                )
            }
        }
        // Preselects a tab by running its click handler, so addressId, styling and field contents
        // end up exactly as if the user had tapped it. The match ignores case. A missing extra or
        // any other value runs no handler, and addressId stays "Home". This runs after the text
        // watchers are attached, so the fill or clear it causes also sets the save button state.
        if (selectedAddress != null) {
            if (selectedAddress.equals("Home", true)) {
                findViewById<LinearLayout>(R.id.add_address_home_linear_layout).performClick()
            } else if (selectedAddress.equals("Work", true)) {
                findViewById<LinearLayout>(R.id.add_address_office_linear_layout).performClick()
            } else if (selectedAddress.equals("Other", true)) {
                findViewById<LinearLayout>(R.id.add_address_other_linear_layout).performClick()
            }
        }
        // Runs the four checks with messages. Because && stops at the first failure, only the
        // first empty field, in the order apartment, area, city, street, gets its error hint on a
        // given tap. Example: apartment and city both empty marks only apartment. Nothing is sent
        // unless all four pass.
        findViewById<MaterialButton>(R.id.save_address_button).setOnClickListener {
            if (validateAptVillaNo(true) &&
                validateArea(true) &&
                validateCity(true) &&
                validateStreetNumber(true)) {
                // Shows the progress dialog before the request is started.
                UIHelper.showProgressDialog(ContentHelper.fetchString("saving_address_please_wait", this), this)
                val countryName = findViewById<View>(R.id.add_address_country).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
                // Finds the code by an exact name match between the country field text and the
                // fetched list. Example: an entry named "X" with iso_code_2 "Y" gives "Y". If the
                // list has not been fetched yet, the field is empty, or no name matches, "AE" is
                // used.
                val countryCode = shippingCountries.find { it.name == countryName }?.iso_code_2 ?: "AE"
                // This match ignores case, like the tab handlers. It alone
                // decides between update and create.
                val existingAddress: GetSavedAddressesAPIResponse.Data? = savedAddresses.data.find { item ->
                    item.address_id.equals(addressId, true)
                }
                // Both branches build SaveNewAddressParams with apartment, street, area and city
                // text, addressId, the country code and true, in that order. Only the update call
                // also passes addressId as a second argument.
                if (existingAddress != null) {
                    addAddressPresenter.updateSavedAddress(
                        SaveNewAddressParams(
                            findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputEditText>(R.id.edit_text).text
                                .toString(),
                            findViewById<View>(R.id.add_address_street_no).findViewById<TextInputEditText>(R.id.edit_text).text
                                .toString(),
                            findViewById<View>(R.id.add_address_area).findViewById<TextInputEditText>(R.id.edit_text).text
                                .toString(),
                            findViewById<View>(R.id.add_address_city).findViewById<TextInputEditText>(R.id.edit_text).text
                                .toString(),
                            addressId,
                            countryCode,
                            true
                        ),
                        addressId
                    )
                } else {
                    addAddressPresenter.saveNewAddress(
                        SaveNewAddressParams(
                            findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputEditText>(R.id.edit_text).text
                                .toString(),
                            findViewById<View>(R.id.add_address_street_no).findViewById<TextInputEditText>(R.id.edit_text).text
                                .toString(),
                            findViewById<View>(R.id.add_address_area).findViewById<TextInputEditText>(R.id.edit_text).text
                                .toString(),
                            findViewById<View>(R.id.add_address_city).findViewById<TextInputEditText>(R.id.edit_text).text
                                .toString(),
                            addressId,
                            countryCode,
                            true
                        )
                    )
                }
            }
        }
        // Asked for last, after every listener is in place. Until onShippingCountriesFetched runs,
        // tapping city or country does nothing, and save falls back to the "AE" code.
        addAddressPresenter.getShippingCountries()
    }

    /**
     * Clears the four typed/picked fields and drops their four hints back to rest. The country field is
     * left as it is.
     */
    private fun resetAddressValues() {
        // Setting empty text fires each field's watcher, so after a reset the disabled save button
        // is shown.
        findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputEditText>(R.id.edit_text).setText("")
        findViewById<View>(R.id.add_address_street_no).findViewById<TextInputEditText>(R.id.edit_text).setText("")
        findViewById<View>(R.id.add_address_area).findViewById<TextInputEditText>(R.id.edit_text).setText("")
        findViewById<View>(R.id.add_address_city).findViewById<TextInputEditText>(R.id.edit_text).setText("")
        // Sets the offset directly, with no animation, back to UIHelper.dpToPx(0), which undoes
        // the dpToPx(8) shift used for filled fields.
        findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputLayout>(R.id.text_input).translationY = UIHelper.dpToPx(0).toFloat()
        findViewById<View>(R.id.add_address_street_no).findViewById<TextInputLayout>(R.id.text_input).translationY = UIHelper.dpToPx(0).toFloat()
        findViewById<View>(R.id.add_address_area).findViewById<TextInputLayout>(R.id.text_input).translationY = UIHelper.dpToPx(0).toFloat()
        findViewById<View>(R.id.add_address_city).findViewById<TextInputLayout>(R.id.text_input).translationY = UIHelper.dpToPx(0).toFloat()
    }

    /**
     * Copies suite to apartment, address1 to street, address2 to area and city to city, but only
     * when country_code is "AE"; for any other code it changes nothing. Each filled value gets the
     * dpToPx(8) hint offset and each empty one gets dpToPx(0). Example: suite "4B" with empty
     * address2 shifts the apartment hint and leaves the area hint at rest. Each setText also fires
     * that field's watcher.
     */
    private fun populateAddressValues(savedAddress: GetSavedAddressesAPIResponse.Data) {
        if (savedAddress.country_code == "AE") {
            findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputEditText>(R.id.edit_text).setText(savedAddress.suite)
            findViewById<View>(R.id.add_address_street_no).findViewById<TextInputEditText>(R.id.edit_text).setText(savedAddress.address1)
            findViewById<View>(R.id.add_address_area).findViewById<TextInputEditText>(R.id.edit_text).setText(savedAddress.address2)
            findViewById<View>(R.id.add_address_city).findViewById<TextInputEditText>(R.id.edit_text).setText(savedAddress.city)
            // Bases the hint offset on the saved value, not on the field text, since the value was
            // just written into the field.
            if (savedAddress.suite.isNotEmpty()) {
                findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputLayout>(R.id.text_input).translationY = UIHelper.dpToPx(8).toFloat()
            } else {
                findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputLayout>(R.id.text_input).translationY = UIHelper.dpToPx(0).toFloat()
            }
            if (savedAddress.address1.isNotEmpty()) {
                findViewById<View>(R.id.add_address_street_no).findViewById<TextInputLayout>(R.id.text_input).translationY = UIHelper.dpToPx(8).toFloat()
            } else {
                findViewById<View>(R.id.add_address_street_no).findViewById<TextInputLayout>(R.id.text_input).translationY = UIHelper.dpToPx(0).toFloat()
            }
            if (savedAddress.address2.isNotEmpty()) {
                findViewById<View>(R.id.add_address_area).findViewById<TextInputLayout>(R.id.text_input).translationY = UIHelper.dpToPx(8).toFloat()
            } else {
                findViewById<View>(R.id.add_address_area).findViewById<TextInputLayout>(R.id.text_input).translationY = UIHelper.dpToPx(0).toFloat()
            }
            if (savedAddress.city.isNotEmpty()) {
                findViewById<View>(R.id.add_address_city).findViewById<TextInputLayout>(R.id.text_input).translationY = UIHelper.dpToPx(8).toFloat()
            } else {
                findViewById<View>(R.id.add_address_city).findViewById<TextInputLayout>(R.id.text_input).translationY = UIHelper.dpToPx(0).toFloat()
            }
        }
    }

    /**
     * Returns true when the apartment text is non-null and has at least one character; whitespace
     * counts, so " " passes. With setErrorMessage false it changes no views, which lets the
     * watchers call it on every keystroke. With true, a valid field gets the light-coloured normal
     * hint and an empty one gets the accent-coloured error text, shown as the hint.
     */
    private fun validateAptVillaNo(setErrorMessage: Boolean): Boolean {
        if (findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputEditText>(R.id.edit_text).text != null &&
            findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputEditText>(R.id.edit_text).text!!.isNotEmpty()) {
            // No error
            if (setErrorMessage) {
                findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor = ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.colorLightText))
                findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString(
                    "add_address_apt_villa_number_hint", this
                )

            }
            return true
        } else {
            // Show error
            if (setErrorMessage) {
                findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor = ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.colorAccent))
                findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString(
                    "add_address_apt_villa_number_error", this
                )
            }
        }
        return false
    }

    /**
     * Works like the apartment check, using the street field and its own hint and error keys.
     */
    private fun validateStreetNumber(setErrorMessage: Boolean): Boolean {
        if (findViewById<View>(R.id.add_address_street_no).findViewById<TextInputEditText>(R.id.edit_text).text != null &&
            findViewById<View>(R.id.add_address_street_no).findViewById<TextInputEditText>(R.id.edit_text).text!!.isNotEmpty()) {
            // No error
            if (setErrorMessage) {
                findViewById<View>(R.id.add_address_street_no).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor = ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.colorLightText))
                findViewById<View>(R.id.add_address_street_no).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString(
                    "add_address_street_number_hint", this
                )

            }
            return true
        } else {
            // Show error
            if (setErrorMessage) {
                findViewById<View>(R.id.add_address_street_no).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor = ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.colorAccent))
                findViewById<View>(R.id.add_address_street_no).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString(
                    "add_address_street_number_error", this
                )
            }
        }
        return false
    }

    /**
     * Works like the apartment check, using the area field and its own keys.
     */
    private fun validateArea(setErrorMessage: Boolean): Boolean {
        if (findViewById<View>(R.id.add_address_area).findViewById<TextInputEditText>(R.id.edit_text).text != null &&
            findViewById<View>(R.id.add_address_area).findViewById<TextInputEditText>(R.id.edit_text).text!!.isNotEmpty()) {
            // No error
            if (setErrorMessage) {
                findViewById<View>(R.id.add_address_area).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor = ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.colorLightText))
                findViewById<View>(R.id.add_address_area).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString(
                    "add_address_area_hint", this
                )

            }
            return true
        } else {
            // Show error
            if (setErrorMessage) {
                findViewById<View>(R.id.add_address_area).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor = ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.colorAccent))
                findViewById<View>(R.id.add_address_area).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString(
                    "add_address_area_error", this
                )
            }
        }
        return false
    }

    /**
     * Works like the apartment check, using the city field and its own keys. City is filled only
     * by code, so it can fail here only until a value is set.
     */
    private fun validateCity(setErrorMessage: Boolean): Boolean {
        if (findViewById<View>(R.id.add_address_city).findViewById<TextInputEditText>(R.id.edit_text).text != null &&
            findViewById<View>(R.id.add_address_city).findViewById<TextInputEditText>(R.id.edit_text).text!!.isNotEmpty()) {
            // No error
            if (setErrorMessage) {
                findViewById<View>(R.id.add_address_city).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor = ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.colorLightText))
                findViewById<View>(R.id.add_address_city).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString(
                    "add_address_city_hint", this
                )

            }
            return true
        } else {
            // Show error
            if (setErrorMessage) {
                findViewById<View>(R.id.add_address_city).findViewById<TextInputLayout>(R.id.text_input).defaultHintTextColor = ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.colorAccent))
                findViewById<View>(R.id.add_address_city).findViewById<TextInputLayout>(R.id.text_input).hint = ContentHelper.fetchString(
                    "add_address_city_error", this
                )
            }
        }
        return false
    }

    /**
     * Switches between two separate buttons rather than toggling isEnabled. Exactly one is visible
     * after each call, and only save_address_button has a click listener in this class.
     */
    private fun setSaveAddressButtonEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            findViewById<MaterialButton>(R.id.save_address_button_disabled).visibility = View.GONE
            findViewById<MaterialButton>(R.id.save_address_button).visibility = View.VISIBLE
        } else {
            findViewById<MaterialButton>(R.id.save_address_button_disabled).visibility = View.VISIBLE
            findViewById<MaterialButton>(R.id.save_address_button).visibility = View.GONE
        }
    }

    /**
     * Keeps the country list for the save step, then sets up the city tap. The tap builds the city
     * names from the zone list of the country whose name exactly matches the country field. An
     * empty country field gives an empty list. The tap hides the keyboard and shows the dropdown
     * under the city row 200 ms later. The country tap is set up only when more than one country
     * is offered; otherwise the first entry's name is written into the country field.
     */
    override fun onShippingCountriesFetched(shippingCountries: GetShippingCountriesAPIResponse) {
        val activity: AddAddressActivity = this
        // The parameter has the same name as the field, so this. is needed to assign the field.
        this.shippingCountries = shippingCountries.applicableShippingCountry
        findViewById<View>(R.id.add_address_city).findViewById<TextInputEditText>(R.id.edit_text).setOnClickListener {
            val dropdownItems: ArrayList<String> = ArrayList()
            val currentCountry: String = findViewById<View>(R.id.add_address_country).findViewById<TextInputEditText>(R.id.edit_text).text.toString()
            if (currentCountry.isNotEmpty()) {
                val currentCountryObject: GetShippingCountriesAPIResponse.ApplicableShippingCountry? = shippingCountries.applicableShippingCountry.find { item ->
                    item.name == currentCountry
                }
                // Assumes the country text matches a fetched name, which is true when it was set
                // by the single-country branch; the dropdown gets each zone's name in list order.
                for (city in currentCountryObject!!.zone) {
                    dropdownItems.add(city.name)
                }
            }
            UIHelper.hideSoftKeyboard(activity)
            // Posts the dropdown to the main looper 200 ms after the hide-keyboard call, on every
            // tap.
            Handler(Looper.getMainLooper()).postDelayed({
                UIHelper.displayDropdownPopupWindow(
                    findViewById<RelativeLayout>(R.id.add_address_city_relative_layout),
                    activity, dropdownItems, CityDropDownItemSelectListener(activity)
                )
            }, 200)
        }
        // With two or more countries, the user picks from a dropdown of every country name in list
        // order. The keyboard is hidden once here, when the list arrives, not on each country tap.
        if (shippingCountries.applicableShippingCountry.size > 1) {
            val dropdownItems: ArrayList<String> = ArrayList()
            for (country in shippingCountries.applicableShippingCountry) {
                dropdownItems.add(country.name)
            }
            UIHelper.hideSoftKeyboard(this)
            findViewById<View>(R.id.add_address_country).findViewById<TextInputEditText>(R.id.edit_text).setOnClickListener {
                Handler(Looper.getMainLooper()).postDelayed({
                    UIHelper.displayDropdownPopupWindow(
                        findViewById<View>(R.id.add_address_country), activity, dropdownItems, CountryDropDownItemSelectListener(
                            activity
                        )
                    )
                }, 200)
            }
        } else {
            // Otherwise, writes the first entry's name into the country field and shifts its hint
            // by dpToPx(8) to match other filled fields. This makes the city dropdown work without
            // the user choosing a country.
            findViewById<View>(R.id.add_address_country).findViewById<TextInputLayout>(R.id.text_input).translationY = UIHelper.dpToPx(8).toFloat()
            findViewById<View>(R.id.add_address_country).findViewById<TextInputEditText>(R.id.edit_text).setText(
                shippingCountries.applicableShippingCountry[0].name
            )
        }
    }

    /**
     * Publishes RxEvents.NewAddressAdded on RxBus for any subscribers, then closes the screen.
     */
    override fun onAddressAddedSuccessfully() {
        RxBus.publish(RxEvents.NewAddressAdded())
        finish()
    }

    /**
     * Turns off full-screen mode before super.onResume and logs an "Add Address" screen view on
     * every resume, including returns from other screens.
     */
    override fun onResume() {
        UIHelper.removeFullScreenMode(this)
        super.onResume()
        AnalyticsHelper.logEventsScreenView(this, "Add Address")
    }
}
