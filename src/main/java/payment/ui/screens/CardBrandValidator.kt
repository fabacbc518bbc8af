package payment.ui.screens

import java.util.Locale
import payment.config.CardBrandAliases

/**
 * Only brands the checkout knows can be added.
 */
object CardBrandValidator {
    fun isValidBrand(brand: String): Boolean {
        val name = brand.lowercase(Locale.ENGLISH).trim()
        return name in CardBrandAliases.aliasGroup1 || name in CardBrandAliases.aliasGroup2 ||
            name in CardBrandAliases.aliasGroup3 || name in CardBrandAliases.aliasGroup4 ||
            name in CardBrandAliases.aliasGroup5
    }
}
