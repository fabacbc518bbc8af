/*
 * Gives typed access to the four TextViews of campaigns_and_winners_recycler_layout_idealz_one
 * (brand, prize, counter and winner info) under a LinearLayout root. inflate creates the view tree
 * and passes the root to bind. bind looks up each view by id, leaves the labeled block at the
 * first absent one and throws with its resource name; otherwise it calls the private constructor.
 * Compared with CampaignsAndWinnersRecyclerLayoutBinding, it has brand and prize fields instead of
 * a title and no nested RecyclerView, but the counter and winner-info ids are the same.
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

public final class CampaignsAndWinnersRecyclerLayoutIdealzOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView campaignsAndWinnersCampaignBrandTextView;

  @NonNull
  public final TextView campaignsAndWinnersCampaignPrizeTextView;

  /**
   * Uses the same R.id constant as the counter in CampaignsAndWinnersRecyclerLayoutBinding; each
   * binding searches only within its own root, so the two do not clash.
   */
  @NonNull
  public final TextView campaignsAndWinnersCounterTextView;

  @NonNull
  public final TextView campaignsAndWinnersWinnerInfoTextView;

  private CampaignsAndWinnersRecyclerLayoutIdealzOneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView campaignsAndWinnersCampaignBrandTextView,
      @NonNull TextView campaignsAndWinnersCampaignPrizeTextView,
      @NonNull TextView campaignsAndWinnersCounterTextView,
      @NonNull TextView campaignsAndWinnersWinnerInfoTextView) {
    this.rootView = rootView;
    this.campaignsAndWinnersCampaignBrandTextView = campaignsAndWinnersCampaignBrandTextView;
    this.campaignsAndWinnersCampaignPrizeTextView = campaignsAndWinnersCampaignPrizeTextView;
    this.campaignsAndWinnersCounterTextView = campaignsAndWinnersCounterTextView;
    this.campaignsAndWinnersWinnerInfoTextView = campaignsAndWinnersWinnerInfoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignsAndWinnersRecyclerLayoutIdealzOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignsAndWinnersRecyclerLayoutIdealzOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the inflated root rather than parent reaches
    // bind; if attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.campaigns_and_winners_recycler_layout_idealz_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignsAndWinnersRecyclerLayoutIdealzOneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      id = R.id.campaigns_and_winners_campaign_brand_text_view;
      TextView campaignsAndWinnersCampaignBrandTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignsAndWinnersCampaignBrandTextView == null) {
        break missingId;
      }

      id = R.id.campaigns_and_winners_campaign_prize_text_view;
      TextView campaignsAndWinnersCampaignPrizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignsAndWinnersCampaignPrizeTextView == null) {
        break missingId;
      }

      id = R.id.campaigns_and_winners_counter_text_view;
      TextView campaignsAndWinnersCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignsAndWinnersCounterTextView == null) {
        break missingId;
      }

      id = R.id.campaigns_and_winners_winner_info_text_view;
      TextView campaignsAndWinnersWinnerInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignsAndWinnersWinnerInfoTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; the root must be a LinearLayout or the
      // cast throws.
      return new CampaignsAndWinnersRecyclerLayoutIdealzOneBinding((LinearLayout) rootView,
          campaignsAndWinnersCampaignBrandTextView, campaignsAndWinnersCampaignPrizeTextView,
          campaignsAndWinnersCounterTextView, campaignsAndWinnersWinnerInfoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
