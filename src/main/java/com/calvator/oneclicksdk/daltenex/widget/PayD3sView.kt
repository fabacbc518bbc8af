/*
 * Posts 3D Secure form data to an authentication URL, watches the pages that follow for the
 * outcome, and reports it once per submission to the listener. submitAuthorization resets the
 * shared callbackHandled flag and posts MD, TermUrl and PaReq. Each committed page then sends its
 * HTML through the D3SJS bridge to a new thread, where deliverHtml looks for a form posting to the
 * postback URL and extracts its MD and PaRes. onPageStarted offers a second route by reading a
 * cko-session-id value from the URL. Only the route that first wins compareAndSet on the flag
 * calls onAuthorized.
 */
package com.calvator.oneclicksdk.daltenex.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import authorization.AuthorizationListener
import threeds.ThreeDsCallbackUrlProvider
import di.providers.injectSecure3dView
import htmlparser.LayoutPolicies
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern
import javax.inject.Inject
import org.jsoup.Jsoup

/**
 * WebView that posts a 3DS authorization request and reports the result
 * to an [AuthorizationListener].
 */
class PayD3sView : WebView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    @Inject
    lateinit var d3sHtmlParser: LayoutPolicies

    @Inject
    lateinit var threeDsCallbackUrlProvider: ThreeDsCallbackUrlProvider

    /**
     * Assigned by submitAuthorization; reading any of these three before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var transactionId: String // required parameter
    lateinit var merchantId: String // required parameter
    lateinit var invoiceId: String // required parameter
    var authorizationListener: AuthorizationListener? = null
    private val tag = "PayD3sView"

    /**
     * MD of the latest submission that had a non-null md; it is sent with the session id in
     * onPageStarted and left unchanged when md is null.
     */
    var requestMd = ""

    /**
     * Starts as the provider's callback URL and is replaced by any non-empty postbackUrl passed to
     * submitAuthorization; it serves as TermUrl and as the prefix for error and request matching.
     */
    private var postbackUrl: String

    /**
     * Set once the MD and PaRes values have been passed to the listener,
     * so they are delivered only once. Reset in [submitAuthorization].
     */
    private val callbackHandled: AtomicBoolean = AtomicBoolean(false)

    companion object {
        // Captures a whole input tag whose name attribute is exactly MD; the tag may contain no
        // angle brackets and needs a space before name.
        private val MD_INPUT_PATTERN = Pattern.compile(".*?(<input[^<>]* name=\\\"MD\\\"[^<>]*>).*?", Pattern.DOTALL)
        private val PARES_INPUT_PATTERN = Pattern.compile(".*?(<input[^<>]* name=\\\"PaRes\\\"[^<>]*>).*?", Pattern.DOTALL)
        // Takes the first value attribute of a captured tag, so <input type="hidden" name="PaRes"
        // value="xyz"> yields xyz.
        private val VALUE_PATTERN = Pattern.compile(".*? value=\\\"(.*?)\\\"", Pattern.DOTALL)
        // Reads the cko-session-id value up to the next quote, ampersand or hash, so
        // ...?cko-session-id=s1&x=2 gives s1.
        private val SESSION_ID_PATTERN = Pattern.compile(".*?cko-session-id=([^\"&#]+).*?", Pattern.DOTALL)

        // Evaluates the body text length in the page; the empty callback discards the result.
        private fun probeDocumentLength(view: WebView) {
            view.evaluateJavascript(
                    "document.body.innerText.length",
                    { })
        }

        // Runs on a worker thread started by processHtmlAsync, not on the UI thread.
        private fun deliverHtml(view: PayD3sView, html: String) {

            // Skips the work once a result has been delivered for this submission.
            if (view.callbackHandled.get()) return
            val postbackUrl = view.postbackUrl
            val isTermUrlPresent = Jsoup.parse(html).body()
                    .getElementsByTag("form")
                    .any { !it.getElementsByAttributeValue("action", postbackUrl).isEmpty() }
            // Pages without a form whose action matches the postback URL produce no callback.
            if (!isTermUrlPresent) return

            val resultHtml = Jsoup.parse(html).body()
            var formHtml = ""
            for (form in resultHtml.getElementsByTag("form")) {
                val found = form.getElementsByAttributeValue("action", postbackUrl)
                if (!found.isEmpty()) {
                    // Keeps the inner HTML of the first matching form only.
                    formHtml = found.html()
                    break
                }
            }
            if (formHtml.isEmpty()) return

            // MD stays empty when the form has no MD input, and it is still delivered together
            // with PaRes.
            var md = ""
            val mdInputMatcher = MD_INPUT_PATTERN.matcher(formHtml)
            if (mdInputMatcher.find()) {
                md = mdInputMatcher.group(1)!!
                val mdValueMatcher = VALUE_PATTERN.matcher(md)

                if (mdValueMatcher.find())
                    md = mdValueMatcher.group(1)!!
            }

            val paresInputMatcher = PARES_INPUT_PATTERN.matcher(formHtml)
            if (paresInputMatcher.find()) {
                var pares = paresInputMatcher.group(1)!!
                val paresValueMatcher = VALUE_PATTERN.matcher(pares)

                // Delivery needs a PaRes value; the atomic compareAndSet stops a concurrent
                // parsing thread or onPageStarted from reporting a second result.
                if (paresValueMatcher.find()) {
                    pares = paresValueMatcher.group(1)!!
                    if (view.callbackHandled.compareAndSet(false, true)) {
                        view.authorizationListener?.onAuthorized(md, pares)
                    }
                }
            }
        }
    }

    init {
        // Fills both injected fields; this must run before postbackUrl is read from the provider.
        injectSecure3dView()
        postbackUrl = threeDsCallbackUrlProvider.callbackUrl()
        setUpWebView()
    }

    private fun setUpWebView() {

        // JavaScript is needed for the bridge call that onPageCommitVisible injects.
        settings.javaScriptEnabled = true
        settings.builtInZoomControls = true

        // The name D3SJS must match the window property used in the javascript: URL in
        // onPageCommitVisible.
        addJavascriptInterface(HtmlBridge(), "D3SJS")

        webViewClient = object : WebViewClient() {

            override fun onPageCommitVisible(view: WebView, url: String) {
                // Until a result is delivered, each committed page passes its html element's inner
                // HTML to HtmlBridge.processHTML.
                if (!callbackHandled.get()) {
                    val javascriptFunction = String.format(
                            "javascript:window.%s.processHTML(document.getElementsByTagName('html')[0].innerHTML);",
                            "D3SJS"
                    )
                    view.loadUrl(javascriptFunction)
                    probeDocumentLength(view)
                }
                super.onPageCommitVisible(view, url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                this@PayD3sView.authorizationListener?.onPageLoaded()
            }

            /**
             * Extracts the session id from the loaded URL and passes it on
             * together with the request MD.
             */
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // This route needs no form; a null URL or a URL without the parameter leaves the
                // flag untouched.
                val matcher = if (url == null) null else SESSION_ID_PATTERN.matcher(url)
                if (matcher != null && matcher.find() && callbackHandled.compareAndSet(false, true)) {
                    val session = matcher.group(1)
                    this@PayD3sView.authorizationListener?.onAuthorized(this@PayD3sView.requestMd, session)
                }

                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                Log.e(tag, "Received Error from PayD3sView. errorCode:[$errorCode] description:[$description] failingUrl:[$failingUrl]")
                val lower = failingUrl.lowercase()
                val pbLower = this@PayD3sView.postbackUrl.lowercase()
                if (lower.startsWith(pbLower)) {
                    if (errorCode == WebViewClient.ERROR_TIMEOUT) {
                        this@PayD3sView.authorizationListener?.onPostbackTimeout()
                    }
                } else {
                    this@PayD3sView.authorizationListener?.onError(errorCode, description, failingUrl)
                }
            }

            override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
                // Postback requests block the interception thread for 1.5 s; returning null in
                // every case leaves loading to the WebView.
                val lower = url.lowercase()
                val pbLower = this@PayD3sView.postbackUrl.lowercase()
                if (lower.startsWith(pbLower)) {
                    try {
                        // Delay requests to the postback URL
                        Thread.sleep(1500)
                    } catch (e: InterruptedException) {
                        //NOOP
                    }

                }
                return null
            }
        }
        // Progress updates go to ProgressChromeClient, which ignores them.
        webChromeClient = ProgressChromeClient()
    }

    /**
     * Called from JavaScript; the page HTML is processed on a separate thread.
     */
    inner class HtmlBridge {
        @JavascriptInterface
        fun processHTML(html: String) {
            processHtmlAsync(html)
        }
    }

    private fun processHtmlAsync(html: String) {
        // Each call starts its own thread, so pages can be parsed concurrently; deliverHtml's
        // compareAndSet still allows only one delivery.
        val runnable: Runnable = Runnable { deliverHtml(this@PayD3sView, html) }
        Thread(runnable).start()
    }

    fun submitAuthorization(transactionId: String, merchantId: String, invoiceId: String, url: String?, md: String?, paReq: String?, postbackUrl: String?) {

        this.transactionId = transactionId
        this.merchantId = merchantId
        this.invoiceId = invoiceId
        // Reset before posting so that the new submission can report its own result.
        callbackHandled.set(false)
        this.authorizationListener?.onAuthorizationStarted()
        if (!postbackUrl.isNullOrEmpty()) {
            this.postbackUrl = postbackUrl
        }

        val data: String
        var toUrl = ""
        try {
            if (md != null) {
                requestMd = md
                // The fields are URL-encoded as a form body, so an md of "a b" becomes MD=a+b.
                data = String.format(
                        Locale.US,
                        "MD=%1\$s&TermUrl=%2\$s&PaReq=%3\$s",
                        URLEncoder.encode(md, "UTF-8"),
                        URLEncoder.encode(this.postbackUrl, "UTF-8"),
                        URLEncoder.encode(paReq, "UTF-8"))
            } else {
                data = String.format(
                        Locale.US,
                        "TermUrl=%1\$s&PaReq=%2\$s",
                        URLEncoder.encode(this.postbackUrl, "UTF-8"),
                        URLEncoder.encode(paReq, "UTF-8"))
            }

            // A null url posts to an empty address.
            toUrl = url ?: ""
        } catch (e: UnsupportedEncodingException) {
            // Rethrows the checked encoding exception as an unchecked one.
            throw RuntimeException(e)
        }
        val postData = data.toByteArray(Charsets.UTF_8)
        // Loads toUrl in this WebView as a POST with the encoded body.
        postUrl(toUrl, postData)
    }
}
