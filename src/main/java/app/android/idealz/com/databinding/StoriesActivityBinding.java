/*
 * Turns the stories_activity layout into typed view references: inflate builds the view tree, bind
 * looks up each required child by its resource ID, and the private constructor stores the results
 * in final fields. Both inflate overloads end in bind, so a caller can either inflate fresh or
 * wrap a tree already inflated elsewhere. bind stops at the first child it cannot find and throws,
 * so a returned binding has every field non-null. No other state is kept; each call builds a new
 * binding, and inflate also builds a new tree.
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

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds one final reference per required view of the layout. All of them are filled together by
 * bind and never reassigned, so they stay tied to the single view tree they were found in.
 */
public final class StoriesActivityBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the view it receives to RelativeLayout, so a root of
   * any other type fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as the Material CircularProgressIndicator type, as the two MaterialButton fields are, so
   * their own methods can be called without a cast.
   */
  @NonNull
  public final CircularProgressIndicator addedToCartProgressBar;

  @NonNull
  public final ImageView appLockCloseIcon;

  @NonNull
  public final RelativeLayout appLockedRelativeLayout;

  @NonNull
  public final TextView basicsCreditTextView;

  @NonNull
  public final MaterialButton campaignDetailsAddToCartButton;

  @NonNull
  public final TextView campaignDetailsAddedNumTextView;

  @NonNull
  public final LinearLayout campaignDetailsAddedToCartLinearLayout;

  @NonNull
  public final RelativeLayout campaignDetailsBottomRelativeLayout;

  @NonNull
  public final LinearLayout campaignDetailsChangeQuantityButton;

  @NonNull
  public final LinearLayout campaignDetailsDeleteLinearLayout;

  @NonNull
  public final LinearLayout campaignDetailsQuantityLinearLayout;

  @NonNull
  public final MaterialButton dreamBigButton;

  @NonNull
  public final ImageView lockPowerUsersImageView;

  /**
   * Declared as plain View, like storyPlayNext and storyPlayPrev, so only base View methods such
   * as click listeners are available without a cast.
   */
  @NonNull
  public final View lockPowerUsersView;

  @NonNull
  public final LinearLayout lockProjectByLinearLayout;

  @NonNull
  public final TextView lockText1;

  @NonNull
  public final TextView lockText2;

  @NonNull
  public final TextView lockTextDfre;

  @NonNull
  public final TextView lockTextProjectBy;

  @NonNull
  public final LinearLayout progressBarsContainer;

  /**
   * ExoPlayer's StyledPlayerView. The binding attaches no player to it; a caller has to set one
   * for anything to play.
   */
  @NonNull
  public final StyledPlayerView storiesPlayerView;

  @NonNull
  public final TextView storyBuyProductPriceTextView;

  @NonNull
  public final LinearLayout storyCampaignLayout;

  @NonNull
  public final TextView storyCampaignWinTextView;

  @NonNull
  public final TextView storyCreditApplicableCreditTextView;

  @NonNull
  public final LinearLayout storyCreditApplicableLayout;

  @NonNull
  public final LinearLayout storyGoToCart;

  @NonNull
  public final TextView storyMaxDrawTextView;

  @NonNull
  public final View storyPlayNext;

  @NonNull
  public final View storyPlayPrev;

  @NonNull
  public final TextView storyPrizeTextView;

  @NonNull
  public final ImageView storyProductImageView;

  @NonNull
  public final LinearLayout storyProductTitleLinearLayout;

  @NonNull
  public final TextView storyTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself copies the references without checking them.
   */
  private StoriesActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressIndicator addedToCartProgressBar,
      @NonNull ImageView appLockCloseIcon, @NonNull RelativeLayout appLockedRelativeLayout,
      @NonNull TextView basicsCreditTextView,
      @NonNull MaterialButton campaignDetailsAddToCartButton,
      @NonNull TextView campaignDetailsAddedNumTextView,
      @NonNull LinearLayout campaignDetailsAddedToCartLinearLayout,
      @NonNull RelativeLayout campaignDetailsBottomRelativeLayout,
      @NonNull LinearLayout campaignDetailsChangeQuantityButton,
      @NonNull LinearLayout campaignDetailsDeleteLinearLayout,
      @NonNull LinearLayout campaignDetailsQuantityLinearLayout,
      @NonNull MaterialButton dreamBigButton, @NonNull ImageView lockPowerUsersImageView,
      @NonNull View lockPowerUsersView, @NonNull LinearLayout lockProjectByLinearLayout,
      @NonNull TextView lockText1, @NonNull TextView lockText2, @NonNull TextView lockTextDfre,
      @NonNull TextView lockTextProjectBy, @NonNull LinearLayout progressBarsContainer,
      @NonNull StyledPlayerView storiesPlayerView,
      @NonNull TextView storyBuyProductPriceTextView,
      @NonNull LinearLayout storyCampaignLayout, @NonNull TextView storyCampaignWinTextView,
      @NonNull TextView storyCreditApplicableCreditTextView,
      @NonNull LinearLayout storyCreditApplicableLayout, @NonNull LinearLayout storyGoToCart,
      @NonNull TextView storyMaxDrawTextView, @NonNull View storyPlayNext,
      @NonNull View storyPlayPrev, @NonNull TextView storyPrizeTextView,
      @NonNull ImageView storyProductImageView,
      @NonNull LinearLayout storyProductTitleLinearLayout, @NonNull TextView storyTextView) {
    this.rootView = rootView;
    this.addedToCartProgressBar = addedToCartProgressBar;
    this.appLockCloseIcon = appLockCloseIcon;
    this.appLockedRelativeLayout = appLockedRelativeLayout;
    this.basicsCreditTextView = basicsCreditTextView;
    this.campaignDetailsAddToCartButton = campaignDetailsAddToCartButton;
    this.campaignDetailsAddedNumTextView = campaignDetailsAddedNumTextView;
    this.campaignDetailsAddedToCartLinearLayout = campaignDetailsAddedToCartLinearLayout;
    this.campaignDetailsBottomRelativeLayout = campaignDetailsBottomRelativeLayout;
    this.campaignDetailsChangeQuantityButton = campaignDetailsChangeQuantityButton;
    this.campaignDetailsDeleteLinearLayout = campaignDetailsDeleteLinearLayout;
    this.campaignDetailsQuantityLinearLayout = campaignDetailsQuantityLinearLayout;
    this.dreamBigButton = dreamBigButton;
    this.lockPowerUsersImageView = lockPowerUsersImageView;
    this.lockPowerUsersView = lockPowerUsersView;
    this.lockProjectByLinearLayout = lockProjectByLinearLayout;
    this.lockText1 = lockText1;
    this.lockText2 = lockText2;
    this.lockTextDfre = lockTextDfre;
    this.lockTextProjectBy = lockTextProjectBy;
    this.progressBarsContainer = progressBarsContainer;
    this.storiesPlayerView = storiesPlayerView;
    this.storyBuyProductPriceTextView = storyBuyProductPriceTextView;
    this.storyCampaignLayout = storyCampaignLayout;
    this.storyCampaignWinTextView = storyCampaignWinTextView;
    this.storyCreditApplicableCreditTextView = storyCreditApplicableCreditTextView;
    this.storyCreditApplicableLayout = storyCreditApplicableLayout;
    this.storyGoToCart = storyGoToCart;
    this.storyMaxDrawTextView = storyMaxDrawTextView;
    this.storyPlayNext = storyPlayNext;
    this.storyPlayPrev = storyPlayPrev;
    this.storyPrizeTextView = storyPrizeTextView;
    this.storyProductImageView = storyProductImageView;
    this.storyProductTitleLinearLayout = storyProductTitleLinearLayout;
    this.storyTextView = storyTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that was passed to bind, the whole tree rather than a copy, so
    // it can be handed to setContentView or added to a parent.
    return rootView;
  }

  @NonNull
  public static StoriesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout_ attributes that depend on a parent are then not
    // turned into LayoutParams, and the result is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoriesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout's own root rather
    // than parent. parent is still passed so the root's layout_ attributes become LayoutParams for
    // that parent's type.
    View root = inflater.inflate(R.layout.stories_activity, parent, false);
    // Attaching by hand afterwards keeps root as the view given to bind. When attachToParent is
    // true, parent must be non-null or this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even on a freshly inflated tree, so a layout that lacks a required ID fails here,
    // at inflate time, and not later when a field is used.
    return bind(root);
  }

  @NonNull
  public static StoriesActivityBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup. When a lookup fails, the block is left with id still
    // set to that view's ID, which the error after the block then names.
    int id;
    // Labeled block used as a single exit for failed lookups: every null result breaks out to the
    // throw below, and only when all 34 lookups succeed does the return inside the block run.
    missingId: {
      // Lookups run in a fixed order and the first null decides which ID is reported. For example,
      // if both app_lock_close_icon and story_text_view are absent, only app_lock_close_icon is
      // named, because the check after the second lookup breaks before story_text_view is tried.
      id = R.id.added_to_cart_progress_bar;
      // findChildViewById searches the views inside rootView and returns null when none carries
      // the ID. Its result is assigned to the declared type without a check, so a view of another
      // type under this ID throws ClassCastException instead of reaching the null test.
      CircularProgressIndicator addedToCartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (addedToCartProgressBar == null) {
        break missingId;
      }

      id = R.id.app_lock_close_icon;
      ImageView appLockCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (appLockCloseIcon == null) {
        break missingId;
      }

      id = R.id.app_locked_relative_layout;
      RelativeLayout appLockedRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLockedRelativeLayout == null) {
        break missingId;
      }

      id = R.id.basics_credit_text_view;
      TextView basicsCreditTextView = ViewBindings.findChildViewById(rootView, id);
      if (basicsCreditTextView == null) {
        break missingId;
      }

      id = R.id.campaign_details_add_to_cart_button;
      MaterialButton campaignDetailsAddToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsAddToCartButton == null) {
        break missingId;
      }

      id = R.id.campaign_details_added_num_text_view;
      TextView campaignDetailsAddedNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsAddedNumTextView == null) {
        break missingId;
      }

      id = R.id.campaign_details_added_to_cart_linear_layout;
      LinearLayout campaignDetailsAddedToCartLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsAddedToCartLinearLayout == null) {
        break missingId;
      }

      id = R.id.campaign_details_bottom_relative_layout;
      RelativeLayout campaignDetailsBottomRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsBottomRelativeLayout == null) {
        break missingId;
      }

      id = R.id.campaign_details_change_quantity_button;
      LinearLayout campaignDetailsChangeQuantityButton = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsChangeQuantityButton == null) {
        break missingId;
      }

      id = R.id.campaign_details_delete_linear_layout;
      LinearLayout campaignDetailsDeleteLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsDeleteLinearLayout == null) {
        break missingId;
      }

      id = R.id.campaign_details_quantity_linear_layout;
      LinearLayout campaignDetailsQuantityLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsQuantityLinearLayout == null) {
        break missingId;
      }

      id = R.id.dream_big_button;
      MaterialButton dreamBigButton = ViewBindings.findChildViewById(rootView, id);
      if (dreamBigButton == null) {
        break missingId;
      }

      id = R.id.lock_power_users_image_view;
      ImageView lockPowerUsersImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockPowerUsersImageView == null) {
        break missingId;
      }

      id = R.id.lock_power_users_view;
      // Requested as plain View, so any view type found under lock_power_users_view is accepted;
      // only its absence fails.
      View lockPowerUsersView = ViewBindings.findChildViewById(rootView, id);
      if (lockPowerUsersView == null) {
        break missingId;
      }

      id = R.id.lock_project_by_linear_layout;
      LinearLayout lockProjectByLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockProjectByLinearLayout == null) {
        break missingId;
      }

      id = R.id.lock_text_1;
      TextView lockText1 = ViewBindings.findChildViewById(rootView, id);
      if (lockText1 == null) {
        break missingId;
      }

      id = R.id.lock_text_2;
      TextView lockText2 = ViewBindings.findChildViewById(rootView, id);
      if (lockText2 == null) {
        break missingId;
      }

      id = R.id.lock_text_dfre;
      TextView lockTextDfre = ViewBindings.findChildViewById(rootView, id);
      if (lockTextDfre == null) {
        break missingId;
      }

      id = R.id.lock_text_project_by;
      TextView lockTextProjectBy = ViewBindings.findChildViewById(rootView, id);
      if (lockTextProjectBy == null) {
        break missingId;
      }

      id = R.id.progress_bars_container;
      LinearLayout progressBarsContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarsContainer == null) {
        break missingId;
      }

      id = R.id.stories_player_view;
      // The view under stories_player_view must really be a StyledPlayerView; any other type fails
      // at this assignment with ClassCastException.
      StyledPlayerView storiesPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (storiesPlayerView == null) {
        break missingId;
      }

      id = R.id.story_buy_product_price_text_view;
      TextView storyBuyProductPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (storyBuyProductPriceTextView == null) {
        break missingId;
      }

      id = R.id.story_campaign_layout;
      LinearLayout storyCampaignLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyCampaignLayout == null) {
        break missingId;
      }

      id = R.id.story_campaign_win_text_view;
      TextView storyCampaignWinTextView = ViewBindings.findChildViewById(rootView, id);
      if (storyCampaignWinTextView == null) {
        break missingId;
      }

      id = R.id.story_credit_applicable_credit_text_view;
      TextView storyCreditApplicableCreditTextView = ViewBindings.findChildViewById(rootView, id);
      if (storyCreditApplicableCreditTextView == null) {
        break missingId;
      }

      id = R.id.story_credit_applicable_layout;
      LinearLayout storyCreditApplicableLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyCreditApplicableLayout == null) {
        break missingId;
      }

      id = R.id.story_go_to_cart;
      LinearLayout storyGoToCart = ViewBindings.findChildViewById(rootView, id);
      if (storyGoToCart == null) {
        break missingId;
      }

      id = R.id.story_max_draw_text_view;
      TextView storyMaxDrawTextView = ViewBindings.findChildViewById(rootView, id);
      if (storyMaxDrawTextView == null) {
        break missingId;
      }

      id = R.id.story_play_next;
      // storyPlayNext and storyPlayPrev are both looked up as plain View, so they pass whatever
      // view type carries these IDs.
      View storyPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (storyPlayNext == null) {
        break missingId;
      }

      id = R.id.story_play_prev;
      View storyPlayPrev = ViewBindings.findChildViewById(rootView, id);
      if (storyPlayPrev == null) {
        break missingId;
      }

      id = R.id.story_prize_text_view;
      TextView storyPrizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (storyPrizeTextView == null) {
        break missingId;
      }

      id = R.id.story_product_image_view;
      ImageView storyProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (storyProductImageView == null) {
        break missingId;
      }

      id = R.id.story_product_title_linear_layout;
      LinearLayout storyProductTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyProductTitleLinearLayout == null) {
        break missingId;
      }

      id = R.id.story_text_view;
      TextView storyTextView = ViewBindings.findChildViewById(rootView, id);
      if (storyTextView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView to RelativeLayout
      // comes after all the lookups, so a root of the wrong type is reported only once every child
      // has been found.
      return new StoriesActivityBinding((RelativeLayout) rootView, addedToCartProgressBar,
          appLockCloseIcon, appLockedRelativeLayout, basicsCreditTextView,
          campaignDetailsAddToCartButton, campaignDetailsAddedNumTextView,
          campaignDetailsAddedToCartLinearLayout, campaignDetailsBottomRelativeLayout,
          campaignDetailsChangeQuantityButton, campaignDetailsDeleteLinearLayout,
          campaignDetailsQuantityLinearLayout, dreamBigButton, lockPowerUsersImageView,
          lockPowerUsersView, lockProjectByLinearLayout, lockText1, lockText2, lockTextDfre,
          lockTextProjectBy, progressBarsContainer, storiesPlayerView, storyBuyProductPriceTextView,
          storyCampaignLayout, storyCampaignWinTextView, storyCreditApplicableCreditTextView,
          storyCreditApplicableLayout, storyGoToCart, storyMaxDrawTextView, storyPlayNext,
          storyPlayPrev, storyPrizeTextView, storyProductImageView, storyProductTitleLinearLayout,
          storyTextView);
    }
    // Converts the failing numeric ID back to its resource name for the message, so a missing
    // dream_big_button is reported as the app's package followed by :id/dream_big_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps callers from ever holding a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
