/*
 * Binds the views of the activity_wallet layout to typed fields, so callers reach them without
 * their own findViewById calls. Either inflate overload builds the view tree from
 * R.layout.activity_wallet and passes its root to bind. bind looks up twenty-four child ids in a
 * fixed order and hands the results to the private constructor. The resulting object only holds
 * these references and changes nothing in the views. A missing id stops binding with a
 * NullPointerException that names the first id not found.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;
import app.android.idealz.com.helpers.CustomListView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Instances come only from bind, since the constructor is private. getRoot meets the ViewBinding
 * contract, so generic code can handle this binding like any other.
 */
public final class ActivityWalletBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts it to RelativeLayout, so a root of any other type
   * fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityPaymentPayWithCardDisabledTextView;

  /**
   * Declared and looked up as a TextView, so callers get TextView methods here and not
   * LinearLayout ones.
   */
  @NonNull
  public final TextView activityWalletAddNewCardLinearLayout;

  @NonNull
  public final TextView activityWalletAmountTextView;

  @NonNull
  public final ImageView activityWalletBackImageView;

  @NonNull
  public final LinearLayout activityWalletContButton;

  @NonNull
  public final LinearLayout activityWalletContDisabledButton;

  @NonNull
  public final RelativeLayout activityWalletContRelativeLayout;

  @NonNull
  public final TextView activityWalletContTextView;

  @NonNull
  public final LinearLayout activityWalletCreditCardsLinearLayout;

  @NonNull
  public final TextView activityWalletCreditCodeTextView;

  @NonNull
  public final NestedScrollView activityWalletParentNestedScrollView;

  @NonNull
  public final SpinKitView activityWalletProgressBar;

  /**
   * Assigned from a lookup without an explicit cast, so the view under this id must be this
   * app-defined type or a subtype of it.
   */
  @NonNull
  public final CustomListView activityWalletSavedCardsListView;

  @NonNull
  public final TextView activityWalletSelectATopUpMethod;

  @NonNull
  public final TextView activityWalletTitleTextView;

  @NonNull
  public final RelativeLayout activityWalletTopLayoutRelative;

  @NonNull
  public final LinearLayout walletCreditCardsLinearLayout;

  @NonNull
  public final LinearLayout walletCreditCodeLinearLayout;

  @NonNull
  public final LinearLayout walletCryptoLinearLayout;

  @NonNull
  public final RelativeLayout walletCryptoRelativeLayout;

  @NonNull
  public final LinearLayout walletGooglePayLinearLayout;

  @NonNull
  public final LinearLayout walletPayPalLinearLayout;

  @NonNull
  public final RelativeLayout walletPayPalRelativeLayout;

  @NonNull
  public final LottieAnimationView walletToUpCompleteAnimation;

  /**
   * Stores each reference as final, so a binding keeps pointing at the same views for its whole
   * life. To rebind after the layout changes, call bind again.
   */
  private ActivityWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityPaymentPayWithCardDisabledTextView,
      @NonNull TextView activityWalletAddNewCardLinearLayout,
      @NonNull TextView activityWalletAmountTextView, @NonNull ImageView activityWalletBackImageView,
      @NonNull LinearLayout activityWalletContButton,
      @NonNull LinearLayout activityWalletContDisabledButton,
      @NonNull RelativeLayout activityWalletContRelativeLayout,
      @NonNull TextView activityWalletContTextView,
      @NonNull LinearLayout activityWalletCreditCardsLinearLayout,
      @NonNull TextView activityWalletCreditCodeTextView,
      @NonNull NestedScrollView activityWalletParentNestedScrollView,
      @NonNull SpinKitView activityWalletProgressBar,
      @NonNull CustomListView activityWalletSavedCardsListView,
      @NonNull TextView activityWalletSelectATopUpMethod,
      @NonNull TextView activityWalletTitleTextView,
      @NonNull RelativeLayout activityWalletTopLayoutRelative,
      @NonNull LinearLayout walletCreditCardsLinearLayout,
      @NonNull LinearLayout walletCreditCodeLinearLayout,
      @NonNull LinearLayout walletCryptoLinearLayout,
      @NonNull RelativeLayout walletCryptoRelativeLayout,
      @NonNull LinearLayout walletGooglePayLinearLayout,
      @NonNull LinearLayout walletPayPalLinearLayout,
      @NonNull RelativeLayout walletPayPalRelativeLayout,
      @NonNull LottieAnimationView walletToUpCompleteAnimation) {
    this.rootView = rootView;
    this.activityPaymentPayWithCardDisabledTextView = activityPaymentPayWithCardDisabledTextView;
    this.activityWalletAddNewCardLinearLayout = activityWalletAddNewCardLinearLayout;
    this.activityWalletAmountTextView = activityWalletAmountTextView;
    this.activityWalletBackImageView = activityWalletBackImageView;
    this.activityWalletContButton = activityWalletContButton;
    this.activityWalletContDisabledButton = activityWalletContDisabledButton;
    this.activityWalletContRelativeLayout = activityWalletContRelativeLayout;
    this.activityWalletContTextView = activityWalletContTextView;
    this.activityWalletCreditCardsLinearLayout = activityWalletCreditCardsLinearLayout;
    this.activityWalletCreditCodeTextView = activityWalletCreditCodeTextView;
    this.activityWalletParentNestedScrollView = activityWalletParentNestedScrollView;
    this.activityWalletProgressBar = activityWalletProgressBar;
    this.activityWalletSavedCardsListView = activityWalletSavedCardsListView;
    this.activityWalletSelectATopUpMethod = activityWalletSelectATopUpMethod;
    this.activityWalletTitleTextView = activityWalletTitleTextView;
    this.activityWalletTopLayoutRelative = activityWalletTopLayoutRelative;
    this.walletCreditCardsLinearLayout = walletCreditCardsLinearLayout;
    this.walletCreditCodeLinearLayout = walletCreditCodeLinearLayout;
    this.walletCryptoLinearLayout = walletCryptoLinearLayout;
    this.walletCryptoRelativeLayout = walletCryptoRelativeLayout;
    this.walletGooglePayLinearLayout = walletGooglePayLinearLayout;
    this.walletPayPalLinearLayout = walletPayPalLinearLayout;
    this.walletPayPalRelativeLayout = walletPayPalRelativeLayout;
    this.walletToUpCompleteAnimation = walletToUpCompleteAnimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind received. An activity typically passes it to
    // setContentView to show the layout.
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no parent-derived LayoutParams and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent, if any, only supplies LayoutParams.
    // With true, LayoutInflater would return the parent rather than the layout root, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // Attaching is done here, after inflation. Passing true with a null parent throws
    // NullPointerException at addView, so a parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the last id tried is still readable after a break.
    int id;
    // Each failed lookup breaks out of this block and skips the return. Control then falls through
    // to the exception code below, so the block either returns a full binding or throws.
    missingId: {
      id = R.id.activity_payment_pay_with_card_disabled_text_view;
      // ViewBindings.findChildViewById searches the descendants of rootView for this id and
      // returns null when none matches. Its generic result is cast to the declared type on
      // assignment, so a view of another type fails with ClassCastException here instead of
      // returning null.
      TextView activityPaymentPayWithCardDisabledTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentPayWithCardDisabledTextView == null) {
        break missingId;
      }

      id = R.id.activity_wallet_add_new_card_linear_layout;
      TextView activityWalletAddNewCardLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletAddNewCardLinearLayout == null) {
        break missingId;
      }

      id = R.id.activity_wallet_amount_text_view;
      TextView activityWalletAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletAmountTextView == null) {
        break missingId;
      }

      id = R.id.activity_wallet_back_image_view;
      ImageView activityWalletBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletBackImageView == null) {
        break missingId;
      }

      id = R.id.activity_wallet_cont_button;
      LinearLayout activityWalletContButton = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletContButton == null) {
        break missingId;
      }

      id = R.id.activity_wallet_cont_disabled_button;
      LinearLayout activityWalletContDisabledButton = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletContDisabledButton == null) {
        break missingId;
      }

      id = R.id.activity_wallet_cont_relative_layout;
      RelativeLayout activityWalletContRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletContRelativeLayout == null) {
        break missingId;
      }

      id = R.id.activity_wallet_cont_text_view;
      TextView activityWalletContTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletContTextView == null) {
        break missingId;
      }

      id = R.id.activity_wallet_credit_cards_linear_layout;
      LinearLayout activityWalletCreditCardsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletCreditCardsLinearLayout == null) {
        break missingId;
      }

      id = R.id.activity_wallet_credit_code_text_view;
      TextView activityWalletCreditCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletCreditCodeTextView == null) {
        break missingId;
      }

      id = R.id.activity_wallet_parent_nested_scroll_view;
      NestedScrollView activityWalletParentNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletParentNestedScrollView == null) {
        break missingId;
      }

      id = R.id.activity_wallet_progress_bar;
      SpinKitView activityWalletProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletProgressBar == null) {
        break missingId;
      }

      id = R.id.activity_wallet_saved_cards_list_view;
      CustomListView activityWalletSavedCardsListView = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletSavedCardsListView == null) {
        break missingId;
      }

      id = R.id.activity_wallet_select_a_top_up_method;
      TextView activityWalletSelectATopUpMethod = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletSelectATopUpMethod == null) {
        break missingId;
      }

      id = R.id.activity_wallet_title_text_view;
      TextView activityWalletTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletTitleTextView == null) {
        break missingId;
      }

      id = R.id.activity_wallet_top_layout_relative;
      RelativeLayout activityWalletTopLayoutRelative = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletTopLayoutRelative == null) {
        break missingId;
      }

      id = R.id.wallet_credit_cards_linear_layout;
      LinearLayout walletCreditCardsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletCreditCardsLinearLayout == null) {
        break missingId;
      }

      id = R.id.wallet_credit_code_linear_layout;
      LinearLayout walletCreditCodeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletCreditCodeLinearLayout == null) {
        break missingId;
      }

      id = R.id.wallet_crypto_linear_layout;
      LinearLayout walletCryptoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletCryptoLinearLayout == null) {
        break missingId;
      }

      id = R.id.wallet_crypto_relative_layout;
      RelativeLayout walletCryptoRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletCryptoRelativeLayout == null) {
        break missingId;
      }

      id = R.id.wallet_google_pay_linear_layout;
      LinearLayout walletGooglePayLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletGooglePayLinearLayout == null) {
        break missingId;
      }

      id = R.id.wallet_pay_pal_linear_layout;
      LinearLayout walletPayPalLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletPayPalLinearLayout == null) {
        break missingId;
      }

      id = R.id.wallet_pay_pal_relative_layout;
      RelativeLayout walletPayPalRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletPayPalRelativeLayout == null) {
        break missingId;
      }

      id = R.id.wallet_to_up_complete_animation;
      LottieAnimationView walletToUpCompleteAnimation = ViewBindings.findChildViewById(rootView, id);
      if (walletToUpCompleteAnimation == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups found a view. The root cast is the last check,
      // and it throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivityWalletBinding((RelativeLayout) rootView,
          activityPaymentPayWithCardDisabledTextView, activityWalletAddNewCardLinearLayout,
          activityWalletAmountTextView, activityWalletBackImageView, activityWalletContButton,
          activityWalletContDisabledButton, activityWalletContRelativeLayout,
          activityWalletContTextView, activityWalletCreditCardsLinearLayout,
          activityWalletCreditCodeTextView, activityWalletParentNestedScrollView,
          activityWalletProgressBar, activityWalletSavedCardsListView,
          activityWalletSelectATopUpMethod, activityWalletTitleTextView,
          activityWalletTopLayoutRelative, walletCreditCardsLinearLayout,
          walletCreditCodeLinearLayout, walletCryptoLinearLayout, walletCryptoRelativeLayout,
          walletGooglePayLinearLayout, walletPayPalLinearLayout, walletPayPalRelativeLayout,
          walletToUpCompleteAnimation);
    }
    // id holds the first id whose lookup returned null, because lookups stop at the first break.
    // For example, if the first three views exist but activity_wallet_back_image_view does not, id
    // is R.id.activity_wallet_back_image_view, and getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at binding time with the id
    // named. Otherwise it would fail later with a bare null dereference in the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
