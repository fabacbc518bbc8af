/*
 * Binds a RelativeLayout-rooted layout to its two required LinearLayouts so callers reach each one
 * directly. Inflate produces the view, and bind resolves both IDs before building the instance.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class FragmentGet5Binding implements ViewBinding {
  /**
   * Reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout signInLinearLayout;

  @NonNull
  public final LinearLayout signUpLinearLayout;

  private FragmentGet5Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout signInLinearLayout, @NonNull LinearLayout signUpLinearLayout) {
    this.rootView = rootView;
    this.signInLinearLayout = signInLinearLayout;
    this.signUpLinearLayout = signUpLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGet5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGet5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. A true attachToParent adds it to parent afterwards, and parent
    // then must not be null.
    View root = inflater.inflate(R.layout.fragment_get_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGet5Binding bind(@NonNull View rootView) {
    int id;
    // If sign_in_linear_layout is missing, the block exits before sign_up_linear_layout is
    // checked, so only the first missing ID is named.
    missingId: {
      id = R.id.sign_in_linear_layout;
      LinearLayout signInLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInLinearLayout == null) {
        break missingId;
      }

      id = R.id.sign_up_linear_layout;
      LinearLayout signUpLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpLinearLayout == null) {
        break missingId;
      }

      // The cast runs after both lookups and requires the root to be a RelativeLayout.
      return new FragmentGet5Binding((RelativeLayout) rootView, signInLinearLayout,
          signUpLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so every returned binding has both fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
