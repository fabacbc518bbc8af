/*
 * Binds the fragment_cart_i_b layout to typed fields, so callers reach its views without repeating
 * id lookups. Either inflate overload builds the view tree and passes its root to bind; a caller
 * that already has an inflated tree can call bind directly. bind looks up every required id under
 * that root in a fixed sequence and hands the results to the private constructor. The result is
 * all or nothing: if any id is absent, bind throws a NullPointerException naming the first missing
 * id, so a returned instance never holds a null view. Every field is final, so an instance stays
 * tied to the one view tree it was built from, and a new inflation needs a new binding.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the root plus one public reference for each of the 66 ids that bind requires. Instances
 * come only from bind, because the constructor is private.
 */
public final class FragmentCartIBBinding implements ViewBinding {
  /**
   * The top of the bound tree, exposed through getRoot. bind casts the view it receives to
   * RelativeLayout, so a tree whose root has another class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is final and is set exactly once, by the constructor, to a
   * non-null view that bind has already found.
   */
  @NonNull
  public final LottieAnimationView applyPromoLoaderView;

  /**
   * Container for the credits controls; it is held only as a LinearLayout, so anything placed
   * inside it is reached through its own field, not through this one.
   */
  @NonNull
  public final LinearLayout cartApplyCreditsLinearLayout;

  @NonNull
  public final TextView cartAvailableCreditTextView;

  /**
   * The two MaterialButton fields are bound only as views; click listeners and enabled state are
   * left to the caller.
   */
  @NonNull
  public final MaterialButton cartGetVoucherFromIdealz;

  @NonNull
  public final MaterialButton cartLetMePayButton;

  /**
   * A second LottieAnimationView with its own id (cart_loader_view), separate from
   * applyPromoLoaderView; starting or hiding one has no effect on the other.
   */
  @NonNull
  public final LottieAnimationView cartLoaderView;

  /**
   * cartNoCreditLayout and its RadioButton are bound independently of cartUseCreditLayout and its
   * RadioButton further down; nothing in this class links the two buttons, so keeping only one
   * checked is up to the layout or the caller.
   */
  @NonNull
  public final LinearLayout cartNoCreditLayout;

  @NonNull
  public final RadioButton cartNoCreditRadioButton;

  /**
   * Scroll container for the cart body; it is held as NestedScrollView, so scroll calls specific
   * to that class work without a cast.
   */
  @NonNull
  public final NestedScrollView cartParentNestedScroll;

  @NonNull
  public final MaterialButton cartPayNowButton;

  /**
   * Only the RecyclerView itself is bound; no adapter is attached here, so the caller must set one
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView cartProductsRecyclerViewIB;

  @NonNull
  public final LinearLayout cartPromoCodeAppliedLinearLayout;

  /**
   * Typed as LinearLayout despite its name, so only plain View methods such as setOnClickListener
   * apply. Its id is the camelCase cartPromoCodeApplyButton, and the XML id must stay spelled
   * exactly that way for bind to find it.
   */
  @NonNull
  public final LinearLayout cartPromoCodeApplyButton;

  @NonNull
  public final EditText cartPromoCodeEditText;

  /**
   * Typed as RelativeLayout despite its name. The field type follows the view's class in the
   * layout, so changing that XML tag also means changing this type, or the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout cartPromoCodeLinearLayout;

  @NonNull
  public final LinearLayout cartPromoCodeTextInput;

  /**
   * cartTotalPriceIB and cartTotalPricePrevIB are two separate TextViews; whatever text either
   * shows is set by the caller.
   */
  @NonNull
  public final TextView cartTotalPriceIB;

  @NonNull
  public final TextView cartTotalPricePrevIB;

  @NonNull
  public final LinearLayout cartUseCreditLayout;

  @NonNull
  public final RadioButton cartUseCreditRadioButton;

  /**
   * The delivery-charges title, amount and their container are bound as three separate views, so
   * hiding the row takes only deliveryChargesLL, while the texts are updated on their own fields.
   */
  @NonNull
  public final TextView deliveryChargesAmount;

  @NonNull
  public final LinearLayout deliveryChargesLL;

