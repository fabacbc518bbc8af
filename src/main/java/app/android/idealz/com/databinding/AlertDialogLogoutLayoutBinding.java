/*
 * Binds a two-button logout confirmation layout to typed fields for its cancel and OK text views.
 * inflate creates the layout and hands its root to bind, and bind can also be called directly on
 * an existing view. bind requires both views and a LinearLayout root, and it throws a
 * NullPointerException naming the first view it cannot find.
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

public final class AlertDialogLogoutLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot for placement in a dialog.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartRemoveDialogCancelTextView;

  @NonNull
  public final TextView cartRemoveDialogOkTextView;

  /**
   * Only bind calls this, after both views have been found, so both fields are non-null.
   */
  private AlertDialogLogoutLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cartRemoveDialogCancelTextView,
      @NonNull TextView cartRemoveDialogOkTextView) {
    this.rootView = rootView;
    this.cartRemoveDialogCancelTextView = cartRemoveDialogCancelTextView;
    this.cartRemoveDialogOkTextView = cartRemoveDialogOkTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogLogoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogLogoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching below keeps the value passed to bind equal to the layout
    // root.
    View root = inflater.inflate(R.layout.alert_dialog_logout_layout, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogLogoutLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.cartRemoveDialogCancelTextView;
      // The id is also used by other dialog layouts, but only the views below this root are
      // searched.
      TextView cartRemoveDialogCancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartRemoveDialogCancelTextView == null) {
        break missingId;
      }

      id = R.id.cartRemoveDialogOkTextView;
      TextView cartRemoveDialogOkTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartRemoveDialogOkTextView == null) {
        break missingId;
      }

      // Reached only when both lookups return views.
      return new AlertDialogLogoutLayoutBinding((LinearLayout) rootView,
          cartRemoveDialogCancelTextView, cartRemoveDialogOkTextView);
    }
    // The id of the failed lookup is reported, such as cartRemoveDialogOkTextView when only the OK
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
