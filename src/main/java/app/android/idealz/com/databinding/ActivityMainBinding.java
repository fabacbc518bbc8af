/*
 * Holds typed references to the views of the activity_main layout, built by inflate or bind and
 * then read through final fields. Both inflate overloads produce the root view and hand it to
 * bind. bind finds 36 children by id in alphabetical order of their names. The child at
 * main_bottom_navigation is wrapped in its own BottomNavViewBinding instead of being stored as a
 * view. bind either returns a complete object or throws, so no field is ever null, and the
 * layout's root must be a RelativeLayout, which getRoot returns.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;
import app.android.idealz.com.helpers.custom.NonSwipeAbleViewPager;

import com.google.android.material.button.MaterialButton;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the whole tree, private and reached only through getRoot, which returns it without a
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appLockCloseIcon;

  @NonNull
  public final RelativeLayout appLockedRelativeLayout;

  /**
   * Typed as the Material Components button, so the layout must declare that class under
   * dream_big_button; another class makes bind throw ClassCastException at the lookup.
   */
  @NonNull
  public final MaterialButton dreamBigButton;

  @NonNull
  public final ImageView guiderBgImageView;

  @NonNull
  public final ImageView guiderImageView;

  @NonNull
  public final RelativeLayout guiderImageViewRelativeLayout;

  @NonNull
  public final TextView guiderSimplyHeadingText;

  @NonNull
  public final TextView guiderSwitchHeadingText;

  @NonNull
  public final TextView guiderSwitchTopText;

  @NonNull
  public final TextView guiderWatchNowOnTextView;

  @NonNull
  public final LinearLayout guiderWatchOnIdealzOneLinearLayout;

  @NonNull
  public final LinearLayout idealzBasicsSelectorHome;

  /**
   * Typed as CardView, while the neighbouring idealzBasicsSelectorHome is a LinearLayout; each
   * lookup checks its own type, so changing either one's class in the layout means changing the
   * field type too.
   */
  @NonNull
  public final CardView idealzSelectorHome;

  @NonNull
  public final TextView idealzWalletBalanceTextView;

  @NonNull
  public final ImageView lockPowerUsersImageView;

  /**
   * Declared only as View, so any view class under lock_power_users_view satisfies the lookup, and
   * callers get just the View API.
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

  /**
   * Holds the BottomNavViewBinding that BottomNavViewBinding.bind builds from the view at
   * main_bottom_navigation, not that view itself.
   */
  @NonNull
  public final BottomNavViewBinding mainBottomNavigation;

  /**
   * Typed as the app's NonSwipeAbleViewPager, so the layout must use that exact class under
   * main_fragments_view_pager or the lookup throws ClassCastException.
   */
  @NonNull
  public final NonSwipeAbleViewPager mainFragmentsViewPager;

  @NonNull
  public final RelativeLayout mainGuiderIdealzLayout;

  @NonNull
  public final LinearLayout mainToolbarParentLinearLayout;

  @NonNull
  public final LinearLayout mainWalletBalancesLinearLayout;

  @NonNull
  public final ImageView mainWalletBalancesTooltip;

  @NonNull
  public final TextView weeklyCampaignDescTextView;

  @NonNull
  public final TextView weeklyCampaignWeeklyTextView;

  @NonNull
  public final TextView weeklyCampaignWinTextView;

  @NonNull
  public final TextView weeklyDrawEnter;

  @NonNull
  public final ImageView weeklyDrawGifImageView;

  @NonNull
  public final RelativeLayout weeklyDrawPopUp;

  @NonNull
  public final LinearLayout weeklyDrawPopUpAnimLayout;

  @NonNull
  public final TextView weeklyDrawPopUpCancel;

  @NonNull
  public final TextView weeklyPrizeTextView;

  /**
   * The argument order in bind's constructor call must match this parameter list exactly. Many
   * neighbours share a type such as TextView or ImageView, so two swapped arguments would still
   * compile and bind the wrong view to a field.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appLockCloseIcon,
      @NonNull RelativeLayout appLockedRelativeLayout, @NonNull MaterialButton dreamBigButton,
      @NonNull ImageView guiderBgImageView, @NonNull ImageView guiderImageView,
      @NonNull RelativeLayout guiderImageViewRelativeLayout,
      @NonNull TextView guiderSimplyHeadingText, @NonNull TextView guiderSwitchHeadingText,
      @NonNull TextView guiderSwitchTopText, @NonNull TextView guiderWatchNowOnTextView,
      @NonNull LinearLayout guiderWatchOnIdealzOneLinearLayout,
      @NonNull LinearLayout idealzBasicsSelectorHome, @NonNull CardView idealzSelectorHome,
      @NonNull TextView idealzWalletBalanceTextView, @NonNull ImageView lockPowerUsersImageView,
      @NonNull View lockPowerUsersView, @NonNull LinearLayout lockProjectByLinearLayout,
      @NonNull TextView lockText1, @NonNull TextView lockText2, @NonNull TextView lockTextDfre,
      @NonNull TextView lockTextProjectBy, @NonNull BottomNavViewBinding mainBottomNavigation,
      @NonNull NonSwipeAbleViewPager mainFragmentsViewPager,
      @NonNull RelativeLayout mainGuiderIdealzLayout,
      @NonNull LinearLayout mainToolbarParentLinearLayout,
      @NonNull LinearLayout mainWalletBalancesLinearLayout,
      @NonNull ImageView mainWalletBalancesTooltip, @NonNull TextView weeklyCampaignDescTextView,
      @NonNull TextView weeklyCampaignWeeklyTextView, @NonNull TextView weeklyCampaignWinTextView,
      @NonNull TextView weeklyDrawEnter, @NonNull ImageView weeklyDrawGifImageView,
      @NonNull RelativeLayout weeklyDrawPopUp,
      @NonNull LinearLayout weeklyDrawPopUpAnimLayout,
      @NonNull TextView weeklyDrawPopUpCancel, @NonNull TextView weeklyPrizeTextView) {
    this.rootView = rootView;
    this.appLockCloseIcon = appLockCloseIcon;
    this.appLockedRelativeLayout = appLockedRelativeLayout;
    this.dreamBigButton = dreamBigButton;
    this.guiderBgImageView = guiderBgImageView;
    this.guiderImageView = guiderImageView;
    this.guiderImageViewRelativeLayout = guiderImageViewRelativeLayout;
    this.guiderSimplyHeadingText = guiderSimplyHeadingText;
    this.guiderSwitchHeadingText = guiderSwitchHeadingText;
    this.guiderSwitchTopText = guiderSwitchTopText;
    this.guiderWatchNowOnTextView = guiderWatchNowOnTextView;
    this.guiderWatchOnIdealzOneLinearLayout = guiderWatchOnIdealzOneLinearLayout;
    this.idealzBasicsSelectorHome = idealzBasicsSelectorHome;
    this.idealzSelectorHome = idealzSelectorHome;
    this.idealzWalletBalanceTextView = idealzWalletBalanceTextView;
    this.lockPowerUsersImageView = lockPowerUsersImageView;
    this.lockPowerUsersView = lockPowerUsersView;
    this.lockProjectByLinearLayout = lockProjectByLinearLayout;
    this.lockText1 = lockText1;
    this.lockText2 = lockText2;
    this.lockTextDfre = lockTextDfre;
    this.lockTextProjectBy = lockTextProjectBy;
    this.mainBottomNavigation = mainBottomNavigation;
    this.mainFragmentsViewPager = mainFragmentsViewPager;
    this.mainGuiderIdealzLayout = mainGuiderIdealzLayout;
    this.mainToolbarParentLinearLayout = mainToolbarParentLinearLayout;
    this.mainWalletBalancesLinearLayout = mainWalletBalancesLinearLayout;
    this.mainWalletBalancesTooltip = mainWalletBalancesTooltip;
    this.weeklyCampaignDescTextView = weeklyCampaignDescTextView;
    this.weeklyCampaignWeeklyTextView = weeklyCampaignWeeklyTextView;
    this.weeklyCampaignWinTextView = weeklyCampaignWinTextView;
    this.weeklyDrawEnter = weeklyDrawEnter;
    this.weeklyDrawGifImageView = weeklyDrawGifImageView;
    this.weeklyDrawPopUp = weeklyDrawPopUp;
    this.weeklyDrawPopUpAnimLayout = weeklyDrawPopUpAnimLayout;
    this.weeklyDrawPopUpCancel = weeklyDrawPopUpCancel;
    this.weeklyPrizeTextView = weeklyPrizeTextView;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower RelativeLayout return type, so
   * layout-specific methods need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false: the parent only supplies layout params for the root, and
    // attaching happens just below when requested. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws with the root already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id lives outside
    // it so the failing id survives the break.
    missingId: {
      // Lookups run in alphabetical order of id name. If both app_lock_close_icon and
      // weekly_prize_text_view are missing, the block stops at the first, and only
      // app_lock_close_icon appears in the message.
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

      id = R.id.dream_big_button;
      MaterialButton dreamBigButton = ViewBindings.findChildViewById(rootView, id);
      if (dreamBigButton == null) {
        break missingId;
      }

      id = R.id.guider_bg_image_view;
      ImageView guiderBgImageView = ViewBindings.findChildViewById(rootView, id);
      if (guiderBgImageView == null) {
        break missingId;
      }

      id = R.id.guider_image_view;
      ImageView guiderImageView = ViewBindings.findChildViewById(rootView, id);
      if (guiderImageView == null) {
        break missingId;
      }

      id = R.id.guider_image_view_relative_layout;
      RelativeLayout guiderImageViewRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (guiderImageViewRelativeLayout == null) {
        break missingId;
      }

      id = R.id.guider_simply_heading_text;
      TextView guiderSimplyHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (guiderSimplyHeadingText == null) {
        break missingId;
      }

      id = R.id.guider_switch_heading_text;
      TextView guiderSwitchHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (guiderSwitchHeadingText == null) {
        break missingId;
      }

      id = R.id.guider_switch_top_text;
      TextView guiderSwitchTopText = ViewBindings.findChildViewById(rootView, id);
      if (guiderSwitchTopText == null) {
        break missingId;
      }

      id = R.id.guider_watch_now_on_text_view;
      TextView guiderWatchNowOnTextView = ViewBindings.findChildViewById(rootView, id);
      if (guiderWatchNowOnTextView == null) {
        break missingId;
      }

      id = R.id.guider_watch_on_idealz_one_linear_layout;
      LinearLayout guiderWatchOnIdealzOneLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (guiderWatchOnIdealzOneLinearLayout == null) {
        break missingId;
      }

      id = R.id.idealz_basics_selector_home;
      LinearLayout idealzBasicsSelectorHome = ViewBindings.findChildViewById(rootView, id);
      if (idealzBasicsSelectorHome == null) {
        break missingId;
      }

      id = R.id.idealz_selector_home;
      CardView idealzSelectorHome = ViewBindings.findChildViewById(rootView, id);
      if (idealzSelectorHome == null) {
        break missingId;
      }

      id = R.id.idealz_wallet_balance_text_view;
      TextView idealzWalletBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (idealzWalletBalanceTextView == null) {
        break missingId;
      }

      id = R.id.lock_power_users_image_view;
      ImageView lockPowerUsersImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockPowerUsersImageView == null) {
        break missingId;
      }

      id = R.id.lock_power_users_view;
      // Assigned to a plain View, so only presence is checked here and no class check can fail.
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

      id = R.id.main_bottom_navigation;
      // Fetched as a plain View because it is passed on to BottomNavViewBinding.bind rather than
      // stored.
      View mainBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavigation == null) {
        break missingId;
      }
      // Nothing here catches a failure inside BottomNavViewBinding.bind, so its exception
      // propagates as is. At that point id still holds main_bottom_navigation, but the error path
      // below is not reached.
      BottomNavViewBinding binding_mainBottomNavigation = BottomNavViewBinding.bind(mainBottomNavigation);

      // Reassigning id before each lookup keeps the error message accurate; a lookup added without
      // its own assignment would report the previous view's id instead.
      id = R.id.main_fragments_view_pager;
      NonSwipeAbleViewPager mainFragmentsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentsViewPager == null) {
        break missingId;
      }

      id = R.id.main_guider_idealz_layout;
      RelativeLayout mainGuiderIdealzLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainGuiderIdealzLayout == null) {
        break missingId;
      }

      id = R.id.main_toolbar_parent_linear_layout;
      LinearLayout mainToolbarParentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarParentLinearLayout == null) {
        break missingId;
      }

      id = R.id.main_wallet_balances_linear_layout;
      LinearLayout mainWalletBalancesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletBalancesLinearLayout == null) {
        break missingId;
      }

      id = R.id.main_wallet_balances_tooltip;
      ImageView mainWalletBalancesTooltip = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletBalancesTooltip == null) {
        break missingId;
      }

      id = R.id.weekly_campaign_desc_text_view;
      TextView weeklyCampaignDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCampaignDescTextView == null) {
        break missingId;
      }

      id = R.id.weekly_campaign_weekly_text_view;
      TextView weeklyCampaignWeeklyTextView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCampaignWeeklyTextView == null) {
        break missingId;
      }

      id = R.id.weekly_campaign_win_text_view;
      TextView weeklyCampaignWinTextView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCampaignWinTextView == null) {
        break missingId;
      }

      id = R.id.weekly_draw_enter;
      TextView weeklyDrawEnter = ViewBindings.findChildViewById(rootView, id);
      if (weeklyDrawEnter == null) {
        break missingId;
      }

      id = R.id.weekly_draw_gif_image_view;
      ImageView weeklyDrawGifImageView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyDrawGifImageView == null) {
        break missingId;
      }

      id = R.id.weekly_draw_pop_up;
      RelativeLayout weeklyDrawPopUp = ViewBindings.findChildViewById(rootView, id);
      if (weeklyDrawPopUp == null) {
        break missingId;
      }

      id = R.id.weekly_draw_pop_up_anim_layout;
      LinearLayout weeklyDrawPopUpAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyDrawPopUpAnimLayout == null) {
        break missingId;
      }

      id = R.id.weekly_draw_pop_up_cancel;
      TextView weeklyDrawPopUpCancel = ViewBindings.findChildViewById(rootView, id);
      if (weeklyDrawPopUpCancel == null) {
        break missingId;
      }

      id = R.id.weekly_prize_text_view;
      TextView weeklyPrizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPrizeTextView == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all 36 lookups succeed; a root of another type
      // throws ClassCastException here. binding_mainBottomNavigation, not the raw view, fills the
      // mainBottomNavigation slot.
      return new ActivityMainBinding((RelativeLayout) rootView, appLockCloseIcon, appLockedRelativeLayout,
          dreamBigButton, guiderBgImageView, guiderImageView, guiderImageViewRelativeLayout,
          guiderSimplyHeadingText, guiderSwitchHeadingText, guiderSwitchTopText, guiderWatchNowOnTextView,
          guiderWatchOnIdealzOneLinearLayout, idealzBasicsSelectorHome, idealzSelectorHome,
          idealzWalletBalanceTextView, lockPowerUsersImageView, lockPowerUsersView,
          lockProjectByLinearLayout, lockText1, lockText2, lockTextDfre, lockTextProjectBy,
          binding_mainBottomNavigation, mainFragmentsViewPager, mainGuiderIdealzLayout,
          mainToolbarParentLinearLayout, mainWalletBalancesLinearLayout, mainWalletBalancesTooltip,
          weeklyCampaignDescTextView, weeklyCampaignWeeklyTextView, weeklyCampaignWinTextView,
          weeklyDrawEnter, weeklyDrawGifImageView, weeklyDrawPopUp, weeklyDrawPopUpAnimLayout,
          weeklyDrawPopUpCancel, weeklyPrizeTextView);
    }
    // Only reached by a break, with id set by the lookup that failed. For a missing
    // weekly_draw_enter, getResourceName yields a package-qualified name ending in
    // id/weekly_draw_enter.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at binding time, instead of later at the first use
    // of a field that would otherwise be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
