/*
 * setupDialog builds the whole sheet. It binds the list, shows CurrenciesHelper.currencies at once
 * if that list is non-empty, and otherwise hides the list area. In both cases it then asks
 * SelectCurrencyPresenter to fetch, and a successful fetch replaces the shown list. Which currency
 * is ticked lives in each Currency's isSelected flag, and Done reads those flags. The host's
 * dismiss listener is called from onDestroy.
 */
package app.android.idealz.com.screens_idealz_basics.account_menu.select_currency

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.databinding.CurrencyDialogRecyclerItemIBBinding
import app.android.idealz.com.databinding.CurrencySelectDialogLayoutBinding
import app.android.idealz.com.events.RxEventsIB
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.CurrenciesHelper
import app.android.idealz.com.helpers.custom.RoundedSmallCornersBottomSheetDialog
import app.android.idealz.com.models.Currency
import app.android.idealz.com.screens.account_menu.select_currency.SelectCurrencyPresenter
import app.android.idealz.com.screens.account_menu.select_currency.SelectCurrencyView

/**
 * Bottom sheet for the Basics currency. It shows the allowed currencies (the cached list at once,
 * then the fetched one); Done saves the choice and publishes RxEventsIB.CurrencyChanged, whose
 * listeners move the basket and reload prices.
 */
class SelectCurrencyFragment : RoundedSmallCornersBottomSheetDialog(), SelectCurrencyView {

    private lateinit var binding: CurrencySelectDialogLayoutBinding
    private lateinit var selectCurrencyPresenter: SelectCurrencyPresenter
    /**
     * The adapter is created with the fragment, so it exists before setupDialog attaches it and
     * before any fetch result arrives.
     */
    private val currenciesAdapter = CurrenciesAdapter()
    /**
     * This is optional and set by the host. It is invoked when the fragment is destroyed.
     */
    private var onDismissListener: OnDismissListener? = null

    interface OnDismissListener {
        fun onCurrencyDismiss()
    }

    fun setOnDismissListener(newOnDismissListener: OnDismissListener) {
        onDismissListener = newOnDismissListener
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = CurrencySelectDialogLayoutBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        binding.currencyDialogTitleTextView.text = ContentHelper.fetchString("choose_currency", requireContext())
        binding.currencyDialogDoneTextView.text = ContentHelper.fetchString("done", requireContext())
        binding.currencyDialogRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.currencyDialogRecyclerView.adapter = currenciesAdapter
        // Passing the cached list here means the adapter holds that same list object, so the
        // selection flags are written onto CurrenciesHelper.currencies items.
        if (CurrenciesHelper.currencies.isNotEmpty()) {
            onCurrenciesFetchedSuccessfully(CurrenciesHelper.currencies)
        } else {
            // The list area stays hidden until onCurrenciesFetchedSuccessfully makes it visible.
            binding.currencyDialogParentLinearLayout.visibility = View.GONE
        }
        selectCurrencyPresenter = SelectCurrencyPresenter(requireContext(), this)
        selectCurrencyPresenter.fetchCurrencies()

        binding.currencyDialogDoneTextView.setOnClickListener {
            // Nothing is saved or published when no currency is ticked or the ticked one equals
            // the stored currency. Done then only dismisses.
            val selected = currenciesAdapter.currencies.firstOrNull { it.isSelected }
            if (selected != null && selected.currencyCode != AppSharedPreferences.userCurrency) {
                // The old currency is saved before the new one so it stays readable after the
                // change. The !! throws if no currency is stored yet.
                AppSharedPreferences.saveUserPreviousCurrency(AppSharedPreferences.userCurrency!!)
                AppSharedPreferences.saveUserCurrency(selected.currencyCode)
                RxBus.publish(RxEventsIB.CurrencyChanged())
            }
            dismiss()
        }
    }

    override fun onCurrenciesFetchedSuccessfully(apiResponse: ArrayList<Currency>) {
        // The match is case-insensitive, so "aed" ticks "AED". If nothing matches, no row is
        // ticked and Done changes nothing until the user picks one.
        apiResponse.forEach { it.isSelected = it.currencyCode.equals(AppSharedPreferences.userCurrency, true) }
        currenciesAdapter.currencies = apiResponse
        currenciesAdapter.notifyDataSetChanged()
        binding.currencyDialogParentLinearLayout.visibility = View.VISIBLE
        binding.currencyDialogProgressBar.visibility = View.GONE
    }

    override fun onCurrencyUpdatedSuccessfully() {}

    override fun onFetchCurrenciesFailed() {}

    override fun onDestroy() {
        super.onDestroy()
        onDismissListener?.onCurrencyDismiss()
    }

    /**
     * One row per currency; ticking one unticks the others.
     */
    private inner class CurrenciesAdapter : RecyclerView.Adapter<CurrenciesAdapter.CurrencyViewHolder>() {
        var currencies: ArrayList<Currency> = ArrayList()

        inner class CurrencyViewHolder(val binding: CurrencyDialogRecyclerItemIBBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CurrencyViewHolder(CurrencyDialogRecyclerItemIBBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
            val currency = currencies[position]
            holder.binding.currencyNameTextView.text = currency.currencyName.ifEmpty { currency.currencyCode }
            // The old listener is removed before isChecked is set, so binding a recycled holder
            // does not fire the previous row's selection logic.
            holder.binding.currencyCheckBox.setOnCheckedChangeListener(null)
            holder.binding.currencyCheckBox.isChecked = currency.isSelected
            // Any change, whether a tick or an untick, makes this currency the only selected one.
            // After the redraw, a ticked box therefore cannot be left unticked.
            holder.binding.currencyCheckBox.setOnCheckedChangeListener { _, _ ->
                currencies.forEach { it.isSelected = it == currency }
                notifyDataSetChanged()
            }
            // Tapping the row ticks the box. If it is already ticked, no change event fires and
            // nothing happens.
            holder.binding.root.setOnClickListener { holder.binding.currencyCheckBox.isChecked = true }
        }

        override fun getItemCount(): Int = currencies.size
    }
}
