package app.android.idealz.com.screens.wallet

import android.animation.Animator
import android.view.View

import kotlinx.android.synthetic.main.activity_wallet.*

/**
 * The top-up complete animation shows while it plays and goes away when done; the listener is
 * added for each top-up, so it removes itself at the end.
 */
class OnSavedCardsAnimatorListener(private val walletActivity: WalletActivity) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        walletActivity.wallet_to_up_complete_animation.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        walletActivity.wallet_to_up_complete_animation.visibility = View.GONE
        walletActivity.wallet_to_up_complete_animation.removeAnimatorListener(this)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
