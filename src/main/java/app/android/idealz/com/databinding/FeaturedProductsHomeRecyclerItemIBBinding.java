/*
 * Typed view holder for featured_products_home_recycler_item_i_b: a RelativeLayout root with one
 * ImageView and one TextView found by id. inflate builds the layout and passes its root to bind.
 * bind can also be called on a view inflated elsewhere, and it returns an instance only once both
 * children are found, so neither field is ever null. A missing child ends in a
 * NullPointerException that carries its resource name.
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

public final class FeaturedProductsHomeRecyclerItemIBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView featuredHomeRecyclerItemImageViewIB;

  @NonNull
  public final TextView featuredHomeRecyclerItemTextViewIB;

  private FeaturedProductsHomeRecyclerItemIBBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView featuredHomeRecyclerItemImageViewIB,
      @NonNull TextView featuredHomeRecyclerItemTextViewIB) {
    this.rootView = rootView;
    this.featuredHomeRecyclerItemImageViewIB = featuredHomeRecyclerItemImageViewIB;
    this.featuredHomeRecyclerItemTextViewIB = featuredHomeRecyclerItemTextViewIB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedProductsHomeRecyclerItemIBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedProductsHomeRecyclerItemIBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root itself. Adding it afterwards
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.featured_products_home_recycler_item_i_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedProductsHomeRecyclerItemIBBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the missing view's id for the
    // message. If the image view is absent, the text view is never looked up.
    missingId: {
      id = R.id.featured_home_recycler_item_image_view_i_b;
      ImageView featuredHomeRecyclerItemImageViewIB = ViewBindings.findChildViewById(rootView, id);
      if (featuredHomeRecyclerItemImageViewIB == null) {
        break missingId;
      }

      id = R.id.featured_home_recycler_item_text_view_i_b;
      TextView featuredHomeRecyclerItemTextViewIB = ViewBindings.findChildViewById(rootView, id);
      if (featuredHomeRecyclerItemTextViewIB == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new FeaturedProductsHomeRecyclerItemIBBinding((RelativeLayout) rootView,
          featuredHomeRecyclerItemImageViewIB, featuredHomeRecyclerItemTextViewIB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
