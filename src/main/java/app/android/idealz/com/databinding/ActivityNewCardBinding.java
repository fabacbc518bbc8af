/*
 * Gives typed access to the views of the activity_new_card layout, whose root must be a
 * RelativeLayout. Both inflate methods end in bind, which callers may also call directly on a tree
 * that is already inflated. bind looks up each required child by id in a fixed order. It wraps the
 * card number, CVV and expiry date children in bindings of their included layout, then passes all
 * views to the private constructor. Lookup stops at the first view that is absent and reports its
 * id with a NullPointerException, so a layout missing several views names only one of them.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * one is returned.
 */
public final class ActivityNewCardBinding implements ViewBinding {
  /**
   * Same object as newCardLinearLayout; bind passes the root in for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityPaymentPayWithCardDisabledTextView;

  @NonNull
  public final ImageView newCardBackImageView;

  @NonNull
  public final ImageView newCardCardIcon;

  @NonNull
  public final LinearLayout newCardContButton;

  @NonNull
  public final RelativeLayout newCardContButtonLayout;

  @NonNull
  public final LinearLayout newCardContDisabledButton;

  /**
   * Holds the binding built from the included input layout, not the found view. newCardCvv and
   * newCardExpiryDate work the same way.
   */
  @NonNull
  public final CustomTextInputLayoutBinding newCardCreditDebitCardNum;

  @NonNull
  public final TextView newCardCreditUsedTextView;

  @NonNull
  public final CustomTextInputLayoutBinding newCardCvv;

  @NonNull
  public final TextView newCardDiscountAppliedTextView;

  @NonNull
  public final CustomTextInputLayoutBinding newCardExpiryDate;

  @NonNull
  public final TextView newCardGrandTotalTextView;

  /**
   * Refers to the root view itself, the same object getRoot returns, not a child found by id.
   */
  @NonNull
  public final RelativeLayout newCardLinearLayout;

  @NonNull
  public final LinearLayout newCardParentLinearLayout;

  @NonNull
  public final AppCompatCheckBox newCardSaveCardCheckbox;

  @NonNull
  public final TextView newCardShippingTotalTextView;

  @NonNull
  public final TextView newCardSubTotalTextView;

  @NonNull
  public final TextView newCardSummaryTextView;

  @NonNull
  public final TextView newCardTaxAmountTextView;

