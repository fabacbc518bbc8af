/*
 * Gives typed, final references to every required view of the activity_profile_idealz_one layout,
 * so callers use fields instead of repeated id lookups. Both inflate overloads inflate that layout
 * and hand its root to bind. bind finds each view by id in a fixed order, wraps the eight text
 * input containers in nested CustomTextInputLayoutIdealzOneBinding objects, and only then calls
 * the private constructor. If a required view is absent, bind stops at the first one and throws a
 * NullPointerException carrying its resource name, so a returned binding has every lookup
 * satisfied. Each field is assigned once and keeps pointing at the same object for the binding's
 * lifetime.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityProfileIdealzOneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete RelativeLayout
   * type; bind sets it to the very view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton disabledUpdateButton;

  @NonNull
  public final TextView personalDetailsTitle;

  @NonNull
  public final ImageView profileBack;

  /**
   * Holds a nested binding for an included text input container, not the container view itself;
   * that view and its children are reached through the nested binding, and the other
   * CustomTextInputLayoutIdealzOneBinding fields follow the same pattern.
   */
  @NonNull
  public final CustomTextInputLayoutIdealzOneBinding profileCOR;

  @NonNull
  public final CustomTextInputLayoutIdealzOneBinding profileCountryCode;

  @NonNull
  public final CustomTextInputLayoutIdealzOneBinding profileDOB;

  @NonNull
  public final CustomTextInputLayoutIdealzOneBinding profileEmail;

  @NonNull
  public final AppCompatCheckBox profileFemaleCheckBox;

  @NonNull
  public final CustomTextInputLayoutIdealzOneBinding profileFirstName;

  @NonNull
  public final LinearLayout profileGenderSelectLinearLayout;

  @NonNull
  public final CustomTextInputLayoutIdealzOneBinding profileLastName;

  @NonNull
  public final AppCompatCheckBox profileMaleCheckBox;

  @NonNull
  public final CustomTextInputLayoutIdealzOneBinding profileMobileNum;

  @NonNull
  public final CustomTextInputLayoutIdealzOneBinding profileNationality;

  @NonNull
  public final NestedScrollView profileParentScrollView;

  @NonNull
  public final LinearLayout profileUpdatedLinearLayout;

  @NonNull
  public final LinearLayout profileUpdatedOkButton;

  @NonNull
  public final MaterialButton updateButton;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * succeeded. Arguments must follow the field order exactly: many share a type, so a swapped pair
   * would still compile and silently point two fields at the wrong views.
   */
  private ActivityProfileIdealzOneBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton disabledUpdateButton, @NonNull TextView personalDetailsTitle,
      @NonNull ImageView profileBack, @NonNull CustomTextInputLayoutIdealzOneBinding profileCOR,
      @NonNull CustomTextInputLayoutIdealzOneBinding profileCountryCode,
      @NonNull CustomTextInputLayoutIdealzOneBinding profileDOB,
      @NonNull CustomTextInputLayoutIdealzOneBinding profileEmail,
      @NonNull AppCompatCheckBox profileFemaleCheckBox,
      @NonNull CustomTextInputLayoutIdealzOneBinding profileFirstName,
      @NonNull LinearLayout profileGenderSelectLinearLayout,
      @NonNull CustomTextInputLayoutIdealzOneBinding profileLastName,
      @NonNull AppCompatCheckBox profileMaleCheckBox,
      @NonNull CustomTextInputLayoutIdealzOneBinding profileMobileNum,
      @NonNull CustomTextInputLayoutIdealzOneBinding profileNationality,
      @NonNull NestedScrollView profileParentScrollView,
      @NonNull LinearLayout profileUpdatedLinearLayout,
      @NonNull LinearLayout profileUpdatedOkButton, @NonNull MaterialButton updateButton) {
    this.rootView = rootView;
    this.disabledUpdateButton = disabledUpdateButton;
    this.personalDetailsTitle = personalDetailsTitle;
    this.profileBack = profileBack;
    this.profileCOR = profileCOR;
    this.profileCountryCode = profileCountryCode;
    this.profileDOB = profileDOB;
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
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, already cast to RelativeLayout, with no lookup at
    // call time.
    return rootView;
  }

  @NonNull
  public static ActivityProfileIdealzOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent layout params are applied while inflating and nothing is
    // attached; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileIdealzOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so inflate returns the
    // layout's own root rather than the parent. A non-null parent still supplies layout params,
    // and the root is attached separately just below.
    View root = inflater.inflate(R.layout.activity_profile_idealz_one, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception is thrown with
    // the inflated root already attached to parent, and no binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileIdealzOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that
      // failed. The check order therefore decides which view is reported when several are missing,
      // starting here with disabled_update_button.
      id = R.id.disabled_update_button;
      MaterialButton disabledUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (disabledUpdateButton == null) {
        break missingId;
      }

      id = R.id.personal_details_title;
      TextView personalDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsTitle == null) {
        break missingId;
      }

      id = R.id.profile_back;
      ImageView profileBack = ViewBindings.findChildViewById(rootView, id);
      if (profileBack == null) {
        break missingId;
      }

      id = R.id.profile_c_o_r;
      // Fetched as a plain View because it is only passed on to the nested binding's bind and not
      // stored. The null check comes first, so that bind never receives null.
      View profileCOR = ViewBindings.findChildViewById(rootView, id);
      if (profileCOR == null) {
        break missingId;
      }
      // The field receives this nested binding, not the raw view. Anything the nested bind throws
      // is not caught here and leaves this method directly, without the missing-id message below.
      CustomTextInputLayoutIdealzOneBinding binding_profileCOR = CustomTextInputLayoutIdealzOneBinding.bind(profileCOR);

      id = R.id.profile_country_code;
      View profileCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (profileCountryCode == null) {
        break missingId;
      }
      CustomTextInputLayoutIdealzOneBinding binding_profileCountryCode = CustomTextInputLayoutIdealzOneBinding.bind(profileCountryCode);

      id = R.id.profile_d_o_b;
      View profileDOB = ViewBindings.findChildViewById(rootView, id);
      if (profileDOB == null) {
        break missingId;
      }
      CustomTextInputLayoutIdealzOneBinding binding_profileDOB = CustomTextInputLayoutIdealzOneBinding.bind(profileDOB);

      id = R.id.profile_email;
      View profileEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }
      CustomTextInputLayoutIdealzOneBinding binding_profileEmail = CustomTextInputLayoutIdealzOneBinding.bind(profileEmail);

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
      CustomTextInputLayoutIdealzOneBinding binding_profileFirstName = CustomTextInputLayoutIdealzOneBinding.bind(profileFirstName);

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
      CustomTextInputLayoutIdealzOneBinding binding_profileLastName = CustomTextInputLayoutIdealzOneBinding.bind(profileLastName);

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
      CustomTextInputLayoutIdealzOneBinding binding_profileMobileNum = CustomTextInputLayoutIdealzOneBinding.bind(profileMobileNum);

      id = R.id.profile_nationality;
      View profileNationality = ViewBindings.findChildViewById(rootView, id);
      if (profileNationality == null) {
        break missingId;
      }
      CustomTextInputLayoutIdealzOneBinding binding_profileNationality = CustomTextInputLayoutIdealzOneBinding.bind(profileNationality);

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
      LinearLayout profileUpdatedOkButton = ViewBindings.findChildViewById(rootView, id);
      if (profileUpdatedOkButton == null) {
        break missingId;
      }

      id = R.id.update_button;
      MaterialButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all lookups pass, so a root of another
      // type fails with a ClassCastException rather than the missing-view message.
      return new ActivityProfileIdealzOneBinding((RelativeLayout) rootView, disabledUpdateButton,
          personalDetailsTitle, profileBack, binding_profileCOR, binding_profileCountryCode,
          binding_profileDOB, binding_profileEmail, profileFemaleCheckBox, binding_profileFirstName,
          profileGenderSelectLinearLayout, binding_profileLastName, profileMaleCheckBox,
          binding_profileMobileNum, binding_profileNationality, profileParentScrollView,
          profileUpdatedLinearLayout, profileUpdatedOkButton, updateButton);
    }
    // Reached only by a break. Example: if the first six views exist but profile_email does not,
    // id still holds R.id.profile_email and getResourceName turns it into its full
    // package:type/entry name. Any later missing view, such as update_button, goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name to the fixed prefix. The exception is unchecked, so neither
    // inflate nor bind declares it, and callers see it as a runtime failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
