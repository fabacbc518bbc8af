/*
 * Wraps the activity_customer_source layout so callers reach its six required views through final
 * fields. Either inflate method builds the view tree and hands its root to bind. bind looks up
 * every child by id and builds the binding around a RelativeLayout root only when all six are
 * found. A returned binding therefore never holds a null view, and a layout lacking any of the ids
 * fails inside bind with an exception naming it.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;

public final class ActivityCustomerSourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton updateCustomerSourceButton;

  @NonNull
  public final MaterialButton updateCustomerSourceDisabledButton;

  @NonNull
  public final NestedScrollView updateCustomerSourceNestedScrollView;

  @NonNull
  public final SpinKitView updateCustomerSourceProgressBar;

  @NonNull
  public final RecyclerView updateCustomerSourceRecyclerView;

  @NonNull
  public final RelativeLayout updateCustomerSourceRelativeLayout;

  /**
   * Private, so bind is the only source of instances and every argument has already passed a null
   * check.
   */
  private ActivityCustomerSourceBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton updateCustomerSourceButton,
      @NonNull MaterialButton updateCustomerSourceDisabledButton,
      @NonNull NestedScrollView updateCustomerSourceNestedScrollView,
      @NonNull SpinKitView updateCustomerSourceProgressBar,
      @NonNull RecyclerView updateCustomerSourceRecyclerView,
      @NonNull RelativeLayout updateCustomerSourceRelativeLayout) {
    this.rootView = rootView;
    this.updateCustomerSourceButton = updateCustomerSourceButton;
    this.updateCustomerSourceDisabledButton = updateCustomerSourceDisabledButton;
    this.updateCustomerSourceNestedScrollView = updateCustomerSourceNestedScrollView;
    this.updateCustomerSourceProgressBar = updateCustomerSourceProgressBar;
    this.updateCustomerSourceRecyclerView = updateCustomerSourceRecyclerView;
    this.updateCustomerSourceRelativeLayout = updateCustomerSourceRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here. A given parent only supplies layout params, and
    // attaching happens below, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_customer_source, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerSourceBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block and leaves id on that view's id. For example,
    // if the first button is found but update_customer_source_disabled_button is not, the four
    // later lookups are skipped and that id is reported.
    missingId: {
      id = R.id.update_customer_source_button;
      MaterialButton updateCustomerSourceButton = ViewBindings.findChildViewById(rootView, id);
      if (updateCustomerSourceButton == null) {
        break missingId;
      }

      id = R.id.update_customer_source_disabled_button;
      MaterialButton updateCustomerSourceDisabledButton = ViewBindings.findChildViewById(rootView, id);
      if (updateCustomerSourceDisabledButton == null) {
        break missingId;
      }

      id = R.id.update_customer_source_nested_scroll_view;
      NestedScrollView updateCustomerSourceNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (updateCustomerSourceNestedScrollView == null) {
        break missingId;
      }

      id = R.id.update_customer_source_progress_bar;
      SpinKitView updateCustomerSourceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (updateCustomerSourceProgressBar == null) {
        break missingId;
      }

      id = R.id.update_customer_source_recycler_view;
      RecyclerView updateCustomerSourceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (updateCustomerSourceRecyclerView == null) {
        break missingId;
      }

      id = R.id.update_customer_source_relative_layout;
      RelativeLayout updateCustomerSourceRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateCustomerSourceRelativeLayout == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityCustomerSourceBinding((RelativeLayout) rootView,
          updateCustomerSourceButton, updateCustomerSourceDisabledButton,
          updateCustomerSourceNestedScrollView, updateCustomerSourceProgressBar,
          updateCustomerSourceRecyclerView, updateCustomerSourceRelativeLayout);
    }
    // Turns the numeric id of the first missing view into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
