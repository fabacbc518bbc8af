package app.android.idealz.com.helpers.idealz_basics.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import app.android.idealz.com.helpers.idealz_basics.IBUIHelper
import app.android.idealz.com.network.models_idealz_basic.GetProductDetailsAPIResponse

/**
 * Colour rows of the product drop-down: a swatch of the colour (value holds its "#rrggbb" code)
 * before the colour name, dimmed when the colour is not available with the chosen size.
 */
class DropDownColorsAdapter(
    context: Context,
    private val layoutResource: Int,
    private val items: List<GetProductDetailsAPIResponse.Value>
) : ArrayAdapter<GetProductDetailsAPIResponse.Value>(context, layoutResource, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(layoutResource, parent, false)
        val value = items[position]
        val textView = view as TextView
        textView.text = value.name
        val swatch = GradientDrawable()
        swatch.shape = GradientDrawable.OVAL
        swatch.setSize(IBUIHelper.dpToPx(16), IBUIHelper.dpToPx(16))
        swatch.setColor(Color.parseColor(value.value))
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(swatch, null, null, null)
        textView.compoundDrawablePadding = IBUIHelper.dpToPx(8)
        view.alpha = if (value.orderable && !value.unavailable) 1f else 0.4f
        return view
    }
}
