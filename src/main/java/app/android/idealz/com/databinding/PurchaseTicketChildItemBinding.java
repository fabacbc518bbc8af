/*
 * Binds one child entry of a purchased ticket: a LinearLayout root holding an inner LinearLayout,
 * a ticket TextView and a purchase date TextView. inflate builds purchase_ticket_child_item and
 * passes it to bind. bind resolves the inner layout, the ticket text and the date text in that
 * order, and throws at the first one missing. Each field is set only when all three lookups
 * succeed.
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

public final class PurchaseTicketChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout purchaseTicketChildLinearLayout;

  /**
   * This is a separate child of the root, found by its own id, and not the root or the inner
   * layout.
   */
  @NonNull
  public final TextView purchaseTicketChildTextView;

  @NonNull
  public final TextView ticketsChildRecyclerPurchasedDateTextView;

  private PurchaseTicketChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout purchaseTicketChildLinearLayout,
      @NonNull TextView purchaseTicketChildTextView,
      @NonNull TextView ticketsChildRecyclerPurchasedDateTextView) {
    this.rootView = rootView;
    this.purchaseTicketChildLinearLayout = purchaseTicketChildLinearLayout;
    this.purchaseTicketChildTextView = purchaseTicketChildTextView;
    this.ticketsChildRecyclerPurchasedDateTextView = ticketsChildRecyclerPurchasedDateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseTicketChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseTicketChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attachment is controlled by the flag below so that
    // inflate keeps returning the item root.
    View root = inflater.inflate(R.layout.purchase_ticket_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseTicketChildItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The inner layout is looked up as a child and must not be confused with the root. If it is
      // absent, the error names purchase_ticket_child_linear_layout before the text views are
      // checked.
      id = R.id.purchase_ticket_child_linear_layout;
      LinearLayout purchaseTicketChildLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTicketChildLinearLayout == null) {
        break missingId;
      }

      id = R.id.purchase_ticket_child_text_view;
      TextView purchaseTicketChildTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTicketChildTextView == null) {
        break missingId;
      }

      // The date label is checked last, so a missing date is reported only when the inner layout
      // and the ticket text are both present.
      id = R.id.tickets_child_recycler_purchased_date_text_view;
      TextView ticketsChildRecyclerPurchasedDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsChildRecyclerPurchasedDateTextView == null) {
        break missingId;
      }

      // The cast assumes the item's top view is a LinearLayout. Any other type throws a
      // ClassCastException here.
      return new PurchaseTicketChildItemBinding((LinearLayout) rootView,
          purchaseTicketChildLinearLayout, purchaseTicketChildTextView,
          ticketsChildRecyclerPurchasedDateTextView);
    }
    // This is reached only by a break. It turns the id of the failed step into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
