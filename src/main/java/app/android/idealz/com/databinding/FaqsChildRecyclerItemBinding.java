/*
 * Binds the faqs_child_recycler_item layout to two TextView fields, a title and a description,
 * under a LinearLayout root. inflate creates the tree and bind fetches both views by id. The
 * constructor is reachable only through bind, so each field is non-null once an instance exists.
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

public final class FaqsChildRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView faqsChildRecyclerDescTextView;

  @NonNull
  public final TextView faqsChildRecyclerTitleTextView;

  /**
   * Private, so an instance exists only after bind has found both text views.
   */
  private FaqsChildRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView faqsChildRecyclerDescTextView,
      @NonNull TextView faqsChildRecyclerTitleTextView) {
    this.rootView = rootView;
    this.faqsChildRecyclerDescTextView = faqsChildRecyclerDescTextView;
    this.faqsChildRecyclerTitleTextView = faqsChildRecyclerTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqsChildRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqsChildRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot stays false keeps the parent's layout params for the
    // root and still returns the root itself, not the parent.
    View root = inflater.inflate(R.layout.faqs_child_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqsChildRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Looks up the description first, then the title; if both are missing, the error names the
    // description id, because the first failed lookup breaks out and leaves id unchanged.
    missingId: {
      id = R.id.faqs_child_recycler_desc_text_view;
      TextView faqsChildRecyclerDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (faqsChildRecyclerDescTextView == null) {
        break missingId;
      }

      id = R.id.faqs_child_recycler_title_text_view;
      TextView faqsChildRecyclerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (faqsChildRecyclerTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new FaqsChildRecyclerItemBinding((LinearLayout) rootView, faqsChildRecyclerDescTextView,
          faqsChildRecyclerTitleTextView);
    }
    // Converts the failing id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
