/*
 * Binds the demo_slide_four resource to a RelativeLayout root and six required children: two
 * LinearLayouts for a bottom bar and a next button, an image, a layout, a plain View and a text
 * view for the nav offers group. The two inflate overloads inflate the layout without attaching
 * it, optionally add it to a parent, and call bind. bind looks up the six ids in a fixed order. It
 * returns a binding only when all six are found, and otherwise throws a NullPointerException that
 * names the first missing id.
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

public final class DemoSlideFourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout demoSlideFourBottomBar;

  @NonNull
  public final LinearLayout demoSlideFourNextBtn;

  @NonNull
  public final ImageView navOffersImageView;

  @NonNull
  public final LinearLayout navOffersLayout;

  /**
   * Typed as a plain View, so the lookup accepts any view class with this id, and callers see only
   * View methods without a cast.
   */
  @NonNull
  public final View navOffersNod;

  @NonNull
  public final TextView navOffersTextView;

  private DemoSlideFourBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout demoSlideFourBottomBar, @NonNull LinearLayout demoSlideFourNextBtn,
      @NonNull ImageView navOffersImageView, @NonNull LinearLayout navOffersLayout,
      @NonNull View navOffersNod, @NonNull TextView navOffersTextView) {
    this.rootView = rootView;
    this.demoSlideFourBottomBar = demoSlideFourBottomBar;
    this.demoSlideFourNextBtn = demoSlideFourNextBtn;
    this.navOffersImageView = navOffersImageView;
    this.navOffersLayout = navOffersLayout;
    this.navOffersNod = navOffersNod;
    this.navOffersTextView = navOffersTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoSlideFourBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoSlideFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with false so that it returns this layout's RelativeLayout root
    // rather than the parent; the parent still supplies layout params. When attachToParent is
    // true, the code adds the root itself, so parent must then be non-null.
    View root = inflater.inflate(R.layout.demo_slide_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoSlideFourBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Each id is stored before its lookup so that the throw below can name the view that failed.
      // For example, if the bottom bar is present but the next button is missing, the second check
      // breaks with id equal to R.id.demo_slide_four_next_btn.
      id = R.id.demo_slide_four_bottom_bar;
      LinearLayout demoSlideFourBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (demoSlideFourBottomBar == null) {
        break missingId;
      }

      id = R.id.demo_slide_four_next_btn;
      LinearLayout demoSlideFourNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (demoSlideFourNextBtn == null) {
        break missingId;
      }

      id = R.id.nav_offers_image_view;
      ImageView navOffersImageView = ViewBindings.findChildViewById(rootView, id);
      if (navOffersImageView == null) {
        break missingId;
      }

      id = R.id.nav_offers_layout;
      LinearLayout navOffersLayout = ViewBindings.findChildViewById(rootView, id);
      if (navOffersLayout == null) {
        break missingId;
      }

      // The plain View type means this lookup checks only that the id is present, not which widget
      // class carries it.
      id = R.id.nav_offers_nod;
      View navOffersNod = ViewBindings.findChildViewById(rootView, id);
      if (navOffersNod == null) {
        break missingId;
      }

      id = R.id.nav_offers_text_view;
      TextView navOffersTextView = ViewBindings.findChildViewById(rootView, id);
      if (navOffersTextView == null) {
        break missingId;
      }

      // This point is reached only when all six lookups succeeded. The cast requires the layout's
      // root element to be a RelativeLayout.
      return new DemoSlideFourBinding((RelativeLayout) rootView, demoSlideFourBottomBar,
          demoSlideFourNextBtn, navOffersImageView, navOffersLayout, navOffersNod,
          navOffersTextView);
    }
    // Because the first failed check breaks out, only one missing id is reported even when several
    // views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
