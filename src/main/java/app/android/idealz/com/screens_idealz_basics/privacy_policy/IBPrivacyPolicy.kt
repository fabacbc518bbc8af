/*
 * Shows the privacy policy as HTML in a web view, with a bundled font chosen by the user's
 * language. initViews shows the spinner and sets the title. It asks the presenter for the content,
 * then installs a web view client that hides the spinner once the page finishes. When the content
 * arrives, onPrivacyPolicyFetched strips the body's own style block, prepends a font style, and
 * loads the result. On failure the spinner is only hidden.
 */
package app.android.idealz.com.screens_idealz_basics.privacy_policy

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.network.models.response.GetPrivacyPolicyResponse

import com.github.ybq.android.spinkit.SpinKitView

class IBPrivacyPolicy : BaseActivity(), IBPrivacyPolicyView {

    /**
     * Built with this activity as its view, so the presenter's results come back through
     * onPrivacyPolicyFetched or onFetchingPrivacyPolicyFailed.
     */
    private val privacyPolicyPresenter: IBPrivacyPolicyPresenter = IBPrivacyPolicyPresenter(this)

    /*
        -----------------------------------------------------
        MARK: Override functions
        -----------------------------------------------------
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        initViews()
    }

    /*
        -----------------------------------------------------
        MARK: Private functions
        -----------------------------------------------------
     */

    private fun initViews() {
        UIHelper.clipToOutline(findViewById<ImageView>(R.id.privacy_policy_back))
        // post defers the notch adjustment until the layout has been attached and laid out.
        findViewById<LinearLayout>(R.id.privacy_policy_parent_linear_layout).post {
            UIHelper.setViewForNotchSupport(findViewById<LinearLayout>(R.id.privacy_policy_parent_linear_layout), this@IBPrivacyPolicy)
        }
        findViewById<SpinKitView>(R.id.privacy_policy_progress_bar).visibility = View.VISIBLE
        findViewById<TextView>(R.id.privacy_policy_title_text_view).text = ContentHelper.fetchString("privacy_policy", this@IBPrivacyPolicy)
        privacyPolicyPresenter.fetchPrivacyPolicy()
        // A transparent background lets the screen's own background show behind the HTML.
        findViewById<WebView>(R.id.privacy_policy_body_web_view).setBackgroundColor(Color.TRANSPARENT)
        findViewById<WebView>(R.id.privacy_policy_body_web_view).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Besides the failure callback, this is the only place the spinner is hidden.
                findViewById<SpinKitView>(R.id.privacy_policy_progress_bar).visibility = View.GONE
            }
        }

        findViewById<ImageView>(R.id.privacy_policy_back).setOnClickListener {
            finish()
        }
    }

    /*
        -----------------------------------------------------
        MARK: Overridden functions
        -----------------------------------------------------
     */

    override fun onPrivacyPolicyFetched(genericContent: GetPrivacyPolicyResponse) {
        val customFontStyleEn: String
        val customFontStyleAr: String
        var cBody: String
        // Cuts from the first "<style>" up to the index returned by styleBlockEnd. With no
        // "<style>", indexOf gives -1 and replaceRange throws. An end before the start or past the
        // length also throws. In every such case the catch keeps the body unchanged.
        cBody = try {
            var start = genericContent.c_body.indexOf("<style>")
            var end = ContentHelper.styleBlockEnd(genericContent.c_body)
            genericContent.c_body.replaceRange(start, end, "").toString()
        } catch (e: Exception) {
            genericContent.c_body
        }
        // English variant: the Rubik asset font, small, justified text.
        customFontStyleEn = ("<style type=\"text/css\">\n" +
                "@font-face {\n" +
                "   font-family: CustomFont;\n" +
                "   src: url(\"file:///android_asset/rubik_regular.ttf\")\n" +
                "}\n" +
                "body {\n" +
                "   font-family: CustomFont;\n" +
                "   font-size: small;\n" +
                "   text-align: justify;\n" +
                "}\n" +
                "</style>") + cBody

        // Repeats the same stripping on the same input, so cBody ends up identical to the value
        // above.
        cBody = try {
            var start = genericContent.c_body.indexOf("<style>")
            var end = ContentHelper.styleBlockEnd(genericContent.c_body)
            genericContent.c_body.replaceRange(start, end, "").toString()
        } catch (e: Exception) {
            genericContent.c_body
        }

        // Arabic variant: the Cairo asset font, right-aligned and right-to-left.
        customFontStyleAr = ("<style type=\"text/css\">\n" +
                "@font-face {\n" +
                "   font-family: CustomFont;\n" +
                "   src: url(\"file:///android_asset/cairo_regular.ttf\")\n" +
                "}\n" +
                "body {\n" +
                "   font-family: CustomFont;\n" +
                "   font-size: small;\n" +
                "   text-align: right;\n" +
                "   direction: rtl;\n" +
                "}\n" +
                "</style>") + cBody
        // The comparison ignores case, so "AR" also selects Arabic, and any other language value
        // gets the English variant.
        if (AppSharedPreferences.userLanguage.equals("ar", true)) {
            // The HTML is loaded as in-memory data with UTF-8 encoding and no base URL.
            findViewById<WebView>(R.id.privacy_policy_body_web_view).loadDataWithBaseURL(null, customFontStyleAr, "text/html", "UTF-8", null)
        } else {
            findViewById<WebView>(R.id.privacy_policy_body_web_view).loadDataWithBaseURL(null, customFontStyleEn, "text/html", "UTF-8", null)
        }
    }

    override fun onFetchingPrivacyPolicyFailed() {
        // Only the spinner is hidden, and the web view is left empty with no message shown.
        findViewById<SpinKitView>(R.id.privacy_policy_progress_bar).visibility = View.GONE
    }

    override fun onResume() {
        // Notch mode is applied before super.onResume, matching the layout adjustment made in
        // initViews.
        UIHelper.setNotchMode(this)
        super.onResume()
        AnalyticsHelper.logEventsScreenView(this, "Privacy Policy")
    }

}
