/*
 * Accepts a card brand name when, after English lowercasing and trimming, it appears in any of
 * five alias sets in CardBrandAliases, such as the Visa and Meeza aliases.
 */
package payment.ui.screens

import java.util.Locale
import payment.config.CardBrandAliases

/**
 * Only brands the checkout knows can be added.
 */
object CardBrandValidator {
    fun isValidBrand(brand: String): Boolean {
        // Locale.ENGLISH keeps the lowercasing the same whatever the device locale is. Trimming
        // means " Visa " matches the same entry as "visa".
        val name = brand.lowercase(Locale.ENGLISH).trim()
        return name in CardBrandAliases.visaAliases || name in CardBrandAliases.mastercardAliases ||
            name in CardBrandAliases.americanExpressAliases || name in CardBrandAliases.maestroAliases ||
            name in CardBrandAliases.meezaAliases
    }
}
