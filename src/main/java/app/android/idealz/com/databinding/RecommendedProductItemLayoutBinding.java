/*
 * Gives typed access to the views of the recommended product item layout, so callers never do
 * their own ID lookups. Either inflate overload inflates the layout and passes its root to bind.
 * bind looks up fourteen required children by ID under a RelativeLayout root and passes them to
 * the private constructor. Every field is final and set once, so an instance always reflects the
 * single view tree it was built from. A missing child stops construction with an exception that
 * names that child's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class RecommendedProductItemLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is typed as RelativeLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout campaignSoldStatsLinearLayout;

  @NonNull
  public final ImageView recommendedAddToCartImageView;

  @NonNull
  public final ImageView recommendedAddedImageView;

  @NonNull
  public final RelativeLayout recommendedAddedNumLayout;

  @NonNull
  public final TextView recommendedAddedTextView;

  @NonNull
  public final ImageView recommendedCampaignImageView;

  @NonNull
  public final TextView recommendedCampaignPrizeTitleTextView;

  /**
   * A Material LinearProgressIndicator rather than a platform ProgressBar, so progress is set
   * through that library's indicator API.
   */
  @NonNull
  public final LinearProgressIndicator recommendedCampaignProgressBar;

  @NonNull
  public final TextView recommendedCampaignSoldTextView;

  @NonNull
  public final LinearLayout recommendedCampaignTimeLimitedLinearLayout;

  @NonNull
  public final TextView recommendedCampaignTotalTextView;

  @NonNull
  public final ImageView recommendedChangeQuantityImageView;

  @NonNull
  public final TextView recommendedProductTextView;

  @NonNull
  public final TextView timeLimitedTimerTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private RecommendedProductItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout campaignSoldStatsLinearLayout,
      @NonNull ImageView recommendedAddToCartImageView,
      @NonNull ImageView recommendedAddedImageView,
      @NonNull RelativeLayout recommendedAddedNumLayout,
      @NonNull TextView recommendedAddedTextView, @NonNull ImageView recommendedCampaignImageView,
      @NonNull TextView recommendedCampaignPrizeTitleTextView,
      @NonNull LinearProgressIndicator recommendedCampaignProgressBar,
      @NonNull TextView recommendedCampaignSoldTextView,
      @NonNull LinearLayout recommendedCampaignTimeLimitedLinearLayout,
      @NonNull TextView recommendedCampaignTotalTextView,
      @NonNull ImageView recommendedChangeQuantityImageView,
      @NonNull TextView recommendedProductTextView, @NonNull TextView timeLimitedTimerTextView) {
    this.rootView = rootView;
    this.campaignSoldStatsLinearLayout = campaignSoldStatsLinearLayout;
    this.recommendedAddToCartImageView = recommendedAddToCartImageView;
    this.recommendedAddedImageView = recommendedAddedImageView;
    this.recommendedAddedNumLayout = recommendedAddedNumLayout;
    this.recommendedAddedTextView = recommendedAddedTextView;
    this.recommendedCampaignImageView = recommendedCampaignImageView;
    this.recommendedCampaignPrizeTitleTextView = recommendedCampaignPrizeTitleTextView;
    this.recommendedCampaignProgressBar = recommendedCampaignProgressBar;
    this.recommendedCampaignSoldTextView = recommendedCampaignSoldTextView;
    this.recommendedCampaignTimeLimitedLinearLayout = recommendedCampaignTimeLimitedLinearLayout;
    this.recommendedCampaignTotalTextView = recommendedCampaignTotalTextView;
    this.recommendedChangeQuantityImageView = recommendedChangeQuantityImageView;
    this.recommendedProductTextView = recommendedProductTextView;
    this.timeLimitedTimerTextView = timeLimitedTimerTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can create matching layout params for the root;
    // attaching is always false here and done separately below.
    View root = inflater.inflate(R.layout.recommended_product_item_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown even though the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static RecommendedProductItemLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Each lookup breaks out of this block on null, and they run in the listed order, so only the
    // first missing child is reported; for example, if both the add-to-cart and the timer views
    // are absent, the error names the add-to-cart ID.
    missingId: {
      id = R.id.campaign_sold_stats_linear_layout;
      // findChildViewById searches below the root, skipping the root itself, and returns null when
      // no view has the ID.
      LinearLayout campaignSoldStatsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignSoldStatsLinearLayout == null) {
        break missingId;
      }

      id = R.id.recommended_add_to_cart_image_view;
      ImageView recommendedAddToCartImageView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedAddToCartImageView == null) {
        break missingId;
      }

      id = R.id.recommended_added_image_view;
      ImageView recommendedAddedImageView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedAddedImageView == null) {
        break missingId;
      }

      id = R.id.recommended_added_num_layout;
      RelativeLayout recommendedAddedNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendedAddedNumLayout == null) {
        break missingId;
      }

      id = R.id.recommended_added_text_view;
      TextView recommendedAddedTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedAddedTextView == null) {
        break missingId;
      }

      id = R.id.recommended_campaign_image_view;
      ImageView recommendedCampaignImageView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedCampaignImageView == null) {
        break missingId;
      }

      id = R.id.recommended_campaign_prize_title_text_view;
      TextView recommendedCampaignPrizeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedCampaignPrizeTitleTextView == null) {
        break missingId;
      }

      id = R.id.recommended_campaign_progress_bar;
      // The generic result is cast to the variable's type, so a view with this ID but a different
      // class throws ClassCastException here instead of yielding null.
      LinearProgressIndicator recommendedCampaignProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (recommendedCampaignProgressBar == null) {
        break missingId;
      }

      id = R.id.recommended_campaign_sold_text_view;
      TextView recommendedCampaignSoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedCampaignSoldTextView == null) {
        break missingId;
      }

      id = R.id.recommended_campaign_time_limited_linear_layout;
      LinearLayout recommendedCampaignTimeLimitedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendedCampaignTimeLimitedLinearLayout == null) {
        break missingId;
      }

      id = R.id.recommended_campaign_total_text_view;
      TextView recommendedCampaignTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedCampaignTotalTextView == null) {
        break missingId;
      }

      id = R.id.recommended_change_quantity_image_view;
      ImageView recommendedChangeQuantityImageView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedChangeQuantityImageView == null) {
        break missingId;
      }

      id = R.id.recommended_product_text_view;
      TextView recommendedProductTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedProductTextView == null) {
        break missingId;
      }

      id = R.id.time_limited_timer_text_view;
      TextView timeLimitedTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeLimitedTimerTextView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root cast throws ClassCastException if
      // the root is not a RelativeLayout, even though every child was found.
      return new RecommendedProductItemLayoutBinding((RelativeLayout) rootView,
          campaignSoldStatsLinearLayout, recommendedAddToCartImageView, recommendedAddedImageView,
          recommendedAddedNumLayout, recommendedAddedTextView, recommendedCampaignImageView,
          recommendedCampaignPrizeTitleTextView, recommendedCampaignProgressBar,
          recommendedCampaignSoldTextView, recommendedCampaignTimeLimitedLinearLayout,
          recommendedCampaignTotalTextView, recommendedChangeQuantityImageView,
          recommendedProductTextView, timeLimitedTimerTextView);
    }
    // Turns the numeric ID into its full resource name so that the message identifies which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
