/*
 * Backs SoldOutDAO with plain SQL on SoldOutTable, using one RoomDatabase for all three
 * operations. insert and nukeTable each open a short transaction, run one statement and commit
 * only if it did not throw. getSoldOutItems, the getter behind the soldOutItems property, queries
 * the table afresh on every access. Statements taken from a pool are returned in a finally block.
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

import app.android.idealz.com.data.database.models.SoldOut;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Blocking access to SoldOutTable, on the calling thread. Hand-written in the form Room
 * generates, as this build runs no Room annotation processor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SoldOutDAO_Impl implements SoldOutDAO {
  private final RoomDatabase __db;

  // Holds the six-column INSERT and its bind step, so each insert reuses them instead of
  // rebuilding the SQL.
  private final EntityInsertionAdapter<SoldOut> __insertionAdapterOfSoldOut;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public SoldOutDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSoldOut = new EntityInsertionAdapter<SoldOut>(__db) {
      @Override
      public String createQuery() {
        // nullif maps a bound id of 0 to NULL: a SoldOut with id 0 is written without an explicit
        // id, and one with id 3 is written as 3.
        return "INSERT OR ABORT INTO `SoldOutTable` (`id`,`productId`,`prizeTitle`,`drawTime`,`combinedImageUrl`,`highlightImageUrl`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SoldOut value) {
        // Order of the six binds tracks the column list; drawTime, for example, is parameter 4 in
        // both.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getProductId());
        stmt.bindString(3, value.getPrizeTitle());
        stmt.bindString(4, value.getDrawTime());
        stmt.bindString(5, value.getCombinedImageUrl());
        stmt.bindString(6, value.getHighlightImageUrl());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SoldOutTable";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SoldOut soldOut) {
    __db.assertNotSuspendingTransaction();
    // Begun only after the Room check, so a call that breaks it throws before any transaction
    // opens.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSoldOut.insert(soldOut);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and given back in the finally block after endTransaction,
    // whether or not the delete succeeds.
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

  @Override
  public List<SoldOut> getSoldOutItems() {
    final String _sql = "SELECT * FROM SoldOutTable";
    // Zero bind arguments, as the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SoldOut> _result = new ArrayList<SoldOut>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_SoldOut(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Column indexes are resolved by name on each row, so the mapping holds whatever order the
  // columns come back in.
  private SoldOut __entityCursorConverter_SoldOut(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
    final int _cursorIndexOfPrizeTitle = CursorUtil.getColumnIndexOrThrow(cursor, "prizeTitle");
    final int _cursorIndexOfDrawTime = CursorUtil.getColumnIndexOrThrow(cursor, "drawTime");
    final int _cursorIndexOfCombinedImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "combinedImageUrl");
    final int _cursorIndexOfHighlightImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "highlightImageUrl");
    final int _tmpId;
    _tmpId = cursor.getInt(_cursorIndexOfId);
    final String _tmpProductId;
    _tmpProductId = cursor.getString(_cursorIndexOfProductId);
    final String _tmpPrizeTitle;
    _tmpPrizeTitle = cursor.getString(_cursorIndexOfPrizeTitle);
    final String _tmpDrawTime;
    _tmpDrawTime = cursor.getString(_cursorIndexOfDrawTime);
    final String _tmpCombinedImageUrl;
    _tmpCombinedImageUrl = cursor.getString(_cursorIndexOfCombinedImageUrl);
    final String _tmpHighlightImageUrl;
    _tmpHighlightImageUrl = cursor.getString(_cursorIndexOfHighlightImageUrl);
    return new SoldOut(_tmpId,_tmpProductId,_tmpPrizeTitle,_tmpDrawTime,_tmpCombinedImageUrl,_tmpHighlightImageUrl);
  }

  // Empty: id is an int and the other five columns are Strings, so no converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
