/*
 * Shows the wallet balance and a set of top-up method tiles, and sends the user on to a payment or
 * new-card screen. initViews wires the tiles and then asks the presenter for saved cards and
 * payment methods. Those results come back through the WalletView callbacks, and each callback
 * sets a flag. The progress bar is swapped for the content only when all three flags are true. The
 * saved-cards adapter reports the chosen card and cvv through activateButton, and the continue
 * button reads them. A bus event for a finished top-up refetches the cards and refreshes the
 * balance.
 */
package app.android.idealz.com.screens.wallet

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.content.ContextCompat

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.network.models.response.GetWalletMethodsAPIResponse
import app.android.idealz.com.network.models.response.SavedCardsAPIResponse
import app.android.idealz.com.presenters.UserProfilePresenter
import app.android.idealz.com.screens.payment.adapters.SavedCardsListViewAdapter

import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_wallet.*

class WalletActivity : BaseActivity(), WalletView, SavedCardsListViewAdapter.ParentNestedScrollListener, SavedCardsListViewAdapter.UseButtonActivateListener {
    // The presenter gets this activity as its WalletView, so onPaymentMethodsFetched and
    // onUserSavedCardsFetched arrive here after the two calls at the end of initViews.
    private val walletPresenter = WalletPresenter(this)
    private lateinit var savedCardsAdapter: SavedCardsListViewAdapter
    // Decides where the continue button routes. Each tile overwrites it before clicking continue,
    // so "google_pay" holds only until a tile is tapped.
    private var paymentMethod: String = "google_pay"

