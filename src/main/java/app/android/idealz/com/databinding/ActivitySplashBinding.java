/*
 * Holds the splash screen's views (two nested RelativeLayouts, three ImageViews and an ExoPlayer
 * StyledPlayerView) as final fields of a binding rooted in a RelativeLayout. Each inflate call
 * inflates detached, optionally adds the root to the given parent, and then calls bind. bind
 * resolves the six required views beneath the root in declaration order and throws on the first
 * absent id. The private constructor makes bind the only entry point.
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

import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idealzOneLogoImageView;

  @NonNull
  public final RelativeLayout idealzOneSplashLayout;

  @NonNull
  public final RelativeLayout idealzSplashLayout;

  @NonNull
  public final ImageView splashCloseIcon;

  @NonNull
  public final ImageView splashPartOfHolding;

  /**
   * The player view comes from ExoPlayer's UI library; this binding only exposes it, and nothing
   * here connects a player to it.
   */
  @NonNull
  public final StyledPlayerView splashVideoExoplayer;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idealzOneLogoImageView,
      @NonNull RelativeLayout idealzOneSplashLayout,
      @NonNull RelativeLayout idealzSplashLayout,
      @NonNull ImageView splashCloseIcon,
      @NonNull ImageView splashPartOfHolding,
      @NonNull StyledPlayerView splashVideoExoplayer) {
    this.rootView = rootView;
    this.idealzOneLogoImageView = idealzOneLogoImageView;
    this.idealzOneSplashLayout = idealzOneSplashLayout;
    this.idealzSplashLayout = idealzSplashLayout;
    this.splashCloseIcon = splashCloseIcon;
    this.splashPartOfHolding = splashPartOfHolding;
    this.splashVideoExoplayer = splashVideoExoplayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only, and the root is never attached during inflation.
    // With attachToParent true, the addView call below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null jumps past this block with id still set to that view's resource
    // id. The return inside runs only when all six views are found.
    missingId: {
      id = R.id.idealz_one_logo_image_view;
      ImageView idealzOneLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneLogoImageView == null) {
        break missingId;
      }

      id = R.id.idealz_one_splash_layout;
      RelativeLayout idealzOneSplashLayout = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneSplashLayout == null) {
        break missingId;
      }

      id = R.id.idealz_splash_layout;
      RelativeLayout idealzSplashLayout = ViewBindings.findChildViewById(rootView, id);
      if (idealzSplashLayout == null) {
        break missingId;
      }

      id = R.id.splash_close_icon;
      ImageView splashCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (splashCloseIcon == null) {
        break missingId;
      }

      id = R.id.splash_part_of_holding;
      ImageView splashPartOfHolding = ViewBindings.findChildViewById(rootView, id);
      if (splashPartOfHolding == null) {
        break missingId;
      }

      id = R.id.splash_video_exoplayer;
      StyledPlayerView splashVideoExoplayer = ViewBindings.findChildViewById(rootView, id);
      if (splashVideoExoplayer == null) {
        break missingId;
      }

      // The cast requires the splash layout's root to be a RelativeLayout; any other root type
      // throws a ClassCastException here.
      return new ActivitySplashBinding((RelativeLayout) rootView, idealzOneLogoImageView,
          idealzOneSplashLayout, idealzSplashLayout, splashCloseIcon, splashPartOfHolding,
          splashVideoExoplayer);
    }
    // For example, if only the player view is absent, the first five lookups succeed, id ends as
    // R.id.splash_video_exoplayer, and the message ends in ":id/splash_video_exoplayer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
