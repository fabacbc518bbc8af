/*
 * Binds the country selection dialog layout, whose LinearLayout root holds a RecyclerView list and
 * a title TextView. inflate builds the view from personalization_country_select_dialog_layout and
 * passes the root to bind. bind resolves the list first and the title second, and stops at the
 * first missing one with a NullPointerException that names it. A result that is returned holds
 * references to both children and to the root.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class PersonalizationCountrySelectDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView countryDialogRecyclerView;

  @NonNull
  public final TextView countryDialogTitleTextView;

  private PersonalizationCountrySelectDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView countryDialogRecyclerView,
      @NonNull TextView countryDialogTitleTextView) {
    this.rootView = rootView;
    this.countryDialogRecyclerView = countryDialogRecyclerView;
    this.countryDialogTitleTextView = countryDialogTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalizationCountrySelectDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalizationCountrySelectDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is deferred so that the
    // inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.personalization_country_select_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalizationCountrySelectDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The list is checked before the title. If both are absent, the error names the recycler
      // view's id, because the first break wins.
      id = R.id.country_dialog_recycler_view;
      RecyclerView countryDialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countryDialogRecyclerView == null) {
        break missingId;
      }

      id = R.id.country_dialog_title_text_view;
      TextView countryDialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryDialogTitleTextView == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a LinearLayout raises
      // a ClassCastException here rather than the missing-view error.
      return new PersonalizationCountrySelectDialogLayoutBinding((LinearLayout) rootView,
          countryDialogRecyclerView, countryDialogTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
