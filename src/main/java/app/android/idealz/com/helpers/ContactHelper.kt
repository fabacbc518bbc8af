/*
 * Starts contact actions from an activity. The dialer, a mail app and a WhatsApp chat link are
 * opened through implicit intents with fixed targets. Web pages are shown in a full-screen Dialog
 * holding a WebView, under a header with the given title.
 */
package app.android.idealz.com.helpers

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import app.android.idealz.com.databinding.ActivityWebViewBinding

/**
 * The contact actions of the account menus: phone, e-mail, WhatsApp, and social pages shown in an
 * in-app web view.
 */
object ContactHelper {

    private const val CONTACT_PHONE_NUMBER = "+97140000000"
    private const val CONTACT_WHATSAPP_NUMBER = "97140000000"
    private const val CONTACT_EMAIL = "support@marketplace.example"

    fun callANumber(activity: Activity) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$CONTACT_PHONE_NUMBER")))
    }

    fun sendEmail(activity: Activity) {
        // ACTION_SENDTO with a mailto: URI is matched only by apps that handle that scheme.
        activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$CONTACT_EMAIL")))
    }

    fun openWhatsApp(activity: Activity) {
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=$CONTACT_WHATSAPP_NUMBER"))
        )
    }

    /**
     * Shows url full screen under a header with the title and a back button that closes it.
     */
    fun openWebView(title: String, url: String, activity: Activity) {
        val binding = ActivityWebViewBinding.inflate(activity.layoutInflater)
        // The full-screen no-title theme lets the binding's own header be the only one shown.
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(binding.root)
        binding.webViewTitleTextView.text = title
        binding.webViewBack.setOnClickListener { dialog.dismiss() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Runs for every page that finishes, including later navigation inside the view, and
            // each time hides the progress bar.
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.paymentOptionsProgressBar.visibility = View.GONE
            }
        }
        binding.webView.loadUrl(url)
        dialog.show()
    }
}
