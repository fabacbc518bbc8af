/*
 * Adds, deletes by id, wipes and lists rows of WatchLaterTable; WatchLaterDAO_Impl carries out
 * each of these calls as a blocking SQLite statement.
 */
package app.android.idealz.com.data.database.data_access_objects_idealz_one

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import app.android.idealz.com.data.database.models_idealz_one.WatchLater

@Dao
interface WatchLaterDAO {

    @Insert
    fun insert(watchLater: WatchLater)

    @Delete
    fun delete(watchLater: WatchLater)

    @Query("DELETE FROM WatchLaterTable")
    fun nukeTable()

    @Query("SELECT * FROM WatchLaterTable")
    fun getWatchLater(): List<WatchLater>
}
