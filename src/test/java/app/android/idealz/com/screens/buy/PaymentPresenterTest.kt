package app.android.idealz.com.screens.buy

import android.app.Application
import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.network.models.request.NewCardInitPaymentParams
import app.android.idealz.com.network.models.response.GetWalletMethodsAPIResponse
import app.android.idealz.com.network.models.response.OrderPaymentAPIResponse
import app.android.idealz.com.presenters.PaymentPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J18: paying the basket with a new card: paid with tickets, declined, or sent to 3-D Secure. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PaymentPresenterTest {

    private var paid: OrderPaymentAPIResponse? = null
    private var failed: OrderPaymentAPIResponse? = null
    private var verificationUrl = ""

    private val presenter = PaymentPresenter(object : PaymentPresenter.PaymentView {
        override fun onPaymentMethodsFetched(applicablePaymentMethods: ArrayList<GetWalletMethodsAPIResponse.ApplicablePaymentMethod>) {}
        override fun onPaymentSuccessful(orderDetails: OrderPaymentAPIResponse, paymentMethod: String) { paid = orderDetails }
        override fun onPaymentFailed(orderDetails: OrderPaymentAPIResponse) { failed = orderDetails }
        override fun is3DSecureRequired(orderId: String, url: String, paymentMethod: String) { verificationUrl = url }
    })

    @Before
    fun setUp() {
        BuyTestSupport.signIn()
        BuyTestSupport.addToBasket("C1001", 1)
    }

    private fun payByNewCard(number: String) {
        val params = NewCardInitPaymentParams()
        params.payment_method_id = "CREDIT_CARD"
        params.payment_card.number = number
        params.payment_card.security_code = "123"
        params.payment_card.expiration_month = 12
        params.payment_card.expiration_year = 2030
        params.payment_card.card_type = "Visa"
        presenter.initiatePaymentNewCard(params, false)
        BuyTestSupport.await { paid != null || failed != null || verificationUrl.isNotEmpty() }
    }

    @Test
    fun cardPaymentConfirmsTheOrderWithTickets() {
        payByNewCard("4111111111111111")
        assertEquals("confirmed", paid!!.confirmation_status)
        assertTrue(paid!!.product_items[0].c_activeTickets!!.isNotEmpty())
    }

    @Test
    fun declinedCardReportsTheServersMessage() {
        payByNewCard("4000000000000002")
        assertEquals("Your card was declined.", failed!!._flash[0].message)
    }

    @Test
    fun secureCardGoesToTheVerificationPage() {
        payByNewCard("4000000000003220")
        assertTrue(verificationUrl, verificationUrl.contains("payment/3ds"))
    }
}
