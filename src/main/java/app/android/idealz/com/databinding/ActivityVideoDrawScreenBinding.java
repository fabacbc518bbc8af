/*
 * Binds the three views of the activity_video_draw_screen layout: a close image, a spinner and an
 * ExoPlayer PlayerView. inflate builds the tree, optionally attaches it to a parent, and calls
 * bind. bind checks each ID in order before constructing the object. A missing ID ends in a
 * NullPointerException naming that resource.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityVideoDrawScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView drawCloseImageView;

  @NonNull
  public final SpinKitView drawVideoProgressBar;

  /**
   * An ExoPlayer PlayerView; bind attaches no player, so setPlayer and playback are up to callers.
   */
  @NonNull
  public final PlayerView drawVideoView;

  private ActivityVideoDrawScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView drawCloseImageView, @NonNull SpinKitView drawVideoProgressBar,
      @NonNull PlayerView drawVideoView) {
    this.rootView = rootView;
    this.drawCloseImageView = drawCloseImageView;
    this.drawVideoProgressBar = drawVideoProgressBar;
    this.drawVideoView = drawVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDrawScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDrawScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent needs a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.activity_video_draw_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDrawScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out with id set to its ID, skipping the remaining checks.
    missingId: {
      id = R.id.draw_close_image_view;
      ImageView drawCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (drawCloseImageView == null) {
        break missingId;
      }

      id = R.id.draw_video_progress_bar;
      SpinKitView drawVideoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (drawVideoProgressBar == null) {
        break missingId;
      }

      id = R.id.draw_video_view;
      PlayerView drawVideoView = ViewBindings.findChildViewById(rootView, id);
      if (drawVideoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityVideoDrawScreenBinding((RelativeLayout) rootView, drawCloseImageView,
          drawVideoProgressBar, drawVideoView);
    }
    // For example, if draw_video_view is absent, the close image and spinner found before it are
    // dropped, and the message ends in id/draw_video_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
