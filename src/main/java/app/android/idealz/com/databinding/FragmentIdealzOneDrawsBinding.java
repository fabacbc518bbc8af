/*
 * Connects the fragment_idealz_one_draws layout to typed references for its 16 named child views.
 * The inflate methods build the view tree from the layout resource and hand its root to bind, and
 * bind can also be used on a root that already exists. bind looks up each child by ID in a fixed
 * order, and only when all of them are present does it call the private constructor, which fills
 * the final fields. The root must be a CoordinatorLayout, since bind casts it. A missing child
 * stops bind with a NullPointerException naming the first absent ID.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentIdealzOneDrawsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed CoordinatorLayout to match the cast in bind. getRoot returns
   * it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView fragmentDrawsLiveDrawsRecyclerView;

  @NonNull
  public final LinearLayout fragmentDrawsUpcomingDrawsTabLinearLayout;

  @NonNull
  public final TextView fragmentDrawsUpcomingDrawsTabTextView;

  @NonNull
  public final LinearLayout fragmentDrawsWinnersTabLinearLayout;

  @NonNull
  public final TextView fragmentDrawsWinnersTabTextView;

  @NonNull
  public final AppBarLayout fragmentIdealzOneDrawsAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout fragmentIdealzOneDrawsCollapsingToolbar;

  @NonNull
  public final LinearLayout fragmentIdealzOneDrawsEmptyLayout;

  @NonNull
  public final SpinKitView fragmentIdealzOneDrawsProgressBar;

  @NonNull
  public final RecyclerView fragmentIdealzOneDrawsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout fragmentIdealzOneDrawsSwipeRefresh;

  @NonNull
  public final LinearLayout fragmentIdealzOneDrawsTitleLinearLayout;

  @NonNull
  public final TextView fragmentIdealzOneDrawsTitleTextView;

  @NonNull
  public final RecyclerView fragmentIdealzOneWinnersRecyclerView;

  @NonNull
  public final SwipeRefreshLayout fragmentIdealzOneWinnersSwipeRefresh;

  @NonNull
  public final TextView noDrawsAvailableTextView;

  /**
   * Private, and reached only from bind once all 16 lookups have returned non-null views. Every
   * public field is therefore set whenever an instance exists.
   */
  private FragmentIdealzOneDrawsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView fragmentDrawsLiveDrawsRecyclerView,
      @NonNull LinearLayout fragmentDrawsUpcomingDrawsTabLinearLayout,
      @NonNull TextView fragmentDrawsUpcomingDrawsTabTextView,
      @NonNull LinearLayout fragmentDrawsWinnersTabLinearLayout,
      @NonNull TextView fragmentDrawsWinnersTabTextView,
      @NonNull AppBarLayout fragmentIdealzOneDrawsAppBarLayout,
      @NonNull CollapsingToolbarLayout fragmentIdealzOneDrawsCollapsingToolbar,
      @NonNull LinearLayout fragmentIdealzOneDrawsEmptyLayout,
      @NonNull SpinKitView fragmentIdealzOneDrawsProgressBar,
      @NonNull RecyclerView fragmentIdealzOneDrawsRecyclerView,
      @NonNull SwipeRefreshLayout fragmentIdealzOneDrawsSwipeRefresh,
      @NonNull LinearLayout fragmentIdealzOneDrawsTitleLinearLayout,
      @NonNull TextView fragmentIdealzOneDrawsTitleTextView,
      @NonNull RecyclerView fragmentIdealzOneWinnersRecyclerView,
      @NonNull SwipeRefreshLayout fragmentIdealzOneWinnersSwipeRefresh,
      @NonNull TextView noDrawsAvailableTextView) {
    this.rootView = rootView;
    this.fragmentDrawsLiveDrawsRecyclerView = fragmentDrawsLiveDrawsRecyclerView;
    this.fragmentDrawsUpcomingDrawsTabLinearLayout = fragmentDrawsUpcomingDrawsTabLinearLayout;
    this.fragmentDrawsUpcomingDrawsTabTextView = fragmentDrawsUpcomingDrawsTabTextView;
    this.fragmentDrawsWinnersTabLinearLayout = fragmentDrawsWinnersTabLinearLayout;
    this.fragmentDrawsWinnersTabTextView = fragmentDrawsWinnersTabTextView;
    this.fragmentIdealzOneDrawsAppBarLayout = fragmentIdealzOneDrawsAppBarLayout;
    this.fragmentIdealzOneDrawsCollapsingToolbar = fragmentIdealzOneDrawsCollapsingToolbar;
    this.fragmentIdealzOneDrawsEmptyLayout = fragmentIdealzOneDrawsEmptyLayout;
    this.fragmentIdealzOneDrawsProgressBar = fragmentIdealzOneDrawsProgressBar;
    this.fragmentIdealzOneDrawsRecyclerView = fragmentIdealzOneDrawsRecyclerView;
    this.fragmentIdealzOneDrawsSwipeRefresh = fragmentIdealzOneDrawsSwipeRefresh;
    this.fragmentIdealzOneDrawsTitleLinearLayout = fragmentIdealzOneDrawsTitleLinearLayout;
    this.fragmentIdealzOneDrawsTitleTextView = fragmentIdealzOneDrawsTitleTextView;
    this.fragmentIdealzOneWinnersRecyclerView = fragmentIdealzOneWinnersRecyclerView;
    this.fragmentIdealzOneWinnersSwipeRefresh = fragmentIdealzOneWinnersSwipeRefresh;
    this.noDrawsAvailableTextView = noDrawsAvailableTextView;
  }

  /**
   * Returns the CoordinatorLayout itself, a narrower type than the View that the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the caller is responsible
   * for placing getRoot() in a container.
   */
  @NonNull
  public static FragmentIdealzOneDrawsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdealzOneDrawsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build fitting layout parameters.
    // Attaching is always left to the addView below, which keeps the return value equal to the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_idealz_one_draws, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null, or this call
      // throws. The root is already attached before bind runs, so it stays attached even if bind
      // then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its ID in id. On the first null result, id identifies the missing
   * view for the message built after the labelled block.
   */
  @NonNull
  public static FragmentIdealzOneDrawsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and goes to the throw. Normal completion only
    // happens through the return.
    missingId: {
      // A null result from findChildViewById means no view with this ID exists under rootView. A
      // view that has the ID but a different class fails the typed assignment with
      // ClassCastException instead.
      id = R.id.fragment_draws_live_draws_recycler_view;
      RecyclerView fragmentDrawsLiveDrawsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDrawsLiveDrawsRecyclerView == null) {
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

      id = R.id.fragment_idealz_one_draws_app_bar_layout;
      AppBarLayout fragmentIdealzOneDrawsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIdealzOneDrawsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_idealz_one_draws_collapsing_toolbar;
      CollapsingToolbarLayout fragmentIdealzOneDrawsCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIdealzOneDrawsCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_idealz_one_draws_empty_layout;
      LinearLayout fragmentIdealzOneDrawsEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIdealzOneDrawsEmptyLayout == null) {
        break missingId;
      }

      // SpinKitView comes from the com.github.ybq spinkit library, so the view with this ID must
      // be of that class for the assignment to succeed.
      id = R.id.fragment_idealz_one_draws_progress_bar;
      SpinKitView fragmentIdealzOneDrawsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIdealzOneDrawsProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_idealz_one_draws_recycler_view;
      RecyclerView fragmentIdealzOneDrawsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIdealzOneDrawsRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_idealz_one_draws_swipe_refresh;
      SwipeRefreshLayout fragmentIdealzOneDrawsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIdealzOneDrawsSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_idealz_one_draws_title_linear_layout;
      LinearLayout fragmentIdealzOneDrawsTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIdealzOneDrawsTitleLinearLayout == null) {
        break missingId;
      }

      id = R.id.fragment_idealz_one_draws_title_text_view;
      TextView fragmentIdealzOneDrawsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIdealzOneDrawsTitleTextView == null) {
        break missingId;
      }

      id = R.id.fragment_idealz_one_winners_recycler_view;
      RecyclerView fragmentIdealzOneWinnersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIdealzOneWinnersRecyclerView == null) {
        break missingId;
      }

      // The layout needs two SwipeRefreshLayouts with distinct IDs, this one and
      // fragment_idealz_one_draws_swipe_refresh. Each is looked up separately, and both must be
      // present.
      id = R.id.fragment_idealz_one_winners_swipe_refresh;
      SwipeRefreshLayout fragmentIdealzOneWinnersSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIdealzOneWinnersSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.no_draws_available_text_view;
      TextView noDrawsAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDrawsAvailableTextView == null) {
        break missingId;
      }

      // Casting rootView to CoordinatorLayout fails with ClassCastException if the layout's root
      // is of another class, even when all 16 children were found.
      return new FragmentIdealzOneDrawsBinding((CoordinatorLayout) rootView,
          fragmentDrawsLiveDrawsRecyclerView, fragmentDrawsUpcomingDrawsTabLinearLayout,
          fragmentDrawsUpcomingDrawsTabTextView, fragmentDrawsWinnersTabLinearLayout,
          fragmentDrawsWinnersTabTextView, fragmentIdealzOneDrawsAppBarLayout,
          fragmentIdealzOneDrawsCollapsingToolbar, fragmentIdealzOneDrawsEmptyLayout,
          fragmentIdealzOneDrawsProgressBar, fragmentIdealzOneDrawsRecyclerView,
          fragmentIdealzOneDrawsSwipeRefresh, fragmentIdealzOneDrawsTitleLinearLayout,
          fragmentIdealzOneDrawsTitleTextView, fragmentIdealzOneWinnersRecyclerView,
          fragmentIdealzOneWinnersSwipeRefresh, noDrawsAvailableTextView);
    }
    // getResourceName gives the full name, package:id/entry. For example, a missing
    // no_draws_available_text_view yields a message ending in id/no_draws_available_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing ID in lookup order. Any later missing views were never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
