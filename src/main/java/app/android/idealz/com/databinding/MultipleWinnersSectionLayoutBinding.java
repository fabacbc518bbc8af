/*
 * Wraps a winner section layout with a LinearLayout root and eight required child views: six
 * TextViews, an ImageView and a nested LinearLayout. Callers get an instance from the inflate
 * overloads, which build the tree from multiple_winners_section_layout, or from bind on a tree
 * they already have. bind looks the children up in a fixed order, stops at the first one it cannot
 * find, and otherwise passes all eight to the private constructor. All fields are final, so an
 * instance always refers to the same views, and getRoot returns the section's top-level view.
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
 * Only bind constructs this class, and only after every one of the eight lookups returned a view,
 * so callers can use any field without a null check.
 */
public final class MultipleWinnersSectionLayoutBinding implements ViewBinding {
  /**
   * Holds the view given to bind, narrowed to LinearLayout; a section whose root is another widget
   * type fails in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeRecyclerOnWinningTextView;

  @NonNull
  public final TextView homeRecyclerWinnerAnnounceDateTextView;

  @NonNull
  public final ImageView homeRecyclerWinnerCampaignImageView;

  @NonNull
  public final TextView homeRecyclerWinnerNameTextView;

  @NonNull
  public final TextView homeRecyclerWinnerPrizeTextView;

  /**
   * A container view separate from the TextView declared below it; each is looked up by its own
   * id, and both must be present.
   */
  @NonNull
  public final LinearLayout homeRecyclerWinnerSeeDrawViewLinearLayout;

  @NonNull
  public final TextView homeRecyclerWinnerSeeDrawViewTextView;

  @NonNull
  public final TextView homeRecyclerWinnerTicketTextView;

  /**
   * Assigns the eight views without checks; keeping the argument order in step with the call in
   * bind matters because several parameters share the TextView type and a swap would not be caught
   * by the type checker.
   */
  private MultipleWinnersSectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeRecyclerOnWinningTextView,
      @NonNull TextView homeRecyclerWinnerAnnounceDateTextView,
      @NonNull ImageView homeRecyclerWinnerCampaignImageView,
      @NonNull TextView homeRecyclerWinnerNameTextView,
      @NonNull TextView homeRecyclerWinnerPrizeTextView,
      @NonNull LinearLayout homeRecyclerWinnerSeeDrawViewLinearLayout,
      @NonNull TextView homeRecyclerWinnerSeeDrawViewTextView,
      @NonNull TextView homeRecyclerWinnerTicketTextView) {
    this.rootView = rootView;
    this.homeRecyclerOnWinningTextView = homeRecyclerOnWinningTextView;
    this.homeRecyclerWinnerAnnounceDateTextView = homeRecyclerWinnerAnnounceDateTextView;
    this.homeRecyclerWinnerCampaignImageView = homeRecyclerWinnerCampaignImageView;
    this.homeRecyclerWinnerNameTextView = homeRecyclerWinnerNameTextView;
    this.homeRecyclerWinnerPrizeTextView = homeRecyclerWinnerPrizeTextView;
    this.homeRecyclerWinnerSeeDrawViewLinearLayout = homeRecyclerWinnerSeeDrawViewLinearLayout;
    this.homeRecyclerWinnerSeeDrawViewTextView = homeRecyclerWinnerSeeDrawViewTextView;
    this.homeRecyclerWinnerTicketTextView = homeRecyclerWinnerTicketTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that bind received, typed narrower than ViewBinding's
    // View.
    return rootView;
  }

  @NonNull
  public static MultipleWinnersSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and without attaching, so the root's layout
    // params are left for the container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleWinnersSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; attach is forced to false so the
    // inflater returns the section's root, not the parent.
    View root = inflater.inflate(R.layout.multiple_winners_section_layout, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws with the inflated tree already added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static MultipleWinnersSectionLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call with id
    // still holding the id that failed.
    missingId: {
      id = R.id.home_recycler_on_winning_text_view;
      // Assignment from the generic lookup casts; a view found under this id that is not a
      // TextView throws ClassCastException instead of taking the missing-id path.
      TextView homeRecyclerOnWinningTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerOnWinningTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_winner_announce_date_text_view;
      TextView homeRecyclerWinnerAnnounceDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerWinnerAnnounceDateTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_winner_campaign_image_view;
      // The ImageView lookup follows the same rule: a non-ImageView with this id throws
      // ClassCastException.
      ImageView homeRecyclerWinnerCampaignImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerWinnerCampaignImageView == null) {
        break missingId;
      }

      id = R.id.home_recycler_winner_name_text_view;
      TextView homeRecyclerWinnerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerWinnerNameTextView == null) {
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

      // Reached only when all eight lookups succeeded; the root cast happens here, after the
      // children are checked.
      return new MultipleWinnersSectionLayoutBinding((LinearLayout) rootView,
          homeRecyclerOnWinningTextView, homeRecyclerWinnerAnnounceDateTextView,
          homeRecyclerWinnerCampaignImageView, homeRecyclerWinnerNameTextView,
          homeRecyclerWinnerPrizeTextView, homeRecyclerWinnerSeeDrawViewLinearLayout,
          homeRecyclerWinnerSeeDrawViewTextView, homeRecyclerWinnerTicketTextView);
    }
    // Example: if the ticket TextView is absent, seven lookups pass, id stays at the eighth, and
    // the message ends with that id's full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
