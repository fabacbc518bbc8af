/*
 * Carries out HeroBannerDAO against a RoomDatabase, binding HeroBanner fields into SQL and turning
 * cursor rows back into HeroBanner objects. The constructor prepares an insertion adapter and a
 * shared DELETE statement once, and insert and nukeTable each run one of them in a transaction of
 * their own. getHeroBanners fills a list through the private row converter. Replacing the table's
 * contents takes nukeTable followed by one insert per banner, which are separate transactions
 * unless the caller opens an outer one.
 */
package app.android.idealz.com.data.database.data_access_objects_idealz_one;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.android.idealz.com.data.database.models_idealz_one.HeroBanner;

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

  // Reused by every insert; the column list in its SQL and the bind indexes below must stay in
  // step.
  private final EntityInsertionAdapter<HeroBanner> __insertionAdapterOfHeroBanner;

  // Compiled DELETE kept for reuse; each nukeTable call acquires it and releases it when done.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public HeroBannerDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHeroBanner = new EntityInsertionAdapter<HeroBanner>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a conflicting row throw, so insert never marks its transaction
        // successful. nullif(?, 0) sends NULL for an id of 0 instead of writing 0, while an id
        // such as 7 is written as 7.
        return "INSERT OR ABORT INTO `HeroBannersTable` (`id`,`imageUrl`,`videoUrl`,`campaignId`,`ctaButtonText`,`body`,`ctaUrl`,`position`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeroBanner value) {
        // Index 1 is id and index 8 is position, matching the column list above. bindString throws
        // on null, so each text getter must return a value.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getImageUrl());
        stmt.bindString(3, value.getVideoUrl());
        stmt.bindString(4, value.getCampaignId());
        stmt.bindString(5, value.getCtaButtonText());
        stmt.bindString(6, value.getBody());
        stmt.bindString(7, value.getCtaUrl());
        stmt.bindLong(8, value.getPosition());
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

  @Override
  public void insert(final HeroBanner heroBanner) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the row
    // back. Inside a caller's outer transaction, that failure rolls the whole outer transaction
    // back.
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
    // Hands out the cached compiled statement, or compiles a new one while another thread holds
    // it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned in finally after endTransaction, so the next call can reuse it even when the
      // delete throws.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<HeroBanner> getHeroBanners() {
    final String _sql = "SELECT * FROM HeroBannersTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false takes the live cursor rather than a copied one; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count. An empty table yields an empty list, not null.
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

  // Reads the cursor's current row. Columns are found by name on each call, so the table's column
  // order does not matter, but a missing column throws. The arguments must follow HeroBanner's
  // constructor order.
  private HeroBanner __entityCursorConverter_HeroBanner(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
    final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "videoUrl");
    final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(cursor, "campaignId");
    final int _cursorIndexOfCtaButtonText = CursorUtil.getColumnIndexOrThrow(cursor, "ctaButtonText");
    final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(cursor, "body");
    final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(cursor, "ctaUrl");
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(cursor, "position");
    final int _tmpId;
    _tmpId = cursor.getInt(_cursorIndexOfId);
    final String _tmpImageUrl;
    _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
    final String _tmpVideoUrl;
    _tmpVideoUrl = cursor.getString(_cursorIndexOfVideoUrl);
    final String _tmpCampaignId;
    _tmpCampaignId = cursor.getString(_cursorIndexOfCampaignId);
    final String _tmpCtaButtonText;
    _tmpCtaButtonText = cursor.getString(_cursorIndexOfCtaButtonText);
    final String _tmpBody;
    _tmpBody = cursor.getString(_cursorIndexOfBody);
    final String _tmpCtaUrl;
    _tmpCtaUrl = cursor.getString(_cursorIndexOfCtaUrl);
    final int _tmpPosition;
    _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
    return new HeroBanner(_tmpId,_tmpImageUrl,_tmpVideoUrl,_tmpCampaignId,_tmpCtaButtonText,_tmpBody,_tmpCtaUrl,_tmpPosition);
  }

  // No type converter classes have to be supplied from outside for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
