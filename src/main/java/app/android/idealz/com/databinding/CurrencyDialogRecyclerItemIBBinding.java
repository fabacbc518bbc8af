/*
 * Binds a row layout with a LinearLayout root that holds a currency check box and a name text. It
 * looks up the same two ids and types as CurrencyDialogRecyclerItemBinding but inflates from
 * R.layout.currency_dialog_recycler_item_i_b. bind checks the box and then the text, returning a
 * binding only when both exist and otherwise throwing with the missing id's name.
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

public final class CurrencyDialogRecyclerItemIBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox currencyCheckBox;

  @NonNull
  public final TextView currencyNameTextView;

  private CurrencyDialogRecyclerItemIBBinding(@NonNull LinearLayout rootView,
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
  public static CurrencyDialogRecyclerItemIBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyDialogRecyclerItemIBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the view returned is the row root, and a given parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.currency_dialog_recycler_item_i_b, parent, false);
    // Attaching with a null parent throws a NullPointerException from addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyDialogRecyclerItemIBBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because the ids are shared with the other currency row, bind here also accepts a root
    // inflated from that layout, as long as it is a LinearLayout with both ids.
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

      return new CurrencyDialogRecyclerItemIBBinding((LinearLayout) rootView, currencyCheckBox,
          currencyNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
