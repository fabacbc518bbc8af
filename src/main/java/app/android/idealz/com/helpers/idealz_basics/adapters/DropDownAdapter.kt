package app.android.idealz.com.helpers.idealz_basics.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import app.android.idealz.com.network.models_idealz_basic.GetProductDetailsAPIResponse

/**
 * Size rows of the product drop-down: the size name, dimmed when the size is not orderable or not
 * available with the chosen colour.
 */
class DropDownAdapter(
    context: Context,
    private val layoutResource: Int,
    private val items: List<GetProductDetailsAPIResponse.Value>
) : ArrayAdapter<GetProductDetailsAPIResponse.Value>(context, layoutResource, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(layoutResource, parent, false)
        val value = items[position]
        (view as TextView).text = value.name
        view.alpha = if (value.orderable && !value.unavailable) 1f else 0.4f
        return view
    }
}
