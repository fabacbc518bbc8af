/*
 * Pays the signed-in demo customer's basket, which holds one of campaign C1001, through
 * PaymentPresenter and through the checkout screen. The presenter's view records whichever
 * callback fires in one of three fields. payByNewCard fills in the new-card parameters, starts the
 * payment and waits until any of those fields is set. Each test then asserts the outcome that its
 * card number should produce at the stub server. The last test drives PaymentActivity itself: it
 * picks the listed saved card, types its security code and expects the thank-you screen to start.
 */
package app.android.idealz.com.screens.buy

import android.view.View
import android.widget.EditText
import android.widget.ListView
import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.R
import app.android.idealz.com.network.models.request.NewCardInitPaymentParams
import app.android.idealz.com.network.models.response.GetWalletMethodsAPIResponse
import app.android.idealz.com.network.models.response.OrderPaymentAPIResponse
import app.android.idealz.com.network.models.response.SavedCardsAPIResponse
import app.android.idealz.com.presenters.PaymentPresenter
import app.android.idealz.com.screens.payment.PaymentActivity
import app.android.idealz.com.screens.thank_you.ThankYouActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J18: paying the basket with a new card (paid with tickets, declined, or sent to 3-D Secure) or, from the checkout screen, a saved card. */
@RunWith(AppTestRunner::class)
class PaymentPresenterTest {

    /**
     * Each test gets a new instance, so these fields start empty, and only the repeat-order test
     * clears paid by hand.
     */
    private var paid: OrderPaymentAPIResponse? = null
    private var failed: OrderPaymentAPIResponse? = null
    private var verificationUrl = ""

    private val presenter = PaymentPresenter(object : PaymentPresenter.PaymentView {
        override fun onPaymentMethodsFetched(applicablePaymentMethods: ArrayList<GetWalletMethodsAPIResponse.ApplicablePaymentMethod>) {}
        override fun onPaymentSuccessful(orderDetails: OrderPaymentAPIResponse, paymentMethod: String) { paid = orderDetails }
        override fun onPaymentFailed(orderDetails: OrderPaymentAPIResponse) { failed = orderDetails }
        // Only the verification url is kept, and a non-empty url is the third outcome that the
        // wait in payByNewCard accepts.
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
        // The wait returns on the first outcome, so a card that produces none ends in a timeout.
        BuyTestSupport.await { paid != null || failed != null || verificationUrl.isNotEmpty() }
    }

    @Test
    fun cardPaymentConfirmsTheOrderWithTickets() {
        // The server confirms this card number, and the first order line must carry active
        // tickets.
        payByNewCard("4111111111111111")
        assertEquals("confirmed", paid!!.confirmation_status)
        assertTrue(paid!!.product_items[0].c_activeTickets!!.isNotEmpty())
    }

    @Test
    fun declinedCardReportsTheServersMessage() {
        // The server declines this number, and the first flash message passed to onPaymentFailed
        // carries its reason.
        payByNewCard("4000000000000002")
        assertEquals("Your card was declined.", failed!!._flash[0].message)
    }

    @Test
    fun anOrderThatCannotBeCreatedReportsTheFailure() {
        payByNewCard("4111111111111111")
        // paid is cleared so a second payment would show up, and failed is still null after the
        // first run. failed being set therefore shows that the second call failed.
        paid = null
        // The basket became the first order, so no second order can be made of it.
        payByNewCard("4111111111111111")
        assertEquals(null, paid)
        assertTrue(failed != null)
    }

    @Test
    fun secureCardGoesToTheVerificationPage() {
        // This number leads to 3-D Secure, and the url received must point at the server's 3ds
        // page.
        payByNewCard("4000000000003220")
        assertTrue(verificationUrl, verificationUrl.contains("payment/3ds"))
    }

    @Test
    fun checkoutListsTheSavedCardAloneAndPaysWithIt() {
        val checkout = Robolectric.buildActivity(PaymentActivity::class.java).setup().get()
        val cards = checkout.findViewById<ListView>(R.id.fragment_payment_saved_cards_list_view)
        // The test waits until the saved-cards list has an adapter before it reads the list.
        BuyTestSupport.await { cards.adapter != null }
        // The customer's card, without the credit instruments the server lists beside it.
        assertEquals(listOf("1111"), (0 until cards.adapter.count).map { (cards.adapter.getItem(it) as SavedCardsAPIResponse.Data).payment_card.number_last_digits })

        // The credit-card section is selected before the saved-card row is used.
        checkout.findViewById<View>(R.id.payment_credit_cards_linear_layout).performClick()
        // The row is built directly from the adapter rather than taken from a laid-out list. It is
        // then clicked and given a CVV before the pay button is pressed.
        val card = cards.adapter.getView(0, null, cards)
        card.performClick()
        card.findViewById<EditText>(R.id.cards_recycler_cvv_edit_text).setText("123")
        checkout.findViewById<View>(R.id.activity_payment_pay_with_card_button).performClick()
        // peek leaves the intent in place, so the next line can take it with nextStartedActivity.
        BuyTestSupport.await { shadowOf(checkout).peekNextStartedActivity() != null }
        assertEquals(ThankYouActivity::class.java.name, shadowOf(checkout).nextStartedActivity.component!!.className)
    }
}
