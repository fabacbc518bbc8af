/*
 * Binds the progress dialog layout: a LinearLayout root with one message TextView. inflate builds
 * progress_dialog_layout and passes it to bind. bind returns the binding or throws a
 * NullPointerException naming progress_dialog_text_view when that view is absent.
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

public final class ProgressDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView progressDialogTextView;

  private ProgressDialogLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching waits for the flag so that bind
    // receives the dialog root.
    View root = inflater.inflate(R.layout.progress_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the only lookup, so this id is the only one the error message can report.
      id = R.id.progress_dialog_text_view;
      TextView progressDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressDialogTextView == null) {
        break missingId;
      }

      // A top view that is not a LinearLayout fails at this cast instead of reaching the
      // missing-view error.
      return new ProgressDialogLayoutBinding((LinearLayout) rootView, progressDialogTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
