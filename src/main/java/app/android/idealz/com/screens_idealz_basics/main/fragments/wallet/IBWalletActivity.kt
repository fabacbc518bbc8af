package app.android.idealz.com.screens_idealz_basics.main.fragments.wallet

import android.os.Bundle

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.helpers.idealz_basics.IBUIHelper

/**
 * The wallet opened from the account menu: the wallet tab on its own screen.
 */
class IBWalletActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, IBWalletFragment()).commit()
        }
    }

    override fun onResume() {
        super.onResume()
        IBUIHelper.setNotchMode(this)
    }
}
