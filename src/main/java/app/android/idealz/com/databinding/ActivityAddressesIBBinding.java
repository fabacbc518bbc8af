/*
 * Gives typed access to the five required views of the activity_addresses_i_b layout under a
 * RelativeLayout root: a back image, a Lottie loader, a nested scroll view, a recycler view and a
 * text view. inflate builds the tree and bind looks each view up by id. bind throws with the id's
 * name at the first one absent, so a returned binding always has every field set.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityAddressesIBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addressesBack;

  @NonNull
  public final LottieAnimationView addressesLoaderView;

  @NonNull
  public final NestedScrollView addressesNestedScrollIB;

  @NonNull
  public final RecyclerView addressesRecyclerIB;

  @NonNull
  public final TextView noSavedAddressesTextView;

  /**
   * Private; only bind creates instances, after all five lookups succeed.
   */
  private ActivityAddressesIBBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addressesBack, @NonNull LottieAnimationView addressesLoaderView,
      @NonNull NestedScrollView addressesNestedScrollIB,
      @NonNull RecyclerView addressesRecyclerIB,
      @NonNull TextView noSavedAddressesTextView) {
    this.rootView = rootView;
    this.addressesBack = addressesBack;
    this.addressesLoaderView = addressesLoaderView;
    this.addressesNestedScrollIB = addressesNestedScrollIB;
    this.addressesRecyclerIB = addressesRecyclerIB;
    this.noSavedAddressesTextView = noSavedAddressesTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressesIBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressesIBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself: parent only provides LayoutParams. attachToParent is
    // honoured by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_addresses_i_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressesIBBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups search the whole subtree of rootView, so the recycler view is found whatever
    // container it sits in, including the nested scroll view.
    missingId: {
      id = R.id.addresses_back;
      ImageView addressesBack = ViewBindings.findChildViewById(rootView, id);
      if (addressesBack == null) {
        break missingId;
      }

      id = R.id.addresses_loader_view;
      LottieAnimationView addressesLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (addressesLoaderView == null) {
        break missingId;
      }

      id = R.id.addresses_nested_scroll_i_b;
      NestedScrollView addressesNestedScrollIB = ViewBindings.findChildViewById(rootView, id);
      if (addressesNestedScrollIB == null) {
        break missingId;
      }

      id = R.id.addresses_recycler_i_b;
      RecyclerView addressesRecyclerIB = ViewBindings.findChildViewById(rootView, id);
      if (addressesRecyclerIB == null) {
        break missingId;
      }

      id = R.id.no_saved_addresses_text_view;
      TextView noSavedAddressesTextView = ViewBindings.findChildViewById(rootView, id);
      if (noSavedAddressesTextView == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after every id check, so a root of another
      // type fails with ClassCastException rather than a missing-id message.
      return new ActivityAddressesIBBinding((RelativeLayout) rootView, addressesBack,
          addressesLoaderView, addressesNestedScrollIB, addressesRecyclerIB, noSavedAddressesTextView);
    }
    // For example, if only no_saved_addresses_text_view is absent, the first four lookups pass and
    // id holds R.id.no_saved_addresses_text_view. getResourceName then renders it as
    // package:id/no_saved_addresses_text_view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
