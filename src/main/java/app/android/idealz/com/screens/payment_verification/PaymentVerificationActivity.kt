/*
 * Runs a 3D Secure check in an AdvancedWebView and works out the payment result from the URL of
 * each page that finishes loading. The URL comes from an intent extra, and a missing URL gives an
 * immediate failure alert. A success page opens the thank-you screen, publishes PaymentProcessed
 * and finishes. A fail page sets a flag, and the psperror page that follows is read with
 * JavaScript for an error message to show. Back presses are ignored, so only these paths close the
 * screen.
 */
package app.android.idealz.com.screens.payment_verification

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.interfaces.OkDialogListener
import app.android.idealz.com.network.models.response.OrderPaymentAPIResponse

import com.github.ybq.android.spinkit.SpinKitView

import im.delight.android.webview.AdvancedWebView

class PaymentVerificationActivity: BaseActivity(), AdvancedWebView.Listener {
    /**
     * Set by the authorizationfail page. A psperror page is handled only when this flag is already
     * true.
     */
    private var paymentFailed = false

    // region Override Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_verification)
        initViews()
    }
    // endregion

    // region Private Methods
    private fun initViews() {
        val autHorizationUrl = intent.getStringExtra("payment_verification_intent_key")
        // Without a URL there is nothing to verify, so the failure is logged with an empty
        // response and a generic alert is shown. OK destroys the web view and finishes.
        if (autHorizationUrl == null) {
            AnalyticsHelper.logPurchaseFailedEvents(OrderPaymentAPIResponse(), this)
            AlertHelper.showAlertWithOkListener(this,
                ContentHelper.fetchString("payment_failure_text", this),
                object : OkDialogListener {
                    override fun onOKClicked() {
                        findViewById<AdvancedWebView>(R.id.payment_verification_web_view).destroy()
                        finish()
                    }
                })
        } else {
            // replace removes every double quote in the string, not just the ones at the ends.
            val formattedUrl = autHorizationUrl.replace("\"", "")
            findViewById<AdvancedWebView>(R.id.payment_verification_web_view).setListener(this, this)
            // Registering this activity as listener routes every page load through onPageStarted
            // and onPageFinished. The URL is loaded without the quotes it may arrive in.
            findViewById<AdvancedWebView>(R.id.payment_verification_web_view).loadUrl(formattedUrl)
        }
    }
    // endregion

    // region AdvancedWebView.Listener interface method
    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        // Each page start shows the spinner, and onPageFinished hides it.
        findViewById<SpinKitView>(R.id.activity_payment_verification_progress_bar).visibility = View.VISIBLE
    }

    /**
     * Branches are tested in order and the first match wins. The success and fail markers are
     * matched ignoring case, but psperror is matched case-sensitively. A null url throws here.
     */
    override fun onPageFinished(url: String?) {
        findViewById<SpinKitView>(R.id.activity_payment_verification_progress_bar).visibility = View.GONE
        when {
            // The order id and payment method extras must be present. The donation flag defaults
            // to true when absent, and an empty OrderPaymentAPIResponse is passed on.
            url!!.contains("authorizationsuccess", true) -> {
                //3D Secure passed and order payment was successful

                NavigationHelper.startThankYouActivity(this,
                    intent.getStringExtra("order_id_intent_key")!!,
                    intent.getBooleanExtra("cart_donated_intent_key", true),
                    OrderPaymentAPIResponse(),
                    intent.getStringExtra("order_payment_method_intent_key")!!)
                RxBus.publish(RxEvents.PaymentProcessed())
                finish()
            }

            url.contains("authorizationfail", true) -> {
                //3D Secure error page
                paymentFailed = true
                // Hidden so the error page is not shown while the psperror page loads. INVISIBLE
                // keeps its place in the layout.
                findViewById<AdvancedWebView>(R.id.payment_verification_web_view).visibility = View.INVISIBLE
            }

            // evaluateJavascript returns the result as a JSON-encoded string, so a text value
            // arrives wrapped in quotes and a null result arrives as the text null.
            url.contains("psperror") && paymentFailed -> {
                //PSPError page, i.e. page after the 3D Secure error page
                findViewById<AdvancedWebView>(R.id.payment_verification_web_view).evaluateJavascript(
                    "document.getElementById('errorMessage3d').value") { html ->
                    val errorMessage = html.replace("\"", "")
                    // For example, a result of "Card declined" in quotes becomes Card declined and
                    // is shown as is. A result of an empty quoted string or null falls back to the
                    // generic failure text.
                    if (errorMessage.isNotEmpty() && html != "null") {
                        //Handling 3D Secure payment error with error message
                        AnalyticsHelper.logPurchaseFailedEvents(OrderPaymentAPIResponse(), this)

                        AlertHelper.showAlertWithOkListener(this, errorMessage, object : OkDialogListener {
                            override fun onOKClicked() {
                                findViewById<AdvancedWebView>(R.id.payment_verification_web_view).destroy()
                                finish()
                            }
                        })
                    } else {
                        //Handling 3D Secure payment general error
                        AnalyticsHelper.logPurchaseFailedEvents(OrderPaymentAPIResponse(), this)

                        AlertHelper.showAlertWithOkListener(this,
                            ContentHelper.fetchString("payment_failure_text", this),
                            object : OkDialogListener {
                                override fun onOKClicked() {
                                    findViewById<AdvancedWebView>(R.id.payment_verification_web_view).destroy()
                                    finish()
                                }
                            })
                    }
                }

            }
        }
    }

    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) {

    }

    override fun onExternalPageRequest(url: String?) {

    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {

    }
    // endregion

    // region Override Methods
    override fun onBackPressed() {
        //Do nothing
    }

    /**
     * The web view is destroyed before super.onDestroy. The safe call allows for findViewById
     * returning null.
     */
    override fun onDestroy() {
        findViewById<AdvancedWebView>(R.id.payment_verification_web_view)?.destroy()
        super.onDestroy()
    }
    // endregion

    // region Override Methods
    override fun onResume() {
        // Full-screen mode is removed before super.onResume, and then the screen view is logged as
        // 3DSecure.
        UIHelper.removeFullScreenMode(this)
        super.onResume()
        AnalyticsHelper.logEventsScreenView(this, "3DSecure")
    }
    // endregion
}
