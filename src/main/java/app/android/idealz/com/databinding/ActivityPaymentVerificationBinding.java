/*
 * Wraps the payment verification layout, exposing its header, progress indicator and web view as
 * typed fields. The inflate overloads build the tree and pass its root to bind, which resolves the
 * three children by id before the private constructor stores them, so every field of a returned
 * instance is non-null. A layout lacking any of the three ids makes bind throw with that id's
 * name.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.github.ybq.android.spinkit.SpinKitView;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityPaymentVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityPaymentVerificationHeader;

  @NonNull
  public final SpinKitView activityPaymentVerificationProgressBar;

  @NonNull
  public final AdvancedWebView paymentVerificationWebView;

  /**
   * Private, so an instance only comes from bind after all three lookups succeed.
   */
  private ActivityPaymentVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityPaymentVerificationHeader,
      @NonNull SpinKitView activityPaymentVerificationProgressBar,
      @NonNull AdvancedWebView paymentVerificationWebView) {
    this.rootView = rootView;
    this.activityPaymentVerificationHeader = activityPaymentVerificationHeader;
    this.activityPaymentVerificationProgressBar = activityPaymentVerificationProgressBar;
    this.paymentVerificationWebView = paymentVerificationWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens in the next step,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentVerificationBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run header, progress bar, web view; id is set before each, so a missing view leaves
    // id on the one that failed and skips those after it.
    missingId: {
      id = R.id.activity_payment_verification_header;
      LinearLayout activityPaymentVerificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentVerificationHeader == null) {
        break missingId;
      }

      id = R.id.activity_payment_verification_progress_bar;
      SpinKitView activityPaymentVerificationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentVerificationProgressBar == null) {
        break missingId;
      }

      id = R.id.payment_verification_web_view;
      // The found view is cast to the web view class, so a plain view of another class under this
      // id throws ClassCastException instead of breaking out.
      AdvancedWebView paymentVerificationWebView = ViewBindings.findChildViewById(rootView, id);
      if (paymentVerificationWebView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, matching getRoot's
      // return type.
      return new ActivityPaymentVerificationBinding((RelativeLayout) rootView,
          activityPaymentVerificationHeader, activityPaymentVerificationProgressBar,
          paymentVerificationWebView);
    }
    // Reached only through a break; the numeric id is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
