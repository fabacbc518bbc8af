package app.android.idealz.com.helpers

import android.content.Context

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.RestClient

import com.google.gson.Gson
import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * App settings and UI texts, held on the server in the custom object
 * "ocapi-app-settings/idealz-ae": its attribute c_en maps each key to its English text or setting
 * value, and c_ar to the Arabic one. The last loaded object is kept in AppSharedPreferences, so a
 * failed load leaves the app on the previous content.
 */
object ContentHelper {

    /**
     * Set when the language or configuration changed, so the next home resume reloads the content
     * before syncing.
     */
    var updateContentRequired = false

    interface UpdateContentListener {
        fun onAppContentUpdated()
    }

    /**
     * Reloads the settings. The listener runs after every attempt, successful or not.
     */
    fun loadAppSettings(updateContentListener: UpdateContentListener) {
        RestClient.basicAdapterNonCached.getUpdatedAppContent().enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                val content = response.body()
                if (response.isSuccessful && content != null) {
                    AppSharedPreferences.saveAppContentUpdatedJson(content.toString())
                }
                updateContentListener.onAppContentUpdated()
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                updateContentListener.onAppContentUpdated()
            }
        })
    }

    /**
     * The text for key in the user's language. A key missing there falls back to the English text,
     * then to the app's string resource of the same name, and finally to "".
     */
    fun fetchString(key: String, context: Context): String {
        val content = Gson().fromJson(AppSharedPreferences.savedAppContentJson, JsonObject::class.java) ?: JsonObject()
        val language = AppSharedPreferences.userLanguage ?: "en"
        for (attribute in listOf("c_$language", "c_en")) {
            val texts = content.get(attribute)
            if (texts != null && texts.isJsonObject) {
                val value = texts.asJsonObject.get(key)
                if (value != null && value.isJsonPrimitive) return value.asString
            }
        }
        val resourceId = context.resources.getIdentifier(key, "string", context.packageName)
        return if (resourceId != 0) context.getString(resourceId) else ""
    }

    /**
     * The index just past the last "</style>" of a content page's body, or -1 when it has none, so
     * that a replaceRange from its first "<style>" throws and the body is kept as received.
     */
    fun styleBlockEnd(body: String): Int =
        body.lastIndexOf("</style>").takeIf { it >= 0 }?.plus("</style>".length) ?: -1
}
