/*
 * Exposes the root LinearLayout of verify_phone_no_dialog_layout along with two MaterialButtons
 * and two nested bindings for sections that use CustomTextInputLayoutBinding. inflate inflates the
 * layout, may attach it, and then calls bind. bind looks up the four children by id in field order
 * and throws, naming the first one missing, if any is absent.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.google.android.material.button.MaterialButton;

public final class VerifyPhoneNoDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton disabledUpdateButton;

  /**
   * These fields hold binding objects, not views. The view found for each id is itself passed to
   * CustomTextInputLayoutBinding.bind, so its inner children are reached through these objects.
   */
  @NonNull
  public final CustomTextInputLayoutBinding profileCountryCode;

  @NonNull
  public final CustomTextInputLayoutBinding profileMobileNum;

  @NonNull
  public final MaterialButton updateButton;

  private VerifyPhoneNoDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton disabledUpdateButton,
      @NonNull CustomTextInputLayoutBinding profileCountryCode,
      @NonNull CustomTextInputLayoutBinding profileMobileNum,
      @NonNull MaterialButton updateButton) {
    this.rootView = rootView;
    this.disabledUpdateButton = disabledUpdateButton;
    this.profileCountryCode = profileCountryCode;
    this.profileMobileNum = profileMobileNum;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyPhoneNoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyPhoneNoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the other layouts, the parent only guides inflation here. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.verify_phone_no_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyPhoneNoDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.disabled_update_button;
      MaterialButton disabledUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (disabledUpdateButton == null) {
        break missingId;
      }

      id = R.id.profile_country_code;
      // This lookup is typed as a plain View because the nested binding, not this class, decides
      // what the section's root must be.
      View profileCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (profileCountryCode == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup here. A failure inside it surfaces from that
      // call rather than through this method's missing-id message.
      CustomTextInputLayoutBinding binding_profileCountryCode = CustomTextInputLayoutBinding.bind(profileCountryCode);

      id = R.id.profile_mobile_num;
      View profileMobileNum = ViewBindings.findChildViewById(rootView, id);
      if (profileMobileNum == null) {
        break missingId;
      }
      CustomTextInputLayoutBinding binding_profileMobileNum = CustomTextInputLayoutBinding.bind(profileMobileNum);

      id = R.id.update_button;
      MaterialButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a LinearLayout, or the cast
      // throws.
      return new VerifyPhoneNoDialogLayoutBinding((LinearLayout) rootView, disabledUpdateButton,
          binding_profileCountryCode, binding_profileMobileNum, updateButton);
    }
    // id still holds the first id whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
