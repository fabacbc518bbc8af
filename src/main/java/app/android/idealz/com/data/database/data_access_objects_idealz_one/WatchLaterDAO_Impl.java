/*
 * Maps WatchLater objects to and from rows of WatchLaterTable through the RoomDatabase given at
 * construction. The constructor prepares three reusable statements: an insert, a delete keyed on
 * id, and a delete of all rows. insert, delete and nukeTable each run their statement inside a
 * transaction that rolls back if the statement throws. getWatchLater runs a pooled SELECT and
 * rebuilds one WatchLater per row, turning the stored 0 or 1 back into mSoldOut. Each of the four
 * DAO methods first checks that it is not running inside a Room coroutine transaction.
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

import app.android.idealz.com.data.database.models_idealz_one.WatchLater;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Blocking access to WatchLaterTable, on the calling thread. Hand-written in the form Room
 * generates, as this build runs no Room annotation processor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WatchLaterDAO_Impl implements WatchLaterDAO {
  // Database whose transactions bracket each of the three writes below.
  private final RoomDatabase __db;

  // Compiled INSERT plus the binding of a WatchLater's eight fields, reused by each insert call.
  private final EntityInsertionAdapter<WatchLater> __insertionAdapterOfWatchLater;

  // Compiled DELETE by primary key; delete passes the whole object, but only its id is bound.
  private final EntityDeletionOrUpdateAdapter<WatchLater> __deletionAdapterOfWatchLater;

  // Shared DELETE of all rows, taken with acquire and handed back with release around each
  // nukeTable call.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public WatchLaterDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWatchLater = new EntityInsertionAdapter<WatchLater>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL for an id of 0, letting SQLite pick the next key: id 0 becomes
        // a fresh id such as 12, and id 4 stays 4. A second row with id 4 makes OR ABORT fail with
        // a constraint error.
        return "INSERT OR ABORT INTO `WatchLaterTable` (`id`,`mCode`,`mCampaignId`,`mBrandName`,`mPrize`,`mPreviewImageUrl`,`mSoldOut`,`mExpiryTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WatchLater value) {
        // Slots 1 to 8 follow the column list above one for one; changing either without the other
        // stores fields in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getMCode());
        stmt.bindString(3, value.getMCampaignId());
        stmt.bindString(4, value.getMBrandName());
        stmt.bindString(5, value.getMPrize());
        stmt.bindString(6, value.getMPreviewImageUrl());
        final int _tmp;
        // SQLite has no boolean column type, so mSoldOut is stored as 1 for true and 0 for false.
        _tmp = value.getMSoldOut() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindString(8, value.getMExpiryTime());
      }
    };
    this.__deletionAdapterOfWatchLater = new EntityDeletionOrUpdateAdapter<WatchLater>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so a WatchLater with the same id but different field values still
        // removes the stored row.
        return "DELETE FROM `WatchLaterTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WatchLater value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WatchLaterTable";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WatchLater watchLater) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWatchLater.insert(watchLater);
      // Skipped when the insert throws, for example on an OR ABORT key conflict, so endTransaction
      // then rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WatchLater watchLater) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE. When no row has that id, nothing is removed and
      // no error is raised; the row count it returns is not used.
      __deletionAdapterOfWatchLater.handle(watchLater);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends, so the shared statement is not
    // handed to another caller mid-delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; on an empty table it changes nothing and does not fail.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Being in finally, the release happens whether or not the delete throws.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<WatchLater> getWatchLater() {
    final String _sql = "SELECT * FROM WatchLaterTable";
    // Pooled query object with no bind arguments, returned to its pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false reads the cursor without copying its rows first; null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table gives an empty list, never null; the count only sets the starting capacity.
      final List<WatchLater> _result = new ArrayList<WatchLater>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_WatchLater(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, including when a row
      // fails to convert.
      _cursor.close();
      _statement.release();
    }
  }

  // Resolves the eight columns by name on every row, so column order in SELECT * does not matter,
  // and a missing column throws IllegalArgumentException.
  private WatchLater __entityCursorConverter_WatchLater(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfMCode = CursorUtil.getColumnIndexOrThrow(cursor, "mCode");
    final int _cursorIndexOfMCampaignId = CursorUtil.getColumnIndexOrThrow(cursor, "mCampaignId");
    final int _cursorIndexOfMBrandName = CursorUtil.getColumnIndexOrThrow(cursor, "mBrandName");
    final int _cursorIndexOfMPrize = CursorUtil.getColumnIndexOrThrow(cursor, "mPrize");
    final int _cursorIndexOfMPreviewImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "mPreviewImageUrl");
    final int _cursorIndexOfMSoldOut = CursorUtil.getColumnIndexOrThrow(cursor, "mSoldOut");
    final int _cursorIndexOfMExpiryTime = CursorUtil.getColumnIndexOrThrow(cursor, "mExpiryTime");
    final int _tmpId;
    _tmpId = cursor.getInt(_cursorIndexOfId);
    final String _tmpMCode;
    _tmpMCode = cursor.getString(_cursorIndexOfMCode);
    final String _tmpMCampaignId;
    _tmpMCampaignId = cursor.getString(_cursorIndexOfMCampaignId);
    final String _tmpMBrandName;
    _tmpMBrandName = cursor.getString(_cursorIndexOfMBrandName);
    final String _tmpMPrize;
    _tmpMPrize = cursor.getString(_cursorIndexOfMPrize);
    final String _tmpMPreviewImageUrl;
    _tmpMPreviewImageUrl = cursor.getString(_cursorIndexOfMPreviewImageUrl);
    final boolean _tmpMSoldOut;
    // Any non-zero value reads as true: 1 gives true, 0 gives false, and a stored 2 would also
    // give true.
    _tmpMSoldOut = cursor.getInt(_cursorIndexOfMSoldOut) != 0;
    final String _tmpMExpiryTime;
    _tmpMExpiryTime = cursor.getString(_cursorIndexOfMExpiryTime);
    // Arguments follow the order of the WatchLater constructor parameters.
    return new WatchLater(_tmpId,_tmpMCode,_tmpMCampaignId,_tmpMBrandName,_tmpMPrize,_tmpMPreviewImageUrl,_tmpMSoldOut,_tmpMExpiryTime);
  }

  // Reports that no type converters are needed, because the code above stores the Boolean as an
  // int itself; the list is empty and immutable.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
