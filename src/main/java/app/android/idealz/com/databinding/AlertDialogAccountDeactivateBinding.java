/*
 * Binds a two-button dialog layout, whose root must be a LinearLayout, exposing its cancel and OK
 * text views as non-null fields. inflate creates the layout and hands it to bind, and bind looks
 * up both views before building the instance, throwing if either is absent.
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

public final class AlertDialogAccountDeactivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartRemoveDialogCancelTextView;

  @NonNull
  public final TextView cartRemoveDialogOkTextView;

  private AlertDialogAccountDeactivateBinding(@NonNull LinearLayout rootView,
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
  public static AlertDialogAccountDeactivateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places getRoot() in a dialog or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogAccountDeactivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind needs; attachment happens separately below.
    View root = inflater.inflate(R.layout.alert_dialog_account_deactivate, parent, false);
    // A true flag with a null parent fails at addView, so callers must pair attachment with a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogAccountDeactivateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    missingId: {
      // These ids are also used by other dialog layouts; the lookup only searches beneath
      // rootView, so it finds this layout's instance.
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

      // The cast requires the inflated root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new AlertDialogAccountDeactivateBinding((LinearLayout) rootView,
          cartRemoveDialogCancelTextView, cartRemoveDialogOkTextView);
    }
    // If only the OK view is missing, the cancel lookup succeeds, id moves on to
    // cartRemoveDialogOkTextView, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
