package app.android.idealz.com.screens_idealz_basics.main.fragments.home

import app.android.idealz.com.models.idealz_basics.IBHomeAdapterModel

/**
 * Callbacks of IBHomePresenter. Each one hands back the presenter's whole row list, of which only
 * the named rows changed.
 */
interface IBHomeView {
    fun onCategoriesFetched(homeAdapterModel: ArrayList<IBHomeAdapterModel>)

    fun onCategoryProductsFetched(homeAdapterModel: ArrayList<IBHomeAdapterModel>)

    fun onBottomBannersFetched(homeAdapterModel: ArrayList<IBHomeAdapterModel>)
}
