/*
 * Holds one home-list entry built from category, product and featured API responses, plus heading,
 * text, refinement, attribute and URL strings for exclusive and banner content, tagged by a
 * viewType string.
 */
package app.android.idealz.com.models.idealz_basics

import app.android.idealz.com.network.models_idealz_basic.GetCategoriesAPIResponse
import app.android.idealz.com.network.models_idealz_basic.GetFeaturedAPIResponse
import app.android.idealz.com.network.models_idealz_basic.GetProductsAPIResponse
import java.util.ArrayList
import java.util.HashMap

/**
 * Every property defaults to an empty string or collection, so callers set only what an entry
 * needs; collections are val but still mutable.
 */
data class IBHomeAdapterModel(
    var viewType: String = "",
    val categoryTitles: ArrayList<GetCategoriesAPIResponse.Category> = arrayListOf(),
    val categoryMap: HashMap<String, ArrayList<GetProductsAPIResponse.Hit>> = HashMap(),
    val featuredList: ArrayList<GetFeaturedAPIResponse.Hit> = arrayListOf(),
    var exclusiveHeading: String = "",
    var exclusiveText: String = "",
    var exclusiveRefinement: String = "",
    var exclusiveAttribute: String = "",
    var bannerText: String = "",
    var bannerUrl: String = "",
    var bannerRefinement: String = "",
    var bannerAttribute: String = ""
)
