/*
 * Gives typed access to the views of the product details screen layout, so callers need no
 * repeated findViewById calls or casts. Control runs one way: an inflate overload builds the view
 * tree, bind looks up every required child by its resource ID, and the private constructor stores
 * the results in final fields. If any ID has no matching view, bind throws a NullPointerException
 * that names that ID, and no instance is created. Once built, an instance only holds references;
 * the views it points to are still changed directly by whatever code owns the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.android.idealz.com.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rd.PageIndicatorView;

/**
 * Implements ViewBinding, so getRoot returns the top of the inflated tree, which the code requires
 * to be a RelativeLayout. Each public field points at one child found under that root when the
 * binding was built.
 */
public final class ActivityProductDetailsIBBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * after the cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View fabricCareDetailsTopBorder;

  @NonNull
  public final View highlightsTopBorder;

  /**
   * A LinearLayout-typed field. bind's lookup for it fails with a ClassCastException, not the
   * missing-view exception, if the view under this ID is some other class.
   */
  @NonNull
  public final LinearLayout productAddedToCartLinearLayout;

  @NonNull
  public final MaterialButton productDetailsAddToCartButton;

  /**
   * RelativeLayout-typed, like the root. It is a separate child found by its own ID, not the root
   * itself.
   */
  @NonNull
  public final RelativeLayout productDetailsAddToCartLayout;

  @NonNull
  public final ImageView productDetailsBackImageView;

  @NonNull
  public final RelativeLayout productDetailsCartCountRL;

  @NonNull
  public final TextView productDetailsCartCountTV;

  @NonNull
  public final TextView productDetailsCategoryTextView;

  /**
   * Declared as View rather than a widget subclass, so the layout may use any view type for this
   * ID without changing the binding.
   */
  @NonNull
  public final View productDetailsColorSelector;

  @NonNull
  public final TextView productDetailsColorTextView;

  @NonNull
  public final LinearLayout productDetailsColorsVariantsLinearLayout;

  @NonNull
  public final LinearLayout productDetailsCreditTextLinearLayout;

  @NonNull
  public final LinearLayout productDetailsCreditsStatusBg;

  @NonNull
  public final TextView productDetailsFabricCareDetails;

  @NonNull
  public final LinearLayout productDetailsFabricCareLinearLayout;

  @NonNull
  public final LinearLayout productDetailsFabricCareLinearLayoutParent;

  @NonNull
  public final FloatingActionButton productDetailsFavFloatingButton;

  @NonNull
  public final MaterialButton productDetailsGoToCartButton;

  @NonNull
  public final TextView productDetailsHighlights;

  @NonNull
  public final LinearLayout productDetailsHighlightsLinearLayout;

  @NonNull
  public final LinearLayout productDetailsHighlightsLinearLayoutParent;

  @NonNull
  public final LinearLayout productDetailsLinearLayoutParent;

  @NonNull
  public final LinearLayout productDetailsLoaderView;

  @NonNull
  public final TextView productDetailsLongDescription;

  @NonNull
  public final LinearLayout productDetailsNoCreditTextLinearLayout;

  /**
   * Typed as the AndroidX NestedScrollView. The layout must use that class or a subclass under
   * this ID, or the cast in bind fails.
   */
  @NonNull
  public final NestedScrollView productDetailsParentScrollView;

  @NonNull
  public final RelativeLayout productDetailsPriceAddToCartRL;

  @NonNull
  public final TextView productDetailsPriceTextView;

  @NonNull
  public final TextView productDetailsProductName;

  @NonNull
  public final LinearLayout productDetailsQuantityVariantsLinearLayout;

  @NonNull
  public final FloatingActionButton productDetailsShareFloatingButton;

  @NonNull
  public final TextView productDetailsShippingAndReturns;

  @NonNull
  public final LinearLayout productDetailsShippingLinearLayout;

  @NonNull
  public final LinearLayout productDetailsShippingLinearLayoutParent;

  @NonNull
  public final TextView productDetailsShopAtIdealzTV;

  @NonNull
  public final TextView productDetailsSizeDetails;

  @NonNull
  public final LinearLayout productDetailsSizeGuide;

  @NonNull
  public final LinearLayout productDetailsSizeLinearLayout;

  @NonNull
  public final LinearLayout productDetailsSizeLinearLayoutParent;

  @NonNull
  public final TextView productDetailsSizeTextView;

  @NonNull
  public final LinearLayout productDetailsSizeVariantsLinearLayout;

  @NonNull
  public final RelativeLayout productDetailsTopLayout;

  @NonNull
  public final TextView productFabricCareDetailsTitleTextView;

  @NonNull
  public final TextView productHighlightsTitleTextView;

  /**
   * A third-party indicator type from the com.rd package. The layout must declare that exact
   * class, or a subclass, under this ID.
   */
  @NonNull
  public final PageIndicatorView productImagesPagerIndicator;

  /**
   * Typed as AndroidX ViewPager2, so callers can set its adapter and listen for page changes
   * without casting.
   */
  @NonNull
  public final ViewPager2 productImagesViewPager;

  @NonNull
  public final TextView productShippingAndReturnsTitleTextView;

  @NonNull
  public final TextView productSizeDetailsTitleTextView;

  @NonNull
  public final View shippingDetailsTopBorder;

  @NonNull
  public final View sizeDetailsTopBorder;

  /**
   * Last of the 52 view fields. The fields, the constructor parameters and the lookups in bind all
   * follow the same alphabetical-by-ID order.
   */
  @NonNull
  public final TextView walletAmountTextView;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * null-checked there. Arguments are matched by position. Many share a type (View, TextView,
   * LinearLayout, RelativeLayout), so swapping two of them in the call inside bind would still
   * compile and would silently wire a field to the wrong view.
   */
  private ActivityProductDetailsIBBinding(@NonNull RelativeLayout rootView,
      @NonNull View fabricCareDetailsTopBorder, @NonNull View highlightsTopBorder,
      @NonNull LinearLayout productAddedToCartLinearLayout,
      @NonNull MaterialButton productDetailsAddToCartButton,
      @NonNull RelativeLayout productDetailsAddToCartLayout,
      @NonNull ImageView productDetailsBackImageView,
      @NonNull RelativeLayout productDetailsCartCountRL,
      @NonNull TextView productDetailsCartCountTV,
      @NonNull TextView productDetailsCategoryTextView, @NonNull View productDetailsColorSelector,
      @NonNull TextView productDetailsColorTextView,
      @NonNull LinearLayout productDetailsColorsVariantsLinearLayout,
      @NonNull LinearLayout productDetailsCreditTextLinearLayout,
      @NonNull LinearLayout productDetailsCreditsStatusBg,
      @NonNull TextView productDetailsFabricCareDetails,
      @NonNull LinearLayout productDetailsFabricCareLinearLayout,
      @NonNull LinearLayout productDetailsFabricCareLinearLayoutParent,
      @NonNull FloatingActionButton productDetailsFavFloatingButton,
      @NonNull MaterialButton productDetailsGoToCartButton,
      @NonNull TextView productDetailsHighlights,
      @NonNull LinearLayout productDetailsHighlightsLinearLayout,
      @NonNull LinearLayout productDetailsHighlightsLinearLayoutParent,
      @NonNull LinearLayout productDetailsLinearLayoutParent,
      @NonNull LinearLayout productDetailsLoaderView,
      @NonNull TextView productDetailsLongDescription,
      @NonNull LinearLayout productDetailsNoCreditTextLinearLayout,
      @NonNull NestedScrollView productDetailsParentScrollView,
      @NonNull RelativeLayout productDetailsPriceAddToCartRL,
      @NonNull TextView productDetailsPriceTextView,
      @NonNull TextView productDetailsProductName,
      @NonNull LinearLayout productDetailsQuantityVariantsLinearLayout,
      @NonNull FloatingActionButton productDetailsShareFloatingButton,
      @NonNull TextView productDetailsShippingAndReturns,
      @NonNull LinearLayout productDetailsShippingLinearLayout,
      @NonNull LinearLayout productDetailsShippingLinearLayoutParent,
      @NonNull TextView productDetailsShopAtIdealzTV,
      @NonNull TextView productDetailsSizeDetails, @NonNull LinearLayout productDetailsSizeGuide,
      @NonNull LinearLayout productDetailsSizeLinearLayout,
      @NonNull LinearLayout productDetailsSizeLinearLayoutParent,
      @NonNull TextView productDetailsSizeTextView,
      @NonNull LinearLayout productDetailsSizeVariantsLinearLayout,
      @NonNull RelativeLayout productDetailsTopLayout,
      @NonNull TextView productFabricCareDetailsTitleTextView,
      @NonNull TextView productHighlightsTitleTextView,
      @NonNull PageIndicatorView productImagesPagerIndicator,
      @NonNull ViewPager2 productImagesViewPager,
      @NonNull TextView productShippingAndReturnsTitleTextView,
      @NonNull TextView productSizeDetailsTitleTextView, @NonNull View shippingDetailsTopBorder,
      @NonNull View sizeDetailsTopBorder, @NonNull TextView walletAmountTextView) {
    // Stores each reference with no checks of its own. The non-null guarantee comes entirely from
    // bind.
    this.rootView = rootView;
    this.fabricCareDetailsTopBorder = fabricCareDetailsTopBorder;
    this.highlightsTopBorder = highlightsTopBorder;
    this.productAddedToCartLinearLayout = productAddedToCartLinearLayout;
    this.productDetailsAddToCartButton = productDetailsAddToCartButton;
    this.productDetailsAddToCartLayout = productDetailsAddToCartLayout;
    this.productDetailsBackImageView = productDetailsBackImageView;
    this.productDetailsCartCountRL = productDetailsCartCountRL;
    this.productDetailsCartCountTV = productDetailsCartCountTV;
    this.productDetailsCategoryTextView = productDetailsCategoryTextView;
    this.productDetailsColorSelector = productDetailsColorSelector;
    this.productDetailsColorTextView = productDetailsColorTextView;
    this.productDetailsColorsVariantsLinearLayout = productDetailsColorsVariantsLinearLayout;
    this.productDetailsCreditTextLinearLayout = productDetailsCreditTextLinearLayout;
    this.productDetailsCreditsStatusBg = productDetailsCreditsStatusBg;
    this.productDetailsFabricCareDetails = productDetailsFabricCareDetails;
    this.productDetailsFabricCareLinearLayout = productDetailsFabricCareLinearLayout;
    this.productDetailsFabricCareLinearLayoutParent = productDetailsFabricCareLinearLayoutParent;
    this.productDetailsFavFloatingButton = productDetailsFavFloatingButton;
    this.productDetailsGoToCartButton = productDetailsGoToCartButton;
    this.productDetailsHighlights = productDetailsHighlights;
    this.productDetailsHighlightsLinearLayout = productDetailsHighlightsLinearLayout;
    this.productDetailsHighlightsLinearLayoutParent = productDetailsHighlightsLinearLayoutParent;
    this.productDetailsLinearLayoutParent = productDetailsLinearLayoutParent;
    this.productDetailsLoaderView = productDetailsLoaderView;
    this.productDetailsLongDescription = productDetailsLongDescription;
    this.productDetailsNoCreditTextLinearLayout = productDetailsNoCreditTextLinearLayout;
    this.productDetailsParentScrollView = productDetailsParentScrollView;
    this.productDetailsPriceAddToCartRL = productDetailsPriceAddToCartRL;
    this.productDetailsPriceTextView = productDetailsPriceTextView;
    this.productDetailsProductName = productDetailsProductName;
    this.productDetailsQuantityVariantsLinearLayout = productDetailsQuantityVariantsLinearLayout;
    this.productDetailsShareFloatingButton = productDetailsShareFloatingButton;
    this.productDetailsShippingAndReturns = productDetailsShippingAndReturns;
    this.productDetailsShippingLinearLayout = productDetailsShippingLinearLayout;
    this.productDetailsShippingLinearLayoutParent = productDetailsShippingLinearLayoutParent;
    this.productDetailsShopAtIdealzTV = productDetailsShopAtIdealzTV;
    this.productDetailsSizeDetails = productDetailsSizeDetails;
    this.productDetailsSizeGuide = productDetailsSizeGuide;
    this.productDetailsSizeLinearLayout = productDetailsSizeLinearLayout;
    this.productDetailsSizeLinearLayoutParent = productDetailsSizeLinearLayoutParent;
    this.productDetailsSizeTextView = productDetailsSizeTextView;
    this.productDetailsSizeVariantsLinearLayout = productDetailsSizeVariantsLinearLayout;
    this.productDetailsTopLayout = productDetailsTopLayout;
    this.productFabricCareDetailsTitleTextView = productFabricCareDetailsTitleTextView;
    this.productHighlightsTitleTextView = productHighlightsTitleTextView;
    this.productImagesPagerIndicator = productImagesPagerIndicator;
    this.productImagesViewPager = productImagesViewPager;
    this.productShippingAndReturnsTitleTextView = productShippingAndReturnsTitleTextView;
    this.productSizeDetailsTitleTextView = productSizeDetailsTitleTextView;
    this.shippingDetailsTopBorder = shippingDetailsTopBorder;
    this.sizeDetailsTopBorder = sizeDetailsTopBorder;
    this.walletAmountTextView = walletAmountTextView;
  }

  /**
   * Returns the stored root without creating or searching anything.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // When created through inflate, this is the view inflated from the layout. When created
    // through bind directly, it is whatever view the caller passed in.
    return rootView;
  }

  /**
   * Convenience overload: no parent and no attaching. The inflater therefore has no parent to
   * build layout params from, so the layout root's layout_ attributes are not applied until the
   * caller adds the view to a container.
   */
  @NonNull
  public static ActivityProductDetailsIBBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the parent.addView branch in the other overload
    // is never reached from here.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls a method on it. With a non-null parent and false, the parent is used only to build
   * layout params, and the view is left detached.
   */
  @NonNull
  public static ActivityProductDetailsIBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that it returns the layout's own root rather than the
    // parent. bind needs that root to search for children and cast to RelativeLayout; the parent
    // would be the wrong object.
    View root = inflater.inflate(R.layout.activity_product_details_i_b, parent, false);
    // Attaching is done by hand after inflation, which gives the same result as letting the
    // inflater attach while still keeping the reference to the inflated root.
    if (attachToParent) {
      // Adds the inflated root as the last child of parent. A null parent with attachToParent true
      // throws a NullPointerException here, before any lookup runs.
      parent.addView(root);
    }
    // Any missing or wrongly typed child makes this call throw. When that happens and
    // attachToParent was true, the view has already been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree. It checks the 52 IDs one at a time in a fixed
   * order, stops at the first that finds nothing, and only then checks that the root is a
   * RelativeLayout. The result is never null: it either returns a full binding or throws.
   */
  @NonNull
  public static ActivityProductDetailsIBBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Labeled block used as a single failure exit. Each break skips the return at the end of the
    // block and falls through to the exception below. The only way to reach the code after the
    // block is a lookup that returned null.
    missingId: {
      // First lookup. Its target is typed View, so the generic result needs no narrowing and only
      // a null result can fail here.
      id = R.id.fabric_care_details_top_border;
      View fabricCareDetailsTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (fabricCareDetailsTopBorder == null) {
        break missingId;
      }

      id = R.id.highlights_top_border;
      View highlightsTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (highlightsTopBorder == null) {
        break missingId;
      }

      id = R.id.product_added_to_cart_linear_layout;
      LinearLayout productAddedToCartLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (productAddedToCartLinearLayout == null) {
        break missingId;
      }

      // The generic lookup result is assigned to MaterialButton, so a view with this ID of a
      // different class throws a ClassCastException at this assignment rather than reaching the
      // missing-ID path.
      id = R.id.product_details_add_to_cart_button;
      MaterialButton productDetailsAddToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsAddToCartButton == null) {
        break missingId;
      }

      id = R.id.product_details_add_to_cart_layout;
      RelativeLayout productDetailsAddToCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsAddToCartLayout == null) {
        break missingId;
      }

      id = R.id.product_details_back_image_view;
      ImageView productDetailsBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsBackImageView == null) {
        break missingId;
      }

      // IDs are derived from the layout's resource names, so the field name ending in RL maps to
      // the resource name ending in r_l. Renaming the view in the layout changes which constant
      // this line must use.
      id = R.id.product_details_cart_count_r_l;
      RelativeLayout productDetailsCartCountRL = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsCartCountRL == null) {
        break missingId;
      }

      id = R.id.product_details_cart_count_t_v;
      TextView productDetailsCartCountTV = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsCartCountTV == null) {
        break missingId;
      }

      id = R.id.product_details_category_text_view;
      TextView productDetailsCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsCategoryTextView == null) {
        break missingId;
      }

      id = R.id.product_details_color_selector;
      View productDetailsColorSelector = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsColorSelector == null) {
        break missingId;
      }

      id = R.id.product_details_color_text_view;
      TextView productDetailsColorTextView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsColorTextView == null) {
        break missingId;
      }

      id = R.id.product_details_colors_variants_linear_layout;
      LinearLayout productDetailsColorsVariantsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsColorsVariantsLinearLayout == null) {
        break missingId;
      }

      id = R.id.product_details_credit_text_linear_layout;
      LinearLayout productDetailsCreditTextLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsCreditTextLinearLayout == null) {
        break missingId;
      }

      id = R.id.product_details_credits_status_bg;
      LinearLayout productDetailsCreditsStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsCreditsStatusBg == null) {
        break missingId;
      }

      id = R.id.product_details_fabric_care_details;
      TextView productDetailsFabricCareDetails = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsFabricCareDetails == null) {
        break missingId;
      }

      id = R.id.product_details_fabric_care_linear_layout;
      LinearLayout productDetailsFabricCareLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsFabricCareLinearLayout == null) {
        break missingId;
      }

      id = R.id.product_details_fabric_care_linear_layout_parent;
      LinearLayout productDetailsFabricCareLinearLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsFabricCareLinearLayoutParent == null) {
        break missingId;
      }

      id = R.id.product_details_fav_floating_button;
      FloatingActionButton productDetailsFavFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsFavFloatingButton == null) {
        break missingId;
      }

      id = R.id.product_details_go_to_cart_button;
      MaterialButton productDetailsGoToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsGoToCartButton == null) {
        break missingId;
      }

      id = R.id.product_details_highlights;
      TextView productDetailsHighlights = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsHighlights == null) {
        break missingId;
      }

      id = R.id.product_details_highlights_linear_layout;
      LinearLayout productDetailsHighlightsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsHighlightsLinearLayout == null) {
        break missingId;
      }

      id = R.id.product_details_highlights_linear_layout_parent;
      LinearLayout productDetailsHighlightsLinearLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsHighlightsLinearLayoutParent == null) {
        break missingId;
      }

      id = R.id.product_details_linear_layout_parent;
      LinearLayout productDetailsLinearLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsLinearLayoutParent == null) {
        break missingId;
      }

      // Worked case: if this ID is absent but all earlier ones exist, the 23 lookups before it
      // succeed, this one returns null, and the break leaves id holding this ID. The 28 lookups
      // after it never run, so any other missing views go unreported.
      id = R.id.product_details_loader_view;
      LinearLayout productDetailsLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsLoaderView == null) {
        break missingId;
      }

      id = R.id.product_details_long_description;
      TextView productDetailsLongDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsLongDescription == null) {
        break missingId;
      }

      id = R.id.product_details_no_credit_text_linear_layout;
      LinearLayout productDetailsNoCreditTextLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsNoCreditTextLinearLayout == null) {
        break missingId;
      }

      // Expects the AndroidX NestedScrollView class here. A plain ScrollView under this ID would
      // be found and would then fail the cast.
      id = R.id.product_details_parent_scroll_view;
      NestedScrollView productDetailsParentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsParentScrollView == null) {
        break missingId;
      }

      id = R.id.product_details_price_add_to_cart_r_l;
      RelativeLayout productDetailsPriceAddToCartRL = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsPriceAddToCartRL == null) {
        break missingId;
      }

      id = R.id.product_details_price_text_view;
      TextView productDetailsPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsPriceTextView == null) {
        break missingId;
      }

      id = R.id.product_details_product_name;
      TextView productDetailsProductName = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsProductName == null) {
        break missingId;
      }

      id = R.id.product_details_quantity_variants_linear_layout;
      LinearLayout productDetailsQuantityVariantsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsQuantityVariantsLinearLayout == null) {
        break missingId;
      }

      id = R.id.product_details_share_floating_button;
      FloatingActionButton productDetailsShareFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsShareFloatingButton == null) {
        break missingId;
      }

      id = R.id.product_details_shipping_and_returns;
      TextView productDetailsShippingAndReturns = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsShippingAndReturns == null) {
        break missingId;
      }

      id = R.id.product_details_shipping_linear_layout;
      LinearLayout productDetailsShippingLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsShippingLinearLayout == null) {
        break missingId;
      }

      id = R.id.product_details_shipping_linear_layout_parent;
      LinearLayout productDetailsShippingLinearLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsShippingLinearLayoutParent == null) {
        break missingId;
      }

      id = R.id.product_details_shop_at_idealz_t_v;
      TextView productDetailsShopAtIdealzTV = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsShopAtIdealzTV == null) {
        break missingId;
      }

      id = R.id.product_details_size_details;
      TextView productDetailsSizeDetails = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsSizeDetails == null) {
        break missingId;
      }

      id = R.id.product_details_size_guide;
      LinearLayout productDetailsSizeGuide = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsSizeGuide == null) {
        break missingId;
      }

      id = R.id.product_details_size_linear_layout;
      LinearLayout productDetailsSizeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsSizeLinearLayout == null) {
        break missingId;
      }

      id = R.id.product_details_size_linear_layout_parent;
      LinearLayout productDetailsSizeLinearLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsSizeLinearLayoutParent == null) {
        break missingId;
      }

      id = R.id.product_details_size_text_view;
      TextView productDetailsSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsSizeTextView == null) {
        break missingId;
      }

      id = R.id.product_details_size_variants_linear_layout;
      LinearLayout productDetailsSizeVariantsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsSizeVariantsLinearLayout == null) {
        break missingId;
      }

      id = R.id.product_details_top_layout;
      RelativeLayout productDetailsTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsTopLayout == null) {
        break missingId;
      }

      id = R.id.product_fabric_care_details_title_text_view;
      TextView productFabricCareDetailsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productFabricCareDetailsTitleTextView == null) {
        break missingId;
      }

      id = R.id.product_highlights_title_text_view;
      TextView productHighlightsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productHighlightsTitleTextView == null) {
        break missingId;
      }

      // Assigned to the third-party indicator type, so the layout must declare that class, or a
      // subclass, for this ID.
      id = R.id.product_images_pager_indicator;
      PageIndicatorView productImagesPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (productImagesPagerIndicator == null) {
        break missingId;
      }

      // Must be a ViewPager2 or a subclass. The older ViewPager is a different class and would
      // fail the cast.
      id = R.id.product_images_view_pager;
      ViewPager2 productImagesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (productImagesViewPager == null) {
        break missingId;
      }

      id = R.id.product_shipping_and_returns_title_text_view;
      TextView productShippingAndReturnsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productShippingAndReturnsTitleTextView == null) {
        break missingId;
      }

      id = R.id.product_size_details_title_text_view;
      TextView productSizeDetailsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productSizeDetailsTitleTextView == null) {
        break missingId;
      }

      id = R.id.shipping_details_top_border;
      View shippingDetailsTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (shippingDetailsTopBorder == null) {
        break missingId;
      }

      id = R.id.size_details_top_border;
      View sizeDetailsTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (sizeDetailsTopBorder == null) {
        break missingId;
      }

      // Last lookup, the 52nd. Reaching the next statement means every required child was found
      // with a compatible type.
      id = R.id.wallet_amount_text_view;
      TextView walletAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletAmountTextView == null) {
        break missingId;
      }

      // The root cast runs only after all 52 lookups have passed. So a root of the wrong type that
      // is also missing a child reports the missing child, while a root of the wrong type with
      // every child present throws a ClassCastException here.
      return new ActivityProductDetailsIBBinding((RelativeLayout) rootView,
          fabricCareDetailsTopBorder, highlightsTopBorder, productAddedToCartLinearLayout,
          productDetailsAddToCartButton, productDetailsAddToCartLayout,
          productDetailsBackImageView, productDetailsCartCountRL, productDetailsCartCountTV,
          productDetailsCategoryTextView, productDetailsColorSelector, productDetailsColorTextView,
          productDetailsColorsVariantsLinearLayout, productDetailsCreditTextLinearLayout,
          productDetailsCreditsStatusBg, productDetailsFabricCareDetails,
          productDetailsFabricCareLinearLayout, productDetailsFabricCareLinearLayoutParent,
          productDetailsFavFloatingButton, productDetailsGoToCartButton, productDetailsHighlights,
          productDetailsHighlightsLinearLayout, productDetailsHighlightsLinearLayoutParent,
          productDetailsLinearLayoutParent, productDetailsLoaderView,
          productDetailsLongDescription, productDetailsNoCreditTextLinearLayout,
          productDetailsParentScrollView, productDetailsPriceAddToCartRL,
          productDetailsPriceTextView, productDetailsProductName,
          productDetailsQuantityVariantsLinearLayout, productDetailsShareFloatingButton,
          productDetailsShippingAndReturns, productDetailsShippingLinearLayout,
          productDetailsShippingLinearLayoutParent, productDetailsShopAtIdealzTV,
          productDetailsSizeDetails, productDetailsSizeGuide, productDetailsSizeLinearLayout,
          productDetailsSizeLinearLayoutParent, productDetailsSizeTextView,
          productDetailsSizeVariantsLinearLayout, productDetailsTopLayout,
          productFabricCareDetailsTitleTextView, productHighlightsTitleTextView,
          productImagesPagerIndicator, productImagesViewPager,
          productShippingAndReturnsTitleTextView, productSizeDetailsTitleTextView,
          shippingDetailsTopBorder, sizeDetailsTopBorder, walletAmountTextView);
    }
    // Reached only through a break, so id holds the first ID whose lookup returned null.
    // getResourceName turns it into the package:type/entry form, for example a name ending in
    // id/wallet_amount_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked exception, so callers need no throws clause. The message names only the
    // first missing ID in lookup order, not every missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
