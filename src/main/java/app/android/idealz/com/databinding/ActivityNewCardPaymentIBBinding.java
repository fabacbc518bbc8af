/*
 * Gives typed access to the views of the activity_new_card_payment_i_b layout, whose root must be
 * a LinearLayout. Both inflate methods end in bind, which callers may also call directly on a tree
 * that is already inflated. bind finds each required child by id, wraps the card number, CVV and
 * expiry date children in bindings of their included layout, and passes everything to the private
 * constructor. The first absent view stops the lookup and is reported by its resource name.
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

import com.google.android.material.button.MaterialButton;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * one is returned.
 */
public final class ActivityNewCardPaymentIBBinding implements ViewBinding {
  /**
   * Same object as newCardLinearLayout; bind passes the root in for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addNewCardBackImageView;

  @NonNull
  public final RelativeLayout addNewCardHeaderLayout;

  @NonNull
  public final TextView addNewCardTitleTextView;

  @NonNull
  public final ImageView newCardCardIcon;

  @NonNull
  public final CustomTextInputLayoutBinding newCardCreditDebitCardNum;

  @NonNull
  public final CustomTextInputLayoutBinding newCardCvv;

  @NonNull
  public final CustomTextInputLayoutBinding newCardExpiryDate;

  /**
   * Refers to the root view itself, the same object getRoot returns, not a child found by id.
   */
  @NonNull
  public final LinearLayout newCardLinearLayout;

  @NonNull
  public final MaterialButton newCardPayNowButton;

  @NonNull
  public final AppCompatCheckBox newCardSaveCardCheckbox;

  private ActivityNewCardPaymentIBBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addNewCardBackImageView,
      @NonNull RelativeLayout addNewCardHeaderLayout, @NonNull TextView addNewCardTitleTextView,
      @NonNull ImageView newCardCardIcon,
      @NonNull CustomTextInputLayoutBinding newCardCreditDebitCardNum,
      @NonNull CustomTextInputLayoutBinding newCardCvv,
      @NonNull CustomTextInputLayoutBinding newCardExpiryDate,
      @NonNull LinearLayout newCardLinearLayout, @NonNull MaterialButton newCardPayNowButton,
      @NonNull AppCompatCheckBox newCardSaveCardCheckbox) {
    this.rootView = rootView;
    this.addNewCardBackImageView = addNewCardBackImageView;
    this.addNewCardHeaderLayout = addNewCardHeaderLayout;
    this.addNewCardTitleTextView = addNewCardTitleTextView;
    this.newCardCardIcon = newCardCardIcon;
    this.newCardCreditDebitCardNum = newCardCreditDebitCardNum;
    this.newCardCvv = newCardCvv;
    this.newCardExpiryDate = newCardExpiryDate;
    this.newCardLinearLayout = newCardLinearLayout;
    this.newCardPayNowButton = newCardPayNowButton;
    this.newCardSaveCardCheckbox = newCardSaveCardCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCardPaymentIBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCardPaymentIBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching the root; the next step attaches it. A null parent with attachToParent true makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_card_payment_i_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCardPaymentIBBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    // Each lookup stores its id before searching, so a break leaves the id of the first view not
    // found and skips the return. If new_card_pay_now_button is absent, all seven earlier views
    // are found first, and the message names new_card_pay_now_button.
    missingId: {
      id = R.id.add_new_card_back_image_view;
      // findChildViewById returns null rather than throwing when no view below the root has the
      // id. A match of another type fails with ClassCastException here.
      ImageView addNewCardBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (addNewCardBackImageView == null) {
        break missingId;
      }

      id = R.id.add_new_card_header_layout;
      RelativeLayout addNewCardHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNewCardHeaderLayout == null) {
        break missingId;
      }

      id = R.id.add_new_card_title_text_view;
      TextView addNewCardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addNewCardTitleTextView == null) {
        break missingId;
      }

      id = R.id.new_card_card_icon;
      ImageView newCardCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (newCardCardIcon == null) {
        break missingId;
      }

      id = R.id.new_card_credit_debit_card_num;
      View newCardCreditDebitCardNum = ViewBindings.findChildViewById(rootView, id);
      if (newCardCreditDebitCardNum == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before the remaining ids are
      // checked.
      CustomTextInputLayoutBinding binding_newCardCreditDebitCardNum = CustomTextInputLayoutBinding.bind(newCardCreditDebitCardNum);

      id = R.id.new_card_cvv;
      View newCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (newCardCvv == null) {
        break missingId;
      }
      CustomTextInputLayoutBinding binding_newCardCvv = CustomTextInputLayoutBinding.bind(newCardCvv);

      id = R.id.new_card_expiry_date;
      View newCardExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (newCardExpiryDate == null) {
        break missingId;
      }
      CustomTextInputLayoutBinding binding_newCardExpiryDate = CustomTextInputLayoutBinding.bind(newCardExpiryDate);

      // This cast runs only after the earlier lookups succeed, so a missing earlier view is
      // reported before a root of the wrong type fails.
      LinearLayout newCardLinearLayout = (LinearLayout) rootView;

      id = R.id.new_card_pay_now_button;
      MaterialButton newCardPayNowButton = ViewBindings.findChildViewById(rootView, id);
      if (newCardPayNowButton == null) {
        break missingId;
      }

      id = R.id.new_card_save_card_checkbox;
      AppCompatCheckBox newCardSaveCardCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (newCardSaveCardCheckbox == null) {
        break missingId;
      }

      return new ActivityNewCardPaymentIBBinding((LinearLayout) rootView, addNewCardBackImageView,
          addNewCardHeaderLayout, addNewCardTitleTextView, newCardCardIcon,
          binding_newCardCreditDebitCardNum, binding_newCardCvv, binding_newCardExpiryDate,
          newCardLinearLayout, newCardPayNowButton, newCardSaveCardCheckbox);
    }
    // Reached only through a break; getResourceName turns the stored id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
