/*
 * Implements FavoriteDAO over a RoomDatabase. Insert and delete go through reusable entity
 * adapters, nukeTable through a shared DELETE, and the two readers bind into pooled queries and
 * map rows with __entityCursorConverter_Favorite. Each write runs in its own transaction,
 * committed only once setTransactionSuccessful is reached, so a statement that throws rolls back.
 * Fields bind as plain values, and each boolean is stored as 1 or 0.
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

import app.android.idealz.com.data.database.models.Favorite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Blocking access to FavoritesTable, on the calling thread. Hand-written in the form Room
 * generates, as this build runs no Room annotation processor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDAO_Impl implements FavoriteDAO {
  // Every adapter, statement and query in this class runs against this database.
  private final RoomDatabase __db;

  // Reused by insert. It holds the INSERT text and its 24 bindings.
  private final EntityInsertionAdapter<Favorite> __insertionAdapterOfFavorite;

  // Reused by deleteFavorite; it matches rows by id alone.
  private final EntityDeletionOrUpdateAdapter<Favorite> __deletionAdapterOfFavorite;

  // Shared DELETE for nukeTable. Each acquire needs a matching release.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public FavoriteDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavorite = new EntityInsertionAdapter<Favorite>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, which leaves the key to SQLite, while any other
        // id is kept. OR ABORT makes a duplicate key or other constraint clash throw and roll back
        // the insert. Column order must match the bind indices below.
        return "INSERT OR ABORT INTO `FavoritesTable` (`id`,`mCode`,`mCampaignId`,`mProductName`,`mPrize`,`mPrice`,`mPriceAED`,`mImage`,`mRemaining`,`mTotal`,`mEarlyBirdRange`,`mUSedEarlyBird`,`mPercentageSold`,`mIsClosed`,`mDrawDate`,`mSecondsToEnd`,`isTimeLimited`,`mShowTimer`,`mProductImage`,`isNonDonatable`,`partnerId`,`extraTicketApplicable`,`adjustedTax`,`shippingApplicable`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favorite value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getMCode());
        stmt.bindString(3, value.getMCampaignId());
        stmt.bindString(4, value.getMProductName());
        stmt.bindString(5, value.getMPrize());
        stmt.bindString(6, value.getMPrice());
        stmt.bindString(7, value.getMPriceAED());
        stmt.bindString(8, value.getMImage());
        stmt.bindString(9, value.getMRemaining());
        stmt.bindString(10, value.getMTotal());
        stmt.bindLong(11, value.getMEarlyBirdRange());
        stmt.bindLong(12, value.getMUSedEarlyBird());
        stmt.bindLong(13, value.getMPercentageSold());
        final int _tmp;
        // Each boolean becomes 1 or 0 here, and the mapper reads any nonzero value as true.
        _tmp = value.getMIsClosed() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        stmt.bindString(15, value.getMDrawDate());
        stmt.bindLong(16, value.getMSecondsToEnd());
        final int _tmp_1;
        _tmp_1 = value.isTimeLimited() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getMShowTimer() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        stmt.bindString(19, value.getMProductImage());
        final int _tmp_3;
        _tmp_3 = value.isNonDonatable() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        stmt.bindString(21, value.getPartnerId());
        final int _tmp_4;
        _tmp_4 = value.getExtraTicketApplicable() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        stmt.bindString(23, value.getAdjustedTax());
        final int _tmp_5;
        _tmp_5 = value.getShippingApplicable() ? 1 : 0;
        stmt.bindLong(24, _tmp_5);
      }
    };
    this.__deletionAdapterOfFavorite = new EntityDeletionOrUpdateAdapter<Favorite>(__db) {
      @Override
      public String createQuery() {
        // Only id is compared. A Favorite whose other fields differ from the stored row still
        // deletes that row, and one with an unknown id deletes nothing.
        return "DELETE FROM `FavoritesTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favorite value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FavoritesTable";
        return _query;
      }
    };
  }

  // Inserts one row in its own transaction. The assigned id is not returned, so an instance
  // inserted with id 0 still holds 0 afterwards.
  @Override
  public void insert(final Favorite favorite) {
    // Throws if this blocking call is made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavorite.insert(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by id in a transaction and drops the count of deleted rows. Pass an instance read
  // through getFavorites or findFavorite so that its id matches the stored row.
  @Override
  public void deleteFavorite(final Favorite favorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the id and runs the DELETE, which removes only rows carrying that id.
      __deletionAdapterOfFavorite.handle(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction. The statement goes back for reuse in finally, even if
  // the delete throws.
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

  // Lists every row with no ORDER BY, so the order is whatever SQLite returns. An empty table
  // gives an empty list.
  @Override
  public List<Favorite> getFavorites() {
    final String _sql = "SELECT * FROM FavoritesTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount only presizes the list.
      final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Favorite(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose mCampaignId equals the argument, or null if there is none. Later
  // matches are ignored.
  @Override
  public Favorite findFavorite(final String campaignId) {
    final String _sql = "SELECT * FROM FavoritesTable WHERE mCampaignId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, which no row equals, so the result is null.
    if (campaignId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, campaignId);
    }
    __db.assertNotSuspendingTransaction();
    // Room throws here on the main thread unless the database allows main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_Favorite(_cursor);
      } else {
        return null;
      }
    } finally {
      // The cursor is closed before the pooled query is released. Both steps run even if mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Maps the cursor's current row into a Favorite. Indices are found by column name, so the column
  // order of SELECT * is irrelevant, but a missing column throws IllegalArgumentException.
  private Favorite __entityCursorConverter_Favorite(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfMCode = CursorUtil.getColumnIndexOrThrow(cursor, "mCode");
    final int _cursorIndexOfMCampaignId = CursorUtil.getColumnIndexOrThrow(cursor, "mCampaignId");
    final int _cursorIndexOfMProductName = CursorUtil.getColumnIndexOrThrow(cursor, "mProductName");
    final int _cursorIndexOfMPrize = CursorUtil.getColumnIndexOrThrow(cursor, "mPrize");
    final int _cursorIndexOfMPrice = CursorUtil.getColumnIndexOrThrow(cursor, "mPrice");
    final int _cursorIndexOfMPriceAED = CursorUtil.getColumnIndexOrThrow(cursor, "mPriceAED");
    final int _cursorIndexOfMImage = CursorUtil.getColumnIndexOrThrow(cursor, "mImage");
    final int _cursorIndexOfMRemaining = CursorUtil.getColumnIndexOrThrow(cursor, "mRemaining");
    final int _cursorIndexOfMTotal = CursorUtil.getColumnIndexOrThrow(cursor, "mTotal");
    final int _cursorIndexOfMEarlyBirdRange = CursorUtil.getColumnIndexOrThrow(cursor, "mEarlyBirdRange");
    final int _cursorIndexOfMUSedEarlyBird = CursorUtil.getColumnIndexOrThrow(cursor, "mUSedEarlyBird");
    final int _cursorIndexOfMPercentageSold = CursorUtil.getColumnIndexOrThrow(cursor, "mPercentageSold");
    final int _cursorIndexOfMIsClosed = CursorUtil.getColumnIndexOrThrow(cursor, "mIsClosed");
    final int _cursorIndexOfMDrawDate = CursorUtil.getColumnIndexOrThrow(cursor, "mDrawDate");
    final int _cursorIndexOfMSecondsToEnd = CursorUtil.getColumnIndexOrThrow(cursor, "mSecondsToEnd");
    final int _cursorIndexOfIsTimeLimited = CursorUtil.getColumnIndexOrThrow(cursor, "isTimeLimited");
    final int _cursorIndexOfMShowTimer = CursorUtil.getColumnIndexOrThrow(cursor, "mShowTimer");
    final int _cursorIndexOfMProductImage = CursorUtil.getColumnIndexOrThrow(cursor, "mProductImage");
    final int _cursorIndexOfIsNonDonatable = CursorUtil.getColumnIndexOrThrow(cursor, "isNonDonatable");
    final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(cursor, "partnerId");
    final int _cursorIndexOfExtraTicketApplicable = CursorUtil.getColumnIndexOrThrow(cursor, "extraTicketApplicable");
    final int _cursorIndexOfAdjustedTax = CursorUtil.getColumnIndexOrThrow(cursor, "adjustedTax");
    final int _cursorIndexOfShippingApplicable = CursorUtil.getColumnIndexOrThrow(cursor, "shippingApplicable");
    final int _tmpId;
    _tmpId = cursor.getInt(_cursorIndexOfId);
    final String _tmpMCode;
    _tmpMCode = cursor.getString(_cursorIndexOfMCode);
    final String _tmpMCampaignId;
    _tmpMCampaignId = cursor.getString(_cursorIndexOfMCampaignId);
    final String _tmpMProductName;
    _tmpMProductName = cursor.getString(_cursorIndexOfMProductName);
    final String _tmpMPrize;
    _tmpMPrize = cursor.getString(_cursorIndexOfMPrize);
    final String _tmpMPrice;
    _tmpMPrice = cursor.getString(_cursorIndexOfMPrice);
    final String _tmpMPriceAED;
    _tmpMPriceAED = cursor.getString(_cursorIndexOfMPriceAED);
    final String _tmpMImage;
    _tmpMImage = cursor.getString(_cursorIndexOfMImage);
    final String _tmpMRemaining;
    _tmpMRemaining = cursor.getString(_cursorIndexOfMRemaining);
    final String _tmpMTotal;
    _tmpMTotal = cursor.getString(_cursorIndexOfMTotal);
    final int _tmpMEarlyBirdRange;
    _tmpMEarlyBirdRange = cursor.getInt(_cursorIndexOfMEarlyBirdRange);
    final int _tmpMUSedEarlyBird;
    _tmpMUSedEarlyBird = cursor.getInt(_cursorIndexOfMUSedEarlyBird);
    final int _tmpMPercentageSold;
    _tmpMPercentageSold = cursor.getInt(_cursorIndexOfMPercentageSold);
    final boolean _tmpMIsClosed;
    // Any nonzero stored value reads as true.
    _tmpMIsClosed = cursor.getInt(_cursorIndexOfMIsClosed) != 0;
    final String _tmpMDrawDate;
    _tmpMDrawDate = cursor.getString(_cursorIndexOfMDrawDate);
    final int _tmpMSecondsToEnd;
    _tmpMSecondsToEnd = cursor.getInt(_cursorIndexOfMSecondsToEnd);
    final boolean _tmpIsTimeLimited;
    _tmpIsTimeLimited = cursor.getInt(_cursorIndexOfIsTimeLimited) != 0;
    final boolean _tmpMShowTimer;
    _tmpMShowTimer = cursor.getInt(_cursorIndexOfMShowTimer) != 0;
    final String _tmpMProductImage;
    _tmpMProductImage = cursor.getString(_cursorIndexOfMProductImage);
    final boolean _tmpIsNonDonatable;
    _tmpIsNonDonatable = cursor.getInt(_cursorIndexOfIsNonDonatable) != 0;
    final String _tmpPartnerId;
    _tmpPartnerId = cursor.getString(_cursorIndexOfPartnerId);
    final boolean _tmpExtraTicketApplicable;
    _tmpExtraTicketApplicable = cursor.getInt(_cursorIndexOfExtraTicketApplicable) != 0;
    final String _tmpAdjustedTax;
    _tmpAdjustedTax = cursor.getString(_cursorIndexOfAdjustedTax);
    final boolean _tmpShippingApplicable;
    _tmpShippingApplicable = cursor.getInt(_cursorIndexOfShippingApplicable) != 0;
    // Arguments follow the Favorite constructor's parameter order. Changing the model's parameters
    // means changing this call to match.
    return new Favorite(_tmpId,_tmpMCode,_tmpMCampaignId,_tmpMProductName,_tmpMPrize,_tmpMPrice,_tmpMPriceAED,_tmpMImage,_tmpMRemaining,_tmpMTotal,_tmpMEarlyBirdRange,_tmpMUSedEarlyBird,_tmpMPercentageSold,_tmpMIsClosed,_tmpMDrawDate,_tmpMSecondsToEnd,_tmpIsTimeLimited,_tmpMShowTimer,_tmpMProductImage,_tmpIsNonDonatable,_tmpPartnerId,_tmpExtraTicketApplicable,_tmpAdjustedTax,_tmpShippingApplicable);
  }

  // No converters must be supplied by the builder for this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
