/*
 * Holds typed references to the views of one receipt list item: a plain View field plus three
 * TextViews, under a LinearLayout root. inflate creates the item from receipt_recycler_item and
 * passes it to bind. bind looks up the four children by id in order and builds the binding through
 * the private constructor, throwing with the missing view's resource name if any is absent.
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

public final class ReceiptRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any kind of view carrying this id, whereas the three text
   * fields require TextView instances.
   */
  @NonNull
  public final View receiptRecyclerBorderView;

  @NonNull
  public final TextView receiptRecyclerProductName;

  @NonNull
  public final TextView receiptRecyclerProductPrice;

  @NonNull
  public final TextView receiptRecyclerProductPriceTotal;

  private ReceiptRecyclerItemBinding(@NonNull LinearLayout rootView,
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
  public static ReceiptRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the item root rather than parent;
    // adding to parent happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.receipt_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks only the root type and the four ids, so it accepts any LinearLayout-rooted view that
   * contains them, including ones inflated elsewhere.
   */
  @NonNull
  public static ReceiptRecyclerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      // Final lookup; if it fails, id still refers to this view when the error message is built
      // below.
      id = R.id.receipt_recycler_product_price_total;
      TextView receiptRecyclerProductPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (receiptRecyclerProductPriceTotal == null) {
        break missingId;
      }

      return new ReceiptRecyclerItemBinding((LinearLayout) rootView, receiptRecyclerBorderView,
          receiptRecyclerProductName, receiptRecyclerProductPrice, receiptRecyclerProductPriceTotal);
    }
    // Builds the message from the resource name of the first id that failed, then throws
    // NullPointerException instead of returning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
