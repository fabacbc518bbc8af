package app.android.idealz.com.screens_idealz_basics.main.fragments.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import app.android.idealz.com.R
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.network.models_idealz_basic.GetProductsAPIResponse

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet of the refinements the last search offered. Values are ticked in place on the
 * refinement models; Apply hands back the whole refinement map. The defaults are the no-argument
 * form the system recreates the sheet with (after a rotation), with no refinements or listener.
 */
class IBFilterFragment(
    private var refinements: List<GetProductsAPIResponse.Refinement> = ArrayList(),
    private val filterApplyListener: FilterApplyListener? = null
) : BottomSheetDialogFragment() {

    interface FilterApplyListener {
        fun onFilterApplied(filter: HashMap<String, String>)
    }

    fun setRefinements(newRefinements: List<GetProductsAPIResponse.Refinement>) {
        refinements = newRefinements
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sort_filter_i_b, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.sort_filter_title_text_view).text = ContentHelper.fetchString("filter", requireContext())
        val options = view.findViewById<LinearLayout>(R.id.sort_filter_options_linear_layout)
        for (refinement in refinements) {
            val heading = TextView(requireContext())
            heading.text = refinement.label
            options.addView(heading)
            for (value in refinement.values.filter { it.hit_count > 0 }) {
                val checkBox = CheckBox(requireContext())
                checkBox.text = "${value.label} (${value.hit_count})"
                checkBox.isChecked = value.selected
                checkBox.setOnCheckedChangeListener { _, isChecked -> value.selected = isChecked }
                options.addView(checkBox)
            }
        }
        val apply = view.findViewById<TextView>(R.id.sort_filter_apply_text_view)
        apply.visibility = View.VISIBLE
        apply.text = ContentHelper.fetchString("apply", requireContext())
        apply.setOnClickListener {
            filterApplyListener?.onFilterApplied(buildFilter())
            dismiss()
        }
    }

    /**
     * One refine_N per refinement with ticked values, as "attribute=value1|value2". Without a
     * ticked category the search stays on all products.
     */
    private fun buildFilter(): HashMap<String, String> {
        val filter = HashMap<String, String>()
        if (refinements.none { it.attribute_id == "cgid" && it.values.any { value -> value.selected } }) {
            filter["refine_1"] = "cgid=all-products"
        }
        for (refinement in refinements) {
            val selected = refinement.values.filter { it.selected }
            if (selected.isNotEmpty()) {
                filter["refine_${filter.size + 1}"] = refinement.attribute_id + "=" + selected.joinToString("|") { it.value }
            }
        }
        return filter
    }
}
