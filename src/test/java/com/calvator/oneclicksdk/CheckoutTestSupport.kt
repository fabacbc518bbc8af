package com.calvator.oneclicksdk

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.calvator.oneclicksdk.utils.PaymentEnvironment
import com.calvator.sdk.auth.AuthState
import com.calvator.sdk.auth.AuthStateStorage
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/** Shared steps of the checkout tests: a signed-in wallet user, an invoice from the shop, and driving the UI. */
object CheckoutTestSupport {

    /** A wallet user who signed in earlier and whose sign-in is still good for two hours. */
    fun signIn(context: Context, environment: PaymentEnvironment, token: String = "wallet-" + System.nanoTime()) {
        AuthStateStorage(context).setState(AuthState(token, System.currentTimeMillis() + 2 * 3_600_000))
        context.getSharedPreferences("PreviousEnvironment", Context.MODE_PRIVATE).edit()
            .putString("PreviousEnvironment", environment.toString()).commit()
    }

    /** Orders a campaign in the shop as a guest and pays it with the one-click method; returns the invoice id. */
    fun createInvoice(productId: String = "C1001"): String {
        val shop = "https://www.commerce-api.example/dw/shop/v20_4/"
        val client = OkHttpClient()
        fun call(path: String, body: String, token: String?): Pair<JSONObject, String?> {
            val request = Request.Builder().url(shop + path).post(body.toRequestBody("application/json".toMediaType()))
            if (token != null) request.header("Authorization", token)
            client.newCall(request.build()).execute().use { response ->
                check(response.isSuccessful) { "$path: ${response.code} ${response.body?.string()}" }
                return JSONObject(response.body!!.string()) to response.header("Authorization")
            }
        }
        val token = call("customers/auth", """{"type":"guest"}""", null).second
        val basket = call("baskets", "{}", token).first.getString("basket_id")
        call("baskets/$basket/items", """[{"product_id":"$productId","quantity":1}]""", token)
        val order = call("orders", """{"basket_id":"$basket"}""", token).first
        val paid = call(
            "orders/${order.getString("order_no")}/payment_instruments",
            """{"payment_method_id":"CalvatorPay","amount":${order.getDouble("order_total")}}""", token
        ).first
        val instruments: JSONArray = paid.getJSONArray("payment_instruments")
        return instruments.getJSONObject(0).getJSONObject("authorization_status").getString("message")
    }

    /** Runs the main looper for the given time in small steps, letting network threads answer meanwhile. */
    fun pump(millis: Long = 200) {
        var left = millis
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
            left -= 20
        }
    }

    /** Pumps until the condition holds, failing after about the given time of the main looper's clock. */
    fun waitFor(what: String, timeoutMillis: Long = 60_000, state: () -> Any? = { null }, condition: () -> Boolean) {
        var left = timeoutMillis
        while (!condition()) {
            check(left > 0) { "Timed out waiting for $what: ${state()}" }
            pump(40)
            left -= 40
        }
    }

    private fun composeRoots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(root: View): List<SemanticsNode> =
        composeRoots(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun SemanticsNode.text(): String =
        (config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } ?: "") +
            (config.getOrNull(SemanticsProperties.EditableText)?.text ?: "") +
            (config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString() ?: "")

    /** Whether some composed text under the view contains the given text. */
    fun hasText(root: View, text: String): Boolean = nodes(root).any { it.text().contains(text) }

    /** Types the text into the last composed text field under the view. */
    fun typeIntoLastField(root: View, text: String) {
        val field = nodes(root).last { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** Clicks the composed node whose text or description contains the given text. */
    fun click(root: View, text: String) {
        val node = nodes(root).first { it.text().contains(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
