/*
 * Binds the fund_amount_recycler_item layout, a RelativeLayout root holding one LinearLayout and
 * three TextViews, to final fields so callers can reach each view without further lookups.
 * Instances come only from bind, reached directly or through inflate. bind resolves the four
 * children in declaration order and throws a NullPointerException naming the first one that is
 * absent.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class FundAmountRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fundAmountLinearLayout;

  @NonNull
  public final TextView fundAmountTextView;

  @NonNull
  public final TextView fundAmountYouGetTextView;

  @NonNull
  public final TextView fundOfferTextView;

  private FundAmountRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fundAmountLinearLayout, @NonNull TextView fundAmountTextView,
      @NonNull TextView fundAmountYouGetTextView, @NonNull TextView fundOfferTextView) {
    this.rootView = rootView;
    this.fundAmountLinearLayout = fundAmountLinearLayout;
    this.fundAmountTextView = fundAmountTextView;
    this.fundAmountYouGetTextView = fundAmountYouGetTextView;
    this.fundOfferTextView = fundOfferTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundAmountRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundAmountRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent false, the root takes its layout parameters from
    // that parent while staying detached.
    View root = inflater.inflate(R.layout.fund_amount_recycler_item, parent, false);
    // Attaching when asked requires a non-null parent; a null parent throws here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundAmountRecyclerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup searches below rootView by id. A view of a different class under one of these
      // ids surfaces as a ClassCastException at the assignment, not as the missing-view error.
      id = R.id.fund_amount_linear_layout;
      LinearLayout fundAmountLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundAmountLinearLayout == null) {
        break missingId;
      }

      id = R.id.fund_amount_text_view;
      TextView fundAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (fundAmountTextView == null) {
        break missingId;
      }

      id = R.id.fund_amount_you_get_text_view;
      TextView fundAmountYouGetTextView = ViewBindings.findChildViewById(rootView, id);
      if (fundAmountYouGetTextView == null) {
        break missingId;
      }

      id = R.id.fund_offer_text_view;
      TextView fundOfferTextView = ViewBindings.findChildViewById(rootView, id);
      if (fundOfferTextView == null) {
        break missingId;
      }

      return new FundAmountRecyclerItemBinding((RelativeLayout) rootView, fundAmountLinearLayout,
          fundAmountTextView, fundAmountYouGetTextView, fundOfferTextView);
    }
    // For example, if only fund_offer_text_view is absent, the three earlier lookups succeed, id
    // is left at that view's id, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
