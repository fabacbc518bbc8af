/*
 * Binds the layout R.layout.activity_otp_i_b: inflate builds the tree and passes its root to bind,
 * which looks up eleven views and hands them to the private constructor. The set matches the OTP
 * binding except that it adds accountBackImageView and has no title text view. Shared ids such as
 * otp_edit_text_1 are the same R.id constants in both bindings. bind throws on the first absent
 * view, so a returned binding has every field set.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class ActivityOtpIBBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout for this field; any other root type fails with
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first, so a layout lacking it reports account_back_image_view even when other views
   * are also missing.
   */
  @NonNull
  public final ImageView accountBackImageView;

  @NonNull
  public final TextView didNotGetCodeTextView;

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

  /**
   * Private; the only caller is bind, after all eleven lookups succeed.
   */
  private ActivityOtpIBBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView accountBackImageView, @NonNull TextView didNotGetCodeTextView,
      @NonNull EditText otpEditText1, @NonNull EditText otpEditText2, @NonNull EditText otpEditText3,
      @NonNull EditText otpEditText4, @NonNull TextView otpMessageTextView,
      @NonNull LinearLayout otpNotifierLayout, @NonNull TextView otpNotifierTextView,
      @NonNull TextView otpResendSms, @NonNull TextView otpResentTimeRemaining) {
    this.rootView = rootView;
    this.accountBackImageView = accountBackImageView;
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpIBBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpIBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attachToRoot keeps the returned view the layout's root instead of the parent,
    // which bind relies on for its cast.
    View root = inflater.inflate(R.layout.activity_otp_i_b, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpIBBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so at a break id names exactly the view that came back
    // null; e.g. with otp_resend_sms absent, nine lookups succeed and id ends as
    // R.id.otp_resend_sms.
    missingId: {
      id = R.id.account_back_image_view;
      ImageView accountBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (accountBackImageView == null) {
        break missingId;
      }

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

      // Arguments follow the constructor's parameter order; with many parameters of the same
      // TextView or EditText type, a reordering here would compile and bind fields to the wrong
      // views.
      return new ActivityOtpIBBinding((RelativeLayout) rootView, accountBackImageView,
          didNotGetCodeTextView, otpEditText1, otpEditText2, otpEditText3, otpEditText4,
          otpMessageTextView, otpNotifierLayout, otpNotifierTextView, otpResendSms,
          otpResentTimeRemaining);
    }
    // getResourceName turns the id into a readable name, as package:id/entry, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
