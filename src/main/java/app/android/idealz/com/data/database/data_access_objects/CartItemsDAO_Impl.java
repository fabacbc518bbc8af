/*
 * Stores cart entries in the SQLite table CartItemsTable through Room, mapping each CartItem's 29
 * values to 29 columns in both directions. The constructor builds four reusable statements once:
 * an insert, a delete by id, a full-row update by id and a delete of every row. Each write method
 * runs one of them inside its own transaction, so a failure leaves the table as it was. The three
 * read methods borrow a pooled query, look up every column index by name, and copy each row into a
 * new CartItem. Strings stay nullable and integer flags become booleans. They close the cursor and
 * release the query in a finally block, and every DAO method runs synchronously on the caller's
 * thread.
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

import app.android.idealz.com.data.database.models.CartItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements CartItemsDAO by holding one RoomDatabase and the statements prepared against it. The
 * class is final and keeps no mutable state of its own beyond these final fields, all set in the
 * constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CartItemsDAO_Impl implements CartItemsDAO {
  // Database that owns the connection and the transactions. Every method begins its transaction on
  // it and runs its statements through it, and all four statement objects below are bound to this
  // same instance.
  private final RoomDatabase __db;

  // Writes one whole CartItem as a new row. Its SQL text comes from createQuery, and the compiled
  // statement is kept and reused across calls to insert.
  private final EntityInsertionAdapter<CartItem> __insertionAdapterOfCartItem;

  // Removes the row whose id equals the given item's id; no other value of the item is read by
  // this adapter.
  private final EntityDeletionOrUpdateAdapter<CartItem> __deletionAdapterOfCartItem;

  // Overwrites every column of the row whose id equals the item's id with the item's current
  // values, including id itself.
  private final EntityDeletionOrUpdateAdapter<CartItem> __updateAdapterOfCartItem;

  // Clears the table. Unlike the adapters it binds no arguments, and nukeTable acquires and
  // releases it explicitly around its use.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // Only wires the statements to the database. No SQL is run here, so building this object does
  // not read or change the table.
  public CartItemsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies two things: the SQL text and how one item's values fill that
    // statement's placeholders.
    this.__insertionAdapterOfCartItem = new EntityInsertionAdapter<CartItem>(__db) {
      @Override
      public String createQuery() {
        // The column list and the bind indexes below must stay in the same order: the nth column
        // takes the value bound at index n. nullif(?, 0) turns an id of 0 into NULL, so when id is
        // an integer primary key an item built with id 0 gets a key chosen by SQLite, while any
        // other id is stored as given. OR ABORT makes an insert whose id already exists fail with
        // a constraint error, which ends insert's transaction without committing.
        return "INSERT OR ABORT INTO `CartItemsTable` (`id`,`code`,`campaign_id`,`quantity`,`product_name`,`campaign_prize`,`price`,`price_aed`,`campaign_image`,`remaining`,`early_bird_range`,`used_early_bird`,`sold_out`,`is_early_bird`,`product_image`,`is_non_donatable`,`partner_id`,`extra_ticket_applicable`,`adjusted_tax`,`shipping_applicable`,`earned_donated_i_points`,`guest_additional_i_points`,`available_sizes`,`credit_applicable`,`credit_awarded`,`tickets_count`,`credit_color_code`,`is_weekly_campaign`,`basics_credit_text_color`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartItem value) {
        // Index 1 is the raw id. Whether 0 means a new key is decided by the nullif in the SQL,
        // not here.
        stmt.bindLong(1, value.getId());
        // Each nullable String column follows this pattern: a null field is stored as SQL NULL,
        // and the read methods turn NULL back into null. A round trip therefore keeps null and the
        // empty string distinct.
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
        // Quantity is a Java int widened to long for binding. Nothing checks its range here, so a
        // value such as 0 or -1 is stored as given.
        stmt.bindLong(4, value.getMQuantity());
        if (value.getMProductName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMProductName());
        }
        if (value.getMPrize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMPrize());
        }
        if (value.getMPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMPrice());
        }
        if (value.getMPriceAED() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMPriceAED());
        }
        if (value.getMImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMImage());
        }
        if (value.getMRemaining() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMRemaining());
        }
        // The three counters at indexes 11 to 13 are ints stored as integers, and the read methods
        // take them back with getInt.
        stmt.bindLong(11, value.getMEarlyBirdRange());
        stmt.bindLong(12, value.getMUsedEarlyBird());
        stmt.bindLong(13, value.getMSoldOut());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The same conversion
        // is used for each of the six boolean columns.
        _tmp = value.getMIsEarlyBird() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        if (value.getMProductImage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMProductImage());
        }
        final int _tmp_1;
        _tmp_1 = value.isNonDonatable() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        if (value.getPartnerId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPartnerId());
        }
        final int _tmp_2;
        _tmp_2 = value.getExtraTicketApplicable() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        if (value.getAdjustedTax() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAdjustedTax());
        }
        final int _tmp_3;
        _tmp_3 = value.getShippingApplicable() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        if (value.getEarnedDonatedIPoints() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getEarnedDonatedIPoints());
        }
        if (value.getMGuestAdditionalIpoints() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMGuestAdditionalIpoints());
        }
        if (value.getAvailableSizes() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAvailableSizes());
        }
        final int _tmp_4;
        _tmp_4 = value.getMCreditApplicable() ? 1 : 0;
        stmt.bindLong(24, _tmp_4);
        if (value.getMCreditAwarded() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getMCreditAwarded());
        }
        // tickets_count is bound as an integer. Index 10, remaining, is bound above as a string,
        // so the two are stored with different types.
        stmt.bindLong(26, value.getMTicketsCount());
        if (value.getMCreditColorCode() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getMCreditColorCode());
        }
        final int _tmp_5;
        _tmp_5 = value.isWeeklyCampaign() ? 1 : 0;
        stmt.bindLong(28, _tmp_5);
        // Index 29 fills the last placeholder, matching basics_credit_text_color, the final column
        // in the list.
        if (value.getMBasicsCreditTextColor() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMBasicsCreditTextColor());
        }
      }
    };
    // Its createQuery and bind together delete by key only.
    this.__deletionAdapterOfCartItem = new EntityDeletionOrUpdateAdapter<CartItem>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone. Deleting an item whose id has no row removes nothing and raises no
        // error.
        return "DELETE FROM `CartItemsTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartItem value) {
        // Only the key is bound, so the item's other values may be out of date without affecting
        // which row is removed.
        stmt.bindLong(1, value.getId());
      }
    };
    // Uses the same field-to-index mapping as the insert adapter, plus one extra index for the
    // WHERE clause.
    this.__updateAdapterOfCartItem = new EntityDeletionOrUpdateAdapter<CartItem>(__db) {
      @Override
      public String createQuery() {
        // id appears in SET and again in WHERE, both taken from getId, so the row's key does not
        // change. OR REPLACE means that if the new values collide with another row's unique
        // constraint, SQLite deletes that other row instead of failing. An id with no matching row
        // updates nothing, and nothing is inserted in its place.
        return "UPDATE OR REPLACE `CartItemsTable` SET `id` = ?,`code` = ?,`campaign_id` = ?,`quantity` = ?,`product_name` = ?,`campaign_prize` = ?,`price` = ?,`price_aed` = ?,`campaign_image` = ?,`remaining` = ?,`early_bird_range` = ?,`used_early_bird` = ?,`sold_out` = ?,`is_early_bird` = ?,`product_image` = ?,`is_non_donatable` = ?,`partner_id` = ?,`extra_ticket_applicable` = ?,`adjusted_tax` = ?,`shipping_applicable` = ?,`earned_donated_i_points` = ?,`guest_additional_i_points` = ?,`available_sizes` = ?,`credit_applicable` = ?,`credit_awarded` = ?,`tickets_count` = ?,`credit_color_code` = ?,`is_weekly_campaign` = ?,`basics_credit_text_color` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartItem value) {
        // Indexes 1 to 29 follow the SET list in order, with the same null and 1/0 boolean
        // handling as the insert binder.
        stmt.bindLong(1, value.getId());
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
        stmt.bindLong(4, value.getMQuantity());
        if (value.getMProductName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMProductName());
        }
        if (value.getMPrize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMPrize());
        }
        if (value.getMPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMPrice());
        }
        if (value.getMPriceAED() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMPriceAED());
        }
        if (value.getMImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMImage());
        }
        if (value.getMRemaining() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMRemaining());
        }
        stmt.bindLong(11, value.getMEarlyBirdRange());
        stmt.bindLong(12, value.getMUsedEarlyBird());
        stmt.bindLong(13, value.getMSoldOut());
        final int _tmp;
        _tmp = value.getMIsEarlyBird() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        if (value.getMProductImage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMProductImage());
        }
        final int _tmp_1;
        _tmp_1 = value.isNonDonatable() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        if (value.getPartnerId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPartnerId());
        }
        final int _tmp_2;
        _tmp_2 = value.getExtraTicketApplicable() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        if (value.getAdjustedTax() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAdjustedTax());
        }
        final int _tmp_3;
        _tmp_3 = value.getShippingApplicable() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        if (value.getEarnedDonatedIPoints() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getEarnedDonatedIPoints());
        }
        if (value.getMGuestAdditionalIpoints() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMGuestAdditionalIpoints());
        }
        if (value.getAvailableSizes() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAvailableSizes());
        }
        final int _tmp_4;
        _tmp_4 = value.getMCreditApplicable() ? 1 : 0;
        stmt.bindLong(24, _tmp_4);
        if (value.getMCreditAwarded() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getMCreditAwarded());
        }
        stmt.bindLong(26, value.getMTicketsCount());
        if (value.getMCreditColorCode() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getMCreditColorCode());
        }
        final int _tmp_5;
        _tmp_5 = value.isWeeklyCampaign() ? 1 : 0;
        stmt.bindLong(28, _tmp_5);
        if (value.getMBasicsCreditTextColor() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMBasicsCreditTextColor());
        }
        // Index 30 fills the WHERE placeholder. It is the same id as index 1, so the row is found
        // by its current key.
        stmt.bindLong(30, value.getId());
      }
    };
    // The SQL has no placeholders, so the same compiled statement can be reused without binding.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed while the table and its schema remain.
        final String _query = "DELETE FROM CartItemsTable";
        return _query;
      }
    };
  }

  // Runs the insert in a transaction. If the insert throws, for example on a duplicate id,
  // setTransactionSuccessful is skipped and endTransaction rolls back.
  @Override
  public void insert(final CartItem cartItem) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws instead of running the statement.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartItem.insert(cartItem);
      // Must come after the statement and before endTransaction; without it the finally block
      // would roll the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is closed on success and on failure alike.
      __db.endTransaction();
    }
  }

  // Same transaction pattern as insert: begin, run, mark successful, then end in finally.
  @Override
  public void deleteCartItem(final CartItem cartItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were removed, but the count is dropped. The caller cannot
      // tell whether the item existed in the table.
      __deletionAdapterOfCartItem.handle(cartItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as insert and delete.
  @Override
  public void updateCartItem(final CartItem cartItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the count of changed rows is dropped. An item whose id is not in the table
      // leaves the table unchanged without error.
      __updateAdapterOfCartItem.handle(cartItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released only after it ends, so the shared compiled
    // statement is not handed to another caller while this delete still uses it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Removes all rows in one statement. Because of the transaction, either every row goes or,
      // if the statement fails, none does.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes last, after endTransaction, and runs even if the delete throws, returning
      // the statement for reuse.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<CartItem> getCartItems() {
    // No ORDER BY, so the list order is whatever SQLite returns and should not be relied on.
    final String _sql = "SELECT * from CartItemsTable";
    // Borrows a pooled query object with zero argument slots. It must be given back, which the
    // finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread and returns the cursor as is, without a copy and with
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is resolved by name once, before the loop, so the column order produced by
      // SELECT * does not matter. A missing column makes getColumnIndexOrThrow throw before any
      // row is read, and the finally block still closes the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfMCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
      final int _cursorIndexOfMQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfMProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfMPrize = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_prize");
      final int _cursorIndexOfMPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfMPriceAED = CursorUtil.getColumnIndexOrThrow(_cursor, "price_aed");
      final int _cursorIndexOfMImage = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_image");
      final int _cursorIndexOfMRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining");
      final int _cursorIndexOfMEarlyBirdRange = CursorUtil.getColumnIndexOrThrow(_cursor, "early_bird_range");
      final int _cursorIndexOfMUsedEarlyBird = CursorUtil.getColumnIndexOrThrow(_cursor, "used_early_bird");
      final int _cursorIndexOfMSoldOut = CursorUtil.getColumnIndexOrThrow(_cursor, "sold_out");
      final int _cursorIndexOfMIsEarlyBird = CursorUtil.getColumnIndexOrThrow(_cursor, "is_early_bird");
      final int _cursorIndexOfMProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "product_image");
      final int _cursorIndexOfMIsNonDonatable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_non_donatable");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
      final int _cursorIndexOfMExtraTicketApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_ticket_applicable");
      final int _cursorIndexOfMAdjustedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "adjusted_tax");
      final int _cursorIndexOfMShippingApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_applicable");
      final int _cursorIndexOfMEarnedDonatedIPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "earned_donated_i_points");
      final int _cursorIndexOfMGuestAdditionalIPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "guest_additional_i_points");
      final int _cursorIndexOfMAvailableSizes = CursorUtil.getColumnIndexOrThrow(_cursor, "available_sizes");
      final int _cursorIndexOfMCreditApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_applicable");
      final int _cursorIndexOfMCreditAwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_awarded");
      final int _cursorIndexOfMTicketsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tickets_count");
      final int _cursorIndexOfMCreditColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_color_code");
      final int _cursorIndexOfMIsWeeklyCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "is_weekly_campaign");
      final int _cursorIndexOfMBasicsCreditTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "basics_credit_text_color");
      // Sized from the row count so the list need not grow. An empty table yields an empty list,
      // never null.
      final List<CartItem> _result = new ArrayList<CartItem>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row, including the
      // first, exactly once.
      while(_cursor.moveToNext()) {
        final CartItem _item;
        final int _tmpId;
        // id is read as an int and becomes the first constructor argument, the same value the
        // delete and update adapters later bind as the key.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMCode;
        // isNull is checked before getString, so a NULL column becomes a null field, matching how
        // the binders store null.
        if (_cursor.isNull(_cursorIndexOfMCode)) {
          _tmpMCode = null;
        } else {
          _tmpMCode = _cursor.getString(_cursorIndexOfMCode);
        }
        final String _tmpMCampaignId;
        if (_cursor.isNull(_cursorIndexOfMCampaignId)) {
          _tmpMCampaignId = null;
        } else {
          _tmpMCampaignId = _cursor.getString(_cursorIndexOfMCampaignId);
        }
        final int _tmpMQuantity;
        _tmpMQuantity = _cursor.getInt(_cursorIndexOfMQuantity);
        final String _tmpMProductName;
        if (_cursor.isNull(_cursorIndexOfMProductName)) {
          _tmpMProductName = null;
        } else {
          _tmpMProductName = _cursor.getString(_cursorIndexOfMProductName);
        }
        final String _tmpMPrize;
        if (_cursor.isNull(_cursorIndexOfMPrize)) {
          _tmpMPrize = null;
        } else {
          _tmpMPrize = _cursor.getString(_cursorIndexOfMPrize);
        }
        final String _tmpMPrice;
        if (_cursor.isNull(_cursorIndexOfMPrice)) {
          _tmpMPrice = null;
        } else {
          _tmpMPrice = _cursor.getString(_cursorIndexOfMPrice);
        }
        final String _tmpMPriceAED;
        if (_cursor.isNull(_cursorIndexOfMPriceAED)) {
          _tmpMPriceAED = null;
        } else {
          _tmpMPriceAED = _cursor.getString(_cursorIndexOfMPriceAED);
        }
        final String _tmpMImage;
        if (_cursor.isNull(_cursorIndexOfMImage)) {
          _tmpMImage = null;
        } else {
          _tmpMImage = _cursor.getString(_cursorIndexOfMImage);
        }
        final String _tmpMRemaining;
        if (_cursor.isNull(_cursorIndexOfMRemaining)) {
          _tmpMRemaining = null;
        } else {
          _tmpMRemaining = _cursor.getString(_cursorIndexOfMRemaining);
        }
        final int _tmpMEarlyBirdRange;
        _tmpMEarlyBirdRange = _cursor.getInt(_cursorIndexOfMEarlyBirdRange);
        final int _tmpMUsedEarlyBird;
        _tmpMUsedEarlyBird = _cursor.getInt(_cursorIndexOfMUsedEarlyBird);
        final int _tmpMSoldOut;
        _tmpMSoldOut = _cursor.getInt(_cursorIndexOfMSoldOut);
        final boolean _tmpMIsEarlyBird;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMIsEarlyBird);
        // Reverses the 1/0 storage: 1 gives true and 0 gives false. Any other integer, such as 2,
        // also gives true.
        _tmpMIsEarlyBird = _tmp != 0;
        final String _tmpMProductImage;
        if (_cursor.isNull(_cursorIndexOfMProductImage)) {
          _tmpMProductImage = null;
        } else {
          _tmpMProductImage = _cursor.getString(_cursorIndexOfMProductImage);
        }
        final boolean _tmpIsNonDonatable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMIsNonDonatable);
        _tmpIsNonDonatable = _tmp_1 != 0;
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        final boolean _tmpExtraTicketApplicable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMExtraTicketApplicable);
        _tmpExtraTicketApplicable = _tmp_2 != 0;
        final String _tmpAdjustedTax;
        if (_cursor.isNull(_cursorIndexOfMAdjustedTax)) {
          _tmpAdjustedTax = null;
        } else {
          _tmpAdjustedTax = _cursor.getString(_cursorIndexOfMAdjustedTax);
        }
        final boolean _tmpShippingApplicable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMShippingApplicable);
        _tmpShippingApplicable = _tmp_3 != 0;
        final String _tmpEarnedDonatedIPoints;
        if (_cursor.isNull(_cursorIndexOfMEarnedDonatedIPoints)) {
          _tmpEarnedDonatedIPoints = null;
        } else {
          _tmpEarnedDonatedIPoints = _cursor.getString(_cursorIndexOfMEarnedDonatedIPoints);
        }
        final String _tmpMGuestAdditionalIPoints;
        if (_cursor.isNull(_cursorIndexOfMGuestAdditionalIPoints)) {
          _tmpMGuestAdditionalIPoints = null;
        } else {
          _tmpMGuestAdditionalIPoints = _cursor.getString(_cursorIndexOfMGuestAdditionalIPoints);
        }
        final String _tmpMAvailableSizes;
        if (_cursor.isNull(_cursorIndexOfMAvailableSizes)) {
          _tmpMAvailableSizes = null;
        } else {
          _tmpMAvailableSizes = _cursor.getString(_cursorIndexOfMAvailableSizes);
        }
        final boolean _tmpMCreditApplicable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMCreditApplicable);
        _tmpMCreditApplicable = _tmp_4 != 0;
        final String _tmpMCreditAwarded;
        if (_cursor.isNull(_cursorIndexOfMCreditAwarded)) {
          _tmpMCreditAwarded = null;
        } else {
          _tmpMCreditAwarded = _cursor.getString(_cursorIndexOfMCreditAwarded);
        }
        final int _tmpMTicketsCount;
        // Read with getInt, the counterpart of the integer binding of tickets_count.
        _tmpMTicketsCount = _cursor.getInt(_cursorIndexOfMTicketsCount);
        final String _tmpMCreditColorCode;
        if (_cursor.isNull(_cursorIndexOfMCreditColorCode)) {
          _tmpMCreditColorCode = null;
        } else {
          _tmpMCreditColorCode = _cursor.getString(_cursorIndexOfMCreditColorCode);
        }
        final boolean _tmpIsWeeklyCampaign;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMIsWeeklyCampaign);
        _tmpIsWeeklyCampaign = _tmp_5 != 0;
        final String _tmpMBasicsCreditTextColor;
        if (_cursor.isNull(_cursorIndexOfMBasicsCreditTextColor)) {
          _tmpMBasicsCreditTextColor = null;
        } else {
          _tmpMBasicsCreditTextColor = _cursor.getString(_cursorIndexOfMBasicsCreditTextColor);
        }
        // Arguments must follow the constructor's parameter order, which here matches the insert's
        // column order. Swapping two String arguments would still compile and silently put values
        // into the wrong fields.
        _item = new CartItem(_tmpId,_tmpMCode,_tmpMCampaignId,_tmpMQuantity,_tmpMProductName,_tmpMPrize,_tmpMPrice,_tmpMPriceAED,_tmpMImage,_tmpMRemaining,_tmpMEarlyBirdRange,_tmpMUsedEarlyBird,_tmpMSoldOut,_tmpMIsEarlyBird,_tmpMProductImage,_tmpIsNonDonatable,_tmpPartnerId,_tmpExtraTicketApplicable,_tmpAdjustedTax,_tmpShippingApplicable,_tmpEarnedDonatedIPoints,_tmpMGuestAdditionalIPoints,_tmpMAvailableSizes,_tmpMCreditApplicable,_tmpMCreditAwarded,_tmpMTicketsCount,_tmpMCreditColorCode,_tmpIsWeeklyCampaign,_tmpMBasicsCreditTextColor);
        _result.add(_item);
      }
      // Returned from inside try; the finally block still runs before the caller receives the
      // list.
      return _result;
    } finally {
      // The cursor is closed first, then the pooled query is returned, even when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CartItem findCartItem(final String campaignId) {
    // Filters on campaign_id. A null campaignId is bound below as SQL NULL, and since campaign_id
    // = NULL is never true in SQL, a null argument always yields a null result.
    final String _sql = "SELECT * FROM CartItemsTable WHERE campaign_id =?";
    // Pooled query with one argument slot, filled at index 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite parameters are numbered from 1, so the single placeholder is index 1.
    int _argIndex = 1;
    if (campaignId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, campaignId);
    }
    // Checked after binding and before the query runs, so a call from a suspending transaction
    // fails without touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfMCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
      final int _cursorIndexOfMQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfMProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfMPrize = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_prize");
      final int _cursorIndexOfMPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfMPriceAED = CursorUtil.getColumnIndexOrThrow(_cursor, "price_aed");
      final int _cursorIndexOfMImage = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_image");
      final int _cursorIndexOfMRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining");
      final int _cursorIndexOfMEarlyBirdRange = CursorUtil.getColumnIndexOrThrow(_cursor, "early_bird_range");
      final int _cursorIndexOfMUsedEarlyBird = CursorUtil.getColumnIndexOrThrow(_cursor, "used_early_bird");
      final int _cursorIndexOfMSoldOut = CursorUtil.getColumnIndexOrThrow(_cursor, "sold_out");
      final int _cursorIndexOfMIsEarlyBird = CursorUtil.getColumnIndexOrThrow(_cursor, "is_early_bird");
      final int _cursorIndexOfMProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "product_image");
      final int _cursorIndexOfMIsNonDonatable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_non_donatable");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
      final int _cursorIndexOfMExtraTicketApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_ticket_applicable");
      final int _cursorIndexOfMAdjustedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "adjusted_tax");
      final int _cursorIndexOfMShippingApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_applicable");
      final int _cursorIndexOfMEarnedDonatedIPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "earned_donated_i_points");
      final int _cursorIndexOfMGuestAdditionalIPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "guest_additional_i_points");
      final int _cursorIndexOfMAvailableSizes = CursorUtil.getColumnIndexOrThrow(_cursor, "available_sizes");
      final int _cursorIndexOfMCreditApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_applicable");
      final int _cursorIndexOfMCreditAwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_awarded");
      final int _cursorIndexOfMTicketsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tickets_count");
      final int _cursorIndexOfMCreditColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_color_code");
      final int _cursorIndexOfMIsWeeklyCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "is_weekly_campaign");
      final int _cursorIndexOfMBasicsCreditTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "basics_credit_text_color");
      final CartItem _result;
      // Only the first row is read. If several rows share the campaign id, the rest are ignored,
      // and with no ORDER BY which one comes first is not fixed.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMCode;
        if (_cursor.isNull(_cursorIndexOfMCode)) {
          _tmpMCode = null;
        } else {
          _tmpMCode = _cursor.getString(_cursorIndexOfMCode);
        }
        final String _tmpMCampaignId;
        if (_cursor.isNull(_cursorIndexOfMCampaignId)) {
          _tmpMCampaignId = null;
        } else {
          _tmpMCampaignId = _cursor.getString(_cursorIndexOfMCampaignId);
        }
        final int _tmpMQuantity;
        _tmpMQuantity = _cursor.getInt(_cursorIndexOfMQuantity);
        final String _tmpMProductName;
        if (_cursor.isNull(_cursorIndexOfMProductName)) {
          _tmpMProductName = null;
        } else {
          _tmpMProductName = _cursor.getString(_cursorIndexOfMProductName);
        }
        final String _tmpMPrize;
        if (_cursor.isNull(_cursorIndexOfMPrize)) {
          _tmpMPrize = null;
        } else {
          _tmpMPrize = _cursor.getString(_cursorIndexOfMPrize);
        }
        final String _tmpMPrice;
        if (_cursor.isNull(_cursorIndexOfMPrice)) {
          _tmpMPrice = null;
        } else {
          _tmpMPrice = _cursor.getString(_cursorIndexOfMPrice);
        }
        final String _tmpMPriceAED;
        if (_cursor.isNull(_cursorIndexOfMPriceAED)) {
          _tmpMPriceAED = null;
        } else {
          _tmpMPriceAED = _cursor.getString(_cursorIndexOfMPriceAED);
        }
        final String _tmpMImage;
        if (_cursor.isNull(_cursorIndexOfMImage)) {
          _tmpMImage = null;
        } else {
          _tmpMImage = _cursor.getString(_cursorIndexOfMImage);
        }
        final String _tmpMRemaining;
        if (_cursor.isNull(_cursorIndexOfMRemaining)) {
          _tmpMRemaining = null;
        } else {
          _tmpMRemaining = _cursor.getString(_cursorIndexOfMRemaining);
        }
        final int _tmpMEarlyBirdRange;
        _tmpMEarlyBirdRange = _cursor.getInt(_cursorIndexOfMEarlyBirdRange);
        final int _tmpMUsedEarlyBird;
        _tmpMUsedEarlyBird = _cursor.getInt(_cursorIndexOfMUsedEarlyBird);
        final int _tmpMSoldOut;
        _tmpMSoldOut = _cursor.getInt(_cursorIndexOfMSoldOut);
        final boolean _tmpMIsEarlyBird;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMIsEarlyBird);
        _tmpMIsEarlyBird = _tmp != 0;
        final String _tmpMProductImage;
        if (_cursor.isNull(_cursorIndexOfMProductImage)) {
          _tmpMProductImage = null;
        } else {
          _tmpMProductImage = _cursor.getString(_cursorIndexOfMProductImage);
        }
        final boolean _tmpIsNonDonatable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMIsNonDonatable);
        _tmpIsNonDonatable = _tmp_1 != 0;
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        final boolean _tmpExtraTicketApplicable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMExtraTicketApplicable);
        _tmpExtraTicketApplicable = _tmp_2 != 0;
        final String _tmpAdjustedTax;
        if (_cursor.isNull(_cursorIndexOfMAdjustedTax)) {
          _tmpAdjustedTax = null;
        } else {
          _tmpAdjustedTax = _cursor.getString(_cursorIndexOfMAdjustedTax);
        }
        final boolean _tmpShippingApplicable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMShippingApplicable);
        _tmpShippingApplicable = _tmp_3 != 0;
        final String _tmpEarnedDonatedIPoints;
        if (_cursor.isNull(_cursorIndexOfMEarnedDonatedIPoints)) {
          _tmpEarnedDonatedIPoints = null;
        } else {
          _tmpEarnedDonatedIPoints = _cursor.getString(_cursorIndexOfMEarnedDonatedIPoints);
        }
        final String _tmpMGuestAdditionalIPoints;
        if (_cursor.isNull(_cursorIndexOfMGuestAdditionalIPoints)) {
          _tmpMGuestAdditionalIPoints = null;
        } else {
          _tmpMGuestAdditionalIPoints = _cursor.getString(_cursorIndexOfMGuestAdditionalIPoints);
        }
        final String _tmpMAvailableSizes;
        if (_cursor.isNull(_cursorIndexOfMAvailableSizes)) {
          _tmpMAvailableSizes = null;
        } else {
          _tmpMAvailableSizes = _cursor.getString(_cursorIndexOfMAvailableSizes);
        }
        final boolean _tmpMCreditApplicable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMCreditApplicable);
        _tmpMCreditApplicable = _tmp_4 != 0;
        final String _tmpMCreditAwarded;
        if (_cursor.isNull(_cursorIndexOfMCreditAwarded)) {
          _tmpMCreditAwarded = null;
        } else {
          _tmpMCreditAwarded = _cursor.getString(_cursorIndexOfMCreditAwarded);
        }
        final int _tmpMTicketsCount;
        _tmpMTicketsCount = _cursor.getInt(_cursorIndexOfMTicketsCount);
        final String _tmpMCreditColorCode;
        if (_cursor.isNull(_cursorIndexOfMCreditColorCode)) {
          _tmpMCreditColorCode = null;
        } else {
          _tmpMCreditColorCode = _cursor.getString(_cursorIndexOfMCreditColorCode);
        }
        final boolean _tmpIsWeeklyCampaign;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMIsWeeklyCampaign);
        _tmpIsWeeklyCampaign = _tmp_5 != 0;
        final String _tmpMBasicsCreditTextColor;
        if (_cursor.isNull(_cursorIndexOfMBasicsCreditTextColor)) {
          _tmpMBasicsCreditTextColor = null;
        } else {
          _tmpMBasicsCreditTextColor = _cursor.getString(_cursorIndexOfMBasicsCreditTextColor);
        }
        // Uses the same column-to-field mapping as getCartItems, so both methods produce the same
        // field values for the same row.
        _result = new CartItem(_tmpId,_tmpMCode,_tmpMCampaignId,_tmpMQuantity,_tmpMProductName,_tmpMPrize,_tmpMPrice,_tmpMPriceAED,_tmpMImage,_tmpMRemaining,_tmpMEarlyBirdRange,_tmpMUsedEarlyBird,_tmpMSoldOut,_tmpMIsEarlyBird,_tmpMProductImage,_tmpIsNonDonatable,_tmpPartnerId,_tmpExtraTicketApplicable,_tmpAdjustedTax,_tmpShippingApplicable,_tmpEarnedDonatedIPoints,_tmpMGuestAdditionalIPoints,_tmpMAvailableSizes,_tmpMCreditApplicable,_tmpMCreditAwarded,_tmpMTicketsCount,_tmpMCreditColorCode,_tmpIsWeeklyCampaign,_tmpMBasicsCreditTextColor);
      } else {
        // No matching row gives null, so callers must handle null instead of an exception or an
        // empty item.
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup order as getCartItems, run whether a row was found or not.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CartItem findCartItemUsingItemId(final String code) {
    // Matches the code column, not the id key. A null code binds NULL and therefore matches no
    // row.
    final String _sql = "SELECT * FROM CartItemsTable WHERE code =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The single placeholder is again index 1.
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfMCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
      final int _cursorIndexOfMQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfMProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfMPrize = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_prize");
      final int _cursorIndexOfMPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfMPriceAED = CursorUtil.getColumnIndexOrThrow(_cursor, "price_aed");
      final int _cursorIndexOfMImage = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_image");
      final int _cursorIndexOfMRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining");
      final int _cursorIndexOfMEarlyBirdRange = CursorUtil.getColumnIndexOrThrow(_cursor, "early_bird_range");
      final int _cursorIndexOfMUsedEarlyBird = CursorUtil.getColumnIndexOrThrow(_cursor, "used_early_bird");
      final int _cursorIndexOfMSoldOut = CursorUtil.getColumnIndexOrThrow(_cursor, "sold_out");
      final int _cursorIndexOfMIsEarlyBird = CursorUtil.getColumnIndexOrThrow(_cursor, "is_early_bird");
      final int _cursorIndexOfMProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "product_image");
      final int _cursorIndexOfMIsNonDonatable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_non_donatable");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
      final int _cursorIndexOfMExtraTicketApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_ticket_applicable");
      final int _cursorIndexOfMAdjustedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "adjusted_tax");
      final int _cursorIndexOfMShippingApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_applicable");
      final int _cursorIndexOfMEarnedDonatedIPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "earned_donated_i_points");
      final int _cursorIndexOfMGuestAdditionalIPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "guest_additional_i_points");
      final int _cursorIndexOfMAvailableSizes = CursorUtil.getColumnIndexOrThrow(_cursor, "available_sizes");
      final int _cursorIndexOfMCreditApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_applicable");
      final int _cursorIndexOfMCreditAwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_awarded");
      final int _cursorIndexOfMTicketsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tickets_count");
      final int _cursorIndexOfMCreditColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_color_code");
      final int _cursorIndexOfMIsWeeklyCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "is_weekly_campaign");
      final int _cursorIndexOfMBasicsCreditTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "basics_credit_text_color");
      final CartItem _result;
      // As in findCartItem, only the first match is used, so when codes repeat, one row is
      // returned and which one is not fixed.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMCode;
        if (_cursor.isNull(_cursorIndexOfMCode)) {
          _tmpMCode = null;
        } else {
          _tmpMCode = _cursor.getString(_cursorIndexOfMCode);
        }
        final String _tmpMCampaignId;
        if (_cursor.isNull(_cursorIndexOfMCampaignId)) {
          _tmpMCampaignId = null;
        } else {
          _tmpMCampaignId = _cursor.getString(_cursorIndexOfMCampaignId);
        }
        final int _tmpMQuantity;
        _tmpMQuantity = _cursor.getInt(_cursorIndexOfMQuantity);
        final String _tmpMProductName;
        if (_cursor.isNull(_cursorIndexOfMProductName)) {
          _tmpMProductName = null;
        } else {
          _tmpMProductName = _cursor.getString(_cursorIndexOfMProductName);
        }
        final String _tmpMPrize;
        if (_cursor.isNull(_cursorIndexOfMPrize)) {
          _tmpMPrize = null;
        } else {
          _tmpMPrize = _cursor.getString(_cursorIndexOfMPrize);
        }
        final String _tmpMPrice;
        if (_cursor.isNull(_cursorIndexOfMPrice)) {
          _tmpMPrice = null;
        } else {
          _tmpMPrice = _cursor.getString(_cursorIndexOfMPrice);
        }
        final String _tmpMPriceAED;
        if (_cursor.isNull(_cursorIndexOfMPriceAED)) {
          _tmpMPriceAED = null;
        } else {
          _tmpMPriceAED = _cursor.getString(_cursorIndexOfMPriceAED);
        }
        final String _tmpMImage;
        if (_cursor.isNull(_cursorIndexOfMImage)) {
          _tmpMImage = null;
        } else {
          _tmpMImage = _cursor.getString(_cursorIndexOfMImage);
        }
        final String _tmpMRemaining;
        if (_cursor.isNull(_cursorIndexOfMRemaining)) {
          _tmpMRemaining = null;
        } else {
          _tmpMRemaining = _cursor.getString(_cursorIndexOfMRemaining);
        }
        final int _tmpMEarlyBirdRange;
        _tmpMEarlyBirdRange = _cursor.getInt(_cursorIndexOfMEarlyBirdRange);
        final int _tmpMUsedEarlyBird;
        _tmpMUsedEarlyBird = _cursor.getInt(_cursorIndexOfMUsedEarlyBird);
        final int _tmpMSoldOut;
        _tmpMSoldOut = _cursor.getInt(_cursorIndexOfMSoldOut);
        final boolean _tmpMIsEarlyBird;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMIsEarlyBird);
        _tmpMIsEarlyBird = _tmp != 0;
        final String _tmpMProductImage;
        if (_cursor.isNull(_cursorIndexOfMProductImage)) {
          _tmpMProductImage = null;
        } else {
          _tmpMProductImage = _cursor.getString(_cursorIndexOfMProductImage);
        }
        final boolean _tmpIsNonDonatable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMIsNonDonatable);
        _tmpIsNonDonatable = _tmp_1 != 0;
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        final boolean _tmpExtraTicketApplicable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMExtraTicketApplicable);
        _tmpExtraTicketApplicable = _tmp_2 != 0;
        final String _tmpAdjustedTax;
        if (_cursor.isNull(_cursorIndexOfMAdjustedTax)) {
          _tmpAdjustedTax = null;
        } else {
          _tmpAdjustedTax = _cursor.getString(_cursorIndexOfMAdjustedTax);
        }
        final boolean _tmpShippingApplicable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMShippingApplicable);
        _tmpShippingApplicable = _tmp_3 != 0;
        final String _tmpEarnedDonatedIPoints;
        if (_cursor.isNull(_cursorIndexOfMEarnedDonatedIPoints)) {
          _tmpEarnedDonatedIPoints = null;
        } else {
          _tmpEarnedDonatedIPoints = _cursor.getString(_cursorIndexOfMEarnedDonatedIPoints);
        }
        final String _tmpMGuestAdditionalIPoints;
        if (_cursor.isNull(_cursorIndexOfMGuestAdditionalIPoints)) {
          _tmpMGuestAdditionalIPoints = null;
        } else {
          _tmpMGuestAdditionalIPoints = _cursor.getString(_cursorIndexOfMGuestAdditionalIPoints);
        }
        final String _tmpMAvailableSizes;
        if (_cursor.isNull(_cursorIndexOfMAvailableSizes)) {
          _tmpMAvailableSizes = null;
        } else {
          _tmpMAvailableSizes = _cursor.getString(_cursorIndexOfMAvailableSizes);
        }
        final boolean _tmpMCreditApplicable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMCreditApplicable);
        _tmpMCreditApplicable = _tmp_4 != 0;
        final String _tmpMCreditAwarded;
        if (_cursor.isNull(_cursorIndexOfMCreditAwarded)) {
          _tmpMCreditAwarded = null;
        } else {
          _tmpMCreditAwarded = _cursor.getString(_cursorIndexOfMCreditAwarded);
        }
        final int _tmpMTicketsCount;
        _tmpMTicketsCount = _cursor.getInt(_cursorIndexOfMTicketsCount);
        final String _tmpMCreditColorCode;
        if (_cursor.isNull(_cursorIndexOfMCreditColorCode)) {
          _tmpMCreditColorCode = null;
        } else {
          _tmpMCreditColorCode = _cursor.getString(_cursorIndexOfMCreditColorCode);
        }
        final boolean _tmpIsWeeklyCampaign;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMIsWeeklyCampaign);
        _tmpIsWeeklyCampaign = _tmp_5 != 0;
        final String _tmpMBasicsCreditTextColor;
        if (_cursor.isNull(_cursorIndexOfMBasicsCreditTextColor)) {
          _tmpMBasicsCreditTextColor = null;
        } else {
          _tmpMBasicsCreditTextColor = _cursor.getString(_cursorIndexOfMBasicsCreditTextColor);
        }
        _result = new CartItem(_tmpId,_tmpMCode,_tmpMCampaignId,_tmpMQuantity,_tmpMProductName,_tmpMPrize,_tmpMPrice,_tmpMPriceAED,_tmpMImage,_tmpMRemaining,_tmpMEarlyBirdRange,_tmpMUsedEarlyBird,_tmpMSoldOut,_tmpMIsEarlyBird,_tmpMProductImage,_tmpIsNonDonatable,_tmpPartnerId,_tmpExtraTicketApplicable,_tmpAdjustedTax,_tmpShippingApplicable,_tmpEarnedDonatedIPoints,_tmpMGuestAdditionalIPoints,_tmpMAvailableSizes,_tmpMCreditApplicable,_tmpMCreditAwarded,_tmpMTicketsCount,_tmpMCreditColorCode,_tmpIsWeeklyCampaign,_tmpMBasicsCreditTextColor);
      } else {
        // null when no row has this code, the same contract as findCartItem.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released on every path, including when the
      // row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to an int, boolean or String that Room binds
  // and reads directly, so no type converter class is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
