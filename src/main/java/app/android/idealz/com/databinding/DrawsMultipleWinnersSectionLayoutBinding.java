/*
 * Binds the draws_multiple_winners_section_layout tree to its LinearLayout root and eight child
 * views: six TextViews, one ImageView and one nested LinearLayout. inflate builds the tree and
 * delegates to bind, which resolves the eight IDs in field order. The binding is constructed only
 * when all eight resolve; otherwise bind throws NullPointerException with the name of the first ID
 * not found. The fields are final, so one binding stays tied to one tree, and binding a different
 * tree needs a fresh bind call.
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

/**
 * Final with a private constructor. bind is the only way to get an instance, and both inflate
 * overloads go through it.
 */
public final class DrawsMultipleWinnersSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Two views carry see_draw_view in their IDs: this field is the LinearLayout one and the next is
   * the TextView. bind requires both and checks them in that order.
   */
  @NonNull
  public final LinearLayout drawsRecyclerWinnerSeeDrawViewLinearLayout;

  @NonNull
  public final TextView drawsRecyclerWinnerSeeDrawViewTextView;

  @NonNull
  public final TextView drawsRecyclerWinnerTicketTextView;

  /**
   * Called only from bind, after every argument has been checked non-null.
   */
  private DrawsMultipleWinnersSectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView drawsRecyclerOnWinningTextView,
      @NonNull TextView drawsRecyclerWinnerAnnounceDateTextView,
      @NonNull ImageView drawsRecyclerWinnerCampaignImageView,
      @NonNull TextView drawsRecyclerWinnerNameTextView,
      @NonNull TextView drawsRecyclerWinnerPrizeTextView,
      @NonNull LinearLayout drawsRecyclerWinnerSeeDrawViewLinearLayout,
      @NonNull TextView drawsRecyclerWinnerSeeDrawViewTextView,
      @NonNull TextView drawsRecyclerWinnerTicketTextView) {
    this.rootView = rootView;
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
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and attachToParent false, so the root gets
   * no layout params from a container.
   */
  @NonNull
  public static DrawsMultipleWinnersSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawsMultipleWinnersSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that inflate returns the layout's own root, not parent,
    // which bind needs in order to search the children beneath it.
    View root = inflater.inflate(R.layout.draws_multiple_winners_section_layout, parent, false);
    // Adds the root explicitly when asked. parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first unresolved ID ends the search. A view found under an ID but of a
   * different class than declared throws ClassCastException at its assignment.
   */
  @NonNull
  public static DrawsMultipleWinnersSectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step below sets id before looking up, so a break leaves id pointing at the lookup that
    // failed.
    missingId: {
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

      // Example: if this LinearLayout is missing, the six earlier lookups have already passed. The
      // break leaves id at draws_recycler_winner_see_draw_view_linear_layout, and the last two IDs
      // are never checked.
      id = R.id.draws_recycler_winner_see_draw_view_linear_layout;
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

      // rootView must be a LinearLayout. The cast is applied only once all eight lookups have
      // passed.
      return new DrawsMultipleWinnersSectionLayoutBinding((LinearLayout) rootView,
          drawsRecyclerOnWinningTextView, drawsRecyclerWinnerAnnounceDateTextView,
          drawsRecyclerWinnerCampaignImageView, drawsRecyclerWinnerNameTextView,
          drawsRecyclerWinnerPrizeTextView, drawsRecyclerWinnerSeeDrawViewLinearLayout,
          drawsRecyclerWinnerSeeDrawViewTextView, drawsRecyclerWinnerTicketTextView);
    }
    // getResourceName expands id into its package:type/entry name. For an ID these resources do
    // not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
