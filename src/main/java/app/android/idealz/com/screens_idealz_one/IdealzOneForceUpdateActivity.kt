/*
 * Reads the forced flag once in initViews, and that single value controls both whether the skip
 * button shows and what back does. Update now opens the store page for this app's package. Skip
 * and a non-forced back both go through skip(), which records the screen as viewed and closes it.
 * Full-screen mode and the screen-view event are set on each resume.
 */
package app.android.idealz.com.screens_idealz_one

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.databinding.ActivityForceUpdateIdealzOneBinding
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.idealz_one.ContentHelperIdealzOne

/**
 * Asks the Idealz One user to update the app. When the settings force the update
 * ("force_update_one" is "yes") there is no skip and back leaves the app; otherwise skipping marks
 * the screen as viewed, so it is not offered again for this version.
 */
class IdealzOneForceUpdateActivity : BaseActivity() {
    private lateinit var binding: ActivityForceUpdateIdealzOneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForceUpdateIdealzOneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        // The comparison ignores case, so "YES" also forces the update; any other value leaves it
        // optional.
        val forced = ContentHelperIdealzOne.fetchString("force_update_one", this).equals("yes", ignoreCase = true)

        UIHelper.clipToOutline(binding.forceUpdateUpdateNow)
        UIHelper.clipToOutline(binding.forceUpdateSkip)
        binding.forceUpdateDesc.text = ContentHelperIdealzOne.fetchString("force_update_desc", this)
        binding.forceUpdateUpdateNow.text = ContentHelperIdealzOne.fetchString("update_now", this)
        binding.forceUpdateSkip.text = ContentHelperIdealzOne.fetchString("skip", this)
        binding.forceUpdateSkip.visibility = if (forced) View.GONE else View.VISIBLE

        binding.forceUpdateUpdateNow.setOnClickListener {
            try {
                // The market: scheme opens the store app; if no activity can handle it, the catch
                // retries with the web page for the same package.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            }
        }

        binding.forceUpdateSkip.setOnClickListener { skip() }

        // Registered with this activity as its owner, so it is removed when the activity is
        // destroyed; while enabled, it replaces the default back action.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (forced) {
                    // Closes this activity and those below it in the task, so the user cannot
                    // reach the rest of the app without updating.
                    finishAffinity()
                } else {
                    skip()
                }
            }
        })
    }

    private fun skip() {
        // Only the skip path records the view; Update now leaves the screen open and saves
        // nothing.
        AppSharedPreferences.saveForceUpdateScreenViewed(true)
        finish()
    }

    override fun onResume() {
        super.onResume()
        UIHelper.setFullScreenMode(this)
        AnalyticsHelper.logEventsScreenView(this, "Force Update - Idealz One")
    }
}
