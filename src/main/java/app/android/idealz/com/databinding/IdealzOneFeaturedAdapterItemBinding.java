/*
 * Binds a row whose only looked-up child is a RecyclerView of featured videos, under a
 * LinearLayout root. inflate builds the tree and delegates to bind. bind performs one lookup and
 * either wraps the root and the list together or throws with the missing id's resource name.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class IdealzOneFeaturedAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView featuredVideosRecyclerView;

  /**
   * Private, so an instance always carries a RecyclerView that bind actually found.
   */
  private IdealzOneFeaturedAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView featuredVideosRecyclerView) {
    this.rootView = rootView;
    this.featuredVideosRecyclerView = featuredVideosRecyclerView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdealzOneFeaturedAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout params for the caller to set when it
    // adds the row to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdealzOneFeaturedAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.idealz_one_featured_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdealzOneFeaturedAdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // With a single lookup, the error path can only ever report featured_videos_recycler_view.
      id = R.id.featured_videos_recycler_view;
      RecyclerView featuredVideosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (featuredVideosRecyclerView == null) {
        break missingId;
      }

      return new IdealzOneFeaturedAdapterItemBinding((LinearLayout) rootView,
          featuredVideosRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
