/*
 * Checks the thank-you step for orders made straight from the demo customer's basket, which holds
 * two of campaign C1001. createOrder turns the basket into an order through the API. Two of the
 * tests then pay it with the Idealz credits method before giving the order number to the presenter
 * or the receipt screen. The presenter's view stores the fetched order or sets gaveUp, and the
 * tests wait on these. The feedback test reads the server's copy of the order with a plain OkHttp
 * call and looks up its custom fields by name in JSON.
 */
package app.android.idealz.com.screens.buy

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.EditText
import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.R
import app.android.idealz.com.constants.Constants
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.request.IPointsPaymentParams
import app.android.idealz.com.network.models.response.OrderPaymentAPIResponse
import app.android.idealz.com.screens.thank_you.ThankYouActivity
import app.android.idealz.com.screens.thank_you.ThankYouPresenter
import app.android.idealz.com.screens.thank_you.ThankYouView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J19: the receipt's tickets for a paid order, giving up on an order that is never paid, and the receipt's rating and feedback. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class ThankYouPresenterTest {

    private var order: OrderPaymentAPIResponse? = null
    private var gaveUp = false

    private val presenter = ThankYouPresenter(object : ThankYouView {
        override fun onTicketsDataFetched(orderData: OrderPaymentAPIResponse) { order = orderData }
        // This sets gaveUp, which the unpaid-order test waits on instead of tickets.
        override fun onFetchingPartnersFailed() { gaveUp = true }
    })

    @Before
    fun setUp() {
        BuyTestSupport.signIn()
        BuyTestSupport.addToBasket("C1001", 2)
    }

    /**
     * Creates an order from the stored basket and returns the parsed body, and a refused request
     * fails the test on the null body.
     */
    private fun createOrder(): OrderPaymentAPIResponse =
        RestClient.adapterNonCached.createOrder(hashMapOf("basket_id" to AppSharedPreferences.geCustomerBasketId()!!), "Android", "Idealz-ae_credits")
            .execute().body()!!

    @Test
    fun paidOrderShowsOneCardPerLineWithItsTickets() {
        val created = createOrder()
        // The whole order_total is paid with Idealz credits so the order has tickets to fetch, and
        // the response is not checked.
        RestClient.adapterNonCached.processPaymentIPoints(created.order_no, IPointsPaymentParams(created.order_total, "Idealz-ae_credits")).execute()

        presenter.fetchOrderTickets(created.order_no)
        BuyTestSupport.await { order != null }

        // One basket line of quantity 2 gives one card, holding as many tickets as that line's
        // active tickets.
        val cards = presenter.getTicketsData(order!!.product_items, order!!.creation_date)
        assertEquals(1, cards.size)
        assertEquals(order!!.product_items[0].c_activeTickets!!.size, cards[0].tickets.size)
        assertTrue(cards[0].tickets.isNotEmpty())
    }

    @Test
    fun unpaidOrderEndsInTheFailurePath() {
        // The order is created but never paid, so the presenter has to end in the failure callback
        // and order stays null.
        presenter.fetchOrderTickets(createOrder().order_no)
        BuyTestSupport.await { gaveUp }
        assertEquals(null, order)
    }

    /** The order as the server keeps it, with the custom fields the receipt's rating and feedback add. */
    private fun serverOrder(orderNo: String): JSONObject {
        // The request goes straight to the orders resource with the stored token, without the
        // app's Retrofit adapters.
        val request = Request.Builder().url(Constants.BASE_URL + "dw/shop/v20_4/orders/" + orderNo)
            .header("Authorization", AppSharedPreferences.userToken!!).build()
        // use closes the response once its body has been parsed into a JSONObject.
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    @Test
    fun receiptSendsTheRatingAndTheFeedbackTyped() {
        val created = createOrder()
        RestClient.adapterNonCached.processPaymentIPoints(created.order_no, IPointsPaymentParams(created.order_total, "Idealz-ae_credits")).execute()
        val paid = RestClient.adapterNonCached.generateTickets(created.order_no, hashMapOf("c_dummy" to true), "en").execute().body()!!
        // Opened as the checkout opens it once the order is paid.
        val checkout = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationHelper.startThankYouActivity(checkout, paid.order_no, false, paid, "Idealz-ae_credits")
        val receipt = Robolectric.buildActivity(ThankYouActivity::class.java, shadowOf(checkout).nextStartedActivity).setup().get()

        // checkedPerformClick fails when the view cannot be clicked, so the rating and submit
        // buttons must really be usable.
        shadowOf(receipt.findViewById<View>(R.id.thank_you_experience_one)).checkedPerformClick()
        receipt.findViewById<EditText>(R.id.thank_you_feedback_edit_text).setText("Quick and easy")
        shadowOf(receipt.findViewById<View>(R.id.thank_you_feedback_submit_button)).checkedPerformClick()

        // The server copy is polled until the typed feedback appears there.
        BuyTestSupport.await { serverOrder(paid.order_no).optString("c_customer_feedback") == "Quick and easy" }
        // Pressing the first experience button is expected to store the rating 5.
        assertEquals(5, serverOrder(paid.order_no).getInt("c_order_ratings"))
    }
}
