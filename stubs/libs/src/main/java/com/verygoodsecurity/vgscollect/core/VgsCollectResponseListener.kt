// Stand-in for VGS Collect's response callback (com.verygoodsecurity:vgscollect).
package com.verygoodsecurity.vgscollect.core

import com.verygoodsecurity.vgscollect.core.model.network.VGSResponse

interface VgsCollectResponseListener {
    fun onResponse(response: VGSResponse?)
}
