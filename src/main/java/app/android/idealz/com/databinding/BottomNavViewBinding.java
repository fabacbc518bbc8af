/*
 * Gives typed access to the views of the bottom_nav_view layout so callers need no findViewById
 * calls of their own. An inflate call inflates the layout and hands its root to bind. bind looks
 * up each view by id below that root, checks the required ones one after another, and passes them
 * all to the private constructor. If a required view is absent, no binding is built: bind throws a
 * NullPointerException naming the first missing id. main_stories_progress_bar is the one view
 * looked up without a check, so its field may hold null.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomNavViewBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so binding a view of any other class fails with a ClassCastException rather
   * than the missing-id exception.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mainLiveDrawIndicatorTextView;

  @NonNull
  public final SpinKitView mainLiveDrawProgressBar;

  @NonNull
  public final View mainLiveDrawVideoBgView;

  @NonNull
  public final PlayerView mainLiveDrawVideoView;

  @NonNull
  public final ImageView mainStoriesImageView;

  /**
   * The only view field that may be null. bind stores the lookup result for
   * main_stories_progress_bar without a null check, so callers must test it before use.
   */
  @Nullable
  public final SpinKitView mainStoriesProgressBar;

  @NonNull
  public final RelativeLayout mainStoriesRelativeLayout;

  @NonNull
  public final RelativeLayout navAnimCountLayout;

  @NonNull
  public final TextView navAnimCountTextView;

  @NonNull
  public final View navAnimDotView;

  @NonNull
  public final CardView navCartCardView;

  @NonNull
  public final RelativeLayout navCartItemsAddedRelativeLayout;

  @NonNull
  public final FloatingActionButton navCartNoItemsFab;

  @NonNull
  public final RelativeLayout navCartNoItemsRelativeLayout;

  @NonNull
  public final TextView navCartNoItemsTextView;

  @NonNull
  public final View navCartSelectedNod;

  @NonNull
  public final TextView navCartTextView;

  @NonNull
  public final FloatingActionButton navDrawsFab;

  @NonNull
  public final View navDrawsSelectedNod;

  @NonNull
  public final TextView navDrawsTextView;

  @NonNull
  public final FloatingActionButton navHomeFab;

  @NonNull
  public final FloatingActionButton navHomeScrollFab;

  @NonNull
  public final LinearLayout navHomeScrollLinearLayout;

  @NonNull
  public final TextView navHomeScrollTextView;

  @NonNull
  public final View navHomeSelectedNod;

  @NonNull
  public final TextView navHomeTextView;

  @NonNull
  public final FloatingActionButton navMenuFab;

  @NonNull
  public final TextView navMenuTextView;

  @NonNull
  public final FloatingActionButton navMessagesFab;

  @NonNull
  public final TextView navMessagesTextView;

  @NonNull
  public final LinearLayout navOfferAnimLinearLayout;

  /**
   * Declared as a RelativeLayout, matching the variable bind assigns it from. The view carrying
   * nav_offer_linear_layout in the layout must therefore be a RelativeLayout, or bind fails when
   * it casts the lookup result.
   */
  @NonNull
  public final RelativeLayout navOfferLinearLayout;

  @NonNull
  public final FloatingActionButton navOfferShowFab;

  @NonNull
  public final TextView navOfferShowTextView;

  @NonNull
  public final TextView navOfferTextView;

  @NonNull
  public final FloatingActionButton navOffersFab;

  @NonNull
  public final View navOffersNod;

  @NonNull
  public final View navOffersSelectedNod;

  @NonNull
  public final TextView navOffersTextView;

  @NonNull
  public final LinearLayout navParentLayout;

  @NonNull
  public final HorizontalScrollView navScrollView;

  @NonNull
  public final View navTicketsNod;

  @NonNull
  public final View navTicketsSelectedNod;

  /**
   * Private so the null checks in bind cannot be bypassed. It validates nothing itself and stores
   * each argument in the field of the same name; its parameter order must match the argument order
   * in bind's single call.
   */
  private BottomNavViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mainLiveDrawIndicatorTextView,
      @NonNull SpinKitView mainLiveDrawProgressBar, @NonNull View mainLiveDrawVideoBgView,
      @NonNull PlayerView mainLiveDrawVideoView, @NonNull ImageView mainStoriesImageView,
      @Nullable SpinKitView mainStoriesProgressBar,
      @NonNull RelativeLayout mainStoriesRelativeLayout,
      @NonNull RelativeLayout navAnimCountLayout, @NonNull TextView navAnimCountTextView,
      @NonNull View navAnimDotView, @NonNull CardView navCartCardView,
      @NonNull RelativeLayout navCartItemsAddedRelativeLayout,
      @NonNull FloatingActionButton navCartNoItemsFab,
      @NonNull RelativeLayout navCartNoItemsRelativeLayout,
      @NonNull TextView navCartNoItemsTextView, @NonNull View navCartSelectedNod,
      @NonNull TextView navCartTextView, @NonNull FloatingActionButton navDrawsFab,
      @NonNull View navDrawsSelectedNod, @NonNull TextView navDrawsTextView,
      @NonNull FloatingActionButton navHomeFab, @NonNull FloatingActionButton navHomeScrollFab,
      @NonNull LinearLayout navHomeScrollLinearLayout, @NonNull TextView navHomeScrollTextView,
      @NonNull View navHomeSelectedNod, @NonNull TextView navHomeTextView,
      @NonNull FloatingActionButton navMenuFab, @NonNull TextView navMenuTextView,
      @NonNull FloatingActionButton navMessagesFab, @NonNull TextView navMessagesTextView,
      @NonNull LinearLayout navOfferAnimLinearLayout,
      @NonNull RelativeLayout navOfferLinearLayout,
      @NonNull FloatingActionButton navOfferShowFab, @NonNull TextView navOfferShowTextView,
      @NonNull TextView navOfferTextView, @NonNull FloatingActionButton navOffersFab,
      @NonNull View navOffersNod, @NonNull View navOffersSelectedNod,
      @NonNull TextView navOffersTextView, @NonNull LinearLayout navParentLayout,
      @NonNull HorizontalScrollView navScrollView, @NonNull View navTicketsNod,
      @NonNull View navTicketsSelectedNod) {
    this.rootView = rootView;
    this.mainLiveDrawIndicatorTextView = mainLiveDrawIndicatorTextView;
    this.mainLiveDrawProgressBar = mainLiveDrawProgressBar;
    this.mainLiveDrawVideoBgView = mainLiveDrawVideoBgView;
    this.mainLiveDrawVideoView = mainLiveDrawVideoView;
    this.mainStoriesImageView = mainStoriesImageView;
    // May store null, unlike every other assignment here; see the unchecked lookup in bind.
    this.mainStoriesProgressBar = mainStoriesProgressBar;
    this.mainStoriesRelativeLayout = mainStoriesRelativeLayout;
    this.navAnimCountLayout = navAnimCountLayout;
    this.navAnimCountTextView = navAnimCountTextView;
    this.navAnimDotView = navAnimDotView;
    this.navCartCardView = navCartCardView;
    this.navCartItemsAddedRelativeLayout = navCartItemsAddedRelativeLayout;
    this.navCartNoItemsFab = navCartNoItemsFab;
    this.navCartNoItemsRelativeLayout = navCartNoItemsRelativeLayout;
    this.navCartNoItemsTextView = navCartNoItemsTextView;
    this.navCartSelectedNod = navCartSelectedNod;
    this.navCartTextView = navCartTextView;
    this.navDrawsFab = navDrawsFab;
    this.navDrawsSelectedNod = navDrawsSelectedNod;
    this.navDrawsTextView = navDrawsTextView;
    this.navHomeFab = navHomeFab;
    this.navHomeScrollFab = navHomeScrollFab;
    this.navHomeScrollLinearLayout = navHomeScrollLinearLayout;
    this.navHomeScrollTextView = navHomeScrollTextView;
    this.navHomeSelectedNod = navHomeSelectedNod;
    this.navHomeTextView = navHomeTextView;
    this.navMenuFab = navMenuFab;
    this.navMenuTextView = navMenuTextView;
    this.navMessagesFab = navMessagesFab;
    this.navMessagesTextView = navMessagesTextView;
    this.navOfferAnimLinearLayout = navOfferAnimLinearLayout;
    this.navOfferLinearLayout = navOfferLinearLayout;
    this.navOfferShowFab = navOfferShowFab;
    this.navOfferShowTextView = navOfferShowTextView;
    this.navOfferTextView = navOfferTextView;
    this.navOffersFab = navOffersFab;
    this.navOffersNod = navOffersNod;
    this.navOffersSelectedNod = navOffersSelectedNod;
    this.navOffersTextView = navOffersTextView;
    this.navParentLayout = navParentLayout;
    this.navScrollView = navScrollView;
    this.navTicketsNod = navTicketsNod;
    this.navTicketsSelectedNod = navTicketsSelectedNod;
  }

  /**
   * Satisfies ViewBinding and narrows the return type to RelativeLayout, returning the same root
   * reference that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent and no attaching. The views are built detached, so the caller must
   * add getRoot() to a hierarchy itself. With no parent, the root's layout_ parameters from the
   * XML get no LayoutParams from a parent.
   */
  @NonNull
  public static BottomNavViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, the inflated root is
   * added to parent before binding.
   */
  @NonNull
  public static BottomNavViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching is wanted. LayoutInflater returns the parent
    // rather than the inflated view when it attaches, and bind needs the layout's own root. The
    // parent is still used to build suitable LayoutParams for that root.
    View root = inflater.inflate(R.layout.bottom_nav_view, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach; the lookups search only below root, so adding it to parent
    // does not change what is found.
    return bind(root);
  }

  /**
   * Can also bind a view inflated elsewhere, as long as it is a RelativeLayout root with the
   * expected ids below it. Each required view is looked up in a fixed order, and the first null
   * ends the search at once. Later ids are not even looked up, so when several views are missing
   * only the first in this order is reported. On success all lookups are handed to the constructor
   * in one call.
   */
  @NonNull
  public static BottomNavViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labeled block so the code
    // after the block can still read it, which is how the error names the exact missing view.
    int id;
    // A labeled block used as an early exit. Any break skips the return at its end and falls
    // through to the throw below; normal completion always returns, so the throw runs only after a
    // break.
    missingId: {
      id = R.id.main_live_draw_indicator_text_view;
      // Each lookup is a generic call, so its result is cast to the declared variable type on
      // assignment. Example: if the first two ids are found but main_live_draw_video_bg_view is
      // not, id holds that id when the break on its null check fires, and the message names it.
      TextView mainLiveDrawIndicatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveDrawIndicatorTextView == null) {
        break missingId;
      }

      id = R.id.main_live_draw_progress_bar;
      SpinKitView mainLiveDrawProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveDrawProgressBar == null) {
        break missingId;
      }

      id = R.id.main_live_draw_video_bg_view;
      View mainLiveDrawVideoBgView = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveDrawVideoBgView == null) {
        break missingId;
      }

      id = R.id.main_live_draw_video_view;
      PlayerView mainLiveDrawVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveDrawVideoView == null) {
        break missingId;
      }

      id = R.id.main_stories_image_view;
      ImageView mainStoriesImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainStoriesImageView == null) {
        break missingId;
      }

      // Optional view: may be absent, so it is not checked
      SpinKitView mainStoriesProgressBar = ViewBindings.findChildViewById(rootView,
          R.id.main_stories_progress_bar);

      // The optional lookup above never stores its id in id, so a missing
      // main_stories_progress_bar can never appear in the error message. Checking resumes here
      // with the next required view.
      id = R.id.main_stories_relative_layout;
      RelativeLayout mainStoriesRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainStoriesRelativeLayout == null) {
        break missingId;
      }

      id = R.id.nav_anim_count_layout;
      RelativeLayout navAnimCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (navAnimCountLayout == null) {
        break missingId;
      }

      id = R.id.nav_anim_count_text_view;
      TextView navAnimCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (navAnimCountTextView == null) {
        break missingId;
      }

      id = R.id.nav_anim_dot_view;
      View navAnimDotView = ViewBindings.findChildViewById(rootView, id);
      if (navAnimDotView == null) {
        break missingId;
      }

      id = R.id.nav_cart_card_view;
      CardView navCartCardView = ViewBindings.findChildViewById(rootView, id);
      if (navCartCardView == null) {
        break missingId;
      }

      id = R.id.nav_cart_items_added_relative_layout;
      RelativeLayout navCartItemsAddedRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (navCartItemsAddedRelativeLayout == null) {
        break missingId;
      }

      id = R.id.nav_cart_no_items_fab;
      FloatingActionButton navCartNoItemsFab = ViewBindings.findChildViewById(rootView, id);
      if (navCartNoItemsFab == null) {
        break missingId;
      }

      id = R.id.nav_cart_no_items_relative_layout;
      RelativeLayout navCartNoItemsRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (navCartNoItemsRelativeLayout == null) {
        break missingId;
      }

      id = R.id.nav_cart_no_items_text_view;
      TextView navCartNoItemsTextView = ViewBindings.findChildViewById(rootView, id);
      if (navCartNoItemsTextView == null) {
        break missingId;
      }

      id = R.id.nav_cart_selected_nod;
      View navCartSelectedNod = ViewBindings.findChildViewById(rootView, id);
      if (navCartSelectedNod == null) {
        break missingId;
      }

      id = R.id.nav_cart_text_view;
      TextView navCartTextView = ViewBindings.findChildViewById(rootView, id);
      if (navCartTextView == null) {
        break missingId;
      }

      id = R.id.nav_draws_fab;
      FloatingActionButton navDrawsFab = ViewBindings.findChildViewById(rootView, id);
      if (navDrawsFab == null) {
        break missingId;
      }

      id = R.id.nav_draws_selected_nod;
      View navDrawsSelectedNod = ViewBindings.findChildViewById(rootView, id);
      if (navDrawsSelectedNod == null) {
        break missingId;
      }

      id = R.id.nav_draws_text_view;
      TextView navDrawsTextView = ViewBindings.findChildViewById(rootView, id);
      if (navDrawsTextView == null) {
        break missingId;
      }

      id = R.id.nav_home_fab;
      FloatingActionButton navHomeFab = ViewBindings.findChildViewById(rootView, id);
      if (navHomeFab == null) {
        break missingId;
      }

      id = R.id.nav_home_scroll_fab;
      FloatingActionButton navHomeScrollFab = ViewBindings.findChildViewById(rootView, id);
      if (navHomeScrollFab == null) {
        break missingId;
      }

      id = R.id.nav_home_scroll_linear_layout;
      LinearLayout navHomeScrollLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (navHomeScrollLinearLayout == null) {
        break missingId;
      }

      id = R.id.nav_home_scroll_text_view;
      TextView navHomeScrollTextView = ViewBindings.findChildViewById(rootView, id);
      if (navHomeScrollTextView == null) {
        break missingId;
      }

      id = R.id.nav_home_selected_nod;
      View navHomeSelectedNod = ViewBindings.findChildViewById(rootView, id);
      if (navHomeSelectedNod == null) {
        break missingId;
      }

      id = R.id.nav_home_text_view;
      TextView navHomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (navHomeTextView == null) {
        break missingId;
      }

      id = R.id.nav_menu_fab;
      FloatingActionButton navMenuFab = ViewBindings.findChildViewById(rootView, id);
      if (navMenuFab == null) {
        break missingId;
      }

      id = R.id.nav_menu_text_view;
      TextView navMenuTextView = ViewBindings.findChildViewById(rootView, id);
      if (navMenuTextView == null) {
        break missingId;
      }

      id = R.id.nav_messages_fab;
      FloatingActionButton navMessagesFab = ViewBindings.findChildViewById(rootView, id);
      if (navMessagesFab == null) {
        break missingId;
      }

      id = R.id.nav_messages_text_view;
      TextView navMessagesTextView = ViewBindings.findChildViewById(rootView, id);
      if (navMessagesTextView == null) {
        break missingId;
      }

      id = R.id.nav_offer_anim_linear_layout;
      LinearLayout navOfferAnimLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (navOfferAnimLinearLayout == null) {
        break missingId;
      }

      id = R.id.nav_offer_linear_layout;
      // If the view with this id exists but is not a RelativeLayout, the assignment throws
      // ClassCastException instead of breaking out. The same holds for each typed lookup in this
      // method.
      RelativeLayout navOfferLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (navOfferLinearLayout == null) {
        break missingId;
      }

      id = R.id.nav_offer_show_fab;
      FloatingActionButton navOfferShowFab = ViewBindings.findChildViewById(rootView, id);
      if (navOfferShowFab == null) {
        break missingId;
      }

      id = R.id.nav_offer_show_text_view;
      TextView navOfferShowTextView = ViewBindings.findChildViewById(rootView, id);
      if (navOfferShowTextView == null) {
        break missingId;
      }

      id = R.id.nav_offer_text_view;
      TextView navOfferTextView = ViewBindings.findChildViewById(rootView, id);
      if (navOfferTextView == null) {
        break missingId;
      }

      id = R.id.nav_offers_fab;
      FloatingActionButton navOffersFab = ViewBindings.findChildViewById(rootView, id);
      if (navOffersFab == null) {
        break missingId;
      }

      id = R.id.nav_offers_nod;
      View navOffersNod = ViewBindings.findChildViewById(rootView, id);
      if (navOffersNod == null) {
        break missingId;
      }

      id = R.id.nav_offers_selected_nod;
      View navOffersSelectedNod = ViewBindings.findChildViewById(rootView, id);
      if (navOffersSelectedNod == null) {
        break missingId;
      }

      id = R.id.nav_offers_text_view;
      TextView navOffersTextView = ViewBindings.findChildViewById(rootView, id);
      if (navOffersTextView == null) {
        break missingId;
      }

      id = R.id.nav_parent_layout;
      LinearLayout navParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (navParentLayout == null) {
        break missingId;
      }

      id = R.id.nav_scroll_view;
      HorizontalScrollView navScrollView = ViewBindings.findChildViewById(rootView, id);
      if (navScrollView == null) {
        break missingId;
      }

      id = R.id.nav_tickets_nod;
      View navTicketsNod = ViewBindings.findChildViewById(rootView, id);
      if (navTicketsNod == null) {
        break missingId;
      }

      // Last required check. Getting past it means every @NonNull field has a found view.
      id = R.id.nav_tickets_selected_nod;
      View navTicketsSelectedNod = ViewBindings.findChildViewById(rootView, id);
      if (navTicketsSelectedNod == null) {
        break missingId;
      }

      // The cast happens only at this point, after all lookups have succeeded. A root of the wrong
      // class is therefore detected last, and only when every id was found.
      return new BottomNavViewBinding((RelativeLayout) rootView, mainLiveDrawIndicatorTextView,
          mainLiveDrawProgressBar, mainLiveDrawVideoBgView, mainLiveDrawVideoView,
          mainStoriesImageView, mainStoriesProgressBar, mainStoriesRelativeLayout,
          navAnimCountLayout, navAnimCountTextView, navAnimDotView, navCartCardView,
          navCartItemsAddedRelativeLayout, navCartNoItemsFab, navCartNoItemsRelativeLayout,
          navCartNoItemsTextView, navCartSelectedNod, navCartTextView, navDrawsFab,
          navDrawsSelectedNod, navDrawsTextView, navHomeFab, navHomeScrollFab,
          navHomeScrollLinearLayout, navHomeScrollTextView, navHomeSelectedNod, navHomeTextView,
          navMenuFab, navMenuTextView, navMessagesFab, navMessagesTextView,
          navOfferAnimLinearLayout, navOfferLinearLayout, navOfferShowFab, navOfferShowTextView,
          navOfferTextView, navOffersFab, navOffersNod, navOffersSelectedNod, navOffersTextView,
          navParentLayout, navScrollView, navTicketsNod, navTicketsSelectedNod);
    }
    // Reached only through a break, so id is the first required id whose lookup returned null.
    // getResourceName turns it into its full resource name for the message; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose to signal a required view that does not exist;
    // the message carries the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
