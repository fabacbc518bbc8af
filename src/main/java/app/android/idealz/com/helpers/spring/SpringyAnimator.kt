/*
 * Animates one view property on a rebound spring. startSpring first sets the property to
 * startValue. The spring's updates then write each new value through applyValue until it settles
 * at endValue. SpringConfig converts the tension and friction, given in Origami units.
 */
package app.android.idealz.com.helpers.spring

import android.view.View

import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringConfig
import com.facebook.rebound.SpringSystem

/**
 * Moves one property of a view from startValue to endValue on a rebound spring with the given
 * tension and friction, overshooting and settling like a spring.
 */
class SpringyAnimator(
    private val animationType: SpringAnimationType,
    private val tension: Double,
    private val friction: Double,
    private val startValue: Float,
    private val endValue: Float
) {

    /**
     * There is one system per animator. Each startSpring call adds a new spring to it, so a second
     * call on the same view runs alongside the first.
     */
    private val springSystem: SpringSystem = SpringSystem.create()

    fun startSpring(view: View) {
        val spring: Spring = springSystem.createSpring()
        spring.springConfig = SpringConfig.fromOrigamiTensionAndFriction(tension, friction)
        // Sets the start value at once, so the view shows it before the first spring update
        // arrives.
        applyValue(view, startValue)
        spring.addListener(object : SimpleSpringListener() {
            override fun onSpringUpdate(spring: Spring) {
                applyValue(view, spring.currentValue.toFloat())
            }
        })
        // Passing true puts the spring at rest on startValue. Setting endValue next starts the
        // motion. For example, SCALEXY from 0.5 to 1 rises toward 1, overshooting first if the
        // friction is low.
        spring.setCurrentValue(startValue.toDouble(), true)
        spring.endValue = endValue.toDouble()
    }

    private fun applyValue(view: View, value: Float) {
        // SCALEXY writes the same value to both axes, and the when has a branch for every entry of
        // SpringAnimationType.
        when (animationType) {
            SpringAnimationType.TRANSLATEX -> view.translationX = value
            SpringAnimationType.TRANSLATEY -> view.translationY = value
            SpringAnimationType.ROTATEX -> view.rotationX = value
            SpringAnimationType.ROTATEY -> view.rotationY = value
            SpringAnimationType.ROTATION -> view.rotation = value
            SpringAnimationType.ALPHA -> view.alpha = value
            SpringAnimationType.SCALEX -> view.scaleX = value
            SpringAnimationType.SCALEY -> view.scaleY = value
            SpringAnimationType.SCALEXY -> {
                view.scaleX = value
                view.scaleY = value
            }
        }
    }
}
