/*
 * Shows a payment verification page in a web view and turns the pages it reaches into an outcome
 * for the order. onCreate hands off to initViews, which reads the URL from an intent extra and
 * loads it with this activity as the web view listener. onPageFinished then checks each finished
 * URL. A success marker opens the thank-you screen with order details parsed from another extra. A
 * failure marker sets paymentFailed and hides the page. A later psperror page, handled only once
 * paymentFailed is set, has its error field read by script and shown in a dialog that closes the
 * screen.
 */
package app.android.idealz.com.screens_idealz_basics.payment_verification

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.idealz_basics.NavigationHelper
import app.android.idealz.com.helpers.interfaces.OkDialogListener
import app.android.idealz.com.network.models.response.OrderPaymentAPIResponse

import com.github.ybq.android.spinkit.SpinKitView
import com.google.gson.Gson

import im.delight.android.webview.AdvancedWebView

class IBPaymentVerificationActivity : BaseActivity(), AdvancedWebView.Listener {

    /**
     * Set only by the authorizationfail branch, and the psperror branch acts only while it is
     * true, so a psperror page reached without a prior failure page is ignored.
     */
    private var paymentFailed = false

    /*
        -----------------------------------------------------
        MARK: Override functions
        -----------------------------------------------------
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_verification)
        initViews()
    }

    /*
        -----------------------------------------------------
        MARK: Private functions
        -----------------------------------------------------
     */

    private fun initViews() {
        // Used when no URL was passed: logs a failed purchase with an empty response and shows the
        // generic failure text, and OK destroys the web view and closes the activity.
        fun paymentErrorDialogHandler() {
            AnalyticsHelper.logPurchaseFailedEvents(OrderPaymentAPIResponse(), this@IBPaymentVerificationActivity)
            AlertHelper.showAlertWithOkListener(this@IBPaymentVerificationActivity, ContentHelper.fetchString("payment_failure_text", this), object : OkDialogListener {
                override fun onOKClicked() {
                    findViewById<AdvancedWebView>(R.id.payment_verification_web_view).destroy()
                    finish()
                }
            })
        }

        val url = intent.getStringExtra("payment_verification_intent_key")
        if (url == null) {
            paymentErrorDialogHandler()
        } else {
            // Every double quote is removed before loading, so a value wrapped in quotes is loaded
            // as a bare URL.
            val cleanUrl = url.replace("\"", "")
            // The listener is attached before loadUrl so the start and finish callbacks fire for
            // this first page too.
            findViewById<AdvancedWebView>(R.id.payment_verification_web_view).setListener(this, this)
            findViewById<AdvancedWebView>(R.id.payment_verification_web_view).loadUrl(cleanUrl)
        }
    }

    /*
        -----------------------------------------------------
        MARK: Overriden functions
        -----------------------------------------------------
     */

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        // The spinner shown here is hidden again in onPageFinished.
        findViewById<SpinKitView>(R.id.activity_payment_verification_progress_bar).visibility = View.VISIBLE
    }

    override fun onExternalPageRequest(url: String?) {
        // Ignored
    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
        // Ignored
    }

    override fun onDownloadRequested(url: String?, suggestedFilename: String?, mimeType: String?, contentLength: Long, contentDisposition: String?, userAgent: String?) {
        // Ignored
    }

    override fun onPageFinished(url: String?) {
        val context = this@IBPaymentVerificationActivity

        findViewById<SpinKitView>(R.id.activity_payment_verification_progress_bar).visibility = View.GONE
        var errorMessage3d = ""
        when {
            // The !! throws if a null URL is reported. Matching ignores case and the first
            // matching branch wins, so a URL holding both markers counts as success. The order
            // extra is parsed into the basic-model OrderPaymentAPIResponse, not the imported one,
            // and a missing extra throws.
            url!!.contains("authorizationsuccess", true) -> {
                NavigationHelper.startThankYouActivity(this@IBPaymentVerificationActivity, Gson().fromJson(intent.getStringExtra("order_details")!!, app.android.idealz.com.network.models_idealz_basic.OrderPaymentAPIResponse::class.java))
                finish()
            }
            url.contains("authorizationfail", true) -> {
                paymentFailed = true
                // The activity stays open with the page hidden, waiting for the psperror page to
                // supply the message.
                findViewById<AdvancedWebView>(R.id.payment_verification_web_view).visibility = View.INVISIBLE
            }
            // Unlike the two checks above, this match is case-sensitive.
            url.contains("psperror") && paymentFailed -> {
                // The script result arrives asynchronously as a JSON-encoded value, so a text
                // field comes back quoted and a missing element comes back as the word null. This
                // is why quotes are stripped and "null" is checked below.
                findViewById<AdvancedWebView>(R.id.payment_verification_web_view).evaluateJavascript("document.getElementById('errorMessage3d').value") {
                    errorMessage3d = it.replace("\"", "")
                    if (errorMessage3d.isNotEmpty() && errorMessage3d != "null") {
                        AnalyticsHelper.logPurchaseFailedEvents(OrderPaymentAPIResponse(), context)
                        AlertHelper.showAlertWithOkListener(context, errorMessage3d, object : OkDialogListener {
                            override fun onOKClicked() {
                                findViewById<AdvancedWebView>(R.id.payment_verification_web_view).destroy()
                                finish()
                            }
                        })
                    } else {
                        // An empty or null result falls back to the generic failure text, with the
                        // same logging and closing as the branch above.
                        AnalyticsHelper.logPurchaseFailedEvents(OrderPaymentAPIResponse(), context)
                        AlertHelper.showAlertWithOkListener(context, ContentHelper.fetchString("payment_failure_text", context), object : OkDialogListener {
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

    override fun onResume() {
        // Full-screen mode is removed before super.onResume runs.
        UIHelper.removeFullScreenMode(this)
        super.onResume()
        AnalyticsHelper.logEventsScreenView(this, "Payment Verification")
    }

    /*
        -----------------------------------------------------
        MARK: Overridden functions
        -----------------------------------------------------
     */

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back is swallowed, so the screen closes only through the success branch or a failure
        // dialog's OK.
        return
    }

    override fun onDestroy() {
        // The safe call skips destroy when the view is not found.
        findViewById<AdvancedWebView>(R.id.payment_verification_web_view)?.destroy()
        super.onDestroy()
    }

}
