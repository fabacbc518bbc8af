/*
 * Binds a location item row, made of a LinearLayout root with one text view, locationTextView.
 * inflate builds R.layout.idealz_one_booking_location_recycler_item and passes the root to bind,
 * which returns the binding or throws a NullPointerException naming the id if the text view is
 * missing.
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

public final class IdealzOneBookingLocationRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationTextView;

  private IdealzOneBookingLocationRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationTextView) {
    this.rootView = rootView;
    this.locationTextView = locationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdealzOneBookingLocationRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdealzOneBookingLocationRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params, and
    // addView then attaches it, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.idealz_one_booking_location_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdealzOneBookingLocationRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.locationTextView;
      // findChildViewById searches below rootView, so a root that itself carries this id does not
      // count as a match.
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      return new IdealzOneBookingLocationRecyclerItemBinding((LinearLayout) rootView,
          locationTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
