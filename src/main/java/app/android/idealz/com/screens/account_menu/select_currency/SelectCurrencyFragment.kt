/*
 * Shows a bottom sheet listing the currencies the server allows, with the one stored in
 * AppSharedPreferences marked as selected, and saves the user's choice. initViews shows any list
 * already held in CurrenciesHelper right away, then starts a presenter fetch whose result replaces
 * that list through onCurrenciesFetchedSuccessfully. Tapping done stores the selected code.
 * Signed-in users then wait for the presenter's server update to succeed before the sheet closes,
 * while other users get a CurrencyChanged event and an immediate dismiss. Dragging the sheet
 * closed also dismisses it, and onDestroy tells the host listener.
 */
package app.android.idealz.com.screens.account_menu.select_currency

import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.CurrenciesHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.custom.RoundedSmallCornersBottomSheetDialog
import app.android.idealz.com.models.Currency
import app.android.idealz.com.screens.account_menu.select_currency.adapters.SelectCurrencyRecyclerAdapter
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SelectCurrencyFragment : RoundedSmallCornersBottomSheetDialog(), SelectCurrencyView {

    /**
     * Assigned only when the sheet container's behavior is a BottomSheetBehavior; nothing else
     * reads it after setupDialog.
     */
    private lateinit var bottomSheetBehavior : BottomSheetBehavior<*>
    private lateinit var contentView : View
    private lateinit var currenciesAdapter : SelectCurrencyRecyclerAdapter
    private lateinit var selectCurrencyPresenter : SelectCurrencyPresenter
    /**
     * setOnDismissListener must run before the fragment is destroyed, because onDestroy calls this
     * listener unconditionally.
     */
    private lateinit var onDismissListener: OnDismissListener

    //region.Other Methods
    fun setOnDismissListener(newOnDismissListener : OnDismissListener){
        onDismissListener = newOnDismissListener
    }
    //endregion

    //region.Fragment Methods
    override fun setupDialog(dialog: Dialog, style: Int) {
        // Inflated with no root, so the dialog container supplies the layout params that are read
        // below.
        contentView = View.inflate(context, R.layout.currency_select_dialog_layout, null)
        dialog.setContentView(contentView)


        // After setContentView, the content's parent is the sheet view inside a CoordinatorLayout,
        // so its params carry the sheet behavior.
        val params = (contentView.parent as View).layoutParams
        val behavior = (params as CoordinatorLayout.LayoutParams).behavior

        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            bottomSheetBehavior = behavior
            bottomSheetBehavior.addBottomSheetCallback(mBottomSheetBehaviorCallback)
            // With a peek height of zero, the collapsed state hides the sheet entirely, which the
            // callback turns into a dismiss.
            bottomSheetBehavior.peekHeight = 0
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Must run after contentView is set, because every view lookup goes through it.
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        onDismissListener.onCurrencyDismiss()
    }

    /**
     * Replaces any adapter that initViews built from the cached list with one built on the freshly
     * fetched list.
     */
    override fun onCurrenciesFetchedSuccessfully(apiResponse: ArrayList<Currency>) {
        contentView.findViewById<LinearLayout>(R.id.currency_dialog_parent_linear_layout).visibility = View.VISIBLE
        contentView.findViewById<SpinKitView>(R.id.currency_dialog_progress_bar).visibility = View.GONE

        currenciesAdapter = SelectCurrencyRecyclerAdapter(apiResponse)

        // The match ignores case, so a row coded "aed" is selected when the stored currency is
        // "AED". userCurrency must be non-null here.
        currenciesAdapter.mDataSet.forEach { iteratedCurrency ->
            iteratedCurrency.isSelected =
                iteratedCurrency.currencyCode.equals(AppSharedPreferences.userCurrency!!,
                    true)
        }

        contentView.findViewById<RecyclerView>(R.id.currency_dialog_recycler_view).adapter = currenciesAdapter
    }

    override fun onCurrencyUpdatedSuccessfully() {
        contentView.findViewById<SpinKitView>(R.id.currency_dialog_progress_bar).visibility = View.GONE

        //notify any view interested
        RxBus.publish(RxEvents.CurrencyChanged())

        dismiss()
    }

    /**
     * The list is left as it is: if no cached currencies were shown, only the title and the done
     * label remain visible.
     */
    override fun onFetchCurrenciesFailed() {
        contentView.findViewById<SpinKitView>(R.id.currency_dialog_progress_bar).visibility = View.GONE
    }
    //endregion

    //region.Helper Methods
    private fun initViews() {
        // The fetch runs asynchronously, so its result arrives after the rest of this method has
        // configured the views.
        selectCurrencyPresenter = SelectCurrencyPresenter(requireContext(), this)
        selectCurrencyPresenter.fetchCurrencies()

        contentView.findViewById<RecyclerView>(R.id.currency_dialog_recycler_view).layoutManager =
            LinearLayoutManager(requireContext())
        (contentView.findViewById<RecyclerView>(R.id.currency_dialog_recycler_view).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // The list stays hidden until currencies exist, leaving the progress bar in view
        // meanwhile.
        contentView.findViewById<LinearLayout>(R.id.currency_dialog_parent_linear_layout).visibility = View.GONE
        contentView.findViewById<TextView>(R.id.currency_dialog_done_text_view).text =  ContentHelper.fetchString("done",requireContext())
        contentView.findViewById<TextView>(R.id.currency_dialog_title_text_view).text = ContentHelper.fetchString("choose_currency",requireContext())

        // Currencies loaded earlier are shown at once; the fetch started above still replaces them
        // when it returns.
        if (CurrenciesHelper.currencies.isNotEmpty()) {
            contentView.findViewById<LinearLayout>(R.id.currency_dialog_parent_linear_layout).visibility = View.VISIBLE

            currenciesAdapter = SelectCurrencyRecyclerAdapter(CurrenciesHelper.currencies)

            currenciesAdapter.mDataSet.forEach { iteratedCurrency ->
                iteratedCurrency.isSelected =
                    iteratedCurrency.currencyCode.equals(
                        AppSharedPreferences.userCurrency!!,
                        true
                    )
            }

            contentView.findViewById<RecyclerView>(R.id.currency_dialog_recycler_view).adapter = currenciesAdapter
        }


        contentView.findViewById<TextView>(R.id.currency_dialog_done_text_view).setOnClickListener {
            //log the currency change with the analytics services and adjust
            AnalyticsHelper.logGeneralEvents(
                "engagement"
                , "Click"
                , "Change Currency")
            AnalyticsHelper.logFireBaseInteractionEvent("Change Currency")
            AnalyticsHelper.logAdjustEvent("YOUR_ADJUST_EVENT_TOKEN")

            // A value of -1 means no row is selected, so the tap only logs analytics and the sheet
            // stays open.
            if (currenciesAdapter.currentSelected != -1) {
                val selectedCurrency = currenciesAdapter.mDataSet[currenciesAdapter.currentSelected]
                onCurrencySelected(selectedCurrency)
            }
        }
    }

    private fun onCurrencySelected(currenciesAPIResponse: Currency) {
        // The old code is stored before being overwritten, so the previous currency stays
        // available after the change.
        AppSharedPreferences.saveUserPreviousCurrency(AppSharedPreferences.userCurrency!!)
        AppSharedPreferences.saveUserCurrency(currenciesAPIResponse.currencyCode)

        // A non-empty token means a signed-in user. The server must accept the new currency first,
        // and the spinner stays up until onCurrencyUpdatedSuccessfully dismisses the sheet.
        if (!AppSharedPreferences.userToken.isNullOrEmpty()) {
            selectCurrencyPresenter.updateUserCurrency()
            contentView.findViewById<SpinKitView>(R.id.currency_dialog_progress_bar).visibility = View.VISIBLE
        } else {
            //notify any view interested
            RxBus.publish(RxEvents.CurrencyChanged())
            dismiss()
        }
    }
    //endregion

    //region.Internal Classes
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            // Because the peek height is zero, reaching the collapsed state means the sheet has
            // been dragged out of view.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    /**
     * Fired from onDestroy, so the host hears about every way the sheet goes away: done, drag or
     * back.
     */
    interface OnDismissListener{
        fun onCurrencyDismiss()
    }
    //endregion
}
