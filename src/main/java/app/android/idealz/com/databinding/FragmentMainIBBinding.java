/*
 * Typed view holder for fragment_main_i_b: a RelativeLayout root holding a LottieAnimationView and
 * a RecyclerView, both looked up by id. inflate builds the layout and hands its root to bind. bind
 * throws a NullPointerException naming the first absent child instead of returning a partly filled
 * instance.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentMainIBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView homeLoaderView;

  @NonNull
  public final RecyclerView homeRecyclerViewIB;

  private FragmentMainIBBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView homeLoaderView,
      @NonNull RecyclerView homeRecyclerViewIB) {
    this.rootView = rootView;
    this.homeLoaderView = homeLoaderView;
    this.homeRecyclerViewIB = homeRecyclerViewIB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainIBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainIBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_main_i_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainIBBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a break leaves id on the view not found. For example, id
    // ends on home_recycler_view_i_b when the loader view exists but the list does not.
    missingId: {
      id = R.id.home_loader_view;
      LottieAnimationView homeLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (homeLoaderView == null) {
        break missingId;
      }

      id = R.id.home_recycler_view_i_b;
      RecyclerView homeRecyclerViewIB = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerViewIB == null) {
        break missingId;
      }

      return new FragmentMainIBBinding((RelativeLayout) rootView,
          homeLoaderView, homeRecyclerViewIB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