  private ActivityNewCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityPaymentPayWithCardDisabledTextView,
      @NonNull ImageView newCardBackImageView, @NonNull ImageView newCardCardIcon,
      @NonNull LinearLayout newCardContButton, @NonNull RelativeLayout newCardContButtonLayout,
      @NonNull LinearLayout newCardContDisabledButton,
      @NonNull CustomTextInputLayoutBinding newCardCreditDebitCardNum,
      @NonNull TextView newCardCreditUsedTextView, @NonNull CustomTextInputLayoutBinding newCardCvv,
      @NonNull TextView newCardDiscountAppliedTextView,
      @NonNull CustomTextInputLayoutBinding newCardExpiryDate,
      @NonNull TextView newCardGrandTotalTextView, @NonNull RelativeLayout newCardLinearLayout,
      @NonNull LinearLayout newCardParentLinearLayout,
      @NonNull AppCompatCheckBox newCardSaveCardCheckbox,
      @NonNull TextView newCardShippingTotalTextView, @NonNull TextView newCardSubTotalTextView,
      @NonNull TextView newCardSummaryTextView, @NonNull TextView newCardTaxAmountTextView) {
    this.rootView = rootView;
    this.activityPaymentPayWithCardDisabledTextView = activityPaymentPayWithCardDisabledTextView;
    this.newCardBackImageView = newCardBackImageView;
    this.newCardCardIcon = newCardCardIcon;
    this.newCardContButton = newCardContButton;
    this.newCardContButtonLayout = newCardContButtonLayout;
    this.newCardContDisabledButton = newCardContDisabledButton;
    this.newCardCreditDebitCardNum = newCardCreditDebitCardNum;
    this.newCardCreditUsedTextView = newCardCreditUsedTextView;
    this.newCardCvv = newCardCvv;
    this.newCardDiscountAppliedTextView = newCardDiscountAppliedTextView;
    this.newCardExpiryDate = newCardExpiryDate;
    this.newCardGrandTotalTextView = newCardGrandTotalTextView;
    this.newCardLinearLayout = newCardLinearLayout;
    this.newCardParentLinearLayout = newCardParentLinearLayout;
    this.newCardSaveCardCheckbox = newCardSaveCardCheckbox;
    this.newCardShippingTotalTextView = newCardShippingTotalTextView;
    this.newCardSubTotalTextView = newCardSubTotalTextView;
    this.newCardSummaryTextView = newCardSummaryTextView;
    this.newCardTaxAmountTextView = newCardTaxAmountTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching the root; the next step attaches it. If attachToParent is true while parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCardBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    // Each lookup stores its id before searching, so a break leaves the id of the first view not
    // found and skips the return. For example, if new_card_cvv is absent, the six views before it
    // and the card number are found and bound first. The check after the credit-used lookup then
    // passes, the CVV check breaks, and the message names new_card_cvv.
    missingId: {
      id = R.id.activity_payment_pay_with_card_disabled_text_view;
      // findChildViewById returns null rather than throwing when no view below the root has the
      // id. A match of another type fails with ClassCastException at this assignment.
      TextView activityPaymentPayWithCardDisabledTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentPayWithCardDisabledTextView == null) {
        break missingId;
      }

      id = R.id.new_card_back_image_view;
      ImageView newCardBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (newCardBackImageView == null) {
        break missingId;
      }

      id = R.id.new_card_card_icon;
      ImageView newCardCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (newCardCardIcon == null) {
        break missingId;
      }

      id = R.id.new_card_cont_button;
      LinearLayout newCardContButton = ViewBindings.findChildViewById(rootView, id);
      if (newCardContButton == null) {
        break missingId;
      }

      id = R.id.new_card_cont_button_layout;
      RelativeLayout newCardContButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (newCardContButtonLayout == null) {
        break missingId;
      }

      id = R.id.new_card_cont_disabled_button;
      LinearLayout newCardContDisabledButton = ViewBindings.findChildViewById(rootView, id);
      if (newCardContDisabledButton == null) {
        break missingId;
      }

      id = R.id.new_card_credit_debit_card_num;
      View newCardCreditDebitCardNum = ViewBindings.findChildViewById(rootView, id);
      if (newCardCreditDebitCardNum == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before the remaining ids are
      // checked. The CVV and expiry date bindings below behave the same way.
      CustomTextInputLayoutBinding binding_newCardCreditDebitCardNum = CustomTextInputLayoutBinding.bind(newCardCreditDebitCardNum);

      id = R.id.new_card_credit_used_text_view;
      TextView newCardCreditUsedTextView = ViewBindings.findChildViewById(rootView, id);
      if (newCardCreditUsedTextView == null) {
        break missingId;
      }

      id = R.id.new_card_cvv;
      View newCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (newCardCvv == null) {
        break missingId;
      }
      CustomTextInputLayoutBinding binding_newCardCvv = CustomTextInputLayoutBinding.bind(newCardCvv);

      id = R.id.new_card_discount_applied_text_view;
      TextView newCardDiscountAppliedTextView = ViewBindings.findChildViewById(rootView, id);
      if (newCardDiscountAppliedTextView == null) {
        break missingId;
      }

      id = R.id.new_card_expiry_date;
      View newCardExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (newCardExpiryDate == null) {
        break missingId;
      }
      CustomTextInputLayoutBinding binding_newCardExpiryDate = CustomTextInputLayoutBinding.bind(newCardExpiryDate);

      id = R.id.new_card_grand_total_text_view;
      TextView newCardGrandTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (newCardGrandTotalTextView == null) {
        break missingId;
      }

      // This cast runs only after the earlier lookups succeed. If the root is not a RelativeLayout
      // and one of those views is also absent, the missing-view error is raised instead of
      // ClassCastException.
      RelativeLayout newCardLinearLayout = (RelativeLayout) rootView;

      id = R.id.new_card_parent_linear_layout;
      LinearLayout newCardParentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (newCardParentLinearLayout == null) {
        break missingId;
      }

      id = R.id.new_card_save_card_checkbox;
      AppCompatCheckBox newCardSaveCardCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (newCardSaveCardCheckbox == null) {
        break missingId;
      }

      id = R.id.new_card_shipping_total_text_view;
      TextView newCardShippingTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (newCardShippingTotalTextView == null) {
        break missingId;
      }

      id = R.id.new_card_sub_total_text_view;
      TextView newCardSubTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (newCardSubTotalTextView == null) {
        break missingId;
      }

      id = R.id.new_card_summary_text_view;
      TextView newCardSummaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (newCardSummaryTextView == null) {
        break missingId;
      }

      id = R.id.new_card_tax_amount_text_view;
      TextView newCardTaxAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (newCardTaxAmountTextView == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root and newCardLinearLayout hold the
      // same object.
      return new ActivityNewCardBinding((RelativeLayout) rootView,
          activityPaymentPayWithCardDisabledTextView, newCardBackImageView, newCardCardIcon,
          newCardContButton, newCardContButtonLayout, newCardContDisabledButton,
          binding_newCardCreditDebitCardNum, newCardCreditUsedTextView, binding_newCardCvv,
          newCardDiscountAppliedTextView, binding_newCardExpiryDate, newCardGrandTotalTextView,
          newCardLinearLayout, newCardParentLinearLayout, newCardSaveCardCheckbox,
          newCardShippingTotalTextView, newCardSubTotalTextView, newCardSummaryTextView,
          newCardTaxAmountTextView);
    }
    // Reached only through a break; getResourceName turns the stored id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
