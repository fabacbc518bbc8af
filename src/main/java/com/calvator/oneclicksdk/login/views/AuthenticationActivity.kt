/*
 * Runs a sign-in step before a payment. It reads the client id, redirect URI, environment and
 * invoice id from the launching intent, starts the view model's login on an IO coroutine, and
 * reacts to the view model's login state. Results from activities launched during login come back
 * through onActivityResult and are handed to the login manager. On success it opens the payment
 * detail screen with the invoice id and closes itself; on failure it shows a toast and closes.
 */
package com.calvator.oneclicksdk.login.views

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.calvator.oneclicksdk.R
import com.calvator.oneclicksdk.payment.view.PaymentDetailActivity
import com.calvator.oneclicksdk.utils.PaymentEnvironment
import di.providers.PayViewModelFactory
import di.providers.oneClickCheckoutComponent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import login.AuthState
import payment.login.LoginViewModel

internal class AuthenticationActivity : AppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: PayViewModelFactory
    /**
     * Resolved on first access, so viewModelFactory must be assigned before anything touches
     * viewModel; onCreate assigns it before the first use.
     */
    private val viewModel: LoginViewModel by viewModels { viewModelFactory }

    /**
     * Each intent extra is read on first access and throws IllegalStateException when missing, so
     * a launch without it fails at that point rather than at creation.
     */
    private val clientId by lazy {
        intent.getStringExtra("CLIENT_ID") ?: throw IllegalStateException("No client id found")
    }

    private val redirectUri by lazy {
        intent.getStringExtra("REDIRECT_URI") ?: throw IllegalStateException("No redirect Url found")
    }

    /**
     * valueOf also throws IllegalArgumentException when the extra is not the name of a
     * PaymentEnvironment constant.
     */
    private val environment by lazy {
        PaymentEnvironment.valueOf(
            intent.getStringExtra("ENVIRONMENT") ?: throw IllegalStateException("No client id found")
        )
    }

    private val invoiceId by lazy {
        intent.getStringExtra("INVOICE_ID") ?: throw IllegalStateException("No Invoice id found")
    }

    private fun observeState() = viewModel.loginState.observe(this) { handleState(this, it) }

    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.paymentAuthenticationManager.loginManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModelFactory = oneClickCheckoutComponent.createViewModelFactory()
        setContentView(R.layout.activity_auth)
        viewModel.environment = environment
        observeState()
        // Read the intent extras on the main thread before starting the flow
        val authClientId = clientId
        val authRedirectUri = redirectUri
        // Loading is posted after the observer is registered, and the callback is set before login
        // starts so that login results reach the view model.
        viewModel.loginState.postValue(AuthState.Loading)
        viewModel.paymentAuthenticationManager.callbackProxy.callback = viewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.paymentAuthenticationManager.login(this@AuthenticationActivity, authClientId, authRedirectUri, environment)
        }

    }

    companion object {

        private fun handleState(activity: AuthenticationActivity, authState: AuthState) {
            when (authState) {
                is AuthState.Loading -> {
                }
                is AuthState.Success -> {
                    val paymentIntent = Intent(activity, PaymentDetailActivity::class.java)
                    // invoiceId is read lazily here, so a missing INVOICE_ID extra only surfaces
                    // after login succeeds.
                    paymentIntent.putExtra("INVOICEID", activity.invoiceId)
                    activity.startActivity(paymentIntent)
                    activity.finish()
                }
                is AuthState.Failure -> {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.authentication_failed),
                        Toast.LENGTH_LONG
                    ).show()
                    activity.finish()
                }
                else -> {
                }
            }
        }
    }
}
