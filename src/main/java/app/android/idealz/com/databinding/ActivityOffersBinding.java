/*
 * Turns the offers layout into one object holding typed references to its views. inflate builds
 * the tree from R.layout.activity_offers and hands the root to bind. bind looks up the back image,
 * the nested scroll view, the SpinKit progress view and the recycler view under that root, and a
 * binding is created only when all four are found.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.github.ybq.android.spinkit.SpinKitView;

public final class ActivityOffersBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView offersBack;

  @NonNull
  public final NestedScrollView offersParentNestedScrollView;

  @NonNull
  public final SpinKitView offersProgressBar;

  @NonNull
  public final RecyclerView offersRecyclerView;

  private ActivityOffersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView offersBack,
      @NonNull NestedScrollView offersParentNestedScrollView,
      @NonNull SpinKitView offersProgressBar, @NonNull RecyclerView offersRecyclerView) {
    this.rootView = rootView;
    this.offersBack = offersBack;
    this.offersParentNestedScrollView = offersParentNestedScrollView;
    this.offersProgressBar = offersProgressBar;
    this.offersRecyclerView = offersRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, which is the view bind must receive; a given parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_offers, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffersBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Returning inside the labelled block skips the throw below; a break leaves id holding the
    // absent view, e.g. a missing offers_progress_bar stops after two successful lookups with id
    // set to R.id.offers_progress_bar.
    missingId: {
      id = R.id.offers_back;
      ImageView offersBack = ViewBindings.findChildViewById(rootView, id);
      if (offersBack == null) {
        break missingId;
      }

      id = R.id.offers_parent_nested_scroll_view;
      NestedScrollView offersParentNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (offersParentNestedScrollView == null) {
        break missingId;
      }

      id = R.id.offers_progress_bar;
      SpinKitView offersProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (offersProgressBar == null) {
        break missingId;
      }

      id = R.id.offers_recycler_view;
      RecyclerView offersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offersRecyclerView == null) {
        break missingId;
      }

      return new ActivityOffersBinding((RelativeLayout) rootView, offersBack,
          offersParentNestedScrollView, offersProgressBar, offersRecyclerView);
    }
    // Resolves the numeric id to its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
