/*
 * Binds the live draw item layout, whose root is a RelativeLayout, to five required children.
 * inflate builds the live_draws_recycler_item tree and passes its root to bind. bind fetches each
 * child by id in a fixed order, stops at the first one missing, and throws with that id's name.
 * Otherwise it hands all five to the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class LiveDrawsRecyclerItemBinding implements ViewBinding {
  /**
   * Unlike the other bindings, the root type here is RelativeLayout. Both getRoot and the cast in
   * bind depend on it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView drawDateTimeTextView;

  @NonNull
  public final TextView drawLiveTextView;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup. Only its
   * presence is checked.
   */
  @NonNull
  public final View drawVideoLiveBorder;

  @NonNull
  public final ImageView drawVideoThumbnailImageView;

  @NonNull
  public final LinearLayout liveIndicatorLinearLayout;

  private LiveDrawsRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView drawDateTimeTextView, @NonNull TextView drawLiveTextView,
      @NonNull View drawVideoLiveBorder, @NonNull ImageView drawVideoThumbnailImageView,
      @NonNull LinearLayout liveIndicatorLinearLayout) {
    this.rootView = rootView;
    this.drawDateTimeTextView = drawDateTimeTextView;
    this.drawLiveTextView = drawLiveTextView;
    this.drawVideoLiveBorder = drawVideoLiveBorder;
    this.drawVideoThumbnailImageView = drawVideoThumbnailImageView;
    this.liveIndicatorLinearLayout = liveIndicatorLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received and cast, not a copy.
    return rootView;
  }

  @NonNull
  public static LiveDrawsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDrawsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is the item's root. The parent, when given,
    // supplies only layout params.
    View root = inflater.inflate(R.layout.live_draws_recycler_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDrawsRecyclerItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the throw below.
    int id;
    missingId: {
      id = R.id.draw_date_time_text_view;
      TextView drawDateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (drawDateTimeTextView == null) {
        break missingId;
      }

      id = R.id.draw_live_text_view;
      TextView drawLiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (drawLiveTextView == null) {
        break missingId;
      }

      id = R.id.draw_video_live_border;
      // Because the target type is View, no ClassCastException can arise for this id. A null
      // result is the only failure.
      View drawVideoLiveBorder = ViewBindings.findChildViewById(rootView, id);
      if (drawVideoLiveBorder == null) {
        break missingId;
      }

      id = R.id.draw_video_thumbnail_image_view;
      ImageView drawVideoThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (drawVideoThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.live_indicator_linear_layout;
      LinearLayout liveIndicatorLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicatorLinearLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even after all
      // five children were found.
      return new LiveDrawsRecyclerItemBinding((RelativeLayout) rootView, drawDateTimeTextView,
          drawLiveTextView, drawVideoLiveBorder, drawVideoThumbnailImageView,
          liveIndicatorLinearLayout);
    }
    // id holds the first lookup that failed; for example, a missing live_indicator_linear_layout
    // is reported after four successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
