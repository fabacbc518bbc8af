/*
 * Connects the wallet payment screen's layout to typed references so callers can reach its 31
 * child views without doing their own lookups. Both inflate variants inflate the layout,
 * optionally add it to a parent, and pass the root to bind. bind looks up every required id
 * beneath that root. Only when all ids are present does it call the private constructor, which
 * stores each view in a final public field. The first absent id stops the lookups and becomes a
 * NullPointerException naming that id's resource, so an instance never exists with a missing view.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Each public field name is its layout id in camel case; for example wallet_you_will_pay_get_t_v
 * becomes walletYouWillPayGetTV. Renaming an id means matching changes to the field, the
 * constructor and the lookup in bind.
 */
public final class ActivityWalletPaymentBinding implements ViewBinding {
  /**
   * Holds the view handed to bind and is exposed only through getRoot; bind casts it to
   * RelativeLayout, so a root of any other type fails before this field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is final and set once by the constructor, so it always
   * refers to the view found during the bind call that built this instance. A fresh inflation
   * needs a fresh binding.
   */
  @NonNull
  public final NestedScrollView fragmentPaymentParentNestedScrollView;

  @NonNull
  public final RecyclerView fundAmountsRecyclerView;

  @NonNull
  public final TextView usingPaymentMethodTextView;

  @NonNull
  public final TextView walletCreditCodeTopUpCancel;

  @NonNull
  public final LinearLayout walletPaymentAmountLinearLayout;

  @NonNull
  public final ImageView walletPaymentBackImageView;

  @NonNull
  public final EditText walletPaymentCreditCodeEditText;

  @NonNull
  public final LinearLayout walletPaymentCreditCodeLinearLayout;

  /**
   * The enabled and disabled top-up buttons are separate views, and bind fails unless the layout
   * carries both ids.
   */
  @NonNull
  public final LinearLayout walletPaymentCreditCodeTopUpButton;

  @NonNull
  public final LinearLayout walletPaymentCreditCodeTopUpDisabledButton;

  @NonNull
  public final RelativeLayout walletPaymentCreditCodeTopUpLinearLayout;

  @NonNull
  public final ImageView walletPaymentCreditCodeVerificationStatusImageView;

  /**
   * A SpinKitView from the spinkit library rather than a platform ProgressBar, so code driving it
   * uses that library's API.
   */
  @NonNull
  public final SpinKitView walletPaymentCreditCodeVerificationStatusProgressBar;

  @NonNull
  public final TextView walletPaymentCreditCodeWorthTextView;

  @NonNull
  public final LinearLayout walletPaymentCreditTotalLinearLayout;

  @NonNull
  public final LinearLayout walletPaymentGooglePayLinearLayout;

  @NonNull
  public final TextView walletPaymentGrandTotalTextView;

  @NonNull
  public final EditText walletPaymentOtherAmountEditText;

  /**
   * As with the top-up pair, the enabled and disabled card buttons are separate required views,
   * each with its own text view below.
   */
  @NonNull
  public final LinearLayout walletPaymentPayWithCardButton;

  @NonNull
  public final LinearLayout walletPaymentPayWithCardDisabledButton;

  @NonNull
  public final TextView walletPaymentPayWithCardDisabledTextView;

  @NonNull
  public final TextView walletPaymentPayWithCardTextView;

  @NonNull
  public final TextView walletPaymentPaymentChangeTextView;

  @NonNull
  public final ImageView walletPaymentPaymentMethodImageView;

  @NonNull
  public final LinearLayout walletPaymentPaypalLinearLayout;

  /**
   * The second SpinKitView on this screen, separate from the one next to the credit code field.
   */
  @NonNull
  public final SpinKitView walletPaymentProgressBar;

  @NonNull
  public final TextView walletPaymentSelectAmountTextView;

  @NonNull
  public final TextView walletPaymentTitleTextView;

  @NonNull
  public final RelativeLayout walletPaymentTopLayoutRelative;

  @NonNull
  public final LinearLayout walletPaymentTotalsLinearLayout;

  @NonNull
  public final TextView walletYouWillPayGetTV;

