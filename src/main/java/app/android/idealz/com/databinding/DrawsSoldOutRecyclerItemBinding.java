/*
 * Binds the draws_sold_out_recycler_item tree to its LinearLayout root and seven child views: five
 * TextViews, one ImageView and one LinearLayout. Either inflate overload inflates
 * R.layout.draws_sold_out_recycler_item and passes the root to bind. bind resolves each ID in
 * field order and builds the binding only when all seven are found. Otherwise it throws
 * NullPointerException naming the first missing ID.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class DrawsSoldOutRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * homeRecyclerDrawDateTextView and homeRecyclerSoldOutDrawDateTextView are bound to separate
   * IDs, and bind requires both to be present.
   */
  @NonNull
  public final TextView homeRecyclerDrawDateTextView;

  @NonNull
  public final TextView homeRecyclerSoldOutCampaignIdTextView;

  @NonNull
  public final TextView homeRecyclerSoldOutDrawDateTextView;

  @NonNull
  public final ImageView homeRecyclerSoldOutImageView;

  @NonNull
  public final TextView homeRecyclerSoldOutPrizeTextView;

  @NonNull
  public final TextView homeRecyclerSoldOutUnitsPurchasedTextView;

  @NonNull
  public final LinearLayout homeRecyclerSoldOutViewCouponsLayout;

  /**
   * Called only from bind once all seven lookups have returned views, so none of the stored fields
   * is null.
   */
  private DrawsSoldOutRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeRecyclerDrawDateTextView,
      @NonNull TextView homeRecyclerSoldOutCampaignIdTextView,
      @NonNull TextView homeRecyclerSoldOutDrawDateTextView,
      @NonNull ImageView homeRecyclerSoldOutImageView,
      @NonNull TextView homeRecyclerSoldOutPrizeTextView,
      @NonNull TextView homeRecyclerSoldOutUnitsPurchasedTextView,
      @NonNull LinearLayout homeRecyclerSoldOutViewCouponsLayout) {
    this.rootView = rootView;
    this.homeRecyclerDrawDateTextView = homeRecyclerDrawDateTextView;
    this.homeRecyclerSoldOutCampaignIdTextView = homeRecyclerSoldOutCampaignIdTextView;
    this.homeRecyclerSoldOutDrawDateTextView = homeRecyclerSoldOutDrawDateTextView;
    this.homeRecyclerSoldOutImageView = homeRecyclerSoldOutImageView;
    this.homeRecyclerSoldOutPrizeTextView = homeRecyclerSoldOutPrizeTextView;
    this.homeRecyclerSoldOutUnitsPurchasedTextView = homeRecyclerSoldOutUnitsPurchasedTextView;
    this.homeRecyclerSoldOutViewCouponsLayout = homeRecyclerSoldOutViewCouponsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, unchanged across calls.
    return rootView;
  }

  @NonNull
  public static DrawsSoldOutRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static DrawsSoldOutRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's own root, whichever parent is
    // given.
    View root = inflater.inflate(R.layout.draws_sold_out_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout holding all seven IDs below it. The root's own
   * ID is not checked.
   */
  @NonNull
  public static DrawsSoldOutRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null from any lookup breaks out of the block, and id keeps the value set just before
      // that lookup for the error below.
      id = R.id.home_recycler_draw_date_text_view;
      TextView homeRecyclerDrawDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerDrawDateTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_sold_out_campaign_id_text_view;
      TextView homeRecyclerSoldOutCampaignIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerSoldOutCampaignIdTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_sold_out_draw_date_text_view;
      TextView homeRecyclerSoldOutDrawDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerSoldOutDrawDateTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_sold_out_image_view;
      ImageView homeRecyclerSoldOutImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerSoldOutImageView == null) {
        break missingId;
      }

      id = R.id.home_recycler_sold_out_prize_text_view;
      TextView homeRecyclerSoldOutPrizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerSoldOutPrizeTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_sold_out_units_purchased_text_view;
      TextView homeRecyclerSoldOutUnitsPurchasedTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerSoldOutUnitsPurchasedTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_sold_out_view_coupons_layout;
      LinearLayout homeRecyclerSoldOutViewCouponsLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerSoldOutViewCouponsLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The root cast throws
      // ClassCastException if the tree's root is not a LinearLayout.
      return new DrawsSoldOutRecyclerItemBinding((LinearLayout) rootView,
          homeRecyclerDrawDateTextView, homeRecyclerSoldOutCampaignIdTextView,
          homeRecyclerSoldOutDrawDateTextView, homeRecyclerSoldOutImageView,
          homeRecyclerSoldOutPrizeTextView, homeRecyclerSoldOutUnitsPurchasedTextView,
          homeRecyclerSoldOutViewCouponsLayout);
    }
    // Example: with home_recycler_sold_out_image_view absent, the first three lookups pass and the
    // fourth breaks. The message then ends with id/home_recycler_sold_out_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