  @NonNull
  public final TextView deliveryChargesTitle;

  /**
   * Plain ImageView; any back navigation has to be wired by the caller through a click listener.
   */
  @NonNull
  public final ImageView fragmentCartBackImageView;

  /**
   * The content layout and the empty-state group below it (description, icon, container) are
   * independent views; which of them is visible is decided outside this class.
   */
  @NonNull
  public final LinearLayout fragmentCartContentLayout;

  @NonNull
  public final TextView fragmentCartEmptyDesc;

  @NonNull
  public final ImageView fragmentCartEmptyIcon;

  @NonNull
  public final LinearLayout fragmentCartEmptyLinearLayout;

  /**
   * Notifier container and its text, bound separately so the message can change without touching
   * the container's visibility.
   */
  @NonNull
  public final LinearLayout fragmentCartNotifierLinearLayout;

  @NonNull
  public final TextView fragmentCartNotifierTextView;

  /**
   * These promo fields use the fragment_cart_ prefix in their ids and are distinct from the
   * promoCode* fields further down, so updating one set leaves the other unchanged.
   */
  @NonNull
  public final TextView fragmentCartPromoCodeRemoveTextView;

  @NonNull
  public final TextView fragmentCartPromoCodeTextView;

  @NonNull
  public final TextView fragmentCartPromoDiscountAppliedTextView;

  /**
   * Typed as LinearLayout despite the ImageView in its name, so image methods such as
   * setImageResource are not available on it.
   */
  @NonNull
  public final LinearLayout fragmentCartRemoveCouponImageView;

  @NonNull
  public final LinearLayout fragmentCartShippingLinearLayout;

  @NonNull
  public final RelativeLayout fragmentCartTopLayoutRelative;

  /**
   * A second promo-applied group with its own ids (promo_code_applied_*, promo_applied_label_*),
   * separate from cartPromoCodeAppliedLinearLayout and the fragmentCartPromo* views.
   */
  @NonNull
  public final TextView promoAppliedLabelTextView;

  @NonNull
  public final LinearLayout promoCodeAppliedLinearLayout;

  @NonNull
  public final TextView promoCodeAppliedTextView;

  @NonNull
  public final TextView promoCodeRemoveTextView;

  /**
   * Three address TextViews, bound with the ids shipping_address_home, shipping_address_other and
   * shipping_address_work.
   */
  @NonNull
  public final TextView shippingAddressHome;

  @NonNull
  public final TextView shippingAddressOther;

  @NonNull
  public final TextView shippingAddressWork;

  /**
   * The delivery option's container and RadioButton; the pick-up option has a matching pair
   * further down. As with the credit buttons, nothing here ties the two RadioButtons together.
   */
  @NonNull
  public final LinearLayout shippingDeliveryLinearLayout;

  @NonNull
  public final RadioButton shippingDeliveryRadioButton;

  /**
   * The tag views come in parallel sets for home, office and other, each with a checked ImageView,
   * a container and a TextView, plus a separate edit tag pair. The sets share no state here, so
   * showing one checked image does not hide the others.
   */
  @NonNull
  public final LinearLayout shippingEditTagLinearLayout;

  @NonNull
  public final TextView shippingEditTagTextView;

  @NonNull
  public final ImageView shippingHomeCheckedImageView;

  @NonNull
  public final LinearLayout shippingHomeTagLinearLayout;

  @NonNull
  public final TextView shippingHomeTagTextView;

  @NonNull
  public final ImageView shippingOfficeCheckedImageView;

  @NonNull
  public final LinearLayout shippingOfficeTagLinearLayout;

  @NonNull
  public final TextView shippingOfficeTagTextView;

  @NonNull
  public final ImageView shippingOtherCheckedImageView;

  @NonNull
  public final LinearLayout shippingOtherTagLinearLayout;

  @NonNull
  public final TextView shippingOtherTagTextView;

  /**
   * Pick-up option: description, title, container and RadioButton, each under its own
   * shipping_pick_up_* id.
   */
  @NonNull
  public final TextView shippingPickUpDesc;

  @NonNull
  public final LinearLayout shippingPickUpLinearLayout;

