/*
 * Binds an item layout under a RelativeLayout root. The item holds two text views about more
 * videos and a back-to-top LinearLayout with its own text view. Both inflate methods end in bind,
 * which looks up the four children in declaration order and throws with the first missing id's
 * resource name. Otherwise it returns a holder whose getRoot is typed RelativeLayout.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class IdealzOneMainRecyclerMoreVideosItemBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind; code that treats this root as a LinearLayout,
   * as the other item bindings allow, will not compile against getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backToTopLinearLayout;

  @NonNull
  public final TextView backToTopTextView;

  @NonNull
  public final TextView moreVideosDescTextView;

  @NonNull
  public final TextView moreVideosNumTextView;

  private IdealzOneMainRecyclerMoreVideosItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backToTopLinearLayout, @NonNull TextView backToTopTextView,
      @NonNull TextView moreVideosDescTextView, @NonNull TextView moreVideosNumTextView) {
    this.rootView = rootView;
    this.backToTopLinearLayout = backToTopLinearLayout;
    this.backToTopTextView = backToTopTextView;
    this.moreVideosDescTextView = moreVideosDescTextView;
    this.moreVideosNumTextView = moreVideosNumTextView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdealzOneMainRecyclerMoreVideosItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdealzOneMainRecyclerMoreVideosItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the RelativeLayout item that bind casts to.
    View root = inflater.inflate(R.layout.idealz_one_main_recycler_more_videos_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdealzOneMainRecyclerMoreVideosItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run back-to-top first, then the two more-videos texts. For example, if only
      // more_videos_num_text_view is absent, three lookups succeed and the message names that id.
      id = R.id.back_to_top_linear_layout;
      LinearLayout backToTopLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (backToTopLinearLayout == null) {
        break missingId;
      }

      id = R.id.back_to_top_text_view;
      TextView backToTopTextView = ViewBindings.findChildViewById(rootView, id);
      if (backToTopTextView == null) {
        break missingId;
      }

      id = R.id.more_videos_desc_text_view;
      TextView moreVideosDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreVideosDescTextView == null) {
        break missingId;
      }

      id = R.id.more_videos_num_text_view;
      TextView moreVideosNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreVideosNumTextView == null) {
        break missingId;
      }

      // Casts to RelativeLayout; a root of any other class throws ClassCastException, but only
      // after all four children were found.
      return new IdealzOneMainRecyclerMoreVideosItemBinding((RelativeLayout) rootView,
          backToTopLinearLayout, backToTopTextView, moreVideosDescTextView, moreVideosNumTextView);
    }
    // Reached only through a break, so id is always the last id tried and never one that was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
