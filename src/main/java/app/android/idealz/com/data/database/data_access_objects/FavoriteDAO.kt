/*
 * Declares Room access to FavoritesTable for adding, removing, clearing and listing favourites. A
 * lookup by mCampaignId returns null when no row matches.
 */
package app.android.idealz.com.data.database.data_access_objects

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import app.android.idealz.com.data.database.models.Favorite

@Dao
interface FavoriteDAO {

    @Insert
    fun insert(favorite: Favorite)

    @Delete
    fun deleteFavorite(favorite: Favorite)

    @Query("DELETE FROM FavoritesTable")
    fun nukeTable()

    @Query("SELECT * FROM FavoritesTable")
    fun getFavorites(): List<Favorite>

    @Query("SELECT * FROM FavoritesTable WHERE mCampaignId = ?")
    fun findFavorite(campaignId: String): Favorite?
}
