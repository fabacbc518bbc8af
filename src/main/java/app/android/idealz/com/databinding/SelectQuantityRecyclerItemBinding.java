/*
 * Binds the select_quantity_recycler_item layout, a LinearLayout root with a single quantity text
 * view. inflate inflates the layout and passes the root to bind, which finds the text view by ID
 * or throws naming that ID.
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

public final class SelectQuantityRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView quantityTextView;

  private SelectQuantityRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView quantityTextView) {
    this.rootView = rootView;
    this.quantityTextView = quantityTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectQuantityRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root without parent layout params that no view group holds yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectQuantityRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching follows below when requested.
    View root = inflater.inflate(R.layout.select_quantity_recycler_item, parent, false);
    // A true flag with a null parent would fail on addView, so callers must pass a parent in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectQuantityRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any exception from this block always names quantity_text_view.
    missingId: {
      id = R.id.quantity_text_view;
      TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new SelectQuantityRecyclerItemBinding((LinearLayout) rootView, quantityTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
