/*
 * Stores Campaign objects as rows of CampaignsTable in a Room database and reads them back,
 * mapping each object to 66 columns. The constructor builds three write statements once: an insert
 * adapter, an update adapter and a shared delete-all statement. Each write method then runs one of
 * them inside its own transaction, which commits only when the statement finishes without
 * throwing. The four query methods share one pattern: acquire a pooled query, find every column's
 * cursor index by name, copy each row into a new Campaign through its positional constructor, then
 * close the cursor and release the query in a finally block. The slider gallery is the only
 * property that passes through the shared Converter, turned into text on the way in and back into
 * a list on the way out.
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
import app.android.idealz.com.data.database.models.Campaign;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements CampaignDAO with blocking calls: each method runs its SQL on the calling thread and
 * returns only after the database work is done. Every method works against the single RoomDatabase
 * passed to the constructor. The three write statements built there are reused by every call, so
 * one instance can serve the whole database. Unless the database was built to allow it, Room
 * rejects this kind of blocking work on the main thread, so these methods need to be reached from
 * a background thread.
 */
public final class CampaignDAO_Impl implements CampaignDAO {
  /**
   * Database handle behind every transaction, query and compiled statement in the class. The
   * adapters below receive the same handle, so the statements they execute join the transactions
   * that insert, updateCampaignItem and nukeTable open on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and the code that copies a Campaign into its 66 placeholders. Only
   * insert uses it, and each call acquires the compiled statement, binds it, executes it and
   * releases it again.
   */
  private final EntityInsertionAdapter<Campaign> __insertionAdapterOfCampaign;

  /**
   * Holds the UPDATE statement and binder used by updateCampaignItem. Its binder fills the same 66
   * value slots as the insert binder, then a 67th slot with the id that selects the row to
   * overwrite.
   */
  private final EntityDeletionOrUpdateAdapter<Campaign> __updateAdapterOfCampaign;

  /**
   * Delete-all statement shared between calls of nukeTable. acquire hands out one compiled
   * statement and release gives it back, so repeated clears reuse the same compiled SQL rather
   * than preparing it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Converter used only for the slider gallery column. fromArrayList turns the list into text
   * while binding, and fromString turns stored text back into an ArrayList while reading. Because
   * the instance is created here, nothing outside has to supply it.
   */
  private final Converter __converter = new Converter();

