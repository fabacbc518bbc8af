/*
 * Binds the layout R.layout.activity_order_details_i_b the same way: inflate builds the tree and
 * passes its root to bind. bind requires five views: a linear layout, the back image, the nested
 * scroll view, the top relative layout and one recycler view. It throws on the first one it cannot
 * find. Several ids match those of the order details binding, and R.id holds one constant per id
 * name across layouts, so both bindings look up the same numbers in different trees.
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

public final class ActivityOrderDetailsIBBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout for this field, so a root of any other type fails
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nonDonatedLinearLayout;

  @NonNull
  public final ImageView orderDetailsBackImageView;

  @NonNull
  public final NestedScrollView orderDetailsNestedScroll;

  @NonNull
  public final RelativeLayout orderDetailsTopLayoutRelative;

  @NonNull
  public final RecyclerView orderRecyclerView;

  private ActivityOrderDetailsIBBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nonDonatedLinearLayout,
      @NonNull ImageView orderDetailsBackImageView,
      @NonNull NestedScrollView orderDetailsNestedScroll,
      @NonNull RelativeLayout orderDetailsTopLayoutRelative,
      @NonNull RecyclerView orderRecyclerView) {
    this.rootView = rootView;
    this.nonDonatedLinearLayout = nonDonatedLinearLayout;
    this.orderDetailsBackImageView = orderDetailsBackImageView;
    this.orderDetailsNestedScroll = orderDetailsNestedScroll;
    this.orderDetailsTopLayoutRelative = orderDetailsTopLayoutRelative;
    this.orderRecyclerView = orderRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsIBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsIBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false gives the root layout params from it without
    // adding it; the returned view is then the layout's own root.
    View root = inflater.inflate(R.layout.activity_order_details_i_b, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsIBBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // On success the return inside this block ends the method; any break falls through with id
    // naming the missing view, e.g. an absent order_recycler_view fails only after the first four
    // lookups succeed.
    missingId: {
      id = R.id.non_donated_linear_layout;
      LinearLayout nonDonatedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonDonatedLinearLayout == null) {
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

      id = R.id.order_recycler_view;
      RecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      return new ActivityOrderDetailsIBBinding((LinearLayout) rootView, nonDonatedLinearLayout,
          orderDetailsBackImageView, orderDetailsNestedScroll, orderDetailsTopLayoutRelative,
          orderRecyclerView);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
