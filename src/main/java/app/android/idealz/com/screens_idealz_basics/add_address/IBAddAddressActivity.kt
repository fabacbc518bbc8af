/*
 * Collects an apartment/villa, street, area, city and country for one of three address slots
 * (Home, Work, Other) and saves it through IBAddAddressPresenter. onCreate builds the presenter,
 * and initViews sets up the inputs, reads the saved addresses and the preselected slot from the
 * intent, shows a loader and asks the presenter for shipping countries. Most of the wiring waits
 * for onShippingCountriesFetched: it fills or clears the form for the current slot, attaches the
 * slot, dropdown and save listeners, and hides the loader. addressId is the state every listener
 * shares, and savedAddresses decides whether a save updates an existing slot or creates a new one.
 * onAddressAddedSuccessfully publishes the result on RxBus and closes the screen.
 */
package app.android.idealz.com.screens_idealz_basics.add_address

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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEventsIB
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.custom.TextInputHelper
import app.android.idealz.com.helpers.idealz_basics.IBUIHelper
import app.android.idealz.com.helpers.interfaces.DropDownItemSelectListener
import app.android.idealz.com.network.models_idealz_basic.GetSavedAddressesAPIResponse
import app.android.idealz.com.network.models.response.GetShippingCountriesAPIResponse
import app.android.idealz.com.network.models_idealz_basic.requests.SaveNewAddressParams

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Serves as the IBAddAddressView that the presenter reports back to, through
 * onShippingCountriesFetched and onAddressAddedSuccessfully.
 */
class IBAddAddressActivity : BaseActivity(), IBAddAddressView {

