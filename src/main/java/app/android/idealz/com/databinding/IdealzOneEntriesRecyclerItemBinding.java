/*
 * Binds the entries recycler item, a LinearLayout with twelve required children, to typed final
 * fields so code can fill an entry without searching by id. Both inflate methods create the layout
 * and pass it to bind. bind also accepts a root that was inflated elsewhere. It checks the
 * children in a fixed order, throws on the first one that is absent, and otherwise passes the root
 * and all twelve views to the private constructor. No state is held beyond these references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class IdealzOneEntriesRecyclerItemBinding implements ViewBinding {
  /**
   * Root of the item. It is typed LinearLayout because bind casts the view it is given to that
   * type, and it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The expiring-in and watched-on values each have their own title text view in a separate field,
   * so setting a value leaves its title untouched.
   */
  @NonNull
  public final TextView entriesRecyclerExpiringInTextView;

  @NonNull
  public final TextView entriesRecyclerExpiringInTitleTextView;

  @NonNull
  public final RelativeLayout entriesRecyclerPreviewImageRelativeLayout;

  @NonNull
  public final ImageView entriesRecyclerPreviewImageView;

  @NonNull
  public final TextView entriesRecyclerPrizeTextView;

  @NonNull
  public final TextView entriesRecyclerTicketNumberTextView;

  @NonNull
  public final LinearLayout entriesRecyclerTimeLimitedLinearLayout;

  @NonNull
  public final RelativeLayout entriesRecyclerTimeLimitedViewsRelativeLayout;

  @NonNull
  public final TextView entriesRecyclerVideoNameTextView;

  @NonNull
  public final TextView entriesRecyclerViewsLeftTextView;

  @NonNull
  public final TextView entriesRecyclerWatchedOnTextView;

  @NonNull
  public final TextView entriesRecyclerWatchedOnTitleTextView;

  /**
   * Private, so a binding can only come from bind, which ensures every argument is non-null.
   */
  private IdealzOneEntriesRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView entriesRecyclerExpiringInTextView,
      @NonNull TextView entriesRecyclerExpiringInTitleTextView,
      @NonNull RelativeLayout entriesRecyclerPreviewImageRelativeLayout,
      @NonNull ImageView entriesRecyclerPreviewImageView,
      @NonNull TextView entriesRecyclerPrizeTextView,
      @NonNull TextView entriesRecyclerTicketNumberTextView,
      @NonNull LinearLayout entriesRecyclerTimeLimitedLinearLayout,
      @NonNull RelativeLayout entriesRecyclerTimeLimitedViewsRelativeLayout,
      @NonNull TextView entriesRecyclerVideoNameTextView,
      @NonNull TextView entriesRecyclerViewsLeftTextView,
      @NonNull TextView entriesRecyclerWatchedOnTextView,
      @NonNull TextView entriesRecyclerWatchedOnTitleTextView) {
    this.rootView = rootView;
    this.entriesRecyclerExpiringInTextView = entriesRecyclerExpiringInTextView;
    this.entriesRecyclerExpiringInTitleTextView = entriesRecyclerExpiringInTitleTextView;
    this.entriesRecyclerPreviewImageRelativeLayout = entriesRecyclerPreviewImageRelativeLayout;
    this.entriesRecyclerPreviewImageView = entriesRecyclerPreviewImageView;
    this.entriesRecyclerPrizeTextView = entriesRecyclerPrizeTextView;
    this.entriesRecyclerTicketNumberTextView = entriesRecyclerTicketNumberTextView;
    this.entriesRecyclerTimeLimitedLinearLayout = entriesRecyclerTimeLimitedLinearLayout;
    this.entriesRecyclerTimeLimitedViewsRelativeLayout = entriesRecyclerTimeLimitedViewsRelativeLayout;
    this.entriesRecyclerVideoNameTextView = entriesRecyclerVideoNameTextView;
    this.entriesRecyclerViewsLeftTextView = entriesRecyclerViewsLeftTextView;
    this.entriesRecyclerWatchedOnTextView = entriesRecyclerWatchedOnTextView;
    this.entriesRecyclerWatchedOnTitleTextView = entriesRecyclerWatchedOnTitleTextView;
  }

  /**
   * Returns the same LinearLayout on every call. The narrowed return type saves callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout width and height attributes are dropped. Pass a parent
   * through the three-argument form when those attributes must apply.
   */
  @NonNull
  public static IdealzOneEntriesRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdealzOneEntriesRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the item root that bind needs. parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.idealz_one_entries_recycler_item, parent, false);
    // parent must be non-null when this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdealzOneEntriesRecyclerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so when a break leaves the block it still holds the missing
    // view's id. For instance, if only entries_recycler_views_left_text_view is absent, the first
    // nine lookups succeed, the tenth breaks, and the exception message names that id.
    missingId: {
      id = R.id.entries_recycler_expiring_in_text_view;
      TextView entriesRecyclerExpiringInTextView = ViewBindings.findChildViewById(rootView, id);
      if (entriesRecyclerExpiringInTextView == null) {
        break missingId;
      }

      id = R.id.entries_recycler_expiring_in_title_text_view;
      TextView entriesRecyclerExpiringInTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (entriesRecyclerExpiringInTitleTextView == null) {
        break missingId;
      }

      id = R.id.entries_recycler_preview_image_relative_layout;
      // As with every lookup here, the result is cast to the declared type, so a view with this id
      // but of another widget type throws ClassCastException instead of breaking out.
      RelativeLayout entriesRecyclerPreviewImageRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (entriesRecyclerPreviewImageRelativeLayout == null) {
        break missingId;
      }

      id = R.id.entries_recycler_preview_image_view;
      ImageView entriesRecyclerPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (entriesRecyclerPreviewImageView == null) {
        break missingId;
      }

      id = R.id.entries_recycler_prize_text_view;
      TextView entriesRecyclerPrizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (entriesRecyclerPrizeTextView == null) {
        break missingId;
      }

      id = R.id.entries_recycler_ticket_number_text_view;
      TextView entriesRecyclerTicketNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (entriesRecyclerTicketNumberTextView == null) {
        break missingId;
      }

      id = R.id.entries_recycler_time_limited_linear_layout;
      LinearLayout entriesRecyclerTimeLimitedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (entriesRecyclerTimeLimitedLinearLayout == null) {
        break missingId;
      }

      id = R.id.entries_recycler_time_limited_views_relative_layout;
      RelativeLayout entriesRecyclerTimeLimitedViewsRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (entriesRecyclerTimeLimitedViewsRelativeLayout == null) {
        break missingId;
      }

      id = R.id.entries_recycler_video_name_text_view;
      TextView entriesRecyclerVideoNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (entriesRecyclerVideoNameTextView == null) {
        break missingId;
      }

      id = R.id.entries_recycler_views_left_text_view;
      TextView entriesRecyclerViewsLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (entriesRecyclerViewsLeftTextView == null) {
        break missingId;
      }

      id = R.id.entries_recycler_watched_on_text_view;
      TextView entriesRecyclerWatchedOnTextView = ViewBindings.findChildViewById(rootView, id);
      if (entriesRecyclerWatchedOnTextView == null) {
        break missingId;
      }

      id = R.id.entries_recycler_watched_on_title_text_view;
      TextView entriesRecyclerWatchedOnTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (entriesRecyclerWatchedOnTitleTextView == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Any other root type fails here with
      // ClassCastException, after all twelve lookups have passed.
      return new IdealzOneEntriesRecyclerItemBinding((LinearLayout) rootView,
          entriesRecyclerExpiringInTextView, entriesRecyclerExpiringInTitleTextView,
          entriesRecyclerPreviewImageRelativeLayout, entriesRecyclerPreviewImageView,
          entriesRecyclerPrizeTextView, entriesRecyclerTicketNumberTextView,
          entriesRecyclerTimeLimitedLinearLayout, entriesRecyclerTimeLimitedViewsRelativeLayout,
          entriesRecyclerVideoNameTextView, entriesRecyclerViewsLeftTextView,
          entriesRecyclerWatchedOnTextView, entriesRecyclerWatchedOnTitleTextView);
    }
    // getResourceName gives the package, type and entry name of the id in the form
    // package:type/entry, which identifies the view in a crash report better than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning keeps every public field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
