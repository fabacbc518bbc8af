/*
 * Binds the activity_draws layout, whose root is a CoordinatorLayout, and exposes twenty required
 * views as final fields. These include an app bar with collapsing toolbar, title and back views,
 * three RecyclerViews, two SwipeRefreshLayouts, two tab rows with their labels, several views
 * named for empty states, and a progress view. inflate builds the tree and hands its root to bind,
 * which looks up all twenty ids in a fixed order and calls the private constructor only when every
 * one is found. A returned binding therefore holds no null view, and a layout lacking any id fails
 * inside bind with an exception naming the first one missing.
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

/**
 * Holds direct references into one inflated tree; since every field is final, a new tree needs a
 * new bind call.
 */
public final class ActivityDrawsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as CoordinatorLayout, so callers get the concrete
   * root type without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView drawsBack;

  /**
   * The app bar and its collapsing toolbar are separate required views. bind checks the app bar
   * first, so a layout missing both reports fragment_draws_app_bar_layout.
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
   * One of three RecyclerViews in this binding; the live draws, sold out and winners lists each
   * need their own id, and none is optional.
   */
  @NonNull
  public final RecyclerView fragmentDrawsLiveDrawsRecyclerView;

  @NonNull
  public final SpinKitView fragmentDrawsProgressBar;

  @NonNull
  public final RecyclerView fragmentDrawsSoldOutRecyclerView;

  /**
   * Two SwipeRefreshLayouts are bound, one named for sold out and one for winners. Each is looked
   * up separately from the RecyclerView with the matching name.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentDrawsSoldOutSwipeRefresh;

  @NonNull
  public final LinearLayout fragmentDrawsTitleLinearLayout;

  @NonNull
  public final TextView fragmentDrawsTitleTextView;

  /**
   * The tab row and its label are bound as two separate views, so both ids must exist; the same
   * holds for the winners tab pair.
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
   * Bound alongside fragmentDrawsEmptyLinearLayout; the two are distinct required views, and both
   * must be present for bind to succeed.
   */
  @NonNull
  public final LinearLayout fragmentIdealzOneDrawsEmptyLayout;

  @NonNull
  public final TextView noDrawsAvailableTextView;

  /**
   * Private, so instances come only from bind, with all twenty views already checked for null.
   */
  private ActivityDrawsBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView drawsBack,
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
    this.drawsBack = drawsBack;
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
    // Returns the same root that was passed to bind; after inflate with attachToParent true, it is
    // already a child of the given parent.
    return rootView;
  }

  @NonNull
  public static ActivityDrawsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, since the inflater would then return the parent. Attaching is done
    // below so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_draws, parent, false);
    if (attachToParent) {
      // With attachToParent true and no parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path can still read the id of the lookup
    // that failed.
    int id;
    // Each null result breaks out at once, so later lookups are skipped. With twenty checks in
    // this order, a layout missing only no_draws_available_text_view runs nineteen successful
    // lookups before failing on the last.
    missingId: {
      id = R.id.draws_back;
      ImageView drawsBack = ViewBindings.findChildViewById(rootView, id);
      if (drawsBack == null) {
        break missingId;
      }

      id = R.id.fragment_draws_app_bar_layout;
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

      // The progress view is a SpinKitView. A view with this id but of another type makes the
      // assignment throw ClassCastException rather than reach the null check.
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

      // Checked near the end, so a missing id here is reported only if all eighteen earlier views
      // were found.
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

      // Reached only when all twenty lookups succeed; the cast requires the root passed to bind to
      // be a CoordinatorLayout.
      return new ActivityDrawsBinding((CoordinatorLayout) rootView, drawsBack,
          fragmentDrawsAppBarLayout, fragmentDrawsCollapsingToolbar, fragmentDrawsEmptyDesc,
          fragmentDrawsEmptyIcon, fragmentDrawsEmptyLinearLayout, fragmentDrawsLiveDrawsRecyclerView,
          fragmentDrawsProgressBar, fragmentDrawsSoldOutRecyclerView, fragmentDrawsSoldOutSwipeRefresh,
          fragmentDrawsTitleLinearLayout, fragmentDrawsTitleTextView,
          fragmentDrawsUpcomingDrawsTabLinearLayout, fragmentDrawsUpcomingDrawsTabTextView,
          fragmentDrawsWinnersRecyclerView, fragmentDrawsWinnersSwipeRefresh,
          fragmentDrawsWinnersTabLinearLayout, fragmentDrawsWinnersTabTextView,
          fragmentIdealzOneDrawsEmptyLayout, noDrawsAvailableTextView);
    }
    // Converts the failing numeric id into its full resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException at bind time, before any caller can touch a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
