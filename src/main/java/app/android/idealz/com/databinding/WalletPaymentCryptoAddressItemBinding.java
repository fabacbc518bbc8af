/*
 * Binds a wallet_payment_crypto_address_item layout, exposing its root LinearLayout and the two
 * TextViews held as fields. inflate optionally attaches the view to a parent and then calls bind.
 * bind returns an instance only when both views are found and otherwise throws, naming the missing
 * id.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class WalletPaymentCryptoAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paymentAddressTextView;

  @NonNull
  public final TextView paymentAddressTitleTextView;

  private WalletPaymentCryptoAddressItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paymentAddressTextView, @NonNull TextView paymentAddressTitleTextView) {
    this.rootView = rootView;
    this.paymentAddressTextView = paymentAddressTextView;
    this.paymentAddressTitleTextView = paymentAddressTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletPaymentCryptoAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletPaymentCryptoAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only during inflation. When attachToParent is true the view is added
    // before bind runs, so it stays in the parent even if bind then throws.
    View root = inflater.inflate(R.layout.wallet_payment_crypto_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletPaymentCryptoAddressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The address view is checked before the title view, so if both are missing the message
      // names payment_address_text_view.
      id = R.id.payment_address_text_view;
      TextView paymentAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddressTextView == null) {
        break missingId;
      }

      id = R.id.payment_address_title_text_view;
      TextView paymentAddressTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddressTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout. Anything else
      // throws a ClassCastException even when both text views exist.
      return new WalletPaymentCryptoAddressItemBinding((LinearLayout) rootView,
          paymentAddressTextView, paymentAddressTitleTextView);
    }
    // id keeps the value of the lookup that failed, and its resource name is what the exception
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
