/*
 * Binds the booking bottom sheet layout to typed fields: inflate builds the view tree from
 * R.layout.idealz_one_book_bottom_sheet_layout and passes its root to bind, which looks up each
 * required child by id and hands the results to the private constructor. The three text input
 * fields are not views but nested bindings, made by running
 * CustomTextInputLayoutNoBgIdealzOneLightBinding.bind on the included sub-views. Once built, an
 * instance holds only final references, so callers read the views straight from its public fields
 * and get the sheet's RelativeLayout from getRoot. bind either returns a complete binding or
 * throws for the first view it cannot find.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class IdealzOneBookBottomSheetLayoutBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to RelativeLayout, so a root of another
   * class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bookCloseImageView;

  @NonNull
  public final TextView bookHeadingTextView;

  @NonNull
  public final LinearLayout bookLinearLayout;

  @NonNull
  public final SpinKitView bookProgressBar;

  /**
   * Holds a nested binding, not a view: bind finds the included view by id and binds it, so the
   * inner views are reached through this object's own fields; the name and phone fields below are
   * built the same way.
   */
  @NonNull
  public final CustomTextInputLayoutNoBgIdealzOneLightBinding bookingEmailTextInputLayout;

  @NonNull
  public final CustomTextInputLayoutNoBgIdealzOneLightBinding bookingNameTextInputLayout;

  @NonNull
  public final CustomTextInputLayoutNoBgIdealzOneLightBinding bookingPhoneTextInputLayout;

  @NonNull
  public final ToggleButton bookingShareEmailToggle;

  @NonNull
  public final ToggleButton bookingShareNameToggle;

  @NonNull
  public final ToggleButton bookingSharePhoneToggle;

  /**
   * Kept as a separate view next to submitButton; nothing in this class links the two or chooses
   * which one is shown.
   */
  @NonNull
  public final MaterialButton disabledSubmitButton;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Private, so instances come only from bind, directly or through inflate, and bind has already
   * checked every argument for null.
   */
  private IdealzOneBookBottomSheetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bookCloseImageView, @NonNull TextView bookHeadingTextView,
      @NonNull LinearLayout bookLinearLayout, @NonNull SpinKitView bookProgressBar,
      @NonNull CustomTextInputLayoutNoBgIdealzOneLightBinding bookingEmailTextInputLayout,
      @NonNull CustomTextInputLayoutNoBgIdealzOneLightBinding bookingNameTextInputLayout,
      @NonNull CustomTextInputLayoutNoBgIdealzOneLightBinding bookingPhoneTextInputLayout,
      @NonNull ToggleButton bookingShareEmailToggle, @NonNull ToggleButton bookingShareNameToggle,
      @NonNull ToggleButton bookingSharePhoneToggle, @NonNull MaterialButton disabledSubmitButton,
      @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.bookCloseImageView = bookCloseImageView;
    this.bookHeadingTextView = bookHeadingTextView;
    this.bookLinearLayout = bookLinearLayout;
    this.bookProgressBar = bookProgressBar;
    this.bookingEmailTextInputLayout = bookingEmailTextInputLayout;
    this.bookingNameTextInputLayout = bookingNameTextInputLayout;
    this.bookingPhoneTextInputLayout = bookingPhoneTextInputLayout;
    this.bookingShareEmailToggle = bookingShareEmailToggle;
    this.bookingShareNameToggle = bookingShareNameToggle;
    this.bookingSharePhoneToggle = bookingSharePhoneToggle;
    this.disabledSubmitButton = disabledSubmitButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its layout params from the XML are
   * ignored; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static IdealzOneBookBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false even when attaching, so the parent only supplies fitting
   * layout params and addView does the attaching; attachToParent true needs a non-null parent,
   * because addView is called on it.
   */
  @NonNull
  public static IdealzOneBookBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.idealz_one_book_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdealzOneBookBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A failed lookup uses break missingId to jump straight to the error code after this block; a
    // run that finds every view returns from inside and never reaches that code.
    missingId: {
      id = R.id.bookCloseImageView;
      ImageView bookCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookCloseImageView == null) {
        break missingId;
      }

      id = R.id.bookHeadingTextView;
      TextView bookHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookHeadingTextView == null) {
        break missingId;
      }

      id = R.id.bookLinearLayout;
      LinearLayout bookLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookLinearLayout == null) {
        break missingId;
      }

      id = R.id.bookProgressBar;
      SpinKitView bookProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bookProgressBar == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout; the nested binding
      // is built only after the null check, so its bind is never handed null.
      id = R.id.bookingEmailTextInputLayout;
      View bookingEmailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingEmailTextInputLayout == null) {
        break missingId;
      }
      CustomTextInputLayoutNoBgIdealzOneLightBinding viewBookingEmailTextInputLayout = CustomTextInputLayoutNoBgIdealzOneLightBinding.bind(bookingEmailTextInputLayout);

      id = R.id.bookingNameTextInputLayout;
      View bookingNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingNameTextInputLayout == null) {
        break missingId;
      }
      CustomTextInputLayoutNoBgIdealzOneLightBinding viewBookingNameTextInputLayout = CustomTextInputLayoutNoBgIdealzOneLightBinding.bind(bookingNameTextInputLayout);

      id = R.id.bookingPhoneTextInputLayout;
      View bookingPhoneTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingPhoneTextInputLayout == null) {
        break missingId;
      }
      CustomTextInputLayoutNoBgIdealzOneLightBinding viewBookingPhoneTextInputLayout = CustomTextInputLayoutNoBgIdealzOneLightBinding.bind(bookingPhoneTextInputLayout);

      id = R.id.bookingShareEmailToggle;
      ToggleButton bookingShareEmailToggle = ViewBindings.findChildViewById(rootView, id);
      if (bookingShareEmailToggle == null) {
        break missingId;
      }

      id = R.id.bookingShareNameToggle;
      ToggleButton bookingShareNameToggle = ViewBindings.findChildViewById(rootView, id);
      if (bookingShareNameToggle == null) {
        break missingId;
      }

      id = R.id.bookingSharePhoneToggle;
      ToggleButton bookingSharePhoneToggle = ViewBindings.findChildViewById(rootView, id);
      if (bookingSharePhoneToggle == null) {
        break missingId;
      }

      id = R.id.disabledSubmitButton;
      MaterialButton disabledSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (disabledSubmitButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // rootView is cast only here, after every child was found; a root that is not a
      // RelativeLayout throws ClassCastException at this point.
      return new IdealzOneBookBottomSheetLayoutBinding((RelativeLayout) rootView, bookCloseImageView,
          bookHeadingTextView, bookLinearLayout, bookProgressBar, viewBookingEmailTextInputLayout,
          viewBookingNameTextInputLayout, viewBookingPhoneTextInputLayout,
          bookingShareEmailToggle, bookingShareNameToggle, bookingSharePhoneToggle,
          disabledSubmitButton, submitButton);
    }
    // id still holds the value set just before the failed lookup, so the message names that view,
    // in the form package:id/submitButton when only the submit button is absent; lookups stop at
    // the first miss, so later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
