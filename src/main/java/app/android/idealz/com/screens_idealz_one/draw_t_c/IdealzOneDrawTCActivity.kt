/*
 * Shows the draw terms and conditions in a WebView, with white text over a transparent background.
 * initViews sets the title, shows a spinner and asks the presenter to fetch the text, which comes
 * back through the view callbacks. There the body is prefixed with a style block chosen by
 * language and loaded. The spinner is hidden when the page finishes or the fetch fails.
 */
package app.android.idealz.com.screens_idealz_one.draw_t_c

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
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.idealz_one.ContentHelperIdealzOne
import app.android.idealz.com.network.models.response.GetTermsAndConditionsAPIResponse

import com.github.ybq.android.spinkit.SpinKitView

class IdealzOneDrawTCActivity : BaseActivity(), IdealzOneDrawTCView {
    /**
     * Takes this activity as its view, so fetch results come back through the callbacks below.
     */
    private val drawTCPresenter = IdealzOneDrawTCPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_draw_t_c_idealz_one)
        initViews()
    }

    private fun initViews() {
        UIHelper.clipToOutline(findViewById(R.id.draw_t_c_back))
        val activity = this
        // Queued with post so the notch adjustment runs after this setup code returns.
        findViewById<LinearLayout>(R.id.draw_t_c_parent_linear_layout).post {
            UIHelper.setViewForNotchSupport(findViewById(R.id.draw_t_c_parent_linear_layout), activity)
        }
        findViewById<TextView>(R.id.draw_t_c_title_text_view).text = ContentHelperIdealzOne.fetchString("draw_tc", this)
        findViewById<SpinKitView>(R.id.draw_t_c_progress_bar).visibility = View.VISIBLE
        drawTCPresenter.fetchDrawTC()
        // Transparent, so the layout's background shows behind the white text set in the style
        // blocks.
        findViewById<WebView>(R.id.draw_t_c_body_web_view).setBackgroundColor(Color.TRANSPARENT)
        findViewById<WebView>(R.id.draw_t_c_body_web_view).webViewClient = object: WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                findViewById<SpinKitView>(R.id.draw_t_c_progress_bar).visibility = View.GONE
            }
        }
        findViewById<ImageView>(R.id.draw_t_c_back).setOnClickListener { activity.finish() }
    }

    override fun onDrawTCFetchedSuccessfully(genericContent: GetTermsAndConditionsAPIResponse) {
        // Unlike the user agreement screen, this one appends the server body as it is, so any
        // style block it carries stays and can override these rules.
        val bodyEn = "<style type=\"text/css\">\n"+
                "@font-face {\n" +
                "   font-family: CustomFont;\n" +
                "   src: url(\"file:///android_asset/rubik_regular.ttf\")\n" +
                "}\n" +
                "body {\n" +
                "   font-family: CustomFont;\n" +
                "   font-size: small;\n" +
                "   color: white;\n" +
                "   text-align: justify;\n" +
                "}\n"+
                "</style>" + genericContent.c_body
        // Arabic variant with the Cairo font, right alignment and right-to-left direction.
        val bodyAr = "<style type=\"text/css\">\n"+
                "@font-face {\n" +
                "   font-family: CustomFont;\n" +
                "   src: url(\"file:///android_asset/cairo_regular.ttf\")\n" +
                "}\n" +
                "body {\n" +
                "   font-family: CustomFont;\n" +
                "   font-size: small;\n" +
                "   color: white;\n" +
                "   text-align: right;\n" +
                "   direction: rtl;\n"+
                "}\n"+
                "</style>" + genericContent.c_body
        when {
            // Any language other than "ar", in any case, gets the English block.
            AppSharedPreferences.userLanguage.equals("ar", ignoreCase = true) -> {
                findViewById<WebView>(R.id.draw_t_c_body_web_view).loadDataWithBaseURL(null, bodyAr, "text/html", "UTF-8", null) }
            else -> {
                findViewById<WebView>(R.id.draw_t_c_body_web_view).loadDataWithBaseURL(null, bodyEn, "text/html", "UTF-8", null) }
        }
    }

    override fun onFetchingDrawTCFailed() {
        // Failure only hides the spinner; nothing is loaded into the WebView.
        findViewById<SpinKitView>(R.id.draw_t_c_progress_bar).visibility = View.GONE
    }

    override fun onResume() {
        // Notch mode is set before super.onResume, and the screen view is logged on every resume.
        UIHelper.setNotchMode(this)
        super.onResume()
        AnalyticsHelper.logEventsScreenView(this,"Draw Terms and Conditions")
    }
}
