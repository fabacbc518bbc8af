package app.android.idealz.com.network.models_idealz_basic

/**
 * Content assets of the home's bottom banners, shaped like the featured ones.
 */
class GetBottomBannersAPIResponse {
    val hits: List<GetFeaturedAPIResponse.Hit> = ArrayList()
}
