/*
 * Wraps the privacy policy screen's view tree, giving callers typed references to its back image,
 * body WebView, parent layout, SpinKit progress view and title text. inflate builds the tree from
 * R.layout.activity_privacy_policy and passes its root to bind. bind resolves the five children by
 * id and hands them, with the root cast to RelativeLayout, to the private constructor, so every
 * instance holds a complete set of non-null views.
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

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView privacyPolicyBack;

  @NonNull
  public final WebView privacyPolicyBodyWebView;

  @NonNull
  public final LinearLayout privacyPolicyParentLinearLayout;

  @NonNull
  public final SpinKitView privacyPolicyProgressBar;

  @NonNull
  public final TextView privacyPolicyTitleTextView;

  private ActivityPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView privacyPolicyBack, @NonNull WebView privacyPolicyBodyWebView,
      @NonNull LinearLayout privacyPolicyParentLinearLayout,
      @NonNull SpinKitView privacyPolicyProgressBar,
      @NonNull TextView privacyPolicyTitleTextView) {
    this.rootView = rootView;
    this.privacyPolicyBack = privacyPolicyBack;
    this.privacyPolicyBodyWebView = privacyPolicyBodyWebView;
    this.privacyPolicyParentLinearLayout = privacyPolicyParentLinearLayout;
    this.privacyPolicyProgressBar = privacyPolicyProgressBar;
    this.privacyPolicyTitleTextView = privacyPolicyTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens below, and only when requested,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.privacy_policy_back;
      ImageView privacyPolicyBack = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyBack == null) {
        break missingId;
      }

      id = R.id.privacy_policy_body_web_view;
      WebView privacyPolicyBodyWebView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyBodyWebView == null) {
        break missingId;
      }

      id = R.id.privacy_policy_parent_linear_layout;
      LinearLayout privacyPolicyParentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyParentLinearLayout == null) {
        break missingId;
      }

      id = R.id.privacy_policy_progress_bar;
      SpinKitView privacyPolicyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyProgressBar == null) {
        break missingId;
      }

      id = R.id.privacy_policy_title_text_view;
      TextView privacyPolicyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTitleTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new ActivityPrivacyPolicyBinding((RelativeLayout) rootView, privacyPolicyBack,
          privacyPolicyBodyWebView, privacyPolicyParentLinearLayout, privacyPolicyProgressBar,
          privacyPolicyTitleTextView);
    }
    // Converts the failing id to its resource name so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
