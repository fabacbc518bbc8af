/*
 * Shows a bottom sheet where the user picks a quantity from a horizontal list, with an optional
 * extra award quantity, and passes the choice to a listener before closing. newInstance puts the
 * maximum, the interaction mode and the award quantity and text into the arguments bundle.
 * setupDialog inflates the layout and opens the sheet fully, then initViews reads those arguments
 * to build the adapter, the buttons and the award card. The adapter calls onQuantitySelected,
 * which stores the pick and switches between the two add buttons. A listener set through
 * setQuantitySelectListener before a click receives the pick; without one the dialog just closes.
 */
package app.android.idealz.com.screens.main.fragments.select_quantity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.R
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.custom.RoundedCornersBottomSheetDialog
import app.android.idealz.com.screens.main.fragments.select_quantity.adapters.SelectQuantityAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.android.synthetic.main.fragment_select_quantity.view.*
import java.io.Serializable

class SelectQuantityFragment : RoundedCornersBottomSheetDialog(), SelectQuantityAdapter.SelectQuantityListener {

    private lateinit var contentView: View

    /**
     * It extends Serializable, so an implementation can be written into a Bundle.
     */
    interface QuantitySelectListener : Serializable {
        fun onQuantitySelected(quantity: Int)
    }

    private lateinit var quantitySelectListener: QuantitySelectListener

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    fun setQuantitySelectListener(quantitySelectListener: QuantitySelectListener) {
        this.quantitySelectListener = quantitySelectListener
    }

    /**
     * -1 means nothing is picked yet, and both add buttons ignore taps while it stays -1.
     */
    private var selectedQuantity = -1

