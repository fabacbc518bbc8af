/*
 * Holds typed references to the views of the bottom_nav_view_idealz_basics layout, so callers can
 * reach them without looking up ids themselves. The inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind looks up each required child by id and then
 * calls the private constructor with all of them, so a binding is returned only after every lookup
 * has succeeded. The root must be a RelativeLayout. The cart, fav, home, menu, products and wallet
 * items each contribute a layout, an image and a text view, and all but home also have a NodIB
 * view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

/**
 * Every field is final and set once by the constructor, so a binding cannot be repointed at
 * another view tree; binding a new root means calling bind again.
 */
public final class BottomNavViewIdealzBasicsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Cart is the only item group with its own CardView; the other groups consist of a layout, an
   * image, a text and, except for home, a NodIB view.
   */
  @NonNull
  public final CardView navCartCardView;

  @NonNull
  public final ImageView navCartImageViewIB;

  @NonNull
  public final LinearLayout navCartLayoutIB;

  /**
   * Typed as a plain View, like every NodIB field, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View navCartNodIB;

  @NonNull
  public final TextView navCartTextViewIB;

  @NonNull
  public final ImageView navFavImageViewIB;

  @NonNull
  public final LinearLayout navFavLayoutIB;

  @NonNull
  public final View navFavNodIB;

  @NonNull
  public final TextView navFavTextViewIB;

  @NonNull
  public final ImageView navHomeImageViewIB;

  @NonNull
  public final LinearLayout navHomeLayoutIB;

  /**
   * Home has no NodIB field, unlike the other five item groups, so code that handles the items in
   * a loop cannot treat all six the same way.
   */
  @NonNull
  public final TextView navHomeTextViewIB;

  @NonNull
  public final ImageView navMenuImageViewIB;

  @NonNull
  public final LinearLayout navMenuLayoutIB;

  @NonNull
  public final View navMenuNodIB;

  @NonNull
  public final TextView navMenuTextViewIB;

  /**
   * Found by id below rootView like every other child; it is not the root itself, which is the
   * RelativeLayout returned by getRoot.
   */
  @NonNull
  public final CardView navParentLayout;

  @NonNull
  public final ImageView navProductsImageViewIB;

  @NonNull
  public final LinearLayout navProductsLayoutIB;

  @NonNull
  public final View navProductsNodIB;

  @NonNull
  public final TextView navProductsTextView;

  @NonNull
  public final ImageView navWalletImageViewIB;

  @NonNull
  public final LinearLayout navWalletLayoutIB;

  @NonNull
  public final View navWalletNodIB;

  @NonNull
  public final TextView navWalletTextView;

  /**
   * Private, so a binding is obtained only through bind, which has already checked each argument
   * for null; the constructor itself stores the references without checking.
   */
  private BottomNavViewIdealzBasicsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView navCartCardView, @NonNull ImageView navCartImageViewIB,
      @NonNull LinearLayout navCartLayoutIB, @NonNull View navCartNodIB,
      @NonNull TextView navCartTextViewIB, @NonNull ImageView navFavImageViewIB,
      @NonNull LinearLayout navFavLayoutIB, @NonNull View navFavNodIB,
      @NonNull TextView navFavTextViewIB, @NonNull ImageView navHomeImageViewIB,
      @NonNull LinearLayout navHomeLayoutIB, @NonNull TextView navHomeTextViewIB,
      @NonNull ImageView navMenuImageViewIB, @NonNull LinearLayout navMenuLayoutIB,
      @NonNull View navMenuNodIB, @NonNull TextView navMenuTextViewIB,
      @NonNull CardView navParentLayout, @NonNull ImageView navProductsImageViewIB,
      @NonNull LinearLayout navProductsLayoutIB, @NonNull View navProductsNodIB,
      @NonNull TextView navProductsTextView, @NonNull ImageView navWalletImageViewIB,
      @NonNull LinearLayout navWalletLayoutIB, @NonNull View navWalletNodIB,
      @NonNull TextView navWalletTextView) {
    this.rootView = rootView;
    this.navCartCardView = navCartCardView;
    this.navCartImageViewIB = navCartImageViewIB;
    this.navCartLayoutIB = navCartLayoutIB;
    this.navCartNodIB = navCartNodIB;
    this.navCartTextViewIB = navCartTextViewIB;
    this.navFavImageViewIB = navFavImageViewIB;
    this.navFavLayoutIB = navFavLayoutIB;
    this.navFavNodIB = navFavNodIB;
    this.navFavTextViewIB = navFavTextViewIB;
    this.navHomeImageViewIB = navHomeImageViewIB;
    this.navHomeLayoutIB = navHomeLayoutIB;
    this.navHomeTextViewIB = navHomeTextViewIB;
    this.navMenuImageViewIB = navMenuImageViewIB;
    this.navMenuLayoutIB = navMenuLayoutIB;
    this.navMenuNodIB = navMenuNodIB;
    this.navMenuTextViewIB = navMenuTextViewIB;
    this.navParentLayout = navParentLayout;
    this.navProductsImageViewIB = navProductsImageViewIB;
    this.navProductsLayoutIB = navProductsLayoutIB;
    this.navProductsNodIB = navProductsNodIB;
    this.navProductsTextView = navProductsTextView;
    this.navWalletImageViewIB = navWalletImageViewIB;
    this.navWalletLayoutIB = navWalletLayoutIB;
    this.navWalletNodIB = navWalletNodIB;
    this.navWalletTextView = navWalletTextView;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers get
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no LayoutParams until the caller
   * adds the root to a container.
   */
  @NonNull
  public static BottomNavViewIdealzBasicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavViewIdealzBasicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate returns parent instead of
    // the new view when it attaches, and bind needs the layout's own root; passing parent still
    // lets the root get LayoutParams generated from it.
    View root = inflater.inflate(R.layout.bottom_nav_view_idealz_basics, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavViewIdealzBasicsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    // Each step stores its id before searching, so on a break the id left behind is exactly the
    // one that failed; the return inside the block is reached only when all 25 lookups have found
    // a view.
    missingId: {
      id = R.id.nav_cart_card_view;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // the id. The result is cast to the declared type, so a view of another class with this id
      // throws ClassCastException instead of being reported as missing.
      CardView navCartCardView = ViewBindings.findChildViewById(rootView, id);
      if (navCartCardView == null) {
        break missingId;
      }

      id = R.id.nav_cart_image_view_i_b;
      ImageView navCartImageViewIB = ViewBindings.findChildViewById(rootView, id);
      if (navCartImageViewIB == null) {
        break missingId;
      }

      id = R.id.nav_cart_layout_i_b;
      LinearLayout navCartLayoutIB = ViewBindings.findChildViewById(rootView, id);
      if (navCartLayoutIB == null) {
        break missingId;
      }

      id = R.id.nav_cart_nod_i_b;
      View navCartNodIB = ViewBindings.findChildViewById(rootView, id);
      if (navCartNodIB == null) {
        break missingId;
      }

      id = R.id.nav_cart_text_view_i_b;
      TextView navCartTextViewIB = ViewBindings.findChildViewById(rootView, id);
      if (navCartTextViewIB == null) {
        break missingId;
      }

      id = R.id.nav_fav_image_view_i_b;
      ImageView navFavImageViewIB = ViewBindings.findChildViewById(rootView, id);
      if (navFavImageViewIB == null) {
        break missingId;
      }

      id = R.id.nav_fav_layout_i_b;
      LinearLayout navFavLayoutIB = ViewBindings.findChildViewById(rootView, id);
      if (navFavLayoutIB == null) {
        break missingId;
      }

      id = R.id.nav_fav_nod_i_b;
      View navFavNodIB = ViewBindings.findChildViewById(rootView, id);
      if (navFavNodIB == null) {
        break missingId;
      }

      id = R.id.nav_fav_text_view_i_b;
      TextView navFavTextViewIB = ViewBindings.findChildViewById(rootView, id);
      if (navFavTextViewIB == null) {
        break missingId;
      }

      id = R.id.nav_home_image_view_i_b;
      ImageView navHomeImageViewIB = ViewBindings.findChildViewById(rootView, id);
      if (navHomeImageViewIB == null) {
        break missingId;
      }

      id = R.id.nav_home_layout_i_b;
      LinearLayout navHomeLayoutIB = ViewBindings.findChildViewById(rootView, id);
      if (navHomeLayoutIB == null) {
        break missingId;
      }

      id = R.id.nav_home_text_view_i_b;
      TextView navHomeTextViewIB = ViewBindings.findChildViewById(rootView, id);
      if (navHomeTextViewIB == null) {
        break missingId;
      }

      id = R.id.nav_menu_image_view_i_b;
      ImageView navMenuImageViewIB = ViewBindings.findChildViewById(rootView, id);
      if (navMenuImageViewIB == null) {
        break missingId;
      }

      id = R.id.nav_menu_layout_i_b;
      LinearLayout navMenuLayoutIB = ViewBindings.findChildViewById(rootView, id);
      if (navMenuLayoutIB == null) {
        break missingId;
      }

      id = R.id.nav_menu_nod_i_b;
      View navMenuNodIB = ViewBindings.findChildViewById(rootView, id);
      if (navMenuNodIB == null) {
        break missingId;
      }

      id = R.id.nav_menu_text_view_i_b;
      TextView navMenuTextViewIB = ViewBindings.findChildViewById(rootView, id);
      if (navMenuTextViewIB == null) {
        break missingId;
      }

      // Lookups run in the alphabetical order of the field names, which places navParentLayout
      // between the menu and products views; this order only decides which id is reported when
      // several are missing.
      id = R.id.nav_parent_layout;
      CardView navParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (navParentLayout == null) {
        break missingId;
      }

      id = R.id.nav_products_image_view_i_b;
      ImageView navProductsImageViewIB = ViewBindings.findChildViewById(rootView, id);
      if (navProductsImageViewIB == null) {
        break missingId;
      }

      id = R.id.nav_products_layout_i_b;
      LinearLayout navProductsLayoutIB = ViewBindings.findChildViewById(rootView, id);
      if (navProductsLayoutIB == null) {
        break missingId;
      }

      id = R.id.nav_products_nod_i_b;
      View navProductsNodIB = ViewBindings.findChildViewById(rootView, id);
      if (navProductsNodIB == null) {
        break missingId;
      }

      id = R.id.nav_products_text_view;
      TextView navProductsTextView = ViewBindings.findChildViewById(rootView, id);
      if (navProductsTextView == null) {
        break missingId;
      }

      id = R.id.nav_wallet_image_view_i_b;
      ImageView navWalletImageViewIB = ViewBindings.findChildViewById(rootView, id);
      if (navWalletImageViewIB == null) {
        break missingId;
      }

      id = R.id.nav_wallet_layout_i_b;
      LinearLayout navWalletLayoutIB = ViewBindings.findChildViewById(rootView, id);
      if (navWalletLayoutIB == null) {
        break missingId;
      }

      id = R.id.nav_wallet_nod_i_b;
      View navWalletNodIB = ViewBindings.findChildViewById(rootView, id);
      if (navWalletNodIB == null) {
        break missingId;
      }

      id = R.id.nav_wallet_text_view;
      TextView navWalletTextView = ViewBindings.findChildViewById(rootView, id);
      if (navWalletTextView == null) {
        break missingId;
      }

      // The cast runs only after every child has been found; a root of another type throws
      // ClassCastException here instead of the missing-view exception.
      return new BottomNavViewIdealzBasicsBinding((RelativeLayout) rootView, navCartCardView,
          navCartImageViewIB, navCartLayoutIB, navCartNodIB, navCartTextViewIB, navFavImageViewIB,
          navFavLayoutIB, navFavNodIB, navFavTextViewIB, navHomeImageViewIB, navHomeLayoutIB,
          navHomeTextViewIB, navMenuImageViewIB, navMenuLayoutIB, navMenuNodIB, navMenuTextViewIB,
          navParentLayout, navProductsImageViewIB, navProductsLayoutIB, navProductsNodIB,
          navProductsTextView, navWalletImageViewIB, navWalletLayoutIB, navWalletNodIB,
          navWalletTextView);
    }
    // Example: if only nav_wallet_text_view is absent, the first 24 lookups pass, id holds
    // R.id.nav_wallet_text_view, and getResourceName gives a name of the form
    // package:id/nav_wallet_text_view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
