/*
 * Binds one FAQ group row, made of a heading text view and a nested RecyclerView, under a
 * LinearLayout root. bind looks up the RecyclerView and then the heading, and throws with the
 * resource name of the first missing id. It only locates the RecyclerView and leaves its adapter
 * and layout manager to the caller.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class IdealzOneFaqsRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the androidx RecyclerView, so any other view class under this id fails the assignment
   * in bind with ClassCastException.
   */
  @NonNull
  public final RecyclerView faqsChildRecyclerView;

  @NonNull
  public final TextView faqsRecyclerTextView;

  private IdealzOneFaqsRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView faqsChildRecyclerView, @NonNull TextView faqsRecyclerTextView) {
    this.rootView = rootView;
    this.faqsChildRecyclerView = faqsChildRecyclerView;
    this.faqsRecyclerTextView = faqsRecyclerTextView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdealzOneFaqsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdealzOneFaqsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the row, not the parent it may be added to.
    View root = inflater.inflate(R.layout.idealz_one_faqs_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdealzOneFaqsRecyclerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The nested list is checked first; if both children are missing, the error names
      // faqs_child_recycler_view.
      id = R.id.faqs_child_recycler_view;
      RecyclerView faqsChildRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqsChildRecyclerView == null) {
        break missingId;
      }

      id = R.id.faqs_recycler_text_view;
      TextView faqsRecyclerTextView = ViewBindings.findChildViewById(rootView, id);
      if (faqsRecyclerTextView == null) {
        break missingId;
      }

      return new IdealzOneFaqsRecyclerItemBinding((LinearLayout) rootView, faqsChildRecyclerView,
          faqsRecyclerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
