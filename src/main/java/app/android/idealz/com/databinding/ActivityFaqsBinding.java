/*
 * Binds the activity_faqs layout and exposes its five required views as final fields over a
 * RelativeLayout root. inflate turns the layout into a tree and passes its root to bind. bind
 * checks every id in a fixed order and builds the binding only when all are found; otherwise it
 * throws with the name of the first missing id.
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

public final class ActivityFaqsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView faqRecyclerView;

  @NonNull
  public final ImageView faqsBack;

  @NonNull
  public final LinearLayout faqsParentLinearLayout;

  @NonNull
  public final SpinKitView faqsProgressBar;

  @NonNull
  public final TextView faqsTitleTextView;

  /**
   * Private, so bind is the only way to get an instance and every field is already non-null.
   */
  private ActivityFaqsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView faqRecyclerView, @NonNull ImageView faqsBack,
      @NonNull LinearLayout faqsParentLinearLayout, @NonNull SpinKitView faqsProgressBar,
      @NonNull TextView faqsTitleTextView) {
    this.rootView = rootView;
    this.faqRecyclerView = faqRecyclerView;
    this.faqsBack = faqsBack;
    this.faqsParentLinearLayout = faqsParentLinearLayout;
    this.faqsProgressBar = faqsProgressBar;
    this.faqsTitleTextView = faqsTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and attachToParent is false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. A given parent only lends layout params, and bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_faqs, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqsBinding bind(@NonNull View rootView) {
    int id;
    // faq_recycler_view is looked up first, so a layout missing it fails before any other view is
    // checked, and that id is the one reported.
    missingId: {
      id = R.id.faq_recycler_view;
      RecyclerView faqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqRecyclerView == null) {
        break missingId;
      }

      id = R.id.faqs_back;
      ImageView faqsBack = ViewBindings.findChildViewById(rootView, id);
      if (faqsBack == null) {
        break missingId;
      }

      id = R.id.faqs_parent_linear_layout;
      LinearLayout faqsParentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqsParentLinearLayout == null) {
        break missingId;
      }

      id = R.id.faqs_progress_bar;
      SpinKitView faqsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (faqsProgressBar == null) {
        break missingId;
      }

      id = R.id.faqs_title_text_view;
      TextView faqsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (faqsTitleTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ActivityFaqsBinding((RelativeLayout) rootView, faqRecyclerView, faqsBack,
          faqsParentLinearLayout, faqsProgressBar, faqsTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
