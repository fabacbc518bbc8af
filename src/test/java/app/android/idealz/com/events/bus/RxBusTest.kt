/*
 * Checks RxBus delivery. listen(type) receives only events of that class, only those published
 * after it subscribed, and nothing after its subscriber is disposed.
 */
package app.android.idealz.com.events.bus

import android.app.Application
import app.android.idealz.com.events.RxEventsIB
import app.android.idealz.com.network.models_idealz_basic.ValidateCartAPIResponse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RxBusTest {

    @Test
    fun eachListenerGetsOnlyItsEventTypePublishedAfterItSubscribed() {
        // No listener exists yet, so this event must reach neither subscriber below; the bus does
        // not replay past events.
        RxBus.publish(RxEventsIB.RefreshCart())
        val refreshCart = RxBus.listen(RxEventsIB.RefreshCart::class.java).test()
        val promoCodeRemoved = RxBus.listen(RxEventsIB.PromoCodeRemoved::class.java).test()

        RxBus.publish(RxEventsIB.RefreshCart())
        val basket = ValidateCartAPIResponse()
        RxBus.publish(RxEventsIB.PromoCodeRemoved(basket))
        // Logout matches neither listener, so the expected counts are two RefreshCart events and
        // one PromoCodeRemoved.
        RxBus.publish(RxEventsIB.Logout())
        RxBus.publish(RxEventsIB.RefreshCart())

        refreshCart.assertValueCount(2)
        promoCodeRemoved.assertValueCount(1)
        // assertSame shows the listener receives the very basket object that was published.
        assertSame(basket, promoCodeRemoved.values()[0].updatedOrderInfo)

        refreshCart.dispose()
        RxBus.publish(RxEventsIB.RefreshCart())
        // The count stays at two after the extra publish, because the disposed listener receives
        // nothing more.
        refreshCart.assertValueCount(2)
        promoCodeRemoved.dispose()
    }
}
