/*
 * Binds the views of the activity_how_it_works layout to typed fields, with a RelativeLayout as
 * the root. The inflate methods create the layout and pass its root to bind, which can also be
 * called on an existing view. bind requires six views: a back image, an FAQ button, an image, a
 * SpinKitView progress indicator, a NestedScrollView and a sticky LinearLayout. If any is missing,
 * it throws a NullPointerException with the first absent id.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;

public final class ActivityHowItWorksBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView howItWorksBack;

  @NonNull
  public final MaterialButton howItWorksFaqButton;

  @NonNull
  public final ImageView howItWorksImageView;

  /**
   * Progress indicator from the SpinKit library, held as a required view like the others.
   */
  @NonNull
  public final SpinKitView howItWorksProgressBar;

  @NonNull
  public final NestedScrollView howItWorksScrollView;

  @NonNull
  public final LinearLayout howItWorksStickyLayout;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityHowItWorksBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView howItWorksBack, @NonNull MaterialButton howItWorksFaqButton,
      @NonNull ImageView howItWorksImageView, @NonNull SpinKitView howItWorksProgressBar,
      @NonNull NestedScrollView howItWorksScrollView,
      @NonNull LinearLayout howItWorksStickyLayout) {
    this.rootView = rootView;
    this.howItWorksBack = howItWorksBack;
    this.howItWorksFaqButton = howItWorksFaqButton;
    this.howItWorksImageView = howItWorksImageView;
    this.howItWorksProgressBar = howItWorksProgressBar;
    this.howItWorksScrollView = howItWorksScrollView;
    this.howItWorksStickyLayout = howItWorksStickyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowItWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root for bind; parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_how_it_works, parent, false);
    // parent must be non-null when attachToParent is true, because it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowItWorksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Views are checked in this order and id is updated before each check. If both the FAQ button
    // and the scroll view were absent, the exception would name only the FAQ button, since the
    // block stops at the first failure.
    missingId: {
      id = R.id.how_it_works_back;
      ImageView howItWorksBack = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksBack == null) {
        break missingId;
      }

      id = R.id.how_it_works_faq_button;
      MaterialButton howItWorksFaqButton = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksFaqButton == null) {
        break missingId;
      }

      id = R.id.how_it_works_image_view;
      ImageView howItWorksImageView = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksImageView == null) {
        break missingId;
      }

      id = R.id.how_it_works_progress_bar;
      SpinKitView howItWorksProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksProgressBar == null) {
        break missingId;
      }

      id = R.id.how_it_works_scroll_view;
      NestedScrollView howItWorksScrollView = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksScrollView == null) {
        break missingId;
      }

      id = R.id.how_it_works_sticky_layout;
      LinearLayout howItWorksStickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksStickyLayout == null) {
        break missingId;
      }

      // Unchecked cast; a root of another type throws ClassCastException here.
      return new ActivityHowItWorksBinding((RelativeLayout) rootView, howItWorksBack,
          howItWorksFaqButton, howItWorksImageView, howItWorksProgressBar, howItWorksScrollView,
          howItWorksStickyLayout);
    }
    // Reached only when a lookup breaks out; the int id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
