/*
 * Gives typed access to the offers item layout, a RelativeLayout root whose descendants include an
 * ImageView, a LinearLayout and two TextViews. inflate builds the tree and defers to bind, which
 * checks the four children in a fixed order and stops at the first absent one with a
 * NullPointerException naming it.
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

public final class HomeRecyclerOffersRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView offerBgImageView;

  @NonNull
  public final LinearLayout offerButton;

  @NonNull
  public final TextView offerButtonText;

  @NonNull
  public final TextView offerText;

  /**
   * Private so that bind is the only way in, and bind calls this only after all four lookups
   * returned a view.
   */
  private HomeRecyclerOffersRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView offerBgImageView, @NonNull LinearLayout offerButton,
      @NonNull TextView offerButtonText, @NonNull TextView offerText) {
    this.rootView = rootView;
    this.offerBgImageView = offerBgImageView;
    this.offerButton = offerButton;
    this.offerButtonText = offerButtonText;
    this.offerText = offerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecyclerOffersRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecyclerOffersRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new root out of parent so the inflater can use parent only for layout
    // params; attachToParent then adds it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.home_recycler_offers_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecyclerOffersRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, button, button text, text; if both offer_button and offer_text are
    // missing, id stops at offer_button and only that name is reported.
    missingId: {
      id = R.id.offer_bg_image_view;
      ImageView offerBgImageView = ViewBindings.findChildViewById(rootView, id);
      if (offerBgImageView == null) {
        break missingId;
      }

      id = R.id.offer_button;
      // Each typed assignment throws ClassCastException if the view with this id is not of the
      // declared type, for instance if offer_button is not a LinearLayout.
      LinearLayout offerButton = ViewBindings.findChildViewById(rootView, id);
      if (offerButton == null) {
        break missingId;
      }

      id = R.id.offer_button_text;
      TextView offerButtonText = ViewBindings.findChildViewById(rootView, id);
      if (offerButtonText == null) {
        break missingId;
      }

      id = R.id.offer_text;
      TextView offerText = ViewBindings.findChildViewById(rootView, id);
      if (offerText == null) {
        break missingId;
      }

      return new HomeRecyclerOffersRecyclerItemBinding((RelativeLayout) rootView, offerBgImageView,
          offerButton, offerButtonText, offerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
