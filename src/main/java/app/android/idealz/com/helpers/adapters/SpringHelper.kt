package app.android.idealz.com.helpers.adapters

import android.view.View

import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringUtil

/**
 * Press feedback: shrinks the view as the shared spring moves towards 1 and restores it as the
 * spring returns to 0 (a value of 0.1 gives 95 % size).
 */
class SpringHelper(private val view: View) : SimpleSpringListener() {

    override fun onSpringUpdate(spring: Spring) {
        val scale = SpringUtil.mapValueFromRangeToRange(spring.currentValue, 0.0, 1.0, 1.0, 0.5).toFloat()
        view.scaleX = scale
        view.scaleY = scale
    }
}
