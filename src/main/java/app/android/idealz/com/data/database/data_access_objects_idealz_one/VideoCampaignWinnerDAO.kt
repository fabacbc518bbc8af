/*
 * Stores, lists and wipes rows of VideoCampaignWinnersTable; VideoCampaignWinnerDAO_Impl carries
 * out each of these calls as a blocking SQLite statement.
 */
package app.android.idealz.com.data.database.data_access_objects_idealz_one

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaignWinner

@Dao
interface VideoCampaignWinnerDAO {

    @Insert
    fun insert(winner: VideoCampaignWinner)

    @Query("DELETE FROM VideoCampaignWinnersTable")
    fun nukeTable()

    @Query("SELECT * FROM VideoCampaignWinnersTable")
    fun getWinners(): List<VideoCampaignWinner>
}
