/*
 * Binds the fragment_cart layout to typed view references. inflate builds the tree from
 * R.layout.fragment_cart and passes its root to bind. bind looks up every listed child by id and
 * hands them all to the private constructor, which stores each one in a final field, so callers
 * read views from the fields instead of calling findViewById again. Lookups stop at the first id
 * that yields no view, and bind then throws a NullPointerException naming that id, so an instance
 * exists only when every listed view was found. The root itself must be a RelativeLayout, and
 * getRoot returns it.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentCartBinding implements ViewBinding {
    /**
     * Root of the bound tree, cast to RelativeLayout in bind and exposed only through getRoot. The
     * child lookups never test the root itself, so its own id plays no part in binding.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under R.id.add_both_items_text_view. This is the first lookup in bind, so a root with
     * no children, or one that is not a ViewGroup, is reported as missing this id.
     */
    @NonNull
    public final TextView addBothItemsTextView;

    /**
     * Found under R.id.add_more_linear_layout. The view with that id must be a LinearLayout or a
     * subclass, otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout addMoreLinearLayout;

    /**
     * Found under R.id.add_more_price_text_view. Any TextView subclass, such as an EditText or a
     * Button, also satisfies the declared type.
     */
    @NonNull
    public final TextView addMorePriceTextView;

    /**
     * A platform ProgressBar found under R.id.add_more_progress_bar. It differs from the two
     * SpinKitView fields further down, which are typed as the library class.
     */
    @NonNull
    public final ProgressBar addMoreProgressBar;

    /**
     * Found under R.id.cart_bottom_totals_linear_layout. Being final, it keeps pointing at the
     * view found during bind even if that view is later removed from the tree.
     */
    @NonNull
    public final LinearLayout cartBottomTotalsLinearLayout;

    /**
     * Found under R.id.cart_fragment_approaching_discount_applied_text_view, the first of four
     * fields whose ids share the cart_fragment_approaching prefix.
     */
    @NonNull
    public final TextView cartFragmentApproachingDiscountAppliedTextView;

    /**
     * TextView found under R.id.cart_fragment_approaching_get_off_text_view. If that id is
     * missing, bind stops here and later ids are never looked up.
     */
    @NonNull
    public final TextView cartFragmentApproachingGetOffTextView;

    /**
     * Typed as plain View, so the element under R.id.cart_fragment_approaching_shine may be of any
     * view class. Only View methods are available through this field without a further cast.
     */
    @NonNull
    public final View cartFragmentApproachingShine;

    /**
     * TextView found under R.id.cart_fragment_approaching_shop_for_text_view, the last of the
     * cart_fragment_approaching group.
     */
    @NonNull
    public final TextView cartFragmentApproachingShopForTextView;

    /**
     * ImageView found under R.id.cart_fragment_discount_tick. An ImageButton or any other
     * ImageView subclass under that id would also bind.
     */
    @NonNull
    public final ImageView cartFragmentDiscountTick;

    /**
     * TextView found under R.id.cart_fragment_donate_products_text_view. Like every field here, it
     * is set once and is never reassigned.
     */
    @NonNull
    public final TextView cartFragmentDonateProductsTextView;

    /**
     * TextView found under R.id.cart_fragment_double_coupons_text_view.
     */
    @NonNull
    public final TextView cartFragmentDoubleCouponsTextView;

    /**
     * LinearLayout found under R.id.cart_payments_det_layout. The field name keeps the id's own
     * spelling, converted to camel case.
     */
    @NonNull
    public final LinearLayout cartPaymentsDetLayout;

    /**
     * LinearLayout found under R.id.fragment_cart_add_both_items_linear_layout, the first of the
     * many ids that begin with fragment_cart.
     */
    @NonNull
    public final LinearLayout fragmentCartAddBothItemsLinearLayout;

    /**
     * TextView found under R.id.fragment_cart_anim_stats_text_view.
     */
    @NonNull
    public final TextView fragmentCartAnimStatsTextView;

    /**
     * Found under R.id.fragment_cart_approaching_discount_relative_layout. It must be a
     * RelativeLayout or a subclass for bind to succeed.
     */
    @NonNull
    public final RelativeLayout fragmentCartApproachingDiscountRelativeLayout;

    /**
     * RelativeLayout found under R.id.fragment_cart_approaching_parent_layout. Lookups search the
     * whole subtree, so nesting depth does not matter, whatever the name says about parents.
     */
    @NonNull
    public final RelativeLayout fragmentCartApproachingParentLayout;

    /**
     * RelativeLayout found under R.id.fragment_cart_approaching_relative_layout.
     */
    @NonNull
    public final RelativeLayout fragmentCartApproachingRelativeLayout;

    /**
     * ImageView found under R.id.fragment_cart_back_image_view.
     */
    @NonNull
    public final ImageView fragmentCartBackImageView;

    /**
     * LinearLayout found under R.id.fragment_cart_bottom_layout.
     */
    @NonNull
    public final LinearLayout fragmentCartBottomLayout;

    /**
     * Plain View found under R.id.fragment_cart_bottom_layout_border, so any view class is
     * accepted for that id and only a missing id can make this lookup fail.
     */
    @NonNull
    public final View fragmentCartBottomLayoutBorder;

    /**
     * TextView found under R.id.fragment_cart_bundle_msg_text_view.
     */
    @NonNull
    public final TextView fragmentCartBundleMsgTextView;

    /**
     * LinearLayout found under R.id.fragment_cart_bundle_offer_linear_layout.
     */
    @NonNull
    public final LinearLayout fragmentCartBundleOfferLinearLayout;

    /**
     * TextView found under R.id.fragment_cart_bundle_title_text_view.
     */
    @NonNull
    public final TextView fragmentCartBundleTitleTextView;

    /**
     * Typed as LinearLayout despite the Button in its name, so the element under
     * R.id.fragment_cart_cont_shipping_disabled_button must be a LinearLayout. Click handling goes
     * through the general View listener methods.
     */
    @NonNull
    public final LinearLayout fragmentCartContShippingDisabledButton;

    /**
     * TextView found under R.id.fragment_cart_cont_shipping_disabled_text_view.
     */
    @NonNull
    public final TextView fragmentCartContShippingDisabledTextView;

    /**
     * Also a LinearLayout rather than a button class, found under
     * R.id.fragment_cart_cont_shipping_payment_button.
     */
    @NonNull
    public final LinearLayout fragmentCartContShippingPaymentButton;

    /**
     * RelativeLayout found under R.id.fragment_cart_cont_shipping_payment_layout.
     */
    @NonNull
    public final RelativeLayout fragmentCartContShippingPaymentLayout;

    /**
     * TextView found under R.id.fragment_cart_cont_shipping_text_view.
     */
    @NonNull
    public final TextView fragmentCartContShippingTextView;

    /**
     * The only EditText field in this class, found under R.id.fragment_cart_coupon_code_edit_text.
     * Because of its declared type, getText on it returns an Editable.
     */
    @NonNull
    public final EditText fragmentCartCouponCodeEditText;

    /**
     * LinearLayout found under R.id.fragment_cart_data_linear_layout.
     */
    @NonNull
    public final LinearLayout fragmentCartDataLinearLayout;

    /**
     * Declared as CardView although its name ends in LinearLayout. The element under
     * R.id.fragment_cart_deliverable_pick_linear_layout must be a CardView, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final CardView fragmentCartDeliverablePickLinearLayout;

    /**
     * RecyclerView found under R.id.fragment_cart_deliverable_pick_recycler_view. Binding sets
     * neither an adapter nor a layout manager on it.
     */
    @NonNull
    public final RecyclerView fragmentCartDeliverablePickRecyclerView;

    /**
     * TextView found under R.id.fragment_cart_discount_applied_text_view.
     */
    @NonNull
    public final TextView fragmentCartDiscountAppliedTextView;

    /**
     * Another CardView whose name ends in LinearLayout, found under
     * R.id.fragment_cart_donatable_linear_layout.
     */
    @NonNull
    public final CardView fragmentCartDonatableLinearLayout;

    /**
     * RecyclerView found under R.id.fragment_cart_donatable_recycler_view. Like the other
     * RecyclerView fields, it is bound with no adapter attached.
     */
    @NonNull
    public final RecyclerView fragmentCartDonatableRecyclerView;

    /**
     * LinearLayout found under R.id.fragment_cart_donation_linear_layout.
     */
    @NonNull
    public final LinearLayout fragmentCartDonationLinearLayout;

    /**
     * Typed as AppCompatCheckBox even though its name ends in Switch, so the element under
     * R.id.fragment_cart_donation_switch must be that class or a subclass. Its checked state is
     * read through the CompoundButton methods.
     */
    @NonNull
    public final AppCompatCheckBox fragmentCartDonationSwitch;

    /**
     * TextView found under R.id.fragment_cart_empty_desc.
     */
    @NonNull
    public final TextView fragmentCartEmptyDesc;

    /**
     * ImageView found under R.id.fragment_cart_empty_icon.
     */
    @NonNull
    public final ImageView fragmentCartEmptyIcon;

    /**
     * LinearLayout found under R.id.fragment_cart_empty_linear_layout, the last of three fields
     * with the fragment_cart_empty prefix.
     */
    @NonNull
    public final LinearLayout fragmentCartEmptyLinearLayout;

    /**
     * ImageView found under R.id.fragment_cart_first_bundle_offer_image_view. The five
     * first_bundle_offer fields mirror the five second_bundle_offer fields in both type and
     * suffix.
     */
    @NonNull
    public final ImageView fragmentCartFirstBundleOfferImageView;

    /**
     * LinearLayout found under R.id.fragment_cart_first_bundle_offer_linear_layout.
     */
    @NonNull
    public final LinearLayout fragmentCartFirstBundleOfferLinearLayout;

    /**
     * TextView found under R.id.fragment_cart_first_bundle_offer_prize.
     */
    @NonNull
    public final TextView fragmentCartFirstBundleOfferPrize;

    /**
     * TextView found under R.id.fragment_cart_first_bundle_offer_product_name.
     */
    @NonNull
    public final TextView fragmentCartFirstBundleOfferProductName;

    /**
     * TextView found under R.id.fragment_cart_first_bundle_offer_product_price.
     */
    @NonNull
    public final TextView fragmentCartFirstBundleOfferProductPrice;

    /**
     * TextView found under R.id.fragment_cart_grand_total_text_view.
     */
    @NonNull
    public final TextView fragmentCartGrandTotalTextView;

    /**
     * NestedScrollView found under R.id.fragment_cart_nested_scroll_view. Its scroll position is
     * not touched by binding.
     */
    @NonNull
    public final NestedScrollView fragmentCartNestedScrollView;

    /**
     * LinearLayout found under R.id.fragment_cart_notifier_linear_layout.
     */
    @NonNull
    public final LinearLayout fragmentCartNotifierLinearLayout;

    /**
     * TextView found under R.id.fragment_cart_notifier_text_view.
     */
    @NonNull
    public final TextView fragmentCartNotifierTextView;

    /**
     * RelativeLayout found under R.id.fragment_cart_payment_status_layout.
     */
    @NonNull
    public final RelativeLayout fragmentCartPaymentStatusLayout;

    /**
     * A SpinKitView from the spinkit library, not the platform ProgressBar its name suggests. A
     * plain ProgressBar under R.id.fragment_cart_progress_bar would fail the cast in bind.
     */
    @NonNull
    public final SpinKitView fragmentCartProgressBar;

    /**
     * ImageView found under R.id.fragment_cart_promo_applied_image_view.
     */
    @NonNull
    public final ImageView fragmentCartPromoAppliedImageView;

    /**
     * LinearLayout found under R.id.fragment_cart_promo_applied_layout.
     */
    @NonNull
    public final LinearLayout fragmentCartPromoAppliedLayout;

    /**
     * TextView found under R.id.fragment_cart_promo_applied_text_view.
     */
    @NonNull
    public final TextView fragmentCartPromoAppliedTextView;

    /**
     * LinearLayout found under R.id.fragment_cart_promo_code_applied_linear_layout.
     */
    @NonNull
    public final LinearLayout fragmentCartPromoCodeAppliedLinearLayout;

    /**
     * LinearLayout found under R.id.fragment_cart_promo_code_edit_text_linear_layout. It is a
     * layout, distinct from the single EditText field above.
     */
    @NonNull
    public final LinearLayout fragmentCartPromoCodeEditTextLinearLayout;

    /**
     * LinearLayout found under R.id.fragment_cart_promo_code_linear_layout.
     */
    @NonNull
    public final LinearLayout fragmentCartPromoCodeLinearLayout;

    /**
     * TextView found under R.id.fragment_cart_promo_code_remove_text_view.
     */
    @NonNull
    public final TextView fragmentCartPromoCodeRemoveTextView;

    /**
     * TextView found under R.id.fragment_cart_promo_code_text_view.
     */
    @NonNull
    public final TextView fragmentCartPromoCodeTextView;

    /**
     * TextView found under R.id.fragment_cart_promo_discount_applied_text_view.
     */
    @NonNull
    public final TextView fragmentCartPromoDiscountAppliedTextView;

    /**
     * CardView despite the LinearLayout suffix, found under
     * R.id.fragment_cart_promo_linear_layout.
     */
    @NonNull
    public final CardView fragmentCartPromoLinearLayout;

    /**
     * RecyclerView found under R.id.fragment_cart_recommended_products_recycler.
     */
    @NonNull
    public final RecyclerView fragmentCartRecommendedProductsRecycler;

    /**
     * LinearLayout found under R.id.fragment_cart_recommended_products_section.
     */
    @NonNull
    public final LinearLayout fragmentCartRecommendedProductsSection;

    /**
     * Typed as LinearLayout though named ImageView. The element under
     * R.id.fragment_cart_remove_coupon_image_view must be a LinearLayout, so ImageView methods
     * such as setImageResource are not available on it.
     */
    @NonNull
    public final LinearLayout fragmentCartRemoveCouponImageView;

    /**
     * ImageView found under R.id.fragment_cart_second_bundle_offer_image_view.
     */
    @NonNull
    public final ImageView fragmentCartSecondBundleOfferImageView;

    /**
     * LinearLayout found under R.id.fragment_cart_second_bundle_offer_linear_layout.
     */
    @NonNull
    public final LinearLayout fragmentCartSecondBundleOfferLinearLayout;

    /**
     * TextView found under R.id.fragment_cart_second_bundle_offer_prize.
     */
    @NonNull
    public final TextView fragmentCartSecondBundleOfferPrize;

    /**
     * TextView found under R.id.fragment_cart_second_bundle_offer_product_name.
     */
    @NonNull
    public final TextView fragmentCartSecondBundleOfferProductName;

    /**
     * TextView found under R.id.fragment_cart_second_bundle_offer_product_price.
     */
    @NonNull
    public final TextView fragmentCartSecondBundleOfferProductPrice;

    /**
     * TextView found under R.id.fragment_cart_shipping_amount_text_view.
     */
    @NonNull
    public final TextView fragmentCartShippingAmountTextView;

    /**
     * CardView found under R.id.fragment_cart_shipping_linear_layout, the fourth CardView field
     * whose name ends in LinearLayout.
     */
    @NonNull
    public final CardView fragmentCartShippingLinearLayout;

    /**
     * TextView found under R.id.fragment_cart_sub_total_text_view.
     */
    @NonNull
    public final TextView fragmentCartSubTotalTextView;

    /**
     * RelativeLayout found under R.id.fragment_cart_summary_anim_layout.
     */
    @NonNull
    public final RelativeLayout fragmentCartSummaryAnimLayout;

    /**
     * LinearLayout found under R.id.fragment_cart_summary_linear_layout.
     */
    @NonNull
    public final LinearLayout fragmentCartSummaryLinearLayout;

    /**
     * LinearLayout found under R.id.fragment_cart_summary_parent_layout.
     */
    @NonNull
    public final LinearLayout fragmentCartSummaryParentLayout;

    /**
     * TextView found under R.id.fragment_cart_summary_text_view.
     */
    @NonNull
    public final TextView fragmentCartSummaryTextView;

    /**
     * SwipeRefreshLayout found under R.id.fragment_cart_swipe_refresh_layout. Binding attaches no
     * refresh listener, so a swipe does nothing until one is set on this field.
     */
    @NonNull
    public final SwipeRefreshLayout fragmentCartSwipeRefreshLayout;

    /**
     * TextView found under R.id.fragment_cart_tax_amount_text_view.
     */
    @NonNull
    public final TextView fragmentCartTaxAmountTextView;

    /**
     * LinearLayout found under R.id.fragment_cart_total_layout.
     */
    @NonNull
    public final LinearLayout fragmentCartTotalLayout;

    /**
     * The second SpinKitView, found under R.id.fragment_coupon_progress_bar. This is the only id
     * here with the fragment_coupon prefix.
     */
    @NonNull
    public final SpinKitView fragmentCouponProgressBar;

    /**
     * TextView found under R.id.not_reached_min_amount_text_view.
     */
    @NonNull
    public final TextView notReachedMinAmountTextView;

    /**
     * RelativeLayout found under R.id.order_details_top_layout_relative.
     */
    @NonNull
    public final RelativeLayout orderDetailsTopLayoutRelative;

    /**
     * TextView found under R.id.order_minimum_amount_text_view.
     */
    @NonNull
    public final TextView orderMinimumAmountTextView;

    /**
     * TextView found under R.id.promo_applied_label_text_view.
     */
    @NonNull
    public final TextView promoAppliedLabelTextView;

    /**
     * TextView found under R.id.safe_secure_payments_text_view_cart.
     */
    @NonNull
    public final TextView safeSecurePaymentsTextViewCart;

    /**
     * TextView found under R.id.shipping_address_home.
     */
    @NonNull
    public final TextView shippingAddressHome;

    /**
     * TextView found under R.id.shipping_address_other.
     */
    @NonNull
    public final TextView shippingAddressOther;

    /**
     * TextView found under R.id.shipping_address_work.
     */
    @NonNull
    public final TextView shippingAddressWork;

    /**
     * LinearLayout found under R.id.shipping_delivery_linear_layout.
     */
    @NonNull
    public final LinearLayout shippingDeliveryLinearLayout;

    /**
     * One of two RadioButton fields, found under R.id.shipping_delivery_radio_button. Binding does
     * nothing to link it with shippingPickUpRadioButton.
     */
    @NonNull
    public final RadioButton shippingDeliveryRadioButton;

    /**
     * LinearLayout found under R.id.shipping_edit_tag_linear_layout.
     */
    @NonNull
    public final LinearLayout shippingEditTagLinearLayout;

    /**
     * TextView found under R.id.shipping_edit_tag_text_view.
     */
    @NonNull
    public final TextView shippingEditTagTextView;

    /**
     * ImageView found under R.id.shipping_home_checked_image_view. The home, office and other
     * groups each bind the same three types: ImageView, LinearLayout and TextView.
     */
    @NonNull
    public final ImageView shippingHomeCheckedImageView;

    /**
     * LinearLayout found under R.id.shipping_home_tag_linear_layout.
     */
    @NonNull
    public final LinearLayout shippingHomeTagLinearLayout;

    /**
     * TextView found under R.id.shipping_home_tag_text_view.
     */
    @NonNull
    public final TextView shippingHomeTagTextView;

    /**
     * ImageView found under R.id.shipping_office_checked_image_view.
     */
    @NonNull
    public final ImageView shippingOfficeCheckedImageView;

    /**
     * LinearLayout found under R.id.shipping_office_tag_linear_layout.
     */
    @NonNull
    public final LinearLayout shippingOfficeTagLinearLayout;

    /**
     * TextView found under R.id.shipping_office_tag_text_view.
     */
    @NonNull
    public final TextView shippingOfficeTagTextView;

    /**
     * ImageView found under R.id.shipping_other_checked_image_view.
     */
    @NonNull
    public final ImageView shippingOtherCheckedImageView;

    /**
     * LinearLayout found under R.id.shipping_other_tag_linear_layout.
     */
    @NonNull
    public final LinearLayout shippingOtherTagLinearLayout;

    /**
     * TextView found under R.id.shipping_other_tag_text_view.
     */
    @NonNull
    public final TextView shippingOtherTagTextView;

    /**
     * LinearLayout found under R.id.shipping_pick_up_linear_layout.
     */
    @NonNull
    public final LinearLayout shippingPickUpLinearLayout;

    /**
     * The second RadioButton, found under R.id.shipping_pick_up_radio_button.
     */
    @NonNull
    public final RadioButton shippingPickUpRadioButton;

    /**
     * TextView found under R.id.shipping_pick_up_title.
     */
    @NonNull
    public final TextView shippingPickUpTitle;

    /**
     * LinearLayout found under R.id.shipping_tags_linear_layout.
     */
    @NonNull
    public final LinearLayout shippingTagsLinearLayout;

    /**
     * TextView found under R.id.standard_delivery_title_text_view.
     */
    @NonNull
    public final TextView standardDeliveryTitleTextView;

    /**
     * TextView found under R.id.weekly_campaign_desc_t_v. The field name is that id converted to
     * camel case.
     */
    @NonNull
    public final TextView weeklyCampaignDescTV;

    /**
     * LinearLayout found under R.id.weekly_draw_cart_layout.
     */
    @NonNull
    public final LinearLayout weeklyDrawCartLayout;

    /**
     * Found under R.id.weekly_draw_switch by the last lookup in bind. If this is the only missing
     * view, every earlier lookup has already run and the message names weekly_draw_switch.
     */
    @NonNull
    public final SwitchMaterial weeklyDrawSwitch;

    /**
     * Called only from bind, after every lookup has succeeded. It stores each argument in the
     * field of the same name and does no checks of its own. The parameter order must therefore
     * match the argument order in bind exactly: swapping two parameters of the same type would
     * still compile but bind the wrong views.
     */
    private FragmentCartBinding(@NonNull RelativeLayout rootView, @NonNull TextView addBothItemsTextView,
            @NonNull LinearLayout addMoreLinearLayout, @NonNull TextView addMorePriceTextView,
            @NonNull ProgressBar addMoreProgressBar, @NonNull LinearLayout cartBottomTotalsLinearLayout,
            @NonNull TextView cartFragmentApproachingDiscountAppliedTextView,
            @NonNull TextView cartFragmentApproachingGetOffTextView, @NonNull View cartFragmentApproachingShine,
            @NonNull TextView cartFragmentApproachingShopForTextView,
            @NonNull ImageView cartFragmentDiscountTick, @NonNull TextView cartFragmentDonateProductsTextView,
            @NonNull TextView cartFragmentDoubleCouponsTextView, @NonNull LinearLayout cartPaymentsDetLayout,
            @NonNull LinearLayout fragmentCartAddBothItemsLinearLayout,
            @NonNull TextView fragmentCartAnimStatsTextView,
            @NonNull RelativeLayout fragmentCartApproachingDiscountRelativeLayout,
            @NonNull RelativeLayout fragmentCartApproachingParentLayout,
            @NonNull RelativeLayout fragmentCartApproachingRelativeLayout,
            @NonNull ImageView fragmentCartBackImageView, @NonNull LinearLayout fragmentCartBottomLayout,
            @NonNull View fragmentCartBottomLayoutBorder, @NonNull TextView fragmentCartBundleMsgTextView,
            @NonNull LinearLayout fragmentCartBundleOfferLinearLayout,
            @NonNull TextView fragmentCartBundleTitleTextView,
            @NonNull LinearLayout fragmentCartContShippingDisabledButton,
            @NonNull TextView fragmentCartContShippingDisabledTextView,
            @NonNull LinearLayout fragmentCartContShippingPaymentButton,
            @NonNull RelativeLayout fragmentCartContShippingPaymentLayout,
            @NonNull TextView fragmentCartContShippingTextView,
            @NonNull EditText fragmentCartCouponCodeEditText,
            @NonNull LinearLayout fragmentCartDataLinearLayout,
            @NonNull CardView fragmentCartDeliverablePickLinearLayout,
            @NonNull RecyclerView fragmentCartDeliverablePickRecyclerView,
            @NonNull TextView fragmentCartDiscountAppliedTextView,
            @NonNull CardView fragmentCartDonatableLinearLayout,
            @NonNull RecyclerView fragmentCartDonatableRecyclerView,
            @NonNull LinearLayout fragmentCartDonationLinearLayout,
            @NonNull AppCompatCheckBox fragmentCartDonationSwitch, @NonNull TextView fragmentCartEmptyDesc,
            @NonNull ImageView fragmentCartEmptyIcon, @NonNull LinearLayout fragmentCartEmptyLinearLayout,
            @NonNull ImageView fragmentCartFirstBundleOfferImageView,
            @NonNull LinearLayout fragmentCartFirstBundleOfferLinearLayout,
            @NonNull TextView fragmentCartFirstBundleOfferPrize,
            @NonNull TextView fragmentCartFirstBundleOfferProductName,
            @NonNull TextView fragmentCartFirstBundleOfferProductPrice,
            @NonNull TextView fragmentCartGrandTotalTextView,
            @NonNull NestedScrollView fragmentCartNestedScrollView,
            @NonNull LinearLayout fragmentCartNotifierLinearLayout,
            @NonNull TextView fragmentCartNotifierTextView,
            @NonNull RelativeLayout fragmentCartPaymentStatusLayout,
            @NonNull SpinKitView fragmentCartProgressBar,
            @NonNull ImageView fragmentCartPromoAppliedImageView,
            @NonNull LinearLayout fragmentCartPromoAppliedLayout,
            @NonNull TextView fragmentCartPromoAppliedTextView,
            @NonNull LinearLayout fragmentCartPromoCodeAppliedLinearLayout,
            @NonNull LinearLayout fragmentCartPromoCodeEditTextLinearLayout,
            @NonNull LinearLayout fragmentCartPromoCodeLinearLayout,
            @NonNull TextView fragmentCartPromoCodeRemoveTextView,
            @NonNull TextView fragmentCartPromoCodeTextView,
            @NonNull TextView fragmentCartPromoDiscountAppliedTextView,
            @NonNull CardView fragmentCartPromoLinearLayout,
            @NonNull RecyclerView fragmentCartRecommendedProductsRecycler,
            @NonNull LinearLayout fragmentCartRecommendedProductsSection,
            @NonNull LinearLayout fragmentCartRemoveCouponImageView,
            @NonNull ImageView fragmentCartSecondBundleOfferImageView,
            @NonNull LinearLayout fragmentCartSecondBundleOfferLinearLayout,
            @NonNull TextView fragmentCartSecondBundleOfferPrize,
            @NonNull TextView fragmentCartSecondBundleOfferProductName,
            @NonNull TextView fragmentCartSecondBundleOfferProductPrice,
            @NonNull TextView fragmentCartShippingAmountTextView,
            @NonNull CardView fragmentCartShippingLinearLayout,
            @NonNull TextView fragmentCartSubTotalTextView,
            @NonNull RelativeLayout fragmentCartSummaryAnimLayout,
            @NonNull LinearLayout fragmentCartSummaryLinearLayout,
            @NonNull LinearLayout fragmentCartSummaryParentLayout,
            @NonNull TextView fragmentCartSummaryTextView,
            @NonNull SwipeRefreshLayout fragmentCartSwipeRefreshLayout,
            @NonNull TextView fragmentCartTaxAmountTextView,
            @NonNull LinearLayout fragmentCartTotalLayout,
            @NonNull SpinKitView fragmentCouponProgressBar,
            @NonNull TextView notReachedMinAmountTextView,
            @NonNull RelativeLayout orderDetailsTopLayoutRelative,
            @NonNull TextView orderMinimumAmountTextView, @NonNull TextView promoAppliedLabelTextView,
            @NonNull TextView safeSecurePaymentsTextViewCart, @NonNull TextView shippingAddressHome,
            @NonNull TextView shippingAddressOther, @NonNull TextView shippingAddressWork,
            @NonNull LinearLayout shippingDeliveryLinearLayout,
            @NonNull RadioButton shippingDeliveryRadioButton,
            @NonNull LinearLayout shippingEditTagLinearLayout,
            @NonNull TextView shippingEditTagTextView,
            @NonNull ImageView shippingHomeCheckedImageView,
            @NonNull LinearLayout shippingHomeTagLinearLayout,
            @NonNull TextView shippingHomeTagTextView,
            @NonNull ImageView shippingOfficeCheckedImageView,
            @NonNull LinearLayout shippingOfficeTagLinearLayout,
            @NonNull TextView shippingOfficeTagTextView,
            @NonNull ImageView shippingOtherCheckedImageView,
            @NonNull LinearLayout shippingOtherTagLinearLayout,
            @NonNull TextView shippingOtherTagTextView,
            @NonNull LinearLayout shippingPickUpLinearLayout,
            @NonNull RadioButton shippingPickUpRadioButton,
            @NonNull TextView shippingPickUpTitle,
            @NonNull LinearLayout shippingTagsLinearLayout,
            @NonNull TextView standardDeliveryTitleTextView,
            @NonNull TextView weeklyCampaignDescTV,
            @NonNull LinearLayout weeklyDrawCartLayout,
            @NonNull SwitchMaterial weeklyDrawSwitch) {
        // The assignments follow the parameter order. Each field is final, so each one is set
        // exactly once per instance.
        this.rootView = rootView;
        this.addBothItemsTextView = addBothItemsTextView;
        this.addMoreLinearLayout = addMoreLinearLayout;
        this.addMorePriceTextView = addMorePriceTextView;
        this.addMoreProgressBar = addMoreProgressBar;
        this.cartBottomTotalsLinearLayout = cartBottomTotalsLinearLayout;
        this.cartFragmentApproachingDiscountAppliedTextView = cartFragmentApproachingDiscountAppliedTextView;
        this.cartFragmentApproachingGetOffTextView = cartFragmentApproachingGetOffTextView;
        this.cartFragmentApproachingShine = cartFragmentApproachingShine;
        this.cartFragmentApproachingShopForTextView = cartFragmentApproachingShopForTextView;
        this.cartFragmentDiscountTick = cartFragmentDiscountTick;
        this.cartFragmentDonateProductsTextView = cartFragmentDonateProductsTextView;
        this.cartFragmentDoubleCouponsTextView = cartFragmentDoubleCouponsTextView;
        this.cartPaymentsDetLayout = cartPaymentsDetLayout;
        this.fragmentCartAddBothItemsLinearLayout = fragmentCartAddBothItemsLinearLayout;
        this.fragmentCartAnimStatsTextView = fragmentCartAnimStatsTextView;
        this.fragmentCartApproachingDiscountRelativeLayout = fragmentCartApproachingDiscountRelativeLayout;
        this.fragmentCartApproachingParentLayout = fragmentCartApproachingParentLayout;
        this.fragmentCartApproachingRelativeLayout = fragmentCartApproachingRelativeLayout;
        this.fragmentCartBackImageView = fragmentCartBackImageView;
        this.fragmentCartBottomLayout = fragmentCartBottomLayout;
        this.fragmentCartBottomLayoutBorder = fragmentCartBottomLayoutBorder;
        this.fragmentCartBundleMsgTextView = fragmentCartBundleMsgTextView;
        this.fragmentCartBundleOfferLinearLayout = fragmentCartBundleOfferLinearLayout;
        this.fragmentCartBundleTitleTextView = fragmentCartBundleTitleTextView;
        this.fragmentCartContShippingDisabledButton = fragmentCartContShippingDisabledButton;
        this.fragmentCartContShippingDisabledTextView = fragmentCartContShippingDisabledTextView;
        this.fragmentCartContShippingPaymentButton = fragmentCartContShippingPaymentButton;
        this.fragmentCartContShippingPaymentLayout = fragmentCartContShippingPaymentLayout;
        this.fragmentCartContShippingTextView = fragmentCartContShippingTextView;
        this.fragmentCartCouponCodeEditText = fragmentCartCouponCodeEditText;
        this.fragmentCartDataLinearLayout = fragmentCartDataLinearLayout;
        this.fragmentCartDeliverablePickLinearLayout = fragmentCartDeliverablePickLinearLayout;
        this.fragmentCartDeliverablePickRecyclerView = fragmentCartDeliverablePickRecyclerView;
        this.fragmentCartDiscountAppliedTextView = fragmentCartDiscountAppliedTextView;
        this.fragmentCartDonatableLinearLayout = fragmentCartDonatableLinearLayout;
        this.fragmentCartDonatableRecyclerView = fragmentCartDonatableRecyclerView;
        this.fragmentCartDonationLinearLayout = fragmentCartDonationLinearLayout;
        this.fragmentCartDonationSwitch = fragmentCartDonationSwitch;
        this.fragmentCartEmptyDesc = fragmentCartEmptyDesc;
        this.fragmentCartEmptyIcon = fragmentCartEmptyIcon;
        this.fragmentCartEmptyLinearLayout = fragmentCartEmptyLinearLayout;
        this.fragmentCartFirstBundleOfferImageView = fragmentCartFirstBundleOfferImageView;
        this.fragmentCartFirstBundleOfferLinearLayout = fragmentCartFirstBundleOfferLinearLayout;
        this.fragmentCartFirstBundleOfferPrize = fragmentCartFirstBundleOfferPrize;
        this.fragmentCartFirstBundleOfferProductName = fragmentCartFirstBundleOfferProductName;
        this.fragmentCartFirstBundleOfferProductPrice = fragmentCartFirstBundleOfferProductPrice;
        this.fragmentCartGrandTotalTextView = fragmentCartGrandTotalTextView;
        this.fragmentCartNestedScrollView = fragmentCartNestedScrollView;
        this.fragmentCartNotifierLinearLayout = fragmentCartNotifierLinearLayout;
        this.fragmentCartNotifierTextView = fragmentCartNotifierTextView;
        this.fragmentCartPaymentStatusLayout = fragmentCartPaymentStatusLayout;
        this.fragmentCartProgressBar = fragmentCartProgressBar;
        this.fragmentCartPromoAppliedImageView = fragmentCartPromoAppliedImageView;
        this.fragmentCartPromoAppliedLayout = fragmentCartPromoAppliedLayout;
        this.fragmentCartPromoAppliedTextView = fragmentCartPromoAppliedTextView;
        this.fragmentCartPromoCodeAppliedLinearLayout = fragmentCartPromoCodeAppliedLinearLayout;
        this.fragmentCartPromoCodeEditTextLinearLayout = fragmentCartPromoCodeEditTextLinearLayout;
        this.fragmentCartPromoCodeLinearLayout = fragmentCartPromoCodeLinearLayout;
        this.fragmentCartPromoCodeRemoveTextView = fragmentCartPromoCodeRemoveTextView;
        this.fragmentCartPromoCodeTextView = fragmentCartPromoCodeTextView;
        this.fragmentCartPromoDiscountAppliedTextView = fragmentCartPromoDiscountAppliedTextView;
        this.fragmentCartPromoLinearLayout = fragmentCartPromoLinearLayout;
        this.fragmentCartRecommendedProductsRecycler = fragmentCartRecommendedProductsRecycler;
        this.fragmentCartRecommendedProductsSection = fragmentCartRecommendedProductsSection;
        this.fragmentCartRemoveCouponImageView = fragmentCartRemoveCouponImageView;
        this.fragmentCartSecondBundleOfferImageView = fragmentCartSecondBundleOfferImageView;
        this.fragmentCartSecondBundleOfferLinearLayout = fragmentCartSecondBundleOfferLinearLayout;
        this.fragmentCartSecondBundleOfferPrize = fragmentCartSecondBundleOfferPrize;
        this.fragmentCartSecondBundleOfferProductName = fragmentCartSecondBundleOfferProductName;
        this.fragmentCartSecondBundleOfferProductPrice = fragmentCartSecondBundleOfferProductPrice;
        this.fragmentCartShippingAmountTextView = fragmentCartShippingAmountTextView;
        this.fragmentCartShippingLinearLayout = fragmentCartShippingLinearLayout;
        this.fragmentCartSubTotalTextView = fragmentCartSubTotalTextView;
        this.fragmentCartSummaryAnimLayout = fragmentCartSummaryAnimLayout;
        this.fragmentCartSummaryLinearLayout = fragmentCartSummaryLinearLayout;
        this.fragmentCartSummaryParentLayout = fragmentCartSummaryParentLayout;
        this.fragmentCartSummaryTextView = fragmentCartSummaryTextView;
        this.fragmentCartSwipeRefreshLayout = fragmentCartSwipeRefreshLayout;
        this.fragmentCartTaxAmountTextView = fragmentCartTaxAmountTextView;
        this.fragmentCartTotalLayout = fragmentCartTotalLayout;
        this.fragmentCouponProgressBar = fragmentCouponProgressBar;
        this.notReachedMinAmountTextView = notReachedMinAmountTextView;
        this.orderDetailsTopLayoutRelative = orderDetailsTopLayoutRelative;
        this.orderMinimumAmountTextView = orderMinimumAmountTextView;
        this.promoAppliedLabelTextView = promoAppliedLabelTextView;
        this.safeSecurePaymentsTextViewCart = safeSecurePaymentsTextViewCart;
        this.shippingAddressHome = shippingAddressHome;
        this.shippingAddressOther = shippingAddressOther;
        this.shippingAddressWork = shippingAddressWork;
        this.shippingDeliveryLinearLayout = shippingDeliveryLinearLayout;
        this.shippingDeliveryRadioButton = shippingDeliveryRadioButton;
        this.shippingEditTagLinearLayout = shippingEditTagLinearLayout;
        this.shippingEditTagTextView = shippingEditTagTextView;
        this.shippingHomeCheckedImageView = shippingHomeCheckedImageView;
        this.shippingHomeTagLinearLayout = shippingHomeTagLinearLayout;
        this.shippingHomeTagTextView = shippingHomeTagTextView;
        this.shippingOfficeCheckedImageView = shippingOfficeCheckedImageView;
        this.shippingOfficeTagLinearLayout = shippingOfficeTagLinearLayout;
        this.shippingOfficeTagTextView = shippingOfficeTagTextView;
        this.shippingOtherCheckedImageView = shippingOtherCheckedImageView;
        this.shippingOtherTagLinearLayout = shippingOtherTagLinearLayout;
        this.shippingOtherTagTextView = shippingOtherTagTextView;
        this.shippingPickUpLinearLayout = shippingPickUpLinearLayout;
        this.shippingPickUpRadioButton = shippingPickUpRadioButton;
        this.shippingPickUpTitle = shippingPickUpTitle;
        this.shippingTagsLinearLayout = shippingTagsLinearLayout;
        this.standardDeliveryTitleTextView = standardDeliveryTitleTextView;
        this.weeklyCampaignDescTV = weeklyCampaignDescTV;
        this.weeklyDrawCartLayout = weeklyDrawCartLayout;
        this.weeklyDrawSwitch = weeklyDrawSwitch;
    }

    /**
     * Implements ViewBinding.getRoot with the narrower RelativeLayout return type, which Java
     * allows as a covariant override. Callers holding only the interface type get a View.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the same object bind received and cast, so layout changes made through it affect
        // the displayed tree.
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. Because LayoutInflater turns the root's layout_
     * attributes into LayoutParams only when given a parent, those attributes are not applied
     * here, and the caller must attach the root.
     */
    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With attachToParent true and a null
     * parent, the addView call throws NullPointerException after inflation has already happened.
     */
    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed even when attaching, so the inflater uses parent only to build
        // LayoutParams and returns the inflated root rather than parent. Passing true would return
        // parent, and bind would then cast parent to RelativeLayout.
        View root = inflater.inflate(R.layout.fragment_cart, parent, false);
        if (attachToParent) {
            // Attaching happens before bind. If a required view is missing, the root is already a
            // child of parent when the exception is thrown.
            parent.addView(root);
        }
        // A missing id or a view of the wrong class under a listed id fails at this point, after
        // inflation and any attachment.
        return bind(root);
    }

    /**
     * Works on any view whose tree contains the listed ids, not only one inflated by this class,
     * for example a fragment's already created view. Each lookup uses
     * ViewBindings.findChildViewById, which returns null for a root that is not a ViewGroup and
     * searches only the root's descendants. If an id appears more than once in the tree, only one
     * match is bound.
     */
    @NonNull
    public static FragmentCartBinding bind(@NonNull View rootView) {
        // Looks up every required child view in turn; the first one missing is reported by its resource name.
        int id;
        // Each break missingId jumps past the return to the error path, with id still holding the
        // id that failed. For example, if add_both_items_text_view is found but
        // add_more_linear_layout is not, the second break fires with id equal to
        // R.id.add_more_linear_layout, and later ids are never looked up.
        missingId: {
            // id is reassigned before every lookup, so the value it holds at any break always
            // matches the view that was not found.
            id = R.id.add_both_items_text_view;
            // findChildViewById is generic, so the compiler casts its result to the declared local
            // type here. A view of the wrong class under this id throws ClassCastException at this
            // line instead of reaching the null check.
            TextView addBothItemsTextView = ViewBindings.findChildViewById(rootView, id);
            // A null result means no descendant carries this id. The same check follows every
            // lookup below.
            if (addBothItemsTextView == null) {
                break missingId;
            }

            id = R.id.add_more_linear_layout;
            LinearLayout addMoreLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (addMoreLinearLayout == null) {
                break missingId;
            }

            id = R.id.add_more_price_text_view;
            TextView addMorePriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (addMorePriceTextView == null) {
                break missingId;
            }

            id = R.id.add_more_progress_bar;
            // The cast here is to the platform ProgressBar, so a SpinKitView, which extends
            // ProgressBar, would also be accepted under this id.
            ProgressBar addMoreProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (addMoreProgressBar == null) {
                break missingId;
            }

            id = R.id.cart_bottom_totals_linear_layout;
            LinearLayout cartBottomTotalsLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (cartBottomTotalsLinearLayout == null) {
                break missingId;
            }

            id = R.id.cart_fragment_approaching_discount_applied_text_view;
            TextView cartFragmentApproachingDiscountAppliedTextView = ViewBindings.findChildViewById(rootView, id);
            if (cartFragmentApproachingDiscountAppliedTextView == null) {
                break missingId;
            }

            id = R.id.cart_fragment_approaching_get_off_text_view;
            TextView cartFragmentApproachingGetOffTextView = ViewBindings.findChildViewById(rootView, id);
            if (cartFragmentApproachingGetOffTextView == null) {
                break missingId;
            }

            id = R.id.cart_fragment_approaching_shine;
            // Declared as View, so the inferred cast accepts any view under this id; only absence
            // can fail this step.
            View cartFragmentApproachingShine = ViewBindings.findChildViewById(rootView, id);
            if (cartFragmentApproachingShine == null) {
                break missingId;
            }

            id = R.id.cart_fragment_approaching_shop_for_text_view;
            TextView cartFragmentApproachingShopForTextView = ViewBindings.findChildViewById(rootView, id);
            if (cartFragmentApproachingShopForTextView == null) {
                break missingId;
            }

            id = R.id.cart_fragment_discount_tick;
            ImageView cartFragmentDiscountTick = ViewBindings.findChildViewById(rootView, id);
            if (cartFragmentDiscountTick == null) {
                break missingId;
            }

            id = R.id.cart_fragment_donate_products_text_view;
            TextView cartFragmentDonateProductsTextView = ViewBindings.findChildViewById(rootView, id);
            if (cartFragmentDonateProductsTextView == null) {
                break missingId;
            }

            id = R.id.cart_fragment_double_coupons_text_view;
            TextView cartFragmentDoubleCouponsTextView = ViewBindings.findChildViewById(rootView, id);
            if (cartFragmentDoubleCouponsTextView == null) {
                break missingId;
            }

            id = R.id.cart_payments_det_layout;
            LinearLayout cartPaymentsDetLayout = ViewBindings.findChildViewById(rootView, id);
            if (cartPaymentsDetLayout == null) {
                break missingId;
            }

            id = R.id.fragment_cart_add_both_items_linear_layout;
            LinearLayout fragmentCartAddBothItemsLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartAddBothItemsLinearLayout == null) {
                break missingId;
            }

            id = R.id.fragment_cart_anim_stats_text_view;
            TextView fragmentCartAnimStatsTextView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartAnimStatsTextView == null) {
                break missingId;
            }

            id = R.id.fragment_cart_approaching_discount_relative_layout;
            RelativeLayout fragmentCartApproachingDiscountRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartApproachingDiscountRelativeLayout == null) {
                break missingId;
            }

            id = R.id.fragment_cart_approaching_parent_layout;
            RelativeLayout fragmentCartApproachingParentLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartApproachingParentLayout == null) {
                break missingId;
            }

            id = R.id.fragment_cart_approaching_relative_layout;
            RelativeLayout fragmentCartApproachingRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartApproachingRelativeLayout == null) {
                break missingId;
            }

            id = R.id.fragment_cart_back_image_view;
            ImageView fragmentCartBackImageView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartBackImageView == null) {
                break missingId;
            }

            id = R.id.fragment_cart_bottom_layout;
            LinearLayout fragmentCartBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartBottomLayout == null) {
                break missingId;
            }

            id = R.id.fragment_cart_bottom_layout_border;
            // Like the shine lookup, this accepts any view class because the local is typed View.
            View fragmentCartBottomLayoutBorder = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartBottomLayoutBorder == null) {
                break missingId;
            }

            id = R.id.fragment_cart_bundle_msg_text_view;
            TextView fragmentCartBundleMsgTextView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartBundleMsgTextView == null) {
                break missingId;
            }

            id = R.id.fragment_cart_bundle_offer_linear_layout;
            LinearLayout fragmentCartBundleOfferLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartBundleOfferLinearLayout == null) {
                break missingId;
            }

            id = R.id.fragment_cart_bundle_title_text_view;
            TextView fragmentCartBundleTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartBundleTitleTextView == null) {
                break missingId;
            }

            id = R.id.fragment_cart_cont_shipping_disabled_button;
            LinearLayout fragmentCartContShippingDisabledButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartContShippingDisabledButton == null) {
                break missingId;
            }

            id = R.id.fragment_cart_cont_shipping_disabled_text_view;
            TextView fragmentCartContShippingDisabledTextView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartContShippingDisabledTextView == null) {
                break missingId;
            }

            id = R.id.fragment_cart_cont_shipping_payment_button;
            LinearLayout fragmentCartContShippingPaymentButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartContShippingPaymentButton == null) {
                break missingId;
            }

            id = R.id.fragment_cart_cont_shipping_payment_layout;
            RelativeLayout fragmentCartContShippingPaymentLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartContShippingPaymentLayout == null) {
                break missingId;
            }

            id = R.id.fragment_cart_cont_shipping_text_view;
            TextView fragmentCartContShippingTextView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartContShippingTextView == null) {
                break missingId;
            }

            id = R.id.fragment_cart_coupon_code_edit_text;
            // Cast to EditText. A TextView that is not an EditText under this id throws
            // ClassCastException.
            EditText fragmentCartCouponCodeEditText = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartCouponCodeEditText == null) {
                break missingId;
            }

            id = R.id.fragment_cart_data_linear_layout;
            LinearLayout fragmentCartDataLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartDataLinearLayout == null) {
                break missingId;
            }

            id = R.id.fragment_cart_deliverable_pick_linear_layout;
            // Cast to CardView. A LinearLayout under this id would throw ClassCastException here
            // despite the local variable's name.
            CardView fragmentCartDeliverablePickLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartDeliverablePickLinearLayout == null) {
                break missingId;
            }

            id = R.id.fragment_cart_deliverable_pick_recycler_view;
            RecyclerView fragmentCartDeliverablePickRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartDeliverablePickRecyclerView == null) {
                break missingId;
            }

            id = R.id.fragment_cart_discount_applied_text_view;
            TextView fragmentCartDiscountAppliedTextView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartDiscountAppliedTextView == null) {
                break missingId;
            }

            id = R.id.fragment_cart_donatable_linear_layout;
            CardView fragmentCartDonatableLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartDonatableLinearLayout == null) {
                break missingId;
            }

            id = R.id.fragment_cart_donatable_recycler_view;
            RecyclerView fragmentCartDonatableRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartDonatableRecyclerView == null) {
                break missingId;
            }

            id = R.id.fragment_cart_donation_linear_layout;
            LinearLayout fragmentCartDonationLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartDonationLinearLayout == null) {
                break missingId;
            }

            id = R.id.fragment_cart_donation_switch;
            // Neither SwitchCompat nor the platform Switch is an AppCompatCheckBox, so either
            // under this id would fail this cast.
            AppCompatCheckBox fragmentCartDonationSwitch = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartDonationSwitch == null) {
                break missingId;
            }

            id = R.id.fragment_cart_empty_desc;
            TextView fragmentCartEmptyDesc = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartEmptyDesc == null) {
                break missingId;
            }

            id = R.id.fragment_cart_empty_icon;
            ImageView fragmentCartEmptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartEmptyIcon == null) {
                break missingId;
            }

            id = R.id.fragment_cart_empty_linear_layout;
            LinearLayout fragmentCartEmptyLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartEmptyLinearLayout == null) {
                break missingId;
            }

            id = R.id.fragment_cart_first_bundle_offer_image_view;
            ImageView fragmentCartFirstBundleOfferImageView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartFirstBundleOfferImageView == null) {
                break missingId;
            }

            id = R.id.fragment_cart_first_bundle_offer_linear_layout;
            LinearLayout fragmentCartFirstBundleOfferLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartFirstBundleOfferLinearLayout == null) {
                break missingId;
            }

            id = R.id.fragment_cart_first_bundle_offer_prize;
            TextView fragmentCartFirstBundleOfferPrize = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartFirstBundleOfferPrize == null) {
                break missingId;
            }

            id = R.id.fragment_cart_first_bundle_offer_product_name;
            TextView fragmentCartFirstBundleOfferProductName = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartFirstBundleOfferProductName == null) {
                break missingId;
            }

            id = R.id.fragment_cart_first_bundle_offer_product_price;
            TextView fragmentCartFirstBundleOfferProductPrice = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartFirstBundleOfferProductPrice == null) {
                break missingId;
            }

            id = R.id.fragment_cart_grand_total_text_view;
            TextView fragmentCartGrandTotalTextView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartGrandTotalTextView == null) {
                break missingId;
            }

            id = R.id.fragment_cart_nested_scroll_view;
            NestedScrollView fragmentCartNestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartNestedScrollView == null) {
                break missingId;
            }

            id = R.id.fragment_cart_notifier_linear_layout;
            LinearLayout fragmentCartNotifierLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartNotifierLinearLayout == null) {
                break missingId;
            }

            id = R.id.fragment_cart_notifier_text_view;
            TextView fragmentCartNotifierTextView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartNotifierTextView == null) {
                break missingId;
            }

            id = R.id.fragment_cart_payment_status_layout;
            RelativeLayout fragmentCartPaymentStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartPaymentStatusLayout == null) {
                break missingId;
            }

            id = R.id.fragment_cart_progress_bar;
            // Cast to SpinKitView. A plain platform ProgressBar under this id would throw
            // ClassCastException, since it is not a SpinKitView.
            SpinKitView fragmentCartProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartProgressBar == null) {
                break missingId;
            }

            id = R.id.fragment_cart_promo_applied_image_view;
            ImageView fragmentCartPromoAppliedImageView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartPromoAppliedImageView == null) {
                break missingId;
            }

            id = R.id.fragment_cart_promo_applied_layout;
            LinearLayout fragmentCartPromoAppliedLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartPromoAppliedLayout == null) {
                break missingId;
            }

            id = R.id.fragment_cart_promo_applied_text_view;
            TextView fragmentCartPromoAppliedTextView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartPromoAppliedTextView == null) {
                break missingId;
            }

            id = R.id.fragment_cart_promo_code_applied_linear_layout;
            LinearLayout fragmentCartPromoCodeAppliedLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartPromoCodeAppliedLinearLayout == null) {
                break missingId;
            }

            id = R.id.fragment_cart_promo_code_edit_text_linear_layout;
            LinearLayout fragmentCartPromoCodeEditTextLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartPromoCodeEditTextLinearLayout == null) {
                break missingId;
            }

            id = R.id.fragment_cart_promo_code_linear_layout;
            LinearLayout fragmentCartPromoCodeLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartPromoCodeLinearLayout == null) {
                break missingId;
            }

            id = R.id.fragment_cart_promo_code_remove_text_view;
            TextView fragmentCartPromoCodeRemoveTextView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartPromoCodeRemoveTextView == null) {
                break missingId;
            }

            id = R.id.fragment_cart_promo_code_text_view;
            TextView fragmentCartPromoCodeTextView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartPromoCodeTextView == null) {
                break missingId;
            }

            id = R.id.fragment_cart_promo_discount_applied_text_view;
            TextView fragmentCartPromoDiscountAppliedTextView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartPromoDiscountAppliedTextView == null) {
                break missingId;
            }

            id = R.id.fragment_cart_promo_linear_layout;
            CardView fragmentCartPromoLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartPromoLinearLayout == null) {
                break missingId;
            }

            id = R.id.fragment_cart_recommended_products_recycler;
            RecyclerView fragmentCartRecommendedProductsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartRecommendedProductsRecycler == null) {
                break missingId;
            }

            id = R.id.fragment_cart_recommended_products_section;
            LinearLayout fragmentCartRecommendedProductsSection = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartRecommendedProductsSection == null) {
                break missingId;
            }

            id = R.id.fragment_cart_remove_coupon_image_view;
            // Cast to LinearLayout even though the local is named ImageView, so an ImageView under
            // this id would fail.
            LinearLayout fragmentCartRemoveCouponImageView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartRemoveCouponImageView == null) {
                break missingId;
            }

            id = R.id.fragment_cart_second_bundle_offer_image_view;
            ImageView fragmentCartSecondBundleOfferImageView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartSecondBundleOfferImageView == null) {
                break missingId;
            }

            id = R.id.fragment_cart_second_bundle_offer_linear_layout;
            LinearLayout fragmentCartSecondBundleOfferLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartSecondBundleOfferLinearLayout == null) {
                break missingId;
            }

            id = R.id.fragment_cart_second_bundle_offer_prize;
            TextView fragmentCartSecondBundleOfferPrize = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartSecondBundleOfferPrize == null) {
                break missingId;
            }

            id = R.id.fragment_cart_second_bundle_offer_product_name;
            TextView fragmentCartSecondBundleOfferProductName = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartSecondBundleOfferProductName == null) {
                break missingId;
            }

            id = R.id.fragment_cart_second_bundle_offer_product_price;
            TextView fragmentCartSecondBundleOfferProductPrice = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartSecondBundleOfferProductPrice == null) {
                break missingId;
            }

            id = R.id.fragment_cart_shipping_amount_text_view;
            TextView fragmentCartShippingAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartShippingAmountTextView == null) {
                break missingId;
            }

            id = R.id.fragment_cart_shipping_linear_layout;
            CardView fragmentCartShippingLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartShippingLinearLayout == null) {
                break missingId;
            }

            id = R.id.fragment_cart_sub_total_text_view;
            TextView fragmentCartSubTotalTextView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartSubTotalTextView == null) {
                break missingId;
            }

            id = R.id.fragment_cart_summary_anim_layout;
            RelativeLayout fragmentCartSummaryAnimLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartSummaryAnimLayout == null) {
                break missingId;
            }

            id = R.id.fragment_cart_summary_linear_layout;
            LinearLayout fragmentCartSummaryLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartSummaryLinearLayout == null) {
                break missingId;
            }

            id = R.id.fragment_cart_summary_parent_layout;
            LinearLayout fragmentCartSummaryParentLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartSummaryParentLayout == null) {
                break missingId;
            }

            id = R.id.fragment_cart_summary_text_view;
            TextView fragmentCartSummaryTextView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartSummaryTextView == null) {
                break missingId;
            }

            id = R.id.fragment_cart_swipe_refresh_layout;
            // Cast to the androidx SwipeRefreshLayout class imported above.
            SwipeRefreshLayout fragmentCartSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartSwipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.fragment_cart_tax_amount_text_view;
            TextView fragmentCartTaxAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartTaxAmountTextView == null) {
                break missingId;
            }

            id = R.id.fragment_cart_total_layout;
            LinearLayout fragmentCartTotalLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartTotalLayout == null) {
                break missingId;
            }

            id = R.id.fragment_coupon_progress_bar;
            // A second SpinKitView cast, with the same rule as fragment_cart_progress_bar.
            SpinKitView fragmentCouponProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCouponProgressBar == null) {
                break missingId;
            }

            id = R.id.not_reached_min_amount_text_view;
            TextView notReachedMinAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (notReachedMinAmountTextView == null) {
                break missingId;
            }

            id = R.id.order_details_top_layout_relative;
            RelativeLayout orderDetailsTopLayoutRelative = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailsTopLayoutRelative == null) {
                break missingId;
            }

            id = R.id.order_minimum_amount_text_view;
            TextView orderMinimumAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (orderMinimumAmountTextView == null) {
                break missingId;
            }

            id = R.id.promo_applied_label_text_view;
            TextView promoAppliedLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoAppliedLabelTextView == null) {
                break missingId;
            }

            id = R.id.safe_secure_payments_text_view_cart;
            TextView safeSecurePaymentsTextViewCart = ViewBindings.findChildViewById(rootView, id);
            if (safeSecurePaymentsTextViewCart == null) {
                break missingId;
            }

            id = R.id.shipping_address_home;
            TextView shippingAddressHome = ViewBindings.findChildViewById(rootView, id);
            if (shippingAddressHome == null) {
                break missingId;
            }

            id = R.id.shipping_address_other;
            TextView shippingAddressOther = ViewBindings.findChildViewById(rootView, id);
            if (shippingAddressOther == null) {
                break missingId;
            }

            id = R.id.shipping_address_work;
            TextView shippingAddressWork = ViewBindings.findChildViewById(rootView, id);
            if (shippingAddressWork == null) {
                break missingId;
            }

            id = R.id.shipping_delivery_linear_layout;
            LinearLayout shippingDeliveryLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (shippingDeliveryLinearLayout == null) {
                break missingId;
            }

            id = R.id.shipping_delivery_radio_button;
            // Cast to RadioButton. The pick-up button below is looked up separately, with no check
            // that the two share a group.
            RadioButton shippingDeliveryRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (shippingDeliveryRadioButton == null) {
                break missingId;
            }

            id = R.id.shipping_edit_tag_linear_layout;
            LinearLayout shippingEditTagLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (shippingEditTagLinearLayout == null) {
                break missingId;
            }

            id = R.id.shipping_edit_tag_text_view;
            TextView shippingEditTagTextView = ViewBindings.findChildViewById(rootView, id);
            if (shippingEditTagTextView == null) {
                break missingId;
            }

            id = R.id.shipping_home_checked_image_view;
            ImageView shippingHomeCheckedImageView = ViewBindings.findChildViewById(rootView, id);
            if (shippingHomeCheckedImageView == null) {
                break missingId;
            }

            id = R.id.shipping_home_tag_linear_layout;
            LinearLayout shippingHomeTagLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (shippingHomeTagLinearLayout == null) {
                break missingId;
            }

            id = R.id.shipping_home_tag_text_view;
            TextView shippingHomeTagTextView = ViewBindings.findChildViewById(rootView, id);
            if (shippingHomeTagTextView == null) {
                break missingId;
            }

            id = R.id.shipping_office_checked_image_view;
            ImageView shippingOfficeCheckedImageView = ViewBindings.findChildViewById(rootView, id);
            if (shippingOfficeCheckedImageView == null) {
                break missingId;
            }

            id = R.id.shipping_office_tag_linear_layout;
            LinearLayout shippingOfficeTagLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (shippingOfficeTagLinearLayout == null) {
                break missingId;
            }

            id = R.id.shipping_office_tag_text_view;
            TextView shippingOfficeTagTextView = ViewBindings.findChildViewById(rootView, id);
            if (shippingOfficeTagTextView == null) {
                break missingId;
            }

            id = R.id.shipping_other_checked_image_view;
            ImageView shippingOtherCheckedImageView = ViewBindings.findChildViewById(rootView, id);
            if (shippingOtherCheckedImageView == null) {
                break missingId;
            }

            id = R.id.shipping_other_tag_linear_layout;
            LinearLayout shippingOtherTagLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (shippingOtherTagLinearLayout == null) {
                break missingId;
            }

            id = R.id.shipping_other_tag_text_view;
            TextView shippingOtherTagTextView = ViewBindings.findChildViewById(rootView, id);
            if (shippingOtherTagTextView == null) {
                break missingId;
            }

            id = R.id.shipping_pick_up_linear_layout;
            LinearLayout shippingPickUpLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (shippingPickUpLinearLayout == null) {
                break missingId;
            }

            id = R.id.shipping_pick_up_radio_button;
            RadioButton shippingPickUpRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (shippingPickUpRadioButton == null) {
                break missingId;
            }

            id = R.id.shipping_pick_up_title;
            TextView shippingPickUpTitle = ViewBindings.findChildViewById(rootView, id);
            if (shippingPickUpTitle == null) {
                break missingId;
            }

            id = R.id.shipping_tags_linear_layout;
            LinearLayout shippingTagsLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (shippingTagsLinearLayout == null) {
                break missingId;
            }

            id = R.id.standard_delivery_title_text_view;
            TextView standardDeliveryTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (standardDeliveryTitleTextView == null) {
                break missingId;
            }

            id = R.id.weekly_campaign_desc_t_v;
            TextView weeklyCampaignDescTV = ViewBindings.findChildViewById(rootView, id);
            if (weeklyCampaignDescTV == null) {
                break missingId;
            }

            id = R.id.weekly_draw_cart_layout;
            LinearLayout weeklyDrawCartLayout = ViewBindings.findChildViewById(rootView, id);
            if (weeklyDrawCartLayout == null) {
                break missingId;
            }

            id = R.id.weekly_draw_switch;
            // SwitchMaterial extends SwitchCompat, so a plain SwitchCompat under this id would
            // fail this cast.
            SwitchMaterial weeklyDrawSwitch = ViewBindings.findChildViewById(rootView, id);
            if (weeklyDrawSwitch == null) {
                break missingId;
            }

            // Reached only if every lookup succeeded. The root is cast here, after all child
            // lookups, so a root of the wrong class whose children are all present throws
            // ClassCastException rather than the missing-view exception.
            return new FragmentCartBinding((RelativeLayout) rootView, addBothItemsTextView, addMoreLinearLayout,
                    addMorePriceTextView, addMoreProgressBar, cartBottomTotalsLinearLayout,
                    cartFragmentApproachingDiscountAppliedTextView, cartFragmentApproachingGetOffTextView,
                    cartFragmentApproachingShine, cartFragmentApproachingShopForTextView, cartFragmentDiscountTick,
                    cartFragmentDonateProductsTextView, cartFragmentDoubleCouponsTextView, cartPaymentsDetLayout,
                    fragmentCartAddBothItemsLinearLayout, fragmentCartAnimStatsTextView,
                    fragmentCartApproachingDiscountRelativeLayout, fragmentCartApproachingParentLayout,
                    fragmentCartApproachingRelativeLayout, fragmentCartBackImageView, fragmentCartBottomLayout,
                    fragmentCartBottomLayoutBorder, fragmentCartBundleMsgTextView,
                    fragmentCartBundleOfferLinearLayout, fragmentCartBundleTitleTextView,
                    fragmentCartContShippingDisabledButton, fragmentCartContShippingDisabledTextView,
                    fragmentCartContShippingPaymentButton, fragmentCartContShippingPaymentLayout,
                    fragmentCartContShippingTextView, fragmentCartCouponCodeEditText, fragmentCartDataLinearLayout,
                    fragmentCartDeliverablePickLinearLayout, fragmentCartDeliverablePickRecyclerView,
                    fragmentCartDiscountAppliedTextView, fragmentCartDonatableLinearLayout,
                    fragmentCartDonatableRecyclerView, fragmentCartDonationLinearLayout, fragmentCartDonationSwitch,
                    fragmentCartEmptyDesc, fragmentCartEmptyIcon, fragmentCartEmptyLinearLayout,
                    fragmentCartFirstBundleOfferImageView, fragmentCartFirstBundleOfferLinearLayout,
                    fragmentCartFirstBundleOfferPrize, fragmentCartFirstBundleOfferProductName,
                    fragmentCartFirstBundleOfferProductPrice, fragmentCartGrandTotalTextView,
                    fragmentCartNestedScrollView, fragmentCartNotifierLinearLayout, fragmentCartNotifierTextView,
                    fragmentCartPaymentStatusLayout, fragmentCartProgressBar, fragmentCartPromoAppliedImageView,
                    fragmentCartPromoAppliedLayout, fragmentCartPromoAppliedTextView,
                    fragmentCartPromoCodeAppliedLinearLayout, fragmentCartPromoCodeEditTextLinearLayout,
                    fragmentCartPromoCodeLinearLayout, fragmentCartPromoCodeRemoveTextView,
                    fragmentCartPromoCodeTextView, fragmentCartPromoDiscountAppliedTextView,
                    fragmentCartPromoLinearLayout, fragmentCartRecommendedProductsRecycler,
                    fragmentCartRecommendedProductsSection, fragmentCartRemoveCouponImageView,
                    fragmentCartSecondBundleOfferImageView, fragmentCartSecondBundleOfferLinearLayout,
                    fragmentCartSecondBundleOfferPrize, fragmentCartSecondBundleOfferProductName,
                    fragmentCartSecondBundleOfferProductPrice, fragmentCartShippingAmountTextView,
                    fragmentCartShippingLinearLayout, fragmentCartSubTotalTextView,
                    fragmentCartSummaryAnimLayout, fragmentCartSummaryLinearLayout,
                    fragmentCartSummaryParentLayout, fragmentCartSummaryTextView,
                    fragmentCartSwipeRefreshLayout, fragmentCartTaxAmountTextView, fragmentCartTotalLayout,
                    fragmentCouponProgressBar, notReachedMinAmountTextView, orderDetailsTopLayoutRelative,
                    orderMinimumAmountTextView, promoAppliedLabelTextView, safeSecurePaymentsTextViewCart,
                    shippingAddressHome, shippingAddressOther, shippingAddressWork, shippingDeliveryLinearLayout,
                    shippingDeliveryRadioButton, shippingEditTagLinearLayout, shippingEditTagTextView,
                    shippingHomeCheckedImageView, shippingHomeTagLinearLayout, shippingHomeTagTextView,
                    shippingOfficeCheckedImageView, shippingOfficeTagLinearLayout, shippingOfficeTagTextView,
                    shippingOtherCheckedImageView, shippingOtherTagLinearLayout, shippingOtherTagTextView,
                    shippingPickUpLinearLayout, shippingPickUpRadioButton, shippingPickUpTitle,
                    shippingTagsLinearLayout, standardDeliveryTitleTextView, weeklyCampaignDescTV,
                    weeklyDrawCartLayout, weeklyDrawSwitch);
        }
        // Reached only through a break, with id holding the failed resource id. getResourceName
        // gives the full name in package:type/entry form, so the message names the id rather than
        // printing its number.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding object has been created at this point, because the constructor runs only on
        // the success path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
