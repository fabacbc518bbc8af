/*
 * Holds typed references to the views of the draws_winners_recycler_item layout, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up thirteen child views by id in a fixed order, stops at the first one it
 * cannot find and throws, and otherwise passes the root and every child to the private
 * constructor. Each field is final and set once, so the object stays tied to the one view tree it
 * was built from.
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

public final class DrawsWinnersRecyclerItemBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a view class from an outside library, so the layout must declare this exact class at
   * this id, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ScrollingPagerIndicator drawsRecyclerMultipleWinnersIndicator;

  @NonNull
  public final ImageView drawsRecyclerMultipleWinnersLeftArrow;

  /**
   * A list nested inside this item; like any RecyclerView, it shows nothing until a caller gives
   * it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView drawsRecyclerMultipleWinnersRecycler;

  @NonNull
  public final ImageView drawsRecyclerMultipleWinnersRightArrow;

  /**
   * Checked in bind only for presence, not for visibility; the single-winner and multiple-winners
   * containers are both required to exist in every inflated item.
   */
  @NonNull
  public final LinearLayout drawsRecyclerSingleWinnerLinearLayout;

  @NonNull
  public final TextView drawsRecyclerWinnerAnnounceDateTextView;

  @NonNull
  public final ImageView drawsRecyclerWinnerCampaignImageView;

  @NonNull
  public final RelativeLayout drawsRecyclerWinnerMultipleWinnersParent;

  @NonNull
  public final TextView drawsRecyclerWinnerNameTextView;

  @NonNull
  public final TextView drawsRecyclerWinnerPrizeTextView;

  @NonNull
  public final LinearLayout drawsRecyclerWinnerSeeDrawViewLinearLayout;

  @NonNull
  public final TextView drawsRecyclerWinnerSeeDrawViewTextView;

  @NonNull
  public final TextView drawsRecyclerWinnerTicketTextView;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view;
   * the arguments arrive in the same order bind finds them.
   */
  private DrawsWinnersRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollingPagerIndicator drawsRecyclerMultipleWinnersIndicator,
      @NonNull ImageView drawsRecyclerMultipleWinnersLeftArrow,
      @NonNull RecyclerView drawsRecyclerMultipleWinnersRecycler,
      @NonNull ImageView drawsRecyclerMultipleWinnersRightArrow,
      @NonNull LinearLayout drawsRecyclerSingleWinnerLinearLayout,
      @NonNull TextView drawsRecyclerWinnerAnnounceDateTextView,
      @NonNull ImageView drawsRecyclerWinnerCampaignImageView,
      @NonNull RelativeLayout drawsRecyclerWinnerMultipleWinnersParent,
      @NonNull TextView drawsRecyclerWinnerNameTextView,
      @NonNull TextView drawsRecyclerWinnerPrizeTextView,
      @NonNull LinearLayout drawsRecyclerWinnerSeeDrawViewLinearLayout,
      @NonNull TextView drawsRecyclerWinnerSeeDrawViewTextView,
      @NonNull TextView drawsRecyclerWinnerTicketTextView) {
    this.rootView = rootView;
    this.drawsRecyclerMultipleWinnersIndicator = drawsRecyclerMultipleWinnersIndicator;
    this.drawsRecyclerMultipleWinnersLeftArrow = drawsRecyclerMultipleWinnersLeftArrow;
    this.drawsRecyclerMultipleWinnersRecycler = drawsRecyclerMultipleWinnersRecycler;
    this.drawsRecyclerMultipleWinnersRightArrow = drawsRecyclerMultipleWinnersRightArrow;
    this.drawsRecyclerSingleWinnerLinearLayout = drawsRecyclerSingleWinnerLinearLayout;
    this.drawsRecyclerWinnerAnnounceDateTextView = drawsRecyclerWinnerAnnounceDateTextView;
    this.drawsRecyclerWinnerCampaignImageView = drawsRecyclerWinnerCampaignImageView;
    this.drawsRecyclerWinnerMultipleWinnersParent = drawsRecyclerWinnerMultipleWinnersParent;
    this.drawsRecyclerWinnerNameTextView = drawsRecyclerWinnerNameTextView;
    this.drawsRecyclerWinnerPrizeTextView = drawsRecyclerWinnerPrizeTextView;
    this.drawsRecyclerWinnerSeeDrawViewLinearLayout = drawsRecyclerWinnerSeeDrawViewLinearLayout;
    this.drawsRecyclerWinnerSeeDrawViewTextView = drawsRecyclerWinnerSeeDrawViewTextView;
    this.drawsRecyclerWinnerTicketTextView = drawsRecyclerWinnerTicketTextView;
  }

  /**
   * The covariant return type lets callers use RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the view is not attached; a caller that adds it later must supply layout params
   * itself.
   */
  @NonNull
  public static DrawsWinnersRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawsWinnersRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent, if given, still supplies layout
    // params for the root, and the call returns the new root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.draws_winners_recycler_item, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawsWinnersRecyclerItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the labelled block it names
    // the view that was not found.
    int id;
    // Lookups run in a fixed order and the first null breaks out, so only the first missing view
    // is reported. If both the left arrow and the ticket text view are absent, id still holds the
    // left arrow's id when the checks stop.
    missingId: {
      id = R.id.draws_recycler_multiple_winners_indicator;
      // findChildViewById searches below rootView; its result type is inferred from the variable,
      // so a view of another class at this id throws ClassCastException here instead of being
      // reported as missing.
      ScrollingPagerIndicator drawsRecyclerMultipleWinnersIndicator = ViewBindings.findChildViewById(rootView, id);
      if (drawsRecyclerMultipleWinnersIndicator == null) {
        break missingId;
      }

      id = R.id.draws_recycler_multiple_winners_left_arrow;
      ImageView drawsRecyclerMultipleWinnersLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (drawsRecyclerMultipleWinnersLeftArrow == null) {
        break missingId;
      }

      id = R.id.draws_recycler_multiple_winners_recycler;
      RecyclerView drawsRecyclerMultipleWinnersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (drawsRecyclerMultipleWinnersRecycler == null) {
        break missingId;
      }

      id = R.id.draws_recycler_multiple_winners_right_arrow;
      ImageView drawsRecyclerMultipleWinnersRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (drawsRecyclerMultipleWinnersRightArrow == null) {
        break missingId;
      }

      id = R.id.draws_recycler_single_winner_linearLayout;
      LinearLayout drawsRecyclerSingleWinnerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawsRecyclerSingleWinnerLinearLayout == null) {
        break missingId;
      }

      id = R.id.draws_recycler_winner_announce_date_text_view;
      TextView drawsRecyclerWinnerAnnounceDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (drawsRecyclerWinnerAnnounceDateTextView == null) {
        break missingId;
      }

      id = R.id.draws_recycler_winner_campaign_image_view;
      ImageView drawsRecyclerWinnerCampaignImageView = ViewBindings.findChildViewById(rootView, id);
      if (drawsRecyclerWinnerCampaignImageView == null) {
        break missingId;
      }

      id = R.id.draws_recycler_winner_multiple_winners_parent;
      RelativeLayout drawsRecyclerWinnerMultipleWinnersParent = ViewBindings.findChildViewById(rootView, id);
      if (drawsRecyclerWinnerMultipleWinnersParent == null) {
        break missingId;
      }

      id = R.id.draws_recycler_winner_name_text_view;
      TextView drawsRecyclerWinnerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (drawsRecyclerWinnerNameTextView == null) {
        break missingId;
      }

      id = R.id.draws_recycler_winner_prize_text_view;
      TextView drawsRecyclerWinnerPrizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (drawsRecyclerWinnerPrizeTextView == null) {
        break missingId;
      }

      id = R.id.draws_recycler_winner_see_draw_view_linearLayout;
      LinearLayout drawsRecyclerWinnerSeeDrawViewLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawsRecyclerWinnerSeeDrawViewLinearLayout == null) {
        break missingId;
      }

      id = R.id.draws_recycler_winner_see_draw_view_text_view;
      TextView drawsRecyclerWinnerSeeDrawViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (drawsRecyclerWinnerSeeDrawViewTextView == null) {
        break missingId;
      }

      id = R.id.draws_recycler_winner_ticket_text_view;
      TextView drawsRecyclerWinnerTicketTextView = ViewBindings.findChildViewById(rootView, id);
      if (drawsRecyclerWinnerTicketTextView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast requires the layout's top view to
      // be a RelativeLayout.
      return new DrawsWinnersRecyclerItemBinding((RelativeLayout) rootView,
          drawsRecyclerMultipleWinnersIndicator, drawsRecyclerMultipleWinnersLeftArrow,
          drawsRecyclerMultipleWinnersRecycler, drawsRecyclerMultipleWinnersRightArrow,
          drawsRecyclerSingleWinnerLinearLayout, drawsRecyclerWinnerAnnounceDateTextView,
          drawsRecyclerWinnerCampaignImageView, drawsRecyclerWinnerMultipleWinnersParent,
          drawsRecyclerWinnerNameTextView, drawsRecyclerWinnerPrizeTextView,
          drawsRecyclerWinnerSeeDrawViewLinearLayout, drawsRecyclerWinnerSeeDrawViewTextView,
          drawsRecyclerWinnerTicketTextView);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, so the message identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a binding with an
    // empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
