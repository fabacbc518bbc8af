/*
 * Gives typed access to the views of the fragment_offers layout. Both inflate methods build the
 * view tree and hand it to bind, which can also take a root that was inflated elsewhere. bind
 * looks up six required children by id in a fixed order and, only when every one is found, calls
 * the private constructor. A missing child ends binding with a NullPointerException that names its
 * resource, so an instance never holds a null view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.github.ybq.android.spinkit.SpinKitView;

public final class FragmentOffersBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to RelativeLayout,
   * so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentOffersEmptyDesc;

  @NonNull
  public final ImageView fragmentOffersEmptyIcon;

  @NonNull
  public final LinearLayout fragmentOffersEmptyLinearLayout;

  @NonNull
  public final NestedScrollView fragmentOffersParentNestedScroll;

  @NonNull
  public final SpinKitView fragmentOffersProgressBar;

  @NonNull
  public final RecyclerView fragmentOffersRecyclerView;

  private FragmentOffersBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentOffersEmptyDesc, @NonNull ImageView fragmentOffersEmptyIcon,
      @NonNull LinearLayout fragmentOffersEmptyLinearLayout,
      @NonNull NestedScrollView fragmentOffersParentNestedScroll,
      @NonNull SpinKitView fragmentOffersProgressBar,
      @NonNull RecyclerView fragmentOffersRecyclerView) {
    this.rootView = rootView;
    this.fragmentOffersEmptyDesc = fragmentOffersEmptyDesc;
    this.fragmentOffersEmptyIcon = fragmentOffersEmptyIcon;
    this.fragmentOffersEmptyLinearLayout = fragmentOffersEmptyLinearLayout;
    this.fragmentOffersParentNestedScroll = fragmentOffersParentNestedScroll;
    this.fragmentOffersProgressBar = fragmentOffersProgressBar;
    this.fragmentOffersRecyclerView = fragmentOffersRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is never
   * attached.
   */
  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root instead of the
    // parent; the parent is still passed so that the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.fragment_offers, parent, false);
    // A true flag needs a non-null parent, because attaching is done here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one that is missing.
    int id;
    // Lookups run in field order, so if both the empty description and the progress bar are
    // missing, only the description's id is reported and the later lookups never run.
    missingId: {
      id = R.id.fragment_offers_empty_desc;
      TextView fragmentOffersEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOffersEmptyDesc == null) {
        break missingId;
      }

      id = R.id.fragment_offers_empty_icon;
      ImageView fragmentOffersEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOffersEmptyIcon == null) {
        break missingId;
      }

      id = R.id.fragment_offers_empty_linear_layout;
      LinearLayout fragmentOffersEmptyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOffersEmptyLinearLayout == null) {
        break missingId;
      }

      id = R.id.fragment_offers_parent_nested_scroll;
      NestedScrollView fragmentOffersParentNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOffersParentNestedScroll == null) {
        break missingId;
      }

      id = R.id.fragment_offers_progress_bar;
      SpinKitView fragmentOffersProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOffersProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_offers_recycler_view;
      RecyclerView fragmentOffersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOffersRecyclerView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view, so every constructor argument is
      // non-null.
      return new FragmentOffersBinding((RelativeLayout) rootView, fragmentOffersEmptyDesc,
          fragmentOffersEmptyIcon, fragmentOffersEmptyLinearLayout, fragmentOffersParentNestedScroll,
          fragmentOffersProgressBar, fragmentOffersRecyclerView);
    }
    // getResourceName returns the full package:type/entry form, for example
    // app.android.idealz.com:id/fragment_offers_recycler_view, so the message names the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
