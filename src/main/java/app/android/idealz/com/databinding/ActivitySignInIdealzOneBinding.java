/*
 * Binds the sign-in screen layout: after inflating, bind looks up seven required views beneath the
 * root in a fixed order and stores them as final fields of a binding whose root is a
 * RelativeLayout. Two of those views are included sub-layouts. Rather than keeping them as plain
 * views, bind hands each to CustomTextInputLayoutNoBgIdealzOneBinding.bind and keeps the nested
 * bindings it returns, so callers reach the email and password inputs' own children through them.
 * The first absent id stops the search and is reported in a NullPointerException. The private
 * constructor leaves bind as the only way to create an instance.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.google.android.material.button.MaterialButton;

public final class ActivitySignInIdealzOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idealzOneActivityAccountRegisterTextView;

  /**
   * This is a nested binding for the included email input, not a raw View, so its inner views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final CustomTextInputLayoutNoBgIdealzOneBinding idealzOneActivityAccountSignInEmail;

  @NonNull
  public final CustomTextInputLayoutNoBgIdealzOneBinding idealzOneActivityAccountSignInPassword;

  @NonNull
  public final LinearLayout idealzOneNavDrawerLoggedOutLinearLayout;

  @NonNull
  public final MaterialButton idealzOneSignInButton;

  /**
   * Both the enabled and the disabled sign-in button must exist in the layout; bind fails if
   * either one is absent.
   */
  @NonNull
  public final MaterialButton idealzOneSignInButtonDisabled;

  @NonNull
  public final TextView idealzOneSignInForgotPasswordTextView;

  private ActivitySignInIdealzOneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idealzOneActivityAccountRegisterTextView,
      @NonNull CustomTextInputLayoutNoBgIdealzOneBinding idealzOneActivityAccountSignInEmail,
      @NonNull CustomTextInputLayoutNoBgIdealzOneBinding idealzOneActivityAccountSignInPassword,
      @NonNull LinearLayout idealzOneNavDrawerLoggedOutLinearLayout,
      @NonNull MaterialButton idealzOneSignInButton,
      @NonNull MaterialButton idealzOneSignInButtonDisabled,
      @NonNull TextView idealzOneSignInForgotPasswordTextView) {
    this.rootView = rootView;
    this.idealzOneActivityAccountRegisterTextView = idealzOneActivityAccountRegisterTextView;
    this.idealzOneActivityAccountSignInEmail = idealzOneActivityAccountSignInEmail;
    this.idealzOneActivityAccountSignInPassword = idealzOneActivityAccountSignInPassword;
    this.idealzOneNavDrawerLoggedOutLinearLayout = idealzOneNavDrawerLoggedOutLinearLayout;
    this.idealzOneSignInButton = idealzOneSignInButton;
    this.idealzOneSignInButtonDisabled = idealzOneSignInButtonDisabled;
    this.idealzOneSignInForgotPasswordTextView = idealzOneSignInForgotPasswordTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInIdealzOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInIdealzOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets suitable layout params, and inflation always
    // stays detached. The manual addView below runs only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_in_idealz_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInIdealzOneBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every lookup, its value at a break names the absent view.
    // For example, if both the email and password inputs are absent, the email id is reported
    // because it is checked first.
    missingId: {
      id = R.id.idealz_one_activity_account_register_text_view;
      TextView idealzOneActivityAccountRegisterTextView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneActivityAccountRegisterTextView == null) {
        break missingId;
      }

      id = R.id.idealz_one_activity_account_sign_in_email;
      View idealzOneActivityAccountSignInEmail = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneActivityAccountSignInEmail == null) {
        break missingId;
      }
      // Here the included view is only null-checked; checking its inner views is left to the
      // nested bind. Nothing here catches a failure from that call, so an exception thrown there
      // leaves this method before the password view is even looked up.
      CustomTextInputLayoutNoBgIdealzOneBinding binding_idealzOneActivityAccountSignInEmail = CustomTextInputLayoutNoBgIdealzOneBinding.bind(idealzOneActivityAccountSignInEmail);

      id = R.id.idealz_one_activity_account_sign_in_password;
      View idealzOneActivityAccountSignInPassword = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneActivityAccountSignInPassword == null) {
        break missingId;
      }
      CustomTextInputLayoutNoBgIdealzOneBinding binding_idealzOneActivityAccountSignInPassword = CustomTextInputLayoutNoBgIdealzOneBinding.bind(idealzOneActivityAccountSignInPassword);

      id = R.id.idealz_one_nav_drawer_logged_out_linear_layout;
      LinearLayout idealzOneNavDrawerLoggedOutLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneNavDrawerLoggedOutLinearLayout == null) {
        break missingId;
      }

      id = R.id.idealz_one_sign_in_button;
      MaterialButton idealzOneSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneSignInButton == null) {
        break missingId;
      }

      id = R.id.idealz_one_sign_in_button_disabled;
      MaterialButton idealzOneSignInButtonDisabled = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneSignInButtonDisabled == null) {
        break missingId;
      }

      id = R.id.idealz_one_sign_in_forgot_password_text_view;
      TextView idealzOneSignInForgotPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneSignInForgotPasswordTextView == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a RelativeLayout; otherwise a
      // ClassCastException is thrown here instead of the missing-view error.
      return new ActivitySignInIdealzOneBinding((RelativeLayout) rootView,
          idealzOneActivityAccountRegisterTextView, binding_idealzOneActivityAccountSignInEmail,
          binding_idealzOneActivityAccountSignInPassword,
          idealzOneNavDrawerLoggedOutLinearLayout, idealzOneSignInButton,
          idealzOneSignInButtonDisabled, idealzOneSignInForgotPasswordTextView);
    }
    // The message uses the "package:type/entry" resource name, so an absent forgot-password text
    // view produces a message ending in ":id/idealz_one_sign_in_forgot_password_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
