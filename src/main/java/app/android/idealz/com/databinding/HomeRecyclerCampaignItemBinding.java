/*
 * Binds the views of the R.layout.home_recycler_campaign_item layout to typed, final fields, so
 * callers reach each child through a field instead of their own findViewById calls. Both inflate
 * overloads inflate that layout, optionally attach it to a parent, and pass the new root to bind.
 * bind looks up every required child by its R.id in a fixed sequence and stops at the first one it
 * cannot find, throwing a NullPointerException that names that ID. If every lookup succeeds, it
 * passes all the views to the private constructor, which stores them. The root must be a
 * RelativeLayout, because bind casts it to that type twice.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.airbnb.lottie.LottieAnimationView;
import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.rd.PageIndicatorView;

/**
 * Holds the root plus one reference for each required view of the item layout. Every field is
 * final and assigned once in the constructor, so a binding stays tied to the one view tree it was
 * built from; a different tree needs a fresh bind call. The constructor can only be reached
 * through bind, so an instance exists only when every listed view was present with a compatible
 * class. It implements ViewBinding, and meets that interface's getRoot contract by returning the
 * stored RelativeLayout.
 */
public final class HomeRecyclerCampaignItemBinding implements ViewBinding {
  /**
   * Private root of the bound tree, exposed through getRoot. bind stores this same object in
   * homeRecyclerCardParentRelativeLayout as well, so the two fields always refer to one view, and
   * changes made through either are visible through the other.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressIndicator addedToCartProgressBar;

  @NonNull
  public final ImageView basicsCreditIconImageView;

  @NonNull
  public final LinearLayout basicsCreditIconIndicator;

  @NonNull
  public final TextView basicsCreditIconTextView;

  @NonNull
  public final TextView basicsCreditInfoTextView;

  @NonNull
  public final TextView basicsCreditTextView;

  /**
   * Typed as LottieAnimationView from the Lottie library. This class only finds it: nothing here
   * loads, starts or stops an animation on it.
   */
  @NonNull
  public final LottieAnimationView homeCampaignSoldStatsLottie;

  @NonNull
  public final TextView homeRecyclerAddedNumTextView;

  @NonNull
  public final TextView homeRecyclerAnimCreditTextView;

  @NonNull
  public final ImageView homeRecyclerBasicFeaturedImage;

  @NonNull
  public final LinearLayout homeRecyclerBottomHeadingLinearLayout;

  @NonNull
  public final TextView homeRecyclerBottomHeadingTextView;

  /**
   * The MaterialButton fields are found and stored only; this class sets no click listeners, text
   * or enabled state on any of them.
   */
  @NonNull
  public final MaterialButton homeRecyclerCampaignAddToCartButton;

  @NonNull
  public final LinearLayout homeRecyclerCampaignAddedToCartLinearLayout;

  @NonNull
  public final TextView homeRecyclerCampaignBuyProductPriceTextView;

  @NonNull
  public final MaterialButton homeRecyclerCampaignChangeQuantityButton;

  @NonNull
  public final MaterialButton homeRecyclerCampaignComingSoonButton;

  @NonNull
  public final LinearLayout homeRecyclerCampaignContentLinearLayout;

  /**
   * Declared as a LinearLayout and assigned as one in bind, whatever its name says. The view
   * carrying home_recycler_campaign_content_relative_layout in the layout must therefore be a
   * LinearLayout or a subclass of it. Otherwise the assignment in bind throws ClassCastException,
   * which bypasses the missing-view message.
   */
  @NonNull
  public final LinearLayout homeRecyclerCampaignContentRelativeLayout;

  @NonNull
  public final LinearLayout homeRecyclerCampaignEarlyBirdIndicator;

  /**
   * Like homeRecyclerCampaignContentRelativeLayout, this is typed LinearLayout. Code that casts
   * its layout params, or treats it as a RelativeLayout, has to follow the declared type rather
   * than the name.
   */
  @NonNull
  public final LinearLayout homeRecyclerCampaignImageRelativeLayout;

  @NonNull
  public final LinearLayout homeRecyclerCampaignInfoHeaderLinearLayout;

  @NonNull
  public final TextView homeRecyclerCampaignMaxDrawTextView;

  @NonNull
  public final TextView homeRecyclerCampaignPrizeTextView;

  @NonNull
  public final ImageView homeRecyclerCampaignProductImageView;

  @NonNull
  public final LinearLayout homeRecyclerCampaignProductTitleLinearLayout;

  @NonNull
  public final TextView homeRecyclerCampaignRemainingTextView;

  @NonNull
  public final LinearLayout homeRecyclerCampaignTicketsIndicator;

  @NonNull
  public final TextView homeRecyclerCampaignTotalTextView;

  /**
   * An RtlViewPager. This class sets no adapter on it and does not connect it to
   * homeRecyclerGalleryPagerIndicator, so any pairing of the pager with that indicator is left to
   * the code using the binding.
   */
  @NonNull
  public final RtlViewPager homeRecyclerCampaignViewPager;

