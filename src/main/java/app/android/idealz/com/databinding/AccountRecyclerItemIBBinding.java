/*
 * Binds the views of one account-menu list item layout into typed, final fields so callers avoid
 * repeated findViewById calls. Callers either inflate the layout through one of the inflate
 * methods or pass an existing view to bind; both paths end in bind, which is the only caller of
 * the private constructor. bind looks up seven child views by id in a fixed order and fails fast
 * with the name of the first one it cannot find, so a constructed binding never holds a null view.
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

/**
 * Each public field is assigned once in the constructor and refers to a view inside the tree
 * returned by getRoot.
 */
public final class AccountRecyclerItemIBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuItemCountLinearLayout;

  @NonNull
  public final TextView menuItemCountTextView;

  @NonNull
  public final ImageView menuItemIconImageView;

  @NonNull
  public final LinearLayout menuItemLinearLayout;

  @NonNull
  public final TextView menuItemSelectedTextView;

  @NonNull
  public final TextView menuItemTitleTextView;

  @NonNull
  public final View menuItemTopSeparatorView;

  /**
   * Private so that instances come only from bind, after every id lookup has returned a non-null
   * view.
   */
  private AccountRecyclerItemIBBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuItemCountLinearLayout, @NonNull TextView menuItemCountTextView,
      @NonNull ImageView menuItemIconImageView, @NonNull LinearLayout menuItemLinearLayout,
      @NonNull TextView menuItemSelectedTextView, @NonNull TextView menuItemTitleTextView,
      @NonNull View menuItemTopSeparatorView) {
    this.rootView = rootView;
    this.menuItemCountLinearLayout = menuItemCountLinearLayout;
    this.menuItemCountTextView = menuItemCountTextView;
    this.menuItemIconImageView = menuItemIconImageView;
    this.menuItemLinearLayout = menuItemLinearLayout;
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
  public static AccountRecyclerItemIBBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountRecyclerItemIBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the root view itself is returned rather than the parent; parent still
    // supplies layout params, and attaching is done below only on request. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.account_recycler_item_i_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountRecyclerItemIBBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    missingId: {
      // Each step sets id before the lookup, so a null result followed by break reports exactly
      // this id; the first missing view in this order is the one named.
      id = R.id.menu_item_count_linear_layout;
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
      LinearLayout menuItemLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuItemLinearLayout == null) {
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

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AccountRecyclerItemIBBinding((LinearLayout) rootView, menuItemCountLinearLayout,
          menuItemCountTextView, menuItemIconImageView, menuItemLinearLayout,
          menuItemSelectedTextView, menuItemTitleTextView, menuItemTopSeparatorView);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
