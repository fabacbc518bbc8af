/*
 * Binds a one-button message layout, exposing the message text view and its OK text view as
 * non-null fields. inflate creates the layout and passes it to bind. bind requires both views and
 * a LinearLayout root, and it throws a NullPointerException naming the first view it cannot find.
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

public final class AlertDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so if both views are absent this one is the one reported.
   */
  @NonNull
  public final TextView alertDialogOkTextView;

  /**
   * Required as well; the binding fails if the layout omits it.
   */
  @NonNull
  public final TextView alertDialogTextView;

  private AlertDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertDialogOkTextView, @NonNull TextView alertDialogTextView) {
    this.rootView = rootView;
    this.alertDialogOkTextView = alertDialogOkTextView;
    this.alertDialogTextView = alertDialogTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller must place getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the value passed to bind.
    View root = inflater.inflate(R.layout.alert_dialog_layout, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.alertDialogOkTextView;
      // Returns null when no view below rootView has this id, which breaks out to the throw.
      TextView alertDialogOkTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogOkTextView == null) {
        break missingId;
      }

      id = R.id.alertDialogTextView;
      TextView alertDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogTextView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws here.
      return new AlertDialogLayoutBinding((LinearLayout) rootView, alertDialogOkTextView,
          alertDialogTextView);
    }
    // The message names the first missing view: with only alertDialogTextView absent, id holds
    // that resource when the block exits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
