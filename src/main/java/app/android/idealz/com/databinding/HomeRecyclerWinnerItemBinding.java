/*
 * Gives typed access to the winner item layout, a RelativeLayout root with sixteen descendants
 * looked up by id: six TextViews, three ImageViews, three LinearLayouts, two RelativeLayouts, one
 * RecyclerView and one ScrollingPagerIndicator. Both inflate overloads end in bind, which looks up
 * the sixteen ids in a fixed order and returns an instance only when every one resolves. Instances
 * therefore never hold null views; showing, hiding or filling them is left to whoever holds the
 * binding.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class HomeRecyclerWinnerItemBinding implements ViewBinding {
  /**
   * The root is kept private and exposed as RelativeLayout through getRoot, so callers get the
   * concrete root type without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view class from a third-party library; bind requires the view at this id to be that class or
   * a subclass.
   */
  @NonNull
  public final ScrollingPagerIndicator homeRecyclerMultipleWinnersIndicator;

  /**
   * The left and right arrow ImageViews have separate ids; bind checks the left one before the
   * RecyclerView and the right one after it.
   */
  @NonNull
  public final ImageView homeRecyclerMultipleWinnersLeftArrow;

  /**
   * A RecyclerView nested inside this item; this binding only holds the reference and sets no
   * adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView homeRecyclerMultipleWinnersRecycler;

  @NonNull
  public final ImageView homeRecyclerMultipleWinnersRightArrow;

  @NonNull
  public final TextView homeRecyclerOnWinningTextView;

  @NonNull
  public final LinearLayout homeRecyclerSingleWinnerLinearLayout;

  @NonNull
  public final TextView homeRecyclerWinnerAnnounceDateTextView;

  @NonNull
  public final LinearLayout homeRecyclerWinnerBgLinearLayout;

  @NonNull
  public final ImageView homeRecyclerWinnerCampaignImageView;

  /**
   * Typed as RelativeLayout, as is homeRecyclerWinnerParentLinearLayout below; the field type, not
   * the id name, decides what the lookup in bind casts to.
   */
  @NonNull
  public final RelativeLayout homeRecyclerWinnerMultipleWinnersParent;

  @NonNull
  public final TextView homeRecyclerWinnerNameTextView;

  @NonNull
  public final RelativeLayout homeRecyclerWinnerParentLinearLayout;

  @NonNull
  public final TextView homeRecyclerWinnerPrizeTextView;

  /**
   * This LinearLayout and the TextView after it are looked up by their own ids, so both must be
   * present for bind to succeed.
   */
  @NonNull
  public final LinearLayout homeRecyclerWinnerSeeDrawViewLinearLayout;

  @NonNull
  public final TextView homeRecyclerWinnerSeeDrawViewTextView;

  @NonNull
  public final TextView homeRecyclerWinnerTicketTextView;

  /**
   * Private: the only caller is bind, after all sixteen lookups have succeeded, so the non-null
   * annotations on the parameters always hold.
   */
  private HomeRecyclerWinnerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollingPagerIndicator homeRecyclerMultipleWinnersIndicator,
      @NonNull ImageView homeRecyclerMultipleWinnersLeftArrow,
      @NonNull RecyclerView homeRecyclerMultipleWinnersRecycler,
      @NonNull ImageView homeRecyclerMultipleWinnersRightArrow,
      @NonNull TextView homeRecyclerOnWinningTextView,
      @NonNull LinearLayout homeRecyclerSingleWinnerLinearLayout,
      @NonNull TextView homeRecyclerWinnerAnnounceDateTextView,
      @NonNull LinearLayout homeRecyclerWinnerBgLinearLayout,
      @NonNull ImageView homeRecyclerWinnerCampaignImageView,
      @NonNull RelativeLayout homeRecyclerWinnerMultipleWinnersParent,
      @NonNull TextView homeRecyclerWinnerNameTextView,
      @NonNull RelativeLayout homeRecyclerWinnerParentLinearLayout,
      @NonNull TextView homeRecyclerWinnerPrizeTextView,
      @NonNull LinearLayout homeRecyclerWinnerSeeDrawViewLinearLayout,
      @NonNull TextView homeRecyclerWinnerSeeDrawViewTextView,
      @NonNull TextView homeRecyclerWinnerTicketTextView) {
    this.rootView = rootView;
    this.homeRecyclerMultipleWinnersIndicator = homeRecyclerMultipleWinnersIndicator;
    this.homeRecyclerMultipleWinnersLeftArrow = homeRecyclerMultipleWinnersLeftArrow;
    this.homeRecyclerMultipleWinnersRecycler = homeRecyclerMultipleWinnersRecycler;
    this.homeRecyclerMultipleWinnersRightArrow = homeRecyclerMultipleWinnersRightArrow;
    this.homeRecyclerOnWinningTextView = homeRecyclerOnWinningTextView;
    this.homeRecyclerSingleWinnerLinearLayout = homeRecyclerSingleWinnerLinearLayout;
    this.homeRecyclerWinnerAnnounceDateTextView = homeRecyclerWinnerAnnounceDateTextView;
    this.homeRecyclerWinnerBgLinearLayout = homeRecyclerWinnerBgLinearLayout;
    this.homeRecyclerWinnerCampaignImageView = homeRecyclerWinnerCampaignImageView;
    this.homeRecyclerWinnerMultipleWinnersParent = homeRecyclerWinnerMultipleWinnersParent;
    this.homeRecyclerWinnerNameTextView = homeRecyclerWinnerNameTextView;
    this.homeRecyclerWinnerParentLinearLayout = homeRecyclerWinnerParentLinearLayout;
    this.homeRecyclerWinnerPrizeTextView = homeRecyclerWinnerPrizeTextView;
    this.homeRecyclerWinnerSeeDrawViewLinearLayout = homeRecyclerWinnerSeeDrawViewLinearLayout;
    this.homeRecyclerWinnerSeeDrawViewTextView = homeRecyclerWinnerSeeDrawViewTextView;
    this.homeRecyclerWinnerTicketTextView = homeRecyclerWinnerTicketTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecyclerWinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means layout_ attributes on the root are not applied; the caller is responsible
    // for layout params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecyclerWinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach; attachToParent adds the root
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_recycler_winner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecyclerWinnerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned right before every lookup, so when a break leaves the block, id names the
    // view that was not found and no later ids are tried.
    missingId: {
      // Lookups follow the alphabetical order of the id names, not layout order, so with several
      // ids absent the one reported is the first alphabetically; missing both the ticket text and
      // the left arrow reports the left arrow.
      id = R.id.home_recycler_multiple_winners_indicator;
      // Each assignment from the generic findChildViewById casts to the declared type, so a view
      // of another class at this id throws ClassCastException here rather than reaching the null
      // check.
      ScrollingPagerIndicator homeRecyclerMultipleWinnersIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerMultipleWinnersIndicator == null) {
        break missingId;
      }

      id = R.id.home_recycler_multiple_winners_left_arrow;
      ImageView homeRecyclerMultipleWinnersLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerMultipleWinnersLeftArrow == null) {
        break missingId;
      }

      id = R.id.home_recycler_multiple_winners_recycler;
      RecyclerView homeRecyclerMultipleWinnersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerMultipleWinnersRecycler == null) {
        break missingId;
      }

      id = R.id.home_recycler_multiple_winners_right_arrow;
      ImageView homeRecyclerMultipleWinnersRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerMultipleWinnersRightArrow == null) {
        break missingId;
      }

      id = R.id.home_recycler_on_winning_text_view;
      TextView homeRecyclerOnWinningTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerOnWinningTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_single_winner_linear_layout;
      LinearLayout homeRecyclerSingleWinnerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerSingleWinnerLinearLayout == null) {
        break missingId;
      }

      id = R.id.home_recycler_winner_announce_date_text_view;
      TextView homeRecyclerWinnerAnnounceDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerWinnerAnnounceDateTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_winner_bg_linear_layout;
      LinearLayout homeRecyclerWinnerBgLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerWinnerBgLinearLayout == null) {
        break missingId;
      }

      id = R.id.home_recycler_winner_campaign_image_view;
      ImageView homeRecyclerWinnerCampaignImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerWinnerCampaignImageView == null) {
        break missingId;
      }

      id = R.id.home_recycler_winner_multiple_winners_parent;
      RelativeLayout homeRecyclerWinnerMultipleWinnersParent = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerWinnerMultipleWinnersParent == null) {
        break missingId;
      }

      id = R.id.home_recycler_winner_name_text_view;
      TextView homeRecyclerWinnerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerWinnerNameTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_winner_parent_linear_layout;
      RelativeLayout homeRecyclerWinnerParentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerWinnerParentLinearLayout == null) {
        break missingId;
      }

      id = R.id.home_recycler_winner_prize_text_view;
      TextView homeRecyclerWinnerPrizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerWinnerPrizeTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_winner_see_draw_view_linear_layout;
      LinearLayout homeRecyclerWinnerSeeDrawViewLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerWinnerSeeDrawViewLinearLayout == null) {
        break missingId;
      }

      id = R.id.home_recycler_winner_see_draw_view_text_view;
      TextView homeRecyclerWinnerSeeDrawViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerWinnerSeeDrawViewTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_winner_ticket_text_view;
      TextView homeRecyclerWinnerTicketTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerWinnerTicketTextView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other root class
      // throws ClassCastException before the instance exists.
      return new HomeRecyclerWinnerItemBinding((RelativeLayout) rootView,
          homeRecyclerMultipleWinnersIndicator, homeRecyclerMultipleWinnersLeftArrow,
          homeRecyclerMultipleWinnersRecycler, homeRecyclerMultipleWinnersRightArrow,
          homeRecyclerOnWinningTextView, homeRecyclerSingleWinnerLinearLayout,
          homeRecyclerWinnerAnnounceDateTextView, homeRecyclerWinnerBgLinearLayout,
          homeRecyclerWinnerCampaignImageView, homeRecyclerWinnerMultipleWinnersParent,
          homeRecyclerWinnerNameTextView, homeRecyclerWinnerParentLinearLayout,
          homeRecyclerWinnerPrizeTextView, homeRecyclerWinnerSeeDrawViewLinearLayout,
          homeRecyclerWinnerSeeDrawViewTextView, homeRecyclerWinnerTicketTextView);
    }
    // getResourceName gives the package:type/entry form, so a missing ticket text yields a message
    // ending in home_recycler_winner_ticket_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
