/*
 * Holds typed references to the root and the one TextView of the previous-title layout. The
 * inflate overloads build the view tree and pass its root to bind. bind looks up the child by id
 * and returns the holder, or throws naming the id it could not find.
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

public final class IdealzOneNotificationsPreviousTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * After a successful bind this is never null, because bind refuses to build the holder without
   * it.
   */
  @NonNull
  public final TextView titleTextViewPrevious;

  private IdealzOneNotificationsPreviousTitleLayoutBinding(@NonNull LinearLayout rootView,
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
  public static IdealzOneNotificationsPreviousTitleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdealzOneNotificationsPreviousTitleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout_ attributes become layout params.
    // Attaching stays false here because inflating with attach set returns the parent rather than
    // the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.idealz_one_notifications_previous_title_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdealzOneNotificationsPreviousTitleLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the throw below.
    int id;
    missingId: {
      id = R.id.titleTextViewPrevious;
      TextView titleTextViewPrevious = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewPrevious == null) {
        break missingId;
      }

      return new IdealzOneNotificationsPreviousTitleLayoutBinding((LinearLayout) rootView,
          titleTextViewPrevious);
    }
    // id still holds the lookup that failed, so the message ends with that id's full resource name
    // in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
