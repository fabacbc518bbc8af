/*
 * View binding for a screen whose ConstraintLayout root contains a ProgressBar, a PayD3sView and a
 * Toolbar; getRoot() returns that root.
 */
package ui.daltenex;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvator.oneclicksdk.daltenex.widget.PayD3sView;

public final class ThreeDsPaymentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ProgressBar progressBar;

  public final PayD3sView payView;

  public final Toolbar toolbar;

  /**
   * Views are stored exactly as passed, with no null checks, so the inflating code is responsible
   * for supplying all four.
   */
  public ThreeDsPaymentBinding(ConstraintLayout rootView,
      ProgressBar progressBar, PayD3sView payView, Toolbar toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.payView = payView;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
