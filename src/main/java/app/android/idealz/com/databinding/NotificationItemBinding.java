/*
 * Wraps a list row layout with a LinearLayout root, two required TextViews and one required plain
 * View. The inflate overloads build the tree from notification_item and hand it to bind. bind can
 * also take an existing tree; it finds the three children in order and stores them in final
 * fields. getRoot returns the row view for its container.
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
 * Instances come only through bind, which builds one only after all three children are found, so
 * the fields are never null.
 */
public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationDescTextView;

  @NonNull
  public final TextView notificationTimeTextView;

  /**
   * Declared as plain View, so any widget type carrying this id is accepted by the lookup.
   */
  @NonNull
  public final View notificationViewedIndicator;

  /**
   * Assigns without checks; the two TextView parameters must stay in the same order as the call in
   * bind, since swapping them still compiles.
   */
  private NotificationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationDescTextView, @NonNull TextView notificationTimeTextView,
      @NonNull View notificationViewedIndicator) {
    this.rootView = rootView;
    this.notificationDescTextView = notificationDescTextView;
    this.notificationTimeTextView = notificationTimeTextView;
    this.notificationViewedIndicator = notificationViewedIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params come from the container it is added
    // to later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the row's own root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Breaking out of this labeled block jumps to the error code with id naming the failed lookup.
    missingId: {
      id = R.id.notification_desc_text_view;
      // A view with this id of another class throws ClassCastException here rather than being
      // reported as missing.
      TextView notificationDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescTextView == null) {
        break missingId;
      }

      id = R.id.notification_time_text_view;
      TextView notificationTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimeTextView == null) {
        break missingId;
      }

      id = R.id.notification_viewed_indicator;
      View notificationViewedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (notificationViewedIndicator == null) {
        break missingId;
      }

      return new NotificationItemBinding((LinearLayout) rootView, notificationDescTextView,
          notificationTimeTextView, notificationViewedIndicator);
    }
    // Example: if only the viewed indicator is missing, two lookups pass and the message names the
    // indicator's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
