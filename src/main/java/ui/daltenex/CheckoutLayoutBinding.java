/*
 * Inflates the checkout button layout and keeps typed references to its root FrameLayout and its
 * OneClickButton. The constructor is private, so instances come from inflate.
 */
package ui.daltenex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvator.oneclicksdk.R;
import com.calvator.oneclicksdk.startup.OneClickButton;

/**
 * Views of the checkout button layout (oneclick_checkout_button).
 */
public final class CheckoutLayoutBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final OneClickButton checkoutButton;

  private CheckoutLayoutBinding(FrameLayout rootView, OneClickButton checkoutButton) {
    this.rootView = rootView;
    this.checkoutButton = checkoutButton;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CheckoutLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply the root's layout params.
    // Adding the view by hand afterwards means the method returns the inflated root, not the
    // parent.
    View root = inflater.inflate(R.layout.oneclick_checkout_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The button is looked up among root's descendants. If the layout lacks it, the exception
    // message carries the id's resource name.
    OneClickButton checkoutButton = ViewBindings.findChildViewById(root, R.id.checkoutButton);
    if (checkoutButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          + root.getResources().getResourceName(R.id.checkoutButton));
    }
    // The cast requires the layout's root element to be a FrameLayout.
    return new CheckoutLayoutBinding((FrameLayout) root, checkoutButton);
  }
}
