/*
 * Wraps a second payment-options layout, one whose root is a LinearLayout, exposing its
 * twenty-three child views as typed final fields. Either inflate overload builds the view tree
 * from its layout resource and passes the root to bind, which looks up every child by id and only
 * then calls the private constructor. Because of that order, each field of a returned instance is
 * non-null, and the binding holds nothing beyond these references. A layout missing any required
 * id makes bind throw with the name of the first missing id.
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
import app.android.idealz.com.helpers.CustomListView;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityPaymentOptionsIBBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityPaymentDiscountAppliedTextView;

  @NonNull
  public final LinearLayout activityPaymentGooglePayLinearLayout;

  @NonNull
  public final TextView activityPaymentGrandTotalTextView;

  /**
   * Typed as LinearLayout even though its id says button, so click handling is attached to the
   * layout itself.
   */
  @NonNull
  public final LinearLayout activityPaymentPayWithCardButton;

  /**
   * Bound from its own id, separate from the enabled variant above, so both views exist in the
   * tree at once.
   */
  @NonNull
  public final LinearLayout activityPaymentPayWithCardDisabledButton;

  @NonNull
  public final TextView activityPaymentPayWithCardDisabledTextView;

  @NonNull
  public final RelativeLayout activityPaymentPayWithCardLayout;

  @NonNull
  public final LinearLayout activityPaymentPaypalLinearLayout;

  @NonNull
  public final TextView activityPaymentShippingTotalTextView;

  @NonNull
  public final TextView activityPaymentSubtotalAmountTextView;

  @NonNull
  public final TextView activityPaymentTaxAmountTextView;

  @NonNull
  public final TextView fragmentCartSummaryTextView;

  /**
   * Typed as TextView whatever its name says; bind casts the found view to TextView, so the layout
   * must supply a TextView or a subclass under this id.
   */
  @NonNull
  public final TextView paymentAddNewCardLinearLayout;

  @NonNull
  public final ImageView paymentBackImageView;

  @NonNull
  public final LinearLayout paymentCreditCardsLinearLayout;

  @NonNull
  public final LinearLayout paymentCreditCardsListLinearLayout;

  /**
   * Not the same view as the similarly named field with the activity prefix; each is bound from
   * its own id.
   */
  @NonNull
  public final LinearLayout paymentGooglePayLinearLayout;

  @NonNull
  public final RelativeLayout paymentOptionsContentView;

  @NonNull
  public final LottieAnimationView paymentOptionsLoaderView;

  /**
   * Likewise separate from the near-identically named field with the activity prefix, since the
   * two ids differ.
   */
  @NonNull
  public final LinearLayout paymentPayPalLinearLayout;

  /**
   * Declared with the app's own list type, so the view under this id must be of that class or a
   * subclass for the cast in bind to pass.
   */
  @NonNull
  public final CustomListView paymentSavedCardsListView;

  @NonNull
  public final RelativeLayout paymentTitleHeaderRelativeLayout;

  @NonNull
  public final TextView paymentTitleTextView;

  /**
   * Private, reached only from bind once every lookup has succeeded; it stores references and
   * copies nothing.
   */
  private ActivityPaymentOptionsIBBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityPaymentDiscountAppliedTextView,
      @NonNull LinearLayout activityPaymentGooglePayLinearLayout,
      @NonNull TextView activityPaymentGrandTotalTextView,
      @NonNull LinearLayout activityPaymentPayWithCardButton,
      @NonNull LinearLayout activityPaymentPayWithCardDisabledButton,
      @NonNull TextView activityPaymentPayWithCardDisabledTextView,
      @NonNull RelativeLayout activityPaymentPayWithCardLayout,
      @NonNull LinearLayout activityPaymentPaypalLinearLayout,
      @NonNull TextView activityPaymentShippingTotalTextView,
      @NonNull TextView activityPaymentSubtotalAmountTextView,
      @NonNull TextView activityPaymentTaxAmountTextView,
      @NonNull TextView fragmentCartSummaryTextView,
      @NonNull TextView paymentAddNewCardLinearLayout, @NonNull ImageView paymentBackImageView,
      @NonNull LinearLayout paymentCreditCardsLinearLayout,
      @NonNull LinearLayout paymentCreditCardsListLinearLayout,
      @NonNull LinearLayout paymentGooglePayLinearLayout,
      @NonNull RelativeLayout paymentOptionsContentView,
      @NonNull LottieAnimationView paymentOptionsLoaderView,
      @NonNull LinearLayout paymentPayPalLinearLayout,
      @NonNull CustomListView paymentSavedCardsListView,
      @NonNull RelativeLayout paymentTitleHeaderRelativeLayout,
      @NonNull TextView paymentTitleTextView) {
    this.rootView = rootView;
    this.activityPaymentDiscountAppliedTextView = activityPaymentDiscountAppliedTextView;
    this.activityPaymentGooglePayLinearLayout = activityPaymentGooglePayLinearLayout;
    this.activityPaymentGrandTotalTextView = activityPaymentGrandTotalTextView;
    this.activityPaymentPayWithCardButton = activityPaymentPayWithCardButton;
    this.activityPaymentPayWithCardDisabledButton = activityPaymentPayWithCardDisabledButton;
    this.activityPaymentPayWithCardDisabledTextView = activityPaymentPayWithCardDisabledTextView;
    this.activityPaymentPayWithCardLayout = activityPaymentPayWithCardLayout;
    this.activityPaymentPaypalLinearLayout = activityPaymentPaypalLinearLayout;
    this.activityPaymentShippingTotalTextView = activityPaymentShippingTotalTextView;
    this.activityPaymentSubtotalAmountTextView = activityPaymentSubtotalAmountTextView;
    this.activityPaymentTaxAmountTextView = activityPaymentTaxAmountTextView;
    this.fragmentCartSummaryTextView = fragmentCartSummaryTextView;
    this.paymentAddNewCardLinearLayout = paymentAddNewCardLinearLayout;
    this.paymentBackImageView = paymentBackImageView;
    this.paymentCreditCardsLinearLayout = paymentCreditCardsLinearLayout;
    this.paymentCreditCardsListLinearLayout = paymentCreditCardsListLinearLayout;
    this.paymentGooglePayLinearLayout = paymentGooglePayLinearLayout;
    this.paymentOptionsContentView = paymentOptionsContentView;
    this.paymentOptionsLoaderView = paymentOptionsLoaderView;
    this.paymentPayPalLinearLayout = paymentPayPalLinearLayout;
    this.paymentSavedCardsListView = paymentSavedCardsListView;
    this.paymentTitleHeaderRelativeLayout = paymentTitleHeaderRelativeLayout;
    this.paymentTitleTextView = paymentTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentOptionsIBBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing, so the root gets no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentOptionsIBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build the root's layout params; attachToRoot is
    // false so the returned view is the layout root itself, which bind expects.
    View root = inflater.inflate(R.layout.activity_payment_options_i_b, parent, false);
    // Passing true with a null parent fails, since addView is called on parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentOptionsIBBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in the alphabetical order of the id names, and id is set before each one so a
    // break leaves it on the failed id. Example: if both payment_back_image_view and
    // payment_title_text_view are absent, the first is checked earlier, so only it is named in the
    // exception and the rest are never looked up.
    missingId: {
      id = R.id.activity_payment_discount_applied_text_view;
      // The generic lookup result is cast to the declared type, so a view with this id but of an
      // unrelated class throws ClassCastException rather than breaking out.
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

      id = R.id.activity_payment_shipping_total_text_view;
      TextView activityPaymentShippingTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentShippingTotalTextView == null) {
        break missingId;
      }

      id = R.id.activity_payment_subtotal_amount_text_view;
      TextView activityPaymentSubtotalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentSubtotalAmountTextView == null) {
        break missingId;
      }

      id = R.id.activity_payment_tax_amount_text_view;
      TextView activityPaymentTaxAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentTaxAmountTextView == null) {
        break missingId;
      }

      id = R.id.fragment_cart_summary_text_view;
      // Lookup is by id alone, so this view, despite its id's prefix, must be present in this
      // layout's own tree for bind to succeed.
      TextView fragmentCartSummaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartSummaryTextView == null) {
        break missingId;
      }

      id = R.id.payment_add_new_card_linear_layout;
      TextView paymentAddNewCardLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddNewCardLinearLayout == null) {
        break missingId;
      }

      id = R.id.payment_back_image_view;
      ImageView paymentBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentBackImageView == null) {
        break missingId;
      }

      id = R.id.payment_credit_cards_linear_layout;
      LinearLayout paymentCreditCardsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentCreditCardsLinearLayout == null) {
        break missingId;
      }

      id = R.id.payment_credit_cards_list_linear_layout;
      LinearLayout paymentCreditCardsListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentCreditCardsListLinearLayout == null) {
        break missingId;
      }

      id = R.id.payment_google_pay_linear_layout;
      LinearLayout paymentGooglePayLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentGooglePayLinearLayout == null) {
        break missingId;
      }

      id = R.id.payment_options_content_view;
      RelativeLayout paymentOptionsContentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsContentView == null) {
        break missingId;
      }

      id = R.id.payment_options_loader_view;
      LottieAnimationView paymentOptionsLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsLoaderView == null) {
        break missingId;
      }

      id = R.id.payment_pay_pal_linear_layout;
      LinearLayout paymentPayPalLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentPayPalLinearLayout == null) {
        break missingId;
      }

      id = R.id.payment_saved_cards_list_view;
      CustomListView paymentSavedCardsListView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSavedCardsListView == null) {
        break missingId;
      }

      id = R.id.payment_title_header_relative_layout;
      RelativeLayout paymentTitleHeaderRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitleHeaderRelativeLayout == null) {
        break missingId;
      }

      id = R.id.payment_title_text_view;
      TextView paymentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, matching the type
      // getRoot returns.
      return new ActivityPaymentOptionsIBBinding((LinearLayout) rootView,
          activityPaymentDiscountAppliedTextView, activityPaymentGooglePayLinearLayout,
          activityPaymentGrandTotalTextView, activityPaymentPayWithCardButton,
          activityPaymentPayWithCardDisabledButton, activityPaymentPayWithCardDisabledTextView,
          activityPaymentPayWithCardLayout, activityPaymentPaypalLinearLayout,
          activityPaymentShippingTotalTextView, activityPaymentSubtotalAmountTextView,
          activityPaymentTaxAmountTextView, fragmentCartSummaryTextView,
          paymentAddNewCardLinearLayout, paymentBackImageView, paymentCreditCardsLinearLayout,
          paymentCreditCardsListLinearLayout, paymentGooglePayLinearLayout,
          paymentOptionsContentView, paymentOptionsLoaderView, paymentPayPalLinearLayout,
          paymentSavedCardsListView, paymentTitleHeaderRelativeLayout, paymentTitleTextView);
    }
    // Reached only through a break; getResourceName turns the numeric id left in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means a missing view is reported at once, not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