  /**
   * Builds the three write statements up front and keeps them for the life of the DAO. Each one
   * only supplies its SQL through createQuery and, for the two adapters, a bind method. The SQL is
   * compiled when a statement is first acquired, so constructing the DAO runs no SQL at all.
   */
  public CampaignDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. createQuery supplies the SQL with one placeholder per column, and bind fills
    // those placeholders from a Campaign before each execution.
    this.__insertionAdapterOfCampaign = new EntityInsertionAdapter<Campaign>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a row that already holds the same id, fail
        // the statement with an exception instead of overwriting that row. nullif(?, 0) turns an
        // id of 0 into NULL, so a Campaign whose id is still 0 is inserted without an explicit id;
        // an id of 7 is stored as 7. The order of the column list fixes the slot numbers used in
        // bind, so a column added here must also be bound there at the matching position.
        return "INSERT OR ABORT INTO `CampaignsTable` (`id`,`code`,`campaign_id`,`product_name`,`campaign_prize`,`price`,`price_aed`,`campaign_image`,`total_products`,`remaining_products`,`is_closed`,`is_coming_soon`,`percentage_sold`,`is_winner`,`winner_pic`,`winner_name`,`winner_prize`,`winner_ticket`,`winner_announcement_date`,`early_bird_range`,`used_early_bird`,`closing_soon_item_index`,`draw_date`,`product_image`,`seconds_to_end`,`is_time_limited`,`is_non_donatable`,`partner_id`,`end_date`,`extra_ticket_applicable`,`adjusted_tax`,`shipping_applicable`,`earned_donated_i_points`,`multi_winner_prize_mapping`,`header_heading`,`bottom_border_heading`,`bottom_border_color`,`bottom_heading_text_color`,`time_limited_bg_color`,`time_limited_text_color`,`guest_additional_i_points`,`campaign_info_array`,`show_timer`,`slider_gallery`,`highlighted_image`,`draw_video`,`credit_applicable`,`credit_awarded`,`start_time`,`prize_value`,`prize_image`,`show_timer_on_bottom`,`draw_text`,`additional_tickets`,`basic_featured_image`,`credit_color_code`,`allowed_purchase_quantity`,`extra_ticket_text`,`is_closing_soon`,`extra_award_quantity`,`extra_award_text`,`basics_credit_icon`,`basics_credit_text_color`,`modesh_text_color`,`modesh_bg_color`,`modesh_text`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Runs once per insert call, before execution. It copies every property into its numbered
      // slot; the slot numbers, not the property names, decide which column receives each value.
      @Override
      public void bind(SupportSQLiteStatement stmt, Campaign value) {
        // Slot 1 is the id, bound as a number even when it is 0; the nullif in the SQL, not this
        // code, decides whether that 0 becomes NULL. The remaining slots follow the column list in
        // createQuery one for one, from code in slot 2 to modesh_text in slot 66.
        stmt.bindLong(1, value.getMId());
        // Each text property is checked for null first because bindString does not accept a null
        // value. A null property therefore becomes SQL NULL, which the readers below turn back
        // into a Java null, so a null survives a round trip unchanged.
        if (value.getMCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMCode());
        }
        // campaign_id in slot 3 is the text that findCampaign matches on. If this property is null
        // the row stores NULL there, and that method can then never find the row.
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
        // Column campaign_prize is fed from getMPrize. The column and property names differ, so
        // the slot position is the only link between them.
        if (value.getMPrize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMPrize());
        }
        // price and price_aed are separate text columns in slots 6 and 7. Each is stored exactly
        // as the object holds it, and no conversion between the two amounts is done here.
        if (value.getMPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMPrice());
        }
        if (value.getMPriceAED() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMPriceAED());
        }
        // campaign_image, total_products and remaining_products take getMImage, getMTotal and
        // getMRemaining. The two counts are bound as text, not numbers, so the stored value is
        // whatever string the Campaign holds.
        if (value.getMImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMImage());
        }
        if (value.getMTotal() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMTotal());
        }
        if (value.getMRemaining() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMRemaining());
        }
        // Booleans are stored as integers: true binds 1 and false binds 0. For example, an object
        // whose getMIsClosed() is true writes is_closed = 1, and the readers turn any nonzero
        // value back into true. findLiveCampaigns relies on this encoding when it filters on
        // is_closed = 0.
        final int _tmp;
        _tmp = value.getMIsClosed() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getMIsComingSoon() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        // percentage_sold is bound directly as a number with no null check, so the getter's value
        // is always written. An int widens to the long that bindLong takes with no change in
        // value.
        stmt.bindLong(13, value.getMPercentageSold());
        final int _tmp_2;
        _tmp_2 = value.getMIsWinner() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        // winner_pic is fed from getMWinnerImage. The winner fields in slots 15 to 19 are all
        // text, and each may be NULL on its own.
        if (value.getMWinnerImage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMWinnerImage());
        }
        if (value.getMWinnerName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMWinnerName());
        }
        if (value.getMWinnerPrize() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMWinnerPrize());
        }
        // winner_ticket in slot 18 is the column findWinners filters on. Storing an empty string
        // or null here keeps the row out of that method's result.
        if (value.getMWinnerTicket() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMWinnerTicket());
        }
        if (value.getMWinnerAnnouncementDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMWinnerAnnouncementDate());
        }
        // Slots 20 to 22 are numeric and bound without null checks. The readers take them back
        // with getInt and no null handling, so the two sides match.
        stmt.bindLong(20, value.getMEarlyBirdRange());
        stmt.bindLong(21, value.getMUsedEarlyBird());
        stmt.bindLong(22, value.getMClosingSoonItemIndex());
        // draw_date and product_image are text in slots 23 and 24. Dates are neither checked nor
        // reformatted before storage, so any format the object carries is written as it is.
        if (value.getMDrawDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMDrawDate());
        }
        if (value.getMProductImage() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMProductImage());
        }
        // seconds_to_end in slot 25 is written as the getter returns it. Nothing here recalculates
        // it from the date fields, so it is a snapshot taken at the moment of the write.
        stmt.bindLong(25, value.getMSecondsToEnd());
        final int _tmp_3;
        // isTimeLimited and isNonDonatable use an is-prefix getter rather than getM, but they are
        // encoded the same way, true to 1 and false to 0, in slots 26 and 27.
        _tmp_3 = value.isTimeLimited() ? 1 : 0;
        stmt.bindLong(26, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isNonDonatable() ? 1 : 0;
        stmt.bindLong(27, _tmp_4);
        // partner_id and end_date in slots 28 and 29 are plain text. The end date is not parsed
        // here, so it is stored in whatever format the Campaign holds.
        if (value.getPartnerId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPartnerId());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getEndDate());
        }
        final int _tmp_5;
        // extra_ticket_applicable and shipping_applicable in slots 30 and 32 bracket adjusted_tax
        // in slot 31. Because flag and text slots alternate here, an index off by one would put a
        // 0 or 1 into a text column, or text into a flag column, and SQLite would store it without
        // complaint.
        _tmp_5 = value.getExtraTicketApplicable() ? 1 : 0;
        stmt.bindLong(30, _tmp_5);
        if (value.getAdjustedTax() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAdjustedTax());
        }
        final int _tmp_6;
        _tmp_6 = value.getShippingApplicable() ? 1 : 0;
        stmt.bindLong(32, _tmp_6);
        if (value.getEarnedDonatedIPoints() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getEarnedDonatedIPoints());
        }
        // multi_winner_prize_mapping is bound as a single string exactly as the getter returns it.
        // Unlike the slider gallery, it does not pass through the Converter.
        if (value.getMultiWinnerPrizeMapping() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getMultiWinnerPrizeMapping());
        }
        // Slots 35 to 40 hold the heading and colour strings. Each is independent and may be null,
        // and their order must match header_heading through time_limited_text_color in
        // createQuery.
        if (value.getMHeaderHeading() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getMHeaderHeading());
        }
        if (value.getMBottomBorderHeading() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getMBottomBorderHeading());
        }
        if (value.getMBottomBorderColor() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getMBottomBorderColor());
        }
        if (value.getMBottomHeadingTextColor() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getMBottomHeadingTextColor());
        }
        if (value.getMTimeLimitedBgColor() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getMTimeLimitedBgColor());
        }
        if (value.getMTimeLimitedTextColor() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getMTimeLimitedTextColor());
        }
        // guest_additional_i_points in slot 41 is stored as text, like earned_donated_i_points in
        // slot 33, even though both hold point amounts.
        if (value.getMGuestAdditionalIPoints() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getMGuestAdditionalIPoints());
        }
        // campaign_info_array receives the string that getMInfoArray returns, with no conversion.
        // The readers hand the same string back to the constructor.
        if (value.getMInfoArray() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getMInfoArray());
        }
        final int _tmp_7;
        // show_timer in slot 43 uses the same 1/0 encoding as the other flags.
        _tmp_7 = value.getShowTimer() ? 1 : 0;
        stmt.bindLong(43, _tmp_7);
        final String _tmp_8;
        // The slider gallery is the only property converted before binding. fromArrayList produces
        // the text to store, and that result, not the list itself, is what gets checked for null.
        // So the Converter's own handling of a null list decides whether the column receives NULL.
        _tmp_8 = __converter.fromArrayList(value.getMSliderGallery());
        if (_tmp_8 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _tmp_8);
        }
        if (value.getMHighlightedImage() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getMHighlightedImage());
        }
        // highlighted_image and draw_video in slots 45 and 46 are text, bound the same way as
        // every other nullable string.
        if (value.getMDrawVideo() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getMDrawVideo());
        }
        final int _tmp_9;
        // credit_applicable takes getMIsCreditApplicable in slot 47. The column name drops the
        // is-prefix that the property carries, so a search for one name will not find the other.
        _tmp_9 = value.getMIsCreditApplicable() ? 1 : 0;
        stmt.bindLong(47, _tmp_9);
        if (value.getMCreditAwarded() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getMCreditAwarded());
        }
        // start_time, prize_value and prize_image in slots 49 to 51 are all text, so the prize
        // value is kept as a string rather than a number.
        if (value.getMStartTime() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getMStartTime());
        }
        if (value.getMPrizeValue() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getMPrizeValue());
        }
        if (value.getMPrizeImage() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getMPrizeImage());
        }
        final int _tmp_10;
        // show_timer_on_bottom in slot 52 is a separate flag from show_timer in slot 43. Each has
        // its own getter and column, and neither is derived from the other.
        _tmp_10 = value.getMShowTimerOnBottom() ? 1 : 0;
        stmt.bindLong(52, _tmp_10);
        if (value.getMDrawText() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getMDrawText());
        }
        // additional_tickets in slot 54 and allowed_purchase_quantity in slot 57 are numbers bound
        // without null checks, with text fields bound around them.
        stmt.bindLong(54, value.getMAdditionalTickets());
        if (value.getMBasicFeaturedImage() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getMBasicFeaturedImage());
        }
        if (value.getMCreditColorCode() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getMCreditColorCode());
        }
        stmt.bindLong(57, value.getMAllowedPurchaseQuantity());
        if (value.getMExtraTicketText() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getMExtraTicketText());
        }
        final int _tmp_11;
        // getMClosingSoon feeds is_closing_soon in slot 59, a 1/0 flag. closing_soon_item_index in
        // slot 22 is a separate number, and the two are not derived from each other here.
        _tmp_11 = value.getMClosingSoon() ? 1 : 0;
        stmt.bindLong(59, _tmp_11);
        // extra_award_quantity in slot 60 is numeric. The award text and the basics credit icon
        // and colour follow as text in slots 61 to 63.
        stmt.bindLong(60, value.getMExtraAwardQuantity());
        if (value.getMExtraAwardText() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getMExtraAwardText());
        }
        if (value.getMBasicsCreditIcon() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getMBasicsCreditIcon());
        }
        if (value.getMBasicsCreditTextColor() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getMBasicsCreditTextColor());
        }
        // The three modesh strings fill the last slots, 64 to 66. A new column added to the end of
        // the insert SQL needs a matching bind after these, the same change in the update adapter
        // with its WHERE slot moved up by one, and a matching read in every query method.
        if (value.getModeshTextColor() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getModeshTextColor());
        }
        if (value.getModeshBgColor() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getModeshBgColor());
        }
        if (value.getModeshText() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getModeshText());
        }
      }
    };
    // Update adapter. It rewrites every column of the row whose id matches the Campaign's id,
    // using the same slot layout as the insert for the first 66 values.
    this.__updateAdapterOfCampaign = new EntityDeletionOrUpdateAdapter<Campaign>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values would break a uniqueness constraint against some
        // other row, SQLite deletes that other row and completes the update instead of failing.
        // The id column is also set from the object, which leaves it unchanged because the WHERE
        // clause matches that same id. A Campaign whose id matches no row changes nothing and adds
        // nothing.
        return "UPDATE OR REPLACE `CampaignsTable` SET `id` = ?,`code` = ?,`campaign_id` = ?,`product_name` = ?,`campaign_prize` = ?,`price` = ?,`price_aed` = ?,`campaign_image` = ?,`total_products` = ?,`remaining_products` = ?,`is_closed` = ?,`is_coming_soon` = ?,`percentage_sold` = ?,`is_winner` = ?,`winner_pic` = ?,`winner_name` = ?,`winner_prize` = ?,`winner_ticket` = ?,`winner_announcement_date` = ?,`early_bird_range` = ?,`used_early_bird` = ?,`closing_soon_item_index` = ?,`draw_date` = ?,`product_image` = ?,`seconds_to_end` = ?,`is_time_limited` = ?,`is_non_donatable` = ?,`partner_id` = ?,`end_date` = ?,`extra_ticket_applicable` = ?,`adjusted_tax` = ?,`shipping_applicable` = ?,`earned_donated_i_points` = ?,`multi_winner_prize_mapping` = ?,`header_heading` = ?,`bottom_border_heading` = ?,`bottom_border_color` = ?,`bottom_heading_text_color` = ?,`time_limited_bg_color` = ?,`time_limited_text_color` = ?,`guest_additional_i_points` = ?,`campaign_info_array` = ?,`show_timer` = ?,`slider_gallery` = ?,`highlighted_image` = ?,`draw_video` = ?,`credit_applicable` = ?,`credit_awarded` = ?,`start_time` = ?,`prize_value` = ?,`prize_image` = ?,`show_timer_on_bottom` = ?,`draw_text` = ?,`additional_tickets` = ?,`basic_featured_image` = ?,`credit_color_code` = ?,`allowed_purchase_quantity` = ?,`extra_ticket_text` = ?,`is_closing_soon` = ?,`extra_award_quantity` = ?,`extra_award_text` = ?,`basics_credit_icon` = ?,`basics_credit_text_color` = ?,`modesh_text_color` = ?,`modesh_bg_color` = ?,`modesh_text` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Campaign value) {
        // Slots 1 to 66 mirror the insert binder line for line. If the two binders ever differed
        // in order, an update would write values into different columns than an insert did for the
        // same object.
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
        if (value.getMPrize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMPrize());
        }
        if (value.getMPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMPrice());
        }
        if (value.getMPriceAED() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMPriceAED());
        }
        if (value.getMImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMImage());
        }
        if (value.getMTotal() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMTotal());
        }
        if (value.getMRemaining() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMRemaining());
        }
        final int _tmp;
        _tmp = value.getMIsClosed() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getMIsComingSoon() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        stmt.bindLong(13, value.getMPercentageSold());
        final int _tmp_2;
        _tmp_2 = value.getMIsWinner() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        if (value.getMWinnerImage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMWinnerImage());
        }
        if (value.getMWinnerName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMWinnerName());
        }
        if (value.getMWinnerPrize() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMWinnerPrize());
        }
        if (value.getMWinnerTicket() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMWinnerTicket());
        }
        if (value.getMWinnerAnnouncementDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMWinnerAnnouncementDate());
        }
        // The numeric fields are written here exactly as on insert, so an update replaces the
        // stored numbers with whatever the object holds. Old and new values are never merged.
        stmt.bindLong(20, value.getMEarlyBirdRange());
        stmt.bindLong(21, value.getMUsedEarlyBird());
        stmt.bindLong(22, value.getMClosingSoonItemIndex());
        if (value.getMDrawDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMDrawDate());
        }
        if (value.getMProductImage() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMProductImage());
        }
        stmt.bindLong(25, value.getMSecondsToEnd());
        final int _tmp_3;
        _tmp_3 = value.isTimeLimited() ? 1 : 0;
        stmt.bindLong(26, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isNonDonatable() ? 1 : 0;
        stmt.bindLong(27, _tmp_4);
        if (value.getPartnerId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPartnerId());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getEndDate());
        }
        final int _tmp_5;
        _tmp_5 = value.getExtraTicketApplicable() ? 1 : 0;
        stmt.bindLong(30, _tmp_5);
        if (value.getAdjustedTax() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAdjustedTax());
        }
        final int _tmp_6;
        _tmp_6 = value.getShippingApplicable() ? 1 : 0;
        stmt.bindLong(32, _tmp_6);
        if (value.getEarnedDonatedIPoints() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getEarnedDonatedIPoints());
        }
        if (value.getMultiWinnerPrizeMapping() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getMultiWinnerPrizeMapping());
        }
        if (value.getMHeaderHeading() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getMHeaderHeading());
        }
        if (value.getMBottomBorderHeading() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getMBottomBorderHeading());
        }
        if (value.getMBottomBorderColor() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getMBottomBorderColor());
        }
        if (value.getMBottomHeadingTextColor() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getMBottomHeadingTextColor());
        }
        if (value.getMTimeLimitedBgColor() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getMTimeLimitedBgColor());
        }
        if (value.getMTimeLimitedTextColor() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getMTimeLimitedTextColor());
        }
        if (value.getMGuestAdditionalIPoints() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getMGuestAdditionalIPoints());
        }
        if (value.getMInfoArray() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getMInfoArray());
        }
        final int _tmp_7;
        _tmp_7 = value.getShowTimer() ? 1 : 0;
        stmt.bindLong(43, _tmp_7);
        final String _tmp_8;
        // The gallery list is converted again on every update, so the stored text is always
        // rebuilt from the current list rather than kept from the earlier insert.
        _tmp_8 = __converter.fromArrayList(value.getMSliderGallery());
        if (_tmp_8 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _tmp_8);
        }
        if (value.getMHighlightedImage() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getMHighlightedImage());
        }
        if (value.getMDrawVideo() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getMDrawVideo());
        }
        final int _tmp_9;
        _tmp_9 = value.getMIsCreditApplicable() ? 1 : 0;
        stmt.bindLong(47, _tmp_9);
        if (value.getMCreditAwarded() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getMCreditAwarded());
        }
        if (value.getMStartTime() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getMStartTime());
        }
        if (value.getMPrizeValue() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getMPrizeValue());
        }
        if (value.getMPrizeImage() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getMPrizeImage());
        }
        final int _tmp_10;
        _tmp_10 = value.getMShowTimerOnBottom() ? 1 : 0;
        stmt.bindLong(52, _tmp_10);
        if (value.getMDrawText() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getMDrawText());
        }
        stmt.bindLong(54, value.getMAdditionalTickets());
        if (value.getMBasicFeaturedImage() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getMBasicFeaturedImage());
        }
        if (value.getMCreditColorCode() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getMCreditColorCode());
        }
        stmt.bindLong(57, value.getMAllowedPurchaseQuantity());
        if (value.getMExtraTicketText() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getMExtraTicketText());
        }
        final int _tmp_11;
        _tmp_11 = value.getMClosingSoon() ? 1 : 0;
        stmt.bindLong(59, _tmp_11);
        stmt.bindLong(60, value.getMExtraAwardQuantity());
        if (value.getMExtraAwardText() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getMExtraAwardText());
        }
        if (value.getMBasicsCreditIcon() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getMBasicsCreditIcon());
        }
        if (value.getMBasicsCreditTextColor() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getMBasicsCreditTextColor());
        }
        if (value.getModeshTextColor() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getModeshTextColor());
        }
        if (value.getModeshBgColor() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getModeshBgColor());
        }
        if (value.getModeshText() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getModeshText());
        }
        // Slot 67 is the WHERE id. For a Campaign with id 12, slots 1 and 67 both receive 12, so
        // the row with id 12 is rewritten in place. With id 0 the WHERE matches only a row stored
        // with id 0, because this statement has no nullif.
        stmt.bindLong(67, value.getMId());
      }
    };
    // Shared statement for nukeTable. It needs no bind method because its SQL has no placeholders.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in CampaignsTable is removed while the table and
        // its schema stay in place.
        final String _query = "DELETE FROM CampaignsTable";
        return _query;
      }
    };
  }

  /**
   * Inserts one Campaign as a new row inside a transaction of its own. If the insert throws, for
   * example on a duplicate id under OR ABORT, the exception reaches the caller and nothing is
   * written.
   */
  @Override
  public void insert(final Campaign campaignItem) {
    // Room throws here when the call comes from a coroutine that inherited a suspending
    // transaction's context but is not running on that transaction's thread. Without this check,
    // the write would run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // beginTransaction comes before the try, so endTransaction in finally only runs for a
    // transaction that was actually started.
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled statement, runs bind, executes the insert and releases
      // the statement. The new row id it produces is not returned to the caller.
      __insertionAdapterOfCampaign.insert(campaignItem);
      // Marks the transaction for commit. This line is reached only when the insert did not throw,
      // so endTransaction commits on success and rolls back otherwise.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row that has the Campaign's id. handle returns the number of rows
   * changed, but that count is dropped, so a caller cannot tell an update that matched a row from
   * one that matched none.
   */
  @Override
  public void updateCampaignItem(final Campaign campaignItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle acquires the update statement, binds all 67 slots and executes it. Any exception
      // skips setTransactionSuccessful, so the change is rolled back.
      __updateAdapterOfCampaign.handle(campaignItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every campaign row inside one transaction, so readers never see a partly cleared
   * table.
   */
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released in finally after
    // it ends. It therefore goes back to the shared slot even when the delete throws, and a second
    // caller who arrives while it is held gets a separate statement instead of waiting.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were deleted, and that number is discarded. On
      // an empty table the statement simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  /**
   * Returns every stored campaign, in whatever order SQLite yields, since the query has no ORDER
   * BY. An empty table gives an empty list, never null.
   */
  @Override
  public List<Campaign> getCampaigns() {
    final String _sql = "SELECT * from CampaignsTable";
    // acquire takes the SQL and its bind-argument count, 0 here, and hands out a query object from
    // Room's pool. It must be released after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the query on the database. false asks for the cursor as it is rather than
    // a copied one, and null passes no cancellation signal, so the query cannot be cancelled from
    // outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name before any row is read, so a column's position in SELECT * does
      // not matter. A column missing from the table makes getColumnIndexOrThrow throw before the
      // list is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      // campaign_prize is read into _tmpPrize and becomes the constructor's fifth argument. Where
      // the column and variable names differ, these lookups are the only link between them.
      final int _cursorIndexOfPrize = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_prize");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPriceAED = CursorUtil.getColumnIndexOrThrow(_cursor, "price_aed");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_image");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_products");
      final int _cursorIndexOfRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_products");
      final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_closed");
      final int _cursorIndexOfIsComingSoon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_coming_soon");
      final int _cursorIndexOfPercentageSold = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_sold");
      final int _cursorIndexOfIsWinner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_winner");
      // winner_pic is read into the winner image variable, matching getMWinnerImage on the write
      // side.
      final int _cursorIndexOfWinnerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_pic");
      final int _cursorIndexOfWinnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_name");
      final int _cursorIndexOfWinnerPrize = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_prize");
      final int _cursorIndexOfWinnerTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_ticket");
      final int _cursorIndexOfWinnerAnnouncementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_announcement_date");
      final int _cursorIndexOfEarlyBirdRange = CursorUtil.getColumnIndexOrThrow(_cursor, "early_bird_range");
      final int _cursorIndexOfUsedEarlyBird = CursorUtil.getColumnIndexOrThrow(_cursor, "used_early_bird");
      final int _cursorIndexOfClosingSoonItemIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "closing_soon_item_index");
      final int _cursorIndexOfDrawDate = CursorUtil.getColumnIndexOrThrow(_cursor, "draw_date");
      final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "product_image");
      final int _cursorIndexOfSecondsToEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds_to_end");
      final int _cursorIndexOfIsTimeLimited = CursorUtil.getColumnIndexOrThrow(_cursor, "is_time_limited");
      final int _cursorIndexOfIsNonDonatable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_non_donatable");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfExtraTicketApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_ticket_applicable");
      final int _cursorIndexOfAdjustedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "adjusted_tax");
      final int _cursorIndexOfShippingApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_applicable");
      final int _cursorIndexOfEarnedDonatedIPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "earned_donated_i_points");
      final int _cursorIndexOfMultiWinnerPrizeMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "multi_winner_prize_mapping");
      final int _cursorIndexOfMHeaderHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "header_heading");
      final int _cursorIndexOfMBottomBorderHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_border_heading");
      final int _cursorIndexOfMBottomBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_border_color");
      final int _cursorIndexOfMBottomHeadingTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_heading_text_color");
      final int _cursorIndexOfMTimeLimitedBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "time_limited_bg_color");
      final int _cursorIndexOfMTimeLimitedTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "time_limited_text_color");
      final int _cursorIndexOfGuestAdditionalIPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "guest_additional_i_points");
      // campaign_info_array pairs with getMInfoArray on the write side; the mapping exists only
      // through this name.
      final int _cursorIndexOfInfoArray = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_info_array");
      final int _cursorIndexOfShowTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "show_timer");
      final int _cursorIndexOfSliderGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "slider_gallery");
      final int _cursorIndexOfHighlightedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "highlighted_image");
      final int _cursorIndexOfDrawVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "draw_video");
      final int _cursorIndexOfIsCreditApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_applicable");
      final int _cursorIndexOfCreditAwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_awarded");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfPrizeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_value");
      final int _cursorIndexOfPrizeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_image");
      final int _cursorIndexOfShowTimerOnBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "show_timer_on_bottom");
      final int _cursorIndexOfDrawText = CursorUtil.getColumnIndexOrThrow(_cursor, "draw_text");
      final int _cursorIndexOfAdditionalTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_tickets");
      final int _cursorIndexOfBasicFeaturedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "basic_featured_image");
      final int _cursorIndexOfCreditColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_color_code");
      final int _cursorIndexOfAllowedPurchaseQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_purchase_quantity");
      final int _cursorIndexOfExtraTicketText = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_ticket_text");
      // is_closing_soon is looked up as _cursorIndexOfClosingSoon, separate from the
      // closing_soon_item_index lookup above. Mixing the two would read a position number into a
      // flag.
      final int _cursorIndexOfClosingSoon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_closing_soon");
      final int _cursorIndexOfMExtraAwardQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_award_quantity");
      final int _cursorIndexOfMExtraAwardText = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_award_text");
      final int _cursorIndexOfMBasicsCreditIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "basics_credit_icon");
      final int _cursorIndexOfMBasicsCreditTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "basics_credit_text_color");
      final int _cursorIndexOfModeshTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "modesh_text_color");
      final int _cursorIndexOfModeshBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "modesh_bg_color");
      final int _cursorIndexOfModeshText = CursorUtil.getColumnIndexOrThrow(_cursor, "modesh_text");
      // The list is presized to the cursor's row count, so adding rows in the loop does not make
      // it grow.
      final List<Campaign> _result = new ArrayList<Campaign>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and does not run
      // at all for an empty result.
      while(_cursor.moveToNext()) {
        final Campaign _item;
        final int _tmpId;
        // The id is read as an int with no null check, so a NULL id would come back from the
        // cursor as 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCode;
        // Text columns check isNull first, so SQL NULL becomes a Java null while a stored empty
        // string stays an empty string.
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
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
        final String _tmpPrize;
        if (_cursor.isNull(_cursorIndexOfPrize)) {
          _tmpPrize = null;
        } else {
          _tmpPrize = _cursor.getString(_cursorIndexOfPrize);
        }
        final String _tmpMPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpMPrice = null;
        } else {
          _tmpMPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpPriceAED;
        if (_cursor.isNull(_cursorIndexOfPriceAED)) {
          _tmpPriceAED = null;
        } else {
          _tmpPriceAED = _cursor.getString(_cursorIndexOfPriceAED);
        }
        final String _tmpMImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpMImage = null;
        } else {
          _tmpMImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpTotal;
        // total_products and remaining_products come back as strings, matching how they were
        // bound. The Campaign receives them as strings, and no number is parsed here.
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        }
        final String _tmpRemaining;
        if (_cursor.isNull(_cursorIndexOfRemaining)) {
          _tmpRemaining = null;
        } else {
          _tmpRemaining = _cursor.getString(_cursorIndexOfRemaining);
        }
        // Flags are decoded as value != 0. A stored 1 gives true and 0 gives false; a NULL, which
        // getInt reads as 0, also gives false.
        final boolean _tmpMIsClosed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsClosed);
        _tmpMIsClosed = _tmp != 0;
        final boolean _tmpMIsComingSoon;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsComingSoon);
        _tmpMIsComingSoon = _tmp_1 != 0;
        final int _tmpPercentageSold;
        _tmpPercentageSold = _cursor.getInt(_cursorIndexOfPercentageSold);
        final boolean _tmpMIsWinner;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsWinner);
        _tmpMIsWinner = _tmp_2 != 0;
        final String _tmpMWinnerImage;
        if (_cursor.isNull(_cursorIndexOfWinnerImage)) {
          _tmpMWinnerImage = null;
        } else {
          _tmpMWinnerImage = _cursor.getString(_cursorIndexOfWinnerImage);
        }
        final String _tmpWinnerName;
        if (_cursor.isNull(_cursorIndexOfWinnerName)) {
          _tmpWinnerName = null;
        } else {
          _tmpWinnerName = _cursor.getString(_cursorIndexOfWinnerName);
        }
        final String _tmpMWinnerPrize;
        if (_cursor.isNull(_cursorIndexOfWinnerPrize)) {
          _tmpMWinnerPrize = null;
        } else {
          _tmpMWinnerPrize = _cursor.getString(_cursorIndexOfWinnerPrize);
        }
        final String _tmpWinnerTicket;
        if (_cursor.isNull(_cursorIndexOfWinnerTicket)) {
          _tmpWinnerTicket = null;
        } else {
          _tmpWinnerTicket = _cursor.getString(_cursorIndexOfWinnerTicket);
        }
        final String _tmpMWinnerAnnouncementDate;
        if (_cursor.isNull(_cursorIndexOfWinnerAnnouncementDate)) {
          _tmpMWinnerAnnouncementDate = null;
        } else {
          _tmpMWinnerAnnouncementDate = _cursor.getString(_cursorIndexOfWinnerAnnouncementDate);
        }
        final int _tmpMEarlyBirdRange;
        // The early bird range, used early bird and closing-soon index are plain ints read without
        // null checks, mirroring the unchecked binds on the write side.
        _tmpMEarlyBirdRange = _cursor.getInt(_cursorIndexOfEarlyBirdRange);
        final int _tmpUsedEarlyBird;
        _tmpUsedEarlyBird = _cursor.getInt(_cursorIndexOfUsedEarlyBird);
        final int _tmpMClosingSoonItemIndex;
        _tmpMClosingSoonItemIndex = _cursor.getInt(_cursorIndexOfClosingSoonItemIndex);
        final String _tmpDrawDate;
        if (_cursor.isNull(_cursorIndexOfDrawDate)) {
          _tmpDrawDate = null;
        } else {
          _tmpDrawDate = _cursor.getString(_cursorIndexOfDrawDate);
        }
        final String _tmpProductImage;
        if (_cursor.isNull(_cursorIndexOfProductImage)) {
          _tmpProductImage = null;
        } else {
          _tmpProductImage = _cursor.getString(_cursorIndexOfProductImage);
        }
        final int _tmpSecondsToEnd;
        // seconds_to_end is read back as it was last stored. Nothing here counts it down from the
        // time of storage, so an old row still returns the number it was written with.
        _tmpSecondsToEnd = _cursor.getInt(_cursorIndexOfSecondsToEnd);
        final boolean _tmpIsTimeLimited;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTimeLimited);
        _tmpIsTimeLimited = _tmp_3 != 0;
        final boolean _tmpIsNonDonatable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsNonDonatable);
        _tmpIsNonDonatable = _tmp_4 != 0;
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final boolean _tmpExtraTicketApplicable;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfExtraTicketApplicable);
        _tmpExtraTicketApplicable = _tmp_5 != 0;
        final String _tmpAdjustedTax;
        if (_cursor.isNull(_cursorIndexOfAdjustedTax)) {
          _tmpAdjustedTax = null;
        } else {
          _tmpAdjustedTax = _cursor.getString(_cursorIndexOfAdjustedTax);
        }
        final boolean _tmpShippingApplicable;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfShippingApplicable);
        _tmpShippingApplicable = _tmp_6 != 0;
        final String _tmpEarnedDonatedIPoints;
        if (_cursor.isNull(_cursorIndexOfEarnedDonatedIPoints)) {
          _tmpEarnedDonatedIPoints = null;
        } else {
          _tmpEarnedDonatedIPoints = _cursor.getString(_cursorIndexOfEarnedDonatedIPoints);
        }
        final String _tmpMultiWinnerPrizeMapping;
        if (_cursor.isNull(_cursorIndexOfMultiWinnerPrizeMapping)) {
          _tmpMultiWinnerPrizeMapping = null;
        } else {
          _tmpMultiWinnerPrizeMapping = _cursor.getString(_cursorIndexOfMultiWinnerPrizeMapping);
        }
        final String _tmpMHeaderHeading;
        if (_cursor.isNull(_cursorIndexOfMHeaderHeading)) {
          _tmpMHeaderHeading = null;
        } else {
          _tmpMHeaderHeading = _cursor.getString(_cursorIndexOfMHeaderHeading);
        }
        final String _tmpMBottomBorderHeading;
        if (_cursor.isNull(_cursorIndexOfMBottomBorderHeading)) {
          _tmpMBottomBorderHeading = null;
        } else {
          _tmpMBottomBorderHeading = _cursor.getString(_cursorIndexOfMBottomBorderHeading);
        }
        final String _tmpMBottomBorderColor;
        if (_cursor.isNull(_cursorIndexOfMBottomBorderColor)) {
          _tmpMBottomBorderColor = null;
        } else {
          _tmpMBottomBorderColor = _cursor.getString(_cursorIndexOfMBottomBorderColor);
        }
        final String _tmpMBottomHeadingTextColor;
        if (_cursor.isNull(_cursorIndexOfMBottomHeadingTextColor)) {
          _tmpMBottomHeadingTextColor = null;
        } else {
          _tmpMBottomHeadingTextColor = _cursor.getString(_cursorIndexOfMBottomHeadingTextColor);
        }
        final String _tmpMTimeLimitedBgColor;
        if (_cursor.isNull(_cursorIndexOfMTimeLimitedBgColor)) {
          _tmpMTimeLimitedBgColor = null;
        } else {
          _tmpMTimeLimitedBgColor = _cursor.getString(_cursorIndexOfMTimeLimitedBgColor);
        }
        final String _tmpMTimeLimitedTextColor;
        if (_cursor.isNull(_cursorIndexOfMTimeLimitedTextColor)) {
          _tmpMTimeLimitedTextColor = null;
        } else {
          _tmpMTimeLimitedTextColor = _cursor.getString(_cursorIndexOfMTimeLimitedTextColor);
        }
        final String _tmpMGuestAdditionalIPoints;
        if (_cursor.isNull(_cursorIndexOfGuestAdditionalIPoints)) {
          _tmpMGuestAdditionalIPoints = null;
        } else {
          _tmpMGuestAdditionalIPoints = _cursor.getString(_cursorIndexOfGuestAdditionalIPoints);
        }
        final String _tmpMInfoArray;
        if (_cursor.isNull(_cursorIndexOfInfoArray)) {
          _tmpMInfoArray = null;
        } else {
          _tmpMInfoArray = _cursor.getString(_cursorIndexOfInfoArray);
        }
        final boolean _tmpShowTimer;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfShowTimer);
        _tmpShowTimer = _tmp_7 != 0;
        // The gallery text gets the same null check as other text and is then always passed to
        // fromString, even when it is null. Which list, if any, a null produces depends on the
        // Converter.
        final ArrayList<String> _tmpMSliderGallery;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSliderGallery)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSliderGallery);
        }
        // fromString rebuilds an ArrayList from the stored text, reversing the fromArrayList call
        // made when the row was written.
        _tmpMSliderGallery = __converter.fromString(_tmp_8);
        final String _tmpHighlightedImage;
        if (_cursor.isNull(_cursorIndexOfHighlightedImage)) {
          _tmpHighlightedImage = null;
        } else {
          _tmpHighlightedImage = _cursor.getString(_cursorIndexOfHighlightedImage);
        }
        final String _tmpDrawVideo;
        if (_cursor.isNull(_cursorIndexOfDrawVideo)) {
          _tmpDrawVideo = null;
        } else {
          _tmpDrawVideo = _cursor.getString(_cursorIndexOfDrawVideo);
        }
        final boolean _tmpMIsCreditApplicable;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsCreditApplicable);
        _tmpMIsCreditApplicable = _tmp_9 != 0;
        final String _tmpCreditAwarded;
        if (_cursor.isNull(_cursorIndexOfCreditAwarded)) {
          _tmpCreditAwarded = null;
        } else {
          _tmpCreditAwarded = _cursor.getString(_cursorIndexOfCreditAwarded);
        }
        final String _tmpMStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpMStartTime = null;
        } else {
          _tmpMStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpPrizeValue;
        if (_cursor.isNull(_cursorIndexOfPrizeValue)) {
          _tmpPrizeValue = null;
        } else {
          _tmpPrizeValue = _cursor.getString(_cursorIndexOfPrizeValue);
        }
        final String _tmpMPrizeImage;
        if (_cursor.isNull(_cursorIndexOfPrizeImage)) {
          _tmpMPrizeImage = null;
        } else {
          _tmpMPrizeImage = _cursor.getString(_cursorIndexOfPrizeImage);
        }
        final boolean _tmpMShowTimerOnBottom;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfShowTimerOnBottom);
        _tmpMShowTimerOnBottom = _tmp_10 != 0;
        final String _tmpMDrawText;
        if (_cursor.isNull(_cursorIndexOfDrawText)) {
          _tmpMDrawText = null;
        } else {
          _tmpMDrawText = _cursor.getString(_cursorIndexOfDrawText);
        }
        final int _tmpAdditionalTickets;
        _tmpAdditionalTickets = _cursor.getInt(_cursorIndexOfAdditionalTickets);
        final String _tmpBasicFeaturedImage;
        if (_cursor.isNull(_cursorIndexOfBasicFeaturedImage)) {
          _tmpBasicFeaturedImage = null;
        } else {
          _tmpBasicFeaturedImage = _cursor.getString(_cursorIndexOfBasicFeaturedImage);
        }
        final String _tmpMCreditColorCode;
        if (_cursor.isNull(_cursorIndexOfCreditColorCode)) {
          _tmpMCreditColorCode = null;
        } else {
          _tmpMCreditColorCode = _cursor.getString(_cursorIndexOfCreditColorCode);
        }
        final int _tmpAllowedPurchaseQuantity;
        _tmpAllowedPurchaseQuantity = _cursor.getInt(_cursorIndexOfAllowedPurchaseQuantity);
        final String _tmpExtraTicketText;
        if (_cursor.isNull(_cursorIndexOfExtraTicketText)) {
          _tmpExtraTicketText = null;
        } else {
          _tmpExtraTicketText = _cursor.getString(_cursorIndexOfExtraTicketText);
        }
        final boolean _tmpMClosingSoon;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfClosingSoon);
        _tmpMClosingSoon = _tmp_11 != 0;
        final int _tmpMExtraAwardQuantity;
        _tmpMExtraAwardQuantity = _cursor.getInt(_cursorIndexOfMExtraAwardQuantity);
        final String _tmpMExtraAwardText;
        if (_cursor.isNull(_cursorIndexOfMExtraAwardText)) {
          _tmpMExtraAwardText = null;
        } else {
          _tmpMExtraAwardText = _cursor.getString(_cursorIndexOfMExtraAwardText);
        }
        final String _tmpMBasicsCreditIcon;
        if (_cursor.isNull(_cursorIndexOfMBasicsCreditIcon)) {
          _tmpMBasicsCreditIcon = null;
        } else {
          _tmpMBasicsCreditIcon = _cursor.getString(_cursorIndexOfMBasicsCreditIcon);
        }
        final String _tmpMBasicsCreditTextColor;
        if (_cursor.isNull(_cursorIndexOfMBasicsCreditTextColor)) {
          _tmpMBasicsCreditTextColor = null;
        } else {
          _tmpMBasicsCreditTextColor = _cursor.getString(_cursorIndexOfMBasicsCreditTextColor);
        }
        final String _tmpModeshTextColor;
        if (_cursor.isNull(_cursorIndexOfModeshTextColor)) {
          _tmpModeshTextColor = null;
        } else {
          _tmpModeshTextColor = _cursor.getString(_cursorIndexOfModeshTextColor);
        }
        final String _tmpModeshBgColor;
        if (_cursor.isNull(_cursorIndexOfModeshBgColor)) {
          _tmpModeshBgColor = null;
        } else {
          _tmpModeshBgColor = _cursor.getString(_cursorIndexOfModeshBgColor);
        }
        final String _tmpModeshText;
        if (_cursor.isNull(_cursorIndexOfModeshText)) {
          _tmpModeshText = null;
        } else {
          _tmpModeshText = _cursor.getString(_cursorIndexOfModeshText);
        }
        // Arguments are passed by position, in the same order as the column lookups. Two adjacent
        // String arguments swapped here would still compile but would put each value into the
        // other's field.
        _item = new Campaign(_tmpId,_tmpCode,_tmpMCampaignId,_tmpMProductName,_tmpPrize,_tmpMPrice,_tmpPriceAED,_tmpMImage,_tmpTotal,_tmpRemaining,_tmpMIsClosed,_tmpMIsComingSoon,_tmpPercentageSold,_tmpMIsWinner,_tmpMWinnerImage,_tmpWinnerName,_tmpMWinnerPrize,_tmpWinnerTicket,_tmpMWinnerAnnouncementDate,_tmpMEarlyBirdRange,_tmpUsedEarlyBird,_tmpMClosingSoonItemIndex,_tmpDrawDate,_tmpProductImage,_tmpSecondsToEnd,_tmpIsTimeLimited,_tmpIsNonDonatable,_tmpPartnerId,_tmpEndDate,_tmpExtraTicketApplicable,_tmpAdjustedTax,_tmpShippingApplicable,_tmpEarnedDonatedIPoints,_tmpMultiWinnerPrizeMapping,_tmpMHeaderHeading,_tmpMBottomBorderHeading,_tmpMBottomBorderColor,_tmpMBottomHeadingTextColor,_tmpMTimeLimitedBgColor,_tmpMTimeLimitedTextColor,_tmpMGuestAdditionalIPoints,_tmpMInfoArray,_tmpShowTimer,_tmpMSliderGallery,_tmpHighlightedImage,_tmpDrawVideo,_tmpMIsCreditApplicable,_tmpCreditAwarded,_tmpMStartTime,_tmpPrizeValue,_tmpMPrizeImage,_tmpMShowTimerOnBottom,_tmpMDrawText,_tmpAdditionalTickets,_tmpBasicFeaturedImage,_tmpMCreditColorCode,_tmpAllowedPurchaseQuantity,_tmpExtraTicketText,_tmpMClosingSoon,_tmpMExtraAwardQuantity,_tmpMExtraAwardText,_tmpMBasicsCreditIcon,_tmpMBasicsCreditTextColor,_tmpModeshTextColor,_tmpModeshBgColor,_tmpModeshText);
        _result.add(_item);
      }
      // The list is returned before the finally block runs. The Campaign objects already hold
      // plain values, so closing the cursor afterwards does not affect them.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one campaign by its campaign_id text. A null argument is bound as NULL, and
   * campaign_id = NULL is never true in SQL, so the method returns null rather than a row whose
   * campaign_id is NULL.
   */
  @Override
  public Campaign findCampaign(final String campaignId) {
    final String _sql = "SELECT * FROM CampaignsTable WHERE campaign_id =?";
    // One bind argument is declared, to match the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, so the campaign id goes into slot 1.
    int _argIndex = 1;
    if (campaignId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // For campaignId "A12", the query keeps only rows whose campaign_id text equals "A12" under
      // the column's collation; no partial or prefix matching is done.
      _statement.bindString(_argIndex, campaignId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs only after the argument is bound, so the cursor reflects the filtered result.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found the same way as in getCampaigns, even though at most one row will be
      // mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfPrize = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_prize");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPriceAED = CursorUtil.getColumnIndexOrThrow(_cursor, "price_aed");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_image");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_products");
      final int _cursorIndexOfRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_products");
      final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_closed");
      final int _cursorIndexOfIsComingSoon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_coming_soon");
      final int _cursorIndexOfPercentageSold = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_sold");
      final int _cursorIndexOfIsWinner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_winner");
      final int _cursorIndexOfWinnerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_pic");
      final int _cursorIndexOfWinnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_name");
      final int _cursorIndexOfWinnerPrize = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_prize");
      final int _cursorIndexOfWinnerTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_ticket");
      final int _cursorIndexOfWinnerAnnouncementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_announcement_date");
      final int _cursorIndexOfEarlyBirdRange = CursorUtil.getColumnIndexOrThrow(_cursor, "early_bird_range");
      final int _cursorIndexOfUsedEarlyBird = CursorUtil.getColumnIndexOrThrow(_cursor, "used_early_bird");
      final int _cursorIndexOfClosingSoonItemIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "closing_soon_item_index");
      final int _cursorIndexOfDrawDate = CursorUtil.getColumnIndexOrThrow(_cursor, "draw_date");
      final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "product_image");
      final int _cursorIndexOfSecondsToEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds_to_end");
      final int _cursorIndexOfIsTimeLimited = CursorUtil.getColumnIndexOrThrow(_cursor, "is_time_limited");
      final int _cursorIndexOfIsNonDonatable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_non_donatable");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfExtraTicketApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_ticket_applicable");
      final int _cursorIndexOfAdjustedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "adjusted_tax");
      final int _cursorIndexOfShippingApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_applicable");
      final int _cursorIndexOfEarnedDonatedIPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "earned_donated_i_points");
      final int _cursorIndexOfMultiWinnerPrizeMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "multi_winner_prize_mapping");
      final int _cursorIndexOfMHeaderHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "header_heading");
      final int _cursorIndexOfMBottomBorderHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_border_heading");
      final int _cursorIndexOfMBottomBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_border_color");
      final int _cursorIndexOfMBottomHeadingTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_heading_text_color");
      final int _cursorIndexOfMTimeLimitedBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "time_limited_bg_color");
      final int _cursorIndexOfMTimeLimitedTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "time_limited_text_color");
      final int _cursorIndexOfGuestAdditionalIPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "guest_additional_i_points");
      final int _cursorIndexOfInfoArray = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_info_array");
      final int _cursorIndexOfShowTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "show_timer");
      final int _cursorIndexOfSliderGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "slider_gallery");
      final int _cursorIndexOfHighlightedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "highlighted_image");
      final int _cursorIndexOfDrawVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "draw_video");
      // credit_applicable is decoded into the credit-applicable flag passed to the constructor;
      // the is-prefix exists only on the Java side.
      final int _cursorIndexOfIsCreditApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_applicable");
      final int _cursorIndexOfCreditAwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_awarded");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfPrizeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_value");
      final int _cursorIndexOfPrizeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_image");
      final int _cursorIndexOfShowTimerOnBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "show_timer_on_bottom");
      final int _cursorIndexOfDrawText = CursorUtil.getColumnIndexOrThrow(_cursor, "draw_text");
      final int _cursorIndexOfAdditionalTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_tickets");
      final int _cursorIndexOfBasicFeaturedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "basic_featured_image");
      final int _cursorIndexOfCreditColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_color_code");
      final int _cursorIndexOfAllowedPurchaseQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_purchase_quantity");
      final int _cursorIndexOfExtraTicketText = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_ticket_text");
      final int _cursorIndexOfClosingSoon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_closing_soon");
      final int _cursorIndexOfMExtraAwardQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_award_quantity");
      final int _cursorIndexOfMExtraAwardText = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_award_text");
      final int _cursorIndexOfMBasicsCreditIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "basics_credit_icon");
      final int _cursorIndexOfMBasicsCreditTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "basics_credit_text_color");
      final int _cursorIndexOfModeshTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "modesh_text_color");
      final int _cursorIndexOfModeshBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "modesh_bg_color");
      final int _cursorIndexOfModeshText = CursorUtil.getColumnIndexOrThrow(_cursor, "modesh_text");
      // _result stays unassigned until one of the two branches below sets it, so every path
      // assigns it exactly once before the return.
      final Campaign _result;
      // moveToFirst reads only the first matching row. If several rows share the campaign_id, the
      // rest are ignored, and which row comes first is not fixed because the query has no ORDER
      // BY.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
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
        final String _tmpPrize;
        if (_cursor.isNull(_cursorIndexOfPrize)) {
          _tmpPrize = null;
        } else {
          _tmpPrize = _cursor.getString(_cursorIndexOfPrize);
        }
        final String _tmpMPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpMPrice = null;
        } else {
          _tmpMPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpPriceAED;
        if (_cursor.isNull(_cursorIndexOfPriceAED)) {
          _tmpPriceAED = null;
        } else {
          _tmpPriceAED = _cursor.getString(_cursorIndexOfPriceAED);
        }
        final String _tmpMImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpMImage = null;
        } else {
          _tmpMImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        }
        final String _tmpRemaining;
        if (_cursor.isNull(_cursorIndexOfRemaining)) {
          _tmpRemaining = null;
        } else {
          _tmpRemaining = _cursor.getString(_cursorIndexOfRemaining);
        }
        // is_closed is decoded like any other flag here. Unlike findLiveCampaigns, this method
        // returns the row whether it is closed or not.
        final boolean _tmpMIsClosed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsClosed);
        _tmpMIsClosed = _tmp != 0;
        final boolean _tmpMIsComingSoon;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsComingSoon);
        _tmpMIsComingSoon = _tmp_1 != 0;
        final int _tmpPercentageSold;
        _tmpPercentageSold = _cursor.getInt(_cursorIndexOfPercentageSold);
        final boolean _tmpMIsWinner;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsWinner);
        _tmpMIsWinner = _tmp_2 != 0;
        final String _tmpMWinnerImage;
        if (_cursor.isNull(_cursorIndexOfWinnerImage)) {
          _tmpMWinnerImage = null;
        } else {
          _tmpMWinnerImage = _cursor.getString(_cursorIndexOfWinnerImage);
        }
        final String _tmpWinnerName;
        if (_cursor.isNull(_cursorIndexOfWinnerName)) {
          _tmpWinnerName = null;
        } else {
          _tmpWinnerName = _cursor.getString(_cursorIndexOfWinnerName);
        }
        final String _tmpMWinnerPrize;
        if (_cursor.isNull(_cursorIndexOfWinnerPrize)) {
          _tmpMWinnerPrize = null;
        } else {
          _tmpMWinnerPrize = _cursor.getString(_cursorIndexOfWinnerPrize);
        }
        final String _tmpWinnerTicket;
        if (_cursor.isNull(_cursorIndexOfWinnerTicket)) {
          _tmpWinnerTicket = null;
        } else {
          _tmpWinnerTicket = _cursor.getString(_cursorIndexOfWinnerTicket);
        }
        final String _tmpMWinnerAnnouncementDate;
        if (_cursor.isNull(_cursorIndexOfWinnerAnnouncementDate)) {
          _tmpMWinnerAnnouncementDate = null;
        } else {
          _tmpMWinnerAnnouncementDate = _cursor.getString(_cursorIndexOfWinnerAnnouncementDate);
        }
        final int _tmpMEarlyBirdRange;
        _tmpMEarlyBirdRange = _cursor.getInt(_cursorIndexOfEarlyBirdRange);
        final int _tmpUsedEarlyBird;
        _tmpUsedEarlyBird = _cursor.getInt(_cursorIndexOfUsedEarlyBird);
        final int _tmpMClosingSoonItemIndex;
        _tmpMClosingSoonItemIndex = _cursor.getInt(_cursorIndexOfClosingSoonItemIndex);
        final String _tmpDrawDate;
        if (_cursor.isNull(_cursorIndexOfDrawDate)) {
          _tmpDrawDate = null;
        } else {
          _tmpDrawDate = _cursor.getString(_cursorIndexOfDrawDate);
        }
        final String _tmpProductImage;
        if (_cursor.isNull(_cursorIndexOfProductImage)) {
          _tmpProductImage = null;
        } else {
          _tmpProductImage = _cursor.getString(_cursorIndexOfProductImage);
        }
        final int _tmpSecondsToEnd;
        _tmpSecondsToEnd = _cursor.getInt(_cursorIndexOfSecondsToEnd);
        final boolean _tmpIsTimeLimited;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTimeLimited);
        _tmpIsTimeLimited = _tmp_3 != 0;
        final boolean _tmpIsNonDonatable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsNonDonatable);
        _tmpIsNonDonatable = _tmp_4 != 0;
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final boolean _tmpExtraTicketApplicable;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfExtraTicketApplicable);
        _tmpExtraTicketApplicable = _tmp_5 != 0;
        final String _tmpAdjustedTax;
        if (_cursor.isNull(_cursorIndexOfAdjustedTax)) {
          _tmpAdjustedTax = null;
        } else {
          _tmpAdjustedTax = _cursor.getString(_cursorIndexOfAdjustedTax);
        }
        final boolean _tmpShippingApplicable;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfShippingApplicable);
        _tmpShippingApplicable = _tmp_6 != 0;
        final String _tmpEarnedDonatedIPoints;
        if (_cursor.isNull(_cursorIndexOfEarnedDonatedIPoints)) {
          _tmpEarnedDonatedIPoints = null;
        } else {
          _tmpEarnedDonatedIPoints = _cursor.getString(_cursorIndexOfEarnedDonatedIPoints);
        }
        final String _tmpMultiWinnerPrizeMapping;
        if (_cursor.isNull(_cursorIndexOfMultiWinnerPrizeMapping)) {
          _tmpMultiWinnerPrizeMapping = null;
        } else {
          _tmpMultiWinnerPrizeMapping = _cursor.getString(_cursorIndexOfMultiWinnerPrizeMapping);
        }
        final String _tmpMHeaderHeading;
        if (_cursor.isNull(_cursorIndexOfMHeaderHeading)) {
          _tmpMHeaderHeading = null;
        } else {
          _tmpMHeaderHeading = _cursor.getString(_cursorIndexOfMHeaderHeading);
        }
        final String _tmpMBottomBorderHeading;
        if (_cursor.isNull(_cursorIndexOfMBottomBorderHeading)) {
          _tmpMBottomBorderHeading = null;
        } else {
          _tmpMBottomBorderHeading = _cursor.getString(_cursorIndexOfMBottomBorderHeading);
        }
        final String _tmpMBottomBorderColor;
        if (_cursor.isNull(_cursorIndexOfMBottomBorderColor)) {
          _tmpMBottomBorderColor = null;
        } else {
          _tmpMBottomBorderColor = _cursor.getString(_cursorIndexOfMBottomBorderColor);
        }
        final String _tmpMBottomHeadingTextColor;
        if (_cursor.isNull(_cursorIndexOfMBottomHeadingTextColor)) {
          _tmpMBottomHeadingTextColor = null;
        } else {
          _tmpMBottomHeadingTextColor = _cursor.getString(_cursorIndexOfMBottomHeadingTextColor);
        }
        final String _tmpMTimeLimitedBgColor;
        if (_cursor.isNull(_cursorIndexOfMTimeLimitedBgColor)) {
          _tmpMTimeLimitedBgColor = null;
        } else {
          _tmpMTimeLimitedBgColor = _cursor.getString(_cursorIndexOfMTimeLimitedBgColor);
        }
        final String _tmpMTimeLimitedTextColor;
        if (_cursor.isNull(_cursorIndexOfMTimeLimitedTextColor)) {
          _tmpMTimeLimitedTextColor = null;
        } else {
          _tmpMTimeLimitedTextColor = _cursor.getString(_cursorIndexOfMTimeLimitedTextColor);
        }
        final String _tmpMGuestAdditionalIPoints;
        if (_cursor.isNull(_cursorIndexOfGuestAdditionalIPoints)) {
          _tmpMGuestAdditionalIPoints = null;
        } else {
          _tmpMGuestAdditionalIPoints = _cursor.getString(_cursorIndexOfGuestAdditionalIPoints);
        }
        final String _tmpMInfoArray;
        if (_cursor.isNull(_cursorIndexOfInfoArray)) {
          _tmpMInfoArray = null;
        } else {
          _tmpMInfoArray = _cursor.getString(_cursorIndexOfInfoArray);
        }
        final boolean _tmpShowTimer;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfShowTimer);
        _tmpShowTimer = _tmp_7 != 0;
        final ArrayList<String> _tmpMSliderGallery;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSliderGallery)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSliderGallery);
        }
        // The gallery is rebuilt the same way as in the list readers, so a single lookup returns
        // the same list content that getCampaigns would give for that row.
        _tmpMSliderGallery = __converter.fromString(_tmp_8);
        final String _tmpHighlightedImage;
        if (_cursor.isNull(_cursorIndexOfHighlightedImage)) {
          _tmpHighlightedImage = null;
        } else {
          _tmpHighlightedImage = _cursor.getString(_cursorIndexOfHighlightedImage);
        }
        final String _tmpDrawVideo;
        if (_cursor.isNull(_cursorIndexOfDrawVideo)) {
          _tmpDrawVideo = null;
        } else {
          _tmpDrawVideo = _cursor.getString(_cursorIndexOfDrawVideo);
        }
        final boolean _tmpMIsCreditApplicable;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsCreditApplicable);
        _tmpMIsCreditApplicable = _tmp_9 != 0;
        final String _tmpCreditAwarded;
        if (_cursor.isNull(_cursorIndexOfCreditAwarded)) {
          _tmpCreditAwarded = null;
        } else {
          _tmpCreditAwarded = _cursor.getString(_cursorIndexOfCreditAwarded);
        }
        final String _tmpMStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpMStartTime = null;
        } else {
          _tmpMStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpPrizeValue;
        if (_cursor.isNull(_cursorIndexOfPrizeValue)) {
          _tmpPrizeValue = null;
        } else {
          _tmpPrizeValue = _cursor.getString(_cursorIndexOfPrizeValue);
        }
        final String _tmpMPrizeImage;
        if (_cursor.isNull(_cursorIndexOfPrizeImage)) {
          _tmpMPrizeImage = null;
        } else {
          _tmpMPrizeImage = _cursor.getString(_cursorIndexOfPrizeImage);
        }
        final boolean _tmpMShowTimerOnBottom;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfShowTimerOnBottom);
        _tmpMShowTimerOnBottom = _tmp_10 != 0;
        final String _tmpMDrawText;
        if (_cursor.isNull(_cursorIndexOfDrawText)) {
          _tmpMDrawText = null;
        } else {
          _tmpMDrawText = _cursor.getString(_cursorIndexOfDrawText);
        }
        final int _tmpAdditionalTickets;
        _tmpAdditionalTickets = _cursor.getInt(_cursorIndexOfAdditionalTickets);
        final String _tmpBasicFeaturedImage;
        if (_cursor.isNull(_cursorIndexOfBasicFeaturedImage)) {
          _tmpBasicFeaturedImage = null;
        } else {
          _tmpBasicFeaturedImage = _cursor.getString(_cursorIndexOfBasicFeaturedImage);
        }
        final String _tmpMCreditColorCode;
        if (_cursor.isNull(_cursorIndexOfCreditColorCode)) {
          _tmpMCreditColorCode = null;
        } else {
          _tmpMCreditColorCode = _cursor.getString(_cursorIndexOfCreditColorCode);
        }
        final int _tmpAllowedPurchaseQuantity;
        _tmpAllowedPurchaseQuantity = _cursor.getInt(_cursorIndexOfAllowedPurchaseQuantity);
        final String _tmpExtraTicketText;
        if (_cursor.isNull(_cursorIndexOfExtraTicketText)) {
          _tmpExtraTicketText = null;
        } else {
          _tmpExtraTicketText = _cursor.getString(_cursorIndexOfExtraTicketText);
        }
        final boolean _tmpMClosingSoon;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfClosingSoon);
        _tmpMClosingSoon = _tmp_11 != 0;
        final int _tmpMExtraAwardQuantity;
        _tmpMExtraAwardQuantity = _cursor.getInt(_cursorIndexOfMExtraAwardQuantity);
        final String _tmpMExtraAwardText;
        if (_cursor.isNull(_cursorIndexOfMExtraAwardText)) {
          _tmpMExtraAwardText = null;
        } else {
          _tmpMExtraAwardText = _cursor.getString(_cursorIndexOfMExtraAwardText);
        }
        final String _tmpMBasicsCreditIcon;
        if (_cursor.isNull(_cursorIndexOfMBasicsCreditIcon)) {
          _tmpMBasicsCreditIcon = null;
        } else {
          _tmpMBasicsCreditIcon = _cursor.getString(_cursorIndexOfMBasicsCreditIcon);
        }
        final String _tmpMBasicsCreditTextColor;
        if (_cursor.isNull(_cursorIndexOfMBasicsCreditTextColor)) {
          _tmpMBasicsCreditTextColor = null;
        } else {
          _tmpMBasicsCreditTextColor = _cursor.getString(_cursorIndexOfMBasicsCreditTextColor);
        }
        final String _tmpModeshTextColor;
        if (_cursor.isNull(_cursorIndexOfModeshTextColor)) {
          _tmpModeshTextColor = null;
        } else {
          _tmpModeshTextColor = _cursor.getString(_cursorIndexOfModeshTextColor);
        }
        final String _tmpModeshBgColor;
        if (_cursor.isNull(_cursorIndexOfModeshBgColor)) {
          _tmpModeshBgColor = null;
        } else {
          _tmpModeshBgColor = _cursor.getString(_cursorIndexOfModeshBgColor);
        }
        final String _tmpModeshText;
        if (_cursor.isNull(_cursorIndexOfModeshText)) {
          _tmpModeshText = null;
        } else {
          _tmpModeshText = _cursor.getString(_cursorIndexOfModeshText);
        }
        // The single Campaign is built with the same argument order as in getCampaigns; both
        // places must change together with the constructor.
        _result = new Campaign(_tmpId,_tmpCode,_tmpMCampaignId,_tmpMProductName,_tmpPrize,_tmpMPrice,_tmpPriceAED,_tmpMImage,_tmpTotal,_tmpRemaining,_tmpMIsClosed,_tmpMIsComingSoon,_tmpPercentageSold,_tmpMIsWinner,_tmpMWinnerImage,_tmpWinnerName,_tmpMWinnerPrize,_tmpWinnerTicket,_tmpMWinnerAnnouncementDate,_tmpMEarlyBirdRange,_tmpUsedEarlyBird,_tmpMClosingSoonItemIndex,_tmpDrawDate,_tmpProductImage,_tmpSecondsToEnd,_tmpIsTimeLimited,_tmpIsNonDonatable,_tmpPartnerId,_tmpEndDate,_tmpExtraTicketApplicable,_tmpAdjustedTax,_tmpShippingApplicable,_tmpEarnedDonatedIPoints,_tmpMultiWinnerPrizeMapping,_tmpMHeaderHeading,_tmpMBottomBorderHeading,_tmpMBottomBorderColor,_tmpMBottomHeadingTextColor,_tmpMTimeLimitedBgColor,_tmpMTimeLimitedTextColor,_tmpMGuestAdditionalIPoints,_tmpMInfoArray,_tmpShowTimer,_tmpMSliderGallery,_tmpHighlightedImage,_tmpDrawVideo,_tmpMIsCreditApplicable,_tmpCreditAwarded,_tmpMStartTime,_tmpPrizeValue,_tmpMPrizeImage,_tmpMShowTimerOnBottom,_tmpMDrawText,_tmpAdditionalTickets,_tmpBasicFeaturedImage,_tmpMCreditColorCode,_tmpAllowedPurchaseQuantity,_tmpExtraTicketText,_tmpMClosingSoon,_tmpMExtraAwardQuantity,_tmpMExtraAwardText,_tmpMBasicsCreditIcon,_tmpMBasicsCreditTextColor,_tmpModeshTextColor,_tmpModeshBgColor,_tmpModeshText);
      } else {
        // When no row matched, the method returns null instead of throwing, so callers must handle
        // a null result.
        _result = null;
      }
      // Returning inside the try still runs the finally block, so the cursor closes and the query
      // goes back to the pool after the result is chosen.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the campaigns whose is_closed column is 0, in the order SQLite yields them.
   */
  @Override
  public List<Campaign> findLiveCampaigns() {
    // The binders store flags as 1 and 0, so is_closed = 0 selects exactly the rows written with
    // isClosed false. A row whose is_closed is NULL would match neither value and is left out.
    final String _sql = "SELECT * FROM CampaignsTable WHERE is_closed = 0";
    // The SQL has no placeholders, so the pooled query is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfPrize = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_prize");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPriceAED = CursorUtil.getColumnIndexOrThrow(_cursor, "price_aed");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_image");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_products");
      final int _cursorIndexOfRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_products");
      final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_closed");
      final int _cursorIndexOfIsComingSoon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_coming_soon");
      final int _cursorIndexOfPercentageSold = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_sold");
      final int _cursorIndexOfIsWinner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_winner");
      final int _cursorIndexOfWinnerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_pic");
      final int _cursorIndexOfWinnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_name");
      final int _cursorIndexOfWinnerPrize = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_prize");
      final int _cursorIndexOfWinnerTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_ticket");
      final int _cursorIndexOfWinnerAnnouncementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_announcement_date");
      final int _cursorIndexOfEarlyBirdRange = CursorUtil.getColumnIndexOrThrow(_cursor, "early_bird_range");
      final int _cursorIndexOfUsedEarlyBird = CursorUtil.getColumnIndexOrThrow(_cursor, "used_early_bird");
      final int _cursorIndexOfClosingSoonItemIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "closing_soon_item_index");
      final int _cursorIndexOfDrawDate = CursorUtil.getColumnIndexOrThrow(_cursor, "draw_date");
      final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "product_image");
      final int _cursorIndexOfSecondsToEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds_to_end");
      final int _cursorIndexOfIsTimeLimited = CursorUtil.getColumnIndexOrThrow(_cursor, "is_time_limited");
      final int _cursorIndexOfIsNonDonatable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_non_donatable");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfExtraTicketApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_ticket_applicable");
      final int _cursorIndexOfAdjustedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "adjusted_tax");
      final int _cursorIndexOfShippingApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_applicable");
      final int _cursorIndexOfEarnedDonatedIPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "earned_donated_i_points");
      final int _cursorIndexOfMultiWinnerPrizeMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "multi_winner_prize_mapping");
      final int _cursorIndexOfMHeaderHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "header_heading");
      final int _cursorIndexOfMBottomBorderHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_border_heading");
      final int _cursorIndexOfMBottomBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_border_color");
      final int _cursorIndexOfMBottomHeadingTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_heading_text_color");
      final int _cursorIndexOfMTimeLimitedBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "time_limited_bg_color");
      final int _cursorIndexOfMTimeLimitedTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "time_limited_text_color");
      final int _cursorIndexOfGuestAdditionalIPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "guest_additional_i_points");
      final int _cursorIndexOfInfoArray = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_info_array");
      final int _cursorIndexOfShowTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "show_timer");
      final int _cursorIndexOfSliderGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "slider_gallery");
      final int _cursorIndexOfHighlightedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "highlighted_image");
      final int _cursorIndexOfDrawVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "draw_video");
      final int _cursorIndexOfIsCreditApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_applicable");
      final int _cursorIndexOfCreditAwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_awarded");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfPrizeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_value");
      final int _cursorIndexOfPrizeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_image");
      final int _cursorIndexOfShowTimerOnBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "show_timer_on_bottom");
      final int _cursorIndexOfDrawText = CursorUtil.getColumnIndexOrThrow(_cursor, "draw_text");
      final int _cursorIndexOfAdditionalTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_tickets");
      final int _cursorIndexOfBasicFeaturedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "basic_featured_image");
      final int _cursorIndexOfCreditColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_color_code");
      final int _cursorIndexOfAllowedPurchaseQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_purchase_quantity");
      final int _cursorIndexOfExtraTicketText = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_ticket_text");
      final int _cursorIndexOfClosingSoon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_closing_soon");
      final int _cursorIndexOfMExtraAwardQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_award_quantity");
      final int _cursorIndexOfMExtraAwardText = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_award_text");
      final int _cursorIndexOfMBasicsCreditIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "basics_credit_icon");
      final int _cursorIndexOfMBasicsCreditTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "basics_credit_text_color");
      final int _cursorIndexOfModeshTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "modesh_text_color");
      final int _cursorIndexOfModeshBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "modesh_bg_color");
      final int _cursorIndexOfModeshText = CursorUtil.getColumnIndexOrThrow(_cursor, "modesh_text");
      // The list comes back empty when every stored campaign is closed or the table has no rows.
      final List<Campaign> _result = new ArrayList<Campaign>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Campaign _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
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
        final String _tmpPrize;
        if (_cursor.isNull(_cursorIndexOfPrize)) {
          _tmpPrize = null;
        } else {
          _tmpPrize = _cursor.getString(_cursorIndexOfPrize);
        }
        final String _tmpMPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpMPrice = null;
        } else {
          _tmpMPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpPriceAED;
        if (_cursor.isNull(_cursorIndexOfPriceAED)) {
          _tmpPriceAED = null;
        } else {
          _tmpPriceAED = _cursor.getString(_cursorIndexOfPriceAED);
        }
        final String _tmpMImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpMImage = null;
        } else {
          _tmpMImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        }
        final String _tmpRemaining;
        if (_cursor.isNull(_cursorIndexOfRemaining)) {
          _tmpRemaining = null;
        } else {
          _tmpRemaining = _cursor.getString(_cursorIndexOfRemaining);
        }
        // Every row here passed the is_closed = 0 filter, so this decode gives false for each
        // Campaign returned.
        final boolean _tmpMIsClosed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsClosed);
        _tmpMIsClosed = _tmp != 0;
        final boolean _tmpMIsComingSoon;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsComingSoon);
        _tmpMIsComingSoon = _tmp_1 != 0;
        final int _tmpPercentageSold;
        _tmpPercentageSold = _cursor.getInt(_cursorIndexOfPercentageSold);
        final boolean _tmpMIsWinner;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsWinner);
        _tmpMIsWinner = _tmp_2 != 0;
        final String _tmpMWinnerImage;
        if (_cursor.isNull(_cursorIndexOfWinnerImage)) {
          _tmpMWinnerImage = null;
        } else {
          _tmpMWinnerImage = _cursor.getString(_cursorIndexOfWinnerImage);
        }
        final String _tmpWinnerName;
        if (_cursor.isNull(_cursorIndexOfWinnerName)) {
          _tmpWinnerName = null;
        } else {
          _tmpWinnerName = _cursor.getString(_cursorIndexOfWinnerName);
        }
        final String _tmpMWinnerPrize;
        if (_cursor.isNull(_cursorIndexOfWinnerPrize)) {
          _tmpMWinnerPrize = null;
        } else {
          _tmpMWinnerPrize = _cursor.getString(_cursorIndexOfWinnerPrize);
        }
        final String _tmpWinnerTicket;
        if (_cursor.isNull(_cursorIndexOfWinnerTicket)) {
          _tmpWinnerTicket = null;
        } else {
          _tmpWinnerTicket = _cursor.getString(_cursorIndexOfWinnerTicket);
        }
        final String _tmpMWinnerAnnouncementDate;
        if (_cursor.isNull(_cursorIndexOfWinnerAnnouncementDate)) {
          _tmpMWinnerAnnouncementDate = null;
        } else {
          _tmpMWinnerAnnouncementDate = _cursor.getString(_cursorIndexOfWinnerAnnouncementDate);
        }
        final int _tmpMEarlyBirdRange;
        _tmpMEarlyBirdRange = _cursor.getInt(_cursorIndexOfEarlyBirdRange);
        final int _tmpUsedEarlyBird;
        _tmpUsedEarlyBird = _cursor.getInt(_cursorIndexOfUsedEarlyBird);
        final int _tmpMClosingSoonItemIndex;
        _tmpMClosingSoonItemIndex = _cursor.getInt(_cursorIndexOfClosingSoonItemIndex);
        final String _tmpDrawDate;
        if (_cursor.isNull(_cursorIndexOfDrawDate)) {
          _tmpDrawDate = null;
        } else {
          _tmpDrawDate = _cursor.getString(_cursorIndexOfDrawDate);
        }
        final String _tmpProductImage;
        if (_cursor.isNull(_cursorIndexOfProductImage)) {
          _tmpProductImage = null;
        } else {
          _tmpProductImage = _cursor.getString(_cursorIndexOfProductImage);
        }
        final int _tmpSecondsToEnd;
        _tmpSecondsToEnd = _cursor.getInt(_cursorIndexOfSecondsToEnd);
        final boolean _tmpIsTimeLimited;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTimeLimited);
        _tmpIsTimeLimited = _tmp_3 != 0;
        final boolean _tmpIsNonDonatable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsNonDonatable);
        _tmpIsNonDonatable = _tmp_4 != 0;
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final boolean _tmpExtraTicketApplicable;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfExtraTicketApplicable);
        _tmpExtraTicketApplicable = _tmp_5 != 0;
        final String _tmpAdjustedTax;
        if (_cursor.isNull(_cursorIndexOfAdjustedTax)) {
          _tmpAdjustedTax = null;
        } else {
          _tmpAdjustedTax = _cursor.getString(_cursorIndexOfAdjustedTax);
        }
        final boolean _tmpShippingApplicable;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfShippingApplicable);
        _tmpShippingApplicable = _tmp_6 != 0;
        final String _tmpEarnedDonatedIPoints;
        if (_cursor.isNull(_cursorIndexOfEarnedDonatedIPoints)) {
          _tmpEarnedDonatedIPoints = null;
        } else {
          _tmpEarnedDonatedIPoints = _cursor.getString(_cursorIndexOfEarnedDonatedIPoints);
        }
        final String _tmpMultiWinnerPrizeMapping;
        if (_cursor.isNull(_cursorIndexOfMultiWinnerPrizeMapping)) {
          _tmpMultiWinnerPrizeMapping = null;
        } else {
          _tmpMultiWinnerPrizeMapping = _cursor.getString(_cursorIndexOfMultiWinnerPrizeMapping);
        }
        final String _tmpMHeaderHeading;
        if (_cursor.isNull(_cursorIndexOfMHeaderHeading)) {
          _tmpMHeaderHeading = null;
        } else {
          _tmpMHeaderHeading = _cursor.getString(_cursorIndexOfMHeaderHeading);
        }
        final String _tmpMBottomBorderHeading;
        if (_cursor.isNull(_cursorIndexOfMBottomBorderHeading)) {
          _tmpMBottomBorderHeading = null;
        } else {
          _tmpMBottomBorderHeading = _cursor.getString(_cursorIndexOfMBottomBorderHeading);
        }
        final String _tmpMBottomBorderColor;
        if (_cursor.isNull(_cursorIndexOfMBottomBorderColor)) {
          _tmpMBottomBorderColor = null;
        } else {
          _tmpMBottomBorderColor = _cursor.getString(_cursorIndexOfMBottomBorderColor);
        }
        final String _tmpMBottomHeadingTextColor;
        if (_cursor.isNull(_cursorIndexOfMBottomHeadingTextColor)) {
          _tmpMBottomHeadingTextColor = null;
        } else {
          _tmpMBottomHeadingTextColor = _cursor.getString(_cursorIndexOfMBottomHeadingTextColor);
        }
        final String _tmpMTimeLimitedBgColor;
        if (_cursor.isNull(_cursorIndexOfMTimeLimitedBgColor)) {
          _tmpMTimeLimitedBgColor = null;
        } else {
          _tmpMTimeLimitedBgColor = _cursor.getString(_cursorIndexOfMTimeLimitedBgColor);
        }
        final String _tmpMTimeLimitedTextColor;
        if (_cursor.isNull(_cursorIndexOfMTimeLimitedTextColor)) {
          _tmpMTimeLimitedTextColor = null;
        } else {
          _tmpMTimeLimitedTextColor = _cursor.getString(_cursorIndexOfMTimeLimitedTextColor);
        }
        final String _tmpMGuestAdditionalIPoints;
        if (_cursor.isNull(_cursorIndexOfGuestAdditionalIPoints)) {
          _tmpMGuestAdditionalIPoints = null;
        } else {
          _tmpMGuestAdditionalIPoints = _cursor.getString(_cursorIndexOfGuestAdditionalIPoints);
        }
        final String _tmpMInfoArray;
        if (_cursor.isNull(_cursorIndexOfInfoArray)) {
          _tmpMInfoArray = null;
        } else {
          _tmpMInfoArray = _cursor.getString(_cursorIndexOfInfoArray);
        }
        final boolean _tmpShowTimer;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfShowTimer);
        _tmpShowTimer = _tmp_7 != 0;
        final ArrayList<String> _tmpMSliderGallery;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSliderGallery)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSliderGallery);
        }
        _tmpMSliderGallery = __converter.fromString(_tmp_8);
        final String _tmpHighlightedImage;
        if (_cursor.isNull(_cursorIndexOfHighlightedImage)) {
          _tmpHighlightedImage = null;
        } else {
          _tmpHighlightedImage = _cursor.getString(_cursorIndexOfHighlightedImage);
        }
        final String _tmpDrawVideo;
        if (_cursor.isNull(_cursorIndexOfDrawVideo)) {
          _tmpDrawVideo = null;
        } else {
          _tmpDrawVideo = _cursor.getString(_cursorIndexOfDrawVideo);
        }
        final boolean _tmpMIsCreditApplicable;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsCreditApplicable);
        _tmpMIsCreditApplicable = _tmp_9 != 0;
        final String _tmpCreditAwarded;
        if (_cursor.isNull(_cursorIndexOfCreditAwarded)) {
          _tmpCreditAwarded = null;
        } else {
          _tmpCreditAwarded = _cursor.getString(_cursorIndexOfCreditAwarded);
        }
        final String _tmpMStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpMStartTime = null;
        } else {
          _tmpMStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpPrizeValue;
        if (_cursor.isNull(_cursorIndexOfPrizeValue)) {
          _tmpPrizeValue = null;
        } else {
          _tmpPrizeValue = _cursor.getString(_cursorIndexOfPrizeValue);
        }
        final String _tmpMPrizeImage;
        if (_cursor.isNull(_cursorIndexOfPrizeImage)) {
          _tmpMPrizeImage = null;
        } else {
          _tmpMPrizeImage = _cursor.getString(_cursorIndexOfPrizeImage);
        }
        final boolean _tmpMShowTimerOnBottom;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfShowTimerOnBottom);
        _tmpMShowTimerOnBottom = _tmp_10 != 0;
        final String _tmpMDrawText;
        if (_cursor.isNull(_cursorIndexOfDrawText)) {
          _tmpMDrawText = null;
        } else {
          _tmpMDrawText = _cursor.getString(_cursorIndexOfDrawText);
        }
        final int _tmpAdditionalTickets;
        _tmpAdditionalTickets = _cursor.getInt(_cursorIndexOfAdditionalTickets);
        final String _tmpBasicFeaturedImage;
        if (_cursor.isNull(_cursorIndexOfBasicFeaturedImage)) {
          _tmpBasicFeaturedImage = null;
        } else {
          _tmpBasicFeaturedImage = _cursor.getString(_cursorIndexOfBasicFeaturedImage);
        }
        final String _tmpMCreditColorCode;
        if (_cursor.isNull(_cursorIndexOfCreditColorCode)) {
          _tmpMCreditColorCode = null;
        } else {
          _tmpMCreditColorCode = _cursor.getString(_cursorIndexOfCreditColorCode);
        }
        final int _tmpAllowedPurchaseQuantity;
        _tmpAllowedPurchaseQuantity = _cursor.getInt(_cursorIndexOfAllowedPurchaseQuantity);
        final String _tmpExtraTicketText;
        if (_cursor.isNull(_cursorIndexOfExtraTicketText)) {
          _tmpExtraTicketText = null;
        } else {
          _tmpExtraTicketText = _cursor.getString(_cursorIndexOfExtraTicketText);
        }
        final boolean _tmpMClosingSoon;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfClosingSoon);
        _tmpMClosingSoon = _tmp_11 != 0;
        final int _tmpMExtraAwardQuantity;
        _tmpMExtraAwardQuantity = _cursor.getInt(_cursorIndexOfMExtraAwardQuantity);
        final String _tmpMExtraAwardText;
        if (_cursor.isNull(_cursorIndexOfMExtraAwardText)) {
          _tmpMExtraAwardText = null;
        } else {
          _tmpMExtraAwardText = _cursor.getString(_cursorIndexOfMExtraAwardText);
        }
        final String _tmpMBasicsCreditIcon;
        if (_cursor.isNull(_cursorIndexOfMBasicsCreditIcon)) {
          _tmpMBasicsCreditIcon = null;
        } else {
          _tmpMBasicsCreditIcon = _cursor.getString(_cursorIndexOfMBasicsCreditIcon);
        }
        final String _tmpMBasicsCreditTextColor;
        if (_cursor.isNull(_cursorIndexOfMBasicsCreditTextColor)) {
          _tmpMBasicsCreditTextColor = null;
        } else {
          _tmpMBasicsCreditTextColor = _cursor.getString(_cursorIndexOfMBasicsCreditTextColor);
        }
        final String _tmpModeshTextColor;
        if (_cursor.isNull(_cursorIndexOfModeshTextColor)) {
          _tmpModeshTextColor = null;
        } else {
          _tmpModeshTextColor = _cursor.getString(_cursorIndexOfModeshTextColor);
        }
        final String _tmpModeshBgColor;
        if (_cursor.isNull(_cursorIndexOfModeshBgColor)) {
          _tmpModeshBgColor = null;
        } else {
          _tmpModeshBgColor = _cursor.getString(_cursorIndexOfModeshBgColor);
        }
        final String _tmpModeshText;
        if (_cursor.isNull(_cursorIndexOfModeshText)) {
          _tmpModeshText = null;
        } else {
          _tmpModeshText = _cursor.getString(_cursorIndexOfModeshText);
        }
        // Rows are mapped exactly as in getCampaigns; only the WHERE clause differs between the
        // two methods.
        _item = new Campaign(_tmpId,_tmpCode,_tmpMCampaignId,_tmpMProductName,_tmpPrize,_tmpMPrice,_tmpPriceAED,_tmpMImage,_tmpTotal,_tmpRemaining,_tmpMIsClosed,_tmpMIsComingSoon,_tmpPercentageSold,_tmpMIsWinner,_tmpMWinnerImage,_tmpWinnerName,_tmpMWinnerPrize,_tmpWinnerTicket,_tmpMWinnerAnnouncementDate,_tmpMEarlyBirdRange,_tmpUsedEarlyBird,_tmpMClosingSoonItemIndex,_tmpDrawDate,_tmpProductImage,_tmpSecondsToEnd,_tmpIsTimeLimited,_tmpIsNonDonatable,_tmpPartnerId,_tmpEndDate,_tmpExtraTicketApplicable,_tmpAdjustedTax,_tmpShippingApplicable,_tmpEarnedDonatedIPoints,_tmpMultiWinnerPrizeMapping,_tmpMHeaderHeading,_tmpMBottomBorderHeading,_tmpMBottomBorderColor,_tmpMBottomHeadingTextColor,_tmpMTimeLimitedBgColor,_tmpMTimeLimitedTextColor,_tmpMGuestAdditionalIPoints,_tmpMInfoArray,_tmpShowTimer,_tmpMSliderGallery,_tmpHighlightedImage,_tmpDrawVideo,_tmpMIsCreditApplicable,_tmpCreditAwarded,_tmpMStartTime,_tmpPrizeValue,_tmpMPrizeImage,_tmpMShowTimerOnBottom,_tmpMDrawText,_tmpAdditionalTickets,_tmpBasicFeaturedImage,_tmpMCreditColorCode,_tmpAllowedPurchaseQuantity,_tmpExtraTicketText,_tmpMClosingSoon,_tmpMExtraAwardQuantity,_tmpMExtraAwardText,_tmpMBasicsCreditIcon,_tmpMBasicsCreditTextColor,_tmpModeshTextColor,_tmpModeshBgColor,_tmpModeshText);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the campaigns that have a winner ticket stored.
   */
  @Override
  public List<Campaign> findWinners() {
    // winner_ticket != '' drops rows whose ticket is the empty string, and also rows where it is
    // NULL, because a comparison with NULL is never true in SQL. A row with ticket text "T-9" is
    // returned, while a row saved with a null ticket is not.
    final String _sql = "SELECT * FROM CampaignsTable WHERE winner_ticket != ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfPrize = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_prize");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPriceAED = CursorUtil.getColumnIndexOrThrow(_cursor, "price_aed");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_image");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_products");
      final int _cursorIndexOfRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_products");
      final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_closed");
      final int _cursorIndexOfIsComingSoon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_coming_soon");
      final int _cursorIndexOfPercentageSold = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_sold");
      final int _cursorIndexOfIsWinner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_winner");
      final int _cursorIndexOfWinnerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_pic");
      final int _cursorIndexOfWinnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_name");
      final int _cursorIndexOfWinnerPrize = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_prize");
      final int _cursorIndexOfWinnerTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_ticket");
      final int _cursorIndexOfWinnerAnnouncementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_announcement_date");
      final int _cursorIndexOfEarlyBirdRange = CursorUtil.getColumnIndexOrThrow(_cursor, "early_bird_range");
      final int _cursorIndexOfUsedEarlyBird = CursorUtil.getColumnIndexOrThrow(_cursor, "used_early_bird");
      final int _cursorIndexOfClosingSoonItemIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "closing_soon_item_index");
      final int _cursorIndexOfDrawDate = CursorUtil.getColumnIndexOrThrow(_cursor, "draw_date");
      final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "product_image");
      final int _cursorIndexOfSecondsToEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds_to_end");
      final int _cursorIndexOfIsTimeLimited = CursorUtil.getColumnIndexOrThrow(_cursor, "is_time_limited");
      final int _cursorIndexOfIsNonDonatable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_non_donatable");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfExtraTicketApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_ticket_applicable");
      final int _cursorIndexOfAdjustedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "adjusted_tax");
      final int _cursorIndexOfShippingApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_applicable");
      final int _cursorIndexOfEarnedDonatedIPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "earned_donated_i_points");
      final int _cursorIndexOfMultiWinnerPrizeMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "multi_winner_prize_mapping");
      final int _cursorIndexOfMHeaderHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "header_heading");
      final int _cursorIndexOfMBottomBorderHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_border_heading");
      final int _cursorIndexOfMBottomBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_border_color");
      final int _cursorIndexOfMBottomHeadingTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_heading_text_color");
      final int _cursorIndexOfMTimeLimitedBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "time_limited_bg_color");
      final int _cursorIndexOfMTimeLimitedTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "time_limited_text_color");
      final int _cursorIndexOfGuestAdditionalIPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "guest_additional_i_points");
      final int _cursorIndexOfInfoArray = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_info_array");
      final int _cursorIndexOfShowTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "show_timer");
      final int _cursorIndexOfSliderGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "slider_gallery");
      final int _cursorIndexOfHighlightedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "highlighted_image");
      final int _cursorIndexOfDrawVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "draw_video");
      final int _cursorIndexOfIsCreditApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_applicable");
      final int _cursorIndexOfCreditAwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_awarded");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfPrizeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_value");
      final int _cursorIndexOfPrizeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_image");
      final int _cursorIndexOfShowTimerOnBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "show_timer_on_bottom");
      final int _cursorIndexOfDrawText = CursorUtil.getColumnIndexOrThrow(_cursor, "draw_text");
      final int _cursorIndexOfAdditionalTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_tickets");
      final int _cursorIndexOfBasicFeaturedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "basic_featured_image");
      final int _cursorIndexOfCreditColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_color_code");
      final int _cursorIndexOfAllowedPurchaseQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_purchase_quantity");
      final int _cursorIndexOfExtraTicketText = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_ticket_text");
      final int _cursorIndexOfClosingSoon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_closing_soon");
      final int _cursorIndexOfMExtraAwardQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_award_quantity");
      final int _cursorIndexOfMExtraAwardText = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_award_text");
      final int _cursorIndexOfMBasicsCreditIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "basics_credit_icon");
      final int _cursorIndexOfMBasicsCreditTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "basics_credit_text_color");
      final int _cursorIndexOfModeshTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "modesh_text_color");
      final int _cursorIndexOfModeshBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "modesh_bg_color");
      final int _cursorIndexOfModeshText = CursorUtil.getColumnIndexOrThrow(_cursor, "modesh_text");
      final List<Campaign> _result = new ArrayList<Campaign>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Campaign _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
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
        final String _tmpPrize;
        if (_cursor.isNull(_cursorIndexOfPrize)) {
          _tmpPrize = null;
        } else {
          _tmpPrize = _cursor.getString(_cursorIndexOfPrize);
        }
        final String _tmpMPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpMPrice = null;
        } else {
          _tmpMPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpPriceAED;
        if (_cursor.isNull(_cursorIndexOfPriceAED)) {
          _tmpPriceAED = null;
        } else {
          _tmpPriceAED = _cursor.getString(_cursorIndexOfPriceAED);
        }
        final String _tmpMImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpMImage = null;
        } else {
          _tmpMImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        }
        final String _tmpRemaining;
        if (_cursor.isNull(_cursorIndexOfRemaining)) {
          _tmpRemaining = null;
        } else {
          _tmpRemaining = _cursor.getString(_cursorIndexOfRemaining);
        }
        final boolean _tmpMIsClosed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsClosed);
        _tmpMIsClosed = _tmp != 0;
        final boolean _tmpMIsComingSoon;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsComingSoon);
        _tmpMIsComingSoon = _tmp_1 != 0;
        final int _tmpPercentageSold;
        _tmpPercentageSold = _cursor.getInt(_cursorIndexOfPercentageSold);
        // is_winner is read but not filtered on. A row with a ticket is returned even if this flag
        // is 0, and a flagged row with no ticket is not returned.
        final boolean _tmpMIsWinner;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsWinner);
        _tmpMIsWinner = _tmp_2 != 0;
        final String _tmpMWinnerImage;
        if (_cursor.isNull(_cursorIndexOfWinnerImage)) {
          _tmpMWinnerImage = null;
        } else {
          _tmpMWinnerImage = _cursor.getString(_cursorIndexOfWinnerImage);
        }
        final String _tmpWinnerName;
        if (_cursor.isNull(_cursorIndexOfWinnerName)) {
          _tmpWinnerName = null;
        } else {
          _tmpWinnerName = _cursor.getString(_cursorIndexOfWinnerName);
        }
        final String _tmpMWinnerPrize;
        if (_cursor.isNull(_cursorIndexOfWinnerPrize)) {
          _tmpMWinnerPrize = null;
        } else {
          _tmpMWinnerPrize = _cursor.getString(_cursorIndexOfWinnerPrize);
        }
        // Because of the filter, winner_ticket is never NULL for the rows here, so the null branch
        // is not taken in this method.
        final String _tmpWinnerTicket;
        if (_cursor.isNull(_cursorIndexOfWinnerTicket)) {
          _tmpWinnerTicket = null;
        } else {
          _tmpWinnerTicket = _cursor.getString(_cursorIndexOfWinnerTicket);
        }
        final String _tmpMWinnerAnnouncementDate;
        if (_cursor.isNull(_cursorIndexOfWinnerAnnouncementDate)) {
          _tmpMWinnerAnnouncementDate = null;
        } else {
          _tmpMWinnerAnnouncementDate = _cursor.getString(_cursorIndexOfWinnerAnnouncementDate);
        }
        final int _tmpMEarlyBirdRange;
        _tmpMEarlyBirdRange = _cursor.getInt(_cursorIndexOfEarlyBirdRange);
        final int _tmpUsedEarlyBird;
        _tmpUsedEarlyBird = _cursor.getInt(_cursorIndexOfUsedEarlyBird);
        final int _tmpMClosingSoonItemIndex;
        _tmpMClosingSoonItemIndex = _cursor.getInt(_cursorIndexOfClosingSoonItemIndex);
        final String _tmpDrawDate;
        if (_cursor.isNull(_cursorIndexOfDrawDate)) {
          _tmpDrawDate = null;
        } else {
          _tmpDrawDate = _cursor.getString(_cursorIndexOfDrawDate);
        }
        final String _tmpProductImage;
        if (_cursor.isNull(_cursorIndexOfProductImage)) {
          _tmpProductImage = null;
        } else {
          _tmpProductImage = _cursor.getString(_cursorIndexOfProductImage);
        }
        final int _tmpSecondsToEnd;
        _tmpSecondsToEnd = _cursor.getInt(_cursorIndexOfSecondsToEnd);
        final boolean _tmpIsTimeLimited;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTimeLimited);
        _tmpIsTimeLimited = _tmp_3 != 0;
        final boolean _tmpIsNonDonatable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsNonDonatable);
        _tmpIsNonDonatable = _tmp_4 != 0;
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final boolean _tmpExtraTicketApplicable;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfExtraTicketApplicable);
        _tmpExtraTicketApplicable = _tmp_5 != 0;
        final String _tmpAdjustedTax;
        if (_cursor.isNull(_cursorIndexOfAdjustedTax)) {
          _tmpAdjustedTax = null;
        } else {
          _tmpAdjustedTax = _cursor.getString(_cursorIndexOfAdjustedTax);
        }
        final boolean _tmpShippingApplicable;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfShippingApplicable);
        _tmpShippingApplicable = _tmp_6 != 0;
        final String _tmpEarnedDonatedIPoints;
        if (_cursor.isNull(_cursorIndexOfEarnedDonatedIPoints)) {
          _tmpEarnedDonatedIPoints = null;
        } else {
          _tmpEarnedDonatedIPoints = _cursor.getString(_cursorIndexOfEarnedDonatedIPoints);
        }
        final String _tmpMultiWinnerPrizeMapping;
        if (_cursor.isNull(_cursorIndexOfMultiWinnerPrizeMapping)) {
          _tmpMultiWinnerPrizeMapping = null;
        } else {
          _tmpMultiWinnerPrizeMapping = _cursor.getString(_cursorIndexOfMultiWinnerPrizeMapping);
        }
        final String _tmpMHeaderHeading;
        if (_cursor.isNull(_cursorIndexOfMHeaderHeading)) {
          _tmpMHeaderHeading = null;
        } else {
          _tmpMHeaderHeading = _cursor.getString(_cursorIndexOfMHeaderHeading);
        }
        final String _tmpMBottomBorderHeading;
        if (_cursor.isNull(_cursorIndexOfMBottomBorderHeading)) {
          _tmpMBottomBorderHeading = null;
        } else {
          _tmpMBottomBorderHeading = _cursor.getString(_cursorIndexOfMBottomBorderHeading);
        }
        final String _tmpMBottomBorderColor;
        if (_cursor.isNull(_cursorIndexOfMBottomBorderColor)) {
          _tmpMBottomBorderColor = null;
        } else {
          _tmpMBottomBorderColor = _cursor.getString(_cursorIndexOfMBottomBorderColor);
        }
        final String _tmpMBottomHeadingTextColor;
        if (_cursor.isNull(_cursorIndexOfMBottomHeadingTextColor)) {
          _tmpMBottomHeadingTextColor = null;
        } else {
          _tmpMBottomHeadingTextColor = _cursor.getString(_cursorIndexOfMBottomHeadingTextColor);
        }
        final String _tmpMTimeLimitedBgColor;
        if (_cursor.isNull(_cursorIndexOfMTimeLimitedBgColor)) {
          _tmpMTimeLimitedBgColor = null;
        } else {
          _tmpMTimeLimitedBgColor = _cursor.getString(_cursorIndexOfMTimeLimitedBgColor);
        }
        final String _tmpMTimeLimitedTextColor;
        if (_cursor.isNull(_cursorIndexOfMTimeLimitedTextColor)) {
          _tmpMTimeLimitedTextColor = null;
        } else {
          _tmpMTimeLimitedTextColor = _cursor.getString(_cursorIndexOfMTimeLimitedTextColor);
        }
        final String _tmpMGuestAdditionalIPoints;
        if (_cursor.isNull(_cursorIndexOfGuestAdditionalIPoints)) {
          _tmpMGuestAdditionalIPoints = null;
        } else {
          _tmpMGuestAdditionalIPoints = _cursor.getString(_cursorIndexOfGuestAdditionalIPoints);
        }
        final String _tmpMInfoArray;
        if (_cursor.isNull(_cursorIndexOfInfoArray)) {
          _tmpMInfoArray = null;
        } else {
          _tmpMInfoArray = _cursor.getString(_cursorIndexOfInfoArray);
        }
        final boolean _tmpShowTimer;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfShowTimer);
        _tmpShowTimer = _tmp_7 != 0;
        final ArrayList<String> _tmpMSliderGallery;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSliderGallery)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSliderGallery);
        }
        _tmpMSliderGallery = __converter.fromString(_tmp_8);
        final String _tmpHighlightedImage;
        if (_cursor.isNull(_cursorIndexOfHighlightedImage)) {
          _tmpHighlightedImage = null;
        } else {
          _tmpHighlightedImage = _cursor.getString(_cursorIndexOfHighlightedImage);
        }
        final String _tmpDrawVideo;
        if (_cursor.isNull(_cursorIndexOfDrawVideo)) {
          _tmpDrawVideo = null;
        } else {
          _tmpDrawVideo = _cursor.getString(_cursorIndexOfDrawVideo);
        }
        final boolean _tmpMIsCreditApplicable;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsCreditApplicable);
        _tmpMIsCreditApplicable = _tmp_9 != 0;
        final String _tmpCreditAwarded;
        if (_cursor.isNull(_cursorIndexOfCreditAwarded)) {
          _tmpCreditAwarded = null;
        } else {
          _tmpCreditAwarded = _cursor.getString(_cursorIndexOfCreditAwarded);
        }
        final String _tmpMStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpMStartTime = null;
        } else {
          _tmpMStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpPrizeValue;
        if (_cursor.isNull(_cursorIndexOfPrizeValue)) {
          _tmpPrizeValue = null;
        } else {
          _tmpPrizeValue = _cursor.getString(_cursorIndexOfPrizeValue);
        }
        final String _tmpMPrizeImage;
        if (_cursor.isNull(_cursorIndexOfPrizeImage)) {
          _tmpMPrizeImage = null;
        } else {
          _tmpMPrizeImage = _cursor.getString(_cursorIndexOfPrizeImage);
        }
        final boolean _tmpMShowTimerOnBottom;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfShowTimerOnBottom);
        _tmpMShowTimerOnBottom = _tmp_10 != 0;
        final String _tmpMDrawText;
        if (_cursor.isNull(_cursorIndexOfDrawText)) {
          _tmpMDrawText = null;
        } else {
          _tmpMDrawText = _cursor.getString(_cursorIndexOfDrawText);
        }
        final int _tmpAdditionalTickets;
        _tmpAdditionalTickets = _cursor.getInt(_cursorIndexOfAdditionalTickets);
        final String _tmpBasicFeaturedImage;
        if (_cursor.isNull(_cursorIndexOfBasicFeaturedImage)) {
          _tmpBasicFeaturedImage = null;
        } else {
          _tmpBasicFeaturedImage = _cursor.getString(_cursorIndexOfBasicFeaturedImage);
        }
        final String _tmpMCreditColorCode;
        if (_cursor.isNull(_cursorIndexOfCreditColorCode)) {
          _tmpMCreditColorCode = null;
        } else {
          _tmpMCreditColorCode = _cursor.getString(_cursorIndexOfCreditColorCode);
        }
        final int _tmpAllowedPurchaseQuantity;
        _tmpAllowedPurchaseQuantity = _cursor.getInt(_cursorIndexOfAllowedPurchaseQuantity);
        final String _tmpExtraTicketText;
        if (_cursor.isNull(_cursorIndexOfExtraTicketText)) {
          _tmpExtraTicketText = null;
        } else {
          _tmpExtraTicketText = _cursor.getString(_cursorIndexOfExtraTicketText);
        }
        final boolean _tmpMClosingSoon;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfClosingSoon);
        _tmpMClosingSoon = _tmp_11 != 0;
        final int _tmpMExtraAwardQuantity;
        _tmpMExtraAwardQuantity = _cursor.getInt(_cursorIndexOfMExtraAwardQuantity);
        final String _tmpMExtraAwardText;
        if (_cursor.isNull(_cursorIndexOfMExtraAwardText)) {
          _tmpMExtraAwardText = null;
        } else {
          _tmpMExtraAwardText = _cursor.getString(_cursorIndexOfMExtraAwardText);
        }
        final String _tmpMBasicsCreditIcon;
        if (_cursor.isNull(_cursorIndexOfMBasicsCreditIcon)) {
          _tmpMBasicsCreditIcon = null;
        } else {
          _tmpMBasicsCreditIcon = _cursor.getString(_cursorIndexOfMBasicsCreditIcon);
        }
        final String _tmpMBasicsCreditTextColor;
        if (_cursor.isNull(_cursorIndexOfMBasicsCreditTextColor)) {
          _tmpMBasicsCreditTextColor = null;
        } else {
          _tmpMBasicsCreditTextColor = _cursor.getString(_cursorIndexOfMBasicsCreditTextColor);
        }
        final String _tmpModeshTextColor;
        if (_cursor.isNull(_cursorIndexOfModeshTextColor)) {
          _tmpModeshTextColor = null;
        } else {
          _tmpModeshTextColor = _cursor.getString(_cursorIndexOfModeshTextColor);
        }
        final String _tmpModeshBgColor;
        if (_cursor.isNull(_cursorIndexOfModeshBgColor)) {
          _tmpModeshBgColor = null;
        } else {
          _tmpModeshBgColor = _cursor.getString(_cursorIndexOfModeshBgColor);
        }
        final String _tmpModeshText;
        if (_cursor.isNull(_cursorIndexOfModeshText)) {
          _tmpModeshText = null;
        } else {
          _tmpModeshText = _cursor.getString(_cursorIndexOfModeshText);
        }
        // Same construction as in the other readers. A field added to Campaign needs a matching
        // column lookup and argument in all four query methods.
        _item = new Campaign(_tmpId,_tmpCode,_tmpMCampaignId,_tmpMProductName,_tmpPrize,_tmpMPrice,_tmpPriceAED,_tmpMImage,_tmpTotal,_tmpRemaining,_tmpMIsClosed,_tmpMIsComingSoon,_tmpPercentageSold,_tmpMIsWinner,_tmpMWinnerImage,_tmpWinnerName,_tmpMWinnerPrize,_tmpWinnerTicket,_tmpMWinnerAnnouncementDate,_tmpMEarlyBirdRange,_tmpUsedEarlyBird,_tmpMClosingSoonItemIndex,_tmpDrawDate,_tmpProductImage,_tmpSecondsToEnd,_tmpIsTimeLimited,_tmpIsNonDonatable,_tmpPartnerId,_tmpEndDate,_tmpExtraTicketApplicable,_tmpAdjustedTax,_tmpShippingApplicable,_tmpEarnedDonatedIPoints,_tmpMultiWinnerPrizeMapping,_tmpMHeaderHeading,_tmpMBottomBorderHeading,_tmpMBottomBorderColor,_tmpMBottomHeadingTextColor,_tmpMTimeLimitedBgColor,_tmpMTimeLimitedTextColor,_tmpMGuestAdditionalIPoints,_tmpMInfoArray,_tmpShowTimer,_tmpMSliderGallery,_tmpHighlightedImage,_tmpDrawVideo,_tmpMIsCreditApplicable,_tmpCreditAwarded,_tmpMStartTime,_tmpPrizeValue,_tmpMPrizeImage,_tmpMShowTimerOnBottom,_tmpMDrawText,_tmpAdditionalTickets,_tmpBasicFeaturedImage,_tmpMCreditColorCode,_tmpAllowedPurchaseQuantity,_tmpExtraTicketText,_tmpMClosingSoon,_tmpMExtraAwardQuantity,_tmpMExtraAwardText,_tmpMBasicsCreditIcon,_tmpMBasicsCreditTextColor,_tmpModeshTextColor,_tmpModeshBgColor,_tmpModeshText);
        _result.add(_item);
      }
      // The list comes back empty when no row has a ticket.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this DAO needs no converter supplied from outside. The one it uses is the
   * Converter it creates itself in a field, so the list is always empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
