/*
 * Declares insert, full wipe, and a read of every row of DrawsTable. The draws property is read
 * through getDraws().
 */
package app.android.idealz.com.data.database.data_access_objects

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.android.idealz.com.data.database.models.Draw

@Dao
interface DrawsDAO {

    @Insert
    fun insert(draw: Draw)

    @Query("DELETE FROM DrawsTable")
    fun nukeTable()

    @get:Query("SELECT * FROM DrawsTable")
    val draws: List<Draw>
}
