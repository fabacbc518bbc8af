/*
 * Declares insert, lookup by campaign id, and full deletion for CampaignDetailsTable. The lookup
 * yields null when no row carries that id.
 */
package app.android.idealz.com.data.database.data_access_objects

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.android.idealz.com.data.database.models.CampaignDetail

@Dao
interface CampaignDetailDAO {

    @Insert
    fun insert(campaignDetail: CampaignDetail)

    @Query("SELECT * FROM CampaignDetailsTable WHERE mCampaignId = ?")
    fun findCampaign(campaignId: String): CampaignDetail?

    @Query("DELETE FROM CampaignDetailsTable")
    fun nukeTable()
}
