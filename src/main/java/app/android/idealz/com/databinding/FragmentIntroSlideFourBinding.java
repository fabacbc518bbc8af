/*
 * Binds the fourth intro slide's layout, a RelativeLayout holding six ImageViews, to typed fields.
 * inflate builds R.layout.fragment_intro_slide_four and passes its root to bind, which also
 * accepts a root inflated elsewhere; bind finds each image by id and builds the binding only when
 * all six are present, so no field is ever null.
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

public final class FragmentIntroSlideFourBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value of getRoot; the layout must start with a RelativeLayout
   * because bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView introSlideFourMainImageView;

  @NonNull
  public final ImageView slide4ImageFive;

  @NonNull
  public final ImageView slide4ImageFour;

  @NonNull
  public final ImageView slide4ImageOne;

  @NonNull
  public final ImageView slide4ImageThree;

  @NonNull
  public final ImageView slide4ImageTwo;

  /**
   * All six image parameters are ImageViews, so the compiler cannot catch swapped arguments; their
   * order must follow the field list.
   */
  private FragmentIntroSlideFourBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView introSlideFourMainImageView, @NonNull ImageView slide4ImageFive,
      @NonNull ImageView slide4ImageFour, @NonNull ImageView slide4ImageOne,
      @NonNull ImageView slide4ImageThree, @NonNull ImageView slide4ImageTwo) {
    this.rootView = rootView;
    this.introSlideFourMainImageView = introSlideFourMainImageView;
    this.slide4ImageFive = slide4ImageFive;
    this.slide4ImageFour = slide4ImageFour;
    this.slide4ImageOne = slide4ImageOne;
    this.slide4ImageThree = slide4ImageThree;
    this.slide4ImageTwo = slide4ImageTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroSlideFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroSlideFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is done by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_intro_slide_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroSlideFourBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ids are checked in the order listed, which is not numeric slide order; with both
    // slide_4_image_one and slide_4_image_two missing, the break happens at image one and its id
    // is reported.
    missingId: {
      id = R.id.intro_slide_four_main_image_view;
      ImageView introSlideFourMainImageView = ViewBindings.findChildViewById(rootView, id);
      if (introSlideFourMainImageView == null) {
        break missingId;
      }

      id = R.id.slide_4_image_five;
      ImageView slide4ImageFive = ViewBindings.findChildViewById(rootView, id);
      if (slide4ImageFive == null) {
        break missingId;
      }

      id = R.id.slide_4_image_four;
      ImageView slide4ImageFour = ViewBindings.findChildViewById(rootView, id);
      if (slide4ImageFour == null) {
        break missingId;
      }

      id = R.id.slide_4_image_one;
      ImageView slide4ImageOne = ViewBindings.findChildViewById(rootView, id);
      if (slide4ImageOne == null) {
        break missingId;
      }

      id = R.id.slide_4_image_three;
      ImageView slide4ImageThree = ViewBindings.findChildViewById(rootView, id);
      if (slide4ImageThree == null) {
        break missingId;
      }

      id = R.id.slide_4_image_two;
      ImageView slide4ImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (slide4ImageTwo == null) {
        break missingId;
      }

      // Reached only after all six images were found.
      return new FragmentIntroSlideFourBinding((RelativeLayout) rootView,
          introSlideFourMainImageView, slide4ImageFive, slide4ImageFour, slide4ImageOne,
          slide4ImageThree, slide4ImageTwo);
    }
    // The id left by the failed check becomes a readable resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
