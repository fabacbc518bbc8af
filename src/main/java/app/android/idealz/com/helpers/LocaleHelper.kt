package app.android.idealz.com.helpers

import android.content.Context
import android.content.res.Configuration

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences

import java.util.Locale

/**
 * Applies the app language ("en" or "ar", kept in AppSharedPreferences) to a context's resources,
 * layout direction included.
 */
object LocaleHelper {

    /**
     * Applies the saved language and returns a context configured for it (for attachBaseContext).
     */
    fun setLocale(context: Context): Context = updateResources(context, AppSharedPreferences.userLanguage ?: "en")

    /**
     * Saves a new language and applies it.
     */
    fun setNewLocale(context: Context, language: String): Context {
        AppSharedPreferences.saveUserLanguage(language)
        return updateResources(context, language)
    }

    @Suppress("DEPRECATION")
    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        return context.createConfigurationContext(configuration)
    }
}
