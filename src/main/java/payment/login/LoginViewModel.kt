/*
 * Receives login outcomes through LoginCallback and publishes them as login.AuthState values on
 * loginState for the UI to observe.
 */
package payment.login

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvator.oneclicksdk.utils.PaymentEnvironment
import com.calvator.sdk.auth.AuthState
import com.calvator.sdk.auth.AuthenticationError
import com.squareup.anvil.annotations.ContributesMultibinding
import di.providers.AppScope
import javax.inject.Inject
import login.LoginCallback
import login.LoginLauncher

@ContributesMultibinding(scope = AppScope::class, boundType = ViewModel::class)
class LoginViewModel @Inject constructor(
    val paymentAuthenticationManager: LoginLauncher
) : ViewModel(), LoginCallback {

    /**
     * postValue can be called from any thread and delivers on the main thread; if several posts
     * land before delivery, only the last one is seen.
     */
    val loginState = MutableLiveData<login.AuthState>()
    /**
     * Never assigned in this class; reading it before someone sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var environment: PaymentEnvironment

    /**
     * The received state is not kept; observers learn only that login succeeded.
     */
    override fun onLoginSuccess(state: AuthState) {
        loginState.postValue(login.AuthState.Success)
    }

    override fun onLoginError(error: AuthenticationError) {
        Log.d(LoginViewModel::class.java.name, "Login error")
        // The error's name becomes the failure text shown to observers.
        loginState.postValue(login.AuthState.Failure(error.name))
    }

    override fun onLoginCancel() {
        Log.d(LoginViewModel::class.java.name, "Login cancel")
        loginState.postValue(login.AuthState.Cancelled)
    }
}
