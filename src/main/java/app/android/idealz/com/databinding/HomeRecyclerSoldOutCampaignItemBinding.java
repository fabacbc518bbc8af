/*
 * Gives typed access to the sold-out campaign item layout: a LinearLayout root with five
 * TextViews, a ShapeableImageView and a LinearLayout among its descendants. Instances come only
 * from bind, reached directly or through either inflate overload, and bind either resolves all
 * seven children or throws, so every public field is non-null for the life of the binding. The
 * binding keeps references only; it sets no text or images and adds no listeners.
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

import com.google.android.material.imageview.ShapeableImageView;

public final class HomeRecyclerSoldOutCampaignItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two separate ids carry draw-date naming, home_recycler_draw_date_text_view and
   * home_recycler_sold_out_draw_date_text_view; each is looked up on its own and both must exist.
   */
  @NonNull
  public final TextView homeRecyclerDrawDateTextView;

  @NonNull
  public final TextView homeRecyclerSoldOutCampaignIdTextView;

  @NonNull
  public final TextView homeRecyclerSoldOutDrawDateTextView;

  /**
   * Declared as ShapeableImageView rather than plain ImageView, so the layout must use that class
   * or a subclass at this id or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView homeRecyclerSoldOutImageView;

  @NonNull
  public final TextView homeRecyclerSoldOutPrizeTextView;

  @NonNull
  public final TextView homeRecyclerSoldOutUnitsPurchasedTextView;

  @NonNull
  public final LinearLayout homeRecyclerSoldOutViewCouponsLayout;

  private HomeRecyclerSoldOutCampaignItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeRecyclerDrawDateTextView,
      @NonNull TextView homeRecyclerSoldOutCampaignIdTextView,
      @NonNull TextView homeRecyclerSoldOutDrawDateTextView,
      @NonNull ShapeableImageView homeRecyclerSoldOutImageView,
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
    return rootView;
  }

  @NonNull
  public static HomeRecyclerSoldOutCampaignItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped and the caller must
    // supply layout params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecyclerSoldOutCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the explicit addView below does the attaching, and
    // with attachToParent true a null parent throws there.
    View root = inflater.inflate(R.layout.home_recycler_sold_out_campaign_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecyclerSoldOutCampaignItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for all seven checks: each break skips the constructor
    // and falls to the throw with id still set to the lookup that failed.
    missingId: {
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

      // Because findChildViewById is generic, the ShapeableImageView type check happens at this
      // assignment, not inside the search.
      id = R.id.home_recycler_sold_out_image_view;
      ShapeableImageView homeRecyclerSoldOutImageView = ViewBindings.findChildViewById(rootView, id);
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

      return new HomeRecyclerSoldOutCampaignItemBinding((LinearLayout) rootView,
          homeRecyclerDrawDateTextView, homeRecyclerSoldOutCampaignIdTextView,
          homeRecyclerSoldOutDrawDateTextView, homeRecyclerSoldOutImageView,
          homeRecyclerSoldOutPrizeTextView, homeRecyclerSoldOutUnitsPurchasedTextView,
          homeRecyclerSoldOutViewCouponsLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing coupons
    // layout yields a message ending in home_recycler_sold_out_view_coupons_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
