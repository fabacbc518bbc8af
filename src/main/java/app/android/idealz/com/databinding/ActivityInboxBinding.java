/*
 * Gives typed access to the views of the activity_inbox layout through final fields, so callers
 * don't repeat id lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds nine child views by id and either returns a fully populated binding or throws. Each
 * field is set once in the private constructor, so a binding stays tied to the single tree it was
 * built from, and that tree's root must be a RelativeLayout.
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

public final class ActivityInboxBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fragmentInboxMessagesTabLinearLayout;

  @NonNull
  public final TextView fragmentInboxMessagesTabTextView;

  @NonNull
  public final NestedScrollView fragmentInboxParentScrollView;

  /**
   * Typed as the third-party SpinKitView. If the layout puts a different view class under this id,
   * bind fails with ClassCastException at the lookup rather than with the missing-view error.
   */
  @NonNull
  public final SpinKitView fragmentInboxProgressBar;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager on it, so that is
   * left to the caller.
   */
  @NonNull
  public final RecyclerView fragmentInboxRecyclerView;

  @NonNull
  public final LinearLayout fragmentInboxTicketsTabLinearLayout;

  @NonNull
  public final TextView fragmentInboxTitleTextView;

  @NonNull
  public final TextView fragmentInboxWinnersTabTextView;

  @NonNull
  public final ImageView inboxBack;

  /**
   * Private, so an instance can only come from bind, which passes arguments only after every
   * lookup has returned a view.
   */
  private ActivityInboxBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentInboxMessagesTabLinearLayout,
      @NonNull TextView fragmentInboxMessagesTabTextView,
      @NonNull NestedScrollView fragmentInboxParentScrollView,
      @NonNull SpinKitView fragmentInboxProgressBar, @NonNull RecyclerView fragmentInboxRecyclerView,
      @NonNull LinearLayout fragmentInboxTicketsTabLinearLayout,
      @NonNull TextView fragmentInboxTitleTextView, @NonNull TextView fragmentInboxWinnersTabTextView,
      @NonNull ImageView inboxBack) {
    this.rootView = rootView;
    this.fragmentInboxMessagesTabLinearLayout = fragmentInboxMessagesTabLinearLayout;
    this.fragmentInboxMessagesTabTextView = fragmentInboxMessagesTabTextView;
    this.fragmentInboxParentScrollView = fragmentInboxParentScrollView;
    this.fragmentInboxProgressBar = fragmentInboxProgressBar;
    this.fragmentInboxRecyclerView = fragmentInboxRecyclerView;
    this.fragmentInboxTicketsTabLinearLayout = fragmentInboxTicketsTabLinearLayout;
    this.fragmentInboxTitleTextView = fragmentInboxTitleTextView;
    this.fragmentInboxWinnersTabTextView = fragmentInboxWinnersTabTextView;
    this.inboxBack = inboxBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so LayoutInflater can build
    // matching layout params for the root, and attaching is done by hand below. If attachToParent
    // is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInboxBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // id is declared outside the labelled block so it still holds the failing id after a break.
    // Lookups run in alphabetical order of id name: if both fragment_inbox_progress_bar and
    // inbox_back are missing, the block stops at the first and only fragment_inbox_progress_bar is
    // reported.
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

      id = R.id.inbox_back;
      ImageView inboxBack = ViewBindings.findChildViewById(rootView, id);
      if (inboxBack == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed; a root of any other type throws
      // ClassCastException here.
      return new ActivityInboxBinding((RelativeLayout) rootView, fragmentInboxMessagesTabLinearLayout,
          fragmentInboxMessagesTabTextView, fragmentInboxParentScrollView, fragmentInboxProgressBar,
          fragmentInboxRecyclerView, fragmentInboxTicketsTabLinearLayout, fragmentInboxTitleTextView,
          fragmentInboxWinnersTabTextView, inboxBack);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
