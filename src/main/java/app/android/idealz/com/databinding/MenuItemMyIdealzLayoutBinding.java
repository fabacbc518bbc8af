/*
 * Wraps the menu row layout so callers reach its root LinearLayout and nine required child views
 * through typed fields instead of repeated id lookups. Both inflate overloads build the view tree
 * from menu_item_my_idealz_layout and pass it to bind. bind also accepts a tree built elsewhere,
 * finds each child in a fixed order and hands them all to the private constructor. Every field is
 * final and set once, and getRoot returns the view to place on screen.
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

/**
 * The constructor is private, so the only way to get an instance is through bind, and bind only
 * constructs one after all nine lookups succeed; every field is therefore non-null.
 */
public final class MenuItemMyIdealzLayoutBinding implements ViewBinding {
  /**
   * Holds the view bind was given; bind casts it to LinearLayout, so a layout whose top-level
   * element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuItemCountLinearLayout;

  @NonNull
  public final TextView menuItemCountTextView;

  @NonNull
  public final ImageView menuItemIconImageView;

  @NonNull
  public final RelativeLayout menuItemLinearLayout;

  @NonNull
  public final LinearLayout menuItemNewLinearLayout;

  @NonNull
  public final TextView menuItemNewTextView;

  @NonNull
  public final TextView menuItemSelectedTextView;

  @NonNull
  public final TextView menuItemTitleTextView;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View menuItemTopSeparatorView;

  /**
   * Stores its arguments without checking them, so the non-null guarantee on the fields depends on
   * bind doing every lookup first.
   */
  private MenuItemMyIdealzLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuItemCountLinearLayout, @NonNull TextView menuItemCountTextView,
      @NonNull ImageView menuItemIconImageView, @NonNull RelativeLayout menuItemLinearLayout,
      @NonNull LinearLayout menuItemNewLinearLayout, @NonNull TextView menuItemNewTextView,
      @NonNull TextView menuItemSelectedTextView, @NonNull TextView menuItemTitleTextView,
      @NonNull View menuItemTopSeparatorView) {
    this.rootView = rootView;
    this.menuItemCountLinearLayout = menuItemCountLinearLayout;
    this.menuItemCountTextView = menuItemCountTextView;
    this.menuItemIconImageView = menuItemIconImageView;
    this.menuItemLinearLayout = menuItemLinearLayout;
    this.menuItemNewLinearLayout = menuItemNewLinearLayout;
    this.menuItemNewTextView = menuItemNewTextView;
    this.menuItemSelectedTextView = menuItemSelectedTextView;
    this.menuItemTitleTextView = menuItemTitleTextView;
    this.menuItemTopSeparatorView = menuItemTopSeparatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemMyIdealzLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // width and height attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemMyIdealzLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // always false here because inflating with attach set would return the parent instead of the
    // layout's root.
    View root = inflater.inflate(R.layout.menu_item_my_idealz_layout, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the inflated tree has already been
    // added to the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static MenuItemMyIdealzLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, skipping the return; only a full pass constructs the binding.
    missingId: {
      id = R.id.menu_item_count_linear_layout;
      // findChildViewById is generic, so the assignment casts; a view with this id but of another
      // class throws ClassCastException here instead of taking the missing-id path.
      LinearLayout menuItemCountLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuItemCountLinearLayout == null) {
        break missingId;
      }

      id = R.id.menu_item_count_text_view;
      TextView menuItemCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemCountTextView == null) {
        break missingId;
      }

      id = R.id.menu_item_icon_image_view;
      ImageView menuItemIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemIconImageView == null) {
        break missingId;
      }

      id = R.id.menu_item_linear_layout;
      RelativeLayout menuItemLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuItemLinearLayout == null) {
        break missingId;
      }

      id = R.id.menu_item_new_linear_layout;
      LinearLayout menuItemNewLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuItemNewLinearLayout == null) {
        break missingId;
      }

      id = R.id.menu_item_new_text_view;
      TextView menuItemNewTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemNewTextView == null) {
        break missingId;
      }

      id = R.id.menu_item_selected_text_view;
      TextView menuItemSelectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemSelectedTextView == null) {
        break missingId;
      }

      id = R.id.menu_item_title_text_view;
      TextView menuItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.menu_item_top_separator_view;
      View menuItemTopSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTopSeparatorView == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every child has been found, so a missing
      // child is reported before a wrong root type is.
      return new MenuItemMyIdealzLayoutBinding((LinearLayout) rootView, menuItemCountLinearLayout,
          menuItemCountTextView, menuItemIconImageView, menuItemLinearLayout,
          menuItemNewLinearLayout, menuItemNewTextView, menuItemSelectedTextView,
          menuItemTitleTextView, menuItemTopSeparatorView);
    }
    // Example: if menu_item_new_text_view is absent, the first four lookups pass, the fifth also
    // passes, id is left at the sixth, and the message ends with that id's full name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
