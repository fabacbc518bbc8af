/*
 * Builds typed references to the RelativeLayout root and thirty-eight child views of the thank-you
 * layout, so callers reach them through fields instead of repeated ID lookups. The two inflate
 * methods create the tree and end in bind. bind can also be called directly on a tree that already
 * exists. bind looks up each required ID in a fixed order and stops with an exception at the first
 * one that is absent. Otherwise it passes every found view to the private constructor, which
 * stores them in final fields. The instance keeps no other state, and getRoot hands back the root
 * it was built from.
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

import com.google.android.material.button.MaterialButton;

/**
 * Once built, the binding never changes: every field is final and is set exactly once in the
 * constructor. Each inflated tree therefore needs its own binding object.
 */
public final class ActivityThankYouIBBinding implements ViewBinding {
  /**
   * bind casts the incoming root to RelativeLayout, so the layout's outermost element must be a
   * RelativeLayout or a subclass. Otherwise bind fails with ClassCastException before this field
   * is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and every view field below is non-null when the binding exists, because bind reaches the
   * constructor only after each lookup has returned a view.
   */
  @NonNull
  public final MaterialButton activityThankYouBackToHomeButton;

  @NonNull
  public final RecyclerView activityThankYouCollectRecycler;

  @NonNull
  public final MaterialButton activityThankYouCustomerSourceButton;

  @NonNull
  public final TextView activityThankYouPurchaseDateTextView;

  @NonNull
  public final TextView activityThankYouPurchaseOnTextView;

  @NonNull
  public final RecyclerView activityThankYouTicketsRecycler;

  @NonNull
  public final TextView activityThankYouTransactionNumberTextView;

  @NonNull
  public final LinearLayout receiptTicketsLayout;

  @NonNull
  public final TextView thankYouBeforeVatTextView;

  @NonNull
  public final LinearLayout thankYouCouponsLinearLayout;

  @NonNull
  public final TextView thankYouEmailTextView;

  /**
   * Each of the five experience images is bound on its own. If any one is removed from the layout,
   * bind throws even though the other four exist.
   */
  @NonNull
  public final ImageView thankYouExperienceFive;

  @NonNull
  public final ImageView thankYouExperienceFour;

  @NonNull
  public final ImageView thankYouExperienceOne;

  @NonNull
  public final ImageView thankYouExperienceThree;

  @NonNull
  public final ImageView thankYouExperienceTwo;

  @NonNull
  public final EditText thankYouFeedbackEditText;

  /**
   * This field is declared as a LinearLayout rather than a button type. bind casts the lookup
   * result to LinearLayout, so the ID must sit on a LinearLayout or a subclass. Any other class
   * throws ClassCastException instead of producing the missing-view error.
   */
  @NonNull
  public final LinearLayout thankYouFeedbackSubmitButton;

  @NonNull
  public final LinearLayout thankYouPaidInIPointsLinearLayout;

  @NonNull
  public final TextView thankYouPaidUsingCardTextView;

  @NonNull
  public final TextView thankYouPaidUsingCreditTitleTextView;

  @NonNull
  public final NestedScrollView thankYouParentNestedScrollView;

  @NonNull
  public final LinearLayout thankYouReceiptLinearLayout;

  @NonNull
  public final RecyclerView thankYouReceiptRecyclerView;

  @NonNull
  public final TextView thankYouShippingAmountTextView;

  @NonNull
  public final TextView thankYouShippingAmountTitleTextView;

  /**
   * Declared as plain View, so any widget class carrying this ID satisfies the cast in bind.
   */
  @NonNull
  public final View thankYouShippingBorder;

  @NonNull
  public final LinearLayout thankYouShippingLayout;

  @NonNull
  public final TextView thankYouTitleTextView;

  @NonNull
  public final TextView thankYouTotalBeforeVatTextView;

  @NonNull
  public final TextView thankYouTotalPaidTextView;

  @NonNull
  public final TextView thankYouTotalPaidTitleTextView;

  @NonNull
  public final TextView thankYouTransactionNoTextView;

  @NonNull
  public final TextView thankYouUsingCardTextView;

