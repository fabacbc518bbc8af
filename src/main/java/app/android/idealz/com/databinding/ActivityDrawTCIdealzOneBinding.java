/*
 * Binds the activity_draw_t_c_idealz_one layout and gives its five required views as final fields
 * over a RelativeLayout root. It looks up the same five ids as ActivityDrawTCBinding with the same
 * view types, so this layout must define each of them too; only the inflated layout differs.
 * inflate feeds the inflated root to bind, and bind builds the binding only after every lookup
 * succeeds.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.github.ybq.android.spinkit.SpinKitView;

public final class ActivityDrawTCIdealzOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView drawTCBack;

  @NonNull
  public final WebView drawTCBodyWebView;

  @NonNull
  public final LinearLayout drawTCParentLinearLayout;

  @NonNull
  public final SpinKitView drawTCProgressBar;

  @NonNull
  public final TextView drawTCTitleTextView;

  /**
   * Private; instances come only from bind, so no field is ever null.
   */
  private ActivityDrawTCIdealzOneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView drawTCBack, @NonNull WebView drawTCBodyWebView,
      @NonNull LinearLayout drawTCParentLinearLayout, @NonNull SpinKitView drawTCProgressBar,
      @NonNull TextView drawTCTitleTextView) {
    this.rootView = rootView;
    this.drawTCBack = drawTCBack;
    this.drawTCBodyWebView = drawTCBodyWebView;
    this.drawTCParentLinearLayout = drawTCParentLinearLayout;
    this.drawTCProgressBar = drawTCProgressBar;
    this.drawTCTitleTextView = drawTCTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawTCIdealzOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawTCIdealzOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done separately so bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_draw_t_c_idealz_one, parent, false);
    if (attachToParent) {
      // NullPointerException here when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawTCIdealzOneBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the error path, with id still naming the failed view.
    // A view found with the wrong type fails instead with ClassCastException at the assignment.
    missingId: {
      id = R.id.draw_t_c_back;
      ImageView drawTCBack = ViewBindings.findChildViewById(rootView, id);
      if (drawTCBack == null) {
        break missingId;
      }

      id = R.id.draw_t_c_body_web_view;
      WebView drawTCBodyWebView = ViewBindings.findChildViewById(rootView, id);
      if (drawTCBodyWebView == null) {
        break missingId;
      }

      id = R.id.draw_t_c_parent_linear_layout;
      LinearLayout drawTCParentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawTCParentLinearLayout == null) {
        break missingId;
      }

      id = R.id.draw_t_c_progress_bar;
      SpinKitView drawTCProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (drawTCProgressBar == null) {
        break missingId;
      }

      id = R.id.draw_t_c_title_text_view;
      TextView drawTCTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (drawTCTitleTextView == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root itself must be a RelativeLayout or the
      // cast throws.
      return new ActivityDrawTCIdealzOneBinding((RelativeLayout) rootView, drawTCBack,
          drawTCBodyWebView, drawTCParentLinearLayout, drawTCProgressBar, drawTCTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the full resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
