/*
 * Backs AppDatabase with a SQLite open helper. A RoomOpenHelper delegate creates the ten tables of
 * schema version 1 and drops them on a destructive migration. On each open it stores the
 * connection and starts table tracking before any registered RoomDatabase.Callback runs. The same
 * ten table names recur in createAllTables, dropAllTables, createInvalidationTracker and
 * clearAllTables, and they have to stay in step across all four. The ten DAO accessors share one
 * lock, the database object itself.
 */
package app.android.idealz.com.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.android.idealz.com.data.database.data_access_objects.CampaignDAO;
import app.android.idealz.com.data.database.data_access_objects.CampaignDAO_Impl;
import app.android.idealz.com.data.database.data_access_objects.CampaignDetailDAO;
import app.android.idealz.com.data.database.data_access_objects.CampaignDetailDAO_Impl;
import app.android.idealz.com.data.database.data_access_objects.CampaignTicketDAO;
import app.android.idealz.com.data.database.data_access_objects.CampaignTicketDAO_Impl;
import app.android.idealz.com.data.database.data_access_objects.CartItemsDAO;
import app.android.idealz.com.data.database.data_access_objects.CartItemsDAO_Impl;
import app.android.idealz.com.data.database.data_access_objects.DrawsDAO;
import app.android.idealz.com.data.database.data_access_objects.DrawsDAO_Impl;
import app.android.idealz.com.data.database.data_access_objects.FavoriteDAO;
import app.android.idealz.com.data.database.data_access_objects.FavoriteDAO_Impl;
import app.android.idealz.com.data.database.data_access_objects.HeroBannerDAO;
import app.android.idealz.com.data.database.data_access_objects.HeroBannerDAO_Impl;
import app.android.idealz.com.data.database.data_access_objects.OfferDAO;
import app.android.idealz.com.data.database.data_access_objects.OfferDAO_Impl;
import app.android.idealz.com.data.database.data_access_objects.SoldOutDAO;
import app.android.idealz.com.data.database.data_access_objects.SoldOutDAO_Impl;
import app.android.idealz.com.data.database.data_access_objects.WinnersDAO;
import app.android.idealz.com.data.database.data_access_objects.WinnersDAO_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The implementation Room.databaseBuilder looks up for AppDatabase. This build runs no Room
 * annotation processor, so it is written by hand in the form Room generates: the schema (its
 * identity hash is checked by RoomOpenHelper), the invalidation tracker and lazily created DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is written once, inside its accessor's synchronized block;
  // volatile lets the unlocked first read in that accessor see a fully built DAO that another
  // thread published.
  private volatile CartItemsDAO _cartDao;
  private volatile CampaignDAO _campaignDao;
  private volatile CampaignTicketDAO _campaignTicketDao;
  private volatile CampaignDetailDAO _campaignDetailDao;
  private volatile FavoriteDAO _favoriteDao;
  private volatile HeroBannerDAO _heroBannerDao;
  private volatile DrawsDAO _drawsDao;
  private volatile SoldOutDAO _soldOutDao;
  private volatile WinnersDAO _winnersDao;
  private volatile OfferDAO _offerDao;

  // RoomDatabase calls this while the builder initialises it. The schema delegate is wrapped in a
  // RoomOpenHelper callback and placed in a SupportSQLiteOpenHelper configuration with the file
  // name from DatabaseConfiguration. The configuration then goes to the configured factory, which
  // returns the helper that every later query goes through.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) carries schema version 1, matching the @Database annotation. RoomOpenHelper
    // calls createAllTables and then onCreate when the file is first made, and onOpen every time
    // the database is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // IF NOT EXISTS turns each statement into a no-op for a table that is already present, so
      // running this twice does not fail.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT means SQLite never reuses a cart row id: if rows 1 to 3 are deleted, the
        // next insert still gets id 4. campaign_id is plain TEXT with no foreign key, so cart rows
        // are not removed when a campaign row goes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CartItemsTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT, `campaign_id` TEXT, `quantity` INTEGER NOT NULL, `product_name` TEXT, `campaign_prize` TEXT, `price` TEXT, `price_aed` TEXT, `campaign_image` TEXT, `remaining` TEXT, `early_bird_range` INTEGER NOT NULL, `used_early_bird` INTEGER NOT NULL, `sold_out` INTEGER NOT NULL, `is_early_bird` INTEGER NOT NULL, `product_image` TEXT, `is_non_donatable` INTEGER NOT NULL, `partner_id` TEXT, `extra_ticket_applicable` INTEGER NOT NULL, `adjusted_tax` TEXT, `shipping_applicable` INTEGER NOT NULL, `earned_donated_i_points` TEXT, `guest_additional_i_points` TEXT, `available_sizes` TEXT, `credit_applicable` INTEGER NOT NULL, `credit_awarded` TEXT, `tickets_count` INTEGER NOT NULL, `credit_color_code` TEXT, `is_weekly_campaign` INTEGER NOT NULL, `basics_credit_text_color` TEXT)");
        // campaign_id carries no UNIQUE constraint, so the table itself accepts two rows for the
        // same campaign.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CampaignsTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT, `campaign_id` TEXT, `product_name` TEXT, `campaign_prize` TEXT, `price` TEXT, `price_aed` TEXT, `campaign_image` TEXT, `total_products` TEXT, `remaining_products` TEXT, `is_closed` INTEGER NOT NULL, `is_coming_soon` INTEGER NOT NULL, `percentage_sold` INTEGER NOT NULL, `is_winner` INTEGER NOT NULL, `winner_pic` TEXT, `winner_name` TEXT, `winner_prize` TEXT, `winner_ticket` TEXT, `winner_announcement_date` TEXT, `early_bird_range` INTEGER NOT NULL, `used_early_bird` INTEGER NOT NULL, `closing_soon_item_index` INTEGER NOT NULL, `draw_date` TEXT, `product_image` TEXT, `seconds_to_end` INTEGER NOT NULL, `is_time_limited` INTEGER NOT NULL, `is_non_donatable` INTEGER NOT NULL, `partner_id` TEXT, `end_date` TEXT, `extra_ticket_applicable` INTEGER NOT NULL, `adjusted_tax` TEXT, `shipping_applicable` INTEGER NOT NULL, `earned_donated_i_points` TEXT, `multi_winner_prize_mapping` TEXT, `header_heading` TEXT, `bottom_border_heading` TEXT, `bottom_border_color` TEXT, `bottom_heading_text_color` TEXT, `time_limited_bg_color` TEXT, `time_limited_text_color` TEXT, `guest_additional_i_points` TEXT, `campaign_info_array` TEXT, `show_timer` INTEGER NOT NULL, `slider_gallery` TEXT, `highlighted_image` TEXT, `draw_video` TEXT, `credit_applicable` INTEGER NOT NULL, `credit_awarded` TEXT, `start_time` TEXT, `prize_value` TEXT, `prize_image` TEXT, `show_timer_on_bottom` INTEGER NOT NULL, `draw_text` TEXT, `additional_tickets` INTEGER NOT NULL, `basic_featured_image` TEXT, `credit_color_code` TEXT, `allowed_purchase_quantity` INTEGER NOT NULL, `extra_ticket_text` TEXT, `is_closing_soon` INTEGER NOT NULL, `extra_award_quantity` INTEGER NOT NULL, `extra_award_text` TEXT, `basics_credit_icon` TEXT, `basics_credit_text_color` TEXT, `modesh_text_color` TEXT, `modesh_bg_color` TEXT, `modesh_text` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CampaignTicketsTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT, `campaign_id` TEXT, `product_name` TEXT, `last_date_purchased` TEXT, `total_products` TEXT, `campaign_image` TEXT, `campaign_prize` TEXT, `remaining_products` TEXT, `ticket_number` TEXT, `percentage_sold` INTEGER NOT NULL, `child_tickets_expanded` INTEGER NOT NULL, `tickets` TEXT, `is_closed` INTEGER NOT NULL, `draw_date` TEXT, `is_winner_congrats` INTEGER NOT NULL, `winner_announcement_date` TEXT, `winner_name` TEXT, `winner_ticket` TEXT, `seconds_to_end` INTEGER NOT NULL, `is_time_limited` INTEGER NOT NULL, `show_timer` INTEGER NOT NULL, `quantity_bought` INTEGER NOT NULL, `multi_winner_prize_mapping` TEXT, `is_weekly_campaign` INTEGER NOT NULL)");
        // Of this table's text columns only mPrizeGallery and mProductGallery accept NULL; a null
        // in any other column fails the insert with a NOT NULL constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CampaignDetailsTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mCode` TEXT NOT NULL, `mCampaignId` TEXT NOT NULL, `mProductName` TEXT NOT NULL, `mPrize` TEXT NOT NULL, `mPrice` TEXT NOT NULL, `mCampaignImage` TEXT NOT NULL, `mProductImage` TEXT NOT NULL, `mCampaignImageCombined` TEXT NOT NULL, `mTotal` TEXT NOT NULL, `mRemaining` TEXT NOT NULL, `mPercentageSold` INTEGER NOT NULL, `mPrizeDetails` TEXT NOT NULL, `mProductDetails` TEXT NOT NULL, `mProductLink` TEXT NOT NULL, `mPrizeSpecs` TEXT NOT NULL, `mIsEarlyBird` INTEGER NOT NULL, `mEarlyBirdTitle` TEXT NOT NULL, `mEarlyBirdDesc` TEXT NOT NULL, `mPrizeGallery` TEXT, `mProductGallery` TEXT, `mPrizeTermsConditions` TEXT NOT NULL, `isNonDonatable` INTEGER NOT NULL, `partnerId` TEXT NOT NULL, `endDate` TEXT NOT NULL, `mIsCreditApplicable` INTEGER NOT NULL, `mCreditAwarded` TEXT NOT NULL)");
        // Every FavoritesTable column is NOT NULL, so each favourite row needs a value for all 23
        // columns besides the AUTOINCREMENT id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoritesTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mCode` TEXT NOT NULL, `mCampaignId` TEXT NOT NULL, `mProductName` TEXT NOT NULL, `mPrize` TEXT NOT NULL, `mPrice` TEXT NOT NULL, `mPriceAED` TEXT NOT NULL, `mImage` TEXT NOT NULL, `mRemaining` TEXT NOT NULL, `mTotal` TEXT NOT NULL, `mEarlyBirdRange` INTEGER NOT NULL, `mUSedEarlyBird` INTEGER NOT NULL, `mPercentageSold` INTEGER NOT NULL, `mIsClosed` INTEGER NOT NULL, `mDrawDate` TEXT NOT NULL, `mSecondsToEnd` INTEGER NOT NULL, `isTimeLimited` INTEGER NOT NULL, `mShowTimer` INTEGER NOT NULL, `mProductImage` TEXT NOT NULL, `isNonDonatable` INTEGER NOT NULL, `partnerId` TEXT NOT NULL, `extraTicketApplicable` INTEGER NOT NULL, `adjustedTax` TEXT NOT NULL, `shippingApplicable` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HeroBannersTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mCampaignId` TEXT NOT NULL, `mPreviewImageUrl` TEXT NOT NULL, `mPrizeTitle` TEXT NOT NULL, `mSubtitle` TEXT NOT NULL, `mPreviewImageUrlNew` TEXT NOT NULL, `mVideoUrl` TEXT NOT NULL, `mPreviewNonRegistered` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DrawsTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT NOT NULL, `numberOfViews` INTEGER NOT NULL, `title` TEXT NOT NULL, `isLive` INTEGER NOT NULL, `videoURL` TEXT NOT NULL, `videoImageURL` TEXT NOT NULL, `drawDate` TEXT NOT NULL, `campaignIds` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SoldOutTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT NOT NULL, `prizeTitle` TEXT NOT NULL, `drawTime` TEXT NOT NULL, `combinedImageUrl` TEXT NOT NULL, `highlightImageUrl` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WinnersTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT NOT NULL, `prizeImageURL` TEXT NOT NULL, `winnerPhotoURL` TEXT NOT NULL, `winnerName` TEXT NOT NULL, `prizeTitle` TEXT NOT NULL, `winnerTicket` TEXT NOT NULL, `deliverTime` TEXT NOT NULL, `multiWinnerPrizeMapping` TEXT NOT NULL, `videoURl` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OffersTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mHeadingTitle` TEXT NOT NULL, `mMainHeading` TEXT NOT NULL, `mSubTitle` TEXT NOT NULL, `mButtonTitle` TEXT NOT NULL, `mSelectedColor` TEXT NOT NULL, `couponCode` TEXT NOT NULL, `bundleIds` TEXT NOT NULL, `mLinkType` TEXT NOT NULL, `mLinkedCampaignId` TEXT NOT NULL)");
      }

      // Drops the same ten tables and only then reports onDestructiveMigration to each registered
      // callback, so callbacks see a database whose old tables are already gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `CartItemsTable`");
        _db.execSQL("DROP TABLE IF EXISTS `CampaignsTable`");
        _db.execSQL("DROP TABLE IF EXISTS `CampaignTicketsTable`");
        _db.execSQL("DROP TABLE IF EXISTS `CampaignDetailsTable`");
        _db.execSQL("DROP TABLE IF EXISTS `FavoritesTable`");
        _db.execSQL("DROP TABLE IF EXISTS `HeroBannersTable`");
        _db.execSQL("DROP TABLE IF EXISTS `DrawsTable`");
        _db.execSQL("DROP TABLE IF EXISTS `SoldOutTable`");
        _db.execSQL("DROP TABLE IF EXISTS `WinnersTable`");
        _db.execSQL("DROP TABLE IF EXISTS `OffersTable`");
        // mCallbacks is read once into a local, so the null check and the loop use the same list;
        // the null check covers the case where no callback list exists.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      // Runs only for a newly created file, after createAllTables, so callbacks receiving onCreate
      // find all ten tables already present.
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
        // Stores the open connection in RoomDatabase first, before the tracker or any callback
        // touches the database.
        mDatabase = _db;
        // Tracking is set up on this connection before callbacks run, so a callback's onOpen
        // always finds the tracker ready.
        internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }
    }, "e8bbc498d40a06c10377681fdcca5f82", "e8bbc498d40a06c10377681fdcca5f82");
    // Only the context, name and callback are configured. config.name is the idealz_database name
    // passed in AppDatabase.init, and a null name would make the helper open an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder; AppDatabase.init sets none, so Room falls back to its
    // framework SQLite factory.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // Room's observable queries are told of writes only for the tables named here. The names must
  // match the CREATE statements exactly, so a new table has to be added in both places.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "CartItemsTable","CampaignsTable","CampaignTicketsTable","CampaignDetailsTable","FavoritesTable","HeroBannersTable","DrawsTable","SoldOutTable","WinnersTable","OffersTable");
  }

  // Empties all ten tables in one transaction without dropping them. DELETE leaves SQLite's
  // AUTOINCREMENT counters alone, so after clearing a cart whose last id was 7, the next insert
  // still gets 8.
  @Override
  public void clearAllTables() {
    // Because AppDatabase.init allows main-thread queries, this check passes on any thread;
    // without that option it would throw on the main thread.
    super.assertNotMainThread();
    // Opens or reuses the writable connection before the transaction begins.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CartItemsTable`");
      _db.execSQL("DELETE FROM `CampaignsTable`");
      _db.execSQL("DELETE FROM `CampaignTicketsTable`");
      _db.execSQL("DELETE FROM `CampaignDetailsTable`");
      _db.execSQL("DELETE FROM `FavoritesTable`");
      _db.execSQL("DELETE FROM `HeroBannersTable`");
      _db.execSQL("DELETE FROM `DrawsTable`");
      _db.execSQL("DELETE FROM `SoldOutTable`");
      _db.execSQL("DELETE FROM `WinnersTable`");
      _db.execSQL("DELETE FROM `OffersTable`");
      // Reached only when all ten DELETEs succeed; if one throws, endTransaction rolls back and
      // every table keeps its rows.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed transaction. A FULL checkpoint copies write-ahead log content
      // into the main file, and the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped when the caller holds an
      // outer one: inside runInTransaction, endTransaction above closes only the inner level and
      // inTransaction() stays true.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Room reads this map while initialising the database, pairing each DAO interface with the
  // converter classes its implementation reports; all ten DAOs are listed.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CartItemsDAO.class, CartItemsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CampaignDAO.class, CampaignDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CampaignTicketDAO.class, CampaignTicketDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CampaignDetailDAO.class, CampaignDetailDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteDAO.class, FavoriteDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(HeroBannerDAO.class, HeroBannerDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(DrawsDAO.class, DrawsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SoldOutDAO.class, SoldOutDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(WinnersDAO.class, WinnersDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfferDAO.class, OfferDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked locking: the unlocked read returns the DAO on every call after the first. If
  // two threads make the first call together, both see null and one enters the lock and builds
  // CartItemsDAO_Impl. The other enters next, finds the field set and returns that same instance.
  @Override
  public CartItemsDAO cartDao() {
    if (_cartDao != null) {
      return _cartDao;
    } else {
      synchronized(this) {
        if(_cartDao == null) {
          // The DAO is bound to this database object; a new AppDatabase from another init call
          // builds its own DAOs.
          _cartDao = new CartItemsDAO_Impl(this);
        }
        return _cartDao;
      }
    }
  }

  // Same pattern as cartDao on the same monitor, so while one accessor builds its DAO, first calls
  // to the other accessors wait.
  @Override
  public CampaignDAO campaignDao() {
    if (_campaignDao != null) {
      return _campaignDao;
    } else {
      synchronized(this) {
        if(_campaignDao == null) {
          _campaignDao = new CampaignDAO_Impl(this);
        }
        return _campaignDao;
      }
    }
  }

  @Override
  public CampaignTicketDAO campaignTicketDao() {
    if (_campaignTicketDao != null) {
      return _campaignTicketDao;
    } else {
      synchronized(this) {
        if(_campaignTicketDao == null) {
          _campaignTicketDao = new CampaignTicketDAO_Impl(this);
        }
        return _campaignTicketDao;
      }
    }
  }

  @Override
  public CampaignDetailDAO campaignDetailDao() {
    if (_campaignDetailDao != null) {
      return _campaignDetailDao;
    } else {
      synchronized(this) {
        if(_campaignDetailDao == null) {
          _campaignDetailDao = new CampaignDetailDAO_Impl(this);
        }
        return _campaignDetailDao;
      }
    }
  }

  // Favorites follow the same double check; after the first call the field is never null again for
  // this database object.
  @Override
  public FavoriteDAO favoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDAO_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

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
  public DrawsDAO drawsDao() {
    if (_drawsDao != null) {
      return _drawsDao;
    } else {
      synchronized(this) {
        if(_drawsDao == null) {
          _drawsDao = new DrawsDAO_Impl(this);
        }
        return _drawsDao;
      }
    }
  }

  @Override
  public SoldOutDAO soldOutDao() {
    if (_soldOutDao != null) {
      return _soldOutDao;
    } else {
      synchronized(this) {
        if(_soldOutDao == null) {
          _soldOutDao = new SoldOutDAO_Impl(this);
        }
        return _soldOutDao;
      }
    }
  }

  @Override
  public WinnersDAO winnersDao() {
    if (_winnersDao != null) {
      return _winnersDao;
    } else {
      synchronized(this) {
        if(_winnersDao == null) {
          _winnersDao = new WinnersDAO_Impl(this);
        }
        return _winnersDao;
      }
    }
  }

  // Last of the ten accessors; like the others it passes this database to the DAO, so every DAO
  // shares one open helper and invalidation tracker.
  @Override
  public OfferDAO offerDao() {
    if (_offerDao != null) {
      return _offerDao;
    } else {
      synchronized(this) {
        if(_offerDao == null) {
          _offerDao = new OfferDAO_Impl(this);
        }
        return _offerDao;
      }
    }
  }
}
