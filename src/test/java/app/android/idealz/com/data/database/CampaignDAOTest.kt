/*
 * Exercises the campaign DAO against the app database, which is opened by AppDatabase.init before
 * the test and closed after it. The test inserts two campaigns, looks them up, runs the live and
 * winner queries, updates one row and clears the table.
 */
package app.android.idealz.com.data.database

import android.app.Application
import app.android.idealz.com.data.database.models.Campaign
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CampaignDAOTest {

    @Before
    fun setUp() = AppDatabase.init(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = AppDatabase.APP_DATABASE!!.close()

    /**
     * Builds a campaign that varies only in id, closed flag and winner ticket. The boolean after
     * 60 comes from whether a winner ticket was given, so C2 with "T-7" has it set and C1 does
     * not. The leading 0 is not compared, because the lookup check copies mId from the stored row.
     */
    private fun campaign(campaignId: String, closed: Boolean, winnerTicket: String) = Campaign(
        0, "code-$campaignId", campaignId, "Car", "BMW X5", "100.0", "100.0", "img", "1000", "400",
        closed, false, 60, winnerTicket.isNotEmpty(), "wimg", "Ann", "BMW X5", winnerTicket, "2024-01-01",
        100, 20, 1, "2024-02-01", "pimg", 3600, true, false, "", "2024-03-01", true, "5.0", false, "2", "{}",
        "", "", "", "", "", "", "1", "[]", true, arrayListOf("a.jpg", "b.jpg"), "himg", "video", true, "20",
        "09:00", "50000", "prize.jpg", false, "Draw", 1, "basic.jpg", "#fff", 10, "extra", false, 2,
        "award", "icon", "#000", "#111", "#222", "modesh"
    )

    @Test
    fun storesFindsUpdatesAndClearsCampaigns() {
        val dao = AppDatabase.APP_DATABASE!!.campaignDao()
        dao.insert(campaign("C1", false, ""))
        dao.insert(campaign("C2", true, "T-7"))

        val stored = dao.findCampaign("C1")!!
        // Whole-object equality after copying mId shows every other field came back as inserted.
        assertEquals(campaign("C1", false, "").copy(mId = stored.mId), stored)
        assertNull(dao.findCampaign("C3"))
        // C1 is open with no winner and C2 is closed with winner ticket T-7, so each campaign
        // appears only in its own query.
        assertEquals(listOf("C1"), dao.findLiveCampaigns().map { it.mCampaignId })
        assertEquals(listOf("C2"), dao.findWinners().map { it.mCampaignId })

        // The change is made on the object, written with updateCampaignItem and then read back
        // from the table. This shows the update reached the stored row, not just the object in
        // memory.
        stored.mSecondsToEnd = 10
        dao.updateCampaignItem(stored)
        assertEquals(10, dao.findCampaign("C1")!!.mSecondsToEnd)
        // A count of two after the update shows updating replaced the row rather than adding one.
        assertEquals(2, dao.getCampaigns().size)

        dao.nukeTable()
        assertEquals(0, dao.getCampaigns().size)
    }
}
