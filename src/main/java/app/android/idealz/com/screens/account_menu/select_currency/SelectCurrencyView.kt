/*
 * Callbacks the presenter uses to report fetched currencies, a fetch failure and a successful
 * currency update to the screen.
 */
package app.android.idealz.com.screens.account_menu.select_currency

import app.android.idealz.com.models.Currency
import app.android.idealz.com.network.interfaces.GeneralNetworkInterface

interface SelectCurrencyView :  GeneralNetworkInterface {
    fun onCurrenciesFetchedSuccessfully(apiResponse : ArrayList<Currency>)
    fun onCurrencyUpdatedSuccessfully()
    fun onFetchCurrenciesFailed()
}
