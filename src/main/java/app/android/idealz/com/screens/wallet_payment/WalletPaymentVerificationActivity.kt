/*
 * Shows a payment verification page in an AdvancedWebView and closes once the page reports an
 * outcome through its URL. The URL comes from the intent extra "payment_verification_intent_key";
 * when that extra is absent, the failure alert is shown at once and nothing is loaded. Each
 * finished page load hides the spinner that onPageStarted showed, then checks the URL. A success
 * marker publishes WalletTopUpComplete on RxBus and finishes. A failure marker hides the web view,
 * logs a failed purchase and shows an alert whose OK button destroys the web view and finishes.
 */
package app.android.idealz.com.screens.wallet_payment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.interfaces.OkDialogListener
import app.android.idealz.com.network.models.response.OrderPaymentAPIResponse
import com.github.ybq.android.spinkit.SpinKitView
import im.delight.android.webview.AdvancedWebView

class WalletPaymentVerificationActivity : BaseActivity(), AdvancedWebView.Listener {

    private var paymentFailed: Boolean = false

    override fun onResume() {
        // Full-screen mode is cleared before super.onResume(), and the screen-view analytics event
        // is logged after it on every resume, not only the first.
        UIHelper.removeFullScreenMode(this)
        super.onResume()
        AnalyticsHelper.logEventsScreenView(this,"Wallet Payment Verification")
    }

    override fun onDestroy() {
        // Releases the web view whenever the activity is torn down, including when it closes
        // through the back button or a success URL.
        findViewById<AdvancedWebView>(R.id.payment_verification_web_view)?.destroy()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_payment_verification)
        initViews()
    }

    private fun initViews() {
        val paymentTransactionURL = intent.getStringExtra("payment_verification_intent_key")
        if (paymentTransactionURL == null) {
            AnalyticsHelper.logPurchaseFailedEvents(OrderPaymentAPIResponse(),this)
            AlertHelper.showAlertWithOkListener(this, ContentHelper.fetchString("payment_failure_text",this),
                    object : OkDialogListener {
                        override fun onOKClicked() {
                            findViewById<AdvancedWebView>(R.id.payment_verification_web_view).destroy()
                            finish()
                        }
                    })
        } else {
            // Strips every double-quote character, so an extra stored as "\"abc\"" loads as abc.
            val verificationUrl = paymentTransactionURL.replace("\"", "")
            // Registering this activity as the listener is how onPageStarted and onPageFinished
            // below receive this web view's events.
            findViewById<AdvancedWebView>(R.id.payment_verification_web_view).setListener(this, this)
            findViewById<AdvancedWebView>(R.id.payment_verification_web_view).loadUrl(verificationUrl)

        }

        findViewById<ImageView>(R.id.wallet_payment_verification_back_image_view).setOnClickListener {
            finish()
        }

    }


    override fun onDownloadRequested(url: String?, suggestedFilename: String?, mimeType: String?, contentLength: Long, contentDisposition: String?, userAgent: String?) {

    }

    override fun onPageFinished(url: String?) {
        findViewById<SpinKitView>(R.id.activity_payment_verification_progress_bar).visibility = View.GONE
        url?.let {
            // Matching ignores case and looks anywhere in the URL, so a marker in the path or in
            // the query both count; success is tested first, so a URL holding both markers counts
            // as success.
            if (url.contains("walletAuthSuccess", true)) {
                RxBus.publish(RxEvents.WalletTopUpComplete())
                finish()
            } else if (url.contains("walletAuthFail", true)) {
                paymentFailed=true
                findViewById<AdvancedWebView>(R.id.payment_verification_web_view).visibility = View.INVISIBLE
                AnalyticsHelper.logPurchaseFailedEvents(OrderPaymentAPIResponse(),this)
                AlertHelper.showAlertWithOkListener(this, ContentHelper.fetchString("payment_failure_text",this),
                        object : OkDialogListener {
                            override fun onOKClicked() {
                                findViewById<AdvancedWebView>(R.id.payment_verification_web_view).destroy()
                                finish()
                            }
                        })
            }
        }


    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        findViewById<SpinKitView>(R.id.activity_payment_verification_progress_bar).visibility = View.VISIBLE
    }

    override fun onExternalPageRequest(url: String?) {

    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
    }

}
