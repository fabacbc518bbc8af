/*
 * An Android screen that collects a four-digit verification code and submits it either to register
 * a new user or to update an existing profile, depending on which serializable params arrived in
 * the intent extras. Network work goes to IBOtpPresenter, and results come back through the
 * IBOtpView callbacks, which hide the progress dialog and then either finish after publishing an
 * RxBus event or show an alert. A 60-second CountDownTimer gates the resend button through
 * enableOtp. Each successful send restarts the timer and stores the returned pin ID and service
 * type on whichever params object is active, so a later submit carries them. Focus moves between
 * the four edit texts as digits are typed or cleared, and filling the last box triggers
 * submission.
 */
package app.android.idealz.com.screens_idealz_basics.otp

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.android.idealz.com.BaseActivity
import app.android.idealz.com.databinding.ActivityOtpIBBinding
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.RxEventsIB
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.idealz_basics.IBUIHelper
import app.android.idealz.com.network.models.request.UserProfileParams
import app.android.idealz.com.network.models.response.VerifyPhoneAPIResponse
import app.android.idealz.com.network.models_idealz_basic.SendOTPResponse
import app.android.idealz.com.network.models_idealz_basic.requests.RegisterUserParams
import java.util.Locale
import java.util.concurrent.TimeUnit

class IBOtpActivity : BaseActivity(), IBOtpView {

    /**
     * Set only when the register key is present in the extras; when non-null it selects the
     * registration path on submit and on resend.
     */
    private var registerUserParams: RegisterUserParams? = null
    /**
     * Set only from the update key; this and registerUserParams are checked independently, so if
     * both are present both submit paths run.
     */
    private var updateProfileParams: UserProfileParams? = null
    private lateinit var binding: ActivityOtpIBBinding

    /**
     * Assigned only by the SendOTPResponse callback, so the update path copies whatever value it
     * last held, which may still be empty.
     */
    private var serviceType: String = ""
    private var servicePinId: String = ""

    private lateinit var otpPresenter: IBOtpPresenter

    private var countDownTimer: CountDownTimer? = null

    /**
     * Marks that the next successful send came from a user tap, so the notifier banner is shown;
     * it is cleared three seconds later.
     */
    private var resendClicked = false
    /**
     * False until the countdown finishes; resend taps are ignored while it is false.
     */
    private var enableOtp = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpIBBinding.inflate(layoutInflater)
        setContentView(binding.root)
        otpPresenter = IBOtpPresenter(this, this)

        // The extras!! assertion throws if the activity was started without any extras.
        if (intent.extras!!.getSerializable("register_user_intent_key") != null) {
            registerUserParams = intent.extras!!.getSerializable("register_user_intent_key") as RegisterUserParams
        }

        if (intent.extras!!.getSerializable("update_user_intent_key") != null) {
            updateProfileParams = intent.extras!!.getSerializable("update_user_intent_key") as UserProfileParams
        }

