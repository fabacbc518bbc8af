/*
 * Opens the verify-phone sheet on a bare host activity for the signed-in demo customer and checks
 * that updating the number stores it. First the test loads the app settings and the user profile,
 * which a signed-in customer already has on the main screen, and waits for both callbacks. It then
 * shows the sheet and idles the main looper so the dialog exists. Finally it types the number,
 * taps update and waits for the sheet to be dismissed before reading the stored phone.
 */
package app.android.idealz.com.screens.buy

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.network.models.response.UserProfileAPIResponse
import app.android.idealz.com.presenters.UserProfilePresenter
import app.android.idealz.com.screens.main.fragments.verify_phone_no.VerifyPhoneNoFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J20: with the server's OTP off, the verify-phone sheet sends a code request for the new number and updates the profile at once. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class VerifyPhoneNoPresenterTest {

    @Before
    fun setUp() = BuyTestSupport.signIn()

    @Test
    fun sheetStoresTheNewNumber() {
        // The settings and the profile, as the main screen keeps them for a signed-in customer.
        var settings = false
        var profile = false
        // Both loads start together, and each sets its own flag when it finishes.
        ContentHelper.loadAppSettings(object : ContentHelper.UpdateContentListener {
            override fun onAppContentUpdated() { settings = true }
        })
        UserProfilePresenter().getUserProfile(AppSharedPreferences.customerId!!, RuntimeEnvironment.getApplication(),
            object : UserProfilePresenter.UserProfileListener {
                override fun onUserProfileFetched(data: UserProfileAPIResponse) { profile = true }
            })
        // The wait returns only once both flags are set.
        BuyTestSupport.await { settings && profile }

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = VerifyPhoneNoFragment()
        sheet.show(host.supportFragmentManager, "verify")
        // A dialog fragment's show goes through a fragment transaction on the main looper, and
        // idling it creates the dialog so sheet.dialog is non-null.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = sheet.dialog!!
        // The number field is the edit_text inside the profile_mobile_num view, so two lookups are
        // needed to reach it.
        dialog.findViewById<View>(R.id.profile_mobile_num).findViewById<EditText>(R.id.edit_text).setText("509999999")
        dialog.findViewById<View>(R.id.update_button).performClick()

        // The sheet leaving the fragment manager marks the end of the update, and the stored phone
        // is checked only after that.
        BuyTestSupport.await { !sheet.isAdded }
        assertEquals("509999999", AppSharedPreferences.userPhone)
    }
}
