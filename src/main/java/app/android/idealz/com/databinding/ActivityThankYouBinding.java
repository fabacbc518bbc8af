/*
 * Gives typed, non-null access to the views of the activity_thank_you layout, so callers avoid
 * repeated id lookups. The inflate methods build the view tree from that layout resource and pass
 * its root to bind. bind looks up every required child by id in a fixed order and stops at the
 * first one it cannot find. When all are found, it hands them to the private constructor, which
 * stores each in a final field. A missing id surfaces at once as a NullPointerException naming the
 * resource, so no caller ever receives an object with a null field.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Meets the ViewBinding contract through getRoot. The constructor is private, so instances come
 * only from inflate or bind, and both of those paths run the full set of id checks first.
 */
public final class ActivityThankYouBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind casts the view passed to it to RelativeLayout, so a layout
   * whose root is another class fails with ClassCastException, but only after all child lookups
   * have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once by the constructor from bind's lookup of the matching
   * id, here R.id.activity_thank_you_back_to_home_button. A view swapped into the tree later is
   * not reflected in these references.
   */
  @NonNull
  public final MaterialButton activityThankYouBackToHomeButton;

  @NonNull
  public final MaterialButton activityThankYouCustomerSourceButton;

  @NonNull
  public final TextView activityThankYouPurchaseDateTextView;

  @NonNull
  public final TextView activityThankYouPurchaseOnTextView;

  /**
   * Only the RecyclerView reference is held here. No adapter or layout manager is set by this
   * class, so that setup belongs to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView activityThankYouTicketsRecycler;

  @NonNull
  public final TextView activityThankYouTransactionNumberTextView;

  @NonNull
  public final LinearLayout receiptTicketsLayout;

  @NonNull
  public final LinearLayout thankYouBasicsCreditLayout;

  @NonNull
  public final TextView thankYouBeforeVatTextView;

  @NonNull
  public final TextView thankYouDiscountAmountTextView;

  @NonNull
  public final TextView thankYouDiscountAmountTitleTextView;

  /**
   * Typed as plain View, so any view class placed under thank_you_discount_border satisfies the
   * lookup, and callers get only View methods on it.
   */
  @NonNull
  public final View thankYouDiscountBorder;

  @NonNull
  public final LinearLayout thankYouDiscountLayout;

  @NonNull
  public final TextView thankYouDiscountTextView;

  @NonNull
  public final TextView thankYouDiscountTitleTextView;

  @NonNull
  public final TextView thankYouEmailTextView;

  /**
   * The five experience ImageViews are declared Five, Four, One, Three, Two, in alphabetical
   * rather than numeric order. The constructor parameters and the argument list in bind follow the
   * same order. They share one type, so swapping two positions would still compile and would
   * silently attach the wrong image to a field.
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

  /**
   * Holds the widget itself, not its text; the text must be read from this view at the time it is
   * needed.
   */
  @NonNull
  public final EditText thankYouFeedbackEditText;

  /**
   * Despite the field name, this is a LinearLayout, not a Button. Click handling must go through
   * View-level listeners, and no Button or MaterialButton API is available on it.
   */
  @NonNull
  public final LinearLayout thankYouFeedbackSubmitButton;

  @NonNull
  public final TextView thankYouIdealzBasicsCredit;

  /**
   * Uses the Material components ShapeableImageView. The lookup in bind requires that exact class
   * or a subclass under thank_you_idealz_basics_image_view.
   */
  @NonNull
  public final ShapeableImageView thankYouIdealzBasicsImageView;

  @NonNull
  public final LinearLayout thankYouIdealzBasicsOpenLinearLayout;

  @NonNull
  public final LinearLayout thankYouPaidInIPointsLinearLayout;

  @NonNull
  public final TextView thankYouPaidUsingCardTextView;

  /**
   * The scrolling container of the screen, typed as the androidx NestedScrollView so nested
   * scrolling calls are available without a cast.
   */
  @NonNull
  public final NestedScrollView thankYouParentNestedScrollView;

  /**
   * Loading indicator from the SpinKit library. A plain ProgressBar placed under this id in the
   * layout would fail the typed assignment in bind.
   */
  @NonNull
  public final SpinKitView thankYouProgressBar;

  @NonNull
  public final LinearLayout thankYouReceiptLinearLayout;

  /**
   * A separate RecyclerView from activityThankYouTicketsRecycler, found under its own id. The two
   * do not share a reference.
   */
  @NonNull
  public final RecyclerView thankYouReceiptRecyclerView;

  @NonNull
  public final TextView thankYouShippingAmountTextView;

  @NonNull
  public final TextView thankYouShippingAmountTitleTextView;

  /**
   * Like thankYouDiscountBorder, this is held as plain View, so its lookup never fails on class,
   * only on absence.
   */
  @NonNull
  public final View thankYouShippingBorder;

  @NonNull
  public final LinearLayout thankYouShippingLayout;

  @NonNull
  public final TextView thankYouTicketsTitle;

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
  public final TextView thankYouVatAmountTextView;

  /**
   * Last of 45 child fields. The constructor's parameter order and bind's argument order must stay
   * aligned with each other. Many neighbours are TextViews, and the compiler would accept two of
   * them swapped.
   */
  @NonNull
  public final TextView thankYouVatInclTextView;

  /**
   * Takes every view positionally and performs no checks of its own. It relies on bind having
   * already rejected nulls, which is why it stays private.
   */
  private ActivityThankYouBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton activityThankYouBackToHomeButton,
      @NonNull MaterialButton activityThankYouCustomerSourceButton,
      @NonNull TextView activityThankYouPurchaseDateTextView,
      @NonNull TextView activityThankYouPurchaseOnTextView,
      @NonNull RecyclerView activityThankYouTicketsRecycler,
      @NonNull TextView activityThankYouTransactionNumberTextView,
      @NonNull LinearLayout receiptTicketsLayout,
      @NonNull LinearLayout thankYouBasicsCreditLayout, @NonNull TextView thankYouBeforeVatTextView,
      @NonNull TextView thankYouDiscountAmountTextView,
      @NonNull TextView thankYouDiscountAmountTitleTextView, @NonNull View thankYouDiscountBorder,
      @NonNull LinearLayout thankYouDiscountLayout, @NonNull TextView thankYouDiscountTextView,
      @NonNull TextView thankYouDiscountTitleTextView, @NonNull TextView thankYouEmailTextView,
      @NonNull ImageView thankYouExperienceFive, @NonNull ImageView thankYouExperienceFour,
      @NonNull ImageView thankYouExperienceOne, @NonNull ImageView thankYouExperienceThree,
      @NonNull ImageView thankYouExperienceTwo, @NonNull EditText thankYouFeedbackEditText,
      @NonNull LinearLayout thankYouFeedbackSubmitButton,
      @NonNull TextView thankYouIdealzBasicsCredit,
      @NonNull ShapeableImageView thankYouIdealzBasicsImageView,
      @NonNull LinearLayout thankYouIdealzBasicsOpenLinearLayout,
      @NonNull LinearLayout thankYouPaidInIPointsLinearLayout,
      @NonNull TextView thankYouPaidUsingCardTextView,
      @NonNull NestedScrollView thankYouParentNestedScrollView,
      @NonNull SpinKitView thankYouProgressBar,
      @NonNull LinearLayout thankYouReceiptLinearLayout,
      @NonNull RecyclerView thankYouReceiptRecyclerView,
      @NonNull TextView thankYouShippingAmountTextView,
      @NonNull TextView thankYouShippingAmountTitleTextView,
      @NonNull View thankYouShippingBorder, @NonNull LinearLayout thankYouShippingLayout,
      @NonNull TextView thankYouTicketsTitle, @NonNull TextView thankYouTitleTextView,
      @NonNull TextView thankYouTotalBeforeVatTextView,
      @NonNull TextView thankYouTotalPaidTextView,
      @NonNull TextView thankYouTotalPaidTitleTextView,
      @NonNull TextView thankYouTransactionNoTextView,
      @NonNull TextView thankYouUsingCardTextView, @NonNull TextView thankYouVatAmountTextView,
      @NonNull TextView thankYouVatInclTextView) {
    // Plain assignments; the non-null guarantee on each field comes entirely from the checks in
    // bind, not from the @NonNull annotations.
    this.rootView = rootView;
    this.activityThankYouBackToHomeButton = activityThankYouBackToHomeButton;
    this.activityThankYouCustomerSourceButton = activityThankYouCustomerSourceButton;
    this.activityThankYouPurchaseDateTextView = activityThankYouPurchaseDateTextView;
    this.activityThankYouPurchaseOnTextView = activityThankYouPurchaseOnTextView;
    this.activityThankYouTicketsRecycler = activityThankYouTicketsRecycler;
    this.activityThankYouTransactionNumberTextView = activityThankYouTransactionNumberTextView;
    this.receiptTicketsLayout = receiptTicketsLayout;
    this.thankYouBasicsCreditLayout = thankYouBasicsCreditLayout;
    this.thankYouBeforeVatTextView = thankYouBeforeVatTextView;
    this.thankYouDiscountAmountTextView = thankYouDiscountAmountTextView;
    this.thankYouDiscountAmountTitleTextView = thankYouDiscountAmountTitleTextView;
    this.thankYouDiscountBorder = thankYouDiscountBorder;
    this.thankYouDiscountLayout = thankYouDiscountLayout;
    this.thankYouDiscountTextView = thankYouDiscountTextView;
    this.thankYouDiscountTitleTextView = thankYouDiscountTitleTextView;
    this.thankYouEmailTextView = thankYouEmailTextView;
    this.thankYouExperienceFive = thankYouExperienceFive;
    this.thankYouExperienceFour = thankYouExperienceFour;
    this.thankYouExperienceOne = thankYouExperienceOne;
    this.thankYouExperienceThree = thankYouExperienceThree;
    this.thankYouExperienceTwo = thankYouExperienceTwo;
    this.thankYouFeedbackEditText = thankYouFeedbackEditText;
    this.thankYouFeedbackSubmitButton = thankYouFeedbackSubmitButton;
    this.thankYouIdealzBasicsCredit = thankYouIdealzBasicsCredit;
    this.thankYouIdealzBasicsImageView = thankYouIdealzBasicsImageView;
    this.thankYouIdealzBasicsOpenLinearLayout = thankYouIdealzBasicsOpenLinearLayout;
    this.thankYouPaidInIPointsLinearLayout = thankYouPaidInIPointsLinearLayout;
    this.thankYouPaidUsingCardTextView = thankYouPaidUsingCardTextView;
    this.thankYouParentNestedScrollView = thankYouParentNestedScrollView;
    this.thankYouProgressBar = thankYouProgressBar;
    this.thankYouReceiptLinearLayout = thankYouReceiptLinearLayout;
    this.thankYouReceiptRecyclerView = thankYouReceiptRecyclerView;
    this.thankYouShippingAmountTextView = thankYouShippingAmountTextView;
    this.thankYouShippingAmountTitleTextView = thankYouShippingAmountTitleTextView;
    this.thankYouShippingBorder = thankYouShippingBorder;
    this.thankYouShippingLayout = thankYouShippingLayout;
    this.thankYouTicketsTitle = thankYouTicketsTitle;
    this.thankYouTitleTextView = thankYouTitleTextView;
    this.thankYouTotalBeforeVatTextView = thankYouTotalBeforeVatTextView;
    this.thankYouTotalPaidTextView = thankYouTotalPaidTextView;
    this.thankYouTotalPaidTitleTextView = thankYouTotalPaidTitleTextView;
    this.thankYouTransactionNoTextView = thankYouTransactionNoTextView;
    this.thankYouUsingCardTextView = thankYouUsingCardTextView;
    this.thankYouVatAmountTextView = thankYouVatAmountTextView;
    this.thankYouVatInclTextView = thankYouVatInclTextView;
  }

  /**
   * Returns the same RelativeLayout instance on every call, the one bind received and cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. The root's layout_ attributes are then not
   * resolved against any parent, which suits a view passed directly to an activity.
   */
  @NonNull
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets a caller supply a parent for layout parameters and optionally attach the result.
   */
  @NonNull
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent rather
    // than the layout's own root, and bind would then search and cast the wrong view. Attachment
    // is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_thank_you, parent, false);
    // attachToParent may be true only with a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment. If a required view is missing, the exception is thrown while the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Checks all 45 required ids below rootView in declaration order and returns a binding only if
   * every one is found. It is usable on any already-inflated tree, not only one from inflate.
   */
  @NonNull
  public static ActivityThankYouBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error path knows which id
    // failed.
    int id;
    // Any break leaves this labeled block and skips the return, falling through to the throw at
    // its end. For example, if thank_you_email_text_view is absent, the first 15 lookups succeed,
    // id is set to that resource, the null check breaks, and none of the later lookups run.
    missingId: {
      id = R.id.activity_thank_you_back_to_home_button;
      // findChildViewById is generic, and the declared local type drives the cast. A view of the
      // wrong class under this id therefore throws ClassCastException at this assignment rather
      // than reaching the missing-view message.
      MaterialButton activityThankYouBackToHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (activityThankYouBackToHomeButton == null) {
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

      id = R.id.receipt_tickets_layout;
      LinearLayout receiptTicketsLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiptTicketsLayout == null) {
        break missingId;
      }

      id = R.id.thank_you_basics_credit_layout;
      LinearLayout thankYouBasicsCreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (thankYouBasicsCreditLayout == null) {
        break missingId;
      }

      id = R.id.thank_you_before_vat_text_view;
      TextView thankYouBeforeVatTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouBeforeVatTextView == null) {
        break missingId;
      }

      id = R.id.thank_you_discount_amount_text_view;
      TextView thankYouDiscountAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouDiscountAmountTextView == null) {
        break missingId;
      }

      id = R.id.thank_you_discount_amount_title_text_view;
      TextView thankYouDiscountAmountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouDiscountAmountTitleTextView == null) {
        break missingId;
      }

      id = R.id.thank_you_discount_border;
      // Looked up as View, so only a missing id can fail here. The same applies to
      // thank_you_shipping_border below.
      View thankYouDiscountBorder = ViewBindings.findChildViewById(rootView, id);
      if (thankYouDiscountBorder == null) {
        break missingId;
      }

      id = R.id.thank_you_discount_layout;
      LinearLayout thankYouDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (thankYouDiscountLayout == null) {
        break missingId;
      }

      id = R.id.thank_you_discount_text_view;
      TextView thankYouDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouDiscountTextView == null) {
        break missingId;
      }

      id = R.id.thank_you_discount_title_text_view;
      TextView thankYouDiscountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouDiscountTitleTextView == null) {
        break missingId;
      }

      id = R.id.thank_you_email_text_view;
      TextView thankYouEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouEmailTextView == null) {
        break missingId;
      }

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

      id = R.id.thank_you_idealz_basics_credit;
      TextView thankYouIdealzBasicsCredit = ViewBindings.findChildViewById(rootView, id);
      if (thankYouIdealzBasicsCredit == null) {
        break missingId;
      }

      id = R.id.thank_you_idealz_basics_image_view;
      ShapeableImageView thankYouIdealzBasicsImageView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouIdealzBasicsImageView == null) {
        break missingId;
      }

      id = R.id.thank_you_idealz_basics_open_linear_layout;
      LinearLayout thankYouIdealzBasicsOpenLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thankYouIdealzBasicsOpenLinearLayout == null) {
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

      id = R.id.thank_you_parent_nested_scroll_view;
      NestedScrollView thankYouParentNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouParentNestedScrollView == null) {
        break missingId;
      }

      id = R.id.thank_you_progress_bar;
      // The SpinKitView lookup follows the same rule: an absent id breaks to the error path, and a
      // view of another class fails on the typed assignment.
      SpinKitView thankYouProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (thankYouProgressBar == null) {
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

      id = R.id.thank_you_tickets_title;
      TextView thankYouTicketsTitle = ViewBindings.findChildViewById(rootView, id);
      if (thankYouTicketsTitle == null) {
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

      id = R.id.thank_you_vat_amount_text_view;
      TextView thankYouVatAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouVatAmountTextView == null) {
        break missingId;
      }

      // Final lookup. Reaching the return below means all 45 child views were found with
      // compatible types.
      id = R.id.thank_you_vat_incl_text_view;
      TextView thankYouVatInclTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouVatInclTextView == null) {
        break missingId;
      }

      // The RelativeLayout cast of rootView happens only here, after every child has been found.
      // Arguments are positional and must match the constructor's parameter order exactly.
      return new ActivityThankYouBinding((RelativeLayout) rootView, activityThankYouBackToHomeButton,
          activityThankYouCustomerSourceButton, activityThankYouPurchaseDateTextView,
          activityThankYouPurchaseOnTextView, activityThankYouTicketsRecycler,
          activityThankYouTransactionNumberTextView, receiptTicketsLayout,
          thankYouBasicsCreditLayout, thankYouBeforeVatTextView, thankYouDiscountAmountTextView,
          thankYouDiscountAmountTitleTextView, thankYouDiscountBorder, thankYouDiscountLayout,
          thankYouDiscountTextView, thankYouDiscountTitleTextView, thankYouEmailTextView,
          thankYouExperienceFive, thankYouExperienceFour, thankYouExperienceOne,
          thankYouExperienceThree, thankYouExperienceTwo, thankYouFeedbackEditText,
          thankYouFeedbackSubmitButton, thankYouIdealzBasicsCredit, thankYouIdealzBasicsImageView,
          thankYouIdealzBasicsOpenLinearLayout, thankYouPaidInIPointsLinearLayout,
          thankYouPaidUsingCardTextView, thankYouParentNestedScrollView, thankYouProgressBar,
          thankYouReceiptLinearLayout, thankYouReceiptRecyclerView, thankYouShippingAmountTextView,
          thankYouShippingAmountTitleTextView, thankYouShippingBorder, thankYouShippingLayout,
          thankYouTicketsTitle, thankYouTitleTextView, thankYouTotalBeforeVatTextView,
          thankYouTotalPaidTextView, thankYouTotalPaidTitleTextView, thankYouTransactionNoTextView,
          thankYouUsingCardTextView, thankYouVatAmountTextView, thankYouVatInclTextView);
    }
    // Turns the numeric id of the failed lookup into its full resource name, of the form
    // package:id/entry, so the message names the view, for example ending in
    // id/thank_you_email_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates out of bind and both inflate methods. No partially filled binding is ever
    // returned, so callers see either a complete object or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
