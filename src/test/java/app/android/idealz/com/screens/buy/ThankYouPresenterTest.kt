package app.android.idealz.com.screens.buy

import android.app.Application
import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.request.IPointsPaymentParams
import app.android.idealz.com.network.models.response.OrderPaymentAPIResponse
import app.android.idealz.com.screens.thank_you.ThankYouPresenter
import app.android.idealz.com.screens.thank_you.ThankYouView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J19: the receipt's tickets for a paid order, and giving up on an order that is never paid. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class ThankYouPresenterTest {

    private var order: OrderPaymentAPIResponse? = null
    private var gaveUp = false

    private val presenter = ThankYouPresenter(object : ThankYouView {
        override fun onTicketsDataFetched(orderData: OrderPaymentAPIResponse) { order = orderData }
        override fun onFetchingPartnersFailed() { gaveUp = true }
    })

    @Before
    fun setUp() {
        BuyTestSupport.signIn()
        BuyTestSupport.addToBasket("C1001", 2)
    }

    private fun createOrder(): OrderPaymentAPIResponse =
        RestClient.adapterNonCached.createOrder(hashMapOf("basket_id" to AppSharedPreferences.geCustomerBasketId()!!), "Android", "Idealz-ae_credits")
            .execute().body()!!

    @Test
    fun paidOrderShowsOneCardPerLineWithItsTickets() {
        val created = createOrder()
        RestClient.adapterNonCached.processPaymentIPoints(created.order_no, IPointsPaymentParams(created.order_total, "Idealz-ae_credits")).execute()

        presenter.fetchOrderTickets(created.order_no)
        BuyTestSupport.await { order != null }

        val cards = presenter.getTicketsData(order!!.product_items, order!!.creation_date)
        assertEquals(1, cards.size)
        assertEquals(order!!.product_items[0].c_activeTickets!!.size, cards[0].tickets.size)
        assertTrue(cards[0].tickets.isNotEmpty())
    }

    @Test
    fun unpaidOrderEndsInTheFailurePath() {
        presenter.fetchOrderTickets(createOrder().order_no)
        BuyTestSupport.await { gaveUp }
        assertEquals(null, order)
    }
}
