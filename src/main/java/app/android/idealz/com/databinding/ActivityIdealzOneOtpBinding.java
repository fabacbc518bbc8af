/*
 * Binds the activity_idealz_one_otp layout's required views, which include four separate EditText
 * fields, to final fields under a RelativeLayout root. inflate creates the view tree from the
 * layout and passes its root to bind, and bind either returns a fully populated binding or throws
 * for the first missing id. Callers hold the binding and read the public fields; nothing here
 * changes view state.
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

public final class ActivityIdealzOneOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView didNotGetCodeTextView;

  /**
   * otpEditText1 through otpEditText4 are four separate fields, numbered as their ids are, and
   * bind looks up and checks each one on its own.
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
   * Reached only from bind once all eleven lookups have returned non-null views.
   */
  private ActivityIdealzOneOtpBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityIdealzOneOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without parent-derived layout params, which suits
    // handing it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdealzOneOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only informs the root's layout
    // params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_idealz_one_otp, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdealzOneOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in order and stop at the first miss. For example, when only otp_edit_text_3 is
    // absent, the first three lookups succeed, id becomes R.id.otp_edit_text_3, the break skips
    // the rest and the exception reports that name.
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

      // Cast to RelativeLayout to match getRoot; a root of another type throws ClassCastException
      // here.
      return new ActivityIdealzOneOtpBinding((RelativeLayout) rootView, didNotGetCodeTextView,
          otpEditText1, otpEditText2, otpEditText3, otpEditText4, otpMessageTextView,
          otpNotifierLayout, otpNotifierTextView, otpResendSms, otpResentTimeRemaining,
          otpTitleTextView);
    }
    // Converts the int id to its resource name in the package:type/entry form, so the exception
    // text identifies the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
