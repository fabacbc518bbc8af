package app.android.idealz.com

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import app.android.idealz.com.helpers.LocaleHelper

/**
 * Base of the app's activities: each one starts in the language the user chose (layout direction
 * included).
 */
open class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase))
    }
}
