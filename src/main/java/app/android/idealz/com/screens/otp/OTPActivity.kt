/*
 * Collects a four-digit verification code in four single-character fields and submits it through
 * OTPPresenter, either to register a new user or to update an existing profile. The presenter
 * reports back through the OTPView callbacks below. Which flow runs depends on which parameter
 * object arrived in the intent extras; those fields are set only from the extras, and every later
 * step checks them for null. A 60-second countdown gates the resend link through enableOtp, and
 * each successful send restarts it. The pin ID and service type from a send response are copied
 * into the parameter object, so the next submit carries them.
 */
package app.android.idealz.com.screens.otp

import android.content.Intent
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
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.network.models.request.RegisterUserParams
import app.android.idealz.com.network.models.request.UserProfileParams
import app.android.idealz.com.network.models.response.SendOTPResponse
import app.android.idealz.com.network.models.response.VerifyPhoneAPIResponse
import app.android.idealz.com.screens.RegistrationSuccessActivity
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit

class OTPActivity : BaseActivity(), OTPView {

    /**
     * Filled from the "register_user_intent_key" extra. When non-null it selects the registration
     * flow and receives the entered code, pin ID and service type before submission.
     */
    private var registerUserParams: RegisterUserParams? = null
    /**
     * Filled from the "update_user_intent_key" extra. When non-null it selects the profile-update
     * flow; its phone may be rewritten with the suffix prefixed before submission.
     */
    private var updateProfileParams: UserProfileParams? = null

    private var countDownTimer: CountDownTimer? = null

    /**
     * True only after the countdown finishes. The resend link ignores taps while this is false,
     * and every successful send sets it back to false.
     */
    private var enableOtp = false
    /**
     * Set by a resend tap so that the success callbacks show the notifier. It is cleared 3000 ms
     * later, when the notifier fades out.
     */
    private var resendClicked = false

