/*
 * Gives typed, final references to the required views of the activity_register_idealz_one layout,
 * whose root is a LinearLayout. Both inflate overloads inflate that layout and pass its root to
 * bind. bind reuses the cast root for the parent-layout field, looks up every other view by id in
 * a fixed order, and wraps nine text input containers in nested
 * CustomTextInputLayoutNoBgIdealzOneBinding objects. Only when all lookups succeed does bind call
 * the private constructor; otherwise the first missing view ends bind with a NullPointerException
 * naming its resource. Fields are assigned once, so a binding keeps pointing at the same objects,
 * including both step layouts, for as long as it is held.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;

public final class ActivityRegisterIdealzOneBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a LinearLayout; bind stores the very view it was given
   * here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton idealzOneContinueButton;

  /**
   * Refers to the same object as rootView, because bind fills it from the root instead of an id
   * lookup. getRoot() and this field therefore return the same LinearLayout, and changes made
   * through one are visible through the other.
   */
  @NonNull
  public final LinearLayout idealzOneIdealzOneRegisterParentLinearLayout;

  @NonNull
  public final LinearLayout idealzOneMobileNumLinearLayout;

  @NonNull
  public final MaterialButton idealzOneRegisterButtonDisabled;

  @NonNull
  public final RelativeLayout idealzOneRegisterButtonRelativeLayout;

  /**
   * Holds a nested binding for an included text input container rather than the container view.
   * The other CustomTextInputLayoutNoBgIdealzOneBinding fields, nine in all including the OTP and
   * password ones, work the same way.
   */
  @NonNull
  public final CustomTextInputLayoutNoBgIdealzOneBinding idealzOneRegisterCountryCode;

  @NonNull
  public final CustomTextInputLayoutNoBgIdealzOneBinding idealzOneRegisterDOB;

  @NonNull
  public final CustomTextInputLayoutNoBgIdealzOneBinding idealzOneRegisterEmail;

  /**
   * A SpinKit library view; like the others it is required, so bind fails if the layout lacks it.
   */
  @NonNull
  public final SpinKitView idealzOneRegisterEmailProgressBar;

  @NonNull
  public final LinearLayout idealzOneRegisterFemaleLinearLayout;

  @NonNull
  public final CustomTextInputLayoutNoBgIdealzOneBinding idealzOneRegisterFirstName;

  @NonNull
  public final LinearLayout idealzOneRegisterGenderSelectLinearLayout;

  @NonNull
  public final TextView idealzOneRegisterIAgreeTextView;

  @NonNull
  public final CustomTextInputLayoutNoBgIdealzOneBinding idealzOneRegisterLastName;

  @NonNull
  public final LinearLayout idealzOneRegisterMaleLinearLayout;

  @NonNull
  public final CustomTextInputLayoutNoBgIdealzOneBinding idealzOneRegisterMobileNum;

  @NonNull
  public final CustomTextInputLayoutNoBgIdealzOneBinding idealzOneRegisterNationality;

  @NonNull
  public final CustomTextInputLayoutNoBgIdealzOneBinding idealzOneRegisterOtp;

  @NonNull
  public final CustomTextInputLayoutNoBgIdealzOneBinding idealzOneRegisterPassword;

  @NonNull
  public final TextView idealzOneRegisterPrivacyPolicyTextView;

  @NonNull
  public final TextView idealzOneRegisterRegisterOtp;

  @NonNull
  public final LinearLayout idealzOneRegisterStep1LinearLayout;

  @NonNull
  public final LinearLayout idealzOneRegisterStep2LinearLayout;

  @NonNull
  public final ToggleButton idealzOneRegisterTermsConditionsToggleButton;

  @NonNull
  public final TextView idealzOneRegisterTitleTextView;

  @NonNull
  public final TextView idealzOneRegisterUsageTermsTextView;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every check
   * passed. It takes 27 arguments in field order, and many share a type (LinearLayout, TextView
   * and the nested binding type above all), so a swapped pair would still compile while wiring
   * fields to the wrong views.
   */
  private ActivityRegisterIdealzOneBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton idealzOneContinueButton,
      @NonNull LinearLayout idealzOneIdealzOneRegisterParentLinearLayout,
      @NonNull LinearLayout idealzOneMobileNumLinearLayout,
      @NonNull MaterialButton idealzOneRegisterButtonDisabled,
      @NonNull RelativeLayout idealzOneRegisterButtonRelativeLayout,
      @NonNull CustomTextInputLayoutNoBgIdealzOneBinding idealzOneRegisterCountryCode,
      @NonNull CustomTextInputLayoutNoBgIdealzOneBinding idealzOneRegisterDOB,
      @NonNull CustomTextInputLayoutNoBgIdealzOneBinding idealzOneRegisterEmail,
      @NonNull SpinKitView idealzOneRegisterEmailProgressBar,
      @NonNull LinearLayout idealzOneRegisterFemaleLinearLayout,
      @NonNull CustomTextInputLayoutNoBgIdealzOneBinding idealzOneRegisterFirstName,
      @NonNull LinearLayout idealzOneRegisterGenderSelectLinearLayout,
      @NonNull TextView idealzOneRegisterIAgreeTextView,
      @NonNull CustomTextInputLayoutNoBgIdealzOneBinding idealzOneRegisterLastName,
      @NonNull LinearLayout idealzOneRegisterMaleLinearLayout,
      @NonNull CustomTextInputLayoutNoBgIdealzOneBinding idealzOneRegisterMobileNum,
      @NonNull CustomTextInputLayoutNoBgIdealzOneBinding idealzOneRegisterNationality,
      @NonNull CustomTextInputLayoutNoBgIdealzOneBinding idealzOneRegisterOtp,
      @NonNull CustomTextInputLayoutNoBgIdealzOneBinding idealzOneRegisterPassword,
      @NonNull TextView idealzOneRegisterPrivacyPolicyTextView,
      @NonNull TextView idealzOneRegisterRegisterOtp,
      @NonNull LinearLayout idealzOneRegisterStep1LinearLayout,
      @NonNull LinearLayout idealzOneRegisterStep2LinearLayout,
      @NonNull ToggleButton idealzOneRegisterTermsConditionsToggleButton,
      @NonNull TextView idealzOneRegisterTitleTextView,
      @NonNull TextView idealzOneRegisterUsageTermsTextView) {
    this.rootView = rootView;
    this.idealzOneContinueButton = idealzOneContinueButton;
    this.idealzOneIdealzOneRegisterParentLinearLayout = idealzOneIdealzOneRegisterParentLinearLayout;
    this.idealzOneMobileNumLinearLayout = idealzOneMobileNumLinearLayout;
    this.idealzOneRegisterButtonDisabled = idealzOneRegisterButtonDisabled;
    this.idealzOneRegisterButtonRelativeLayout = idealzOneRegisterButtonRelativeLayout;
    this.idealzOneRegisterCountryCode = idealzOneRegisterCountryCode;
    this.idealzOneRegisterDOB = idealzOneRegisterDOB;
    this.idealzOneRegisterEmail = idealzOneRegisterEmail;
    this.idealzOneRegisterEmailProgressBar = idealzOneRegisterEmailProgressBar;
    this.idealzOneRegisterFemaleLinearLayout = idealzOneRegisterFemaleLinearLayout;
    this.idealzOneRegisterFirstName = idealzOneRegisterFirstName;
    this.idealzOneRegisterGenderSelectLinearLayout = idealzOneRegisterGenderSelectLinearLayout;
    this.idealzOneRegisterIAgreeTextView = idealzOneRegisterIAgreeTextView;
    this.idealzOneRegisterLastName = idealzOneRegisterLastName;
    this.idealzOneRegisterMaleLinearLayout = idealzOneRegisterMaleLinearLayout;
    this.idealzOneRegisterMobileNum = idealzOneRegisterMobileNum;
    this.idealzOneRegisterNationality = idealzOneRegisterNationality;
    this.idealzOneRegisterOtp = idealzOneRegisterOtp;
    this.idealzOneRegisterPassword = idealzOneRegisterPassword;
    this.idealzOneRegisterPrivacyPolicyTextView = idealzOneRegisterPrivacyPolicyTextView;
    this.idealzOneRegisterRegisterOtp = idealzOneRegisterRegisterOtp;
    this.idealzOneRegisterStep1LinearLayout = idealzOneRegisterStep1LinearLayout;
    this.idealzOneRegisterStep2LinearLayout = idealzOneRegisterStep2LinearLayout;
    this.idealzOneRegisterTermsConditionsToggleButton = idealzOneRegisterTermsConditionsToggleButton;
    this.idealzOneRegisterTitleTextView = idealzOneRegisterTitleTextView;
    this.idealzOneRegisterUsageTermsTextView = idealzOneRegisterUsageTermsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root exactly as bind cast it, which is also the object held in the parent-layout
    // field.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterIdealzOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent layout params are applied and nothing is attached; the caller
    // decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterIdealzOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case, so inflate returns the layout's own
    // LinearLayout root rather than the parent. When a parent is given it still supplies layout
    // params, and attaching happens in the separate step below.
    View root = inflater.inflate(R.layout.activity_register_idealz_one, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView, so callers
    // must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws while the root stays attached
    // to parent, and the caller receives no binding.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterIdealzOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that failed. The
      // order below fixes which view is reported when several are missing, beginning with
      // idealz_one_continue_button.
      id = R.id.idealz_one_continue_button;
      MaterialButton idealzOneContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneContinueButton == null) {
        break missingId;
      }

      // The parent layout is the root itself, so it is taken by casting rootView rather than
      // searched for by id. A root that is not a LinearLayout throws a ClassCastException here,
      // after the continue button lookup and before any later check.
      LinearLayout idealzOne_idealzOne_register_parent_linear_layout = (LinearLayout) rootView;

      id = R.id.idealz_one_mobile_num_linear_layout;
      LinearLayout idealzOneMobileNumLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneMobileNumLinearLayout == null) {
        break missingId;
      }

      id = R.id.idealz_one_register_button_disabled;
      MaterialButton idealzOneRegisterButtonDisabled = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneRegisterButtonDisabled == null) {
        break missingId;
      }

      id = R.id.idealz_one_register_button_relative_layout;
      RelativeLayout idealzOneRegisterButtonRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneRegisterButtonRelativeLayout == null) {
        break missingId;
      }

      id = R.id.idealz_one_register_country_code;
      // Fetched as a plain View because it is only handed to the nested binding's bind. The null
      // check runs first, so a missing container produces the missing-id message instead of
      // reaching that bind.
      View idealzOneRegisterCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneRegisterCountryCode == null) {
        break missingId;
      }
      // The stored field is this nested binding. Anything thrown by the nested bind is not caught
      // here and leaves the method without the missing-id message.
      CustomTextInputLayoutNoBgIdealzOneBinding binding_idealzOneRegisterCountryCode = CustomTextInputLayoutNoBgIdealzOneBinding.bind(idealzOneRegisterCountryCode);

      id = R.id.idealz_one_register_d_o_b;
      View idealzOneRegisterDOB = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneRegisterDOB == null) {
        break missingId;
      }
      CustomTextInputLayoutNoBgIdealzOneBinding binding_idealzOneRegisterDOB = CustomTextInputLayoutNoBgIdealzOneBinding.bind(idealzOneRegisterDOB);

      id = R.id.idealz_one_register_email;
      View idealzOneRegisterEmail = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneRegisterEmail == null) {
        break missingId;
      }
      CustomTextInputLayoutNoBgIdealzOneBinding binding_idealzOneRegisterEmail = CustomTextInputLayoutNoBgIdealzOneBinding.bind(idealzOneRegisterEmail);

      // Looked up directly with its SpinKitView type. A view with this id but another type would
      // fail with a ClassCastException at this assignment, not with the missing-view message.
      id = R.id.idealz_one_register_email_progress_bar;
      SpinKitView idealzOneRegisterEmailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneRegisterEmailProgressBar == null) {
        break missingId;
      }

      id = R.id.idealz_one_register_female_linear_layout;
      LinearLayout idealzOneRegisterFemaleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneRegisterFemaleLinearLayout == null) {
        break missingId;
      }

      id = R.id.idealz_one_register_first_name;
      View idealzOneRegisterFirstName = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneRegisterFirstName == null) {
        break missingId;
      }
      CustomTextInputLayoutNoBgIdealzOneBinding binding_idealzOneRegisterFirstName = CustomTextInputLayoutNoBgIdealzOneBinding.bind(idealzOneRegisterFirstName);

      id = R.id.idealz_one_register_gender_select_linear_layout;
      LinearLayout idealzOneRegisterGenderSelectLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneRegisterGenderSelectLinearLayout == null) {
        break missingId;
      }

      id = R.id.idealz_one_register_i_agree_text_view;
      TextView idealzOneRegisterIAgreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneRegisterIAgreeTextView == null) {
        break missingId;
      }

      id = R.id.idealz_one_register_last_name;
      View idealzOneRegisterLastName = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneRegisterLastName == null) {
        break missingId;
      }
      CustomTextInputLayoutNoBgIdealzOneBinding binding_idealzOneRegisterLastName = CustomTextInputLayoutNoBgIdealzOneBinding.bind(idealzOneRegisterLastName);

      id = R.id.idealz_one_register_male_linear_layout;
      LinearLayout idealzOneRegisterMaleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneRegisterMaleLinearLayout == null) {
        break missingId;
      }

      id = R.id.idealz_one_register_mobile_num;
      View idealzOneRegisterMobileNum = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneRegisterMobileNum == null) {
        break missingId;
      }
      CustomTextInputLayoutNoBgIdealzOneBinding binding_idealzOneRegisterMobileNum = CustomTextInputLayoutNoBgIdealzOneBinding.bind(idealzOneRegisterMobileNum);

      id = R.id.idealz_one_register_nationality;
      View idealzOneRegisterNationality = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneRegisterNationality == null) {
        break missingId;
      }
      CustomTextInputLayoutNoBgIdealzOneBinding binding_idealzOneRegisterNationality = CustomTextInputLayoutNoBgIdealzOneBinding.bind(idealzOneRegisterNationality);

      // The OTP container is checked before the password one. If both are missing, only
      // idealz_one_register_otp is reported.
      id = R.id.idealz_one_register_otp;
      View idealzOneRegisterOtp = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneRegisterOtp == null) {
        break missingId;
      }
      CustomTextInputLayoutNoBgIdealzOneBinding binding_idealzOneRegisterOtp = CustomTextInputLayoutNoBgIdealzOneBinding.bind(idealzOneRegisterOtp);

      id = R.id.idealz_one_register_password;
      View idealzOneRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneRegisterPassword == null) {
        break missingId;
      }
      CustomTextInputLayoutNoBgIdealzOneBinding binding_idealzOneRegisterPassword = CustomTextInputLayoutNoBgIdealzOneBinding.bind(idealzOneRegisterPassword);

      id = R.id.idealz_one_register_privacy_policy_text_view;
      TextView idealzOneRegisterPrivacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneRegisterPrivacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.idealz_one_register_register_otp;
      TextView idealzOneRegisterRegisterOtp = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneRegisterRegisterOtp == null) {
        break missingId;
      }

      // Both step layouts must be present at bind time whichever step is on screen, since lookup
      // by id still finds views that are hidden or gone.
      id = R.id.idealz_one_register_step_1_linear_layout;
      LinearLayout idealzOneRegisterStep1LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneRegisterStep1LinearLayout == null) {
        break missingId;
      }

      id = R.id.idealz_one_register_step_2_linear_layout;
      LinearLayout idealzOneRegisterStep2LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneRegisterStep2LinearLayout == null) {
        break missingId;
      }

      id = R.id.idealz_one_register_terms_conditions_toggle_button;
      ToggleButton idealzOneRegisterTermsConditionsToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneRegisterTermsConditionsToggleButton == null) {
        break missingId;
      }

      id = R.id.idealz_one_register_title_text_view;
      TextView idealzOneRegisterTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneRegisterTitleTextView == null) {
        break missingId;
      }

      id = R.id.idealz_one_register_usage_terms_text_view;
      TextView idealzOneRegisterUsageTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneRegisterUsageTermsTextView == null) {
        break missingId;
      }

      // This cast cannot fail at this point, because the same cast of rootView already succeeded
      // above. Only after all 25 id lookups pass is an instance created.
      return new ActivityRegisterIdealzOneBinding((LinearLayout) rootView,
          idealzOneContinueButton, idealzOne_idealzOne_register_parent_linear_layout,
          idealzOneMobileNumLinearLayout, idealzOneRegisterButtonDisabled,
          idealzOneRegisterButtonRelativeLayout, binding_idealzOneRegisterCountryCode,
          binding_idealzOneRegisterDOB, binding_idealzOneRegisterEmail,
          idealzOneRegisterEmailProgressBar, idealzOneRegisterFemaleLinearLayout,
          binding_idealzOneRegisterFirstName, idealzOneRegisterGenderSelectLinearLayout,
          idealzOneRegisterIAgreeTextView, binding_idealzOneRegisterLastName,
          idealzOneRegisterMaleLinearLayout, binding_idealzOneRegisterMobileNum,
          binding_idealzOneRegisterNationality, binding_idealzOneRegisterOtp,
          binding_idealzOneRegisterPassword, idealzOneRegisterPrivacyPolicyTextView,
          idealzOneRegisterRegisterOtp, idealzOneRegisterStep1LinearLayout,
          idealzOneRegisterStep2LinearLayout, idealzOneRegisterTermsConditionsToggleButton,
          idealzOneRegisterTitleTextView, idealzOneRegisterUsageTermsTextView);
    }
    // Reached only through a break. Example: if every view up to the male layout exists but
    // idealz_one_register_mobile_num does not, id still holds that id and getResourceName gives
    // its full package:type/entry name. Later missing views, such as the OTP container, go
    // unreported.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the fixed prefix. Being unchecked, the exception passes
    // through inflate and bind without any throws declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
