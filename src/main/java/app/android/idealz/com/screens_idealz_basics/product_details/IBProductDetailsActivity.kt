/*
 * Shows one product's details and lets the user add it, or one of its variants, to the cart.
 * onCreate shows a loader and asks IBProductDetailsPresenter for the product named by the
 * "product_id" intent extra, and the presenter answers through onProductDetailsFetched. A product
 * that is orderable and is neither master nor variant gets a direct add-to-cart on that id. Any
 * other product triggers getProductVariations, whose answer reaches onProductVariantsFetched. That
 * method stores the response and the size and color lists, which onSizeItemSelect and
 * onColorItemSelect then share with selectedSize and selectedColor to find the chosen variant and
 * to mark options on the other list as unavailable. After each add, the on-screen cart count and
 * the credits banner are updated locally after a one-second delay.
 */
package app.android.idealz.com.screens_idealz_basics.product_details

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import androidx.viewpager2.widget.ViewPager2
import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.databinding.ActivityProductDetailsIBBinding
import app.android.idealz.com.events.RxEventsIB
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.helpers.idealz_basics.DataCache
import app.android.idealz.com.helpers.idealz_basics.IBUIHelper
import app.android.idealz.com.network.models_idealz_basic.GetProductDetailsAPIResponse
import app.android.idealz.com.presenters.idealz_basics.CartPresenter
import app.android.idealz.com.presenters.idealz_basics.FavoritesPresenter
import app.android.idealz.com.screens_idealz_basics.product_details.adapters.IBProductImagesGalleyAdapter
import java.util.Locale

/**
 * Acts as the view for IBProductDetailsPresenter and as the listener for the size and color popups
 * from IBUIHelper, so both the network results and the popup choices come back through the
 * overrides below.
 */
