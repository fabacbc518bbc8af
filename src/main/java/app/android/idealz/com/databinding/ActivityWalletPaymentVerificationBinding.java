/*
 * Binds the payment verification screen's layout to typed references. inflate creates the layout
 * and passes its root to bind, which looks up the header, the spinner, the web view and the back
 * image by id beneath the root before building the instance. The root also serves as
 * walletPaymentVerificationParent, so that field and getRoot return the same RelativeLayout. A
 * missing child id stops bind with a NullPointerException naming that id.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.github.ybq.android.spinkit.SpinKitView;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityWalletPaymentVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityPaymentVerificationHeader;

  @NonNull
  public final SpinKitView activityPaymentVerificationProgressBar;

  /**
   * AdvancedWebView comes from a web view library, so bind fails with ClassCastException if the
   * view at this id is a plain WebView.
   */
  @NonNull
  public final AdvancedWebView paymentVerificationWebView;

  @NonNull
  public final ImageView walletPaymentVerificationBackImageView;

  /**
   * Holds the same RelativeLayout object as rootView.
   */
  @NonNull
  public final RelativeLayout walletPaymentVerificationParent;

  private ActivityWalletPaymentVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPaymentVerificationHeader,
      @NonNull SpinKitView activityPaymentVerificationProgressBar,
      @NonNull AdvancedWebView paymentVerificationWebView,
      @NonNull ImageView walletPaymentVerificationBackImageView,
      @NonNull RelativeLayout walletPaymentVerificationParent) {
    this.rootView = rootView;
    this.activityPaymentVerificationHeader = activityPaymentVerificationHeader;
    this.activityPaymentVerificationProgressBar = activityPaymentVerificationProgressBar;
    this.paymentVerificationWebView = paymentVerificationWebView;
    this.walletPaymentVerificationBackImageView = walletPaymentVerificationBackImageView;
    this.walletPaymentVerificationParent = walletPaymentVerificationParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletPaymentVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletPaymentVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, is returned for bind. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallet_payment_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletPaymentVerificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.activity_payment_verification_header;
      RelativeLayout activityPaymentVerificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentVerificationHeader == null) {
        break missingId;
      }

      id = R.id.activity_payment_verification_progress_bar;
      SpinKitView activityPaymentVerificationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentVerificationProgressBar == null) {
        break missingId;
      }

      id = R.id.payment_verification_web_view;
      AdvancedWebView paymentVerificationWebView = ViewBindings.findChildViewById(rootView, id);
      if (paymentVerificationWebView == null) {
        break missingId;
      }

      id = R.id.wallet_payment_verification_back_image_view;
      ImageView walletPaymentVerificationBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentVerificationBackImageView == null) {
        break missingId;
      }

      // The root's own id is not searched for, since findChildViewById looks only beneath
      // rootView. The root is cast instead, so this view can never be missing, only of the wrong
      // type.
      RelativeLayout walletPaymentVerificationParent = (RelativeLayout) rootView;

      return new ActivityWalletPaymentVerificationBinding((RelativeLayout) rootView,
          activityPaymentVerificationHeader, activityPaymentVerificationProgressBar,
          paymentVerificationWebView, walletPaymentVerificationBackImageView,
          walletPaymentVerificationParent);
    }
    // Reached only by a break, with id still holding the lookup that failed; for example, if the
    // web view is absent, the message names payment_verification_web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
