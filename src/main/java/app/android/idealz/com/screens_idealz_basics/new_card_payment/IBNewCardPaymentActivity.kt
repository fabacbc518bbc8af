/*
 * Collects a card number, MM/YY expiry and CVV, dims the pay button until isFormValid passes, and
 * on a valid tap hands CardPaymentParams and the save-card choice to IBPaymentPresenter. Watchers
 * move focus from number to expiry to CVV as each fills and swap the brand icon. The presenter
 * answers through IBPaymentView: success opens the thank-you screen, a 3-D Secure reply opens
 * verification, failure shows an alert, and each case first hides the progress dialog shown on
 * tap. A CheckoutDoneSuccessfully event on RxBus closes the screen.
 */
package app.android.idealz.com.screens_idealz_basics.new_card_payment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.databinding.ActivityNewCardPaymentIBBinding
import app.android.idealz.com.events.RxEventsIB
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.CardNumberWatcherHelper
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.ExpiryDateWatcherHelper
import app.android.idealz.com.helpers.PaymentMethodHelper
import app.android.idealz.com.helpers.idealz_basics.IBUIHelper
import app.android.idealz.com.helpers.idealz_basics.NavigationHelper
import app.android.idealz.com.network.models_idealz_basic.OrderPaymentAPIResponse
import app.android.idealz.com.network.models_idealz_basic.SavedCardsAPIResponse
import app.android.idealz.com.network.models_idealz_basic.requests.CardPaymentParams
import app.android.idealz.com.screens_idealz_basics.payment.IBPaymentPresenter
import app.android.idealz.com.screens_idealz_basics.payment.IBPaymentView

import io.reactivex.disposables.Disposable

/**
 * Pays the Basics basket with a card typed in: number, expiry (MM/YY) and CVV, optionally saved for
 * later. The holder is the signed-in customer.
 */
