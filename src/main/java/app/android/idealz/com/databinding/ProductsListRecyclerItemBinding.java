/*
 * Binds one product row: a LinearLayout root holding a product ImageView and a product TextView.
 * inflate creates products_list_recycler_item and passes it to bind. bind checks the image before
 * the text and throws at the first one that is absent. A returned binding always carries both
 * views, so a caller can set the picture and the label directly.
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

public final class ProductsListRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView productsListRecyclerProductImageView;

  @NonNull
  public final TextView productsListRecyclerProductTextView;

  private ProductsListRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView productsListRecyclerProductImageView,
      @NonNull TextView productsListRecyclerProductTextView) {
    this.rootView = rootView;
    this.productsListRecyclerProductImageView = productsListRecyclerProductImageView;
    this.productsListRecyclerProductTextView = productsListRecyclerProductTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsListRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no container layout params, so the row uses the params read from the
    // layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsListRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the parent given but attachment deferred, inflate returns the row root itself, which
    // bind needs to search its children.
    View root = inflater.inflate(R.layout.products_list_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsListRecyclerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The image is checked first. If it is absent, the text view is never looked up and the
      // error names this id.
      id = R.id.products_list_recycler_product_image_view;
      ImageView productsListRecyclerProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (productsListRecyclerProductImageView == null) {
        break missingId;
      }

      id = R.id.products_list_recycler_product_text_view;
      TextView productsListRecyclerProductTextView = ViewBindings.findChildViewById(rootView, id);
      if (productsListRecyclerProductTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, matching the return type of getRoot.
      return new ProductsListRecyclerItemBinding((LinearLayout) rootView,
          productsListRecyclerProductImageView, productsListRecyclerProductTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
