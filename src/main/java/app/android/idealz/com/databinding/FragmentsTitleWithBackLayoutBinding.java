/*
 * Wraps the fragments_title_with_back_layout view tree, rooted at a RelativeLayout, and exposes an
 * ImageView under id title_with_back and a TextView under id title_with_back_text_view. The
 * inflate methods inflate the layout and hand the root to bind. bind resolves both children in
 * order and throws with the resource name of the first missing id.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class FragmentsTitleWithBackLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView titleWithBack;

  @NonNull
  public final TextView titleWithBackTextView;

  private FragmentsTitleWithBackLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView titleWithBack, @NonNull TextView titleWithBackTextView) {
    this.rootView = rootView;
    this.titleWithBack = titleWithBack;
    this.titleWithBackTextView = titleWithBackTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentsTitleWithBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentsTitleWithBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself. With true
    // it would return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragments_title_with_back_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentsTitleWithBackLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if both children are absent the message names title_with_back, not the
      // text view.
      id = R.id.title_with_back;
      ImageView titleWithBack = ViewBindings.findChildViewById(rootView, id);
      if (titleWithBack == null) {
        break missingId;
      }

      id = R.id.title_with_back_text_view;
      TextView titleWithBackTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleWithBackTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentsTitleWithBackLayoutBinding((RelativeLayout) rootView, titleWithBack,
          titleWithBackTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
