/*
 * Gives typed, null-checked access to the views of the activity_add_address_i_b layout, rooted in
 * a RelativeLayout. Both inflate overloads lead to bind, which finds each of nineteen required
 * views by id in a fixed order. bind wraps the five input-field views in
 * CustomTextInputLayoutBinding objects and passes everything to the private constructor. Besides
 * the address fields, the tree must hold a header layout, a back image, a title text, a content
 * container, a Lottie loader view and a single save button. A missing id aborts bind with an
 * exception naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class ActivityAddAddressIBBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout only after all nineteen lookups succeed, so a root
   * of another type fails with ClassCastException, not with the missing-id error.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built by passing the found view to CustomTextInputLayoutBinding.bind. Area,
   * city, country and street number follow the same pattern, while every other field holds the
   * found view itself.
   */
  @NonNull
  public final CustomTextInputLayoutBinding addAddressAptVillaNo;

  @NonNull
  public final CustomTextInputLayoutBinding addAddressArea;

  @NonNull
  public final ImageView addAddressBackImageView;

  @NonNull
  public final CustomTextInputLayoutBinding addAddressCity;

  @NonNull
  public final RelativeLayout addAddressCityRelativeLayout;

  @NonNull
  public final LinearLayout addAddressContentLinearLayout;

  @NonNull
  public final CustomTextInputLayoutBinding addAddressCountry;

  @NonNull
  public final RelativeLayout addAddressCountryRelativeLayout;

  @NonNull
  public final RelativeLayout addAddressHeaderLayout;

  @NonNull
  public final LinearLayout addAddressHomeLinearLayout;

  /**
   * Found like any plain view; bind only looks it up and does not touch the animation.
   */
  @NonNull
  public final LottieAnimationView addAddressLoaderView;

  @NonNull
  public final LinearLayout addAddressOfficeLinearLayout;

  @NonNull
  public final LinearLayout addAddressOtherLinearLayout;

  @NonNull
  public final MaterialButton addAddressSaveButton;

  @NonNull
  public final CustomTextInputLayoutBinding addAddressStreetNo;

  @NonNull
  public final TextView addAddressTitleTextView;

  @NonNull
  public final TextView addAddressTypeHome;

  @NonNull
  public final TextView addAddressTypeOffice;

  @NonNull
  public final TextView addAddressTypeOther;

  /**
   * Private, so instances come only from bind, after every argument has been null-checked.
   */
  private ActivityAddAddressIBBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextInputLayoutBinding addAddressAptVillaNo,
      @NonNull CustomTextInputLayoutBinding addAddressArea,
      @NonNull ImageView addAddressBackImageView,
      @NonNull CustomTextInputLayoutBinding addAddressCity,
      @NonNull RelativeLayout addAddressCityRelativeLayout,
      @NonNull LinearLayout addAddressContentLinearLayout,
      @NonNull CustomTextInputLayoutBinding addAddressCountry,
      @NonNull RelativeLayout addAddressCountryRelativeLayout,
      @NonNull RelativeLayout addAddressHeaderLayout,
      @NonNull LinearLayout addAddressHomeLinearLayout,
      @NonNull LottieAnimationView addAddressLoaderView,
      @NonNull LinearLayout addAddressOfficeLinearLayout,
      @NonNull LinearLayout addAddressOtherLinearLayout,
      @NonNull MaterialButton addAddressSaveButton,
      @NonNull CustomTextInputLayoutBinding addAddressStreetNo,
      @NonNull TextView addAddressTitleTextView, @NonNull TextView addAddressTypeHome,
      @NonNull TextView addAddressTypeOffice, @NonNull TextView addAddressTypeOther) {
    this.rootView = rootView;
    this.addAddressAptVillaNo = addAddressAptVillaNo;
    this.addAddressArea = addAddressArea;
    this.addAddressBackImageView = addAddressBackImageView;
    this.addAddressCity = addAddressCity;
    this.addAddressCityRelativeLayout = addAddressCityRelativeLayout;
    this.addAddressContentLinearLayout = addAddressContentLinearLayout;
    this.addAddressCountry = addAddressCountry;
    this.addAddressCountryRelativeLayout = addAddressCountryRelativeLayout;
    this.addAddressHeaderLayout = addAddressHeaderLayout;
    this.addAddressHomeLinearLayout = addAddressHomeLinearLayout;
    this.addAddressLoaderView = addAddressLoaderView;
    this.addAddressOfficeLinearLayout = addAddressOfficeLinearLayout;
    this.addAddressOtherLinearLayout = addAddressOtherLinearLayout;
    this.addAddressSaveButton = addAddressSaveButton;
    this.addAddressStreetNo = addAddressStreetNo;
    this.addAddressTitleTextView = addAddressTitleTextView;
    this.addAddressTypeHome = addAddressTypeHome;
    this.addAddressTypeOffice = addAddressTypeOffice;
    this.addAddressTypeOther = addAddressTypeOther;
  }

  /**
   * Returns RelativeLayout instead of View, so callers need no cast to use the root's concrete
   * type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the root gets no LayoutParams from a container until the caller adds
   * it somewhere.
   */
  @NonNull
  public static ActivityAddAddressIBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressIBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater.inflate would then return parent
    // rather than the inflated root. parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_add_address_i_b, parent, false);
    // Attaching by hand needs a non-null parent. With a null parent and true, addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries all the ids, including one not made by inflate. id is
   * set just before each lookup, so when the block is left early it still holds the id that
   * failed.
   */
  @NonNull
  public static ActivityAddAddressIBBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break jumps past the return to the code after the block, which is reached only on
    // failure.
    missingId: {
      id = R.id.add_address_apt_villa_no;
      View addAddressAptVillaNo = ViewBindings.findChildViewById(rootView, id);
      if (addAddressAptVillaNo == null) {
        break missingId;
      }
      CustomTextInputLayoutBinding binding_addAddressAptVillaNo = CustomTextInputLayoutBinding.bind(addAddressAptVillaNo);

      id = R.id.add_address_area;
      View addAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (addAddressArea == null) {
        break missingId;
      }
      CustomTextInputLayoutBinding binding_addAddressArea = CustomTextInputLayoutBinding.bind(addAddressArea);

      id = R.id.add_address_back_image_view;
      // findChildViewById returns a generic type, so the assignment casts. A view with this id but
      // of another class throws ClassCastException rather than being reported missing.
      ImageView addAddressBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (addAddressBackImageView == null) {
        break missingId;
      }

      id = R.id.add_address_city;
      View addAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (addAddressCity == null) {
        break missingId;
      }
      CustomTextInputLayoutBinding binding_addAddressCity = CustomTextInputLayoutBinding.bind(addAddressCity);

      id = R.id.add_address_city_relative_layout;
      RelativeLayout addAddressCityRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAddressCityRelativeLayout == null) {
        break missingId;
      }

      id = R.id.add_address_content_linear_layout;
      LinearLayout addAddressContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAddressContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.add_address_country;
      View addAddressCountry = ViewBindings.findChildViewById(rootView, id);
      if (addAddressCountry == null) {
        break missingId;
      }
      CustomTextInputLayoutBinding binding_addAddressCountry = CustomTextInputLayoutBinding.bind(addAddressCountry);

      id = R.id.add_address_country_relative_layout;
      RelativeLayout addAddressCountryRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAddressCountryRelativeLayout == null) {
        break missingId;
      }

      id = R.id.add_address_header_layout;
      RelativeLayout addAddressHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAddressHeaderLayout == null) {
        break missingId;
      }

      id = R.id.add_address_home_linear_layout;
      LinearLayout addAddressHomeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAddressHomeLinearLayout == null) {
        break missingId;
      }

      id = R.id.add_address_loader_view;
      LottieAnimationView addAddressLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (addAddressLoaderView == null) {
        break missingId;
      }

      id = R.id.add_address_office_linear_layout;
      LinearLayout addAddressOfficeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAddressOfficeLinearLayout == null) {
        break missingId;
      }

      id = R.id.add_address_other_linear_layout;
      LinearLayout addAddressOtherLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAddressOtherLinearLayout == null) {
        break missingId;
      }

      id = R.id.add_address_save_button;
      MaterialButton addAddressSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (addAddressSaveButton == null) {
        break missingId;
      }

      id = R.id.add_address_street_no;
      View addAddressStreetNo = ViewBindings.findChildViewById(rootView, id);
      if (addAddressStreetNo == null) {
        break missingId;
      }
      // The nested bind runs only once the view is known to exist. Checks on ids inside the
      // included layout happen there.
      CustomTextInputLayoutBinding binding_addAddressStreetNo = CustomTextInputLayoutBinding.bind(addAddressStreetNo);

      id = R.id.add_address_title_text_view;
      TextView addAddressTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addAddressTitleTextView == null) {
        break missingId;
      }

      id = R.id.add_address_type_home;
      TextView addAddressTypeHome = ViewBindings.findChildViewById(rootView, id);
      if (addAddressTypeHome == null) {
        break missingId;
      }

      id = R.id.add_address_type_office;
      TextView addAddressTypeOffice = ViewBindings.findChildViewById(rootView, id);
      if (addAddressTypeOffice == null) {
        break missingId;
      }

      id = R.id.add_address_type_other;
      TextView addAddressTypeOther = ViewBindings.findChildViewById(rootView, id);
      if (addAddressTypeOther == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Many share a type (five nested bindings,
      // four LinearLayouts, four TextViews, three RelativeLayouts), so a swap compiles and
      // silently binds a field to the wrong view.
      return new ActivityAddAddressIBBinding((RelativeLayout) rootView, binding_addAddressAptVillaNo,
          binding_addAddressArea, addAddressBackImageView, binding_addAddressCity,
          addAddressCityRelativeLayout, addAddressContentLinearLayout, binding_addAddressCountry,
          addAddressCountryRelativeLayout, addAddressHeaderLayout, addAddressHomeLinearLayout,
          addAddressLoaderView, addAddressOfficeLinearLayout, addAddressOtherLinearLayout,
          addAddressSaveButton, binding_addAddressStreetNo, addAddressTitleTextView,
          addAddressTypeHome, addAddressTypeOffice, addAddressTypeOther);
    }
    // getResourceName maps the numeric id to a package:id/entry name. For example, if the first
    // ten lookups succeed and add_address_loader_view is missing, id still holds
    // R.id.add_address_loader_view, and the message ends with id/add_address_loader_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller sees the failure at bind time instead of later
    // through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
