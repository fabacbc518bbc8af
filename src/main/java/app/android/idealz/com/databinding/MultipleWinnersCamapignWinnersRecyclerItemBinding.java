/*
 * Wraps a list row layout whose root is a LinearLayout and exposes its three required TextViews as
 * final fields. The inflate overloads build the tree from
 * multiple_winners_camapign_winners_recycler_item and pass it to bind. bind can also take a tree
 * inflated elsewhere; it finds the three views in a fixed order and gives them to the private
 * constructor. getRoot returns the row view to add to its container.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

/**
 * Instances come only from bind, which constructs one only after all three TextViews are found, so
 * no field is ever null.
 */
public final class MultipleWinnersCamapignWinnersRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView multipleWinnersCampaignsAndWinnersTitleTextView;

  @NonNull
  public final TextView multipleWinnersCampaignsAndWinnersWinnerNameTextView;

  @NonNull
  public final TextView multipleWinnersCampaignsAndWinnersWinnerPrizeTextView;

  /**
   * Stores the views as given; validation is left entirely to bind.
   */
  private MultipleWinnersCamapignWinnersRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView multipleWinnersCampaignsAndWinnersTitleTextView,
      @NonNull TextView multipleWinnersCampaignsAndWinnersWinnerNameTextView,
      @NonNull TextView multipleWinnersCampaignsAndWinnersWinnerPrizeTextView) {
    this.rootView = rootView;
    this.multipleWinnersCampaignsAndWinnersTitleTextView = multipleWinnersCampaignsAndWinnersTitleTextView;
    this.multipleWinnersCampaignsAndWinnersWinnerNameTextView = multipleWinnersCampaignsAndWinnersWinnerNameTextView;
    this.multipleWinnersCampaignsAndWinnersWinnerPrizeTextView = multipleWinnersCampaignsAndWinnersWinnerPrizeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleWinnersCamapignWinnersRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params come from whatever
    // container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleWinnersCamapignWinnersRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater shape the layout params while still
    // returning the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.multiple_winners_camapign_winners_recycler_item, parent, false);
    // Callers passing true must also pass a parent; a null parent makes this addView call throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleWinnersCamapignWinnersRecyclerItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // A missing view breaks out of this labeled block to the error code, with id naming the lookup
    // that failed.
    missingId: {
      id = R.id.multiple_winners_campaigns_and_winners_title_text_view;
      // The generic lookup result is cast on assignment, so a view with this id that is not a
      // TextView throws ClassCastException rather than being reported as missing.
      TextView multipleWinnersCampaignsAndWinnersTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (multipleWinnersCampaignsAndWinnersTitleTextView == null) {
        break missingId;
      }

      id = R.id.multiple_winners_campaigns_and_winners_winner_name_text_view;
      TextView multipleWinnersCampaignsAndWinnersWinnerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (multipleWinnersCampaignsAndWinnersWinnerNameTextView == null) {
        break missingId;
      }

      id = R.id.multiple_winners_campaigns_and_winners_winner_prize_text_view;
      TextView multipleWinnersCampaignsAndWinnersWinnerPrizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (multipleWinnersCampaignsAndWinnersWinnerPrizeTextView == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout here means a tree with another root type fails only after
      // all three children were found.
      return new MultipleWinnersCamapignWinnersRecyclerItemBinding((LinearLayout) rootView,
          multipleWinnersCampaignsAndWinnersTitleTextView,
          multipleWinnersCampaignsAndWinnersWinnerNameTextView,
          multipleWinnersCampaignsAndWinnersWinnerPrizeTextView);
    }
    // Example: if the prize TextView is missing, the first two lookups pass and the message names
    // the prize view's id in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
