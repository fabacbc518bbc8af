/*
 * Implements CampaignDetailDAO over a RoomDatabase with one insert adapter, one shared DELETE
 * statement and one Converter instance. The constructor builds all three, and the object keeps
 * them for its whole life. Each write wraps its statement in a transaction that commits only once
 * setTransactionSuccessful is reached, so an exception rolls it back. The lookup binds the id into
 * a pooled query, maps the first row through __entityCursorConverter_CampaignDetail, and releases
 * the cursor and the query in finally. The two gallery lists pass through Converter as JSON text
 * in both directions, booleans become 1 or 0, and the other fields map directly to columns.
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

import app.android.idealz.com.data.database.converters.Converter;
import app.android.idealz.com.data.database.models.CampaignDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Blocking access to CampaignDetailsTable, on the calling thread. Hand-written in the form Room
 * generates, as this build runs no Room annotation processor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CampaignDetailDAO_Impl implements CampaignDetailDAO {
  // Every adapter, statement and query in this class runs against this database.
  private final RoomDatabase __db;

  // Reused by insert. It pairs the INSERT text with the mapping from fields to placeholders.
  private final EntityInsertionAdapter<CampaignDetail> __insertionAdapterOfCampaignDetail;

  // Reusable compiled DELETE for nukeTable. Each acquire needs a matching release so later calls
  // can reuse the statement.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // One instance serves both the insert binding and the row mapper for the two gallery columns.
  private final Converter __converter = new Converter();

  // Only builds the adapter and shared statement objects; no SQL runs here.
  public CampaignDetailDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCampaignDetail = new EntityInsertionAdapter<CampaignDetail>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, which leaves the key for SQLite to assign, while
        // any other id is kept as given. OR ABORT makes a constraint clash, such as a repeated
        // key, throw and fail the insert. The 27 names must stay in the same order as the bind
        // indices below.
        return "INSERT OR ABORT INTO `CampaignDetailsTable` (`id`,`mCode`,`mCampaignId`,`mProductName`,`mPrize`,`mPrice`,`mCampaignImage`,`mProductImage`,`mCampaignImageCombined`,`mTotal`,`mRemaining`,`mPercentageSold`,`mPrizeDetails`,`mProductDetails`,`mProductLink`,`mPrizeSpecs`,`mIsEarlyBird`,`mEarlyBirdTitle`,`mEarlyBirdDesc`,`mPrizeGallery`,`mProductGallery`,`mPrizeTermsConditions`,`isNonDonatable`,`partnerId`,`endDate`,`mIsCreditApplicable`,`mCreditAwarded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CampaignDetail value) {
        // Each index is a position in the column list above. Adding or removing a column means
        // renumbering every later bind.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getMCode());
        stmt.bindString(3, value.getMCampaignId());
        stmt.bindString(4, value.getMProductName());
        stmt.bindString(5, value.getMPrize());
        stmt.bindString(6, value.getMPrice());
        stmt.bindString(7, value.getMCampaignImage());
        stmt.bindString(8, value.getMProductImage());
        stmt.bindString(9, value.getMCampaignImageCombined());
        stmt.bindString(10, value.getMTotal());
        stmt.bindString(11, value.getMRemaining());
        stmt.bindLong(12, value.getMPercentageSold());
        stmt.bindString(13, value.getMPrizeDetails());
        stmt.bindString(14, value.getMProductDetails());
        stmt.bindString(15, value.getMProductLink());
        stmt.bindString(16, value.getMPrizeSpecs());
        final int _tmp;
        // Booleans are stored as 1 or 0, and the row mapper reads any nonzero value as true.
        _tmp = value.getMIsEarlyBird() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        stmt.bindString(18, value.getMEarlyBirdTitle());
        stmt.bindString(19, value.getMEarlyBirdDesc());
        final String _tmp_1;
        // The list is stored as JSON text. A null from the converter binds SQL NULL instead of
        // text.
        _tmp_1 = __converter.fromArrayList(value.getMPrizeGallery());
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converter.fromArrayList(value.getMProductGallery());
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
        stmt.bindString(22, value.getMPrizeTermsConditions());
        final int _tmp_3;
        _tmp_3 = value.isNonDonatable() ? 1 : 0;
        stmt.bindLong(23, _tmp_3);
        stmt.bindString(24, value.getPartnerId());
        stmt.bindString(25, value.getEndDate());
        final int _tmp_4;
        _tmp_4 = value.getMIsCreditApplicable() ? 1 : 0;
        stmt.bindLong(26, _tmp_4);
        stmt.bindString(27, value.getMCreditAwarded());
      }
    };
    // This DELETE has no WHERE clause, so it removes every row of the table.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CampaignDetailsTable";
        return _query;
      }
    };
  }

  // Inserts one row in its own transaction. A constraint failure throws to the caller and rolls
  // the transaction back. The id assigned to the row is not returned.
  @Override
  public void insert(final CampaignDetail campaignDetail) {
    // Throws if this blocking call is made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCampaignDetail.insert(campaignDetail);
      // Success is marked only after the insert returns. If the insert throws, endTransaction
      // rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on failure as well, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  // Returns the first row whose mCampaignId equals the argument, or null when no row does. There
  // is no ORDER BY, so with several matches nothing fixes which one comes first, and the others
  // are ignored.
  @Override
  public CampaignDetail findCampaign(final String campaignId) {
    final String _sql = "SELECT * FROM CampaignDetailsTable WHERE mCampaignId = ?";
    // Takes a pooled query object with one argument slot. It has to go back through release once
    // the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Since mCampaignId = NULL is never true, the call then returns
    // null.
    if (campaignId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, campaignId);
    }
    __db.assertNotSuspendingTransaction();
    // Room throws here on the main thread unless the database was built to allow main-thread
    // queries. The null argument means no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // moveToFirst is false on an empty result, which yields null.
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_CampaignDetail(_cursor);
      } else {
        return null;
      }
    } finally {
      // The cursor closes before the query goes back to the pool. Both steps run even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every row in one transaction and discards the count of affected rows.
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is handed
    // back even if the delete throws.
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

  // Builds one CampaignDetail from the cursor's current row. Indices are found by column name, so
  // the column order of SELECT * does not matter, but a missing column throws
  // IllegalArgumentException.
  private CampaignDetail __entityCursorConverter_CampaignDetail(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfMCode = CursorUtil.getColumnIndexOrThrow(cursor, "mCode");
    final int _cursorIndexOfMCampaignId = CursorUtil.getColumnIndexOrThrow(cursor, "mCampaignId");
    final int _cursorIndexOfMProductName = CursorUtil.getColumnIndexOrThrow(cursor, "mProductName");
    final int _cursorIndexOfMPrize = CursorUtil.getColumnIndexOrThrow(cursor, "mPrize");
    final int _cursorIndexOfMPrice = CursorUtil.getColumnIndexOrThrow(cursor, "mPrice");
    final int _cursorIndexOfMCampaignImage = CursorUtil.getColumnIndexOrThrow(cursor, "mCampaignImage");
    final int _cursorIndexOfMProductImage = CursorUtil.getColumnIndexOrThrow(cursor, "mProductImage");
    final int _cursorIndexOfMCampaignImageCombined = CursorUtil.getColumnIndexOrThrow(cursor, "mCampaignImageCombined");
    final int _cursorIndexOfMTotal = CursorUtil.getColumnIndexOrThrow(cursor, "mTotal");
    final int _cursorIndexOfMRemaining = CursorUtil.getColumnIndexOrThrow(cursor, "mRemaining");
    final int _cursorIndexOfMPercentageSold = CursorUtil.getColumnIndexOrThrow(cursor, "mPercentageSold");
    final int _cursorIndexOfMPrizeDetails = CursorUtil.getColumnIndexOrThrow(cursor, "mPrizeDetails");
    final int _cursorIndexOfMProductDetails = CursorUtil.getColumnIndexOrThrow(cursor, "mProductDetails");
    final int _cursorIndexOfMProductLink = CursorUtil.getColumnIndexOrThrow(cursor, "mProductLink");
    final int _cursorIndexOfMPrizeSpecs = CursorUtil.getColumnIndexOrThrow(cursor, "mPrizeSpecs");
    final int _cursorIndexOfMIsEarlyBird = CursorUtil.getColumnIndexOrThrow(cursor, "mIsEarlyBird");
    final int _cursorIndexOfMEarlyBirdTitle = CursorUtil.getColumnIndexOrThrow(cursor, "mEarlyBirdTitle");
    final int _cursorIndexOfMEarlyBirdDesc = CursorUtil.getColumnIndexOrThrow(cursor, "mEarlyBirdDesc");
    final int _cursorIndexOfMPrizeGallery = CursorUtil.getColumnIndexOrThrow(cursor, "mPrizeGallery");
    final int _cursorIndexOfMProductGallery = CursorUtil.getColumnIndexOrThrow(cursor, "mProductGallery");
    final int _cursorIndexOfMPrizeTermsConditions = CursorUtil.getColumnIndexOrThrow(cursor, "mPrizeTermsConditions");
    final int _cursorIndexOfIsNonDonatable = CursorUtil.getColumnIndexOrThrow(cursor, "isNonDonatable");
    final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(cursor, "partnerId");
    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
    final int _cursorIndexOfMIsCreditApplicable = CursorUtil.getColumnIndexOrThrow(cursor, "mIsCreditApplicable");
    final int _cursorIndexOfMCreditAwarded = CursorUtil.getColumnIndexOrThrow(cursor, "mCreditAwarded");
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
    final String _tmpMCampaignImage;
    _tmpMCampaignImage = cursor.getString(_cursorIndexOfMCampaignImage);
    final String _tmpMProductImage;
    _tmpMProductImage = cursor.getString(_cursorIndexOfMProductImage);
    final String _tmpMCampaignImageCombined;
    _tmpMCampaignImageCombined = cursor.getString(_cursorIndexOfMCampaignImageCombined);
    final String _tmpMTotal;
    _tmpMTotal = cursor.getString(_cursorIndexOfMTotal);
    final String _tmpMRemaining;
    _tmpMRemaining = cursor.getString(_cursorIndexOfMRemaining);
    final int _tmpMPercentageSold;
    _tmpMPercentageSold = cursor.getInt(_cursorIndexOfMPercentageSold);
    final String _tmpMPrizeDetails;
    _tmpMPrizeDetails = cursor.getString(_cursorIndexOfMPrizeDetails);
    final String _tmpMProductDetails;
    _tmpMProductDetails = cursor.getString(_cursorIndexOfMProductDetails);
    final String _tmpMProductLink;
    _tmpMProductLink = cursor.getString(_cursorIndexOfMProductLink);
    final String _tmpMPrizeSpecs;
    _tmpMPrizeSpecs = cursor.getString(_cursorIndexOfMPrizeSpecs);
    final boolean _tmpMIsEarlyBird;
    // Any nonzero stored value reads as true.
    _tmpMIsEarlyBird = cursor.getInt(_cursorIndexOfMIsEarlyBird) != 0;
    final String _tmpMEarlyBirdTitle;
    _tmpMEarlyBirdTitle = cursor.getString(_cursorIndexOfMEarlyBirdTitle);
    final String _tmpMEarlyBirdDesc;
    _tmpMEarlyBirdDesc = cursor.getString(_cursorIndexOfMEarlyBirdDesc);
    final ArrayList<String> _tmpMPrizeGallery;
    final String _tmp_0;
    // isNull is checked first, so a NULL column reaches the converter as null rather than being
    // read as text. Stored text such as ["a.jpg","b.jpg"] comes back as a two-element list.
    if (cursor.isNull(_cursorIndexOfMPrizeGallery)) {
      _tmp_0 = null;
    } else {
      _tmp_0 = cursor.getString(_cursorIndexOfMPrizeGallery);
    }
    _tmpMPrizeGallery = __converter.fromString(_tmp_0);
    final ArrayList<String> _tmpMProductGallery;
    final String _tmp_1;
    if (cursor.isNull(_cursorIndexOfMProductGallery)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getString(_cursorIndexOfMProductGallery);
    }
    _tmpMProductGallery = __converter.fromString(_tmp_1);
    final String _tmpMPrizeTermsConditions;
    _tmpMPrizeTermsConditions = cursor.getString(_cursorIndexOfMPrizeTermsConditions);
    final boolean _tmpIsNonDonatable;
    _tmpIsNonDonatable = cursor.getInt(_cursorIndexOfIsNonDonatable) != 0;
    final String _tmpPartnerId;
    _tmpPartnerId = cursor.getString(_cursorIndexOfPartnerId);
    final String _tmpEndDate;
    _tmpEndDate = cursor.getString(_cursorIndexOfEndDate);
    final boolean _tmpMIsCreditApplicable;
    _tmpMIsCreditApplicable = cursor.getInt(_cursorIndexOfMIsCreditApplicable) != 0;
    final String _tmpMCreditAwarded;
    _tmpMCreditAwarded = cursor.getString(_cursorIndexOfMCreditAwarded);
    // Arguments follow the CampaignDetail constructor's parameter order. Reordering the model's
    // parameters needs the same change here.
    return new CampaignDetail(_tmpId,_tmpMCode,_tmpMCampaignId,_tmpMProductName,_tmpMPrize,_tmpMPrice,_tmpMCampaignImage,_tmpMProductImage,_tmpMCampaignImageCombined,_tmpMTotal,_tmpMRemaining,_tmpMPercentageSold,_tmpMPrizeDetails,_tmpMProductDetails,_tmpMProductLink,_tmpMPrizeSpecs,_tmpMIsEarlyBird,_tmpMEarlyBirdTitle,_tmpMEarlyBirdDesc,_tmpMPrizeGallery,_tmpMProductGallery,_tmpMPrizeTermsConditions,_tmpIsNonDonatable,_tmpPartnerId,_tmpEndDate,_tmpMIsCreditApplicable,_tmpMCreditAwarded);
  }

  // Reports no converters that the database builder must supply, because this class creates
  // __converter itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
