// Stand-in for VGS Collect's field state listener (com.verygoodsecurity:vgscollect).
package com.verygoodsecurity.vgscollect.core.storage

import com.verygoodsecurity.vgscollect.core.model.state.FieldState

interface OnFieldStateChangeListener {
    fun onStateChange(state: FieldState)
}
