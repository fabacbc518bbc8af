/*
 * Binds the views of the activity_forgot_password_i_b layout to typed public fields so callers can
 * reach them without repeated id lookups. Both inflate methods create the layout and pass its root
 * to bind, and callers can also call bind directly on a root they already have. bind looks up each
 * required view in a fixed order and wraps the included email field in its own
 * CustomTextInputLayoutBinding. It reuses the root LinearLayout itself as the parent-layout field.
 * If any required view is absent it throws a NullPointerException naming the first missing id, so
 * every returned binding has all fields set.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityForgotPasswordIBBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out by getRoot; forgotPasswordParentLinearLayout points at
   * this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView forgotPasswordBack;

  @NonNull
  public final TextView forgotPasswordBackToLoginTextView;

  @NonNull
  public final RelativeLayout forgotPasswordButtonRelativeLayout;

  @NonNull
  public final TextView forgotPasswordDescTextView;

  @NonNull
  public final TextView forgotPasswordDidNotReceiveEmailTextView;

  /**
   * Nested binding for the included email input, built from the view found under
   * forgot_password_email rather than holding that view directly.
   */
  @NonNull
  public final CustomTextInputLayoutBinding forgotPasswordEmail;

  @NonNull
  public final RelativeLayout forgotPasswordHeaderLayout;

  /**
   * Never looked up by id: bind fills it with the root view cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout forgotPasswordParentLinearLayout;

  @NonNull
  public final MaterialButton forgotPasswordSubmitButton;

  @NonNull
  public final TextView forgotPasswordTitleTextView;

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private ActivityForgotPasswordIBBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView forgotPasswordBack, @NonNull TextView forgotPasswordBackToLoginTextView,
      @NonNull RelativeLayout forgotPasswordButtonRelativeLayout,
      @NonNull TextView forgotPasswordDescTextView,
      @NonNull TextView forgotPasswordDidNotReceiveEmailTextView,
      @NonNull CustomTextInputLayoutBinding forgotPasswordEmail,
      @NonNull RelativeLayout forgotPasswordHeaderLayout,
      @NonNull LinearLayout forgotPasswordParentLinearLayout,
      @NonNull MaterialButton forgotPasswordSubmitButton,
      @NonNull TextView forgotPasswordTitleTextView) {
    this.rootView = rootView;
    this.forgotPasswordBack = forgotPasswordBack;
    this.forgotPasswordBackToLoginTextView = forgotPasswordBackToLoginTextView;
    this.forgotPasswordButtonRelativeLayout = forgotPasswordButtonRelativeLayout;
    this.forgotPasswordDescTextView = forgotPasswordDescTextView;
    this.forgotPasswordDidNotReceiveEmailTextView = forgotPasswordDidNotReceiveEmailTextView;
    this.forgotPasswordEmail = forgotPasswordEmail;
    this.forgotPasswordHeaderLayout = forgotPasswordHeaderLayout;
    this.forgotPasswordParentLinearLayout = forgotPasswordParentLinearLayout;
    this.forgotPasswordSubmitButton = forgotPasswordSubmitButton;
    this.forgotPasswordTitleTextView = forgotPasswordTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordIBBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordIBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params and return the layout's
    // own root, which is what bind expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_forgot_password_i_b, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordIBBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was missing.
    // For example, if the back image is found but the back-to-login text is not, the block breaks
    // at the second check with id set to forgot_password_back_to_login_text_view.
    missingId: {
      id = R.id.forgot_password_back;
      ImageView forgotPasswordBack = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBack == null) {
        break missingId;
      }

      id = R.id.forgot_password_back_to_login_text_view;
      TextView forgotPasswordBackToLoginTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBackToLoginTextView == null) {
        break missingId;
      }

      id = R.id.forgot_password_button_relative_layout;
      RelativeLayout forgotPasswordButtonRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButtonRelativeLayout == null) {
        break missingId;
      }

      id = R.id.forgot_password_desc_text_view;
      TextView forgotPasswordDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordDescTextView == null) {
        break missingId;
      }

      id = R.id.forgot_password_did_not_receive_email_text_view;
      TextView forgotPasswordDidNotReceiveEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordDidNotReceiveEmailTextView == null) {
        break missingId;
      }

      id = R.id.forgot_password_email;
      View forgotPasswordEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmail == null) {
        break missingId;
      }
      // The found view is the root of the included layout; that class's bind resolves the views
      // inside it.
      CustomTextInputLayoutBinding binding_forgotPasswordEmail = CustomTextInputLayoutBinding.bind(forgotPasswordEmail);

      id = R.id.forgot_password_header_layout;
      RelativeLayout forgotPasswordHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordHeaderLayout == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout throws ClassCastException here instead
      // of the missing-view error.
      LinearLayout forgotPasswordParentLinearLayout = (LinearLayout) rootView;

      id = R.id.forgot_password_submit_button;
      MaterialButton forgotPasswordSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSubmitButton == null) {
        break missingId;
      }

      id = R.id.forgot_password_title_text_view;
      TextView forgotPasswordTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTitleTextView == null) {
        break missingId;
      }

      return new ActivityForgotPasswordIBBinding((LinearLayout) rootView, forgotPasswordBack,
          forgotPasswordBackToLoginTextView, forgotPasswordButtonRelativeLayout,
          forgotPasswordDescTextView, forgotPasswordDidNotReceiveEmailTextView,
          binding_forgotPasswordEmail, forgotPasswordHeaderLayout, forgotPasswordParentLinearLayout,
          forgotPasswordSubmitButton, forgotPasswordTitleTextView);
    }
    // Reached only by a break; getResourceName turns the int id into its resource name so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
