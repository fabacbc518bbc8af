/*
 * WebChromeClient whose progress callback does nothing, so load progress is ignored.
 */
package com.calvator.oneclicksdk.daltenex.widget

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient : WebChromeClient() {

    override fun onProgressChanged(view: WebView, progress: Int) {
    }

}