  @NonNull
  public final TextView homeRecyclerCampaignWinTextView;

  /**
   * Not found by ID: bind casts the root view itself into this field. It is therefore the same
   * object as rootView and getRoot, and it has no R.id lookup that could fail.
   */
  @NonNull
  public final RelativeLayout homeRecyclerCardParentRelativeLayout;

  @NonNull
  public final RelativeLayout homeRecyclerCircularProgressBarParentRelativeLayout;

  @NonNull
  public final TextView homeRecyclerClosingInTextView;

  @NonNull
  public final TextView homeRecyclerComingSoonTextView;

  /**
   * Typed RelativeLayout, although its ID and field name say linear layout. The bind lookup
   * assigns it to RelativeLayout, so that is the class the layout has to supply under this ID.
   */
  @NonNull
  public final RelativeLayout homeRecyclerCreditApplicableChildLinearLayout;

  @NonNull
  public final TextView homeRecyclerCreditApplicableCreditTextView;

  @NonNull
  public final LinearLayout homeRecyclerCreditApplicableInfoLinearLayout;

  @NonNull
  public final LinearLayout homeRecyclerCreditApplicableLayout;

  @NonNull
  public final LinearLayout homeRecyclerDeleteLinearLayout;

  @NonNull
  public final TextView homeRecyclerExtraTextView;

  @NonNull
  public final PageIndicatorView homeRecyclerGalleryPagerIndicator;

  @NonNull
  public final TextView homeRecyclerHeaderHeadingTextView;

  @NonNull
  public final RelativeLayout homeRecyclerHeaderRelativeLayout;

  @NonNull
  public final ImageView homeRecyclerIdealzBasicInfoImageView;

  @NonNull
  public final LinearLayout homeRecyclerIdealzBasicInfoOkLinearLayout;

  @NonNull
  public final TextView homeRecyclerIdealzBasicInfoOkTextView;

  @NonNull
  public final TextView homeRecyclerIdealzBasicsGetChanceTextView;

  @NonNull
  public final LinearLayout homeRecyclerIdealzBasicsInfoLinearLayout;

  @NonNull
  public final RelativeLayout homeRecyclerInfoGraphRelativeLayout;

  /**
   * A RecyclerView nested inside the item. The binding finds it, but sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView homeRecyclerMultipleWinnersRecycler;

  /**
   * Typed TextView even though its name lacks the TextView suffix that most of its neighbours
   * carry; the lookup in bind assigns it as a TextView.
   */
  @NonNull
  public final TextView homeRecyclerNumExtraTickets;

  @NonNull
  public final LinearLayout homeRecyclerProductDetailsLinearLayout;

  @NonNull
  public final LinearLayout homeRecyclerQuantityLinearLayout;

  @NonNull
  public final TextView homeRecyclerTicketsTextView;

  /**
   * This field and the other homeRecyclerTimer fields without Lower in their names form one set:
   * hour, min and sec text views plus two colon views. The homeRecyclerTimerLower fields form a
   * second set of the same shape. The binding holds both sets and sets no text or visibility on
   * either one.
   */
  @NonNull
  public final TextView homeRecyclerTimerFirstColon;

  @NonNull
  public final TextView homeRecyclerTimerHourTextView;

  @NonNull
  public final LinearLayout homeRecyclerTimerLinearLayout;

  @NonNull
  public final TextView homeRecyclerTimerLowerFirstColon;

  @NonNull
  public final TextView homeRecyclerTimerLowerHourTextView;

  @NonNull
  public final TextView homeRecyclerTimerLowerMinTextView;

  @NonNull
  public final TextView homeRecyclerTimerLowerSecTextView;

  @NonNull
  public final TextView homeRecyclerTimerLowerSecondColon;

  @NonNull
  public final TextView homeRecyclerTimerMinTextView;

  @NonNull
  public final TextView homeRecyclerTimerSecTextView;

  @NonNull
  public final TextView homeRecyclerTimerSecondColon;

  @NonNull
  public final TextView homeRecyclerVoucherDescTextView;

  @NonNull
  public final RelativeLayout modeshBgRelativeLayout;

  /**
   * This is the last field and the last lookup in bind. If every earlier view is present and only
   * this one is absent, the exception message names time_limited_lower_layout.
   */
  @NonNull
  public final LinearLayout timeLimitedLowerLayout;

