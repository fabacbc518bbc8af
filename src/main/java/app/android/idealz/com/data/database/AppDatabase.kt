/*
 * Declares the Room schema of ten entities at version 1 and its ten DAO accessors, which
 * AppDatabase_Impl fills in. The companion holds the shared instance: init builds it over the file
 * idealz_database with main-thread queries allowed. Until init runs, APP_DATABASE is null, so
 * callers must call init first or handle null.
 */
package app.android.idealz.com.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.android.idealz.com.data.database.converters.Converter
import app.android.idealz.com.data.database.data_access_objects.CampaignDAO
import app.android.idealz.com.data.database.data_access_objects.CampaignDetailDAO
import app.android.idealz.com.data.database.data_access_objects.CampaignTicketDAO
import app.android.idealz.com.data.database.data_access_objects.CartItemsDAO
import app.android.idealz.com.data.database.data_access_objects.DrawsDAO
import app.android.idealz.com.data.database.data_access_objects.FavoriteDAO
import app.android.idealz.com.data.database.data_access_objects.HeroBannerDAO
import app.android.idealz.com.data.database.data_access_objects.OfferDAO
import app.android.idealz.com.data.database.data_access_objects.SoldOutDAO
import app.android.idealz.com.data.database.data_access_objects.WinnersDAO
import app.android.idealz.com.data.database.models.Campaign
import app.android.idealz.com.data.database.models.CampaignDetail
import app.android.idealz.com.data.database.models.CampaignTicket
import app.android.idealz.com.data.database.models.CartItem
import app.android.idealz.com.data.database.models.Draw
import app.android.idealz.com.data.database.models.Favorite
import app.android.idealz.com.data.database.models.HeroBanner
import app.android.idealz.com.data.database.models.Offer
import app.android.idealz.com.data.database.models.SoldOut
import app.android.idealz.com.data.database.models.Winner

/**
 * The local store of the Idealz shop. Screens query it on the main thread.
 */
@Database(
    entities = [CartItem::class, Campaign::class, CampaignTicket::class, CampaignDetail::class, Favorite::class,
        HeroBanner::class, Draw::class, SoldOut::class, Winner::class, Offer::class],
    version = 1, exportSchema = false
)
/**
 * Declared on the database class, so Converter's conversions apply to every entity and DAO listed
 * above.
 */
@TypeConverters(Converter::class)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Each accessor returns one DAO instance per database object, built on the first call.
     */
    abstract fun cartDao(): CartItemsDAO
    abstract fun campaignDao(): CampaignDAO
    abstract fun campaignTicketDao(): CampaignTicketDAO
    abstract fun campaignDetailDao(): CampaignDetailDAO
    abstract fun favoriteDao(): FavoriteDAO
    abstract fun heroBannerDao(): HeroBannerDAO
    abstract fun drawsDao(): DrawsDAO
    abstract fun soldOutDao(): SoldOutDAO
    abstract fun winnersDao(): WinnersDAO
    abstract fun offerDao(): OfferDAO

    companion object {
        /**
         * Public and mutable: each call to init replaces the reference with a newly built
         * database.
         */
        var APP_DATABASE: AppDatabase? = null

        fun init(context: Context) {
            // Room finds AppDatabase_Impl by naming convention, and allowMainThreadQueries turns
            // off Room's main-thread check for every DAO call and for clearAllTables.
            APP_DATABASE = Room.databaseBuilder(context, AppDatabase::class.java, "idealz_database")
                .allowMainThreadQueries()
                .build()
        }
    }
}
