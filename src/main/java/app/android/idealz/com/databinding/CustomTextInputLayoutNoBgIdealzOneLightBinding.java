/*
 * Binds the custom_text_input_layout_no_bg_idealz_one_light resource. The binding holds a
 * LinearLayout root and four required children: the edit text, its RelativeLayout parent, the
 * password toggle and the TextInputLayout. The inflate overloads inflate without attaching,
 * optionally add the root to a parent, and pass it to bind. bind either finds all four views or
 * throws a NullPointerException that names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CustomTextInputLayoutNoBgIdealzOneLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final RelativeLayout editTextParent;

  @NonNull
  public final ImageView passwordToggle;

  @NonNull
  public final TextInputLayout textInput;

  private CustomTextInputLayoutNoBgIdealzOneLightBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editText, @NonNull RelativeLayout editTextParent,
      @NonNull ImageView passwordToggle, @NonNull TextInputLayout textInput) {
    this.rootView = rootView;
    this.editText = editText;
    this.editTextParent = editTextParent;
    this.passwordToggle = passwordToggle;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextInputLayoutNoBgIdealzOneLightBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached. Layout params from a container are
    // not applied, and the caller adds the view where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextInputLayoutNoBgIdealzOneLightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with false so that it returns this layout's root instead of the
    // parent; the parent is passed only so the inflater can build layout params for the root. If
    // attachToParent is true, the root is added here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_text_input_layout_no_bg_idealz_one_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextInputLayoutNoBgIdealzOneLightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The checks run in a fixed order: edit_text, editTextParent, password_toggle, text_input.
      // That order decides which id appears in the message when several views are missing.
      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextParent;
      RelativeLayout editTextParent = ViewBindings.findChildViewById(rootView, id);
      if (editTextParent == null) {
        break missingId;
      }

      // This id lives in the Material library's R class, so the layout must give the toggle that
      // library id.
      id = com.google.android.material.R.id.password_toggle;
      ImageView passwordToggle = ViewBindings.findChildViewById(rootView, id);
      if (passwordToggle == null) {
        break missingId;
      }

      id = R.id.text_input;
      TextInputLayout textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      // All required views have been found at this point. The cast fails with a ClassCastException
      // unless the layout's root element is a LinearLayout.
      return new CustomTextInputLayoutNoBgIdealzOneLightBinding((LinearLayout) rootView, editText,
          editTextParent, passwordToggle, textInput);
    }
    // Reached only after a break, with id set to the view that was not found; getResourceName
    // gives its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
