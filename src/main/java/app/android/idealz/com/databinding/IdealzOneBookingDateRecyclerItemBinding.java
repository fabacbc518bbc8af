/*
 * Binds one date item row: inflate builds R.layout.idealz_one_booking_date_recycler_item, and bind
 * finds its three text views under the LinearLayout root and returns a binding whose final fields
 * hold them. A missing view makes bind throw a NullPointerException naming that view's id, so a
 * row is either fully bound or not built at all.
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

public final class IdealzOneBookingDateRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayNumericTextView;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final TextView monthTextView;

  private IdealzOneBookingDateRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayNumericTextView, @NonNull TextView dayTextView,
      @NonNull TextView monthTextView) {
    this.rootView = rootView;
    this.dayNumericTextView = dayNumericTextView;
    this.dayTextView = dayTextView;
    this.monthTextView = monthTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdealzOneBookingDateRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdealzOneBookingDateRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.idealz_one_booking_date_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdealzOneBookingDateRecyclerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Lookups run in this order and stop at the first null; if dayTextView and monthTextView are
    // both absent, only dayTextView is named in the exception.
    missingId: {
      id = R.id.dayNumericTextView;
      TextView dayNumericTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayNumericTextView == null) {
        break missingId;
      }

      id = R.id.dayTextView;
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.monthTextView;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; it must be a LinearLayout, or a
      // ClassCastException follows.
      return new IdealzOneBookingDateRecyclerItemBinding((LinearLayout) rootView, dayNumericTextView,
          dayTextView, monthTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
