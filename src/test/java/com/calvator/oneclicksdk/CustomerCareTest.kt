/*
 * Checks that a message typed on the customer-care screen reaches the server and comes back as a
 * successful answer. The wallet sign-in and the staging component are set up before the activity
 * is built. The test types into the screen's views, clicks send, then polls the activity's own
 * view model until its state is a success.
 */
package com.calvator.oneclicksdk

import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.android.idealz.com.AppTestRunner
import com.calvator.oneclicksdk.CheckoutTestSupport.pump
import com.calvator.oneclicksdk.CheckoutTestSupport.waitFor
import com.calvator.oneclicksdk.customercare.views.OneclickCustomerCareActivity
import com.calvator.oneclicksdk.utils.PaymentEnvironment
import customercare.CustomerCareViewModel
import di.providers.ContextModule
import di.providers.DaggerOneClickCheckoutComponent
import di.providers.PaymentEnvironmentModule
import di.providers.oneClickCheckoutComponent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import resource.Resource

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CustomerCareTest {

    @Test
    fun theMessageIsSentToCustomerCare() {
        val app = RuntimeEnvironment.getApplication()
        CheckoutTestSupport.signIn(app, PaymentEnvironment.STAGING)
        // This is assigned to the shared component before the activity is built, so the screen
        // starts with the staging environment and the signed-in context.
        oneClickCheckoutComponent = DaggerOneClickCheckoutComponent.builder().contextModule(ContextModule(app))
            .paymentEnvironmentModule(PaymentEnvironmentModule(PaymentEnvironment.STAGING)).build()

        val care = Robolectric.buildActivity(OneclickCustomerCareActivity::class.java).setup().get()
        pump()
        val screen = care.window.decorView
        screen.findViewById<EditText>(R.id.message).setText("Where is my order?")
        screen.findViewById<View>(R.id.sendMessageButton).performClick()

        // A provider on the same activity and factory returns the instance the screen already
        // uses, so this observes the state the send click changed rather than a fresh view model.
        val viewModel = ViewModelProvider(care, care.viewModelFactory)[CustomerCareViewModel::class.java]
        // On a timeout the failure message includes the current UI state, such as a loading or
        // error resource.
        waitFor("the answer", state = { viewModel.uiState.value }) { viewModel.uiState.value is Resource.ResourceSuccess }
    }
}
