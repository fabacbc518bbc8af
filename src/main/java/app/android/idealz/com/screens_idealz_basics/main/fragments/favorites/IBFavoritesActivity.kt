package app.android.idealz.com.screens_idealz_basics.main.fragments.favorites

import android.os.Bundle

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.helpers.idealz_basics.IBUIHelper

/**
 * The wish list opened from the account menu: the favourites tab on its own screen.
 */
class IBFavoritesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, IBFavoritesFragment()).commit()
        }
    }

    override fun onResume() {
        super.onResume()
        IBUIHelper.setNotchMode(this)
    }
}
