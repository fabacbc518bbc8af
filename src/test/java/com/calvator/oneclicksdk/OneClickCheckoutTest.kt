/*
 * Runs the whole one-click purchase from the app's checkout screen to the thank-you screen against
 * live servers. Each screen is built by hand from the intent the previous one started: checkout,
 * then authentication, then the payment-detail host with its bottom sheet, then the thank-you
 * screen. The shared wait and pump helpers advance the main looper while network calls answer. At
 * the end, the invoice id carried in the first intent is used to read the invoice's status
 * straight from the gateway.
 */
package com.calvator.oneclicksdk

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.R as AppR
import app.android.idealz.com.screens.buy.BuyTestSupport
import app.android.idealz.com.screens.payment.PaymentActivity
import app.android.idealz.com.screens.thank_you.ThankYouActivity
import app.payment.detail.PaymentDetailBottomSheetDialogFragment
import app.payment.detail.PaymentState
import app.payment.ui.ButtonState
import com.calvator.oneclicksdk.CheckoutTestSupport.click
import com.calvator.oneclicksdk.CheckoutTestSupport.pump
import com.calvator.oneclicksdk.CheckoutTestSupport.typeIntoLastField
import com.calvator.oneclicksdk.CheckoutTestSupport.waitFor
import com.calvator.oneclicksdk.login.views.AuthenticationActivity
import com.calvator.oneclicksdk.payment.view.PaymentDetailActivity
import com.calvator.oneclicksdk.utils.OneClickUtils
import com.calvator.sdk.auth.AuthStateStorage
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowToast
import resource.Resource

/** S1: the basket paid with the one-click button from the checkout screen, through sign-in and the payment sheet. */
@RunWith(AppTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class OneClickCheckoutTest {

    @Test
    fun payTheBasketWithTheOneClickButtonAndSeeTheOrder() {
        // The same application object serves the settings, the package manager and the string
        // lookups below.
        val app = RuntimeEnvironment.getApplication()
        // Animations jump to their end, as with animations turned off in the developer settings.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // The wallet app is on the phone, so the live checkout offers the method.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            // The fake package and its application info both use the SDK's wallet package name, so
            // a package lookup by that name finds it.
            packageName = OneClickUtils.CALVATOR_APP_PACKAGE
            applicationInfo = ApplicationInfo().apply { packageName = OneClickUtils.CALVATOR_APP_PACKAGE }
        })
        // The app-side customer and basket must exist before the checkout activity is built,
        // because the screen loads them when it is set up.
        BuyTestSupport.signIn()
        BuyTestSupport.addToBasket("C1001", 1)

        val checkout = Robolectric.buildActivity(PaymentActivity::class.java).setup().get()
        val method = checkout.findViewById<View>(AppR.id.payment_calvator_pay_linear_layout)
        // The method row starts hidden and is only checked for visibility, so the wait ends as
        // soon as the checkout decides to offer it.
        waitFor("the one-click method") { method.visibility == View.VISIBLE }
        method.performClick()
        // The checkout button is a view inside the app's one-click container, found with the SDK's
        // resource id, so the two lookups must be chained in this order.
        checkout.findViewById<View>(AppR.id.calvator_pay_checkout_button).findViewById<View>(R.id.checkoutButton).performClick()
        // Peeking does not consume the intent, so the next line can still take it; the wait covers
        // both the order creation and the activity start.
        waitFor("the order and the sign-in") { shadowOf(checkout).peekNextStartedActivity() != null }
        val signIn = shadowOf(checkout).nextStartedActivity
        assertEquals(AuthenticationActivity::class.java.name, signIn.component!!.className)
        // The invoice id is read from the sign-in intent and is used again at the end to check the
        // invoice on the gateway; `!!` fails the test if the extra is missing.
        val invoiceId = signIn.getStringExtra("INVOICE_ID")!!

        // If no activity starts, the timeout message shows the latest toast, where sign-in errors
        // would appear.
        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, signIn).setup().get()
        waitFor("the payment sheet to be opened", state = { ShadowToast.getTextOfLatestToast() }) {
            shadowOf(auth).peekNextStartedActivity() != null
        }
        val sheetIntent = shadowOf(auth).nextStartedActivity
        assertEquals(PaymentDetailActivity::class.java.name, sheetIntent.component!!.className)

        // The sheet is a dialog fragment added by this host, so the looper is pumped before the
        // fragment list is read; `single` fails if none or several are present.
        val sheetHost = Robolectric.buildActivity(PaymentDetailActivity::class.java, sheetIntent).setup().get()
        pump()
        val sheet = sheetHost.supportFragmentManager.fragments.filterIsInstance<PaymentDetailBottomSheetDialogFragment>().single()
        val viewModel = sheet.paymentViewModel
        // Both conditions are needed: the invoice may load before the saved card enables the
        // button, and clicking a disabled button would do nothing.
        waitFor("the invoice and the saved card", state = { viewModel.paymentDetailsState.value to viewModel.buttonState.value }) {
            viewModel.paymentDetailsState.value is Resource.ResourceSuccess && viewModel.buttonState.value == ButtonState.ButtonStateEnabled
        }
        val sheetView = sheet.requireDialog().window!!.decorView
        pump()
        // The saved card is charged without 3-D Secure, so its CVV is asked for.
        typeIntoLastField(sheetView, "123")
        pump()
        // The button is matched by the SDK's own string, so the match follows the resource text in
        // whatever locale the test runs.
        click(sheetView, app.getString(R.string.checkout_with_calvator_pay))
        waitFor("the purchase", state = { viewModel.purchaseState.value }) { viewModel.purchaseState.value is PaymentState.SuccessState }

        // After the success screen's countdown the checkout screen shows the order, as for the other methods.
        waitFor("the order to be shown", 20_000) { shadowOf(checkout).peekNextStartedActivity() != null }
        // The thank-you screen is built from the intent the checkout started, so its transaction
        // number comes from the completed order.
        val thanks = Robolectric.buildActivity(ThankYouActivity::class.java, shadowOf(checkout).nextStartedActivity).setup().get()
        assertTrue(thanks.findViewById<TextView>(AppR.id.activity_thank_you_transaction_number_text_view).text.isNotEmpty())

        val url = "https://one-click-checkout.core.gw.prod.corp-pay.example/cpay/one-checkout/v2/users/invoices/$invoiceId"
        val request = Request.Builder().url(url).header("Authorization", "Bearer " + AuthStateStorage(app).state!!.accessToken).build()
        // The access token is read from the storage the sign-in flow left behind; `!!` fails if no
        // state was saved, and the invoice must report exactly "Paid".
        assertEquals("Paid", OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getString("status") })
    }
}