  @NonNull
  public final RadioButton shippingPickUpRadioButton;

  @NonNull
  public final TextView shippingPickUpTitle;

  @NonNull
  public final LinearLayout shippingTagsLinearLayout;

  /**
   * The remaining totals are bound as title and amount pairs (sub-total and VAT) plus a
   * standard-delivery title. Titles and amounts are separate views, so labels and numbers are set
   * independently.
   */
  @NonNull
  public final TextView standardDeliveryTitleTextView;

  @NonNull
  public final TextView subTotalAmount;

  @NonNull
  public final TextView subTotalAmountTitle;

  @NonNull
  public final TextView vatAmount;

  @NonNull
  public final TextView vatAmountTitle;

  /**
   * Only stores references; it checks nothing and relies on bind having rejected nulls. The
   * parameter order must match the argument list in bind exactly. Because many parameters share a
   * type (TextView, LinearLayout), swapping two of them still compiles but silently wires a field
   * to the wrong view.
   */
  private FragmentCartIBBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView applyPromoLoaderView,
      @NonNull LinearLayout cartApplyCreditsLinearLayout,
      @NonNull TextView cartAvailableCreditTextView,
      @NonNull MaterialButton cartGetVoucherFromIdealz, @NonNull MaterialButton cartLetMePayButton,
      @NonNull LottieAnimationView cartLoaderView, @NonNull LinearLayout cartNoCreditLayout,
      @NonNull RadioButton cartNoCreditRadioButton, @NonNull NestedScrollView cartParentNestedScroll,
      @NonNull MaterialButton cartPayNowButton,
      @NonNull RecyclerView cartProductsRecyclerViewIB,
      @NonNull LinearLayout cartPromoCodeAppliedLinearLayout,
      @NonNull LinearLayout cartPromoCodeApplyButton, @NonNull EditText cartPromoCodeEditText,
      @NonNull RelativeLayout cartPromoCodeLinearLayout,
      @NonNull LinearLayout cartPromoCodeTextInput, @NonNull TextView cartTotalPriceIB,
      @NonNull TextView cartTotalPricePrevIB, @NonNull LinearLayout cartUseCreditLayout,
      @NonNull RadioButton cartUseCreditRadioButton, @NonNull TextView deliveryChargesAmount,
      @NonNull LinearLayout deliveryChargesLL, @NonNull TextView deliveryChargesTitle,
      @NonNull ImageView fragmentCartBackImageView,
      @NonNull LinearLayout fragmentCartContentLayout,
      @NonNull TextView fragmentCartEmptyDesc, @NonNull ImageView fragmentCartEmptyIcon,
      @NonNull LinearLayout fragmentCartEmptyLinearLayout,
      @NonNull LinearLayout fragmentCartNotifierLinearLayout,
      @NonNull TextView fragmentCartNotifierTextView,
      @NonNull TextView fragmentCartPromoCodeRemoveTextView,
      @NonNull TextView fragmentCartPromoCodeTextView,
      @NonNull TextView fragmentCartPromoDiscountAppliedTextView,
      @NonNull LinearLayout fragmentCartRemoveCouponImageView,
      @NonNull LinearLayout fragmentCartShippingLinearLayout,
      @NonNull RelativeLayout fragmentCartTopLayoutRelative,
      @NonNull TextView promoAppliedLabelTextView,
      @NonNull LinearLayout promoCodeAppliedLinearLayout,
      @NonNull TextView promoCodeAppliedTextView, @NonNull TextView promoCodeRemoveTextView,
      @NonNull TextView shippingAddressHome, @NonNull TextView shippingAddressOther,
      @NonNull TextView shippingAddressWork,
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
      @NonNull TextView shippingOtherTagTextView, @NonNull TextView shippingPickUpDesc,
      @NonNull LinearLayout shippingPickUpLinearLayout,
      @NonNull RadioButton shippingPickUpRadioButton, @NonNull TextView shippingPickUpTitle,
      @NonNull LinearLayout shippingTagsLinearLayout,
      @NonNull TextView standardDeliveryTitleTextView, @NonNull TextView subTotalAmount,
      @NonNull TextView subTotalAmountTitle, @NonNull TextView vatAmount,
      @NonNull TextView vatAmountTitle) {
    // Each assignment copies one parameter into the field of the same name; because the fields are
    // final, this is the only place any of them is set.
    this.rootView = rootView;
    this.applyPromoLoaderView = applyPromoLoaderView;
    this.cartApplyCreditsLinearLayout = cartApplyCreditsLinearLayout;
    this.cartAvailableCreditTextView = cartAvailableCreditTextView;
    this.cartGetVoucherFromIdealz = cartGetVoucherFromIdealz;
    this.cartLetMePayButton = cartLetMePayButton;
    this.cartLoaderView = cartLoaderView;
    this.cartNoCreditLayout = cartNoCreditLayout;
    this.cartNoCreditRadioButton = cartNoCreditRadioButton;
    this.cartParentNestedScroll = cartParentNestedScroll;
    this.cartPayNowButton = cartPayNowButton;
    this.cartProductsRecyclerViewIB = cartProductsRecyclerViewIB;
    this.cartPromoCodeAppliedLinearLayout = cartPromoCodeAppliedLinearLayout;
    this.cartPromoCodeApplyButton = cartPromoCodeApplyButton;
    this.cartPromoCodeEditText = cartPromoCodeEditText;
    this.cartPromoCodeLinearLayout = cartPromoCodeLinearLayout;
    this.cartPromoCodeTextInput = cartPromoCodeTextInput;
    this.cartTotalPriceIB = cartTotalPriceIB;
    this.cartTotalPricePrevIB = cartTotalPricePrevIB;
    this.cartUseCreditLayout = cartUseCreditLayout;
    this.cartUseCreditRadioButton = cartUseCreditRadioButton;
    this.deliveryChargesAmount = deliveryChargesAmount;
    this.deliveryChargesLL = deliveryChargesLL;
    this.deliveryChargesTitle = deliveryChargesTitle;
    this.fragmentCartBackImageView = fragmentCartBackImageView;
    this.fragmentCartContentLayout = fragmentCartContentLayout;
    this.fragmentCartEmptyDesc = fragmentCartEmptyDesc;
    this.fragmentCartEmptyIcon = fragmentCartEmptyIcon;
    this.fragmentCartEmptyLinearLayout = fragmentCartEmptyLinearLayout;
    this.fragmentCartNotifierLinearLayout = fragmentCartNotifierLinearLayout;
    this.fragmentCartNotifierTextView = fragmentCartNotifierTextView;
    this.fragmentCartPromoCodeRemoveTextView = fragmentCartPromoCodeRemoveTextView;
    this.fragmentCartPromoCodeTextView = fragmentCartPromoCodeTextView;
    this.fragmentCartPromoDiscountAppliedTextView = fragmentCartPromoDiscountAppliedTextView;
    this.fragmentCartRemoveCouponImageView = fragmentCartRemoveCouponImageView;
    this.fragmentCartShippingLinearLayout = fragmentCartShippingLinearLayout;
    this.fragmentCartTopLayoutRelative = fragmentCartTopLayoutRelative;
    this.promoAppliedLabelTextView = promoAppliedLabelTextView;
    this.promoCodeAppliedLinearLayout = promoCodeAppliedLinearLayout;
    this.promoCodeAppliedTextView = promoCodeAppliedTextView;
    this.promoCodeRemoveTextView = promoCodeRemoveTextView;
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
    this.shippingPickUpDesc = shippingPickUpDesc;
    this.shippingPickUpLinearLayout = shippingPickUpLinearLayout;
    this.shippingPickUpRadioButton = shippingPickUpRadioButton;
    this.shippingPickUpTitle = shippingPickUpTitle;
    this.shippingTagsLinearLayout = shippingTagsLinearLayout;
    this.standardDeliveryTitleTextView = standardDeliveryTitleTextView;
    this.subTotalAmount = subTotalAmount;
    this.subTotalAmountTitle = subTotalAmountTitle;
    this.vatAmount = vatAmount;
    this.vatAmountTitle = vatAmountTitle;
  }

  /**
   * Meets the ViewBinding contract with the narrower RelativeLayout return type, so callers can
   * use RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, the inflater builds no
   * LayoutParams for the root, so layout_* attributes on the root element are not applied until
   * the caller adds it to a container.
   */
  @NonNull
  public static FragmentCartIBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches by hand with addView only when attachToParent is
   * true. Passing a parent with false still lets the inflater build the root's LayoutParams from
   * it. A true attachToParent requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentCartIBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root instead of parent;
    // bind needs that root, both for its lookups and for the RelativeLayout cast.
    View root = inflater.inflate(R.layout.fragment_cart_i_b, parent, false);
    if (attachToParent) {
      // addView uses the LayoutParams the inflater already built from parent, so the root is added
      // with its declared layout_* attributes.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing an id fails the same way whether or not the
    // view was attached.
    return bind(root);
  }

  /**
   * Turns an already inflated tree into a binding. It runs one lookup per field, in the same order
   * as the constructor parameters, and either returns a fully populated instance or throws.
   * rootView must be the root of the layout this class describes; any view with the right ids and
   * a RelativeLayout root passes.
   */
  @NonNull
  public static FragmentCartIBBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing; its id is reported after the block.
    int id;
    // A labeled block, not a loop: each break jumps past the return straight to the error path
    // below, and id still holds the id of the lookup that just failed.
    missingId: {
      // Each lookup assigns id first, then searches under rootView. The generic return is cast to
      // the declared type, so a view that has the id but a different class throws
      // ClassCastException at this assignment instead of reaching the null check.
      id = R.id.apply_promo_loader_view;
      LottieAnimationView applyPromoLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoLoaderView == null) {
        break missingId;
      }

      id = R.id.cart_apply_credits_linear_layout;
      LinearLayout cartApplyCreditsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartApplyCreditsLinearLayout == null) {
        break missingId;
      }

      id = R.id.cart_available_credit_text_view;
      TextView cartAvailableCreditTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartAvailableCreditTextView == null) {
        break missingId;
      }

      id = R.id.cart_get_voucher_from_idealz;
      MaterialButton cartGetVoucherFromIdealz = ViewBindings.findChildViewById(rootView, id);
      if (cartGetVoucherFromIdealz == null) {
        break missingId;
      }

      id = R.id.cart_let_me_pay_button;
      MaterialButton cartLetMePayButton = ViewBindings.findChildViewById(rootView, id);
      if (cartLetMePayButton == null) {
        break missingId;
      }

      // The sequence decides which id is reported when several are absent. If both
      // cart_loader_view and vat_amount are missing, only cart_loader_view is named, because the
      // break here ends the block before vat_amount is ever looked up.
      id = R.id.cart_loader_view;
      LottieAnimationView cartLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (cartLoaderView == null) {
        break missingId;
      }

      id = R.id.cart_no_credit_layout;
      LinearLayout cartNoCreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartNoCreditLayout == null) {
        break missingId;
      }

      id = R.id.cart_no_credit_radio_button;
      RadioButton cartNoCreditRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (cartNoCreditRadioButton == null) {
        break missingId;
      }

      // Found by id anywhere under rootView, not only among its direct children, so this lookup
      // still succeeds if the layout nests the scroll view deeper.
      id = R.id.cart_parent_nested_scroll;
      NestedScrollView cartParentNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (cartParentNestedScroll == null) {
        break missingId;
      }

      id = R.id.cart_pay_now_button;
      MaterialButton cartPayNowButton = ViewBindings.findChildViewById(rootView, id);
      if (cartPayNowButton == null) {
        break missingId;
      }

      // The RecyclerView is returned as found; any adapter or layout manager it has comes from the
      // layout or from later caller code, not from this lookup.
      id = R.id.cart_products_recycler_view_i_b;
      RecyclerView cartProductsRecyclerViewIB = ViewBindings.findChildViewById(rootView, id);
      if (cartProductsRecyclerViewIB == null) {
        break missingId;
      }

      id = R.id.cart_promo_code_applied_linear_layout;
      LinearLayout cartPromoCodeAppliedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartPromoCodeAppliedLinearLayout == null) {
        break missingId;
      }

      // The one camelCase id among these lookups. Renaming it in the XML without updating R usage
      // here makes this lookup return null and breaks to the error path.
      id = R.id.cartPromoCodeApplyButton;
      LinearLayout cartPromoCodeApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (cartPromoCodeApplyButton == null) {
        break missingId;
      }

      // Declared as EditText, so a layout that swaps this for an EditText subclass still binds,
      // while a plain TextView would throw ClassCastException.
      id = R.id.cart_promo_code_edit_text;
      EditText cartPromoCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (cartPromoCodeEditText == null) {
        break missingId;
      }

      // Expected to be a RelativeLayout even though its id says linear layout; the cast through
      // findChildViewById enforces the actual class.
      id = R.id.cart_promo_code_linear_layout;
      RelativeLayout cartPromoCodeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartPromoCodeLinearLayout == null) {
        break missingId;
      }

      id = R.id.cart_promo_code_text_input;
      LinearLayout cartPromoCodeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (cartPromoCodeTextInput == null) {
        break missingId;
      }

      id = R.id.cart_total_price_i_b;
      TextView cartTotalPriceIB = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalPriceIB == null) {
        break missingId;
      }

      id = R.id.cart_total_price_prev_i_b;
      TextView cartTotalPricePrevIB = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalPricePrevIB == null) {
        break missingId;
      }

      id = R.id.cart_use_credit_layout;
      LinearLayout cartUseCreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartUseCreditLayout == null) {
        break missingId;
      }

      id = R.id.cart_use_credit_radio_button;
      RadioButton cartUseCreditRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (cartUseCreditRadioButton == null) {
        break missingId;
      }

      id = R.id.delivery_charges_amount;
      TextView deliveryChargesAmount = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargesAmount == null) {
        break missingId;
      }

      // Worked case: if this returns null, id keeps R.id.delivery_charges_l_l, the break skips
      // every later lookup, and the thrown message reads Missing required view with ID: followed
      // by the resource name, such as <package>:id/delivery_charges_l_l.
      id = R.id.delivery_charges_l_l;
      LinearLayout deliveryChargesLL = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargesLL == null) {
        break missingId;
      }

      id = R.id.delivery_charges_title;
      TextView deliveryChargesTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargesTitle == null) {
        break missingId;
      }

      id = R.id.fragment_cart_back_image_view;
      ImageView fragmentCartBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartBackImageView == null) {
        break missingId;
      }

      // Content and empty-state views are all required; a layout variant that drops the
      // empty-state group would fail at fragment_cart_empty_desc, the first of them looked up.
      id = R.id.fragment_cart_content_layout;
      LinearLayout fragmentCartContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartContentLayout == null) {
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

      // Declared LinearLayout, so the view under fragment_cart_remove_coupon_image_view must be a
      // LinearLayout or subclass, whatever its id suggests.
      id = R.id.fragment_cart_remove_coupon_image_view;
      LinearLayout fragmentCartRemoveCouponImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartRemoveCouponImageView == null) {
        break missingId;
      }

      id = R.id.fragment_cart_shipping_linear_layout;
      LinearLayout fragmentCartShippingLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartShippingLinearLayout == null) {
        break missingId;
      }

      id = R.id.fragment_cart_top_layout_relative;
      RelativeLayout fragmentCartTopLayoutRelative = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartTopLayoutRelative == null) {
        break missingId;
      }

      id = R.id.promo_applied_label_text_view;
      TextView promoAppliedLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoAppliedLabelTextView == null) {
        break missingId;
      }

      // A different id from cart_promo_code_applied_linear_layout, looked up earlier; both must
      // exist, and each goes to its own field.
      id = R.id.promo_code_applied_linear_layout;
      LinearLayout promoCodeAppliedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeAppliedLinearLayout == null) {
        break missingId;
      }

      id = R.id.promo_code_applied_text_view;
      TextView promoCodeAppliedTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeAppliedTextView == null) {
        break missingId;
      }

      id = R.id.promo_code_remove_text_view;
      TextView promoCodeRemoveTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeRemoveTextView == null) {
        break missingId;
      }

      // The three address lookups run in alphabetical order of their ids (home, other, work), the
      // same order as the fields and constructor parameters.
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

      // Home, office and other tag sets are each checked image, container, then text; a layout
      // that lacks only the office set fails at shipping_office_checked_image_view.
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

      // The pick-up lookups follow the other shipping ids, so a missing pick-up view is reported
      // only if every shipping tag view before it was found.
      id = R.id.shipping_pick_up_desc;
      TextView shippingPickUpDesc = ViewBindings.findChildViewById(rootView, id);
      if (shippingPickUpDesc == null) {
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

      // Remaining lookups cover the delivery title and the totals; any of them missing still
      // blocks the whole binding.
      id = R.id.standard_delivery_title_text_view;
      TextView standardDeliveryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (standardDeliveryTitleTextView == null) {
        break missingId;
      }

      id = R.id.sub_total_amount;
      TextView subTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (subTotalAmount == null) {
        break missingId;
      }

      id = R.id.sub_total_amount_title;
      TextView subTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTotalAmountTitle == null) {
        break missingId;
      }

      id = R.id.vat_amount;
      TextView vatAmount = ViewBindings.findChildViewById(rootView, id);
      if (vatAmount == null) {
        break missingId;
      }

      // Last check. Reaching the return below means every lookup in the block returned non-null.
      id = R.id.vat_amount_title;
      TextView vatAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (vatAmountTitle == null) {
        break missingId;
      }

      // Casting rootView here is what ties the root to RelativeLayout. The argument list mirrors
      // the constructor's parameter order one for one, so adding a view means adding it in the
      // same position in the field list, the constructor and this call.
      return new FragmentCartIBBinding((RelativeLayout) rootView, applyPromoLoaderView,
          cartApplyCreditsLinearLayout, cartAvailableCreditTextView, cartGetVoucherFromIdealz,
          cartLetMePayButton, cartLoaderView, cartNoCreditLayout, cartNoCreditRadioButton,
          cartParentNestedScroll, cartPayNowButton, cartProductsRecyclerViewIB,
          cartPromoCodeAppliedLinearLayout, cartPromoCodeApplyButton, cartPromoCodeEditText,
          cartPromoCodeLinearLayout, cartPromoCodeTextInput, cartTotalPriceIB, cartTotalPricePrevIB,
          cartUseCreditLayout, cartUseCreditRadioButton, deliveryChargesAmount, deliveryChargesLL,
          deliveryChargesTitle, fragmentCartBackImageView, fragmentCartContentLayout,
          fragmentCartEmptyDesc, fragmentCartEmptyIcon, fragmentCartEmptyLinearLayout,
          fragmentCartNotifierLinearLayout, fragmentCartNotifierTextView,
          fragmentCartPromoCodeRemoveTextView, fragmentCartPromoCodeTextView,
          fragmentCartPromoDiscountAppliedTextView, fragmentCartRemoveCouponImageView,
          fragmentCartShippingLinearLayout, fragmentCartTopLayoutRelative, promoAppliedLabelTextView,
          promoCodeAppliedLinearLayout, promoCodeAppliedTextView, promoCodeRemoveTextView,
          shippingAddressHome, shippingAddressOther, shippingAddressWork,
          shippingDeliveryLinearLayout, shippingDeliveryRadioButton, shippingEditTagLinearLayout,
          shippingEditTagTextView, shippingHomeCheckedImageView, shippingHomeTagLinearLayout,
          shippingHomeTagTextView, shippingOfficeCheckedImageView, shippingOfficeTagLinearLayout,
          shippingOfficeTagTextView, shippingOtherCheckedImageView, shippingOtherTagLinearLayout,
          shippingOtherTagTextView, shippingPickUpDesc, shippingPickUpLinearLayout,
          shippingPickUpRadioButton, shippingPickUpTitle, shippingTagsLinearLayout,
          standardDeliveryTitleTextView, subTotalAmount, subTotalAmountTitle, vatAmount,
          vatAmountTitle);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/entry form, so the message names the view as it appears in the layout rather
    // than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate are not forced
    // to catch it; the text is the fixed prefix joined with the resource name by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
