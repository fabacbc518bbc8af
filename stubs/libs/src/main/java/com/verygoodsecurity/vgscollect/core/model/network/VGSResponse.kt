// Stand-in for VGS Collect's submit response (com.verygoodsecurity:vgscollect).
package com.verygoodsecurity.vgscollect.core.model.network

sealed class VGSResponse(val body: String?, val code: Int) {
    class SuccessResponse(body: String?, code: Int) : VGSResponse(body, code)

    class ErrorResponse(body: String?, code: Int, val localizeMessage: String?) : VGSResponse(body, code)
}
