/*
 * Binds progress_dialog_layout_i_b, whose LinearLayout root holds one message TextView. inflate
 * creates that layout and passes it to bind. bind either returns a binding with the root and the
 * text view, or throws a NullPointerException naming the missing id.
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

public final class ProgressDialogLayoutIBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView progressDialogTextView;

  private ProgressDialogLayoutIBBinding(@NonNull LinearLayout rootView,
      @NonNull TextView progressDialogTextView) {
    this.rootView = rootView;
    this.progressDialogTextView = progressDialogTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogLayoutIBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogLayoutIBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. The row is added to it by hand when attachToParent is
    // true, leaving bind the inflated root.
    View root = inflater.inflate(R.layout.progress_dialog_layout_i_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogLayoutIBBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This uses the same id as the progress_dialog_layout binding, so both layouts must give
      // their text view that id for bind to succeed.
      id = R.id.progress_dialog_text_view;
      TextView progressDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressDialogTextView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, matching the type that
      // getRoot returns.
      return new ProgressDialogLayoutIBBinding((LinearLayout) rootView, progressDialogTextView);
    }
    // This runs only after the break. It names the id of the absent text view in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
