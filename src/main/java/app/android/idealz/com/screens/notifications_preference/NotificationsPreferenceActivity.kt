/*
 * Screen with four notification channel switches (email, SMS, WhatsApp, push) that are filled from
 * the stored user profile and report every later change to the presenter. Each switch's change
 * listener reads all four switches and passes the full set to updatePreferences, together with
 * this activity. Tapping a row flips its switch, so row taps go through the same listener path.
 * The restoringSwitches flag is shared between setup and the listeners, and keeps the initial fill
 * from sending updates.
 */
package app.android.idealz.com.screens.notifications_preference

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import com.google.android.material.switchmaterial.SwitchMaterial

class NotificationsPreferenceActivity : BaseActivity(){

    /**
     * One presenter per activity instance; every switch change calls its updatePreferences with
     * this activity as the last argument.
     */
    private val notificationsPreferencePresenter = NotificationsPreferencePresenter()

    /**
     * True only between the two assignments at the end of initViews; every switch listener checks
     * it before calling the presenter.
     */
    private var restoringSwitches = false

    /**
     * The layout must be set before initViews, because initViews looks up every view by id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications_preference)
        initViews()
    }

    private fun initViews(){

        // Back only closes the screen; nothing is saved here, because each change was already sent
        // when its switch flipped.
        findViewById<ImageView>(R.id.notifications_pref_back).setOnClickListener {
            finish()
        }

        // The listener ignores its arguments and sends the current state of all four switches. For
        // example, turning SMS off while the others are on sends true, false, true, true.
        findViewById<SwitchMaterial>(R.id.emails_switch).setOnCheckedChangeListener { _, _ ->
            if (!restoringSwitches) notificationsPreferencePresenter.updatePreferences(findViewById<SwitchMaterial>(R.id.emails_switch).isChecked,findViewById<SwitchMaterial>(R.id.sms_switch).isChecked,findViewById<SwitchMaterial>(R.id.whatsapp_switch).isChecked,findViewById<SwitchMaterial>(R.id.push_switch).isChecked,this)
        }
        findViewById<SwitchMaterial>(R.id.sms_switch).setOnCheckedChangeListener { _, _ ->
            if (!restoringSwitches) notificationsPreferencePresenter.updatePreferences(findViewById<SwitchMaterial>(R.id.emails_switch).isChecked,findViewById<SwitchMaterial>(R.id.sms_switch).isChecked,findViewById<SwitchMaterial>(R.id.whatsapp_switch).isChecked,findViewById<SwitchMaterial>(R.id.push_switch).isChecked,this)
        }
        findViewById<SwitchMaterial>(R.id.whatsapp_switch).setOnCheckedChangeListener { _, _ ->
            if (!restoringSwitches) notificationsPreferencePresenter.updatePreferences(findViewById<SwitchMaterial>(R.id.emails_switch).isChecked,findViewById<SwitchMaterial>(R.id.sms_switch).isChecked,findViewById<SwitchMaterial>(R.id.whatsapp_switch).isChecked,findViewById<SwitchMaterial>(R.id.push_switch).isChecked,this)
        }
        findViewById<SwitchMaterial>(R.id.push_switch).setOnCheckedChangeListener { _, _ ->
            if (!restoringSwitches) notificationsPreferencePresenter.updatePreferences(findViewById<SwitchMaterial>(R.id.emails_switch).isChecked,findViewById<SwitchMaterial>(R.id.sms_switch).isChecked,findViewById<SwitchMaterial>(R.id.whatsapp_switch).isChecked,findViewById<SwitchMaterial>(R.id.push_switch).isChecked,this)
        }

        // A row tap inverts its switch, which fires that switch's listener and so also calls
        // updatePreferences.
        findViewById<LinearLayout>(R.id.email_notification_linear_layout).setOnClickListener {
            findViewById<SwitchMaterial>(R.id.emails_switch).isChecked = !findViewById<SwitchMaterial>(R.id.emails_switch).isChecked
        }
        findViewById<LinearLayout>(R.id.sms_linear_layout).setOnClickListener {
            findViewById<SwitchMaterial>(R.id.sms_switch).isChecked = !findViewById<SwitchMaterial>(R.id.sms_switch).isChecked
        }
        findViewById<LinearLayout>(R.id.whatsapp_linear_layout).setOnClickListener {
            findViewById<SwitchMaterial>(R.id.whatsapp_switch).isChecked = !findViewById<SwitchMaterial>(R.id.whatsapp_switch).isChecked
        }
        findViewById<LinearLayout>(R.id.push_notifications_linear_layout).setOnClickListener {
            findViewById<SwitchMaterial>(R.id.push_switch).isChecked = !findViewById<SwitchMaterial>(R.id.push_switch).isChecked
        }

        // The listeners are already attached here, so the restore runs with restoringSwitches set
        // to keep stored values from firing updatePreferences during setup.
        restoringSwitches = true
        // Stored values come from AppSharedPreferences.userProfileInfo. Setting isChecked fires
        // the listener only when the value actually changes.
        findViewById<SwitchMaterial>(R.id.emails_switch).isChecked = AppSharedPreferences.userProfileInfo.c_allow_emails
        findViewById<SwitchMaterial>(R.id.sms_switch).isChecked = AppSharedPreferences.userProfileInfo.c_allow_sms
        findViewById<SwitchMaterial>(R.id.whatsapp_switch).isChecked = AppSharedPreferences.userProfileInfo.c_allow_whatsapp
        findViewById<SwitchMaterial>(R.id.push_switch).isChecked = AppSharedPreferences.userProfileInfo.c_allow_push
        // Cleared after the fourth assignment, so later user changes reach the presenter again.
        restoringSwitches = false
    }
}
