/*
 * Binds the order details layout: inflate builds R.layout.activity_order_details and passes its
 * root to bind. bind looks up seven views: two linear layouts, each paired with a recycler view
 * under donated and non-donated names, plus the back image, the nested scroll view and the top
 * relative layout. All seven are required, and bind throws on the first one absent, so every
 * public field of a returned binding is set. The fields are final, so a binding keeps pointing at
 * the views of the tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Root type fixed by the layout; getRoot returns it as a LinearLayout, and bind casts to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout donatedLinearLayout;

  @NonNull
  public final RecyclerView donatedRecyclerView;

  @NonNull
  public final LinearLayout nonDonatedLinearLayout;

  @NonNull
  public final RecyclerView nonDonatedRecyclerView;

  @NonNull
  public final ImageView orderDetailsBackImageView;

  @NonNull
  public final NestedScrollView orderDetailsNestedScroll;

  @NonNull
  public final RelativeLayout orderDetailsTopLayoutRelative;

  /**
   * Private, reached only from bind once every lookup has returned a view.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout donatedLinearLayout, @NonNull RecyclerView donatedRecyclerView,
      @NonNull LinearLayout nonDonatedLinearLayout, @NonNull RecyclerView nonDonatedRecyclerView,
      @NonNull ImageView orderDetailsBackImageView,
      @NonNull NestedScrollView orderDetailsNestedScroll,
      @NonNull RelativeLayout orderDetailsTopLayoutRelative) {
    this.rootView = rootView;
    this.donatedLinearLayout = donatedLinearLayout;
    this.donatedRecyclerView = donatedRecyclerView;
    this.nonDonatedLinearLayout = nonDonatedLinearLayout;
    this.nonDonatedRecyclerView = nonDonatedRecyclerView;
    this.orderDetailsBackImageView = orderDetailsBackImageView;
    this.orderDetailsNestedScroll = orderDetailsNestedScroll;
    this.orderDetailsTopLayoutRelative = orderDetailsTopLayoutRelative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's root rather than the
    // parent, and leaves attaching to the check below.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several ids are missing the message names only the
    // earliest one, e.g. donated_linear_layout ahead of non_donated_recycler_view.
    missingId: {
      id = R.id.donated_linear_layout;
      LinearLayout donatedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (donatedLinearLayout == null) {
        break missingId;
      }

      id = R.id.donated_recycler_view;
      RecyclerView donatedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (donatedRecyclerView == null) {
        break missingId;
      }

      id = R.id.non_donated_linear_layout;
      LinearLayout nonDonatedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonDonatedLinearLayout == null) {
        break missingId;
      }

      id = R.id.non_donated_recycler_view;
      RecyclerView nonDonatedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nonDonatedRecyclerView == null) {
        break missingId;
      }

      id = R.id.order_details_back_image_view;
      ImageView orderDetailsBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBackImageView == null) {
        break missingId;
      }

      id = R.id.order_details_nested_scroll;
      NestedScrollView orderDetailsNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsNestedScroll == null) {
        break missingId;
      }

      id = R.id.order_details_top_layout_relative;
      RelativeLayout orderDetailsTopLayoutRelative = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsTopLayoutRelative == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException, not the missing-view error, if the root handed
      // to bind is not a LinearLayout.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, donatedLinearLayout,
          donatedRecyclerView, nonDonatedLinearLayout, nonDonatedRecyclerView,
          orderDetailsBackImageView, orderDetailsNestedScroll, orderDetailsTopLayoutRelative);
    }
    // getResourceName yields a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
