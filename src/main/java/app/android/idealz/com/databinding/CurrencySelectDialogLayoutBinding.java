/*
 * Binds the currency selection dialog layout, whose root is a RelativeLayout, exposing a done
 * TextView, a parent LinearLayout, a SpinKitView progress indicator, a RecyclerView and a title
 * TextView. inflate builds the tree from R.layout.currency_select_dialog_layout and hands it to
 * bind. bind checks the five ids in a fixed order and only then calls the private constructor;
 * otherwise it throws, naming the first id not found. The binding holds just these references, so
 * setting the list adapter or showing the progress view is left to callers.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.github.ybq.android.spinkit.SpinKitView;

public final class CurrencySelectDialogLayoutBinding implements ViewBinding {
  /**
   * Dialog top view; getRoot returns it, and it is the same object bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currencyDialogDoneTextView;

  @NonNull
  public final LinearLayout currencyDialogParentLinearLayout;

  /**
   * The layout must declare a SpinKitView, or a subclass of it, for this id, or the typed lookup
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final SpinKitView currencyDialogProgressBar;

  @NonNull
  public final RecyclerView currencyDialogRecyclerView;

  @NonNull
  public final TextView currencyDialogTitleTextView;

  /**
   * Private, so each binding comes from bind with all five views present.
   */
  private CurrencySelectDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currencyDialogDoneTextView,
      @NonNull LinearLayout currencyDialogParentLinearLayout,
      @NonNull SpinKitView currencyDialogProgressBar,
      @NonNull RecyclerView currencyDialogRecyclerView,
      @NonNull TextView currencyDialogTitleTextView) {
    this.rootView = rootView;
    this.currencyDialogDoneTextView = currencyDialogDoneTextView;
    this.currencyDialogParentLinearLayout = currencyDialogParentLinearLayout;
    this.currencyDialogProgressBar = currencyDialogProgressBar;
    this.currencyDialogRecyclerView = currencyDialogRecyclerView;
    this.currencyDialogTitleTextView = currencyDialogTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencySelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencySelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the dialog root, not the parent, is returned to bind; a non-null
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.currency_select_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencySelectDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If the done text and the recycler are both missing, only currency_dialog_done_text_view is
      // reported, because it is looked up first.
      id = R.id.currency_dialog_done_text_view;
      TextView currencyDialogDoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyDialogDoneTextView == null) {
        break missingId;
      }

      id = R.id.currency_dialog_parent_linear_layout;
      LinearLayout currencyDialogParentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyDialogParentLinearLayout == null) {
        break missingId;
      }

      id = R.id.currency_dialog_progress_bar;
      SpinKitView currencyDialogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (currencyDialogProgressBar == null) {
        break missingId;
      }

      id = R.id.currency_dialog_recycler_view;
      RecyclerView currencyDialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (currencyDialogRecyclerView == null) {
        break missingId;
      }

      id = R.id.currency_dialog_title_text_view;
      TextView currencyDialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyDialogTitleTextView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new CurrencySelectDialogLayoutBinding((RelativeLayout) rootView,
          currencyDialogDoneTextView, currencyDialogParentLinearLayout, currencyDialogProgressBar,
          currencyDialogRecyclerView, currencyDialogTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
