/*
 * Binds the views of the activity_idealz_one_main layout to typed final fields, so callers reach
 * them without repeated lookups. A binding comes from inflate, which inflates the layout and
 * passes its root to bind, or from bind called directly on an existing root. bind looks up every
 * required child by id and builds a nested binding for the bottom navigation before it calls the
 * private constructor, so every field of a returned binding is non-null. If any child is absent,
 * bind throws instead of returning a partly filled binding.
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
import app.android.idealz.com.helpers.custom.NonSwipeAbleViewPager;

public final class ActivityIdealzOneMainBinding implements ViewBinding {
  /**
   * Root of the layout, which is the very view bind was given, cast to RelativeLayout; getRoot
   * returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView guiderIdealzTextView;

  @NonNull
  public final RelativeLayout guiderImageViewRelativeLayoutOne;

  @NonNull
  public final TextView guiderShopNowOnTextView;

  @NonNull
  public final TextView guiderSimplyHeadingTextOne;

  @NonNull
  public final TextView guiderSwitchHeadingTextOne;

  @NonNull
  public final TextView guiderSwitchTopTextOne;

  @NonNull
  public final LinearLayout guiderWatchOnIdealzLinearLayout;

  @NonNull
  public final LinearLayout idealzBasicsSelectorHome;

  @NonNull
  public final ImageView idealzOneGuiderSwitchImageView;

  /**
   * Holds the binding built by IdealzOneBottomNavViewBinding.bind on the child found under
   * idealz_one_main_bottom_navigation, not the raw child view, so its inner views are reached
   * through that object.
   */
  @NonNull
  public final IdealzOneBottomNavViewBinding idealzOneMainBottomNavigation;

  @NonNull
  public final NonSwipeAbleViewPager idealzOneMainFragmentsViewPager;

  @NonNull
  public final LinearLayout idealzOneMainToolbarParentLinerLayout;

  /**
   * Typed as plain View, like idealzSelectorHome, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View idealzOneSelectorHome;

  @NonNull
  public final View idealzSelectorHome;

  @NonNull
  public final TextView idealzWalletBalanceTextView;

  @NonNull
  public final LinearLayout mainIdealzOneGuiderIdealzLayout;

  @NonNull
  public final LinearLayout mainWalletBalancesLinearLayout;

  @NonNull
  public final ImageView mainWalletBalancesTooltip;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private ActivityIdealzOneMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView guiderIdealzTextView,
      @NonNull RelativeLayout guiderImageViewRelativeLayoutOne,
      @NonNull TextView guiderShopNowOnTextView, @NonNull TextView guiderSimplyHeadingTextOne,
      @NonNull TextView guiderSwitchHeadingTextOne, @NonNull TextView guiderSwitchTopTextOne,
      @NonNull LinearLayout guiderWatchOnIdealzLinearLayout,
      @NonNull LinearLayout idealzBasicsSelectorHome,
      @NonNull ImageView idealzOneGuiderSwitchImageView,
      @NonNull IdealzOneBottomNavViewBinding idealzOneMainBottomNavigation,
      @NonNull NonSwipeAbleViewPager idealzOneMainFragmentsViewPager,
      @NonNull LinearLayout idealzOneMainToolbarParentLinerLayout,
      @NonNull View idealzOneSelectorHome, @NonNull View idealzSelectorHome,
      @NonNull TextView idealzWalletBalanceTextView,
      @NonNull LinearLayout mainIdealzOneGuiderIdealzLayout,
      @NonNull LinearLayout mainWalletBalancesLinearLayout,
      @NonNull ImageView mainWalletBalancesTooltip) {
    this.rootView = rootView;
    this.guiderIdealzTextView = guiderIdealzTextView;
    this.guiderImageViewRelativeLayoutOne = guiderImageViewRelativeLayoutOne;
    this.guiderShopNowOnTextView = guiderShopNowOnTextView;
    this.guiderSimplyHeadingTextOne = guiderSimplyHeadingTextOne;
    this.guiderSwitchHeadingTextOne = guiderSwitchHeadingTextOne;
    this.guiderSwitchTopTextOne = guiderSwitchTopTextOne;
    this.guiderWatchOnIdealzLinearLayout = guiderWatchOnIdealzLinearLayout;
    this.idealzBasicsSelectorHome = idealzBasicsSelectorHome;
    this.idealzOneGuiderSwitchImageView = idealzOneGuiderSwitchImageView;
    this.idealzOneMainBottomNavigation = idealzOneMainBottomNavigation;
    this.idealzOneMainFragmentsViewPager = idealzOneMainFragmentsViewPager;
    this.idealzOneMainToolbarParentLinerLayout = idealzOneMainToolbarParentLinerLayout;
    this.idealzOneSelectorHome = idealzOneSelectorHome;
    this.idealzSelectorHome = idealzSelectorHome;
    this.idealzWalletBalanceTextView = idealzWalletBalanceTextView;
    this.mainIdealzOneGuiderIdealzLayout = mainIdealzOneGuiderIdealzLayout;
    this.mainWalletBalancesLinearLayout = mainWalletBalancesLinearLayout;
    this.mainWalletBalancesTooltip = mainWalletBalancesTooltip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdealzOneMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so the caller must place
    // it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdealzOneMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false, so the inflater can derive the root's
    // layout params from the parent's type but leaves attaching to the step below.
    View root = inflater.inflate(R.layout.activity_idealz_one_main, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it; the root is
    // attached before bind runs, so the lookups behave the same either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdealzOneMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding that lookup's id,
    // and control drops to the throw below. The lookups run in a fixed order, so when two views
    // are missing, the first one in this order is reported.
    missingId: {
      id = R.id.guider_idealz_text_view;
      // findChildViewById searches the views under rootView for the id and yields null when none
      // matches.
      TextView guiderIdealzTextView = ViewBindings.findChildViewById(rootView, id);
      if (guiderIdealzTextView == null) {
        break missingId;
      }

      id = R.id.guider_image_view_relative_layout_one;
      RelativeLayout guiderImageViewRelativeLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (guiderImageViewRelativeLayoutOne == null) {
        break missingId;
      }

      id = R.id.guider_shop_now_on_text_view;
      TextView guiderShopNowOnTextView = ViewBindings.findChildViewById(rootView, id);
      if (guiderShopNowOnTextView == null) {
        break missingId;
      }

      id = R.id.guider_simply_heading_text_one;
      TextView guiderSimplyHeadingTextOne = ViewBindings.findChildViewById(rootView, id);
      if (guiderSimplyHeadingTextOne == null) {
        break missingId;
      }

      id = R.id.guider_switch_heading_text_one;
      TextView guiderSwitchHeadingTextOne = ViewBindings.findChildViewById(rootView, id);
      if (guiderSwitchHeadingTextOne == null) {
        break missingId;
      }

      id = R.id.guider_switch_top_text_one;
      TextView guiderSwitchTopTextOne = ViewBindings.findChildViewById(rootView, id);
      if (guiderSwitchTopTextOne == null) {
        break missingId;
      }

      id = R.id.guider_watch_on_idealz_linear_layout;
      LinearLayout guiderWatchOnIdealzLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (guiderWatchOnIdealzLinearLayout == null) {
        break missingId;
      }

      id = R.id.idealz_basics_selector_home;
      LinearLayout idealzBasicsSelectorHome = ViewBindings.findChildViewById(rootView, id);
      if (idealzBasicsSelectorHome == null) {
        break missingId;
      }

      id = R.id.idealz_one_guider_switch_image_view;
      ImageView idealzOneGuiderSwitchImageView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneGuiderSwitchImageView == null) {
        break missingId;
      }

      id = R.id.idealz_one_main_bottom_navigation;
      // Fetched as a plain View because it is only handed to the nested binding; a null still
      // breaks out before that bind is called.
      View idealzOneMainBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneMainBottomNavigation == null) {
        break missingId;
      }
      // Runs before the remaining lookups; any exception thrown inside the nested bind leaves this
      // method directly rather than through the missingId report.
      IdealzOneBottomNavViewBinding binding_idealzOneMainBottomNavigation = IdealzOneBottomNavViewBinding.bind(idealzOneMainBottomNavigation);

      id = R.id.idealz_one_main_fragments_view_pager;
      NonSwipeAbleViewPager idealzOneMainFragmentsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneMainFragmentsViewPager == null) {
        break missingId;
      }

      id = R.id.idealz_one_main_toolbar_parent_liner_layout;
      LinearLayout idealzOneMainToolbarParentLinerLayout = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneMainToolbarParentLinerLayout == null) {
        break missingId;
      }

      id = R.id.idealz_one_selector_home;
      View idealzOneSelectorHome = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneSelectorHome == null) {
        break missingId;
      }

      id = R.id.idealz_selector_home;
      View idealzSelectorHome = ViewBindings.findChildViewById(rootView, id);
      if (idealzSelectorHome == null) {
        break missingId;
      }

      id = R.id.idealz_wallet_balance_text_view;
      TextView idealzWalletBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (idealzWalletBalanceTextView == null) {
        break missingId;
      }

      id = R.id.main_idealz_one_guider_idealz_layout;
      LinearLayout mainIdealzOneGuiderIdealzLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainIdealzOneGuiderIdealzLayout == null) {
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

      // Reached only when all 18 lookups succeeded; rootView must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new ActivityIdealzOneMainBinding((RelativeLayout) rootView, guiderIdealzTextView,
          guiderImageViewRelativeLayoutOne, guiderShopNowOnTextView, guiderSimplyHeadingTextOne,
          guiderSwitchHeadingTextOne, guiderSwitchTopTextOne, guiderWatchOnIdealzLinearLayout,
          idealzBasicsSelectorHome, idealzOneGuiderSwitchImageView,
          binding_idealzOneMainBottomNavigation, idealzOneMainFragmentsViewPager,
          idealzOneMainToolbarParentLinerLayout, idealzOneSelectorHome, idealzSelectorHome,
          idealzWalletBalanceTextView, mainIdealzOneGuiderIdealzLayout,
          mainWalletBalancesLinearLayout, mainWalletBalancesTooltip);
    }
    // Turns the failing id into its resource name in the package:type/entry form, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
