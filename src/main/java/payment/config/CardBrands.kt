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
    val visaAliases = listOf("visa")
    val mastercardAliases = listOf("mastercard", "master card", "master")
    val americanExpressAliases = listOf("american express", "american_express", "amex")
    val maestroAliases = listOf("maestro")
    val meezaAliases = listOf("meeza")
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
                in CardBrandAliases.mastercardAliases -> R.drawable.ic_pay_mastercard
                in CardBrandAliases.americanExpressAliases -> R.drawable.ic_pay_american_express
                in CardBrandAliases.maestroAliases -> R.drawable.ic_pay_maestro
                in CardBrandAliases.meezaAliases -> R.drawable.pay_ic_meeza
                else -> R.drawable.ic_pay_visa
            }
        )
    }

    /** The card's last digits. */
    fun labelFor(display: String): String = display.substringAfterLast("****").trim()
}
