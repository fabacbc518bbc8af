/*
 * Binds one notification row under a LinearLayout root: title, description and time text views, an
 * image, and a plain view under the viewed-indicator id. inflate creates the row and passes it to
 * bind. bind finds the five children in order and either builds the holder or throws with the
 * resource name of the first missing id.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class IdealzOneNotificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationDescTextView;

  @NonNull
  public final ImageView notificationImageView;

  @NonNull
  public final TextView notificationTimeTextView;

  @NonNull
  public final TextView notificationTitleTextView;

  /**
   * Typed as plain View, so bind accepts any view class placed under
   * notification_viewed_indicator.
   */
  @NonNull
  public final View notificationViewedIndicator;

  /**
   * Private, so every instance comes from bind with all five children present.
   */
  private IdealzOneNotificationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationDescTextView, @NonNull ImageView notificationImageView,
      @NonNull TextView notificationTimeTextView, @NonNull TextView notificationTitleTextView,
      @NonNull View notificationViewedIndicator) {
    this.rootView = rootView;
    this.notificationDescTextView = notificationDescTextView;
    this.notificationImageView = notificationImageView;
    this.notificationTimeTextView = notificationTimeTextView;
    this.notificationTitleTextView = notificationTitleTextView;
    this.notificationViewedIndicator = notificationViewedIndicator;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdealzOneNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the root's layout
    // params to whoever adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdealzOneNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the row, not the parent.
    View root = inflater.inflate(R.layout.idealz_one_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdealzOneNotificationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go description, image, time, title, then indicator. If the image alone were
      // missing, id would hold notification_image_view when the break fires, and the message would
      // name it.
      id = R.id.notification_desc_text_view;
      TextView notificationDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescTextView == null) {
        break missingId;
      }

      id = R.id.notification_image_view;
      ImageView notificationImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationImageView == null) {
        break missingId;
      }

      id = R.id.notification_time_text_view;
      TextView notificationTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimeTextView == null) {
        break missingId;
      }

      id = R.id.notification_title_text_view;
      TextView notificationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleTextView == null) {
        break missingId;
      }

      id = R.id.notification_viewed_indicator;
      View notificationViewedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (notificationViewedIndicator == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast then throws ClassCastException
      // if the top element is not a LinearLayout.
      return new IdealzOneNotificationItemBinding((LinearLayout) rootView,
          notificationDescTextView, notificationImageView, notificationTimeTextView,
          notificationTitleTextView, notificationViewedIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
