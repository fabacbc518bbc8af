package app.android.idealz.com.screens.main

import kotlin.jvm.internal.Ref
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.listener.DismissListener

class DemoSlide3DismissListener(private val demoShowSlide3: Ref.ObjectRef<FancyShowCaseView>) :
  DismissListener {
  /**
   * Dismissing this step shows the next showcase. ObjectRef allows that view to be assigned after
   * this listener is built.
   */
  override fun onDismiss(id: String) {
    demoShowSlide3.element.show()

  }

  override fun onSkipped(id: String) {
  }

}
