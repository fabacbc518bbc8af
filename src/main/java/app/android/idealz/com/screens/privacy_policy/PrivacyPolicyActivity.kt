/*
 * Shows the privacy policy text in a WebView. On creation it shows a progress bar, sets the
 * localized title and asks the presenter for the policy. The presenter reports back through
 * onPrivacyPolicyFetched or onFetchingPrivacyPolicyFailed. On success the body has its style block
 * removed, is wrapped in a stylesheet with a bundled font chosen by the stored user language, and
 * is loaded into the WebView. The progress bar is hidden when the page finishes loading or when
 * the fetch fails.
 */
package app.android.idealz.com.screens.privacy_policy

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.network.models.response.GetPrivacyPolicyResponse
import kotlinx.android.synthetic.main.activity_privacy_policy.*

class PrivacyPolicyActivity : BaseActivity(), PrivacyPolicyView {
    // The presenter holds this activity as its view and calls back into the PrivacyPolicyView
    // methods below.
    private val privacyPolicyPresenter = PrivacyPolicyPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        initViews()
    }

    private fun initViews() {
        UIHelper.clipToOutline(privacy_policy_back)
        // Deferred with post so the notch adjustment runs on a later main-thread pass rather than
        // inside onCreate.
        privacy_policy_parent_linear_layout.post {
            UIHelper.setViewForNotchSupport(privacy_policy_parent_linear_layout, this)
        }
        privacy_policy_progress_bar.visibility = View.VISIBLE
        privacy_policy_title_text_view.text = ContentHelper.fetchString("privacy_policy", this)
        privacyPolicyPresenter.fetchPrivacyPolicy()
        // Transparent so the parent layout's background shows behind the HTML.
        privacy_policy_body_web_view.setBackgroundColor(Color.TRANSPARENT);
        privacy_policy_body_web_view.webViewClient = object : WebViewClient() {
            // The success path hides the spinner here, once the HTML has rendered; a failed fetch
            // hides it in onFetchingPrivacyPolicyFailed instead.
            override fun onPageFinished(view: WebView, url: String) {
                privacy_policy_progress_bar.visibility = View.GONE
            }
        }
        privacy_policy_back.setOnClickListener {
            finish()
        }
    }

    override fun onPrivacyPolicyFetched(genericContent: GetPrivacyPolicyResponse) {
        // Strip the server-side style block; fall back to the raw body if it cannot be located
        val englishBody = try {
            // If indexOf finds no <style> tag it returns -1 and replaceRange throws, which the
            // catch turns into the unmodified body; the end index comes from
            // ContentHelper.styleBlockEnd.
            genericContent.c_body.replaceRange(
                genericContent.c_body.indexOf("<style>"),
                ContentHelper.styleBlockEnd(genericContent.c_body),
                ""
            )
        } catch (e: Exception) {
            genericContent.c_body
        }
        // Prepends a stylesheet that loads the Rubik font from the app assets and justifies
        // left-to-right text at a small size.
        val englishFullString = ("<style type=\"text/css\">\n" +
                "@font-face {\n" +
                "   font-family: CustomFont;\n" +
                "   src: url(\"file:///android_asset/rubik_regular.ttf\")\n" +
                "}\n" +
                "body {\n" +
                "   font-family: CustomFont;\n" +
                "   font-size: small;\n" +
                "   text-align: justify;\n" +
                "}\n" +
                "</style>$englishBody")
        // The body is stripped the same way as the English one; only the wrapper below differs.
        val arabicBody = try {
            genericContent.c_body.replaceRange(
                genericContent.c_body.indexOf("<style>"),
                ContentHelper.styleBlockEnd(genericContent.c_body),
                ""
            )
        } catch (e: Exception) {
            genericContent.c_body
        }
        // The Arabic wrapper uses the bundled Cairo font with right-aligned, right-to-left text.
        val arabicFullString = ("<style type=\"text/css\">\n" +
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
                "</style>$arabicBody")
        // Case-insensitive match, so "AR" also selects the Arabic version; any other language
        // value falls through to English.
        if (AppSharedPreferences.userLanguage.equals("ar", true)) {
            // The HTML is passed as a UTF-8 string instead of being loaded from a URL.
            privacy_policy_body_web_view.loadDataWithBaseURL(
                null, arabicFullString, "text/html", "UTF-8", null
            )
        } else {
            privacy_policy_body_web_view.loadDataWithBaseURL(
                null, englishFullString, "text/html", "UTF-8", null
            )
        }
    }

    // No error message is shown; the spinner is hidden and the WebView stays empty.
    override fun onFetchingPrivacyPolicyFailed() {
        privacy_policy_progress_bar.visibility = View.GONE
    }

    override fun onResume() {
        // Notch mode is applied before super.onResume, and the screen view is logged on every
        // resume, not only the first.
        UIHelper.setNotchMode(this)
        super.onResume()
        AnalyticsHelper.logEventsScreenView(this, "Privacy Policy")
    }
}
