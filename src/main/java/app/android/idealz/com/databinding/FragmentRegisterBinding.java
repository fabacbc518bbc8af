/*
 * Binds the fragment_register layout, whose root is a ScrollView, to typed fields. The fields
 * cover buttons, text views, check boxes, card views, a toggle, a loading spinner and six nested
 * input layouts. Both inflate methods build the view tree and pass it to bind, which is also the
 * entry point for a tree that was inflated elsewhere. bind checks twenty-two children by id in a
 * fixed order and turns six of them into CustomTextInputLayoutBinding objects. It takes the scroll
 * view field from the root itself and calls the private constructor only when every check passes;
 * otherwise it throws, naming the first missing id.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Fields are public final and set once by the private constructor, so every holder comes from bind
 * and always carries a complete set of views.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Refers to the same object as registerParentScrollView, because bind uses the root for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final MaterialButton registerButtonDisabled;

  /**
   * Holds a nested binding, not a view: bind finds the child with this id and binds it again with
   * CustomTextInputLayoutBinding.bind, so the inner views of that input are reached through this
   * object.
   */
  @NonNull
  public final CustomTextInputLayoutBinding registerCountryCode;

  @NonNull
  public final CustomTextInputLayoutBinding registerEmail;

  @NonNull
  public final SpinKitView registerEmailProgressBar;

  @NonNull
  public final MaterialCardView registerEmailSelectorCardView;

  @NonNull
  public final AppCompatCheckBox registerFemaleCheckBox;

  @NonNull
  public final LinearLayout registerFemaleLinearLayout;

  @NonNull
  public final CustomTextInputLayoutBinding registerFirstName;

  @NonNull
  public final LinearLayout registerGenderSelectLinearLayout;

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

  /**
   * Taken from the root by a cast instead of a child lookup, so it needs no null check.
   */
  @NonNull
  public final ScrollView registerParentScrollView;

  @NonNull
  public final CustomTextInputLayoutBinding registerPassword;

  @NonNull
  public final TextView registerPrivacyPolicyTextView;

  @NonNull
  public final MaterialCardView registerSmsSelectorCardView;

  @NonNull
  public final ToggleButton registerTermsConditionsToggleButton;

  @NonNull
  public final TextView registerTitleDesc;

  @NonNull
  public final TextView registerUsageTermsTextView;

  @NonNull
  public final MaterialCardView registerWappSelectorCardView;

  /**
   * Argument order must match the order in which bind passes them; many neighbouring parameters
   * share a type, so swapping two TextView or MaterialCardView arguments would still compile.
   */
  private FragmentRegisterBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton registerButton, @NonNull MaterialButton registerButtonDisabled,
      @NonNull CustomTextInputLayoutBinding registerCountryCode,
      @NonNull CustomTextInputLayoutBinding registerEmail,
      @NonNull SpinKitView registerEmailProgressBar,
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
      @NonNull ScrollView registerParentScrollView,
      @NonNull CustomTextInputLayoutBinding registerPassword,
      @NonNull TextView registerPrivacyPolicyTextView,
      @NonNull MaterialCardView registerSmsSelectorCardView,
      @NonNull ToggleButton registerTermsConditionsToggleButton,
      @NonNull TextView registerTitleDesc, @NonNull TextView registerUsageTermsTextView,
      @NonNull MaterialCardView registerWappSelectorCardView) {
    this.rootView = rootView;
    this.registerButton = registerButton;
    this.registerButtonDisabled = registerButtonDisabled;
    this.registerCountryCode = registerCountryCode;
    this.registerEmail = registerEmail;
    this.registerEmailProgressBar = registerEmailProgressBar;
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
    this.registerParentScrollView = registerParentScrollView;
    this.registerPassword = registerPassword;
    this.registerPrivacyPolicyTextView = registerPrivacyPolicyTextView;
    this.registerSmsSelectorCardView = registerSmsSelectorCardView;
    this.registerTermsConditionsToggleButton = registerTermsConditionsToggleButton;
    this.registerTitleDesc = registerTitleDesc;
    this.registerUsageTermsTextView = registerUsageTermsTextView;
    this.registerWappSelectorCardView = registerWappSelectorCardView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so this call returns the layout root
    // itself; parent is still passed so that its layout parameters apply to the root.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // Attaches by hand; a true flag with a null parent fails on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts the root returned by inflate or any root inflated from the same layout; that root must
   * be a ScrollView, since it is cast twice below.
   */
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one that is missing.
    int id;
    // Checks run in field order, so if both register_button and register_wapp_selector_card_view
    // are absent, the message names register_button and the later lookups never run.
    missingId: {
      id = R.id.register_button;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.register_button_disabled;
      MaterialButton registerButtonDisabled = ViewBindings.findChildViewById(rootView, id);
      if (registerButtonDisabled == null) {
        break missingId;
      }

      id = R.id.register_country_code;
      // Found as a plain View, because typed access comes from the nested binding built right
      // after the null check.
      View registerCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (registerCountryCode == null) {
        break missingId;
      }
      // Email, first name, last name, mobile number and password follow the same pattern: find the
      // child by the outer id, check it for null, then bind it as the root of its own
      // CustomTextInputLayoutBinding.
      CustomTextInputLayoutBinding binding_registerCountryCode = CustomTextInputLayoutBinding.bind(registerCountryCode);

      id = R.id.register_email;
      View registerEmail = ViewBindings.findChildViewById(rootView, id);
      if (registerEmail == null) {
        break missingId;
      }
      CustomTextInputLayoutBinding binding_registerEmail = CustomTextInputLayoutBinding.bind(registerEmail);

      id = R.id.register_email_progress_bar;
      SpinKitView registerEmailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (registerEmailProgressBar == null) {
        break missingId;
      }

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

      id = R.id.register_gender_select_linear_layout;
      LinearLayout registerGenderSelectLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerGenderSelectLinearLayout == null) {
        break missingId;
      }

      id = R.id.register_i_agree_text_view;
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

      // No lookup here: the root is this view, so the cast cannot give null, and a root that is
      // not a ScrollView fails here with a ClassCastException before any later child is checked.
      ScrollView registerParentScrollView = (ScrollView) rootView;

      id = R.id.register_password;
      View registerPassword = ViewBindings.findChildViewById(rootView, id);
      if (registerPassword == null) {
        break missingId;
      }
      CustomTextInputLayoutBinding binding_registerPassword = CustomTextInputLayoutBinding.bind(registerPassword);

      id = R.id.register_privacy_policy_text_view;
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

      id = R.id.register_title_desc;
      TextView registerTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (registerTitleDesc == null) {
        break missingId;
      }

      id = R.id.register_usage_terms_text_view;
      TextView registerUsageTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (registerUsageTermsTextView == null) {
        break missingId;
      }

      id = R.id.register_wapp_selector_card_view;
      MaterialCardView registerWappSelectorCardView = ViewBindings.findChildViewById(rootView, id);
      if (registerWappSelectorCardView == null) {
        break missingId;
      }

      // Reached only after all twenty-two checks have passed; the root goes in twice, once as
      // rootView and once as registerParentScrollView.
      return new FragmentRegisterBinding((ScrollView) rootView, registerButton,
          registerButtonDisabled, binding_registerCountryCode, binding_registerEmail,
          registerEmailProgressBar, registerEmailSelectorCardView, registerFemaleCheckBox,
          registerFemaleLinearLayout, binding_registerFirstName, registerGenderSelectLinearLayout,
          registerIAgreeTextView, binding_registerLastName, registerMaleCheckBox,
          registerMaleLinearLayout, binding_registerMobileNum, registerParentScrollView,
          binding_registerPassword, registerPrivacyPolicyTextView, registerSmsSelectorCardView,
          registerTermsConditionsToggleButton, registerTitleDesc, registerUsageTermsTextView,
          registerWappSelectorCardView);
    }
    // Turns the failing int id into a readable name such as
    // app.android.idealz.com:id/register_title_desc for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that wants to recover from a
    // layout without one of these children has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
