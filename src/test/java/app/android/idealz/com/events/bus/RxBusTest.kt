package app.android.idealz.com.events.bus

import app.android.idealz.com.events.RxEventsIB
import app.android.idealz.com.events.RxEventsIdealzOne
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RxBusTest {

    @Test
    fun eachListenerGetsOnlyItsEventTypePublishedAfterItSubscribed() {
        RxBus.publish(RxEventsIB.RefreshCart())
        val refreshCart = RxBus.listen(RxEventsIB.RefreshCart::class.java).test()
        val openWebUrl = RxBus.listen(RxEventsIdealzOne.OpenWebUrl::class.java).test()

        RxBus.publish(RxEventsIB.RefreshCart())
        RxBus.publish(RxEventsIdealzOne.OpenWebUrl("https://brand.example/"))
        RxBus.publish(RxEventsIB.Logout())
        RxBus.publish(RxEventsIB.RefreshCart())

        refreshCart.assertValueCount(2)
        openWebUrl.assertValueCount(1)
        assertEquals("https://brand.example/", openWebUrl.values()[0].url)

        refreshCart.dispose()
        RxBus.publish(RxEventsIB.RefreshCart())
        refreshCart.assertValueCount(2)
        openWebUrl.dispose()
    }
}
