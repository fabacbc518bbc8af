/*
 * Inflates the filter layout, rounds the close button to its outline, and reapplies full-screen
 * mode each time the screen resumes.
 */
package app.android.idealz.com.screens_idealz_one

import android.os.Bundle

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.databinding.ActivityIdealzOneFilterBinding
import app.android.idealz.com.helpers.UIHelper

/**
 * The Idealz One filter screen; its layout holds only the close button, which leaves it with a
 * fade.
 */
class IdealzOneFilterActivity : BaseActivity() {
    private lateinit var binding: ActivityIdealzOneFilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIdealzOneFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UIHelper.clipToOutline(binding.idealzOneFilterCloseImageView)
        binding.idealzOneFilterCloseImageView.setOnClickListener {
            finish()
            // Called right after finish(), so the closing transition uses the fade animations
            // instead of the default one.
            overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim)
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume rather than once, so it also applies when the screen comes back to
        // the foreground.
        UIHelper.setFullScreenMode(this)
    }
}
