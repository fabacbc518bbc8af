/*
 * Opens OffersActivity for the signed-in demo customer, waits for the stub server's two offers,
 * then clicks the button of the offer that has bundle ids. The result is checked on the server
 * basket rather than on screen: each bundled campaign must reach quantity 1.
 */
package app.android.idealz.com.screens.browse

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.R
import app.android.idealz.com.screens.main.fragments.offers.OffersActivity
import app.android.idealz.com.screens.main.fragments.offers.adapters.OffersRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.offers.adapters.viewholders.OffersViewHolder

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** J12: the offers screen lists the server's offers; a bundle offer puts its campaigns in the cart. */
@RunWith(AppTestRunner::class)
class OffersTest {

    @Test
    fun bundleOfferAddsItsCampaignsToTheCart() {
        startApp()
        val customerId = signInDemoUser()
        val activity = Robolectric.buildActivity(OffersActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.offers_recycler_view)
        // The unsafe cast assumes the adapter is already set; the wait then polls until both
        // offers are bound.
        waitUntil { (list.adapter as OffersRecyclerAdapter).mDataSet.size == 2 }
        val offers = (list.adapter as OffersRecyclerAdapter).mDataSet
        assertEquals(listOf("Limited offer", "Bundle"), offers.map { it.mHeadingTitle })

        (rowAt(list, offers.indexOfFirst { it.bundleIds.isNotEmpty() }) as OffersViewHolder).button.performClick()

        // Both campaigns are polled in one wait, so the test ends only once both of the bundle's
        // additions have reached the basket.
        waitUntil { serverCartQuantity(customerId, "C1001") == 1.0 && serverCartQuantity(customerId, "C1002") == 1.0 }
    }
}
