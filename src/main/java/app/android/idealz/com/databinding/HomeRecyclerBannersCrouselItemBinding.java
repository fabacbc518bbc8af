/*
 * Binds the home_recycler_banners_crousel_item layout, whose root must be a LinearLayout, to four
 * required children: two TextViews, an inner LinearLayout and an ImageView. Callers inflate
 * through either inflate overload or hand an existing root to bind. bind looks the children up by
 * id in a fixed order and returns a binding only when all four exist. Otherwise it throws a
 * NullPointerException with the resource name of the first missing child.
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

public final class HomeRecyclerBannersCrouselItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeRecyclerSortExploreCampaignsText;

  @NonNull
  public final LinearLayout homeRecyclerSortLinearLayout;

  @NonNull
  public final TextView homeRecyclerSortedByTextView;

  @NonNull
  public final ImageView homeSortIconImageView;

  /**
   * Private, and bind is the sole caller, so every instance holds four non-null child views and
   * the root they were found under.
   */
  private HomeRecyclerBannersCrouselItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeRecyclerSortExploreCampaignsText,
      @NonNull LinearLayout homeRecyclerSortLinearLayout,
      @NonNull TextView homeRecyclerSortedByTextView, @NonNull ImageView homeSortIconImageView) {
    this.rootView = rootView;
    this.homeRecyclerSortExploreCampaignsText = homeRecyclerSortExploreCampaignsText;
    this.homeRecyclerSortLinearLayout = homeRecyclerSortLinearLayout;
    this.homeRecyclerSortedByTextView = homeRecyclerSortedByTextView;
    this.homeSortIconImageView = homeSortIconImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecyclerBannersCrouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecyclerBannersCrouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Getting the layout root back instead of parent depends on attachToRoot being false here;
    // attaching is done by addView afterwards.
    View root = inflater.inflate(R.layout.home_recycler_banners_crousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecyclerBannersCrouselItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For example, with the explore text and the sort icon both absent, the first lookup fails,
      // the later ones never run, and the error names home_recycler_sort_explore_campaigns_text.
      id = R.id.home_recycler_sort_explore_campaigns_text;
      TextView homeRecyclerSortExploreCampaignsText = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerSortExploreCampaignsText == null) {
        break missingId;
      }

      id = R.id.home_recycler_sort_linear_layout;
      LinearLayout homeRecyclerSortLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerSortLinearLayout == null) {
        break missingId;
      }

      id = R.id.home_recycler_sorted_by_text_view;
      TextView homeRecyclerSortedByTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerSortedByTextView == null) {
        break missingId;
      }

      id = R.id.home_sort_icon_image_view;
      ImageView homeSortIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeSortIconImageView == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, when all children exist but the
      // root is not a LinearLayout.
      return new HomeRecyclerBannersCrouselItemBinding((LinearLayout) rootView,
          homeRecyclerSortExploreCampaignsText, homeRecyclerSortLinearLayout,
          homeRecyclerSortedByTextView, homeSortIconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
