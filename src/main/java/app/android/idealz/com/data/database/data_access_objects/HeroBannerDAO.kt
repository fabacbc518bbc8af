/*
 * Declares the three operations on HeroBannersTable: add one banner, delete every row, and read
 * all rows back as a list.
 */
package app.android.idealz.com.data.database.data_access_objects

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.android.idealz.com.data.database.models.HeroBanner

@Dao
interface HeroBannerDAO {

    @Insert
    fun insert(heroBanner: HeroBanner)

    @Query("DELETE FROM HeroBannersTable")
    fun nukeTable()

    @Query("SELECT * FROM HeroBannersTable")
    fun getHeroBanners(): List<HeroBanner>
}
