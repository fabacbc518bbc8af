/*
 * Binds the home_recycler_campaign_sold_out_item layout, a LinearLayout root holding two TextViews
 * and a RecyclerView found by id, to final fields. The inflate overloads inflate the layout and
 * delegate to bind. bind checks the three ids in order and either builds the binding or throws
 * with the resource name of the first missing id.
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

public final class HomeRecyclerCampaignSoldOutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeRecyclerSoldOutDescTextView;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView homeRecyclerSoldOutRecyclerView;

  @NonNull
  public final TextView homeRecyclerSoldOutTitleTextView;

  private HomeRecyclerCampaignSoldOutItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeRecyclerSoldOutDescTextView,
      @NonNull RecyclerView homeRecyclerSoldOutRecyclerView,
      @NonNull TextView homeRecyclerSoldOutTitleTextView) {
    this.rootView = rootView;
    this.homeRecyclerSoldOutDescTextView = homeRecyclerSoldOutDescTextView;
    this.homeRecyclerSoldOutRecyclerView = homeRecyclerSoldOutRecyclerView;
    this.homeRecyclerSoldOutTitleTextView = homeRecyclerSoldOutTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecyclerCampaignSoldOutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecyclerCampaignSoldOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_recycler_campaign_sold_out_item, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here, before any view
    // lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecyclerCampaignSoldOutItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.home_recycler_sold_out_desc_text_view;
      TextView homeRecyclerSoldOutDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerSoldOutDescTextView == null) {
        break missingId;
      }

      // Checked second. If the description is present but this RecyclerView id is absent, id stays
      // at the recycler id and the title lookup never runs.
      id = R.id.home_recycler_sold_out_recycler_view;
      RecyclerView homeRecyclerSoldOutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerSoldOutRecyclerView == null) {
        break missingId;
      }

      id = R.id.home_recycler_sold_out_title_text_view;
      TextView homeRecyclerSoldOutTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerSoldOutTitleTextView == null) {
        break missingId;
      }

      return new HomeRecyclerCampaignSoldOutItemBinding((LinearLayout) rootView,
          homeRecyclerSoldOutDescTextView, homeRecyclerSoldOutRecyclerView,
          homeRecyclerSoldOutTitleTextView);
    }
    // Builds the message from the id set just before the failed lookup, so it always names the
    // view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
