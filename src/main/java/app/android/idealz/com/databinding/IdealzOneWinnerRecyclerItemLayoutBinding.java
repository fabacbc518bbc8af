/*
 * Binds the winner list item layout. It exposes nine required children, seven TextViews, one
 * ImageView and one LinearLayout, under a LinearLayout root. inflate builds the
 * idealz_one_winner_recycler_item_layout tree and hands its root to bind. bind resolves the
 * children in declaration order and constructs the holder only if all nine are found; otherwise it
 * throws naming the first id that was missing.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class IdealzOneWinnerRecyclerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and set only through the constructor, so a holder from bind always has a non-null view
   * here.
   */
  @NonNull
  public final TextView drawsRecyclerBrandTextView;

  @NonNull
  public final TextView drawsRecyclerOnWinningTextView;

  @NonNull
  public final TextView drawsRecyclerWinnerAnnounceDateTextView;

  @NonNull
  public final ImageView drawsRecyclerWinnerCampaignImageView;

  @NonNull
  public final TextView drawsRecyclerWinnerNameTextView;

  @NonNull
  public final TextView drawsRecyclerWinnerPrizeTextView;

  /**
   * The see-draw LinearLayout and the see-draw TextView below are looked up by separate ids. Both
   * must exist, and one does not stand in for the other.
   */
  @NonNull
  public final LinearLayout drawsRecyclerWinnerSeeDrawViewLinearLayout;

  @NonNull
  public final TextView drawsRecyclerWinnerSeeDrawViewTextView;

  @NonNull
  public final TextView drawsRecyclerWinnerTicketTextView;

  /**
   * Private; bind is its only caller, and it passes the nine children in the same order the fields
   * are declared.
   */
  private IdealzOneWinnerRecyclerItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView drawsRecyclerBrandTextView,
      @NonNull TextView drawsRecyclerOnWinningTextView,
      @NonNull TextView drawsRecyclerWinnerAnnounceDateTextView,
      @NonNull ImageView drawsRecyclerWinnerCampaignImageView,
      @NonNull TextView drawsRecyclerWinnerNameTextView,
      @NonNull TextView drawsRecyclerWinnerPrizeTextView,
      @NonNull LinearLayout drawsRecyclerWinnerSeeDrawViewLinearLayout,
      @NonNull TextView drawsRecyclerWinnerSeeDrawViewTextView,
      @NonNull TextView drawsRecyclerWinnerTicketTextView) {
    this.rootView = rootView;
    this.drawsRecyclerBrandTextView = drawsRecyclerBrandTextView;
    this.drawsRecyclerOnWinningTextView = drawsRecyclerOnWinningTextView;
    this.drawsRecyclerWinnerAnnounceDateTextView = drawsRecyclerWinnerAnnounceDateTextView;
    this.drawsRecyclerWinnerCampaignImageView = drawsRecyclerWinnerCampaignImageView;
    this.drawsRecyclerWinnerNameTextView = drawsRecyclerWinnerNameTextView;
    this.drawsRecyclerWinnerPrizeTextView = drawsRecyclerWinnerPrizeTextView;
    this.drawsRecyclerWinnerSeeDrawViewLinearLayout = drawsRecyclerWinnerSeeDrawViewLinearLayout;
    this.drawsRecyclerWinnerSeeDrawViewTextView = drawsRecyclerWinnerSeeDrawViewTextView;
    this.drawsRecyclerWinnerTicketTextView = drawsRecyclerWinnerTicketTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed from View to LinearLayout so callers can use LinearLayout methods on the root
    // directly.
    return rootView;
  }

  @NonNull
  public static IdealzOneWinnerRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdealzOneWinnerRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. If it were true, the inflater would return the parent, and bind
    // would search the parent instead of this item.
    View root = inflater.inflate(R.layout.idealz_one_winner_recycler_item_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdealzOneWinnerRecyclerItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the throw below.
    int id;
    missingId: {
      // Each assignment to id comes right before its lookup, so the value at a break is exactly
      // the failed id. For example, if only draws_recycler_winner_ticket_text_view is missing,
      // eight lookups pass, id ends at that ninth constant, and the message names it.
      id = R.id.draws_recycler_brand_text_view;
      TextView drawsRecyclerBrandTextView = ViewBindings.findChildViewById(rootView, id);
      if (drawsRecyclerBrandTextView == null) {
        break missingId;
      }

      id = R.id.draws_recycler_on_winning_text_view;
      TextView drawsRecyclerOnWinningTextView = ViewBindings.findChildViewById(rootView, id);
      if (drawsRecyclerOnWinningTextView == null) {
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

      id = R.id.draws_recycler_winner_see_draw_view_linear_layout;
      // The declared type is a LinearLayout. A view with this id of another type throws
      // ClassCastException here rather than reaching the null check.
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

      // Casting rootView is deferred until every child is found. So a wrong root type is reported
      // only after all nine ids resolve.
      return new IdealzOneWinnerRecyclerItemLayoutBinding((LinearLayout) rootView,
          drawsRecyclerBrandTextView, drawsRecyclerOnWinningTextView,
          drawsRecyclerWinnerAnnounceDateTextView, drawsRecyclerWinnerCampaignImageView,
          drawsRecyclerWinnerNameTextView, drawsRecyclerWinnerPrizeTextView,
          drawsRecyclerWinnerSeeDrawViewLinearLayout, drawsRecyclerWinnerSeeDrawViewTextView,
          drawsRecyclerWinnerTicketTextView);
    }
    // getResourceName turns the stored id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
