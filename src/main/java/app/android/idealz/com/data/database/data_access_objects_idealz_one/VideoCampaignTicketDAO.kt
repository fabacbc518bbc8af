/*
 * Declares the Room operations on VideoCampaignTicketsTable: insert one ticket, delete every row,
 * and read all rows back as a list.
 */
package app.android.idealz.com.data.database.data_access_objects_idealz_one

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaignTicket

@Dao
interface VideoCampaignTicketDAO {

    @Insert
    fun insert(ticket: VideoCampaignTicket)

    @Query("DELETE FROM VideoCampaignTicketsTable")
    fun nukeTable()

    @Query("SELECT * FROM VideoCampaignTicketsTable")
    fun getTickets(): List<VideoCampaignTicket>
}
