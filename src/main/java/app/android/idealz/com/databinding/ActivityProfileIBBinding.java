/*
 * Gives typed access to the views of the activity_profile_i_b layout, which bind expects to
 * contain the same profile widgets as activity_profile but without a disabled update button.
 * inflate builds the tree, attaches it if requested, and calls bind. bind resolves each required
 * id in a fixed order, stops at the first one missing, and otherwise builds a holder whose final
 * fields keep those views for its lifetime. Included text inputs are exposed as nested
 * CustomTextInputLayoutBinding objects rather than raw views.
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
 * Created only through bind, since the constructor is private. Holding an instance implies every
 * listed view was present when it was made.
 */
public final class ActivityProfileIBBinding implements ViewBinding {
  /**
   * Assigned from bind's argument after a RelativeLayout cast. A root of any other type throws
   * ClassCastException at construction, once every child lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of eight nested bindings here. Each wraps an included layout and was built by
   * CustomTextInputLayoutBinding.bind on the view found under that id.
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
   * Held as a separate widget from profileMaleCheckBox. Nothing in this binding ties the two
   * together.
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

  /**
   * The only update button this layout requires; bind does not look for a disabled variant.
   */
  @NonNull
  public final MaterialButton updateButton;

  /**
   * Parameter order must stay in step with the call at the end of bind. The eight
   * CustomTextInputLayoutBinding parameters are interchangeable to the compiler, so a misordering
   * would go unnoticed until the wrong field is used.
   */
  private ActivityProfileIBBinding(@NonNull RelativeLayout rootView,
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
    // Same instance on every call; it is the root that bind searched.
    return rootView;
  }

  @NonNull
  public static ActivityProfileIBBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams are generated for the root; whoever later adds
    // it to a container provides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileIBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so that bind receives the inflated root, not the parent an
    // attaching inflate would return. The parent, when present, still determines the root's
    // LayoutParams. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_profile_i_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileIBBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // id is updated before every lookup, so leaving the block by break carries the failing id out.
    // Example: with profile_female_check_box missing, five lookups succeed, the sixth breaks, and
    // the exception names that id. The constructor is never reached.
    missingId: {
      id = R.id.idealz_profile_d_o_b;
      // Returns null instead of throwing when no descendant of rootView has this id; the break
      // logic depends on that.
      View idealzProfileDOB = ViewBindings.findChildViewById(rootView, id);
      if (idealzProfileDOB == null) {
        break missingId;
      }
      // Built immediately after its include is located, and before the next id is checked.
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

      // Runs only after all seventeen lookups returned non-null views. The argument order must
      // mirror the constructor's.
      return new ActivityProfileIBBinding((RelativeLayout) rootView, binding_idealzProfileDOB,
          profileBack, binding_profileCOR, binding_profileCountryCode, binding_profileEmail,
          profileFemaleCheckBox, binding_profileFirstName, profileGenderSelectLinearLayout,
          binding_profileLastName, profileMaleCheckBox, binding_profileMobileNum,
          binding_profileNationality, profileParentScrollView, profileUpdatedLinearLayout,
          profileUpdatedOkButton, profileUpdatedSuccessfullyImageView, updateButton);
    }
    // Resolves the numeric id to its resource name, package:id/entry. That makes the message
    // readable, for instance ending in id/profile_female_check_box for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
