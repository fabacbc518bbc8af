/*
 * Binds the sort_campaigns_bottom_sheet_dialog layout: a RelativeLayout root holding a close image
 * view and seven LinearLayout rows, one per sort choice. Either inflate overload inflates the
 * layout and passes the root to bind. bind requires all eight children and resolves them one by
 * one in a fixed order before it constructs the binding. The first child found absent ends binding
 * with an exception carrying its resource name.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class SortCampaignsBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ImageView, unlike the seven sort rows, which are all LinearLayouts.
   */
  @NonNull
  public final ImageView sortCampaignsCloseImageView;

  /**
   * Each of the seven sort fields is a LinearLayout row; this file attaches no behaviour to the
   * rows and only exposes them to callers.
   */
  @NonNull
  public final LinearLayout sortDefault;

  @NonNull
  public final LinearLayout sortHighToLowPrice;

  @NonNull
  public final LinearLayout sortHighestPrizeValue;

  @NonNull
  public final LinearLayout sortLowToHighPrice;

  @NonNull
  public final LinearLayout sortLowestPrizeValue;

  @NonNull
  public final LinearLayout sortMostRecentFirst;

  @NonNull
  public final LinearLayout sortOldestFirst;

  /**
   * Private, so only bind creates instances, and only with all eight children non-null.
   */
  private SortCampaignsBottomSheetDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView sortCampaignsCloseImageView, @NonNull LinearLayout sortDefault,
      @NonNull LinearLayout sortHighToLowPrice, @NonNull LinearLayout sortHighestPrizeValue,
      @NonNull LinearLayout sortLowToHighPrice, @NonNull LinearLayout sortLowestPrizeValue,
      @NonNull LinearLayout sortMostRecentFirst, @NonNull LinearLayout sortOldestFirst) {
    this.rootView = rootView;
    this.sortCampaignsCloseImageView = sortCampaignsCloseImageView;
    this.sortDefault = sortDefault;
    this.sortHighToLowPrice = sortHighToLowPrice;
    this.sortHighestPrizeValue = sortHighestPrizeValue;
    this.sortLowToHighPrice = sortLowToHighPrice;
    this.sortLowestPrizeValue = sortLowestPrizeValue;
    this.sortMostRecentFirst = sortMostRecentFirst;
    this.sortOldestFirst = sortOldestFirst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, typed as RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static SortCampaignsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortCampaignsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build the root's layout params; false keeps the inflater from
    // attaching, which is done next only on request.
    View root = inflater.inflate(R.layout.sort_campaigns_bottom_sheet_dialog, parent, false);
    // When true, parent must be non-null, because addView is called on it unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the attach, so a bind failure leaves the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static SortCampaignsBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break.
    int id;
    // Lookups run close button first, then the rows in the listed order; for example, if
    // sort_default and sort_oldest_first are both absent, only sort_default is reported.
    missingId: {
      id = R.id.sort_campaigns_close_image_view;
      // Returns null when no descendant of the root has this ID; the root itself is not searched.
      ImageView sortCampaignsCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (sortCampaignsCloseImageView == null) {
        break missingId;
      }

      id = R.id.sort_default;
      LinearLayout sortDefault = ViewBindings.findChildViewById(rootView, id);
      if (sortDefault == null) {
        break missingId;
      }

      id = R.id.sort_high_to_low_price;
      LinearLayout sortHighToLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (sortHighToLowPrice == null) {
        break missingId;
      }

      id = R.id.sort_highest_prize_value;
      LinearLayout sortHighestPrizeValue = ViewBindings.findChildViewById(rootView, id);
      if (sortHighestPrizeValue == null) {
        break missingId;
      }

      id = R.id.sort_low_to_high_price;
      LinearLayout sortLowToHighPrice = ViewBindings.findChildViewById(rootView, id);
      if (sortLowToHighPrice == null) {
        break missingId;
      }

      id = R.id.sort_lowest_prize_value;
      LinearLayout sortLowestPrizeValue = ViewBindings.findChildViewById(rootView, id);
      if (sortLowestPrizeValue == null) {
        break missingId;
      }

      id = R.id.sort_most_recent_first;
      LinearLayout sortMostRecentFirst = ViewBindings.findChildViewById(rootView, id);
      if (sortMostRecentFirst == null) {
        break missingId;
      }

      id = R.id.sort_oldest_first;
      LinearLayout sortOldestFirst = ViewBindings.findChildViewById(rootView, id);
      if (sortOldestFirst == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new SortCampaignsBottomSheetDialogBinding((RelativeLayout) rootView,
          sortCampaignsCloseImageView, sortDefault, sortHighToLowPrice, sortHighestPrizeValue,
          sortLowToHighPrice, sortLowestPrizeValue, sortMostRecentFirst, sortOldestFirst);
    }
    // Converts the numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
