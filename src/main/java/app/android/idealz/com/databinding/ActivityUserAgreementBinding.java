/*
 * Binds the views of the activity_user_agreement layout to typed final fields. inflate creates the
 * view tree, optionally adds it to a parent, and passes it to bind. bind finds five views by ID
 * before constructing the object. The first ID that cannot be found ends the process with a
 * NullPointerException naming that resource, so an instance always holds all five views.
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

public final class ActivityUserAgreementBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to this type, so the layout must have a
   * RelativeLayout at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView userAgreementBack;

  /**
   * Returned as found; bind applies no WebView settings and loads no content, so that is done by
   * callers.
   */
  @NonNull
  public final WebView userAgreementBodyWebView;

  @NonNull
  public final LinearLayout userAgreementParentLinearLayout;

  /**
   * A SpinKitView spinner from the spinkit library; bind only requires that it exists and starts
   * or hides nothing.
   */
  @NonNull
  public final SpinKitView userAgreementProgressBar;

  @NonNull
  public final TextView userAgreementTitleTextView;

  private ActivityUserAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView userAgreementBack, @NonNull WebView userAgreementBodyWebView,
      @NonNull LinearLayout userAgreementParentLinearLayout,
      @NonNull SpinKitView userAgreementProgressBar,
      @NonNull TextView userAgreementTitleTextView) {
    this.rootView = rootView;
    this.userAgreementBack = userAgreementBack;
    this.userAgreementBodyWebView = userAgreementBodyWebView;
    this.userAgreementParentLinearLayout = userAgreementParentLinearLayout;
    this.userAgreementProgressBar = userAgreementProgressBar;
    this.userAgreementTitleTextView = userAgreementTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null for the
    // explicit addView.
    View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after addView, so a missing view throws while the root stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A break exits with id naming the failed lookup; the return inside is reached only when all
    // five views exist.
    missingId: {
      id = R.id.user_agreement_back;
      ImageView userAgreementBack = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementBack == null) {
        break missingId;
      }

      id = R.id.user_agreement_body_web_view;
      WebView userAgreementBodyWebView = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementBodyWebView == null) {
        break missingId;
      }

      id = R.id.user_agreement_parent_linear_layout;
      LinearLayout userAgreementParentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementParentLinearLayout == null) {
        break missingId;
      }

      id = R.id.user_agreement_progress_bar;
      SpinKitView userAgreementProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementProgressBar == null) {
        break missingId;
      }

      id = R.id.user_agreement_title_text_view;
      TextView userAgreementTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityUserAgreementBinding((RelativeLayout) rootView, userAgreementBack,
          userAgreementBodyWebView, userAgreementParentLinearLayout, userAgreementProgressBar,
          userAgreementTitleTextView);
    }
    // For example, if user_agreement_progress_bar is missing, the back image, WebView and layout
    // already found are dropped, and the message ends in id/user_agreement_progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