  /**
   * Private, so bind is the only way to build an instance; it does no null checks of its own and
   * relies on bind having checked every argument.
   */
  private ActivityWalletPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView fragmentPaymentParentNestedScrollView,
      @NonNull RecyclerView fundAmountsRecyclerView, @NonNull TextView usingPaymentMethodTextView,
      @NonNull TextView walletCreditCodeTopUpCancel,
      @NonNull LinearLayout walletPaymentAmountLinearLayout,
      @NonNull ImageView walletPaymentBackImageView,
      @NonNull EditText walletPaymentCreditCodeEditText,
      @NonNull LinearLayout walletPaymentCreditCodeLinearLayout,
      @NonNull LinearLayout walletPaymentCreditCodeTopUpButton,
      @NonNull LinearLayout walletPaymentCreditCodeTopUpDisabledButton,
      @NonNull RelativeLayout walletPaymentCreditCodeTopUpLinearLayout,
      @NonNull ImageView walletPaymentCreditCodeVerificationStatusImageView,
      @NonNull SpinKitView walletPaymentCreditCodeVerificationStatusProgressBar,
      @NonNull TextView walletPaymentCreditCodeWorthTextView,
      @NonNull LinearLayout walletPaymentCreditTotalLinearLayout,
      @NonNull LinearLayout walletPaymentGooglePayLinearLayout,
      @NonNull TextView walletPaymentGrandTotalTextView,
      @NonNull EditText walletPaymentOtherAmountEditText,
      @NonNull LinearLayout walletPaymentPayWithCardButton,
      @NonNull LinearLayout walletPaymentPayWithCardDisabledButton,
      @NonNull TextView walletPaymentPayWithCardDisabledTextView,
      @NonNull TextView walletPaymentPayWithCardTextView,
      @NonNull TextView walletPaymentPaymentChangeTextView,
      @NonNull ImageView walletPaymentPaymentMethodImageView,
      @NonNull LinearLayout walletPaymentPaypalLinearLayout,
      @NonNull SpinKitView walletPaymentProgressBar,
      @NonNull TextView walletPaymentSelectAmountTextView, @NonNull TextView walletPaymentTitleTextView,
      @NonNull RelativeLayout walletPaymentTopLayoutRelative,
      @NonNull LinearLayout walletPaymentTotalsLinearLayout,
      @NonNull TextView walletYouWillPayGetTV) {
    // The parameter list and the argument list in bind must line up one for one. Many neighbours
    // share a type, so a swapped pair would still compile and silently bind the wrong view.
    this.rootView = rootView;
    this.fragmentPaymentParentNestedScrollView = fragmentPaymentParentNestedScrollView;
    this.fundAmountsRecyclerView = fundAmountsRecyclerView;
    this.usingPaymentMethodTextView = usingPaymentMethodTextView;
    this.walletCreditCodeTopUpCancel = walletCreditCodeTopUpCancel;
    this.walletPaymentAmountLinearLayout = walletPaymentAmountLinearLayout;
    this.walletPaymentBackImageView = walletPaymentBackImageView;
    this.walletPaymentCreditCodeEditText = walletPaymentCreditCodeEditText;
    this.walletPaymentCreditCodeLinearLayout = walletPaymentCreditCodeLinearLayout;
    this.walletPaymentCreditCodeTopUpButton = walletPaymentCreditCodeTopUpButton;
    this.walletPaymentCreditCodeTopUpDisabledButton = walletPaymentCreditCodeTopUpDisabledButton;
    this.walletPaymentCreditCodeTopUpLinearLayout = walletPaymentCreditCodeTopUpLinearLayout;
    this.walletPaymentCreditCodeVerificationStatusImageView = walletPaymentCreditCodeVerificationStatusImageView;
    this.walletPaymentCreditCodeVerificationStatusProgressBar = walletPaymentCreditCodeVerificationStatusProgressBar;
    this.walletPaymentCreditCodeWorthTextView = walletPaymentCreditCodeWorthTextView;
    this.walletPaymentCreditTotalLinearLayout = walletPaymentCreditTotalLinearLayout;
    this.walletPaymentGooglePayLinearLayout = walletPaymentGooglePayLinearLayout;
    this.walletPaymentGrandTotalTextView = walletPaymentGrandTotalTextView;
    this.walletPaymentOtherAmountEditText = walletPaymentOtherAmountEditText;
    this.walletPaymentPayWithCardButton = walletPaymentPayWithCardButton;
    this.walletPaymentPayWithCardDisabledButton = walletPaymentPayWithCardDisabledButton;
    this.walletPaymentPayWithCardDisabledTextView = walletPaymentPayWithCardDisabledTextView;
    this.walletPaymentPayWithCardTextView = walletPaymentPayWithCardTextView;
    this.walletPaymentPaymentChangeTextView = walletPaymentPaymentChangeTextView;
    this.walletPaymentPaymentMethodImageView = walletPaymentPaymentMethodImageView;
    this.walletPaymentPaypalLinearLayout = walletPaymentPaypalLinearLayout;
    this.walletPaymentProgressBar = walletPaymentProgressBar;
    this.walletPaymentSelectAmountTextView = walletPaymentSelectAmountTextView;
    this.walletPaymentTitleTextView = walletPaymentTitleTextView;
    this.walletPaymentTopLayoutRelative = walletPaymentTopLayoutRelative;
    this.walletPaymentTotalsLinearLayout = walletPaymentTotalsLinearLayout;
    this.walletYouWillPayGetTV = walletYouWillPayGetTV;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, which Java allows as a
   * covariant override.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form for when there is no parent: the root gets no parent layout params and stays detached, so
   * the caller places getRoot() where it belongs.
   */
  @NonNull
  public static ActivityWalletPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityWalletPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root receives layout params suited to it. attachToRoot is kept
    // false because LayoutInflater would otherwise return parent instead of the inflated root, and
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_wallet_payment, parent, false);
    // Adding the view by hand afterwards honours attachToParent while root still refers to the
    // inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // This can still throw if the inflated layout lacks a required id.
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere, as long as it is a RelativeLayout with every required id
   * somewhere beneath it. The result either holds all 31 views or is never returned.
   */
  @NonNull
  public static ActivityWalletPaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labelled block lets any null lookup jump straight past the constructor call. id is
    // declared outside the block so the code after it still knows which lookup failed.
    missingId: {
      // Order affects only which id is reported. If both this id and fund_amounts_recycler_view
      // are absent, the message names only fragment_payment_parent_nested_scroll_view, because the
      // break happens here first.
      id = R.id.fragment_payment_parent_nested_scroll_view;
      NestedScrollView fragmentPaymentParentNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentParentNestedScrollView == null) {
        break missingId;
      }

      id = R.id.fund_amounts_recycler_view;
      // findChildViewById is generic, so its result is cast to the declared variable type at
      // assignment. An id whose view has a different class fails here with ClassCastException, not
      // with the missing-view error.
      RecyclerView fundAmountsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fundAmountsRecyclerView == null) {
        break missingId;
      }

      id = R.id.using_payment_method_text_view;
      TextView usingPaymentMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (usingPaymentMethodTextView == null) {
        break missingId;
      }

      id = R.id.wallet_credit_code_top_up_cancel;
      TextView walletCreditCodeTopUpCancel = ViewBindings.findChildViewById(rootView, id);
      if (walletCreditCodeTopUpCancel == null) {
        break missingId;
      }

      id = R.id.wallet_payment_amount_linear_layout;
      LinearLayout walletPaymentAmountLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentAmountLinearLayout == null) {
        break missingId;
      }

      id = R.id.wallet_payment_back_image_view;
      ImageView walletPaymentBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentBackImageView == null) {
        break missingId;
      }

      id = R.id.wallet_payment_credit_code_edit_text;
      EditText walletPaymentCreditCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentCreditCodeEditText == null) {
        break missingId;
      }

      id = R.id.wallet_payment_credit_code_linear_layout;
      LinearLayout walletPaymentCreditCodeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentCreditCodeLinearLayout == null) {
        break missingId;
      }

      id = R.id.wallet_payment_credit_code_top_up_button;
      LinearLayout walletPaymentCreditCodeTopUpButton = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentCreditCodeTopUpButton == null) {
        break missingId;
      }

      id = R.id.wallet_payment_credit_code_top_up_disabled_button;
      LinearLayout walletPaymentCreditCodeTopUpDisabledButton = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentCreditCodeTopUpDisabledButton == null) {
        break missingId;
      }

      id = R.id.wallet_payment_credit_code_top_up_linear_layout;
      RelativeLayout walletPaymentCreditCodeTopUpLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentCreditCodeTopUpLinearLayout == null) {
        break missingId;
      }

      id = R.id.wallet_payment_credit_code_verification_status_image_view;
      ImageView walletPaymentCreditCodeVerificationStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentCreditCodeVerificationStatusImageView == null) {
        break missingId;
      }

      id = R.id.wallet_payment_credit_code_verification_status_progress_bar;
      SpinKitView walletPaymentCreditCodeVerificationStatusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentCreditCodeVerificationStatusProgressBar == null) {
        break missingId;
      }

      id = R.id.wallet_payment_credit_code_worth_text_view;
      TextView walletPaymentCreditCodeWorthTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentCreditCodeWorthTextView == null) {
        break missingId;
      }

      id = R.id.wallet_payment_credit_total_linear_layout;
      LinearLayout walletPaymentCreditTotalLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentCreditTotalLinearLayout == null) {
        break missingId;
      }

      id = R.id.wallet_payment_google_pay_linear_layout;
      LinearLayout walletPaymentGooglePayLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentGooglePayLinearLayout == null) {
        break missingId;
      }

      id = R.id.wallet_payment_grand_total_text_view;
      TextView walletPaymentGrandTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentGrandTotalTextView == null) {
        break missingId;
      }

      id = R.id.wallet_payment_other_amount_edit_text;
      EditText walletPaymentOtherAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentOtherAmountEditText == null) {
        break missingId;
      }

      id = R.id.wallet_payment_pay_with_card_button;
      LinearLayout walletPaymentPayWithCardButton = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentPayWithCardButton == null) {
        break missingId;
      }

      id = R.id.wallet_payment_pay_with_card_disabled_button;
      LinearLayout walletPaymentPayWithCardDisabledButton = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentPayWithCardDisabledButton == null) {
        break missingId;
      }

      id = R.id.wallet_payment_pay_with_card_disabled_text_view;
      TextView walletPaymentPayWithCardDisabledTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentPayWithCardDisabledTextView == null) {
        break missingId;
      }

      id = R.id.wallet_payment_pay_with_card_text_view;
      TextView walletPaymentPayWithCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentPayWithCardTextView == null) {
        break missingId;
      }

      id = R.id.wallet_payment_payment_change_text_view;
      TextView walletPaymentPaymentChangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentPaymentChangeTextView == null) {
        break missingId;
      }

      id = R.id.wallet_payment_payment_method_image_view;
      ImageView walletPaymentPaymentMethodImageView = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentPaymentMethodImageView == null) {
        break missingId;
      }

      id = R.id.wallet_payment_paypal_linear_layout;
      LinearLayout walletPaymentPaypalLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentPaypalLinearLayout == null) {
        break missingId;
      }

      id = R.id.wallet_payment_progress_bar;
      SpinKitView walletPaymentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentProgressBar == null) {
        break missingId;
      }

      id = R.id.wallet_payment_select_amount_text_view;
      TextView walletPaymentSelectAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentSelectAmountTextView == null) {
        break missingId;
      }

      id = R.id.wallet_payment_title_text_view;
      TextView walletPaymentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentTitleTextView == null) {
        break missingId;
      }

      id = R.id.wallet_payment_top_layout_relative;
      RelativeLayout walletPaymentTopLayoutRelative = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentTopLayoutRelative == null) {
        break missingId;
      }

      id = R.id.wallet_payment_totals_linear_layout;
      LinearLayout walletPaymentTotalsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentTotalsLinearLayout == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means every id was found.
      id = R.id.wallet_you_will_pay_get_t_v;
      TextView walletYouWillPayGetTV = ViewBindings.findChildViewById(rootView, id);
      if (walletYouWillPayGetTV == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout fails here
      // with ClassCastException, even after all child lookups succeeded.
      return new ActivityWalletPaymentBinding((RelativeLayout) rootView,
          fragmentPaymentParentNestedScrollView, fundAmountsRecyclerView, usingPaymentMethodTextView,
          walletCreditCodeTopUpCancel, walletPaymentAmountLinearLayout, walletPaymentBackImageView,
          walletPaymentCreditCodeEditText, walletPaymentCreditCodeLinearLayout,
          walletPaymentCreditCodeTopUpButton, walletPaymentCreditCodeTopUpDisabledButton,
          walletPaymentCreditCodeTopUpLinearLayout, walletPaymentCreditCodeVerificationStatusImageView,
          walletPaymentCreditCodeVerificationStatusProgressBar, walletPaymentCreditCodeWorthTextView,
          walletPaymentCreditTotalLinearLayout, walletPaymentGooglePayLinearLayout,
          walletPaymentGrandTotalTextView, walletPaymentOtherAmountEditText,
          walletPaymentPayWithCardButton, walletPaymentPayWithCardDisabledButton,
          walletPaymentPayWithCardDisabledTextView, walletPaymentPayWithCardTextView,
          walletPaymentPaymentChangeTextView, walletPaymentPaymentMethodImageView,
          walletPaymentPaypalLinearLayout, walletPaymentProgressBar,
          walletPaymentSelectAmountTextView, walletPaymentTitleTextView,
          walletPaymentTopLayoutRelative, walletPaymentTotalsLinearLayout, walletYouWillPayGetTV);
    }
    // Reached only through a break, with id still holding the failed lookup's resource id.
    // getResourceName turns it into the package:id/name form, for example ending in
    // id/wallet_payment_progress_bar, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException matches the @NonNull promise on the fields; it signals a layout out of
    // step with this class rather than a runtime condition.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