    private lateinit var otpPresenter: OTPPresenter
    private lateinit var paymentProcessedDisposable: Disposable
    private lateinit var displayCartErrorDisposable: Disposable
    /**
     * Last service type and pin ID returned by a send; each is empty when the response omits it.
     */
    private var serviceType: String = ""
    private var servicePinId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp)

        otpPresenter = OTPPresenter(this, this)

        // The launching intent must carry extras, because the !! throws when there are none. Each
        // extra is read twice: once to test for null and once to cast.
        if(intent.extras!!.getSerializable("register_user_intent_key") != null){
            registerUserParams = intent.extras!!.getSerializable("register_user_intent_key") as RegisterUserParams
        }

        if(intent.extras!!.getSerializable("update_user_intent_key") != null){
            updateProfileParams = intent.extras!!.getSerializable("update_user_intent_key") as UserProfileParams
        }

        // Runs for 60000 ms and ticks every 1000 ms.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows only the seconds within the current minute, zero-padded. For example,
                // 45000 ms left gives 45 − 0 = 45, shown as "45"; 60000 ms gives 60 − 60 = 0,
                // shown as "00".
                findViewById<TextView>(R.id.otp_resent_time_remaining).text = String.format(ContentHelper.fetchString("s_seconds", this@OTPActivity), String.format(Locale.ENGLISH,"%02d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))))
            }
            // When the count ends, the resend link becomes usable, is shown at full opacity, and
            // the remaining-time label is hidden.
            override fun onFinish() {
                enableOtp = true
                findViewById<TextView>(R.id.otp_resend_sms).alpha = 1.0F
                findViewById<TextView>(R.id.otp_resent_time_remaining).visibility = View.GONE
            }
        }

        (countDownTimer as CountDownTimer).start()
        // Must run after both parameter fields are set, because the message text and the submit
        // target are chosen from them.
        initViews()
    }

    private fun initViews() {
        // Posted to the view's queue, so the notch adjustment runs once the view is attached
        // rather than inside onCreate.
        findViewById<TextView>(R.id.otp_notifier_text_view).post {
            UIHelper.setViewForNotchSupport(findViewById(R.id.otp_notifier_text_view), this)
        }

        // Half opacity marks the resend link as inactive until the countdown ends.
        findViewById<TextView>(R.id.otp_resend_sms).alpha = 0.5F
        findViewById<TextView>(R.id.otp_title_text_view).text = ContentHelper.fetchString("enter_code", this)

        // The update flow shows suffix plus phone. Registration shows the email when c_mode is
        // "email" and the phone otherwise. With neither object set, the message keeps its layout
        // text.
        if(updateProfileParams != null){
            findViewById<TextView>(R.id.otp_message_text_view).text = String.format(ContentHelper.fetchString("verification_code_msg", this), updateProfileParams!!.suffix + updateProfileParams!!.phone_mobile)
        }else{
            if(registerUserParams != null){
                if(registerUserParams!!.customer.c_mode == "email"){
                    findViewById<TextView>(R.id.otp_message_text_view).text = String.format(ContentHelper.fetchString("verification_code_msg_email", this), registerUserParams!!.customer.email)
                }else{
                    findViewById<TextView>(R.id.otp_message_text_view).text = String.format(ContentHelper.fetchString("verification_code_msg", this), registerUserParams!!.customer.phone_mobile)
                }
            }
        }


        findViewById<TextView>(R.id.did_not_get_code_text_view).text = String.format(ContentHelper.fetchString("didn_t_get_the_code", this));

        // Either bus event dismisses the progress dialog and closes this screen. Both
        // subscriptions are disposed in onDestroy.
        paymentProcessedDisposable = RxBus.listen(RxEvents.PaymentProcessed::class.java).subscribe {
            UIHelper.hideProgressDialog()
            finish()
        }

        displayCartErrorDisposable = RxBus.listen(RxEvents.DisplayCartError::class.java).subscribe {
            UIHelper.hideProgressDialog()
            finish()
        }

        // Fields 1–3 move focus forward when they gain text, and fields 2–4 move it back when
        // emptied, so typing and deleting walk through the four boxes in order.
        findViewById<EditText>(R.id.otp_edit_text_1).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if(s.isNotEmpty()){
                    findViewById<EditText>(R.id.otp_edit_text_2).requestFocus()
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        findViewById<EditText>(R.id.otp_edit_text_2).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if(s.isNotEmpty()){
                    findViewById<EditText>(R.id.otp_edit_text_3).requestFocus()
                }else{
                    findViewById<EditText>(R.id.otp_edit_text_1).requestFocus()
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        findViewById<EditText>(R.id.otp_edit_text_3).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if(s.isNotEmpty()){
                    findViewById<EditText>(R.id.otp_edit_text_4).requestFocus()
                }else{
                    findViewById<EditText>(R.id.otp_edit_text_2).requestFocus()
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Any text in the last field triggers submission; fields 1–3 are not checked. If both
        // parameter objects are set, both requests are sent.
        findViewById<EditText>(R.id.otp_edit_text_4).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if(s.isNotEmpty()) {
                    UIHelper.hideSoftKeyboard(this@OTPActivity)

                    if (registerUserParams != null) {
                        UIHelper.showProgressDialog(ContentHelper.fetchString("registering_user_msg", this@OTPActivity), this@OTPActivity)

                        // The code is the four fields joined in order, so 1, 2, 3, 4 becomes
                        // "1234". The leading "" makes the whole expression String concatenation.
                        registerUserParams!!.customer.c_verificationCode = "" + findViewById<EditText>(R.id.otp_edit_text_1).text + findViewById<EditText>(R.id.otp_edit_text_2).text + findViewById<EditText>(R.id.otp_edit_text_3).text + findViewById<EditText>(R.id.otp_edit_text_4).text
                        // The guest token extra must be present, because the !! throws when it is
                        // missing.
                        otpPresenter.registerUser(intent.getStringExtra("guest_user_token_intent_key")!!, registerUserParams!!, this@OTPActivity)
                    }

                    if(updateProfileParams != null){
                        UIHelper.showProgressDialog(ContentHelper.fetchString("updating_profile_please_wait", this@OTPActivity), this@OTPActivity)

                        updateProfileParams!!.c_verificationCode = "" + findViewById<EditText>(R.id.otp_edit_text_1).text + findViewById<EditText>(R.id.otp_edit_text_2).text + findViewById<EditText>(R.id.otp_edit_text_3).text + findViewById<EditText>(R.id.otp_edit_text_4).text
                        // The suffix is prefixed only when there is no leading "+", and the change
                        // stays on the shared object, so a retry does not add it twice. For
                        // example, suffix "+44" with phone "7000" becomes "+447000" once and stays
                        // that way.
                        if(!updateProfileParams!!.phone_mobile.startsWith("+")){
                            updateProfileParams!!.phone_mobile = updateProfileParams!!.suffix + updateProfileParams!!.phone_mobile;
                        }
                        otpPresenter.updateUser(updateProfileParams!!, this@OTPActivity)
                    }
                }else{
                    // Emptying the last field returns focus to field 3 instead of submitting.
                    findViewById<EditText>(R.id.otp_edit_text_3).requestFocus()
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Taps before the countdown ends do nothing.
        findViewById<TextView>(R.id.otp_resend_sms).setOnClickListener {
            if(enableOtp) {
                resendClicked = true
                UIHelper.showProgressDialog(ContentHelper.fetchString("sending_verification_code_msg", this@OTPActivity), this@OTPActivity)

                // Registration resends using phone, email and mode. Update resends using the full
                // number plus the suffix; the suffix is prefixed only when the stored phone lacks
                // "+", and the stored value is left unchanged.
                if(registerUserParams != null){
                    val phoneNumber = registerUserParams!!.customer.phone_mobile
                    val email = registerUserParams!!.customer.email
                    val mode = registerUserParams!!.customer.c_mode
                    otpPresenter.sendOTP(phoneNumber, email, mode)
                }
                if(updateProfileParams != null){
                    val phoneNumber = if(updateProfileParams!!.phone_mobile.startsWith("+")) updateProfileParams!!.phone_mobile else updateProfileParams!!.suffix + updateProfileParams!!.phone_mobile
                    otpPresenter.sendOTP(phoneNumber, updateProfileParams!!.suffix)
                }
            }
        }

        // Typing starts in the first box.
        findViewById<EditText>(R.id.otp_edit_text_1).requestFocus()
    }

    // Cleared from the last field back, so the watchers leave focus on the first one
    private fun resetFields() {
        findViewById<EditText>(R.id.otp_edit_text_4).setText("")
        findViewById<EditText>(R.id.otp_edit_text_3).setText("")
        findViewById<EditText>(R.id.otp_edit_text_2).setText("")
        findViewById<EditText>(R.id.otp_edit_text_1).setText("")
    }

    /**
     * Marks the resend link inactive again, stores only the pin ID (empty when absent) and
     * restarts the countdown. The pin ID is copied only into the update parameters; registration
     * parameters are untouched by this overload.
     */
    override fun onOTPSentSuccessfully(apiResponse: VerifyPhoneAPIResponse) {
        findViewById<TextView>(R.id.otp_resend_sms).alpha = 0.5F

        findViewById<TextView>(R.id.otp_resent_time_remaining).visibility = View.VISIBLE
        enableOtp = false
        this.servicePinId = apiResponse.c_pinID ?: ""

        // Cancelling before starting restarts the count at a full 60 seconds, even when a
        // countdown is still running.
        countDownTimer?.cancel()
        countDownTimer?.start()

        UIHelper.hideProgressDialog()
        UIHelper.setNotchMode(this@OTPActivity)

        // The notifier appears only for a resend. It fades out 3000 ms later on the main thread,
        // and resendClicked is cleared at the same time.
        if(resendClicked){
            findViewById<LinearLayout>(R.id.otp_notifier_layout).animate().alpha(1.0F)
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                findViewById<LinearLayout>(R.id.otp_notifier_layout).animate().alpha(0.0F)
                resendClicked = false
            }, 3000)
        }

        if(updateProfileParams != null){
            updateProfileParams!!.c_pinID = this.servicePinId
        }

    }

    /**
     * Stores the service type and pin ID, each empty when absent, and restarts the countdown just
     * as the other overload does. Both values are copied into whichever parameter objects are set,
     * so the next submit of the code carries them.
     */
    override fun onOTPSentSuccessfully(apiResponse: SendOTPResponse) {
        this.serviceType = apiResponse.serviceType ?: ""
        this.servicePinId = apiResponse.pinID ?: ""

        findViewById<TextView>(R.id.otp_resend_sms).alpha = 0.5F
        findViewById<TextView>(R.id.otp_resent_time_remaining).visibility = View.VISIBLE

        countDownTimer?.cancel()
        countDownTimer?.start()

        enableOtp = false;

        UIHelper.hideProgressDialog()
        UIHelper.setNotchMode(this@OTPActivity)

        if(resendClicked){
            findViewById<LinearLayout>(R.id.otp_notifier_layout).animate().alpha(1.0F)
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                findViewById<LinearLayout>(R.id.otp_notifier_layout).animate().alpha(0.0F)
                resendClicked = false
            }, 3000)
        }
        if(updateProfileParams != null){
            updateProfileParams!!.c_pinID = this.servicePinId
            updateProfileParams!!.c_serviceType = this.serviceType
        }

        if(registerUserParams != null){
            registerUserParams!!.customer.c_pinID = this.servicePinId
            registerUserParams!!.customer.c_serviceType = this.serviceType
        }

    }

    /**
     * A failed send leaves the countdown, enableOtp and resendClicked as they were; it only
     * dismisses the dialog and shows the message.
     */
    override fun onOTPFailed(message: String) {
        UIHelper.hideProgressDialog()
        AlertHelper.showAlert(this@OTPActivity, message)
    }

    /**
     * Publishes the sign-in and close-dialog events before opening the success screen and closing
     * this one.
     */
    override fun onRegistrationCompletedSuccessfully(itemsWishlisted: Int, activeTickets: Int) {
        AnalyticsHelper.logEventRegistrationSuccess(this)

        RxBus.publish(RxEvents.EventUserSignedIn())
        RxBus.publish(RxEvents.CloseRegistrationDialog())

        UIHelper.hideProgressDialog()

        AppSharedPreferences.saveWeeklyCampaignPref(false)

        val registrationSuccessIntent = Intent(this, RegistrationSuccessActivity::class.java)
        startActivity(registrationSuccessIntent)

        finish()
    }

    /**
     * The failure is logged with the registration parameters only when they exist. All four fields
     * are then cleared so that a new code can be typed.
     */
    override fun onRegistrationFailed(message: String) {
        if(registerUserParams != null){
            AnalyticsHelper.logEventRegistrationFailed(this, message, registerUserParams as RegisterUserParams)
        }

        UIHelper.hideProgressDialog()
        resetFields()
        AlertHelper.showAlert(this@OTPActivity, message)
    }

    /**
     * Publishes UserProfileModified and then closes this screen. The updated parameters are not
     * read again here.
     */
    override fun onUserProfileUpdatedSuccessfully() {
        UIHelper.hideProgressDialog()

        AnalyticsHelper.personalizeCustomer(this)

        RxBus.publish(RxEvents.UserProfileModified())
        finish()
    }

    /**
     * A failed profile update dismisses the progress dialog and shows the error message. The
     * entered digits stay in place.
     */
    override fun onUpdateUserProfileFailed(msg: String) {
        UIHelper.hideProgressDialog()
        AlertHelper.showAlert(this@OTPActivity, msg)
    }

    /**
     * Any progress dialog still showing is dismissed each time the screen returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        UIHelper.setNotchMode(this@OTPActivity)
        UIHelper.hideProgressDialog()

        AnalyticsHelper.logEventsScreenView(this, "OTP")
    }

    /**
     * Cancels the countdown so it stops updating this activity's views. Both bus subscriptions are
     * disposed so that later events no longer call finish here. Both disposables are lateinit and
     * are assigned in initViews.
     */
    override fun onDestroy() {
        super.onDestroy()

        countDownTimer?.cancel()

        if(!paymentProcessedDisposable.isDisposed){
            paymentProcessedDisposable.dispose()
        }

        if(!displayCartErrorDisposable.isDisposed){
            displayCartErrorDisposable.dispose()
        }
    }
}
