/*
 * Declares the WinnersTable operations: insert one winner, delete all rows, and a winners property
 * whose getter returns every stored row.
 */
package app.android.idealz.com.data.database.data_access_objects

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.android.idealz.com.data.database.models.Winner

@Dao
interface WinnersDAO {

    @Insert
    fun insert(winner: Winner)

    @Query("DELETE FROM WinnersTable")
    fun nukeTable()

    @get:Query("SELECT * FROM WinnersTable")
    val winners: List<Winner>
}
