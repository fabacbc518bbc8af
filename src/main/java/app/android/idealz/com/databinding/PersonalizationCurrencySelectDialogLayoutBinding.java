/*
 * Binds the currency selection dialog, whose root is a RelativeLayout. The root holds a
 * LinearLayout container, a SpinKitView loading indicator, a RecyclerView list and a title
 * TextView. inflate builds personalization_currency_select_dialog_layout and passes the root to
 * bind. bind finds the four children in declaration order and throws at the first one that is
 * absent, naming it. Because every field is checked before the constructor runs, callers can
 * switch the indicator and the list without null checks.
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

public final class PersonalizationCurrencySelectDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout currencyDialogParentLinearLayout;

  /**
   * This comes from the SpinKit library, and bind looks it up like any other child view by its id.
   */
  @NonNull
  public final SpinKitView currencyDialogProgressBar;

  @NonNull
  public final RecyclerView currencyDialogRecyclerView;

  @NonNull
  public final TextView currencyDialogTitleTextView;

  private PersonalizationCurrencySelectDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout currencyDialogParentLinearLayout,
      @NonNull SpinKitView currencyDialogProgressBar,
      @NonNull RecyclerView currencyDialogRecyclerView,
      @NonNull TextView currencyDialogTitleTextView) {
    this.rootView = rootView;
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
  public static PersonalizationCurrencySelectDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalizationCurrencySelectDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The flag below decides whether the dialog root
    // joins it.
    View root = inflater.inflate(R.layout.personalization_currency_select_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalizationCurrencySelectDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The container is checked first, so its id is the one reported if it is absent, even when
      // later children are also missing.
      id = R.id.currency_dialog_parent_linear_layout;
      LinearLayout currencyDialogParentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyDialogParentLinearLayout == null) {
        break missingId;
      }

      // If the container exists but the indicator is missing, the error names
      // currency_dialog_progress_bar, and the list and title are never looked up.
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

      // Unlike most layouts here, the root is a RelativeLayout, so this cast and the type returned
      // by getRoot both depend on the layout keeping that top view.
      return new PersonalizationCurrencySelectDialogLayoutBinding((RelativeLayout) rootView,
          currencyDialogParentLinearLayout, currencyDialogProgressBar, currencyDialogRecyclerView,
          currencyDialogTitleTextView);
    }
    // This runs only after a break. It converts the id left by the failing step into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
