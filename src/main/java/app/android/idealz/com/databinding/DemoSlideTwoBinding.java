/*
 * Binds the demo_slide_two layout, whose root is a RelativeLayout, to four typed child views.
 * inflate builds the tree from R.layout.demo_slide_two and passes it to bind. bind resolves each
 * ID in turn and either builds the binding or throws NullPointerException naming the first missing
 * ID.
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

public final class DemoSlideTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout demoSlideTwoNextBtn;

  @NonNull
  public final TextView idealzWalletBalanceTextView;

  @NonNull
  public final LinearLayout mainWalletBalancesLinearLayout;

  @NonNull
  public final ImageView mainWalletBalancesTooltip;

  private DemoSlideTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout demoSlideTwoNextBtn,
      @NonNull TextView idealzWalletBalanceTextView,
      @NonNull LinearLayout mainWalletBalancesLinearLayout,
      @NonNull ImageView mainWalletBalancesTooltip) {
    this.rootView = rootView;
    this.demoSlideTwoNextBtn = demoSlideTwoNextBtn;
    this.idealzWalletBalanceTextView = idealzWalletBalanceTextView;
    this.mainWalletBalancesLinearLayout = mainWalletBalancesLinearLayout;
    this.mainWalletBalancesTooltip = mainWalletBalancesTooltip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind. The covariant return type spares callers a cast.
    return rootView;
  }

  @NonNull
  public static DemoSlideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Throws NullPointerException if attachToParent is true while parent is null.
   */
  @NonNull
  public static DemoSlideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so that bind always gets the layout's own
    // root. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.demo_slide_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast at the return throws ClassCastException once
   * all four lookups succeed.
   */
  @NonNull
  public static DemoSlideTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error. If the tooltip and the next button were both absent, the
      // message would name demo_slide_two_next_btn, since lookups stop at the first null.
      id = R.id.demo_slide_two_next_btn;
      LinearLayout demoSlideTwoNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (demoSlideTwoNextBtn == null) {
        break missingId;
      }

      id = R.id.idealz_wallet_balance_text_view;
      TextView idealzWalletBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (idealzWalletBalanceTextView == null) {
        break missingId;
      }

      id = R.id.main_wallet_balances_linear_layout;
      LinearLayout mainWalletBalancesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletBalancesLinearLayout == null) {
        break missingId;
      }

      id = R.id.main_wallet_balances_tooltip;
      ImageView mainWalletBalancesTooltip = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletBalancesTooltip == null) {
        break missingId;
      }

      return new DemoSlideTwoBinding((RelativeLayout) rootView, demoSlideTwoNextBtn,
          idealzWalletBalanceTextView, mainWalletBalancesLinearLayout, mainWalletBalancesTooltip);
    }
    // id still holds the failing lookup's ID here, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