    /**
     * Assigned in onCreate before initViews runs, because initViews already calls
     * getShippingCountries on it.
     */
    private lateinit var addAddressPresenter: IBAddAddressPresenter
    /**
     * Parsed in initViews from the JSON intent extra. Every slot lookup searches its data list for
     * an address_id equal to addressId, ignoring case, and that match decides both the form
     * contents and whether a save is an update or a create.
     */
    private lateinit var savedAddresses: GetSavedAddressesAPIResponse
    /**
     * The current slot: "Home", "Work" or "Other". It starts as Home, so a missing or unrecognised
     * selected-address extra falls back to the Home slot. initViews and the three slot click
     * listeners overwrite it.
     */
    private var addressId = "Home"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_address_i_b)

        addAddressPresenter = IBAddAddressPresenter(this)

        // Must come after setContentView, because every view lookup in initViews depends on the
        // inflated layout.
        initViews()
    }

    /**
     * Expects saved_addresses_intent_key to carry the JSON of a GetSavedAddressesAPIResponse,
     * which Gson parses through a TypeToken; selected_address_intent_key may be absent. It then
     * applies the same input rules and listeners to five included field layouts, and ends by
     * requesting shipping countries, whose callback finishes the setup.
     */
    private fun initViews() {

        // Posted to the header's queue, so the notch adjustment runs after this setup pass instead
        // of in the middle of it.
        findViewById<RelativeLayout>(R.id.add_address_header_layout).post {
            kotlin.run {
                IBUIHelper.setViewForNotchSupport(
                    findViewById(R.id.add_address_header_layout),
                    this@IBAddAddressActivity
                )
            }
        }

        // Convert Saved Addresses from prev activity
        savedAddresses = Gson().fromJson(
            intent.getStringExtra("saved_addresses_intent_key"),
            object : TypeToken<GetSavedAddressesAPIResponse>() {}.type
        )

        // Get selected Address
        val selectedAddress = intent.getStringExtra("selected_address_intent_key")

        // intialize TextInputLayouts
        val addAddressApartmentVillaNumberTextInputLayout: RelativeLayout =
            findViewById<View>(R.id.add_address_apt_villa_no).findViewById(R.id.edit_text_parent)

        // All five includes share the child ids edit_text, text_input and edit_text_parent. The
        // outer findViewById picks the field and the inner one picks its child; an inner lookup
        // alone would return the first match anywhere in the layout.
        val addAddressStreetNumberTextInputLayout: RelativeLayout =
            findViewById<View>(R.id.add_address_street_no).findViewById(R.id.edit_text_parent)

        val addAddressAreaTextInputLayout: RelativeLayout =
            findViewById<View>(R.id.add_address_area).findViewById(R.id.edit_text_parent)

        val addAddressCityTextInputLayout: RelativeLayout =
            findViewById<View>(R.id.add_address_city).findViewById(R.id.edit_text_parent)

        // Holds only the four typed fields' containers, country excluded. It is handed to
        // TextInputHelper.fadeoutOtherTextInputFields together with the focused container.
        val textInputList = listOf(
            addAddressApartmentVillaNumberTextInputLayout,
            addAddressStreetNumberTextInputLayout,
            addAddressAreaTextInputLayout,
            addAddressCityTextInputLayout
        )

        // Set Hints
        findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputLayout>(R.id.text_input).hint =
            ContentHelper.fetchString("add_address_apt_villa_number_hint", this)

        // Hint texts come from ContentHelper by key. The validate methods later swap these same
        // keys for their _error counterparts and back again.
        findViewById<View>(R.id.add_address_street_no).findViewById<TextInputLayout>(R.id.text_input).hint =
            ContentHelper.fetchString("add_address_street_number_hint", this)

        findViewById<View>(R.id.add_address_area).findViewById<TextInputLayout>(R.id.text_input).hint =
            ContentHelper.fetchString("add_address_area_hint", this)

        findViewById<View>(R.id.add_address_city).findViewById<TextInputLayout>(R.id.text_input).hint =
            ContentHelper.fetchString("add_address_city_hint", this)

        findViewById<View>(R.id.add_address_country).findViewById<TextInputLayout>(R.id.text_input).hint =
            ContentHelper.fetchString("add_address_country_hint", this)

        // Set Only 1 Line
        findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputEditText>(R.id.edit_text).maxLines =
            1

        findViewById<View>(R.id.add_address_street_no).findViewById<TextInputEditText>(R.id.edit_text).maxLines =
            1

        findViewById<View>(R.id.add_address_area).findViewById<TextInputEditText>(R.id.edit_text).maxLines =
            1

        findViewById<View>(R.id.add_address_city).findViewById<TextInputEditText>(R.id.edit_text).maxLines =
            1

        findViewById<View>(R.id.add_address_country).findViewById<TextInputEditText>(R.id.edit_text).maxLines =
            1

        // Set Max Character Length Allowed
        findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputEditText>(R.id.edit_text).filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(32))

        // Sets the length caps: 32 characters for apartment/villa and 256 for every other field.
        // Assigning filters replaces the whole filter array, so any filters the layout declared
        // for these fields no longer apply.
        findViewById<View>(R.id.add_address_street_no).findViewById<TextInputEditText>(R.id.edit_text).filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(256))

        findViewById<View>(R.id.add_address_area).findViewById<TextInputEditText>(R.id.edit_text).filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(256))

        findViewById<View>(R.id.add_address_city).findViewById<TextInputEditText>(R.id.edit_text).filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(256))

        findViewById<View>(R.id.add_address_country).findViewById<TextInputEditText>(R.id.edit_text).filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(256))

        // Disable suggestions
        findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputEditText>(R.id.edit_text).inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        // TYPE_CLASS_TEXT combined with NO_SUGGESTIONS turns off keyboard suggestions. Because
        // this assigns the whole inputType, it overrides any type set in the layout.
        findViewById<View>(R.id.add_address_street_no).findViewById<TextInputEditText>(R.id.edit_text).inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        findViewById<View>(R.id.add_address_area).findViewById<TextInputEditText>(R.id.edit_text).inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        findViewById<View>(R.id.add_address_city).findViewById<TextInputEditText>(R.id.edit_text).inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        findViewById<View>(R.id.add_address_country).findViewById<TextInputEditText>(R.id.edit_text).inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        // Set IME options
        findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputEditText>(R.id.edit_text).imeOptions =
            EditorInfo.IME_ACTION_NEXT

        findViewById<View>(R.id.add_address_street_no).findViewById<TextInputEditText>(R.id.edit_text).imeOptions =
            EditorInfo.IME_ACTION_NEXT

        // Apartment and street use Next, and area ends input with Done; city and country are
        // picked from dropdowns and never typed.
        findViewById<View>(R.id.add_address_area).findViewById<TextInputEditText>(R.id.edit_text).imeOptions =
            EditorInfo.IME_ACTION_DONE

        // Disable focus for country & city editText
        findViewById<View>(R.id.add_address_city).findViewById<TextInputEditText>(R.id.edit_text).isFocusable =
            false

        // City and country are non-focusable, so a tap reaches the click listeners set in
        // onShippingCountriesFetched, which open dropdowns rather than a keyboard. For the same
        // reason neither field gets a focus listener below.
        findViewById<View>(R.id.add_address_country).findViewById<TextInputEditText>(R.id.edit_text).isFocusable =
            false

        // Set textwatchers to enable/disable save button
        findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputEditText>(R.id.edit_text)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Calls the field's own validator with setError false first. When the field
                    // now has text, this restores the normal hint and black color; when it is
                    // empty, any error hint already shown stays in place.
                    validateAptVillaNo(false)
                    // All four typed fields must be non-empty for full alpha; country is not part
                    // of this check. Only the look changes, and the save click handler runs its
                    // own checks.
                    setSaveAddressButtonEnabled(
                        validateAptVillaNo(false) &&
                                validateArea(false) &&
                                validateCity(false) &&
                                validateStreetNumber(false)
                    )
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

        findViewById<View>(R.id.add_address_street_no).findViewById<TextInputEditText>(R.id.edit_text)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Same pattern as the apartment watcher, applied to the street field.
                    validateStreetNumber(false)
                    setSaveAddressButtonEnabled(
                        validateAptVillaNo(false) &&
                                validateArea(false) &&
                                validateCity(false) &&
                                validateStreetNumber(false)
                    )
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

        findViewById<View>(R.id.add_address_area).findViewById<TextInputEditText>(R.id.edit_text)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    validateArea(false)
                    setSaveAddressButtonEnabled(
                        validateAptVillaNo(false) &&
                                validateArea(false) &&
                                validateCity(false) &&
                                validateStreetNumber(false)
                    )
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

        findViewById<View>(R.id.add_address_city).findViewById<TextInputEditText>(R.id.edit_text)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // City text also changes when a dropdown item is picked, when a saved address
                    // is filled in, or when the form is reset. Each of those setText calls fires
                    // this watcher, so the button state follows those paths too.
                    validateCity(false)
                    setSaveAddressButtonEnabled(
                        validateAptVillaNo(false) &&
                                validateArea(false) &&
                                validateCity(false) &&
                                validateStreetNumber(false)
                    )
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

        // Set on focus change listener
        findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputEditText>(R.id.edit_text)
            .setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    // On focus loss, the hint slides to 0 dp over an empty field and to 8 dp over
                    // a field with text.
                    if (findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputEditText>(
                            R.id.edit_text
                        ).text.isNullOrEmpty()
                    ) {
                        findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputLayout>(
                            R.id.text_input
                        )
                            .animate().translationY(
                                UIHelper.dpToPx(
                                    0
                                ).toFloat()
                            )
                    } else {
                        findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputLayout>(
                            R.id.text_input
                        )
                            .animate().translationY(
                                UIHelper.dpToPx(
                                    8
                                ).toFloat()
                            )
                    }

                    // With setError true, an empty field now shows the error hint in colorAccent,
                    // so errors appear only after the user leaves the field, not while typing.
                    validateAptVillaNo(true)
                    findViewById<View>(R.id.add_address_apt_villa_no).findViewById<RelativeLayout>(R.id.edit_text_parent).background =
                        ContextCompat.getDrawable(this, R.drawable.text_input_focus_out_background)
                } else {
                    // On focus gain, the hint moves to 8 dp whatever the content, and the
                    // container takes the enabled background.
                    findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputLayout>(R.id.text_input)
                        .animate().translationY(
                            UIHelper.dpToPx(
                                8
                            ).toFloat()
                        )
                    findViewById<View>(R.id.add_address_apt_villa_no).findViewById<RelativeLayout>(R.id.edit_text_parent).background =
                        ContextCompat.getDrawable(this, R.drawable.text_input_enabled_background_i_b)

                    // Passes this field's container together with textInputList, so the helper can
                    // treat the focused container apart from the other three.
                    TextInputHelper.fadeoutOtherTextInputFields(
                        findViewById<View>(R.id.add_address_apt_villa_no).findViewById<RelativeLayout>(
                            R.id.edit_text_parent
                        ),
                        textInputList,
                        this
                    )
                }
            }

        findViewById<View>(R.id.add_address_street_no).findViewById<TextInputEditText>(R.id.edit_text)
            .setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    // Same focus handling as the apartment field, with validateStreetNumber
                    // deciding the error state.
                    if (findViewById<View>(R.id.add_address_street_no).findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
                        findViewById<View>(R.id.add_address_street_no).findViewById<TextInputLayout>(R.id.text_input)
                            .animate().translationY(UIHelper.dpToPx(0).toFloat())
                    } else {
                        findViewById<View>(R.id.add_address_street_no).findViewById<TextInputLayout>(R.id.text_input)
                            .animate().translationY(UIHelper.dpToPx(8).toFloat())
                    }

                    validateStreetNumber(true)
                    findViewById<View>(R.id.add_address_street_no).findViewById<RelativeLayout>(
                        R.id.edit_text_parent
                    ).background =
                        ContextCompat.getDrawable(this, R.drawable.text_input_focus_out_background)
                } else {
                    findViewById<View>(R.id.add_address_street_no).findViewById<TextInputLayout>(R.id.text_input)
                        .animate().translationY(UIHelper.dpToPx(8).toFloat())
                    findViewById<View>(R.id.add_address_street_no).findViewById<RelativeLayout>(
                        R.id.edit_text_parent
                    ).background =
                        ContextCompat.getDrawable(this, R.drawable.text_input_enabled_background_i_b)

                    TextInputHelper.fadeoutOtherTextInputFields(
                        findViewById<View>(R.id.add_address_street_no).findViewById<RelativeLayout>(
                            R.id.edit_text_parent
                        ),
                        textInputList,
                        this
                    )
                }
            }

        // Area TextInput
        findViewById<View>(R.id.add_address_area).findViewById<TextInputEditText>(R.id.edit_text)
            .setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {

                    // Same focus handling again for the area field, with validateArea deciding the
                    // error state.
                    if (findViewById<View>(R.id.add_address_area).findViewById<TextInputEditText>(R.id.edit_text).text.isNullOrEmpty()) {
                        findViewById<View>(R.id.add_address_area).findViewById<TextInputLayout>(R.id.text_input)
                            .animate().translationY(UIHelper.dpToPx(0).toFloat())
                    } else {
                        findViewById<View>(R.id.add_address_area).findViewById<TextInputLayout>(R.id.text_input)
                            .animate().translationY(UIHelper.dpToPx(8).toFloat())
                    }

                    validateArea(true)
                    findViewById<View>(R.id.add_address_area).findViewById<RelativeLayout>(R.id.edit_text_parent).background =
                        ContextCompat.getDrawable(this, R.drawable.text_input_focus_out_background)
                } else {
                    findViewById<View>(R.id.add_address_area).findViewById<TextInputLayout>(R.id.text_input)
                        .animate().translationY(UIHelper.dpToPx(8).toFloat())
                    findViewById<View>(R.id.add_address_area).findViewById<RelativeLayout>(R.id.edit_text_parent).background =
                        ContextCompat.getDrawable(this, R.drawable.text_input_enabled_background_i_b)

                    TextInputHelper.fadeoutOtherTextInputFields(
                        findViewById<View>(R.id.add_address_area).findViewById<RelativeLayout>(R.id.edit_text_parent),
                        textInputList,
                        this
                    )
                }
            }

        // Preselect Address Type based on selected address Intent
        if (selectedAddress != null) {
            // Only Home, Work and Other match, ignoring case; any other value keeps the Home
            // default. Home needs no assignment because addressId already starts as Home.
            if (selectedAddress.equals("Home", true)) {
                findViewById<LinearLayout>(R.id.add_address_home_linear_layout).performClick()
            } else if (selectedAddress.equals("Work", true)) {
                addressId = "Work"
                // This class attaches its slot click listeners only in onShippingCountriesFetched,
                // so the choice carries forward through addressId. The when block there clicks
                // Work or Other again once those listeners exist.
                findViewById<LinearLayout>(R.id.add_address_office_linear_layout).performClick()
            } else if (selectedAddress.equals("Other", true)) {
                addressId = "Other"
                findViewById<LinearLayout>(R.id.add_address_other_linear_layout).performClick()
            }
        }

        // Back Image View
        findViewById<ImageView>(R.id.add_address_back_image_view).setOnClickListener { finish() }

        // Show Loader
        findViewById<LinearLayout>(R.id.add_address_content_linear_layout).alpha = 0.5f
        // The content is dimmed to half alpha and the Lottie loader is shown; the end of
        // onShippingCountriesFetched undoes both.
        findViewById<LottieAnimationView>(R.id.add_address_loader_view).visibility = View.VISIBLE

        // Slot switching, both dropdowns and the save button are all wired only inside the
        // callback for this request, because each of them needs the country list.
        addAddressPresenter.getShippingCountries()
    }

    /**
     * Clears the four typed fields and drops their hints to 0 dp, leaving the country field as it
     * is. Each setText fires that field's watcher, so the save button ends at half alpha after a
     * reset.
     */
    private fun resetAddressValues() {
        // Reset Values
        findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputEditText>(R.id.edit_text).setText("")
        findViewById<View>(R.id.add_address_street_no).findViewById<TextInputEditText>(R.id.edit_text).setText("")
        findViewById<View>(R.id.add_address_area).findViewById<TextInputEditText>(R.id.edit_text).setText("")
        findViewById<View>(R.id.add_address_city).findViewById<TextInputEditText>(R.id.edit_text).setText("")

        // Reset Hints
        findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputLayout>(R.id.text_input)
            .translationY = UIHelper.dpToPx(0).toFloat()
        findViewById<View>(R.id.add_address_street_no).findViewById<TextInputLayout>(R.id.text_input)
            .translationY = UIHelper.dpToPx(0).toFloat()
        findViewById<View>(R.id.add_address_area).findViewById<TextInputLayout>(R.id.text_input).translationY =
            UIHelper.dpToPx(0).toFloat()
        findViewById<View>(R.id.add_address_city).findViewById<TextInputLayout>(R.id.text_input).translationY =
            UIHelper.dpToPx(0).toFloat()
    }

    /**
     * Copies a saved address into the form: suite to apartment, address1 to street, address2 to
     * area and city to city. The country field gets the name of the first shipping country whose
     * iso_code_2 equals country_code, or an empty string when none matches. Either way, the
     * country text stays limited to names from the list or empty.
     */
    private fun populateAddressValues(
        savedAddress: GetSavedAddressesAPIResponse.Data,
        shippingCountries: GetShippingCountriesAPIResponse
    ) {
        // Populate Address Values
        findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputEditText>(R.id.edit_text).setText(
            savedAddress.suite
        )
        findViewById<View>(R.id.add_address_street_no).findViewById<TextInputEditText>(R.id.edit_text).setText(
            savedAddress.address1
        )
        findViewById<View>(R.id.add_address_area).findViewById<TextInputEditText>(R.id.edit_text).setText(
            savedAddress.address2
        )
        findViewById<View>(R.id.add_address_city).findViewById<TextInputEditText>(R.id.edit_text).setText(
            savedAddress.city
        )
        findViewById<View>(R.id.add_address_country).findViewById<TextInputEditText>(R.id.edit_text).setText(
            (shippingCountries.applicableShippingCountry.firstOrNull { it.iso_code_2 == savedAddress.country_code })?.name
                ?: ""
        )

        // Move Hint up if value provided.
        if (savedAddress.suite.isNotEmpty())
            // Each hint is set directly, without animation, to 8 dp when its value is non-empty
            // and to 0 dp otherwise, matching where the focus listeners would leave it.
            findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputLayout>(R.id.text_input)
                .translationY = UIHelper.dpToPx(8).toFloat()
        else
            findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputLayout>(R.id.text_input)
                .translationY = UIHelper.dpToPx(0).toFloat()

        if (savedAddress.address1.isNotEmpty())
            findViewById<View>(R.id.add_address_street_no).findViewById<TextInputLayout>(R.id.text_input)
                .translationY = UIHelper.dpToPx(8).toFloat()
        else
            findViewById<View>(R.id.add_address_street_no).findViewById<TextInputLayout>(R.id.text_input)
                .translationY = UIHelper.dpToPx(0).toFloat()

        if (savedAddress.address2.isNotEmpty())
            findViewById<View>(R.id.add_address_area).findViewById<TextInputLayout>(R.id.text_input).translationY =
                UIHelper.dpToPx(8).toFloat()
        else
            findViewById<View>(R.id.add_address_area).findViewById<TextInputLayout>(R.id.text_input).translationY =
                UIHelper.dpToPx(0).toFloat()

        if (savedAddress.city.isNotEmpty())
            findViewById<View>(R.id.add_address_city).findViewById<TextInputLayout>(R.id.text_input)
                .translationY = UIHelper.dpToPx(8).toFloat()
        else
            findViewById<View>(R.id.add_address_city).findViewById<TextInputLayout>(R.id.text_input).translationY =
                UIHelper.dpToPx(0).toFloat()

        // For country, the check uses country_code rather than the name looked up above.
        if (savedAddress.country_code.isNotEmpty())
            findViewById<View>(R.id.add_address_country).findViewById<TextInputLayout>(R.id.text_input)
                .translationY = UIHelper.dpToPx(8).toFloat()
        else
            findViewById<View>(R.id.add_address_country).findViewById<TextInputLayout>(R.id.text_input)
                .translationY = UIHelper.dpToPx(0).toFloat()
    }

    /**
     * Returns true when the field holds at least one character, whitespace included. On success it
     * always restores the black hint color and the normal hint text. On failure it switches to the
     * error hint in colorAccent only when setError is true, so watchers (false) never raise
     * errors, while focus loss and save (true) do.
     */
    private fun validateAptVillaNo(setError: Boolean): Boolean {
        return if (findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputEditText>(R.id.edit_text).text != null &&
            findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputEditText>(R.id.edit_text).text!!.length > 0
        ) {
            findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputLayout>(R.id.text_input).setDefaultHintTextColor(
                ColorStateList.valueOf(ContextCompat.getColor(this, android.R.color.black))
            )
            findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputLayout>(R.id.text_input).hint =
                ContentHelper.fetchString("add_address_apt_villa_number_hint", this)

            true
        } else {
            if (setError) {
                findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputLayout>(R.id.text_input).setDefaultHintTextColor(
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent))
                )
                findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputLayout>(
                    R.id.text_input
                )
                    .setHint(
                        ContentHelper.fetchString(
                            "add_address_apt_villa_number_error",
                            this
                        )
                    )
            }
            false
        }
    }

    /**
     * Same rule as validateAptVillaNo, using the street field and its street_number hint and error
     * keys.
     */
    private fun validateStreetNumber(setError: Boolean): Boolean {
        return if (findViewById<View>(R.id.add_address_street_no).findViewById<TextInputEditText>(R.id.edit_text).text != null &&
            findViewById<View>(R.id.add_address_street_no).findViewById<TextInputEditText>(R.id.edit_text).text!!.length > 0
        ) {
            findViewById<View>(R.id.add_address_street_no).findViewById<TextInputLayout>(R.id.text_input).setDefaultHintTextColor(
                ColorStateList.valueOf(ContextCompat.getColor(this, android.R.color.black))
            )
            findViewById<View>(R.id.add_address_street_no).findViewById<TextInputLayout>(R.id.text_input).hint =
                ContentHelper.fetchString("add_address_street_number_hint", this)

            true
        } else {
            if (setError) {
                findViewById<View>(R.id.add_address_street_no).findViewById<TextInputLayout>(R.id.text_input).setDefaultHintTextColor(
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent))
                )
                findViewById<View>(R.id.add_address_street_no).findViewById<TextInputLayout>(R.id.text_input).hint =
                    ContentHelper.fetchString("add_address_street_number_error", this)
            }
            false
        }
    }

    /**
     * Same rule as validateAptVillaNo, using the area field and its area hint and error keys.
     */
    private fun validateArea(setError: Boolean): Boolean {
        return if (findViewById<View>(R.id.add_address_area).findViewById<TextInputEditText>(R.id.edit_text).text != null &&
            findViewById<View>(R.id.add_address_area).findViewById<TextInputEditText>(R.id.edit_text).text!!.length > 0
        ) {
            findViewById<View>(R.id.add_address_area).findViewById<TextInputLayout>(R.id.text_input).setDefaultHintTextColor(
                ColorStateList.valueOf(ContextCompat.getColor(this, android.R.color.black))
            )
            findViewById<View>(R.id.add_address_area).findViewById<TextInputLayout>(R.id.text_input).hint =
                ContentHelper.fetchString("add_address_area_hint", this)
            true
        } else {
            if (setError) {
                findViewById<View>(R.id.add_address_area).findViewById<TextInputLayout>(R.id.text_input).setDefaultHintTextColor(
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent))
                )
                findViewById<View>(R.id.add_address_area).findViewById<TextInputLayout>(R.id.text_input).hint =
                    ContentHelper.fetchString("add_address_area_error", this)
            }
            false
        }
    }

    /**
     * Same rule as validateAptVillaNo, using the city field and its city hint and error keys.
     */
    private fun validateCity(setError: Boolean): Boolean {
        return if (findViewById<View>(R.id.add_address_city).findViewById<TextInputEditText>(R.id.edit_text).text != null &&
            findViewById<View>(R.id.add_address_city).findViewById<TextInputEditText>(R.id.edit_text).text!!.length > 0
        ) {
            findViewById<View>(R.id.add_address_city).findViewById<TextInputLayout>(R.id.text_input).setDefaultHintTextColor(
                ColorStateList.valueOf(ContextCompat.getColor(this, android.R.color.black))
            )
            findViewById<View>(R.id.add_address_city).findViewById<TextInputLayout>(R.id.text_input).hint =
                ContentHelper.fetchString("add_address_city_hint", this)
            true
        } else {
            if (setError) {
                findViewById<View>(R.id.add_address_city).findViewById<TextInputLayout>(R.id.text_input).setDefaultHintTextColor(
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent))
                )
                findViewById<View>(R.id.add_address_city).findViewById<TextInputLayout>(R.id.text_input)
                    .setHint(
                        ContentHelper.fetchString(
                            "add_address_city_error",
                            this
                        )
                    )
            }
            false
        }
    }

    /**
     * Changes alpha only: 1.0 when valid and 0.5 otherwise. The button stays clickable either way.
     */
    private fun setSaveAddressButtonEnabled(enabled: Boolean) {
        if (enabled)
            findViewById<MaterialButton>(R.id.add_address_save_button).alpha = 1.0f
        else
            findViewById<MaterialButton>(R.id.add_address_save_button).alpha = 0.5f
    }

    /**
     * Runs when the presenter delivers the shipping countries. The closures below capture this
     * shippingCountries, so slot switching, both dropdowns and save all work against this one list
     * for the life of the screen.
     */
    override fun onShippingCountriesFetched(shippingCountries: GetShippingCountriesAPIResponse) {

        // Takes the first saved entry whose address_id matches the current slot, ignoring case;
        // for example, a stored "work" matches addressId Work. Null means the slot has no saved
        // address yet, so the form is cleared instead of filled.
        val selectedAddressType =
            savedAddresses.data.firstOrNull { it.address_id.equals(addressId, true) }

        if (selectedAddressType == null)
            resetAddressValues()
        else
            populateAddressValues(selectedAddressType, shippingCountries)

        // Address Types Click Listeners
        findViewById<LinearLayout>(R.id.add_address_home_linear_layout).setOnClickListener {
            // Each slot listener follows the same steps: set addressId, refill or clear the form
            // from savedAddresses, then restyle the three slot labels and backgrounds so this slot
            // looks active.
            addressId = "Home"

            val selectedAddressType =
                savedAddresses.data.firstOrNull { it.address_id.equals(addressId, true) }

            if (selectedAddressType == null)
                resetAddressValues()
            else
                populateAddressValues(selectedAddressType, shippingCountries)

            // When userLanguage is "ar", the Cairo family is used, bold for the active slot and
            // regular for the others. Any other language uses Rubik, medium for the active slot
            // and regular for the others.
            if (AppSharedPreferences.userLanguage == "ar") {
                findViewById<TextView>(R.id.add_address_type_home).typeface =
                    ResourcesCompat.getFont(this, R.font.cairo_bold)
                findViewById<TextView>(R.id.add_address_type_office).typeface =
                    ResourcesCompat.getFont(this, R.font.cairo_regular)
                findViewById<TextView>(R.id.add_address_type_other).typeface =
                    ResourcesCompat.getFont(this, R.font.cairo_regular)
            } else {
                findViewById<TextView>(R.id.add_address_type_home).typeface =
                    ResourcesCompat.getFont(this, R.font.rubik_medium)
                findViewById<TextView>(R.id.add_address_type_office).typeface =
                    ResourcesCompat.getFont(this, R.font.rubik_regular)
                findViewById<TextView>(R.id.add_address_type_other).typeface =
                    ResourcesCompat.getFont(this, R.font.rubik_regular)
            }

            // After any slot tap, exactly one of the three slot layouts carries the active
            // background.
            findViewById<LinearLayout>(R.id.add_address_home_linear_layout).background =
                ContextCompat.getDrawable(this, R.drawable.add_address_type_active_bg)

            findViewById<LinearLayout>(R.id.add_address_office_linear_layout).background =
                ContextCompat.getDrawable(this, R.drawable.add_address_type_de_active_bg)

            findViewById<LinearLayout>(R.id.add_address_other_linear_layout).background =
                ContextCompat.getDrawable(this, R.drawable.add_address_type_de_active_bg)
        }

        findViewById<LinearLayout>(R.id.add_address_office_linear_layout).setOnClickListener {
            addressId = "Work"

            val selectedAddressType =
                savedAddresses.data.firstOrNull { it.address_id.equals(addressId, true) }

            if (selectedAddressType == null)
                resetAddressValues()
            else
                populateAddressValues(selectedAddressType, shippingCountries)

            if (AppSharedPreferences.userLanguage == "ar") {
                findViewById<TextView>(R.id.add_address_type_home).typeface =
                    ResourcesCompat.getFont(this, R.font.cairo_regular)
                findViewById<TextView>(R.id.add_address_type_office).typeface =
                    ResourcesCompat.getFont(this, R.font.cairo_bold)
                findViewById<TextView>(R.id.add_address_type_other).typeface =
                    ResourcesCompat.getFont(this, R.font.cairo_regular)
            } else {
                findViewById<TextView>(R.id.add_address_type_home).typeface =
                    ResourcesCompat.getFont(this, R.font.rubik_regular)
                findViewById<TextView>(R.id.add_address_type_office).typeface =
                    ResourcesCompat.getFont(this, R.font.rubik_medium)
                findViewById<TextView>(R.id.add_address_type_other).typeface =
                    ResourcesCompat.getFont(this, R.font.rubik_regular)
            }

            findViewById<LinearLayout>(R.id.add_address_home_linear_layout).background =
                ContextCompat.getDrawable(this, R.drawable.add_address_type_de_active_bg)

            findViewById<LinearLayout>(R.id.add_address_office_linear_layout).background =
                ContextCompat.getDrawable(this, R.drawable.add_address_type_active_bg)

            findViewById<LinearLayout>(R.id.add_address_other_linear_layout).background =
                ContextCompat.getDrawable(this, R.drawable.add_address_type_de_active_bg)

            if (selectedAddressType == null)
                resetAddressValues()
            else
                populateAddressValues(selectedAddressType, shippingCountries)
        }

        findViewById<LinearLayout>(R.id.add_address_other_linear_layout).setOnClickListener {
            addressId = "Other"

            val selectedAddressType =
                savedAddresses.data.firstOrNull { it.address_id.equals(addressId, true) }

            if (selectedAddressType == null)
                resetAddressValues()
            else
                populateAddressValues(selectedAddressType, shippingCountries)

            if (AppSharedPreferences.userLanguage == "ar") {
                findViewById<TextView>(R.id.add_address_type_home).typeface =
                    ResourcesCompat.getFont(this, R.font.cairo_regular)
                findViewById<TextView>(R.id.add_address_type_office).typeface =
                    ResourcesCompat.getFont(this, R.font.cairo_regular)
                findViewById<TextView>(R.id.add_address_type_other).typeface =
                    ResourcesCompat.getFont(this, R.font.cairo_bold)
            } else {
                findViewById<TextView>(R.id.add_address_type_home).typeface =
                    ResourcesCompat.getFont(this, R.font.rubik_regular)
                findViewById<TextView>(R.id.add_address_type_office).typeface =
                    ResourcesCompat.getFont(this, R.font.rubik_regular)
                findViewById<TextView>(R.id.add_address_type_other).typeface =
                    ResourcesCompat.getFont(this, R.font.rubik_medium)
            }

            findViewById<LinearLayout>(R.id.add_address_home_linear_layout).background =
                ContextCompat.getDrawable(this, R.drawable.add_address_type_de_active_bg)

            findViewById<LinearLayout>(R.id.add_address_office_linear_layout).background =
                ContextCompat.getDrawable(this, R.drawable.add_address_type_de_active_bg)

            findViewById<LinearLayout>(R.id.add_address_other_linear_layout).background =
                ContextCompat.getDrawable(this, R.drawable.add_address_type_active_bg)

            if (selectedAddressType == null)
                resetAddressValues()
            else
                populateAddressValues(selectedAddressType, shippingCountries)
        }

        // Replays the slot chosen from the intent now that the listeners exist, so its styling is
        // applied. Home has no branch because the fill above already used addressId Home.
        when (addressId) {
            "Work" -> findViewById<LinearLayout>(R.id.add_address_office_linear_layout).performClick()
            "Other" -> findViewById<LinearLayout>(R.id.add_address_other_linear_layout).performClick()
        }

        // Dropdown options listener
        if (shippingCountries.applicableShippingCountry.isNotEmpty()) {
            // Builds the dropdown items from the country names, in list order; both the city and
            // country listeners reuse this list.
            val shopperShippingCountries = ArrayList<String>()
            shippingCountries.applicableShippingCountry.forEach {
                shopperShippingCountries.add(it.name)
            }

            UIHelper.hideSoftKeyboard(this)

            // On a city tap, if the country field holds a name, that country's zones become the
            // city choices.
            findViewById<View>(R.id.add_address_city).findViewById<TextInputEditText>(R.id.edit_text).setOnClickListener {
                val cities = ArrayList<String>()

                val selectedCountry =
                    findViewById<View>(R.id.add_address_country).findViewById<TextInputEditText>(R.id.edit_text).text.toString()

                if (selectedCountry.isNotEmpty()) {
                    // The !! requires the country text to equal some country's name. Every write
                    // to that field in this class uses a name from this list or an empty string,
                    // and empty text skips this lookup.
                    val countryZones =
                        shippingCountries.applicableShippingCountry.firstOrNull { it.name == selectedCountry }!!

                    countryZones.zone.forEach {
                        cities.add(it.name)
                    }
                }

                UIHelper.hideSoftKeyboard(this)

                if (cities.isNotEmpty()) {
                    // The popup opens 200 ms later on the main looper, after hideSoftKeyboard has
                    // already been called.
                    Handler(Looper.getMainLooper()).postDelayed({
                        kotlin.run {
                            UIHelper.displayDropdownPopupWindow(
                                findViewById(R.id.add_address_city_relative_layout),
                                this@IBAddAddressActivity,
                                cities,
                                object : DropDownItemSelectListener {
                                    override fun onItemSelected(item: String) {
                                        // setText fires the city watcher, which revalidates city
                                        // and updates the save button. The hint is moved to 8 dp
                                        // directly because no focus change takes place.
                                        findViewById<View>(R.id.add_address_city).findViewById<TextInputEditText>(R.id.edit_text)
                                            .setText(item)
                                        findViewById<View>(R.id.add_address_city).findViewById<TextInputLayout>(R.id.text_input)
                                            .translationY = UIHelper.dpToPx(8).toFloat()
                                    }
                                }
                            )
                        }
                    }, 200L)
                } else {
                    // Runs when there are no city choices, either because no country is chosen yet
                    // or because the country has no zones. The tap then opens the country dropdown
                    // instead, anchored at the country field.
                    Handler(Looper.getMainLooper()).postDelayed({
                        kotlin.run {
                            UIHelper.displayDropdownPopupWindow(
                                findViewById(R.id.add_address_country),
                                this@IBAddAddressActivity,
                                shopperShippingCountries,
                                object : DropDownItemSelectListener {
                                    override fun onItemSelected(item: String) {
                                        // Picking a country here leaves the city text unchanged.
                                        findViewById<View>(R.id.add_address_country).findViewById<TextInputEditText>(R.id.edit_text)
                                            .setText(item)
                                        findViewById<View>(R.id.add_address_country).findViewById<TextInputLayout>(R.id.text_input)
                                            .translationY = UIHelper.dpToPx(8).toFloat()
                                    }
                                }
                            )
                        }
                    }, 200L)
                }
            }

            // Country taps always open the full country list, again posted 200 ms on the main
            // looper.
            findViewById<View>(R.id.add_address_country).findViewById<TextInputEditText>(R.id.edit_text).setOnClickListener {
                Handler(Looper.getMainLooper()).postDelayed({
                    kotlin.run {
                        UIHelper.displayDropdownPopupWindow(
                            findViewById(R.id.add_address_country),
                            this,
                            shopperShippingCountries,
                            object : DropDownItemSelectListener {
                                override fun onItemSelected(item: String) {
                                    // Fills the country text with the picked name and raises its
                                    // hint to 8 dp. The city text is left as it was.
                                    findViewById<View>(R.id.add_address_country).findViewById<TextInputEditText>(R.id.edit_text)
                                        .setText(item)
                                    findViewById<View>(R.id.add_address_country).findViewById<TextInputLayout>(R.id.text_input)
                                        .translationY = UIHelper.dpToPx(8).toFloat()
                                }
                            }
                        )
                    }
                }, 200L)
            }
        } else {
            // With an empty country list, no dropdown listeners are attached and firstOrNull()
            // yields null, so the country text becomes an empty string. The save check below then
            // never finds a country.
            findViewById<View>(R.id.add_address_country).findViewById<TextInputLayout>(R.id.text_input).translationY =
                UIHelper.dpToPx(8).toFloat()
            findViewById<View>(R.id.add_address_country).findViewById<TextInputEditText>(R.id.edit_text).setText(
                shippingCountries.applicableShippingCountry.firstOrNull()?.name ?: ""
            )
        }

        findViewById<MaterialButton>(R.id.add_address_save_button).setOnClickListener {
            // Matches the country text back to a country by exact name, to get its iso_code_2.
            val selectedCountry =
                shippingCountries.applicableShippingCountry.firstOrNull {
                    it.name == findViewById<View>(R.id.add_address_country).findViewById<TextInputEditText>(
                        R.id.edit_text
                    ).text.toString()
                }

            // Because && short-circuits, fields are checked in the order apartment, area, city,
            // street, and only the first empty one gets its error hint on each tap. A null country
            // match blocks the save without showing any hint.
            if (validateAptVillaNo(true) && validateArea(true) && validateCity(true) && validateStreetNumber(
                    true
                ) && selectedCountry != null
            ) {
                // Shows the progress dialog before the presenter call is made.
                UIHelper.showProgressDialog(
                    ContentHelper.fetchString(
                        "saving_address_please_wait",
                        this
                    ), this
                )

                // Uses the same address_id lookup as the slot listeners. An existing entry for
                // addressId means update and none means create, so switching slots changes both
                // the form and which request is sent.
                val isEditAddress =
                    savedAddresses.data.firstOrNull { it.address_id.equals(addressId, true) } != null

                if (isEditAddress)
                    // Fields go in the order apartment, street, area, city, then addressId and the
                    // country's iso_code_2, with true last in both branches. The update call also
                    // passes addressId as a separate second argument.
                    addAddressPresenter.updateSavedAddress(
                        SaveNewAddressParams(
                            findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputEditText>(
                                R.id.edit_text
                            ).text.toString(),
                            findViewById<View>(R.id.add_address_street_no).findViewById<TextInputEditText>(
                                R.id.edit_text
                            ).text.toString(),
                            findViewById<View>(R.id.add_address_area).findViewById<TextInputEditText>(
                                R.id.edit_text
                            ).text.toString(),
                            findViewById<View>(R.id.add_address_city).findViewById<TextInputEditText>(
                                R.id.edit_text
                            ).text.toString(),
                            addressId,
                            selectedCountry.iso_code_2,
                            true
                        ),
                        addressId
                    )
                else
                    addAddressPresenter.saveNewAddress(
                        SaveNewAddressParams(
                            findViewById<View>(R.id.add_address_apt_villa_no).findViewById<TextInputEditText>(
                                R.id.edit_text
                            ).text.toString(),
                            findViewById<View>(R.id.add_address_street_no).findViewById<TextInputEditText>(
                                R.id.edit_text
                            ).text.toString(),
                            findViewById<View>(R.id.add_address_area).findViewById<TextInputEditText>(
                                R.id.edit_text
                            ).text.toString(),
                            findViewById<View>(R.id.add_address_city).findViewById<TextInputEditText>(
                                R.id.edit_text
                            ).text.toString(),
                            addressId,
                            selectedCountry.iso_code_2,
                            true
                        )
                    )
            }
        }

        // Hide Loader
        findViewById<LinearLayout>(R.id.add_address_content_linear_layout).alpha = 1.0f
        // Ends the loading state started in initViews, after every listener above has been
        // attached.
        findViewById<LottieAnimationView>(R.id.add_address_loader_view).visibility = View.GONE
    }

    override fun onAddressAddedSuccessfully(saveNewAddressParams: SaveNewAddressParams) {
        // Publishes NewAddressAdded with the params that were sent on RxBus before finish(), so
        // subscribers receive the new address as this screen closes.
        RxBus.publish(RxEventsIB.NewAddressAdded(saveNewAddressParams))
        finish()
    }

    override fun onResume() {
        // Notch mode is reapplied on every resume, not only at creation, and it runs before
        // super.onResume().
        IBUIHelper.setNotchMode(this)

        super.onResume()
    }

}
