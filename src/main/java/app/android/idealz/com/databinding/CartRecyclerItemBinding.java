/*
 * Wraps one inflated cart row layout whose root is a LinearLayout and exposes fifteen of its
 * descendant views as final fields. Both inflate overloads build the view tree from
 * R.layout.cart_recycler_item and hand it to bind. bind looks up each required id in a fixed order
 * and calls the private constructor only after every lookup has succeeded. If any lookup returns
 * null, bind throws with the resource name of that id, so a returned binding always holds every
 * view. The binding keeps no other state; callers read the fields and getRoot after creation.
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

public final class CartRecyclerItemBinding implements ViewBinding {
  /**
   * Top view of the row; bind receives it and casts it, and getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is set once in the constructor from a view that bind found under the
   * root by id, so none is null in a constructed binding.
   */
  @NonNull
  public final View addMorePulseView;

  @NonNull
  public final ImageView cartRecyclerAddImageView;

  @NonNull
  public final TextView cartRecyclerBasicsCreditTextView;

  @NonNull
  public final View cartRecyclerBorderView;

  @NonNull
  public final TextView cartRecyclerCampaignTextView;

  @NonNull
  public final LinearLayout cartRecyclerCreditApplicableChildLinearLayout;

  @NonNull
  public final TextView cartRecyclerCreditApplicableCreditTextView;

  @NonNull
  public final TextView cartRecyclerPriceTextView;

  @NonNull
  public final ImageView cartRecyclerProductImageView;

  @NonNull
  public final TextView cartRecyclerProductTextView;

  @NonNull
  public final TextView cartRecyclerQuantityTextView;

  @NonNull
  public final RecyclerView cartRecyclerSizesRecycler;

  @NonNull
  public final ImageView cartRecyclerSubImageView;

  @NonNull
  public final TextView entriesTextView;

  @NonNull
  public final TextView perUnitTextView;

  /**
   * Private, so instances come only from bind after all fifteen lookups have succeeded; it only
   * stores references and checks nothing itself.
   */
  private CartRecyclerItemBinding(@NonNull LinearLayout rootView, @NonNull View addMorePulseView,
      @NonNull ImageView cartRecyclerAddImageView,
      @NonNull TextView cartRecyclerBasicsCreditTextView, @NonNull View cartRecyclerBorderView,
      @NonNull TextView cartRecyclerCampaignTextView,
      @NonNull LinearLayout cartRecyclerCreditApplicableChildLinearLayout,
      @NonNull TextView cartRecyclerCreditApplicableCreditTextView,
      @NonNull TextView cartRecyclerPriceTextView, @NonNull ImageView cartRecyclerProductImageView,
      @NonNull TextView cartRecyclerProductTextView, @NonNull TextView cartRecyclerQuantityTextView,
      @NonNull RecyclerView cartRecyclerSizesRecycler,
      @NonNull ImageView cartRecyclerSubImageView, @NonNull TextView entriesTextView,
      @NonNull TextView perUnitTextView) {
    this.rootView = rootView;
    this.addMorePulseView = addMorePulseView;
    this.cartRecyclerAddImageView = cartRecyclerAddImageView;
    this.cartRecyclerBasicsCreditTextView = cartRecyclerBasicsCreditTextView;
    this.cartRecyclerBorderView = cartRecyclerBorderView;
    this.cartRecyclerCampaignTextView = cartRecyclerCampaignTextView;
    this.cartRecyclerCreditApplicableChildLinearLayout = cartRecyclerCreditApplicableChildLinearLayout;
    this.cartRecyclerCreditApplicableCreditTextView = cartRecyclerCreditApplicableCreditTextView;
    this.cartRecyclerPriceTextView = cartRecyclerPriceTextView;
    this.cartRecyclerProductImageView = cartRecyclerProductImageView;
    this.cartRecyclerProductTextView = cartRecyclerProductTextView;
    this.cartRecyclerQuantityTextView = cartRecyclerQuantityTextView;
    this.cartRecyclerSizesRecycler = cartRecyclerSizesRecycler;
    this.cartRecyclerSubImageView = cartRecyclerSubImageView;
    this.entriesTextView = entriesTextView;
    this.perUnitTextView = perUnitTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static CartRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root from that container even
   * when attachToParent is false.
   */
  @NonNull
  public static CartRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row root itself, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.cart_recycler_item, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException before any
    // binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate, such as a row root already in the
   * hierarchy; the root must be a LinearLayout that contains every required id.
   */
  @NonNull
  public static CartRecyclerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order. If, say, both the pulse view and the price view are
      // missing, only add_more_pulse_view is named, because the first break ends the search.
      id = R.id.add_more_pulse_view;
      View addMorePulseView = ViewBindings.findChildViewById(rootView, id);
      if (addMorePulseView == null) {
        break missingId;
      }

      id = R.id.cart_recycler_add_image_view;
      ImageView cartRecyclerAddImageView = ViewBindings.findChildViewById(rootView, id);
      if (cartRecyclerAddImageView == null) {
        break missingId;
      }

      id = R.id.cart_recycler_basics_credit_text_view;
      TextView cartRecyclerBasicsCreditTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartRecyclerBasicsCreditTextView == null) {
        break missingId;
      }

      id = R.id.cart_recycler_border_view;
      View cartRecyclerBorderView = ViewBindings.findChildViewById(rootView, id);
      if (cartRecyclerBorderView == null) {
        break missingId;
      }

      id = R.id.cart_recycler_campaign_text_view;
      TextView cartRecyclerCampaignTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartRecyclerCampaignTextView == null) {
        break missingId;
      }

      id = R.id.cart_recycler_credit_applicable_child_linear_layout;
      LinearLayout cartRecyclerCreditApplicableChildLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartRecyclerCreditApplicableChildLinearLayout == null) {
        break missingId;
      }

      id = R.id.cart_recycler_credit_applicable_credit_text_view;
      TextView cartRecyclerCreditApplicableCreditTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartRecyclerCreditApplicableCreditTextView == null) {
        break missingId;
      }

      id = R.id.cart_recycler_price_text_view;
      TextView cartRecyclerPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartRecyclerPriceTextView == null) {
        break missingId;
      }

      id = R.id.cart_recycler_product_image_view;
      ImageView cartRecyclerProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (cartRecyclerProductImageView == null) {
        break missingId;
      }

      id = R.id.cart_recycler_product_text_view;
      TextView cartRecyclerProductTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartRecyclerProductTextView == null) {
        break missingId;
      }

      id = R.id.cart_recycler_quantity_text_view;
      TextView cartRecyclerQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartRecyclerQuantityTextView == null) {
        break missingId;
      }

      // The nested RecyclerView is found like any other child; no adapter or layout manager is set
      // here.
      id = R.id.cart_recycler_sizes_recycler;
      RecyclerView cartRecyclerSizesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cartRecyclerSizesRecycler == null) {
        break missingId;
      }

      id = R.id.cart_recycler_sub_image_view;
      ImageView cartRecyclerSubImageView = ViewBindings.findChildViewById(rootView, id);
      if (cartRecyclerSubImageView == null) {
        break missingId;
      }

      id = R.id.entries_text_view;
      TextView entriesTextView = ViewBindings.findChildViewById(rootView, id);
      if (entriesTextView == null) {
        break missingId;
      }

      id = R.id.per_unit_text_view;
      TextView perUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (perUnitTextView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the cast throws ClassCastException,
      // not the missing-view error, if the root is another view type.
      return new CartRecyclerItemBinding((LinearLayout) rootView, addMorePulseView,
          cartRecyclerAddImageView, cartRecyclerBasicsCreditTextView, cartRecyclerBorderView,
          cartRecyclerCampaignTextView, cartRecyclerCreditApplicableChildLinearLayout,
          cartRecyclerCreditApplicableCreditTextView, cartRecyclerPriceTextView,
          cartRecyclerProductImageView, cartRecyclerProductTextView, cartRecyclerQuantityTextView,
          cartRecyclerSizesRecycler, cartRecyclerSubImageView, entriesTextView, perUnitTextView);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns the
    // number into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
