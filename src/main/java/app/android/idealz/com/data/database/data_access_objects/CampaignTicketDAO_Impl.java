/*
 * Stores CampaignTicket objects as rows of CampaignTicketsTable and reads them back through the
 * given RoomDatabase. Writes use two statement adapters and one shared DELETE statement, all built
 * in the constructor, and each write runs inside its own transaction that commits only if no
 * exception is thrown. Reads run a SELECT, look up every column index by name once, and then
 * rebuild each row field by field: nullable text becomes null or a String, 0/1 integers become
 * booleans, and the tickets text becomes a list through Converter. Three orders must agree for
 * data to land in the right place: the placeholder order in each SQL string, the bind calls in
 * each adapter, and the argument order of the 25-value CampaignTicket constructor.
 */
package app.android.idealz.com.data.database.data_access_objects;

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
import app.android.idealz.com.data.database.models.CampaignTicket;
import app.android.idealz.com.models.ChildTickets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each public method calls assertNotSuspendingTransaction before it touches the database, so these
 * methods block the calling thread and are not meant to be called from inside a suspending
 * transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CampaignTicketDAO_Impl implements CampaignTicketDAO {
  // The database handle that every adapter, statement, transaction and cursor in this class goes
  // through.
  private final RoomDatabase __db;

  // Builds and binds the INSERT for one CampaignTicket; the compiled statement is reused on later
  // inserts rather than being prepared again each time.
  private final EntityInsertionAdapter<CampaignTicket> __insertionAdapterOfCampaignTicket;

  // Binds all 25 columns plus the WHERE id of one CampaignTicket and runs the UPDATE; handle() is
  // the entry point used by updateTicketItem.
  private final EntityDeletionOrUpdateAdapter<CampaignTicket> __updateAdapterOfCampaignTicket;

  // Holds the table-wide DELETE; callers must pair acquire() with release() so that later calls
  // can reuse the statement.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // One Converter instance for this DAO, used in both directions for the tickets column: list to
  // string on write and string to list on read.
  private final Converter __converter = new Converter();

  // No SQL runs here; the adapters and the shared statement only keep their query text until a
  // method first uses them.
  public CampaignTicketDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCampaignTicket = new EntityInsertionAdapter<CampaignTicket>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a ticket whose getMId() is 0 is
        // inserted with id NULL, while an id of 7 is written as 7. With OR ABORT, a constraint
        // violation throws out of insert(), and the transaction there rolls back.
        return "INSERT OR ABORT INTO `CampaignTicketsTable` (`id`,`code`,`campaign_id`,`product_name`,`last_date_purchased`,`total_products`,`campaign_image`,`campaign_prize`,`remaining_products`,`ticket_number`,`percentage_sold`,`child_tickets_expanded`,`tickets`,`is_closed`,`draw_date`,`is_winner_congrats`,`winner_announcement_date`,`winner_name`,`winner_ticket`,`seconds_to_end`,`is_time_limited`,`show_timer`,`quantity_bought`,`multi_winner_prize_mapping`,`is_weekly_campaign`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CampaignTicket value) {
        // Parameter 1 is always the id. It is bound as a long here but read back with getInt in
        // the queries.
        stmt.bindLong(1, value.getMId());
        // Nullable text columns share one pattern: bindNull when the getter returns null,
        // bindString otherwise, so that bindString is never passed null. The same pattern repeats
        // for every String field below.
        if (value.getMCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMCode());
        }
        if (value.getMCampaignId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMCampaignId());
        }
        if (value.getMProductName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMProductName());
        }
        if (value.getMLastDatePurchased() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMLastDatePurchased());
        }
        // total_products is written as whatever string getMTotal returns. Nothing here parses or
        // checks it as a number, and remaining_products below is handled the same way.
        if (value.getMTotal() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMTotal());
        }
        if (value.getMImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMImage());
        }
        if (value.getMPrize() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMPrize());
        }
        if (value.getMRemaining() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMRemaining());
        }
        if (value.getMTicketNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMTicketNumber());
        }
        // The sold percentage is a primitive, so it is never null and is bound as a plain long.
        stmt.bindLong(11, value.getMSoldPercentage());
        final int _tmp;
        // Booleans are stored as 1 or 0. The queries read them back with != 0, so any nonzero
        // stored value also counts as true.
        _tmp = value.getMExpanded() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final String _tmp_1;
        // The whole ticket list is packed into one string by Converter. If the converter returns
        // null, the column is set to NULL instead of an empty string.
        _tmp_1 = __converter.serialNumberObjectListToString(value.getMTickets());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.getMIsClosed() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        if (value.getMDrawDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMDrawDate());
        }
        final int _tmp_3;
        _tmp_3 = value.getMIsWinnerCongrats() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        if (value.getMWinnerAnnouncementDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMWinnerAnnouncementDate());
        }
        if (value.getMWinnerName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMWinnerName());
        }
        if (value.getMWinnerTicket() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMWinnerTicket());
        }
        // seconds_to_end is stored exactly as the value the object holds at insert time. Nothing
        // here counts it down.
        stmt.bindLong(20, value.getMSecondsToEnd());
        final int _tmp_4;
        _tmp_4 = value.isTimeLimited() ? 1 : 0;
        stmt.bindLong(21, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getMShowTimer() ? 1 : 0;
        stmt.bindLong(22, _tmp_5);
        stmt.bindLong(23, value.getMQuantityBought());
        if (value.getMultiWinnerPrizeMapping() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMultiWinnerPrizeMapping());
        }
        final int _tmp_6;
        _tmp_6 = value.getMIsWeeklyCampaign() ? 1 : 0;
        // This is the 25th and last placeholder. The VALUES list has exactly 25 markers, so adding
        // a column needs a matching marker, bind call and column name, in the same position.
        stmt.bindLong(25, _tmp_6);
      }
    };
    this.__updateAdapterOfCampaignTicket = new EntityDeletionOrUpdateAdapter<CampaignTicket>(__db) {
      @Override
      public String createQuery() {
        // SET includes id itself, and WHERE id = ? selects the row by the same value, so the id of
        // the row does not change. OR REPLACE means that if the new values clash with a uniqueness
        // constraint, the clashing rows are removed instead of the update failing.
        return "UPDATE OR REPLACE `CampaignTicketsTable` SET `id` = ?,`code` = ?,`campaign_id` = ?,`product_name` = ?,`last_date_purchased` = ?,`total_products` = ?,`campaign_image` = ?,`campaign_prize` = ?,`remaining_products` = ?,`ticket_number` = ?,`percentage_sold` = ?,`child_tickets_expanded` = ?,`tickets` = ?,`is_closed` = ?,`draw_date` = ?,`is_winner_congrats` = ?,`winner_announcement_date` = ?,`winner_name` = ?,`winner_ticket` = ?,`seconds_to_end` = ?,`is_time_limited` = ?,`show_timer` = ?,`quantity_bought` = ?,`multi_winner_prize_mapping` = ?,`is_weekly_campaign` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CampaignTicket value) {
        // Parameters 1 to 25 follow exactly the same order as the insert binding. If the two drift
        // apart, an update writes values into the wrong columns.
        stmt.bindLong(1, value.getMId());
        if (value.getMCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMCode());
        }
        if (value.getMCampaignId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMCampaignId());
        }
        if (value.getMProductName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMProductName());
        }
        if (value.getMLastDatePurchased() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMLastDatePurchased());
        }
        if (value.getMTotal() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMTotal());
        }
        if (value.getMImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMImage());
        }
        if (value.getMPrize() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMPrize());
        }
        if (value.getMRemaining() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMRemaining());
        }
        if (value.getMTicketNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMTicketNumber());
        }
        stmt.bindLong(11, value.getMSoldPercentage());
        final int _tmp;
        _tmp = value.getMExpanded() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final String _tmp_1;
        _tmp_1 = __converter.serialNumberObjectListToString(value.getMTickets());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.getMIsClosed() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        if (value.getMDrawDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMDrawDate());
        }
        final int _tmp_3;
        _tmp_3 = value.getMIsWinnerCongrats() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        if (value.getMWinnerAnnouncementDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMWinnerAnnouncementDate());
        }
        if (value.getMWinnerName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMWinnerName());
        }
        if (value.getMWinnerTicket() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMWinnerTicket());
        }
        stmt.bindLong(20, value.getMSecondsToEnd());
        final int _tmp_4;
        _tmp_4 = value.isTimeLimited() ? 1 : 0;
        stmt.bindLong(21, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getMShowTimer() ? 1 : 0;
        stmt.bindLong(22, _tmp_5);
        stmt.bindLong(23, value.getMQuantityBought());
        if (value.getMultiWinnerPrizeMapping() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMultiWinnerPrizeMapping());
        }
        final int _tmp_6;
        _tmp_6 = value.getMIsWeeklyCampaign() ? 1 : 0;
        stmt.bindLong(25, _tmp_6);
        // The 26th parameter fills the WHERE clause with the same id as parameter 1. A ticket
        // whose id matches no row updates nothing and raises no error.
        stmt.bindLong(26, value.getMId());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of the table is deleted.
        final String _query = "DELETE FROM CampaignTicketsTable";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CampaignTicket campaignTicket) {
    __db.assertNotSuspendingTransaction();
    // insert() binds and executes inside this transaction. If it throws, setTransactionSuccessful
    // is skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCampaignTicket.insert(campaignTicket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTicketItem(final CampaignTicket ticketItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of affected rows that handle() returns is dropped, so callers cannot tell
      // whether any row matched the id.
      __updateAdapterOfCampaignTicket.handle(ticketItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the finally block
    // after endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped. On an empty table the call simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<CampaignTicket> getTickets() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite returns the rows, and
    // callers should not rely on insertion order.
    final String _sql = "SELECT * from CampaignTicketsTable";
    // This query takes no arguments, so the acquired statement has zero bind slots. It is released
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No copy of the cursor is made and no cancellation signal is passed, so the cursor must be
    // closed here. The finally block does that.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is looked up once, before the loop. If the table lacks any of these 25
      // names, the lookup throws instead of reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfLastDatePurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "last_date_purchased");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_products");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_image");
      final int _cursorIndexOfPrize = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_prize");
      final int _cursorIndexOfRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_products");
      final int _cursorIndexOfTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_number");
      final int _cursorIndexOfSoldPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_sold");
      final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "child_tickets_expanded");
      final int _cursorIndexOfTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "tickets");
      final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_closed");
      final int _cursorIndexOfDrawDate = CursorUtil.getColumnIndexOrThrow(_cursor, "draw_date");
      final int _cursorIndexOfIsWinnerCongrats = CursorUtil.getColumnIndexOrThrow(_cursor, "is_winner_congrats");
      final int _cursorIndexOfWinnerAnnouncementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_announcement_date");
      final int _cursorIndexOfWinnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_name");
      final int _cursorIndexOfWinnerTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_ticket");
      final int _cursorIndexOfSecondsToEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds_to_end");
      final int _cursorIndexOfIsTimeLimited = CursorUtil.getColumnIndexOrThrow(_cursor, "is_time_limited");
      final int _cursorIndexOfShowTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "show_timer");
      final int _cursorIndexOfQuantityBought = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity_bought");
      final int _cursorIndexOfMultiWinnerPrizeMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "multi_winner_prize_mapping");
      final int _cursorIndexOfIsWeeklyCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "is_weekly_campaign");
      // The list is sized to the row count in advance. An empty table gives an empty list, never
      // null.
      final List<CampaignTicket> _result = new ArrayList<CampaignTicket>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CampaignTicket _item;
        final int _tmpMId;
        // The id is read as an int even though it was bound as a long, so a stored id above
        // Integer.MAX_VALUE would not come back as the same value.
        _tmpMId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMCode;
        // The null check comes first so that a NULL column becomes a Java null instead of whatever
        // getString would give. Each nullable text field below does the same.
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpMCode = null;
        } else {
          _tmpMCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpMCampaignId;
        if (_cursor.isNull(_cursorIndexOfCampaignId)) {
          _tmpMCampaignId = null;
        } else {
          _tmpMCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
        }
        final String _tmpMProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpMProductName = null;
        } else {
          _tmpMProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        final String _tmpMLastDatePurchased;
        if (_cursor.isNull(_cursorIndexOfLastDatePurchased)) {
          _tmpMLastDatePurchased = null;
        } else {
          _tmpMLastDatePurchased = _cursor.getString(_cursorIndexOfLastDatePurchased);
        }
        final String _tmpMTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpMTotal = null;
        } else {
          _tmpMTotal = _cursor.getString(_cursorIndexOfTotal);
        }
        final String _tmpMImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpMImage = null;
        } else {
          _tmpMImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpMPrize;
        if (_cursor.isNull(_cursorIndexOfPrize)) {
          _tmpMPrize = null;
        } else {
          _tmpMPrize = _cursor.getString(_cursorIndexOfPrize);
        }
        final String _tmpMRemaining;
        if (_cursor.isNull(_cursorIndexOfRemaining)) {
          _tmpMRemaining = null;
        } else {
          _tmpMRemaining = _cursor.getString(_cursorIndexOfRemaining);
        }
        final String _tmpMTicketNumber;
        if (_cursor.isNull(_cursorIndexOfTicketNumber)) {
          _tmpMTicketNumber = null;
        } else {
          _tmpMTicketNumber = _cursor.getString(_cursorIndexOfTicketNumber);
        }
        final int _tmpMSoldPercentage;
        _tmpMSoldPercentage = _cursor.getInt(_cursorIndexOfSoldPercentage);
        final boolean _tmpMExpanded;
        final int _tmp;
        // A stored 1 gives true and a stored 0 gives false. Any nonzero value would also give
        // true.
        _tmp = _cursor.getInt(_cursorIndexOfExpanded);
        _tmpMExpanded = _tmp != 0;
        final List<ChildTickets.SerialNumber> _tmpMTickets;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTickets)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTickets);
        }
        // The converter gets the raw column text, which may be null when the column is NULL. What
        // it returns in that case depends on Converter.
        _tmpMTickets = __converter.stringToSerialNumberObjectList(_tmp_1);
        final boolean _tmpMIsClosed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsClosed);
        _tmpMIsClosed = _tmp_2 != 0;
        final String _tmpMDrawDate;
        if (_cursor.isNull(_cursorIndexOfDrawDate)) {
          _tmpMDrawDate = null;
        } else {
          _tmpMDrawDate = _cursor.getString(_cursorIndexOfDrawDate);
        }
        final boolean _tmpMIsWinnerCongrats;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsWinnerCongrats);
        _tmpMIsWinnerCongrats = _tmp_3 != 0;
        final String _tmpMWinnerAnnouncementDate;
        if (_cursor.isNull(_cursorIndexOfWinnerAnnouncementDate)) {
          _tmpMWinnerAnnouncementDate = null;
        } else {
          _tmpMWinnerAnnouncementDate = _cursor.getString(_cursorIndexOfWinnerAnnouncementDate);
        }
        final String _tmpMWinnerName;
        if (_cursor.isNull(_cursorIndexOfWinnerName)) {
          _tmpMWinnerName = null;
        } else {
          _tmpMWinnerName = _cursor.getString(_cursorIndexOfWinnerName);
        }
        final String _tmpMWinnerTicket;
        if (_cursor.isNull(_cursorIndexOfWinnerTicket)) {
          _tmpMWinnerTicket = null;
        } else {
          _tmpMWinnerTicket = _cursor.getString(_cursorIndexOfWinnerTicket);
        }
        final int _tmpMSecondsToEnd;
        _tmpMSecondsToEnd = _cursor.getInt(_cursorIndexOfSecondsToEnd);
        final boolean _tmpMIsTimeLimited;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsTimeLimited);
        _tmpMIsTimeLimited = _tmp_4 != 0;
        final boolean _tmpMShowTimer;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfShowTimer);
        _tmpMShowTimer = _tmp_5 != 0;
        final int _tmpMQuantityBought;
        _tmpMQuantityBought = _cursor.getInt(_cursorIndexOfQuantityBought);
        final String _tmpMultiWinnerPrizeMapping;
        if (_cursor.isNull(_cursorIndexOfMultiWinnerPrizeMapping)) {
          _tmpMultiWinnerPrizeMapping = null;
        } else {
          _tmpMultiWinnerPrizeMapping = _cursor.getString(_cursorIndexOfMultiWinnerPrizeMapping);
        }
        final boolean _tmpMIsWeeklyCampaign;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsWeeklyCampaign);
        _tmpMIsWeeklyCampaign = _tmp_6 != 0;
        // Arguments are passed in the same order as the table columns. This order must match the
        // CampaignTicket constructor parameter by parameter, because neighboring fields share
        // types and a swap would still compile.
        _item = new CampaignTicket(_tmpMId,_tmpMCode,_tmpMCampaignId,_tmpMProductName,_tmpMLastDatePurchased,_tmpMTotal,_tmpMImage,_tmpMPrize,_tmpMRemaining,_tmpMTicketNumber,_tmpMSoldPercentage,_tmpMExpanded,_tmpMTickets,_tmpMIsClosed,_tmpMDrawDate,_tmpMIsWinnerCongrats,_tmpMWinnerAnnouncementDate,_tmpMWinnerName,_tmpMWinnerTicket,_tmpMSecondsToEnd,_tmpMIsTimeLimited,_tmpMShowTimer,_tmpMQuantityBought,_tmpMultiWinnerPrizeMapping,_tmpMIsWeeklyCampaign);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement in finally runs on both the normal
      // return and any exception thrown while reading.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CampaignTicket findCampaign(final String campaignId) {
    // This query selects rows by campaign_id and has exactly one placeholder, which is filled just
    // below.
    final String _sql = "SELECT * FROM CampaignTicketsTable WHERE campaign_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null campaignId is bound as NULL. In SQL, campaign_id = NULL is never true, so a null
    // argument always makes this method return null.
    if (campaignId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, campaignId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs outside any transaction started by this class, in the same way as getTickets.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These are the same 25 name-based index lookups as in getTickets, and they throw if any
      // column is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfLastDatePurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "last_date_purchased");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_products");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_image");
      final int _cursorIndexOfPrize = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_prize");
      final int _cursorIndexOfRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_products");
      final int _cursorIndexOfTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_number");
      final int _cursorIndexOfSoldPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_sold");
      final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "child_tickets_expanded");
      final int _cursorIndexOfTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "tickets");
      final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_closed");
      final int _cursorIndexOfDrawDate = CursorUtil.getColumnIndexOrThrow(_cursor, "draw_date");
      final int _cursorIndexOfIsWinnerCongrats = CursorUtil.getColumnIndexOrThrow(_cursor, "is_winner_congrats");
      final int _cursorIndexOfWinnerAnnouncementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_announcement_date");
      final int _cursorIndexOfWinnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_name");
      final int _cursorIndexOfWinnerTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_ticket");
      final int _cursorIndexOfSecondsToEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds_to_end");
      final int _cursorIndexOfIsTimeLimited = CursorUtil.getColumnIndexOrThrow(_cursor, "is_time_limited");
      final int _cursorIndexOfShowTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "show_timer");
      final int _cursorIndexOfQuantityBought = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity_bought");
      final int _cursorIndexOfMultiWinnerPrizeMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "multi_winner_prize_mapping");
      final int _cursorIndexOfIsWeeklyCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "is_weekly_campaign");
      final CampaignTicket _result;
      // Only the first matching row is read. If several rows share a campaign_id, the rest are
      // ignored, and with no ORDER BY which row comes first is not fixed.
      if(_cursor.moveToFirst()) {
        final int _tmpMId;
        _tmpMId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpMCode = null;
        } else {
          _tmpMCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpMCampaignId;
        if (_cursor.isNull(_cursorIndexOfCampaignId)) {
          _tmpMCampaignId = null;
        } else {
          _tmpMCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
        }
        final String _tmpMProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpMProductName = null;
        } else {
          _tmpMProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        final String _tmpMLastDatePurchased;
        if (_cursor.isNull(_cursorIndexOfLastDatePurchased)) {
          _tmpMLastDatePurchased = null;
        } else {
          _tmpMLastDatePurchased = _cursor.getString(_cursorIndexOfLastDatePurchased);
        }
        final String _tmpMTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpMTotal = null;
        } else {
          _tmpMTotal = _cursor.getString(_cursorIndexOfTotal);
        }
        final String _tmpMImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpMImage = null;
        } else {
          _tmpMImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpMPrize;
        if (_cursor.isNull(_cursorIndexOfPrize)) {
          _tmpMPrize = null;
        } else {
          _tmpMPrize = _cursor.getString(_cursorIndexOfPrize);
        }
        final String _tmpMRemaining;
        if (_cursor.isNull(_cursorIndexOfRemaining)) {
          _tmpMRemaining = null;
        } else {
          _tmpMRemaining = _cursor.getString(_cursorIndexOfRemaining);
        }
        final String _tmpMTicketNumber;
        if (_cursor.isNull(_cursorIndexOfTicketNumber)) {
          _tmpMTicketNumber = null;
        } else {
          _tmpMTicketNumber = _cursor.getString(_cursorIndexOfTicketNumber);
        }
        final int _tmpMSoldPercentage;
        _tmpMSoldPercentage = _cursor.getInt(_cursorIndexOfSoldPercentage);
        final boolean _tmpMExpanded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfExpanded);
        _tmpMExpanded = _tmp != 0;
        final List<ChildTickets.SerialNumber> _tmpMTickets;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTickets)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTickets);
        }
        // The tickets text goes through the same Converter call as in getTickets, so both reads
        // rebuild the list in the same way.
        _tmpMTickets = __converter.stringToSerialNumberObjectList(_tmp_1);
        final boolean _tmpMIsClosed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsClosed);
        _tmpMIsClosed = _tmp_2 != 0;
        final String _tmpMDrawDate;
        if (_cursor.isNull(_cursorIndexOfDrawDate)) {
          _tmpMDrawDate = null;
        } else {
          _tmpMDrawDate = _cursor.getString(_cursorIndexOfDrawDate);
        }
        final boolean _tmpMIsWinnerCongrats;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsWinnerCongrats);
        _tmpMIsWinnerCongrats = _tmp_3 != 0;
        final String _tmpMWinnerAnnouncementDate;
        if (_cursor.isNull(_cursorIndexOfWinnerAnnouncementDate)) {
          _tmpMWinnerAnnouncementDate = null;
        } else {
          _tmpMWinnerAnnouncementDate = _cursor.getString(_cursorIndexOfWinnerAnnouncementDate);
        }
        final String _tmpMWinnerName;
        if (_cursor.isNull(_cursorIndexOfWinnerName)) {
          _tmpMWinnerName = null;
        } else {
          _tmpMWinnerName = _cursor.getString(_cursorIndexOfWinnerName);
        }
        final String _tmpMWinnerTicket;
        if (_cursor.isNull(_cursorIndexOfWinnerTicket)) {
          _tmpMWinnerTicket = null;
        } else {
          _tmpMWinnerTicket = _cursor.getString(_cursorIndexOfWinnerTicket);
        }
        final int _tmpMSecondsToEnd;
        _tmpMSecondsToEnd = _cursor.getInt(_cursorIndexOfSecondsToEnd);
        final boolean _tmpMIsTimeLimited;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsTimeLimited);
        _tmpMIsTimeLimited = _tmp_4 != 0;
        final boolean _tmpMShowTimer;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfShowTimer);
        _tmpMShowTimer = _tmp_5 != 0;
        final int _tmpMQuantityBought;
        _tmpMQuantityBought = _cursor.getInt(_cursorIndexOfQuantityBought);
        final String _tmpMultiWinnerPrizeMapping;
        if (_cursor.isNull(_cursorIndexOfMultiWinnerPrizeMapping)) {
          _tmpMultiWinnerPrizeMapping = null;
        } else {
          _tmpMultiWinnerPrizeMapping = _cursor.getString(_cursorIndexOfMultiWinnerPrizeMapping);
        }
        final boolean _tmpMIsWeeklyCampaign;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsWeeklyCampaign);
        _tmpMIsWeeklyCampaign = _tmp_6 != 0;
        // These are the same 25 constructor arguments in the same order as in getTickets, so a
        // change to the entity has to be made in both places.
        _result = new CampaignTicket(_tmpMId,_tmpMCode,_tmpMCampaignId,_tmpMProductName,_tmpMLastDatePurchased,_tmpMTotal,_tmpMImage,_tmpMPrize,_tmpMRemaining,_tmpMTicketNumber,_tmpMSoldPercentage,_tmpMExpanded,_tmpMTickets,_tmpMIsClosed,_tmpMDrawDate,_tmpMIsWinnerCongrats,_tmpMWinnerAnnouncementDate,_tmpMWinnerName,_tmpMWinnerTicket,_tmpMSecondsToEnd,_tmpMIsTimeLimited,_tmpMShowTimer,_tmpMQuantityBought,_tmpMultiWinnerPrizeMapping,_tmpMIsWeeklyCampaign);
      } else {
        // When no row matches, the result is null rather than an exception, so callers have to
        // check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because this DAO creates its own Converter with new rather than taking a
  // converter instance from the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
