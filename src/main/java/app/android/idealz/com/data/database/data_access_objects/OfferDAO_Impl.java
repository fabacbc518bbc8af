/*
 * Serves OfferDAO against OffersTable, sharing one RoomDatabase across an insertion adapter, a
 * reusable DELETE statement and a SELECT that maps rows back to Offer objects. Each write is
 * wrapped in a transaction that is marked successful only after its statement runs, so an
 * exception rolls it back. Reads build a new list on every call from a cursor. That cursor is
 * closed, together with its pooled query, whatever happens.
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

import app.android.idealz.com.data.database.models.Offer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Blocking access to OffersTable, on the calling thread. Hand-written in the form Room
 * generates, as this build runs no Room annotation processor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfferDAO_Impl implements OfferDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Offer> __insertionAdapterOfOffer;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public OfferDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOffer = new EntityInsertionAdapter<Offer>(__db) {
      @Override
      public String createQuery() {
        // Ten columns matched by ten placeholders. Only the first is wrapped in nullif, so an
        // Offer with id 0 is inserted with NULL in id while one with id 12 keeps 12; the other
        // nine values go in as given.
        return "INSERT OR ABORT INTO `OffersTable` (`id`,`mHeadingTitle`,`mMainHeading`,`mSubTitle`,`mButtonTitle`,`mSelectedColor`,`couponCode`,`bundleIds`,`mLinkType`,`mLinkedCampaignId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Offer value) {
        // bindLong widens the id; each later index matches its column's place in the INSERT list,
        // e.g. index 7 fills couponCode.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getMHeadingTitle());
        stmt.bindString(3, value.getMMainHeading());
        stmt.bindString(4, value.getMSubTitle());
        stmt.bindString(5, value.getMButtonTitle());
        stmt.bindString(6, value.getMSelectedColor());
        stmt.bindString(7, value.getCouponCode());
        stmt.bindString(8, value.getBundleIds());
        stmt.bindString(9, value.getMLinkType());
        stmt.bindString(10, value.getMLinkedCampaignId());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OffersTable";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Offer offer) {
    // Room check that throws if this blocking call is made inside a suspending transaction on the
    // same database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts exactly one row; a constraint violation throws out of here before the transaction
      // is marked successful.
      __insertionAdapterOfOffer.insert(offer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Borrows the compiled DELETE kept by the shared statement; release in the finally block hands
    // it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement; on an empty table it changes nothing and still
      // commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<Offer> getOffers() {
    final String _sql = "SELECT * FROM OffersTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil for no in-memory copy of the cursor and null supplies no cancellation
    // signal, so rows are read straight from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Offer> _result = new ArrayList<Offer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Offer(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one Offer from the cursor's current row, looking each of the ten columns up by name on
  // every call; a column absent from the result throws rather than shifting values.
  private Offer __entityCursorConverter_Offer(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfMHeadingTitle = CursorUtil.getColumnIndexOrThrow(cursor, "mHeadingTitle");
    final int _cursorIndexOfMMainHeading = CursorUtil.getColumnIndexOrThrow(cursor, "mMainHeading");
    final int _cursorIndexOfMSubTitle = CursorUtil.getColumnIndexOrThrow(cursor, "mSubTitle");
    final int _cursorIndexOfMButtonTitle = CursorUtil.getColumnIndexOrThrow(cursor, "mButtonTitle");
    final int _cursorIndexOfMSelectedColor = CursorUtil.getColumnIndexOrThrow(cursor, "mSelectedColor");
    final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(cursor, "couponCode");
    final int _cursorIndexOfBundleIds = CursorUtil.getColumnIndexOrThrow(cursor, "bundleIds");
    final int _cursorIndexOfMLinkType = CursorUtil.getColumnIndexOrThrow(cursor, "mLinkType");
    final int _cursorIndexOfMLinkedCampaignId = CursorUtil.getColumnIndexOrThrow(cursor, "mLinkedCampaignId");
    final int _tmpId;
    _tmpId = cursor.getInt(_cursorIndexOfId);
    final String _tmpMHeadingTitle;
    _tmpMHeadingTitle = cursor.getString(_cursorIndexOfMHeadingTitle);
    final String _tmpMMainHeading;
    _tmpMMainHeading = cursor.getString(_cursorIndexOfMMainHeading);
    final String _tmpMSubTitle;
    _tmpMSubTitle = cursor.getString(_cursorIndexOfMSubTitle);
    final String _tmpMButtonTitle;
    _tmpMButtonTitle = cursor.getString(_cursorIndexOfMButtonTitle);
    final String _tmpMSelectedColor;
    _tmpMSelectedColor = cursor.getString(_cursorIndexOfMSelectedColor);
    final String _tmpCouponCode;
    _tmpCouponCode = cursor.getString(_cursorIndexOfCouponCode);
    final String _tmpBundleIds;
    _tmpBundleIds = cursor.getString(_cursorIndexOfBundleIds);
    final String _tmpMLinkType;
    _tmpMLinkType = cursor.getString(_cursorIndexOfMLinkType);
    final String _tmpMLinkedCampaignId;
    _tmpMLinkedCampaignId = cursor.getString(_cursorIndexOfMLinkedCampaignId);
    // Arguments follow the constructor's order, which matches the read order: id first, then the
    // nine strings.
    return new Offer(_tmpId,_tmpMHeadingTitle,_tmpMMainHeading,_tmpMSubTitle,_tmpMButtonTitle,_tmpMSelectedColor,_tmpCouponCode,_tmpBundleIds,_tmpMLinkType,_tmpMLinkedCampaignId);
  }

  // No type converters apply, since every column maps to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
