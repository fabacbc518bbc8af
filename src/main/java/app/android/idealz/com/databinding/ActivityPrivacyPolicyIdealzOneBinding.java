/*
 * Wraps the view tree of R.layout.activity_privacy_policy_idealz_one, exposing its back image,
 * body WebView, parent layout, SpinKit progress view and title text as typed fields. It looks up
 * the same ids and uses the same field names as ActivityPrivacyPolicyBinding, differing in the
 * layout it inflates and the class it returns. inflate builds the tree and passes the root to
 * bind. bind resolves the five children, casts the root to RelativeLayout and constructs the
 * immutable binding, or throws naming the first absent id.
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

/**
 * Only bind creates instances, so every field refers to a view inside the tree getRoot returns.
 */
public final class ActivityPrivacyPolicyIdealzOneBinding implements ViewBinding {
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

  private ActivityPrivacyPolicyIdealzOneBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityPrivacyPolicyIdealzOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyIdealzOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's own root; parent is used
    // only for layout params, and addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy_policy_idealz_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyIdealzOneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.privacy_policy_back;
      // A view of another class under this id makes the assignment's implicit cast throw
      // ClassCastException rather than breaking out.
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

      return new ActivityPrivacyPolicyIdealzOneBinding((RelativeLayout) rootView, privacyPolicyBack,
          privacyPolicyBodyWebView, privacyPolicyParentLinearLayout, privacyPolicyProgressBar,
          privacyPolicyTitleTextView);
    }
    // Only reached via break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
