/*
 * Binds the views of the campaign_details_bottom_sheet_layout resource to typed final fields, so
 * screen code reaches each widget without doing its own lookups. A caller gets an instance from
 * one of the inflate methods, which inflate the layout and pass its root to bind, or calls bind
 * directly on a root it already holds. bind looks up each required id in a fixed order and stops
 * at the first id that matches nothing. In that case it throws a NullPointerException naming that
 * id. Otherwise it passes every found view to the private constructor. Once built, the binding
 * does not change, because every field is final and is assigned exactly once.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import at.blogc.android.views.ExpandableTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.rd.PageIndicatorView;

/**
 * Holds one reference per looked-up view plus the layout root. Implementing ViewBinding lets
 * generic code reach the root through getRoot without knowing this class. An instance keeps strong
 * references to all of these views, so holding the binding keeps the whole inflated hierarchy
 * reachable for as long as the binding lives.
 */
public final class CampaignDetailsBottomSheetLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to RelativeLayout before storing
   * it here, so a root of any other class fails at that cast and never reaches this field. Kept
   * private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.added_to_cart_progress_bar. bind checks this id first, so when several ids
   * are absent, this is the one reported. Like every public field below, it is never null, because
   * bind throws rather than construct a binding with a missing view.
   */
  @NonNull
  public final CircularProgressIndicator addedToCartProgressBar;

  /**
   * Typed as ImageView, so the view under basics_credit_icon_image_view may be an ImageView or any
   * subclass of it. Only a view outside that class tree makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView basicsCreditIconImageView;

  /**
   * Declared as LinearLayout. bind assigns the lookup result to this type, so the layout must
   * place a LinearLayout or a subclass under basics_credit_icon_indicator, or bind fails with
   * ClassCastException before any field is set.
   */
  @NonNull
  public final LinearLayout basicsCreditIconIndicator;

  @NonNull
  public final TextView basicsCreditIconTextView;

  @NonNull
  public final TextView basicsCreditInfoTextView;

  @NonNull
  public final TextView basicsCreditTextView;

  /**
   * Typed as plain View, so any widget class under bottom_bar_shine satisfies bind. For this
   * field, only a missing id can make binding fail.
   */
  @NonNull
  public final View bottomBarShine;

  /**
   * One of two MaterialButton fields, together with campaignDetailsChangeQuantityButton.
   * MaterialButton extends Button, not the other way round, so a plain Button under either id is
   * found by the lookup but then fails the typed assignment in bind.
   */
  @NonNull
  public final MaterialButton campaignDetailsAddToCartButton;

  /**
   * Typed as TextView. Button and EditText are TextView subclasses, so either one under
   * campaign_details_added_num_text_view would also pass bind. The check only enforces the class
   * relationship, not the widget's role.
   */
  @NonNull
  public final TextView campaignDetailsAddedNumTextView;

  @NonNull
  public final LinearLayout campaignDetailsAddedToCartLinearLayout;

  @NonNull
  public final TextView campaignDetailsAnimCreditTextView;

  @NonNull
  public final ImageView campaignDetailsBasicFeaturedImage;

  @NonNull
  public final LinearLayout campaignDetailsBottomHeadingLinearLayout;

  @NonNull
  public final TextView campaignDetailsBottomHeadingTextView;

  /**
   * Typed as RelativeLayout, so a LinearLayout or any other ViewGroup under
   * campaign_details_bottom_relative_layout fails the cast in bind, even though it is a container
   * too.
   */
  @NonNull
  public final RelativeLayout campaignDetailsBottomRelativeLayout;

  @NonNull
  public final LinearLayout campaignDetailsButtonsLinearLayout;

  @NonNull
  public final TextView campaignDetailsBuyProductPriceTextView;

  /**
   * The field name comes from the id campaign_details_c_d_linear_layout. Each single letter
   * between underscores becomes its own capital, which turns c_d into CD. Keep this mapping in
   * mind when searching for the id behind a field.
   */
  @NonNull
  public final LinearLayout campaignDetailsCDLinearLayout;

  @NonNull
  public final TextView campaignDetailsCDTextView;

  @NonNull
  public final MaterialButton campaignDetailsChangeQuantityButton;

  @NonNull
  public final RelativeLayout campaignDetailsCircularProgressBarParentRelativeLayout;

  @NonNull
  public final TextView campaignDetailsClosingInTextView;

  @NonNull
  public final LinearLayout campaignDetailsContentLinearLayout;

  /**
   * Typed as RelativeLayout even though its name ends in LinearLayout. bind enforces the type, not
   * the name, so the layout must declare a RelativeLayout or a subclass under
   * campaign_details_credit_applicable_child_linear_layout.
   */
  @NonNull
  public final RelativeLayout campaignDetailsCreditApplicableChildLinearLayout;

  @NonNull
  public final TextView campaignDetailsCreditApplicableCreditTextView;

  @NonNull
  public final LinearLayout campaignDetailsCreditApplicableInfoLinearLayout;

  @NonNull
  public final LinearLayout campaignDetailsCreditApplicableLayout;

  @NonNull
  public final LinearLayout campaignDetailsDeleteLinearLayout;

  /**
   * One of three ExpandableTextView fields, with campaignDetailsProductContentDescriptionTextView
   * and campaignDetailsTCDescriptionTextView. Each of these ids must hold that class from the
   * at.blogc library or a subclass of it. A plain TextView there fails the cast in bind.
   */
  @NonNull
  public final ExpandableTextView campaignDetailsDescriptionTextView;

  @NonNull
  public final LinearLayout campaignDetailsEarlyBirdIndicator;

  @NonNull
  public final TextView campaignDetailsExtraTextView;

  @NonNull
  public final ImageView campaignDetailsFavoritesImageView;

  @NonNull
  public final LinearLayout campaignDetailsFavoritesLinearLayout;

  /**
   * One of three PageIndicatorView fields. bind stores each indicator on its own and does not
   * connect any of them to a pager, so any pairing the screen needs must be set up by the caller
   * after binding.
   */
  @NonNull
  public final PageIndicatorView campaignDetailsGalleryPagerIndicator;

  /**
   * One of three RtlViewPager fields, with campaignDetailsProductGalleryViewPager and
   * campaignDetailsViewPager. bind sets no adapter on any of them, so each pager stays as the
   * inflated layout left it until the caller configures it.
   */
  @NonNull
  public final RtlViewPager campaignDetailsGalleryViewPager;

  @NonNull
  public final LinearLayout campaignDetailsGoToCart;

  @NonNull
  public final TextView campaignDetailsHeaderHeadingTextView;

  @NonNull
  public final RelativeLayout campaignDetailsHeaderLayout;

  @NonNull
  public final ImageView campaignDetailsIdealzBasicInfoImageView;

  @NonNull
  public final LinearLayout campaignDetailsIdealzBasicInfoOkLinearLayout;

  @NonNull
  public final TextView campaignDetailsIdealzBasicsGetChanceTextView;

  @NonNull
  public final LinearLayout campaignDetailsIdealzBasicsInfoLinearLayout;

  @NonNull
  public final RelativeLayout campaignDetailsInfoGraphRelativeLayout;

  @NonNull
  public final LinearLayout campaignDetailsInfoHeaderLinearLayout;

  @NonNull
  public final TextView campaignDetailsMaxDrawTextView;

  /**
   * One of two RecyclerView fields, with campaignDetailsSpecificationsRecyclerView. bind attaches
   * neither a layout manager nor an adapter; both must be supplied elsewhere before the lists can
   * show anything.
   */
  @NonNull
  public final RecyclerView campaignDetailsMultiPrizesRecyclerView;

  @NonNull
  public final TextView campaignDetailsNumExtraTickets;

  @NonNull
  public final LinearLayout campaignDetailsPDLinearLayout;

  @NonNull
  public final TextView campaignDetailsPDTextView;

  @NonNull
  public final PageIndicatorView campaignDetailsPagerIndicator;

  /**
   * A NestedScrollView from androidx.core. Views nested inside it are still found by the same
   * descendant search in bind, so its children need no separate lookup step.
   */
  @NonNull
  public final NestedScrollView campaignDetailsParentNestedScrollView;

  /**
   * Typed as LinearLayout although its name says RelativeLayout. bind requires a LinearLayout or a
   * subclass under campaign_details_parent_relative_layout, whatever the field is called.
   */
  @NonNull
  public final LinearLayout campaignDetailsParentRelativeLayout;

  @NonNull
  public final LinearLayout campaignDetailsPrizeLinearLayout;

  /**
   * Second of the ExpandableTextView fields, with the same class requirement. This view and
   * campaignDetailsProductContentMoreTextView are separate fields, and bind does not wire one to
   * the other.
   */
  @NonNull
  public final ExpandableTextView campaignDetailsProductContentDescriptionTextView;

  @NonNull
  public final TextView campaignDetailsProductContentMoreTextView;

  @NonNull
  public final TextView campaignDetailsProductContentTitleTextView;

  @NonNull
  public final RtlViewPager campaignDetailsProductGalleryViewPager;

  @NonNull
  public final ImageView campaignDetailsProductImageView;

  @NonNull
  public final LinearLayout campaignDetailsProductLinearLayout;

  @NonNull
  public final PageIndicatorView campaignDetailsProductPagerIndicator;

  @NonNull
  public final LinearLayout campaignDetailsProductTitleLinearLayout;

  /**
   * A SpinKitView from the spinkit library. The cast in bind accepts only that class or its
   * subclasses under campaign_details_progress_bar, so a stock ProgressBar there would fail.
   */
  @NonNull
  public final SpinKitView campaignDetailsProgressBar;

  @NonNull
  public final LinearLayout campaignDetailsQuantityLinearLayout;

  @NonNull
  public final TextView campaignDetailsRemainingTextView;

  @NonNull
  public final ImageView campaignDetailsShareImageView;

  @NonNull
  public final LinearLayout campaignDetailsShareLinearLayout;

  /**
   * A LottieAnimationView. bind only finds it and sets no animation on it, so whatever it plays
   * comes from the layout attributes or from the caller.
   */
  @NonNull
  public final LottieAnimationView campaignDetailsSoldStatsLottie;

  @NonNull
  public final RecyclerView campaignDetailsSpecificationsRecyclerView;

  @NonNull
  public final TextView campaignDetailsSpecificationsTitle;

  /**
   * Third ExpandableTextView field. Like the other two, it is bound independently of the TextView
   * fields whose names share the TC prefix.
   */
  @NonNull
  public final ExpandableTextView campaignDetailsTCDescriptionTextView;

  @NonNull
  public final LinearLayout campaignDetailsTCLinearLayout;

  @NonNull
  public final TextView campaignDetailsTCMoreTextView;

  @NonNull
  public final TextView campaignDetailsTCTitleTextView;

  @NonNull
  public final LinearLayout campaignDetailsTicketsIndicator;

  @NonNull
  public final TextView campaignDetailsTicketsTextView;

  /**
   * The upper timer group is five TextViews: hour, minute and second views plus two colon views.
   * The group whose names contain Lower is five more. bind fetches all ten separately, so writing
   * to one group leaves the other unchanged.
   */
  @NonNull
  public final TextView campaignDetailsTimerFirstColon;

  @NonNull
  public final TextView campaignDetailsTimerHourTextView;

  @NonNull
  public final LinearLayout campaignDetailsTimerLinearLayout;

  /**
   * First field of the Lower timer group. Its id is campaign_details_timer_lower_first_colon,
   * separate from campaign_details_timer_first_colon, so the layout must declare both.
   */
  @NonNull
  public final TextView campaignDetailsTimerLowerFirstColon;

  @NonNull
  public final TextView campaignDetailsTimerLowerHourTextView;

  @NonNull
  public final TextView campaignDetailsTimerLowerMinTextView;

  @NonNull
  public final TextView campaignDetailsTimerLowerSecTextView;

  @NonNull
  public final TextView campaignDetailsTimerLowerSecondColon;

  @NonNull
  public final TextView campaignDetailsTimerMinTextView;

  @NonNull
  public final TextView campaignDetailsTimerSecTextView;

  @NonNull
  public final TextView campaignDetailsTimerSecondColon;

  @NonNull
  public final TextView campaignDetailsTitleTextView;

  @NonNull
  public final TextView campaignDetailsTotalTextView;

  /**
   * Third RtlViewPager. campaign_details_view_pager and the two gallery pager ids are distinct, so
   * the layout has to contain all three pagers for bind to succeed.
   */
  @NonNull
  public final RtlViewPager campaignDetailsViewPager;

  @NonNull
  public final TextView campaignDetailsVoucherDescTextView;

  @NonNull
  public final TextView campaignDetailsWinTextView;

  /**
   * Its id starts with home_recycler rather than campaign_details. bind still looks it up under
   * this same root like every other id, so this layout must contain it.
   */
  @NonNull
  public final TextView homeRecyclerIdealzBasicInfoOkTextView;

  @NonNull
  public final RelativeLayout modeshBgRelativeLayout;

  @NonNull
  public final RelativeLayout navApproachingDiscountRelativeLayout;

  @NonNull
  public final TextView navApproachingGetOffTextView;

  @NonNull
  public final TextView navApproachingShopForTextView;

  @NonNull
  public final LinearLayout navCheckoutLinearLayout;

  @NonNull
  public final RelativeLayout navDiscountAppliedRelativeLayout;

  @NonNull
  public final TextView navDiscountAppliedTextView;

  /**
   * Typed as ImageView, so any ImageView subclass under nav_discount_tick passes.
   */
  @NonNull
  public final ImageView navDiscountTick;

  /**
   * Last field in bind's lookup order. A missing time_limited_lower_layout is reported only when
   * every other id has been found.
   */
  @NonNull
  public final LinearLayout timeLimitedLowerLayout;

  /**
   * Private, so only bind in this class can construct a binding. The parameter order must match
   * the argument list in bind exactly. Many neighbouring parameters share the types TextView or
   * LinearLayout, so swapping two of the same type still compiles but silently binds the wrong
   * view to a field.
   */
  private CampaignDetailsBottomSheetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressIndicator addedToCartProgressBar,
      @NonNull ImageView basicsCreditIconImageView, @NonNull LinearLayout basicsCreditIconIndicator,
      @NonNull TextView basicsCreditIconTextView, @NonNull TextView basicsCreditInfoTextView,
      @NonNull TextView basicsCreditTextView, @NonNull View bottomBarShine,
      @NonNull MaterialButton campaignDetailsAddToCartButton,
      @NonNull TextView campaignDetailsAddedNumTextView,
      @NonNull LinearLayout campaignDetailsAddedToCartLinearLayout,
      @NonNull TextView campaignDetailsAnimCreditTextView,
      @NonNull ImageView campaignDetailsBasicFeaturedImage,
      @NonNull LinearLayout campaignDetailsBottomHeadingLinearLayout,
      @NonNull TextView campaignDetailsBottomHeadingTextView,
      @NonNull RelativeLayout campaignDetailsBottomRelativeLayout,
      @NonNull LinearLayout campaignDetailsButtonsLinearLayout,
      @NonNull TextView campaignDetailsBuyProductPriceTextView,
      @NonNull LinearLayout campaignDetailsCDLinearLayout,
      @NonNull TextView campaignDetailsCDTextView,
      @NonNull MaterialButton campaignDetailsChangeQuantityButton,
      @NonNull RelativeLayout campaignDetailsCircularProgressBarParentRelativeLayout,
      @NonNull TextView campaignDetailsClosingInTextView,
      @NonNull LinearLayout campaignDetailsContentLinearLayout,
      @NonNull RelativeLayout campaignDetailsCreditApplicableChildLinearLayout,
      @NonNull TextView campaignDetailsCreditApplicableCreditTextView,
      @NonNull LinearLayout campaignDetailsCreditApplicableInfoLinearLayout,
      @NonNull LinearLayout campaignDetailsCreditApplicableLayout,
      @NonNull LinearLayout campaignDetailsDeleteLinearLayout,
      @NonNull ExpandableTextView campaignDetailsDescriptionTextView,
      @NonNull LinearLayout campaignDetailsEarlyBirdIndicator,
      @NonNull TextView campaignDetailsExtraTextView,
      @NonNull ImageView campaignDetailsFavoritesImageView,
      @NonNull LinearLayout campaignDetailsFavoritesLinearLayout,
      @NonNull PageIndicatorView campaignDetailsGalleryPagerIndicator,
      @NonNull RtlViewPager campaignDetailsGalleryViewPager,
      @NonNull LinearLayout campaignDetailsGoToCart,
      @NonNull TextView campaignDetailsHeaderHeadingTextView,
      @NonNull RelativeLayout campaignDetailsHeaderLayout,
      @NonNull ImageView campaignDetailsIdealzBasicInfoImageView,
      @NonNull LinearLayout campaignDetailsIdealzBasicInfoOkLinearLayout,
      @NonNull TextView campaignDetailsIdealzBasicsGetChanceTextView,
      @NonNull LinearLayout campaignDetailsIdealzBasicsInfoLinearLayout,
      @NonNull RelativeLayout campaignDetailsInfoGraphRelativeLayout,
      @NonNull LinearLayout campaignDetailsInfoHeaderLinearLayout,
      @NonNull TextView campaignDetailsMaxDrawTextView,
      @NonNull RecyclerView campaignDetailsMultiPrizesRecyclerView,
      @NonNull TextView campaignDetailsNumExtraTickets,
      @NonNull LinearLayout campaignDetailsPDLinearLayout,
      @NonNull TextView campaignDetailsPDTextView,
      @NonNull PageIndicatorView campaignDetailsPagerIndicator,
      @NonNull NestedScrollView campaignDetailsParentNestedScrollView,
      @NonNull LinearLayout campaignDetailsParentRelativeLayout,
      @NonNull LinearLayout campaignDetailsPrizeLinearLayout,
      @NonNull ExpandableTextView campaignDetailsProductContentDescriptionTextView,
      @NonNull TextView campaignDetailsProductContentMoreTextView,
      @NonNull TextView campaignDetailsProductContentTitleTextView,
      @NonNull RtlViewPager campaignDetailsProductGalleryViewPager,
      @NonNull ImageView campaignDetailsProductImageView,
      @NonNull LinearLayout campaignDetailsProductLinearLayout,
      @NonNull PageIndicatorView campaignDetailsProductPagerIndicator,
      @NonNull LinearLayout campaignDetailsProductTitleLinearLayout,
      @NonNull SpinKitView campaignDetailsProgressBar,
      @NonNull LinearLayout campaignDetailsQuantityLinearLayout,
      @NonNull TextView campaignDetailsRemainingTextView,
      @NonNull ImageView campaignDetailsShareImageView,
      @NonNull LinearLayout campaignDetailsShareLinearLayout,
      @NonNull LottieAnimationView campaignDetailsSoldStatsLottie,
      @NonNull RecyclerView campaignDetailsSpecificationsRecyclerView,
      @NonNull TextView campaignDetailsSpecificationsTitle,
      @NonNull ExpandableTextView campaignDetailsTCDescriptionTextView,
      @NonNull LinearLayout campaignDetailsTCLinearLayout,
      @NonNull TextView campaignDetailsTCMoreTextView, @NonNull TextView campaignDetailsTCTitleTextView,
      @NonNull LinearLayout campaignDetailsTicketsIndicator,
      @NonNull TextView campaignDetailsTicketsTextView,
      @NonNull TextView campaignDetailsTimerFirstColon,
      @NonNull TextView campaignDetailsTimerHourTextView,
      @NonNull LinearLayout campaignDetailsTimerLinearLayout,
      @NonNull TextView campaignDetailsTimerLowerFirstColon,
      @NonNull TextView campaignDetailsTimerLowerHourTextView,
      @NonNull TextView campaignDetailsTimerLowerMinTextView,
      @NonNull TextView campaignDetailsTimerLowerSecTextView,
      @NonNull TextView campaignDetailsTimerLowerSecondColon,
      @NonNull TextView campaignDetailsTimerMinTextView,
      @NonNull TextView campaignDetailsTimerSecTextView,
      @NonNull TextView campaignDetailsTimerSecondColon,
      @NonNull TextView campaignDetailsTitleTextView, @NonNull TextView campaignDetailsTotalTextView,
      @NonNull RtlViewPager campaignDetailsViewPager,
      @NonNull TextView campaignDetailsVoucherDescTextView,
      @NonNull TextView campaignDetailsWinTextView,
      @NonNull TextView homeRecyclerIdealzBasicInfoOkTextView,
      @NonNull RelativeLayout modeshBgRelativeLayout,
      @NonNull RelativeLayout navApproachingDiscountRelativeLayout,
      @NonNull TextView navApproachingGetOffTextView,
      @NonNull TextView navApproachingShopForTextView,
      @NonNull LinearLayout navCheckoutLinearLayout,
      @NonNull RelativeLayout navDiscountAppliedRelativeLayout,
      @NonNull TextView navDiscountAppliedTextView, @NonNull ImageView navDiscountTick,
      @NonNull LinearLayout timeLimitedLowerLayout) {
    // Plain stores with no checks. The non-null guarantee comes entirely from bind, which breaks
    // out before this call whenever any lookup returns null.
    this.rootView = rootView;
    this.addedToCartProgressBar = addedToCartProgressBar;
    this.basicsCreditIconImageView = basicsCreditIconImageView;
    this.basicsCreditIconIndicator = basicsCreditIconIndicator;
    this.basicsCreditIconTextView = basicsCreditIconTextView;
    this.basicsCreditInfoTextView = basicsCreditInfoTextView;
    this.basicsCreditTextView = basicsCreditTextView;
    this.bottomBarShine = bottomBarShine;
    this.campaignDetailsAddToCartButton = campaignDetailsAddToCartButton;
    this.campaignDetailsAddedNumTextView = campaignDetailsAddedNumTextView;
    this.campaignDetailsAddedToCartLinearLayout = campaignDetailsAddedToCartLinearLayout;
    this.campaignDetailsAnimCreditTextView = campaignDetailsAnimCreditTextView;
    this.campaignDetailsBasicFeaturedImage = campaignDetailsBasicFeaturedImage;
    this.campaignDetailsBottomHeadingLinearLayout = campaignDetailsBottomHeadingLinearLayout;
    this.campaignDetailsBottomHeadingTextView = campaignDetailsBottomHeadingTextView;
    this.campaignDetailsBottomRelativeLayout = campaignDetailsBottomRelativeLayout;
    this.campaignDetailsButtonsLinearLayout = campaignDetailsButtonsLinearLayout;
    this.campaignDetailsBuyProductPriceTextView = campaignDetailsBuyProductPriceTextView;
    this.campaignDetailsCDLinearLayout = campaignDetailsCDLinearLayout;
    this.campaignDetailsCDTextView = campaignDetailsCDTextView;
    this.campaignDetailsChangeQuantityButton = campaignDetailsChangeQuantityButton;
    this.campaignDetailsCircularProgressBarParentRelativeLayout = campaignDetailsCircularProgressBarParentRelativeLayout;
    this.campaignDetailsClosingInTextView = campaignDetailsClosingInTextView;
    this.campaignDetailsContentLinearLayout = campaignDetailsContentLinearLayout;
    this.campaignDetailsCreditApplicableChildLinearLayout = campaignDetailsCreditApplicableChildLinearLayout;
    this.campaignDetailsCreditApplicableCreditTextView = campaignDetailsCreditApplicableCreditTextView;
    this.campaignDetailsCreditApplicableInfoLinearLayout = campaignDetailsCreditApplicableInfoLinearLayout;
    this.campaignDetailsCreditApplicableLayout = campaignDetailsCreditApplicableLayout;
    this.campaignDetailsDeleteLinearLayout = campaignDetailsDeleteLinearLayout;
    this.campaignDetailsDescriptionTextView = campaignDetailsDescriptionTextView;
    this.campaignDetailsEarlyBirdIndicator = campaignDetailsEarlyBirdIndicator;
    this.campaignDetailsExtraTextView = campaignDetailsExtraTextView;
    this.campaignDetailsFavoritesImageView = campaignDetailsFavoritesImageView;
    this.campaignDetailsFavoritesLinearLayout = campaignDetailsFavoritesLinearLayout;
    this.campaignDetailsGalleryPagerIndicator = campaignDetailsGalleryPagerIndicator;
    this.campaignDetailsGalleryViewPager = campaignDetailsGalleryViewPager;
    this.campaignDetailsGoToCart = campaignDetailsGoToCart;
    this.campaignDetailsHeaderHeadingTextView = campaignDetailsHeaderHeadingTextView;
    this.campaignDetailsHeaderLayout = campaignDetailsHeaderLayout;
    this.campaignDetailsIdealzBasicInfoImageView = campaignDetailsIdealzBasicInfoImageView;
    this.campaignDetailsIdealzBasicInfoOkLinearLayout = campaignDetailsIdealzBasicInfoOkLinearLayout;
    this.campaignDetailsIdealzBasicsGetChanceTextView = campaignDetailsIdealzBasicsGetChanceTextView;
    this.campaignDetailsIdealzBasicsInfoLinearLayout = campaignDetailsIdealzBasicsInfoLinearLayout;
    this.campaignDetailsInfoGraphRelativeLayout = campaignDetailsInfoGraphRelativeLayout;
    this.campaignDetailsInfoHeaderLinearLayout = campaignDetailsInfoHeaderLinearLayout;
    this.campaignDetailsMaxDrawTextView = campaignDetailsMaxDrawTextView;
    this.campaignDetailsMultiPrizesRecyclerView = campaignDetailsMultiPrizesRecyclerView;
    this.campaignDetailsNumExtraTickets = campaignDetailsNumExtraTickets;
    this.campaignDetailsPDLinearLayout = campaignDetailsPDLinearLayout;
    this.campaignDetailsPDTextView = campaignDetailsPDTextView;
    this.campaignDetailsPagerIndicator = campaignDetailsPagerIndicator;
    this.campaignDetailsParentNestedScrollView = campaignDetailsParentNestedScrollView;
    this.campaignDetailsParentRelativeLayout = campaignDetailsParentRelativeLayout;
    this.campaignDetailsPrizeLinearLayout = campaignDetailsPrizeLinearLayout;
    this.campaignDetailsProductContentDescriptionTextView = campaignDetailsProductContentDescriptionTextView;
    this.campaignDetailsProductContentMoreTextView = campaignDetailsProductContentMoreTextView;
    this.campaignDetailsProductContentTitleTextView = campaignDetailsProductContentTitleTextView;
    this.campaignDetailsProductGalleryViewPager = campaignDetailsProductGalleryViewPager;
    this.campaignDetailsProductImageView = campaignDetailsProductImageView;
    this.campaignDetailsProductLinearLayout = campaignDetailsProductLinearLayout;
    this.campaignDetailsProductPagerIndicator = campaignDetailsProductPagerIndicator;
    this.campaignDetailsProductTitleLinearLayout = campaignDetailsProductTitleLinearLayout;
    this.campaignDetailsProgressBar = campaignDetailsProgressBar;
    this.campaignDetailsQuantityLinearLayout = campaignDetailsQuantityLinearLayout;
    this.campaignDetailsRemainingTextView = campaignDetailsRemainingTextView;
    this.campaignDetailsShareImageView = campaignDetailsShareImageView;
    this.campaignDetailsShareLinearLayout = campaignDetailsShareLinearLayout;
    this.campaignDetailsSoldStatsLottie = campaignDetailsSoldStatsLottie;
    this.campaignDetailsSpecificationsRecyclerView = campaignDetailsSpecificationsRecyclerView;
    this.campaignDetailsSpecificationsTitle = campaignDetailsSpecificationsTitle;
    this.campaignDetailsTCDescriptionTextView = campaignDetailsTCDescriptionTextView;
    this.campaignDetailsTCLinearLayout = campaignDetailsTCLinearLayout;
    this.campaignDetailsTCMoreTextView = campaignDetailsTCMoreTextView;
    this.campaignDetailsTCTitleTextView = campaignDetailsTCTitleTextView;
    this.campaignDetailsTicketsIndicator = campaignDetailsTicketsIndicator;
    this.campaignDetailsTicketsTextView = campaignDetailsTicketsTextView;
    this.campaignDetailsTimerFirstColon = campaignDetailsTimerFirstColon;
    this.campaignDetailsTimerHourTextView = campaignDetailsTimerHourTextView;
    this.campaignDetailsTimerLinearLayout = campaignDetailsTimerLinearLayout;
    this.campaignDetailsTimerLowerFirstColon = campaignDetailsTimerLowerFirstColon;
    this.campaignDetailsTimerLowerHourTextView = campaignDetailsTimerLowerHourTextView;
    this.campaignDetailsTimerLowerMinTextView = campaignDetailsTimerLowerMinTextView;
    this.campaignDetailsTimerLowerSecTextView = campaignDetailsTimerLowerSecTextView;
    this.campaignDetailsTimerLowerSecondColon = campaignDetailsTimerLowerSecondColon;
    this.campaignDetailsTimerMinTextView = campaignDetailsTimerMinTextView;
    this.campaignDetailsTimerSecTextView = campaignDetailsTimerSecTextView;
    this.campaignDetailsTimerSecondColon = campaignDetailsTimerSecondColon;
    this.campaignDetailsTitleTextView = campaignDetailsTitleTextView;
    this.campaignDetailsTotalTextView = campaignDetailsTotalTextView;
    this.campaignDetailsViewPager = campaignDetailsViewPager;
    this.campaignDetailsVoucherDescTextView = campaignDetailsVoucherDescTextView;
    this.campaignDetailsWinTextView = campaignDetailsWinTextView;
    this.homeRecyclerIdealzBasicInfoOkTextView = homeRecyclerIdealzBasicInfoOkTextView;
    this.modeshBgRelativeLayout = modeshBgRelativeLayout;
    this.navApproachingDiscountRelativeLayout = navApproachingDiscountRelativeLayout;
    this.navApproachingGetOffTextView = navApproachingGetOffTextView;
    this.navApproachingShopForTextView = navApproachingShopForTextView;
    this.navCheckoutLinearLayout = navCheckoutLinearLayout;
    this.navDiscountAppliedRelativeLayout = navDiscountAppliedRelativeLayout;
    this.navDiscountAppliedTextView = navDiscountAppliedTextView;
    this.navDiscountTick = navDiscountTick;
    this.timeLimitedLowerLayout = timeLimitedLowerLayout;
  }

  /**
   * Covariant override of ViewBinding.getRoot. It returns RelativeLayout rather than View, so
   * callers holding this class can use RelativeLayout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes therefore get no LayoutParams from a
   * container, and the caller must add the returned root to a view group itself before it can be
   * shown.
   */
  @NonNull
  public static CampaignDetailsBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true, the method
   * calls parent.addView, which needs a real parent. A non-null parent also supplies the
   * LayoutParams type used during inflation.
   */
  @NonNull
  public static CampaignDetailsBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so inflate returns the layout's
    // own root rather than parent. With a non-null parent, LayoutInflater still builds
    // LayoutParams from the root's layout_ attributes, which the manual attach below then uses.
    View root = inflater.inflate(R.layout.campaign_details_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      // addView without an index appends the root as parent's last child, keeping the LayoutParams
      // produced during inflation.
      parent.addView(root);
    }
    // Binding runs after any attach. If an id is missing, bind throws while the root is already in
    // parent when attachToParent was true, so a caller recovering from the exception must take
    // that child back out itself.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy contains all the listed ids, not only on a root inflated
   * here. For example, it can bind a layout that was inflated elsewhere or included in another
   * layout. Each lookup runs once here, so later field reads cost nothing.
   */
  @NonNull
  public static CampaignDetailsBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block. Each failed lookup leaves it with break, skipping the constructor call.
    // Control reaches the exception code after the block only when some id was not found; the
    // successful path returns from inside the block.
    missingId: {
      // Each lookup first stores its id in the shared local id and only then searches. After a
      // break, id therefore still holds the id that was missing, and the code after the block
      // reads it.
      id = R.id.added_to_cart_progress_bar;
      // findChildViewById is generic, so its result is cast to the declared local type at this
      // assignment. A view of an incompatible class under this id throws ClassCastException here,
      // not the NullPointerException used for absent views.
      CircularProgressIndicator addedToCartProgressBar = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant of rootView carries this id. break stops all further
      // lookups, so views later in the order are never checked in that call.
      if (addedToCartProgressBar == null) {
        break missingId;
      }

      id = R.id.basics_credit_icon_image_view;
      ImageView basicsCreditIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (basicsCreditIconImageView == null) {
        break missingId;
      }

      // If two views in the hierarchy share an id, the search returns whichever it meets first.
      // The other view cannot be reached through this binding and does not make bind fail.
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

      // Because the local is typed View, no class mismatch is possible for bottom_bar_shine; only
      // an absent id takes the break.
      id = R.id.bottom_bar_shine;
      View bottomBarShine = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarShine == null) {
        break missingId;
      }

      // Cast to MaterialButton happens here. A failure at this step surfaces as ClassCastException
      // from bind, not as the missing-view message.
      id = R.id.campaign_details_add_to_cart_button;
      MaterialButton campaignDetailsAddToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsAddToCartButton == null) {
        break missingId;
      }

      id = R.id.campaign_details_added_num_text_view;
      TextView campaignDetailsAddedNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsAddedNumTextView == null) {
        break missingId;
      }

      id = R.id.campaign_details_added_to_cart_linear_layout;
      LinearLayout campaignDetailsAddedToCartLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsAddedToCartLinearLayout == null) {
        break missingId;
      }

      id = R.id.campaign_details_anim_credit_text_view;
      TextView campaignDetailsAnimCreditTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsAnimCreditTextView == null) {
        break missingId;
      }

      id = R.id.campaign_details_basic_featured_image;
      ImageView campaignDetailsBasicFeaturedImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsBasicFeaturedImage == null) {
        break missingId;
      }

      id = R.id.campaign_details_bottom_heading_linear_layout;
      LinearLayout campaignDetailsBottomHeadingLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsBottomHeadingLinearLayout == null) {
        break missingId;
      }

      id = R.id.campaign_details_bottom_heading_text_view;
      TextView campaignDetailsBottomHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsBottomHeadingTextView == null) {
        break missingId;
      }

      id = R.id.campaign_details_bottom_relative_layout;
      RelativeLayout campaignDetailsBottomRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsBottomRelativeLayout == null) {
        break missingId;
      }

      id = R.id.campaign_details_buttons_linear_layout;
      LinearLayout campaignDetailsButtonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsButtonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.campaign_details_buy_product_price_text_view;
      TextView campaignDetailsBuyProductPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsBuyProductPriceTextView == null) {
        break missingId;
      }

      // The id spelled c_d here is the one behind the field named CD. Renaming the id in the
      // layout requires renaming it in this lookup and in the field together.
      id = R.id.campaign_details_c_d_linear_layout;
      LinearLayout campaignDetailsCDLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsCDLinearLayout == null) {
        break missingId;
      }

      id = R.id.campaign_details_c_d_text_view;
      TextView campaignDetailsCDTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsCDTextView == null) {
        break missingId;
      }

      id = R.id.campaign_details_change_quantity_button;
      MaterialButton campaignDetailsChangeQuantityButton = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsChangeQuantityButton == null) {
        break missingId;
      }

      id = R.id.campaign_details_circular_progress_bar_parent_relative_layout;
      RelativeLayout campaignDetailsCircularProgressBarParentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsCircularProgressBarParentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.campaign_details_closing_in_text_view;
      TextView campaignDetailsClosingInTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsClosingInTextView == null) {
        break missingId;
      }

      id = R.id.campaign_details_content_linear_layout;
      LinearLayout campaignDetailsContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsContentLinearLayout == null) {
        break missingId;
      }

      // The target type here is RelativeLayout, matching the field, so a LinearLayout placed under
      // this id fails the cast despite what the id's suffix suggests.
      id = R.id.campaign_details_credit_applicable_child_linear_layout;
      RelativeLayout campaignDetailsCreditApplicableChildLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsCreditApplicableChildLinearLayout == null) {
        break missingId;
      }

      id = R.id.campaign_details_credit_applicable_credit_text_view;
      TextView campaignDetailsCreditApplicableCreditTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsCreditApplicableCreditTextView == null) {
        break missingId;
      }

      id = R.id.campaign_details_credit_applicable_info_linear_layout;
      LinearLayout campaignDetailsCreditApplicableInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsCreditApplicableInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.campaign_details_credit_applicable_layout;
      LinearLayout campaignDetailsCreditApplicableLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsCreditApplicableLayout == null) {
        break missingId;
      }

      id = R.id.campaign_details_delete_linear_layout;
      LinearLayout campaignDetailsDeleteLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsDeleteLinearLayout == null) {
        break missingId;
      }

      // Requires the at.blogc ExpandableTextView class at this id. The same check applies at the
      // product content description and TC description lookups.
      id = R.id.campaign_details_description_text_view;
      ExpandableTextView campaignDetailsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.campaign_details_early_bird_indicator;
      LinearLayout campaignDetailsEarlyBirdIndicator = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsEarlyBirdIndicator == null) {
        break missingId;
      }

      id = R.id.campaign_details_extra_text_view;
      TextView campaignDetailsExtraTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsExtraTextView == null) {
        break missingId;
      }

      id = R.id.campaign_details_favorites_image_view;
      ImageView campaignDetailsFavoritesImageView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsFavoritesImageView == null) {
        break missingId;
      }

      id = R.id.campaign_details_favorites_linear_layout;
      LinearLayout campaignDetailsFavoritesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsFavoritesLinearLayout == null) {
        break missingId;
      }

      // The indicator and the gallery pager found next are looked up independently. bind does not
      // check that they relate to each other in any way.
      id = R.id.campaign_details_gallery_pager_indicator;
      PageIndicatorView campaignDetailsGalleryPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsGalleryPagerIndicator == null) {
        break missingId;
      }

      id = R.id.campaign_details_gallery_view_pager;
      RtlViewPager campaignDetailsGalleryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsGalleryViewPager == null) {
        break missingId;
      }

      id = R.id.campaign_details_go_to_cart;
      LinearLayout campaignDetailsGoToCart = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsGoToCart == null) {
        break missingId;
      }

      id = R.id.campaign_details_header_heading_text_view;
      TextView campaignDetailsHeaderHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsHeaderHeadingTextView == null) {
        break missingId;
      }

      id = R.id.campaign_details_header_layout;
      RelativeLayout campaignDetailsHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsHeaderLayout == null) {
        break missingId;
      }

      id = R.id.campaign_details_idealz_basic_info_image_view;
      ImageView campaignDetailsIdealzBasicInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsIdealzBasicInfoImageView == null) {
        break missingId;
      }

      id = R.id.campaign_details_idealz_basic_info_ok_linear_layout;
      LinearLayout campaignDetailsIdealzBasicInfoOkLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsIdealzBasicInfoOkLinearLayout == null) {
        break missingId;
      }

      id = R.id.campaign_details_idealz_basics_get_chance_text_view;
      TextView campaignDetailsIdealzBasicsGetChanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsIdealzBasicsGetChanceTextView == null) {
        break missingId;
      }

      id = R.id.campaign_details_idealz_basics_info_linear_layout;
      LinearLayout campaignDetailsIdealzBasicsInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsIdealzBasicsInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.campaign_details_info_graph_relative_layout;
      RelativeLayout campaignDetailsInfoGraphRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsInfoGraphRelativeLayout == null) {
        break missingId;
      }

      id = R.id.campaign_details_info_header_linear_layout;
      LinearLayout campaignDetailsInfoHeaderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsInfoHeaderLinearLayout == null) {
        break missingId;
      }

      id = R.id.campaign_details_max_draw_text_view;
      TextView campaignDetailsMaxDrawTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsMaxDrawTextView == null) {
        break missingId;
      }

      // First of two RecyclerView lookups; both accept RecyclerView or any subclass under their
      // ids.
      id = R.id.campaign_details_multi_prizes_recycler_view;
      RecyclerView campaignDetailsMultiPrizesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsMultiPrizesRecyclerView == null) {
        break missingId;
      }

      id = R.id.campaign_details_num_extra_tickets;
      TextView campaignDetailsNumExtraTickets = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsNumExtraTickets == null) {
        break missingId;
      }

      id = R.id.campaign_details_p_d_linear_layout;
      LinearLayout campaignDetailsPDLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsPDLinearLayout == null) {
        break missingId;
      }

      id = R.id.campaign_details_p_d_text_view;
      TextView campaignDetailsPDTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsPDTextView == null) {
        break missingId;
      }

      id = R.id.campaign_details_pager_indicator;
      PageIndicatorView campaignDetailsPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsPagerIndicator == null) {
        break missingId;
      }

      // Views inside this NestedScrollView are found by later lookups through the same call on
      // rootView, because the search covers the whole subtree, not only direct children.
      id = R.id.campaign_details_parent_nested_scroll_view;
      NestedScrollView campaignDetailsParentNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsParentNestedScrollView == null) {
        break missingId;
      }

      // Assigned to a LinearLayout local even though the id ends in relative_layout; the cast here
      // is what enforces the field's type.
      id = R.id.campaign_details_parent_relative_layout;
      LinearLayout campaignDetailsParentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsParentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.campaign_details_prize_linear_layout;
      LinearLayout campaignDetailsPrizeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsPrizeLinearLayout == null) {
        break missingId;
      }

      id = R.id.campaign_details_product_content_description_text_view;
      ExpandableTextView campaignDetailsProductContentDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsProductContentDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.campaign_details_product_content_more_text_view;
      TextView campaignDetailsProductContentMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsProductContentMoreTextView == null) {
        break missingId;
      }

      id = R.id.campaign_details_product_content_title_text_view;
      TextView campaignDetailsProductContentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsProductContentTitleTextView == null) {
        break missingId;
      }

      id = R.id.campaign_details_product_gallery_view_pager;
      RtlViewPager campaignDetailsProductGalleryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsProductGalleryViewPager == null) {
        break missingId;
      }

      id = R.id.campaign_details_product_image_view;
      ImageView campaignDetailsProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsProductImageView == null) {
        break missingId;
      }

      id = R.id.campaign_details_product_linear_layout;
      LinearLayout campaignDetailsProductLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsProductLinearLayout == null) {
        break missingId;
      }

      id = R.id.campaign_details_product_pager_indicator;
      PageIndicatorView campaignDetailsProductPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsProductPagerIndicator == null) {
        break missingId;
      }

      id = R.id.campaign_details_product_title_linear_layout;
      LinearLayout campaignDetailsProductTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsProductTitleLinearLayout == null) {
        break missingId;
      }

      // Cast to SpinKitView. A different progress widget under campaign_details_progress_bar
      // throws ClassCastException at this assignment.
      id = R.id.campaign_details_progress_bar;
      SpinKitView campaignDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsProgressBar == null) {
        break missingId;
      }

      id = R.id.campaign_details_quantity_linear_layout;
      LinearLayout campaignDetailsQuantityLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsQuantityLinearLayout == null) {
        break missingId;
      }

      id = R.id.campaign_details_remaining_text_view;
      TextView campaignDetailsRemainingTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsRemainingTextView == null) {
        break missingId;
      }

      id = R.id.campaign_details_share_image_view;
      ImageView campaignDetailsShareImageView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsShareImageView == null) {
        break missingId;
      }

      id = R.id.campaign_details_share_linear_layout;
      LinearLayout campaignDetailsShareLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsShareLinearLayout == null) {
        break missingId;
      }

      // Cast to LottieAnimationView. If this fails, no animation setup has happened yet, because
      // bind itself sets none.
      id = R.id.campaign_details_sold_stats_lottie;
      LottieAnimationView campaignDetailsSoldStatsLottie = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsSoldStatsLottie == null) {
        break missingId;
      }

      id = R.id.campaign_details_specifications_recycler_view;
      RecyclerView campaignDetailsSpecificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsSpecificationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.campaign_details_specifications_title;
      TextView campaignDetailsSpecificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsSpecificationsTitle == null) {
        break missingId;
      }

      id = R.id.campaign_details_t_c_description_text_view;
      ExpandableTextView campaignDetailsTCDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsTCDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.campaign_details_t_c_linear_layout;
      LinearLayout campaignDetailsTCLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsTCLinearLayout == null) {
        break missingId;
      }

      id = R.id.campaign_details_t_c_more_text_view;
      TextView campaignDetailsTCMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsTCMoreTextView == null) {
        break missingId;
      }

      id = R.id.campaign_details_t_c_title_text_view;
      TextView campaignDetailsTCTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsTCTitleTextView == null) {
        break missingId;
      }

      id = R.id.campaign_details_tickets_indicator;
      LinearLayout campaignDetailsTicketsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsTicketsIndicator == null) {
        break missingId;
      }

      id = R.id.campaign_details_tickets_text_view;
      TextView campaignDetailsTicketsTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsTicketsTextView == null) {
        break missingId;
      }

      // Start of the ten timer lookups. The upper and Lower colon, hour, minute and second ids
      // must all exist, or bind fails at the first one that is missing.
      id = R.id.campaign_details_timer_first_colon;
      TextView campaignDetailsTimerFirstColon = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsTimerFirstColon == null) {
        break missingId;
      }

      id = R.id.campaign_details_timer_hour_text_view;
      TextView campaignDetailsTimerHourTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsTimerHourTextView == null) {
        break missingId;
      }

      id = R.id.campaign_details_timer_linear_layout;
      LinearLayout campaignDetailsTimerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsTimerLinearLayout == null) {
        break missingId;
      }

      id = R.id.campaign_details_timer_lower_first_colon;
      TextView campaignDetailsTimerLowerFirstColon = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsTimerLowerFirstColon == null) {
        break missingId;
      }

      id = R.id.campaign_details_timer_lower_hour_text_view;
      TextView campaignDetailsTimerLowerHourTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsTimerLowerHourTextView == null) {
        break missingId;
      }

      id = R.id.campaign_details_timer_lower_min_text_view;
      TextView campaignDetailsTimerLowerMinTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsTimerLowerMinTextView == null) {
        break missingId;
      }

      id = R.id.campaign_details_timer_lower_sec_text_view;
      TextView campaignDetailsTimerLowerSecTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsTimerLowerSecTextView == null) {
        break missingId;
      }

      id = R.id.campaign_details_timer_lower_second_colon;
      TextView campaignDetailsTimerLowerSecondColon = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsTimerLowerSecondColon == null) {
        break missingId;
      }

      id = R.id.campaign_details_timer_min_text_view;
      TextView campaignDetailsTimerMinTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsTimerMinTextView == null) {
        break missingId;
      }

      id = R.id.campaign_details_timer_sec_text_view;
      TextView campaignDetailsTimerSecTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsTimerSecTextView == null) {
        break missingId;
      }

      id = R.id.campaign_details_timer_second_colon;
      TextView campaignDetailsTimerSecondColon = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsTimerSecondColon == null) {
        break missingId;
      }

      id = R.id.campaign_details_title_text_view;
      TextView campaignDetailsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsTitleTextView == null) {
        break missingId;
      }

      id = R.id.campaign_details_total_text_view;
      TextView campaignDetailsTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsTotalTextView == null) {
        break missingId;
      }

      id = R.id.campaign_details_view_pager;
      RtlViewPager campaignDetailsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsViewPager == null) {
        break missingId;
      }

      id = R.id.campaign_details_voucher_desc_text_view;
      TextView campaignDetailsVoucherDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsVoucherDescTextView == null) {
        break missingId;
      }

      id = R.id.campaign_details_win_text_view;
      TextView campaignDetailsWinTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsWinTextView == null) {
        break missingId;
      }

      // This home_recycler id is resolved under this root like the others; it is not looked up in
      // any other layout.
      id = R.id.home_recycler_idealz_basic_info_ok_text_view;
      TextView homeRecyclerIdealzBasicInfoOkTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerIdealzBasicInfoOkTextView == null) {
        break missingId;
      }

      id = R.id.modesh_bg_relative_layout;
      RelativeLayout modeshBgRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (modeshBgRelativeLayout == null) {
        break missingId;
      }

      id = R.id.nav_approaching_discount_relative_layout;
      RelativeLayout navApproachingDiscountRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (navApproachingDiscountRelativeLayout == null) {
        break missingId;
      }

      id = R.id.nav_approaching_get_off_text_view;
      TextView navApproachingGetOffTextView = ViewBindings.findChildViewById(rootView, id);
      if (navApproachingGetOffTextView == null) {
        break missingId;
      }

      id = R.id.nav_approaching_shop_for_text_view;
      TextView navApproachingShopForTextView = ViewBindings.findChildViewById(rootView, id);
      if (navApproachingShopForTextView == null) {
        break missingId;
      }

      id = R.id.nav_checkout_linear_layout;
      LinearLayout navCheckoutLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (navCheckoutLinearLayout == null) {
        break missingId;
      }

      id = R.id.nav_discount_applied_relative_layout;
      RelativeLayout navDiscountAppliedRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (navDiscountAppliedRelativeLayout == null) {
        break missingId;
      }

      id = R.id.nav_discount_applied_text_view;
      TextView navDiscountAppliedTextView = ViewBindings.findChildViewById(rootView, id);
      if (navDiscountAppliedTextView == null) {
        break missingId;
      }

      id = R.id.nav_discount_tick;
      ImageView navDiscountTick = ViewBindings.findChildViewById(rootView, id);
      if (navDiscountTick == null) {
        break missingId;
      }

      // Final lookup. Passing this check means all 101 ids resolved, and control moves on to
      // construction.
      id = R.id.time_limited_lower_layout;
      LinearLayout timeLimitedLowerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLimitedLowerLayout == null) {
        break missingId;
      }

      // Reached only when all 101 lookups succeed. The cast of rootView to RelativeLayout happens
      // here, after the lookups, so a root of another class that still holds every id fails with
      // ClassCastException at this point rather than earlier.
      return new CampaignDetailsBottomSheetLayoutBinding((RelativeLayout) rootView,
          addedToCartProgressBar, basicsCreditIconImageView, basicsCreditIconIndicator,
          basicsCreditIconTextView, basicsCreditInfoTextView, basicsCreditTextView, bottomBarShine,
          campaignDetailsAddToCartButton, campaignDetailsAddedNumTextView,
          campaignDetailsAddedToCartLinearLayout, campaignDetailsAnimCreditTextView,
          campaignDetailsBasicFeaturedImage, campaignDetailsBottomHeadingLinearLayout,
          campaignDetailsBottomHeadingTextView, campaignDetailsBottomRelativeLayout,
          campaignDetailsButtonsLinearLayout, campaignDetailsBuyProductPriceTextView,
          campaignDetailsCDLinearLayout, campaignDetailsCDTextView,
          campaignDetailsChangeQuantityButton, campaignDetailsCircularProgressBarParentRelativeLayout,
          campaignDetailsClosingInTextView, campaignDetailsContentLinearLayout,
          campaignDetailsCreditApplicableChildLinearLayout,
          campaignDetailsCreditApplicableCreditTextView,
          campaignDetailsCreditApplicableInfoLinearLayout,
          campaignDetailsCreditApplicableLayout, campaignDetailsDeleteLinearLayout,
          campaignDetailsDescriptionTextView, campaignDetailsEarlyBirdIndicator,
          campaignDetailsExtraTextView, campaignDetailsFavoritesImageView,
          campaignDetailsFavoritesLinearLayout, campaignDetailsGalleryPagerIndicator,
          campaignDetailsGalleryViewPager, campaignDetailsGoToCart,
          campaignDetailsHeaderHeadingTextView, campaignDetailsHeaderLayout,
          campaignDetailsIdealzBasicInfoImageView,
          campaignDetailsIdealzBasicInfoOkLinearLayout,
          campaignDetailsIdealzBasicsGetChanceTextView,
          campaignDetailsIdealzBasicsInfoLinearLayout,
          campaignDetailsInfoGraphRelativeLayout, campaignDetailsInfoHeaderLinearLayout,
          campaignDetailsMaxDrawTextView, campaignDetailsMultiPrizesRecyclerView,
          campaignDetailsNumExtraTickets, campaignDetailsPDLinearLayout,
          campaignDetailsPDTextView, campaignDetailsPagerIndicator,
          campaignDetailsParentNestedScrollView, campaignDetailsParentRelativeLayout,
          campaignDetailsPrizeLinearLayout, campaignDetailsProductContentDescriptionTextView,
          campaignDetailsProductContentMoreTextView,
          campaignDetailsProductContentTitleTextView, campaignDetailsProductGalleryViewPager,
          campaignDetailsProductImageView, campaignDetailsProductLinearLayout,
          campaignDetailsProductPagerIndicator, campaignDetailsProductTitleLinearLayout,
          campaignDetailsProgressBar, campaignDetailsQuantityLinearLayout,
          campaignDetailsRemainingTextView, campaignDetailsShareImageView,
          campaignDetailsShareLinearLayout, campaignDetailsSoldStatsLottie,
          campaignDetailsSpecificationsRecyclerView, campaignDetailsSpecificationsTitle,
          campaignDetailsTCDescriptionTextView, campaignDetailsTCLinearLayout,
          campaignDetailsTCMoreTextView, campaignDetailsTCTitleTextView,
          campaignDetailsTicketsIndicator, campaignDetailsTicketsTextView,
          campaignDetailsTimerFirstColon, campaignDetailsTimerHourTextView,
          campaignDetailsTimerLinearLayout, campaignDetailsTimerLowerFirstColon,
          campaignDetailsTimerLowerHourTextView, campaignDetailsTimerLowerMinTextView,
          campaignDetailsTimerLowerSecTextView, campaignDetailsTimerLowerSecondColon,
          campaignDetailsTimerMinTextView, campaignDetailsTimerSecTextView,
          campaignDetailsTimerSecondColon, campaignDetailsTitleTextView,
          campaignDetailsTotalTextView, campaignDetailsViewPager,
          campaignDetailsVoucherDescTextView, campaignDetailsWinTextView,
          homeRecyclerIdealzBasicInfoOkTextView, modeshBgRelativeLayout,
          navApproachingDiscountRelativeLayout, navApproachingGetOffTextView,
          navApproachingShopForTextView, navCheckoutLinearLayout,
          navDiscountAppliedRelativeLayout, navDiscountAppliedTextView, navDiscountTick,
          timeLimitedLowerLayout);
    }
    // Turns the numeric id left by the break into its resource name, in the package:id/entry form.
    // For example, if campaign_details_total_text_view is absent but every earlier id was found,
    // id equals R.id.campaign_details_total_text_view, and the name ends in
    // id/campaign_details_total_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a mismatch between the layout and this binding, not a null
    // argument. It names only the first missing id, so after restoring that id, a further missing
    // one may be reported on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
