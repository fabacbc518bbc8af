/*
 * Declares the Room operations on VideoCampaignsTable: insert a campaign, delete one by its
 * primary key, clear the table, list all rows, and look one up.
 */
package app.android.idealz.com.data.database.data_access_objects_idealz_one

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaign

@Dao
interface VideoCampaignDAO {

    @Insert
    fun insert(videoCampaign: VideoCampaign)

    @Delete
    fun delete(videoCampaign: VideoCampaign)

    @Query("DELETE FROM VideoCampaignsTable")
    fun nukeTable()

    @Query("SELECT * FROM VideoCampaignsTable")
    fun getCampaigns(): List<VideoCampaign>

    /**
     * Returns null when no row matches. The argument named productId is compared with mCampaignId.
     */
    @Query("SELECT * FROM VideoCampaignsTable WHERE mCampaignId = ?")
    fun findCampaign(productId: String): VideoCampaign?
}
