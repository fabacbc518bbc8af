/*
 * Recolours a Lottie animation by registering a colour-filter value callback on the key path "**",
 * which matches every content in the composition. All layers are then drawn in the one colour
 * resolved from the resource against the view's context.
 */
package app.android.idealz.com.helpers

import android.graphics.ColorFilter

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

/**
 * Tints every layer of the animation with one colour resource.
 */
fun LottieAnimationView.changeLayersColor(@ColorRes colorRes: Int) {
    val filter = SimpleColorFilter(ContextCompat.getColor(context, colorRes))
    addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, LottieValueCallback<ColorFilter>(filter))
}
