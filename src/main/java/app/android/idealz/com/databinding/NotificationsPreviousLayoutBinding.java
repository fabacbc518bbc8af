/*
 * Wraps a header layout with a LinearLayout root and one required TextView. Both inflate overloads
 * build the tree from notifications_previous_layout and call bind, which finds the TextView, casts
 * the root and builds the binding.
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

/**
 * Only bind creates instances, and only once the TextView is found, so titleTextViewPrevious is
 * never null.
 */
public final class NotificationsPreviousLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTextViewPrevious;

  private NotificationsPreviousLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleTextViewPrevious) {
    this.rootView = rootView;
    this.titleTextViewPrevious = titleTextViewPrevious;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsPreviousLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are applied only when it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsPreviousLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root; any attaching happens just
    // below.
    View root = inflater.inflate(R.layout.notifications_previous_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsPreviousLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // With a single lookup, breaking out of this labeled block always reports
    // title_text_view_previous.
    missingId: {
      id = R.id.title_text_view_previous;
      // A view with this id that is not a TextView throws ClassCastException on assignment.
      TextView titleTextViewPrevious = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewPrevious == null) {
        break missingId;
      }

      return new NotificationsPreviousLayoutBinding((LinearLayout) rootView,
          titleTextViewPrevious);
    }
    // The message ends with the id's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
