package app.android.idealz.com.screens.main.fragments.cart

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.android.idealz.com.R

/*
 * The cart's bottom panel gets out of the way while the list is scrolled: the panel drops from
 * 185dp to 100dp and the continue button narrows to 210dp. A moment after the finger lifts, both
 * grow back. CartFragment.setUpBottomLayoutAnimations builds the animators; these classes drive
 * the views. Every callback skips its work once the fragment has no view.
 */

/** How long the panel stays small after the finger lifts. */
private const val BOTTOM_LAYOUT_RESTORE_DELAY_MS = 1000L

private fun CartFragment.setContinueButtonWidth(width: Int) {
    val layout = view?.findViewById<RelativeLayout>(R.id.fragment_cart_cont_shipping_payment_layout) ?: return
    layout.layoutParams = layout.layoutParams.apply { this.width = width }
}

private fun CartFragment.setBottomLayoutHeight(height: Int) {
    val layout = view?.findViewById<LinearLayout>(R.id.fragment_cart_bottom_layout) ?: return
    layout.layoutParams = layout.layoutParams.apply { this.height = height }
}

/** Narrows the continue button (measured width down to 210dp). */
class ContinueButtonNarrowingListener(private val cartFragment: CartFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        cartFragment.setContinueButtonWidth(animation.animatedValue as Int)
    }
}

/** Widens the continue button again (210dp up to the panel's width). */
class ContinueButtonWideningListener(private val cartFragment: CartFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        cartFragment.setContinueButtonWidth(animation.animatedValue as Int)
    }
}

/**
 * Once the button is back at full width it fills its parent again, and its labels may be
 * rewritten. A widening cut short by a new scroll leaves the button narrow.
 */
class ContinueButtonWidenedListener(private val cartFragment: CartFragment) : AnimatorListenerAdapter() {
    private var cancelled = false

    override fun onAnimationStart(animation: Animator) {
        cancelled = false
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (cancelled) return
        cartFragment.setContinueButtonWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        cartFragment.contButtonShrink = false
    }
}

/** Lowers the panel (185dp down to 100dp). */
class BottomLayoutLoweringListener(private val cartFragment: CartFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        cartFragment.setBottomLayoutHeight(animation.animatedValue as Int)
    }
}

/** Raises the panel again (100dp up to 185dp). */
class BottomLayoutRaisingListener(private val cartFragment: CartFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        cartFragment.setBottomLayoutHeight(animation.animatedValue as Int)
    }
}

/**
 * Restores the full panel. The one-element flags are shared with BottomLayoutTouchListener: true
 * means that part is at full size and may be shrunk, false that it is small and waits for this
 * runnable.
 */
class BottomLayoutRunnable(
    private val cartFragment: CartFragment,
    private val animFullWidth: ValueAnimator,
    private val animShorterWidth: ValueAnimator,
    private val animFullHeight: ValueAnimator,
    private val animShorterHeight: ValueAnimator,
    private val animShortHeightPlayed: BooleanArray,
    private val animShortViewHeaderPlayed: BooleanArray
) : Runnable {
    override fun run() {
        if (cartFragment.view == null) return
        if (!animShortHeightPlayed[0]) {
            animShortHeightPlayed[0] = true
            animShorterHeight.cancel()
            animFullHeight.start()
        }
        if (!animShortViewHeaderPlayed[0]) {
            animShortViewHeaderPlayed[0] = true
            animShorterWidth.cancel()
            animFullWidth.start()
        }
    }
}

/**
 * On the scroll view: a drag shrinks the panel and the button (once per drag) and holds off the
 * restore; lifting the finger schedules the restore. The touch is never consumed, so the list
 * still scrolls.
 */
class BottomLayoutTouchListener(
    private val cartFragment: CartFragment,
    private val animShortHeightPlayed: BooleanArray,
    private val animShorterWidth: ValueAnimator,
    private val animFullWidth: ValueAnimator,
    private val animShorterHeight: ValueAnimator,
    private val animFullHeight: ValueAnimator,
    private val animShortViewHeaderPlayed: BooleanArray,
    private val runnable: BottomLayoutRunnable
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                cartFragment.animHandler.removeCallbacks(runnable)
                if (animShortHeightPlayed[0]) {
                    animShortHeightPlayed[0] = false
                    animFullHeight.cancel()
                    animShorterHeight.start()
                }
                if (animShortViewHeaderPlayed[0]) {
                    animShortViewHeaderPlayed[0] = false
                    cartFragment.contButtonShrink = true
                    animFullWidth.cancel()
                    animShorterWidth.start()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                cartFragment.animHandler.removeCallbacks(runnable)
                cartFragment.animHandler.postDelayed(runnable, BOTTOM_LAYOUT_RESTORE_DELAY_MS)
            }
        }
        return false
    }
}
