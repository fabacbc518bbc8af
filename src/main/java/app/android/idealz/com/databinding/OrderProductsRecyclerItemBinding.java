/*
 * Binds the order_products_recycler_item layout, a LinearLayout root with six looked-up child
 * views, to typed fields. inflate produces the view tree and bind resolves each child by id,
 * stopping at the first absent one, before calling the private constructor. Five of its ids are
 * the same R.id constants that OrderProductRecyclerItemIBBinding looks up, with a campaign text
 * view added. Each class's bind checks only ids, view types and the root type, not which layout
 * resource the tree came from.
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

public final class OrderProductsRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderProductOneEntryTextView;

  @NonNull
  public final View orderProductRecyclerBorderView;

  /**
   * The one view this binding needs that OrderProductRecyclerItemIBBinding does not; because bind
   * checks for it before the price view, a tree missing both reports the campaign id.
   */
  @NonNull
  public final TextView orderProductRecyclerCampaignTextView;

  @NonNull
  public final TextView orderProductRecyclerPriceTextView;

  @NonNull
  public final ImageView orderProductRecyclerProductImageView;

  @NonNull
  public final TextView orderProductRecyclerProductTextView;

  /**
   * Private, so bind is the only way in. The four TextView parameters sit among views of other
   * types, and swapping two of them at the call in bind would still compile while wiring the wrong
   * views.
   */
  private OrderProductsRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderProductOneEntryTextView, @NonNull View orderProductRecyclerBorderView,
      @NonNull TextView orderProductRecyclerCampaignTextView,
      @NonNull TextView orderProductRecyclerPriceTextView,
      @NonNull ImageView orderProductRecyclerProductImageView,
      @NonNull TextView orderProductRecyclerProductTextView) {
    this.rootView = rootView;
    this.orderProductOneEntryTextView = orderProductOneEntryTextView;
    this.orderProductRecyclerBorderView = orderProductRecyclerBorderView;
    this.orderProductRecyclerCampaignTextView = orderProductRecyclerCampaignTextView;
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
  public static OrderProductsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderProductsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching builds layout params that fit the parent, and the
    // addView below does the attaching only when asked; attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.order_products_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderProductsRecyclerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.order_product_one_entry_text_view;
      // findChildViewById searches below rootView, and the implicit cast on assignment means a
      // view with this id but of another class throws ClassCastException rather than breaking out.
      TextView orderProductOneEntryTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderProductOneEntryTextView == null) {
        break missingId;
      }

      id = R.id.order_product_recycler_border_view;
      View orderProductRecyclerBorderView = ViewBindings.findChildViewById(rootView, id);
      if (orderProductRecyclerBorderView == null) {
        break missingId;
      }

      // This lookup is the one that sets this layout apart: a tree lacking a campaign text view
      // fails here even though it passes every check in OrderProductRecyclerItemIBBinding.bind.
      id = R.id.order_product_recycler_campaign_text_view;
      TextView orderProductRecyclerCampaignTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderProductRecyclerCampaignTextView == null) {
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

      // Reached only when all six lookups succeeded; the cast requires a LinearLayout root, and
      // the arguments follow the constructor's parameter order.
      return new OrderProductsRecyclerItemBinding((LinearLayout) rootView,
          orderProductOneEntryTextView, orderProductRecyclerBorderView,
          orderProductRecyclerCampaignTextView, orderProductRecyclerPriceTextView,
          orderProductRecyclerProductImageView, orderProductRecyclerProductTextView);
    }
    // The break leaves id at the first failed lookup; for example, with border and campaign views
    // both absent, the border id is the one named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
