/*
 * Carries out VideoCampaignDAO against a RoomDatabase, moving VideoCampaign values to and from the
 * table's 40 columns. The constructor builds an insertion adapter, a deletion adapter keyed on
 * mId, and a shared DELETE-all statement. insert, delete and nukeTable each run one of these
 * inside a transaction of their own. getCampaigns and findCampaign run pooled queries and hand
 * each row to the private converter, which rebuilds a VideoCampaign. Booleans travel as 1 and 0,
 * and the campaign options list is the only value passed through the Converter held in a field.
 */
package app.android.idealz.com.data.database.data_access_objects_idealz_one;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.android.idealz.com.data.database.converters.Converter;
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaign;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Blocking access to VideoCampaignsTable, on the calling thread. Hand-written in the form Room
 * generates, as this build runs no Room annotation processor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoCampaignDAO_Impl implements VideoCampaignDAO {
  private final RoomDatabase __db;

  // Built once and reused by each insert. Its 40-column list must stay in step with the bind
  // indexes in bind.
  private final EntityInsertionAdapter<VideoCampaign> __insertionAdapterOfVideoCampaign;

  // Reused by each delete. It matches rows by mId alone, so the other values of the passed
  // campaign play no part.
  private final EntityDeletionOrUpdateAdapter<VideoCampaign> __deletionAdapterOfVideoCampaign;

  // Compiled DELETE-all statement shared across nukeTable calls; each call acquires it and
  // releases it.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // One Converter per DAO instance, used only for mCampaignOptions: fromArrayList turns the list
  // into text on writes, and fromString turns the text back into a list on reads.
  private final Converter __converter = new Converter();

  public VideoCampaignDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoCampaign = new EntityInsertionAdapter<VideoCampaign>(__db) {
      @Override
      public String createQuery() {
        // A constraint conflict aborts the insert with an exception, leaving insert's transaction
        // unmarked so it rolls back. nullif(?, 0) turns an mId of 0 into NULL rather than storing
        // 0; an mId such as 12 is written as 12.
        return "INSERT OR ABORT INTO `VideoCampaignsTable` (`mId`,`mCode`,`mCampaignId`,`mBrandLogo`,`mPreviewImageUrl`,`mVideoUrl`,`mBrandName`,`mBrandLocation`,`mPrize`,`mMaxViewsAllowed`,`mTotalViewsCount`,`mTotalViewsAvailable`,`mExpiryTime`,`mIsFeatured`,`mSoldOut`,`mIsReservationAllowed`,`mUserViewCount`,`mIsTimeLimited`,`mSecondsToEnd`,`mDrawDate`,`mDescription`,`mVideoDuration`,`mBrandUrl`,`mLocations`,`mOfferTitle`,`mOfferText`,`mOfferRedeem`,`mSocialLinks`,`mLearnMore`,`mWatchVideoText`,`mShowTimer`,`mIsEnded`,`mBrandCTA`,`mReceiptUrl`,`mReceiptCTA`,`mCampaignQuestion`,`mCampaignOptions`,`mCampaignAnswer`,`mClosedCount`,`mPrizeImage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoCampaign value) {
        // Indexes follow the column list one for one, from 1 (mId) to 40 (mPrizeImage), so adding
        // or moving a column means renumbering every later bind. bindString throws on null, so
        // each text getter except the options one must return a value.
        stmt.bindLong(1, value.getMId());
        stmt.bindString(2, value.getMCode());
        stmt.bindString(3, value.getMCampaignId());
        stmt.bindString(4, value.getMBrandLogo());
        stmt.bindString(5, value.getMPreviewImageUrl());
        stmt.bindString(6, value.getMVideoUrl());
        stmt.bindString(7, value.getMBrandName());
        stmt.bindString(8, value.getMBrandLocation());
        stmt.bindString(9, value.getMPrize());
        stmt.bindLong(10, value.getMMaxViewsAllowed());
        stmt.bindLong(11, value.getMTotalViewsCount());
        stmt.bindLong(12, value.getMTotalViewsAvailable());
        stmt.bindString(13, value.getMExpiryTime());
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false; the same holds for indexes 15, 16,
        // 18, 31 and 32.
        _tmp = value.getMIsFeatured() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getMSoldOut() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getMIsReservationAllowed() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        stmt.bindLong(17, value.getMUserViewCount());
        final int _tmp_3;
        _tmp_3 = value.getMIsTimeLimited() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        stmt.bindLong(19, value.getMSecondsToEnd());
        stmt.bindString(20, value.getMDrawDate());
        stmt.bindString(21, value.getMDescription());
        stmt.bindString(22, value.getMVideoDuration());
        stmt.bindString(23, value.getMBrandUrl());
        stmt.bindString(24, value.getMLocations());
        stmt.bindString(25, value.getMOfferTitle());
        stmt.bindString(26, value.getMOfferText());
        stmt.bindString(27, value.getMOfferRedeem());
        stmt.bindString(28, value.getMSocialLinks());
        stmt.bindString(29, value.getMLearnMore());
        stmt.bindString(30, value.getMWatchVideoText());
        final int _tmp_4;
        _tmp_4 = value.getMShowTimer() ? 1 : 0;
        stmt.bindLong(31, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getMIsEnded() ? 1 : 0;
        stmt.bindLong(32, _tmp_5);
        stmt.bindString(33, value.getMBrandCTA());
        stmt.bindString(34, value.getMReceiptUrl());
        stmt.bindString(35, value.getMReceiptCTA());
        stmt.bindString(36, value.getMCampaignQuestion());
        final String _tmp_6;
        // The options list becomes one text value. A null result is bound as SQL NULL, so it never
        // reaches bindString.
        _tmp_6 = __converter.fromArrayList(value.getMCampaignOptions());
        if (_tmp_6 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_6);
        }
        stmt.bindString(38, value.getMCampaignAnswer());
        stmt.bindLong(39, value.getMClosedCount());
        stmt.bindString(40, value.getMPrizeImage());
      }
    };
    // Binds only mId. A campaign whose mId matches no row deletes nothing and raises no error.
    this.__deletionAdapterOfVideoCampaign = new EntityDeletionOrUpdateAdapter<VideoCampaign>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `VideoCampaignsTable` WHERE `mId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoCampaign value) {
        stmt.bindLong(1, value.getMId());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VideoCampaignsTable";
        return _query;
      }
    };
  }

  @Override
  public void insert(final VideoCampaign videoCampaign) {
    // Room's guard against running this blocking call from the coroutine context of a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The single-row insert runs in its own transaction. setTransactionSuccessful is reached only
    // if the adapter returns, so endTransaction commits on success and rolls back on any
    // exception.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoCampaign.insert(videoCampaign);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VideoCampaign videoCampaign) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds mId and runs the DELETE. It returns an affected-row count that is ignored
      // here, so deleting a campaign that is not in the table is silent.
      __deletionAdapterOfVideoCampaign.handle(videoCampaign);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // acquire gives the cached compiled statement unless another call holds it, in which case a
    // fresh statement is compiled. The finally block hands it back after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Deletes all rows in one statement. On an empty table it affects zero rows and still
      // commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<VideoCampaign> getCampaigns() {
    final String _sql = "SELECT * FROM VideoCampaignsTable";
    // The query has no bind arguments, so the pooled query is requested with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory; null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized from the row count, so an empty table gives an empty list. With no ORDER BY, the
      // rows come in whatever order SQLite returns.
      final List<VideoCampaign> _result = new ArrayList<VideoCampaign>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_VideoCampaign(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool even when the converter throws
      // partway through the list.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VideoCampaign findCampaign(final String productId) {
    final String _sql = "SELECT * FROM VideoCampaignsTable WHERE mCampaignId = ?";
    // Takes one argument slot, filled with the campaign id that is compared against mCampaignId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null productId is bound as NULL. Because mCampaignId = NULL is never true in SQL, the
    // lookup then returns null, even if some row has a NULL mCampaignId.
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first matching row is used. If several rows share the campaign id, which one
      // comes first is not fixed, since the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_VideoCampaign(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rebuilds a VideoCampaign from the current row. All 40 column indexes are found by name on
  // every call, so the table's column order does not matter, but a missing or renamed column
  // throws.
  private VideoCampaign __entityCursorConverter_VideoCampaign(Cursor cursor) {
    final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(cursor, "mId");
    final int _cursorIndexOfMCode = CursorUtil.getColumnIndexOrThrow(cursor, "mCode");
    final int _cursorIndexOfMCampaignId = CursorUtil.getColumnIndexOrThrow(cursor, "mCampaignId");
    final int _cursorIndexOfMBrandLogo = CursorUtil.getColumnIndexOrThrow(cursor, "mBrandLogo");
    final int _cursorIndexOfMPreviewImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "mPreviewImageUrl");
    final int _cursorIndexOfMVideoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "mVideoUrl");
    final int _cursorIndexOfMBrandName = CursorUtil.getColumnIndexOrThrow(cursor, "mBrandName");
    final int _cursorIndexOfMBrandLocation = CursorUtil.getColumnIndexOrThrow(cursor, "mBrandLocation");
    final int _cursorIndexOfMPrize = CursorUtil.getColumnIndexOrThrow(cursor, "mPrize");
    final int _cursorIndexOfMMaxViewsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "mMaxViewsAllowed");
    final int _cursorIndexOfMTotalViewsCount = CursorUtil.getColumnIndexOrThrow(cursor, "mTotalViewsCount");
    final int _cursorIndexOfMTotalViewsAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "mTotalViewsAvailable");
    final int _cursorIndexOfMExpiryTime = CursorUtil.getColumnIndexOrThrow(cursor, "mExpiryTime");
    final int _cursorIndexOfMIsFeatured = CursorUtil.getColumnIndexOrThrow(cursor, "mIsFeatured");
    final int _cursorIndexOfMSoldOut = CursorUtil.getColumnIndexOrThrow(cursor, "mSoldOut");
    final int _cursorIndexOfMIsReservationAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "mIsReservationAllowed");
    final int _cursorIndexOfMUserViewCount = CursorUtil.getColumnIndexOrThrow(cursor, "mUserViewCount");
    final int _cursorIndexOfMIsTimeLimited = CursorUtil.getColumnIndexOrThrow(cursor, "mIsTimeLimited");
    final int _cursorIndexOfMSecondsToEnd = CursorUtil.getColumnIndexOrThrow(cursor, "mSecondsToEnd");
    final int _cursorIndexOfMDrawDate = CursorUtil.getColumnIndexOrThrow(cursor, "mDrawDate");
    final int _cursorIndexOfMDescription = CursorUtil.getColumnIndexOrThrow(cursor, "mDescription");
    final int _cursorIndexOfMVideoDuration = CursorUtil.getColumnIndexOrThrow(cursor, "mVideoDuration");
    final int _cursorIndexOfMBrandUrl = CursorUtil.getColumnIndexOrThrow(cursor, "mBrandUrl");
    final int _cursorIndexOfMLocations = CursorUtil.getColumnIndexOrThrow(cursor, "mLocations");
    final int _cursorIndexOfMOfferTitle = CursorUtil.getColumnIndexOrThrow(cursor, "mOfferTitle");
    final int _cursorIndexOfMOfferText = CursorUtil.getColumnIndexOrThrow(cursor, "mOfferText");
    final int _cursorIndexOfMOfferRedeem = CursorUtil.getColumnIndexOrThrow(cursor, "mOfferRedeem");
    final int _cursorIndexOfMSocialLinks = CursorUtil.getColumnIndexOrThrow(cursor, "mSocialLinks");
    final int _cursorIndexOfMLearnMore = CursorUtil.getColumnIndexOrThrow(cursor, "mLearnMore");
    final int _cursorIndexOfMWatchVideoText = CursorUtil.getColumnIndexOrThrow(cursor, "mWatchVideoText");
    final int _cursorIndexOfMShowTimer = CursorUtil.getColumnIndexOrThrow(cursor, "mShowTimer");
    final int _cursorIndexOfMIsEnded = CursorUtil.getColumnIndexOrThrow(cursor, "mIsEnded");
    final int _cursorIndexOfMBrandCTA = CursorUtil.getColumnIndexOrThrow(cursor, "mBrandCTA");
    final int _cursorIndexOfMReceiptUrl = CursorUtil.getColumnIndexOrThrow(cursor, "mReceiptUrl");
    final int _cursorIndexOfMReceiptCTA = CursorUtil.getColumnIndexOrThrow(cursor, "mReceiptCTA");
    final int _cursorIndexOfMCampaignQuestion = CursorUtil.getColumnIndexOrThrow(cursor, "mCampaignQuestion");
    final int _cursorIndexOfMCampaignOptions = CursorUtil.getColumnIndexOrThrow(cursor, "mCampaignOptions");
    final int _cursorIndexOfMCampaignAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "mCampaignAnswer");
    final int _cursorIndexOfMClosedCount = CursorUtil.getColumnIndexOrThrow(cursor, "mClosedCount");
    final int _cursorIndexOfMPrizeImage = CursorUtil.getColumnIndexOrThrow(cursor, "mPrizeImage");
    final int _tmpMId;
    _tmpMId = cursor.getInt(_cursorIndexOfMId);
    final String _tmpMCode;
    _tmpMCode = cursor.getString(_cursorIndexOfMCode);
    final String _tmpMCampaignId;
    _tmpMCampaignId = cursor.getString(_cursorIndexOfMCampaignId);
    final String _tmpMBrandLogo;
    _tmpMBrandLogo = cursor.getString(_cursorIndexOfMBrandLogo);
    final String _tmpMPreviewImageUrl;
    _tmpMPreviewImageUrl = cursor.getString(_cursorIndexOfMPreviewImageUrl);
    final String _tmpMVideoUrl;
    _tmpMVideoUrl = cursor.getString(_cursorIndexOfMVideoUrl);
    final String _tmpMBrandName;
    _tmpMBrandName = cursor.getString(_cursorIndexOfMBrandName);
    final String _tmpMBrandLocation;
    _tmpMBrandLocation = cursor.getString(_cursorIndexOfMBrandLocation);
    final String _tmpMPrize;
    _tmpMPrize = cursor.getString(_cursorIndexOfMPrize);
    final int _tmpMMaxViewsAllowed;
    _tmpMMaxViewsAllowed = cursor.getInt(_cursorIndexOfMMaxViewsAllowed);
    final int _tmpMTotalViewsCount;
    _tmpMTotalViewsCount = cursor.getInt(_cursorIndexOfMTotalViewsCount);
    final int _tmpMTotalViewsAvailable;
    _tmpMTotalViewsAvailable = cursor.getInt(_cursorIndexOfMTotalViewsAvailable);
    final String _tmpMExpiryTime;
    _tmpMExpiryTime = cursor.getString(_cursorIndexOfMExpiryTime);
    final boolean _tmpMIsFeatured;
    // Any nonzero integer reads as true, so a stored 2 would come back true; only 0 gives false.
    _tmpMIsFeatured = cursor.getInt(_cursorIndexOfMIsFeatured) != 0;
    final boolean _tmpMSoldOut;
    _tmpMSoldOut = cursor.getInt(_cursorIndexOfMSoldOut) != 0;
    final boolean _tmpMIsReservationAllowed;
    _tmpMIsReservationAllowed = cursor.getInt(_cursorIndexOfMIsReservationAllowed) != 0;
    final int _tmpMUserViewCount;
    _tmpMUserViewCount = cursor.getInt(_cursorIndexOfMUserViewCount);
    final boolean _tmpMIsTimeLimited;
    _tmpMIsTimeLimited = cursor.getInt(_cursorIndexOfMIsTimeLimited) != 0;
    final int _tmpMSecondsToEnd;
    _tmpMSecondsToEnd = cursor.getInt(_cursorIndexOfMSecondsToEnd);
    final String _tmpMDrawDate;
    _tmpMDrawDate = cursor.getString(_cursorIndexOfMDrawDate);
    final String _tmpMDescription;
    _tmpMDescription = cursor.getString(_cursorIndexOfMDescription);
    final String _tmpMVideoDuration;
    _tmpMVideoDuration = cursor.getString(_cursorIndexOfMVideoDuration);
    final String _tmpMBrandUrl;
    _tmpMBrandUrl = cursor.getString(_cursorIndexOfMBrandUrl);
    final String _tmpMLocations;
    _tmpMLocations = cursor.getString(_cursorIndexOfMLocations);
    final String _tmpMOfferTitle;
    _tmpMOfferTitle = cursor.getString(_cursorIndexOfMOfferTitle);
    final String _tmpMOfferText;
    _tmpMOfferText = cursor.getString(_cursorIndexOfMOfferText);
    final String _tmpMOfferRedeem;
    _tmpMOfferRedeem = cursor.getString(_cursorIndexOfMOfferRedeem);
    final String _tmpMSocialLinks;
    _tmpMSocialLinks = cursor.getString(_cursorIndexOfMSocialLinks);
    final String _tmpMLearnMore;
    _tmpMLearnMore = cursor.getString(_cursorIndexOfMLearnMore);
    final String _tmpMWatchVideoText;
    _tmpMWatchVideoText = cursor.getString(_cursorIndexOfMWatchVideoText);
    final boolean _tmpMShowTimer;
    _tmpMShowTimer = cursor.getInt(_cursorIndexOfMShowTimer) != 0;
    final boolean _tmpMIsEnded;
    _tmpMIsEnded = cursor.getInt(_cursorIndexOfMIsEnded) != 0;
    final String _tmpMBrandCTA;
    _tmpMBrandCTA = cursor.getString(_cursorIndexOfMBrandCTA);
    final String _tmpMReceiptUrl;
    _tmpMReceiptUrl = cursor.getString(_cursorIndexOfMReceiptUrl);
    final String _tmpMReceiptCTA;
    _tmpMReceiptCTA = cursor.getString(_cursorIndexOfMReceiptCTA);
    final String _tmpMCampaignQuestion;
    _tmpMCampaignQuestion = cursor.getString(_cursorIndexOfMCampaignQuestion);
    final ArrayList<String> _tmpMCampaignOptions;
    final String _tmp_0;
    // A NULL options column reaches Converter.fromString as null instead of being read with
    // getString, mirroring the bindNull on the write side.
    if (cursor.isNull(_cursorIndexOfMCampaignOptions)) {
      _tmp_0 = null;
    } else {
      _tmp_0 = cursor.getString(_cursorIndexOfMCampaignOptions);
    }
    _tmpMCampaignOptions = __converter.fromString(_tmp_0);
    final String _tmpMCampaignAnswer;
    _tmpMCampaignAnswer = cursor.getString(_cursorIndexOfMCampaignAnswer);
    final int _tmpMClosedCount;
    _tmpMClosedCount = cursor.getInt(_cursorIndexOfMClosedCount);
    final String _tmpMPrizeImage;
    _tmpMPrizeImage = cursor.getString(_cursorIndexOfMPrizeImage);
    // The arguments follow VideoCampaign's constructor order, which here is also the insert's
    // column order. Swapping two neighbours of the same type, such as mBrandName and
    // mBrandLocation, would still compile, so the order has to be checked by eye.
    return new VideoCampaign(_tmpMId,_tmpMCode,_tmpMCampaignId,_tmpMBrandLogo,_tmpMPreviewImageUrl,_tmpMVideoUrl,_tmpMBrandName,_tmpMBrandLocation,_tmpMPrize,_tmpMMaxViewsAllowed,_tmpMTotalViewsCount,_tmpMTotalViewsAvailable,_tmpMExpiryTime,_tmpMIsFeatured,_tmpMSoldOut,_tmpMIsReservationAllowed,_tmpMUserViewCount,_tmpMIsTimeLimited,_tmpMSecondsToEnd,_tmpMDrawDate,_tmpMDescription,_tmpMVideoDuration,_tmpMBrandUrl,_tmpMLocations,_tmpMOfferTitle,_tmpMOfferText,_tmpMOfferRedeem,_tmpMSocialLinks,_tmpMLearnMore,_tmpMWatchVideoText,_tmpMShowTimer,_tmpMIsEnded,_tmpMBrandCTA,_tmpMReceiptUrl,_tmpMReceiptCTA,_tmpMCampaignQuestion,_tmpMCampaignOptions,_tmpMCampaignAnswer,_tmpMClosedCount,_tmpMPrizeImage);
  }

  // Empty because the Converter this DAO uses is created in its own field rather than supplied
  // from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
