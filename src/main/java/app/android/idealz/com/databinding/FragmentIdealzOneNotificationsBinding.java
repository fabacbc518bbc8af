/*
 * Gives typed references to the views of the notifications-screen layout. inflate builds
 * R.layout.fragment_idealz_one_notifications and passes its root to bind; bind also works on a
 * root inflated elsewhere. bind looks up all seven children by id, one after another, and
 * constructs the binding only when every lookup succeeds, so each field of an instance is
 * non-null; the first absent view stops the search and raises a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.github.ybq.android.spinkit.SpinKitView;

public final class FragmentIdealzOneNotificationsBinding implements ViewBinding {
  /**
   * Top of the inflated tree and what getRoot returns; bind casts to RelativeLayout, so the layout
   * must start with one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentNotificationsEmptyDesc;

  @NonNull
  public final ImageView fragmentNotificationsEmptyIconIdealzOne;

  @NonNull
  public final LinearLayout fragmentNotificationsEmptyLinearLayout;

  @NonNull
  public final SpinKitView fragmentNotificationsProgressBar;

  @NonNull
  public final RecyclerView fragmentNotificationsRecyclerView;

  @NonNull
  public final LinearLayout fragmentNotificationsStickyLayout;

  @NonNull
  public final TextView fragmentNotificationsStickyTextView;

  /**
   * Private, so instances come only from bind once its checks have passed; the fields are final
   * and keep these references for the binding's life.
   */
  private FragmentIdealzOneNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentNotificationsEmptyDesc,
      @NonNull ImageView fragmentNotificationsEmptyIconIdealzOne,
      @NonNull LinearLayout fragmentNotificationsEmptyLinearLayout,
      @NonNull SpinKitView fragmentNotificationsProgressBar,
      @NonNull RecyclerView fragmentNotificationsRecyclerView,
      @NonNull LinearLayout fragmentNotificationsStickyLayout,
      @NonNull TextView fragmentNotificationsStickyTextView) {
    this.rootView = rootView;
    this.fragmentNotificationsEmptyDesc = fragmentNotificationsEmptyDesc;
    this.fragmentNotificationsEmptyIconIdealzOne = fragmentNotificationsEmptyIconIdealzOne;
    this.fragmentNotificationsEmptyLinearLayout = fragmentNotificationsEmptyLinearLayout;
    this.fragmentNotificationsProgressBar = fragmentNotificationsProgressBar;
    this.fragmentNotificationsRecyclerView = fragmentNotificationsRecyclerView;
    this.fragmentNotificationsStickyLayout = fragmentNotificationsStickyLayout;
    this.fragmentNotificationsStickyTextView = fragmentNotificationsStickyTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdealzOneNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller is responsible for adding the
    // returned root to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdealzOneNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false; the parent only supplies layout params, and the addView
    // below does the attaching, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_idealz_one_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdealzOneNotificationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With seven checks in this order, a layout missing only the sticky layout passes the first
    // five, then breaks at the sixth with id set to fragment_notifications_sticky_layout.
    missingId: {
      id = R.id.fragment_notifications_empty_desc;
      TextView fragmentNotificationsEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationsEmptyDesc == null) {
        break missingId;
      }

      id = R.id.fragment_notifications_empty_icon_idealz_one;
      ImageView fragmentNotificationsEmptyIconIdealzOne = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationsEmptyIconIdealzOne == null) {
        break missingId;
      }

      id = R.id.fragment_notifications_empty_linear_layout;
      LinearLayout fragmentNotificationsEmptyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationsEmptyLinearLayout == null) {
        break missingId;
      }

      id = R.id.fragment_notifications_progress_bar;
      SpinKitView fragmentNotificationsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationsProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_notifications_recycler_view;
      RecyclerView fragmentNotificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_notifications_sticky_layout;
      LinearLayout fragmentNotificationsStickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationsStickyLayout == null) {
        break missingId;
      }

      id = R.id.fragment_notifications_sticky_text_view;
      TextView fragmentNotificationsStickyTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationsStickyTextView == null) {
        break missingId;
      }

      // Reached only after all seven views were found; a root of any type other than
      // RelativeLayout fails this cast.
      return new FragmentIdealzOneNotificationsBinding((RelativeLayout) rootView,
          fragmentNotificationsEmptyDesc, fragmentNotificationsEmptyIconIdealzOne,
          fragmentNotificationsEmptyLinearLayout, fragmentNotificationsProgressBar,
          fragmentNotificationsRecyclerView, fragmentNotificationsStickyLayout,
          fragmentNotificationsStickyTextView);
    }
    // getResourceName turns the integer left in id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
