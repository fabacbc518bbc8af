/*
 * Wraps a small row layout with a LinearLayout root and two required TextViews. Both inflate
 * overloads build the tree from multiple_winners_recycler_item and finish in bind, which finds the
 * two views in order, casts the root and builds the immutable binding.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class MultipleWinnersRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView prizeTextView;

  @NonNull
  public final TextView prizeTitleTextView;

  /**
   * Private, so only bind creates instances, and bind calls it only once both views are found.
   */
  private MultipleWinnersRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView prizeTextView, @NonNull TextView prizeTitleTextView) {
    this.rootView = rootView;
    this.prizeTextView = prizeTextView;
    this.prizeTitleTextView = prizeTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleWinnersRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's width and height attributes are applied only once
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleWinnersRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the result is the layout's root; attaching, if
    // requested, is done by hand below.
    View root = inflater.inflate(R.layout.multiple_winners_recycler_item, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleWinnersRecyclerItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Failed lookups break out of this labeled block, leaving id set to the view that could not be
    // found.
    missingId: {
      id = R.id.prize_text_view;
      // A view with this id of a class other than TextView throws ClassCastException on this
      // assignment instead of being reported as missing.
      TextView prizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (prizeTextView == null) {
        break missingId;
      }

      id = R.id.prize_title_text_view;
      TextView prizeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (prizeTitleTextView == null) {
        break missingId;
      }

      return new MultipleWinnersRecyclerItemBinding((LinearLayout) rootView, prizeTextView,
          prizeTitleTextView);
    }
    // Example: with prize_text_view present but prize_title_text_view absent, id ends at the
    // second lookup and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
