/*
 * Wraps one inflated ticket_recycler_item layout and exposes its root RelativeLayout plus 33
 * required child views as final fields. Either inflate overload inflates the layout, may attach it
 * to a parent, and then hands the root to bind. bind can also be called directly on a root that
 * was inflated elsewhere. It resolves each child by id in a fixed order and calls the private
 * constructor only after all 33 are found, so a finished instance never holds a missing view. If
 * any lookup fails, bind throws instead of returning and names the first id it could not find.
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
 * Each instance belongs to exactly one inflated root, and its fields are fixed at construction. A
 * binding whose root is recycled or re-bound keeps pointing at that same view tree, so reuse the
 * binding instead of calling bind again for the same root.
 */
public final class TicketRecyclerItemBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to RelativeLayout. That cast means bind
   * requires the layout's top-level element to be a RelativeLayout; any other root type fails with
   * a ClassCastException before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is a direct handle into the view tree. Each was checked for null in bind
   * before the constructor ran, so callers can use them without null checks. Each field has its
   * own id lookup, so none of them is the root view itself.
   */
  @NonNull
  public final TextView ticketNumberTitleTextView;

  /**
   * This and ticketsRecyclerParentRelativeLayout are separate lookups with different ids, so they
   * are two distinct views even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout ticketsParentRelativeLayout;

  @NonNull
  public final LinearLayout ticketsRecyclerBuyMoreLinearLayout;

  @NonNull
  public final ImageView ticketsRecyclerCampaignImageImageView;

  @NonNull
  public final TextView ticketsRecyclerCampaignTitleTextView;

  @NonNull
  public final LinearLayout ticketsRecyclerChildLinearLayout;

  /**
   * This is the only RecyclerView held here. The binding only finds it, so anything it needs
   * beyond the inflated layout must be set up by the caller.
   */
  @NonNull
  public final RecyclerView ticketsRecyclerChildRecyclerView;

  @NonNull
  public final LinearLayout ticketsRecyclerDrawResultsLinearLayout;

  @NonNull
  public final TextView ticketsRecyclerDrawResultsTextBottom;

  @NonNull
  public final TextView ticketsRecyclerDrawResultsTextCoupon;

  @NonNull
  public final TextView ticketsRecyclerDrawResultsTextDrawDate;

  @NonNull
  public final TextView ticketsRecyclerDrawResultsTextMiddle;

  @NonNull
  public final TextView ticketsRecyclerDrawResultsTitle;

  @NonNull
  public final LinearLayout ticketsRecyclerInfoGraphLinearLayout;

  @NonNull
  public final TextView ticketsRecyclerNumTicketsTextView;

  @NonNull
  public final RelativeLayout ticketsRecyclerParentRelativeLayout;

  @NonNull
  public final TextView ticketsRecyclerProductTextView;

  @NonNull
  public final ProgressBar ticketsRecyclerProgressBar;

  @NonNull
  public final TextView ticketsRecyclerPurchasedDateTextView;

  @NonNull
  public final LinearLayout ticketsRecyclerSeeAllBuyMoreLinearLayout;

  @NonNull
  public final LinearLayout ticketsRecyclerSeeAllTicketsLinearLayout;

  @NonNull
  public final TextView ticketsRecyclerSeeAllTicketsTextView;

  @NonNull
  public final TextView ticketsRecyclerSoldTextView;

  @NonNull
  public final ImageView ticketsRecyclerStackView;

  @NonNull
  public final TextView ticketsRecyclerTicketNumberTextView;

  @NonNull
  public final ImageView ticketsRecyclerTimeBasedIconImageView;

  @NonNull
  public final LinearLayout ticketsRecyclerTimeBasedLinearLayout;

  @NonNull
  public final TextView ticketsRecyclerTimerHourTextView;

  @NonNull
  public final LinearLayout ticketsRecyclerTimerLinearLayout;

  @NonNull
  public final TextView ticketsRecyclerTimerMinTextView;

  @NonNull
  public final TextView ticketsRecyclerTimerSecTextView;

  @NonNull
  public final TextView ticketsRecyclerTotalTextView;

  @NonNull
  public final TextView ticketsRecyclerViewClosingInTextView;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate. The
   * argument order must match the call at the end of bind exactly: several neighbouring parameters
   * share a type, so a swap would still compile but wire the wrong views.
   */
  private TicketRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ticketNumberTitleTextView,
      @NonNull RelativeLayout ticketsParentRelativeLayout,
      @NonNull LinearLayout ticketsRecyclerBuyMoreLinearLayout,
      @NonNull ImageView ticketsRecyclerCampaignImageImageView,
      @NonNull TextView ticketsRecyclerCampaignTitleTextView,
      @NonNull LinearLayout ticketsRecyclerChildLinearLayout,
      @NonNull RecyclerView ticketsRecyclerChildRecyclerView,
      @NonNull LinearLayout ticketsRecyclerDrawResultsLinearLayout,
      @NonNull TextView ticketsRecyclerDrawResultsTextBottom,
      @NonNull TextView ticketsRecyclerDrawResultsTextCoupon,
      @NonNull TextView ticketsRecyclerDrawResultsTextDrawDate,
      @NonNull TextView ticketsRecyclerDrawResultsTextMiddle,
      @NonNull TextView ticketsRecyclerDrawResultsTitle,
      @NonNull LinearLayout ticketsRecyclerInfoGraphLinearLayout,
      @NonNull TextView ticketsRecyclerNumTicketsTextView,
      @NonNull RelativeLayout ticketsRecyclerParentRelativeLayout,
      @NonNull TextView ticketsRecyclerProductTextView,
      @NonNull ProgressBar ticketsRecyclerProgressBar,
      @NonNull TextView ticketsRecyclerPurchasedDateTextView,
      @NonNull LinearLayout ticketsRecyclerSeeAllBuyMoreLinearLayout,
      @NonNull LinearLayout ticketsRecyclerSeeAllTicketsLinearLayout,
      @NonNull TextView ticketsRecyclerSeeAllTicketsTextView,
      @NonNull TextView ticketsRecyclerSoldTextView,
      @NonNull ImageView ticketsRecyclerStackView,
      @NonNull TextView ticketsRecyclerTicketNumberTextView,
      @NonNull ImageView ticketsRecyclerTimeBasedIconImageView,
      @NonNull LinearLayout ticketsRecyclerTimeBasedLinearLayout,
      @NonNull TextView ticketsRecyclerTimerHourTextView,
      @NonNull LinearLayout ticketsRecyclerTimerLinearLayout,
      @NonNull TextView ticketsRecyclerTimerMinTextView,
      @NonNull TextView ticketsRecyclerTimerSecTextView,
      @NonNull TextView ticketsRecyclerTotalTextView,
      @NonNull TextView ticketsRecyclerViewClosingInTextView) {
    // The constructor only stores the references; it does not validate them, because bind has
    // already rejected null lookups.
    this.rootView = rootView;
    this.ticketNumberTitleTextView = ticketNumberTitleTextView;
    this.ticketsParentRelativeLayout = ticketsParentRelativeLayout;
    this.ticketsRecyclerBuyMoreLinearLayout = ticketsRecyclerBuyMoreLinearLayout;
    this.ticketsRecyclerCampaignImageImageView = ticketsRecyclerCampaignImageImageView;
    this.ticketsRecyclerCampaignTitleTextView = ticketsRecyclerCampaignTitleTextView;
    this.ticketsRecyclerChildLinearLayout = ticketsRecyclerChildLinearLayout;
    this.ticketsRecyclerChildRecyclerView = ticketsRecyclerChildRecyclerView;
    this.ticketsRecyclerDrawResultsLinearLayout = ticketsRecyclerDrawResultsLinearLayout;
    this.ticketsRecyclerDrawResultsTextBottom = ticketsRecyclerDrawResultsTextBottom;
    this.ticketsRecyclerDrawResultsTextCoupon = ticketsRecyclerDrawResultsTextCoupon;
    this.ticketsRecyclerDrawResultsTextDrawDate = ticketsRecyclerDrawResultsTextDrawDate;
    this.ticketsRecyclerDrawResultsTextMiddle = ticketsRecyclerDrawResultsTextMiddle;
    this.ticketsRecyclerDrawResultsTitle = ticketsRecyclerDrawResultsTitle;
    this.ticketsRecyclerInfoGraphLinearLayout = ticketsRecyclerInfoGraphLinearLayout;
    this.ticketsRecyclerNumTicketsTextView = ticketsRecyclerNumTicketsTextView;
    this.ticketsRecyclerParentRelativeLayout = ticketsRecyclerParentRelativeLayout;
    this.ticketsRecyclerProductTextView = ticketsRecyclerProductTextView;
    this.ticketsRecyclerProgressBar = ticketsRecyclerProgressBar;
    this.ticketsRecyclerPurchasedDateTextView = ticketsRecyclerPurchasedDateTextView;
    this.ticketsRecyclerSeeAllBuyMoreLinearLayout = ticketsRecyclerSeeAllBuyMoreLinearLayout;
    this.ticketsRecyclerSeeAllTicketsLinearLayout = ticketsRecyclerSeeAllTicketsLinearLayout;
    this.ticketsRecyclerSeeAllTicketsTextView = ticketsRecyclerSeeAllTicketsTextView;
    this.ticketsRecyclerSoldTextView = ticketsRecyclerSoldTextView;
    this.ticketsRecyclerStackView = ticketsRecyclerStackView;
    this.ticketsRecyclerTicketNumberTextView = ticketsRecyclerTicketNumberTextView;
    this.ticketsRecyclerTimeBasedIconImageView = ticketsRecyclerTimeBasedIconImageView;
    this.ticketsRecyclerTimeBasedLinearLayout = ticketsRecyclerTimeBasedLinearLayout;
    this.ticketsRecyclerTimerHourTextView = ticketsRecyclerTimerHourTextView;
    this.ticketsRecyclerTimerLinearLayout = ticketsRecyclerTimerLinearLayout;
    this.ticketsRecyclerTimerMinTextView = ticketsRecyclerTimerMinTextView;
    this.ticketsRecyclerTimerSecTextView = ticketsRecyclerTimerSecTextView;
    this.ticketsRecyclerTotalTextView = ticketsRecyclerTotalTextView;
    this.ticketsRecyclerViewClosingInTextView = ticketsRecyclerViewClosingInTextView;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can treat the root as a
   * RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. No parent means the root's own layout
   * parameters are not resolved against a container, so use the three-argument overload when the
   * view will go into a known ViewGroup.
   */
  @NonNull
  public static TicketRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static TicketRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, even when attaching is requested. A non-null parent
    // still lets the inflater build layout parameters suited to that parent. Attaching is done
    // separately below, so the inflated layout root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.ticket_recycler_item, parent, false);
    // Attaching happens before bind, so the view is already in the parent when the lookups run. If
    // bind then throws, the view stays added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they fail in the same way on a missing view as a direct bind
    // call would.
    return bind(root);
  }

  /**
   * Validates that rootView contains every required child and packages them. The caller must pass
   * the root of a ticket_recycler_item inflation (a RelativeLayout). Passing a child view or a
   * view from another layout leads to either the missing-id exception or the cast failure at
   * construction.
   */
  @NonNull
  public static TicketRecyclerItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break. After a failed lookup
    // it still holds the id that was not found, and the error message is built from it.
    int id;
    // A labeled block serves as an early exit. Each failed lookup breaks out of it, skipping the
    // constructor call and falling through to the throw. Only a complete run reaches the return
    // inside the block.
    missingId: {
      // Ids are tried in the same order the fields are declared. With several views absent, only
      // the first missing one in this order is reported. For example, if both the title text view
      // and the progress bar are missing, the message names ticket_number_title_text_view.
      id = R.id.ticket_number_title_text_view;
      // The lookup searches the views under rootView by id and yields null when there is no match.
      // That null is the only signal of a missing view that the block checks.
      TextView ticketNumberTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumberTitleTextView == null) {
        break missingId;
      }

      id = R.id.tickets_parent_relative_layout;
      RelativeLayout ticketsParentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketsParentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tickets_recycler_buy_more_linear_layout;
      LinearLayout ticketsRecyclerBuyMoreLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerBuyMoreLinearLayout == null) {
        break missingId;
      }

      id = R.id.tickets_recycler_campaign_image_image_view;
      ImageView ticketsRecyclerCampaignImageImageView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerCampaignImageImageView == null) {
        break missingId;
      }

      id = R.id.tickets_recycler_campaign_title_text_view;
      TextView ticketsRecyclerCampaignTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerCampaignTitleTextView == null) {
        break missingId;
      }

      id = R.id.tickets_recycler_child_linear_layout;
      LinearLayout ticketsRecyclerChildLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerChildLinearLayout == null) {
        break missingId;
      }

      // The lookup is generic over the target type, so it is returned straight as a RecyclerView
      // here. A view with this id of an incompatible type would fail at this assignment, not at
      // the null check.
      id = R.id.tickets_recycler_child_recycler_view;
      RecyclerView ticketsRecyclerChildRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerChildRecyclerView == null) {
        break missingId;
      }

      id = R.id.tickets_recycler_draw_results_linear_layout;
      LinearLayout ticketsRecyclerDrawResultsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerDrawResultsLinearLayout == null) {
        break missingId;
      }

      id = R.id.tickets_recycler_draw_results_text_bottom;
      TextView ticketsRecyclerDrawResultsTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerDrawResultsTextBottom == null) {
        break missingId;
      }

      id = R.id.tickets_recycler_draw_results_text_coupon;
      TextView ticketsRecyclerDrawResultsTextCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerDrawResultsTextCoupon == null) {
        break missingId;
      }

      id = R.id.tickets_recycler_draw_results_text_draw_date;
      TextView ticketsRecyclerDrawResultsTextDrawDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerDrawResultsTextDrawDate == null) {
        break missingId;
      }

      id = R.id.tickets_recycler_draw_results_text_middle;
      TextView ticketsRecyclerDrawResultsTextMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerDrawResultsTextMiddle == null) {
        break missingId;
      }

      id = R.id.tickets_recycler_draw_results_title;
      TextView ticketsRecyclerDrawResultsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerDrawResultsTitle == null) {
        break missingId;
      }

      id = R.id.tickets_recycler_info_graph_linear_layout;
      LinearLayout ticketsRecyclerInfoGraphLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerInfoGraphLinearLayout == null) {
        break missingId;
      }

      id = R.id.tickets_recycler_num_tickets_text_view;
      TextView ticketsRecyclerNumTicketsTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerNumTicketsTextView == null) {
        break missingId;
      }

      id = R.id.tickets_recycler_parent_relative_layout;
      RelativeLayout ticketsRecyclerParentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerParentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tickets_recycler_product_text_view;
      TextView ticketsRecyclerProductTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerProductTextView == null) {
        break missingId;
      }

      // The lookups are independent and share no state except id. Reordering them changes only
      // which missing id is reported first, not what a successful bind returns.
      id = R.id.tickets_recycler_progress_bar;
      ProgressBar ticketsRecyclerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerProgressBar == null) {
        break missingId;
      }

      id = R.id.tickets_recycler_purchased_date_text_view;
      TextView ticketsRecyclerPurchasedDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerPurchasedDateTextView == null) {
        break missingId;
      }

      id = R.id.tickets_recycler_see_all_buy_more_linear_layout;
      LinearLayout ticketsRecyclerSeeAllBuyMoreLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerSeeAllBuyMoreLinearLayout == null) {
        break missingId;
      }

      id = R.id.tickets_recycler_see_all_tickets_linear_layout;
      LinearLayout ticketsRecyclerSeeAllTicketsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerSeeAllTicketsLinearLayout == null) {
        break missingId;
      }

      id = R.id.tickets_recycler_see_all_tickets_text_view;
      TextView ticketsRecyclerSeeAllTicketsTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerSeeAllTicketsTextView == null) {
        break missingId;
      }

      id = R.id.tickets_recycler_sold_text_view;
      TextView ticketsRecyclerSoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerSoldTextView == null) {
        break missingId;
      }

      id = R.id.tickets_recycler_stack_view;
      ImageView ticketsRecyclerStackView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerStackView == null) {
        break missingId;
      }

      id = R.id.tickets_recycler_ticket_number_text_view;
      TextView ticketsRecyclerTicketNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerTicketNumberTextView == null) {
        break missingId;
      }

      id = R.id.tickets_recycler_time_based_icon_image_view;
      ImageView ticketsRecyclerTimeBasedIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerTimeBasedIconImageView == null) {
        break missingId;
      }

      id = R.id.tickets_recycler_time_based_linear_layout;
      LinearLayout ticketsRecyclerTimeBasedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerTimeBasedLinearLayout == null) {
        break missingId;
      }

      id = R.id.tickets_recycler_timer_hour_text_view;
      TextView ticketsRecyclerTimerHourTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerTimerHourTextView == null) {
        break missingId;
      }

      id = R.id.tickets_recycler_timer_linear_layout;
      LinearLayout ticketsRecyclerTimerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerTimerLinearLayout == null) {
        break missingId;
      }

      id = R.id.tickets_recycler_timer_min_text_view;
      TextView ticketsRecyclerTimerMinTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerTimerMinTextView == null) {
        break missingId;
      }

      id = R.id.tickets_recycler_timer_sec_text_view;
      TextView ticketsRecyclerTimerSecTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerTimerSecTextView == null) {
        break missingId;
      }

      id = R.id.tickets_recycler_total_text_view;
      TextView ticketsRecyclerTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerTotalTextView == null) {
        break missingId;
      }

      // This is the last of the 33 checks. A newly required view needs a lookup and null check in
      // this chain, a field, and a constructor parameter in matching position.
      id = R.id.tickets_recycler_view_closing_in_text_view;
      TextView ticketsRecyclerViewClosingInTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerViewClosingInTextView == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null views. The cast is the last point of
      // failure: a non-RelativeLayout root throws here even though every child was found.
      return new TicketRecyclerItemBinding((RelativeLayout) rootView, ticketNumberTitleTextView,
          ticketsParentRelativeLayout, ticketsRecyclerBuyMoreLinearLayout,
          ticketsRecyclerCampaignImageImageView, ticketsRecyclerCampaignTitleTextView,
          ticketsRecyclerChildLinearLayout, ticketsRecyclerChildRecyclerView,
          ticketsRecyclerDrawResultsLinearLayout, ticketsRecyclerDrawResultsTextBottom,
          ticketsRecyclerDrawResultsTextCoupon, ticketsRecyclerDrawResultsTextDrawDate,
          ticketsRecyclerDrawResultsTextMiddle, ticketsRecyclerDrawResultsTitle,
          ticketsRecyclerInfoGraphLinearLayout, ticketsRecyclerNumTicketsTextView,
          ticketsRecyclerParentRelativeLayout, ticketsRecyclerProductTextView,
          ticketsRecyclerProgressBar, ticketsRecyclerPurchasedDateTextView,
          ticketsRecyclerSeeAllBuyMoreLinearLayout, ticketsRecyclerSeeAllTicketsLinearLayout,
          ticketsRecyclerSeeAllTicketsTextView, ticketsRecyclerSoldTextView,
          ticketsRecyclerStackView, ticketsRecyclerTicketNumberTextView,
          ticketsRecyclerTimeBasedIconImageView, ticketsRecyclerTimeBasedLinearLayout,
          ticketsRecyclerTimerHourTextView, ticketsRecyclerTimerLinearLayout,
          ticketsRecyclerTimerMinTextView, ticketsRecyclerTimerSecTextView,
          ticketsRecyclerTotalTextView, ticketsRecyclerViewClosingInTextView);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // shows a readable id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view. Callers that catch exceptions from bind or
    // inflate should expect this type with that message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
