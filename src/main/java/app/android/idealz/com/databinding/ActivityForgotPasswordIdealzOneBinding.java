/*
 * Binds the views of the activity_forgot_password_idealz_one layout to typed public fields for the
 * screen that uses it. The inflate methods build the layout and hand its root to bind, which can
 * also be called on an existing root. bind resolves each required view in declaration order. It
 * wraps the included email field in a CustomTextInputLayoutIdealzOneBinding and reuses the root
 * LinearLayout as the parent-layout field. The first id it cannot find is reported in a
 * NullPointerException, so a binding that is returned always has every field filled.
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

public final class ActivityForgotPasswordIdealzOneBinding implements ViewBinding {
  /**
   * The same object as forgotPasswordParentLinearLayout; getRoot returns it.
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
   * Nested binding over the included email layout, created in bind from the view with id
   * forgot_password_email.
   */
  @NonNull
  public final CustomTextInputLayoutIdealzOneBinding forgotPasswordEmail;

  /**
   * Set from the root view by a cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout forgotPasswordParentLinearLayout;

  @NonNull
  public final MaterialButton forgotPasswordSubmitButton;

  /**
   * A second MaterialButton with its own id, forgot_password_submit_button_disabled; bind fails if
   * either button is absent.
   */
  @NonNull
  public final MaterialButton forgotPasswordSubmitButtonDisabled;

  @NonNull
  public final TextView forgotPasswordTitleTextView;

  /**
   * Private constructor; bind is the only path that creates an instance, and only once all lookups
   * succeed.
   */
  private ActivityForgotPasswordIdealzOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView forgotPasswordBack, @NonNull TextView forgotPasswordBackToLoginTextView,
      @NonNull RelativeLayout forgotPasswordButtonRelativeLayout,
      @NonNull TextView forgotPasswordDescTextView,
      @NonNull TextView forgotPasswordDidNotReceiveEmailTextView,
      @NonNull CustomTextInputLayoutIdealzOneBinding forgotPasswordEmail,
      @NonNull LinearLayout forgotPasswordParentLinearLayout,
      @NonNull MaterialButton forgotPasswordSubmitButton,
      @NonNull MaterialButton forgotPasswordSubmitButtonDisabled,
      @NonNull TextView forgotPasswordTitleTextView) {
    this.rootView = rootView;
    this.forgotPasswordBack = forgotPasswordBack;
    this.forgotPasswordBackToLoginTextView = forgotPasswordBackToLoginTextView;
    this.forgotPasswordButtonRelativeLayout = forgotPasswordButtonRelativeLayout;
    this.forgotPasswordDescTextView = forgotPasswordDescTextView;
    this.forgotPasswordDidNotReceiveEmailTextView = forgotPasswordDidNotReceiveEmailTextView;
    this.forgotPasswordEmail = forgotPasswordEmail;
    this.forgotPasswordParentLinearLayout = forgotPasswordParentLinearLayout;
    this.forgotPasswordSubmitButton = forgotPasswordSubmitButton;
    this.forgotPasswordSubmitButtonDisabled = forgotPasswordSubmitButtonDisabled;
    this.forgotPasswordTitleTextView = forgotPasswordTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordIdealzOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordIdealzOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root rather than parent, so bind gets the
    // right tree; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_forgot_password_idealz_one, parent, false);
    // Passing true with a null parent fails here, since addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordIdealzOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is written before every lookup so that, after a break, it names the missing view. If only
    // the title text is absent, all earlier checks pass and the block breaks at the last one with
    // id set to forgot_password_title_text_view.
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
      // Passes the included layout's root on so its own binding class can find the inner views.
      CustomTextInputLayoutIdealzOneBinding binding_forgotPasswordEmail = CustomTextInputLayoutIdealzOneBinding.bind(forgotPasswordEmail);

      // Unchecked cast; a non-LinearLayout root throws ClassCastException rather than the
      // missing-view error.
      LinearLayout forgotPasswordParentLinearLayout = (LinearLayout) rootView;

      id = R.id.forgot_password_submit_button;
      MaterialButton forgotPasswordSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSubmitButton == null) {
        break missingId;
      }

      id = R.id.forgot_password_submit_button_disabled;
      MaterialButton forgotPasswordSubmitButtonDisabled = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSubmitButtonDisabled == null) {
        break missingId;
      }

      id = R.id.forgot_password_title_text_view;
      TextView forgotPasswordTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTitleTextView == null) {
        break missingId;
      }

      return new ActivityForgotPasswordIdealzOneBinding((LinearLayout) rootView,
          forgotPasswordBack, forgotPasswordBackToLoginTextView, forgotPasswordButtonRelativeLayout,
          forgotPasswordDescTextView, forgotPasswordDidNotReceiveEmailTextView,
          binding_forgotPasswordEmail, forgotPasswordParentLinearLayout, forgotPasswordSubmitButton,
          forgotPasswordSubmitButtonDisabled, forgotPasswordTitleTextView);
    }
    // Only reached through a break; the resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
