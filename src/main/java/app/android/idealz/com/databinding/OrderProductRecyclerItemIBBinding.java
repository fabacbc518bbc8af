/*
 * Binds the views of the order_product_recycler_item_i_b layout to typed fields. inflate turns the
 * layout resource into a view tree, and bind looks up five child views by id before handing them,
 * with the LinearLayout root, to the private constructor. The constructor is private and bind
 * calls it only after every lookup succeeds, so each instance holds five non-null views. A missing
 * view instead surfaces as a NullPointerException naming the absent resource id.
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

public final class OrderProductRecyclerItemIBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderProductOneEntryTextView;

  @NonNull
  public final View orderProductRecyclerBorderView;

  @NonNull
  public final TextView orderProductRecyclerPriceTextView;

  @NonNull
  public final ImageView orderProductRecyclerProductImageView;

  @NonNull
  public final TextView orderProductRecyclerProductTextView;

  /**
   * Private, so bind is the only way to get an instance; the parameter order matches the field
   * order and the argument order at the single call in bind.
   */
  private OrderProductRecyclerItemIBBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderProductOneEntryTextView,
      @NonNull View orderProductRecyclerBorderView,
      @NonNull TextView orderProductRecyclerPriceTextView,
      @NonNull ImageView orderProductRecyclerProductImageView,
      @NonNull TextView orderProductRecyclerProductTextView) {
    this.rootView = rootView;
    this.orderProductOneEntryTextView = orderProductOneEntryTextView;
    this.orderProductRecyclerBorderView = orderProductRecyclerBorderView;
    this.orderProductRecyclerPriceTextView = orderProductRecyclerPriceTextView;
    this.orderProductRecyclerProductImageView = orderProductRecyclerProductImageView;
    this.orderProductRecyclerProductTextView = orderProductRecyclerProductTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderProductRecyclerItemIBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderProductRecyclerItemIBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving the adding to the step below; attachToParent true with a null parent fails
    // with NullPointerException at addView.
    View root = inflater.inflate(R.layout.order_product_recycler_item_i_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderProductRecyclerItemIBBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.order_product_one_entry_text_view;
      // findChildViewById searches the views below rootView, and the assignment casts its result,
      // so a view with this id that is not a TextView throws ClassCastException instead of
      // reaching the break.
      TextView orderProductOneEntryTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderProductOneEntryTextView == null) {
        break missingId;
      }

      id = R.id.order_product_recycler_border_view;
      View orderProductRecyclerBorderView = ViewBindings.findChildViewById(rootView, id);
      if (orderProductRecyclerBorderView == null) {
        break missingId;
      }

      id = R.id.order_product_recycler_price_text_view;
      TextView orderProductRecyclerPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderProductRecyclerPriceTextView == null) {
        break missingId;
      }

      id = R.id.order_product_recycler_product_image_view;
      ImageView orderProductRecyclerProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderProductRecyclerProductImageView == null) {
        break missingId;
      }

      id = R.id.order_product_recycler_product_text_view;
      TextView orderProductRecyclerProductTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderProductRecyclerProductTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast requires the root to be a
      // LinearLayout, and any other root type throws ClassCastException here.
      return new OrderProductRecyclerItemIBBinding((LinearLayout) rootView,
          orderProductOneEntryTextView, orderProductRecyclerBorderView,
          orderProductRecyclerPriceTextView, orderProductRecyclerProductImageView,
          orderProductRecyclerProductTextView);
    }
    // The break skips every later assignment, so id still holds the lookup that failed; if the
    // price view is absent, the message names the price id even when the image view is also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
