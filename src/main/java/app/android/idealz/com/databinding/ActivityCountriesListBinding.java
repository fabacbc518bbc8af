/*
 * Wraps the activity_countries_list layout, a LinearLayout root holding one required recycler
 * view. inflate creates the tree and bind finds the recycler by id, throwing with the resource
 * name if it is absent.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class ActivityCountriesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView selectCountryCountriesRecyclerView;

  private ActivityCountriesListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView selectCountryCountriesRecyclerView) {
    this.rootView = rootView;
    this.selectCountryCountriesRecyclerView = selectCountryCountriesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_countries_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountriesListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.select_country_countries_recycler_view;
      // findChildViewById searches the root's descendants. A view with this id that is not a
      // RecyclerView fails with ClassCastException on this assignment.
      RecyclerView selectCountryCountriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryCountriesRecyclerView == null) {
        break missingId;
      }

      return new ActivityCountriesListBinding((LinearLayout) rootView,
          selectCountryCountriesRecyclerView);
    }
    // Reached only when the lookup above breaks out. id then holds
    // R.id.select_country_countries_recycler_view, whose resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
