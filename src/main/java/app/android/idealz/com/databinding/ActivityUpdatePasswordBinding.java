/*
 * Builds typed references to the update-password screen's views from a RelativeLayout root.
 * inflate creates the tree and hands it to bind. bind finds each required ID in turn, wraps each
 * of the three password input sections in its own CustomTextInputLayoutBinding, and passes
 * everything to the private constructor. The first absent ID ends the search with a
 * NullPointerException naming that ID.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a view. The three password fields are each a view subtree
   * whose inner views are reached through that nested binding's own members.
   */
  @NonNull
  public final CustomTextInputLayoutBinding confirmNewPassword;

  @NonNull
  public final CustomTextInputLayoutBinding existingPassword;

  @NonNull
  public final CustomTextInputLayoutBinding newPassword;

  @NonNull
  public final ImageView updatePasswordBack;

  @NonNull
  public final MaterialButton updatePasswordButton;

  @NonNull
  public final MaterialButton updatePasswordDisabledButton;

  @NonNull
  public final LinearLayout updatePasswordMainLinearLayout;

  @NonNull
  public final ScrollView updatePasswordMainScrollView;

  @NonNull
  public final LinearLayout updatePasswordProfileUpdatedLinearLayout;

  @NonNull
  public final MaterialButton updatePasswordProfileUpdatedOkButton;

  @NonNull
  public final TextView updatePasswordTitleTextView;

  /**
   * The constructor is private, so only bind creates instances, after every view and nested
   * binding has been found.
   */
  private ActivityUpdatePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextInputLayoutBinding confirmNewPassword,
      @NonNull CustomTextInputLayoutBinding existingPassword,
      @NonNull CustomTextInputLayoutBinding newPassword, @NonNull ImageView updatePasswordBack,
      @NonNull MaterialButton updatePasswordButton,
      @NonNull MaterialButton updatePasswordDisabledButton,
      @NonNull LinearLayout updatePasswordMainLinearLayout,
      @NonNull ScrollView updatePasswordMainScrollView,
      @NonNull LinearLayout updatePasswordProfileUpdatedLinearLayout,
      @NonNull MaterialButton updatePasswordProfileUpdatedOkButton,
      @NonNull TextView updatePasswordTitleTextView) {
    this.rootView = rootView;
    this.confirmNewPassword = confirmNewPassword;
    this.existingPassword = existingPassword;
    this.newPassword = newPassword;
    this.updatePasswordBack = updatePasswordBack;
    this.updatePasswordButton = updatePasswordButton;
    this.updatePasswordDisabledButton = updatePasswordDisabledButton;
    this.updatePasswordMainLinearLayout = updatePasswordMainLinearLayout;
    this.updatePasswordMainScrollView = updatePasswordMainScrollView;
    this.updatePasswordProfileUpdatedLinearLayout = updatePasswordProfileUpdatedLinearLayout;
    this.updatePasswordProfileUpdatedOkButton = updatePasswordProfileUpdatedOkButton;
    this.updatePasswordTitleTextView = updatePasswordTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so its LayoutParams come from the
    // parent while bind still receives the root itself. Passing true for attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the ID that failed.
    missingId: {
      id = R.id.confirm_new_password;
      // Looked up as plain View, since only the nested binding built from it is kept, not the
      // view's own class.
      View confirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPassword == null) {
        break missingId;
      }
      // This nested bind runs before existing_password is even looked up. If it throws, none of
      // the later checks in this method run.
      CustomTextInputLayoutBinding binding_confirmNewPassword = CustomTextInputLayoutBinding.bind(confirmNewPassword);

      id = R.id.existing_password;
      View existingPassword = ViewBindings.findChildViewById(rootView, id);
      if (existingPassword == null) {
        break missingId;
      }
      CustomTextInputLayoutBinding binding_existingPassword = CustomTextInputLayoutBinding.bind(existingPassword);

      id = R.id.new_password;
      View newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }
      CustomTextInputLayoutBinding binding_newPassword = CustomTextInputLayoutBinding.bind(newPassword);

      id = R.id.update_password_back;
      ImageView updatePasswordBack = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordBack == null) {
        break missingId;
      }

      id = R.id.update_password_button;
      MaterialButton updatePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordButton == null) {
        break missingId;
      }

      // A second button, separate from updatePasswordButton, with its own required ID. Both must
      // exist in the layout for bind to succeed.
      id = R.id.update_password_disabled_button;
      MaterialButton updatePasswordDisabledButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordDisabledButton == null) {
        break missingId;
      }

      id = R.id.update_password_main_linear_layout;
      LinearLayout updatePasswordMainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordMainLinearLayout == null) {
        break missingId;
      }

      id = R.id.update_password_main_scroll_view;
      ScrollView updatePasswordMainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordMainScrollView == null) {
        break missingId;
      }

      id = R.id.update_password_profile_updated_linear_layout;
      LinearLayout updatePasswordProfileUpdatedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordProfileUpdatedLinearLayout == null) {
        break missingId;
      }

      id = R.id.update_password_profile_updated_ok_button;
      MaterialButton updatePasswordProfileUpdatedOkButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordProfileUpdatedOkButton == null) {
        break missingId;
      }

      id = R.id.update_password_title_text_view;
      TextView updatePasswordTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordTitleTextView == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw input views, into the constructor. The cast fails
      // with ClassCastException if the root is not a RelativeLayout.
      return new ActivityUpdatePasswordBinding((RelativeLayout) rootView,
          binding_confirmNewPassword, binding_existingPassword, binding_newPassword,
          updatePasswordBack, updatePasswordButton, updatePasswordDisabledButton,
          updatePasswordMainLinearLayout, updatePasswordMainScrollView,
          updatePasswordProfileUpdatedLinearLayout, updatePasswordProfileUpdatedOkButton,
          updatePasswordTitleTextView);
    }
    // Turns the failing numeric ID into its resource name for the exception message. For example,
    // the message ends in id/new_password when that section is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
