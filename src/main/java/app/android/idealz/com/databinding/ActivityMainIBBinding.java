/*
 * Gives typed access to the views of the activity_main_i_b layout, whose root must be a
 * RelativeLayout. Both inflate methods end in bind, and callers may also call bind directly on a
 * tree that is already inflated. bind looks up each required child by id, wraps the bottom
 * navigation child in its own binding, and passes everything to the private constructor. The
 * object only holds references set once, so reading a field always gives the live view.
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
import androidx.viewpager2.widget.ViewPager2;

import app.android.idealz.com.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * one is returned.
 */
public final class ActivityMainIBBinding implements ViewBinding {
  /**
   * Same object as iBHomeParentRelativeLayout, because bind passes the root in for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout iBHomeParentRelativeLayout;

  @NonNull
  public final CardView idealzBasicsSelectorHome;

  @NonNull
  public final LinearLayout idealzSelectorHome;

  @NonNull
  public final TextView idealzWalletBalanceTextView;

  /**
   * Holds the binding built from the included bottom navigation view, not the view itself.
   */
  @NonNull
  public final BottomNavViewIdealzBasicsBinding mainBottomNavigation;

  @NonNull
  public final ViewPager2 mainFragmentsViewPagerIB;

  @NonNull
  public final LinearLayout mainToolbarParentLinearLayout;

  @NonNull
  public final LinearLayout mainWalletBalancesLinearLayout;

  @NonNull
  public final ImageView mainWalletBalancesTooltip;

  private ActivityMainIBBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout iBHomeParentRelativeLayout, @NonNull CardView idealzBasicsSelectorHome,
      @NonNull LinearLayout idealzSelectorHome, @NonNull TextView idealzWalletBalanceTextView,
      @NonNull BottomNavViewIdealzBasicsBinding mainBottomNavigation,
      @NonNull ViewPager2 mainFragmentsViewPagerIB,
      @NonNull LinearLayout mainToolbarParentLinearLayout,
      @NonNull LinearLayout mainWalletBalancesLinearLayout,
      @NonNull ImageView mainWalletBalancesTooltip) {
    this.rootView = rootView;
    this.iBHomeParentRelativeLayout = iBHomeParentRelativeLayout;
    this.idealzBasicsSelectorHome = idealzBasicsSelectorHome;
    this.idealzSelectorHome = idealzSelectorHome;
    this.idealzWalletBalanceTextView = idealzWalletBalanceTextView;
    this.mainBottomNavigation = mainBottomNavigation;
    this.mainFragmentsViewPagerIB = mainFragmentsViewPagerIB;
    this.mainToolbarParentLinearLayout = mainToolbarParentLinearLayout;
    this.mainWalletBalancesLinearLayout = mainWalletBalancesLinearLayout;
    this.mainWalletBalancesTooltip = mainWalletBalancesTooltip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainIBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainIBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching the root; the next step attaches it. If attachToParent is true while parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main_i_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainIBBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    // Each lookup stores its id before searching, so a break leaves the id of the first view not
    // found and skips the return. For example, if idealz_selector_home is absent, the card lookup
    // succeeds, the next check breaks, and the message names idealz_selector_home.
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any child is
      // looked up.
      RelativeLayout iBHomeParentRelativeLayout = (RelativeLayout) rootView;

      id = R.id.idealz_basics_selector_home;
      // findChildViewById returns null rather than throwing when no view below the root has the
      // id. A match of another type fails with ClassCastException at this assignment.
      CardView idealzBasicsSelectorHome = ViewBindings.findChildViewById(rootView, id);
      if (idealzBasicsSelectorHome == null) {
        break missingId;
      }

      id = R.id.idealz_selector_home;
      LinearLayout idealzSelectorHome = ViewBindings.findChildViewById(rootView, id);
      if (idealzSelectorHome == null) {
        break missingId;
      }

      id = R.id.idealz_wallet_balance_text_view;
      TextView idealzWalletBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (idealzWalletBalanceTextView == null) {
        break missingId;
      }

      id = R.id.main_bottom_navigation;
      View mainBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavigation == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before the remaining ids are
      // checked.
      BottomNavViewIdealzBasicsBinding binding_mainBottomNavigation = BottomNavViewIdealzBasicsBinding.bind(mainBottomNavigation);

      id = R.id.main_fragments_view_pager_i_b;
      ViewPager2 mainFragmentsViewPagerIB = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentsViewPagerIB == null) {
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

      return new ActivityMainIBBinding((RelativeLayout) rootView, iBHomeParentRelativeLayout,
          idealzBasicsSelectorHome, idealzSelectorHome, idealzWalletBalanceTextView,
          binding_mainBottomNavigation, mainFragmentsViewPagerIB, mainToolbarParentLinearLayout,
          mainWalletBalancesLinearLayout, mainWalletBalancesTooltip);
    }
    // Reached only through a break; getResourceName turns the stored id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
