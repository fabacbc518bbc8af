/*
 * Shows the user agreement in a WebView. onCreate sets the layout, and initViews shows a spinner,
 * sets the title and asks the presenter to fetch the text, which comes back through the two view
 * callbacks. On success the body is wrapped in a font and layout style chosen by the user's
 * language and loaded into the WebView. The spinner is hidden once the page finishes or the fetch
 * fails.
 */
package app.android.idealz.com.screens_idealz_basics.user_agreement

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
import app.android.idealz.com.network.models.response.GetUserAgreementResponse

import com.github.ybq.android.spinkit.SpinKitView

class IBUserAgreementActivity : BaseActivity(), IBUserAgreementView {
    /**
     * Built with this activity as its view, so its results come back into the callbacks below.
     */
    private val userAgreementPresenter = IBUserAgreementPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_agreement)
        initViews()
    }

    private fun initViews() {
        val activity = this
        UIHelper.clipToOutline(findViewById(R.id.user_agreement_back))
        // post queues the notch adjustment to run later on the UI thread, after this setup code
        // returns.
        findViewById<LinearLayout>(R.id.user_agreement_parent_linear_layout).post {
            UIHelper.setViewForNotchSupport(findViewById(R.id.user_agreement_parent_linear_layout), activity) }
        // Shown here and hidden either in onPageFinished or on fetch failure.
        findViewById<SpinKitView>(R.id.user_agreement_progress_bar).visibility = View.VISIBLE
        findViewById<TextView>(R.id.user_agreement_title_text_view).text = ContentHelper.fetchString("user_agreement", this)
        userAgreementPresenter.fetchTermsAndConditions()
        findViewById<WebView>(R.id.user_agreement_body_web_view).setBackgroundColor(Color.TRANSPARENT)
        findViewById<WebView>(R.id.user_agreement_body_web_view).webViewClient = object: WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                findViewById<SpinKitView>(R.id.user_agreement_progress_bar).visibility = View.GONE
            }
        }
        findViewById<ImageView>(R.id.user_agreement_back).setOnClickListener { activity.finish() }
    }

    override fun onUserAgreementFetchedSuccessfully(genericContent: GetUserAgreementResponse) {
        // The body's own style block is cut out; if it has none, the body is used as it is
        val bodyEn = "<style type=\"text/css\">\n"+
                "@font-face {\n" +
                "   font-family: CustomFont;\n" +
                "   src: url(\"file:///android_asset/rubik_regular.ttf\")\n" +
                "}\n" +
                "body {\n" +
                "   font-family: CustomFont;\n" +
                "   font-size: small;\n" +
                "   text-align: justify;\n" +
                "}\n"+
                "</style>" + (try {
                    // Cuts from the first exact "<style>" up to the index
                    // ContentHelper.styleBlockEnd gives. With no such tag, indexOf returns -1,
                    // replaceRange throws, and the catch keeps the body unchanged. A tag with
                    // attributes, such as <style type=...>, does not match.
                    genericContent.c_body.replaceRange(genericContent.c_body.indexOf("<style>"), ContentHelper.styleBlockEnd(genericContent.c_body), "")
                } catch (e: Exception) {
                    genericContent.c_body
                })
        // Same stripping as above, but with the Cairo font, right alignment and right-to-left
        // direction.
        val bodyAr = "<style type=\"text/css\">\n"+
                "@font-face {\n" +
                "   font-family: CustomFont;\n" +
                "   src: url(\"file:///android_asset/cairo_regular.ttf\")\n" +
                "}\n" +
                "body {\n" +
                "   font-family: CustomFont;\n" +
                "   font-size: small;\n" +
                "   text-align: right;\n" +
                "   direction: rtl;\n"+
                "}\n"+
                "</style>" + (try {
                    genericContent.c_body.replaceRange(genericContent.c_body.indexOf("<style>"), ContentHelper.styleBlockEnd(genericContent.c_body), "")
                } catch (e: Exception) {
                    genericContent.c_body
                })
        when {
            // Matches "ar" in any case; every other language value gets the English styling.
            AppSharedPreferences.userLanguage.equals("ar", ignoreCase = true) -> {
                findViewById<WebView>(R.id.user_agreement_body_web_view).loadDataWithBaseURL(null, bodyAr, "text/html", "UTF-8", null) }
            else -> {
                findViewById<WebView>(R.id.user_agreement_body_web_view).loadDataWithBaseURL(null, bodyEn, "text/html", "UTF-8", null) }
        }
    }

    override fun onFetchingUserAgreementFailed() {
        // Only the spinner is hidden; the WebView stays empty and no message is shown.
        findViewById<SpinKitView>(R.id.user_agreement_progress_bar).visibility = View.GONE
    }

    override fun onResume() {
        UIHelper.setNotchMode(this)
        super.onResume()
        // Logged on every resume, not only when the screen is first created.
        AnalyticsHelper.logEventsScreenView(this,"User Agreement")
    }
}
