/*
 * Rebuilds the paid order from the intent's JSON and fills the receipt from it. The face ratings
 * and the feedback box both use one submit call, which sends to that order and ignores the answer.
 * orderDetails is read by every later step, so it must be parsed in onCreate before initViews
 * runs. The receipt rows come from the nested ReceiptAdapter, and the totals are derived from the
 * payment instruments, tax and shipping. The home button and back both just finish the activity.
 */
package app.android.idealz.com.screens_idealz_basics.thank_you

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.databinding.ActivityThankYouIBBinding
import app.android.idealz.com.databinding.ReceiptRecyclerItemIBBinding
import app.android.idealz.com.events.RxEventsIB
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.helpers.idealz_basics.IBUIHelper
import app.android.idealz.com.network.IBRestClient
import app.android.idealz.com.network.models_idealz_basic.OrderPaymentAPIResponse

import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Receipt of a paid Basics order ("order_details"), with a 1-5 rating and written feedback sent to
 * the order. Opening it announces the finished checkout, which closes the payment screens, sends
 * the shell home and refreshes the cart and credits.
 */
class IBThankYouActivity : BaseActivity() {

    private lateinit var binding: ActivityThankYouIBBinding
    /**
     * Set once in onCreate; every label, total and feedback request reads it.
     */
    private lateinit var orderDetails: OrderPaymentAPIResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThankYouIBBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extra must hold an OrderPaymentAPIResponse serialised as JSON by whoever started
        // this activity.
        orderDetails = Gson().fromJson(intent.getStringExtra("order_details"), OrderPaymentAPIResponse::class.java)
        // Published each time onCreate runs, before any view is filled, so listeners react even if
        // a later step throws.
        RxBus.publish(RxEventsIB.CheckoutDoneSuccessfully())
        initViews()
    }

    private fun initViews() {
        // post queues the notch adjustment to run after this setup, once the scroll view is
        // attached.
        binding.thankYouParentNestedScrollView.post { IBUIHelper.setViewForNotchSupport(binding.thankYouParentNestedScrollView, this) }
        binding.thankYouTitleTextView.text = ContentHelper.fetchString("thank_you", this)
        binding.thankYouEmailTextView.text = String.format(ContentHelper.fetchString("receipt_sent_to_s", this), AppSharedPreferences.userEmail)
        binding.thankYouTransactionNoTextView.text = ContentHelper.fetchString("transaction_no", this)
        binding.activityThankYouTransactionNumberTextView.text = orderDetails.order_no
        binding.activityThankYouPurchaseOnTextView.text = ContentHelper.fetchString("purchased_on", this)
        binding.activityThankYouPurchaseDateTextView.text = orderDetails.creation_date
        binding.activityThankYouBackToHomeButton.text = ContentHelper.fetchString("back_to_home", this)
        // This layout's ticket, customer-source and coupon sections are hidden for Basics orders.
        binding.receiptTicketsLayout.visibility = View.GONE
        binding.thankYouYourTicketsTextView.visibility = View.GONE
        binding.activityThankYouCustomerSourceButton.visibility = View.GONE
        binding.thankYouCouponsLinearLayout.visibility = View.GONE

        binding.thankYouReceiptRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.thankYouReceiptRecyclerView.adapter = ReceiptAdapter(orderDetails.product_items)

        // Totals: what was paid by card and by Basics credit, the VAT inside the total and the
        // shipping when there is any.
        val paidByCredit = orderDetails.payment_instruments.filter { it.payment_method_id.equals("idealzbasics_credits", true) }.sumOf { it.amount }
        // Instruments are split by method id, ignoring case; every method other than Basics credit
        // counts as card, including Google Pay. For example, credit 30 plus card 70 shows 30 as
        // credit and 70 as card.
        val paidByCard = orderDetails.payment_instruments.filter { !it.payment_method_id.equals("idealzbasics_credits", true) }.sumOf { it.amount }
        binding.thankYouTotalPaidTitleTextView.text = ContentHelper.fetchString("total_paid", this)
        binding.thankYouTotalPaidTextView.text = PriceHelper.getFormattedPrice(orderDetails.order_total)
        binding.thankYouBeforeVatTextView.text = ContentHelper.fetchString("total_before_vat", this)
        // The pre-VAT figure is the total minus the tax. For example, order_total 105 with
        // tax_total 5 shows 100.
        binding.thankYouTotalBeforeVatTextView.text = PriceHelper.getFormattedPrice(orderDetails.order_total - orderDetails.tax_total)
        binding.thankYouVatInclTextView.text = ContentHelper.fetchString("vat_incl", this)
        binding.thankYouVatAmountTextView.text = PriceHelper.getFormattedPrice(orderDetails.tax_total)
        binding.thankYouPaidUsingCardTextView.text = ContentHelper.fetchString("paid_using_card", this)
        binding.thankYouUsingCardTextView.text = PriceHelper.getFormattedPrice(paidByCard)
        binding.thankYouPaidUsingCreditTitleTextView.text = ContentHelper.fetchString("paid_using_credit", this)
        binding.thankYouUsingCreditTextView.text = PriceHelper.getFormattedPrice(paidByCredit)
        // The credit row shows only when some amount was paid by credit.
        binding.thankYouPaidInIPointsLinearLayout.visibility = if (paidByCredit > 0) View.VISIBLE else View.GONE
        binding.thankYouShippingAmountTitleTextView.text = ContentHelper.fetchString("shipping", this)
        binding.thankYouShippingAmountTextView.text = PriceHelper.getFormattedPrice(orderDetails.shipping_total)
        // The shipping row and its border share one visibility; zero or negative shipping hides
        // both.
        val shippingVisibility = if (orderDetails.shipping_total > 0) View.VISIBLE else View.GONE
        binding.thankYouShippingLayout.visibility = shippingVisibility
        binding.thankYouShippingBorder.visibility = shippingVisibility

        // Faces run from 5 (first) down to 1 (fifth).
        val experiences = listOf(
            binding.thankYouExperienceOne to (R.drawable.ic_experience_one to R.drawable.ic_experience_one_selected),
            binding.thankYouExperienceTwo to (R.drawable.ic_experience_two to R.drawable.ic_experience_two_selected),
            binding.thankYouExperienceThree to (R.drawable.ic_experience_three to R.drawable.ic_experience_three_selected),
            binding.thankYouExperienceFour to (R.drawable.ic_experience_four to R.drawable.ic_experience_four_selected),
            binding.thankYouExperienceFive to (R.drawable.ic_experience_five to R.drawable.ic_experience_five_selected)
        )
        experiences.forEachIndexed { index, (face, drawables) ->
            face.setOnClickListener {
                // Every tap first resets all five faces to their plain drawable, so only the
                // tapped face ends up selected.
                experiences.forEach { (otherFace, otherDrawables) -> setFace(otherFace, otherDrawables.first) }
                setFace(face, drawables.second)
                // Each tap sends a rating at once, so changing faces sends another request. For
                // example, the third face has index 2 and sends 5 − 2 = 3.
                submitFeedback(hashMapOf("c_order_ratings" to 5 - index))
                // The thanks alert appears right after the request is queued, without waiting for
                // the answer.
                AlertHelper.showAlert(this, ContentHelper.fetchString("thanks_for_feedback", this))
            }
        }

        // The dimmed alpha is only a look; the button stays clickable, and its click handler does
        // the emptiness check.
        binding.thankYouFeedbackSubmitButton.alpha = 0.5f
        binding.thankYouFeedbackEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.thankYouFeedbackSubmitButton.alpha = if (s.isNullOrEmpty()) 0.5f else 1f
            }
        })
        binding.thankYouFeedbackSubmitButton.setOnClickListener {
            val feedback = binding.thankYouFeedbackEditText.text.toString()
            // This check matches the alpha rule in afterTextChanged: both test for emptiness only.
            if (feedback.isNotEmpty()) {
                submitFeedback(hashMapOf("c_customer_feedback" to feedback))
                // Clearing the box triggers afterTextChanged, which dims the button again.
                binding.thankYouFeedbackEditText.setText("")
                AlertHelper.showAlert(this, ContentHelper.fetchString("thanks_for_feedback", this))
            }
        }

        binding.activityThankYouBackToHomeButton.setOnClickListener { finish() }
        // The callback is enabled from the start, so back always just finishes this screen.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    private fun setFace(face: ImageView, drawable: Int) {
        face.setImageDrawable(ContextCompat.getDrawable(this, drawable))
    }

    /**
     * The map's single key becomes the request body, either c_order_ratings or
     * c_customer_feedback. The answer and any failure are both ignored.
     */
    private fun submitFeedback(params: HashMap<String, Any>) {
        IBRestClient.nonCachedAdapter.submitFeedback(orderDetails.order_no, params, AppSharedPreferences.userLanguage!!)
            .enqueue(object : Callback<OrderPaymentAPIResponse> {
                override fun onResponse(call: Call<OrderPaymentAPIResponse>, response: Response<OrderPaymentAPIResponse>) {}

                override fun onFailure(call: Call<OrderPaymentAPIResponse>, t: Throwable) {}
            })
    }

    /**
     * Full-screen mode is applied again on every resume, not only when the screen is created.
     */
    override fun onResume() {
        super.onResume()
        IBUIHelper.setFullScreenMode(this)
    }

    /**
     * One receipt line per product: name, unit price and line total.
     */
    private class ReceiptAdapter(private val items: List<OrderPaymentAPIResponse.ProductItem>) :
        RecyclerView.Adapter<ReceiptAdapter.ReceiptViewHolder>() {

        class ReceiptViewHolder(val binding: ReceiptRecyclerItemIBBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ReceiptViewHolder(ReceiptRecyclerItemIBBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ReceiptViewHolder, position: Int) {
            val item = items[position]
            /**
             * For example, quantity 2 and name "Mug" show "2 x Mug". base_price fills the unit
             * column and price fills the line total.
             */
            holder.binding.receiptRecyclerProductName.text = "${item.quantity} x ${item.product_name}"
            holder.binding.receiptRecyclerProductPrice.text = PriceHelper.getFormattedPrice(item.base_price)
            holder.binding.receiptRecyclerProductPriceTotal.text = PriceHelper.getFormattedPrice(item.price)
            /**
             * Only the last row has no border, so a one-item receipt shows none.
             */
            holder.binding.receiptRecyclerBorderView.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
        }

        override fun getItemCount(): Int = items.size
    }
}
