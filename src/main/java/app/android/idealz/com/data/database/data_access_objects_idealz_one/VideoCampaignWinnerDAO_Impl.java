/*
 * Maps VideoCampaignWinner objects to and from rows of VideoCampaignWinnersTable through the one
 * RoomDatabase passed in at construction. The constructor prepares two reusable statements, an
 * insert adapter and a delete of all rows. insert and nukeTable each run their statement inside a
 * transaction that rolls back if the statement throws. getWinners runs a pooled SELECT, walks the
 * cursor and rebuilds one VideoCampaignWinner per row by column name. Each of the three DAO
 * methods first checks that it is not running inside a Room coroutine transaction.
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

import app.android.idealz.com.data.database.models_idealz_one.VideoCampaignWinner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Blocking access to VideoCampaignWinnersTable, on the calling thread. Hand-written in the form Room
 * generates, as this build runs no Room annotation processor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoCampaignWinnerDAO_Impl implements VideoCampaignWinnerDAO {
  // Database every statement below runs against; its beginTransaction and endTransaction calls
  // bracket both writes.
  private final RoomDatabase __db;

  // Compiled INSERT plus the rule for binding a winner's fields into it, reused by every insert
  // call.
  private final EntityInsertionAdapter<VideoCampaignWinner> __insertionAdapterOfVideoCampaignWinner;

  // Shared DELETE statement: acquire hands out the cached compiled statement, and release gives it
  // back for the next nukeTable call.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public VideoCampaignWinnerDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoCampaignWinner = new EntityInsertionAdapter<VideoCampaignWinner>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next key. A winner built
        // with id 0 gets a fresh id such as 5, while one built with id 7 is stored as 7. A second
        // row with id 7 makes OR ABORT fail the statement with a constraint error.
        return "INSERT OR ABORT INTO `VideoCampaignWinnersTable` (`id`,`productId`,`brandName`,`prizeTitle`,`imageUrl`,`winnerName`,`winnerTicket`,`announceDate`,`drawVideoUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoCampaignWinner value) {
        // Parameter indexes start at 1 and follow the column list of createQuery one for one, so a
        // new column needs its slot in both places, in the same order.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getProductId());
        stmt.bindString(3, value.getBrandName());
        stmt.bindString(4, value.getPrizeTitle());
        stmt.bindString(5, value.getImageUrl());
        stmt.bindString(6, value.getWinnerName());
        stmt.bindString(7, value.getWinnerTicket());
        stmt.bindString(8, value.getAnnounceDate());
        stmt.bindString(9, value.getDrawVideoUrl());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VideoCampaignWinnersTable";
        return _query;
      }
    };
  }

  @Override
  public void insert(final VideoCampaignWinner winner) {
    // Fails at once if called from inside a suspending Room transaction, before any transaction is
    // opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoCampaignWinner.insert(winner);
      // Reached only when the insert did not throw; otherwise endTransaction rolls the insert
      // back, for example after an OR ABORT key conflict.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only after it ends, so
    // no other caller is handed it mid-delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; on an empty table it changes nothing and does not fail.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Being in finally, the release returns the statement to the shared slot even when the
      // delete throws.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<VideoCampaignWinner> getWinners() {
    final String _sql = "SELECT * FROM VideoCampaignWinnersTable";
    // Takes a pooled query object with zero bind arguments; it has to be released, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false reads the cursor directly rather than copying its rows first, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The row count only sizes the list; an empty table yields an empty list, never null.
      final List<VideoCampaignWinner> _result = new ArrayList<VideoCampaignWinner>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_VideoCampaignWinner(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even if converting a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds each column by name, so the order of columns in SELECT * does not matter, and a missing
  // column throws IllegalArgumentException. Runs once per row, so the nine lookups repeat for each
  // row.
  private VideoCampaignWinner __entityCursorConverter_VideoCampaignWinner(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
    final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(cursor, "brandName");
    final int _cursorIndexOfPrizeTitle = CursorUtil.getColumnIndexOrThrow(cursor, "prizeTitle");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
    final int _cursorIndexOfWinnerName = CursorUtil.getColumnIndexOrThrow(cursor, "winnerName");
    final int _cursorIndexOfWinnerTicket = CursorUtil.getColumnIndexOrThrow(cursor, "winnerTicket");
    final int _cursorIndexOfAnnounceDate = CursorUtil.getColumnIndexOrThrow(cursor, "announceDate");
    final int _cursorIndexOfDrawVideoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "drawVideoUrl");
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
    final String _tmpWinnerName;
    _tmpWinnerName = cursor.getString(_cursorIndexOfWinnerName);
    final String _tmpWinnerTicket;
    _tmpWinnerTicket = cursor.getString(_cursorIndexOfWinnerTicket);
    final String _tmpAnnounceDate;
    _tmpAnnounceDate = cursor.getString(_cursorIndexOfAnnounceDate);
    final String _tmpDrawVideoUrl;
    _tmpDrawVideoUrl = cursor.getString(_cursorIndexOfDrawVideoUrl);
    // Arguments follow the constructor's parameter order, which is the field order of
    // VideoCampaignWinner.
    return new VideoCampaignWinner(_tmpId,_tmpProductId,_tmpBrandName,_tmpPrizeTitle,_tmpImageUrl,_tmpWinnerName,_tmpWinnerTicket,_tmpAnnounceDate,_tmpDrawVideoUrl);
  }

  // Reports that this DAO needs no type converters, since every column maps directly to an int or
  // a String; the list returned is empty and immutable.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
