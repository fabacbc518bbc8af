/*
 * Binds the dialog_image_select_layout tree to its LinearLayout root and two TextViews, through
 * the same inflate-then-bind path. Both TextViews must be found by ID, or bind throws
 * NullPointerException naming the missing one.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class DialogImageSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectFromGalleryTextView;

  @NonNull
  public final TextView takeAPictureTextView;

  private DialogImageSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectFromGalleryTextView, @NonNull TextView takeAPictureTextView) {
    this.rootView = rootView;
    this.selectFromGalleryTextView = selectFromGalleryTextView;
    this.takeAPictureTextView = takeAPictureTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's own root. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_image_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, as long as its root is a LinearLayout with both IDs among
   * its descendants.
   */
  @NonNull
  public static DialogImageSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If select_from_gallery_text_view is missing, the block breaks before
      // take_a_picture_text_view is checked, so only the first gap is reported.
      id = R.id.select_from_gallery_text_view;
      TextView selectFromGalleryTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectFromGalleryTextView == null) {
        break missingId;
      }

      id = R.id.take_a_picture_text_view;
      TextView takeAPictureTextView = ViewBindings.findChildViewById(rootView, id);
      if (takeAPictureTextView == null) {
        break missingId;
      }

      return new DialogImageSelectLayoutBinding((LinearLayout) rootView, selectFromGalleryTextView,
          takeAPictureTextView);
    }
    // The message ends with the entry name of whichever ID id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