class IBProductDetailsActivity : BaseActivity(), IBProductDetailsView,
    IBUIHelper.SizesDropDownItemSelectListener, IBUIHelper.ColorsDropDownItemSelectListener {

    private val cartPresenter = CartPresenter()
    private lateinit var binding: ActivityProductDetailsIBBinding
    /**
     * An empty string means no color has been chosen yet. The fallback add-to-cart listener checks
     * this to decide whether to open the color picker.
     */
    private var selectedColor = ""
    /**
     * An empty string means no size has been chosen yet. The fallback add-to-cart listener checks
     * this in the same way as selectedColor.
     */
    private var selectedSize = ""
    private lateinit var productDetailsPresenter: IBProductDetailsPresenter

    private val favoritesPresenter = FavoritesPresenter()
    /**
     * Created once with an empty list and attached to the pager in onProductDetailsFetched.
     * onColorItemSelect later swaps its list in place, which is why it calls notifyDataSetChanged
     * there.
     */
    private val productImagesAdapter = IBProductImagesGalleyAdapter(ArrayList())
    /**
     * Holds a default-constructed response until onProductVariantsFetched replaces it. Both
     * selection callbacks search its variants and c_color_images.
     */
    private var variationsAPIResponse = GetProductDetailsAPIResponse()
    /**
     * Null until variations are fetched, and null or empty when the product has no size attribute.
     * The Value objects in it are mutated in place, because onColorItemSelect flips their
     * unavailable flags.
     */
    private var sizes: List<GetProductDetailsAPIResponse.Value>? = null
    /**
     * Same as sizes, but for the color attribute, whose unavailable flags are rewritten by
     * onSizeItemSelect.
     */
    private var colors: List<GetProductDetailsAPIResponse.Value>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductDetailsIBBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter must exist before initViews runs, because initViews immediately calls
        // getProductDetails on it.
        productDetailsPresenter = IBProductDetailsPresenter(this)
        initViews()
    }

    private fun initViews() {
        // post defers the notch adjustment until the current layout pass is done, so the helper
        // works with a scroll view that is attached and measured.
        binding.productDetailsParentScrollView.post {
            IBUIHelper.setViewForNotchSupport(binding.productDetailsParentScrollView, this)
        }

        // The content stays invisible behind the loader until one of the fetched callbacks reveals
        // it. The !! on the extra throws if the screen was started without "product_id".
        binding.productDetailsLoaderView.visibility = View.VISIBLE
        binding.productDetailsParentScrollView.visibility = View.INVISIBLE
        productDetailsPresenter.getProductDetails(intent.getStringExtra("product_id")!!)
        // Turning off only the DISAPPEARING transition makes sections set to GONE vanish at once,
        // while appearing and layout changes still animate. Each of these layouts must have a
        // LayoutTransition, or this call throws.
        binding.productDetailsLinearLayoutParent.layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING)
        binding.productDetailsHighlightsLinearLayoutParent.layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING)
        binding.productDetailsSizeLinearLayoutParent.layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING)
        binding.productDetailsShippingLinearLayoutParent.layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING)

        // Shows the stored credits state right away, before any product data arrives.
        setUpCreditsInfo()
        binding.productDetailsBackImageView.setOnClickListener {
            finish()
        }
        // The favorite button is shown only when a non-empty user token is stored.
        val accessToken = AppSharedPreferences.userToken
        if (accessToken.isNullOrEmpty()){
            binding.productDetailsFavFloatingButton.visibility=View.GONE
        }else{
            binding.productDetailsFavFloatingButton.visibility=View.VISIBLE
        }
        // Only the icon is set here, keyed by the intent's id. The toggle listener is attached in
        // onProductDetailsFetched or onProductVariantsFetched, keyed by the response id.
        if (DataCache.favoritesCache[intent.getStringExtra("product_id")!!]!=null){
            binding.productDetailsFavFloatingButton.setImageDrawable(ContextCompat.getDrawable(this,
                R.drawable.fav_filled_i_b
            ))
        }else{
            binding.productDetailsFavFloatingButton.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.fav_i_b))
        }
        // Publishes an event on RxBus and closes this screen. Opening the cart is left to whatever
        // subscribes to that event.
        binding.productDetailsGoToCartButton.setOnClickListener {
            RxBus.publish(RxEventsIB.OpenCartScreen())
            finish()
        }

        binding.productDetailsShopAtIdealzTV.setOnClickListener {
            RxBus.publish(RxEventsIB.OpenIdealz())
            finish()
        }

        // Opens the size guide dialog with the URL that ContentHelper returns for the
        // "size_guide_url" key.
        binding.productDetailsSizeGuide.setOnClickListener {
            IBUIHelper.showSizeGuideDialog(
                ContentHelper.fetchString(
                    "size_guide_url",
                    this@IBProductDetailsActivity
                ),
                this@IBProductDetailsActivity
            )
        }
    }


    /**
     * Changes only the alpha; the button stays clickable. What a click does depends on whichever
     * listener was last attached by the fetch or selection callbacks.
     */
    private fun setAddToCartButtonEnabled(isEnabled: Boolean) {
        if (isEnabled) binding.productDetailsAddToCartButton.alpha =
            1F else binding.productDetailsAddToCartButton.alpha = 0.5F
    }

    /**
     * Receives the base product. It hides both variant pickers first, and onProductVariantsFetched
     * shows them again only when the matching list is non-empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onProductDetailsFetched(
        apiResponse: GetProductDetailsAPIResponse,
        orderable: Boolean,
    ) {
        binding.productDetailsSizeVariantsLinearLayout.visibility = View.GONE
        binding.productDetailsColorsVariantsLinearLayout.visibility = View.GONE

        // The simple-product path: the product can be ordered as it is, so add-to-cart uses the
        // intent's product id directly and no variant choice is needed.
        if (orderable &&
            apiResponse.type.master==false&&apiResponse.type.variant==false)
        {
            // Each click adds the product and swaps the banner to its "added" state. After 1000 ms
            // it increments the count parsed from the text view, reveals the count and the Go to
            // cart button, and restores the credits banner. For example, "2" becomes "3". The
            // parse relies on the count text holding an integer, as set at the end of this method.
            binding.productDetailsAddToCartButton.setOnClickListener {
                cartPresenter.addToCart(intent.getStringExtra("product_id")!!)
                binding.productDetailsNoCreditTextLinearLayout.visibility = View.GONE
                binding.productDetailsCreditTextLinearLayout.visibility = View.GONE
                binding.productAddedToCartLinearLayout.visibility = View.VISIBLE
                binding.productDetailsCreditsStatusBg.background =
                    ContextCompat.getDrawable(this, R.drawable.product_details_added_to_cart_bg)

                Handler(Looper.getMainLooper()).postDelayed({
                    val currentCartItemsCount =
                        binding.productDetailsCartCountTV.text.toString().toInt() + 1
                    binding.productDetailsCartCountTV.text =
                        "$currentCartItemsCount"
                    binding.productDetailsCartCountRL.visibility = View.VISIBLE
                    binding.productAddedToCartLinearLayout.visibility = View.GONE
                    binding.productDetailsGoToCartButton.visibility = View.VISIBLE
                    setUpCreditsInfo()
                }, 1000L)
            }
            // Only this branch reveals the content here. The other branch leaves the loader
            // visible until onProductVariantsFetched finishes.
            binding.productDetailsParentScrollView.visibility = View.VISIBLE
            binding.productDetailsAddToCartLayout.visibility = View.VISIBLE
            binding.productDetailsLoaderView.visibility = View.GONE
            // The icon is flipped before the presenter call. Removal passes the cache entry stored
            // under the response id, which is why that entry is read with !! only after the null
            // check.
            binding.productDetailsFavFloatingButton.setOnClickListener {
                if (DataCache.favoritesCache[apiResponse.id] != null) {
                    binding.productDetailsFavFloatingButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.fav_i_b))
                    favoritesPresenter.removeFromFavorites(DataCache.favoritesCache[apiResponse.id]!!)
                } else {
                    binding.productDetailsFavFloatingButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.fav_filled_i_b))
                    favoritesPresenter.addToFavorites(apiResponse.id)
                }
            }
        } else {
            // Fetches variations for the same intent id and clears the add-to-cart listener.
            // Clicks then do nothing until onProductVariantsFetched or a selection attaches a new
            // listener.
            productDetailsPresenter.getProductVariations(intent.getStringExtra("product_id")!!)
            binding.productDetailsAddToCartButton.setOnClickListener(null)
        }



        // Shares the master product's link as plain text through the system chooser.
        binding.productDetailsShareFloatingButton.setOnClickListener {
            ShareCompat.IntentBuilder(this)
                .setType("text/plain")
                .setText(apiResponse.master.link)
                .startChooser()
        }
        // Takes the first image group whose view_type is "large" in any letter case. If none
        // exists, the list is empty and the indicator count becomes 0.
        val productImages = apiResponse.image_groups
            .firstOrNull { imageGroup ->
                imageGroup.view_type.lowercase() == "large"
            }?.images ?: ArrayList()

        productImagesAdapter.setImageUrlList(productImages)
        binding.productImagesViewPager.adapter = productImagesAdapter
        binding.productImagesPagerIndicator.setCount(productImages.size)
        // Keeps the dot indicator in step with the pager. A new callback is registered every time
        // this method runs.
        binding.productImagesViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.productImagesPagerIndicator.setSelected(position)
                super.onPageSelected(position)
            }
        })
        binding.productDetailsProductName.text = apiResponse.name
        // For example, a category id of "shoes" is shown as "Shoes".
        binding.productDetailsCategoryTextView.text = capitalized(apiResponse.primary_category_id)
        // Each optional section below follows the same rule: an empty HTML string hides the
        // section and its top border, and any other string is rendered with FROM_HTML_MODE_LEGACY.
        if (apiResponse.long_description.isNotEmpty()) {
            binding.productDetailsLongDescription.visibility = View.VISIBLE
            binding.productDetailsLongDescription.text = HtmlCompat.fromHtml(
                apiResponse.long_description,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            binding.productDetailsLongDescription.visibility = View.GONE
        }

        if (apiResponse.c_highlight_section.isNotEmpty()) {
            binding.productDetailsHighlightsLinearLayoutParent.visibility = View.VISIBLE
            binding.highlightsTopBorder.visibility = View.VISIBLE
            binding.productDetailsHighlights.text = HtmlCompat.fromHtml(
                apiResponse.c_highlight_section,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            binding.productDetailsHighlightsLinearLayoutParent.visibility = View.GONE
            binding.highlightsTopBorder.visibility = View.GONE

        }

        if (apiResponse.c_sizeDetails.isNotEmpty()) {
            binding.productDetailsSizeLinearLayoutParent.visibility = View.VISIBLE
            binding.sizeDetailsTopBorder.visibility = View.VISIBLE
            binding.productDetailsSizeDetails.text =
                HtmlCompat.fromHtml(apiResponse.c_sizeDetails, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            binding.productDetailsSizeLinearLayoutParent.visibility = View.GONE
            binding.sizeDetailsTopBorder.visibility = View.GONE
        }
        if (apiResponse.c_fabricCare.isNotEmpty()) {
            binding.productDetailsFabricCareLinearLayoutParent.visibility = View.VISIBLE
            binding.fabricCareDetailsTopBorder.visibility = View.VISIBLE
            binding.productDetailsFabricCareDetails.text =
                HtmlCompat.fromHtml(apiResponse.c_fabricCare, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            binding.productDetailsFabricCareLinearLayoutParent.visibility = View.GONE
            binding.fabricCareDetailsTopBorder.visibility = View.GONE
        }
        if (apiResponse.c_shipping_and_returns.isNotEmpty()) {
            binding.productDetailsShippingLinearLayoutParent.visibility = View.VISIBLE
            binding.shippingDetailsTopBorder.visibility = View.VISIBLE
            binding.productDetailsShippingAndReturns.text = HtmlCompat.fromHtml(
                apiResponse.c_shipping_and_returns,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            binding.productDetailsShippingLinearLayoutParent.visibility = View.GONE
            binding.shippingDetailsTopBorder.visibility = View.GONE
        }
        binding.productDetailsPriceTextView.text = PriceHelper.getFormattedPrice(apiResponse.price)

        // Accordion toggle: collapsing turns the header light grey and puts the title in the
        // regular style, while expanding turns the header white and puts the title in the medium
        // style. The other three sections repeat this pattern.
        binding.productDetailsHighlightsLinearLayout.setOnClickListener {
            if (binding.productDetailsHighlights.visibility == View.VISIBLE) {
                binding.productDetailsHighlightsLinearLayout.setBackgroundColor(
                    Color.parseColor(
                        "#F5F5F5"
                    )
                )
                binding.productDetailsHighlights.visibility = View.GONE
                TextViewCompat.setTextAppearance(binding.productHighlightsTitleTextView, R.style.TextViewStyleIdealzBasic)
            } else {
                binding.productDetailsHighlightsLinearLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        android.R.color.white
                    )
                )
                binding.productDetailsHighlights.visibility = View.VISIBLE
                TextViewCompat.setTextAppearance(binding.productHighlightsTitleTextView, R.style.TextViewStyleMediumIdealzBasic)

            }
        }

        // Same accordion toggle as the highlights, for the size details.
        binding.productDetailsSizeLinearLayout.setOnClickListener {
            if (binding.productDetailsSizeDetails.visibility == View.VISIBLE) {
                binding.productDetailsSizeLinearLayout.setBackgroundColor(
                    Color.parseColor(
                        "#F5F5F5"
                    )
                )
                binding.productDetailsSizeDetails.visibility = View.GONE
                TextViewCompat.setTextAppearance(binding.productSizeDetailsTitleTextView, R.style.TextViewStyleIdealzBasic)
            } else {
                binding.productDetailsSizeLinearLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        android.R.color.white
                    )
                )
                binding.productDetailsSizeDetails.visibility = View.VISIBLE
                TextViewCompat.setTextAppearance(binding.productSizeDetailsTitleTextView, R.style.TextViewStyleMediumIdealzBasic)

            }
        }

        // Same accordion toggle, for fabric care.
        binding.productDetailsFabricCareLinearLayout.setOnClickListener {
            if (binding.productDetailsFabricCareDetails.visibility == View.VISIBLE) {
                binding.productDetailsFabricCareLinearLayout.setBackgroundColor(
                    Color.parseColor(
                        "#F5F5F5"
                    )
                )
                binding.productDetailsFabricCareDetails.visibility = View.GONE
                TextViewCompat.setTextAppearance(binding.productFabricCareDetailsTitleTextView, R.style.TextViewStyleIdealzBasic)
            } else {
                binding.productDetailsFabricCareLinearLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        android.R.color.white
                    )
                )
                binding.productDetailsFabricCareDetails.visibility = View.VISIBLE
                TextViewCompat.setTextAppearance(binding.productFabricCareDetailsTitleTextView, R.style.TextViewStyleMediumIdealzBasic)

            }
        }

        // Same accordion toggle, for shipping and returns.
        binding.productDetailsShippingLinearLayout.setOnClickListener {
            if (binding.productDetailsShippingAndReturns.visibility == View.VISIBLE) {
                binding.productDetailsShippingLinearLayout.setBackgroundColor(
                    Color.parseColor(
                        "#F5F5F5"
                    )
                )
                binding.productDetailsShippingAndReturns.visibility = View.GONE
                TextViewCompat.setTextAppearance(binding.productShippingAndReturnsTitleTextView, R.style.TextViewStyleIdealzBasic)
            } else {
                binding.productDetailsShippingLinearLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        android.R.color.white
                    )
                )
                binding.productDetailsShippingAndReturns.visibility = View.VISIBLE
                TextViewCompat.setTextAppearance(binding.productShippingAndReturnsTitleTextView, R.style.TextViewStyleMediumIdealzBasic)

            }
        }
        // Runs the size toggle once, so the size details flip from their layout-defined
        // visibility: shown details collapse, and hidden ones expand.
        binding.productDetailsSizeLinearLayout.performClick()
        // Dims the button when the product is not orderable. On the variations path,
        // onProductVariantsFetched and the selection callbacks set the alpha again.
        setAddToCartButtonEnabled(orderable)
        // The count starts as the sum of quantities in the cached cart, which the add-to-cart
        // handlers later increment. For example, quantities 2 and 1 give "3", and an empty cache
        // gives "0".
        binding.productDetailsCartCountTV.text =
            DataCache.cartCache.map { it.quantity }.sum().toString()
    }


    /**
     * Receives the variations for the product. The response is stored first, because the color
     * preselection further down calls onColorItemSelect, which searches variationsAPIResponse.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onProductVariantsFetched(
        apiResponse: GetProductDetailsAPIResponse,
        orderable: Boolean,
    ) {
        this.variationsAPIResponse = apiResponse
        // Replaces any favorite listener with one keyed on this response's id. The icon is then
        // re-synced from the cache under the same id, since initViews chose it by the intent id.
        binding.productDetailsFavFloatingButton.setOnClickListener {
            if (DataCache.favoritesCache[apiResponse.id] != null) {
                binding.productDetailsFavFloatingButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.fav_i_b
                    )
                )
                favoritesPresenter.removeFromFavorites(DataCache.favoritesCache[apiResponse.id]!!)
            } else {
                binding.productDetailsFavFloatingButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.fav_filled_i_b
                    )
                )
                favoritesPresenter.addToFavorites(apiResponse.id)
            }
        }
        if (DataCache.favoritesCache[apiResponse.id] != null) {
            binding.productDetailsFavFloatingButton.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.fav_filled_i_b
                )
            )
        } else {
            binding.productDetailsFavFloatingButton.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.fav_i_b
                )
            )
        }
        // Each list is the values of the variation attribute whose id is exactly "size" or
        // "color". A missing attribute leaves the list null.
        sizes = apiResponse.variation_attributes.firstOrNull { variationAttribute ->
            variationAttribute.id == "size"
        }?.values
        colors = apiResponse.variation_attributes.firstOrNull { variationAttribute ->
            variationAttribute.id == "color"
        }?.values
        // The popup gets this activity as its listener, so a picked size comes back through
        // onSizeItemSelect. Without sizes, the picker becomes INVISIBLE rather than GONE, so it
        // keeps its space, and the size guide is hidden.
        if (sizes.isNullOrEmpty().not()) {
            binding.productDetailsSizeVariantsLinearLayout.visibility = View.VISIBLE
            binding.productDetailsSizeVariantsLinearLayout.setOnClickListener {
                IBUIHelper.displaySizesPopupWindow(
                    binding.productDetailsSizeVariantsLinearLayout,
                    this,
                    sizes!!,
                    this
                )
            }
            binding.productDetailsSizeGuide.visibility = View.VISIBLE
        } else {
            binding.productDetailsSizeGuide.visibility = View.GONE
            binding.productDetailsSizeVariantsLinearLayout.visibility = View.INVISIBLE
        }


        // Same setup for colors, which come back through onColorItemSelect.
        if (colors.isNullOrEmpty().not()) {
            binding.productDetailsColorsVariantsLinearLayout.visibility = View.VISIBLE
            binding.productDetailsColorsVariantsLinearLayout.setOnClickListener {
                IBUIHelper.displayColorsPopupWindow(
                    binding.productDetailsColorsVariantsLinearLayout,
                    this,
                    colors!!, this
                )
            }
            // Preselects the color of the variant whose product_id equals the intent id. This is
            // how opening a specific variant shows its color and color images.
            val selectedVariant =
                apiResponse.variants.firstOrNull { productVariant ->
                    productVariant.product_id == intent.getStringExtra("product_id")!!
                }

            if (selectedVariant != null) {
                val selectedColorDetails = colors!!.firstOrNull { colorValue ->
                    colorValue.value == selectedVariant.variation_values.color
                }
                if (selectedColorDetails != null) {
                    onColorItemSelect(selectedColorDetails)
                    selectedColor = selectedColorDetails.value
                }
            }
        } else {
            binding.productDetailsColorsVariantsLinearLayout.visibility = View.INVISIBLE
        }

        // This runs after the colour preselection above, so the button is dimmed whenever a size
        // list exists, or a colour list exists with no colour preselected. The click listener set
        // by that preselection is left in place. With neither list, the alpha stays as it was.
        if (sizes.isNullOrEmpty()) {
            if (colors.isNullOrEmpty().not() && selectedColor.isEmpty()) {
                setAddToCartButtonEnabled(false)
            }
        } else setAddToCartButtonEnabled(false)

        // Reveals the content, which stayed hidden while the variations were loading.
        binding.productDetailsParentScrollView.visibility = View.VISIBLE
        binding.productDetailsAddToCartLayout.visibility = View.VISIBLE
        binding.productDetailsLoaderView.visibility = View.GONE
    }

    /**
     * Finds the variant for the picked size. Without colors it matches on size alone. With colors
     * it also needs the variant's color to equal selectedColor, so a size picked before any color
     * usually finds no variant and leaves the button dimmed.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onSizeItemSelect(value: GetProductDetailsAPIResponse.Value) {
        val selectedVariant = when (colors.isNullOrEmpty()) {
            true -> {

                variationsAPIResponse.variants.firstOrNull {
                    it.variation_values.size == value.value


                }
            }
            false -> {


                variationsAPIResponse.variants.firstOrNull {
                    it.variation_values.size == value.value &&
                            it.variation_values.color == selectedColor

                }
            }
        }


        // Recomputes color availability for this size. Every color is reset to available, then
        // each color absent from the variants of this size is marked unavailable. For example,
        // size "M" offered in red and blue leaves green unavailable. The map calls are used only
        // to mutate the shared Value objects.
        if (colors.isNullOrEmpty().not()) {
            colors?.map { colorVariant -> colorVariant.unavailable = false }
            variationsAPIResponse.variants
                .filter { productVariants ->
                    productVariants.variation_values.size == value.value
                }.map { it.variation_values.color }.let { sizeSpecificColorVariants ->
                    colors?.filter { colorVariant ->
                        !sizeSpecificColorVariants.contains(colorVariant.value)

                    }
                        ?.map { unAvailableColorVariantsModel ->
                            colors?.firstOrNull { colorVariants ->
                                colorVariants.value == unAvailableColorVariantsModel.value
                            }?.unavailable = true
                        }
                }
        }

        // The size is recorded even when it is unavailable, but the visible label changes only for
        // an orderable, available size.
        selectedSize = value.value
        if (value.orderable && !value.unavailable) {
            binding.productDetailsSizeTextView.text = value.name

        }
        // A matching variant that is orderable and available enables the button and binds it to
        // that variant's product_id, with the same one-second count and banner update as the
        // simple path.
        if (selectedVariant != null && value.orderable && !value.unavailable) {
            setAddToCartButtonEnabled(true)
            binding.productDetailsAddToCartButton.setOnClickListener {
                cartPresenter.addToCart(selectedVariant.product_id)
                binding.productDetailsNoCreditTextLinearLayout.visibility = View.GONE
                binding.productDetailsCreditTextLinearLayout.visibility = View.GONE
                binding.productAddedToCartLinearLayout.visibility = View.VISIBLE
                binding.productDetailsCreditsStatusBg.background =
                    ContextCompat.getDrawable(this, R.drawable.product_details_added_to_cart_bg)

                Handler(Looper.getMainLooper()).postDelayed({
                    val currentCartItemsCount =
                        binding.productDetailsCartCountTV.text.toString().toInt() + 1
                    binding.productDetailsCartCountTV.text =
                        "${currentCartItemsCount}"
                    binding.productDetailsCartCountRL.visibility = View.VISIBLE
                    binding.productAddedToCartLinearLayout.visibility = View.GONE
                    binding.productDetailsGoToCartButton.visibility = View.VISIBLE

                    setUpCreditsInfo()
                }, 1000L)
            }
        } else {
            // Otherwise the button is dimmed and a click opens the picker for whichever dimension
            // is still unchosen, color first and then size.
            setAddToCartButtonEnabled(false)
            binding.productDetailsAddToCartButton.setOnClickListener {
                if (selectedColor.isEmpty()) binding.productDetailsColorsVariantsLinearLayout.performClick()
                if (selectedSize.isEmpty()) binding.productDetailsSizeVariantsLinearLayout.performClick()
            }

        }

    }

    /**
     * Tints the color swatch with value.value, so that value must be a string that
     * Color.parseColor accepts, such as a #RRGGBB code, or the call throws.
     */
    override fun onColorItemSelect(value: GetProductDetailsAPIResponse.Value) {
        binding.productDetailsColorSelector.background.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                Color.parseColor(value.value),
                BlendModeCompat.SRC_ATOP
            )
        // Mirrors onSizeItemSelect: it matches on color alone when there are no sizes, and on
        // color plus selectedSize otherwise.
        val selectedVariant = when (sizes.isNullOrEmpty()) {
            true -> variationsAPIResponse.variants.firstOrNull {
                it.variation_values.color == value.value
            }
            false -> variationsAPIResponse.variants.firstOrNull {
                it.variation_values.color == value.value &&
                        it.variation_values.size == selectedSize
            }
        }
        // Resets every size to available, then marks as unavailable each size that has no variant
        // in this color. The flags are what the sizes popup reads the next time it opens.
        if (sizes.isNullOrEmpty().not()) {
            sizes?.map { sizeVariant ->
                sizeVariant.unavailable = false
            }
            variationsAPIResponse.variants
                .filter { productVariants ->
                    productVariants.variation_values.color == value.value
                }.map { it.variation_values.size }.let { colorSpecificSizeVariants ->
                    sizes?.filter { sizeVariant ->
                        !colorSpecificSizeVariants.contains(sizeVariant.value)
                    }
                        ?.map { unAvailableSizeVariantsModel ->
                            sizes?.firstOrNull { sizeVariants ->
                                sizeVariants.value == unAvailableSizeVariantsModel.value
                            }?.unavailable = true
                        }
                }
        }
        selectedColor = value.value
        // Switches the gallery to the images whose colorCode matches the chosen color. If no entry
        // exists, or its list is empty, the current images stay. notifyDataSetChanged is needed
        // because the adapter instance is already attached to the pager.
        variationsAPIResponse.c_color_images.firstOrNull {
            it.colorCode == selectedColor
        }?.images?.let {
            if (it.isNotEmpty()) {
                productImagesAdapter.setImageUrlList(it)
                productImagesAdapter.notifyDataSetChanged()
                binding.productImagesPagerIndicator.setCount(it.size)
            }
        }
        // As with sizes, the label changes only for an orderable, available color.
        if (value.orderable && !value.unavailable) {
            binding.productDetailsColorTextView.text = value.name
        }
        // Enables and binds add-to-cart for the matched variant, with the same delayed count and
        // banner update as the other add paths.
        if (selectedVariant != null && value.orderable && !value.unavailable) {
            setAddToCartButtonEnabled(true)
            binding.productDetailsAddToCartButton.setOnClickListener {
                cartPresenter.addToCart(selectedVariant.product_id)
                binding.productDetailsNoCreditTextLinearLayout.visibility = View.GONE
                binding.productDetailsCreditTextLinearLayout.visibility = View.GONE
                binding.productAddedToCartLinearLayout.visibility = View.VISIBLE
                binding.productDetailsCreditsStatusBg.background =
                    ContextCompat.getDrawable(this, R.drawable.product_details_added_to_cart_bg)

                Handler(Looper.getMainLooper()).postDelayed({
                    val currentCartItemsCount =
                        binding.productDetailsCartCountTV.text.toString().toInt() + 1
                    binding.productDetailsCartCountTV.text =
                        "$currentCartItemsCount"
                    binding.productDetailsCartCountRL.visibility = View.VISIBLE
                    binding.productAddedToCartLinearLayout.visibility = View.GONE
                    binding.productDetailsGoToCartButton.visibility = View.VISIBLE

                    setUpCreditsInfo()
                }, 1000)
            }
        } else {
            // Otherwise the button is dimmed and a click opens the picker for whichever dimension
            // is still unchosen.
            setAddToCartButtonEnabled(false)
            binding.productDetailsAddToCartButton.setOnClickListener {
                if (selectedColor.isEmpty()) binding.productDetailsColorsVariantsLinearLayout.performClick()
                if (selectedSize.isEmpty()) binding.productDetailsSizeVariantsLinearLayout.performClick()
            }

        }

    }

    /**
     * Chooses the banner from the stored credits. A positive balance shows the formatted amount on
     * the credits background, and zero or less shows the no-credit text instead. The add-to-cart
     * handlers call this after their delay to replace the "added" banner.
     */
    private fun setUpCreditsInfo() {
        if (AppSharedPreferences.customerIdealzBasicsCredits > 0) {
            binding.productDetailsCreditsStatusBg.background =
                ContextCompat.getDrawable(this, R.drawable.product_details_credits_bg)
            binding.productDetailsNoCreditTextLinearLayout.visibility = View.GONE
            binding.productDetailsCreditTextLinearLayout.visibility = View.VISIBLE
            binding.walletAmountTextView.text =
                PriceHelper.getFormattedPrice(AppSharedPreferences.customerIdealzBasicsCredits)
        } else {
            binding.productDetailsCreditsStatusBg.background =
                ContextCompat.getDrawable(this, R.drawable.product_details_no_credit_bg)
            binding.productDetailsNoCreditTextLinearLayout.visibility = View.VISIBLE
            binding.productDetailsCreditTextLinearLayout.visibility = View.GONE
        }
    }

    /**
     * Title-cases only the first character, using the default locale, and only when it is
     * lowercase. "shoes" becomes "Shoes", "Shoes" is unchanged, and an empty string is returned as
     * it is.
     */
    private fun capitalized(input: String): String {
        return if (input.isNotEmpty()) input[0].let {
            (if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()) + input.substring(
                1
            )
        } else input
    }


    /**
     * Reapplies full-screen mode on every resume, for example after returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        IBUIHelper.setFullScreenMode(this)
    }

}
