/*
 * Walks the content screens by building activities with Robolectric, clicking rows and links, and
 * following each started screen with AppDriver.next. Most of these tests call startApp first.
 * Lists and web pages filled from the server are awaited with waitUntil before their text is
 * checked. The push test calls FireBaseService.onMessageReceived itself and reads the posted
 * notification back through the shadow NotificationManager.
 */
package app.android.idealz.com.screens

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.R
import app.android.idealz.com.SplashActivity
import app.android.idealz.com.helpers.firebase.FireBaseService
import app.android.idealz.com.launch.AppDriver
import app.android.idealz.com.screens.account_menu.AccountMenuActivity
import app.android.idealz.com.screens.browse.rowAt
import app.android.idealz.com.screens.browse.startApp
import app.android.idealz.com.screens.browse.waitUntil
import app.android.idealz.com.screens.draw_t_c.DrawTCActivity
import app.android.idealz.com.screens.faqs.FAQsActivity
import app.android.idealz.com.screens.how_it_works.HowItWorksActivity
import app.android.idealz.com.screens.privacy_policy.PrivacyPolicyActivity
import app.android.idealz.com.screens.product_details.ProductDetailsActivity
import app.android.idealz.com.screens.products_list.ProductsListActivity
import app.android.idealz.com.screens.user_agreement.UserAgreementActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The content and other screens against the replacement server: how it works and FAQs (J38), the legal pages
 * (J39), products (J41) and push notifications (J44); registration success (J42): AccountScreensTest.
 */
@RunWith(AppTestRunner::class)
class ContentScreensTest {

    /**
     * Builds a fresh account menu for each use.
     */
    private fun accountMenu(): AccountMenuActivity = Robolectric.buildActivity(AccountMenuActivity::class.java).setup().get()

    @Test
    fun howItWorksLeadsToTheServersFaqs() {
        startApp()
        val menu = accountMenu()
        // The row at position 2 of the account menu list opens how it works.
        rowAt(menu.findViewById(R.id.fragment_account_recycler_view), 2).itemView.performClick()
        val howItWorks = AppDriver.next(menu, HowItWorksActivity::class.java)
        howItWorks.findViewById<View>(R.id.how_it_works_faq_button).performClick()
        val faqs = AppDriver.next(howItWorks, FAQsActivity::class.java)
        val groups = faqs.findViewById<RecyclerView>(R.id.faq_recycler_view)
        // The adapter may still be null before the FAQs load, so a missing adapter counts as zero
        // rows.
        waitUntil { (groups.adapter?.itemCount ?: 0) > 0 }
        assertTrue("How do I enter a draw?" in AppDriver.texts(rowAt(groups, 0).itemView))
    }

    @Test
    fun legalPagesShowTheServersTexts() {
        startApp()
        val menu = accountMenu()
        // Clicks a legal link on the menu, follows it to its screen, then waits until that
        // screen's web view has been loaded with data holding the expected text.
        fun page(link: Int, type: Class<out Activity>, webView: Int, text: String) {
            menu.findViewById<View>(link).performClick()
            val body = AppDriver.next(menu, type).findViewById<WebView>(webView)
            // The shadow keeps the last loadDataWithBaseURL call; the == true comparison treats a
            // page that has not loaded yet as not matching.
            waitUntil { shadowOf(body).lastLoadDataWithBaseURL?.data?.contains(text) == true }
        }
        page(R.id.menu_terms_draw_t_c_text_view, DrawTCActivity::class.java, R.id.draw_t_c_body_web_view, "Draws are held live")
        page(R.id.menu_terms_privacy_policy_text_view, PrivacyPolicyActivity::class.java, R.id.privacy_policy_body_web_view, "We keep your data safe")
        page(R.id.menu_terms_user_agreement_text_view, UserAgreementActivity::class.java, R.id.user_agreement_body_web_view, "you agree to these terms")
    }

    @Test
    fun productsListOpensAProductAndShoppingClosesBoth() {
        startApp()
        val list = Robolectric.buildActivity(ProductsListActivity::class.java).setup().get()
        val products = list.findViewById<RecyclerView>(R.id.products_list_recycler_view)
        waitUntil { (products.adapter?.itemCount ?: 0) > 0 }
        val row = rowAt(products, 0).itemView
        // The name is read before the click so the details screen can be compared with it.
        val name = row.findViewById<TextView>(R.id.products_list_recycler_product_text_view).text.toString()
        row.performClick()
        val details = AppDriver.next(list, ProductDetailsActivity::class.java)
        assertEquals(name, details.findViewById<TextView>(R.id.product_details_name_text_view).text.toString())
        details.findViewById<View>(R.id.product_details_start_shopping_button).performClick()
        // Start shopping closes both the details screen and the list under it.
        assertTrue(details.isFinishing && list.isFinishing)
    }

    @Test
    fun pushShowsANotificationThatOpensTheApp() {
        // The new push token: DataApisTest.
        val service = Robolectric.setupService(FireBaseService::class.java)
        // The gcm.n keys fill the message's notification part, giving it a title and a body.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Draw tonight")
            putString("gcm.n.body", "Watch it live at 8pm")
        }))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Draw tonight", shadowOf(notification).contentTitle.toString())
        // The notification's tap intent opens SplashActivity.
        assertEquals(SplashActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }
}
