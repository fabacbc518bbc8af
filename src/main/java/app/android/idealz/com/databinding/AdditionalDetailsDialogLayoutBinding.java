/*
 * Wraps one inflated dialog layout and exposes its views as typed, non-null fields, so callers
 * don't need their own findViewById lookups. The inflate overloads create the layout and pass its
 * root to bind. bind finds each required view below that root, and turns the three included input
 * views into nested CustomTextInputLayoutBinding objects. It then calls the private constructor,
 * which only stores what bind found. If any required view is absent, bind throws instead of
 * returning a partial binding, so every public field of a returned instance refers to a real view.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.google.android.material.button.MaterialButton;

public final class AdditionalDetailsDialogLayoutBinding implements ViewBinding {
  /**
   * Root of the layout and the value returned by getRoot; bind casts the view it receives to
   * LinearLayout, so binding a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View: bind passes the found child to
   * CustomTextInputLayoutBinding.bind, so callers reach the inner input widgets through this
   * object.
   */
  @NonNull
  public final CustomTextInputLayoutBinding additionalInfoCOR;

  @NonNull
  public final RelativeLayout additionalInfoCORRelativeLayout;

  @NonNull
  public final CustomTextInputLayoutBinding additionalInfoDob;

  @NonNull
  public final RelativeLayout additionalInfoDobRelativeLayout;

  @NonNull
  public final AppCompatCheckBox additionalInfoFemaleCheckBox;

  @NonNull
  public final LinearLayout additionalInfoGenderLinearLayout;

  @NonNull
  public final AppCompatCheckBox additionalInfoMaleCheckBox;

  @NonNull
  public final CustomTextInputLayoutBinding additionalInfoNationality;

  @NonNull
  public final RelativeLayout additionalInfoNationalityRelativeLayout;

  /**
   * Both buttons are required lookups, so a layout variant lacking either one cannot be bound even
   * if only one is shown at a time.
   */
  @NonNull
  public final MaterialButton disabledUpdateButton;

  @NonNull
  public final MaterialButton updateButton;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private AdditionalDetailsDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextInputLayoutBinding additionalInfoCOR,
      @NonNull RelativeLayout additionalInfoCORRelativeLayout,
      @NonNull CustomTextInputLayoutBinding additionalInfoDob,
      @NonNull RelativeLayout additionalInfoDobRelativeLayout,
      @NonNull AppCompatCheckBox additionalInfoFemaleCheckBox,
      @NonNull LinearLayout additionalInfoGenderLinearLayout,
      @NonNull AppCompatCheckBox additionalInfoMaleCheckBox,
      @NonNull CustomTextInputLayoutBinding additionalInfoNationality,
      @NonNull RelativeLayout additionalInfoNationalityRelativeLayout,
      @NonNull MaterialButton disabledUpdateButton, @NonNull MaterialButton updateButton) {
    this.rootView = rootView;
    this.additionalInfoCOR = additionalInfoCOR;
    this.additionalInfoCORRelativeLayout = additionalInfoCORRelativeLayout;
    this.additionalInfoDob = additionalInfoDob;
    this.additionalInfoDobRelativeLayout = additionalInfoDobRelativeLayout;
    this.additionalInfoFemaleCheckBox = additionalInfoFemaleCheckBox;
    this.additionalInfoGenderLinearLayout = additionalInfoGenderLinearLayout;
    this.additionalInfoMaleCheckBox = additionalInfoMaleCheckBox;
    this.additionalInfoNationality = additionalInfoNationality;
    this.additionalInfoNationalityRelativeLayout = additionalInfoNationalityRelativeLayout;
    this.disabledUpdateButton = disabledUpdateButton;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalDetailsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalDetailsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false, so the parent only supplies layout
    // parameters; with true, LayoutInflater would return the parent instead of the new root, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.additional_details_dialog_layout, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalDetailsDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this labelled block, leaving id set to the resource that
    // was not found; only the fall-through path after the block reaches the throw.
    missingId: {
      id = R.id.additional_info_c_o_r;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id; the result is assigned to the declared type, so a match of another type throws
      // ClassCastException.
      View additionalInfoCOR = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoCOR == null) {
        break missingId;
      }
      // Binding the included layout here means a fault inside it surfaces during this bind call
      // rather than later, when a field is first used.
      CustomTextInputLayoutBinding binding_additionalInfoCOR = CustomTextInputLayoutBinding.bind(additionalInfoCOR);

      id = R.id.additional_info_c_o_r_relative_layout;
      RelativeLayout additionalInfoCORRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoCORRelativeLayout == null) {
        break missingId;
      }

      id = R.id.additional_info_dob;
      View additionalInfoDob = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoDob == null) {
        break missingId;
      }
      // Same nested wrapping as for additionalInfoCOR, applied to the date-of-birth input.
      CustomTextInputLayoutBinding binding_additionalInfoDob = CustomTextInputLayoutBinding.bind(additionalInfoDob);

      id = R.id.additional_info_dob_relative_layout;
      RelativeLayout additionalInfoDobRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoDobRelativeLayout == null) {
        break missingId;
      }

      id = R.id.additional_info_female_check_box;
      AppCompatCheckBox additionalInfoFemaleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoFemaleCheckBox == null) {
        break missingId;
      }

      id = R.id.additional_info_gender_linear_layout;
      LinearLayout additionalInfoGenderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoGenderLinearLayout == null) {
        break missingId;
      }

      id = R.id.additional_info_male_check_box;
      AppCompatCheckBox additionalInfoMaleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoMaleCheckBox == null) {
        break missingId;
      }

      id = R.id.additional_info_nationality;
      View additionalInfoNationality = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoNationality == null) {
        break missingId;
      }
      // Third and last nested binding; the other eight fields are plain views.
      CustomTextInputLayoutBinding binding_additionalInfoNationality = CustomTextInputLayoutBinding.bind(additionalInfoNationality);

      id = R.id.additional_info_nationality_relative_layout;
      RelativeLayout additionalInfoNationalityRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoNationalityRelativeLayout == null) {
        break missingId;
      }

      id = R.id.disabled_update_button;
      MaterialButton disabledUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (disabledUpdateButton == null) {
        break missingId;
      }

      id = R.id.update_button;
      MaterialButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have succeeded, so no field passed here is null.
      return new AdditionalDetailsDialogLayoutBinding((LinearLayout) rootView,
          binding_additionalInfoCOR, additionalInfoCORRelativeLayout, binding_additionalInfoDob,
          additionalInfoDobRelativeLayout, additionalInfoFemaleCheckBox,
          additionalInfoGenderLinearLayout, additionalInfoMaleCheckBox,
          binding_additionalInfoNationality, additionalInfoNationalityRelativeLayout,
          disabledUpdateButton, updateButton);
    }
    // id still holds the failed lookup: if additional_info_dob_relative_layout is absent, the four
    // lookups before it succeed, the break fires with that id, and the message ends in
    // id/additional_info_dob_relative_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
