package payment.config

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.calvator.oneclicksdk.R
import java.util.Locale

/**
 * Names a card brand goes by; the first of each group is the one shown.
 */
object CardBrandAliases {
    val aliasGroup1 = listOf("visa")
    val aliasGroup2 = listOf("mastercard", "master card", "master")
    val aliasGroup3 = listOf("american express", "american_express", "amex")
    val aliasGroup4 = listOf("maestro")
    val aliasGroup5 = listOf("meeza")
}

/**
 * Icon and label of a card from its display text, e.g. "Visa ****1234".
 */
object CardBrandResources {
    @Composable
    fun iconFor(display: String): Painter {
        val name = display.substringBefore("****").lowercase(Locale.ENGLISH).trim()
        return painterResource(
            when (name) {
                in CardBrandAliases.aliasGroup2 -> R.drawable.ic_pay_mastercard
                in CardBrandAliases.aliasGroup3 -> R.drawable.ic_pay_american_express
                in CardBrandAliases.aliasGroup4 -> R.drawable.ic_pay_maestro
                in CardBrandAliases.aliasGroup5 -> R.drawable.pay_ic_meeza
                else -> R.drawable.ic_pay_visa
            }
        )
    }

    /** The card's last digits. */
    fun labelFor(display: String): String = display.substringAfterLast("****").trim()
}
