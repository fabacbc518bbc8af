/*
 * Binds the title item layout, exposing its root LinearLayout and one TextView as final fields.
 * The two inflate methods funnel into bind. bind checks the child exists before the private
 * constructor runs, so every instance it returns holds both references.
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

public final class IdealzOneTitleFilerAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name follows the idealz_one_main_recycler_title_text_view id used in bind, not the
   * layout's file name.
   */
  @NonNull
  public final TextView idealzOneMainRecyclerTitleTextView;

  private IdealzOneTitleFilerAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idealzOneMainRecyclerTitleTextView) {
    this.rootView = rootView;
    this.idealzOneMainRecyclerTitleTextView = idealzOneMainRecyclerTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdealzOneTitleFilerAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdealzOneTitleFilerAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the new root. Attaching happens by hand
    // below so that bind still receives that root.
    View root = inflater.inflate(R.layout.idealz_one_title_filer_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdealzOneTitleFilerAdapterItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the throw below.
    int id;
    missingId: {
      id = R.id.idealz_one_main_recycler_title_text_view;
      // findChildViewById returns null when no view under rootView carries this id. A view with
      // the id that is not a TextView fails this assignment with ClassCastException instead.
      TextView idealzOneMainRecyclerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneMainRecyclerTitleTextView == null) {
        break missingId;
      }

      return new IdealzOneTitleFilerAdapterItemBinding((LinearLayout) rootView,
          idealzOneMainRecyclerTitleTextView);
    }
    // Reaching this line means the break fired, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
