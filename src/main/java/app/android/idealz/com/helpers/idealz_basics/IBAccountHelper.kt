package app.android.idealz.com.helpers.idealz_basics

import android.content.Context

import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.models.idealz_basics.IBAccountMenuModel

/**
 * The rows of the Idealz Basics account menu, titled from the app content (the row id is the
 * content key).
 */
class IBAccountHelper(private val context: Context) {

    private fun section(section: String, vararg ids: String): ArrayList<IBAccountMenuModel> =
        ids.mapTo(ArrayList()) { IBAccountMenuModel(it, ContentHelper.fetchString(it, context), section, -1) }

    val personalMenu: ArrayList<IBAccountMenuModel> = section(
        "account_section", "personal_details", "addresses", "favorites", "wallet", "change_password",
        "currency", "language", "logout"
    )

    val settingsMenuLoggedOut: ArrayList<IBAccountMenuModel> = section("settings_section", "currency", "language")
}
