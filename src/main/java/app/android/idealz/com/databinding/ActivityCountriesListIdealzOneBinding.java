/*
 * Wraps the activity_countries_list_idealz_one layout: a LinearLayout root with a recycler view
 * and an AppCompat search view. bind finds the two children by id in order and throws with the
 * name of the first one missing. The root itself is stored twice, once as the private root and
 * once as a public field.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class ActivityCountriesListIdealzOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot(): bind assigns the root here rather than looking it up, so this field
   * can never be reported missing.
   */
  @NonNull
  public final LinearLayout countryListingIdealzOneParent;

  @NonNull
  public final RecyclerView selectCountryCountriesRecyclerView;

  @NonNull
  public final SearchView selectCountrySearchView;

  private ActivityCountriesListIdealzOneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countryListingIdealzOneParent,
      @NonNull RecyclerView selectCountryCountriesRecyclerView,
      @NonNull SearchView selectCountrySearchView) {
    this.rootView = rootView;
    this.countryListingIdealzOneParent = countryListingIdealzOneParent;
    this.selectCountryCountriesRecyclerView = selectCountryCountriesRecyclerView;
    this.selectCountrySearchView = selectCountrySearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountriesListIdealzOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountriesListIdealzOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_countries_list_idealz_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountriesListIdealzOneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // No id lookup here, since findChildViewById searches only below rootView. A root that is
      // not a LinearLayout throws ClassCastException at this line, before any child is checked.
      LinearLayout countryListingIdealzOneParent = (LinearLayout) rootView;

      id = R.id.select_country_countries_recycler_view;
      RecyclerView selectCountryCountriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryCountriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_country_search_view;
      // Typed as the androidx.appcompat SearchView. A view with this id of the framework
      // android.widget.SearchView class fails with ClassCastException here.
      SearchView selectCountrySearchView = ViewBindings.findChildViewById(rootView, id);
      if (selectCountrySearchView == null) {
        break missingId;
      }

      // rootView is passed both as the root and as countryListingIdealzOneParent, so the two
      // references always match.
      return new ActivityCountriesListIdealzOneBinding((LinearLayout) rootView,
          countryListingIdealzOneParent, selectCountryCountriesRecyclerView, selectCountrySearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
