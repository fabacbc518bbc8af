/*
 * Binds the customer_source_recycler_item resource to a RelativeLayout root and four required
 * children: a check view typed as a plain View, an icon ImageView, a LinearLayout parent and a
 * title TextView. The inflate overloads inflate without attaching and hand the root to bind. bind
 * can also wrap an existing row view. The lookups are checked in order, and the first missing one
 * produces a NullPointerException that names its id, so a finished binding never holds a null
 * view.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class CustomerSourceRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup. Callers have
   * only View methods unless they cast.
   */
  @NonNull
  public final View platformSourceCheckView;

  @NonNull
  public final ImageView platformSourceIconImageView;

  @NonNull
  public final LinearLayout platformSourceParentLinearLayout;

  @NonNull
  public final TextView platformSourceTitleTextView;

  private CustomerSourceRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View platformSourceCheckView, @NonNull ImageView platformSourceIconImageView,
      @NonNull LinearLayout platformSourceParentLinearLayout,
      @NonNull TextView platformSourceTitleTextView) {
    this.rootView = rootView;
    this.platformSourceCheckView = platformSourceCheckView;
    this.platformSourceIconImageView = platformSourceIconImageView;
    this.platformSourceParentLinearLayout = platformSourceParentLinearLayout;
    this.platformSourceTitleTextView = platformSourceTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerSourceRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root gets no container-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerSourceRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false so that it returns the row's own RelativeLayout. A
    // call like inflate(inflater, parent, false) gives layout params that match the parent without
    // adding the row; passing true makes the code call parent.addView itself, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.customer_source_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerSourceRecyclerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, check view first and title last, so if both the icon and the
      // title are missing, the message names the icon.
      id = R.id.platform_source_check_view;
      View platformSourceCheckView = ViewBindings.findChildViewById(rootView, id);
      if (platformSourceCheckView == null) {
        break missingId;
      }

      id = R.id.platform_source_icon_image_view;
      ImageView platformSourceIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (platformSourceIconImageView == null) {
        break missingId;
      }

      id = R.id.platform_source_parent_linear_layout;
      LinearLayout platformSourceParentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (platformSourceParentLinearLayout == null) {
        break missingId;
      }

      id = R.id.platform_source_title_text_view;
      TextView platformSourceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (platformSourceTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, which getRoot() then
      // returns with that type.
      return new CustomerSourceRecyclerItemBinding((RelativeLayout) rootView,
          platformSourceCheckView, platformSourceIconImageView, platformSourceParentLinearLayout,
          platformSourceTitleTextView);
    }
    // id holds the first required id that was not found, and getResourceName turns it into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
