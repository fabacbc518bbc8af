// Stand-in for VGS Collect's submit request (com.verygoodsecurity:vgscollect).
package com.verygoodsecurity.vgscollect.core.model.network

class VGSRequest private constructor(
    val method: String,
    val path: String,
    val customHeader: Map<String, String>,
    val customData: Map<String, Any?>
) {
    class VGSRequestBuilder {
        private var path = ""
        private var headers: Map<String, String> = emptyMap()
        private var data: Map<String, Any?> = emptyMap()

        fun setPath(path: String): VGSRequestBuilder = apply { this.path = path }

        fun setCustomHeader(headers: Map<String, String>): VGSRequestBuilder = apply { this.headers = headers }

        fun setCustomData(data: Map<String, Any?>): VGSRequestBuilder = apply { this.data = data }

        /**
         * The method is always POST. The library's builder also offers setMethod.
         */
        fun build(): VGSRequest = VGSRequest("POST", path, headers, data)
    }
}
