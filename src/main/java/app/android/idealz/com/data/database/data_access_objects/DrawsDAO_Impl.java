/*
 * Implements DrawsDAO against a RoomDatabase. insert goes through a reusable adapter, nukeTable
 * through a shared DELETE, and getDraws maps every row of DrawsTable into a list. Writes run
 * inside a transaction that rolls back if the statement throws. Booleans are stored as 1 or 0, the
 * other fields bind directly, and no type converter is involved.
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

import app.android.idealz.com.data.database.models.Draw;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Blocking access to DrawsTable, on the calling thread. Hand-written in the form Room
 * generates, as this build runs no Room annotation processor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DrawsDAO_Impl implements DrawsDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Draw> __insertionAdapterOfDraw;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public DrawsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDraw = new EntityInsertionAdapter<Draw>(__db) {
      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL, leaving the key to SQLite, and stores any other id as
        // given. OR ABORT fails the insert on a constraint clash such as a duplicate key.
        return "INSERT OR ABORT INTO `DrawsTable` (`id`,`productId`,`numberOfViews`,`title`,`isLive`,`videoURL`,`videoImageURL`,`drawDate`,`campaignIds`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Draw value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getProductId());
        stmt.bindLong(3, value.getNumberOfViews());
        stmt.bindString(4, value.getTitle());
        final int _tmp;
        // isLive is stored as 1 or 0 and read back as true for any nonzero value.
        _tmp = value.isLive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindString(6, value.getVideoURL());
        stmt.bindString(7, value.getVideoImageURL());
        stmt.bindString(8, value.getDrawDate());
        stmt.bindString(9, value.getCampaignIds());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DrawsTable";
        return _query;
      }
    };
  }

  // Inserts one row in its own transaction; the new id is not handed back to the caller.
  @Override
  public void insert(final Draw draw) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDraw.insert(draw);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row. The shared statement is returned in finally even when the delete throws.
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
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

  // Returns all rows in whatever order SQLite yields them, since there is no ORDER BY. An empty
  // table gives an empty list, not null.
  @Override
  public List<Draw> getDraws() {
    final String _sql = "SELECT * FROM DrawsTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The row count only sizes the list up front.
      final List<Draw> _result = new ArrayList<Draw>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The mapper looks up column indices by name on each call, so every row repeats the
        // lookups.
        _result.add(__entityCursorConverter_Draw(_cursor));
      }
      return _result;
    } finally {
      // The cursor closes before the pooled query is released, and both run even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // A column lookup throws if the table lacks that column. Values go to the Draw constructor in
  // its parameter order.
  private Draw __entityCursorConverter_Draw(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
    final int _cursorIndexOfNumberOfViews = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfViews");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfIsLive = CursorUtil.getColumnIndexOrThrow(cursor, "isLive");
    final int _cursorIndexOfVideoURL = CursorUtil.getColumnIndexOrThrow(cursor, "videoURL");
    final int _cursorIndexOfVideoImageURL = CursorUtil.getColumnIndexOrThrow(cursor, "videoImageURL");
    final int _cursorIndexOfDrawDate = CursorUtil.getColumnIndexOrThrow(cursor, "drawDate");
    final int _cursorIndexOfCampaignIds = CursorUtil.getColumnIndexOrThrow(cursor, "campaignIds");
    final int _tmpId;
    _tmpId = cursor.getInt(_cursorIndexOfId);
    final String _tmpProductId;
    _tmpProductId = cursor.getString(_cursorIndexOfProductId);
    final int _tmpNumberOfViews;
    _tmpNumberOfViews = cursor.getInt(_cursorIndexOfNumberOfViews);
    final String _tmpTitle;
    _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    final boolean _tmpIsLive;
    _tmpIsLive = cursor.getInt(_cursorIndexOfIsLive) != 0;
    final String _tmpVideoURL;
    _tmpVideoURL = cursor.getString(_cursorIndexOfVideoURL);
    final String _tmpVideoImageURL;
    _tmpVideoImageURL = cursor.getString(_cursorIndexOfVideoImageURL);
    final String _tmpDrawDate;
    _tmpDrawDate = cursor.getString(_cursorIndexOfDrawDate);
    final String _tmpCampaignIds;
    _tmpCampaignIds = cursor.getString(_cursorIndexOfCampaignIds);
    return new Draw(_tmpId,_tmpProductId,_tmpNumberOfViews,_tmpTitle,_tmpIsLive,_tmpVideoURL,_tmpVideoImageURL,_tmpDrawDate,_tmpCampaignIds);
  }

  // No converters need to be supplied from the builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
