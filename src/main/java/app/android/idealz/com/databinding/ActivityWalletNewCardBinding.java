/*
 * Binds the views of the activity_wallet_new_card layout, whose root is a LinearLayout, to typed
 * fields. inflate builds the tree and passes its root to bind, which looks up nine child ids in
 * order. Three of those views are wrapped in CustomTextInputLayoutBinding objects through that
 * class's own bind method, and the root itself is reused as newCardLinearLayout. A missing id ends
 * binding with a NullPointerException naming it.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class ActivityWalletNewCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView newCardCardIcon;

  @NonNull
  public final LinearLayout newCardContButton;

  @NonNull
  public final LinearLayout newCardContDisabledButton;

  /**
   * A nested binding for a subtree, so its inner views are reached through this object rather than
   * as fields of this class.
   */
  @NonNull
  public final CustomTextInputLayoutBinding newCardCreditDebitCardNum;

  @NonNull
  public final CustomTextInputLayoutBinding newCardCvv;

  @NonNull
  public final CustomTextInputLayoutBinding newCardExpiryDate;

  /**
   * Holds the same object as rootView, since bind assigns it from the root without a lookup.
   */
  @NonNull
  public final LinearLayout newCardLinearLayout;

  @NonNull
  public final AppCompatCheckBox newCardSaveCardCheckbox;

  @NonNull
  public final ImageView walletNewCardBackImageView;

  @NonNull
  public final RelativeLayout walletNewCardTopLayoutRelative;

  private ActivityWalletNewCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView newCardCardIcon, @NonNull LinearLayout newCardContButton,
      @NonNull LinearLayout newCardContDisabledButton,
      @NonNull CustomTextInputLayoutBinding newCardCreditDebitCardNum,
      @NonNull CustomTextInputLayoutBinding newCardCvv,
      @NonNull CustomTextInputLayoutBinding newCardExpiryDate,
      @NonNull LinearLayout newCardLinearLayout,
      @NonNull AppCompatCheckBox newCardSaveCardCheckbox,
      @NonNull ImageView walletNewCardBackImageView,
      @NonNull RelativeLayout walletNewCardTopLayoutRelative) {
    this.rootView = rootView;
    this.newCardCardIcon = newCardCardIcon;
    this.newCardContButton = newCardContButton;
    this.newCardContDisabledButton = newCardContDisabledButton;
    this.newCardCreditDebitCardNum = newCardCreditDebitCardNum;
    this.newCardCvv = newCardCvv;
    this.newCardExpiryDate = newCardExpiryDate;
    this.newCardLinearLayout = newCardLinearLayout;
    this.newCardSaveCardCheckbox = newCardSaveCardCheckbox;
    this.walletNewCardBackImageView = walletNewCardBackImageView;
    this.walletNewCardTopLayoutRelative = walletNewCardTopLayoutRelative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent.
    // Attaching, if requested, happens separately below.
    View root = inflater.inflate(R.layout.activity_wallet_new_card, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletNewCardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the exception code after this block, so bind either returns a
    // complete binding or throws.
    missingId: {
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

      id = R.id.new_card_cont_disabled_button;
      LinearLayout newCardContDisabledButton = ViewBindings.findChildViewById(rootView, id);
      if (newCardContDisabledButton == null) {
        break missingId;
      }

      id = R.id.new_card_credit_debit_card_num;
      // Typed as plain View because it is only handed on to the nested binding's bind, not used
      // directly.
      View newCardCreditDebitCardNum = ViewBindings.findChildViewById(rootView, id);
      if (newCardCreditDebitCardNum == null) {
        break missingId;
      }
      // Runs right after the null check and before the next lookup. If that nested bind throws, no
      // later id in this method is checked.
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

      // Takes the root itself, so this field can never be reported missing. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout newCardLinearLayout = (LinearLayout) rootView;

      id = R.id.new_card_save_card_checkbox;
      AppCompatCheckBox newCardSaveCardCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (newCardSaveCardCheckbox == null) {
        break missingId;
      }

      id = R.id.wallet_new_card_back_image_view;
      ImageView walletNewCardBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (walletNewCardBackImageView == null) {
        break missingId;
      }

      id = R.id.wallet_new_card_top_layout_relative;
      RelativeLayout walletNewCardTopLayoutRelative = ViewBindings.findChildViewById(rootView, id);
      if (walletNewCardTopLayoutRelative == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded and all three nested bindings were created.
      return new ActivityWalletNewCardBinding((LinearLayout) rootView, newCardCardIcon,
          newCardContButton, newCardContDisabledButton, binding_newCardCreditDebitCardNum,
          binding_newCardCvv, binding_newCardExpiryDate, newCardLinearLayout, newCardSaveCardCheckbox,
          walletNewCardBackImageView, walletNewCardTopLayoutRelative);
    }
    // id holds the first missing id. For example, if new_card_cvv is absent, the message names
    // new_card_cvv and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
