/*
 * Binds the web view screen's layout to five typed child references plus its RelativeLayout root.
 * The inflate variants inflate the layout, optionally add it to parent, and pass the root to bind.
 * bind finds each child id beneath the root in turn and builds the instance only when all five are
 * present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.github.ybq.android.spinkit.SpinKitView;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SpinKitView paymentOptionsProgressBar;

  /**
   * A platform WebView, unlike the AdvancedWebView on the verification screen, so only the
   * standard WebView API applies here.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView webViewBack;

  @NonNull
  public final RelativeLayout webViewHeaderLayout;

  @NonNull
  public final TextView webViewTitleTextView;

  private ActivityWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull SpinKitView paymentOptionsProgressBar, @NonNull WebView webView,
      @NonNull ImageView webViewBack, @NonNull RelativeLayout webViewHeaderLayout,
      @NonNull TextView webViewTitleTextView) {
    this.rootView = rootView;
    this.paymentOptionsProgressBar = paymentOptionsProgressBar;
    this.webView = webView;
    this.webViewBack = webViewBack;
    this.webViewHeaderLayout = webViewHeaderLayout;
    this.webViewTitleTextView = webViewTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs. Attachment happens by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // If several ids are absent, the error names only the first in this order; with all five
      // missing, it reports payment_options_progress_bar.
      id = R.id.payment_options_progress_bar;
      SpinKitView paymentOptionsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsProgressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_view_back;
      ImageView webViewBack = ViewBindings.findChildViewById(rootView, id);
      if (webViewBack == null) {
        break missingId;
      }

      id = R.id.web_view_header_layout;
      RelativeLayout webViewHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewHeaderLayout == null) {
        break missingId;
      }

      id = R.id.web_view_title_text_view;
      TextView webViewTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (webViewTitleTextView == null) {
        break missingId;
      }

      // Casting the root means a layout whose root is not a RelativeLayout fails here with
      // ClassCastException, after every child was found.
      return new ActivityWebViewBinding((RelativeLayout) rootView, paymentOptionsProgressBar,
          webView, webViewBack, webViewHeaderLayout, webViewTitleTextView);
    }
    // id holds the failed lookup at this point, and getResourceName turns it into the full
    // package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
