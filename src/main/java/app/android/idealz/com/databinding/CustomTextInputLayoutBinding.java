/*
 * Binds the custom_text_input_layout resource to a LinearLayout root and four required child
 * views: a TextInputEditText, its RelativeLayout parent, a password toggle ImageView and the
 * TextInputLayout. Both inflate overloads end in bind, and bind can also take a root that was
 * inflated elsewhere. bind looks each child up once, so later access is a plain field read. If any
 * child is missing, bind throws instead of returning a partly filled binding.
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

public final class CustomTextInputLayoutBinding implements ViewBinding {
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

  private CustomTextInputLayoutBinding(@NonNull LinearLayout rootView,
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
  public static CustomTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false so that it returns the layout's own root, which is
    // what bind needs; passing parent still lets the inflater build layout params that fit it.
    // Attaching is done by hand afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_text_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextInputLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_text_parent;
      RelativeLayout editTextParent = ViewBindings.findChildViewById(rootView, id);
      if (editTextParent == null) {
        break missingId;
      }

      // This id comes from the Material library's R class rather than the app's, so the layout
      // must use that library id for the lookup to succeed.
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

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new CustomTextInputLayoutBinding((LinearLayout) rootView, editText, editTextParent,
          passwordToggle, textInput);
    }
    // This line is reached only through a break, so id holds the first required id that was not
    // found; getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
