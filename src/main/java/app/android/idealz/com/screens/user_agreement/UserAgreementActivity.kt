/*
 * Shows the user agreement screen. The activity asks its presenter for the agreement, then shows
 * the returned HTML body in a WebView. Before loading, it strips the server's style block and
 * prepends a font stylesheet that is picked by the saved app language. The progress bar is shown
 * when the views are set up. It is hidden when the WebView finishes loading a page or when the
 * presenter reports a failure.
 */
package app.android.idealz.com.screens.user_agreement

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
import app.android.idealz.com.network.models.response.GetUserAgreementResponse

import kotlinx.android.synthetic.main.activity_user_agreement.*

class UserAgreementActivity : BaseActivity(), UserAgreementView{
    // The presenter gets this activity as its view and reports back through
    // onUserAgreementFetchedSuccessfully or onFetchingUserAgreementFailed.
    private val userAgreementPresenter = UserAgreementPresenter(view = this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_agreement)
        initViews()
    }

    private fun initViews() {
        UIHelper.clipToOutline(user_agreement_back)
        val activity = this
        // The notch adjustment is posted to the view's queue, so it runs later on the UI thread
        // rather than during onCreate.
        user_agreement_parent_linear_layout.post{
            UIHelper.setViewForNotchSupport(user_agreement_parent_linear_layout,activity)
        }
        // The bar stays visible until the WebView's onPageFinished runs or the fetch fails.
        user_agreement_progress_bar.visibility = View.VISIBLE
        user_agreement_title_text_view.text = ContentHelper.fetchString("user_agreement",this)

        userAgreementPresenter.fetchTermsAndConditions()

        // A fully transparent background, so the page is drawn over the activity's own
        // background.
        user_agreement_body_web_view.setBackgroundColor(Color.TRANSPARENT)
        user_agreement_body_web_view.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                user_agreement_progress_bar.visibility = View.GONE
            }
        }

        user_agreement_back.setOnClickListener { finish() }
    }

    // The body is processed twice, once for each language stylesheet, but only one of the two
    // results is loaded.
    override fun onUserAgreementFetchedSuccessfully(genericContent: GetUserAgreementResponse) {
        // Strip the server's own style block; fall back to the raw body if it has none
        val page = try {
            genericContent.c_body.replaceRange(
                genericContent.c_body.indexOf("<style>"),
                ContentHelper.styleBlockEnd(genericContent.c_body), ""
            )
        } catch (e: Exception) {
            genericContent.c_body
        }

        // English styling loads the Rubik font from the app's assets and renders small, justified
        // text; it is placed before the body so it applies to the whole page.
        val customFontConfigurationEN =
            "<style type=\"text/css\">\n@font-face {\n   font-family: CustomFont;\n   src: url(\"file:///android_asset/rubik_regular.ttf\")\n}\nbody {\n   font-family: CustomFont;\n   font-size: small;\n   text-align: justify;\n}\n</style>"
        val finalHTMLString = customFontConfigurationEN + page

        val page2 = try {
            genericContent.c_body.replaceRange(
                genericContent.c_body.indexOf("<style>"),
                ContentHelper.styleBlockEnd(genericContent.c_body), ""
            )
        } catch (e: Exception) {
            genericContent.c_body
        }
        // Arabic styling uses the Cairo font with right alignment and right-to-left direction.
        val customFontConfigurationAR =
            "<style type=\"text/css\">\n@font-face {\n   font-family: CustomFont;\n   src: url(\"file:///android_asset/cairo_regular.ttf\")\n}\nbody {\n   font-family: CustomFont;\n   font-size: small;\n   text-align: right;\n   direction: rtl;\n}\n</style>"
        val finalArHTMLString = customFontConfigurationAR + page2

        // The comparison ignores case, so "AR" also selects the Arabic page; the null base URL
        // means no page origin is set.
        if (AppSharedPreferences.userLanguage.equals("ar", true))
            user_agreement_body_web_view.loadDataWithBaseURL(null, finalArHTMLString, "text/html", "UTF-8", null)
        else
            user_agreement_body_web_view.loadDataWithBaseURL(null, finalHTMLString, "text/html", "UTF-8", null)
    }

    // Failure only hides the bar; the WebView stays empty and no message is shown.
    override fun onFetchingUserAgreementFailed() {
        user_agreement_progress_bar.visibility = View.GONE
    }

    override fun onResume() {
        // Notch mode is applied before super.onResume, and a screen view is logged on every
        // resume, including returns from the background.
        UIHelper.setNotchMode(this)
        super.onResume()
        AnalyticsHelper.logEventsScreenView(this, "User Agreement")
    }

}
