package app.android.idealz.com.screens.buy

import android.app.Application
import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.models.request.UserProfileParams
import app.android.idealz.com.network.models.response.VerifyPhoneAPIResponse
import app.android.idealz.com.screens.main.fragments.verify_phone_no.VerifyPhoneNoPresenter
import app.android.idealz.com.screens.main.fragments.verify_phone_no.VerifyPhoneNoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J20: a code is sent to the new number, and the profile then carries that number. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class VerifyPhoneNoPresenterTest {

    private var pinId: String? = null
    private var updated = false
    private var failure: String? = null

    private val presenter = VerifyPhoneNoPresenter(object : VerifyPhoneNoView {
        override fun onOTPSentSuccessfully(apiResponse: VerifyPhoneAPIResponse) { pinId = apiResponse.c_pinID }
        override fun onOTPFailed(message: String) { failure = message }
        override fun onUserProfileUpdatedSuccessfully() { updated = true }
        override fun onUpdateUserProfileFailed(msg: String) { failure = msg }
    }, RuntimeEnvironment.getApplication())

    @Before
    fun setUp() = BuyTestSupport.signIn()

    @Test
    fun newNumberIsStoredAfterTheUpdate() {
        presenter.sendOTP("+971509999999", "+971")
        BuyTestSupport.await { pinId != null || failure != null }
        assertTrue(!pinId.isNullOrEmpty())

        val params = UserProfileParams()
        params.first_name = "Demo"
        params.last_name = "User"
        params.c_countryOfResidence = "IND"
        params.c_nationality = "IND"
        params.gender = 1
        params.suffix = "+971"
        params.phone_mobile = "509999999"
        presenter.updateUser(params, RuntimeEnvironment.getApplication())
        BuyTestSupport.await { updated || failure != null }

        assertTrue(failure ?: "", updated)
        assertEquals("509999999", AppSharedPreferences.userPhone)
    }
}
