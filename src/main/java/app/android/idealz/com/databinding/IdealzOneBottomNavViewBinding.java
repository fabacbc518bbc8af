/*
 * Binds the bottom navigation bar: inflate builds R.layout.idealz_one_bottom_nav_view, and bind
 * collects every required child by id into final public fields through the private constructor.
 * The views come in five groups (draws, home, menu, notification and tickets), each with an image
 * view, a text view and a LinearLayout. Three plain View fields are added for menu, notifications
 * and tickets. The LinearLayout root is exposed twice, through getRoot and through
 * navIdealzOneParentLayout. bind either returns a complete binding or throws a
 * NullPointerException naming the first missing id.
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

public final class IdealzOneBottomNavViewBinding implements ViewBinding {
  /**
   * Same object as navIdealzOneParentLayout; bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The draws entry is held as three separate views, its LinearLayout plus the image and text
   * views; this class keeps the references and sets none of their state.
   */
  @NonNull
  public final ImageView navIdealzOneDrawsImageView;

  @NonNull
  public final LinearLayout navIdealzOneDrawsLayout;

  @NonNull
  public final TextView navIdealzOneDrawsTextView;

  @NonNull
  public final ImageView navIdealzOneHomeImageView;

  @NonNull
  public final LinearLayout navIdealzOneHomeLayout;

  @NonNull
  public final TextView navIdealzOneHomeTextView;

  @NonNull
  public final ImageView navIdealzOneMenuImageView;

  @NonNull
  public final LinearLayout navIdealzOneMenuLayout;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers get only View
   * methods such as setVisibility without a cast.
   */
  @NonNull
  public final View navIdealzOneMenuNod;

  @NonNull
  public final TextView navIdealzOneMenuTextView;

  @NonNull
  public final ImageView navIdealzOneNotificationImageView;

  @NonNull
  public final LinearLayout navIdealzOneNotificationLayout;

  @NonNull
  public final TextView navIdealzOneNotificationTextView;

  /**
   * Its id and field use the plural notifications, unlike the other three views of the
   * notification group; code that refers to it must use this spelling.
   */
  @NonNull
  public final View navIdealzOneNotificationsNod;

  /**
   * Not looked up by id: bind takes the root itself for this field, so it is non-null whenever
   * bind succeeds, and changes made through it show in getRoot() too.
   */
  @NonNull
  public final LinearLayout navIdealzOneParentLayout;

  @NonNull
  public final ImageView navIdealzOneTicketsImageView;

  @NonNull
  public final LinearLayout navIdealzOneTicketsLayout;

  @NonNull
  public final View navIdealzOneTicketsNod;

  @NonNull
  public final TextView navIdealzOneTicketsTextView;

  private IdealzOneBottomNavViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView navIdealzOneDrawsImageView,
      @NonNull LinearLayout navIdealzOneDrawsLayout, @NonNull TextView navIdealzOneDrawsTextView,
      @NonNull ImageView navIdealzOneHomeImageView, @NonNull LinearLayout navIdealzOneHomeLayout,
      @NonNull TextView navIdealzOneHomeTextView, @NonNull ImageView navIdealzOneMenuImageView,
      @NonNull LinearLayout navIdealzOneMenuLayout, @NonNull View navIdealzOneMenuNod,
      @NonNull TextView navIdealzOneMenuTextView,
      @NonNull ImageView navIdealzOneNotificationImageView,
      @NonNull LinearLayout navIdealzOneNotificationLayout,
      @NonNull TextView navIdealzOneNotificationTextView,
      @NonNull View navIdealzOneNotificationsNod, @NonNull LinearLayout navIdealzOneParentLayout,
      @NonNull ImageView navIdealzOneTicketsImageView,
      @NonNull LinearLayout navIdealzOneTicketsLayout, @NonNull View navIdealzOneTicketsNod,
      @NonNull TextView navIdealzOneTicketsTextView) {
    this.rootView = rootView;
    this.navIdealzOneDrawsImageView = navIdealzOneDrawsImageView;
    this.navIdealzOneDrawsLayout = navIdealzOneDrawsLayout;
    this.navIdealzOneDrawsTextView = navIdealzOneDrawsTextView;
    this.navIdealzOneHomeImageView = navIdealzOneHomeImageView;
    this.navIdealzOneHomeLayout = navIdealzOneHomeLayout;
    this.navIdealzOneHomeTextView = navIdealzOneHomeTextView;
    this.navIdealzOneMenuImageView = navIdealzOneMenuImageView;
    this.navIdealzOneMenuLayout = navIdealzOneMenuLayout;
    this.navIdealzOneMenuNod = navIdealzOneMenuNod;
    this.navIdealzOneMenuTextView = navIdealzOneMenuTextView;
    this.navIdealzOneNotificationImageView = navIdealzOneNotificationImageView;
    this.navIdealzOneNotificationLayout = navIdealzOneNotificationLayout;
    this.navIdealzOneNotificationTextView = navIdealzOneNotificationTextView;
    this.navIdealzOneNotificationsNod = navIdealzOneNotificationsNod;
    this.navIdealzOneParentLayout = navIdealzOneParentLayout;
    this.navIdealzOneTicketsImageView = navIdealzOneTicketsImageView;
    this.navIdealzOneTicketsLayout = navIdealzOneTicketsLayout;
    this.navIdealzOneTicketsNod = navIdealzOneTicketsNod;
    this.navIdealzOneTicketsTextView = navIdealzOneTicketsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the bar is not attached and its root layout params from the XML
   * are ignored; the caller adds getRoot() where it is needed.
   */
  @NonNull
  public static IdealzOneBottomNavViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdealzOneBottomNavViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while inflating with attach set to false lets the root take the
    // parent's layout params; addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.idealz_one_bottom_nav_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdealzOneBottomNavViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      // Ids here are in snake case, such as nav_idealz_one_draws_image_view, while the fields are
      // in camel case; the id constant, not the field name, decides which view is found.
      id = R.id.nav_idealz_one_draws_image_view;
      ImageView navIdealzOneDrawsImageView = ViewBindings.findChildViewById(rootView, id);
      if (navIdealzOneDrawsImageView == null) {
        break missingId;
      }

      id = R.id.nav_idealz_one_draws_layout;
      LinearLayout navIdealzOneDrawsLayout = ViewBindings.findChildViewById(rootView, id);
      if (navIdealzOneDrawsLayout == null) {
        break missingId;
      }

      id = R.id.nav_idealz_one_draws_text_view;
      TextView navIdealzOneDrawsTextView = ViewBindings.findChildViewById(rootView, id);
      if (navIdealzOneDrawsTextView == null) {
        break missingId;
      }

      id = R.id.nav_idealz_one_home_image_view;
      ImageView navIdealzOneHomeImageView = ViewBindings.findChildViewById(rootView, id);
      if (navIdealzOneHomeImageView == null) {
        break missingId;
      }

      id = R.id.nav_idealz_one_home_layout;
      LinearLayout navIdealzOneHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (navIdealzOneHomeLayout == null) {
        break missingId;
      }

      id = R.id.nav_idealz_one_home_text_view;
      TextView navIdealzOneHomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (navIdealzOneHomeTextView == null) {
        break missingId;
      }

      id = R.id.nav_idealz_one_menu_image_view;
      ImageView navIdealzOneMenuImageView = ViewBindings.findChildViewById(rootView, id);
      if (navIdealzOneMenuImageView == null) {
        break missingId;
      }

      id = R.id.nav_idealz_one_menu_layout;
      LinearLayout navIdealzOneMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (navIdealzOneMenuLayout == null) {
        break missingId;
      }

      // Looked up as View, so this check only needs some view with this id below the root,
      // whatever its class.
      id = R.id.nav_idealz_one_menu_nod;
      View navIdealzOneMenuNod = ViewBindings.findChildViewById(rootView, id);
      if (navIdealzOneMenuNod == null) {
        break missingId;
      }

      id = R.id.nav_idealz_one_menu_text_view;
      TextView navIdealzOneMenuTextView = ViewBindings.findChildViewById(rootView, id);
      if (navIdealzOneMenuTextView == null) {
        break missingId;
      }

      id = R.id.nav_idealz_one_notification_image_view;
      ImageView navIdealzOneNotificationImageView = ViewBindings.findChildViewById(rootView, id);
      if (navIdealzOneNotificationImageView == null) {
        break missingId;
      }

      id = R.id.nav_idealz_one_notification_layout;
      LinearLayout navIdealzOneNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navIdealzOneNotificationLayout == null) {
        break missingId;
      }

      id = R.id.nav_idealz_one_notification_text_view;
      TextView navIdealzOneNotificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (navIdealzOneNotificationTextView == null) {
        break missingId;
      }

      id = R.id.nav_idealz_one_notifications_nod;
      View navIdealzOneNotificationsNod = ViewBindings.findChildViewById(rootView, id);
      if (navIdealzOneNotificationsNod == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants and not the root itself, so the parent
      // layout comes from a cast instead; a root that is not a LinearLayout throws
      // ClassCastException here, before the tickets lookups run.
      LinearLayout navIdealzOneParentLayout = (LinearLayout) rootView;

      id = R.id.nav_idealz_one_tickets_image_view;
      ImageView navIdealzOneTicketsImageView = ViewBindings.findChildViewById(rootView, id);
      if (navIdealzOneTicketsImageView == null) {
        break missingId;
      }

      id = R.id.nav_idealz_one_tickets_layout;
      LinearLayout navIdealzOneTicketsLayout = ViewBindings.findChildViewById(rootView, id);
      if (navIdealzOneTicketsLayout == null) {
        break missingId;
      }

      id = R.id.nav_idealz_one_tickets_nod;
      View navIdealzOneTicketsNod = ViewBindings.findChildViewById(rootView, id);
      if (navIdealzOneTicketsNod == null) {
        break missingId;
      }

      id = R.id.nav_idealz_one_tickets_text_view;
      TextView navIdealzOneTicketsTextView = ViewBindings.findChildViewById(rootView, id);
      if (navIdealzOneTicketsTextView == null) {
        break missingId;
      }

      // The first and sixteenth arguments are the same root; by this point all eighteen id lookups
      // have passed.
      return new IdealzOneBottomNavViewBinding((LinearLayout) rootView, navIdealzOneDrawsImageView,
          navIdealzOneDrawsLayout, navIdealzOneDrawsTextView, navIdealzOneHomeImageView,
          navIdealzOneHomeLayout, navIdealzOneHomeTextView, navIdealzOneMenuImageView,
          navIdealzOneMenuLayout, navIdealzOneMenuNod, navIdealzOneMenuTextView,
          navIdealzOneNotificationImageView, navIdealzOneNotificationLayout,
          navIdealzOneNotificationTextView, navIdealzOneNotificationsNod, navIdealzOneParentLayout,
          navIdealzOneTicketsImageView, navIdealzOneTicketsLayout, navIdealzOneTicketsNod,
          navIdealzOneTicketsTextView);
    }
    // id still holds the last id assigned, so the message names the first missing view in lookup
    // order; if only nav_idealz_one_tickets_nod is absent, the text ends with
    // id/nav_idealz_one_tickets_nod.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