  /**
   * Private, and called only from bind in this class, so every argument has already passed bind's
   * null check. It stores each reference as given and performs no checks of its own.
   */
  private HomeRecyclerCampaignItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressIndicator addedToCartProgressBar,
      @NonNull ImageView basicsCreditIconImageView,
      @NonNull LinearLayout basicsCreditIconIndicator,
      @NonNull TextView basicsCreditIconTextView, @NonNull TextView basicsCreditInfoTextView,
      @NonNull TextView basicsCreditTextView,
      @NonNull LottieAnimationView homeCampaignSoldStatsLottie,
      @NonNull TextView homeRecyclerAddedNumTextView,
      @NonNull TextView homeRecyclerAnimCreditTextView,
      @NonNull ImageView homeRecyclerBasicFeaturedImage,
      @NonNull LinearLayout homeRecyclerBottomHeadingLinearLayout,
      @NonNull TextView homeRecyclerBottomHeadingTextView,
      @NonNull MaterialButton homeRecyclerCampaignAddToCartButton,
      @NonNull LinearLayout homeRecyclerCampaignAddedToCartLinearLayout,
      @NonNull TextView homeRecyclerCampaignBuyProductPriceTextView,
      @NonNull MaterialButton homeRecyclerCampaignChangeQuantityButton,
      @NonNull MaterialButton homeRecyclerCampaignComingSoonButton,
      @NonNull LinearLayout homeRecyclerCampaignContentLinearLayout,
      @NonNull LinearLayout homeRecyclerCampaignContentRelativeLayout,
      @NonNull LinearLayout homeRecyclerCampaignEarlyBirdIndicator,
      @NonNull LinearLayout homeRecyclerCampaignImageRelativeLayout,
      @NonNull LinearLayout homeRecyclerCampaignInfoHeaderLinearLayout,
      @NonNull TextView homeRecyclerCampaignMaxDrawTextView,
      @NonNull TextView homeRecyclerCampaignPrizeTextView,
      @NonNull ImageView homeRecyclerCampaignProductImageView,
      @NonNull LinearLayout homeRecyclerCampaignProductTitleLinearLayout,
      @NonNull TextView homeRecyclerCampaignRemainingTextView,
      @NonNull LinearLayout homeRecyclerCampaignTicketsIndicator,
      @NonNull TextView homeRecyclerCampaignTotalTextView,
      @NonNull RtlViewPager homeRecyclerCampaignViewPager,
      @NonNull TextView homeRecyclerCampaignWinTextView,
      @NonNull RelativeLayout homeRecyclerCardParentRelativeLayout,
      @NonNull RelativeLayout homeRecyclerCircularProgressBarParentRelativeLayout,
      @NonNull TextView homeRecyclerClosingInTextView,
      @NonNull TextView homeRecyclerComingSoonTextView,
      @NonNull RelativeLayout homeRecyclerCreditApplicableChildLinearLayout,
      @NonNull TextView homeRecyclerCreditApplicableCreditTextView,
      @NonNull LinearLayout homeRecyclerCreditApplicableInfoLinearLayout,
      @NonNull LinearLayout homeRecyclerCreditApplicableLayout,
      @NonNull LinearLayout homeRecyclerDeleteLinearLayout,
      @NonNull TextView homeRecyclerExtraTextView,
      @NonNull PageIndicatorView homeRecyclerGalleryPagerIndicator,
      @NonNull TextView homeRecyclerHeaderHeadingTextView,
      @NonNull RelativeLayout homeRecyclerHeaderRelativeLayout,
      @NonNull ImageView homeRecyclerIdealzBasicInfoImageView,
      @NonNull LinearLayout homeRecyclerIdealzBasicInfoOkLinearLayout,
      @NonNull TextView homeRecyclerIdealzBasicInfoOkTextView,
      @NonNull TextView homeRecyclerIdealzBasicsGetChanceTextView,
      @NonNull LinearLayout homeRecyclerIdealzBasicsInfoLinearLayout,
      @NonNull RelativeLayout homeRecyclerInfoGraphRelativeLayout,
      @NonNull RecyclerView homeRecyclerMultipleWinnersRecycler,
      @NonNull TextView homeRecyclerNumExtraTickets,
      @NonNull LinearLayout homeRecyclerProductDetailsLinearLayout,
      @NonNull LinearLayout homeRecyclerQuantityLinearLayout,
      @NonNull TextView homeRecyclerTicketsTextView, @NonNull TextView homeRecyclerTimerFirstColon,
      @NonNull TextView homeRecyclerTimerHourTextView,
      @NonNull LinearLayout homeRecyclerTimerLinearLayout,
      @NonNull TextView homeRecyclerTimerLowerFirstColon,
      @NonNull TextView homeRecyclerTimerLowerHourTextView,
      @NonNull TextView homeRecyclerTimerLowerMinTextView,
      @NonNull TextView homeRecyclerTimerLowerSecTextView,
      @NonNull TextView homeRecyclerTimerLowerSecondColon,
      @NonNull TextView homeRecyclerTimerMinTextView,
      @NonNull TextView homeRecyclerTimerSecTextView,
      @NonNull TextView homeRecyclerTimerSecondColon,
      @NonNull TextView homeRecyclerVoucherDescTextView,
      @NonNull RelativeLayout modeshBgRelativeLayout, @NonNull LinearLayout timeLimitedLowerLayout) {
    // The assignments follow the parameter order, and bind's constructor call passes its arguments
    // in the same order. Adding a view therefore means adding a field, a parameter, an assignment,
    // a lookup in bind and an argument at the matching position.
    this.rootView = rootView;
    this.addedToCartProgressBar = addedToCartProgressBar;
    this.basicsCreditIconImageView = basicsCreditIconImageView;
    this.basicsCreditIconIndicator = basicsCreditIconIndicator;
    this.basicsCreditIconTextView = basicsCreditIconTextView;
    this.basicsCreditInfoTextView = basicsCreditInfoTextView;
    this.basicsCreditTextView = basicsCreditTextView;
    this.homeCampaignSoldStatsLottie = homeCampaignSoldStatsLottie;
    this.homeRecyclerAddedNumTextView = homeRecyclerAddedNumTextView;
    this.homeRecyclerAnimCreditTextView = homeRecyclerAnimCreditTextView;
    this.homeRecyclerBasicFeaturedImage = homeRecyclerBasicFeaturedImage;
    this.homeRecyclerBottomHeadingLinearLayout = homeRecyclerBottomHeadingLinearLayout;
    this.homeRecyclerBottomHeadingTextView = homeRecyclerBottomHeadingTextView;
    this.homeRecyclerCampaignAddToCartButton = homeRecyclerCampaignAddToCartButton;
    this.homeRecyclerCampaignAddedToCartLinearLayout = homeRecyclerCampaignAddedToCartLinearLayout;
    this.homeRecyclerCampaignBuyProductPriceTextView = homeRecyclerCampaignBuyProductPriceTextView;
    this.homeRecyclerCampaignChangeQuantityButton = homeRecyclerCampaignChangeQuantityButton;
    this.homeRecyclerCampaignComingSoonButton = homeRecyclerCampaignComingSoonButton;
    this.homeRecyclerCampaignContentLinearLayout = homeRecyclerCampaignContentLinearLayout;
    this.homeRecyclerCampaignContentRelativeLayout = homeRecyclerCampaignContentRelativeLayout;
    this.homeRecyclerCampaignEarlyBirdIndicator = homeRecyclerCampaignEarlyBirdIndicator;
    this.homeRecyclerCampaignImageRelativeLayout = homeRecyclerCampaignImageRelativeLayout;
    this.homeRecyclerCampaignInfoHeaderLinearLayout = homeRecyclerCampaignInfoHeaderLinearLayout;
    this.homeRecyclerCampaignMaxDrawTextView = homeRecyclerCampaignMaxDrawTextView;
    this.homeRecyclerCampaignPrizeTextView = homeRecyclerCampaignPrizeTextView;
    this.homeRecyclerCampaignProductImageView = homeRecyclerCampaignProductImageView;
    this.homeRecyclerCampaignProductTitleLinearLayout = homeRecyclerCampaignProductTitleLinearLayout;
    this.homeRecyclerCampaignRemainingTextView = homeRecyclerCampaignRemainingTextView;
    this.homeRecyclerCampaignTicketsIndicator = homeRecyclerCampaignTicketsIndicator;
    this.homeRecyclerCampaignTotalTextView = homeRecyclerCampaignTotalTextView;
    this.homeRecyclerCampaignViewPager = homeRecyclerCampaignViewPager;
    this.homeRecyclerCampaignWinTextView = homeRecyclerCampaignWinTextView;
    this.homeRecyclerCardParentRelativeLayout = homeRecyclerCardParentRelativeLayout;
    this.homeRecyclerCircularProgressBarParentRelativeLayout = homeRecyclerCircularProgressBarParentRelativeLayout;
    this.homeRecyclerClosingInTextView = homeRecyclerClosingInTextView;
    this.homeRecyclerComingSoonTextView = homeRecyclerComingSoonTextView;
    this.homeRecyclerCreditApplicableChildLinearLayout = homeRecyclerCreditApplicableChildLinearLayout;
    this.homeRecyclerCreditApplicableCreditTextView = homeRecyclerCreditApplicableCreditTextView;
    this.homeRecyclerCreditApplicableInfoLinearLayout = homeRecyclerCreditApplicableInfoLinearLayout;
    this.homeRecyclerCreditApplicableLayout = homeRecyclerCreditApplicableLayout;
    this.homeRecyclerDeleteLinearLayout = homeRecyclerDeleteLinearLayout;
    this.homeRecyclerExtraTextView = homeRecyclerExtraTextView;
    this.homeRecyclerGalleryPagerIndicator = homeRecyclerGalleryPagerIndicator;
    this.homeRecyclerHeaderHeadingTextView = homeRecyclerHeaderHeadingTextView;
    this.homeRecyclerHeaderRelativeLayout = homeRecyclerHeaderRelativeLayout;
    this.homeRecyclerIdealzBasicInfoImageView = homeRecyclerIdealzBasicInfoImageView;
    this.homeRecyclerIdealzBasicInfoOkLinearLayout = homeRecyclerIdealzBasicInfoOkLinearLayout;
    this.homeRecyclerIdealzBasicInfoOkTextView = homeRecyclerIdealzBasicInfoOkTextView;
    this.homeRecyclerIdealzBasicsGetChanceTextView = homeRecyclerIdealzBasicsGetChanceTextView;
    this.homeRecyclerIdealzBasicsInfoLinearLayout = homeRecyclerIdealzBasicsInfoLinearLayout;
    this.homeRecyclerInfoGraphRelativeLayout = homeRecyclerInfoGraphRelativeLayout;
    this.homeRecyclerMultipleWinnersRecycler = homeRecyclerMultipleWinnersRecycler;
    this.homeRecyclerNumExtraTickets = homeRecyclerNumExtraTickets;
    this.homeRecyclerProductDetailsLinearLayout = homeRecyclerProductDetailsLinearLayout;
    this.homeRecyclerQuantityLinearLayout = homeRecyclerQuantityLinearLayout;
    this.homeRecyclerTicketsTextView = homeRecyclerTicketsTextView;
    this.homeRecyclerTimerFirstColon = homeRecyclerTimerFirstColon;
    this.homeRecyclerTimerHourTextView = homeRecyclerTimerHourTextView;
    this.homeRecyclerTimerLinearLayout = homeRecyclerTimerLinearLayout;
    this.homeRecyclerTimerLowerFirstColon = homeRecyclerTimerLowerFirstColon;
    this.homeRecyclerTimerLowerHourTextView = homeRecyclerTimerLowerHourTextView;
    this.homeRecyclerTimerLowerMinTextView = homeRecyclerTimerLowerMinTextView;
    this.homeRecyclerTimerLowerSecTextView = homeRecyclerTimerLowerSecTextView;
    this.homeRecyclerTimerLowerSecondColon = homeRecyclerTimerLowerSecondColon;
    this.homeRecyclerTimerMinTextView = homeRecyclerTimerMinTextView;
    this.homeRecyclerTimerSecTextView = homeRecyclerTimerSecTextView;
    this.homeRecyclerTimerSecondColon = homeRecyclerTimerSecondColon;
    this.homeRecyclerVoucherDescTextView = homeRecyclerVoucherDescTextView;
    this.modeshBgRelativeLayout = modeshBgRelativeLayout;
    this.timeLimitedLowerLayout = timeLimitedLowerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received as its rootView, never a child view. The ViewBinding
    // interface declares View here, and the RelativeLayout type is allowed because Java permits a
    // covariant return type.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater has nothing
   * from which to build LayoutParams, so the root's layout_ attributes are not applied until the
   * view is added to some parent.
   */
  @NonNull
  public static HomeRecyclerCampaignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets LayoutParams built from that parent. It
   * then attaches by hand when asked, and binds the new root.
   */
  @NonNull
  public static HomeRecyclerCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater.inflate would return the parent
    // rather than the new item root, and bind would then search under the wrong view and cast the
    // parent to RelativeLayout.
    View root = inflater.inflate(R.layout.home_recycler_campaign_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. When attachToParent is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached. If a view is missing, the exception is thrown
    // after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree that already holds this layout, not only one produced by inflate.
   * rootView must be a RelativeLayout, or the casts for homeRecyclerCardParentRelativeLayout and
   * the constructor argument throw ClassCastException. When a required view is absent, bind throws
   * a NullPointerException instead of returning null.
   */
  @NonNull
  public static HomeRecyclerCampaignItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by resource name.
    int id;
    // The labeled block is the only route for failures. Each null check breaks to the end of the
    // block, and success returns from inside it, so the code after the block runs only for a
    // missing view. At that point id still holds that view's ID. The label shares its name with
    // the String declared after the block; Java keeps labels and variables in separate namespaces,
    // so the two do not clash.
    missingId: {
      // findChildViewById searches beneath rootView, skipping the root itself. Its result type is
      // inferred from the assignment, so a view that exists under this ID but has an unrelated
      // class throws ClassCastException here rather than reaching the null check.
      id = R.id.added_to_cart_progress_bar;
      CircularProgressIndicator addedToCartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (addedToCartProgressBar == null) {
        break missingId;
      }

      // The lookups run in a fixed order, and the first failure ends the block, so only one
      // missing view is ever reported. For example, if both basics_credit_text_view and
      // time_limited_lower_layout are absent, the message names basics_credit_text_view, because
      // its lookup comes first.
      id = R.id.basics_credit_icon_image_view;
      ImageView basicsCreditIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (basicsCreditIconImageView == null) {
        break missingId;
      }

      id = R.id.basics_credit_icon_indicator;
      LinearLayout basicsCreditIconIndicator = ViewBindings.findChildViewById(rootView, id);
      if (basicsCreditIconIndicator == null) {
        break missingId;
      }

      id = R.id.basics_credit_icon_text_view;
      TextView basicsCreditIconTextView = ViewBindings.findChildViewById(rootView, id);
      if (basicsCreditIconTextView == null) {
        break missingId;
      }

      id = R.id.basics_credit_info_text_view;
      TextView basicsCreditInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (basicsCreditInfoTextView == null) {
        break missingId;
      }

      id = R.id.basics_credit_text_view;
      TextView basicsCreditTextView = ViewBindings.findChildViewById(rootView, id);
      if (basicsCreditTextView == null) {
        break missingId;
      }

      id = R.id.home_campaign_sold_stats_lottie;
      LottieAnimationView homeCampaignSoldStatsLottie = ViewBindings.findChildViewById(rootView, id);
      if (homeCampaignSoldStatsLottie == null) {
        break missingId;
      }

      // A null here means no view beneath the root carries this ID. id has already been set to
      // R.id.home_recycler_added_num_text_view, so the exception built after the block names
      // exactly that ID.
      id = R.id.home_recycler_added_num_text_view;
      TextView homeRecyclerAddedNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerAddedNumTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_anim_credit_text_view;
      TextView homeRecyclerAnimCreditTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerAnimCreditTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_basic_featured_image;
      ImageView homeRecyclerBasicFeaturedImage = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerBasicFeaturedImage == null) {
        break missingId;
      }

      id = R.id.home_recycler_bottom_heading_linear_layout;
      LinearLayout homeRecyclerBottomHeadingLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerBottomHeadingLinearLayout == null) {
        break missingId;
      }

      id = R.id.home_recycler_bottom_heading_text_view;
      TextView homeRecyclerBottomHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerBottomHeadingTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_campaign_add_to_cart_button;
      MaterialButton homeRecyclerCampaignAddToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerCampaignAddToCartButton == null) {
        break missingId;
      }

      id = R.id.home_recycler_campaign_added_to_cart_linear_layout;
      LinearLayout homeRecyclerCampaignAddedToCartLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerCampaignAddedToCartLinearLayout == null) {
        break missingId;
      }

      id = R.id.home_recycler_campaign_buy_product_price_text_view;
      TextView homeRecyclerCampaignBuyProductPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerCampaignBuyProductPriceTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_campaign_change_quantity_button;
      MaterialButton homeRecyclerCampaignChangeQuantityButton = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerCampaignChangeQuantityButton == null) {
        break missingId;
      }

      id = R.id.home_recycler_campaign_coming_soon_button;
      MaterialButton homeRecyclerCampaignComingSoonButton = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerCampaignComingSoonButton == null) {
        break missingId;
      }

      id = R.id.home_recycler_campaign_content_linear_layout;
      LinearLayout homeRecyclerCampaignContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerCampaignContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.home_recycler_campaign_content_relative_layout;
      LinearLayout homeRecyclerCampaignContentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerCampaignContentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.home_recycler_campaign_early_bird_indicator;
      LinearLayout homeRecyclerCampaignEarlyBirdIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerCampaignEarlyBirdIndicator == null) {
        break missingId;
      }

      id = R.id.home_recycler_campaign_image_relative_layout;
      LinearLayout homeRecyclerCampaignImageRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerCampaignImageRelativeLayout == null) {
        break missingId;
      }

      id = R.id.home_recycler_campaign_info_header_linear_layout;
      LinearLayout homeRecyclerCampaignInfoHeaderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerCampaignInfoHeaderLinearLayout == null) {
        break missingId;
      }

      id = R.id.home_recycler_campaign_max_draw_text_view;
      TextView homeRecyclerCampaignMaxDrawTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerCampaignMaxDrawTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_campaign_prize_text_view;
      TextView homeRecyclerCampaignPrizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerCampaignPrizeTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_campaign_product_image_view;
      ImageView homeRecyclerCampaignProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerCampaignProductImageView == null) {
        break missingId;
      }

      id = R.id.home_recycler_campaign_product_title_linear_layout;
      LinearLayout homeRecyclerCampaignProductTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerCampaignProductTitleLinearLayout == null) {
        break missingId;
      }

      id = R.id.home_recycler_campaign_remaining_text_view;
      TextView homeRecyclerCampaignRemainingTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerCampaignRemainingTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_campaign_tickets_indicator;
      LinearLayout homeRecyclerCampaignTicketsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerCampaignTicketsIndicator == null) {
        break missingId;
      }

      id = R.id.home_recycler_campaign_total_text_view;
      TextView homeRecyclerCampaignTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerCampaignTotalTextView == null) {
        break missingId;
      }

      // The variable is typed RtlViewPager, so a plain ViewPager or any other class under this ID
      // fails at this assignment with ClassCastException, even though the view exists.
      id = R.id.home_recycler_campaign_view_pager;
      RtlViewPager homeRecyclerCampaignViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerCampaignViewPager == null) {
        break missingId;
      }

      id = R.id.home_recycler_campaign_win_text_view;
      TextView homeRecyclerCampaignWinTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerCampaignWinTextView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step does not change id and can never
      // break out of the block. A non-RelativeLayout root throws ClassCastException here, before
      // any later lookup runs.
      RelativeLayout homeRecyclerCardParentRelativeLayout = (RelativeLayout) rootView;

      // The lookups resume setting id. Because the cast before this one left id unchanged, a
      // failure here still reports this lookup's own ID, not the one from the previous lookup.
      id = R.id.home_recycler_circular_progress_bar_parent_relative_layout;
      RelativeLayout homeRecyclerCircularProgressBarParentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerCircularProgressBarParentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.home_recycler_closing_in_text_view;
      TextView homeRecyclerClosingInTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerClosingInTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_coming_soon_text_view;
      TextView homeRecyclerComingSoonTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerComingSoonTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_credit_applicable_child_linear_layout;
      RelativeLayout homeRecyclerCreditApplicableChildLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerCreditApplicableChildLinearLayout == null) {
        break missingId;
      }

      id = R.id.home_recycler_credit_applicable_credit_text_view;
      TextView homeRecyclerCreditApplicableCreditTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerCreditApplicableCreditTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_credit_applicable_info_linear_layout;
      LinearLayout homeRecyclerCreditApplicableInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerCreditApplicableInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.home_recycler_credit_applicable_layout;
      LinearLayout homeRecyclerCreditApplicableLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerCreditApplicableLayout == null) {
        break missingId;
      }

      id = R.id.home_recycler_delete_linear_layout;
      LinearLayout homeRecyclerDeleteLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerDeleteLinearLayout == null) {
        break missingId;
      }

      id = R.id.home_recycler_extra_text_view;
      TextView homeRecyclerExtraTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerExtraTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_gallery_pager_indicator;
      PageIndicatorView homeRecyclerGalleryPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerGalleryPagerIndicator == null) {
        break missingId;
      }

      id = R.id.home_recycler_header_heading_text_view;
      TextView homeRecyclerHeaderHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerHeaderHeadingTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_header_relative_layout;
      RelativeLayout homeRecyclerHeaderRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerHeaderRelativeLayout == null) {
        break missingId;
      }

      id = R.id.home_recycler_idealz_basic_info_image_view;
      ImageView homeRecyclerIdealzBasicInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerIdealzBasicInfoImageView == null) {
        break missingId;
      }

      id = R.id.home_recycler_idealz_basic_info_ok_linear_layout;
      LinearLayout homeRecyclerIdealzBasicInfoOkLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerIdealzBasicInfoOkLinearLayout == null) {
        break missingId;
      }

      id = R.id.home_recycler_idealz_basic_info_ok_text_view;
      TextView homeRecyclerIdealzBasicInfoOkTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerIdealzBasicInfoOkTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_idealz_basics_get_chance_text_view;
      TextView homeRecyclerIdealzBasicsGetChanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerIdealzBasicsGetChanceTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_idealz_basics_info_linear_layout;
      LinearLayout homeRecyclerIdealzBasicsInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerIdealzBasicsInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.home_recycler_info_graph_relative_layout;
      RelativeLayout homeRecyclerInfoGraphRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerInfoGraphRelativeLayout == null) {
        break missingId;
      }

      id = R.id.home_recycler_multiple_winners_recycler;
      RecyclerView homeRecyclerMultipleWinnersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerMultipleWinnersRecycler == null) {
        break missingId;
      }

      id = R.id.home_recycler_num_extra_tickets;
      TextView homeRecyclerNumExtraTickets = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerNumExtraTickets == null) {
        break missingId;
      }

      id = R.id.home_recycler_product_details_linear_layout;
      LinearLayout homeRecyclerProductDetailsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerProductDetailsLinearLayout == null) {
        break missingId;
      }

      id = R.id.home_recycler_quantity_linear_layout;
      LinearLayout homeRecyclerQuantityLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerQuantityLinearLayout == null) {
        break missingId;
      }

      id = R.id.home_recycler_tickets_text_view;
      TextView homeRecyclerTicketsTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerTicketsTextView == null) {
        break missingId;
      }

      // The timer views are looked up in field-name order: FirstColon, Hour, the timer layout, the
      // Lower set, then Min, Sec and SecondColon. As a result, the missing ID that gets reported
      // follows that order, not the order of the views on screen.
      id = R.id.home_recycler_timer_first_colon;
      TextView homeRecyclerTimerFirstColon = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerTimerFirstColon == null) {
        break missingId;
      }

      id = R.id.home_recycler_timer_hour_text_view;
      TextView homeRecyclerTimerHourTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerTimerHourTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_timer_linear_layout;
      LinearLayout homeRecyclerTimerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerTimerLinearLayout == null) {
        break missingId;
      }

      id = R.id.home_recycler_timer_lower_first_colon;
      TextView homeRecyclerTimerLowerFirstColon = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerTimerLowerFirstColon == null) {
        break missingId;
      }

      id = R.id.home_recycler_timer_lower_hour_text_view;
      TextView homeRecyclerTimerLowerHourTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerTimerLowerHourTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_timer_lower_min_text_view;
      TextView homeRecyclerTimerLowerMinTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerTimerLowerMinTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_timer_lower_sec_text_view;
      TextView homeRecyclerTimerLowerSecTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerTimerLowerSecTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_timer_lower_second_colon;
      TextView homeRecyclerTimerLowerSecondColon = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerTimerLowerSecondColon == null) {
        break missingId;
      }

      id = R.id.home_recycler_timer_min_text_view;
      TextView homeRecyclerTimerMinTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerTimerMinTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_timer_sec_text_view;
      TextView homeRecyclerTimerSecTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerTimerSecTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_timer_second_colon;
      TextView homeRecyclerTimerSecondColon = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerTimerSecondColon == null) {
        break missingId;
      }

      id = R.id.home_recycler_voucher_desc_text_view;
      TextView homeRecyclerVoucherDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerVoucherDescTextView == null) {
        break missingId;
      }

      id = R.id.modesh_bg_relative_layout;
      RelativeLayout modeshBgRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (modeshBgRelativeLayout == null) {
        break missingId;
      }

      // This is the final lookup. When it succeeds, every required view has been found, and
      // control reaches the return statement instead of leaving the block.
      id = R.id.time_limited_lower_layout;
      LinearLayout timeLimitedLowerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLimitedLowerLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the constructor's
      // first parameter and is also passed as homeRecyclerCardParentRelativeLayout, so the binding
      // holds it twice. The arguments are positional, and many share the TextView or LinearLayout
      // type, so swapping two of them would still compile but store the wrong views in those
      // fields.
      return new HomeRecyclerCampaignItemBinding((RelativeLayout) rootView, addedToCartProgressBar,
          basicsCreditIconImageView, basicsCreditIconIndicator, basicsCreditIconTextView,
          basicsCreditInfoTextView, basicsCreditTextView, homeCampaignSoldStatsLottie,
          homeRecyclerAddedNumTextView, homeRecyclerAnimCreditTextView,
          homeRecyclerBasicFeaturedImage, homeRecyclerBottomHeadingLinearLayout,
          homeRecyclerBottomHeadingTextView, homeRecyclerCampaignAddToCartButton,
          homeRecyclerCampaignAddedToCartLinearLayout,
          homeRecyclerCampaignBuyProductPriceTextView, homeRecyclerCampaignChangeQuantityButton,
          homeRecyclerCampaignComingSoonButton, homeRecyclerCampaignContentLinearLayout,
          homeRecyclerCampaignContentRelativeLayout, homeRecyclerCampaignEarlyBirdIndicator,
          homeRecyclerCampaignImageRelativeLayout, homeRecyclerCampaignInfoHeaderLinearLayout,
          homeRecyclerCampaignMaxDrawTextView, homeRecyclerCampaignPrizeTextView,
          homeRecyclerCampaignProductImageView, homeRecyclerCampaignProductTitleLinearLayout,
          homeRecyclerCampaignRemainingTextView, homeRecyclerCampaignTicketsIndicator,
          homeRecyclerCampaignTotalTextView, homeRecyclerCampaignViewPager,
          homeRecyclerCampaignWinTextView, homeRecyclerCardParentRelativeLayout,
          homeRecyclerCircularProgressBarParentRelativeLayout, homeRecyclerClosingInTextView,
          homeRecyclerComingSoonTextView, homeRecyclerCreditApplicableChildLinearLayout,
          homeRecyclerCreditApplicableCreditTextView, homeRecyclerCreditApplicableInfoLinearLayout,
          homeRecyclerCreditApplicableLayout, homeRecyclerDeleteLinearLayout,
          homeRecyclerExtraTextView, homeRecyclerGalleryPagerIndicator,
          homeRecyclerHeaderHeadingTextView, homeRecyclerHeaderRelativeLayout,
          homeRecyclerIdealzBasicInfoImageView, homeRecyclerIdealzBasicInfoOkLinearLayout,
          homeRecyclerIdealzBasicInfoOkTextView, homeRecyclerIdealzBasicsGetChanceTextView,
          homeRecyclerIdealzBasicsInfoLinearLayout, homeRecyclerInfoGraphRelativeLayout,
          homeRecyclerMultipleWinnersRecycler, homeRecyclerNumExtraTickets,
          homeRecyclerProductDetailsLinearLayout, homeRecyclerQuantityLinearLayout,
          homeRecyclerTicketsTextView, homeRecyclerTimerFirstColon, homeRecyclerTimerHourTextView,
          homeRecyclerTimerLinearLayout, homeRecyclerTimerLowerFirstColon,
          homeRecyclerTimerLowerHourTextView, homeRecyclerTimerLowerMinTextView,
          homeRecyclerTimerLowerSecTextView, homeRecyclerTimerLowerSecondColon,
          homeRecyclerTimerMinTextView, homeRecyclerTimerSecTextView, homeRecyclerTimerSecondColon,
          homeRecyclerVoucherDescTextView, modeshBgRelativeLayout, timeLimitedLowerLayout);
    }
    // id holds the ID of the first lookup that returned null. getResourceName turns it into the
    // full package:type/entry name; for example, a missing basics_credit_text_view produces a name
    // ending in id/basics_credit_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception. Nothing is returned partly filled,
    // and any views already found before the failure are discarded along with the block's local
    // variables.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
