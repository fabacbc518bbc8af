/*
 * Binds the three views of the activity_video_full_screen layout: a close image, a spinner and an
 * ExoPlayer PlayerView. Here the resource IDs are camelCase and equal the field names, so renaming
 * one in the layout changes the R.id constant used in bind. inflate creates the tree and hands it
 * to bind. bind returns an instance only once all three views are found.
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

public final class ActivityVideoFullScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fullScreenCloseImageView;

  @NonNull
  public final SpinKitView fullscreenVideoProgressBar;

  /**
   * Held without setup; no player is attached here, so callers supply one through setPlayer.
   */
  @NonNull
  public final PlayerView fullscreenVideoView;

  private ActivityVideoFullScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fullScreenCloseImageView,
      @NonNull SpinKitView fullscreenVideoProgressBar, @NonNull PlayerView fullscreenVideoView) {
    this.rootView = rootView;
    this.fullScreenCloseImageView = fullScreenCloseImageView;
    this.fullscreenVideoProgressBar = fullscreenVideoProgressBar;
    this.fullscreenVideoView = fullscreenVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_video_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFullScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A break exits with id naming the failed lookup; later views are not searched.
    missingId: {
      id = R.id.fullScreenCloseImageView;
      ImageView fullScreenCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenCloseImageView == null) {
        break missingId;
      }

      id = R.id.fullscreenVideoProgressBar;
      SpinKitView fullscreenVideoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenVideoProgressBar == null) {
        break missingId;
      }

      id = R.id.fullscreenVideoView;
      PlayerView fullscreenVideoView = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenVideoView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a RelativeLayout.
      return new ActivityVideoFullScreenBinding((RelativeLayout) rootView, fullScreenCloseImageView,
          fullscreenVideoProgressBar, fullscreenVideoView);
    }
    // If fullscreenVideoProgressBar is missing, the close image already found is dropped, and the
    // message ends in id/fullscreenVideoProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
