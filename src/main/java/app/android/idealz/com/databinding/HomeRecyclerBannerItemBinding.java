/*
 * Binds the home_recycler_banner_item layout, a LinearLayout root with one required ImageView
 * under id home_recycler_banner_image_view. It exposes that root through getRoot and the image
 * through a final field.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class HomeRecyclerBannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeRecyclerBannerImageView;

  private HomeRecyclerBannerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeRecyclerBannerImageView) {
    this.rootView = rootView;
    this.homeRecyclerBannerImageView = homeRecyclerBannerImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecyclerBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecyclerBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is left to the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_recycler_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecyclerBannerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.home_recycler_banner_image_view;
      // A null result covers both an absent id and a root that is not a ViewGroup and so has no
      // children to search.
      ImageView homeRecyclerBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerBannerImageView == null) {
        break missingId;
      }

      return new HomeRecyclerBannerItemBinding((LinearLayout) rootView, homeRecyclerBannerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of home_recycler_banner_image_view, the only id
    // that can be missing here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
