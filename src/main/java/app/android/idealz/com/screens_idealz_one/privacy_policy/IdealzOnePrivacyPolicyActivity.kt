/*
 * Shows the privacy policy text in a WebView. On create, it sets up the back button and notch
 * padding, shows the progress bar, sets the title and asks the presenter to fetch the policy. The
 * result comes back through onPrivacyPolicyFetched or onFetchingPrivacyPolicyFailed. On success,
 * the HTML has its own style block stripped and a CSS block for the user's language put in front
 * of it before it is loaded. The progress bar is hidden when the page finishes loading or when the
 * fetch fails.
 */
package app.android.idealz.com.screens_idealz_one.privacy_policy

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
import app.android.idealz.com.helpers.idealz_one.ContentHelperIdealzOne
import app.android.idealz.com.network.models.response.GetPrivacyPolicyResponse

import kotlinx.android.synthetic.main.activity_privacy_policy_idealz_one.*

class IdealzOnePrivacyPolicyActivity : BaseActivity(), IdealzOnePrivacyPolicyView {

    // Built with this activity as its view, so fetch results arrive through the view overrides
    // below.
    private val privacyPolicyPresenter = IdealzOnePrivacyPolicyPresenter(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy_idealz_one)

        initViews()
    }

    private fun initViews() {
        UIHelper.clipToOutline(privacy_policy_back)

        val activity = this
        // Queued with post so the notch adjustment runs after the view has been attached and laid
        // out, not in the middle of onCreate.
        privacy_policy_parent_linear_layout.post{
            UIHelper.setViewForNotchSupport(privacy_policy_parent_linear_layout, activity)
        }

        // Stays visible until the WebView finishes a page or the fetch fails; those are the only
        // two places that hide it.
        privacy_policy_progress_bar.visibility = View.VISIBLE

        privacy_policy_title_text_view.text = ContentHelperIdealzOne.fetchString("privacy_policy", this)

        privacyPolicyPresenter.fetchPrivacyPolicy()

        // Transparent so the white text set by the injected CSS shows over the layout's own
        // background.
        privacy_policy_body_web_view.setBackgroundColor(Color.TRANSPARENT)

        privacy_policy_body_web_view.webViewClient = object : WebViewClient() {
            // Fires once the HTML passed to loadDataWithBaseURL has loaded, which is what ends the
            // spinner on the success path.
            override fun onPageFinished(view: WebView, url: String) {
                privacy_policy_progress_bar.visibility = View.GONE
            }
        }

        privacy_policy_back.setOnClickListener {

            activity.finish()

        }
    }

    override fun onPrivacyPolicyFetched(genericContent: GetPrivacyPolicyResponse) {
        // Removes from the first "<style>" through the last "</style>" so the injected CSS controls
        // the fonts. If either tag is missing, indexOf or lastIndexOf returns -1 and replaceRange
        // throws, so the body is kept as received.
        var bodyEn = try {
            genericContent.c_body.replaceRange(
                genericContent.c_body.indexOf("<style>"),
                ContentHelper.styleBlockEnd(genericContent.c_body), ""
            )
        } catch (exc: Exception) {
            genericContent.c_body
        }

        // English styling uses the Rubik asset font with small, white, justified body text.
        val cssEn =
            "<style type=\"text/css\">\n@font-face {\n   font-family: CustomFont;\n   src: url(\"file:///android_asset/rubik_regular.ttf\")\n}\nbody {\n   font-family: CustomFont;\n   font-size: small;\n   color: white;\n   text-align: justify;\n}\n</style>"


        // Built exactly like bodyEn; the two versions differ only in the CSS put in front.
        var bodyAr = try {
            genericContent.c_body.replaceRange(
                genericContent.c_body.indexOf("<style>"),
                ContentHelper.styleBlockEnd(genericContent.c_body), ""
            )
        } catch (exc: Exception) {
            genericContent.c_body
        }

        // Arabic styling uses the Cairo asset font, right alignment and right-to-left direction.
        val cssAr =
            "<style type=\"text/css\">\n@font-face {\n   font-family: CustomFont;\n   src: url(\"file:///android_asset/cairo_regular.ttf\")\n}\nbody {\n   font-family: CustomFont;\n   font-size: small;\n   color: white;\n   text-align: right;\n   direction: rtl;\n}\n</style>"


        // The CSS goes first so its font and colour rules apply to the stripped body that follows.
        bodyAr = "$cssAr$bodyAr"
        bodyEn = "$cssEn$bodyEn"

        // Matches "ar" ignoring case; any other language value gets the English styling.
        if (AppSharedPreferences.userLanguage.equals("ar", true)){
            // No base URL or history URL is given; the string is read as UTF-8 HTML.
            privacy_policy_body_web_view.loadDataWithBaseURL(
                null, bodyAr, "text/html", "UTF-8", null
            )
        }
        else{
            privacy_policy_body_web_view.loadDataWithBaseURL(
                null, bodyEn, "text/html", "UTF-8", null
            )
        }
    }

    // Only hides the spinner, so the WebView stays empty and shows no error.
    override fun onFetchingPrivacyPolicyFailed() {
        privacy_policy_progress_bar.visibility = View.GONE
    }

    override fun onResume() {
        UIHelper.setNotchMode(this)

        super.onResume()
        // Logged on every resume, so coming back to this screen logs another screen view.
        AnalyticsHelper.logEventsScreenView(this, "Privacy Policy")

    }
}