  @NonNull
  public final TextView thankYouUsingCreditTextView;

  @NonNull
  public final TextView thankYouVatAmountTextView;

  @NonNull
  public final TextView thankYouVatInclTextView;

  @NonNull
  public final TextView thankYouYourTicketsTextView;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument. The constructor only copies references and does no lookups or validation of
   * its own.
   */
  private ActivityThankYouIBBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton activityThankYouBackToHomeButton,
      @NonNull RecyclerView activityThankYouCollectRecycler,
      @NonNull MaterialButton activityThankYouCustomerSourceButton,
      @NonNull TextView activityThankYouPurchaseDateTextView,
      @NonNull TextView activityThankYouPurchaseOnTextView,
      @NonNull RecyclerView activityThankYouTicketsRecycler,
      @NonNull TextView activityThankYouTransactionNumberTextView,
      @NonNull LinearLayout receiptTicketsLayout, @NonNull TextView thankYouBeforeVatTextView,
      @NonNull LinearLayout thankYouCouponsLinearLayout, @NonNull TextView thankYouEmailTextView,
      @NonNull ImageView thankYouExperienceFive, @NonNull ImageView thankYouExperienceFour,
      @NonNull ImageView thankYouExperienceOne, @NonNull ImageView thankYouExperienceThree,
      @NonNull ImageView thankYouExperienceTwo, @NonNull EditText thankYouFeedbackEditText,
      @NonNull LinearLayout thankYouFeedbackSubmitButton,
      @NonNull LinearLayout thankYouPaidInIPointsLinearLayout,
      @NonNull TextView thankYouPaidUsingCardTextView,
      @NonNull TextView thankYouPaidUsingCreditTitleTextView,
      @NonNull NestedScrollView thankYouParentNestedScrollView,
      @NonNull LinearLayout thankYouReceiptLinearLayout,
      @NonNull RecyclerView thankYouReceiptRecyclerView,
      @NonNull TextView thankYouShippingAmountTextView,
      @NonNull TextView thankYouShippingAmountTitleTextView,
      @NonNull View thankYouShippingBorder, @NonNull LinearLayout thankYouShippingLayout,
      @NonNull TextView thankYouTitleTextView,
      @NonNull TextView thankYouTotalBeforeVatTextView,
      @NonNull TextView thankYouTotalPaidTextView,
      @NonNull TextView thankYouTotalPaidTitleTextView,
      @NonNull TextView thankYouTransactionNoTextView, @NonNull TextView thankYouUsingCardTextView,
      @NonNull TextView thankYouUsingCreditTextView, @NonNull TextView thankYouVatAmountTextView,
      @NonNull TextView thankYouVatInclTextView, @NonNull TextView thankYouYourTicketsTextView) {
    // Argument order must match the call in bind exactly. Long runs of parameters share the
    // TextView type, so a swapped pair would still compile and silently store the wrong view in a
    // field.
    this.rootView = rootView;
    this.activityThankYouBackToHomeButton = activityThankYouBackToHomeButton;
    this.activityThankYouCollectRecycler = activityThankYouCollectRecycler;
    this.activityThankYouCustomerSourceButton = activityThankYouCustomerSourceButton;
    this.activityThankYouPurchaseDateTextView = activityThankYouPurchaseDateTextView;
    this.activityThankYouPurchaseOnTextView = activityThankYouPurchaseOnTextView;
    this.activityThankYouTicketsRecycler = activityThankYouTicketsRecycler;
    this.activityThankYouTransactionNumberTextView = activityThankYouTransactionNumberTextView;
    this.receiptTicketsLayout = receiptTicketsLayout;
    this.thankYouBeforeVatTextView = thankYouBeforeVatTextView;
    this.thankYouCouponsLinearLayout = thankYouCouponsLinearLayout;
    this.thankYouEmailTextView = thankYouEmailTextView;
    this.thankYouExperienceFive = thankYouExperienceFive;
    this.thankYouExperienceFour = thankYouExperienceFour;
    this.thankYouExperienceOne = thankYouExperienceOne;
    this.thankYouExperienceThree = thankYouExperienceThree;
    this.thankYouExperienceTwo = thankYouExperienceTwo;
    this.thankYouFeedbackEditText = thankYouFeedbackEditText;
    this.thankYouFeedbackSubmitButton = thankYouFeedbackSubmitButton;
    this.thankYouPaidInIPointsLinearLayout = thankYouPaidInIPointsLinearLayout;
    this.thankYouPaidUsingCardTextView = thankYouPaidUsingCardTextView;
    this.thankYouPaidUsingCreditTitleTextView = thankYouPaidUsingCreditTitleTextView;
    this.thankYouParentNestedScrollView = thankYouParentNestedScrollView;
    this.thankYouReceiptLinearLayout = thankYouReceiptLinearLayout;
    this.thankYouReceiptRecyclerView = thankYouReceiptRecyclerView;
    this.thankYouShippingAmountTextView = thankYouShippingAmountTextView;
    this.thankYouShippingAmountTitleTextView = thankYouShippingAmountTitleTextView;
    this.thankYouShippingBorder = thankYouShippingBorder;
    this.thankYouShippingLayout = thankYouShippingLayout;
    this.thankYouTitleTextView = thankYouTitleTextView;
    this.thankYouTotalBeforeVatTextView = thankYouTotalBeforeVatTextView;
    this.thankYouTotalPaidTextView = thankYouTotalPaidTextView;
    this.thankYouTotalPaidTitleTextView = thankYouTotalPaidTitleTextView;
    this.thankYouTransactionNoTextView = thankYouTransactionNoTextView;
    this.thankYouUsingCardTextView = thankYouUsingCardTextView;
    this.thankYouUsingCreditTextView = thankYouUsingCreditTextView;
    this.thankYouVatAmountTextView = thankYouVatAmountTextView;
    this.thankYouVatInclTextView = thankYouVatInclTextView;
    this.thankYouYourTicketsTextView = thankYouYourTicketsTextView;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without casting. It returns the same object that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout_ attributes then have no container
   * type to build LayoutParams from, so the returned root is unattached and carries no
   * parent-derived params.
   */
  @NonNull
  public static ActivityThankYouIBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it.
   */
  @NonNull
  public static ActivityThankYouIBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's LayoutParams from
    // the parent's type without attaching. Attaching is done separately below. Inflating with
    // attach true would return the parent rather than the new root, and bind must receive the root
    // itself.
    View root = inflater.inflate(R.layout.activity_thank_you_i_b, parent, false);
    if (attachToParent) {
      // Adds the root using the LayoutParams the inflater already set from this same parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to a tree that has already been inflated; nothing is inflated or added to a parent here.
   * It fails with a NullPointerException naming the first absent ID, and later IDs are not
   * checked. After one missing view is restored, another may be reported on the next run.
   */
  @NonNull
  public static ActivityThankYouIBBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step assigns id before its lookup, so when a break happens id still holds the ID that
    // failed. The locals are scoped to this block and reach the constructor only on the path that
    // passes every check.
    missingId: {
      id = R.id.activity_thank_you_back_to_home_button;
      // The generic lookup's result is cast to the local's declared type. A view of the wrong
      // class under this ID therefore throws ClassCastException here rather than taking the
      // missing-ID path.
      MaterialButton activityThankYouBackToHomeButton = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this ID was found under rootView. The break skips every
      // later lookup and the constructor.
      if (activityThankYouBackToHomeButton == null) {
        break missingId;
      }

      id = R.id.activity_thank_you_collect_recycler;
      RecyclerView activityThankYouCollectRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityThankYouCollectRecycler == null) {
        break missingId;
      }

      id = R.id.activity_thank_you_customer_source_button;
      MaterialButton activityThankYouCustomerSourceButton = ViewBindings.findChildViewById(rootView, id);
      if (activityThankYouCustomerSourceButton == null) {
        break missingId;
      }

      id = R.id.activity_thank_you_purchase_date_text_view;
      TextView activityThankYouPurchaseDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityThankYouPurchaseDateTextView == null) {
        break missingId;
      }

      id = R.id.activity_thank_you_purchase_on_text_view;
      TextView activityThankYouPurchaseOnTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityThankYouPurchaseOnTextView == null) {
        break missingId;
      }

      id = R.id.activity_thank_you_tickets_recycler;
      RecyclerView activityThankYouTicketsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityThankYouTicketsRecycler == null) {
        break missingId;
      }

      id = R.id.activity_thank_you_transaction_number_text_view;
      TextView activityThankYouTransactionNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityThankYouTransactionNumberTextView == null) {
        break missingId;
      }

      // Lookups run alphabetically by ID name, matching the field order, and that order decides
      // which ID is reported when several are absent. For example, if both receipt_tickets_layout
      // and thank_you_title_text_view are missing, only receipt_tickets_layout appears in the
      // message.
      id = R.id.receipt_tickets_layout;
      LinearLayout receiptTicketsLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiptTicketsLayout == null) {
        break missingId;
      }

      id = R.id.thank_you_before_vat_text_view;
      TextView thankYouBeforeVatTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouBeforeVatTextView == null) {
        break missingId;
      }

      id = R.id.thank_you_coupons_linear_layout;
      LinearLayout thankYouCouponsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thankYouCouponsLinearLayout == null) {
        break missingId;
      }

      id = R.id.thank_you_email_text_view;
      TextView thankYouEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouEmailTextView == null) {
        break missingId;
      }

      // The experience images are checked in alphabetical order of their names (five, four, one,
      // three, two), not in numeric order. If only the "one" and "two" images are absent,
      // thank_you_experience_one is the ID reported.
      id = R.id.thank_you_experience_five;
      ImageView thankYouExperienceFive = ViewBindings.findChildViewById(rootView, id);
      if (thankYouExperienceFive == null) {
        break missingId;
      }

      id = R.id.thank_you_experience_four;
      ImageView thankYouExperienceFour = ViewBindings.findChildViewById(rootView, id);
      if (thankYouExperienceFour == null) {
        break missingId;
      }

      id = R.id.thank_you_experience_one;
      ImageView thankYouExperienceOne = ViewBindings.findChildViewById(rootView, id);
      if (thankYouExperienceOne == null) {
        break missingId;
      }

      id = R.id.thank_you_experience_three;
      ImageView thankYouExperienceThree = ViewBindings.findChildViewById(rootView, id);
      if (thankYouExperienceThree == null) {
        break missingId;
      }

      id = R.id.thank_you_experience_two;
      ImageView thankYouExperienceTwo = ViewBindings.findChildViewById(rootView, id);
      if (thankYouExperienceTwo == null) {
        break missingId;
      }

      id = R.id.thank_you_feedback_edit_text;
      EditText thankYouFeedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (thankYouFeedbackEditText == null) {
        break missingId;
      }

      id = R.id.thank_you_feedback_submit_button;
      LinearLayout thankYouFeedbackSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (thankYouFeedbackSubmitButton == null) {
        break missingId;
      }

      id = R.id.thank_you_paid_in_i_points_linear_layout;
      LinearLayout thankYouPaidInIPointsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thankYouPaidInIPointsLinearLayout == null) {
        break missingId;
      }

      id = R.id.thank_you_paid_using_card_text_view;
      TextView thankYouPaidUsingCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouPaidUsingCardTextView == null) {
        break missingId;
      }

      id = R.id.thank_you_paid_using_credit_title_text_view;
      TextView thankYouPaidUsingCreditTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouPaidUsingCreditTitleTextView == null) {
        break missingId;
      }

      id = R.id.thank_you_parent_nested_scroll_view;
      // NestedScrollView comes from androidx.core. The layout element under this ID must be that
      // class or a subclass for the cast here to succeed.
      NestedScrollView thankYouParentNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouParentNestedScrollView == null) {
        break missingId;
      }

      id = R.id.thank_you_receipt_linear_layout;
      LinearLayout thankYouReceiptLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thankYouReceiptLinearLayout == null) {
        break missingId;
      }

      id = R.id.thank_you_receipt_recycler_view;
      RecyclerView thankYouReceiptRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouReceiptRecyclerView == null) {
        break missingId;
      }

      id = R.id.thank_you_shipping_amount_text_view;
      TextView thankYouShippingAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouShippingAmountTextView == null) {
        break missingId;
      }

      id = R.id.thank_you_shipping_amount_title_text_view;
      TextView thankYouShippingAmountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouShippingAmountTitleTextView == null) {
        break missingId;
      }

      id = R.id.thank_you_shipping_border;
      View thankYouShippingBorder = ViewBindings.findChildViewById(rootView, id);
      if (thankYouShippingBorder == null) {
        break missingId;
      }

      id = R.id.thank_you_shipping_layout;
      LinearLayout thankYouShippingLayout = ViewBindings.findChildViewById(rootView, id);
      if (thankYouShippingLayout == null) {
        break missingId;
      }

      id = R.id.thank_you_title_text_view;
      TextView thankYouTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouTitleTextView == null) {
        break missingId;
      }

      id = R.id.thank_you_total_before_vat_text_view;
      TextView thankYouTotalBeforeVatTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouTotalBeforeVatTextView == null) {
        break missingId;
      }

      id = R.id.thank_you_total_paid_text_view;
      TextView thankYouTotalPaidTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouTotalPaidTextView == null) {
        break missingId;
      }

      id = R.id.thank_you_total_paid_title_text_view;
      TextView thankYouTotalPaidTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouTotalPaidTitleTextView == null) {
        break missingId;
      }

      id = R.id.thank_you_transaction_no_text_view;
      TextView thankYouTransactionNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouTransactionNoTextView == null) {
        break missingId;
      }

      id = R.id.thank_you_using_card_text_view;
      TextView thankYouUsingCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouUsingCardTextView == null) {
        break missingId;
      }

      id = R.id.thank_you_using_credit_text_view;
      TextView thankYouUsingCreditTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouUsingCreditTextView == null) {
        break missingId;
      }

      id = R.id.thank_you_vat_amount_text_view;
      TextView thankYouVatAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouVatAmountTextView == null) {
        break missingId;
      }

      id = R.id.thank_you_vat_incl_text_view;
      TextView thankYouVatInclTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouVatInclTextView == null) {
        break missingId;
      }

      id = R.id.thank_you_your_tickets_text_view;
      TextView thankYouYourTicketsTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouYourTicketsTextView == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups succeeded. The root cast here is the only check
      // that the outermost element is a RelativeLayout, and the argument list mirrors the
      // constructor's parameter order.
      return new ActivityThankYouIBBinding((RelativeLayout) rootView,
          activityThankYouBackToHomeButton, activityThankYouCollectRecycler,
          activityThankYouCustomerSourceButton, activityThankYouPurchaseDateTextView,
          activityThankYouPurchaseOnTextView, activityThankYouTicketsRecycler,
          activityThankYouTransactionNumberTextView, receiptTicketsLayout,
          thankYouBeforeVatTextView, thankYouCouponsLinearLayout, thankYouEmailTextView,
          thankYouExperienceFive, thankYouExperienceFour, thankYouExperienceOne,
          thankYouExperienceThree, thankYouExperienceTwo, thankYouFeedbackEditText,
          thankYouFeedbackSubmitButton, thankYouPaidInIPointsLinearLayout,
          thankYouPaidUsingCardTextView, thankYouPaidUsingCreditTitleTextView,
          thankYouParentNestedScrollView, thankYouReceiptLinearLayout, thankYouReceiptRecyclerView,
          thankYouShippingAmountTextView, thankYouShippingAmountTitleTextView,
          thankYouShippingBorder, thankYouShippingLayout, thankYouTitleTextView,
          thankYouTotalBeforeVatTextView, thankYouTotalPaidTextView, thankYouTotalPaidTitleTextView,
          thankYouTransactionNoTextView, thankYouUsingCardTextView, thankYouUsingCreditTextView,
          thankYouVatAmountTextView, thankYouVatInclTextView, thankYouYourTicketsTextView);
    }
    // getResourceName turns the numeric ID into its full name in the form package:id/entry. For
    // example, a layout lacking the feedback box yields a message ending in
    // id/thank_you_feedback_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout mismatch surfaces at bind time rather than as
    // a null field later. Nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
