/*
 * Shows the user agreement in a WebView, styled to match the app's font and language. onCreate
 * sets the layout and calls initViews, which shows the spinner, sets the title and asks the
 * presenter to fetch the agreement. The presenter answers through one of two callbacks. On
 * success, the body's own styles are stripped, a font and colour style block is put in front, and
 * the result is loaded into the WebView. The spinner is hidden when the page finishes loading or
 * when the fetch fails.
 */
package app.android.idealz.com.screens_idealz_one.user_agreement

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
import app.android.idealz.com.helpers.idealz_one.ContentHelperIdealzOne
import app.android.idealz.com.network.models.response.GetUserAgreementResponse

import com.github.ybq.android.spinkit.SpinKitView

class IdealzOneUserAgreementActivity : BaseActivity(), IdealzOneUserAgreementView {

    /**
     * The presenter is given this activity as its view and reports back through
     * onUserAgreementFetchedSuccessfully or onFetchingUserAgreementFailed.
     */
    private val userAgreementPresenter = IdealzOneUserAgreementPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_user_agreement_idealz_one)

        initViews()

    }

    private fun initViews() {

        UIHelper.clipToOutline(findViewById(R.id.user_agreement_back))

        // post queues the notch adjustment on the main thread, so it runs after onCreate has
        // returned rather than during view setup.
        findViewById<LinearLayout>(R.id.user_agreement_parent_linear_layout).post {

            UIHelper.setViewForNotchSupport(findViewById(R.id.user_agreement_parent_linear_layout), this@IdealzOneUserAgreementActivity)
        }

        // The spinner stays visible until onPageFinished or the failure callback sets it to GONE.
        findViewById<SpinKitView>(R.id.user_agreement_progress_bar).visibility = View.VISIBLE

        findViewById<TextView>(R.id.user_agreement_title_text_view).text = ContentHelperIdealzOne.fetchString("user_agreement", this)

        userAgreementPresenter.fetchTermsAndConditions()

        // A transparent background lets the layout show behind the white text that the injected
        // style sets.
        findViewById<WebView>(R.id.user_agreement_body_web_view).setBackgroundColor(Color.TRANSPARENT)

        // This client only hides the spinner once the loaded HTML has finished rendering.
        findViewById<WebView>(R.id.user_agreement_body_web_view).webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {

                findViewById<SpinKitView>(R.id.user_agreement_progress_bar).visibility = View.GONE
            }
        }

        findViewById<ImageView>(R.id.user_agreement_back).setOnClickListener { finish() }
    }

    override fun onUserAgreementFetchedSuccessfully(genericContent: GetUserAgreementResponse) {

        // Two HTML strings are built, one for each script direction, and only one of them is
        // loaded.
        var sanitizedHtml: String

        var tempHtml: String

        try {

            // Removes the body's own styles, from the first "<style>" through the last "</style>",
            // so the styles added below take effect. With no "<style>", or no "</style>" after it,
            // the index is -1 or the range is reversed, replaceRange throws, and the body is used
            // unchanged.
            sanitizedHtml = genericContent.c_body.replaceRange(genericContent.c_body.indexOf("<style>"), ContentHelper.styleBlockEnd(genericContent.c_body), "").toString()
        }
        catch (exception: Exception) {

            sanitizedHtml = genericContent.c_body
        }

        // The style block goes before the body, so the Rubik asset font, white colour and
        // justified text apply to the whole document.
        tempHtml = "<style type=\"text/css\">\n" +

                "@font-face {\n" +

                "   font-family: CustomFont;\n" +

                "   src: url(\"file:///android_asset/rubik_regular.ttf\")\n" +

                "}\n" +

                "body {\n" +

                "   font-family: CustomFont;\n" +

                "   font-size: small;\n" +

                "   color: white;\n" +

                "   text-align: justify;\n" +

                "}\n" +

                "</style>"

        tempHtml += sanitizedHtml

        var sanitizedHtmlArabic = ""

        var tempHtmlArabic: String

        try {

            // This repeats the stripping above, with the same fallback to the raw body.
            sanitizedHtmlArabic = genericContent.c_body.replaceRange(genericContent.c_body.indexOf("<style>"), ContentHelper.styleBlockEnd(genericContent.c_body), "").toString()
        }
        catch (exception: Exception) {

            sanitizedHtmlArabic = genericContent.c_body
        }

        // The Arabic block uses the Cairo asset font, right alignment and right-to-left direction
        // in place of justified left-to-right text.
        tempHtmlArabic = "<style type=\"text/css\">\n" +

                "@font-face {\n" +

                "   font-family: CustomFont;\n" +

                "   src: url(\"file:///android_asset/cairo_regular.ttf\")\n" +

                "}\n" +

                "body {\n" +

                "   font-family: CustomFont;\n" +

                "   font-size: small;\n" +

                "   color: white;\n" +

                "   text-align: right;\n" +

                "   direction: rtl;\n" +

                "}\n" +

                "</style>"

        tempHtmlArabic += sanitizedHtmlArabic


        // The comparison ignores case, so "AR" also picks the Arabic page; any other language code
        // gets the Latin-script page.
        if (AppSharedPreferences.userLanguage.equals("ar", true)) {

            // The built string is loaded as UTF-8 text/html with no base URL and no history URL.
            findViewById<WebView>(R.id.user_agreement_body_web_view).loadDataWithBaseURL(null, tempHtmlArabic, "text/html", "UTF-8", null)
        }
        else {

            findViewById<WebView>(R.id.user_agreement_body_web_view).loadDataWithBaseURL(null, tempHtml, "text/html", "UTF-8", null)
        }
    }

    override fun onFetchingUserAgreementFailed() {

        // On failure the spinner is hidden and the web view is left empty; the title set in
        // initViews stays.
        findViewById<SpinKitView>(R.id.user_agreement_progress_bar).visibility = View.GONE
    }

    override fun onResume() {

        // Notch mode is set before super.onResume runs.
        UIHelper.setNotchMode(this)

        super.onResume()

        // The screen view is logged each time the activity resumes, not only the first time.
        AnalyticsHelper.logEventsScreenView(this, "User Agreement")
    }

}
