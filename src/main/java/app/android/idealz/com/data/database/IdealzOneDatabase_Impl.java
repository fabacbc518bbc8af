/*
 * Backs IdealzOneDatabase the same way AppDatabase_Impl backs AppDatabase. A RoomOpenHelper
 * delegate creates six tables at schema version 1 and drops them on a destructive migration. On
 * open it stores the connection and starts tracking before registered callbacks run.
 * createAllTables, dropAllTables, createInvalidationTracker and clearAllTables all list the same
 * six table names, which must stay in step. The six DAO accessors lock on the database object
 * itself.
 */
package app.android.idealz.com.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.android.idealz.com.data.database.data_access_objects_idealz_one.HeroBannerDAO;
import app.android.idealz.com.data.database.data_access_objects_idealz_one.HeroBannerDAO_Impl;
import app.android.idealz.com.data.database.data_access_objects_idealz_one.VideoCampaignDAO;
import app.android.idealz.com.data.database.data_access_objects_idealz_one.VideoCampaignDAO_Impl;
import app.android.idealz.com.data.database.data_access_objects_idealz_one.VideoCampaignDrawDAO;
import app.android.idealz.com.data.database.data_access_objects_idealz_one.VideoCampaignDrawDAO_Impl;
import app.android.idealz.com.data.database.data_access_objects_idealz_one.VideoCampaignTicketDAO;
import app.android.idealz.com.data.database.data_access_objects_idealz_one.VideoCampaignTicketDAO_Impl;
import app.android.idealz.com.data.database.data_access_objects_idealz_one.VideoCampaignWinnerDAO;
import app.android.idealz.com.data.database.data_access_objects_idealz_one.VideoCampaignWinnerDAO_Impl;
import app.android.idealz.com.data.database.data_access_objects_idealz_one.WatchLaterDAO;
import app.android.idealz.com.data.database.data_access_objects_idealz_one.WatchLaterDAO_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The implementation Room.databaseBuilder looks up for IdealzOneDatabase. This build runs no Room
 * annotation processor, so it is written by hand in the form Room generates: the schema (its
 * identity hash is checked by RoomOpenHelper), the invalidation tracker and lazily created DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IdealzOneDatabase_Impl extends IdealzOneDatabase {
  // Each DAO field starts null and is written once inside its accessor's synchronized block;
  // volatile makes the unlocked first read see a fully built DAO.
  private volatile VideoCampaignDAO _videoCampaignDao;
  private volatile VideoCampaignTicketDAO _videoCampaignTicketDao;
  private volatile HeroBannerDAO _heroBannerDao;
  private volatile VideoCampaignWinnerDAO _videoCampaignWinnerDao;
  private volatile VideoCampaignDrawDAO _videoCampaignDrawDao;
  private volatile WatchLaterDAO _watchLaterDao;

  // RoomDatabase calls this during initialisation; the helper it returns opens the file named in
  // DatabaseConfiguration, idealz_one_database from IdealzOneDatabase.init.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) must match the version 1 on the @Database annotation. A new file gets
    // createAllTables then onCreate, and every open gets onOpen.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The two video campaign tables use mId as their AUTOINCREMENT key where the rest use id.
        // In VideoCampaignsTable only mCampaignOptions accepts NULL, so every other column needs a
        // value on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoCampaignsTable` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mCode` TEXT NOT NULL, `mCampaignId` TEXT NOT NULL, `mBrandLogo` TEXT NOT NULL, `mPreviewImageUrl` TEXT NOT NULL, `mVideoUrl` TEXT NOT NULL, `mBrandName` TEXT NOT NULL, `mBrandLocation` TEXT NOT NULL, `mPrize` TEXT NOT NULL, `mMaxViewsAllowed` INTEGER NOT NULL, `mTotalViewsCount` INTEGER NOT NULL, `mTotalViewsAvailable` INTEGER NOT NULL, `mExpiryTime` TEXT NOT NULL, `mIsFeatured` INTEGER NOT NULL, `mSoldOut` INTEGER NOT NULL, `mIsReservationAllowed` INTEGER NOT NULL, `mUserViewCount` INTEGER NOT NULL, `mIsTimeLimited` INTEGER NOT NULL, `mSecondsToEnd` INTEGER NOT NULL, `mDrawDate` TEXT NOT NULL, `mDescription` TEXT NOT NULL, `mVideoDuration` TEXT NOT NULL, `mBrandUrl` TEXT NOT NULL, `mLocations` TEXT NOT NULL, `mOfferTitle` TEXT NOT NULL, `mOfferText` TEXT NOT NULL, `mOfferRedeem` TEXT NOT NULL, `mSocialLinks` TEXT NOT NULL, `mLearnMore` TEXT NOT NULL, `mWatchVideoText` TEXT NOT NULL, `mShowTimer` INTEGER NOT NULL, `mIsEnded` INTEGER NOT NULL, `mBrandCTA` TEXT NOT NULL, `mReceiptUrl` TEXT NOT NULL, `mReceiptCTA` TEXT NOT NULL, `mCampaignQuestion` TEXT NOT NULL, `mCampaignOptions` TEXT, `mCampaignAnswer` TEXT NOT NULL, `mClosedCount` INTEGER NOT NULL, `mPrizeImage` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoCampaignTicketsTable` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mCampaignId` TEXT NOT NULL, `mVideoName` TEXT NOT NULL, `mPrize` TEXT NOT NULL, `mPreviewImageUrl` TEXT NOT NULL, `mTicketNumber` TEXT NOT NULL, `mWatchedOn` TEXT NOT NULL, `mExpiryTime` TEXT NOT NULL, `mIsTimeLimited` INTEGER NOT NULL, `mSecondsToEnd` INTEGER NOT NULL, `mMaxViewsAllowed` INTEGER NOT NULL, `mUserViewCount` INTEGER NOT NULL)");
        // Same table name as in AppDatabase but different columns; the two never meet because each
        // database has its own file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HeroBannersTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageUrl` TEXT NOT NULL, `videoUrl` TEXT NOT NULL, `campaignId` TEXT NOT NULL, `ctaButtonText` TEXT NOT NULL, `body` TEXT NOT NULL, `ctaUrl` TEXT NOT NULL, `position` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoCampaignWinnersTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT NOT NULL, `brandName` TEXT NOT NULL, `prizeTitle` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `winnerName` TEXT NOT NULL, `winnerTicket` TEXT NOT NULL, `announceDate` TEXT NOT NULL, `drawVideoUrl` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoCampaignDrawsTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT NOT NULL, `brandName` TEXT NOT NULL, `prizeTitle` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `drawDate` TEXT NOT NULL, `secondsToEnd` INTEGER NOT NULL, `unitsPurchased` INTEGER NOT NULL)");
        // mCampaignId has no UNIQUE constraint, so the table itself accepts the same campaign
        // saved twice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WatchLaterTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mCode` TEXT NOT NULL, `mCampaignId` TEXT NOT NULL, `mBrandName` TEXT NOT NULL, `mPrize` TEXT NOT NULL, `mPreviewImageUrl` TEXT NOT NULL, `mSoldOut` INTEGER NOT NULL, `mExpiryTime` TEXT NOT NULL)");
      }

      // Drops the six tables before telling callbacks through onDestructiveMigration, so those
      // callbacks see the old tables already gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `VideoCampaignsTable`");
        _db.execSQL("DROP TABLE IF EXISTS `VideoCampaignTicketsTable`");
        _db.execSQL("DROP TABLE IF EXISTS `HeroBannersTable`");
        _db.execSQL("DROP TABLE IF EXISTS `VideoCampaignWinnersTable`");
        _db.execSQL("DROP TABLE IF EXISTS `VideoCampaignDrawsTable`");
        _db.execSQL("DROP TABLE IF EXISTS `WatchLaterTable`");
        // Reading mCallbacks once into a local keeps the null check and the loop on the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      // Runs only for a newly created file, after createAllTables has built all six tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in RoomDatabase before the tracker and callbacks use it.
        mDatabase = _db;
        // The tracker is ready on this connection before any callback's onOpen runs.
        internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }
    }, "a5605a17c743b72f1e1521c087334bf5", "a5605a17c743b72f1e1521c087334bf5");
    // Only context, name and callback are set; the name comes from the builder call in
    // IdealzOneDatabase.init.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // No factory is set in IdealzOneDatabase.init, so Room's framework SQLite factory builds the
    // helper.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // Only the six tables named here notify Room's observable queries of writes; a table added to
  // createAllTables must be added here too.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "VideoCampaignsTable","VideoCampaignTicketsTable","HeroBannersTable","VideoCampaignWinnersTable","VideoCampaignDrawsTable","WatchLaterTable");
  }

  // Deletes the rows of all six tables in one transaction but keeps the tables and their
  // AUTOINCREMENT counters, so ids carry on after a clear: a watch-later list whose last id was 12
  // restarts at 13.
  @Override
  public void clearAllTables() {
    // Passes on any thread here because IdealzOneDatabase.init allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `VideoCampaignsTable`");
      _db.execSQL("DELETE FROM `VideoCampaignTicketsTable`");
      _db.execSQL("DELETE FROM `HeroBannersTable`");
      _db.execSQL("DELETE FROM `VideoCampaignWinnersTable`");
      _db.execSQL("DELETE FROM `VideoCampaignDrawsTable`");
      _db.execSQL("DELETE FROM `WatchLaterTable`");
      // Skipped if any DELETE throws, in which case endTransaction rolls back and all six tables
      // keep their rows.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs whether or not the transaction committed; the checkpoint writes the write-ahead log
      // into the main file and its cursor is closed straight away.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is not allowed inside a transaction, so when the caller has an outer one open,
      // endTransaction leaves inTransaction() true and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Room reads this map during initialisation; each of the six DAO interfaces is paired with the
  // converter classes its implementation reports.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VideoCampaignDAO.class, VideoCampaignDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoCampaignTicketDAO.class, VideoCampaignTicketDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(HeroBannerDAO.class, HeroBannerDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoCampaignWinnerDAO.class, VideoCampaignWinnerDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoCampaignDrawDAO.class, VideoCampaignDrawDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(WatchLaterDAO.class, WatchLaterDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked locking: after the first call the unlocked read returns the existing DAO. On a
  // simultaneous first call, the thread that enters the lock second finds the field already set
  // and returns the same VideoCampaignDAO_Impl.
  @Override
  public VideoCampaignDAO videoCampaignDao() {
    if (_videoCampaignDao != null) {
      return _videoCampaignDao;
    } else {
      synchronized(this) {
        if(_videoCampaignDao == null) {
          _videoCampaignDao = new VideoCampaignDAO_Impl(this);
        }
        return _videoCampaignDao;
      }
    }
  }

  @Override
  public VideoCampaignTicketDAO videoCampaignTicketDao() {
    if (_videoCampaignTicketDao != null) {
      return _videoCampaignTicketDao;
    } else {
      synchronized(this) {
        if(_videoCampaignTicketDao == null) {
          _videoCampaignTicketDao = new VideoCampaignTicketDAO_Impl(this);
        }
        return _videoCampaignTicketDao;
      }
    }
  }

  // This HeroBannerDAO comes from the idealz_one DAO package and is built with this database,
  // separate from AppDatabase's HeroBannerDAO.
  @Override
  public HeroBannerDAO heroBannerDao() {
    if (_heroBannerDao != null) {
      return _heroBannerDao;
    } else {
      synchronized(this) {
        if(_heroBannerDao == null) {
          _heroBannerDao = new HeroBannerDAO_Impl(this);
        }
        return _heroBannerDao;
      }
    }
  }

  @Override
  public VideoCampaignWinnerDAO videoCampaignWinnerDao() {
    if (_videoCampaignWinnerDao != null) {
      return _videoCampaignWinnerDao;
    } else {
      synchronized(this) {
        if(_videoCampaignWinnerDao == null) {
          _videoCampaignWinnerDao = new VideoCampaignWinnerDAO_Impl(this);
        }
        return _videoCampaignWinnerDao;
      }
    }
  }

  @Override
  public VideoCampaignDrawDAO videoCampaignDrawDao() {
    if (_videoCampaignDrawDao != null) {
      return _videoCampaignDrawDao;
    } else {
      synchronized(this) {
        if(_videoCampaignDrawDao == null) {
          _videoCampaignDrawDao = new VideoCampaignDrawDAO_Impl(this);
        }
        return _videoCampaignDrawDao;
      }
    }
  }

  // Last accessor; all six share the monitor on this database, so one DAO's first construction
  // briefly holds up first calls to the others.
  @Override
  public WatchLaterDAO watchLaterDao() {
    if (_watchLaterDao != null) {
      return _watchLaterDao;
    } else {
      synchronized(this) {
        if(_watchLaterDao == null) {
          _watchLaterDao = new WatchLaterDAO_Impl(this);
        }
        return _watchLaterDao;
      }
    }
  }
}
