/*
 * Wraps the activity_video_stream_idealz_one layout in a typed holder with fourteen required child
 * views; unlike ActivityVideoStreamBinding it has no campaigns_and_winners_text_view. inflate
 * produces the view tree, bind resolves each child by id and throws on the first one it cannot
 * find, and the private constructor stores the results in public final fields. The views are
 * reached through those fields and getRoot, which returns the LinearLayout at the layout's top.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Holds only view references, all assigned once in the constructor and never changed afterwards.
 */
public final class ActivityVideoStreamIdealzOneBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same View object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView campaignsAndWinnersRecyclerView;

  @NonNull
  public final SpinKitView campaignsLoadProgressBar;

  @NonNull
  public final LinearLayout campaignsLoadProgressLayout;

  @NonNull
  public final TextView drawLiveTextView;

  @NonNull
  public final RelativeLayout streamVideoPlayerParent;

  @NonNull
  public final SpinKitView streamVideoProgressBar;

  @NonNull
  public final PlayerView streamVideoView;

  @NonNull
  public final ImageView videoStreamCloseImageView;

  @NonNull
  public final LinearLayout videoStreamLiveLinearLayout;

  @NonNull
  public final LinearLayout videoStreamLiveOnLinearLayout;

  @NonNull
  public final TextView videoStreamLiveOnTextView;

  @NonNull
  public final LinearLayout videoStreamShareLinearLayout;

  @NonNull
  public final RelativeLayout videoStreamTopLayout;

  @NonNull
  public final TextView videoStreamViewersTextView;

  /**
   * Reachable only from bind, so every argument has already passed a null check; the parameter
   * list must stay in step with the argument order in bind's return statement.
   */
  private ActivityVideoStreamIdealzOneBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView campaignsAndWinnersRecyclerView,
      @NonNull SpinKitView campaignsLoadProgressBar,
      @NonNull LinearLayout campaignsLoadProgressLayout, @NonNull TextView drawLiveTextView,
      @NonNull RelativeLayout streamVideoPlayerParent,
      @NonNull SpinKitView streamVideoProgressBar, @NonNull PlayerView streamVideoView,
      @NonNull ImageView videoStreamCloseImageView,
      @NonNull LinearLayout videoStreamLiveLinearLayout,
      @NonNull LinearLayout videoStreamLiveOnLinearLayout,
      @NonNull TextView videoStreamLiveOnTextView,
      @NonNull LinearLayout videoStreamShareLinearLayout,
      @NonNull RelativeLayout videoStreamTopLayout, @NonNull TextView videoStreamViewersTextView) {
    this.rootView = rootView;
    this.campaignsAndWinnersRecyclerView = campaignsAndWinnersRecyclerView;
    this.campaignsLoadProgressBar = campaignsLoadProgressBar;
    this.campaignsLoadProgressLayout = campaignsLoadProgressLayout;
    this.drawLiveTextView = drawLiveTextView;
    this.streamVideoPlayerParent = streamVideoPlayerParent;
    this.streamVideoProgressBar = streamVideoProgressBar;
    this.streamVideoView = streamVideoView;
    this.videoStreamCloseImageView = videoStreamCloseImageView;
    this.videoStreamLiveLinearLayout = videoStreamLiveLinearLayout;
    this.videoStreamLiveOnLinearLayout = videoStreamLiveOnLinearLayout;
    this.videoStreamLiveOnTextView = videoStreamLiveOnTextView;
    this.videoStreamShareLinearLayout = videoStreamShareLinearLayout;
    this.videoStreamTopLayout = videoStreamTopLayout;
    this.videoStreamViewersTextView = videoStreamViewersTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a tree with no parent and no attachment, leaving the caller to place getRoot in a
   * window or container.
   */
  @NonNull
  public static ActivityVideoStreamIdealzOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoStreamIdealzOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater so the result is the layout root
    // itself, which bind needs; parent is still given so the root receives layout params suited to
    // that container.
    View root = inflater.inflate(R.layout.activity_video_stream_idealz_one, parent, false);
    // Attachment is done by hand after inflation, and requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree, for example one built elsewhere from the same layout; the view
   * passed in must be that layout's LinearLayout root.
   */
  @NonNull
  public static ActivityVideoStreamIdealzOneBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path after a break can still read the id that
    // failed.
    int id;
    // A break from any check below skips the constructor call and falls through to the exception;
    // a view of the wrong class under one of these ids fails instead with ClassCastException at
    // the assignment.
    missingId: {
      id = R.id.campaigns_and_winners_recycler_view;
      // Returns null when no descendant of rootView has this id, which sends control to the error
      // path with id still set to this value.
      RecyclerView campaignsAndWinnersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (campaignsAndWinnersRecyclerView == null) {
        break missingId;
      }

      id = R.id.campaigns_load_progress_bar;
      SpinKitView campaignsLoadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (campaignsLoadProgressBar == null) {
        break missingId;
      }

      id = R.id.campaigns_load_progress_layout;
      LinearLayout campaignsLoadProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignsLoadProgressLayout == null) {
        break missingId;
      }

      id = R.id.draw_live_text_view;
      TextView drawLiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (drawLiveTextView == null) {
        break missingId;
      }

      id = R.id.stream_video_player_parent;
      RelativeLayout streamVideoPlayerParent = ViewBindings.findChildViewById(rootView, id);
      if (streamVideoPlayerParent == null) {
        break missingId;
      }

      id = R.id.stream_video_progress_bar;
      SpinKitView streamVideoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (streamVideoProgressBar == null) {
        break missingId;
      }

      id = R.id.stream_video_view;
      PlayerView streamVideoView = ViewBindings.findChildViewById(rootView, id);
      if (streamVideoView == null) {
        break missingId;
      }

      id = R.id.video_stream_close_image_view;
      ImageView videoStreamCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoStreamCloseImageView == null) {
        break missingId;
      }

      id = R.id.video_stream_live_linear_layout;
      LinearLayout videoStreamLiveLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoStreamLiveLinearLayout == null) {
        break missingId;
      }

      id = R.id.video_stream_live_on_linear_layout;
      LinearLayout videoStreamLiveOnLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoStreamLiveOnLinearLayout == null) {
        break missingId;
      }

      id = R.id.video_stream_live_on_text_view;
      TextView videoStreamLiveOnTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoStreamLiveOnTextView == null) {
        break missingId;
      }

      id = R.id.video_stream_share_linear_layout;
      LinearLayout videoStreamShareLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoStreamShareLinearLayout == null) {
        break missingId;
      }

      id = R.id.video_stream_top_layout;
      RelativeLayout videoStreamTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoStreamTopLayout == null) {
        break missingId;
      }

      id = R.id.video_stream_viewers_text_view;
      TextView videoStreamViewersTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoStreamViewersTextView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views, so the binding never
      // holds a null field.
      return new ActivityVideoStreamIdealzOneBinding((LinearLayout) rootView,
          campaignsAndWinnersRecyclerView, campaignsLoadProgressBar, campaignsLoadProgressLayout,
          drawLiveTextView, streamVideoPlayerParent, streamVideoProgressBar, streamVideoView,
          videoStreamCloseImageView, videoStreamLiveLinearLayout, videoStreamLiveOnLinearLayout,
          videoStreamLiveOnTextView, videoStreamShareLinearLayout, videoStreamTopLayout,
          videoStreamViewersTextView);
    }
    // Example: if every view up to drawLiveTextView is found but stream_video_player_parent is
    // not, id holds R.id.stream_video_player_parent and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names a single id because lookups stop at the first failure; other ids missing
    // later in the order go unreported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
