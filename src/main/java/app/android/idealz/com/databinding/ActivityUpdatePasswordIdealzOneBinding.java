/*
 * Gives typed access to the views of the activity_update_password_idealz_one layout. Each inflate
 * overload inflates that layout and hands the root to bind. bind looks up eleven views by ID,
 * wraps the three included password fields with CustomTextInputLayoutIdealzOneBinding.bind, and
 * only then calls the private constructor. Because the constructor is private and every field is
 * final, each instance holds a complete, fixed set of non-null views for one inflated tree. If any
 * ID is absent, no binding is returned and a NullPointerException names the missing resource.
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

public final class ActivityUpdatePasswordIdealzOneBinding implements ViewBinding {
  /**
   * Root returned by getRoot; its static type forces the layout root to be a RelativeLayout,
   * checked by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the included confirm field. Its inner views are reached through this nested binding, not
   * through this class.
   */
  @NonNull
  public final CustomTextInputLayoutIdealzOneBinding confirmNewPassword;

  @NonNull
  public final CustomTextInputLayoutIdealzOneBinding existingPassword;

  @NonNull
  public final CustomTextInputLayoutIdealzOneBinding newPassword;

  @NonNull
  public final ImageView updatePasswordBack;

  @NonNull
  public final MaterialButton updatePasswordButton;

  /**
   * A second MaterialButton held alongside updatePasswordButton. This class sets no enabled state
   * or visibility on either one, so choosing which is shown is left to callers.
   */
  @NonNull
  public final MaterialButton updatePasswordDisabledButton;

  @NonNull
  public final LinearLayout updatePasswordMainLinearLayout;

  @NonNull
  public final ScrollView updatePasswordMainScrollView;

  /**
   * This class never toggles this layout or the main one; it only stores both references.
   */
  @NonNull
  public final LinearLayout updatePasswordProfileUpdatedLinearLayout;

  @NonNull
  public final MaterialButton updatePasswordProfileUpdatedOkButton;

  @NonNull
  public final TextView updatePasswordTitleTextView;

  /**
   * Private constructor: instances come only from bind, after all eleven lookups have returned
   * non-null.
   */
  private ActivityUpdatePasswordIdealzOneBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextInputLayoutIdealzOneBinding confirmNewPassword,
      @NonNull CustomTextInputLayoutIdealzOneBinding existingPassword,
      @NonNull CustomTextInputLayoutIdealzOneBinding newPassword,
      @NonNull ImageView updatePasswordBack, @NonNull MaterialButton updatePasswordButton,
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
  public static ActivityUpdatePasswordIdealzOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent, no container layout parameters apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordIdealzOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the attach below is explicit. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_update_password_idealz_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach happens before bind, so a failing lookup leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordIdealzOneBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each break leaves id set to the ID whose lookup returned null, which is the only state the
    // error path after the block needs.
    missingId: {
      id = R.id.confirm_new_password;
      View confirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPassword == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup, so the constructor receives the nested binding
      // type rather than the plain View.
      CustomTextInputLayoutIdealzOneBinding binding_confirmNewPassword = CustomTextInputLayoutIdealzOneBinding.bind(confirmNewPassword);

      id = R.id.existing_password;
      View existingPassword = ViewBindings.findChildViewById(rootView, id);
      if (existingPassword == null) {
        break missingId;
      }
      CustomTextInputLayoutIdealzOneBinding binding_existingPassword = CustomTextInputLayoutIdealzOneBinding.bind(existingPassword);

      id = R.id.new_password;
      View newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }
      CustomTextInputLayoutIdealzOneBinding binding_newPassword = CustomTextInputLayoutIdealzOneBinding.bind(newPassword);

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

      // Checked after updatePasswordButton. If both buttons are missing, only
      // update_password_button is reported.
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

      // The cast throws ClassCastException when the root of the layout is not a RelativeLayout.
      return new ActivityUpdatePasswordIdealzOneBinding((RelativeLayout) rootView,
          binding_confirmNewPassword, binding_existingPassword, binding_newPassword,
          updatePasswordBack, updatePasswordButton, updatePasswordDisabledButton,
          updatePasswordMainLinearLayout, updatePasswordMainScrollView,
          updatePasswordProfileUpdatedLinearLayout, updatePasswordProfileUpdatedOkButton,
          updatePasswordTitleTextView);
    }
    // Example: if update_password_disabled_button is missing, the three bindings and two views
    // found before it are dropped, and getResourceName yields a
    // package:id/update_password_disabled_button name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown at bind time, so no caller ever sees a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
