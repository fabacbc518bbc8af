/*
 * Binds activity_forgot_password: nine IDs are looked up below a LinearLayout root and kept as
 * final fields, along with the root itself. The view under forgot_password_email is not stored
 * directly; bind wraps it in a CustomTextInputLayoutBinding and stores that. The parent-layout
 * field is filled with the root instead of a lookup. The private constructor runs only after every
 * lookup succeeds; a miss throws with the failing ID's resource name.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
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
   * Holds a child binding rather than a view. Its root is the view found under
   * forgot_password_email.
   */
  @NonNull
  public final CustomTextInputLayoutBinding forgotPasswordEmail;

  /**
   * The same reference as rootView. bind assigns the root here instead of searching by ID, so this
   * field can never be the missing view reported.
   */
  @NonNull
  public final LinearLayout forgotPasswordParentLinearLayout;

  @NonNull
  public final MaterialButton forgotPasswordSubmitButton;

  @NonNull
  public final MaterialButton forgotPasswordSubmitButtonDisabled;

  @NonNull
  public final TextView forgotPasswordTitleTextView;

  /**
   * Seven parameters are TextView, MaterialButton or LinearLayout pairs that a swap would still
   * compile with. Keep this order aligned with the call at the end of bind.
   */
  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView forgotPasswordBack, @NonNull TextView forgotPasswordBackToLoginTextView,
      @NonNull RelativeLayout forgotPasswordButtonRelativeLayout,
      @NonNull TextView forgotPasswordDescTextView,
      @NonNull TextView forgotPasswordDidNotReceiveEmailTextView,
      @NonNull CustomTextInputLayoutBinding forgotPasswordEmail,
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
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root's layout parameters stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; with true it would return
    // parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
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
      // Kept as a plain View because the nested binding, not this class, types the included
      // layout's contents.
      View forgotPasswordEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmail == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind always gets a non-null view.
      CustomTextInputLayoutBinding binding_forgotPasswordEmail = CustomTextInputLayoutBinding.bind(forgotPasswordEmail);

      // No lookup and no id update. The cast repeats the LinearLayout requirement on the root that
      // the final constructor call also makes.
      LinearLayout forgotPasswordParentLinearLayout = (LinearLayout) rootView;

      id = R.id.forgot_password_submit_button;
      // A wrong view class under this ID throws ClassCastException at this assignment, since the
      // generic type is taken from the variable.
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

      // rootView and forgotPasswordParentLinearLayout end up as one object, passed twice here.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, forgotPasswordBack,
          forgotPasswordBackToLoginTextView, forgotPasswordButtonRelativeLayout,
          forgotPasswordDescTextView, forgotPasswordDidNotReceiveEmailTextView,
          binding_forgotPasswordEmail, forgotPasswordParentLinearLayout,
          forgotPasswordSubmitButton, forgotPasswordSubmitButtonDisabled,
          forgotPasswordTitleTextView);
    }
    // id holds the lookup that failed. For example, a missing
    // forgot_password_submit_button_disabled gives a message ending in
    // "id/forgot_password_submit_button_disabled", and the title lookup after it is never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