    override fun setupDialog(dialog: Dialog, style: Int) {
        contentView = View.inflate(context, R.layout.fragment_select_quantity, null)
        dialog.setContentView(contentView)

        // The sheet container inside the dialog's CoordinatorLayout holds the BottomSheetBehavior
        // in its layout params.
        val params = ((contentView.parent) as View).layoutParams as CoordinatorLayout.LayoutParams

        params.behavior.let {
            if (it != null && it is BottomSheetBehavior<*>) {
                bottomSheetBehavior = it
                bottomSheetBehavior.addBottomSheetCallback(mBottomSheetBehaviorCallback)
                // With a peek height of 0, dragging the sheet down collapses it completely, and
                // mBottomSheetBehaviorCallback then dismisses the dialog.
                bottomSheetBehavior.peekHeight = 0
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        initViews()
    }

    private fun initViews() {
        UIHelper.clipToOutline(contentView.select_quantity_add_to_cart_button)
        // Bundle.getInt returns 0 for a missing key, so an absent award quantity acts as no award.
        val maxQuantity = requireArguments().getInt("maxQuantity")

        val extraAwardQuantity = requireArguments().getInt("extra_award_quantity")
        val extraAwardText = requireArguments().getString("extra_award_text")

        contentView.select_quantity_recycler_view.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )

        contentView.select_quantity_recycler_view.adapter = SelectQuantityAdapter(
            maxQuantity,
            extraAwardQuantity,
            this@SelectQuantityFragment,
            requireContext()
        )

        // Only "add" and "change" relabel the button; any other value keeps the label from the
        // layout.
        if (requireArguments().getString("interaction") == "add")
            contentView.select_quantity_add_to_cart_button.text =
                ContentHelper.fetchString("add", requireContext())
        else if (requireArguments().getString("interaction") == "change") {
            contentView.select_quantity_add_to_cart_button.text =
                ContentHelper.fetchString("update", requireContext())
        }

        contentView.select_quantity_add_to_cart_button.setOnClickListener {
            if (selectedQuantity != -1) {
                if (this::quantitySelectListener.isInitialized) {
                    quantitySelectListener.onQuantitySelected(selectedQuantity)
                }
                dismiss()
            }
        }

        // Does the same as the regular button; onQuantitySelected decides which of the two is
        // visible.
        contentView.select_quantity_add_to_cart_button_full_width.setOnClickListener {
            if (selectedQuantity != -1) {
                if (this::quantitySelectListener.isInitialized) {
                    quantitySelectListener.onQuantitySelected(selectedQuantity)
                }
                dismiss()
            }
        }

        // Scrolls the list to the item at the position equal to the award quantity; with 0 it
        // stays at the start.
        contentView.select_quantity_recycler_view.smoothScrollToPosition(extraAwardQuantity)



        (extraAwardText ?: "").let {
            if (it.isNotEmpty()){
                contentView.extra_award_card_view.visibility = View.VISIBLE
                // Doubling % first makes String.format treat it as a literal; then #count becomes
                // the %s slot. Example: "Get #count, save 10%" becomes "Get %s, save 10%%" and,
                // with 5, shows "Get 5, save 10%". If formatting throws, the escaped template is
                // shown unformatted.
                val replacedText = it
                    .replace("%", "%%")
                    .replace("#count", "%s")
                    .replace("#br", "\n")
                try {
                    contentView.extra_award_text_view.text =
                        replacedText.format(extraAwardQuantity.toString())
                } catch (e: Exception) {
                    contentView.extra_award_text_view.text = replacedText
                }
            } else {
                contentView.extra_award_card_view.visibility = View.GONE
                contentView.extra_award_text_view.text =""


            }
        }

        // With an award, the regular button stays hidden until the user picks a quantity. Without
        // one, the first item is preselected and the code treats position 0 as quantity 1, so a
        // tap on the button works at once.
        if (extraAwardQuantity > 0) {
            contentView.select_quantity_add_to_cart_button.visibility = View.GONE

        } else{

            (contentView.select_quantity_recycler_view.adapter as SelectQuantityAdapter).apply {
                currentSelected = 0
                prevSelectedPosition = 0
                notifyItemChanged(0)
                this@SelectQuantityFragment.selectedQuantity  = 1
            }


            contentView.select_quantity_add_to_cart_button.visibility = View.VISIBLE
        }



        // Picks exactly the award quantity and reports it straight away, without the -1 check that
        // the buttons use.
        contentView.extra_award_add_image_view.setOnClickListener {
            selectedQuantity = extraAwardQuantity
            if (this::quantitySelectListener.isInitialized) {
                quantitySelectListener.onQuantitySelected(selectedQuantity)
            }
            dismiss()


        }


    }

    /**
     * Example with award 5: a pick of 3 shows the full-width "only need 3" button and the award
     * card. A pick of 5 or more shows the regular button and makes the card INVISIBLE, so its
     * space is kept. A card set to GONE in initViews stays GONE in both cases.
     */
    override fun onQuantitySelected(quantity: Int) {
        selectedQuantity = quantity
        val extraAwardQuantity = requireArguments().getInt("extra_award_quantity")

        if (quantity < extraAwardQuantity) {
            contentView.select_quantity_add_to_cart_button_full_width.text = String.format(
                ContentHelper.fetchString(
                    "i_only_need_s_units",
                    requireContext()
                ), selectedQuantity
            )
            contentView.select_quantity_add_to_cart_button_full_width.visibility = View.VISIBLE
            contentView.select_quantity_add_to_cart_button.visibility = View.GONE
            if (contentView.extra_award_card_view.visibility != View.GONE)
                contentView.extra_award_card_view.visibility = View.VISIBLE
        } else {
            contentView.select_quantity_add_to_cart_button_full_width.visibility = View.GONE
            contentView.select_quantity_add_to_cart_button.visibility = View.VISIBLE
            if (contentView.extra_award_card_view.visibility != View.GONE)
                contentView.extra_award_card_view.visibility = View.INVISIBLE
        }
        // Every pick is logged with the quantity as its label.
        AnalyticsHelper.logGeneralEvents(
            "CounterSelect",
            "Click",
            quantity.toString()
        )
    }

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Any collapse of the sheet closes the whole dialog.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    /**
     * Called on an existing instance, this builds and returns a separate new fragment. The
     * receiver gets no arguments, and the keys must match those read in initViews and
     * onQuantitySelected.
     */
    fun newInstance(
        maxQuantity: Int,
        interaction: String,
        extraAwardQuantity: Int,
        mExtraAwardText: String
    ) =
        SelectQuantityFragment()
            .apply {
                this.arguments = Bundle().apply {
                    this.putInt("maxQuantity", maxQuantity)
                    this.putString("interaction", interaction)
                    this.putInt("extra_award_quantity", extraAwardQuantity)
                    this.putString("extra_award_text", mExtraAwardText)

                }
            }
}
