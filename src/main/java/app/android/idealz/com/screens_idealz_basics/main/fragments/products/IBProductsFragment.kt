/*
 * Lists products in a two-column grid and re-queries them whenever a sort or filter sheet reports
 * a choice. The fragment keeps the current sort id and refinement map, and each sheet callback
 * replaces one of them and sends both to IBProductsPresenter again. A successful answer through
 * IBProductsView refills the adapter and hands the sheets new refinements and sorting options,
 * which they show the next time they open.
 */
package app.android.idealz.com.screens_idealz_basics.main.fragments.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import app.android.idealz.com.databinding.ActivityProductsIBBinding
import app.android.idealz.com.helpers.idealz_basics.IBUIHelper
import app.android.idealz.com.network.models_idealz_basic.GetProductsAPIResponse
import app.android.idealz.com.screens_idealz_basics.main.fragments.filter.IBFilterFragment
import app.android.idealz.com.screens_idealz_basics.main.fragments.products.adapter.IBAllProductsRecyclerAdapter
import app.android.idealz.com.screens_idealz_basics.main.fragments.sort.IBSortFragment

/**
 * The products tab of the Basics shell: every product, with the same sort and filter sheets as
 * IBProductsActivity.
 */
class IBProductsFragment : Fragment(), IBProductsView, IBSortFragment.SortSelectListener,
    IBFilterFragment.FilterApplyListener {

    private val allProductsPresenter = IBProductsPresenter(this)
    private lateinit var allProductsAdapter: IBAllProductsRecyclerAdapter
    private lateinit var binding: ActivityProductsIBBinding
    /**
     * Both sheets are built once per fragment instance with this fragment as their listener, and
     * the same instances are shown on every tap.
     */
    private val sortBottomSheet = IBSortFragment(ArrayList(), this)
    private val filterBottomSheet = IBFilterFragment(ArrayList(), this)
    private var currentSorting = "default"
    /**
     * Starts with one refinement, refine_1 = cgid=all-products, sent with the first search; a
     * filter from the sheet replaces the whole map.
     */
    private var currentFilter: HashMap<String, String> = hashMapOf("refine_1" to "cgid=all-products")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityProductsIBBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        allProductsAdapter = IBAllProductsRecyclerAdapter(ArrayList(), requireActivity())
        // Posted so it runs after the view is laid out; by then the fragment may have been
        // removed, when requireActivity would throw.
        binding.root.post {
            if (isAdded) IBUIHelper.setViewForNotchSupport(binding.root, requireActivity())
        }
        binding.fragmentProductsRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.fragmentProductsRecycler.adapter = allProductsAdapter
        binding.fragmentProductsSortLinearLayout.setOnClickListener {
            // The isAdded check stops a quick second tap from showing the same sheet instance
            // again while it is up.
            if (!sortBottomSheet.isAdded) sortBottomSheet.show(childFragmentManager, "SortModalBottomSheet")
        }
        binding.fragmentProductsFilterLinearLayout.setOnClickListener {
            if (!filterBottomSheet.isAdded) filterBottomSheet.show(childFragmentManager, "FilterModalBottomSheet")
        }
        // Runs each time the view is created, so a rebuilt view reloads with the sort and filter
        // the fragment still holds.
        allProductsPresenter.sortFilterProducts(currentSorting, currentFilter)
    }

    override fun onAllProductsFetched(data: GetProductsAPIResponse) {
        // The answer is asynchronous and may arrive after the fragment has left its activity;
        // nothing is touched then.
        if (!isAdded) return
        binding.fragmentProductsLoaderView.visibility = View.GONE
        allProductsAdapter.mDataSet = data.hits
        allProductsAdapter.notifyDataSetChanged()
        // A refinement stays only if at least one value has hits: values with counts 0 and 0 drop
        // it, 0 and 3 keep it with both values.
        filterBottomSheet.setRefinements(data.refinements.filter { refinement -> refinement.values.any { it.hit_count > 0 } })
        sortBottomSheet.setSortingOptions(data.sorting_options)
    }

    override fun onProductsFetchFailed() {
        if (!isAdded) return
        binding.fragmentProductsLoaderView.visibility = View.GONE
    }

    override fun onFilterApplied(filter: HashMap<String, String>) {
        currentFilter = filter
        allProductsPresenter.sortFilterProducts(currentSorting, currentFilter)
    }

    override fun onSortSelected(sortCriteria: String) {
        currentSorting = sortCriteria
        allProductsPresenter.sortFilterProducts(currentSorting, currentFilter)
    }
}
