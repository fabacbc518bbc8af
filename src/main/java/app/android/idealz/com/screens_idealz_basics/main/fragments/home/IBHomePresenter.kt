/*
 * The view must call init first: row() looks rows up with first(), which throws on the empty list
 * the field starts with. getAdapterData runs as a chain: categories, then featured banners, then
 * the first category's products, and only then onCategoriesFetched. getCategoryProducts and
 * getBottomBanners run on their own. Every response writes into the rows of homeAdapterModel, and
 * each view callback hands over that same list object, so the view sees the presenter's live data.
 * A failed or empty categories response ends the chain without telling the view, and so does a
 * failed or bodiless banners response.
 */
package app.android.idealz.com.screens_idealz_basics.main.fragments.home

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.models.idealz_basics.IBHomeAdapterModel
import app.android.idealz.com.network.IBRestClient
import app.android.idealz.com.network.models_idealz_basic.GetBottomBannersAPIResponse
import app.android.idealz.com.network.models_idealz_basic.GetCategoriesAPIResponse
import app.android.idealz.com.network.models_idealz_basic.GetFeaturedAPIResponse
import app.android.idealz.com.network.models_idealz_basic.GetProductsAPIResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the Basics home: the category chips with the products of the selected category, the
 * featured banners and the two bottom banners (the exclusive text and the picture banner). The
 * catalogue goes through the cached adapter, so the splash pre-load serves the home later.
 */
class IBHomePresenter(private val homeView: IBHomeView) {

    /** The home rows, in display order; init builds them empty. */
    var homeAdapterModel: ArrayList<IBHomeAdapterModel> = ArrayList()

    /**
     * Replaces the list object, so a reference the view took before init no longer sees later
     * updates.
     */
    fun init() {
        homeAdapterModel = arrayListOf(
            IBHomeAdapterModel(viewType = "collections"),
            IBHomeAdapterModel(viewType = "featured"),
            IBHomeAdapterModel(viewType = "exclusive"),
            IBHomeAdapterModel(viewType = "banner")
        )
    }

    /**
     * Throws NoSuchElementException if no row has this view type, for example before init.
     */
    private fun row(viewType: String) = homeAdapterModel.first { it.viewType == viewType }

    /**
     * Categories first, then the featured banners and the products of the first category; the view
     * hears once all three are in.
     */
    fun getAdapterData() {
        IBRestClient.cachedAdapter.getCategories(1, AppSharedPreferences.userLanguage!!)
            .enqueue(object : Callback<GetCategoriesAPIResponse> {
                override fun onResponse(call: Call<GetCategoriesAPIResponse>, response: Response<GetCategoriesAPIResponse>) {
                    val categories = response.body()?.categories
                    // A failed call, a null body or an empty category list stops here, and the
                    // view hears nothing.
                    if (response.isSuccessful && !categories.isNullOrEmpty()) {
                        val collections = row("collections")
                        // Titles are replaced and cached products dropped, so products from an
                        // older category list cannot show under the new chips.
                        collections.categoryTitles.clear()
                        collections.categoryTitles.addAll(categories)
                        collections.categoryMap.clear()
                        // The first category is selected and its products are the ones fetched
                        // next.
                        collections.categoryTitles[0].selected = true
                        getFeaturedProducts(collections.categoryTitles[0].id)
                    }
                }

                override fun onFailure(call: Call<GetCategoriesAPIResponse>, t: Throwable) {}
            })
    }

    private fun getFeaturedProducts(firstCategoryId: String) {
        IBRestClient.cachedAdapter.getFeaturedProducts(refine = "fdid=featured-products", sort = "position=asc",
            lang = AppSharedPreferences.userLanguage!!).enqueue(object : Callback<GetFeaturedAPIResponse> {
            override fun onResponse(call: Call<GetFeaturedAPIResponse>, response: Response<GetFeaturedAPIResponse>) {
                val featured = row("featured").featuredList
                featured.clear()
                // A null body leaves the featured row empty.
                response.body()?.hits?.let { featured.addAll(it) }
                fetchProducts(firstCategoryId) { homeView.onCategoriesFetched(homeAdapterModel) }
            }

            override fun onFailure(call: Call<GetFeaturedAPIResponse>, t: Throwable) {
                // A featured failure still goes on to the products, so the collections row still
                // loads.
                fetchProducts(firstCategoryId) { homeView.onCategoriesFetched(homeAdapterModel) }
            }
        })
    }

    /**
     * Marks the category selected and loads its products into the collections row.
     */
    fun getCategoryProducts(categoryId: String) {
        // Selection changes before the fetch, so the chip shows selected even if the products fail
        // to load. For ids a, b, c and "b", only b ends up selected.
        row("collections").categoryTitles.forEach { it.selected = it.id == categoryId }
        fetchProducts(categoryId) { homeView.onCategoryProductsFetched(homeAdapterModel) }
    }

    private fun fetchProducts(categoryId: String, onFetched: () -> Unit) {
        IBRestClient.cachedAdapter.getProducts(20, "images,prices", AppSharedPreferences.userCurrency!!, "cgid=$categoryId", 0,
            AppSharedPreferences.userLanguage!!).enqueue(object : Callback<GetProductsAPIResponse> {
            override fun onResponse(call: Call<GetProductsAPIResponse>, response: Response<GetProductsAPIResponse>) {
                val products = response.body()
                if (response.isSuccessful && products != null) {
                    // Products are cached per category id and overwritten on each fetch; after a
                    // failure the old entry for that id stays.
                    row("collections").categoryMap[categoryId] = products.hits
                }
                // Called in every case, so the view always hears, even when nothing changed.
                onFetched()
            }

            override fun onFailure(call: Call<GetProductsAPIResponse>, t: Throwable) {
                onFetched()
            }
        })
    }

    /**
     * The first bottom banner fills the exclusive row, the second the picture banner.
     */
    fun getBottomBanners() {
        IBRestClient.cachedAdapter.getBottomBanners(sort = "position=asc", refine = "fdid=bottom-banners")
            .enqueue(object : Callback<GetBottomBannersAPIResponse> {
                override fun onResponse(call: Call<GetBottomBannersAPIResponse>, response: Response<GetBottomBannersAPIResponse>) {
                    // A null body returns without telling the view.
                    val hits = response.body()?.hits ?: return
                    // getOrNull allows fewer than two hits: one hit fills only the exclusive row,
                    // none fills nothing, and the view is still told.
                    hits.getOrNull(0)?.let { hit ->
                        row("exclusive").apply {
                            exclusiveHeading = hit.name
                            exclusiveText = hit.c_body
                            // A missing attribute or value becomes empty, which makes the adapter
                            // ignore taps on that banner.
                            exclusiveAttribute = hit.c_refinementAttribute ?: ""
                            exclusiveRefinement = hit.c_refinementValue ?: ""
                        }
                    }
                    hits.getOrNull(1)?.let { hit ->
                        row("banner").apply {
                            bannerText = hit.c_banner_overlay_text ?: ""
                            bannerUrl = hit.c_banner_url
                            bannerAttribute = hit.c_refinementAttribute ?: ""
                            bannerRefinement = hit.c_refinementValue ?: ""
                        }
                    }
                    // Sent once both rows are updated, or left as they were when their hit is
                    // absent.
                    homeView.onBottomBannersFetched(homeAdapterModel)
                }

                override fun onFailure(call: Call<GetBottomBannersAPIResponse>, t: Throwable) {}
            })
    }
}
