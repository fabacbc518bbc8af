package app.android.idealz.com.helpers.idealz_one

import android.content.Context

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.network.IdealzOneRestClient

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Idealz One shop's copy of the app settings, loaded from the Idealz One host. It is the same
 * settings object (with its "_one" keys), kept in the same preference, and read like ContentHelper.
 */
object ContentHelperIdealzOne {

    /**
     * Set before the activity restarts after a configuration change, so the restarted activity
     * skips the update check once.
     */
    var updateContentRequired = false

    interface UpdateContentListener {
        fun onAppContentUpdated()
    }

    fun loadAppSettings(updateContentListener: UpdateContentListener) {
        IdealzOneRestClient.basicAdapterNonCached.getUpdatedAppContent().enqueue(object : Callback<JsonObject> {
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

    fun fetchString(key: String, context: Context): String = ContentHelper.fetchString(key, context)
}
