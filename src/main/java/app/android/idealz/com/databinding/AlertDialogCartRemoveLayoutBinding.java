/*
 * Binds a two-button confirmation layout to typed fields for its cancel and OK text views. Callers
 * either inflate it, which routes the new root through bind, or call bind on a view they already
 * have. bind requires both views and a LinearLayout root, and it throws instead of returning an
 * incomplete binding.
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

public final class AlertDialogCartRemoveLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to place in a dialog.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartRemoveDialogCancelTextView;

  @NonNull
  public final TextView cartRemoveDialogOkTextView;

  private AlertDialogCartRemoveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cartRemoveDialogCancelTextView,
      @NonNull TextView cartRemoveDialogOkTextView) {
    this.rootView = rootView;
    // Stored once here and never reassigned, because the field is final.
    this.cartRemoveDialogCancelTextView = cartRemoveDialogCancelTextView;
    this.cartRemoveDialogOkTextView = cartRemoveDialogOkTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogCartRemoveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogCartRemoveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the inflated root, so bind runs on this
    // layout and not on the parent.
    View root = inflater.inflate(R.layout.alert_dialog_cart_remove_layout, parent, false);
    // attachToParent requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogCartRemoveLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Lookups run cancel first, then OK, so if both are missing the message names the cancel
      // view.
      id = R.id.cartRemoveDialogCancelTextView;
      TextView cartRemoveDialogCancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartRemoveDialogCancelTextView == null) {
        break missingId;
      }

      id = R.id.cartRemoveDialogOkTextView;
      TextView cartRemoveDialogOkTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartRemoveDialogOkTextView == null) {
        break missingId;
      }

      // Built only after both lookups return non-null views, so neither field of the result is
      // null.
      return new AlertDialogCartRemoveLayoutBinding((LinearLayout) rootView,
          cartRemoveDialogCancelTextView, cartRemoveDialogOkTextView);
    }
    // getResourceName turns the numeric id back into its resource name, so the message names the
    // view, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
