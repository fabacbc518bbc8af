/*
 * Chains showcase steps: the listener holds the next FancyShowCaseView and shows it when the
 * current step is dismissed, while skipping is ignored.
 */
package app.android.idealz.com.screens.main

import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.listener.DismissListener

class DemoSlide3DismissListener(private val demoShowSlide3: FancyShowCaseView) :
  DismissListener {
  /**
   * Dismissing this step shows the next showcase.
   */
  override fun onDismiss(id: String) {
    demoShowSlide3.show()

  }

  override fun onSkipped(id: String) {
  }

}
