/*
 * Binds one currency row in the currency dialog list: a LinearLayout root with a single name
 * TextView. inflate creates the row from personalization_currency_dialog_recycler_item and passes
 * it to bind. bind either returns a binding holding the root and the name view, or throws a
 * NullPointerException that names the missing id.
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

public final class PersonalizationCurrencyDialogRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currencyNameTextView;

  private PersonalizationCurrencyDialogRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currencyNameTextView) {
    this.rootView = rootView;
    this.currencyNameTextView = currencyNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalizationCurrencyDialogRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalizationCurrencyDialogRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater size the row for that container, while attachment stays
    // under the attachToParent flag below.
    View root = inflater.inflate(R.layout.personalization_currency_dialog_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalizationCurrencyDialogRecyclerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the only required child, so id can only hold this value when the block is left
      // early.
      id = R.id.currency_name_text_view;
      TextView currencyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyNameTextView == null) {
        break missingId;
      }

      // The cast assumes that the layout's top view is a LinearLayout, which matches the type that
      // getRoot returns.
      return new PersonalizationCurrencyDialogRecyclerItemBinding((LinearLayout) rootView,
          currencyNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
