/*
 * Gives typed access to the views of the activity_notifications_preference layout, whose root must
 * be a LinearLayout. Both inflate methods end in bind, which callers may also call directly on an
 * inflated tree. bind finds ten children by id, four rows each holding a SwitchMaterial plus a
 * back image and a title, and hands them to the private constructor. No included layouts are
 * wrapped here, and the first absent view stops the lookup with a NullPointerException naming it.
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

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * one is returned.
 */
public final class ActivityNotificationsPreferenceBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the payment bindings, no public field refers to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emailNotificationLinearLayout;

  @NonNull
  public final SwitchMaterial emailsSwitch;

  @NonNull
  public final ImageView notificationsPrefBack;

  @NonNull
  public final TextView notificationsTitleTextView;

  @NonNull
  public final LinearLayout pushNotificationsLinearLayout;

  @NonNull
  public final SwitchMaterial pushSwitch;

  @NonNull
  public final LinearLayout smsLinearLayout;

  @NonNull
  public final SwitchMaterial smsSwitch;

  @NonNull
  public final LinearLayout whatsappLinearLayout;

  @NonNull
  public final SwitchMaterial whatsappSwitch;

  private ActivityNotificationsPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emailNotificationLinearLayout, @NonNull SwitchMaterial emailsSwitch,
      @NonNull ImageView notificationsPrefBack, @NonNull TextView notificationsTitleTextView,
      @NonNull LinearLayout pushNotificationsLinearLayout, @NonNull SwitchMaterial pushSwitch,
      @NonNull LinearLayout smsLinearLayout, @NonNull SwitchMaterial smsSwitch,
      @NonNull LinearLayout whatsappLinearLayout, @NonNull SwitchMaterial whatsappSwitch) {
    this.rootView = rootView;
    this.emailNotificationLinearLayout = emailNotificationLinearLayout;
    this.emailsSwitch = emailsSwitch;
    this.notificationsPrefBack = notificationsPrefBack;
    this.notificationsTitleTextView = notificationsTitleTextView;
    this.pushNotificationsLinearLayout = pushNotificationsLinearLayout;
    this.pushSwitch = pushSwitch;
    this.smsLinearLayout = smsLinearLayout;
    this.smsSwitch = smsSwitch;
    this.whatsappLinearLayout = whatsappLinearLayout;
    this.whatsappSwitch = whatsappSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching the root; the next step attaches it. A null parent with attachToParent true makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_notifications_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsPreferenceBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    // Each lookup stores its id before searching, so a break leaves the id of the first view not
    // found and skips the return. If sms_switch is absent, the seven lookups before it succeed,
    // and the message names sms_switch.
    missingId: {
      id = R.id.email_notification_linear_layout;
      // findChildViewById returns null rather than throwing when no view below the root has the
      // id. A match of another type fails with ClassCastException here.
      LinearLayout emailNotificationLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationLinearLayout == null) {
        break missingId;
      }

      id = R.id.emails_switch;
      SwitchMaterial emailsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (emailsSwitch == null) {
        break missingId;
      }

      id = R.id.notifications_pref_back;
      ImageView notificationsPrefBack = ViewBindings.findChildViewById(rootView, id);
      if (notificationsPrefBack == null) {
        break missingId;
      }

      id = R.id.notifications_title_text_view;
      TextView notificationsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTitleTextView == null) {
        break missingId;
      }

      id = R.id.push_notifications_linear_layout;
      LinearLayout pushNotificationsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationsLinearLayout == null) {
        break missingId;
      }

      id = R.id.push_switch;
      SwitchMaterial pushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.sms_linear_layout;
      LinearLayout smsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsLinearLayout == null) {
        break missingId;
      }

      id = R.id.sms_switch;
      SwitchMaterial smsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (smsSwitch == null) {
        break missingId;
      }

      id = R.id.whatsapp_linear_layout;
      LinearLayout whatsappLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLinearLayout == null) {
        break missingId;
      }

      id = R.id.whatsapp_switch;
      SwitchMaterial whatsappSwitch = ViewBindings.findChildViewById(rootView, id);
      if (whatsappSwitch == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups, so a missing view is reported before a
      // root that is not a LinearLayout fails.
      return new ActivityNotificationsPreferenceBinding((LinearLayout) rootView,
          emailNotificationLinearLayout, emailsSwitch, notificationsPrefBack,
          notificationsTitleTextView, pushNotificationsLinearLayout, pushSwitch, smsLinearLayout,
          smsSwitch, whatsappLinearLayout, whatsappSwitch);
    }
    // Reached only through a break; getResourceName turns the stored id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
