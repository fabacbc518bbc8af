/*
 * Gives typed, direct access to the views of the entries-screen layout, so callers read fields
 * instead of searching the tree each time. inflate builds the layout from
 * R.layout.fragment_idealz_one_entries and passes its root to bind; bind can also be called on a
 * root inflated elsewhere. bind finds each of the six required children by id and calls the
 * private constructor only after all are found, so every field of a finished instance is non-null;
 * otherwise it throws.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.github.ybq.android.spinkit.SpinKitView;

public final class FragmentIdealzOneEntriesBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value of getRoot; bind casts the given view to
   * RelativeLayout, so the layout must start with one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentEntriesEmptyDesc;

  @NonNull
  public final LinearLayout fragmentEntriesEmptyLayout;

  @NonNull
  public final NestedScrollView fragmentEntriesNestedScrollView;

  @NonNull
  public final SpinKitView fragmentEntriesProgressBar;

  @NonNull
  public final RecyclerView fragmentEntriesRecyclerView;

  @NonNull
  public final TextView fragmentEntriesTitleTextView;

  /**
   * Private, so every instance comes from bind after its null checks.
   */
  private FragmentIdealzOneEntriesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentEntriesEmptyDesc,
      @NonNull LinearLayout fragmentEntriesEmptyLayout,
      @NonNull NestedScrollView fragmentEntriesNestedScrollView,
      @NonNull SpinKitView fragmentEntriesProgressBar,
      @NonNull RecyclerView fragmentEntriesRecyclerView,
      @NonNull TextView fragmentEntriesTitleTextView) {
    this.rootView = rootView;
    this.fragmentEntriesEmptyDesc = fragmentEntriesEmptyDesc;
    this.fragmentEntriesEmptyLayout = fragmentEntriesEmptyLayout;
    this.fragmentEntriesNestedScrollView = fragmentEntriesNestedScrollView;
    this.fragmentEntriesProgressBar = fragmentEntriesProgressBar;
    this.fragmentEntriesRecyclerView = fragmentEntriesRecyclerView;
    this.fragmentEntriesTitleTextView = fragmentEntriesTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdealzOneEntriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdealzOneEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_idealz_one_entries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdealzOneEntriesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each search, so when a check breaks out it still holds the id that was not
    // found; checks run top to bottom, so with both the progress bar and the recycler view absent
    // the message names the progress bar.
    missingId: {
      id = R.id.fragment_entries_empty_desc;
      TextView fragmentEntriesEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEntriesEmptyDesc == null) {
        break missingId;
      }

      id = R.id.fragment_entries_empty_layout;
      LinearLayout fragmentEntriesEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEntriesEmptyLayout == null) {
        break missingId;
      }

      id = R.id.fragment_entries_nested_scroll_view;
      NestedScrollView fragmentEntriesNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEntriesNestedScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_entries_progress_bar;
      SpinKitView fragmentEntriesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEntriesProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_entries_recycler_view;
      RecyclerView fragmentEntriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEntriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_entries_title_text_view;
      TextView fragmentEntriesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEntriesTitleTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new FragmentIdealzOneEntriesBinding((RelativeLayout) rootView,
          fragmentEntriesEmptyDesc, fragmentEntriesEmptyLayout, fragmentEntriesNestedScrollView,
          fragmentEntriesProgressBar, fragmentEntriesRecyclerView, fragmentEntriesTitleTextView);
    }
    // getResourceName turns the integer id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
