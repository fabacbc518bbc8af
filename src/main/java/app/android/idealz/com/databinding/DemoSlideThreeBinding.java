/*
 * Holds direct references to the twenty-three named child views of the demo_slide_three layout
 * plus its LinearLayout root, so callers reach them without repeated lookups. Either inflate
 * overload builds the view tree from R.layout.demo_slide_three and hands its root to bind. bind
 * looks up every child by ID and builds the binding only when all of them are present. Otherwise
 * it throws, naming the first ID it could not find. Every view field is final and set once in the
 * private constructor, so a binding always reflects the one tree it was bound to, and a different
 * tree needs its own bind call.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Implements ViewBinding so generic code can accept any binding and call getRoot. The class is
 * final and its constructor private, so instances come only from bind or from inflate, which
 * delegates to bind.
 */
public final class DemoSlideThreeBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout. It is kept private and reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout demoSlideThreeNextBtn;

  @NonNull
  public final TextView demoSlideThreeText;

  @NonNull
  public final TextView mainLiveDrawIndicatorTextView;

  /**
   * SpinKitView comes from the SpinKit library. The lookup in bind must find a view of that class
   * under this ID, or the assignment there throws ClassCastException.
   */
  @NonNull
  public final SpinKitView mainLiveDrawProgressBar;

  @NonNull
  public final View mainLiveDrawVideoBgView;

  /**
   * PlayerView is the ExoPlayer UI view. The binding only holds the reference and never attaches a
   * player to it.
   */
  @NonNull
  public final PlayerView mainLiveDrawVideoView;

  @NonNull
  public final ImageView mainStoriesImageView;

  @NonNull
  public final SpinKitView mainStoriesProgressBar;

  @NonNull
  public final RelativeLayout mainStoriesRelativeLayout;

  @NonNull
  public final View mainStoriesVideoBgView;

  @NonNull
  public final FloatingActionButton navDrawsFab;

  @NonNull
  public final TextView navDrawsTextView;

  @NonNull
  public final FloatingActionButton navHomeFab;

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
  public final FloatingActionButton navOffersFab;

  @NonNull
  public final View navOffersNod;

  @NonNull
  public final TextView navOffersTextView;

  @NonNull
  public final LinearLayout navParentLayout;

  @NonNull
  public final View navTicketsNod;

  private DemoSlideThreeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout demoSlideThreeNextBtn, @NonNull TextView demoSlideThreeText,
      @NonNull TextView mainLiveDrawIndicatorTextView,
      @NonNull SpinKitView mainLiveDrawProgressBar, @NonNull View mainLiveDrawVideoBgView,
      @NonNull PlayerView mainLiveDrawVideoView, @NonNull ImageView mainStoriesImageView,
      @NonNull SpinKitView mainStoriesProgressBar,
      @NonNull RelativeLayout mainStoriesRelativeLayout, @NonNull View mainStoriesVideoBgView,
      @NonNull FloatingActionButton navDrawsFab, @NonNull TextView navDrawsTextView,
      @NonNull FloatingActionButton navHomeFab, @NonNull TextView navHomeTextView,
      @NonNull FloatingActionButton navMenuFab, @NonNull TextView navMenuTextView,
      @NonNull FloatingActionButton navMessagesFab, @NonNull TextView navMessagesTextView,
      @NonNull FloatingActionButton navOffersFab, @NonNull View navOffersNod,
      @NonNull TextView navOffersTextView, @NonNull LinearLayout navParentLayout,
      @NonNull View navTicketsNod) {
    this.rootView = rootView;
    this.demoSlideThreeNextBtn = demoSlideThreeNextBtn;
    this.demoSlideThreeText = demoSlideThreeText;
    this.mainLiveDrawIndicatorTextView = mainLiveDrawIndicatorTextView;
    this.mainLiveDrawProgressBar = mainLiveDrawProgressBar;
    this.mainLiveDrawVideoBgView = mainLiveDrawVideoBgView;
    this.mainLiveDrawVideoView = mainLiveDrawVideoView;
    this.mainStoriesImageView = mainStoriesImageView;
    this.mainStoriesProgressBar = mainStoriesProgressBar;
    this.mainStoriesRelativeLayout = mainStoriesRelativeLayout;
    this.mainStoriesVideoBgView = mainStoriesVideoBgView;
    this.navDrawsFab = navDrawsFab;
    this.navDrawsTextView = navDrawsTextView;
    this.navHomeFab = navHomeFab;
    this.navHomeTextView = navHomeTextView;
    this.navMenuFab = navMenuFab;
    this.navMenuTextView = navMenuTextView;
    this.navMessagesFab = navMessagesFab;
    this.navMessagesTextView = navMessagesTextView;
    this.navOffersFab = navOffersFab;
    this.navOffersNod = navOffersNod;
    this.navOffersTextView = navOffersTextView;
    this.navParentLayout = navParentLayout;
    this.navTicketsNod = navTicketsNod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call, the one passed to bind, not a fresh inflation.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the root gets no layout params
   * from a container, so a caller that adds it to one later must supply them if needed.
   */
  @NonNull
  public static DemoSlideThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, otherwise parent.addView
   * throws NullPointerException.
   */
  @NonNull
  public static DemoSlideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type while leaving attachment to the next step. That way the returned view
    // is always this layout's own root, never the parent.
    View root = inflater.inflate(R.layout.demo_slide_three, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind then throws, root has already been added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one from inflate. rootView must be a
   * LinearLayout, or the cast in the return statement throws ClassCastException after all lookups
   * pass. The root's own ID is never checked.
   */
  @NonNull
  public static DemoSlideThreeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Breaking out of missingId skips the constructor call and falls through to the exception
    // below. Only a complete run of lookups reaches the return.
    missingId: {
      // Each step assigns id before searching, which lets the error report name the exact missing
      // view. Lookups run in field order and stop at the first null.
      id = R.id.demo_slide_three_next_btn;
      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to the declared type at this assignment, so a view of another class under this ID throws
      // ClassCastException here rather than yielding null.
      LinearLayout demoSlideThreeNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (demoSlideThreeNextBtn == null) {
        break missingId;
      }

      id = R.id.demo_slide_three_text;
      TextView demoSlideThreeText = ViewBindings.findChildViewById(rootView, id);
      if (demoSlideThreeText == null) {
        break missingId;
      }

      id = R.id.main_live_draw_indicator_text_view;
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
      // Typed as plain View, so a view of any class carrying this ID satisfies the lookup.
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

      id = R.id.main_stories_progress_bar;
      SpinKitView mainStoriesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mainStoriesProgressBar == null) {
        break missingId;
      }

      id = R.id.main_stories_relative_layout;
      RelativeLayout mainStoriesRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainStoriesRelativeLayout == null) {
        break missingId;
      }

      id = R.id.main_stories_video_bg_view;
      View mainStoriesVideoBgView = ViewBindings.findChildViewById(rootView, id);
      if (mainStoriesVideoBgView == null) {
        break missingId;
      }

      id = R.id.nav_draws_fab;
      FloatingActionButton navDrawsFab = ViewBindings.findChildViewById(rootView, id);
      if (navDrawsFab == null) {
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

      id = R.id.nav_offers_fab;
      FloatingActionButton navOffersFab = ViewBindings.findChildViewById(rootView, id);
      if (navOffersFab == null) {
        break missingId;
      }

      id = R.id.nav_offers_nod;
      // navOffersNod and navTicketsNod are plain Views as well, so only their presence is checked,
      // not their class.
      View navOffersNod = ViewBindings.findChildViewById(rootView, id);
      if (navOffersNod == null) {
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

      // Last required lookup. If it succeeds, all twenty-three children have been found.
      id = R.id.nav_tickets_nod;
      View navTicketsNod = ViewBindings.findChildViewById(rootView, id);
      if (navTicketsNod == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, after every child was found.
      return new DemoSlideThreeBinding((LinearLayout) rootView, demoSlideThreeNextBtn,
          demoSlideThreeText, mainLiveDrawIndicatorTextView, mainLiveDrawProgressBar,
          mainLiveDrawVideoBgView, mainLiveDrawVideoView, mainStoriesImageView,
          mainStoriesProgressBar, mainStoriesRelativeLayout, mainStoriesVideoBgView, navDrawsFab,
          navDrawsTextView, navHomeFab, navHomeTextView, navMenuFab, navMenuTextView, navMessagesFab,
          navMessagesTextView, navOffersFab, navOffersNod, navOffersTextView, navParentLayout,
          navTicketsNod);
    }
    // Example: if demo_slide_three_text is absent, id still holds R.id.demo_slide_three_text, so
    // getResourceName returns its full package:type/entry name ending in id/demo_slide_three_text.
    // If these resources do not know the ID at all, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A thrown NullPointerException rather than a null return, so a mismatched layout fails at
    // bind time instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
