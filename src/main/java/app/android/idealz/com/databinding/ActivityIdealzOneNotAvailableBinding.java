/*
 * Binds the six required children of the activity_idealz_one_not_available layout to final fields
 * under a RelativeLayout root. inflate inflates the layout and hands its root to bind. bind looks
 * up each id in turn and either builds the binding with every view present or throws, naming the
 * first id it could not find.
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

import app.android.idealz.com.R;

public final class ActivityIdealzOneNotAvailableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout goBackLinearLayout;

  @NonNull
  public final LinearLayout notAvailableLinearLayout;

  @NonNull
  public final TextView notAvailableTextView;

  @NonNull
  public final LinearLayout notifyMeLinearLayout;

  @NonNull
  public final TextView notifyMeTextView;

  @NonNull
  public final TextView openIdealzTextView;

  /**
   * Called only from bind, after each of the six lookups has returned a non-null view.
   */
  private ActivityIdealzOneNotAvailableBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout goBackLinearLayout, @NonNull LinearLayout notAvailableLinearLayout,
      @NonNull TextView notAvailableTextView, @NonNull LinearLayout notifyMeLinearLayout,
      @NonNull TextView notifyMeTextView, @NonNull TextView openIdealzTextView) {
    this.rootView = rootView;
    this.goBackLinearLayout = goBackLinearLayout;
    this.notAvailableLinearLayout = notAvailableLinearLayout;
    this.notAvailableTextView = notAvailableTextView;
    this.notifyMeLinearLayout = notifyMeLinearLayout;
    this.notifyMeTextView = notifyMeTextView;
    this.openIdealzTextView = openIdealzTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdealzOneNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdealzOneNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout params come from the parent
    // while attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_idealz_one_not_available, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdealzOneNotAvailableBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If not_available_text_view is absent, the first two lookups succeed and the third breaks out
    // with id set to R.id.not_available_text_view. The exception then names that id, and the last
    // three ids are never looked up.
    missingId: {
      id = R.id.go_back_linear_layout;
      LinearLayout goBackLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (goBackLinearLayout == null) {
        break missingId;
      }

      id = R.id.not_available_linear_layout;
      LinearLayout notAvailableLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableLinearLayout == null) {
        break missingId;
      }

      id = R.id.not_available_text_view;
      TextView notAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableTextView == null) {
        break missingId;
      }

      id = R.id.notify_me_linear_layout;
      LinearLayout notifyMeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyMeLinearLayout == null) {
        break missingId;
      }

      id = R.id.notify_me_text_view;
      TextView notifyMeTextView = ViewBindings.findChildViewById(rootView, id);
      if (notifyMeTextView == null) {
        break missingId;
      }

      id = R.id.open_idealz_text_view;
      TextView openIdealzTextView = ViewBindings.findChildViewById(rootView, id);
      if (openIdealzTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type makes this cast throw
      // ClassCastException.
      return new ActivityIdealzOneNotAvailableBinding((RelativeLayout) rootView, goBackLinearLayout,
          notAvailableLinearLayout, notAvailableTextView, notifyMeLinearLayout, notifyMeTextView,
          openIdealzTextView);
    }
    // Reached only through a break, so id always holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
