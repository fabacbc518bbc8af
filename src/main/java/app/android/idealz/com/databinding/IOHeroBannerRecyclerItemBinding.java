/*
 * Gives typed access to the hero banner item layout, a RelativeLayout root whose descendants
 * include an ImageView, a RelativeLayout and a TextView. inflate builds the tree from
 * i_o_hero_banner_recycler_item and passes it to bind, which resolves the three ids and throws on
 * the first one absent, so a returned binding has no null views.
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

public final class IOHeroBannerRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout heroBannerExploreRelativeLayout;

  @NonNull
  public final TextView heroBannerExploreTextView;

  @NonNull
  public final ImageView heroBannerImageView;

  /**
   * Private, so instances exist only once bind has found all three children.
   */
  private IOHeroBannerRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout heroBannerExploreRelativeLayout,
      @NonNull TextView heroBannerExploreTextView, @NonNull ImageView heroBannerImageView) {
    this.rootView = rootView;
    this.heroBannerExploreRelativeLayout = heroBannerExploreRelativeLayout;
    this.heroBannerExploreTextView = heroBannerExploreTextView;
    this.heroBannerImageView = heroBannerImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IOHeroBannerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are ignored; callers adding the view later
    // must set its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IOHeroBannerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true the root is added just below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.i_o_hero_banner_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IOHeroBannerRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // If the image is the only view missing, the two earlier lookups succeed and id ends as
    // R.id.hero_banner_image_view, so the message ends with hero_banner_image_view.
    missingId: {
      id = R.id.hero_banner_explore_relative_layout;
      RelativeLayout heroBannerExploreRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (heroBannerExploreRelativeLayout == null) {
        break missingId;
      }

      id = R.id.hero_banner_explore_text_view;
      TextView heroBannerExploreTextView = ViewBindings.findChildViewById(rootView, id);
      if (heroBannerExploreTextView == null) {
        break missingId;
      }

      id = R.id.hero_banner_image_view;
      ImageView heroBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (heroBannerImageView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another class throws
      // ClassCastException here.
      return new IOHeroBannerRecyclerItemBinding((RelativeLayout) rootView,
          heroBannerExploreRelativeLayout, heroBannerExploreTextView, heroBannerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
