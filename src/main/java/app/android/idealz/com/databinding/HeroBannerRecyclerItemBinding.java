/*
 * Binds the hero_banner_recycler_item layout, rooted at a RelativeLayout, to seven typed child
 * views: three TextViews, a MaterialButton, a LinearLayout, an ExoPlayer StyledPlayerView and an
 * ImageView. Both inflate overloads end in bind, which can also be called on a root inflated
 * elsewhere. bind resolves the children one at a time. It either returns a binding with all seven
 * set or throws for the first missing one, so a half-filled binding is never produced.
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

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;

public final class HeroBannerRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView heroBannerDescTextView;

  @NonNull
  public final MaterialButton heroBannerDetailsButton;

  @NonNull
  public final LinearLayout heroBannerDetailsButtonLayout;

  /**
   * Holds the player view only; nothing in this class creates, attaches or releases a player for
   * it.
   */
  @NonNull
  public final StyledPlayerView heroBannerExoPlayer;

  @NonNull
  public final ImageView heroBannerImageView;

  @NonNull
  public final TextView heroBannerTitleTextView;

  @NonNull
  public final TextView heroBannerWinTextView;

  /**
   * Only bind calls this, after every argument has passed a null check.
   */
  private HeroBannerRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView heroBannerDescTextView, @NonNull MaterialButton heroBannerDetailsButton,
      @NonNull LinearLayout heroBannerDetailsButtonLayout,
      @NonNull StyledPlayerView heroBannerExoPlayer, @NonNull ImageView heroBannerImageView,
      @NonNull TextView heroBannerTitleTextView, @NonNull TextView heroBannerWinTextView) {
    this.rootView = rootView;
    this.heroBannerDescTextView = heroBannerDescTextView;
    this.heroBannerDetailsButton = heroBannerDetailsButton;
    this.heroBannerDetailsButtonLayout = heroBannerDetailsButtonLayout;
    this.heroBannerExoPlayer = heroBannerExoPlayer;
    this.heroBannerImageView = heroBannerImageView;
    this.heroBannerTitleTextView = heroBannerTitleTextView;
    this.heroBannerWinTextView = heroBannerWinTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroBannerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeroBannerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself. With
    // true it would return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.hero_banner_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroBannerRecyclerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical id order. With both the description and the player absent, the
      // description id is the one reported.
      id = R.id.hero_banner_desc_text_view;
      TextView heroBannerDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (heroBannerDescTextView == null) {
        break missingId;
      }

      id = R.id.hero_banner_details_button;
      MaterialButton heroBannerDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (heroBannerDetailsButton == null) {
        break missingId;
      }

      id = R.id.hero_banner_details_button_layout;
      LinearLayout heroBannerDetailsButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (heroBannerDetailsButtonLayout == null) {
        break missingId;
      }

      id = R.id.hero_banner_exo_player;
      // A player view missing from the layout takes the same path as any other missing view: a
      // NullPointerException naming hero_banner_exo_player.
      StyledPlayerView heroBannerExoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (heroBannerExoPlayer == null) {
        break missingId;
      }

      id = R.id.hero_banner_image_view;
      ImageView heroBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (heroBannerImageView == null) {
        break missingId;
      }

      id = R.id.hero_banner_title_text_view;
      TextView heroBannerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (heroBannerTitleTextView == null) {
        break missingId;
      }

      id = R.id.hero_banner_win_text_view;
      TextView heroBannerWinTextView = ViewBindings.findChildViewById(rootView, id);
      if (heroBannerWinTextView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; throws ClassCastException if the root is not
      // a RelativeLayout.
      return new HeroBannerRecyclerItemBinding((RelativeLayout) rootView, heroBannerDescTextView,
          heroBannerDetailsButton, heroBannerDetailsButtonLayout, heroBannerExoPlayer,
          heroBannerImageView, heroBannerTitleTextView, heroBannerWinTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
