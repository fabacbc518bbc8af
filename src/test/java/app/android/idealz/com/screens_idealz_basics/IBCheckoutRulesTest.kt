/*
 * Checks the basket, delivery and payment rules of the Basics checkout through CartPresenter,
 * ShippingPresenter and IBPaymentPresenter, without opening any screen. A shared CartSyncListener
 * writes every synced basket and used credit into the test's fields, and the sync helper clears
 * the basket, runs one presenter call and waits for the answer. setUp resets StubServer and signs
 * in before each test, so each basket starts empty for the demo customer. The worked totals follow
 * from a belt of 79.0, a trousers line of 149.0, a 10 % promo code and a home delivery price of
 * 15.0.
 */
package app.android.idealz.com.screens_idealz_basics

import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.models_idealz_basic.GetSavedAddressesAPIResponse
import app.android.idealz.com.network.models_idealz_basic.GetShippingMethodsAPResponse
import app.android.idealz.com.network.models_idealz_basic.GetStoresAPIResponse
import app.android.idealz.com.network.models_idealz_basic.OrderPaymentAPIResponse
import app.android.idealz.com.network.models_idealz_basic.SavedCardsAPIResponse
import app.android.idealz.com.network.models_idealz_basic.SetShippingAPIResponse
import app.android.idealz.com.network.models_idealz_basic.ValidateCartAPIResponse
import app.android.idealz.com.network.models_idealz_basic.requests.CardPaymentParams
import app.android.idealz.com.presenters.idealz_basics.CartPresenter
import app.android.idealz.com.presenters.idealz_basics.ShippingPresenter
import app.android.idealz.com.screens_idealz_basics.IBTestSupport.signIn
import app.android.idealz.com.screens_idealz_basics.IBTestSupport.waitUntil
import app.android.idealz.com.screens_idealz_basics.payment.IBPaymentPresenter
import app.android.idealz.com.screens_idealz_basics.payment.IBPaymentView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

import stubserver.StubServer

/**
 * The cart, delivery and payment rules the Basics checkout rests on, through its presenters.
 */
@RunWith(AppTestRunner::class)
class IBCheckoutRulesTest {

    /**
     * The last basket sent to onCartSynced; sync clears it before each step.
     */
    private var basket: ValidateCartAPIResponse? = null
    /**
     * Set to -1.0 so that a value of zero or more shows a sync has reported used credit.
     */
    private var usedCredit = -1.0
    /**
     * Holds the last sync failure; it is never cleared, so a later wait on it also ends on an
     * older refusal.
     */
    private var failure: String? = null

    /**
     * Shared by every cart call in a test, so its fields always hold the most recent answer.
     */
    private val cartListener = object : CartPresenter.CartSyncListener {
        override fun onCartSynced(basket: ValidateCartAPIResponse, usedCredit: Double) {
            this@IBCheckoutRulesTest.basket = basket
            this@IBCheckoutRulesTest.usedCredit = usedCredit
        }

        override fun onCartSyncFailed(msg: String) {
            failure = msg
        }
    }

    /**
     * Runs one cart step and returns the basket it produced. If the failure callback fires
     * instead, the wait ends and basket!! fails the test.
     */
    private fun sync(step: () -> Unit): ValidateCartAPIResponse {
        basket = null
        step()
        waitUntil { basket != null || failure != null }
        return basket!!
    }

    @Before
    fun setUp() {
        // The server state is reset before signing in, so no earlier test's basket, credit or
        // shipping choice carries over.
        StubServer.reset()
        signIn()
    }

    @Test
    fun promoCodeTakesItsShareAndAnUnknownCodeIsRefused() {
        val cartPresenter = CartPresenter()
        // The trousers line costs 149.0 on its own.
        assertEquals(149.0, sync { cartPresenter.addToCart("P3002-olive-32", cartListener) }.order_total, 0.001)
        val discounted = sync { cartPresenter.applyPromoCode("SAVE10", cartListener) }
        // SAVE10 takes 10 %: 149.0 × 0.9 = 134.1, and the coupon is listed on the basket.
        assertEquals(134.1, discounted.order_total, 0.001)
        assertEquals("SAVE10", discounted.coupon_items!![0]!!.code)

        // This call goes outside sync, because only the failure field is expected to change.
        cartPresenter.applyPromoCode("NOSUCHCODE", cartListener)
        waitUntil { failure != null }
        assertTrue(failure!!.contains("NOSUCHCODE"))
    }

    @Test
    fun creditCoversTheBasketAndComesOffAgain() {
        val cartPresenter = CartPresenter()
        sync { cartPresenter.addToCart("P3005-black-One", cartListener) }
        var applied: ValidateCartAPIResponse? = null
        var credit = -1.0
        val creditsListener = object : CartPresenter.CreditsAppliedListener {
            // Records both the basket and the credit used, so the same listener serves switching
            // credit on and off.
            override fun onCreditsApplied(apiResponse: ValidateCartAPIResponse, usedCreditValue: Double) {
                applied = apiResponse
                credit = usedCreditValue
            }

            override fun onCreditsFailed(msg: String) {}
        }
        cartPresenter.useCredits(true, creditsListener)
        waitUntil { applied != null }
        assertTrue(applied!!.c_isCreditApplied && applied!!.c_isPayableViaCredit)
        // The demo customer's credit covers the whole 79.0 belt, so the basket is marked both
        // credit-applied and payable by credit.
        assertEquals(79.0, credit, 0.001)

        // Cleared so the wait ends only on the answer to switching credit off.
        applied = null
        cartPresenter.useCredits(false, creditsListener)
        waitUntil { applied != null }
        assertFalse(applied!!.c_isCreditApplied)
        // With credit switched off, the credit used drops to zero.
        assertEquals(0.0, credit, 0.001)
    }

