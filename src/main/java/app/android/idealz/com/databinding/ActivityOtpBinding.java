/*
 * Binds the OTP screen layout, R.layout.activity_otp, to typed view fields. inflate builds the
 * tree and passes its root to bind, which looks up eleven views and gives them to the private
 * constructor. Among them are four separate EditText fields, notifier and message text, resend and
 * time-remaining text views, and a title. bind throws on the first view it cannot find, so no
 * binding exists with a missing field; callers read the public final fields and install getRoot as
 * content.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class ActivityOtpBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind casts to RelativeLayout, so the layout root
   * must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView didNotGetCodeTextView;

  /**
   * The four EditText fields map one to one onto ids otp_edit_text_1 to otp_edit_text_4 and are
   * looked up in that order.
   */
  @NonNull
  public final EditText otpEditText1;

  @NonNull
  public final EditText otpEditText2;

  @NonNull
  public final EditText otpEditText3;

  @NonNull
  public final EditText otpEditText4;

  @NonNull
  public final TextView otpMessageTextView;

  @NonNull
  public final LinearLayout otpNotifierLayout;

  @NonNull
  public final TextView otpNotifierTextView;

  @NonNull
  public final TextView otpResendSms;

  @NonNull
  public final TextView otpResentTimeRemaining;

  @NonNull
  public final TextView otpTitleTextView;

  /**
   * Private, so every instance comes from bind with all eleven views found.
   */
  private ActivityOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView didNotGetCodeTextView, @NonNull EditText otpEditText1,
      @NonNull EditText otpEditText2, @NonNull EditText otpEditText3,
      @NonNull EditText otpEditText4, @NonNull TextView otpMessageTextView,
      @NonNull LinearLayout otpNotifierLayout, @NonNull TextView otpNotifierTextView,
      @NonNull TextView otpResendSms, @NonNull TextView otpResentTimeRemaining,
      @NonNull TextView otpTitleTextView) {
    this.rootView = rootView;
    this.didNotGetCodeTextView = didNotGetCodeTextView;
    this.otpEditText1 = otpEditText1;
    this.otpEditText2 = otpEditText2;
    this.otpEditText3 = otpEditText3;
    this.otpEditText4 = otpEditText4;
    this.otpMessageTextView = otpMessageTextView;
    this.otpNotifierLayout = otpNotifierLayout;
    this.otpNotifierTextView = otpNotifierTextView;
    this.otpResendSms = otpResendSms;
    this.otpResentTimeRemaining = otpResentTimeRemaining;
    this.otpTitleTextView = otpTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    // Requires a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only one id is reported per failure: if otp_edit_text_3 is absent, the did-not-get-code view
    // and the first two fields are found, id becomes R.id.otp_edit_text_3 and the break skips
    // every later lookup.
    missingId: {
      id = R.id.did_not_get_code_text_view;
      TextView didNotGetCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (didNotGetCodeTextView == null) {
        break missingId;
      }

      id = R.id.otp_edit_text_1;
      EditText otpEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText1 == null) {
        break missingId;
      }

      id = R.id.otp_edit_text_2;
      EditText otpEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText2 == null) {
        break missingId;
      }

      id = R.id.otp_edit_text_3;
      EditText otpEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText3 == null) {
        break missingId;
      }

      id = R.id.otp_edit_text_4;
      EditText otpEditText4 = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText4 == null) {
        break missingId;
      }

      id = R.id.otp_message_text_view;
      TextView otpMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (otpMessageTextView == null) {
        break missingId;
      }

      id = R.id.otp_notifier_layout;
      LinearLayout otpNotifierLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpNotifierLayout == null) {
        break missingId;
      }

      id = R.id.otp_notifier_text_view;
      TextView otpNotifierTextView = ViewBindings.findChildViewById(rootView, id);
      if (otpNotifierTextView == null) {
        break missingId;
      }

      id = R.id.otp_resend_sms;
      TextView otpResendSms = ViewBindings.findChildViewById(rootView, id);
      if (otpResendSms == null) {
        break missingId;
      }

      id = R.id.otp_resent_time_remaining;
      TextView otpResentTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (otpResentTimeRemaining == null) {
        break missingId;
      }

      id = R.id.otp_title_text_view;
      TextView otpTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (otpTitleTextView == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter order; several parameters share
      // the TextView or EditText type, so a swap would still compile but wire fields to the wrong
      // views.
      return new ActivityOtpBinding((RelativeLayout) rootView, didNotGetCodeTextView, otpEditText1,
          otpEditText2, otpEditText3, otpEditText4, otpMessageTextView, otpNotifierLayout,
          otpNotifierTextView, otpResendSms, otpResentTimeRemaining, otpTitleTextView);
    }
    // The message then reads "Missing required view with ID: " followed by a name of the form
    // package:id/otp_edit_text_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
