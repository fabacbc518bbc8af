/*
 * Wraps the activity_video_stream layout in a typed holder. inflate builds the view tree from the
 * layout resource, bind looks up each required child by resource id, and the private constructor
 * stores the root and fifteen children in public final fields. Callers then reach the views
 * through these fields and getRoot instead of calling findViewById again. Each field is set once,
 * and an instance exists only if every lookup succeeded; otherwise bind throws and names the first
 * id it could not find.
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
 * Implements ViewBinding so code written against that interface can get the root view through
 * getRoot; it holds no state besides the view references.
 */
public final class ActivityVideoStreamBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the interface's View
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView campaignsAndWinnersRecyclerView;

  @NonNull
  public final TextView campaignsAndWinnersTextView;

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
   * Private so that only bind creates instances, which is what lets every parameter be NonNull:
   * bind has already rejected each null lookup before it reaches this call.
   */
  private ActivityVideoStreamBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView campaignsAndWinnersRecyclerView,
      @NonNull TextView campaignsAndWinnersTextView,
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
    this.campaignsAndWinnersTextView = campaignsAndWinnersTextView;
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
   * Builds a detached tree with no parent, so the root's layout params come from the layout alone
   * and the caller must attach getRoot itself, for example through setContentView.
   */
  @NonNull
  public static ActivityVideoStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true, so the returned View is the
    // layout's own root rather than the parent; passing parent still lets the inflater build
    // layout params that fit it.
    View root = inflater.inflate(R.layout.activity_video_stream, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the tree against the layout's required ids in a fixed order; rootView must be the
   * LinearLayout at the top of activity_video_stream, or the cast at the end fails with
   * ClassCastException.
   */
  @NonNull
  public static ActivityVideoStreamBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // Any null lookup jumps past the end of this block to the error path; reaching the return at
    // its bottom means all fifteen views were found.
    missingId: {
      id = R.id.campaigns_and_winners_recycler_view;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id; the result type is taken from the local variable, so a view of another class under
      // this id fails with ClassCastException rather than null.
      RecyclerView campaignsAndWinnersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (campaignsAndWinnersRecyclerView == null) {
        break missingId;
      }

      id = R.id.campaigns_and_winners_text_view;
      TextView campaignsAndWinnersTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignsAndWinnersTextView == null) {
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

      // Children are passed in the constructor's parameter order; the root itself is cast, not
      // looked up, since the binding's root is the view handed to bind.
      return new ActivityVideoStreamBinding((LinearLayout) rootView,
          campaignsAndWinnersRecyclerView, campaignsAndWinnersTextView, campaignsLoadProgressBar,
          campaignsLoadProgressLayout, drawLiveTextView, streamVideoPlayerParent,
          streamVideoProgressBar, streamVideoView, videoStreamCloseImageView,
          videoStreamLiveLinearLayout, videoStreamLiveOnLinearLayout, videoStreamLiveOnTextView,
          videoStreamShareLinearLayout, videoStreamTopLayout, videoStreamViewersTextView);
    }
    // Example: if the recycler view and campaigns_and_winners_text_view are found but
    // campaigns_load_progress_bar is not, id still holds R.id.campaigns_load_progress_bar, and
    // getResourceName turns it into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing id, so a layout lacking several of them reports only the
    // earliest one in the order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
