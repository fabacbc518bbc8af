/*
 * Gives typed access to the closing-soon section layout, a LinearLayout root with a TextView and a
 * RecyclerView among its descendants. Both inflate overloads build the tree and hand it to bind,
 * which can also wrap a tree inflated elsewhere; bind resolves each child once and throws if one
 * is absent, so a returned instance never holds a null view.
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

public final class HomeRecyclerClosingSoonSectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeRecyclerClosingSectionRecyclerView;

  @NonNull
  public final TextView homeRecyclerClosingSoonTitleTextView;

  private HomeRecyclerClosingSoonSectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeRecyclerClosingSectionRecyclerView,
      @NonNull TextView homeRecyclerClosingSoonTitleTextView) {
    this.rootView = rootView;
    this.homeRecyclerClosingSectionRecyclerView = homeRecyclerClosingSectionRecyclerView;
    this.homeRecyclerClosingSoonTitleTextView = homeRecyclerClosingSoonTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecyclerClosingSoonSectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied, so whoever adds the root
    // later must give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecyclerClosingSoonSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding happens below, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_recycler_closing_soon_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecyclerClosingSoonSectionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it still holds the id that failed; if
    // only the title is absent, the message ends with the title's resource name.
    missingId: {
      id = R.id.home_recycler_closing_section_recycler_view;
      RecyclerView homeRecyclerClosingSectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerClosingSectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.home_recycler_closing_soon_title_text_view;
      TextView homeRecyclerClosingSoonTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerClosingSoonTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the inflated root is a LinearLayout.
      return new HomeRecyclerClosingSoonSectionItemBinding((LinearLayout) rootView,
          homeRecyclerClosingSectionRecyclerView, homeRecyclerClosingSoonTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
