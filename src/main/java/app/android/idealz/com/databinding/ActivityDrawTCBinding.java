/*
 * Binds the activity_draw_t_c layout and exposes its five required views as final fields over a
 * RelativeLayout root. inflate builds the tree and passes its root to bind, which checks every id
 * before the private constructor runs. A returned binding therefore holds no null view, and a
 * missing id raises an exception naming it.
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

public final class ActivityDrawTCBinding implements ViewBinding {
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
   * Private, so only bind creates instances, and only after each view has been found.
   */
  private ActivityDrawTCBinding(@NonNull RelativeLayout rootView, @NonNull ImageView drawTCBack,
      @NonNull WebView drawTCBodyWebView, @NonNull LinearLayout drawTCParentLinearLayout,
      @NonNull SpinKitView drawTCProgressBar, @NonNull TextView drawTCTitleTextView) {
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
  public static ActivityDrawTCBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawTCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, which would return the parent; it is done
    // below so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.activity_draw_t_c, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawTCBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in a fixed order and only the first missing one is reported. If both
    // draw_t_c_back and draw_t_c_title_text_view are absent, the error names draw_t_c_back.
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

      return new ActivityDrawTCBinding((RelativeLayout) rootView, drawTCBack, drawTCBodyWebView,
          drawTCParentLinearLayout, drawTCProgressBar, drawTCTitleTextView);
    }
    // Builds the message from the resource name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
