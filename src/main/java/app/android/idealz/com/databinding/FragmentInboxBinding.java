/*
 * Holds typed references to the eleven required child views of the inbox layout plus its
 * RelativeLayout root. inflate builds R.layout.fragment_inbox and passes its root to bind; bind
 * can also wrap a root inflated elsewhere. bind searches for the children by id in a fixed order
 * and calls the private constructor only after all of them are found, so every field of an
 * instance is non-null. The first missing child ends the search with a NullPointerException that
 * names its resource.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.github.ybq.android.spinkit.SpinKitView;

public final class FragmentInboxBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value of getRoot; bind's cast requires the layout to start
   * with a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fragmentInboxMessagesTabLinearLayout;

  @NonNull
  public final TextView fragmentInboxMessagesTabTextView;

  @NonNull
  public final NestedScrollView fragmentInboxParentScrollView;

  @NonNull
  public final SpinKitView fragmentInboxProgressBar;

  @NonNull
  public final RecyclerView fragmentInboxRecyclerView;

  @NonNull
  public final LinearLayout fragmentInboxTicketsTabLinearLayout;

  @NonNull
  public final TextView fragmentInboxTitleTextView;

  @NonNull
  public final TextView fragmentInboxWinnersTabTextView;

  @NonNull
  public final TextView fragmentTicketsEmptyDesc;

  @NonNull
  public final ImageView fragmentTicketsEmptyIcon;

  @NonNull
  public final LinearLayout fragmentTicketsEmptyLinearLayout;

  /**
   * Reached only from bind, after every argument has passed its null check. Several parameters
   * share a type, such as four TextViews and three LinearLayouts, so a swapped argument would
   * still compile and put a view in the wrong field.
   */
  private FragmentInboxBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentInboxMessagesTabLinearLayout,
      @NonNull TextView fragmentInboxMessagesTabTextView,
      @NonNull NestedScrollView fragmentInboxParentScrollView,
      @NonNull SpinKitView fragmentInboxProgressBar,
      @NonNull RecyclerView fragmentInboxRecyclerView,
      @NonNull LinearLayout fragmentInboxTicketsTabLinearLayout,
      @NonNull TextView fragmentInboxTitleTextView,
      @NonNull TextView fragmentInboxWinnersTabTextView,
      @NonNull TextView fragmentTicketsEmptyDesc, @NonNull ImageView fragmentTicketsEmptyIcon,
      @NonNull LinearLayout fragmentTicketsEmptyLinearLayout) {
    this.rootView = rootView;
    this.fragmentInboxMessagesTabLinearLayout = fragmentInboxMessagesTabLinearLayout;
    this.fragmentInboxMessagesTabTextView = fragmentInboxMessagesTabTextView;
    this.fragmentInboxParentScrollView = fragmentInboxParentScrollView;
    this.fragmentInboxProgressBar = fragmentInboxProgressBar;
    this.fragmentInboxRecyclerView = fragmentInboxRecyclerView;
    this.fragmentInboxTicketsTabLinearLayout = fragmentInboxTicketsTabLinearLayout;
    this.fragmentInboxTitleTextView = fragmentInboxTitleTextView;
    this.fragmentInboxWinnersTabTextView = fragmentInboxWinnersTabTextView;
    this.fragmentTicketsEmptyDesc = fragmentTicketsEmptyDesc;
    this.fragmentTicketsEmptyIcon = fragmentTicketsEmptyIcon;
    this.fragmentTicketsEmptyLinearLayout = fragmentTicketsEmptyLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add the returned root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so attaching happens only in the addView below; that
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Eleven checks run in this order; if only the tickets empty icon is absent, the first nine
    // find their views and the tenth breaks out with id set to fragment_tickets_empty_icon.
    missingId: {
      id = R.id.fragment_inbox_messages_tab_linear_layout;
      LinearLayout fragmentInboxMessagesTabLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInboxMessagesTabLinearLayout == null) {
        break missingId;
      }

      id = R.id.fragment_inbox_messages_tab_text_view;
      TextView fragmentInboxMessagesTabTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInboxMessagesTabTextView == null) {
        break missingId;
      }

      id = R.id.fragment_inbox_parent_scroll_view;
      NestedScrollView fragmentInboxParentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInboxParentScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_inbox_progress_bar;
      SpinKitView fragmentInboxProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInboxProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_inbox_recycler_view;
      RecyclerView fragmentInboxRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInboxRecyclerView == null) {
        break missingId;
      }

      // Each step follows the same pattern of setting id, searching, and breaking on null; a new
      // required view needs all three parts and a matching constructor argument, or the throw
      // would report the wrong id.
      id = R.id.fragment_inbox_tickets_tab_linear_layout;
      LinearLayout fragmentInboxTicketsTabLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInboxTicketsTabLinearLayout == null) {
        break missingId;
      }

      id = R.id.fragment_inbox_title_text_view;
      TextView fragmentInboxTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInboxTitleTextView == null) {
        break missingId;
      }

      id = R.id.fragment_inbox_winners_tab_text_view;
      TextView fragmentInboxWinnersTabTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInboxWinnersTabTextView == null) {
        break missingId;
      }

      id = R.id.fragment_tickets_empty_desc;
      TextView fragmentTicketsEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketsEmptyDesc == null) {
        break missingId;
      }

      id = R.id.fragment_tickets_empty_icon;
      ImageView fragmentTicketsEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketsEmptyIcon == null) {
        break missingId;
      }

      id = R.id.fragment_tickets_empty_linear_layout;
      LinearLayout fragmentTicketsEmptyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketsEmptyLinearLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentInboxBinding((RelativeLayout) rootView,
          fragmentInboxMessagesTabLinearLayout, fragmentInboxMessagesTabTextView,
          fragmentInboxParentScrollView, fragmentInboxProgressBar, fragmentInboxRecyclerView,
          fragmentInboxTicketsTabLinearLayout, fragmentInboxTitleTextView,
          fragmentInboxWinnersTabTextView, fragmentTicketsEmptyDesc, fragmentTicketsEmptyIcon,
          fragmentTicketsEmptyLinearLayout);
    }
    // Converts the integer still held in id into its resource name, so the message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
