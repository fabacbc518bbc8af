/*
 * Builds the account menu lists once, when the helper is constructed. Each row takes its title
 * from ContentHelper.fetchString, using the row id as the key, and has icon -1. The logged-in list
 * is the account rows followed by the shared settings and about rows. The logged-out list has only
 * the shared rows.
 */
package app.android.idealz.com.helpers

import android.content.Context

import app.android.idealz.com.models.MenuItem

/**
 * The rows of the account menu, titled from the app content (the row id is the content key).
 */
class MyIdealZHelper(private val context: Context) {

    private fun section(section: String, vararg ids: String): List<MenuItem> =
        ids.map { MenuItem(it, ContentHelper.fetchString(it, context), section, -1) }

    /**
     * Initializers run top to bottom, so this list must stay above the two menus that read it;
     * below them it would still be unset when they use it.
     */
    private val settingsAndAbout: List<MenuItem> =
        section("settings_section", "currency", "language") +
            section("about_section", "how_it_works", "faqs", "terms_and_conditions", "user_agreement",
                "privacy_policy", "charities")

    val accountMenuLoggedIn: ArrayList<MenuItem> = ArrayList(
        section("account_section", "personal_details", "change_password", "saved_cards_payment_options",
            "wish_list", "wallet", "notifications") + settingsAndAbout
    )

    val accountMenuLoggedOut: ArrayList<MenuItem> = ArrayList(settingsAndAbout)
}
