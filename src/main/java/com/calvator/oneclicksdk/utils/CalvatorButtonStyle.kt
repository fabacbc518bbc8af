package com.calvator.oneclicksdk.utils

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.calvator.oneclicksdk.R

/**
 * Colour set of the checkout button: its background, logo and text colour.
 */
enum class CalvatorButtonColor(
    @DrawableRes val background: Int,
    @DrawableRes val logo: Int,
    @ColorRes val textColor: Int
) {
    MidNightBlue(R.drawable.pay_btn_midnight_bg, R.drawable.calvator_pay_logo_green, R.color.white)
}

class CalvatorButtonStyle(val color: CalvatorButtonColor)
