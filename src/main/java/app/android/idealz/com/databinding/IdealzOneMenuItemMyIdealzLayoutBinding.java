/*
 * Binds a menu row under a LinearLayout root. The row is made of an icon, a title, a
 * selected-state text, a top separator and an inner LinearLayout. A caller inflates the row or
 * hands an existing one to bind. bind resolves the five children by id in a fixed order and
 * throws, naming the first absent id, before any holder is built. The holder's fields are final,
 * so it stays tied to the one view tree it was built from.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class IdealzOneMenuItemMyIdealzLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idealzOneMenuItemIconImageView;

  /**
   * Found by id beneath the root, while the root returned by getRoot is held separately, so code
   * styling the row must pick which of the two LinearLayouts it means.
   */
  @NonNull
  public final LinearLayout idealzOneMenuItemLinearLayout;

  @NonNull
  public final TextView idealzOneMenuItemSelectedTextView;

  @NonNull
  public final TextView idealzOneMenuItemTitleTextView;

  /**
   * Declared as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View idealzOneMenuItemTopSeparatorView;

  /**
   * Private; bind is the single entry point, so every field is set from a successful lookup.
   */
  private IdealzOneMenuItemMyIdealzLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idealzOneMenuItemIconImageView,
      @NonNull LinearLayout idealzOneMenuItemLinearLayout,
      @NonNull TextView idealzOneMenuItemSelectedTextView,
      @NonNull TextView idealzOneMenuItemTitleTextView,
      @NonNull View idealzOneMenuItemTopSeparatorView) {
    this.rootView = rootView;
    this.idealzOneMenuItemIconImageView = idealzOneMenuItemIconImageView;
    this.idealzOneMenuItemLinearLayout = idealzOneMenuItemLinearLayout;
    this.idealzOneMenuItemSelectedTextView = idealzOneMenuItemSelectedTextView;
    this.idealzOneMenuItemTitleTextView = idealzOneMenuItemTitleTextView;
    this.idealzOneMenuItemTopSeparatorView = idealzOneMenuItemTopSeparatorView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdealzOneMenuItemMyIdealzLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdealzOneMenuItemMyIdealzLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row itself; passing a parent still lets
    // its layout params be built.
    View root = inflater.inflate(R.layout.idealz_one_menu_item_my_idealz_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdealzOneMenuItemMyIdealzLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The icon is checked first. If the layout lacked both the icon and the separator, the error
      // would name the icon id and the separator would never be looked up.
      id = R.id.idealz_one_menu_item_icon_image_view;
      ImageView idealzOneMenuItemIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneMenuItemIconImageView == null) {
        break missingId;
      }

      id = R.id.idealz_one_menu_item_linear_layout;
      LinearLayout idealzOneMenuItemLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneMenuItemLinearLayout == null) {
        break missingId;
      }

      id = R.id.idealz_one_menu_item_selected_text_view;
      TextView idealzOneMenuItemSelectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneMenuItemSelectedTextView == null) {
        break missingId;
      }

      id = R.id.idealz_one_menu_item_title_text_view;
      TextView idealzOneMenuItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneMenuItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.idealz_one_menu_item_top_separator_view;
      View idealzOneMenuItemTopSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneMenuItemTopSeparatorView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a top element that is not a LinearLayout.
      return new IdealzOneMenuItemMyIdealzLayoutBinding((LinearLayout) rootView,
          idealzOneMenuItemIconImageView, idealzOneMenuItemLinearLayout,
          idealzOneMenuItemSelectedTextView, idealzOneMenuItemTitleTextView,
          idealzOneMenuItemTopSeparatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
