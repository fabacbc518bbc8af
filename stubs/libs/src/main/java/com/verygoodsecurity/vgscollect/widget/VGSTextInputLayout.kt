// Stand-in for VGS Collect's field layout (com.verygoodsecurity:vgscollect): a vertical box that
// holds one input field and shows an error text under it.
package com.verygoodsecurity.vgscollect.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class VGSTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val errorView = TextView(context).apply {
        setTextColor(Color.RED)
        visibility = View.GONE
    }

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(errorView)
    }

    fun setError(errorId: Int?) {
        if (errorId == null) {
            errorView.text = null
            errorView.visibility = View.GONE
        } else {
            errorView.setText(errorId)
            errorView.visibility = View.VISIBLE
        }
    }

    fun setErrorEnabled(enabled: Boolean) {
        if (!enabled) errorView.visibility = View.GONE
    }
}