    // Flags to determine if all required calls are done or not
    private var userProfileFetched = false
    // Set after the first readiness check in onUserSavedCardsFetched, so on the first response the
    // content is revealed by the check in setCardsData or onPaymentMethodsFetched instead.
    private var savedCardsFetched = false
    private var paymentMethodsFetched = false
    private var walletTopUpCompleteDisposable: Disposable? = null
    // Filled only by activateButton from the saved-cards adapter. While cvv stays empty, the
    // continue button never takes the stored-card payment path.
    private var paymentCard: SavedCardsAPIResponse.Data = SavedCardsAPIResponse.Data()
    private var cvv: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet)

        // Listen for 'WalletTopUpComplete' event from anywhere in the app
        walletTopUpCompleteDisposable =
            RxBus.listen(RxEvents.WalletTopUpComplete::class.java).subscribe {
                deSelectOptions()
                activity_wallet_progress_bar.visibility = View.VISIBLE
                UserProfilePresenter().getUserSavedCards(object : UserProfilePresenter.UserSavedCardsFetchListener {
                    override fun onSavedCardsFetched(data: ArrayList<SavedCardsAPIResponse.Data>) {
                        // Matched ignoring case. A missing entry stores 0.0, the same as in
                        // onUserSavedCardsFetched.
                        val idealzBasics = data.find { it.payment_method_id.equals("idealzbasics_credits", true) }
                        AppSharedPreferences.saveCustomerIdealzBasicsCredit(idealzBasics?.c_credit ?: 0.0)

                        val idealz = data.find { it.payment_method_id.equals("Idealz-ae_credits", true) }
                        AppSharedPreferences.saveCustomerIdealzCredit(idealz?.c_credit ?: 0.0)

                        // Updates are held for 4000 ms on the main thread. The isDestroyed check
                        // stops view access if the activity closed during that wait.
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (!isDestroyed) {
                                activity_wallet_progress_bar.visibility = View.GONE
                                // Each event adds one more listener to the same animation view
                                // before playing it.
                                wallet_to_up_complete_animation.addAnimatorListener(OnSavedCardsAnimatorListener(this@WalletActivity))
                                wallet_to_up_complete_animation.playAnimation()

                                // The balance is read back from preferences, so it shows the
                                // Idealz credit saved just above.
                                activity_wallet_amount_text_view.text = PriceHelper.getFormattedPrice(AppSharedPreferences.customerIdealzCredits)
                            }
                        }, 4000)
                    }

                })
                // These run right after the fetch is started, before its result, so the card list
                // stays hidden while the refresh is pending.
                activity_wallet_credit_cards_linear_layout.visibility = View.GONE
                deSelectOptions()
            }

        initViews()
    }

    private fun initViews() {
        UIHelper.clipToOutline(activity_wallet_cont_button)
        UIHelper.clipToOutline(activity_wallet_cont_disabled_button)
        // Posted to the view's queue so it runs after the current setup pass rather than inside
        // onCreate.
        activity_wallet_parent_nested_scroll_view.post { UIHelper.setViewForNotchSupport(activity_wallet_parent_nested_scroll_view, this@WalletActivity) }

        // ---------- Localize Strings START
        // Set the localized strings
        activity_wallet_title_text_view.text = ContentHelper.fetchString("wallet", this)
        activity_wallet_select_a_top_up_method.text = ContentHelper.fetchString("select_a_wallet_method", this)
        activity_wallet_credit_code_text_view.text = ContentHelper.fetchString("credit_code", this)
        // ---------- Localize Strings END

        wallet_google_pay_linear_layout.setOnClickListener {
            deSelectOptions()
            wallet_google_pay_linear_layout.background = ContextCompat.getDrawable(this@WalletActivity, R.drawable.payment_methods_selected_bg)
            setContButtonStatus(true)
            paymentMethod = "google_pay"
            activity_wallet_cont_button.performClick()

            // Log analytics event
            AnalyticsHelper.logGeneralEvents("engagement", "click", "Wallet - Google Pay")
        }

        wallet_pay_pal_linear_layout.setOnClickListener {
            deSelectOptions()
            wallet_pay_pal_linear_layout.background = ContextCompat.getDrawable(this@WalletActivity, R.drawable.payment_methods_selected_bg)
            setContButtonStatus(true)
            paymentMethod = "pay_pal"
            activity_wallet_cont_button.performClick()

            // Log analytics event
            AnalyticsHelper.logGeneralEvents("engagement", "click", "Wallet - Pay Pal")
        }

        wallet_credit_code_linear_layout.setOnClickListener {
            deSelectOptions()
            wallet_credit_code_linear_layout.background = ContextCompat.getDrawable(this@WalletActivity, R.drawable.payment_methods_selected_bg)
            setContButtonStatus(true)
            paymentMethod = "credit_code"
            activity_wallet_cont_button.performClick()

            // Log analytics event
            AnalyticsHelper.logGeneralEvents("engagement", "click", "Wallet - Credit Code")
        }

        wallet_crypto_linear_layout.setOnClickListener {
            deSelectOptions()
            wallet_crypto_linear_layout.background = ContextCompat.getDrawable(this@WalletActivity, R.drawable.payment_methods_selected_bg)
            setContButtonStatus(true)
            paymentMethod = "binance"
            activity_wallet_cont_button.performClick()

            // Log analytics event
            AnalyticsHelper.logGeneralEvents("engagement", "click", "Wallet - Crypto")
        }

        // There are three routes. Credit card with a cvv from the adapter passes cvv, instrument
        // id and card type. Credit card with no saved cards opens the new-card screen. Everything
        // else, e.g. "pay_pal", or credit card with cards but an empty cvv, opens the payment
        // screen with an empty map.
        activity_wallet_cont_button.setOnClickListener {
            if (paymentMethod == "credit_card" && cvv.isNotEmpty()) {
                val paymentData: HashMap<String, Any> = HashMap()
                paymentData["c_securityCode"] = cvv
                paymentData["c_storedPaymentUUID"] = paymentCard.payment_instrument_id
                paymentData["card_type"] = paymentCard.payment_card.card_type
                NavigationHelper.startWalletPaymentActivity(this, paymentMethod, paymentData)

            } else if (paymentMethod == "credit_card" && savedCardsAdapter.cards.isEmpty()) {
                NavigationHelper.startWalletNewCardActivity(this)
            } else {
                NavigationHelper.startWalletPaymentActivity(this, paymentMethod, java.util.HashMap())
            }
        }

        activity_wallet_back_image_view.setOnClickListener {
            finish()
        }

        activity_wallet_add_new_card_linear_layout.setOnClickListener {
            NavigationHelper.startWalletNewCardActivity(this)
        }

        // Both requests start together and can answer in either order, which is why readiness is
        // tracked with flags.
        walletPresenter.callSavedCardsAPI()
        walletPresenter.getPaymentMethods()
    }

    override fun onPaymentMethodsFetched(data: ArrayList<GetWalletMethodsAPIResponse.ApplicablePaymentMethod>) {
        paymentMethodsFetched = true
        // Ids are compared in lower case, so "BinancePay" matches. INVISIBLE hides the tile but
        // keeps its space in the layout.
        val cryptoPayment = data.find { it.id.lowercase() == "binancepay" }
        if (cryptoPayment == null) {
            wallet_crypto_relative_layout.visibility = View.INVISIBLE
        } else {
            wallet_crypto_relative_layout.visibility = View.VISIBLE
        }

        val payPalPayment = data.find { it.id.lowercase() == "paypal" }
        if (payPalPayment == null) {
            wallet_pay_pal_relative_layout.visibility = View.INVISIBLE
        } else {
            wallet_pay_pal_relative_layout.visibility = View.VISIBLE
        }


        // Only the last fetch to finish finds all flags true and reveals the content.
        if (userProfileFetched && savedCardsFetched && paymentMethodsFetched) {
            activity_wallet_progress_bar.visibility = View.GONE
            activity_wallet_parent_nested_scroll_view.visibility = View.VISIBLE
        }
    }

    override fun onUserSavedCardsFetched(data: ArrayList<SavedCardsAPIResponse.Data>) {
        val idealzBasics = data.find { it.payment_method_id.equals("idealzbasics_credits", true) }
        AppSharedPreferences.saveCustomerIdealzBasicsCredit(idealzBasics?.c_credit ?: 0.0)

        val idealz = data.find { it.payment_method_id.equals("Idealz-ae_credits", true) }
        AppSharedPreferences.saveCustomerIdealzCredit(idealz?.c_credit ?: 0.0)

        // This flag is set by the saved-cards response too, so one response sets both
        // userProfileFetched and savedCardsFetched.
        userProfileFetched = true
        activity_wallet_amount_text_view.text = PriceHelper.getFormattedPrice(AppSharedPreferences.customerIdealzCredits)
        // On the first response savedCardsFetched is still false, so this check fails. The reveal
        // then happens in setCardsData after the flag is set.
        if (userProfileFetched && savedCardsFetched && paymentMethodsFetched) {
            activity_wallet_progress_bar.visibility = View.GONE
            activity_wallet_parent_nested_scroll_view.visibility = View.VISIBLE
        }
        savedCardsFetched = true

        setCardsData(data)
    }

    private fun setCardsData(data: ArrayList<SavedCardsAPIResponse.Data>) {
        // Keeps only entries whose payment_method_id is "credit_card", ignoring case. Credit
        // balance entries never reach the card list.
        val userSavedCards = ArrayList<SavedCardsAPIResponse.Data>()
        data.forEach {
            if (it.payment_method_id.equals("credit_card", true)) {
                userSavedCards.add(it)
            }
        }
        // A new adapter is built on each call, with this activity as both the scroll listener and
        // the use-button listener.
        savedCardsAdapter = SavedCardsListViewAdapter(
                this, userSavedCards, this, this
        )
        // Lets views inside the list rows take focus, so row content can receive input.
        activity_wallet_saved_cards_list_view.itemsCanFocus = true
        activity_wallet_saved_cards_list_view.adapter = savedCardsAdapter
        if (userProfileFetched && savedCardsFetched && paymentMethodsFetched) {
            activity_wallet_progress_bar.visibility = View.GONE
            activity_wallet_parent_nested_scroll_view.visibility = View.VISIBLE
        }

        // Captures userSavedCards, the filtered list holding only credit card entries.
        wallet_credit_cards_linear_layout.setOnClickListener {
            deSelectOptions()
            wallet_credit_cards_linear_layout.background = ContextCompat.getDrawable(this@WalletActivity, R.drawable.payment_methods_selected_bg)
            paymentMethod = "credit_card"

            // With no saved cards, continue is clicked straight away. cvv is still empty, so it
            // opens the new-card screen when the adapter holds no cards.
            if (userSavedCards.isEmpty()) {
                setContButtonStatus(true)
                activity_wallet_cont_button.performClick()
            } else {
                // With cards, the list is shown and continue stays disabled until the adapter
                // calls activateButton.
                activity_wallet_credit_cards_linear_layout.visibility = View.VISIBLE
                setContButtonStatus(false)
            }
        }
    }

    // Exactly one of the two buttons is visible at a time; the disabled one stands in place of
    // continue.
    private fun setContButtonStatus(activate: Boolean) {
        if (activate) {
            activity_wallet_cont_disabled_button.visibility = View.GONE
            activity_wallet_cont_button.visibility = View.VISIBLE
        } else {
            activity_wallet_cont_disabled_button.visibility = View.VISIBLE
            activity_wallet_cont_button.visibility = View.GONE
        }
    }

    // Called by the adapter. It stores the card and cvv that the continue button reads, and hides
    // the keyboard only on activation.
    override fun activateButton(activate: Boolean, cvv: String, paymentCard: SavedCardsAPIResponse.Data) {
        this.paymentCard = paymentCard
        this.cvv = cvv
        setContButtonStatus(activate)

        if (activate) {
            UIHelper.hideSoftKeyboard(this@WalletActivity)
        }
    }

    override fun scrollParentToBottom() {
        // Scrolls to the height of the scroll view's first child, which is its bottom.
        activity_wallet_parent_nested_scroll_view.smoothScrollTo(0, activity_wallet_parent_nested_scroll_view.getChildAt(0).height)
    }

    // Resets every tile to the unselected background, hides the card list and disables continue.
    // Each selection path calls this first, so only one tile is ever highlighted.
    private fun deSelectOptions() {
        wallet_google_pay_linear_layout.background = ContextCompat.getDrawable(this@WalletActivity, R.drawable.payment_methods_bg)
        wallet_credit_cards_linear_layout.background = ContextCompat.getDrawable(this@WalletActivity, R.drawable.payment_methods_bg)
        wallet_pay_pal_linear_layout.background = ContextCompat.getDrawable(this@WalletActivity, R.drawable.payment_methods_bg)
        wallet_credit_code_linear_layout.background = ContextCompat.getDrawable(this@WalletActivity, R.drawable.payment_methods_bg)
        wallet_crypto_linear_layout.background = ContextCompat.getDrawable(this@WalletActivity, R.drawable.payment_methods_bg)

        activity_wallet_credit_cards_linear_layout.visibility = View.GONE
        setContButtonStatus(false)
    }

    override fun onResume() {
        super.onResume()
        UIHelper.setFullScreenMode(this@WalletActivity)
        AnalyticsHelper.logEventsScreenView(this, "Wallet")
    }

    override fun onDestroy() {
        // Disposed before super so bus events stop reaching this activity. The delayed handler in
        // the subscriber is not cancelled, and its isDestroyed check covers that case.
        walletTopUpCompleteDisposable?.dispose()
        super.onDestroy()
    }
}
