/*
 * View binding that holds a ConstraintLayout root with a ComposeView and a ProgressBar inside it;
 * the constructor only stores the given views, and getRoot() returns that root.
 */
package ui.daltenex;

import android.view.View;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ComposeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ComposeView composeView;

  public final ProgressBar progressBar;

  /**
   * No view is created or checked here.
   */
  public ComposeBinding(ConstraintLayout rootView, ComposeView composeView,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.progressBar = progressBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
