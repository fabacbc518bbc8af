/*
 * A FrameLayout that inflates its layout into itself and looks up its four child views once in
 * init, so later calls only restyle those views. @JvmOverloads generates the (Context) and
 * (Context, AttributeSet) constructors that XML inflation calls, and the default style comes from
 * purchaseButtonStyle. setState applies the colour style on every call. It then swaps the logo and
 * text for a spinner while in progress, allows clicks only when idle, and dims the button when
 * disabled.
 */
package com.calvator.oneclicksdk.startup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import calnoto.CheckoutButtonState
import com.calvator.oneclicksdk.R
import com.calvator.oneclicksdk.utils.CalvatorButtonStyle

/**
 * The "checkout with" button: logo and text, replaced by a spinner while the invoice is fetched.
 */
class OneClickButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.purchaseButtonStyle
) : FrameLayout(context, attrs, defStyleAttr) {

    private val buttonLayout: View
    private val buttonText: TextView
    private val logo: ImageView
    private val progressBar: ProgressBar

    init {
        // attachToRoot true puts the inflated layout under this FrameLayout, so the findViewById
        // calls below find its children.
        LayoutInflater.from(context).inflate(R.layout.layout_pay_payment_button, this, true)
        buttonLayout = findViewById(R.id.button_layout)
        buttonText = findViewById(R.id.buttonText)
        logo = findViewById(R.id.imageView3)
        progressBar = findViewById(R.id.progress_bar)
    }

    fun setButtonStyle(style: CalvatorButtonStyle) {
        buttonLayout.setBackgroundResource(style.color.background)
        logo.setImageResource(style.color.logo)
        buttonText.setTextColor(ContextCompat.getColor(context, style.color.textColor))
    }

    fun setState(state: CheckoutButtonState, style: CalvatorButtonStyle) {
        setButtonStyle(style)
        val inProgress = state == CheckoutButtonState.IN_PROGRESS
        progressBar.visibility = if (inProgress) View.VISIBLE else View.GONE
        // INVISIBLE, not GONE, keeps the text and logo taking up space while the spinner shows.
        buttonText.visibility = if (inProgress) View.INVISIBLE else View.VISIBLE
        logo.visibility = if (inProgress) View.INVISIBLE else View.VISIBLE
        // Example: IN_PROGRESS gives a spinner, no clicks and full opacity; DISABLED gives no
        // spinner, no clicks and alpha 0.5; IDLE gives clicks at full opacity.
        isEnabled = state == CheckoutButtonState.IDLE
        alpha = if (state == CheckoutButtonState.DISABLED) 0.5f else 1f
    }
}
