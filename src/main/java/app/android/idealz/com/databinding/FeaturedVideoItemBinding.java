/*
 * Holds typed references to the three required views inside a featured-video row whose root is a
 * LinearLayout. Either inflate overload inflates the layout and hands the result to bind. Bind
 * looks up each child by ID and then calls the private constructor, so every instance has all
 * fields non-null. If any child is absent, bind throws instead of returning a partial binding.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class FeaturedVideoItemBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns this same object each
   * time.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout featuredVideoParentRelativeLayout;

  @NonNull
  public final ImageView featuredVideoPreviewImageView;

  @NonNull
  public final TextView featuredVideoTitleTextView;

  private FeaturedVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout featuredVideoParentRelativeLayout,
      @NonNull ImageView featuredVideoPreviewImageView,
      @NonNull TextView featuredVideoTitleTextView) {
    this.rootView = rootView;
    this.featuredVideoParentRelativeLayout = featuredVideoParentRelativeLayout;
    this.featuredVideoPreviewImageView = featuredVideoPreviewImageView;
    this.featuredVideoTitleTextView = featuredVideoTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout parameters.
    // A true flag then adds the view here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.featured_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the first missing
    // view. For example, with the relative layout and image present but the title view absent, the
    // message ends in the title view's resource name.
    missingId: {
      id = R.id.featured_video_parent_relative_layout;
      RelativeLayout featuredVideoParentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuredVideoParentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.featured_video_preview_image_view;
      ImageView featuredVideoPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (featuredVideoPreviewImageView == null) {
        break missingId;
      }

      id = R.id.featured_video_title_text_view;
      TextView featuredVideoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (featuredVideoTitleTextView == null) {
        break missingId;
      }

      return new FeaturedVideoItemBinding((LinearLayout) rootView,
          featuredVideoParentRelativeLayout, featuredVideoPreviewImageView,
          featuredVideoTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
