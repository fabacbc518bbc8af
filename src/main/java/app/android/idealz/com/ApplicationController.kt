/*
 * Sets up process-wide state once when the app process starts: shared preferences, both databases
 * and analytics are initialised in onCreate before any activity is created, so screens such as the
 * splash can use AppSharedPreferences and the database singletons directly. A lifecycle callback
 * passes every activity resume and pause to the Adjust SDK.
 */
package app.android.idealz.com

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.database.IdealzOneDatabase
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.LocaleHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import com.adjust.sdk.Adjust

class ApplicationController : MultiDexApplication() {

    override fun attachBaseContext(base: Context) {
        MultiDex.install(this)
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // Preferences come first because the splash screen reads and writes them in its own
        // onCreate.
        AppSharedPreferences.init(this)
        AppDatabase.init(this)
        IdealzOneDatabase.init(this)
        AnalyticsHelper.init(this)
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-applies the locale set through LocaleHelper each time the device configuration
        // changes.
        LocaleHelper.setLocale(this)
    }

    /**
     * Only resume and pause are forwarded, so Adjust is told when each activity comes to the
     * foreground and leaves it; the other callbacks are left empty.
     */
    private class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}

    }
}
