/*
 * Binds the select_country_recycler_item layout, whose LinearLayout root holds a country code text
 * view and a country name text view. The inflate overloads inflate that layout and hand the root
 * to bind. bind finds both text views by ID and builds an immutable binding, or throws with the
 * resource name of the first view it cannot find.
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

public final class SelectCountryRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectCountryCountryCodeTextView;

  @NonNull
  public final TextView selectCountryCountryNameTextView;

  private SelectCountryRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectCountryCountryCodeTextView,
      @NonNull TextView selectCountryCountryNameTextView) {
    this.rootView = rootView;
    this.selectCountryCountryCodeTextView = selectCountryCountryCodeTextView;
    this.selectCountryCountryNameTextView = selectCountryCountryNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCountryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCountryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the root to it happens in the next step,
    // and only when asked.
    View root = inflater.inflate(R.layout.select_country_recycler_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCountryRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // The code view is looked up before the name view, so if both are absent the error names the
    // code view's ID.
    missingId: {
      id = R.id.select_country_country_code_text_view;
      TextView selectCountryCountryCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryCountryCodeTextView == null) {
        break missingId;
      }

      id = R.id.select_country_country_name_text_view;
      TextView selectCountryCountryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryCountryNameTextView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, after both
      // children have been found.
      return new SelectCountryRecyclerItemBinding((LinearLayout) rootView,
          selectCountryCountryCodeTextView, selectCountryCountryNameTextView);
    }
    // id still holds the failed lookup's ID because it was assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
