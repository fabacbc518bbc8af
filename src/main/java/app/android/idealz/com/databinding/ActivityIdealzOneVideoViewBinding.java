/*
 * Finds, by resource ID, each of the 66 named views inside the activity_idealz_one_video_view
 * layout and keeps them as typed, final references, so callers can reach them without repeated
 * findViewById calls. Control runs from either inflate overload, which builds the view tree from
 * the layout, into bind, which looks up every ID in a fixed order below the root. bind creates an
 * instance only when every lookup succeeds. The first missing ID stops the scan and is reported by
 * resource name in a NullPointerException. Instances share no state, and every field is final.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;

/**
 * An instance exists only after bind has found every view, so none of its fields is ever null and
 * none can be reassigned. The class is final and its constructor private, which leaves inflate and
 * bind as the only ways to get one.
 */
public final class ActivityIdealzOneVideoViewBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts the view it receives to
   * RelativeLayout only after all child lookups succeed, so a root of any other type fails with
   * ClassCastException before an instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once from its bind lookup and has the type bind asked for, so callers
   * use it without a cast. Its name matches the resource ID with underscores turned to camel case,
   * as the lookups in bind show.
   */
  @NonNull
  public final TextView answerThisQuestionTextView;

  /**
   * Held only as a plain View, so any view class in the layout under button_pulse passes the
   * lookup, and callers get no subclass methods through this reference.
   */
  @NonNull
  public final View buttonPulse;

  @NonNull
  public final LinearLayout getYourTicketsWatchAgainLinearLayout;

  @NonNull
  public final TextView getYourTicketsWatchAgainTextView;

  @NonNull
  public final TextView hereIsYourTicketTextView;

  @NonNull
  public final TextView incorrectAnswerTextView;

  @NonNull
  public final TextView nextCampaignDurationTextView;

  @NonNull
  public final ImageView nextCampaignImageView;

  @NonNull
  public final LinearLayout nextCampaignLinearLayout;

  /**
   * Typed as TextView like the other text fields, so the view under next_campaign_prize must be a
   * TextView or a subclass, or bind fails with ClassCastException at its assignment.
   */
  @NonNull
  public final TextView nextCampaignPrize;

  @NonNull
  public final TextView nextCampaignTextView;

  @NonNull
  public final LinearLayout nextCampaignWatchNowLinearLayout;

  @NonNull
  public final TextView notSureTryAgainTextView;

  @NonNull
  public final LinearLayout orderPlacedBackToHome;

  @NonNull
  public final TextView orderPlacedBackToHomeTextView;

  /**
   * Typed as LinearLayout, not a button class, so bind accepts it only if the view under
   * order_placed_book_now_button is a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout orderPlacedBookNowButton;

  @NonNull
  public final TextView orderPlacedBookNowTextView;

  @NonNull
  public final LinearLayout orderPlacedClaimOfferLinearLayout;

  @NonNull
  public final TextView orderPlacedClaimOfferTextView;

  /**
   * One of several RelativeLayout fields. Each is found by its own ID, and none of them is the
   * root, which is kept separately in rootView.
   */
  @NonNull
  public final RelativeLayout orderPlacedClaimRedeemOfferRelativeLayout;

  @NonNull
  public final LinearLayout orderPlacedLinearLayout;

  @NonNull
  public final LinearLayout orderPlacedOfferLinearLayout;

  @NonNull
  public final TextView orderPlacedOfferText;

  @NonNull
  public final TextView orderPlacedOfferTitle;

  @NonNull
  public final LinearLayout orderPlacedRedeemOfferLinearLayout;

  @NonNull
  public final TextView orderPlacedRedeemOfferText;

  @NonNull
  public final TextView orderPlacedRedeemOfferTitle;

  @NonNull
  public final LinearLayout orderPlacedTicketLinearLayout;

  @NonNull
  public final TextView orderPlacedWatchNowTextView;

  /**
   * Typed as MaterialButton, so the view under play_image_view must be a MaterialButton or a
   * subclass for bind to succeed. ImageView methods are not available through this field.
   */
  @NonNull
  public final MaterialButton playImageView;

  @NonNull
  public final LinearLayout pressAndHoldLinearLayout;

  @NonNull
  public final TextView pressAndHoldTextView;

  /**
   * A LottieAnimationView from the Lottie library. The binding only stores it and never starts,
   * stops or configures an animation.
   */
  @NonNull
  public final LottieAnimationView pressDownIndicator;

  /**
   * This class attaches neither an adapter nor a layout manager. Whatever the layout XML or the
   * caller supplies is what the list uses.
   */
  @NonNull
  public final RecyclerView questionOptionsRecyclerView;

  /**
   * questionParentScrollView and videoViewOrderPlacedScrollView are two separate required
   * ScrollViews. Finding one does not satisfy the other's lookup.
   */
  @NonNull
  public final ScrollView questionParentScrollView;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final TextView thanksForWatchingTextView;

  @NonNull
  public final TextView ticketExpiringInTextView;

  @NonNull
  public final TextView ticketExpiringInTitleTextView;

  @NonNull
  public final TextView ticketNumberTextView;

  @NonNull
  public final RelativeLayout ticketPreviewImageRelativeLayout;

  @NonNull
  public final ImageView ticketPreviewImageView;

  @NonNull
  public final TextView ticketPrizeTextView;

  @NonNull
  public final LinearLayout ticketTimeLimitedLinearLayout;

  @NonNull
  public final TextView ticketVideoNameTextView;

  @NonNull
  public final TextView ticketViewsLeftTextView;

  @NonNull
  public final TextView ticketWatchedOnTextView;

  @NonNull
  public final TextView ticketWatchedOnTitleTextView;

  @NonNull
  public final ImageView videoCloseImageView;

  /**
   * videoParentLinearLayout and videoParentRelativeLayout come from different IDs and are both
   * required. A layout with only one of them fails bind.
   */
  @NonNull
  public final LinearLayout videoParentLinearLayout;

  @NonNull
  public final RelativeLayout videoParentRelativeLayout;

  @NonNull
  public final LinearLayout videoPlayerBottomGradient;

  @NonNull
  public final TextView videoPlayerBrandNameTextView;

  @NonNull
  public final ImageView videoPlayerLogoImageView;

  /**
   * A platform ProgressBar. It is distinct from the two SpinKitView fields videoProgressBar and
   * videoViewProgressBar, each bound from its own ID.
   */
  @NonNull
  public final ProgressBar videoPlayerProgressBar;

  @NonNull
  public final LinearLayout videoPlayerTopGradient;

  /**
   * A PlayerView from ExoPlayer's UI module. The binding holds only the view and creates or
   * attaches no player, so any player set on it, and its release, belong to the caller.
   */
  @NonNull
  public final PlayerView videoPlayerView;

  @NonNull
  public final SpinKitView videoProgressBar;

  @NonNull
  public final TextView videoSecondsTextView;

  @NonNull
  public final TextView videoTimeTextView;

  @NonNull
  public final ScrollView videoViewOrderPlacedScrollView;

  /**
   * Typed as RelativeLayout and found from rootView's children like every other field. Any nesting
   * in the XML does not change how it is looked up.
   */
  @NonNull
  public final RelativeLayout videoViewPlayerParent;

  @NonNull
  public final SpinKitView videoViewProgressBar;

  @NonNull
  public final TextView watchThisVideoTextView;

  @NonNull
  public final LinearLayout winLinearLayout;

  @NonNull
  public final TextView winPrizeTextView;

  /**
   * Private so that only bind can call it, which ensures each argument has passed a null check
   * first. The parameters follow field order. Many of them share a type (TextView, LinearLayout),
   * so swapping two same-typed arguments would still compile but wire the wrong views.
   */
  private ActivityIdealzOneVideoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView answerThisQuestionTextView, @NonNull View buttonPulse,
      @NonNull LinearLayout getYourTicketsWatchAgainLinearLayout,
      @NonNull TextView getYourTicketsWatchAgainTextView,
      @NonNull TextView hereIsYourTicketTextView, @NonNull TextView incorrectAnswerTextView,
      @NonNull TextView nextCampaignDurationTextView, @NonNull ImageView nextCampaignImageView,
      @NonNull LinearLayout nextCampaignLinearLayout, @NonNull TextView nextCampaignPrize,
      @NonNull TextView nextCampaignTextView,
      @NonNull LinearLayout nextCampaignWatchNowLinearLayout, @NonNull TextView notSureTryAgainTextView,
      @NonNull LinearLayout orderPlacedBackToHome, @NonNull TextView orderPlacedBackToHomeTextView,
      @NonNull LinearLayout orderPlacedBookNowButton,
      @NonNull TextView orderPlacedBookNowTextView,
      @NonNull LinearLayout orderPlacedClaimOfferLinearLayout,
      @NonNull TextView orderPlacedClaimOfferTextView,
      @NonNull RelativeLayout orderPlacedClaimRedeemOfferRelativeLayout,
      @NonNull LinearLayout orderPlacedLinearLayout,
      @NonNull LinearLayout orderPlacedOfferLinearLayout, @NonNull TextView orderPlacedOfferText,
      @NonNull TextView orderPlacedOfferTitle,
      @NonNull LinearLayout orderPlacedRedeemOfferLinearLayout,
      @NonNull TextView orderPlacedRedeemOfferText,
      @NonNull TextView orderPlacedRedeemOfferTitle,
      @NonNull LinearLayout orderPlacedTicketLinearLayout,
      @NonNull TextView orderPlacedWatchNowTextView, @NonNull MaterialButton playImageView,
      @NonNull LinearLayout pressAndHoldLinearLayout, @NonNull TextView pressAndHoldTextView,
      @NonNull LottieAnimationView pressDownIndicator,
      @NonNull RecyclerView questionOptionsRecyclerView,
      @NonNull ScrollView questionParentScrollView, @NonNull TextView questionTextView,
      @NonNull TextView thanksForWatchingTextView, @NonNull TextView ticketExpiringInTextView,
      @NonNull TextView ticketExpiringInTitleTextView, @NonNull TextView ticketNumberTextView,
      @NonNull RelativeLayout ticketPreviewImageRelativeLayout,
      @NonNull ImageView ticketPreviewImageView, @NonNull TextView ticketPrizeTextView,
      @NonNull LinearLayout ticketTimeLimitedLinearLayout,
      @NonNull TextView ticketVideoNameTextView, @NonNull TextView ticketViewsLeftTextView,
      @NonNull TextView ticketWatchedOnTextView,
      @NonNull TextView ticketWatchedOnTitleTextView,
      @NonNull ImageView videoCloseImageView, @NonNull LinearLayout videoParentLinearLayout,
      @NonNull RelativeLayout videoParentRelativeLayout,
      @NonNull LinearLayout videoPlayerBottomGradient,
      @NonNull TextView videoPlayerBrandNameTextView, @NonNull ImageView videoPlayerLogoImageView,
      @NonNull ProgressBar videoPlayerProgressBar,
      @NonNull LinearLayout videoPlayerTopGradient, @NonNull PlayerView videoPlayerView,
      @NonNull SpinKitView videoProgressBar, @NonNull TextView videoSecondsTextView,
      @NonNull TextView videoTimeTextView, @NonNull ScrollView videoViewOrderPlacedScrollView,
      @NonNull RelativeLayout videoViewPlayerParent, @NonNull SpinKitView videoViewProgressBar,
      @NonNull TextView watchThisVideoTextView, @NonNull LinearLayout winLinearLayout,
      @NonNull TextView winPrizeTextView) {
    // Stores the root first. The remaining assignments copy each argument one to one into the
    // field of the same name and add no checks of their own.
    this.rootView = rootView;
    this.answerThisQuestionTextView = answerThisQuestionTextView;
    this.buttonPulse = buttonPulse;
    this.getYourTicketsWatchAgainLinearLayout = getYourTicketsWatchAgainLinearLayout;
    this.getYourTicketsWatchAgainTextView = getYourTicketsWatchAgainTextView;
    this.hereIsYourTicketTextView = hereIsYourTicketTextView;
    this.incorrectAnswerTextView = incorrectAnswerTextView;
    this.nextCampaignDurationTextView = nextCampaignDurationTextView;
    this.nextCampaignImageView = nextCampaignImageView;
    this.nextCampaignLinearLayout = nextCampaignLinearLayout;
    this.nextCampaignPrize = nextCampaignPrize;
    this.nextCampaignTextView = nextCampaignTextView;
    this.nextCampaignWatchNowLinearLayout = nextCampaignWatchNowLinearLayout;
    this.notSureTryAgainTextView = notSureTryAgainTextView;
    this.orderPlacedBackToHome = orderPlacedBackToHome;
    this.orderPlacedBackToHomeTextView = orderPlacedBackToHomeTextView;
    this.orderPlacedBookNowButton = orderPlacedBookNowButton;
    this.orderPlacedBookNowTextView = orderPlacedBookNowTextView;
    this.orderPlacedClaimOfferLinearLayout = orderPlacedClaimOfferLinearLayout;
    this.orderPlacedClaimOfferTextView = orderPlacedClaimOfferTextView;
    this.orderPlacedClaimRedeemOfferRelativeLayout = orderPlacedClaimRedeemOfferRelativeLayout;
    this.orderPlacedLinearLayout = orderPlacedLinearLayout;
    this.orderPlacedOfferLinearLayout = orderPlacedOfferLinearLayout;
    this.orderPlacedOfferText = orderPlacedOfferText;
    this.orderPlacedOfferTitle = orderPlacedOfferTitle;
    this.orderPlacedRedeemOfferLinearLayout = orderPlacedRedeemOfferLinearLayout;
    this.orderPlacedRedeemOfferText = orderPlacedRedeemOfferText;
    this.orderPlacedRedeemOfferTitle = orderPlacedRedeemOfferTitle;
    this.orderPlacedTicketLinearLayout = orderPlacedTicketLinearLayout;
    this.orderPlacedWatchNowTextView = orderPlacedWatchNowTextView;
    this.playImageView = playImageView;
    this.pressAndHoldLinearLayout = pressAndHoldLinearLayout;
    this.pressAndHoldTextView = pressAndHoldTextView;
    this.pressDownIndicator = pressDownIndicator;
    this.questionOptionsRecyclerView = questionOptionsRecyclerView;
    this.questionParentScrollView = questionParentScrollView;
    this.questionTextView = questionTextView;
    this.thanksForWatchingTextView = thanksForWatchingTextView;
    this.ticketExpiringInTextView = ticketExpiringInTextView;
    this.ticketExpiringInTitleTextView = ticketExpiringInTitleTextView;
    this.ticketNumberTextView = ticketNumberTextView;
    this.ticketPreviewImageRelativeLayout = ticketPreviewImageRelativeLayout;
    this.ticketPreviewImageView = ticketPreviewImageView;
    this.ticketPrizeTextView = ticketPrizeTextView;
    this.ticketTimeLimitedLinearLayout = ticketTimeLimitedLinearLayout;
    this.ticketVideoNameTextView = ticketVideoNameTextView;
    this.ticketViewsLeftTextView = ticketViewsLeftTextView;
    this.ticketWatchedOnTextView = ticketWatchedOnTextView;
    this.ticketWatchedOnTitleTextView = ticketWatchedOnTitleTextView;
    this.videoCloseImageView = videoCloseImageView;
    this.videoParentLinearLayout = videoParentLinearLayout;
    this.videoParentRelativeLayout = videoParentRelativeLayout;
    this.videoPlayerBottomGradient = videoPlayerBottomGradient;
    this.videoPlayerBrandNameTextView = videoPlayerBrandNameTextView;
    this.videoPlayerLogoImageView = videoPlayerLogoImageView;
    this.videoPlayerProgressBar = videoPlayerProgressBar;
    this.videoPlayerTopGradient = videoPlayerTopGradient;
    this.videoPlayerView = videoPlayerView;
    this.videoProgressBar = videoProgressBar;
    this.videoSecondsTextView = videoSecondsTextView;
    this.videoTimeTextView = videoTimeTextView;
    this.videoViewOrderPlacedScrollView = videoViewOrderPlacedScrollView;
    this.videoViewPlayerParent = videoViewPlayerParent;
    this.videoViewProgressBar = videoViewProgressBar;
    this.watchThisVideoTextView = watchThisVideoTextView;
    this.winLinearLayout = winLinearLayout;
    // Last assignment. After it, every final field is set, as Java requires for final fields
    // before the constructor returns.
    this.winPrizeTextView = winPrizeTextView;
  }

  /**
   * Implements ViewBinding's getRoot with the return type narrowed to RelativeLayout, so callers
   * can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object on every call: the view that was passed to bind.
    return rootView;
  }

  /**
   * Inflates without a parent. The layout's root gets no LayoutParams generated from a parent and
   * is left unattached, so the caller places getRoot() wherever it is needed.
   */
  @NonNull
  public static ActivityIdealzOneVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the addView branch of the
    // three-argument overload never runs on a null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_idealz_one_video_view and binds it. When parent is given, it supplies
   * LayoutParams for the new root even when attachToParent is false.
   */
  @NonNull
  public static ActivityIdealzOneVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root. With true, LayoutInflater
    // would return parent itself, and bind would then search and cast the wrong tree.
    View root = inflater.inflate(R.layout.activity_idealz_one_video_view, parent, false);
    // Attachment is done by hand after inflation. For example, inflate(inflater, container, true)
    // inflates with container for LayoutParams, then adds the new root as container's last child.
    // This branch calls addView on parent directly, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment. When attachToParent is true and a view is missing, the
    // exception is thrown after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated. rootView must be a RelativeLayout and must hold all 66
   * IDs below it. Nothing is inflated or attached here.
   */
  @NonNull
  public static ActivityIdealzOneVideoViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The labeled block is a jump target. Each successful lookup falls through to the next, the
    // return at the end leaves the method, and only a break reaches the code after the block.
    // Example: if only button_pulse is absent, answer_this_question_text_view is found, id becomes
    // R.id.button_pulse, the null check breaks, and the exception names button_pulse.
    missingId: {
      // id is assigned before each lookup so that, at a break, it already holds the ID that
      // failed. Moving the assignment after the call would report the previous view instead.
      id = R.id.answer_this_question_text_view;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when nothing matches. The generic result is cast to the declared type on
      // assignment, so a view of another class under this ID throws ClassCastException instead of
      // breaking.
      TextView answerThisQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      // A null result is the only failure this block handles. There is no retry or fallback view,
      // so one absent ID rejects the whole layout.
      if (answerThisQuestionTextView == null) {
        break missingId;
      }

      // Lookups run in the alphabetical order of the field names. When several IDs are missing,
      // only the earliest in this order is reported, and the others stay unknown until it is
      // fixed.
      id = R.id.button_pulse;
      View buttonPulse = ViewBindings.findChildViewById(rootView, id);
      if (buttonPulse == null) {
        break missingId;
      }

      id = R.id.get_your_tickets_watch_again_linear_layout;
      LinearLayout getYourTicketsWatchAgainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (getYourTicketsWatchAgainLinearLayout == null) {
        break missingId;
      }

      id = R.id.get_your_tickets_watch_again_text_view;
      TextView getYourTicketsWatchAgainTextView = ViewBindings.findChildViewById(rootView, id);
      if (getYourTicketsWatchAgainTextView == null) {
        break missingId;
      }

      id = R.id.here_is_your_ticket_text_view;
      TextView hereIsYourTicketTextView = ViewBindings.findChildViewById(rootView, id);
      if (hereIsYourTicketTextView == null) {
        break missingId;
      }

      id = R.id.incorrect_answer_text_view;
      TextView incorrectAnswerTextView = ViewBindings.findChildViewById(rootView, id);
      if (incorrectAnswerTextView == null) {
        break missingId;
      }

      id = R.id.next_campaign_duration_text_view;
      TextView nextCampaignDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextCampaignDurationTextView == null) {
        break missingId;
      }

      id = R.id.next_campaign_image_view;
      ImageView nextCampaignImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextCampaignImageView == null) {
        break missingId;
      }

      id = R.id.next_campaign_linear_layout;
      LinearLayout nextCampaignLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextCampaignLinearLayout == null) {
        break missingId;
      }

      id = R.id.next_campaign_prize;
      TextView nextCampaignPrize = ViewBindings.findChildViewById(rootView, id);
      if (nextCampaignPrize == null) {
        break missingId;
      }

      id = R.id.next_campaign_text_view;
      TextView nextCampaignTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextCampaignTextView == null) {
        break missingId;
      }

      id = R.id.next_campaign_watch_now_linear_layout;
      LinearLayout nextCampaignWatchNowLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextCampaignWatchNowLinearLayout == null) {
        break missingId;
      }

      id = R.id.not_sure_try_again_text_view;
      TextView notSureTryAgainTextView = ViewBindings.findChildViewById(rootView, id);
      if (notSureTryAgainTextView == null) {
        break missingId;
      }

      id = R.id.order_placed_back_to_home;
      LinearLayout orderPlacedBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedBackToHome == null) {
        break missingId;
      }

      id = R.id.order_placed_back_to_home_text_view;
      TextView orderPlacedBackToHomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedBackToHomeTextView == null) {
        break missingId;
      }

      id = R.id.order_placed_book_now_button;
      // A view found here only needs to be a LinearLayout. Its clickability or other attributes
      // are not checked by bind.
      LinearLayout orderPlacedBookNowButton = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedBookNowButton == null) {
        break missingId;
      }

      id = R.id.order_placed_book_now_text_view;
      TextView orderPlacedBookNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedBookNowTextView == null) {
        break missingId;
      }

      id = R.id.order_placed_claim_offer_linear_layout;
      LinearLayout orderPlacedClaimOfferLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedClaimOfferLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_placed_claim_offer_text_view;
      TextView orderPlacedClaimOfferTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedClaimOfferTextView == null) {
        break missingId;
      }

      id = R.id.order_placed_claim_redeem_offer_relative_layout;
      RelativeLayout orderPlacedClaimRedeemOfferRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedClaimRedeemOfferRelativeLayout == null) {
        break missingId;
      }

      id = R.id.order_placed_linear_layout;
      LinearLayout orderPlacedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_placed_offer_linear_layout;
      LinearLayout orderPlacedOfferLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedOfferLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_placed_offer_text;
      TextView orderPlacedOfferText = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedOfferText == null) {
        break missingId;
      }

      id = R.id.order_placed_offer_title;
      TextView orderPlacedOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedOfferTitle == null) {
        break missingId;
      }

      id = R.id.order_placed_redeem_offer_linear_layout;
      LinearLayout orderPlacedRedeemOfferLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedRedeemOfferLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_placed_redeem_offer_text;
      TextView orderPlacedRedeemOfferText = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedRedeemOfferText == null) {
        break missingId;
      }

      id = R.id.order_placed_redeem_offer_title;
      TextView orderPlacedRedeemOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedRedeemOfferTitle == null) {
        break missingId;
      }

      id = R.id.order_placed_ticket_linear_layout;
      LinearLayout orderPlacedTicketLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedTicketLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_placed_watch_now_text_view;
      TextView orderPlacedWatchNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedWatchNowTextView == null) {
        break missingId;
      }

      id = R.id.play_image_view;
      // Beyond the null check, bind checks only the class, through the assignment cast. A plain
      // ImageView under play_image_view would throw ClassCastException here rather than reaching
      // missingId.
      MaterialButton playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.press_and_hold_linear_layout;
      LinearLayout pressAndHoldLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (pressAndHoldLinearLayout == null) {
        break missingId;
      }

      id = R.id.press_and_hold_text_view;
      TextView pressAndHoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (pressAndHoldTextView == null) {
        break missingId;
      }

      id = R.id.press_down_indicator;
      LottieAnimationView pressDownIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pressDownIndicator == null) {
        break missingId;
      }

      id = R.id.question_options_recycler_view;
      RecyclerView questionOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.question_parent_scroll_view;
      ScrollView questionParentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (questionParentScrollView == null) {
        break missingId;
      }

      id = R.id.question_text_view;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.thanks_for_watching_text_view;
      TextView thanksForWatchingTextView = ViewBindings.findChildViewById(rootView, id);
      if (thanksForWatchingTextView == null) {
        break missingId;
      }

      id = R.id.ticket_expiring_in_text_view;
      TextView ticketExpiringInTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketExpiringInTextView == null) {
        break missingId;
      }

      id = R.id.ticket_expiring_in_title_text_view;
      TextView ticketExpiringInTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketExpiringInTitleTextView == null) {
        break missingId;
      }

      id = R.id.ticket_number_text_view;
      TextView ticketNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumberTextView == null) {
        break missingId;
      }

      id = R.id.ticket_preview_image_relative_layout;
      // ticketPreviewImageRelativeLayout and ticketPreviewImageView are each searched from
      // rootView's children. Neither lookup starts from the other, so their nesting in the XML
      // does not affect either one.
      RelativeLayout ticketPreviewImageRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketPreviewImageRelativeLayout == null) {
        break missingId;
      }

      id = R.id.ticket_preview_image_view;
      ImageView ticketPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (ticketPreviewImageView == null) {
        break missingId;
      }

      id = R.id.ticket_prize_text_view;
      TextView ticketPrizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketPrizeTextView == null) {
        break missingId;
      }

      id = R.id.ticket_time_limited_linear_layout;
      LinearLayout ticketTimeLimitedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketTimeLimitedLinearLayout == null) {
        break missingId;
      }

      id = R.id.ticket_video_name_text_view;
      TextView ticketVideoNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketVideoNameTextView == null) {
        break missingId;
      }

      id = R.id.ticket_views_left_text_view;
      TextView ticketViewsLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketViewsLeftTextView == null) {
        break missingId;
      }

      id = R.id.ticket_watched_on_text_view;
      TextView ticketWatchedOnTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketWatchedOnTextView == null) {
        break missingId;
      }

      id = R.id.ticket_watched_on_title_text_view;
      TextView ticketWatchedOnTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketWatchedOnTitleTextView == null) {
        break missingId;
      }

      id = R.id.video_close_image_view;
      ImageView videoCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoCloseImageView == null) {
        break missingId;
      }

      id = R.id.video_parent_linear_layout;
      LinearLayout videoParentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoParentLinearLayout == null) {
        break missingId;
      }

      id = R.id.video_parent_relative_layout;
      RelativeLayout videoParentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoParentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.video_player_bottom_gradient;
      LinearLayout videoPlayerBottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerBottomGradient == null) {
        break missingId;
      }

      id = R.id.video_player_brand_name_text_view;
      TextView videoPlayerBrandNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerBrandNameTextView == null) {
        break missingId;
      }

      id = R.id.video_player_logo_image_view;
      ImageView videoPlayerLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerLogoImageView == null) {
        break missingId;
      }

      id = R.id.video_player_progress_bar;
      ProgressBar videoPlayerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerProgressBar == null) {
        break missingId;
      }

      id = R.id.video_player_top_gradient;
      LinearLayout videoPlayerTopGradient = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerTopGradient == null) {
        break missingId;
      }

      id = R.id.video_player_view;
      // If the view under video_player_view is not a PlayerView, the cast on assignment fails
      // before the null check.
      PlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      id = R.id.video_progress_bar;
      SpinKitView videoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBar == null) {
        break missingId;
      }

      id = R.id.video_seconds_text_view;
      TextView videoSecondsTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoSecondsTextView == null) {
        break missingId;
      }

      id = R.id.video_time_text_view;
      TextView videoTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoTimeTextView == null) {
        break missingId;
      }

      id = R.id.video_view_order_placed_scroll_view;
      ScrollView videoViewOrderPlacedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (videoViewOrderPlacedScrollView == null) {
        break missingId;
      }

      id = R.id.video_view_player_parent;
      RelativeLayout videoViewPlayerParent = ViewBindings.findChildViewById(rootView, id);
      if (videoViewPlayerParent == null) {
        break missingId;
      }

      id = R.id.video_view_progress_bar;
      // Second SpinKitView lookup, under a different ID from video_progress_bar at the earlier
      // step. Both must be present.
      SpinKitView videoViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoViewProgressBar == null) {
        break missingId;
      }

      id = R.id.watch_this_video_text_view;
      TextView watchThisVideoTextView = ViewBindings.findChildViewById(rootView, id);
      if (watchThisVideoTextView == null) {
        break missingId;
      }

      id = R.id.win_linear_layout;
      LinearLayout winLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (winLinearLayout == null) {
        break missingId;
      }

      id = R.id.win_prize_text_view;
      // The final lookup. Passing its null check means all 66 views were found, and only then is
      // the object built.
      TextView winPrizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (winPrizeTextView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child lookup. Arguments go in
      // the constructor's parameter order, which matches field order.
      return new ActivityIdealzOneVideoViewBinding((RelativeLayout) rootView,
          answerThisQuestionTextView, buttonPulse, getYourTicketsWatchAgainLinearLayout,
          getYourTicketsWatchAgainTextView, hereIsYourTicketTextView, incorrectAnswerTextView,
          nextCampaignDurationTextView, nextCampaignImageView, nextCampaignLinearLayout,
          nextCampaignPrize, nextCampaignTextView, nextCampaignWatchNowLinearLayout,
          notSureTryAgainTextView, orderPlacedBackToHome, orderPlacedBackToHomeTextView,
          orderPlacedBookNowButton, orderPlacedBookNowTextView, orderPlacedClaimOfferLinearLayout,
          orderPlacedClaimOfferTextView, orderPlacedClaimRedeemOfferRelativeLayout,
          orderPlacedLinearLayout, orderPlacedOfferLinearLayout, orderPlacedOfferText,
          orderPlacedOfferTitle, orderPlacedRedeemOfferLinearLayout, orderPlacedRedeemOfferText,
          orderPlacedRedeemOfferTitle, orderPlacedTicketLinearLayout, orderPlacedWatchNowTextView,
          playImageView, pressAndHoldLinearLayout, pressAndHoldTextView, pressDownIndicator,
          questionOptionsRecyclerView, questionParentScrollView, questionTextView,
          thanksForWatchingTextView, ticketExpiringInTextView, ticketExpiringInTitleTextView,
          ticketNumberTextView, ticketPreviewImageRelativeLayout, ticketPreviewImageView,
          ticketPrizeTextView, ticketTimeLimitedLinearLayout, ticketVideoNameTextView,
          ticketViewsLeftTextView, ticketWatchedOnTextView, ticketWatchedOnTitleTextView,
          videoCloseImageView, videoParentLinearLayout, videoParentRelativeLayout,
          videoPlayerBottomGradient, videoPlayerBrandNameTextView, videoPlayerLogoImageView,
          videoPlayerProgressBar, videoPlayerTopGradient, videoPlayerView, videoProgressBar,
          videoSecondsTextView, videoTimeTextView, videoViewOrderPlacedScrollView,
          videoViewPlayerParent, videoViewProgressBar, watchThisVideoTextView, winLinearLayout,
          winPrizeTextView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name in the
    // form package:id/entry, so the message names the view, for example ending in id/button_pulse,
    // rather than printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind are not forced to catch
    // it. concat joins the fixed prefix with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
