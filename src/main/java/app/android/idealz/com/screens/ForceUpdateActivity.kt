/*
 * Shows the update prompt with texts from ContentHelper and decides once, while setting up the
 * views, whether the update is forced. "Update now" opens the store page for this package. The
 * skip button always goes through skip(), and so does back when the update is not forced; skip()
 * records the screen as viewed, then closes it.
 */
package app.android.idealz.com.screens

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.databinding.ActivityForceUpdateBinding
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper

/**
 * Asks the user to update the app. When the app settings force the update ("force_update" is
 * "yes"), there is no skip and back leaves the app; otherwise skipping marks the screen as viewed,
 * so it is not offered again for this version.
 */
class ForceUpdateActivity : BaseActivity() {
    private lateinit var binding: ActivityForceUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForceUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        // Read once; a setting that changes while the screen is open has no effect until the
        // screen is created again.
        val forced = ContentHelper.fetchString("force_update", this).equals("yes", ignoreCase = true)

        UIHelper.clipToOutline(binding.forceUpdateUpdateNow)
        UIHelper.clipToOutline(binding.forceUpdateSkip)
        binding.forceUpdateDesc.text = ContentHelper.fetchString("force_update_desc", this)
        binding.forceUpdateUpdateNow.text = ContentHelper.fetchString("update_now", this)
        binding.forceUpdateSkip.text = ContentHelper.fetchString("skip", this)
        binding.forceUpdateSkip.visibility = if (forced) View.GONE else View.VISIBLE

        binding.forceUpdateUpdateNow.setOnClickListener {
            try {
                // Opens the Play Store app through its market scheme; a device with no app for
                // that scheme throws ActivityNotFoundException, and the web page opens instead.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            }
        }

        binding.forceUpdateSkip.setOnClickListener { skip() }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (forced) {
                    // Closes this activity and every one below it in the task, so back cannot
                    // return into the app.
                    finishAffinity()
                } else {
                    skip()
                }
            }
        })
    }

    private fun skip() {
        // The flag is saved before finishing, so it is stored even though the screen goes away at
        // once.
        AppSharedPreferences.saveForceUpdateScreenViewed(true)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so full-screen mode and the screen-view event repeat each time the
        // user comes back, for example from the store.
        UIHelper.setFullScreenMode(this)
        AnalyticsHelper.logEventsScreenView(this, "Force Update")
    }
}
