/*
 * Wraps the view tree of the fragment_select_quantity layout in an object holding direct
 * references to six child views, and its root must be a LinearLayout. Callers get an instance
 * either through one of the two inflate methods, which both end in bind, or by passing an already
 * inflated root straight to bind. bind looks up each child by id once, in a fixed order. It throws
 * with the resource name of the first id it cannot find, so a binding it returns never holds a
 * null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentSelectQuantityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView extraAwardAddImageView;

  @NonNull
  public final MaterialCardView extraAwardCardView;

  @NonNull
  public final TextView extraAwardTextView;

  @NonNull
  public final MaterialButton selectQuantityAddToCartButton;

  @NonNull
  public final MaterialButton selectQuantityAddToCartButtonFullWidth;

  @NonNull
  public final RecyclerView selectQuantityRecyclerView;

  /**
   * Private so that bind is the only way in, and every argument it receives has already passed a
   * null check there.
   */
  private FragmentSelectQuantityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView extraAwardAddImageView, @NonNull MaterialCardView extraAwardCardView,
      @NonNull TextView extraAwardTextView, @NonNull MaterialButton selectQuantityAddToCartButton,
      @NonNull MaterialButton selectQuantityAddToCartButtonFullWidth,
      @NonNull RecyclerView selectQuantityRecyclerView) {
    this.rootView = rootView;
    this.extraAwardAddImageView = extraAwardAddImageView;
    this.extraAwardCardView = extraAwardCardView;
    this.extraAwardTextView = extraAwardTextView;
    this.selectQuantityAddToCartButton = selectQuantityAddToCartButton;
    this.selectQuantityAddToCartButtonFullWidth = selectQuantityAddToCartButtonFullWidth;
    this.selectQuantityRecyclerView = selectQuantityRecyclerView;
  }

  /**
   * Returns the same root view that bind received, now typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment is always left to the explicit addView below, and bind then runs on the detached
    // or newly attached root alike.
    View root = inflater.inflate(R.layout.fragment_select_quantity, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectQuantityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this order, and only the first missing one is reported. For example,
      // with the card view and the recycler view both absent, the error names
      // extra_award_card_view.
      id = R.id.extra_award_add_image_view;
      ImageView extraAwardAddImageView = ViewBindings.findChildViewById(rootView, id);
      if (extraAwardAddImageView == null) {
        break missingId;
      }

      id = R.id.extra_award_card_view;
      MaterialCardView extraAwardCardView = ViewBindings.findChildViewById(rootView, id);
      if (extraAwardCardView == null) {
        break missingId;
      }

      id = R.id.extra_award_text_view;
      TextView extraAwardTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraAwardTextView == null) {
        break missingId;
      }

      id = R.id.select_quantity_add_to_cart_button;
      MaterialButton selectQuantityAddToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (selectQuantityAddToCartButton == null) {
        break missingId;
      }

      id = R.id.select_quantity_add_to_cart_button_full_width;
      MaterialButton selectQuantityAddToCartButtonFullWidth = ViewBindings.findChildViewById(rootView, id);
      if (selectQuantityAddToCartButtonFullWidth == null) {
        break missingId;
      }

      id = R.id.select_quantity_recycler_view;
      RecyclerView selectQuantityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectQuantityRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, and it runs
      // only after all six lookups succeed.
      return new FragmentSelectQuantityBinding((LinearLayout) rootView, extraAwardAddImageView,
          extraAwardCardView, extraAwardTextView, selectQuantityAddToCartButton,
          selectQuantityAddToCartButtonFullWidth, selectQuantityRecyclerView);
    }
    // Turns the numeric id into its full resource name, of the form package:type/entry, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
