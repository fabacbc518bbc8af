// Stand-in for VGS Collect (com.verygoodsecurity:vgscollect), which no registry here serves:
// binds the card input fields, reports their states, and posts them with the request's data to
// the vault host it is given, handing the server's answer back as a success or error response.
package com.verygoodsecurity.vgscollect.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.verygoodsecurity.vgscollect.core.model.network.VGSRequest
import com.verygoodsecurity.vgscollect.core.model.network.VGSResponse
import com.verygoodsecurity.vgscollect.core.model.state.FieldState
import com.verygoodsecurity.vgscollect.core.storage.OnFieldStateChangeListener
import com.verygoodsecurity.vgscollect.widget.InputFieldView
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

class VGSCollect private constructor(
    private val context: Context,
    private val vaultId: String,
    private val host: String
) {

    class Builder(private val context: Context, private val vaultId: String) {
        private var hostname: String? = null

        fun setHostname(hostname: String): Builder {
            this.hostname = hostname
            return this
        }

        /**
         * Without setHostname the URL is built from the vault id and an example domain. The
         * library's builder instead takes an environment that picks the vault's host.
         */
        fun create(): VGSCollect = VGSCollect(context, vaultId, hostname ?: "https://$vaultId.vault.example/")
    }

    private val fields = mutableListOf<InputFieldView>()
    private val stateListeners = mutableListOf<OnFieldStateChangeListener>()
    private val responseListeners = mutableListOf<VgsCollectResponseListener>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun bindView(view: InputFieldView) {
        if (view !in fields) {
            fields += view
            view.onStateChange = { state -> stateListeners.toList().forEach { it.onStateChange(state) } }
        }
    }

    fun addOnFieldStateChangeListener(listener: OnFieldStateChangeListener) {
        stateListeners += listener
    }

    fun addOnResponseListeners(listener: VgsCollectResponseListener) {
        responseListeners += listener
    }

    fun getAllStates(): List<FieldState> = fields.map { it.state }

    /** Posts the bound fields plus the request's custom data as JSON on a background thread. */
    fun asyncSubmit(request: VGSRequest) {
        val body = JSONObject()
        // The body is flat JSON with each field's text as typed, keyed by its view id name. Custom
        // data is put in afterwards, so a key that matches a field name overwrites that field's
        // value.
        fields.forEach { body.put(it.fieldName, it.text?.toString().orEmpty()) }
        request.customData.forEach { (key, value) -> body.put(key, value ?: JSONObject.NULL) }
        val url = host.trimEnd('/') + "/" + request.path.trimStart('/')
        Thread {
            val response = try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.requestMethod = request.method
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                request.customHeader.forEach { (key, value) -> connection.setRequestProperty(key, value) }
                connection.outputStream.use { it.write(body.toString().toByteArray()) }
                val code = connection.responseCode
                val stream = if (code in 200..299) connection.inputStream else connection.errorStream
                val text = stream?.bufferedReader()?.use { it.readText() }
                connection.disconnect()
                if (code in 200..299) VGSResponse.SuccessResponse(text, code)
                else VGSResponse.ErrorResponse(text, code, connection.responseMessage)
            } catch (e: Exception) {
                VGSResponse.ErrorResponse(null, -1, e.message)
            }
            mainHandler.post { responseListeners.toList().forEach { it.onResponse(response) } }
        }.start()
    }
}
