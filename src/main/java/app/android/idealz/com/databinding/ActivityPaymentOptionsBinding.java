/*
 * Wraps the inflated payment-options layout so callers reach its ten child views through typed
 * final fields instead of repeated lookups. Construction runs one way: either inflate overload
 * turns the layout resource into a view tree and passes its root to bind, and bind resolves every
 * child by id before calling the private constructor. Since bind returns only after every lookup
 * succeeds, each field of a returned instance is non-null, and the object keeps no other state. A
 * layout lacking any required id fails inside bind with an exception naming that id.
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
import com.google.android.material.button.MaterialButton;

public final class ActivityPaymentOptionsBinding implements ViewBinding {
  /**
   * The view passed to bind, typed as RelativeLayout because bind casts it to that type; getRoot
   * hands it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView paymentOptionsCardRemovedDescTextView;

  @NonNull
  public final LinearLayout paymentOptionsCardRemovedLinearLayout;

  @NonNull
  public final MaterialButton paymentOptionsCardRemovedOkButton;

  @NonNull
  public final LinearLayout paymentOptionsEmptyLinearLayout;

  @NonNull
  public final LinearLayout paymentOptionsParentLinearLayout;

  @NonNull
  public final NestedScrollView paymentOptionsParentNestedScroll;

  @NonNull
  public final ImageView paymentOptionsPasswordBack;

  @NonNull
  public final SpinKitView paymentOptionsProgressBar;

  @NonNull
  public final RecyclerView paymentOptionsRecyclerView;

  @NonNull
  public final MaterialButton paymentOptionsStartShoppingButton;

  /**
   * Private, so bind is the only caller; it only stores references, so every field points into the
   * tree under rootView.
   */
  private ActivityPaymentOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView paymentOptionsCardRemovedDescTextView,
      @NonNull LinearLayout paymentOptionsCardRemovedLinearLayout,
      @NonNull MaterialButton paymentOptionsCardRemovedOkButton,
      @NonNull LinearLayout paymentOptionsEmptyLinearLayout,
      @NonNull LinearLayout paymentOptionsParentLinearLayout,
      @NonNull NestedScrollView paymentOptionsParentNestedScroll,
      @NonNull ImageView paymentOptionsPasswordBack, @NonNull SpinKitView paymentOptionsProgressBar,
      @NonNull RecyclerView paymentOptionsRecyclerView,
      @NonNull MaterialButton paymentOptionsStartShoppingButton) {
    this.rootView = rootView;
    this.paymentOptionsCardRemovedDescTextView = paymentOptionsCardRemovedDescTextView;
    this.paymentOptionsCardRemovedLinearLayout = paymentOptionsCardRemovedLinearLayout;
    this.paymentOptionsCardRemovedOkButton = paymentOptionsCardRemovedOkButton;
    this.paymentOptionsEmptyLinearLayout = paymentOptionsEmptyLinearLayout;
    this.paymentOptionsParentLinearLayout = paymentOptionsParentLinearLayout;
    this.paymentOptionsParentNestedScroll = paymentOptionsParentNestedScroll;
    this.paymentOptionsPasswordBack = paymentOptionsPasswordBack;
    this.paymentOptionsProgressBar = paymentOptionsProgressBar;
    this.paymentOptionsRecyclerView = paymentOptionsRecyclerView;
    this.paymentOptionsStartShoppingButton = paymentOptionsStartShoppingButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built for it;
    // attachToRoot is false so the inflater returns the layout root itself, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_payment_options, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentOptionsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error code, and id is
    // set before each lookup so it holds the one that failed. Example: if the progress bar id is
    // absent, the seven lookups before it succeed, id holds R.id.payment_options_progress_bar, and
    // the last two are never tried.
    missingId: {
      id = R.id.payment_options_card_removed_desc_text_view;
      // The generic result is cast to the declared type, so a view with this id but of another
      // class throws ClassCastException instead of breaking out.
      TextView paymentOptionsCardRemovedDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsCardRemovedDescTextView == null) {
        break missingId;
      }

      id = R.id.payment_options_card_removed_linear_layout;
      LinearLayout paymentOptionsCardRemovedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsCardRemovedLinearLayout == null) {
        break missingId;
      }

      id = R.id.payment_options_card_removed_ok_button;
      MaterialButton paymentOptionsCardRemovedOkButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsCardRemovedOkButton == null) {
        break missingId;
      }

      id = R.id.payment_options_empty_linear_layout;
      LinearLayout paymentOptionsEmptyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsEmptyLinearLayout == null) {
        break missingId;
      }

      id = R.id.payment_options_parent_linear_layout;
      LinearLayout paymentOptionsParentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsParentLinearLayout == null) {
        break missingId;
      }

      id = R.id.payment_options_parent_nested_scroll;
      NestedScrollView paymentOptionsParentNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsParentNestedScroll == null) {
        break missingId;
      }

      id = R.id.payment_options_password_back;
      ImageView paymentOptionsPasswordBack = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsPasswordBack == null) {
        break missingId;
      }

      id = R.id.payment_options_progress_bar;
      SpinKitView paymentOptionsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsProgressBar == null) {
        break missingId;
      }

      id = R.id.payment_options_recycler_view;
      RecyclerView paymentOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.payment_options_start_shopping_button;
      MaterialButton paymentOptionsStartShoppingButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsStartShoppingButton == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, matching the type
      // getRoot returns.
      return new ActivityPaymentOptionsBinding((RelativeLayout) rootView,
          paymentOptionsCardRemovedDescTextView, paymentOptionsCardRemovedLinearLayout,
          paymentOptionsCardRemovedOkButton, paymentOptionsEmptyLinearLayout,
          paymentOptionsParentLinearLayout, paymentOptionsParentNestedScroll,
          paymentOptionsPasswordBack, paymentOptionsProgressBar, paymentOptionsRecyclerView,
          paymentOptionsStartShoppingButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps a missing view from surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
