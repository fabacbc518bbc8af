/*
 * Declares Room access to CampaignTicketsTable: insert, update by key, full deletion, listing, and
 * a lookup by campaign_id that yields null when nothing matches.
 */
package app.android.idealz.com.data.database.data_access_objects

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.android.idealz.com.data.database.models.CampaignTicket

@Dao
interface CampaignTicketDAO {

    @Insert
    fun insert(campaignTicket: CampaignTicket)

    /**
     * Room finds the row by primary key. An entity whose key is not stored changes nothing and is
     * not inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateTicketItem(ticketItem: CampaignTicket)

    @Query("DELETE FROM CampaignTicketsTable")
    fun nukeTable()

    @Query("SELECT * from CampaignTicketsTable")
    fun getTickets(): List<CampaignTicket>

    @Query("SELECT * FROM CampaignTicketsTable WHERE campaign_id =?")
    fun findCampaign(campaignId: String): CampaignTicket?
}
