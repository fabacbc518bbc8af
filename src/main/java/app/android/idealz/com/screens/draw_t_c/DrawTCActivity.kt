/*
 * Shows the draw terms and conditions in a WebView. The presenter is asked for the content while a
 * progress bar is shown. On success, the server HTML has its first style block cut out and a local
 * style block prepended, one version for Arabic and one for other languages, and the chosen
 * version is loaded into the WebView. The bar hides when the page finishes loading or when the
 * fetch fails.
 */
package app.android.idealz.com.screens.draw_t_c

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
import app.android.idealz.com.network.models.response.GetTermsAndConditionsAPIResponse
import kotlinx.android.synthetic.main.activity_draw_t_c.*

class DrawTCActivity : BaseActivity(), DrawTCView {

    private val drawTCPresenter = DrawTCPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_draw_t_c)
        initViews()
    }

    private fun initViews() {

        //  init setup data
        val materialButton = draw_t_c_back
        UIHelper.clipToOutline(materialButton)
        // Posted so notch handling runs once the layout has been attached.
        draw_t_c_parent_linear_layout.post {
            UIHelper.setViewForNotchSupport(draw_t_c_parent_linear_layout, this)
        }
        draw_t_c_title_text_view.text = ContentHelper.fetchString("draw_tc", this)
        draw_t_c_progress_bar.visibility = View.VISIBLE

        drawTCPresenter.fetchDrawTC()
        // A transparent background lets the screen's own background show behind the HTML.
        draw_t_c_body_web_view.setBackgroundColor(Color.TRANSPARENT)
        draw_t_c_body_web_view.webViewClient = object : WebViewClient() {
            // The progress bar stays up until the WebView has rendered the page, not just until
            // the data arrives.
            override fun onPageFinished(webView: WebView, url: String) {
                draw_t_c_progress_bar.visibility = View.GONE
            }
        }

        //  on back pressed
        draw_t_c_back.setOnClickListener { finish() }

    }

    override fun onDrawTCFetchedSuccessfully(genericContent: GetTermsAndConditionsAPIResponse) {

        var formattedData: String
        run {
            // Removes everything from the first "<style>" up to the index returned by
            // ContentHelper.styleBlockEnd (exclusive), so the server's own styling is not applied.
            // If the body has no "<style>", indexOf gives -1 and replaceRange throws. The catch
            // then keeps the body unchanged, as it also does when the end index is out of range.
            formattedData = try {
                genericContent.c_body.replaceRange(
                        genericContent.c_body.indexOf("<style>"),
                        ContentHelper.styleBlockEnd(genericContent.c_body),
                        ""
                )
            } catch (e: Exception) {
                genericContent.c_body
            }
            // Uses the Rubik font from the app assets, with small, justified text.
            val english = "<style type=\"text/css\">\n" +
                    "@font-face {\n" +
                    "   font-family: CustomFont;\n" +
                    "   src: url(\"file:///android_asset/rubik_regular.ttf\")\n" +
                    "}\n" +
                    "body {\n" +
                    "   font-family: CustomFont;\n" +
                    "   font-size: small;\n" +
                    "   text-align: justify;\n" +
                    "}\n" +
                    "</style>"
            formattedData = english + formattedData

        }

        var arabicData: String
        run {
            // Same stripping as above, done again on the original body.
            arabicData = try {
                genericContent.c_body.replaceRange(
                        genericContent.c_body.indexOf("<style>"),
                        ContentHelper.styleBlockEnd(genericContent.c_body),
                        ""
                )
            } catch (e: Exception) {
                genericContent.c_body
            }
            // Uses the Cairo font, with right-aligned, right-to-left text for Arabic.
            val arabic = "<style type=\"text/css\">\n" +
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
                    "</style>"
            arabicData = arabic + arabicData
        }

        // Only a stored language of "ar", in any letter case, selects the Arabic version. Every
        // other value, including an empty one, gets the other styling.
        if (AppSharedPreferences.userLanguage.equals("ar", ignoreCase = true)) {
            // The string is passed as "text/html" in UTF-8 with a null base URL and rendered
            // directly as the page.
            draw_t_c_body_web_view.loadDataWithBaseURL(
                    null,
                    arabicData,
                    "text/html",
                    "UTF-8",
                    null
            )
        } else {
            draw_t_c_body_web_view.loadDataWithBaseURL(
                    null,
                    formattedData,
                    "text/html",
                    "UTF-8",
                    null
            )
        }

    }

    // Only the spinner is hidden, and nothing is loaded into the WebView.
    override fun onFetchingDrawTCFailed() {
        draw_t_c_progress_bar.visibility = View.GONE
    }

    override fun onResume() {

        UIHelper.setNotchMode(this)
        super.onResume()

        //  Log Analytics
        AnalyticsHelper.logEventsScreenView(this, "Draw Terms and Conditions")
    }
}
