/*
 * Showcase dismiss callback: on dismiss it stores that the demo was viewed, then publishes an
 * IdealzDemoViewed event on RxBus; skipping does nothing.
 */
package app.android.idealz.com.screens.main

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import me.toptas.fancyshowcase.listener.DismissListener

class DemoDismissListener : DismissListener {
  override fun onDismiss(id: String) {
    AppSharedPreferences.saveIdealzDemoViewed(true)
    RxBus.publish(RxEvents.IdealzDemoViewed())

  }

  override fun onSkipped(id: String) {

  }


}
