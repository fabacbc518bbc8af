/*
 * Runs WinnersDAO's insert, clear and read operations on WinnersTable through one RoomDatabase.
 * The constructor sets up two reusable pieces that the methods share: an insertion adapter that
 * binds a Winner's ten fields and a compiled DELETE. Writes commit only after their single
 * statement succeeds; otherwise endTransaction rolls them back. getWinners maps each cursor row to
 * a Winner and hands back a fresh list. The cursor, the pooled query and the shared statement are
 * each released in finally blocks.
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

import app.android.idealz.com.data.database.models.Winner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Blocking access to WinnersTable, on the calling thread. Hand-written in the form Room
 * generates, as this build runs no Room annotation processor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WinnersDAO_Impl implements WinnersDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Winner> __insertionAdapterOfWinner;

  // Reused compiled DELETE that nukeTable acquires and releases on each call.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public WinnersDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWinner = new EntityInsertionAdapter<Winner>(__db) {
      @Override
      public String createQuery() {
        // The id placeholder is wrapped in nullif, so an id of 0 becomes NULL and any non-zero id,
        // e.g. 42, is stored unchanged. OR ABORT turns a constraint violation into an exception
        // that aborts this statement.
        return "INSERT OR ABORT INTO `WinnersTable` (`id`,`productId`,`prizeImageURL`,`winnerPhotoURL`,`winnerName`,`prizeTitle`,`winnerTicket`,`deliverTime`,`multiWinnerPrizeMapping`,`videoURl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Winner value) {
        // Indexes 1 to 10 line up with the column list, ending with videoURl at 10.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getProductId());
        stmt.bindString(3, value.getPrizeImageURL());
        stmt.bindString(4, value.getWinnerPhotoURL());
        stmt.bindString(5, value.getWinnerName());
        stmt.bindString(6, value.getPrizeTitle());
        stmt.bindString(7, value.getWinnerTicket());
        stmt.bindString(8, value.getDeliverTime());
        stmt.bindString(9, value.getMultiWinnerPrizeMapping());
        stmt.bindString(10, value.getVideoURl());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WinnersTable";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Winner winner) {
    // Throws if this blocking insert runs inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWinner.insert(winner);
      // Reached only when the insert did not throw; without it endTransaction would roll the new
      // row back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // One DELETE with no WHERE clears every winner; the row count it returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<Winner> getWinners() {
    final String _sql = "SELECT * FROM WinnersTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Winner> _result = new ArrayList<Winner>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Winner(_cursor));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even if a row throws during conversion,
      // in which case no partial list is returned.
      _cursor.close();
      _statement.release();
    }
  }

  // Turns the current row into a Winner; every column index is looked up by name for each row, and
  // an absent column throws.
  private Winner __entityCursorConverter_Winner(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
    final int _cursorIndexOfPrizeImageURL = CursorUtil.getColumnIndexOrThrow(cursor, "prizeImageURL");
    final int _cursorIndexOfWinnerPhotoURL = CursorUtil.getColumnIndexOrThrow(cursor, "winnerPhotoURL");
    final int _cursorIndexOfWinnerName = CursorUtil.getColumnIndexOrThrow(cursor, "winnerName");
    final int _cursorIndexOfPrizeTitle = CursorUtil.getColumnIndexOrThrow(cursor, "prizeTitle");
    final int _cursorIndexOfWinnerTicket = CursorUtil.getColumnIndexOrThrow(cursor, "winnerTicket");
    final int _cursorIndexOfDeliverTime = CursorUtil.getColumnIndexOrThrow(cursor, "deliverTime");
    final int _cursorIndexOfMultiWinnerPrizeMapping = CursorUtil.getColumnIndexOrThrow(cursor, "multiWinnerPrizeMapping");
    final int _cursorIndexOfVideoURl = CursorUtil.getColumnIndexOrThrow(cursor, "videoURl");
    final int _tmpId;
    _tmpId = cursor.getInt(_cursorIndexOfId);
    final String _tmpProductId;
    _tmpProductId = cursor.getString(_cursorIndexOfProductId);
    final String _tmpPrizeImageURL;
    _tmpPrizeImageURL = cursor.getString(_cursorIndexOfPrizeImageURL);
    final String _tmpWinnerPhotoURL;
    _tmpWinnerPhotoURL = cursor.getString(_cursorIndexOfWinnerPhotoURL);
    final String _tmpWinnerName;
    _tmpWinnerName = cursor.getString(_cursorIndexOfWinnerName);
    final String _tmpPrizeTitle;
    _tmpPrizeTitle = cursor.getString(_cursorIndexOfPrizeTitle);
    final String _tmpWinnerTicket;
    _tmpWinnerTicket = cursor.getString(_cursorIndexOfWinnerTicket);
    final String _tmpDeliverTime;
    _tmpDeliverTime = cursor.getString(_cursorIndexOfDeliverTime);
    final String _tmpMultiWinnerPrizeMapping;
    _tmpMultiWinnerPrizeMapping = cursor.getString(_cursorIndexOfMultiWinnerPrizeMapping);
    final String _tmpVideoURl;
    _tmpVideoURl = cursor.getString(_cursorIndexOfVideoURl);
    // Ten arguments in the order read above, id first and videoURl last.
    return new Winner(_tmpId,_tmpProductId,_tmpPrizeImageURL,_tmpWinnerPhotoURL,_tmpWinnerName,_tmpPrizeTitle,_tmpWinnerTicket,_tmpDeliverTime,_tmpMultiWinnerPrizeMapping,_tmpVideoURl);
  }

  // Empty list: every column is an int or a String, so no type converter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