    @Test
    fun homeDeliveryAddsItsPriceAndPickUpIsFree() {
        sync { CartPresenter().addToCart("P3005-black-One", cartListener) }
        var methods: GetShippingMethodsAPResponse? = null
        var addresses: GetSavedAddressesAPIResponse? = null
        var set: SetShippingAPIResponse? = null
        val shippingPresenter = ShippingPresenter(object : ShippingPresenter.IBShippingView {
            override fun onShippingMethodsFetchedSuccessfully(apiResponse: GetShippingMethodsAPResponse) {
                methods = apiResponse
            }

            override fun onSavedAddressesFetchedSuccessfully(getSavedAddressesAPIResponse: GetSavedAddressesAPIResponse) {
                addresses = getSavedAddressesAPIResponse
            }

            override fun onPickupStoresFetched(data: List<GetStoresAPIResponse.Data>) {}

            override fun onShippingMethodSetSuccessfully(apiResponse: SetShippingAPIResponse, usedCredits: Double) {
                set = apiResponse
            }
        })
        shippingPresenter.fetchShippingMethods()
        shippingPresenter.fetchSavedAddresses()
        waitUntil { methods != null && addresses != null }
        // The pick-up option is found by a fragment of its id and must cost nothing.
        val pickUp = methods!!.applicable_shipping_methods.first { it.id.contains("in-store-pickup") }
        assertEquals(0.0, pickUp.price, 0.001)

        // Choosing the first saved address sets home delivery on the basket.
        shippingPresenter.setShippingMethod(addresses!!.data[0])
        waitUntil { set != null }
        // The basket is validated again to read the new total: 79.0 for the belt plus 15.0
        // delivery = 94.0.
        assertEquals(79.0 + 15.0, sync { CartPresenter().validateCart(AppSharedPreferences.geCustomerBasketId()!!, cartListener) }.order_total, 0.001)

        set = null
        // Switching to pick-up by its id takes the delivery price off, leaving 79.0.
        shippingPresenter.setShippingMethodStandard(pickUp.id)
        waitUntil { set != null }
        assertEquals(79.0, sync { CartPresenter().validateCart(AppSharedPreferences.geCustomerBasketId()!!, cartListener) }.order_total, 0.001)
    }

    /**
     * Records which of the three payment outcomes arrived: paid, sent to 3-D Secure, or refused.
     */
    private class PaymentOutcome : IBPaymentView {
        var paid: OrderPaymentAPIResponse? = null
        var secureUrl: String? = null
        var refusal: String? = null

        override fun onPaymentSuccessful(orderDetails: OrderPaymentAPIResponse) {
            paid = orderDetails
        }

        override fun is3DSecureRequired(orderDetails: OrderPaymentAPIResponse, url: String) {
            secureUrl = url
        }

        override fun onPaymentFailed(msg: String) {
            refusal = msg
        }

        override fun onUserSavedCardsFetched(savedCardsData: ArrayList<SavedCardsAPIResponse.Data>) {}

        /**
         * True once any outcome has arrived; each payment wait uses this.
         */
        fun settled() = paid != null || secureUrl != null || refusal != null
    }

    /**
     * The card details are fixed; only the number changes, and that decides which path the server
     * takes.
     */
    private fun card(number: String) = CardPaymentParams().apply {
        payment_card.number = number
        payment_card.security_code = "123"
        payment_card.expiration_month = 12
        payment_card.expiration_year = 2030
        payment_card.holder = "Demo User"
        payment_card.card_type = "Visa"
    }

    @Test
    fun declinedCardIsRefusedAndA3DSecureCardIsSentToVerification() {
        sync { CartPresenter().addToCart("P3005-black-One", cartListener) }
        val declined = PaymentOutcome()
        // The false flag is passed the same for both cards, so the outcome depends only on the
        // card number.
        IBPaymentPresenter(declined).initiatePaymentNewCard(card("4000000000000002"), false)
        waitUntil { declined.settled() }
        assertEquals("Your card was declined.", declined.refusal)

        // The cart is fetched again and the belt added before the second payment is tried.
        sync { CartPresenter().getCart(cartListener) }
        sync { CartPresenter().addToCart("P3005-black-One", cartListener) }
        val secure = PaymentOutcome()
        IBPaymentPresenter(secure).initiatePaymentNewCard(card("4000000000003220"), false)
        waitUntil { secure.settled() }
        // The verification URL must carry an order query, so the order exists before 3-D Secure is
        // done.
        assertTrue(secure.secureUrl!!.contains("/payment/3ds?order="))
    }

    @Test
    fun payNowSpendsTheBasicsCredit() {
        sync { CartPresenter().addToCart("P3005-black-One", cartListener) }
        val outcome = PaymentOutcome()
        // No card is given: the order is paid in full from Basics credit.
        IBPaymentPresenter(outcome).createOrderFullCredits()
        waitUntil { outcome.settled() }
        // The credits instrument must carry the full basket price of 79.0.
        assertEquals(79.0, outcome.paid!!.payment_instruments.first { it.payment_method_id == "idealzbasics_credits" }.amount, 0.001)
    }
}
