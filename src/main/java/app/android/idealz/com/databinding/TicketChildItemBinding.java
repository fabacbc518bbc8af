/*
 * Binds the ticket_child_item layout to typed references: inflate builds the tree, bind finds its
 * three required children, and the private constructor stores them along with the LinearLayout
 * root. A missing child stops bind with a NullPointerException naming that child's ID, so each
 * returned binding has all four fields set.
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

public final class TicketChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout purchaseTicketChildLinearLayout;

  @NonNull
  public final TextView purchaseTicketChildTextView;

  @NonNull
  public final TextView ticketsChildRecyclerPurchasedDateTextView;

  private TicketChildItemBinding(@NonNull LinearLayout rootView,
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
  public static TicketChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root. parent only supplies
    // layout parameters, and when attachToParent is true it must be non-null for addView below.
    View root = inflater.inflate(R.layout.ticket_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketChildItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups go in this order: purchase_ticket_child_linear_layout,
      // purchase_ticket_child_text_view, then tickets_child_recycler_purchased_date_text_view. id
      // keeps the ID of the first one that comes back null, for the message below.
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

      id = R.id.tickets_child_recycler_purchased_date_text_view;
      TextView ticketsChildRecyclerPurchasedDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsChildRecyclerPurchasedDateTextView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a tree whose root is another type throws
      // ClassCastException even when all three children were found.
      return new TicketChildItemBinding((LinearLayout) rootView, purchaseTicketChildLinearLayout,
          purchaseTicketChildTextView, ticketsChildRecyclerPurchasedDateTextView);
    }
    // The resource name in the message is the package, then :id/, then the entry name of the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
