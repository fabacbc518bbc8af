package app.android.idealz.com.helpers.adapters

import android.content.Context
import android.widget.ArrayAdapter

/**
 * Rows of a drop-down popup: one text row per string, in the given row layout (a TextView).
 */
class DropDownAdapter(context: Context, layoutResource: Int, items: ArrayList<String>) :
    ArrayAdapter<String>(context, layoutResource, items)
