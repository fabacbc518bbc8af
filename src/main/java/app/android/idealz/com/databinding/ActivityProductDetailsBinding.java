/*
 * Wraps the product details screen, whose root is a ScrollView, exposing its back image, product
 * image, name and description text and start-shopping button as typed fields. inflate builds the
 * tree from R.layout.activity_product_details and passes its root to bind. bind resolves the
 * children by id and constructs the immutable binding, or throws naming the first missing id. Two
 * fields, rootView and productDetailsParentScrollView, hold the same object.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView productDetailsBack;

  @NonNull
  public final TextView productDetailsDescTextView;

  @NonNull
  public final ImageView productDetailsImageView;

  @NonNull
  public final TextView productDetailsNameTextView;

  /**
   * Same instance as rootView, kept as a separate public field and set from the root in bind
   * rather than by a lookup.
   */
  @NonNull
  public final ScrollView productDetailsParentScrollView;

  @NonNull
  public final MaterialButton productDetailsStartShoppingButton;

  private ActivityProductDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ImageView productDetailsBack, @NonNull TextView productDetailsDescTextView,
      @NonNull ImageView productDetailsImageView, @NonNull TextView productDetailsNameTextView,
      @NonNull ScrollView productDetailsParentScrollView,
      @NonNull MaterialButton productDetailsStartShoppingButton) {
    this.rootView = rootView;
    this.productDetailsBack = productDetailsBack;
    this.productDetailsDescTextView = productDetailsDescTextView;
    this.productDetailsImageView = productDetailsImageView;
    this.productDetailsNameTextView = productDetailsNameTextView;
    this.productDetailsParentScrollView = productDetailsParentScrollView;
    this.productDetailsStartShoppingButton = productDetailsStartShoppingButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; the explicit addView below
    // attaches the root, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.product_details_back;
      ImageView productDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsBack == null) {
        break missingId;
      }

      id = R.id.product_details_desc_text_view;
      TextView productDetailsDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsDescTextView == null) {
        break missingId;
      }

      id = R.id.product_details_image_view;
      ImageView productDetailsImageView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsImageView == null) {
        break missingId;
      }

      id = R.id.product_details_name_text_view;
      TextView productDetailsNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsNameTextView == null) {
        break missingId;
      }

      // The scroll view is the root itself, and findChildViewById searches only below rootView, so
      // a lookup would not find it. The cast throws ClassCastException if the root is not a
      // ScrollView, and id is left unchanged because no break can occur here.
      ScrollView productDetailsParentScrollView = (ScrollView) rootView;

      id = R.id.product_details_start_shopping_button;
      MaterialButton productDetailsStartShoppingButton = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsStartShoppingButton == null) {
        break missingId;
      }

      return new ActivityProductDetailsBinding((ScrollView) rootView, productDetailsBack,
          productDetailsDescTextView, productDetailsImageView, productDetailsNameTextView,
          productDetailsParentScrollView, productDetailsStartShoppingButton);
    }
    // getResourceName gives the full resource name of the id that failed, which is used in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
