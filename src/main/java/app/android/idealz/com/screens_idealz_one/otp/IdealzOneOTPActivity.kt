/*
 * Runs the phone verification step of a profile update. The profile params arrive in the launching
 * intent, and the user types a code split across four fields; filling the last field sends the
 * whole profile with that code through the presenter. A 60-second countdown gates the resend link,
 * and a resend asks the presenter for a new code and restarts the countdown. Presenter results
 * come back through the view callbacks, which hide the progress dialog and then finish the screen,
 * show an alert, or clear the fields.
 */
package app.android.idealz.com.screens_idealz_one.otp

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.events.RxEventsIdealzOne
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.idealz_one.ContentHelperIdealzOne
import app.android.idealz.com.network.models.request.UserProfileParams
import app.android.idealz.com.network.models.response.VerifyPhoneAPIResponse

import java.util.Locale
import java.util.concurrent.TimeUnit

class IdealzOneOTPActivity : BaseActivity(), IdealzOneOTPView {

  /**
   * Pin ID from the latest resend response, or empty when that response had none; it is copied
   * into the params as c_pinID.
   */
  private var serviceID = ""
  private lateinit var otpPresenter: IdealzOneOTPPresenter
  private var updateProfileParams: UserProfileParams? = null
  /**
   * Set by a resend tap so onOTPSentSuccessfully shows the notifier banner; cleared when the
   * banner fades out.
   */
  private var resendClicked = false
  private var countDownTimer: CountDownTimer? = null
  /**
   * Resend taps are ignored while this is false. It becomes true only when the countdown finishes,
   * and false again after each successful resend.
   */
  private var enableOtp = false
  /**
   * Phone number as received in the intent, kept apart from phone_mobile because the submit step
   * overwrites that field with the suffixed number.
   */
  private var rawPhoneMobile = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_idealz_one_otp)
    otpPresenter = IdealzOneOTPPresenter(this, this)

    // extras!! throws if the activity starts without extras. Without the key, the params stay null
    // and neither submit nor resend sends anything.
    if (intent.extras!!.getSerializable("update_user_intent_key") != null) {
      updateProfileParams =
              intent.extras!!.getSerializable("update_user_intent_key") as UserProfileParams
      rawPhoneMobile = updateProfileParams!!.phone_mobile
    }

    // A 60 s countdown that ticks every second starts at once, so resend stays disabled for the
    // first minute.
    countDownTimer = object : CountDownTimer(60000, 1000) {
      override fun onTick(millisUntilFinished: Long) {
        // Shows the seconds left within the current minute, zero-padded: 5300 ms gives 5 - 0 = 5,
        // shown as 05. Locale.ENGLISH keeps the digits ASCII whatever the device locale.
        findViewById<TextView>(R.id.otp_resent_time_remaining).text =
                String.format(ContentHelper.fetchString("s_seconds", this@IdealzOneOTPActivity), String.format(Locale.ENGLISH, "%02d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))))
      }

      override fun onFinish() {
        enableOtp = true
        findViewById<TextView>(R.id.otp_resend_sms).alpha = 1F
        findViewById<TextView>(R.id.otp_resent_time_remaining).visibility = View.GONE
      }

    }.start()
    initViews()
  }

  private fun initViews() {
    findViewById<TextView>(R.id.otp_notifier_text_view).post {
      UIHelper.setViewForNotchSupport(findViewById(R.id.otp_notifier_text_view), this)
    }
    // Half opacity marks resend as disabled until the first countdown ends.
    findViewById<TextView>(R.id.otp_resend_sms).alpha = .5F

    findViewById<TextView>(R.id.otp_title_text_view).text = ContentHelperIdealzOne.fetchString("enter_code", this)
    if (updateProfileParams != null) {
      findViewById<TextView>(R.id.otp_message_text_view).text =
              String.format(ContentHelperIdealzOne.fetchString("verification_code_msg", this), updateProfileParams!!.suffix + updateProfileParams!!.phone_mobile)
    }
    findViewById<TextView>(R.id.otp_resend_sms).text = ContentHelperIdealzOne.fetchString("didn_t_get_the_code", this)

    // The four watchers chain focus: text in a field moves focus to the next one, and emptying a
    // field moves it back to the previous one. The first field has no previous one.
    findViewById<EditText>(R.id.otp_edit_text_1).addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable) {
        if (s.isNotEmpty()) {
          findViewById<EditText>(R.id.otp_edit_text_2).requestFocus()
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })

    findViewById<EditText>(R.id.otp_edit_text_2).addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable) {
        if (s.isNotEmpty()) {
          findViewById<EditText>(R.id.otp_edit_text_3).requestFocus()
        } else {
          findViewById<EditText>(R.id.otp_edit_text_1).requestFocus()
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })

    findViewById<EditText>(R.id.otp_edit_text_3).addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable) {
        if (s.isNotEmpty()) {
          findViewById<EditText>(R.id.otp_edit_text_4).requestFocus()
        } else {
          findViewById<EditText>(R.id.otp_edit_text_2).requestFocus()
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })

    // Any text in the last field submits at once, joining the four fields in order, so 1, 2, 3 and
    // 4 give 1234. Emptying this field moves focus back to the third.
    findViewById<EditText>(R.id.otp_edit_text_4).addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable) {
        if (s.isNotEmpty()){
          UIHelper.hideSoftKeyboard(this@IdealzOneOTPActivity)
          if (updateProfileParams != null) {
            UIHelper.showProgressDialog(ContentHelperIdealzOne.fetchString("updating_profile_please_wait", this@IdealzOneOTPActivity), this@IdealzOneOTPActivity)
            updateProfileParams!!.c_verificationCode =
                    "" + findViewById<EditText>(R.id.otp_edit_text_1).text + findViewById<EditText>(R.id.otp_edit_text_2).text + findViewById<EditText>(
                            R.id.otp_edit_text_3).text + findViewById<EditText>(R.id.otp_edit_text_4).text

            // This changes the shared params, so the suffix is always added to the number as
            // first received, and a retry after a failed update does not add it again.
            if(!rawPhoneMobile.startsWith('+')){
              updateProfileParams!!.phone_mobile = updateProfileParams!!.suffix + rawPhoneMobile
            }
            otpPresenter.updateUser(updateProfileParams!!,this@IdealzOneOTPActivity)
          }
        }else{
          findViewById<EditText>(R.id.otp_edit_text_3).requestFocus()
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })

    // The resend uses the suffix plus the raw number, not phone_mobile, so it is unaffected by the
    // submit step rewriting that field.
    findViewById<TextView>(R.id.otp_resend_sms).setOnClickListener {
      if (enableOtp) {
        resendClicked = true
        UIHelper.showProgressDialog(ContentHelperIdealzOne.fetchString("sending_verification_code_msg", this), this@IdealzOneOTPActivity)
        if (updateProfileParams != null) {
          otpPresenter.sendOTPUpdateProfile(updateProfileParams!!.suffix + rawPhoneMobile, updateProfileParams!!.suffix)
        }
      }
    }

    findViewById<EditText>(R.id.otp_edit_text_1).requestFocus()

  }

  /**
   * Clears from the last field to the first: each emptied field's watcher moves focus to the
   * previous field, so focus ends in the first one.
   */
  private fun resetFields() {
    findViewById<EditText>(R.id.otp_edit_text_4).setText("")
    findViewById<EditText>(R.id.otp_edit_text_3).setText("")
    findViewById<EditText>(R.id.otp_edit_text_2).setText("")
    findViewById<EditText>(R.id.otp_edit_text_1).setText("")
  }

  /**
   * Called after a resend succeeds; it disables resend again, shows the countdown and stores the
   * new pin ID.
   */
  override fun onOTPSentSuccessfully(apiResponse: VerifyPhoneAPIResponse) {
    enableOtp = false
    serviceID = if (!apiResponse.c_pinID.isNullOrEmpty()) {
      apiResponse.c_pinID!!
    } else {
      ""
    }
    findViewById<TextView>(R.id.otp_resend_sms).alpha = .5F
    findViewById<TextView>(R.id.otp_resent_time_remaining).visibility = View.VISIBLE

    // Cancelling and then starting restarts the countdown from the full 60 s.
    countDownTimer?.cancel()
    countDownTimer?.start()

    UIHelper.hideProgressDialog()
    UIHelper.setNotchMode(this)
    if (resendClicked) {
      findViewById<LinearLayout>(R.id.otp_notifier_layout).animate().alpha(1F)

      val handler = Handler(Looper.getMainLooper())
      // After 3000 ms the banner fades out and the flag is cleared, so a later success without a
      // tap shows no banner.
      handler.postDelayed({
        findViewById<LinearLayout>(R.id.otp_notifier_layout).animate().alpha(0F)
        resendClicked = false
      }, 3000)
    }
    // The next submit sends this pin ID as c_pinID.
    if (updateProfileParams != null) {
      updateProfileParams!!.c_pinID = serviceID
    }
  }

  override fun onOTPFailed(message: String) {
    UIHelper.hideProgressDialog();
    AlertHelper.showAlert(this@IdealzOneOTPActivity,message);
  }

  override fun onUserProfileUpdatedSuccessfully(){
    UIHelper.hideProgressDialog()
    AnalyticsHelper.personalizeCustomer(this)
    // Publishes a profile-modified event on the bus before the screen closes.
    RxBus.publish(RxEventsIdealzOne.UserProfileModified())
    finish()
  }

  override fun onResume() {
    super.onResume()
    UIHelper.setNotchMode(this)
    UIHelper.hideProgressDialog()
    AnalyticsHelper.logEventsScreenView(this, "OTP")
  }

  override fun onDestroy() {
    // Stops the countdown so its callbacks no longer touch this activity's views.
    countDownTimer?.cancel()
    super.onDestroy()
  }

  /**
   * The message is shown in an alert; the fields are cleared so the code can be entered again.
   */
  override fun onUpdateUserProfileFailed(msg: String) {
    UIHelper.hideProgressDialog()
    AlertHelper.showAlert(this@IdealzOneOTPActivity, msg)
    resetFields()
  }
}
