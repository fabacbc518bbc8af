/*
 * Declares Room operations on CampaignsTable: insert, update by primary key, clear the table, and
 * reads of all rows, of one row by campaign_id, of open rows and of rows with a winner ticket.
 */
package app.android.idealz.com.data.database.data_access_objects

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.android.idealz.com.data.database.models.Campaign

@Dao
interface CampaignDAO {

    @Insert
    fun insert(campaignItem: Campaign)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCampaignItem(campaignItem: Campaign)

    @Query("DELETE FROM CampaignsTable")
    fun nukeTable()

    @Query("SELECT * from CampaignsTable")
    fun getCampaigns(): List<Campaign>

    @Query("SELECT * FROM CampaignsTable WHERE campaign_id =?")
    fun findCampaign(campaignId: String): Campaign?

    @Query("SELECT * FROM CampaignsTable WHERE is_closed = 0")
    fun findLiveCampaigns(): List<Campaign>

    /**
     * Rows whose winner_ticket is NULL are left out too, because a comparison with NULL is never
     * true in SQL.
     */
    @Query("SELECT * FROM CampaignsTable WHERE winner_ticket != ''")
    fun findWinners(): List<Campaign>
}
