/*
 * Binds a layout rooted in a CoordinatorLayout to eight typed views: an app bar, a ViewPager2 with
 * a page indicator and their container, a plain View, a RecyclerView with its SwipeRefreshLayout,
 * and a SpinKitView. Either inflate overload creates the view tree and calls bind. Bind finds each
 * ID in turn and either builds the instance or throws with the first missing ID. The fields are
 * final and set once, so a binding always refers to the tree it was built from.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.android.idealz.com.R;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.rd.PageIndicatorView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout homeAppBarLayout;

  @NonNull
  public final LinearLayout homeCarouselLinearLayout;

  @NonNull
  public final PageIndicatorView homeCarouselPagerIndicator;

  /**
   * The pager and its indicator are separate fields that the binding does not connect, so keeping
   * the indicator in step with the pager is left to callers.
   */
  @NonNull
  public final ViewPager2 homeCarouselViewPager;

  /**
   * Typed only as View, so any view class declared under this ID satisfies the lookup.
   */
  @NonNull
  public final View homeLockView;

  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final SwipeRefreshLayout homeSwipeRefreshLayout;

  @NonNull
  public final SpinKitView mainProgressBar;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout homeAppBarLayout, @NonNull LinearLayout homeCarouselLinearLayout,
      @NonNull PageIndicatorView homeCarouselPagerIndicator,
      @NonNull ViewPager2 homeCarouselViewPager, @NonNull View homeLockView,
      @NonNull RecyclerView homeRecyclerView,
      @NonNull SwipeRefreshLayout homeSwipeRefreshLayout,
      @NonNull SpinKitView mainProgressBar) {
    this.rootView = rootView;
    this.homeAppBarLayout = homeAppBarLayout;
    this.homeCarouselLinearLayout = homeCarouselLinearLayout;
    this.homeCarouselPagerIndicator = homeCarouselPagerIndicator;
    this.homeCarouselViewPager = homeCarouselViewPager;
    this.homeLockView = homeLockView;
    this.homeRecyclerView = homeRecyclerView;
    this.homeSwipeRefreshLayout = homeSwipeRefreshLayout;
    this.mainProgressBar = mainProgressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the check below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The block is left on the first null lookup, with id still set to that view's ID. For
    // example, with the pager absent, the three earlier views are found and the message names
    // home_carousel_view_pager.
    missingId: {
      id = R.id.home_app_bar_layout;
      AppBarLayout homeAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.home_carousel_linear_layout;
      LinearLayout homeCarouselLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCarouselLinearLayout == null) {
        break missingId;
      }

      id = R.id.home_carousel_pager_indicator;
      PageIndicatorView homeCarouselPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeCarouselPagerIndicator == null) {
        break missingId;
      }

      id = R.id.home_carousel_view_pager;
      ViewPager2 homeCarouselViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeCarouselViewPager == null) {
        break missingId;
      }

      id = R.id.home_lock_view;
      View homeLockView = ViewBindings.findChildViewById(rootView, id);
      if (homeLockView == null) {
        break missingId;
      }

      id = R.id.home_recycler_view;
      RecyclerView homeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      id = R.id.home_swipe_refresh_layout;
      SwipeRefreshLayout homeSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.main_progress_bar;
      // The last lookup, so its ID is reported only when the seven before it succeeded.
      SpinKitView mainProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressBar == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed, so a wrong root type shows as
      // a ClassCastException, not a missing ID.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, homeAppBarLayout,
          homeCarouselLinearLayout, homeCarouselPagerIndicator, homeCarouselViewPager,
          homeLockView, homeRecyclerView, homeSwipeRefreshLayout, mainProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
