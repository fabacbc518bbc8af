/*
 * Binds one child row of the FAQ list, a LinearLayout holding a title text view and a description
 * text view, to typed fields. Both inflate methods lead into bind. bind finds the two views by id
 * and either returns a holder or throws, naming the first id it could not find.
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

public final class IdealzOneFaqsChildRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView faqsChildRecyclerDescTextView;

  @NonNull
  public final TextView faqsChildRecyclerTitleTextView;

  /**
   * Private, so instances exist only after bind has found both text views.
   */
  private IdealzOneFaqsChildRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView faqsChildRecyclerDescTextView,
      @NonNull TextView faqsChildRecyclerTitleTextView) {
    this.rootView = rootView;
    this.faqsChildRecyclerDescTextView = faqsChildRecyclerDescTextView;
    this.faqsChildRecyclerTitleTextView = faqsChildRecyclerTitleTextView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdealzOneFaqsChildRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdealzOneFaqsChildRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the row itself; attaching, when asked,
    // happens on the next line.
    View root = inflater.inflate(R.layout.idealz_one_faqs_child_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdealzOneFaqsChildRecyclerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The description is looked up before the title, so when both are missing the error names
      // the description id.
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

      // The root cast fails with ClassCastException if the row's top element is not a
      // LinearLayout.
      return new IdealzOneFaqsChildRecyclerItemBinding((LinearLayout) rootView,
          faqsChildRecyclerDescTextView, faqsChildRecyclerTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
