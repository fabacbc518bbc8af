/*
 * Typed view holder for the collection_home_recycler_item_i_b layout: a LinearLayout root plus a
 * RelativeLayout, two ImageViews and two TextViews found under it by id. An instance comes either
 * from inflate, which builds the layout and passes its root to bind, or from bind called on a view
 * inflated elsewhere. bind checks every required child before constructing, so no field of a built
 * instance is ever null. getRoot hands back the root for a list item or screen.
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

public final class CollectionHomeRecyclerItemIBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout collectionItemParentRelativeLayout;

  @NonNull
  public final ImageView homeCollectionsProductImage;

  @NonNull
  public final TextView homeCollectionsProductName;

  @NonNull
  public final TextView homeCollectionsProductPrice;

  @NonNull
  public final ImageView homeFavoritesImageView;

  private CollectionHomeRecyclerItemIBBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout collectionItemParentRelativeLayout,
      @NonNull ImageView homeCollectionsProductImage,
      @NonNull TextView homeCollectionsProductName,
      @NonNull TextView homeCollectionsProductPrice,
      @NonNull ImageView homeFavoritesImageView) {
    this.rootView = rootView;
    this.collectionItemParentRelativeLayout = collectionItemParentRelativeLayout;
    this.homeCollectionsProductImage = homeCollectionsProductImage;
    this.homeCollectionsProductName = homeCollectionsProductName;
    this.homeCollectionsProductPrice = homeCollectionsProductPrice;
    this.homeFavoritesImageView = homeFavoritesImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static CollectionHomeRecyclerItemIBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionHomeRecyclerItemIBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // that is the view bind needs. When attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.collection_home_recycler_item_i_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionHomeRecyclerItemIBBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent child, and the
    // children after it are never searched.
    missingId: {
      id = R.id.collection_item_parent_relative_layout;
      RelativeLayout collectionItemParentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionItemParentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.home_collections_product_image;
      ImageView homeCollectionsProductImage = ViewBindings.findChildViewById(rootView, id);
      if (homeCollectionsProductImage == null) {
        break missingId;
      }

      id = R.id.home_collections_product_name;
      TextView homeCollectionsProductName = ViewBindings.findChildViewById(rootView, id);
      if (homeCollectionsProductName == null) {
        break missingId;
      }

      id = R.id.home_collections_product_price;
      TextView homeCollectionsProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (homeCollectionsProductPrice == null) {
        break missingId;
      }

      id = R.id.home_favorites_image_view;
      ImageView homeFavoritesImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeFavoritesImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new CollectionHomeRecyclerItemIBBinding((LinearLayout) rootView,
          collectionItemParentRelativeLayout, homeCollectionsProductImage, homeCollectionsProductName, homeCollectionsProductPrice, homeFavoritesImageView);
    }
    // Reached only when a required child is missing. The message carries the resource name, for
    // example one ending in id/home_favorites_image_view when only that icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
