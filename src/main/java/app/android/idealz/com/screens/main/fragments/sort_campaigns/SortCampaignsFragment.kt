/*
 * Offers sort choices in a bottom sheet and passes the chosen key to the listener given to the
 * constructor. setupDialog inflates the layout into the dialog, takes the BottomSheetBehavior from
 * the parent's layout params, opens the sheet fully with zero peek height, then wires clicks
 * through initViews. Each option sends its key to the listener, logs an analytics event with the
 * same key, then dismisses. Dragging the sheet down to the collapsed state also dismisses it.
 */
package app.android.idealz.com.screens.main.fragments.sort_campaigns

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import app.android.idealz.com.R
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.custom.RoundedCornersBottomSheetDialog

import com.google.android.material.bottomsheet.BottomSheetBehavior

class SortCampaignsFragment(private val sortingSelectListener: SortingSelectListener) :
    RoundedCornersBottomSheetDialog() {
    /**
     * Set in setupDialog before initViews runs, because initViews finds every view through it.
     */
    private lateinit var contentView: View
    /**
     * Assigned only when the parent's behavior is a BottomSheetBehavior; otherwise it stays
     * uninitialized.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    override fun setupDialog(dialog: Dialog, style: Int) {
        contentView = View.inflate(context, R.layout.sort_campaigns_bottom_sheet_dialog, null)
        dialog.setContentView(contentView)
        // The dialog places the inflated view inside a parent whose CoordinatorLayout params carry
        // the sheet behavior that controls dragging.
        val params = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            bottomSheetBehavior = behavior
            bottomSheetBehavior.addBottomSheetCallback(mBottomSheetBehaviorCallback)
            // With a peek height of 0 the collapsed state shows nothing, so the callback treats
            // collapsing as closing.
            bottomSheetBehavior.peekHeight = 0
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        initViews()
    }

    /**
     * Property initializers run when the fragment is constructed, so this callback exists before
     * setupDialog registers it.
     */
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    private fun initViews() {
        UIHelper.clipToOutline(contentView.findViewById<ImageView>(R.id.sort_campaigns_close_image_view))
        contentView.findViewById<ImageView>(R.id.sort_campaigns_close_image_view).setOnClickListener {
            dismiss()
        }
        contentView.findViewById<LinearLayout>(R.id.sort_low_to_high_price).setOnClickListener {
            // Each option uses one key string for both the listener and the analytics label, and
            // calls the listener before dismissing.
            sortingSelectListener.onSortingSelected("low_to_high_price")
            AnalyticsHelper.logGeneralEvents("engagement", "Sort-Campaigns", "low_to_high_price")
            dismiss()
        }
        contentView.findViewById<LinearLayout>(R.id.sort_high_to_low_price).setOnClickListener {
            sortingSelectListener.onSortingSelected("high_to_low_price")
            AnalyticsHelper.logGeneralEvents("engagement", "Sort-Campaigns", "high_to_low_price")
            dismiss()
        }
        contentView.findViewById<LinearLayout>(R.id.sort_most_recent_first).setOnClickListener {
            sortingSelectListener.onSortingSelected("most_recent_first")
            AnalyticsHelper.logGeneralEvents("engagement", "Sort-Campaigns", "most_recent_first")
            dismiss()
        }
        contentView.findViewById<LinearLayout>(R.id.sort_oldest_first).setOnClickListener {
            sortingSelectListener.onSortingSelected("oldest_first")
            AnalyticsHelper.logGeneralEvents("engagement", "Sort-Campaigns", "oldest_first")
            dismiss()
        }
        contentView.findViewById<LinearLayout>(R.id.sort_highest_prize_value).setOnClickListener {
            sortingSelectListener.onSortingSelected("highest_prize_value")
            AnalyticsHelper.logGeneralEvents("engagement", "Sort-Campaigns", "highest_prize_value")
            dismiss()
        }
        contentView.findViewById<LinearLayout>(R.id.sort_lowest_prize_value).setOnClickListener {
            sortingSelectListener.onSortingSelected("lowest_prize_value")
            AnalyticsHelper.logGeneralEvents("engagement", "Sort-Campaigns", "lowest_prize_value")
            dismiss()
        }
        contentView.findViewById<LinearLayout>(R.id.sort_default).setOnClickListener {
            sortingSelectListener.onSortingSelected("default")
            AnalyticsHelper.logGeneralEvents("engagement", "Sort-Campaigns", "default")
            dismiss()
        }
    }

    interface SortingSelectListener {
        fun onSortingSelected(sorting: String)
    }
}
