/*
 * Carries out HeroBannerDAO's three calls on HeroBannersTable through one RoomDatabase. The
 * constructor prepares an insertion adapter and a reusable DELETE statement once. insert and
 * nukeTable each run their statement inside its own transaction, which commits only if nothing
 * throws. getHeroBanners opens a cursor over the whole table and turns each row into a HeroBanner
 * with the private converter. Pooled statements and cursors are handed back in finally blocks, so
 * a failed call still releases them.
 */
package app.android.idealz.com.data.database.data_access_objects;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.android.idealz.com.data.database.models.HeroBanner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Blocking access to HeroBannersTable, on the calling thread. Hand-written in the form Room
 * generates, as this build runs no Room annotation processor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HeroBannerDAO_Impl implements HeroBannerDAO {
  private final RoomDatabase __db;

  // Created once and reused by every insert; it pairs the INSERT text with the bind step that
  // fills its eight parameters from a HeroBanner.
  private final EntityInsertionAdapter<HeroBanner> __insertionAdapterOfHeroBanner;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public HeroBannerDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHeroBanner = new EntityInsertionAdapter<HeroBanner>(__db) {
      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL, so a banner built with id 0 is written without an
        // explicit id, while id 7 is written as 7. OR ABORT makes a constraint violation throw
        // rather than replace the row.
        return "INSERT OR ABORT INTO `HeroBannersTable` (`id`,`mCampaignId`,`mPreviewImageUrl`,`mPrizeTitle`,`mSubtitle`,`mPreviewImageUrlNew`,`mVideoUrl`,`mPreviewNonRegistered`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeroBanner value) {
        // Positions 1 to 8 must follow the column list in createQuery; changing one side alone
        // would store each value under the wrong column.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getMCampaignId());
        stmt.bindString(3, value.getMPreviewImageUrl());
        stmt.bindString(4, value.getMPrizeTitle());
        stmt.bindString(5, value.getMSubtitle());
        stmt.bindString(6, value.getMPreviewImageUrlNew());
        stmt.bindString(7, value.getMVideoUrl());
        stmt.bindString(8, value.getMPreviewNonRegistered());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HeroBannersTable";
        return _query;
      }
    };
  }

  // If the adapter throws, setTransactionSuccessful is never reached and endTransaction rolls the
  // insert back.
  @Override
  public void insert(final HeroBanner heroBanner) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHeroBanner.insert(heroBanner);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in the finally block, so
    // the compiled statement goes back for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  // Runs SELECT * with no ORDER BY, so rows come back in whatever order SQLite yields; an empty
  // table gives an empty list.
  @Override
  public List<HeroBanner> getHeroBanners() {
    final String _sql = "SELECT * FROM HeroBannersTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Pre-sized from the row count so adding rows never regrows the list.
      final List<HeroBanner> _result = new ArrayList<HeroBanner>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_HeroBanner(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps the cursor's current row. Columns are found by name, so the order SELECT * returns them
  // in does not matter, and an absent column throws instead of reading the wrong one.
  private HeroBanner __entityCursorConverter_HeroBanner(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfMCampaignId = CursorUtil.getColumnIndexOrThrow(cursor, "mCampaignId");
    final int _cursorIndexOfMPreviewImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "mPreviewImageUrl");
    final int _cursorIndexOfMPrizeTitle = CursorUtil.getColumnIndexOrThrow(cursor, "mPrizeTitle");
    final int _cursorIndexOfMSubtitle = CursorUtil.getColumnIndexOrThrow(cursor, "mSubtitle");
    final int _cursorIndexOfMPreviewImageUrlNew = CursorUtil.getColumnIndexOrThrow(cursor, "mPreviewImageUrlNew");
    final int _cursorIndexOfMVideoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "mVideoUrl");
    final int _cursorIndexOfMPreviewNonRegistered = CursorUtil.getColumnIndexOrThrow(cursor, "mPreviewNonRegistered");
    final int _tmpId;
    _tmpId = cursor.getInt(_cursorIndexOfId);
    final String _tmpMCampaignId;
    _tmpMCampaignId = cursor.getString(_cursorIndexOfMCampaignId);
    final String _tmpMPreviewImageUrl;
    _tmpMPreviewImageUrl = cursor.getString(_cursorIndexOfMPreviewImageUrl);
    final String _tmpMPrizeTitle;
    _tmpMPrizeTitle = cursor.getString(_cursorIndexOfMPrizeTitle);
    final String _tmpMSubtitle;
    _tmpMSubtitle = cursor.getString(_cursorIndexOfMSubtitle);
    final String _tmpMPreviewImageUrlNew;
    _tmpMPreviewImageUrlNew = cursor.getString(_cursorIndexOfMPreviewImageUrlNew);
    final String _tmpMVideoUrl;
    _tmpMVideoUrl = cursor.getString(_cursorIndexOfMVideoUrl);
    final String _tmpMPreviewNonRegistered;
    _tmpMPreviewNonRegistered = cursor.getString(_cursorIndexOfMPreviewNonRegistered);
    return new HeroBanner(_tmpId,_tmpMCampaignId,_tmpMPreviewImageUrl,_tmpMPrizeTitle,_tmpMSubtitle,_tmpMPreviewImageUrlNew,_tmpMVideoUrl,_tmpMPreviewNonRegistered);
  }

  // Empty, as every field is read and written as a plain int, long or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
