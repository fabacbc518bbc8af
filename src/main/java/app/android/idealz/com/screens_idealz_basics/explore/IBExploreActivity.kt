/*
 * Shows one category's products in a two-column grid and re-runs the product search whenever the
 * user sorts or filters. onCreate builds the category refinement from the intent, stores it as
 * refine_1, wires the grid and the two bottom sheets, and asks the presenter for the first result.
 * Each successful fetch replaces the grid contents and pushes that result's refinements and
 * sorting options back into the sheets, so they offer what the last search returned. The sheets
 * report choices through the two listener callbacks, which update the stored sort or filter and
 * search again with both.
 */
package app.android.idealz.com.screens_idealz_basics.explore

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.databinding.ActivityProductsIBBinding
import app.android.idealz.com.helpers.idealz_basics.IBUIHelper
import app.android.idealz.com.network.models_idealz_basic.GetProductsAPIResponse
import app.android.idealz.com.screens_idealz_basics.main.fragments.filter.IBFilterFragment
import app.android.idealz.com.screens_idealz_basics.main.fragments.products.IBProductsPresenter
import app.android.idealz.com.screens_idealz_basics.main.fragments.products.IBProductsView
import app.android.idealz.com.screens_idealz_basics.main.fragments.products.adapter.IBAllProductsRecyclerAdapter
import app.android.idealz.com.screens_idealz_basics.main.fragments.sort.IBSortFragment

/**
 * The products of one category ("category_id", titled "category_name"), with sort and filter. The
 * category stays applied under every filter.
 */
class IBExploreActivity : BaseActivity(), IBProductsView, IBSortFragment.SortSelectListener,
    IBFilterFragment.FilterApplyListener {

    private val productsPresenter = IBProductsPresenter(this)
    private lateinit var productsAdapter: IBAllProductsRecyclerAdapter
    private lateinit var binding: ActivityProductsIBBinding
    /**
     * Each sheet is created once and reused for every opening; only its contents change after each
     * fetch.
     */
    private val sortBottomSheet = IBSortFragment(ArrayList(), this)
    private val filterBottomSheet = IBFilterFragment(ArrayList(), this)
    /**
     * The sort sent until the user picks another; a filter change keeps the current sort.
     */
    private var currentSorting = "default"
    private var categoryRefinement = ""
    /**
     * Keys are refine_1, refine_2 and so on, each holding one "attribute=values" refinement.
     */
    private var currentFilter = HashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductsIBBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = intent.getStringExtra("category_name") ?: ""
        // With category_id "shoes" this gives "cgid=shoes"; a missing extra gives "cgid=" with an
        // empty value.
        categoryRefinement = "cgid=" + (intent.getStringExtra("category_id") ?: "")
        currentFilter["refine_1"] = categoryRefinement
        productsAdapter = IBAllProductsRecyclerAdapter(ArrayList(), this)

        // Posted so it runs after onCreate returns and the root view is attached.
        binding.root.post { IBUIHelper.setViewForNotchSupport(binding.root, this) }
        binding.fragmentProductsRecycler.layoutManager = GridLayoutManager(this, 2)
        binding.fragmentProductsRecycler.adapter = productsAdapter
        binding.fragmentProductsSortLinearLayout.setOnClickListener { sortBottomSheet.show(supportFragmentManager, "SortModalBottomSheet") }
        binding.fragmentProductsFilterLinearLayout.setOnClickListener { filterBottomSheet.show(supportFragmentManager, "FilterModalBottomSheet") }
        // The first search has the default sort and only the category refinement.
        productsPresenter.sortFilterProducts(currentSorting, currentFilter)
    }

    override fun onAllProductsFetched(data: GetProductsAPIResponse) {
        binding.fragmentProductsLoaderView.visibility = View.GONE
        productsAdapter.mDataSet = data.hits
        productsAdapter.notifyDataSetChanged()
        // A refinement is kept only if at least one of its values has hits.
        filterBottomSheet.setRefinements(data.refinements.filter { refinement -> refinement.values.any { it.hit_count > 0 } })
        sortBottomSheet.setSortingOptions(data.sorting_options)
    }

    override fun onProductsFetchFailed() {
        binding.fragmentProductsLoaderView.visibility = View.GONE
    }

    override fun onFilterApplied(filter: HashMap<String, String>) {
        currentFilter = filter
        // buildFilter numbers its keys from 1 without gaps, so size + 1 is the next free key: a
        // filter with two keys gets the category as refine_3.
        currentFilter["refine_${currentFilter.size + 1}"] = categoryRefinement
        productsPresenter.sortFilterProducts(currentSorting, currentFilter)
    }

    override fun onSortSelected(sortCriteria: String) {
        currentSorting = sortCriteria
        productsPresenter.sortFilterProducts(currentSorting, currentFilter)
    }

    override fun onResume() {
        super.onResume()
        IBUIHelper.setFullScreenMode(this)
    }
}
