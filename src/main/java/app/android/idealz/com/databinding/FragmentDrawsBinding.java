/*
 * Binds a layout rooted in a CoordinatorLayout to nineteen typed view references, so callers reach
 * an AppBarLayout, a collapsing toolbar, three RecyclerViews, two SwipeRefreshLayouts, a
 * SpinKitView and several linear layouts, text views and an image directly. Callers go through
 * inflate or bind: inflate only produces the root view and delegates to bind. Bind resolves each
 * ID in a fixed order and passes all results to the private constructor. A binding exists only
 * when all nineteen views were found, and it keeps no state beyond these final references.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentDrawsBinding implements ViewBinding {
  /**
   * The layout root, private and exposed only through getRoot, which returns this same instance.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The app bar and the collapsing toolbar are looked up independently, so the binding does not
   * check that one sits inside the other.
   */
  @NonNull
  public final AppBarLayout fragmentDrawsAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout fragmentDrawsCollapsingToolbar;

  @NonNull
  public final TextView fragmentDrawsEmptyDesc;

  @NonNull
  public final ImageView fragmentDrawsEmptyIcon;

  @NonNull
  public final LinearLayout fragmentDrawsEmptyLinearLayout;

  /**
   * Three RecyclerViews are held here and below, and the binding attaches no adapter or layout
   * manager to any of them; that is left to callers.
   */
  @NonNull
  public final RecyclerView fragmentDrawsLiveDrawsRecyclerView;

  @NonNull
  public final SpinKitView fragmentDrawsProgressBar;

  /**
   * The sold-out list and its swipe-refresh layout are separate fields, and the binding keeps no
   * link between a list and a refresh layout.
   */
  @NonNull
  public final RecyclerView fragmentDrawsSoldOutRecyclerView;

  @NonNull
  public final SwipeRefreshLayout fragmentDrawsSoldOutSwipeRefresh;

  @NonNull
  public final LinearLayout fragmentDrawsTitleLinearLayout;

  @NonNull
  public final TextView fragmentDrawsTitleTextView;

  /**
   * Each tab is exposed as both its container and its text view, so a caller can change the
   * container and the label separately.
   */
  @NonNull
  public final LinearLayout fragmentDrawsUpcomingDrawsTabLinearLayout;

  @NonNull
  public final TextView fragmentDrawsUpcomingDrawsTabTextView;

  @NonNull
  public final RecyclerView fragmentDrawsWinnersRecyclerView;

  @NonNull
  public final SwipeRefreshLayout fragmentDrawsWinnersSwipeRefresh;

  @NonNull
  public final LinearLayout fragmentDrawsWinnersTabLinearLayout;

  @NonNull
  public final TextView fragmentDrawsWinnersTabTextView;

  /**
   * Found by an ID outside the fragment_draws_ prefix, but still required, so a layout without it
   * makes bind throw.
   */
  @NonNull
  public final LinearLayout fragmentIdealzOneDrawsEmptyLayout;

  @NonNull
  public final TextView noDrawsAvailableTextView;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private FragmentDrawsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout fragmentDrawsAppBarLayout,
      @NonNull CollapsingToolbarLayout fragmentDrawsCollapsingToolbar,
      @NonNull TextView fragmentDrawsEmptyDesc, @NonNull ImageView fragmentDrawsEmptyIcon,
      @NonNull LinearLayout fragmentDrawsEmptyLinearLayout,
      @NonNull RecyclerView fragmentDrawsLiveDrawsRecyclerView,
      @NonNull SpinKitView fragmentDrawsProgressBar,
      @NonNull RecyclerView fragmentDrawsSoldOutRecyclerView,
      @NonNull SwipeRefreshLayout fragmentDrawsSoldOutSwipeRefresh,
      @NonNull LinearLayout fragmentDrawsTitleLinearLayout,
      @NonNull TextView fragmentDrawsTitleTextView,
      @NonNull LinearLayout fragmentDrawsUpcomingDrawsTabLinearLayout,
      @NonNull TextView fragmentDrawsUpcomingDrawsTabTextView,
      @NonNull RecyclerView fragmentDrawsWinnersRecyclerView,
      @NonNull SwipeRefreshLayout fragmentDrawsWinnersSwipeRefresh,
      @NonNull LinearLayout fragmentDrawsWinnersTabLinearLayout,
      @NonNull TextView fragmentDrawsWinnersTabTextView,
      @NonNull LinearLayout fragmentIdealzOneDrawsEmptyLayout,
      @NonNull TextView noDrawsAvailableTextView) {
    this.rootView = rootView;
    this.fragmentDrawsAppBarLayout = fragmentDrawsAppBarLayout;
    this.fragmentDrawsCollapsingToolbar = fragmentDrawsCollapsingToolbar;
    this.fragmentDrawsEmptyDesc = fragmentDrawsEmptyDesc;
    this.fragmentDrawsEmptyIcon = fragmentDrawsEmptyIcon;
    this.fragmentDrawsEmptyLinearLayout = fragmentDrawsEmptyLinearLayout;
    this.fragmentDrawsLiveDrawsRecyclerView = fragmentDrawsLiveDrawsRecyclerView;
    this.fragmentDrawsProgressBar = fragmentDrawsProgressBar;
    this.fragmentDrawsSoldOutRecyclerView = fragmentDrawsSoldOutRecyclerView;
    this.fragmentDrawsSoldOutSwipeRefresh = fragmentDrawsSoldOutSwipeRefresh;
    this.fragmentDrawsTitleLinearLayout = fragmentDrawsTitleLinearLayout;
    this.fragmentDrawsTitleTextView = fragmentDrawsTitleTextView;
    this.fragmentDrawsUpcomingDrawsTabLinearLayout = fragmentDrawsUpcomingDrawsTabLinearLayout;
    this.fragmentDrawsUpcomingDrawsTabTextView = fragmentDrawsUpcomingDrawsTabTextView;
    this.fragmentDrawsWinnersRecyclerView = fragmentDrawsWinnersRecyclerView;
    this.fragmentDrawsWinnersSwipeRefresh = fragmentDrawsWinnersSwipeRefresh;
    this.fragmentDrawsWinnersTabLinearLayout = fragmentDrawsWinnersTabLinearLayout;
    this.fragmentDrawsWinnersTabTextView = fragmentDrawsWinnersTabTextView;
    this.fragmentIdealzOneDrawsEmptyLayout = fragmentIdealzOneDrawsEmptyLayout;
    this.noDrawsAvailableTextView = noDrawsAvailableTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root typed as CoordinatorLayout, narrower than ViewBinding requires, so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentDrawsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here stops the inflater from attaching. Attachment is done below only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_draws, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated layout is checked by bind, so a resource file missing a required ID
    // fails here rather than later.
    return bind(root);
  }

  @NonNull
  public static FragmentDrawsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of the ID names, and id is reassigned before each one, so
    // a break leaves it holding the first missing ID in that order. For example, if both the
    // winners list and the no-draws text view are absent, only the winners list ID is reported.
    missingId: {
      id = R.id.fragment_draws_app_bar_layout;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when nothing
      // matches, which is what each check below tests.
      AppBarLayout fragmentDrawsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDrawsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_draws_collapsing_toolbar;
      CollapsingToolbarLayout fragmentDrawsCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDrawsCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_draws_empty_desc;
      TextView fragmentDrawsEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDrawsEmptyDesc == null) {
        break missingId;
      }

      id = R.id.fragment_draws_empty_icon;
      ImageView fragmentDrawsEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDrawsEmptyIcon == null) {
        break missingId;
      }

      id = R.id.fragment_draws_empty_linear_layout;
      LinearLayout fragmentDrawsEmptyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDrawsEmptyLinearLayout == null) {
        break missingId;
      }

      id = R.id.fragment_draws_live_draws_recycler_view;
      RecyclerView fragmentDrawsLiveDrawsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDrawsLiveDrawsRecyclerView == null) {
        break missingId;
      }

      // The view found under this ID must be a SpinKitView; otherwise the assignment throws
      // ClassCastException rather than breaking out of the block.
      id = R.id.fragment_draws_progress_bar;
      SpinKitView fragmentDrawsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDrawsProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_draws_sold_out_recycler_view;
      RecyclerView fragmentDrawsSoldOutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDrawsSoldOutRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_draws_sold_out_swipe_refresh;
      SwipeRefreshLayout fragmentDrawsSoldOutSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDrawsSoldOutSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_draws_title_linear_layout;
      LinearLayout fragmentDrawsTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDrawsTitleLinearLayout == null) {
        break missingId;
      }

      id = R.id.fragment_draws_title_text_view;
      TextView fragmentDrawsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDrawsTitleTextView == null) {
        break missingId;
      }

      id = R.id.fragment_draws_upcoming_draws_tab_linear_layout;
      LinearLayout fragmentDrawsUpcomingDrawsTabLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDrawsUpcomingDrawsTabLinearLayout == null) {
        break missingId;
      }

      id = R.id.fragment_draws_upcoming_draws_tab_text_view;
      TextView fragmentDrawsUpcomingDrawsTabTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDrawsUpcomingDrawsTabTextView == null) {
        break missingId;
      }

      id = R.id.fragment_draws_winners_recycler_view;
      RecyclerView fragmentDrawsWinnersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDrawsWinnersRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_draws_winners_swipe_refresh;
      SwipeRefreshLayout fragmentDrawsWinnersSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDrawsWinnersSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_draws_winners_tab_linear_layout;
      LinearLayout fragmentDrawsWinnersTabLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDrawsWinnersTabLinearLayout == null) {
        break missingId;
      }

      id = R.id.fragment_draws_winners_tab_text_view;
      TextView fragmentDrawsWinnersTabTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDrawsWinnersTabTextView == null) {
        break missingId;
      }

      // This and the next lookup come last in the alphabetical order, so they are reported only
      // when every earlier view was found.
      id = R.id.fragment_idealz_one_draws_empty_layout;
      LinearLayout fragmentIdealzOneDrawsEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIdealzOneDrawsEmptyLayout == null) {
        break missingId;
      }

      id = R.id.no_draws_available_text_view;
      TextView noDrawsAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDrawsAvailableTextView == null) {
        break missingId;
      }

      // Reached only after all nineteen checks pass, and the cast then requires the root to be a
      // CoordinatorLayout.
      return new FragmentDrawsBinding((CoordinatorLayout) rootView, fragmentDrawsAppBarLayout,
          fragmentDrawsCollapsingToolbar, fragmentDrawsEmptyDesc, fragmentDrawsEmptyIcon,
          fragmentDrawsEmptyLinearLayout, fragmentDrawsLiveDrawsRecyclerView,
          fragmentDrawsProgressBar, fragmentDrawsSoldOutRecyclerView,
          fragmentDrawsSoldOutSwipeRefresh, fragmentDrawsTitleLinearLayout,
          fragmentDrawsTitleTextView, fragmentDrawsUpcomingDrawsTabLinearLayout,
          fragmentDrawsUpcomingDrawsTabTextView, fragmentDrawsWinnersRecyclerView,
          fragmentDrawsWinnersSwipeRefresh, fragmentDrawsWinnersTabLinearLayout,
          fragmentDrawsWinnersTabTextView, fragmentIdealzOneDrawsEmptyLayout, noDrawsAvailableTextView);
    }
    // getResourceName turns the numeric ID into a package:id/name string. For example, the message
    // ends in id/fragment_draws_progress_bar when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown, not returned, so callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
