/*
 * Carries out VideoCampaignDrawDAO against a RoomDatabase, mapping VideoCampaignDraw values to the
 * table's eight columns and back. insert and nukeTable each run one statement prepared in the
 * constructor, either the insertion adapter or the shared DELETE, inside a transaction of their
 * own. getDraws turns every cursor row into a draw through the private converter. The methods
 * share only the database and those two statements.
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

import app.android.idealz.com.data.database.models_idealz_one.VideoCampaignDraw;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Blocking access to VideoCampaignDrawsTable, on the calling thread. Hand-written in the form Room
 * generates, as this build runs no Room annotation processor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoCampaignDrawDAO_Impl implements VideoCampaignDrawDAO {
  private final RoomDatabase __db;

  // Reused by every insert; bind must fill the eight placeholders in the order its SQL lists the
  // columns.
  private final EntityInsertionAdapter<VideoCampaignDraw> __insertionAdapterOfVideoCampaignDraw;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public VideoCampaignDrawDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoCampaignDraw = new EntityInsertionAdapter<VideoCampaignDraw>(__db) {
      @Override
      public String createQuery() {
        // On a key or constraint conflict, OR ABORT throws and insert's transaction rolls back.
        // Under nullif(?, 0), an id of 0 goes in as NULL, and any other id, such as 3, goes in as
        // itself.
        return "INSERT OR ABORT INTO `VideoCampaignDrawsTable` (`id`,`productId`,`brandName`,`prizeTitle`,`imageUrl`,`drawDate`,`secondsToEnd`,`unitsPurchased`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoCampaignDraw value) {
        // Index 1 is id and index 8 is unitsPurchased, as in the column list. bindString throws on
        // null, so productId, brandName, prizeTitle, imageUrl and drawDate must be non-null.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getProductId());
        stmt.bindString(3, value.getBrandName());
        stmt.bindString(4, value.getPrizeTitle());
        stmt.bindString(5, value.getImageUrl());
        stmt.bindString(6, value.getDrawDate());
        stmt.bindLong(7, value.getSecondsToEnd());
        stmt.bindLong(8, value.getUnitsPurchased());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VideoCampaignDrawsTable";
        return _query;
      }
    };
  }

  @Override
  public void insert(final VideoCampaignDraw draw) {
    __db.assertNotSuspendingTransaction();
    // Commits only if the adapter's insert returns; on an exception, endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoCampaignDraw.insert(draw);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and released after it, so repeated clears reuse one compiled
    // statement; a concurrent caller gets a freshly compiled one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Clearing an empty table affects zero rows and is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<VideoCampaignDraw> getDraws() {
    final String _sql = "SELECT * FROM VideoCampaignDrawsTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // There is no ORDER BY, so rows come back in SQLite's order. An empty table gives an empty
      // list.
      final List<VideoCampaignDraw> _result = new ArrayList<VideoCampaignDraw>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_VideoCampaignDraw(_cursor));
      }
      return _result;
    } finally {
      // Both run even if a row fails to convert, so the pooled query can be reused.
      _cursor.close();
      _statement.release();
    }
  }

  // Rebuilds one draw from the current row, finding each column by name; a missing column throws.
  // The arguments must follow VideoCampaignDraw's constructor order.
  private VideoCampaignDraw __entityCursorConverter_VideoCampaignDraw(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
    final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(cursor, "brandName");
    final int _cursorIndexOfPrizeTitle = CursorUtil.getColumnIndexOrThrow(cursor, "prizeTitle");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
    final int _cursorIndexOfDrawDate = CursorUtil.getColumnIndexOrThrow(cursor, "drawDate");
    final int _cursorIndexOfSecondsToEnd = CursorUtil.getColumnIndexOrThrow(cursor, "secondsToEnd");
    final int _cursorIndexOfUnitsPurchased = CursorUtil.getColumnIndexOrThrow(cursor, "unitsPurchased");
    final int _tmpId;
    _tmpId = cursor.getInt(_cursorIndexOfId);
    final String _tmpProductId;
    _tmpProductId = cursor.getString(_cursorIndexOfProductId);
    final String _tmpBrandName;
    _tmpBrandName = cursor.getString(_cursorIndexOfBrandName);
    final String _tmpPrizeTitle;
    _tmpPrizeTitle = cursor.getString(_cursorIndexOfPrizeTitle);
    final String _tmpImageUrl;
    _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
    final String _tmpDrawDate;
    _tmpDrawDate = cursor.getString(_cursorIndexOfDrawDate);
    final int _tmpSecondsToEnd;
    _tmpSecondsToEnd = cursor.getInt(_cursorIndexOfSecondsToEnd);
    final int _tmpUnitsPurchased;
    _tmpUnitsPurchased = cursor.getInt(_cursorIndexOfUnitsPurchased);
    return new VideoCampaignDraw(_tmpId,_tmpProductId,_tmpBrandName,_tmpPrizeTitle,_tmpImageUrl,_tmpDrawDate,_tmpSecondsToEnd,_tmpUnitsPurchased);
  }

  // No type converter has to be supplied from outside for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
