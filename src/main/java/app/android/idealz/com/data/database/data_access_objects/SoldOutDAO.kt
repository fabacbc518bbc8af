/*
 * Declares access to SoldOutTable: insert one item, delete all rows, and a read-only property
 * whose getter runs the SELECT each time.
 */
package app.android.idealz.com.data.database.data_access_objects

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.android.idealz.com.data.database.models.SoldOut

@Dao
interface SoldOutDAO {

    @Insert
    fun insert(soldOut: SoldOut)

    @Query("DELETE FROM SoldOutTable")
    fun nukeTable()

    @get:Query("SELECT * FROM SoldOutTable")
    val soldOutItems: List<SoldOut>
}
