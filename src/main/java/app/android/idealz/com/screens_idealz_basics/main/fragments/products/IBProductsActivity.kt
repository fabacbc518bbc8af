/*
 * Shows products in a two-column grid and lets the user fetch them again with different sort and
 * filter choices from two bottom sheets. On create it reads an optional master refinement from the
 * intent and adds it to the filter map. It then asks the presenter for products, and the presenter
 * reports back through onAllProductsFetched or onProductsFetchFailed. Each result hides the
 * loader, replaces the grid's data and refreshes the options in both sheets. Picking a sort or
 * applying a filter stores the new choice and fetches again with both criteria.
 */
package app.android.idealz.com.screens_idealz_basics.main.fragments.products

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.android.idealz.com.BaseActivity
import app.android.idealz.com.databinding.ActivityProductsIBBinding
import app.android.idealz.com.helpers.idealz_basics.IBUIHelper
import app.android.idealz.com.network.models_idealz_basic.GetProductsAPIResponse
import app.android.idealz.com.screens_idealz_basics.main.fragments.filter.IBFilterFragment
import app.android.idealz.com.screens_idealz_basics.main.fragments.products.adapter.IBAllProductsRecyclerAdapter
import app.android.idealz.com.screens_idealz_basics.main.fragments.sort.IBSortFragment

class IBProductsActivity : BaseActivity(), IBProductsView, IBSortFragment.SortSelectListener,
    IBFilterFragment.FilterApplyListener {

    /**
     * The presenter gets this activity as its view, so results come back through the
     * IBProductsView callbacks.
     */
    private val allProductsPresenter: IBProductsPresenter = IBProductsPresenter(this)
    private lateinit var allProductsAdapter: IBAllProductsRecyclerAdapter
    private lateinit var binding: ActivityProductsIBBinding
    /**
     * Both sheets start with empty lists and receive their options from each fetch result.
     */
    private val sortBottomSheet: IBSortFragment = IBSortFragment(ArrayList(), this)
    private val filterBottomSheet: IBFilterFragment = IBFilterFragment(ArrayList(), this)
    private var currentSorting: String = "default"
    /**
     * New refinement keys are numbered from the map size, so with this single entry the master
     * refinement is stored as refine_2.
     */
    private var currentFilter: HashMap<String, String> = hashMapOf("refine_1" to "cgid=all-products")
    private var masterRefinement: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductsIBBinding.inflate(layoutInflater)
        setContentView(binding.root)

        masterRefinement = intent.getStringExtra("master_refinement") ?: ""
        allProductsAdapter = IBAllProductsRecyclerAdapter(ArrayList(), this)

        if (masterRefinement.isNotEmpty()) {
            currentFilter["refine_${currentFilter.size + 1}"] = masterRefinement
        }

        allProductsPresenter.sortFilterProducts(currentSorting, currentFilter)
        initViews()
    }

    private fun initViews() {
        // Set view for notch support
        binding.root.post {
            // Posting defers the call until the root view has been laid out.
            IBUIHelper.setViewForNotchSupport(binding.root, this@IBProductsActivity)
        }
        binding.fragmentProductsRecycler.layoutManager = GridLayoutManager(this, 2)
        binding.fragmentProductsRecycler.adapter = allProductsAdapter

        binding.fragmentProductsSortLinearLayout.setOnClickListener {
            sortBottomSheet.show(supportFragmentManager, "SortModalBottomSheet")
        }

        binding.fragmentProductsFilterLinearLayout.setOnClickListener {
            filterBottomSheet.show(supportFragmentManager, "FilterModalBottomSheet")
        }
    }

    override fun onAllProductsFetched(data: GetProductsAPIResponse) {
        binding.fragmentProductsLoaderView.visibility = View.GONE
        allProductsAdapter.mDataSet = data.hits
        allProductsAdapter.notifyDataSetChanged()

        // Update filter options in filterBottomSheet
        val filteredRefinements = data.refinements.filter { refinement ->
            refinement.values.any { it.hit_count > 0 }
        }
        // Only refinements with at least one value whose hit_count is above zero are offered, so a
        // refinement with no values is dropped.
        filterBottomSheet.setRefinements(filteredRefinements)
        sortBottomSheet.setSortingOptions(data.sorting_options)
    }

    override fun onProductsFetchFailed() {
        binding.fragmentProductsLoaderView.visibility = View.GONE
    }

    override fun onFilterApplied(filter: HashMap<String, String>) {
        currentFilter = filter
        // The map from the filter sheet replaces the old one, so the master refinement is added
        // again here. With three entries its key would be refine_4.
        if (masterRefinement.isNotEmpty()) {
            currentFilter["refine_${currentFilter.size + 1}"] = masterRefinement
        }
        allProductsPresenter.sortFilterProducts(currentSorting, currentFilter)
    }

    override fun onSortSelected(sortCriteria: String) {
        // The stored filter, including any master refinement, is sent along with the new sort.
        currentSorting = sortCriteria
        allProductsPresenter.sortFilterProducts(currentSorting, currentFilter)
    }

    override fun onResume() {
        super.onResume()
        // Set full screen mode
        IBUIHelper.setFullScreenMode(this)
    }
}
