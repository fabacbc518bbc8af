/*
 * Shows the stored language, currency and country and lets the user change each one in a bottom
 * sheet. Each choice is written to AppSharedPreferences, and showSelections then refreshes the
 * labels from there. Currencies come from SelectCurrencyPresenter, which reports back to this
 * activity as SelectCurrencyView. Currency and country rows report taps through the adapters'
 * listener interfaces, which this activity also implements. The open sheets and the currency
 * sheet's binding are kept in fields so that the asynchronous fetch result and the selection
 * handlers reach the sheet on screen.
 */
package app.android.idealz.com.screens.personalization

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.databinding.ActivityPersonalizationBinding
import app.android.idealz.com.databinding.PersonalizationCountrySelectDialogLayoutBinding
import app.android.idealz.com.databinding.PersonalizationCurrencySelectDialogLayoutBinding
import app.android.idealz.com.databinding.PersonalizationLanguageSelectDialogLayoutBinding
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.CountriesHelper
import app.android.idealz.com.helpers.CurrenciesHelper
import app.android.idealz.com.helpers.LocaleHelper
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.models.CountriesList
import app.android.idealz.com.models.Currency
import app.android.idealz.com.screens.account_menu.select_currency.SelectCurrencyPresenter
import app.android.idealz.com.screens.account_menu.select_currency.SelectCurrencyView
import app.android.idealz.com.screens.personalization.adapters.PersonalizationCountryRecyclerAdapter
import app.android.idealz.com.screens.personalization.adapters.PersonalizationCurrencyRecyclerAdapter

import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * First-run choices after the intro: the app language, the currency prices show in and the
 * country of residence, each picked in its own sheet. "Get started" then opens the main screen.
 * A language change restarts this screen so it shows in the new language.
 */
