/*
 * Gives typed, null-checked access to the views of the activity_add_address layout so callers use
 * fields instead of repeated id lookups. Both inflate overloads produce a view tree and hand it to
 * bind. bind looks up every required id in a fixed order, wraps the five input-field views in
 * CustomTextInputLayoutBinding objects and passes all results to the private constructor. The
 * fields are final, so a binding keeps pointing at the one tree it was built from. A tree lacking
 * any required id makes bind throw rather than return a partial binding.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityAddAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts its argument to LinearLayout only after
   * every lookup succeeds, so a root of another type passes all id checks and then fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a plain view: bind finds the view with this id and hands it to
   * CustomTextInputLayoutBinding.bind. The area, city, country and street number fields are built
   * the same way.
   */
  @NonNull
  public final CustomTextInputLayoutBinding addAddressAptVillaNo;

  @NonNull
  public final CustomTextInputLayoutBinding addAddressArea;

  @NonNull
  public final CustomTextInputLayoutBinding addAddressCity;

  @NonNull
  public final RelativeLayout addAddressCityRelativeLayout;

  @NonNull
  public final CustomTextInputLayoutBinding addAddressCountry;

  @NonNull
  public final RelativeLayout addAddressCountryRelativeLayout;

  @NonNull
  public final LinearLayout addAddressHomeLinearLayout;

  @NonNull
  public final LinearLayout addAddressOfficeLinearLayout;

  @NonNull
  public final LinearLayout addAddressOtherLinearLayout;

  @NonNull
  public final CustomTextInputLayoutBinding addAddressStreetNo;

  @NonNull
  public final TextView addAddressTypeHome;

  @NonNull
  public final TextView addAddressTypeOffice;

  @NonNull
  public final TextView addAddressTypeOther;

  /**
   * bind requires both save buttons, so a tree carrying only one of them fails to bind.
   */
  @NonNull
  public final MaterialButton saveAddressButton;

  @NonNull
  public final MaterialButton saveAddressButtonDisabled;

  /**
   * Private, so instances come only from bind, which has already null-checked every view passed
   * in.
   */
  private ActivityAddAddressBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextInputLayoutBinding addAddressAptVillaNo,
      @NonNull CustomTextInputLayoutBinding addAddressArea,
      @NonNull CustomTextInputLayoutBinding addAddressCity,
      @NonNull RelativeLayout addAddressCityRelativeLayout,
      @NonNull CustomTextInputLayoutBinding addAddressCountry,
      @NonNull RelativeLayout addAddressCountryRelativeLayout,
      @NonNull LinearLayout addAddressHomeLinearLayout,
      @NonNull LinearLayout addAddressOfficeLinearLayout,
      @NonNull LinearLayout addAddressOtherLinearLayout,
      @NonNull CustomTextInputLayoutBinding addAddressStreetNo, @NonNull TextView addAddressTypeHome,
      @NonNull TextView addAddressTypeOffice, @NonNull TextView addAddressTypeOther,
      @NonNull MaterialButton saveAddressButton,
      @NonNull MaterialButton saveAddressButtonDisabled) {
    this.rootView = rootView;
    this.addAddressAptVillaNo = addAddressAptVillaNo;
    this.addAddressArea = addAddressArea;
    this.addAddressCity = addAddressCity;
    this.addAddressCityRelativeLayout = addAddressCityRelativeLayout;
    this.addAddressCountry = addAddressCountry;
    this.addAddressCountryRelativeLayout = addAddressCountryRelativeLayout;
    this.addAddressHomeLinearLayout = addAddressHomeLinearLayout;
    this.addAddressOfficeLinearLayout = addAddressOfficeLinearLayout;
    this.addAddressOtherLinearLayout = addAddressOtherLinearLayout;
    this.addAddressStreetNo = addAddressStreetNo;
    this.addAddressTypeHome = addAddressTypeHome;
    this.addAddressTypeOffice = addAddressTypeOffice;
    this.addAddressTypeOther = addAddressTypeOther;
    this.saveAddressButton = saveAddressButton;
    this.saveAddressButtonDisabled = saveAddressButtonDisabled;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build LayoutParams from, so the root's layout_
   * attributes are not applied as params until the view is added to some container.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only supplies LayoutParams, and attaching
    // is done by hand below, because LayoutInflater.inflate returns the parent instead of the
    // inflated root when it attaches.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only one made by inflate. Each
   * lookup first stores its id in id, so after a break that variable names exactly the view that
   * was absent.
   */
  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labeled block: a failed lookup breaks out of it, skipping the return and falling through to
    // the exception. The only normal way out is the return at its end.
    missingId: {
      id = R.id.add_address_apt_villa_no;
      View addAddressAptVillaNo = ViewBindings.findChildViewById(rootView, id);
      if (addAddressAptVillaNo == null) {
        break missingId;
      }
      // Built only after the null check above, so the nested bind never gets null. Ids required
      // inside the included layout are checked by that bind, not here.
      CustomTextInputLayoutBinding binding_addAddressAptVillaNo = CustomTextInputLayoutBinding.bind(addAddressAptVillaNo);

      id = R.id.add_address_area;
      View addAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (addAddressArea == null) {
        break missingId;
      }
      CustomTextInputLayoutBinding binding_addAddressArea = CustomTextInputLayoutBinding.bind(addAddressArea);

      id = R.id.add_address_city;
      View addAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (addAddressCity == null) {
        break missingId;
      }
      CustomTextInputLayoutBinding binding_addAddressCity = CustomTextInputLayoutBinding.bind(addAddressCity);

      id = R.id.add_address_city_relative_layout;
      // findChildViewById is generic, so the result is cast to the declared type here. A view with
      // this id but of another class fails with ClassCastException, not with the missing-id error.
      RelativeLayout addAddressCityRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAddressCityRelativeLayout == null) {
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

      id = R.id.add_address_home_linear_layout;
      LinearLayout addAddressHomeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAddressHomeLinearLayout == null) {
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

      id = R.id.add_address_street_no;
      View addAddressStreetNo = ViewBindings.findChildViewById(rootView, id);
      if (addAddressStreetNo == null) {
        break missingId;
      }
      CustomTextInputLayoutBinding binding_addAddressStreetNo = CustomTextInputLayoutBinding.bind(addAddressStreetNo);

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

      id = R.id.save_address_button;
      MaterialButton saveAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAddressButton == null) {
        break missingId;
      }

      id = R.id.save_address_button_disabled;
      MaterialButton saveAddressButtonDisabled = ViewBindings.findChildViewById(rootView, id);
      if (saveAddressButtonDisabled == null) {
        break missingId;
      }

      // Argument order must match the constructor. Several parameters share a type (five nested
      // bindings, three LinearLayouts, three TextViews, two RelativeLayouts, two buttons), so a
      // swap would still compile but bind the wrong view to a field.
      return new ActivityAddAddressBinding((LinearLayout) rootView, binding_addAddressAptVillaNo,
          binding_addAddressArea, binding_addAddressCity, addAddressCityRelativeLayout,
          binding_addAddressCountry, addAddressCountryRelativeLayout, addAddressHomeLinearLayout,
          addAddressOfficeLinearLayout, addAddressOtherLinearLayout, binding_addAddressStreetNo,
          addAddressTypeHome, addAddressTypeOffice, addAddressTypeOther, saveAddressButton,
          saveAddressButtonDisabled);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // if the first nine lookups succeed and add_address_street_no is absent, id still holds
    // R.id.add_address_street_no and the message ends in id/add_address_street_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
