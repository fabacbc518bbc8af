/*
 * Under AppTestRunner, checks that the running application is ApplicationController and that both
 * app databases answer a query through one DAO each.
 */
package app.android.idealz.com

import org.robolectric.RuntimeEnvironment
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.database.IdealzOneDatabase
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ApplicationControllerTest {

    @Test
    fun startingTheAppOpensBothDatabases() {
        assertTrue(RuntimeEnvironment.getApplication() is ApplicationController)
        // The !! turns an unset database field into a NullPointerException, which fails the test.
        assertNotNull(AppDatabase.APP_DATABASE!!.cartDao().getCartItems())
        assertNotNull(IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.videoCampaignDao().getCampaigns())
    }
}
