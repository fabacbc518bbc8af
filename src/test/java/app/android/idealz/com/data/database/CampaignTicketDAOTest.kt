/*
 * Checks that a campaign ticket's list of serial numbers survives storage in the app database. The
 * list is read back after insert, and again after it grows by one and the row is updated.
 */
package app.android.idealz.com.data.database

import android.app.Application
import app.android.idealz.com.data.database.models.CampaignTicket
import app.android.idealz.com.models.ChildTickets
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CampaignTicketDAOTest {

    @Before
    fun setUp() = AppDatabase.init(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = AppDatabase.APP_DATABASE!!.close()

    @Test
    fun serialNumbersRoundTripThroughTheConverter() {
        val dao = AppDatabase.APP_DATABASE!!.campaignTicketDao()
        val serials = mutableListOf(
            ChildTickets.SerialNumber("2024-01-05T10:00:00.000Z", "IDZ-0001"),
            ChildTickets.SerialNumber("2024-01-06T11:30:00.000Z", "IDZ-0002")
        )
        // toMutableList stores a copy, so serials stays as built and the later comparison is
        // against a list the insert could not change.
        dao.insert(CampaignTicket(0, "C1", "C1", "Car", "2024-01-06", "1000", "img", "BMW X5", "400", "IDZ-0001",
            60, false, serials.toMutableList(), false, "", false, "", "", "", 0, false, false, 2, "{}", false))

        val stored = dao.findCampaign("C1")!!
        // The list comparison uses SerialNumber's equals, so it passes only if each read-back
        // entry counts as equal to its original, in the same order.
        assertEquals(serials, stored.mTickets)

        // The entry is appended to the list of the object read back, and the row is written with
        // updateTicketItem. single() on getTickets() also fails if the update added a second row.
        stored.mTickets.add(ChildTickets.SerialNumber("2024-01-07T09:00:00.000Z", "IDZ-0003"))
        dao.updateTicketItem(stored)
        assertEquals(listOf("IDZ-0001", "IDZ-0002", "IDZ-0003"), dao.getTickets().single().mTickets.map { it.ticketNumber })
    }
}
