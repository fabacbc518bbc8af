/*
 * Holds the registration-success screen's view tree and direct references to its two required
 * children, so callers skip repeated lookups. Both inflate overloads end in bind, which finds each
 * child by id and either builds the binding or throws, naming the first absent id. The constructor
 * is private, so bind is the only way to get an instance.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class ActivityRegistrationSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout registrationSuccessStartShopping;

  @NonNull
  public final TextView youHaveWonPrizeTextView;

  private ActivityRegistrationSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout registrationSuccessStartShopping,
      @NonNull TextView youHaveWonPrizeTextView) {
    this.rootView = rootView;
    this.registrationSuccessStartShopping = registrationSuccessStartShopping;
    this.youHaveWonPrizeTextView = youHaveWonPrizeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root with the parent's layout params
    // without attaching it. Attaching happens below only when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_registration_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the resource id of the
    // view that was not found; lookups run in field order.
    missingId: {
      id = R.id.registration_success_start_shopping;
      LinearLayout registrationSuccessStartShopping = ViewBindings.findChildViewById(rootView, id);
      if (registrationSuccessStartShopping == null) {
        break missingId;
      }

      id = R.id.you_have_won_prize_text_view;
      TextView youHaveWonPrizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (youHaveWonPrizeTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityRegistrationSuccessBinding((LinearLayout) rootView,
          registrationSuccessStartShopping, youHaveWonPrizeTextView);
    }
    // getResourceName returns the "package:type/entry" form, so a missing prize text view produces
    // a message ending in ":id/you_have_won_prize_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
