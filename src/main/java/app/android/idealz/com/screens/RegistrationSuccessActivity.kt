/*
 * Shows the screen that follows a successful registration, filling in a prize message from the
 * stored customer credits and closing itself when the start-shopping button is tapped.
 */
package app.android.idealz.com.screens

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.helpers.UIHelper

class RegistrationSuccessActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration_success)
        initViews()
    }

    private fun initViews() {
        UIHelper.clipToOutline(findViewById<LinearLayout>(R.id.registration_success_start_shopping))

        findViewById<TextView>(R.id.you_have_won_prize_text_view).apply {
            // The fetched text acts as a format pattern, and the formatted credit amount fills its
            // placeholder; the credits are read once here, so later changes do not update the
            // text.
            text = String.format(ContentHelper.fetchString("you_have_won_a_small_prize_of_aed5", this@RegistrationSuccessActivity),
                    PriceHelper.getFormattedPrice(AppSharedPreferences.customerIdealzCredits))
        }

        // Finishing only removes this screen; the app returns to whatever activity lies beneath
        // it.
        findViewById<LinearLayout>(R.id.registration_success_start_shopping).setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so full-screen mode is restored each time the screen returns
        // to the foreground.
        UIHelper.setFullScreenMode(this)
    }
}
