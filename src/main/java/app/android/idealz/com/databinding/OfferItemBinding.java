/*
 * Wraps an offer card layout whose root is a RelativeLayout and exposes six required child views
 * as final fields. The inflate overloads build the tree from offer_item and pass it to bind. bind
 * can also take an existing tree; it looks up each child in a fixed order, stops at the first one
 * missing, and otherwise casts the root and calls the private constructor. getRoot returns the
 * card view for its container.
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
 * Only bind can construct this class, and only after every lookup succeeds, so each field refers
 * to a real view.
 */
public final class OfferItemBinding implements ViewBinding {
  /**
   * Unlike the other bindings here the root is a RelativeLayout; bind casts to that type, so a
   * layout with a different root fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView buttonTextView;

  @NonNull
  public final TextView headingTitleTextView;

  @NonNull
  public final TextView mainHeadingTextView;

  @NonNull
  public final ImageView offersBgImage;

  @NonNull
  public final TextView subHeadingTextView;

  /**
   * Stores the views as given; four share the TextView type, so the argument order in bind must
   * match this parameter order.
   */
  private OfferItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout buttonLayout,
      @NonNull TextView buttonTextView, @NonNull TextView headingTitleTextView,
      @NonNull TextView mainHeadingTextView, @NonNull ImageView offersBgImage,
      @NonNull TextView subHeadingTextView) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.buttonTextView = buttonTextView;
    this.headingTitleTextView = headingTitleTextView;
    this.mainHeadingTextView = mainHeadingTextView;
    this.offersBgImage = offersBgImage;
    this.subHeadingTextView = subHeadingTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving layout params to the container it is later
    // added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attach is false so the card's own root is returned.
    View root = inflater.inflate(R.layout.offer_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // A missing child breaks out of this labeled block with id naming the lookup that failed.
    missingId: {
      // This id comes from another package's R class rather than the app's own; the lookup only
      // compares integer ids, so it matches whatever view in offer_item carries that value.
      id = com.calvator.oneclicksdk.R.id.button_layout;
      // The generic lookup casts on assignment, so a view with this id that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.button_text_view;
      TextView buttonTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextView == null) {
        break missingId;
      }

      id = R.id.heading_title_text_view;
      TextView headingTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (headingTitleTextView == null) {
        break missingId;
      }

      id = R.id.main_heading_text_view;
      TextView mainHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainHeadingTextView == null) {
        break missingId;
      }

      id = R.id.offers_bg_image;
      ImageView offersBgImage = ViewBindings.findChildViewById(rootView, id);
      if (offersBgImage == null) {
        break missingId;
      }

      id = R.id.sub_heading_text_view;
      TextView subHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (subHeadingTextView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast to RelativeLayout happens last.
      return new OfferItemBinding((RelativeLayout) rootView, buttonLayout, buttonTextView,
          headingTitleTextView, mainHeadingTextView, offersBgImage, subHeadingTextView);
    }
    // Example: if the background image is absent, four lookups pass, id stays at the fifth, and
    // the message ends with offers_bg_image's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
