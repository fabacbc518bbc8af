/*
 * Binds the faqs_recycler_item layout: a LinearLayout root holding a TextView and a nested
 * RecyclerView. Callers get an instance from inflate or bind. bind checks that both children exist
 * before calling the private constructor, and otherwise throws with the missing view's name.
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

public final class FaqsRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A list inside each item; like any RecyclerView, it shows nothing until a caller gives it an
   * adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView faqsChildRecyclerView;

  @NonNull
  public final TextView faqsRecyclerTextView;

  private FaqsRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView faqsChildRecyclerView, @NonNull TextView faqsRecyclerTextView) {
    this.rootView = rootView;
    this.faqsChildRecyclerView = faqsChildRecyclerView;
    this.faqsRecyclerTextView = faqsRecyclerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faqs_recycler_item, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqsRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing: the RecyclerView
      // is checked before the TextView.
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

      // The cast succeeds only if the layout's top view is a LinearLayout.
      return new FaqsRecyclerItemBinding((LinearLayout) rootView, faqsChildRecyclerView,
          faqsRecyclerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
