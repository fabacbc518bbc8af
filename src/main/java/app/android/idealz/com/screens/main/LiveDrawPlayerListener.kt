/*
 * Maps ExoPlayer playback states to the live-draw widgets inside the main activity's bottom
 * navigation view. Buffering and every state not listed show the progress spinner, ready hides it,
 * and ended hides the live indicator and player view while showing the draws button and label
 * again. Every lookup searches within main_bottom_navigation, so these ids must belong to that
 * layout.
 */
package app.android.idealz.com.screens.main

import android.view.View
import android.widget.TextView
import app.android.idealz.com.R
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.floatingactionbutton.FloatingActionButton

class LiveDrawPlayerListener(private val activity: MainActivity) : Player.Listener {
  /**
   * state is one of Player's STATE_ constants, so the else branch covers STATE_IDLE.
   */
  override fun onPlaybackStateChanged(state: Int) {
    when (state) {
      Player.STATE_BUFFERING -> {
        // Buffering..
        activity.apply {
          findViewById<View>(R.id.main_bottom_navigation).apply {
            findViewById<SpinKitView>(R.id.main_live_draw_progress_bar).visibility = View.VISIBLE
          }
        }

      }

      Player.STATE_READY -> {
        // Ready to play, so hide the buffering progress bar
        activity.apply {
          findViewById<View>(R.id.main_bottom_navigation).apply {
            findViewById<SpinKitView>(R.id.main_live_draw_progress_bar).visibility = View.GONE
          }
        }

      }

      // The spinner is left as the last state set it; this branch only swaps the live widgets back
      // for the draws FAB and its label.
      Player.STATE_ENDED -> {
        // Playback has ended.
        activity.apply {
          findViewById<View>(R.id.main_bottom_navigation).apply {
            findViewById<TextView>(R.id.main_live_draw_indicator_text_view).visibility = View.GONE
            findViewById<PlayerView>(R.id.main_live_draw_video_view).visibility = View.GONE
            findViewById<FloatingActionButton>(R.id.nav_draws_fab).visibility = View.VISIBLE
            findViewById<TextView>(R.id.nav_draws_text_view).visibility = View.VISIBLE
          }
        }

      }

      else -> {
        // Initial state or player stopped or failed
        activity.apply {
          findViewById<View>(R.id.main_bottom_navigation).apply {
            findViewById<SpinKitView>(R.id.main_live_draw_progress_bar).visibility =
              View.VISIBLE
          }
        }

      }
    }
  }
}
