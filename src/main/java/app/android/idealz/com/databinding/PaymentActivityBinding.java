/*
 * Maps the payment_activity layout, a RelativeLayout root with 34 looked-up child views, onto
 * typed final fields. inflate builds the view tree from R.layout.payment_activity, and bind
 * resolves each child by id in alphabetical order of the id names, stopping at the first absent
 * one. Only when all of them resolve does bind call the private constructor, so every field of an
 * instance is non-null. Otherwise a NullPointerException carries the resource name of the first id
 * that failed. Each lookup's result is cast to its field's type, so those types fix which view
 * class the layout must declare under each id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;
import app.android.idealz.com.helpers.CustomListView;

import com.calvator.oneclicksdk.startup.OneClickCheckoutLayout;
import com.github.ybq.android.spinkit.SpinKitView;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * getRoot satisfies the ViewBinding contract by returning the RelativeLayout root; every other
 * field is a view inside that root's subtree.
 */
public final class PaymentActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityPaymentCreditCardsLinearLayout;

  @NonNull
  public final TextView activityPaymentCreditUsedTextView;

  @NonNull
  public final TextView activityPaymentDiscountAppliedTextView;

  /**
   * Separate from paymentGooglePayLinearLayout, which is a CardView under a different id; bind
   * requires both to exist.
   */
  @NonNull
  public final LinearLayout activityPaymentGooglePayLinearLayout;

  @NonNull
  public final TextView activityPaymentGrandTotalTextView;

  @NonNull
  public final TextView activityPaymentIdealzWalletBalance;

  @NonNull
  public final LinearLayout activityPaymentPayWithCardButton;

  @NonNull
  public final LinearLayout activityPaymentPayWithCardDisabledButton;

  @NonNull
  public final TextView activityPaymentPayWithCardDisabledTextView;

  @NonNull
  public final RelativeLayout activityPaymentPayWithCardLayout;

  /**
   * Separate from paymentPayPalLinearLayout, a CardView under another id; the two are looked up
   * independently.
   */
  @NonNull
  public final LinearLayout activityPaymentPaypalLinearLayout;

  @NonNull
  public final SpinKitView activityPaymentProgressBar;

  @NonNull
  public final TextView activityPaymentShippingTotalTextView;

  @NonNull
  public final TextView activityPaymentSubTotalTextView;

  @NonNull
  public final TextView activityPaymentTaxAmountTextView;

  @NonNull
  public final RelativeLayout activityPaymentTopLayoutRelative;

  @NonNull
  public final SwitchButton activityPaymentUseCreditSwitch;

  /**
   * The same rule applies here: the layout must declare OneClickCheckoutLayout, or a subclass,
   * under calvator_pay_checkout_button.
   */
  @NonNull
  public final OneClickCheckoutLayout calvatorPayCheckoutButton;

  @NonNull
  public final TextView fragmentCartSummaryTextView;

  @NonNull
  public final TextView fragmentPaymentAddNewCardLinearLayout;

  @NonNull
  public final NestedScrollView fragmentPaymentParentNestedScrollView;

  @NonNull
  public final CustomListView fragmentPaymentSavedCardsListView;

  @NonNull
  public final LinearLayout payBalanceLinearLayout;

  @NonNull
  public final LinearLayout paymentActivityCreditLinearLayout;

  @NonNull
  public final TextView paymentActivityPayBalanceTextView;

  @NonNull
  public final ImageView paymentBackImageView;

  @NonNull
  public final ImageView paymentCalvatorPayImageView;

  @NonNull
  public final CardView paymentCalvatorPayLinearLayout;

  @NonNull
  public final CardView paymentCreditCardsLinearLayout;

  @NonNull
  public final CardView paymentCryptoLinearLayout;

  @NonNull
  public final CardView paymentGooglePayLinearLayout;

  @NonNull
  public final TextView paymentNoCreditsTextView;

  @NonNull
  public final CardView paymentPayPalLinearLayout;

  @NonNull
  public final LinearLayout paymentUseCreditLinearLayout;

  /**
   * Private, so bind is the only way in. The 35 parameters are positional and follow the field
   * order, and neighbours of the same type, such as the many TextView and LinearLayout parameters,
   * would compile if swapped while binding the wrong views.
   */
  private PaymentActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityPaymentCreditCardsLinearLayout,
      @NonNull TextView activityPaymentCreditUsedTextView,
      @NonNull TextView activityPaymentDiscountAppliedTextView,
      @NonNull LinearLayout activityPaymentGooglePayLinearLayout,
      @NonNull TextView activityPaymentGrandTotalTextView,
      @NonNull TextView activityPaymentIdealzWalletBalance,
      @NonNull LinearLayout activityPaymentPayWithCardButton,
      @NonNull LinearLayout activityPaymentPayWithCardDisabledButton,
      @NonNull TextView activityPaymentPayWithCardDisabledTextView,
      @NonNull RelativeLayout activityPaymentPayWithCardLayout,
      @NonNull LinearLayout activityPaymentPaypalLinearLayout,
      @NonNull SpinKitView activityPaymentProgressBar,
      @NonNull TextView activityPaymentShippingTotalTextView,
      @NonNull TextView activityPaymentSubTotalTextView,
      @NonNull TextView activityPaymentTaxAmountTextView,
      @NonNull RelativeLayout activityPaymentTopLayoutRelative,
      @NonNull SwitchButton activityPaymentUseCreditSwitch,
      @NonNull OneClickCheckoutLayout calvatorPayCheckoutButton,
      @NonNull TextView fragmentCartSummaryTextView,
      @NonNull TextView fragmentPaymentAddNewCardLinearLayout,
      @NonNull NestedScrollView fragmentPaymentParentNestedScrollView,
      @NonNull CustomListView fragmentPaymentSavedCardsListView,
      @NonNull LinearLayout payBalanceLinearLayout,
      @NonNull LinearLayout paymentActivityCreditLinearLayout,
      @NonNull TextView paymentActivityPayBalanceTextView, @NonNull ImageView paymentBackImageView,
      @NonNull ImageView paymentCalvatorPayImageView, @NonNull CardView paymentCalvatorPayLinearLayout,
      @NonNull CardView paymentCreditCardsLinearLayout,
      @NonNull CardView paymentCryptoLinearLayout,
      @NonNull CardView paymentGooglePayLinearLayout, @NonNull TextView paymentNoCreditsTextView,
      @NonNull CardView paymentPayPalLinearLayout,
      @NonNull LinearLayout paymentUseCreditLinearLayout) {
    this.rootView = rootView;
    this.activityPaymentCreditCardsLinearLayout = activityPaymentCreditCardsLinearLayout;
    this.activityPaymentCreditUsedTextView = activityPaymentCreditUsedTextView;
    this.activityPaymentDiscountAppliedTextView = activityPaymentDiscountAppliedTextView;
    this.activityPaymentGooglePayLinearLayout = activityPaymentGooglePayLinearLayout;
    this.activityPaymentGrandTotalTextView = activityPaymentGrandTotalTextView;
    this.activityPaymentIdealzWalletBalance = activityPaymentIdealzWalletBalance;
    this.activityPaymentPayWithCardButton = activityPaymentPayWithCardButton;
    this.activityPaymentPayWithCardDisabledButton = activityPaymentPayWithCardDisabledButton;
    this.activityPaymentPayWithCardDisabledTextView = activityPaymentPayWithCardDisabledTextView;
    this.activityPaymentPayWithCardLayout = activityPaymentPayWithCardLayout;
    this.activityPaymentPaypalLinearLayout = activityPaymentPaypalLinearLayout;
    this.activityPaymentProgressBar = activityPaymentProgressBar;
    this.activityPaymentShippingTotalTextView = activityPaymentShippingTotalTextView;
    this.activityPaymentSubTotalTextView = activityPaymentSubTotalTextView;
    this.activityPaymentTaxAmountTextView = activityPaymentTaxAmountTextView;
    this.activityPaymentTopLayoutRelative = activityPaymentTopLayoutRelative;
    this.activityPaymentUseCreditSwitch = activityPaymentUseCreditSwitch;
    this.calvatorPayCheckoutButton = calvatorPayCheckoutButton;
    this.fragmentCartSummaryTextView = fragmentCartSummaryTextView;
    this.fragmentPaymentAddNewCardLinearLayout = fragmentPaymentAddNewCardLinearLayout;
    this.fragmentPaymentParentNestedScrollView = fragmentPaymentParentNestedScrollView;
    this.fragmentPaymentSavedCardsListView = fragmentPaymentSavedCardsListView;
    this.payBalanceLinearLayout = payBalanceLinearLayout;
    this.paymentActivityCreditLinearLayout = paymentActivityCreditLinearLayout;
    this.paymentActivityPayBalanceTextView = paymentActivityPayBalanceTextView;
    this.paymentBackImageView = paymentBackImageView;
    this.paymentCalvatorPayImageView = paymentCalvatorPayImageView;
    this.paymentCalvatorPayLinearLayout = paymentCalvatorPayLinearLayout;
    this.paymentCreditCardsLinearLayout = paymentCreditCardsLinearLayout;
    this.paymentCryptoLinearLayout = paymentCryptoLinearLayout;
    this.paymentGooglePayLinearLayout = paymentGooglePayLinearLayout;
    this.paymentNoCreditsTextView = paymentNoCreditsTextView;
    this.paymentPayPalLinearLayout = paymentPayPalLinearLayout;
    this.paymentUseCreditLinearLayout = paymentUseCreditLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds layout params from the parent while deferring
    // the add to the step below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.payment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree, so it can also be used on a view that came
   * from elsewhere, as long as the root is a RelativeLayout holding all 34 ids with the declared
   * types.
   */
  @NonNull
  public static PaymentActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.activity_payment_credit_cards_linear_layout;
      // findChildViewById searches below rootView, and the assignment casts the result, so a view
      // with this id but another class throws ClassCastException instead of reaching the break.
      LinearLayout activityPaymentCreditCardsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentCreditCardsLinearLayout == null) {
        break missingId;
      }

      id = R.id.activity_payment_credit_used_text_view;
      TextView activityPaymentCreditUsedTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentCreditUsedTextView == null) {
        break missingId;
      }

      id = R.id.activity_payment_discount_applied_text_view;
      TextView activityPaymentDiscountAppliedTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentDiscountAppliedTextView == null) {
        break missingId;
      }

      id = R.id.activity_payment_google_pay_linear_layout;
      LinearLayout activityPaymentGooglePayLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentGooglePayLinearLayout == null) {
        break missingId;
      }

      id = R.id.activity_payment_grand_total_text_view;
      TextView activityPaymentGrandTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentGrandTotalTextView == null) {
        break missingId;
      }

      id = R.id.activity_payment_idealz_wallet_balance;
      TextView activityPaymentIdealzWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentIdealzWalletBalance == null) {
        break missingId;
      }

      id = R.id.activity_payment_pay_with_card_button;
      LinearLayout activityPaymentPayWithCardButton = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentPayWithCardButton == null) {
        break missingId;
      }

      id = R.id.activity_payment_pay_with_card_disabled_button;
      LinearLayout activityPaymentPayWithCardDisabledButton = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentPayWithCardDisabledButton == null) {
        break missingId;
      }

      id = R.id.activity_payment_pay_with_card_disabled_text_view;
      TextView activityPaymentPayWithCardDisabledTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentPayWithCardDisabledTextView == null) {
        break missingId;
      }

      id = R.id.activity_payment_pay_with_card_layout;
      RelativeLayout activityPaymentPayWithCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentPayWithCardLayout == null) {
        break missingId;
      }

      id = R.id.activity_payment_paypal_linear_layout;
      LinearLayout activityPaymentPaypalLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentPaypalLinearLayout == null) {
        break missingId;
      }

      id = R.id.activity_payment_progress_bar;
      // A SpinKitView is required here; a view of another class under this id throws
      // ClassCastException during the cast, before the null check runs.
      SpinKitView activityPaymentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentProgressBar == null) {
        break missingId;
      }

      id = R.id.activity_payment_shipping_total_text_view;
      TextView activityPaymentShippingTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentShippingTotalTextView == null) {
        break missingId;
      }

      id = R.id.activity_payment_sub_total_text_view;
      TextView activityPaymentSubTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentSubTotalTextView == null) {
        break missingId;
      }

      id = R.id.activity_payment_tax_amount_text_view;
      TextView activityPaymentTaxAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentTaxAmountTextView == null) {
        break missingId;
      }

      id = R.id.activity_payment_top_layout_relative;
      RelativeLayout activityPaymentTopLayoutRelative = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentTopLayoutRelative == null) {
        break missingId;
      }

      id = R.id.activity_payment_use_credit_switch;
      SwitchButton activityPaymentUseCreditSwitch = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentUseCreditSwitch == null) {
        break missingId;
      }

      id = R.id.calvator_pay_checkout_button;
      OneClickCheckoutLayout calvatorPayCheckoutButton = ViewBindings.findChildViewById(rootView, id);
      if (calvatorPayCheckoutButton == null) {
        break missingId;
      }

      id = R.id.fragment_cart_summary_text_view;
      TextView fragmentCartSummaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartSummaryTextView == null) {
        break missingId;
      }

      id = R.id.fragment_payment_add_new_card_linear_layout;
      // This is where the TextView type of the add-new-card field is enforced; a view of any other
      // class under this id fails the cast, even though the null check would pass.
      TextView fragmentPaymentAddNewCardLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentAddNewCardLinearLayout == null) {
        break missingId;
      }

      id = R.id.fragment_payment_parent_nested_scroll_view;
      NestedScrollView fragmentPaymentParentNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentParentNestedScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_payment_saved_cards_list_view;
      // The cast to CustomListView happens on assignment, so a framework ListView under this id
      // throws ClassCastException.
      CustomListView fragmentPaymentSavedCardsListView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentSavedCardsListView == null) {
        break missingId;
      }

      id = R.id.pay_balance_linear_layout;
      LinearLayout payBalanceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (payBalanceLinearLayout == null) {
        break missingId;
      }

      id = R.id.payment_activity_credit_linear_layout;
      LinearLayout paymentActivityCreditLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentActivityCreditLinearLayout == null) {
        break missingId;
      }

      id = R.id.payment_activity_pay_balance_text_view;
      TextView paymentActivityPayBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentActivityPayBalanceTextView == null) {
        break missingId;
      }

      id = R.id.payment_back_image_view;
      ImageView paymentBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentBackImageView == null) {
        break missingId;
      }

      id = R.id.payment_calvator_pay_image_view;
      ImageView paymentCalvatorPayImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCalvatorPayImageView == null) {
        break missingId;
      }

      id = R.id.payment_calvator_pay_linear_layout;
      // The first of the five CardView lookups; from here on, each payment-option container must
      // be a CardView or subclass.
      CardView paymentCalvatorPayLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentCalvatorPayLinearLayout == null) {
        break missingId;
      }

      id = R.id.payment_credit_cards_linear_layout;
      CardView paymentCreditCardsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentCreditCardsLinearLayout == null) {
        break missingId;
      }

      id = R.id.payment_crypto_linear_layout;
      CardView paymentCryptoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentCryptoLinearLayout == null) {
        break missingId;
      }

      id = R.id.payment_google_pay_linear_layout;
      CardView paymentGooglePayLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentGooglePayLinearLayout == null) {
        break missingId;
      }

      id = R.id.payment_no_credits_text_view;
      TextView paymentNoCreditsTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentNoCreditsTextView == null) {
        break missingId;
      }

      id = R.id.payment_pay_pal_linear_layout;
      CardView paymentPayPalLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentPayPalLinearLayout == null) {
        break missingId;
      }

      id = R.id.payment_use_credit_linear_layout;
      LinearLayout paymentUseCreditLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentUseCreditLinearLayout == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded. The cast requires a RelativeLayout root, and
      // the argument order matches the constructor's parameter order, which follows the same
      // alphabetical order as the lookups.
      return new PaymentActivityBinding((RelativeLayout) rootView,
          activityPaymentCreditCardsLinearLayout, activityPaymentCreditUsedTextView,
          activityPaymentDiscountAppliedTextView, activityPaymentGooglePayLinearLayout,
          activityPaymentGrandTotalTextView, activityPaymentIdealzWalletBalance,
          activityPaymentPayWithCardButton, activityPaymentPayWithCardDisabledButton,
          activityPaymentPayWithCardDisabledTextView, activityPaymentPayWithCardLayout,
          activityPaymentPaypalLinearLayout, activityPaymentProgressBar,
          activityPaymentShippingTotalTextView, activityPaymentSubTotalTextView,
          activityPaymentTaxAmountTextView, activityPaymentTopLayoutRelative,
          activityPaymentUseCreditSwitch, calvatorPayCheckoutButton, fragmentCartSummaryTextView,
          fragmentPaymentAddNewCardLinearLayout, fragmentPaymentParentNestedScrollView,
          fragmentPaymentSavedCardsListView, payBalanceLinearLayout,
          paymentActivityCreditLinearLayout, paymentActivityPayBalanceTextView,
          paymentBackImageView, paymentCalvatorPayImageView, paymentCalvatorPayLinearLayout,
          paymentCreditCardsLinearLayout, paymentCryptoLinearLayout, paymentGooglePayLinearLayout,
          paymentNoCreditsTextView, paymentPayPalLinearLayout, paymentUseCreditLinearLayout);
    }
    // The break skips the remaining lookups, so id holds only the first failure; for example, with
    // both the tax amount and credit switch views absent, the tax amount id is reported because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
