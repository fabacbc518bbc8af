/*
 * Binds the cart_product_recycler_item_i_b layout, a LinearLayout row for one cart product. The
 * row holds a product ImageView, a RelativeLayout, name, price, quantity and variant TextViews,
 * and two ImageViews named for add and sub. inflate turns the layout into views, and bind checks
 * all eight children by id before building the binding, so callers never receive a partly filled
 * instance. An absent child makes bind throw a NullPointerException with that child's resource
 * name, and no binding is returned.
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

public final class CartProductRecyclerItemIBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own id below the root, so it can be reached directly without going through
   * cartItemProductImageParent.
   */
  @NonNull
  public final ImageView cartItemProductImage;

  @NonNull
  public final RelativeLayout cartItemProductImageParent;

  @NonNull
  public final TextView cartItemProductName;

  @NonNull
  public final TextView cartItemProductPrice;

  @NonNull
  public final TextView cartItemProductQuantity;

  @NonNull
  public final TextView cartItemProductVariant;

  /**
   * The add and sub image views are only referenced here; any click handling is set up by whoever
   * holds the binding.
   */
  @NonNull
  public final ImageView cartRecyclerAddImageView;

  @NonNull
  public final ImageView cartRecyclerSubImageView;

  /**
   * Takes the root plus the eight children in field order; bind is its only caller, so every
   * argument has already been checked for null.
   */
  private CartProductRecyclerItemIBBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cartItemProductImage,
      @NonNull RelativeLayout cartItemProductImageParent, @NonNull TextView cartItemProductName,
      @NonNull TextView cartItemProductPrice, @NonNull TextView cartItemProductQuantity,
      @NonNull TextView cartItemProductVariant, @NonNull ImageView cartRecyclerAddImageView,
      @NonNull ImageView cartRecyclerSubImageView) {
    this.rootView = rootView;
    this.cartItemProductImage = cartItemProductImage;
    this.cartItemProductImageParent = cartItemProductImageParent;
    this.cartItemProductName = cartItemProductName;
    this.cartItemProductPrice = cartItemProductPrice;
    this.cartItemProductQuantity = cartItemProductQuantity;
    this.cartItemProductVariant = cartItemProductVariant;
    this.cartRecyclerAddImageView = cartRecyclerAddImageView;
    this.cartRecyclerSubImageView = cartRecyclerSubImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartProductRecyclerItemIBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartProductRecyclerItemIBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the row's own root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cart_product_recycler_item_i_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartProductRecyclerItemIBBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      // Lookups run in the alphabetical order of the field names; if several views are missing,
      // only the first in this order is reported, starting with cart_item_product_image.
      id = R.id.cart_item_product_image;
      ImageView cartItemProductImage = ViewBindings.findChildViewById(rootView, id);
      if (cartItemProductImage == null) {
        break missingId;
      }

      id = R.id.cart_item_product_image_parent;
      RelativeLayout cartItemProductImageParent = ViewBindings.findChildViewById(rootView, id);
      if (cartItemProductImageParent == null) {
        break missingId;
      }

      id = R.id.cart_item_product_name;
      TextView cartItemProductName = ViewBindings.findChildViewById(rootView, id);
      if (cartItemProductName == null) {
        break missingId;
      }

      id = R.id.cart_item_product_price;
      TextView cartItemProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartItemProductPrice == null) {
        break missingId;
      }

      id = R.id.cart_item_product_quantity;
      TextView cartItemProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (cartItemProductQuantity == null) {
        break missingId;
      }

      id = R.id.cart_item_product_variant;
      TextView cartItemProductVariant = ViewBindings.findChildViewById(rootView, id);
      if (cartItemProductVariant == null) {
        break missingId;
      }

      id = R.id.cart_recycler_add_image_view;
      ImageView cartRecyclerAddImageView = ViewBindings.findChildViewById(rootView, id);
      if (cartRecyclerAddImageView == null) {
        break missingId;
      }

      id = R.id.cart_recycler_sub_image_view;
      ImageView cartRecyclerSubImageView = ViewBindings.findChildViewById(rootView, id);
      if (cartRecyclerSubImageView == null) {
        break missingId;
      }

      // The cast runs after all eight lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException instead of producing the missing-view message.
      return new CartProductRecyclerItemIBBinding((LinearLayout) rootView, cartItemProductImage,
          cartItemProductImageParent, cartItemProductName, cartItemProductPrice,
          cartItemProductQuantity, cartItemProductVariant, cartRecyclerAddImageView,
          cartRecyclerSubImageView);
    }
    // Example: if cart_recycler_sub_image_view is missing, the first seven lookups pass, id keeps
    // that last value, and the message ends in id/cart_recycler_sub_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
