/*
 * Binds a layout whose LinearLayout root holds a single required text view. Both inflate methods
 * inflate without attaching and pass the root to bind, which throws with the id's resource name if
 * that text view is absent.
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

public final class IdealzOneExpiredItemsHeadingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView thisIsAllTextView;

  private IdealzOneExpiredItemsHeadingItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView thisIsAllTextView) {
    this.rootView = rootView;
    this.thisIsAllTextView = thisIsAllTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdealzOneExpiredItemsHeadingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflation itself never attaches, so bind
   * always receives the item root.
   */
  @NonNull
  public static IdealzOneExpiredItemsHeadingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.idealz_one_expired_items_heading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdealzOneExpiredItemsHeadingItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any failure reports this_is_all_text_view. A root that is not a
    // LinearLayout fails at the cast instead, with ClassCastException.
    missingId: {
      id = R.id.this_is_all_text_view;
      TextView thisIsAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (thisIsAllTextView == null) {
        break missingId;
      }

      return new IdealzOneExpiredItemsHeadingItemBinding((LinearLayout) rootView, thisIsAllTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
