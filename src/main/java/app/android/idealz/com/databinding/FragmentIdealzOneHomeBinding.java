/*
 * Binds the home-screen layout, whose root is a CoordinatorLayout, to typed fields. inflate builds
 * R.layout.fragment_idealz_one_home and passes the root to bind, which can also be used on an
 * existing root. Five children are required and make bind throw when absent; the carousel
 * RecyclerView and the carousel ViewPager2 are looked up without a check, so those two fields may
 * be null while the rest are always set.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.android.idealz.com.R;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.rd.PageIndicatorView;

public final class FragmentIdealzOneHomeBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value of getRoot; bind's cast means the layout must start
   * with a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout idealzOneCarouselViewPagerParent;

  @NonNull
  public final AppBarLayout idealzOneHomeAppBarLayout;

  @NonNull
  public final PageIndicatorView idealzOneHomeCarouselCarouselPageIndicator;

  /**
   * Null when the bound layout has no view with this id; bind does not require it, so callers must
   * check before use.
   */
  @Nullable
  public final RecyclerView idealzOneHomeCarouselRecyclerView;

  /**
   * Also optional and possibly null; nothing in bind ties its presence to the carousel
   * RecyclerView, so either, both or neither may be set.
   */
  @Nullable
  public final ViewPager2 idealzOneHomeCarouselViewPager;

  @NonNull
  public final RecyclerView idealzOneHomeRecyclerView;

  @NonNull
  public final SpinKitView idealzOneMainProgressBar;

  private FragmentIdealzOneHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout idealzOneCarouselViewPagerParent,
      @NonNull AppBarLayout idealzOneHomeAppBarLayout,
      @NonNull PageIndicatorView idealzOneHomeCarouselCarouselPageIndicator,
      @Nullable RecyclerView idealzOneHomeCarouselRecyclerView,
      @Nullable ViewPager2 idealzOneHomeCarouselViewPager,
      @NonNull RecyclerView idealzOneHomeRecyclerView,
      @NonNull SpinKitView idealzOneMainProgressBar) {
    this.rootView = rootView;
    this.idealzOneCarouselViewPagerParent = idealzOneCarouselViewPagerParent;
    this.idealzOneHomeAppBarLayout = idealzOneHomeAppBarLayout;
    this.idealzOneHomeCarouselCarouselPageIndicator = idealzOneHomeCarouselCarouselPageIndicator;
    this.idealzOneHomeCarouselRecyclerView = idealzOneHomeCarouselRecyclerView;
    this.idealzOneHomeCarouselViewPager = idealzOneHomeCarouselViewPager;
    this.idealzOneHomeRecyclerView = idealzOneHomeRecyclerView;
    this.idealzOneMainProgressBar = idealzOneMainProgressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdealzOneHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdealzOneHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens on the next line, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_idealz_one_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdealzOneHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Only required lookups assign id before searching, so a break leaves id holding the id of the
    // missing required view.
    missingId: {
      id = R.id.idealz_one_carousel_view_pager_parent;
      RelativeLayout idealzOneCarouselViewPagerParent = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneCarouselViewPagerParent == null) {
        break missingId;
      }

      id = R.id.idealz_one_home_app_bar_layout;
      AppBarLayout idealzOneHomeAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneHomeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.idealz_one_home_carousel_carousel_page_indicator;
      PageIndicatorView idealzOneHomeCarouselCarouselPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneHomeCarouselCarouselPageIndicator == null) {
        break missingId;
      }

      // These two views are optional and may be null.
      RecyclerView idealzOneHomeCarouselRecyclerView = ViewBindings.findChildViewById(rootView,
          R.id.idealz_one_home_carousel_recycler_view);
      // Neither optional result is tested, so an absent carousel view becomes a null field instead
      // of an exception.
      ViewPager2 idealzOneHomeCarouselViewPager = ViewBindings.findChildViewById(rootView,
          R.id.idealz_one_home_carousel_view_pager);

      // id is set afresh here, so a failure at this step names the home recycler view rather than
      // the page indicator checked earlier.
      id = R.id.idealz_one_home_recycler_view;
      RecyclerView idealzOneHomeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneHomeRecyclerView == null) {
        break missingId;
      }

      id = R.id.idealz_one_main_progress_bar;
      SpinKitView idealzOneMainProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneMainProgressBar == null) {
        break missingId;
      }

      // Reached only when all five required views were found; the cast fails with
      // ClassCastException if rootView is not a CoordinatorLayout.
      return new FragmentIdealzOneHomeBinding((CoordinatorLayout) rootView,
          idealzOneCarouselViewPagerParent, idealzOneHomeAppBarLayout,
          idealzOneHomeCarouselCarouselPageIndicator, idealzOneHomeCarouselRecyclerView,
          idealzOneHomeCarouselViewPager, idealzOneHomeRecyclerView, idealzOneMainProgressBar);
    }
    // Builds the message from the readable resource name of the id left by the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
