/*
 * Binds a two-button media permission prompt layout, exposing its cancel and OK text views as
 * non-null fields. The inflate overloads inflate the layout detached, attach it if requested, and
 * pass its root to bind. bind looks up cancel first and OK second, and it builds the instance only
 * if both exist, otherwise throwing.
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

public final class AlertDialogMediaPermissionsLayoutBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the root before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartRemoveDialogCancelTextView;

  /**
   * Required; no instance exists in which this is null.
   */
  @NonNull
  public final TextView cartRemoveDialogOkTextView;

  private AlertDialogMediaPermissionsLayoutBinding(@NonNull LinearLayout rootView,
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
  public static AlertDialogMediaPermissionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogMediaPermissionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent; false keeps the new root for
    // bind.
    View root = inflater.inflate(R.layout.alert_dialog_media_permissions_layout, parent, false);
    // Calls addView on parent directly, so true with a null parent fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogMediaPermissionsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.cartRemoveDialogCancelTextView;
      // Null when absent, which exits the block with id left on this resource.
      TextView cartRemoveDialogCancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartRemoveDialogCancelTextView == null) {
        break missingId;
      }

      id = R.id.cartRemoveDialogOkTextView;
      TextView cartRemoveDialogOkTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartRemoveDialogOkTextView == null) {
        break missingId;
      }

      // Constructed only after both lookups succeed.
      return new AlertDialogMediaPermissionsLayoutBinding((LinearLayout) rootView,
          cartRemoveDialogCancelTextView, cartRemoveDialogOkTextView);
    }
    // getResourceName gives the readable name of the id that failed, which the message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
