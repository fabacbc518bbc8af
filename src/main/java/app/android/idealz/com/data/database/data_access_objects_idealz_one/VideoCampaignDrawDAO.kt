/*
 * Declares the Room operations on VideoCampaignDrawsTable: insert one draw, delete every row, and
 * read all rows as a list.
 */
package app.android.idealz.com.data.database.data_access_objects_idealz_one

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaignDraw

@Dao
interface VideoCampaignDrawDAO {

    @Insert
    fun insert(draw: VideoCampaignDraw)

    @Query("DELETE FROM VideoCampaignDrawsTable")
    fun nukeTable()

    @Query("SELECT * FROM VideoCampaignDrawsTable")
    fun getDraws(): List<VideoCampaignDraw>
}