class IBNewCardPaymentActivity : BaseActivity(), IBPaymentView, CardNumberWatcherHelper.OnCardNumberLimitListener,
    CardNumberWatcherHelper.CardIconListener, ExpiryDateWatcherHelper.OnExpiryDateLimitListener {

    private lateinit var binding: ActivityNewCardPaymentIBBinding
    private val paymentPresenter = IBPaymentPresenter(this)
    /**
     * Subscribed in onCreate; its lambda calls finish on this activity, so the subscription is
     * disposed in onDestroy.
     */
    private lateinit var checkoutDoneDisposable: Disposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewCardPaymentIBBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.addNewCardHeaderLayout.post { IBUIHelper.setViewForNotchSupport(binding.addNewCardHeaderLayout, this) }
        binding.addNewCardTitleTextView.text = ContentHelper.fetchString("add_new_card", this)
        binding.newCardCreditDebitCardNum.textInput.hint = ContentHelper.fetchString("card_number", this)
        binding.newCardExpiryDate.textInput.hint = ContentHelper.fetchString("expiry_date", this)
        binding.newCardCvv.textInput.hint = ContentHelper.fetchString("cvv", this)

        // CardNumberWatcherHelper gets this activity twice, as its limit listener and as its icon
        // listener.
        binding.newCardCreditDebitCardNum.editText.addTextChangedListener(CardNumberWatcherHelper(this, this))
        binding.newCardExpiryDate.editText.addTextChangedListener(ExpiryDateWatcherHelper(this))
        // One watcher shared by all three fields, so any edit re-checks the whole form.
        val formWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Alpha only marks the state; the button stays clickable, and its click checks the
                // form again.
                binding.newCardPayNowButton.alpha = if (isFormValid()) 1f else 0.5f
            }
        }
        binding.newCardCreditDebitCardNum.editText.addTextChangedListener(formWatcher)
        binding.newCardExpiryDate.editText.addTextChangedListener(formWatcher)
        binding.newCardCvv.editText.addTextChangedListener(formWatcher)
        // Dimmed from the start since all three fields begin empty.
        binding.newCardPayNowButton.alpha = 0.5f

        binding.newCardPayNowButton.setOnClickListener {
            // Taps on an incomplete form are ignored; otherwise the keyboard is hidden and the
            // dialog stays up until a presenter callback.
            if (isFormValid()) {
                IBUIHelper.hideSoftKeyboard(this)
                IBUIHelper.showProgressDialog(ContentHelper.fetchString("processing_payment_msg", this), this)
                paymentPresenter.initiatePaymentNewCard(cardPaymentParams(), binding.newCardSaveCardCheckbox.isChecked)
            }
        }
        checkoutDoneDisposable = RxBus.listen(RxEventsIB.CheckoutDoneSuccessfully::class.java).subscribe { finish() }
        binding.addNewCardBackImageView.setOnClickListener { finish() }
    }

    /**
     * Strips spaces and dashes, so "1234 5678 9012 3456" becomes sixteen digits for the checks and
     * the request.
     */
    private fun cardNumber() = binding.newCardCreditDebitCardNum.editText.text.toString().replace(" ", "").replace("-", "")

    /**
     * At least 12 digits, an expiry "MM/YY" with month 1-12, and a CVV of 3 or 4 digits.
     */
    private fun isFormValid(): Boolean {
        // getOrNull and toIntOrNull keep empty or partial text from throwing, and a missing month
        // reads as 0 and fails. Examples: "1/5" fails on the one-digit year, "13/40" on month 13,
        // "00/40" on month 0; "7/40" passes, as the month's digit count is not checked.
        val expiry = binding.newCardExpiryDate.editText.text.toString().split("/")
        val month = expiry.getOrNull(0)?.toIntOrNull() ?: 0
        val expiryValid = expiry.size == 2 && month in 1..12 && expiry[1].length == 2 && expiry[1].toIntOrNull() != null
        val cvv = binding.newCardCvv.editText.text.toString()
        return cardNumber().length >= 12 && cardNumber().all { it.isDigit() } && expiryValid && cvv.length in 3..4
    }

    /**
     * Called only after isFormValid passed, which guarantees both expiry parts parse; "7/40" gives
     * month 7 and year 2000 + 40.
     */
    private fun cardPaymentParams(): CardPaymentParams {
        val expiry = binding.newCardExpiryDate.editText.text.toString().split("/")
        val params = CardPaymentParams()
        params.payment_card.number = cardNumber()
        params.payment_card.security_code = binding.newCardCvv.editText.text.toString()
        params.payment_card.expiration_month = expiry[0].toInt()
        params.payment_card.expiration_year = expiry[1].toInt() + 2000
        params.payment_card.holder = AppSharedPreferences.userName + " " + AppSharedPreferences.userLastName
        // The same helper picks the brand for the icon below, so request and icon agree.
        params.payment_card.card_type = PaymentMethodHelper.getCardTypeUsingFirstTwo(cardNumber())
        return params
    }

    override fun onCardNumberLimitReached() {
        binding.newCardExpiryDate.editText.requestFocus()
    }

    override fun onExpiryDateLimitReached() {
        binding.newCardCvv.editText.requestFocus()
    }

    override fun updateCardIcon() {
        // Any brand string other than exactly "Visa" or "Master Card" gets the default icon.
        val icon = when (PaymentMethodHelper.getCardTypeUsingFirstTwo(cardNumber())) {
            "Visa" -> R.drawable.ic_visa
            "Master Card" -> R.drawable.ic_master_card
            else -> R.drawable.ic_default_card
        }
        binding.newCardCardIcon.setImageDrawable(ContextCompat.getDrawable(this, icon))
        binding.newCardCardIcon.visibility = View.VISIBLE
    }

    override fun hideCardIcon() {
        binding.newCardCardIcon.visibility = View.GONE
    }

    override fun onPaymentSuccessful(orderDetails: OrderPaymentAPIResponse) {
        IBUIHelper.hideProgressDialog()
        NavigationHelper.startThankYouActivity(this, orderDetails)
    }

    /**
     * The presenter supplies the verification url, and the order details go with it to the
     * verification screen.
     */
    override fun is3DSecureRequired(orderDetails: OrderPaymentAPIResponse, url: String) {
        IBUIHelper.hideProgressDialog()
        NavigationHelper.startPaymentVerificationActivity(url, orderDetails, this)
    }

    override fun onPaymentFailed(msg: String) {
        IBUIHelper.hideProgressDialog()
        AlertHelper.showAlert(this, msg)
    }

    override fun onUserSavedCardsFetched(savedCardsData: ArrayList<SavedCardsAPIResponse.Data>) {
        // Not used
    }

    override fun onResume() {
        super.onResume()
        IBUIHelper.setNotchMode(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!checkoutDoneDisposable.isDisposed) checkoutDoneDisposable.dispose()
    }
}
