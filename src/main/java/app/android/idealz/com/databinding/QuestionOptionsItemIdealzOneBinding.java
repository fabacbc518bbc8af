/*
 * Holds typed references to the two views of one question option item, a TextView and an
 * ImageView, under a LinearLayout root. Both inflate overloads end in bind, which finds the two
 * views by id and hands them with the root to the private constructor, or throws if either is
 * missing.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class QuestionOptionsItemIdealzOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionOptionTextView;

  /**
   * The ImageView bound alongside the option text; like the text view it must be found by bind and
   * cannot be reassigned afterwards.
   */
  @NonNull
  public final ImageView questionOptionTickCrossImageView;

  private QuestionOptionsItemIdealzOneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionOptionTextView,
      @NonNull ImageView questionOptionTickCrossImageView) {
    this.rootView = rootView;
    this.questionOptionTextView = questionOptionTextView;
    this.questionOptionTickCrossImageView = questionOptionTickCrossImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionOptionsItemIdealzOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionOptionsItemIdealzOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's own root; parent must be non-null
    // when attachToParent is true, since it is then dereferenced to add the view.
    View root = inflater.inflate(R.layout.question_options_item_idealz_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionOptionsItemIdealzOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The text view is looked up first, so if both ids are absent the error names the text
      // view's id.
      id = R.id.question_option_text_view;
      TextView questionOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionOptionTextView == null) {
        break missingId;
      }

      id = R.id.question_option_tick_cross_image_view;
      ImageView questionOptionTickCrossImageView = ViewBindings.findChildViewById(rootView, id);
      if (questionOptionTickCrossImageView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise
      // ClassCastException is thrown after both lookups pass.
      return new QuestionOptionsItemIdealzOneBinding((LinearLayout) rootView,
          questionOptionTextView, questionOptionTickCrossImageView);
    }
    // Reached only through a break, so id holds the failed lookup's id and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
