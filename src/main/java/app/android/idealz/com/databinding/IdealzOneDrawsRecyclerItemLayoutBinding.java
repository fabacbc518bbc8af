/*
 * Binds the draws recycler item layout so callers reach each child view through a typed final
 * field instead of repeated id lookups. Both inflate methods create the layout and end in bind. A
 * caller can also hand bind a root that was inflated elsewhere. bind looks up eighteen required
 * children in a fixed order. It throws on the first one that is absent, and otherwise passes the
 * root and all eighteen views to the private constructor. The object holds no state beyond these
 * view references, which stay tied to the one root they were found under.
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

public final class IdealzOneDrawsRecyclerItemLayoutBinding implements ViewBinding {
  /**
   * Top-level view of the item. It stays private and is handed out only through getRoot, so
   * callers attach or reuse the whole item through that one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below refers to a view found under rootView by bind. None can be null after
   * construction, because bind throws before it calls the constructor if any lookup fails.
   */
  @NonNull
  public final TextView drawHappeningInTextView;

  @NonNull
  public final LinearLayout drawHappeningLinearLayout;

  @NonNull
  public final LinearLayout homeRecyclerSoldOutParentLinearLayout;

  @NonNull
  public final TextView recyclerBigSecTextView;

  @NonNull
  public final TextView recyclerBrandNameTextView;

  @NonNull
  public final RelativeLayout recyclerDrawCampaignHeadRelativeLayout;

  @NonNull
  public final TextView recyclerHoldTightTextView;

  @NonNull
  public final TextView recyclerPrizeTextView;

  @NonNull
  public final ImageView recyclerSoldOutImageView;

  @NonNull
  public final RelativeLayout recyclerSoldOutImageViewParent;

  @NonNull
  public final RelativeLayout recyclerSoldOutRelativeLayout;

  @NonNull
  public final TextView recyclerSoldOutUnitsPurchasedTextView;

  /**
   * Days, hours, minutes and seconds are four separate text views, so a caller showing a countdown
   * must set each one. Nothing in this class formats or updates them.
   */
  @NonNull
  public final TextView recyclerTimerDaysTextView;

  @NonNull
  public final TextView recyclerTimerHoursTextView;

  @NonNull
  public final LinearLayout recyclerTimerLinearLayout;

  @NonNull
  public final TextView recyclerTimerMinsTextView;

  @NonNull
  public final TextView recyclerTimerSecsTextView;

  @NonNull
  public final ImageView winnerAnimation;

  /**
   * Only bind calls this, and only after every lookup has succeeded. It just stores the references
   * and does not check them again.
   */
  private IdealzOneDrawsRecyclerItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView drawHappeningInTextView, @NonNull LinearLayout drawHappeningLinearLayout,
      @NonNull LinearLayout homeRecyclerSoldOutParentLinearLayout,
      @NonNull TextView recyclerBigSecTextView, @NonNull TextView recyclerBrandNameTextView,
      @NonNull RelativeLayout recyclerDrawCampaignHeadRelativeLayout,
      @NonNull TextView recyclerHoldTightTextView, @NonNull TextView recyclerPrizeTextView,
      @NonNull ImageView recyclerSoldOutImageView,
      @NonNull RelativeLayout recyclerSoldOutImageViewParent,
      @NonNull RelativeLayout recyclerSoldOutRelativeLayout,
      @NonNull TextView recyclerSoldOutUnitsPurchasedTextView,
      @NonNull TextView recyclerTimerDaysTextView, @NonNull TextView recyclerTimerHoursTextView,
      @NonNull LinearLayout recyclerTimerLinearLayout, @NonNull TextView recyclerTimerMinsTextView,
      @NonNull TextView recyclerTimerSecsTextView, @NonNull ImageView winnerAnimation) {
    this.rootView = rootView;
    this.drawHappeningInTextView = drawHappeningInTextView;
    this.drawHappeningLinearLayout = drawHappeningLinearLayout;
    this.homeRecyclerSoldOutParentLinearLayout = homeRecyclerSoldOutParentLinearLayout;
    this.recyclerBigSecTextView = recyclerBigSecTextView;
    this.recyclerBrandNameTextView = recyclerBrandNameTextView;
    this.recyclerDrawCampaignHeadRelativeLayout = recyclerDrawCampaignHeadRelativeLayout;
    this.recyclerHoldTightTextView = recyclerHoldTightTextView;
    this.recyclerPrizeTextView = recyclerPrizeTextView;
    this.recyclerSoldOutImageView = recyclerSoldOutImageView;
    this.recyclerSoldOutImageViewParent = recyclerSoldOutImageViewParent;
    this.recyclerSoldOutRelativeLayout = recyclerSoldOutRelativeLayout;
    this.recyclerSoldOutUnitsPurchasedTextView = recyclerSoldOutUnitsPurchasedTextView;
    this.recyclerTimerDaysTextView = recyclerTimerDaysTextView;
    this.recyclerTimerHoursTextView = recyclerTimerHoursTextView;
    this.recyclerTimerLinearLayout = recyclerTimerLinearLayout;
    this.recyclerTimerMinsTextView = recyclerTimerMinsTextView;
    this.recyclerTimerSecsTextView = recyclerTimerSecsTextView;
    this.winnerAnimation = winnerAnimation;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to RelativeLayout, so callers can use
   * RelativeLayout methods without a cast. The cast in bind ensures the type holds.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build layout params from, and the
   * root's layout width and height attributes are dropped.
   */
  @NonNull
  public static IdealzOneDrawsRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root that match the parent's
   * type, even though attaching is done separately below.
   */
  @NonNull
  public static IdealzOneDrawsRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return parent instead of
    // the item root, and bind needs the item root.
    View root = inflater.inflate(R.layout.idealz_one_draws_recycler_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also binds a root that was inflated elsewhere. The root must be a RelativeLayout, or the cast
   * in the return statement fails with ClassCastException.
   */
  @NonNull
  public static IdealzOneDrawsRecyclerItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup a single exit. Each step writes id before it
    // searches, so after a break id holds the first id not found, in the order listed below.
    missingId: {
      id = R.id.draw_happening_in_text_view;
      // The assignment casts the found view to the declared type. A view with this id but a
      // different widget type therefore fails with ClassCastException rather than yielding null.
      TextView drawHappeningInTextView = ViewBindings.findChildViewById(rootView, id);
      if (drawHappeningInTextView == null) {
        break missingId;
      }

      id = R.id.draw_happening_linear_layout;
      LinearLayout drawHappeningLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawHappeningLinearLayout == null) {
        break missingId;
      }

      id = R.id.home_recycler_sold_out_parent_linear_layout;
      LinearLayout homeRecyclerSoldOutParentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerSoldOutParentLinearLayout == null) {
        break missingId;
      }

      id = R.id.recycler_big_sec_text_view;
      TextView recyclerBigSecTextView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBigSecTextView == null) {
        break missingId;
      }

      id = R.id.recycler_brand_name_text_view;
      TextView recyclerBrandNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBrandNameTextView == null) {
        break missingId;
      }

      id = R.id.recycler_draw_campaign_head_relative_layout;
      RelativeLayout recyclerDrawCampaignHeadRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDrawCampaignHeadRelativeLayout == null) {
        break missingId;
      }

      id = R.id.recycler_hold_tight_text_view;
      TextView recyclerHoldTightTextView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHoldTightTextView == null) {
        break missingId;
      }

      id = R.id.recycler_prize_text_view;
      TextView recyclerPrizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPrizeTextView == null) {
        break missingId;
      }

      id = R.id.recycler_sold_out_image_view;
      ImageView recyclerSoldOutImageView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSoldOutImageView == null) {
        break missingId;
      }

      id = R.id.recycler_sold_out_image_view_parent;
      RelativeLayout recyclerSoldOutImageViewParent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSoldOutImageViewParent == null) {
        break missingId;
      }

      id = R.id.recycler_sold_out_relative_layout;
      RelativeLayout recyclerSoldOutRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSoldOutRelativeLayout == null) {
        break missingId;
      }

      id = R.id.recycler_sold_out_units_purchased_text_view;
      TextView recyclerSoldOutUnitsPurchasedTextView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSoldOutUnitsPurchasedTextView == null) {
        break missingId;
      }

      id = R.id.recycler_timer_days_text_view;
      TextView recyclerTimerDaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTimerDaysTextView == null) {
        break missingId;
      }

      id = R.id.recycler_timer_hours_text_view;
      TextView recyclerTimerHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTimerHoursTextView == null) {
        break missingId;
      }

      id = R.id.recycler_timer_linear_layout;
      LinearLayout recyclerTimerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTimerLinearLayout == null) {
        break missingId;
      }

      id = R.id.recycler_timer_mins_text_view;
      TextView recyclerTimerMinsTextView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTimerMinsTextView == null) {
        break missingId;
      }

      id = R.id.recycler_timer_secs_text_view;
      TextView recyclerTimerSecsTextView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTimerSecsTextView == null) {
        break missingId;
      }

      id = R.id.winner_animation;
      ImageView winnerAnimation = ViewBindings.findChildViewById(rootView, id);
      if (winnerAnimation == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view, which is what makes the @NonNull
      // field annotations hold.
      return new IdealzOneDrawsRecyclerItemLayoutBinding((RelativeLayout) rootView,
          drawHappeningInTextView, drawHappeningLinearLayout, homeRecyclerSoldOutParentLinearLayout,
          recyclerBigSecTextView, recyclerBrandNameTextView, recyclerDrawCampaignHeadRelativeLayout,
          recyclerHoldTightTextView, recyclerPrizeTextView, recyclerSoldOutImageView,
          recyclerSoldOutImageViewParent, recyclerSoldOutRelativeLayout,
          recyclerSoldOutUnitsPurchasedTextView, recyclerTimerDaysTextView,
          recyclerTimerHoursTextView, recyclerTimerLinearLayout, recyclerTimerMinsTextView,
          recyclerTimerSecsTextView, winnerAnimation);
    }
    // Turns the numeric id into its resource name so the error says which view is absent. For
    // example, if only recycler_timer_mins_text_view is missing, the first fifteen lookups succeed
    // and the sixteenth breaks. id then still holds R.id.recycler_timer_mins_text_view, and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than building a binding with a null field, means callers never receive
    // a partly bound item.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
