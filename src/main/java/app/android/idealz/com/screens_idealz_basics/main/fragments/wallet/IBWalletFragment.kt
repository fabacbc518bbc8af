/*
 * Shows the stored Basics credit at once, then on each resume, for a signed-in user, refreshes it
 * with the saved cards through UserProfilePresenter. The fetch result updates the stored credit
 * and rebuilds one row per non-wallet card; tapping a row sends a removal request, and a
 * successful removal runs the same fetch again so list and balance redraw.
 */
package app.android.idealz.com.screens_idealz_basics.main.fragments.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.helpers.idealz_basics.IBUIHelper
import app.android.idealz.com.network.IBRestClient
import app.android.idealz.com.network.models_idealz_basic.SavedCardsAPIResponse
import app.android.idealz.com.presenters.idealz_basics.UserProfilePresenter

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Basics wallet (wallet tab, and the body of IBWalletActivity): the Basics credit balance and
 * the saved cards, each removable.
 */
class IBWalletFragment : Fragment(), UserProfilePresenter.SavedCardsFetchListener {

    private val userProfilePresenter = UserProfilePresenter()
    /**
     * Both views are found in onViewCreated and refilled by onSavedCardsFetched, after onResume
     * starts a fetch.
     */
    private lateinit var balanceTextView: TextView
    private lateinit var savedCardsLinearLayout: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_wallet_i_b, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.wallet_title_text_view).text = ContentHelper.fetchString("wallet", requireContext())
        view.findViewById<TextView>(R.id.wallet_saved_cards_title_text_view).text = ContentHelper.fetchString("saved_cards", requireContext())
        balanceTextView = view.findViewById(R.id.wallet_balance_text_view)
        savedCardsLinearLayout = view.findViewById(R.id.wallet_saved_cards_linear_layout)
        // The last stored value shows until the fetch returns; a signed-out user sees only this.
        balanceTextView.text = PriceHelper.getFormattedPrice(AppSharedPreferences.customerIdealzBasicsCredits)
    }

    override fun onResume() {
        super.onResume()
        // Skipped without a token, so the stored credit is then left as it is.
        if (!AppSharedPreferences.userToken.isNullOrEmpty()) userProfilePresenter.getUserSavedCards(this)
    }

    /**
     * Stores the Basics credit (0 when the list has none) and lists the cards.
     */
    override fun onSavedCardsFetched(data: ArrayList<SavedCardsAPIResponse.Data>) {
        // Saved before the isAdded check, so the credit is kept even when the view is gone; the
        // payment_method_id match ignores letter case.
        AppSharedPreferences.saveCustomerIdealzBasicsCredit(
            data.firstOrNull { it.payment_method_id.equals("idealzbasics_credits", true) }?.c_credit ?: 0.0
        )
        if (!isAdded) return
        balanceTextView.text = PriceHelper.getFormattedPrice(AppSharedPreferences.customerIdealzBasicsCredits)
        // Cleared first so a refetch, such as after a removal, does not add the rows twice.
        savedCardsLinearLayout.removeAllViews()
        // Entries flagged c_isTypeWallet get no row.
        for (card in data.filter { !it.c_isTypeWallet }) {
            val row = TextView(requireContext())
            row.text = "${card.payment_card.card_type} ${card.payment_card.masked_number}   ${ContentHelper.fetchString("remove", requireContext())}"
            row.setPadding(0, IBUIHelper.dpToPx(12), 0, IBUIHelper.dpToPx(12))
            // The whole row is the remove control; a tap sends the request at once with no
            // confirmation.
            row.setOnClickListener { removeCard(card.payment_instrument_id) }
            savedCardsLinearLayout.addView(row)
        }
    }

    private fun removeCard(cardId: String) {
        // customerId must be set; a null throws at !! before the request.
        IBRestClient.nonCachedAdapter.removeCard(AppSharedPreferences.customerId!!, cardId).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // Success refetches the cards, which redraws the list and balance; an error status
                // or a network failure shows a toast.
                if (response.isSuccessful) userProfilePresenter.getUserSavedCards(this@IBWalletFragment)
                else showRemoveCardFailed()
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                showRemoveCardFailed()
            }
        })
    }

    private fun showRemoveCardFailed() {
        // The response can arrive after the fragment is detached, when requireContext would throw.
        if (!isAdded) return
        Toast.makeText(requireContext(), ContentHelper.fetchString("something_went_wrong", requireContext()), Toast.LENGTH_SHORT).show()
    }
}
