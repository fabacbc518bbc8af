/*
 * Gives typed access to the views of one watch-later list row whose root is a SwipeLayout. The
 * inflate overloads build the row from the layout resource and hand the new root to bind. bind
 * looks up six child views by ID and either returns a binding holding all of them or throws naming
 * the first one it could not find. The fields are set once in the private constructor and never
 * change.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.daimajia.swipe.SwipeLayout;

public final class WatchLaterRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final TextView watchLaterBrandNameTextView;

  @NonNull
  public final ImageView watchLaterDeleteRecyclerImageView;

  @NonNull
  public final TextView watchLaterPrizeTextView;

  @NonNull
  public final RelativeLayout watchLaterRecyclerVideoImageRelativeLayout;

  @NonNull
  public final ImageView watchLaterRecyclerVideoImageView;

  @NonNull
  public final TextView watchLaterSoldExpiryTextView;

  /**
   * Private, so bind is the only place an instance is built, and it first checks that every view
   * passed in was found.
   */
  private WatchLaterRecyclerItemBinding(@NonNull SwipeLayout rootView,
      @NonNull TextView watchLaterBrandNameTextView,
      @NonNull ImageView watchLaterDeleteRecyclerImageView,
      @NonNull TextView watchLaterPrizeTextView,
      @NonNull RelativeLayout watchLaterRecyclerVideoImageRelativeLayout,
      @NonNull ImageView watchLaterRecyclerVideoImageView,
      @NonNull TextView watchLaterSoldExpiryTextView) {
    this.rootView = rootView;
    this.watchLaterBrandNameTextView = watchLaterBrandNameTextView;
    this.watchLaterDeleteRecyclerImageView = watchLaterDeleteRecyclerImageView;
    this.watchLaterPrizeTextView = watchLaterPrizeTextView;
    this.watchLaterRecyclerVideoImageRelativeLayout = watchLaterRecyclerVideoImageRelativeLayout;
    this.watchLaterRecyclerVideoImageView = watchLaterRecyclerVideoImageView;
    this.watchLaterSoldExpiryTextView = watchLaterSoldExpiryTextView;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchLaterRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout parameters that depend on a parent are not resolved when the row
    // is inflated this way.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchLaterRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand below. A true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.watch_later_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchLaterRecyclerItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being tried, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw only when a view is missing.
    missingId: {
      id = R.id.watch_later_brand_name_text_view;
      TextView watchLaterBrandNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (watchLaterBrandNameTextView == null) {
        break missingId;
      }

      id = R.id.watch_later_delete_recycler_image_view;
      ImageView watchLaterDeleteRecyclerImageView = ViewBindings.findChildViewById(rootView, id);
      if (watchLaterDeleteRecyclerImageView == null) {
        break missingId;
      }

      id = R.id.watch_later_prize_text_view;
      TextView watchLaterPrizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (watchLaterPrizeTextView == null) {
        break missingId;
      }

      id = R.id.watch_later_recycler_video_image_relative_layout;
      RelativeLayout watchLaterRecyclerVideoImageRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchLaterRecyclerVideoImageRelativeLayout == null) {
        break missingId;
      }

      id = R.id.watch_later_recycler_video_image_view;
      ImageView watchLaterRecyclerVideoImageView = ViewBindings.findChildViewById(rootView, id);
      if (watchLaterRecyclerVideoImageView == null) {
        break missingId;
      }

      id = R.id.watch_later_sold_expiry_text_view;
      TextView watchLaterSoldExpiryTextView = ViewBindings.findChildViewById(rootView, id);
      if (watchLaterSoldExpiryTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a SwipeLayout.
      return new WatchLaterRecyclerItemBinding((SwipeLayout) rootView, watchLaterBrandNameTextView,
          watchLaterDeleteRecyclerImageView, watchLaterPrizeTextView,
          watchLaterRecyclerVideoImageRelativeLayout, watchLaterRecyclerVideoImageView,
          watchLaterSoldExpiryTextView);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
