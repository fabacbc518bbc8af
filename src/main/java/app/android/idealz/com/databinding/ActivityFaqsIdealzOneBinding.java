/*
 * Inflates or wraps the activity_faqs_idealz_one layout and exposes five of its child views as
 * typed, final fields beside the RelativeLayout root. Both inflate overloads end in bind. bind
 * looks each view up by resource ID and calls the private constructor only after every lookup
 * succeeds, so an instance always holds five non-null views. Callers reach the top of the tree
 * through getRoot().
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

public final class ActivityFaqsIdealzOneBinding implements ViewBinding {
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

  private ActivityFaqsIdealzOneBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityFaqsIdealzOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the XML root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqsIdealzOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent instead of the
    // layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_faqs_idealz_one, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqsIdealzOneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.faq_recycler_view;
      // The generic result type comes from the variable. A view of another class under this ID
      // fails with ClassCastException here instead of yielding null.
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

      // Assumes the layout root is a RelativeLayout; any other root type throws ClassCastException
      // at this cast.
      return new ActivityFaqsIdealzOneBinding((RelativeLayout) rootView, faqRecyclerView, faqsBack,
          faqsParentLinearLayout, faqsProgressBar, faqsTitleTextView);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, a
    // missing faqs_back yields a message ending in "id/faqs_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
