/*
 * Holds typed references to the five required views of the activity_intro layout, so callers need
 * no findViewById. Both inflate methods build the layout and pass its root to bind. bind looks up
 * each required child by id and builds the binding only when all five are found. A missing child
 * stops the lookup at once and raises a NullPointerException that names that view's resource.
 * getRoot returns the RelativeLayout at the top of the layout.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.android.idealz.com.R;

import com.rd.PageIndicatorView;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView introMainTextView;

  @NonNull
  public final LinearLayout introNextLinearLayout;

  @NonNull
  public final TextView introNextTextView;

  @NonNull
  public final ViewPager2 introViewPager;

  @NonNull
  public final PageIndicatorView introViewPagerIndicator;

  /**
   * Private, so the only way to a binding is bind, which has already found every view.
   */
  private ActivityIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView introMainTextView,
      @NonNull LinearLayout introNextLinearLayout,
      @NonNull TextView introNextTextView,
      @NonNull ViewPager2 introViewPager,
      @NonNull PageIndicatorView introViewPagerIndicator) {
    this.rootView = rootView;
    this.introMainTextView = introMainTextView;
    this.introNextLinearLayout = introNextLinearLayout;
    this.introNextTextView = introNextTextView;
    this.introViewPager = introViewPager;
    this.introViewPagerIndicator = introViewPagerIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent supplies layout params, then adds the view
    // by hand below. Passing true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found; the first missing view in this order is the one reported.
    missingId: {
      id = R.id.intro_main_text_view;
      // findChildViewById searches the children of rootView, not rootView itself.
      TextView introMainTextView = ViewBindings.findChildViewById(rootView, id);
      if (introMainTextView == null) {
        break missingId;
      }

      id = R.id.intro_next_linear_layout;
      LinearLayout introNextLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (introNextLinearLayout == null) {
        break missingId;
      }

      id = R.id.intro_next_text_view;
      TextView introNextTextView = ViewBindings.findChildViewById(rootView, id);
      if (introNextTextView == null) {
        break missingId;
      }

      id = R.id.intro_view_pager;
      ViewPager2 introViewPager = ViewBindings.findChildViewById(rootView, id);
      if (introViewPager == null) {
        break missingId;
      }

      id = R.id.intro_view_pager_indicator;
      PageIndicatorView introViewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (introViewPagerIndicator == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityIntroBinding((RelativeLayout) rootView,
          introMainTextView, introNextLinearLayout, introNextTextView, introViewPager, introViewPagerIndicator);
    }
    // getResourceName gives the package:type/name form, so a missing intro_view_pager is reported
    // with a name ending in id/intro_view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
