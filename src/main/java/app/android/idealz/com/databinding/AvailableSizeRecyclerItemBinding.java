/*
 * Binds one list-row layout containing a title text view and four text views, each with its own
 * LinearLayout, and exposes all nine as non-null fields. inflate creates the row, attaching it
 * only if asked, and passes its root to bind. bind looks up every view by id in a fixed order,
 * then builds the instance, or throws if any view is missing.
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

public final class AvailableSizeRecyclerItemBinding implements ViewBinding {
  /**
   * Row root; bind casts to LinearLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the four entries has a LinearLayout and a TextView field; both are required, so a row
   * layout with fewer than four entries cannot be bound.
   */
  @NonNull
  public final LinearLayout sizeFourLinearLayout;

  @NonNull
  public final TextView sizeFourTextView;

  @NonNull
  public final LinearLayout sizeOneLinearLayout;

  @NonNull
  public final TextView sizeOneTextView;

  /**
   * Required like the entry views; the binding fails without it.
   */
  @NonNull
  public final TextView sizeSelectTitleTextView;

  @NonNull
  public final LinearLayout sizeThreeLinearLayout;

  @NonNull
  public final TextView sizeThreeTextView;

  @NonNull
  public final LinearLayout sizeTwoLinearLayout;

  @NonNull
  public final TextView sizeTwoTextView;

  /**
   * Private, so instances come only from bind, with all nine views found.
   */
  private AvailableSizeRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sizeFourLinearLayout, @NonNull TextView sizeFourTextView,
      @NonNull LinearLayout sizeOneLinearLayout, @NonNull TextView sizeOneTextView,
      @NonNull TextView sizeSelectTitleTextView, @NonNull LinearLayout sizeThreeLinearLayout,
      @NonNull TextView sizeThreeTextView, @NonNull LinearLayout sizeTwoLinearLayout,
      @NonNull TextView sizeTwoTextView) {
    this.rootView = rootView;
    this.sizeFourLinearLayout = sizeFourLinearLayout;
    this.sizeFourTextView = sizeFourTextView;
    this.sizeOneLinearLayout = sizeOneLinearLayout;
    this.sizeOneTextView = sizeOneTextView;
    this.sizeSelectTitleTextView = sizeSelectTitleTextView;
    this.sizeThreeLinearLayout = sizeThreeLinearLayout;
    this.sizeThreeTextView = sizeThreeTextView;
    this.sizeTwoLinearLayout = sizeTwoLinearLayout;
    this.sizeTwoTextView = sizeTwoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableSizeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached; list rows are usually inflated with a parent through the
    // three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableSizeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the row the parent's layout parameters
    // while keeping the row root as the value for bind.
    View root = inflater.inflate(R.layout.available_size_recycler_item, parent, false);
    // true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailableSizeRecyclerItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // Lookups run in the order Four, One, SelectTitle, Three, Two, and that order decides which
    // missing view is reported.
    missingId: {
      id = R.id.sizeFourLinearLayout;
      // findChildViewById returns null for an absent id; a present view of the wrong type throws
      // ClassCastException on assignment.
      LinearLayout sizeFourLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeFourLinearLayout == null) {
        break missingId;
      }

      id = R.id.sizeFourTextView;
      TextView sizeFourTextView = ViewBindings.findChildViewById(rootView, id);
      if (sizeFourTextView == null) {
        break missingId;
      }

      // If both sizeOneTextView and sizeTwoTextView were missing, the break would fire at
      // sizeOneTextView first, so only it would be named.
      id = R.id.sizeOneLinearLayout;
      LinearLayout sizeOneLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeOneLinearLayout == null) {
        break missingId;
      }

      id = R.id.sizeOneTextView;
      TextView sizeOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (sizeOneTextView == null) {
        break missingId;
      }

      id = R.id.sizeSelectTitleTextView;
      TextView sizeSelectTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectTitleTextView == null) {
        break missingId;
      }

      id = R.id.sizeThreeLinearLayout;
      LinearLayout sizeThreeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeThreeLinearLayout == null) {
        break missingId;
      }

      id = R.id.sizeThreeTextView;
      TextView sizeThreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sizeThreeTextView == null) {
        break missingId;
      }

      id = R.id.sizeTwoLinearLayout;
      LinearLayout sizeTwoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeTwoLinearLayout == null) {
        break missingId;
      }

      id = R.id.sizeTwoTextView;
      TextView sizeTwoTextView = ViewBindings.findChildViewById(rootView, id);
      if (sizeTwoTextView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast to LinearLayout is the last
      // requirement on the root.
      return new AvailableSizeRecyclerItemBinding((LinearLayout) rootView, sizeFourLinearLayout,
          sizeFourTextView, sizeOneLinearLayout, sizeOneTextView, sizeSelectTitleTextView,
          sizeThreeLinearLayout, sizeThreeTextView, sizeTwoLinearLayout, sizeTwoTextView);
    }
    // id holds the failing lookup, so if only sizeThreeTextView is absent, the six checks before
    // it pass, the break fires, and the message ends in id/sizeThreeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
