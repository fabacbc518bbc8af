/*
 * Binds one row of the country list: a LinearLayout root with one TextView for the country code
 * and one for the country name. inflate builds personalization_select_country_recycler_item and
 * hands the root to bind. bind finds the code view and then the name view, and throws a
 * NullPointerException naming the first id it cannot find. A returned binding holds both labels,
 * ready for a list adapter to fill.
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

public final class PersonalizationSelectCountryRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectCountryCountryCodeTextView;

  @NonNull
  public final TextView selectCountryCountryNameTextView;

  private PersonalizationSelectCountryRecyclerItemBinding(@NonNull LinearLayout rootView,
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
  public static PersonalizationSelectCountryRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalizationSelectCountryRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so the row is measured for its container but not
    // added to it unless attachToParent asks.
    View root = inflater.inflate(R.layout.personalization_select_country_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalizationSelectCountryRecyclerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The code label is resolved before the name, so a row missing both reports
      // select_country_country_code_text_view.
      id = R.id.select_country_country_code_text_view;
      TextView selectCountryCountryCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryCountryCodeTextView == null) {
        break missingId;
      }

      // This lookup runs only after the code label was found.
      id = R.id.select_country_country_name_text_view;
      TextView selectCountryCountryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryCountryNameTextView == null) {
        break missingId;
      }

      // The cast relies on the row's top view being a LinearLayout, the type that getRoot exposes.
      return new PersonalizationSelectCountryRecyclerItemBinding((LinearLayout) rootView,
          selectCountryCountryCodeTextView, selectCountryCountryNameTextView);
    }
    // This is reached only by a break, with id still holding the failed lookup. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
