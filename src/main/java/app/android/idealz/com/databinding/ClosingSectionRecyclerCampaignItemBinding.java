/*
 * Wraps one inflated campaign card layout whose root is a RelativeLayout and exposes fifteen
 * descendant views as final fields, including a LinearProgressIndicator. The inflate overloads
 * build the tree from R.layout.closing_section_recycler_campaign_item and pass it to bind. bind
 * searches for each required id in a fixed order and builds the binding through the private
 * constructor only when all of them are present. Otherwise it throws, naming the first missing id.
 * Nothing else is stored, so the fields and getRoot are all a caller uses.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ClosingSectionRecyclerCampaignItemBinding implements ViewBinding {
  /**
   * The card's top view; bind takes it in, and getRoot returns the same object typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor with a view found by id under the root,
   * so none of them is null in a built binding.
   */
  @NonNull
  public final LinearLayout closingSoonAddSubLinearLayout;

  @NonNull
  public final ImageView closingSoonAddToCartImageView;

  /**
   * A RelativeLayout nested inside the RelativeLayout root. The view declared for this id must be
   * of this type, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout closingSoonAddedNumLayout;

  @NonNull
  public final TextView closingSoonAddedPopUpTextView;

  @NonNull
  public final TextView closingSoonAddedTextView;

  @NonNull
  public final ImageView closingSoonCampaignImageView;

  @NonNull
  public final TextView closingSoonCampaignPrizeTitleTextView;

  /**
   * The layout must declare a LinearProgressIndicator, or a subclass of it, for this id, or the
   * typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearProgressIndicator closingSoonCampaignProgressBar;

  @NonNull
  public final TextView closingSoonCampaignSoldTextView;

  @NonNull
  public final TextView closingSoonCampaignTotalTextView;

  @NonNull
  public final ImageView closingSoonChangeQuantityImageView;

  @NonNull
  public final LinearLayout closingSoonInfoGraphLayout;

  @NonNull
  public final TextView closingSoonProductTextView;

  @NonNull
  public final LinearLayout closingSoonTimeLimitedLinearLayout;

  @NonNull
  public final TextView closingSoonTimeLimitedTimerTextView;

  /**
   * Private, so only bind can create a binding, and only after every lookup has succeeded; it
   * stores the references without further checks.
   */
  private ClosingSectionRecyclerCampaignItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout closingSoonAddSubLinearLayout,
      @NonNull ImageView closingSoonAddToCartImageView,
      @NonNull RelativeLayout closingSoonAddedNumLayout,
      @NonNull TextView closingSoonAddedPopUpTextView, @NonNull TextView closingSoonAddedTextView,
      @NonNull ImageView closingSoonCampaignImageView,
      @NonNull TextView closingSoonCampaignPrizeTitleTextView,
      @NonNull LinearProgressIndicator closingSoonCampaignProgressBar,
      @NonNull TextView closingSoonCampaignSoldTextView,
      @NonNull TextView closingSoonCampaignTotalTextView,
      @NonNull ImageView closingSoonChangeQuantityImageView,
      @NonNull LinearLayout closingSoonInfoGraphLayout,
      @NonNull TextView closingSoonProductTextView,
      @NonNull LinearLayout closingSoonTimeLimitedLinearLayout,
      @NonNull TextView closingSoonTimeLimitedTimerTextView) {
    this.rootView = rootView;
    this.closingSoonAddSubLinearLayout = closingSoonAddSubLinearLayout;
    this.closingSoonAddToCartImageView = closingSoonAddToCartImageView;
    this.closingSoonAddedNumLayout = closingSoonAddedNumLayout;
    this.closingSoonAddedPopUpTextView = closingSoonAddedPopUpTextView;
    this.closingSoonAddedTextView = closingSoonAddedTextView;
    this.closingSoonCampaignImageView = closingSoonCampaignImageView;
    this.closingSoonCampaignPrizeTitleTextView = closingSoonCampaignPrizeTitleTextView;
    this.closingSoonCampaignProgressBar = closingSoonCampaignProgressBar;
    this.closingSoonCampaignSoldTextView = closingSoonCampaignSoldTextView;
    this.closingSoonCampaignTotalTextView = closingSoonCampaignTotalTextView;
    this.closingSoonChangeQuantityImageView = closingSoonChangeQuantityImageView;
    this.closingSoonInfoGraphLayout = closingSoonInfoGraphLayout;
    this.closingSoonProductTextView = closingSoonProductTextView;
    this.closingSoonTimeLimitedLinearLayout = closingSoonTimeLimitedLinearLayout;
    this.closingSoonTimeLimitedTimerTextView = closingSoonTimeLimitedTimerTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params and is not attached
   * until the caller adds it.
   */
  @NonNull
  public static ClosingSectionRecyclerCampaignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosingSectionRecyclerCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the card root that bind
    // needs; a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.closing_section_recycler_campaign_item, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * Usable on a card root obtained elsewhere, as long as it is a RelativeLayout holding every
   * required id.
   */
  @NonNull
  public static ClosingSectionRecyclerCampaignItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups decides the message. If the timer text and the add/sub layout are
      // both absent, only closing_soon_add_sub_linear_layout is reported, since it is checked
      // first.
      id = R.id.closing_soon_add_sub_linear_layout;
      LinearLayout closingSoonAddSubLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (closingSoonAddSubLinearLayout == null) {
        break missingId;
      }

      id = R.id.closing_soon_add_to_cart_image_view;
      ImageView closingSoonAddToCartImageView = ViewBindings.findChildViewById(rootView, id);
      if (closingSoonAddToCartImageView == null) {
        break missingId;
      }

      id = R.id.closing_soon_added_num_layout;
      RelativeLayout closingSoonAddedNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (closingSoonAddedNumLayout == null) {
        break missingId;
      }

      id = R.id.closing_soon_added_pop_up_text_view;
      TextView closingSoonAddedPopUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (closingSoonAddedPopUpTextView == null) {
        break missingId;
      }

      id = R.id.closing_soon_added_text_view;
      TextView closingSoonAddedTextView = ViewBindings.findChildViewById(rootView, id);
      if (closingSoonAddedTextView == null) {
        break missingId;
      }

      id = R.id.closing_soon_campaign_image_view;
      ImageView closingSoonCampaignImageView = ViewBindings.findChildViewById(rootView, id);
      if (closingSoonCampaignImageView == null) {
        break missingId;
      }

      id = R.id.closing_soon_campaign_prize_title_text_view;
      TextView closingSoonCampaignPrizeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (closingSoonCampaignPrizeTitleTextView == null) {
        break missingId;
      }

      // Found like any other child; this lookup sets no progress value on the indicator.
      id = R.id.closing_soon_campaign_progress_bar;
      LinearProgressIndicator closingSoonCampaignProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (closingSoonCampaignProgressBar == null) {
        break missingId;
      }

      id = R.id.closing_soon_campaign_sold_text_view;
      TextView closingSoonCampaignSoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (closingSoonCampaignSoldTextView == null) {
        break missingId;
      }

      id = R.id.closing_soon_campaign_total_text_view;
      TextView closingSoonCampaignTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (closingSoonCampaignTotalTextView == null) {
        break missingId;
      }

      id = R.id.closing_soon_change_quantity_image_view;
      ImageView closingSoonChangeQuantityImageView = ViewBindings.findChildViewById(rootView, id);
      if (closingSoonChangeQuantityImageView == null) {
        break missingId;
      }

      id = R.id.closing_soon_info_graph_layout;
      LinearLayout closingSoonInfoGraphLayout = ViewBindings.findChildViewById(rootView, id);
      if (closingSoonInfoGraphLayout == null) {
        break missingId;
      }

      id = R.id.closing_soon_product_text_view;
      TextView closingSoonProductTextView = ViewBindings.findChildViewById(rootView, id);
      if (closingSoonProductTextView == null) {
        break missingId;
      }

      id = R.id.closing_soon_time_limited_linear_layout;
      LinearLayout closingSoonTimeLimitedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (closingSoonTimeLimitedLinearLayout == null) {
        break missingId;
      }

      id = R.id.closing_soon_time_limited_timer_text_view;
      TextView closingSoonTimeLimitedTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (closingSoonTimeLimitedTimerTextView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return views; a root that is not a RelativeLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new ClosingSectionRecyclerCampaignItemBinding((RelativeLayout) rootView,
          closingSoonAddSubLinearLayout, closingSoonAddToCartImageView,
          closingSoonAddedNumLayout, closingSoonAddedPopUpTextView, closingSoonAddedTextView,
          closingSoonCampaignImageView, closingSoonCampaignPrizeTitleTextView,
          closingSoonCampaignProgressBar, closingSoonCampaignSoldTextView,
          closingSoonCampaignTotalTextView, closingSoonChangeQuantityImageView,
          closingSoonInfoGraphLayout, closingSoonProductTextView,
          closingSoonTimeLimitedLinearLayout, closingSoonTimeLimitedTimerTextView);
    }
    // Reached only through a break, when id holds the lookup that returned null; getResourceName
    // gives its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