class PersonalizationActivity : BaseActivity(), SelectCurrencyView,
    PersonalizationCurrencyRecyclerAdapter.CurrencySelectListener,
    PersonalizationCountryRecyclerAdapter.CountrySelectListener {

    private lateinit var binding: ActivityPersonalizationBinding
    private lateinit var selectCurrencyPresenter: SelectCurrencyPresenter
    /**
     * Set when the currency sheet opens so that onCurrencySelected can dismiss it; opening the
     * sheet again overwrites it.
     */
    private var currencyDialog: BottomSheetDialog? = null
    /**
     * Binding of the currency sheet opened last, which onCurrenciesFetchedSuccessfully fills. It
     * is never cleared, so a result that arrives after the sheet closes still goes to that sheet's
     * list.
     */
    private var currencyDialogBinding: PersonalizationCurrencySelectDialogLayoutBinding? = null
    /**
     * Set when the country sheet opens so that onCountrySelected can dismiss it.
     */
    private var countryDialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalizationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Loaded before initViews, because showSelections and the country sheet both read
        // CountriesHelper.getCountriesEn().
        CountriesHelper.loadCountriesData(this)
        // The activity is passed twice; it is also the SelectCurrencyView whose callbacks receive
        // the currency results.
        selectCurrencyPresenter = SelectCurrencyPresenter(this, this)
        initViews()
    }

    private fun initViews() {
        UIHelper.clipToOutline(binding.personalizationGetStartedButton)
        binding.personalizationLanguageHintTextView.text = ContentHelper.fetchString("language", this)
        binding.personalizationCurrencyHintTextView.text = ContentHelper.fetchString("currency", this)
        binding.personalizationCountryHintTextView.text = ContentHelper.fetchString("country_of_residence", this)
        binding.personalizationGetStartedButton.text = ContentHelper.fetchString("get_started", this)
        showSelections()

        binding.personalizationEnLanguageLayout.setOnClickListener { openLanguageDialog() }
        binding.personalizationCurrencyLayout.setOnClickListener { openCurrencyDialog() }
        binding.personalizationCountryLinearLayout.setOnClickListener { openCountryDialog() }

        // Get started keeps the choices as stored and finishes this activity, so Back from the
        // main screen does not come back here.
        binding.personalizationGetStartedButton.setOnClickListener {
            AnalyticsHelper.logGeneralEvents("engagement", "Click", "Personalization - Get Started")
            NavigationHelper.startMainActivity(this)
            finish()
        }
    }

    /**
     * Refreshes the three labels from AppSharedPreferences. It runs at setup and after each
     * currency or country choice.
     */
    private fun showSelections() {
        // Any stored language other than "ar", including null, shows as English.
        binding.personalizationLanguageTextView.text =
            ContentHelper.fetchString(if (AppSharedPreferences.userLanguage == "ar") "arabic" else "english", this)
        binding.personalizationCurrencyTextView.text = AppSharedPreferences.userCurrency
        // The country is stored as a three-letter code and shown by the name of its entry in
        // getCountriesEn. With no stored code, or no entry that matches it, the "choose_country"
        // prompt shows instead.
        binding.personalizationCountryTextView.text = CountriesHelper.getCountriesEn()
            .firstOrNull { it.three_letter_code == AppSharedPreferences.userCountry }?.name
            ?: ContentHelper.fetchString("choose_country", this)
    }

    private fun openLanguageDialog() {
        val dialogBinding = PersonalizationLanguageSelectDialogLayoutBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.languageSelectTitleTextView.text = ContentHelper.fetchString("choose_language", this)
        dialogBinding.englishTextView.text = ContentHelper.fetchString("english", this)
        dialogBinding.arabicTextView.text = ContentHelper.fetchString("arabic", this)
        dialogBinding.englishRelativeLayout.setOnClickListener {
            dialog.dismiss()
            selectLanguage("en")
        }
        dialogBinding.arabicRelativeLayout.setOnClickListener {
            dialog.dismiss()
            selectLanguage("ar")
        }
        dialog.show()
    }

    private fun selectLanguage(language: String) {
        // Picking the language already in use does nothing: no analytics event is sent and the
        // activity is not recreated. The comparison ignores case, so a stored "EN" counts as "en".
        if (!AppSharedPreferences.userLanguage.equals(language, ignoreCase = true)) {
            AnalyticsHelper.logEventLanguageSelected(language, this)
            LocaleHelper.setNewLocale(this, language)
            // recreate rebuilds the activity, so onCreate and initViews run again and fetch every
            // text in the locale just set.
            recreate()
        }
    }

    private fun openCurrencyDialog() {
        val dialogBinding = PersonalizationCurrencySelectDialogLayoutBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.currencyDialogTitleTextView.text = ContentHelper.fetchString("choose_currency", this)
        dialogBinding.currencyDialogRecyclerView.layoutManager = LinearLayoutManager(this)
        // Both fields point at this sheet until the next one opens; the fetch callback and
        // onCurrencySelected rely on them.
        currencyDialog = dialog
        currencyDialogBinding = dialogBinding
        // The list fetched earlier shows at once; a fresh fetch replaces it.
        if (CurrenciesHelper.currencies.isNotEmpty()) {
            onCurrenciesFetchedSuccessfully(CurrenciesHelper.currencies)
        } else {
            // With nothing cached yet, the spinner shows until a fetch result hides it.
            dialogBinding.currencyDialogProgressBar.visibility = View.VISIBLE
        }
        selectCurrencyPresenter.fetchCurrencies()
        dialog.show()
    }

    /**
     * Builds a new adapter over the fetched list in the sheet opened last. If no sheet has been
     * opened yet, the binding is null and nothing happens.
     */
    override fun onCurrenciesFetchedSuccessfully(apiResponse: ArrayList<Currency>) {
        currencyDialogBinding?.apply {
            currencyDialogProgressBar.visibility = View.GONE
            currencyDialogRecyclerView.adapter = PersonalizationCurrencyRecyclerAdapter(apiResponse, this@PersonalizationActivity)
        }
    }

    override fun onCurrencySelected(currency: Currency) {
        // The current currency is saved as the previous one before the new one is written. The !!
        // requires a currency to be stored already and throws if none is.
        AppSharedPreferences.saveUserPreviousCurrency(AppSharedPreferences.userCurrency!!)
        AppSharedPreferences.saveUserCurrency(currency.currencyCode)
        currencyDialog?.dismiss()
        showSelections()
    }

    // The choice is only kept on the device here (updateUserCurrency is not called).
    override fun onCurrencyUpdatedSuccessfully() {}

    /**
     * A failed fetch leaves the sheet as it is, so a cached list stays shown.
     */
    override fun onFetchCurrenciesFailed() {}

    private fun openCountryDialog() {
        val dialogBinding = PersonalizationCountrySelectDialogLayoutBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.countryDialogTitleTextView.text = ContentHelper.fetchString("choose_country", this)
        dialogBinding.countryDialogRecyclerView.layoutManager = LinearLayoutManager(this)
        // Rows come from the same getCountriesEn list that showSelections searches, so the name of
        // a picked country is the one the label then shows.
        dialogBinding.countryDialogRecyclerView.adapter = PersonalizationCountryRecyclerAdapter(CountriesHelper.getCountriesEn(), this)
        countryDialog = dialog
        dialog.show()
    }

    override fun onCountrySelected(country: CountriesList.CountryInfo) {
        // Only the three-letter code is stored; showSelections maps it back to a name.
        AppSharedPreferences.saveUserCountry(country.three_letter_code)
        countryDialog?.dismiss()
        showSelections()
    }

    override fun onResume() {
        super.onResume()
        // Full-screen mode is applied again on every resume, including after a recreate or a
        // return from another screen.
        UIHelper.setFullScreenMode(this)
        AnalyticsHelper.logEventsScreenView(this, "Personalization")
    }
}
