/*
 * Carries out VideoCampaignTicketDAO against a RoomDatabase, copying each VideoCampaignTicket into
 * twelve columns and rebuilding tickets from cursor rows. The constructor prepares the insertion
 * adapter and a shared DELETE-all statement once. insert and nukeTable run them, each in its own
 * transaction, and getTickets reads the whole table through the private row converter. Clearing
 * and refilling the table are separate transactions unless a caller opens an outer one.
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

import app.android.idealz.com.data.database.models_idealz_one.VideoCampaignTicket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Blocking access to VideoCampaignTicketsTable, on the calling thread. Hand-written in the form Room
 * generates, as this build runs no Room annotation processor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoCampaignTicketDAO_Impl implements VideoCampaignTicketDAO {
  private final RoomDatabase __db;

  // Shared by every insert call; its twelve placeholders and the twelve binds must line up.
  private final EntityInsertionAdapter<VideoCampaignTicket> __insertionAdapterOfVideoCampaignTicket;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public VideoCampaignTicketDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoCampaignTicket = new EntityInsertionAdapter<VideoCampaignTicket>(__db) {
      @Override
      public String createQuery() {
        // A key or constraint conflict aborts with an exception, so insert never reaches
        // setTransactionSuccessful. nullif(?, 0) stores NULL instead of an mId of 0; an mId such
        // as 9 is stored as 9.
        return "INSERT OR ABORT INTO `VideoCampaignTicketsTable` (`mId`,`mCampaignId`,`mVideoName`,`mPrize`,`mPreviewImageUrl`,`mTicketNumber`,`mWatchedOn`,`mExpiryTime`,`mIsTimeLimited`,`mSecondsToEnd`,`mMaxViewsAllowed`,`mUserViewCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoCampaignTicket value) {
        // Binds 1 (mId) through 12 (mUserViewCount) in column-list order. bindString throws on
        // null, so the seven text getters must each return a value.
        stmt.bindLong(1, value.getMId());
        stmt.bindString(2, value.getMCampaignId());
        stmt.bindString(3, value.getMVideoName());
        stmt.bindString(4, value.getMPrize());
        stmt.bindString(5, value.getMPreviewImageUrl());
        stmt.bindString(6, value.getMTicketNumber());
        stmt.bindString(7, value.getMWatchedOn());
        stmt.bindString(8, value.getMExpiryTime());
        final int _tmp;
        // mIsTimeLimited is stored as 1 for true and 0 for false.
        _tmp = value.getMIsTimeLimited() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getMSecondsToEnd());
        stmt.bindLong(11, value.getMMaxViewsAllowed());
        stmt.bindLong(12, value.getMUserViewCount());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VideoCampaignTicketsTable";
        return _query;
      }
    };
  }

  @Override
  public void insert(final VideoCampaignTicket ticket) {
    __db.assertNotSuspendingTransaction();
    // The insert commits only when the adapter returns. An exception skips
    // setTransactionSuccessful, and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoCampaignTicket.insert(ticket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Gives the cached compiled statement, or compiles a fresh one if another caller holds it; it
    // is released in finally after endTransaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row and drops the affected count, so clearing an empty table succeeds.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<VideoCampaignTicket> getTickets() {
    final String _sql = "SELECT * FROM VideoCampaignTicketsTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Plain cursor over the live query, with no copy into memory and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized to the row count. An empty table gives an empty, non-null list, in no guaranteed
      // order.
      final List<VideoCampaignTicket> _result = new ArrayList<VideoCampaignTicket>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_VideoCampaignTicket(_cursor));
      }
      return _result;
    } finally {
      // Both run even if conversion throws, so the cursor is closed and the query returns to
      // Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one ticket from the current row, finding every column by name so the table's column
  // order does not matter; a missing column throws.
  private VideoCampaignTicket __entityCursorConverter_VideoCampaignTicket(Cursor cursor) {
    final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(cursor, "mId");
    final int _cursorIndexOfMCampaignId = CursorUtil.getColumnIndexOrThrow(cursor, "mCampaignId");
    final int _cursorIndexOfMVideoName = CursorUtil.getColumnIndexOrThrow(cursor, "mVideoName");
    final int _cursorIndexOfMPrize = CursorUtil.getColumnIndexOrThrow(cursor, "mPrize");
    final int _cursorIndexOfMPreviewImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "mPreviewImageUrl");
    final int _cursorIndexOfMTicketNumber = CursorUtil.getColumnIndexOrThrow(cursor, "mTicketNumber");
    final int _cursorIndexOfMWatchedOn = CursorUtil.getColumnIndexOrThrow(cursor, "mWatchedOn");
    final int _cursorIndexOfMExpiryTime = CursorUtil.getColumnIndexOrThrow(cursor, "mExpiryTime");
    final int _cursorIndexOfMIsTimeLimited = CursorUtil.getColumnIndexOrThrow(cursor, "mIsTimeLimited");
    final int _cursorIndexOfMSecondsToEnd = CursorUtil.getColumnIndexOrThrow(cursor, "mSecondsToEnd");
    final int _cursorIndexOfMMaxViewsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "mMaxViewsAllowed");
    final int _cursorIndexOfMUserViewCount = CursorUtil.getColumnIndexOrThrow(cursor, "mUserViewCount");
    final int _tmpMId;
    _tmpMId = cursor.getInt(_cursorIndexOfMId);
    final String _tmpMCampaignId;
    _tmpMCampaignId = cursor.getString(_cursorIndexOfMCampaignId);
    final String _tmpMVideoName;
    _tmpMVideoName = cursor.getString(_cursorIndexOfMVideoName);
    final String _tmpMPrize;
    _tmpMPrize = cursor.getString(_cursorIndexOfMPrize);
    final String _tmpMPreviewImageUrl;
    _tmpMPreviewImageUrl = cursor.getString(_cursorIndexOfMPreviewImageUrl);
    final String _tmpMTicketNumber;
    _tmpMTicketNumber = cursor.getString(_cursorIndexOfMTicketNumber);
    final String _tmpMWatchedOn;
    _tmpMWatchedOn = cursor.getString(_cursorIndexOfMWatchedOn);
    final String _tmpMExpiryTime;
    _tmpMExpiryTime = cursor.getString(_cursorIndexOfMExpiryTime);
    final boolean _tmpMIsTimeLimited;
    // Any nonzero value, not only 1, gives true.
    _tmpMIsTimeLimited = cursor.getInt(_cursorIndexOfMIsTimeLimited) != 0;
    final int _tmpMSecondsToEnd;
    _tmpMSecondsToEnd = cursor.getInt(_cursorIndexOfMSecondsToEnd);
    final int _tmpMMaxViewsAllowed;
    _tmpMMaxViewsAllowed = cursor.getInt(_cursorIndexOfMMaxViewsAllowed);
    final int _tmpMUserViewCount;
    _tmpMUserViewCount = cursor.getInt(_cursorIndexOfMUserViewCount);
    // The arguments are in VideoCampaignTicket's constructor order, which matches the insert's
    // column list.
    return new VideoCampaignTicket(_tmpMId,_tmpMCampaignId,_tmpMVideoName,_tmpMPrize,_tmpMPreviewImageUrl,_tmpMTicketNumber,_tmpMWatchedOn,_tmpMExpiryTime,_tmpMIsTimeLimited,_tmpMSecondsToEnd,_tmpMMaxViewsAllowed,_tmpMUserViewCount);
  }

  // No type converter has to be supplied from outside for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
