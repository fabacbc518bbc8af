/*
 * Gives typed access to the views of the activity_profile layout. The inflate overloads build the
 * tree from that layout, add it to a parent if asked, and pass it to bind. bind finds each
 * required child by id, wraps every included text input in a CustomTextInputLayoutBinding, and
 * hands everything to the private constructor. Fields are final and set once, so a binding keeps
 * pointing at the views it found and is not refreshed if the tree changes later. getRoot exposes
 * the RelativeLayout that all lookups searched under.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.google.android.material.button.MaterialButton;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * A returned binding means every field below was found.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout there. If the layout's root were another
   * type, the cast would throw ClassCastException, and it would do so only after every child
   * lookup had succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept alongside updateButton, and both must exist in the tree. The binding itself never changes
   * their visibility.
   */
  @NonNull
  public final MaterialButton disabledUpdateButton;

  /**
   * Like the seven other CustomTextInputLayoutBinding fields, this is a nested binding over an
   * included layout rather than a view. Its own fields reach the widgets inside.
   */
  @NonNull
  public final CustomTextInputLayoutBinding idealzProfileDOB;

  @NonNull
  public final ImageView profileBack;

  @NonNull
  public final CustomTextInputLayoutBinding profileCOR;

  @NonNull
  public final CustomTextInputLayoutBinding profileCountryCode;

  @NonNull
  public final CustomTextInputLayoutBinding profileEmail;

  /**
   * Stored as an independent view. This class creates no link between it and profileMaleCheckBox.
   */
  @NonNull
  public final AppCompatCheckBox profileFemaleCheckBox;

  @NonNull
  public final CustomTextInputLayoutBinding profileFirstName;

  @NonNull
  public final LinearLayout profileGenderSelectLinearLayout;

  @NonNull
  public final CustomTextInputLayoutBinding profileLastName;

  @NonNull
  public final AppCompatCheckBox profileMaleCheckBox;

  @NonNull
  public final CustomTextInputLayoutBinding profileMobileNum;

  @NonNull
  public final CustomTextInputLayoutBinding profileNationality;

  @NonNull
  public final NestedScrollView profileParentScrollView;

  @NonNull
  public final LinearLayout profileUpdatedLinearLayout;

  @NonNull
  public final MaterialButton profileUpdatedOkButton;

  @NonNull
  public final ImageView profileUpdatedSuccessfullyImageView;

  @NonNull
  public final MaterialButton updateButton;

  /**
   * Takes its arguments by position, in the order bind passes them. Eight parameters share the
   * type CustomTextInputLayoutBinding, so swapping two of them would still compile but wire fields
   * to the wrong inputs.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton disabledUpdateButton,
      @NonNull CustomTextInputLayoutBinding idealzProfileDOB, @NonNull ImageView profileBack,
      @NonNull CustomTextInputLayoutBinding profileCOR,
      @NonNull CustomTextInputLayoutBinding profileCountryCode,
      @NonNull CustomTextInputLayoutBinding profileEmail,
      @NonNull AppCompatCheckBox profileFemaleCheckBox,
      @NonNull CustomTextInputLayoutBinding profileFirstName,
      @NonNull LinearLayout profileGenderSelectLinearLayout,
      @NonNull CustomTextInputLayoutBinding profileLastName,
      @NonNull AppCompatCheckBox profileMaleCheckBox,
      @NonNull CustomTextInputLayoutBinding profileMobileNum,
      @NonNull CustomTextInputLayoutBinding profileNationality,
      @NonNull NestedScrollView profileParentScrollView,
      @NonNull LinearLayout profileUpdatedLinearLayout,
      @NonNull MaterialButton profileUpdatedOkButton,
      @NonNull ImageView profileUpdatedSuccessfullyImageView,
      @NonNull MaterialButton updateButton) {
    this.rootView = rootView;
    this.disabledUpdateButton = disabledUpdateButton;
    this.idealzProfileDOB = idealzProfileDOB;
    this.profileBack = profileBack;
    this.profileCOR = profileCOR;
    this.profileCountryCode = profileCountryCode;
    this.profileEmail = profileEmail;
    this.profileFemaleCheckBox = profileFemaleCheckBox;
    this.profileFirstName = profileFirstName;
    this.profileGenderSelectLinearLayout = profileGenderSelectLinearLayout;
    this.profileLastName = profileLastName;
    this.profileMaleCheckBox = profileMaleCheckBox;
    this.profileMobileNum = profileMobileNum;
    this.profileNationality = profileNationality;
    this.profileParentScrollView = profileParentScrollView;
    this.profileUpdatedLinearLayout = profileUpdatedLinearLayout;
    this.profileUpdatedOkButton = profileUpdatedOkButton;
    this.profileUpdatedSuccessfullyImageView = profileUpdatedSuccessfullyImageView;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root each call: the view bind received, already in its parent if inflate
    // was asked to attach.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes have no parent to build LayoutParams
    // against. The caller must supply LayoutParams when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off and adds the view by hand afterwards. A given parent still supplies
    // LayoutParams, while bind gets the inflated root instead of the parent that an attaching
    // inflate would return. Passing true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the first id not found.
    // For example, if profile_email were absent, the lookups for disabled_update_button,
    // idealz_profile_d_o_b, profile_back, profile_c_o_r and profile_country_code would pass. The
    // break would then skip every later lookup and the constructor, and reach the exception below.
    missingId: {
      id = R.id.disabled_update_button;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when nothing matches; every null check relies on that.
      MaterialButton disabledUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (disabledUpdateButton == null) {
        break missingId;
      }

      id = R.id.idealz_profile_d_o_b;
      View idealzProfileDOB = ViewBindings.findChildViewById(rootView, id);
      if (idealzProfileDOB == null) {
        break missingId;
      }
      // Wrapping happens as soon as the include is found, before any later id is looked up.
      CustomTextInputLayoutBinding binding_idealzProfileDOB = CustomTextInputLayoutBinding.bind(idealzProfileDOB);

      id = R.id.profile_back;
      ImageView profileBack = ViewBindings.findChildViewById(rootView, id);
      if (profileBack == null) {
        break missingId;
      }

      id = R.id.profile_c_o_r;
      View profileCOR = ViewBindings.findChildViewById(rootView, id);
      if (profileCOR == null) {
        break missingId;
      }
      CustomTextInputLayoutBinding binding_profileCOR = CustomTextInputLayoutBinding.bind(profileCOR);

      id = R.id.profile_country_code;
      View profileCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (profileCountryCode == null) {
        break missingId;
      }
      CustomTextInputLayoutBinding binding_profileCountryCode = CustomTextInputLayoutBinding.bind(profileCountryCode);

      id = R.id.profile_email;
      View profileEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }
      CustomTextInputLayoutBinding binding_profileEmail = CustomTextInputLayoutBinding.bind(profileEmail);

      id = R.id.profile_female_check_box;
      AppCompatCheckBox profileFemaleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (profileFemaleCheckBox == null) {
        break missingId;
      }

      id = R.id.profile_first_name;
      View profileFirstName = ViewBindings.findChildViewById(rootView, id);
      if (profileFirstName == null) {
        break missingId;
      }
      CustomTextInputLayoutBinding binding_profileFirstName = CustomTextInputLayoutBinding.bind(profileFirstName);

      id = R.id.profile_gender_select_linear_layout;
      LinearLayout profileGenderSelectLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileGenderSelectLinearLayout == null) {
        break missingId;
      }

      id = R.id.profile_last_name;
      View profileLastName = ViewBindings.findChildViewById(rootView, id);
      if (profileLastName == null) {
        break missingId;
      }
      CustomTextInputLayoutBinding binding_profileLastName = CustomTextInputLayoutBinding.bind(profileLastName);

      id = R.id.profile_male_check_box;
      AppCompatCheckBox profileMaleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (profileMaleCheckBox == null) {
        break missingId;
      }

      id = R.id.profile_mobile_num;
      View profileMobileNum = ViewBindings.findChildViewById(rootView, id);
      if (profileMobileNum == null) {
        break missingId;
      }
      CustomTextInputLayoutBinding binding_profileMobileNum = CustomTextInputLayoutBinding.bind(profileMobileNum);

      id = R.id.profile_nationality;
      View profileNationality = ViewBindings.findChildViewById(rootView, id);
      if (profileNationality == null) {
        break missingId;
      }
      CustomTextInputLayoutBinding binding_profileNationality = CustomTextInputLayoutBinding.bind(profileNationality);

      id = R.id.profile_parent_scroll_view;
      NestedScrollView profileParentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (profileParentScrollView == null) {
        break missingId;
      }

      id = R.id.profile_updated_linear_layout;
      LinearLayout profileUpdatedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileUpdatedLinearLayout == null) {
        break missingId;
      }

      id = R.id.profile_updated_ok_button;
      MaterialButton profileUpdatedOkButton = ViewBindings.findChildViewById(rootView, id);
      if (profileUpdatedOkButton == null) {
        break missingId;
      }

      id = R.id.profile_updated_successfully_image_view;
      ImageView profileUpdatedSuccessfullyImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileUpdatedSuccessfullyImageView == null) {
        break missingId;
      }

      id = R.id.update_button;
      MaterialButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The arguments must follow the
      // constructor's parameter order exactly.
      return new ActivityProfileBinding((RelativeLayout) rootView, disabledUpdateButton,
          binding_idealzProfileDOB, profileBack, binding_profileCOR, binding_profileCountryCode,
          binding_profileEmail, profileFemaleCheckBox, binding_profileFirstName,
          profileGenderSelectLinearLayout, binding_profileLastName, profileMaleCheckBox,
          binding_profileMobileNum, binding_profileNationality, profileParentScrollView,
          profileUpdatedLinearLayout, profileUpdatedOkButton, profileUpdatedSuccessfullyImageView,
          updateButton);
    }
    // Turns the saved int id into its resource name, of the form package:id/entry. In the case
    // traced above, the message would end in id/profile_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
