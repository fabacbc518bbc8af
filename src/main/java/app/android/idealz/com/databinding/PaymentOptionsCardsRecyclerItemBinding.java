/*
 * Wraps one payment option card row whose root is a LinearLayout, holding two text views, an image
 * view and a removal LinearLayout, and exposes each of these as a final field. Both inflate
 * overloads build the row from payment_options_cards_recycler_item and pass its root to bind. bind
 * looks up each child by id in a fixed order and throws at the first one that is absent, so any
 * instance it returns has every field set.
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
 * Only bind can create instances, because the constructor is private, so a caller cannot build one
 * with partial views.
 */
public final class PaymentOptionsCardsRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paymentOptionRecyclerCardEndingWithTextView;

  @NonNull
  public final ImageView paymentOptionRecyclerCardItemImageView;

  /**
   * This is the same object as rootView, because bind assigns it from the root cast and not from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout paymentOptionRecyclerCardParentLinearLayout;

  @NonNull
  public final LinearLayout paymentOptionRecyclerCardRemoveLinearLayout;

  @NonNull
  public final TextView paymentOptionRecyclerCardTypeTextView;

  private PaymentOptionsCardsRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paymentOptionRecyclerCardEndingWithTextView,
      @NonNull ImageView paymentOptionRecyclerCardItemImageView,
      @NonNull LinearLayout paymentOptionRecyclerCardParentLinearLayout,
      @NonNull LinearLayout paymentOptionRecyclerCardRemoveLinearLayout,
      @NonNull TextView paymentOptionRecyclerCardTypeTextView) {
    this.rootView = rootView;
    this.paymentOptionRecyclerCardEndingWithTextView = paymentOptionRecyclerCardEndingWithTextView;
    this.paymentOptionRecyclerCardItemImageView = paymentOptionRecyclerCardItemImageView;
    this.paymentOptionRecyclerCardParentLinearLayout = paymentOptionRecyclerCardParentLinearLayout;
    this.paymentOptionRecyclerCardRemoveLinearLayout = paymentOptionRecyclerCardRemoveLinearLayout;
    this.paymentOptionRecyclerCardTypeTextView = paymentOptionRecyclerCardTypeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOptionsCardsRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOptionsCardsRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is done by hand on the next lines, so that inflate returns the row's own root
    // rather than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.payment_options_cards_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptionsCardsRecyclerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.payment_option_recycler_card_ending_with_text_view;
      TextView paymentOptionRecyclerCardEndingWithTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionRecyclerCardEndingWithTextView == null) {
        break missingId;
      }

      id = R.id.payment_option_recycler_card_item_image_view;
      ImageView paymentOptionRecyclerCardItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionRecyclerCardItemImageView == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the image view's value. A root that is not a
      // LinearLayout fails at this cast with a ClassCastException.
      LinearLayout paymentOptionRecyclerCardParentLinearLayout = (LinearLayout) rootView;

      id = R.id.payment_option_recycler_card_remove_linear_layout;
      LinearLayout paymentOptionRecyclerCardRemoveLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionRecyclerCardRemoveLinearLayout == null) {
        break missingId;
      }

      id = R.id.payment_option_recycler_card_type_text_view;
      TextView paymentOptionRecyclerCardTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionRecyclerCardTypeTextView == null) {
        break missingId;
      }

      return new PaymentOptionsCardsRecyclerItemBinding((LinearLayout) rootView,
          paymentOptionRecyclerCardEndingWithTextView, paymentOptionRecyclerCardItemImageView,
          paymentOptionRecyclerCardParentLinearLayout, paymentOptionRecyclerCardRemoveLinearLayout,
          paymentOptionRecyclerCardTypeTextView);
    }
    // This line is reached only through a break. getResourceName turns the integer id into a
    // readable name, so a missing type text view gives a message ending in
    // id/payment_option_recycler_card_type_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
