/*
 * Holds typed references to the views of the activity_update_password_i_b layout, so callers need
 * no repeated lookups. Both inflate overloads end in bind. bind searches the inflated tree for
 * each required ID, wraps the three included password fields in their own
 * CustomTextInputLayoutBinding, and passes everything to the private constructor. The resulting
 * object never changes: every field is final and set once. No instance exists unless every view
 * was found. A missing view stops the build with a NullPointerException naming that view's
 * resource, so a layout edit that drops or renames an ID fails at the first bind.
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

public final class ActivityUpdatePasswordIBBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot. bind casts it to
   * RelativeLayout, so the layout root must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the included confirm field, made by CustomTextInputLayoutBinding.bind on the view
   * found under R.id.confirm_new_password, so callers reach its inner views through it rather than
   * through a raw View.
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
  public final LinearLayout updatePasswordMainLinearLayout;

  @NonNull
  public final ScrollView updatePasswordMainScrollView;

  /**
   * The class sets no visibility on this layout or on updatePasswordMainLinearLayout; any
   * switching between them is up to callers.
   */
  @NonNull
  public final LinearLayout updatePasswordProfileUpdatedLinearLayout;

  @NonNull
  public final MaterialButton updatePasswordProfileUpdatedOkButton;

  @NonNull
  public final TextView updatePasswordTitleTextView;

  /**
   * Private, so only bind builds instances, and every argument has already passed its null check.
   */
  private ActivityUpdatePasswordIBBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextInputLayoutBinding confirmNewPassword,
      @NonNull CustomTextInputLayoutBinding existingPassword,
      @NonNull CustomTextInputLayoutBinding newPassword, @NonNull ImageView updatePasswordBack,
      @NonNull MaterialButton updatePasswordButton,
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
  public static ActivityUpdatePasswordIBBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordIBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so parent still supplies layout parameters while the
    // attach is done explicitly. parent must be non-null whenever attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_update_password_i_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing ID throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordIBBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labelled block lets each failed lookup jump to the error path with id still holding the
    // ID that failed; only a full set of views reaches the return inside.
    missingId: {
      id = R.id.confirm_new_password;
      View confirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPassword == null) {
        break missingId;
      }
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

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout, even
      // after every lookup has succeeded.
      return new ActivityUpdatePasswordIBBinding((RelativeLayout) rootView, binding_confirmNewPassword,
          binding_existingPassword, binding_newPassword, updatePasswordBack, updatePasswordButton,
          updatePasswordMainLinearLayout, updatePasswordMainScrollView,
          updatePasswordProfileUpdatedLinearLayout, updatePasswordProfileUpdatedOkButton,
          updatePasswordTitleTextView);
    }
    // Reached only by a break. getResourceName turns the integer ID into a package:type/entry
    // name. For example, if update_password_back is absent, the three password bindings already
    // made are dropped and the message ends in id/update_password_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, and views after it are never looked up, so several
    // absent views show up one per run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
