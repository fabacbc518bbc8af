/*
 * Binds the activity_idealz_one_filter layout, whose LinearLayout root must contain a close
 * ImageView. inflate builds the layout and passes the root to bind. bind finds that single view or
 * throws a NullPointerException naming its id.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class ActivityIdealzOneFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only required child; bind fails without it.
   */
  @NonNull
  public final ImageView idealzOneFilterCloseImageView;

  private ActivityIdealzOneFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idealzOneFilterCloseImageView) {
    this.rootView = rootView;
    this.idealzOneFilterCloseImageView = idealzOneFilterCloseImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdealzOneFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdealzOneFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the call returns the layout root, which bind needs; attaching to
    // parent happens below instead.
    View root = inflater.inflate(R.layout.activity_idealz_one_filter, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdealzOneFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before the lookup so the error path can name it if the view is missing.
    missingId: {
      id = R.id.idealz_one_filter_close_imageView;
      ImageView idealzOneFilterCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneFilterCloseImageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; another root type throws
      // ClassCastException.
      return new ActivityIdealzOneFilterBinding((LinearLayout) rootView,
          idealzOneFilterCloseImageView);
    }
    // Converts the missing int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