        // Runs for 60 seconds with one-second ticks and starts at once, so resend stays disabled
        // for the first minute.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows only the seconds within the current minute: 45,300 ms gives 45 − 0 = "45",
                // while 60,000 ms would give 60 − 60 = "00".
                val time = String.format(
                    Locale.ENGLISH, "%02d",
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                )
                binding.otpResentTimeRemaining.text = String.format("%s seconds", time)
            }

            // Re-enables resend, restores full opacity and hides the countdown text.
            override fun onFinish() {
                enableOtp = true
                binding.otpResendSms.alpha = 1f
                binding.otpResentTimeRemaining.visibility = View.GONE
            }
        }.start()
        initViews()
    }

    private fun initViews() {
        binding.otpNotifierTextView.post {
            IBUIHelper.setViewForNotchSupport(binding.otpNotifierTextView, this@IBOtpActivity)
        }

        // Half opacity signals that resend is disabled until the timer finishes.
        binding.otpResendSms.alpha = 0.5F

        binding.didNotGetCodeTextView.text = String.format("Didn't get the code?")

        //region set-up edit text listeners
        binding.otpEditText1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The first box only moves forward, since there is no earlier box to return to.
            override fun afterTextChanged(otpEdit: Editable) {
                if (otpEdit.isNotEmpty()) {
                    binding.otpEditText2.requestFocus()
                }
            }
        })

        binding.otpEditText2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Filling the box moves focus forward and clearing it moves focus back, so deleting a
            // digit steps through the boxes in reverse.
            override fun afterTextChanged(otpEdit: Editable) {
                if (otpEdit.isNotEmpty()) {
                    binding.otpEditText3.requestFocus()
                } else {
                    binding.otpEditText1.requestFocus()
                }
            }
        })

        binding.otpEditText3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(otpEdit: Editable) {
                if (otpEdit.isNotEmpty()) {
                    binding.otpEditText4.requestFocus()
                } else {
                    binding.otpEditText2.requestFocus()
                }
            }
        })

        binding.otpEditText4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(otpEdit: Editable) {

                // An emptied last box steps back. Any text in it submits immediately with whatever
                // the other three boxes hold.
                if (otpEdit.isEmpty()) {
                    binding.otpEditText3.requestFocus()
                } else {
                    IBUIHelper.hideSoftKeyboard(this@IBOtpActivity)

                    //process the signup
                    if (registerUserParams != null) {
                        IBUIHelper.showProgressDialog(ContentHelper.fetchString("registering_user_msg", this@IBOtpActivity), this@IBOtpActivity)

                        // The code is the four box texts concatenated in order, e.g. "1", "2",
                        // "3", "4" gives "1234".
                        registerUserParams!!.customer.c_verificationCode = binding.otpEditText1.text.toString() +
                                binding.otpEditText2.text.toString() +
                                binding.otpEditText3.text.toString() +
                                binding.otpEditText4.text.toString()

                        // The guest token extra is required here; the !! throws if it is missing.
                        otpPresenter.registerUser(this@IBOtpActivity.intent.getStringExtra("guest_user_token_intent_key")!!, registerUserParams!!)
                    }

                    //process verify user
                    if (updateProfileParams != null) {
                        IBUIHelper.showProgressDialog(ContentHelper.fetchString("updating_profile_please_wait", this@IBOtpActivity), this@IBOtpActivity)

                        updateProfileParams!!.c_verificationCode = binding.otpEditText1.text.toString() +
                                binding.otpEditText2.text.toString() +
                                binding.otpEditText3.text.toString() +
                                binding.otpEditText4.text.toString()

                        // Prepends the suffix when the number lacks a leading '+', e.g. "+44" and
                        // "7700900000" give "+447700900000". The change is written back onto the
                        // params object.
                        if (!updateProfileParams!!.phone_mobile.startsWith('+')) {
                            updateProfileParams!!.phone_mobile = updateProfileParams!!.suffix + updateProfileParams!!.phone_mobile
                        }

                        otpPresenter.updateUser(updateProfileParams!!, this@IBOtpActivity)
                    }
                }
            }
        })
        //endregion

        binding.otpResendSms.setOnClickListener {
            // Taps do nothing until onFinish sets enableOtp again.
            if (enableOtp) {
                resendClicked = true
                IBUIHelper.showProgressDialog(ContentHelper.fetchString("sending_verification_code_msg", this@IBOtpActivity), this@IBOtpActivity)

                // The register path passes phone, email and mode. The update path passes the same
                // '+'-normalised phone as submit, plus the suffix.
                if (registerUserParams != null)
                    otpPresenter.sendOTP(registerUserParams!!.customer.phone_mobile,
                        registerUserParams!!.customer.email, registerUserParams!!.customer.c_mode)
                if (updateProfileParams != null)
                    otpPresenter.sendOTP(if (updateProfileParams!!.phone_mobile.startsWith('+')) updateProfileParams!!.phone_mobile else updateProfileParams!!.suffix + updateProfileParams!!.phone_mobile, updateProfileParams!!.suffix)
            }
        }

        binding.otpEditText1.requestFocus()

        binding.accountBackImageView.setOnClickListener {
            finish()
        }
    }

    /**
     * Each setText("") fires the watchers: clearing boxes 4, 3 and 2 each moves focus one box
     * back, ending on box 1. An empty box 4 does not trigger a submit.
     */
    private fun resetFields(){
        binding.otpEditText4.setText("")
        binding.otpEditText3.setText("")
        binding.otpEditText2.setText("")
        binding.otpEditText1.setText("")
    }

    /**
     * Handles the update-path send result, restarting the countdown and disabling resend again.
     */
    override fun onOTPSentSuccessfully(apiResponse: VerifyPhoneAPIResponse) {
        servicePinId = apiResponse.c_pinID ?: ""

        binding.otpResendSms.alpha = .5F
        binding.otpResentTimeRemaining.visibility = View.VISIBLE

        // Cancelling before starting restarts the full 60 seconds instead of continuing the
        // current run.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer!!.start()
        }
        enableOtp = false

        IBUIHelper.hideProgressDialog()
        IBUIHelper.setNotchMode(this)

        // The banner fades in and then fades out after three seconds, only for user-triggered
        // resends.
        if (resendClicked) {
            binding.otpNotifierLayout.animate()
                .alpha(1F)

            Handler(Looper.getMainLooper()).postDelayed({
                binding.otpNotifierLayout.animate()
                    .alpha(0F)

                resendClicked = false
            }, 3000)
        }

        // Storing the pin ID and service type lets the later updateUser call send them.
        if (updateProfileParams != null) {
            updateProfileParams!!.c_pinID = servicePinId
            updateProfileParams!!.c_serviceType = serviceType
        }
    }

    /**
     * The registration-path variant also captures the service type from the response.
     */
    override fun onOTPSentSuccessfully(apiResponse: SendOTPResponse) {
        serviceType = apiResponse.serviceType ?: ""
        servicePinId = apiResponse.pinID ?: ""

        binding.otpResendSms.alpha = .5F
        binding.otpResentTimeRemaining.visibility = View.VISIBLE

        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer!!.start()
        }
        enableOtp = false

        IBUIHelper.hideProgressDialog()
        IBUIHelper.setNotchMode(this)

        if (resendClicked) {
            binding.otpNotifierLayout.animate()
                .alpha(1F)

            Handler(Looper.getMainLooper()).postDelayed({
                binding.otpNotifierLayout.animate()
                    .alpha(0F)

                resendClicked = false
            }, 3000)
        }

        // These values travel with registerUser when the code is submitted.
        if (registerUserParams != null) {
            registerUserParams!!.customer.c_pinID = servicePinId
            registerUserParams!!.customer.c_serviceType = serviceType
        }
    }

    /**
     * The timer and enableOtp are left untouched, so the user can retry resend.
     */
    override fun onOTPFailed(message: String) {
        IBUIHelper.hideProgressDialog()
        AlertHelper.showAlert(this, message)
    }

    /**
     * Publishes the sign-in event for subscribers elsewhere, then closes this screen.
     */
    override fun onRegistrationCompletedSuccessfully(itemsWishlisted: Int, activeTickets: Int) {
        IBUIHelper.hideProgressDialog()
        RxBus.publish(RxEventsIB.SignedInSuccessfully())
        finish()
    }

    /**
     * Clears the boxes so the user re-enters the code; focus ends on the first box.
     */
    override fun onRegistrationFailed(message: String) {
        resetFields()
        IBUIHelper.hideProgressDialog()
        AlertHelper.showAlert(this, message)
    }

    override fun onUserProfileUpdatedSuccessfully() {
        IBUIHelper.hideProgressDialog()
        RxBus.publish(RxEvents.UserProfileModified())
        finish()
    }

    /**
     * Unlike a failed registration, the entered digits are kept.
     */
    override fun onUpdateUserProfileFailed(msg: String) {
        IBUIHelper.hideProgressDialog()
        AlertHelper.showAlert(this, msg)
    }

    override fun onResume() {
        super.onResume()
        IBUIHelper.setNotchMode(this)
        // Hides any progress dialog still showing when the screen returns to the foreground.
        IBUIHelper.hideProgressDialog()
    }

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from touching the binding after destruction.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
