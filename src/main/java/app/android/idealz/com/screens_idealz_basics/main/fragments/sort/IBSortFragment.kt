/*
 * Shows a bottom sheet with one text row per sorting option and reports the chosen option to a
 * SortSelectListener. The owner feeds it each search's options through setSortingOptions, and rows
 * are built from that list only when the sheet's view is created.
 */
package app.android.idealz.com.screens_idealz_basics.main.fragments.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import app.android.idealz.com.R
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.idealz_basics.IBUIHelper
import app.android.idealz.com.network.models_idealz_basic.GetProductsAPIResponse

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet of the sorting options the last search offered; a tap applies one and closes. The
 * defaults are the no-argument form the system recreates the sheet with (after a rotation), with
 * no options or listener.
 */
class IBSortFragment(
    private var sortingOptions: ArrayList<GetProductsAPIResponse.SortingOption> = ArrayList(),
    private val sortSelectListener: SortSelectListener? = null
) : BottomSheetDialogFragment() {

    interface SortSelectListener {
        fun onSortSelected(sortCriteria: String)
    }

    /**
     * Replaces the list without redrawing; a list set while the sheet is open appears the next
     * time its view is built.
     */
    fun setSortingOptions(newSortingOptions: ArrayList<GetProductsAPIResponse.SortingOption>) {
        sortingOptions = newSortingOptions
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sort_filter_i_b, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.sort_filter_title_text_view).text = ContentHelper.fetchString("sort_by", requireContext())
        val options = view.findViewById<LinearLayout>(R.id.sort_filter_options_linear_layout)
        // Rows follow the list order; an empty list leaves only the title.
        for (option in sortingOptions) {
            val optionTextView = TextView(requireContext())
            optionTextView.text = option.label
            optionTextView.setPadding(0, IBUIHelper.dpToPx(12), 0, IBUIHelper.dpToPx(12))
            optionTextView.setOnClickListener {
                // The option's id, not its label, is what the listener receives.
                sortSelectListener?.onSortSelected(option.id)
                dismiss()
            }
            options.addView(optionTextView)
        }
    }
}
