package app.android.idealz.com.screens.browse

import android.os.Looper
import android.util.Base64
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.request.AddToCartParams
import app.android.idealz.com.network.models.request.IPointsPaymentParams
import app.android.idealz.com.R
import app.android.idealz.com.screens.main.fragments.draws.adapters.DrawsWinnersRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.select_quantity.SelectQuantityFragment

import org.robolectric.Shadows.shadowOf

import java.time.Duration

/*
 * Helpers of the browsing tests: the app talks to the replacement server, and the main looper is
 * run (with its clock moving) until what the test waits for has arrived.
 */

fun waitUntil(timeoutMs: Long = 20000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met within $timeoutMs ms")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/** The app's start: a fresh server, then the settings and texts the splash screen loads (plus the given texts). */
fun startApp(vararg texts: Pair<String, String>) {
    stubserver.StubServer.reset()
    for ((key, text) in texts) stubserver.StubServer.setAppSetting(key, text)
    AppSharedPreferences.saveIdealzDemoViewed(true)
    var loaded = false
    ContentHelper.loadAppSettings(object : ContentHelper.UpdateContentListener {
        override fun onAppContentUpdated() {
            loaded = true
        }
    })
    waitUntil { loaded }
}

/** Signs the seeded customer in as the sign-in screen does and returns the customer id. */
fun signInDemoUser(): String {
    val base64 = Base64.encodeToString("demo@example.com:Passw0rd!".toByteArray(), Base64.NO_WRAP)
    val signIn = RestClient.basicAdapterNonCached.signInUser("Basic $base64", hashMapOf("type" to "credentials")).execute()
    AppSharedPreferences.saveUserToken(signIn.headers()["authorization"]!!)
    AppSharedPreferences.saveUserBase64(base64)
    AppSharedPreferences.saveCustomerId(signIn.body()!!.customer_id)
    return signIn.body()!!.customer_id
}

/** The quantity of a campaign in the customer's basket on the server, 0 when absent. */
fun serverCartQuantity(customerId: String, campaignId: String): Double =
    (RestClient.adapterNonCached.getCart(customerId).execute().body()?.baskets ?: listOf())
        .flatMap { it.product_items }.filter { it.product_id == campaignId }.sumOf { it.quantity }

/** Buys tickets of a campaign with the customer's credits, as checkout does, and has them allocated. */
fun buyTicketsWithCredits(campaignId: String, quantity: Int) {
    val api = RestClient.adapterNonCached
    val basketId = api.createBasket(hashMapOf()).execute().body()!!.basket_id
    api.addToCart(basketId, arrayListOf(AddToCartParams(campaignId, quantity)), "en").execute()
    val order = api.createOrder(hashMapOf("basket_id" to basketId), "android", "Idealz-ae_credits").execute().body()!!
    api.processPaymentIPoints(order.order_no, IPointsPaymentParams(order.order_total, "Idealz-ae_credits")).execute()
    api.generateTickets(order.order_no, hashMapOf("c_dummy" to true), "en").execute()
}

/** Lays a draws screen's winners list out, which runs its paging listener, and returns the names then shown, sorted. */
fun winnerNamesAfterPaging(winners: RecyclerView): List<String> {
    val shown = winners.adapter!!.itemCount
    rowAt(winners, shown - 1)
    runCatching { waitUntil(3000) { winners.adapter!!.itemCount > shown } }
    return (winners.adapter as DrawsWinnersRecyclerAdapter).winners.map { it.winnerName }.sorted()
}

/** In the quantity picker that [activity] opens, picks [quantity] and confirms it; returns once the picker has closed. */
fun pickQuantity(activity: FragmentActivity, quantity: Int) {
    var picker: SelectQuantityFragment? = null
    waitUntil { picker = activity.supportFragmentManager.fragments.filterIsInstance<SelectQuantityFragment>().singleOrNull(); picker?.dialog != null }
    rowAt(picker!!.dialog!!.findViewById(R.id.select_quantity_recycler_view), quantity - 1).itemView.performClick()
    picker!!.dialog!!.findViewById<View>(R.id.select_quantity_add_to_cart_button).performClick()
    waitUntil { !picker!!.isAdded }
}

/** The bound row at position, after scrolling the list to it and laying it out at screen size. */
fun rowAt(recycler: RecyclerView, position: Int): RecyclerView.ViewHolder {
    recycler.scrollToPosition(position)
    recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
    recycler.layout(0, 0, 480, 800)
    return recycler.findViewHolderForAdapterPosition(position)!!
}
