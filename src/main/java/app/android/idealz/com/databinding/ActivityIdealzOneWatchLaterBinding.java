/*
 * Binds the three required children of the activity_idealz_one_watch_later layout (an empty-state
 * LinearLayout, a SpinKitView and a RecyclerView) to final fields under a RelativeLayout root.
 * inflate creates the view tree and passes its root to bind, which checks each child in turn and
 * throws for the first one missing.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.github.ybq.android.spinkit.SpinKitView;

public final class ActivityIdealzOneWatchLaterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fragmentWatchLaterEmptyLayout;

  /**
   * A SpinKitView from the com.github.ybq spinkit library, found by id like the other children.
   */
  @NonNull
  public final SpinKitView fragmentWatchLaterProgressBar;

  @NonNull
  public final RecyclerView fragmentWatchLaterRecyclerView;

  private ActivityIdealzOneWatchLaterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentWatchLaterEmptyLayout,
      @NonNull SpinKitView fragmentWatchLaterProgressBar,
      @NonNull RecyclerView fragmentWatchLaterRecyclerView) {
    // Only bind calls this, after all three lookups have succeeded.
    this.rootView = rootView;
    this.fragmentWatchLaterEmptyLayout = fragmentWatchLaterEmptyLayout;
    this.fragmentWatchLaterProgressBar = fragmentWatchLaterProgressBar;
    this.fragmentWatchLaterRecyclerView = fragmentWatchLaterRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdealzOneWatchLaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdealzOneWatchLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent shapes only the root's layout params;
    // attaching, if wanted, happens just below.
    View root = inflater.inflate(R.layout.activity_idealz_one_watch_later, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdealzOneWatchLaterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If fragment_watch_later_progress_bar is missing, the empty-layout lookup succeeds, the
    // second breaks out with id set to that progress bar's id, and the recycler view is never
    // looked up.
    missingId: {
      id = R.id.fragment_watch_later_empty_layout;
      LinearLayout fragmentWatchLaterEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWatchLaterEmptyLayout == null) {
        break missingId;
      }

      id = R.id.fragment_watch_later_progress_bar;
      SpinKitView fragmentWatchLaterProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWatchLaterProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_watch_later_recycler_view;
      RecyclerView fragmentWatchLaterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWatchLaterRecyclerView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though all three children were found.
      return new ActivityIdealzOneWatchLaterBinding((RelativeLayout) rootView,
          fragmentWatchLaterEmptyLayout, fragmentWatchLaterProgressBar,
          fragmentWatchLaterRecyclerView);
    }
    // id holds the failed lookup's id here, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
