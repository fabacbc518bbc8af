/*
 * Binds a small currency row layout with a LinearLayout root, exposing its AppCompatCheckBox and
 * its name TextView. inflate builds the tree from R.layout.currency_dialog_recycler_item and
 * passes it to bind. bind looks up the box first and the text second, and either throws with the
 * name of the first missing id or returns a binding with both views set.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class CurrencyDialogRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox currencyCheckBox;

  @NonNull
  public final TextView currencyNameTextView;

  private CurrencyDialogRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox currencyCheckBox, @NonNull TextView currencyNameTextView) {
    this.rootView = rootView;
    this.currencyCheckBox = currencyCheckBox;
    this.currencyNameTextView = currencyNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyDialogRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyDialogRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row root comes back for bind; addView does the attaching,
    // and it throws if the flag is true but parent is null.
    View root = inflater.inflate(R.layout.currency_dialog_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyDialogRecyclerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If both views are missing, only currency_check_box is named, because it is checked first.
    missingId: {
      id = R.id.currency_check_box;
      AppCompatCheckBox currencyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (currencyCheckBox == null) {
        break missingId;
      }

      id = R.id.currency_name_text_view;
      TextView currencyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyNameTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new CurrencyDialogRecyclerItemBinding((LinearLayout) rootView, currencyCheckBox,
          currencyNameTextView);
    }
    // getResourceName turns the failed id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
