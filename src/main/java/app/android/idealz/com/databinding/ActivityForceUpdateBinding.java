/*
 * Binds the activity_force_update layout: a TextView, two MaterialButtons and a
 * LottieAnimationView are found by ID inside a LinearLayout root and kept as final fields. inflate
 * produces the view tree and hands its root to bind. bind checks the four IDs in order, and the
 * private constructor runs only when all four resolve; otherwise a NullPointerException names the
 * first missing ID.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class ActivityForceUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forceUpdateDesc;

  @NonNull
  public final MaterialButton forceUpdateSkip;

  @NonNull
  public final MaterialButton forceUpdateUpdateNow;

  @NonNull
  public final LottieAnimationView lottieSplashAnimation;

  /**
   * The two MaterialButton parameters are adjacent and share a type, so swapping them would
   * compile yet exchange the skip and update-now fields. Keep this order in step with the call in
   * bind.
   */
  private ActivityForceUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forceUpdateDesc, @NonNull MaterialButton forceUpdateSkip,
      @NonNull MaterialButton forceUpdateUpdateNow,
      @NonNull LottieAnimationView lottieSplashAnimation) {
    this.rootView = rootView;
    this.forceUpdateDesc = forceUpdateDesc;
    this.forceUpdateSkip = forceUpdateSkip;
    this.forceUpdateUpdateNow = forceUpdateUpdateNow;
    this.lottieSplashAnimation = lottieSplashAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_force_update, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForceUpdateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.force_update_desc;
      TextView forceUpdateDesc = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateDesc == null) {
        break missingId;
      }

      id = R.id.force_update_skip;
      MaterialButton forceUpdateSkip = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateSkip == null) {
        break missingId;
      }

      id = R.id.force_update_update_now;
      MaterialButton forceUpdateUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateUpdateNow == null) {
        break missingId;
      }

      id = R.id.lottie_splash_animation;
      LottieAnimationView lottieSplashAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieSplashAnimation == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityForceUpdateBinding((LinearLayout) rootView, forceUpdateDesc,
          forceUpdateSkip, forceUpdateUpdateNow, lottieSplashAnimation);
    }
    // Runs only after a break. For example, if force_update_skip is absent, id holds that ID, the
    // message ends in "id/force_update_skip", and the two later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
