/*
 * Gives typed access to the views of campaigns_and_winners_recycler_layout: a LinearLayout root
 * holding a campaign title, a counter, a winner-info TextView and a nested RecyclerView. The
 * inflate overloads create the view tree and pass it to bind. bind checks the four children by id
 * in a fixed order and builds the binding only after all of them are found. An absent child stops
 * bind with a NullPointerException that names it. The nested RecyclerView is only located here;
 * this class sets no adapter or layout manager on it.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class CampaignsAndWinnersRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView campaignsAndWinnersCampaignTitleTextView;

  @NonNull
  public final TextView campaignsAndWinnersCounterTextView;

  /**
   * Only a reference; bind does not configure it, so the holder of the binding must attach an
   * adapter before any rows appear.
   */
  @NonNull
  public final RecyclerView campaignsAndWinnersMultipleWinnersRecycler;

  @NonNull
  public final TextView campaignsAndWinnersWinnerInfoTextView;

  private CampaignsAndWinnersRecyclerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView campaignsAndWinnersCampaignTitleTextView,
      @NonNull TextView campaignsAndWinnersCounterTextView,
      @NonNull RecyclerView campaignsAndWinnersMultipleWinnersRecycler,
      @NonNull TextView campaignsAndWinnersWinnerInfoTextView) {
    this.rootView = rootView;
    this.campaignsAndWinnersCampaignTitleTextView = campaignsAndWinnersCampaignTitleTextView;
    this.campaignsAndWinnersCounterTextView = campaignsAndWinnersCounterTextView;
    this.campaignsAndWinnersMultipleWinnersRecycler = campaignsAndWinnersMultipleWinnersRecycler;
    this.campaignsAndWinnersWinnerInfoTextView = campaignsAndWinnersWinnerInfoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignsAndWinnersRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignsAndWinnersRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams from parent while
    // keeping the returned view the layout's own root. Attaching happens afterwards through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.campaigns_and_winners_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignsAndWinnersRecyclerLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      id = R.id.campaigns_and_winners_campaign_title_text_view;
      TextView campaignsAndWinnersCampaignTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignsAndWinnersCampaignTitleTextView == null) {
        break missingId;
      }

      id = R.id.campaigns_and_winners_counter_text_view;
      TextView campaignsAndWinnersCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignsAndWinnersCounterTextView == null) {
        break missingId;
      }

      // Typed as a RecyclerView, so a view of another class with this id fails at this assignment
      // with ClassCastException instead of being reported as missing.
      id = R.id.campaigns_and_winners_multiple_winners_recycler;
      RecyclerView campaignsAndWinnersMultipleWinnersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (campaignsAndWinnersMultipleWinnersRecycler == null) {
        break missingId;
      }

      id = R.id.campaigns_and_winners_winner_info_text_view;
      TextView campaignsAndWinnersWinnerInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignsAndWinnersWinnerInfoTextView == null) {
        break missingId;
      }

      return new CampaignsAndWinnersRecyclerLayoutBinding((LinearLayout) rootView,
          campaignsAndWinnersCampaignTitleTextView, campaignsAndWinnersCounterTextView,
          campaignsAndWinnersMultipleWinnersRecycler, campaignsAndWinnersWinnerInfoTextView);
    }
    // Example: if only campaigns_and_winners_winner_info_text_view is absent, the first three
    // lookups pass, id ends as that id, and the message ends with
    // id/campaigns_and_winners_winner_info_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
