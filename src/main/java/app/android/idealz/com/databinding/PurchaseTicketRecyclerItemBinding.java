/*
 * Holds typed references to the views of one purchase ticket list item, built from the
 * purchase_ticket_recycler_item layout. Callers either inflate the layout through one of the
 * inflate overloads or hand an already inflated view to bind, and both paths end in bind. bind
 * looks up nineteen child views by id and passes them, with the root, to the private constructor.
 * The resulting object keeps those references as final fields, so code that fills the item reads
 * them directly instead of searching the view tree again. If any required view is absent, bind
 * throws instead of returning a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

/**
 * Implements ViewBinding so generic code can reach the item's top view through getRoot; its only
 * constructor is private, so instances come only from bind.
 */
public final class PurchaseTicketRecyclerItemBinding implements ViewBinding {
  /**
   * The top view of the inflated item, kept with its concrete RelativeLayout type; bind casts the
   * view it receives to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested RecyclerView inside the item; bind will not return a binding without it, so it is
   * never null on a returned instance.
   */
  @NonNull
  public final RecyclerView purchaseTicketChildRecyclerView;

  @NonNull
  public final LinearLayout purchaseTicketLinearLayout;

  @NonNull
  public final ImageView purchaseTicketRecyclerCampaignImageImageView;

  @NonNull
  public final TextView purchaseTicketRecyclerCampaignTitleTextView;

  @NonNull
  public final LinearLayout purchaseTicketRecyclerInfoGraphLinearLayout;

  @NonNull
  public final TextView purchaseTicketRecyclerProductTextView;

  @NonNull
  public final ProgressBar purchaseTicketRecyclerProgressBar;

  @NonNull
  public final TextView purchaseTicketRecyclerPurchasedDateTextView;

  @NonNull
  public final TextView purchaseTicketRecyclerSoldTextView;

  @NonNull
  public final TextView purchaseTicketRecyclerTicketNumberTextView;

  @NonNull
  public final ImageView purchaseTicketRecyclerTimeBasedIconImageView;

  @NonNull
  public final LinearLayout purchaseTicketRecyclerTimeBasedLinearLayout;

  @NonNull
  public final TextView purchaseTicketRecyclerTimerHourTextView;

  /**
   * A LinearLayout bound alongside the separate hour, minute and second TextViews; since each of
   * those has its own field, callers reach them without walking any layout's children.
   */
  @NonNull
  public final LinearLayout purchaseTicketRecyclerTimerLinearLayout;

  @NonNull
  public final TextView purchaseTicketRecyclerTimerMinTextView;

  @NonNull
  public final TextView purchaseTicketRecyclerTimerSecTextView;

  @NonNull
  public final TextView purchaseTicketRecyclerTotalTextView;

  @NonNull
  public final TextView purchaseTicketRecyclerViewClosingInTextView;

  @NonNull
  public final TextView ticketNumberTitleTextView;

