/*
 * Defines the Compose Material typography and a flat colour palette for the checkout screens. Each
 * of the seven text styles takes its colour from AppColors, so changing a colour there recolours
 * every style that uses it.
 */
package theme

import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Text styles of the checkout screens.
 */
object AppTheme {
    /**
     * Only h1–h3, h5, h6, body1 and body2 are set here. h4, subtitle1, subtitle2, button, caption
     * and overline keep Material's defaults. Headings use headingText, h5 and h6 use primaryText,
     * and the body styles use bodyText.
     */
    val typography = Typography(
        h1 = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, color = AppColors.headingText),
        h2 = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, color = AppColors.headingText),
        h3 = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, color = AppColors.headingText),
        h5 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, color = AppColors.primaryText),
        h6 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, color = AppColors.primaryText),
        body1 = TextStyle(fontSize = 16.sp, color = AppColors.bodyText),
        body2 = TextStyle(fontSize = 14.sp, color = AppColors.bodyText)
    )
}

/**
 * Colours of the checkout screens.
 */
object AppColors {
    /**
     * Colours are ARGB longs, and a top byte of FF means fully opaque. Several fields share a
     * value: primaryText and headingText; secondaryText, taglineText and textSecondary; linkText
     * and selectedTitle; selectedBackground and selectedCardBackground. They are separate fields,
     * so changing one leaves the others as they are.
     */
    val primaryText = Color(0xFF0B1A2C)
    val secondaryText = Color(0xFF5B6573)
    val bodyText = Color(0xFF1F2933)
    val messageText = Color(0xFF3E4C59)
    val linkText = Color(0xFF0B7A3E)
    val headingText = Color(0xFF0B1A2C)
    val taglineText = Color(0xFF5B6573)
    val textSecondary = Color(0xFF5B6573)
    val error = Color(0xFFD32F2F)
    val success = Color(0xFF2E7D32)
    val selectedBackground = Color(0xFFE8F5E9)
    val selectedTitle = Color(0xFF0B7A3E)
    val selectedCardBackground = Color(0xFFE8F5E9)
    val selectedCardText = Color(0xFF0B1A2C)
    val cardBackground = Color(0xFFFFFFFF)
    val contentBackground = Color(0xFFF5F7FA)
    /**
     * This is the only colour here that is not opaque: its alpha byte A8 is 168 of 255, about 66%
     * over black.
     */
    val color_black66 = Color(0xA8000000)
}
