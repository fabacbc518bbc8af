/*
 * Wraps the products list screen, exposing its back image, nested scroll view, SpinKit progress
 * view, RecyclerView and sticky layout as typed fields over a RelativeLayout root. inflate builds
 * the tree from R.layout.activity_products_list and hands the root to bind. bind resolves the five
 * children by id and constructs the immutable binding, or throws a NullPointerException naming the
 * first id it could not find.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.github.ybq.android.spinkit.SpinKitView;

public final class ActivityProductsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView productsListBack;

  /**
   * Found by id under the root, so it is a descendant of rootView, not the root itself.
   */
  @NonNull
  public final NestedScrollView productsListParentNestedScroll;

  @NonNull
  public final SpinKitView productsListProgressBar;

  /**
   * Only the view reference is stored; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView productsListRecyclerView;

  @NonNull
  public final LinearLayout productsListStickyLayout;

  private ActivityProductsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView productsListBack,
      @NonNull NestedScrollView productsListParentNestedScroll,
      @NonNull SpinKitView productsListProgressBar,
      @NonNull RecyclerView productsListRecyclerView,
      @NonNull LinearLayout productsListStickyLayout) {
    this.rootView = rootView;
    this.productsListBack = productsListBack;
    this.productsListParentNestedScroll = productsListParentNestedScroll;
    this.productsListProgressBar = productsListProgressBar;
    this.productsListRecyclerView = productsListRecyclerView;
    this.productsListStickyLayout = productsListStickyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachRoot false keeps the return value the layout's own root; parent, if
    // given, only shapes its layout params until addView attaches it.
    View root = inflater.inflate(R.layout.activity_products_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.products_list_back;
      ImageView productsListBack = ViewBindings.findChildViewById(rootView, id);
      if (productsListBack == null) {
        break missingId;
      }

      id = R.id.products_list_parent_nested_scroll;
      NestedScrollView productsListParentNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (productsListParentNestedScroll == null) {
        break missingId;
      }

      id = R.id.products_list_progress_bar;
      SpinKitView productsListProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (productsListProgressBar == null) {
        break missingId;
      }

      id = R.id.products_list_recycler_view;
      RecyclerView productsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsListRecyclerView == null) {
        break missingId;
      }

      id = R.id.products_list_sticky_layout;
      LinearLayout productsListStickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsListStickyLayout == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the root cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityProductsListBinding((RelativeLayout) rootView, productsListBack,
          productsListParentNestedScroll, productsListProgressBar, productsListRecyclerView,
          productsListStickyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