  /**
   * Because most parameters share the TextView type, swapping two arguments would still compile
   * but wire fields to the wrong views, so the call at the end of bind must keep this exact order.
   */
  private PurchaseTicketRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView purchaseTicketChildRecyclerView,
      @NonNull LinearLayout purchaseTicketLinearLayout,
      @NonNull ImageView purchaseTicketRecyclerCampaignImageImageView,
      @NonNull TextView purchaseTicketRecyclerCampaignTitleTextView,
      @NonNull LinearLayout purchaseTicketRecyclerInfoGraphLinearLayout,
      @NonNull TextView purchaseTicketRecyclerProductTextView,
      @NonNull ProgressBar purchaseTicketRecyclerProgressBar,
      @NonNull TextView purchaseTicketRecyclerPurchasedDateTextView,
      @NonNull TextView purchaseTicketRecyclerSoldTextView,
      @NonNull TextView purchaseTicketRecyclerTicketNumberTextView,
      @NonNull ImageView purchaseTicketRecyclerTimeBasedIconImageView,
      @NonNull LinearLayout purchaseTicketRecyclerTimeBasedLinearLayout,
      @NonNull TextView purchaseTicketRecyclerTimerHourTextView,
      @NonNull LinearLayout purchaseTicketRecyclerTimerLinearLayout,
      @NonNull TextView purchaseTicketRecyclerTimerMinTextView,
      @NonNull TextView purchaseTicketRecyclerTimerSecTextView,
      @NonNull TextView purchaseTicketRecyclerTotalTextView,
      @NonNull TextView purchaseTicketRecyclerViewClosingInTextView,
      @NonNull TextView ticketNumberTitleTextView) {
    this.rootView = rootView;
    this.purchaseTicketChildRecyclerView = purchaseTicketChildRecyclerView;
    this.purchaseTicketLinearLayout = purchaseTicketLinearLayout;
    this.purchaseTicketRecyclerCampaignImageImageView = purchaseTicketRecyclerCampaignImageImageView;
    this.purchaseTicketRecyclerCampaignTitleTextView = purchaseTicketRecyclerCampaignTitleTextView;
    this.purchaseTicketRecyclerInfoGraphLinearLayout = purchaseTicketRecyclerInfoGraphLinearLayout;
    this.purchaseTicketRecyclerProductTextView = purchaseTicketRecyclerProductTextView;
    this.purchaseTicketRecyclerProgressBar = purchaseTicketRecyclerProgressBar;
    this.purchaseTicketRecyclerPurchasedDateTextView = purchaseTicketRecyclerPurchasedDateTextView;
    this.purchaseTicketRecyclerSoldTextView = purchaseTicketRecyclerSoldTextView;
    this.purchaseTicketRecyclerTicketNumberTextView = purchaseTicketRecyclerTicketNumberTextView;
    this.purchaseTicketRecyclerTimeBasedIconImageView = purchaseTicketRecyclerTimeBasedIconImageView;
    this.purchaseTicketRecyclerTimeBasedLinearLayout = purchaseTicketRecyclerTimeBasedLinearLayout;
    this.purchaseTicketRecyclerTimerHourTextView = purchaseTicketRecyclerTimerHourTextView;
    this.purchaseTicketRecyclerTimerLinearLayout = purchaseTicketRecyclerTimerLinearLayout;
    this.purchaseTicketRecyclerTimerMinTextView = purchaseTicketRecyclerTimerMinTextView;
    this.purchaseTicketRecyclerTimerSecTextView = purchaseTicketRecyclerTimerSecTextView;
    this.purchaseTicketRecyclerTotalTextView = purchaseTicketRecyclerTotalTextView;
    this.purchaseTicketRecyclerViewClosingInTextView = purchaseTicketRecyclerViewClosingInTextView;
    this.ticketNumberTitleTextView = ticketNumberTitleTextView;
  }

  /**
   * Returns the same RelativeLayout object bind received, typed more narrowly than the View the
   * ViewBinding contract asks for.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and the item stays detached until the caller adds it.
   */
  @NonNull
  public static PurchaseTicketRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * view; with false, parent may be null.
   */
  @NonNull
  public static PurchaseTicketRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so LayoutInflater returns the item's
    // own root rather than parent, which is what bind needs; passing parent still lets the root's
    // layout attributes be resolved against it.
    View root = inflater.inflate(R.layout.purchase_ticket_recycler_item, parent, false);
    // Adds the item as the last child of parent, carrying the layout params produced during
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order and either returns a complete
   * binding or throws. It does no inflation, so it also serves views inflated elsewhere, provided
   * rootView is a RelativeLayout containing every listed id.
   */
  @NonNull
  public static PurchaseTicketRecyclerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // still holding the id that failed; only the return at its end leaves the method normally.
    missingId: {
      id = R.id.purchase_ticket_child_recycler_view;
      // findChildViewById searches the views under rootView and returns null rather than throwing
      // when none has the id.
      RecyclerView purchaseTicketChildRecyclerView = ViewBindings.findChildViewById(rootView, id);
      // Each check breaks out at the first absent view, so when several are missing only the first
      // in this order is reported; a missing nested RecyclerView is reported before anything else.
      if (purchaseTicketChildRecyclerView == null) {
        break missingId;
      }

      id = R.id.purchase_ticket_linear_layout;
      LinearLayout purchaseTicketLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTicketLinearLayout == null) {
        break missingId;
      }

      id = R.id.purchase_ticket_recycler_campaign_image_image_view;
      ImageView purchaseTicketRecyclerCampaignImageImageView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTicketRecyclerCampaignImageImageView == null) {
        break missingId;
      }

      id = R.id.purchase_ticket_recycler_campaign_title_text_view;
      TextView purchaseTicketRecyclerCampaignTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTicketRecyclerCampaignTitleTextView == null) {
        break missingId;
      }

      id = R.id.purchase_ticket_recycler_info_graph_linear_layout;
      LinearLayout purchaseTicketRecyclerInfoGraphLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTicketRecyclerInfoGraphLinearLayout == null) {
        break missingId;
      }

      id = R.id.purchase_ticket_recycler_product_text_view;
      TextView purchaseTicketRecyclerProductTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTicketRecyclerProductTextView == null) {
        break missingId;
      }

      // The generic lookup takes ProgressBar from the variable type, so a view with this id but
      // another class fails here with ClassCastException rather than with the missing-view error.
      id = R.id.purchase_ticket_recycler_progress_bar;
      ProgressBar purchaseTicketRecyclerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTicketRecyclerProgressBar == null) {
        break missingId;
      }

      id = R.id.purchase_ticket_recycler_purchased_date_text_view;
      TextView purchaseTicketRecyclerPurchasedDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTicketRecyclerPurchasedDateTextView == null) {
        break missingId;
      }

      id = R.id.purchase_ticket_recycler_sold_text_view;
      TextView purchaseTicketRecyclerSoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTicketRecyclerSoldTextView == null) {
        break missingId;
      }

      id = R.id.purchase_ticket_recycler_ticket_number_text_view;
      TextView purchaseTicketRecyclerTicketNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTicketRecyclerTicketNumberTextView == null) {
        break missingId;
      }

      id = R.id.purchase_ticket_recycler_time_based_icon_image_view;
      ImageView purchaseTicketRecyclerTimeBasedIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTicketRecyclerTimeBasedIconImageView == null) {
        break missingId;
      }

      id = R.id.purchase_ticket_recycler_time_based_linear_layout;
      LinearLayout purchaseTicketRecyclerTimeBasedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTicketRecyclerTimeBasedLinearLayout == null) {
        break missingId;
      }

      id = R.id.purchase_ticket_recycler_timer_hour_text_view;
      TextView purchaseTicketRecyclerTimerHourTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTicketRecyclerTimerHourTextView == null) {
        break missingId;
      }

      id = R.id.purchase_ticket_recycler_timer_linear_layout;
      LinearLayout purchaseTicketRecyclerTimerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTicketRecyclerTimerLinearLayout == null) {
        break missingId;
      }

      id = R.id.purchase_ticket_recycler_timer_min_text_view;
      TextView purchaseTicketRecyclerTimerMinTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTicketRecyclerTimerMinTextView == null) {
        break missingId;
      }

      id = R.id.purchase_ticket_recycler_timer_sec_text_view;
      TextView purchaseTicketRecyclerTimerSecTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTicketRecyclerTimerSecTextView == null) {
        break missingId;
      }

      id = R.id.purchase_ticket_recycler_total_text_view;
      TextView purchaseTicketRecyclerTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTicketRecyclerTotalTextView == null) {
        break missingId;
      }

      id = R.id.purchase_ticket_recycler_view_closing_in_text_view;
      TextView purchaseTicketRecyclerViewClosingInTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTicketRecyclerViewClosingInTextView == null) {
        break missingId;
      }

      // Last lookup; getting past it means all nineteen views were found.
      id = R.id.ticket_number_title_text_view;
      TextView ticketNumberTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumberTitleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here even after every lookup succeeds.
      return new PurchaseTicketRecyclerItemBinding((RelativeLayout) rootView,
          purchaseTicketChildRecyclerView, purchaseTicketLinearLayout,
          purchaseTicketRecyclerCampaignImageImageView, purchaseTicketRecyclerCampaignTitleTextView,
          purchaseTicketRecyclerInfoGraphLinearLayout, purchaseTicketRecyclerProductTextView,
          purchaseTicketRecyclerProgressBar, purchaseTicketRecyclerPurchasedDateTextView,
          purchaseTicketRecyclerSoldTextView, purchaseTicketRecyclerTicketNumberTextView,
          purchaseTicketRecyclerTimeBasedIconImageView,
          purchaseTicketRecyclerTimeBasedLinearLayout, purchaseTicketRecyclerTimerHourTextView,
          purchaseTicketRecyclerTimerLinearLayout, purchaseTicketRecyclerTimerMinTextView,
          purchaseTicketRecyclerTimerSecTextView, purchaseTicketRecyclerTotalTextView,
          purchaseTicketRecyclerViewClosingInTextView, ticketNumberTitleTextView);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view; for example, if only the last lookup failed it names the ticket number title
    // view's id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, and no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
