/*
 * Binds a two-button notification prompt layout, exposing its cancel and OK text views as non-null
 * fields. The inflate overloads inflate the layout detached, attach it if asked, and pass its root
 * to bind. bind looks up both views in order, then builds the instance through the private
 * constructor, or throws if a view is missing.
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

public final class AlertDialogEnableNotificationsLayoutBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts to LinearLayout, so a root of another type cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartRemoveDialogCancelTextView;

  @NonNull
  public final TextView cartRemoveDialogOkTextView;

  /**
   * Private, so instances come only from bind, after both lookups have succeeded.
   */
  private AlertDialogEnableNotificationsLayoutBinding(@NonNull LinearLayout rootView,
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
  public static AlertDialogEnableNotificationsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout parameters from a parent; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogEnableNotificationsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; with attachToRoot true the inflater would return
    // the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.alert_dialog_enable_notifications_layout, parent, false);
    if (attachToParent) {
      // Runs only on request, and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogEnableNotificationsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.cartRemoveDialogCancelTextView;
      // A view with this id but a type other than TextView throws ClassCastException on
      // assignment, instead of returning null.
      TextView cartRemoveDialogCancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartRemoveDialogCancelTextView == null) {
        break missingId;
      }

      id = R.id.cartRemoveDialogOkTextView;
      TextView cartRemoveDialogOkTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartRemoveDialogOkTextView == null) {
        break missingId;
      }

      // Reached only when neither lookup broke out of the block.
      return new AlertDialogEnableNotificationsLayoutBinding((LinearLayout) rootView,
          cartRemoveDialogCancelTextView, cartRemoveDialogOkTextView);
    }
    // id keeps whichever lookup failed: a missing cancel view ends the search at the first check,
    // so the OK view is never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
