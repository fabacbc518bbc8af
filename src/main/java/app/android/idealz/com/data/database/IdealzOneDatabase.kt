/*
 * Declares a second Room schema of six entities at version 1, with six DAO accessors. It is
 * implemented in IdealzOneDatabase_Impl and stored in its own file, idealz_one_database. The
 * companion holds a nullable shared instance that init fills with main-thread queries allowed, the
 * same setup AppDatabase uses. HeroBanner and its DAO here come from the idealz_one packages, not
 * from AppDatabase's.
 */
package app.android.idealz.com.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.android.idealz.com.data.database.converters.Converter
import app.android.idealz.com.data.database.data_access_objects_idealz_one.HeroBannerDAO
import app.android.idealz.com.data.database.data_access_objects_idealz_one.VideoCampaignDAO
import app.android.idealz.com.data.database.data_access_objects_idealz_one.VideoCampaignDrawDAO
import app.android.idealz.com.data.database.data_access_objects_idealz_one.VideoCampaignTicketDAO
import app.android.idealz.com.data.database.data_access_objects_idealz_one.VideoCampaignWinnerDAO
import app.android.idealz.com.data.database.data_access_objects_idealz_one.WatchLaterDAO
import app.android.idealz.com.data.database.models_idealz_one.HeroBanner
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaign
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaignDraw
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaignTicket
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaignWinner
import app.android.idealz.com.data.database.models_idealz_one.WatchLater

/**
 * The local store of the Idealz One shop, kept apart from AppDatabase.
 */
@Database(
    entities = [VideoCampaign::class, VideoCampaignTicket::class, HeroBanner::class, VideoCampaignWinner::class,
        VideoCampaignDraw::class, WatchLater::class],
    version = 1, exportSchema = false
)
/**
 * Same Converter class as AppDatabase, applied here to every entity and DAO of this database.
 */
@TypeConverters(Converter::class)
abstract class IdealzOneDatabase : RoomDatabase() {

    abstract fun videoCampaignDao(): VideoCampaignDAO
    abstract fun videoCampaignTicketDao(): VideoCampaignTicketDAO
    abstract fun heroBannerDao(): HeroBannerDAO
    abstract fun videoCampaignWinnerDao(): VideoCampaignWinnerDAO
    abstract fun videoCampaignDrawDao(): VideoCampaignDrawDAO
    abstract fun watchLaterDao(): WatchLaterDAO

    companion object {
        /**
         * Null until init runs; each init call replaces it with a newly built database.
         */
        var IDEALZ_ONE_DATABASE: IdealzOneDatabase? = null

        fun init(context: Context) {
            // The separate file name keeps this HeroBannersTable apart from the one AppDatabase
            // creates with other columns.
            IDEALZ_ONE_DATABASE = Room.databaseBuilder(context, IdealzOneDatabase::class.java, "idealz_one_database")
                .allowMainThreadQueries()
                .build()
        }
    }
}
