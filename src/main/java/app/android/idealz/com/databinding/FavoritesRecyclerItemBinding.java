/*
 * Gives typed access to the eighteen child views of the favorites_recycler_item layout under a
 * LinearLayout root. inflate creates the tree and hands it to bind. bind walks the ids in a fixed
 * order, breaks out at the first missing one and throws with its name; when all are found, it
 * passes them to the private constructor in that same order. Fields are final and set once, so the
 * binding stays tied to one view tree: showing different data means writing into these views, not
 * replacing the binding.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class FavoritesRecyclerItemBinding implements ViewBinding {
  /**
   * Top of the tree, exposed through getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView favoritesRecyclerAddToCartImageView;

  @NonNull
  public final TextView favoritesRecyclerCampaignProductTextView;

  @NonNull
  public final TextView favoritesRecyclerClosingInTextView;

  @NonNull
  public final ImageView favoritesRecyclerDeleteImageView;

  @NonNull
  public final LinearLayout favoritesRecyclerInfoGraphicsLinearLayout;

  @NonNull
  public final TextView favoritesRecyclerPrizeTextView;

  /**
   * The product image and its RelativeLayout container have distinct ids and are checked
   * separately; removing either from the layout makes bind throw.
   */
  @NonNull
  public final RelativeLayout favoritesRecyclerProductImageRelativeLayout;

  @NonNull
  public final ImageView favoritesRecyclerProductImageView;

  @NonNull
  public final TextView favoritesRecyclerProductPriceTextView;

  /**
   * This class sets neither the range nor the current value of this ProgressBar; whatever fills
   * the item must set both.
   */
  @NonNull
  public final ProgressBar favoritesRecyclerProgressBar;

  @NonNull
  public final TextView favoritesRecyclerSoldOutOfTextView;

  @NonNull
  public final LinearLayout favoritesRecyclerTimeBasedLayout;

  /**
   * Hour, minute and second sit in separate views, and this class formats none of them, so
   * whatever fills the item writes each part itself.
   */
  @NonNull
  public final TextView favoritesRecyclerTimerHourTextView;

  @NonNull
  public final ImageView favoritesRecyclerTimerIconImageView;

  @NonNull
  public final LinearLayout favoritesRecyclerTimerLinearLayout;

  @NonNull
  public final TextView favoritesRecyclerTimerMinTextView;

  @NonNull
  public final TextView favoritesRecyclerTimerSecTextView;

  @NonNull
  public final TextView favoritesRecyclerTotalTextView;

  /**
   * Private, so instances come only from bind, after all eighteen lookups have returned non-null
   * views; parameter order matches the lookup order in bind.
   */
  private FavoritesRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView favoritesRecyclerAddToCartImageView,
      @NonNull TextView favoritesRecyclerCampaignProductTextView,
      @NonNull TextView favoritesRecyclerClosingInTextView,
      @NonNull ImageView favoritesRecyclerDeleteImageView,
      @NonNull LinearLayout favoritesRecyclerInfoGraphicsLinearLayout,
      @NonNull TextView favoritesRecyclerPrizeTextView,
      @NonNull RelativeLayout favoritesRecyclerProductImageRelativeLayout,
      @NonNull ImageView favoritesRecyclerProductImageView,
      @NonNull TextView favoritesRecyclerProductPriceTextView,
      @NonNull ProgressBar favoritesRecyclerProgressBar,
      @NonNull TextView favoritesRecyclerSoldOutOfTextView,
      @NonNull LinearLayout favoritesRecyclerTimeBasedLayout,
      @NonNull TextView favoritesRecyclerTimerHourTextView,
      @NonNull ImageView favoritesRecyclerTimerIconImageView,
      @NonNull LinearLayout favoritesRecyclerTimerLinearLayout,
      @NonNull TextView favoritesRecyclerTimerMinTextView,
      @NonNull TextView favoritesRecyclerTimerSecTextView,
      @NonNull TextView favoritesRecyclerTotalTextView) {
    this.rootView = rootView;
    this.favoritesRecyclerAddToCartImageView = favoritesRecyclerAddToCartImageView;
    this.favoritesRecyclerCampaignProductTextView = favoritesRecyclerCampaignProductTextView;
    this.favoritesRecyclerClosingInTextView = favoritesRecyclerClosingInTextView;
    this.favoritesRecyclerDeleteImageView = favoritesRecyclerDeleteImageView;
    this.favoritesRecyclerInfoGraphicsLinearLayout = favoritesRecyclerInfoGraphicsLinearLayout;
    this.favoritesRecyclerPrizeTextView = favoritesRecyclerPrizeTextView;
    this.favoritesRecyclerProductImageRelativeLayout = favoritesRecyclerProductImageRelativeLayout;
    this.favoritesRecyclerProductImageView = favoritesRecyclerProductImageView;
    this.favoritesRecyclerProductPriceTextView = favoritesRecyclerProductPriceTextView;
    this.favoritesRecyclerProgressBar = favoritesRecyclerProgressBar;
    this.favoritesRecyclerSoldOutOfTextView = favoritesRecyclerSoldOutOfTextView;
    this.favoritesRecyclerTimeBasedLayout = favoritesRecyclerTimeBasedLayout;
    this.favoritesRecyclerTimerHourTextView = favoritesRecyclerTimerHourTextView;
    this.favoritesRecyclerTimerIconImageView = favoritesRecyclerTimerIconImageView;
    this.favoritesRecyclerTimerLinearLayout = favoritesRecyclerTimerLinearLayout;
    this.favoritesRecyclerTimerMinTextView = favoritesRecyclerTimerMinTextView;
    this.favoritesRecyclerTimerSecTextView = favoritesRecyclerTimerSecTextView;
    this.favoritesRecyclerTotalTextView = favoritesRecyclerTotalTextView;
  }

  /**
   * Returns the same root passed to bind, so it is the view that inflate created or that the
   * caller supplied.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes are not resolved against a container and the
   * view is left unattached.
   */
  @NonNull
  public static FavoritesRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The call then returns the inflated root, not the
    // parent, which bind needs, while a given parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.favorites_recycler_item, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers pass a container
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesRecyclerItemBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; after a break it still holds the id that came back
    // null, which the error message then names.
    int id;
    // The first missing view ends the checks, so with several views absent only the earliest in
    // this order is reported. If the delete icon and the total text view are both missing, the
    // message names the delete icon's id.
    missingId: {
      id = R.id.favorites_recycler_add_to_cart_imageView;
      // The lookup's return type is inferred from this variable, so a view of a different class at
      // this id throws ClassCastException here rather than being reported as missing.
      ImageView favoritesRecyclerAddToCartImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerAddToCartImageView == null) {
        break missingId;
      }

      id = R.id.favorites_recycler_campaign_product_text_view;
      TextView favoritesRecyclerCampaignProductTextView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerCampaignProductTextView == null) {
        break missingId;
      }

      id = R.id.favorites_recycler_closing_in_text_view;
      TextView favoritesRecyclerClosingInTextView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerClosingInTextView == null) {
        break missingId;
      }

      id = R.id.favorites_recycler_delete_imageView;
      ImageView favoritesRecyclerDeleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerDeleteImageView == null) {
        break missingId;
      }

      id = R.id.favorites_recycler_info_graphics_linearLayout;
      LinearLayout favoritesRecyclerInfoGraphicsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerInfoGraphicsLinearLayout == null) {
        break missingId;
      }

      id = R.id.favorites_recycler_prize_text_view;
      TextView favoritesRecyclerPrizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerPrizeTextView == null) {
        break missingId;
      }

      id = R.id.favorites_recycler_product_image_relativeLayout;
      RelativeLayout favoritesRecyclerProductImageRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerProductImageRelativeLayout == null) {
        break missingId;
      }

      id = R.id.favorites_recycler_product_image_view;
      ImageView favoritesRecyclerProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerProductImageView == null) {
        break missingId;
      }

      id = R.id.favorites_recycler_product_price_text_view;
      TextView favoritesRecyclerProductPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerProductPriceTextView == null) {
        break missingId;
      }

      id = R.id.favorites_recycler_progressBar;
      ProgressBar favoritesRecyclerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerProgressBar == null) {
        break missingId;
      }

      id = R.id.favorites_recycler_sold_out_of_text_view;
      TextView favoritesRecyclerSoldOutOfTextView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerSoldOutOfTextView == null) {
        break missingId;
      }

      id = R.id.favorites_recycler_time_based_layout;
      LinearLayout favoritesRecyclerTimeBasedLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerTimeBasedLayout == null) {
        break missingId;
      }

      id = R.id.favorites_recycler_timer_hour_text_view;
      TextView favoritesRecyclerTimerHourTextView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerTimerHourTextView == null) {
        break missingId;
      }

      id = R.id.favorites_recycler_timer_icon_imageView;
      ImageView favoritesRecyclerTimerIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerTimerIconImageView == null) {
        break missingId;
      }

      id = R.id.favorites_recycler_timer_linearLayout;
      LinearLayout favoritesRecyclerTimerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerTimerLinearLayout == null) {
        break missingId;
      }

      id = R.id.favorites_recycler_timer_min_text_view;
      TextView favoritesRecyclerTimerMinTextView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerTimerMinTextView == null) {
        break missingId;
      }

      id = R.id.favorites_recycler_timer_sec_text_view;
      TextView favoritesRecyclerTimerSecTextView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerTimerSecTextView == null) {
        break missingId;
      }

      id = R.id.favorites_recycler_total_text_view;
      TextView favoritesRecyclerTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerTotalTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's top view to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new FavoritesRecyclerItemBinding((LinearLayout) rootView,
          favoritesRecyclerAddToCartImageView, favoritesRecyclerCampaignProductTextView,
          favoritesRecyclerClosingInTextView, favoritesRecyclerDeleteImageView,
          favoritesRecyclerInfoGraphicsLinearLayout, favoritesRecyclerPrizeTextView,
          favoritesRecyclerProductImageRelativeLayout, favoritesRecyclerProductImageView,
          favoritesRecyclerProductPriceTextView, favoritesRecyclerProgressBar,
          favoritesRecyclerSoldOutOfTextView, favoritesRecyclerTimeBasedLayout,
          favoritesRecyclerTimerHourTextView, favoritesRecyclerTimerIconImageView,
          favoritesRecyclerTimerLinearLayout, favoritesRecyclerTimerMinTextView,
          favoritesRecyclerTimerSecTextView, favoritesRecyclerTotalTextView);
    }
    // Runs only after a break out of the block and resolves the numeric id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever gets a binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
