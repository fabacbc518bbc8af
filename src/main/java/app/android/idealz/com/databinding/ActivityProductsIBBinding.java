/*
 * Holds typed references to the four required views of the activity_products_i_b layout: two
 * LinearLayouts, a LottieAnimationView and a RecyclerView. The inflate methods create the layout
 * and hand its root to bind. bind finds each view by id and builds the binding only when all four
 * exist. Otherwise it throws a NullPointerException naming the first view it could not find.
 * getRoot returns the layout's RelativeLayout root.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityProductsIBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fragmentProductsFilterLinearLayout;

  @NonNull
  public final LottieAnimationView fragmentProductsLoaderView;

  @NonNull
  public final RecyclerView fragmentProductsRecycler;

  @NonNull
  public final LinearLayout fragmentProductsSortLinearLayout;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private ActivityProductsIBBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentProductsFilterLinearLayout,
      @NonNull LottieAnimationView fragmentProductsLoaderView,
      @NonNull RecyclerView fragmentProductsRecycler,
      @NonNull LinearLayout fragmentProductsSortLinearLayout) {
    this.rootView = rootView;
    this.fragmentProductsFilterLinearLayout = fragmentProductsFilterLinearLayout;
    this.fragmentProductsLoaderView = fragmentProductsLoaderView;
    this.fragmentProductsRecycler = fragmentProductsRecycler;
    this.fragmentProductsSortLinearLayout = fragmentProductsSortLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductsIBBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root then carries no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsIBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout params. The attach
    // happens by hand below, and a true flag with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_products_i_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsIBBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it holding the missing view's id.
    // Lookups run in this order: if both the loader view and the recycler are missing, only the
    // loader view is reported.
    missingId: {
      id = R.id.fragment_products_filter_linear_layout;
      // Looks among the children of rootView, not at rootView itself.
      LinearLayout fragmentProductsFilterLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductsFilterLinearLayout == null) {
        break missingId;
      }

      id = R.id.fragment_products_loader_view;
      LottieAnimationView fragmentProductsLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductsLoaderView == null) {
        break missingId;
      }

      id = R.id.fragment_products_recycler;
      RecyclerView fragmentProductsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductsRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_products_sort_linear_layout;
      LinearLayout fragmentProductsSortLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductsSortLinearLayout == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityProductsIBBinding((RelativeLayout) rootView,
          fragmentProductsFilterLinearLayout, fragmentProductsLoaderView, fragmentProductsRecycler, fragmentProductsSortLinearLayout);
    }
    // The resource name in package:id/name form goes into the message, for example one ending in
    // id/fragment_products_recycler when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
