/*
 * Binds the fragment_register_i_b layout, whose root is a NestedScrollView, to typed fields. The
 * fields cover a Lottie loader, a button, text views, check boxes, card views, a toggle and six
 * nested input layouts. Both inflate methods build the view tree and pass it to bind, which looks
 * up twenty children by id in a fixed order and wraps six of them in CustomTextInputLayoutBinding.
 * The root is cast only in the final constructor call, after every child has been found. The first
 * missing id ends binding with a NullPointerException that names it.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Every field is public final and assigned once in the private constructor, so views can be read
 * but never replaced after bind returns.
 */
public final class FragmentRegisterIBBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Its id, email_check_loader, is the first lookup, so a tree without it is reported before any
   * other missing child.
   */
  @NonNull
  public final LottieAnimationView emailCheckLoader;

  /**
   * Bound from register_button_i_b; several field names here differ from their ids, so when a
   * layout id changes, the constant in bind must change with it, not the field name.
   */
  @NonNull
  public final Button registerButtonIB;

  /**
   * Nested binding built by handing the child found under register_country_code to
   * CustomTextInputLayoutBinding.bind; its inner views are reached through this object.
   */
  @NonNull
  public final CustomTextInputLayoutBinding registerCountryCode;

  @NonNull
  public final CustomTextInputLayoutBinding registerEmail;

  @NonNull
  public final MaterialCardView registerEmailSelectorCardView;

  @NonNull
  public final AppCompatCheckBox registerFemaleCheckBox;

  @NonNull
  public final LinearLayout registerFemaleLinearLayout;

  @NonNull
  public final CustomTextInputLayoutBinding registerFirstName;

  /**
   * Bound from register_gender_select_linearLayout, an id that mixes underscores with camel case.
   */
  @NonNull
  public final LinearLayout registerGenderSelectLinearLayout;

  /**
   * Bound from register_i_agree_tv; the privacy policy and usage terms fields likewise come from
   * ids ending in _tv.
   */
  @NonNull
  public final TextView registerIAgreeTextView;

  @NonNull
  public final CustomTextInputLayoutBinding registerLastName;

  @NonNull
  public final AppCompatCheckBox registerMaleCheckBox;

  @NonNull
  public final LinearLayout registerMaleLinearLayout;

  @NonNull
  public final CustomTextInputLayoutBinding registerMobileNum;

  @NonNull
  public final CustomTextInputLayoutBinding registerPassword;

  @NonNull
  public final TextView registerPrivacyPolicyTextView;

  @NonNull
  public final MaterialCardView registerSmsSelectorCardView;

  @NonNull
  public final ToggleButton registerTermsConditionsToggleButton;

  @NonNull
  public final TextView registerUsageTermsTextView;

  @NonNull
  public final MaterialCardView registerWappSelectorCardView;

  /**
   * Only bind calls this, after every argument has passed its null check; the order must match
   * bind's call, since neighbouring parameters often share a type.
   */
  private FragmentRegisterIBBinding(@NonNull NestedScrollView rootView,
      @NonNull LottieAnimationView emailCheckLoader, @NonNull Button registerButtonIB,
      @NonNull CustomTextInputLayoutBinding registerCountryCode,
      @NonNull CustomTextInputLayoutBinding registerEmail,
      @NonNull MaterialCardView registerEmailSelectorCardView,
      @NonNull AppCompatCheckBox registerFemaleCheckBox,
      @NonNull LinearLayout registerFemaleLinearLayout,
      @NonNull CustomTextInputLayoutBinding registerFirstName,
      @NonNull LinearLayout registerGenderSelectLinearLayout,
      @NonNull TextView registerIAgreeTextView,
      @NonNull CustomTextInputLayoutBinding registerLastName,
      @NonNull AppCompatCheckBox registerMaleCheckBox,
      @NonNull LinearLayout registerMaleLinearLayout,
      @NonNull CustomTextInputLayoutBinding registerMobileNum,
      @NonNull CustomTextInputLayoutBinding registerPassword,
      @NonNull TextView registerPrivacyPolicyTextView,
      @NonNull MaterialCardView registerSmsSelectorCardView,
      @NonNull ToggleButton registerTermsConditionsToggleButton,
      @NonNull TextView registerUsageTermsTextView,
      @NonNull MaterialCardView registerWappSelectorCardView) {
    this.rootView = rootView;
    this.emailCheckLoader = emailCheckLoader;
    this.registerButtonIB = registerButtonIB;
    this.registerCountryCode = registerCountryCode;
    this.registerEmail = registerEmail;
    this.registerEmailSelectorCardView = registerEmailSelectorCardView;
    this.registerFemaleCheckBox = registerFemaleCheckBox;
    this.registerFemaleLinearLayout = registerFemaleLinearLayout;
    this.registerFirstName = registerFirstName;
    this.registerGenderSelectLinearLayout = registerGenderSelectLinearLayout;
    this.registerIAgreeTextView = registerIAgreeTextView;
    this.registerLastName = registerLastName;
    this.registerMaleCheckBox = registerMaleCheckBox;
    this.registerMaleLinearLayout = registerMaleLinearLayout;
    this.registerMobileNum = registerMobileNum;
    this.registerPassword = registerPassword;
    this.registerPrivacyPolicyTextView = registerPrivacyPolicyTextView;
    this.registerSmsSelectorCardView = registerSmsSelectorCardView;
    this.registerTermsConditionsToggleButton = registerTermsConditionsToggleButton;
    this.registerUsageTermsTextView = registerUsageTermsTextView;
    this.registerWappSelectorCardView = registerWappSelectorCardView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterIBBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterIBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root instead of the parent;
    // passing parent still lets the root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.fragment_register_i_b, parent, false);
    // Manual attach, which needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on the root returned by inflate or on any root inflated from the same layout; that root
   * must be a NestedScrollView, or the cast in the final constructor call throws a
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static FragmentRegisterIBBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one that is missing.
    int id;
    // Lookup order decides the report: if both register_first_name and register_password are
    // missing, only register_first_name is named, because the search stops at the first failure.
    missingId: {
      id = R.id.email_check_loader;
      LottieAnimationView emailCheckLoader = ViewBindings.findChildViewById(rootView, id);
      if (emailCheckLoader == null) {
        break missingId;
      }

      id = R.id.register_button_i_b;
      Button registerButtonIB = ViewBindings.findChildViewById(rootView, id);
      if (registerButtonIB == null) {
        break missingId;
      }

      id = R.id.register_country_code;
      // Kept as a plain View, because only its presence is checked; typed access comes from the
      // nested binding created next.
      View registerCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (registerCountryCode == null) {
        break missingId;
      }
      // Email, first name, last name, mobile number and password repeat this step: check the child
      // found by the outer id, then make it the root of its own CustomTextInputLayoutBinding.
      CustomTextInputLayoutBinding binding_registerCountryCode = CustomTextInputLayoutBinding.bind(registerCountryCode);

      id = R.id.register_email;
      View registerEmail = ViewBindings.findChildViewById(rootView, id);
      if (registerEmail == null) {
        break missingId;
      }
      CustomTextInputLayoutBinding binding_registerEmail = CustomTextInputLayoutBinding.bind(registerEmail);

      id = R.id.register_email_selector_card_view;
      MaterialCardView registerEmailSelectorCardView = ViewBindings.findChildViewById(rootView, id);
      if (registerEmailSelectorCardView == null) {
        break missingId;
      }

      id = R.id.register_female_check_box;
      AppCompatCheckBox registerFemaleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (registerFemaleCheckBox == null) {
        break missingId;
      }

      id = R.id.register_female_linear_layout;
      LinearLayout registerFemaleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerFemaleLinearLayout == null) {
        break missingId;
      }

      id = R.id.register_first_name;
      View registerFirstName = ViewBindings.findChildViewById(rootView, id);
      if (registerFirstName == null) {
        break missingId;
      }
      CustomTextInputLayoutBinding binding_registerFirstName = CustomTextInputLayoutBinding.bind(registerFirstName);

      id = R.id.register_gender_select_linearLayout;
      LinearLayout registerGenderSelectLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerGenderSelectLinearLayout == null) {
        break missingId;
      }

      id = R.id.register_i_agree_tv;
      TextView registerIAgreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (registerIAgreeTextView == null) {
        break missingId;
      }

      id = R.id.register_last_name;
      View registerLastName = ViewBindings.findChildViewById(rootView, id);
      if (registerLastName == null) {
        break missingId;
      }
      CustomTextInputLayoutBinding binding_registerLastName = CustomTextInputLayoutBinding.bind(registerLastName);

      id = R.id.register_male_check_box;
      AppCompatCheckBox registerMaleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (registerMaleCheckBox == null) {
        break missingId;
      }

      id = R.id.register_male_linear_layout;
      LinearLayout registerMaleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerMaleLinearLayout == null) {
        break missingId;
      }

      id = R.id.register_mobile_num;
      View registerMobileNum = ViewBindings.findChildViewById(rootView, id);
      if (registerMobileNum == null) {
        break missingId;
      }
      CustomTextInputLayoutBinding binding_registerMobileNum = CustomTextInputLayoutBinding.bind(registerMobileNum);

      id = R.id.register_password;
      View registerPassword = ViewBindings.findChildViewById(rootView, id);
      if (registerPassword == null) {
        break missingId;
      }
      CustomTextInputLayoutBinding binding_registerPassword = CustomTextInputLayoutBinding.bind(registerPassword);

      id = R.id.register_privacy_policy_tv;
      TextView registerPrivacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (registerPrivacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.register_sms_selector_card_view;
      MaterialCardView registerSmsSelectorCardView = ViewBindings.findChildViewById(rootView, id);
      if (registerSmsSelectorCardView == null) {
        break missingId;
      }

      id = R.id.register_terms_conditions_toggle_button;
      ToggleButton registerTermsConditionsToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (registerTermsConditionsToggleButton == null) {
        break missingId;
      }

      id = R.id.register_usage_terms_tv;
      TextView registerUsageTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (registerUsageTermsTextView == null) {
        break missingId;
      }

      id = R.id.register_wapp_selector_card_view;
      MaterialCardView registerWappSelectorCardView = ViewBindings.findChildViewById(rootView, id);
      if (registerWappSelectorCardView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view; this is the only place the root is
      // cast, so a wrong root type is found only after every child lookup has succeeded.
      return new FragmentRegisterIBBinding((NestedScrollView) rootView, emailCheckLoader,
          registerButtonIB, binding_registerCountryCode, binding_registerEmail,
          registerEmailSelectorCardView, registerFemaleCheckBox, registerFemaleLinearLayout,
          binding_registerFirstName, registerGenderSelectLinearLayout, registerIAgreeTextView,
          binding_registerLastName, registerMaleCheckBox, registerMaleLinearLayout,
          binding_registerMobileNum, binding_registerPassword, registerPrivacyPolicyTextView,
          registerSmsSelectorCardView, registerTermsConditionsToggleButton,
          registerUsageTermsTextView, registerWappSelectorCardView);
    }
    // Resolves the failing int id into its package:type/entry name, such as
    // app.android.idealz.com:id/register_usage_terms_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as a NullPointerException, so a caller that wants to handle a
    // broken layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
