/*
 * Declares the operations on OffersTable: insert one offer, clear the whole table, and load every
 * stored offer as a list.
 */
package app.android.idealz.com.data.database.data_access_objects

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.android.idealz.com.data.database.models.Offer

@Dao
interface OfferDAO {

    @Insert
    fun insert(offer: Offer)

    @Query("DELETE FROM OffersTable")
    fun nukeTable()

    @Query("SELECT * FROM OffersTable")
    fun getOffers(): List<Offer>
}
