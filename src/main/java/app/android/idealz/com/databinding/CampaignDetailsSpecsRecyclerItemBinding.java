/*
 * Binds the campaign_details_specs_recycler_item layout, a LinearLayout row holding a title
 * TextView and a value TextView, giving typed access to both after a checked lookup. inflate
 * builds the row and hands its root to bind. bind finds the two views by id, throws a
 * NullPointerException naming the first missing one, and otherwise constructs the binding.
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

public final class CampaignDetailsSpecsRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView campaignDetailsSpecsRecyclerTitle;

  @NonNull
  public final TextView campaignDetailsSpecsRecyclerValue;

  private CampaignDetailsSpecsRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView campaignDetailsSpecsRecyclerTitle,
      @NonNull TextView campaignDetailsSpecsRecyclerValue) {
    this.rootView = rootView;
    this.campaignDetailsSpecsRecyclerTitle = campaignDetailsSpecsRecyclerTitle;
    this.campaignDetailsSpecsRecyclerValue = campaignDetailsSpecsRecyclerValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignDetailsSpecsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignDetailsSpecsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the new root, not parent, reaches bind; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.campaign_details_specs_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignDetailsSpecsRecyclerItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    // The title is searched first, so if both views are absent the message names
    // campaign_details_specs_recycler_title.
    missingId: {
      id = R.id.campaign_details_specs_recycler_title;
      TextView campaignDetailsSpecsRecyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsSpecsRecyclerTitle == null) {
        break missingId;
      }

      id = R.id.campaign_details_specs_recycler_value;
      TextView campaignDetailsSpecsRecyclerValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsSpecsRecyclerValue == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; the cast runs only after both lookups have
      // succeeded.
      return new CampaignDetailsSpecsRecyclerItemBinding((LinearLayout) rootView,
          campaignDetailsSpecsRecyclerTitle, campaignDetailsSpecsRecyclerValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
