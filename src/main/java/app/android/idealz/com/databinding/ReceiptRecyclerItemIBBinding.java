/*
 * Holds typed references to a receipt list item inflated from receipt_recycler_item_i_b: a plain
 * View and three TextViews under a LinearLayout root. It uses the same four view ids and the same
 * lookup order as ReceiptRecyclerItemBinding, differing only in the layout that inflate loads, so
 * both expose identical fields. bind finds the children by id and builds the binding through the
 * private constructor, throwing if any is missing.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class ReceiptRecyclerItemIBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View receiptRecyclerBorderView;

  @NonNull
  public final TextView receiptRecyclerProductName;

  @NonNull
  public final TextView receiptRecyclerProductPrice;

  @NonNull
  public final TextView receiptRecyclerProductPriceTotal;

  /**
   * Stores references only; called solely from bind, after every lookup has returned a non-null
   * view.
   */
  private ReceiptRecyclerItemIBBinding(@NonNull LinearLayout rootView,
      @NonNull View receiptRecyclerBorderView, @NonNull TextView receiptRecyclerProductName,
      @NonNull TextView receiptRecyclerProductPrice,
      @NonNull TextView receiptRecyclerProductPriceTotal) {
    this.rootView = rootView;
    this.receiptRecyclerBorderView = receiptRecyclerBorderView;
    this.receiptRecyclerProductName = receiptRecyclerProductName;
    this.receiptRecyclerProductPrice = receiptRecyclerProductPrice;
    this.receiptRecyclerProductPriceTotal = receiptRecyclerProductPriceTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptRecyclerItemIBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptRecyclerItemIBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout resource is the only difference from ReceiptRecyclerItemBinding's inflate;
    // attachToRoot stays false so the item root, not parent, is returned for bind.
    View root = inflater.inflate(R.layout.receipt_recycler_item_i_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptRecyclerItemIBBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups start with the plain View; the error reports whichever of the four ids is missing
      // first in this order.
      id = R.id.receipt_recycler_border_view;
      View receiptRecyclerBorderView = ViewBindings.findChildViewById(rootView, id);
      if (receiptRecyclerBorderView == null) {
        break missingId;
      }

      id = R.id.receipt_recycler_product_name;
      TextView receiptRecyclerProductName = ViewBindings.findChildViewById(rootView, id);
      if (receiptRecyclerProductName == null) {
        break missingId;
      }

      id = R.id.receipt_recycler_product_price;
      TextView receiptRecyclerProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (receiptRecyclerProductPrice == null) {
        break missingId;
      }

      id = R.id.receipt_recycler_product_price_total;
      TextView receiptRecyclerProductPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (receiptRecyclerProductPriceTotal == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a view of another type fails here with
      // ClassCastException after all lookups pass.
      return new ReceiptRecyclerItemIBBinding((LinearLayout) rootView, receiptRecyclerBorderView,
          receiptRecyclerProductName, receiptRecyclerProductPrice, receiptRecyclerProductPriceTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
