/*
 * Binds the demo_slide_one resource to a RelativeLayout root. Four children are required: the next
 * button, the basics selector, the selector card and the toolbar logo layout. Four more are
 * optional and may be null: the one selector, the wallet balance text, the wallet balances layout
 * and its tooltip. Both inflate overloads call bind. bind throws only when a required view is
 * missing and stores absent optional views as null, so callers must check the four optional fields
 * before use.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class DemoSlideOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout demoSlideOneNextBtn;

  @NonNull
  public final LinearLayout idealzBasicsSelectorHome;

  /**
   * May be null when the inflated layout has no view with this id; bind does not check it.
   */
  @Nullable
  public final LinearLayout idealzOneSelectorHome;

  @NonNull
  public final CardView idealzSelectorHome;

  /**
   * Nullable like the other optional fields, so code that sets the balance text has to test this
   * field first.
   */
  @Nullable
  public final TextView idealzWalletBalanceTextView;

  @NonNull
  public final LinearLayout mainToolbarLogoLinearLayout;

  /**
   * Nullable: null whenever the layout lacks main_wallet_balances_linear_layout, and bind still
   * succeeds in that case.
   */
  @Nullable
  public final LinearLayout mainWalletBalancesLinearLayout;

  @Nullable
  public final ImageView mainWalletBalancesTooltip;

  private DemoSlideOneBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout demoSlideOneNextBtn,
      @NonNull LinearLayout idealzBasicsSelectorHome,
      @Nullable LinearLayout idealzOneSelectorHome, @NonNull CardView idealzSelectorHome,
      @Nullable TextView idealzWalletBalanceTextView,
      @NonNull LinearLayout mainToolbarLogoLinearLayout,
      @Nullable LinearLayout mainWalletBalancesLinearLayout,
      @Nullable ImageView mainWalletBalancesTooltip) {
    this.rootView = rootView;
    this.demoSlideOneNextBtn = demoSlideOneNextBtn;
    this.idealzBasicsSelectorHome = idealzBasicsSelectorHome;
    this.idealzOneSelectorHome = idealzOneSelectorHome;
    this.idealzSelectorHome = idealzSelectorHome;
    this.idealzWalletBalanceTextView = idealzWalletBalanceTextView;
    this.mainToolbarLogoLinearLayout = mainToolbarLogoLinearLayout;
    this.mainWalletBalancesLinearLayout = mainWalletBalancesLinearLayout;
    this.mainWalletBalancesTooltip = mainWalletBalancesTooltip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoSlideOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoSlideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with false so that it returns this layout's own root, which bind
    // casts to RelativeLayout. A true attachToParent makes the code call parent.addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.demo_slide_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoSlideOneBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so that a missing view can be reported by name;
    // the optional views may be absent and are passed on as null.
    int id;
    missingId: {
      id = R.id.demo_slide_one_next_btn;
      LinearLayout demoSlideOneNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (demoSlideOneNextBtn == null) {
        break missingId;
      }

      id = R.id.idealz_basics_selector_home;
      LinearLayout idealzBasicsSelectorHome = ViewBindings.findChildViewById(rootView, id);
      if (idealzBasicsSelectorHome == null) {
        break missingId;
      }

      // This optional lookup does not assign id, so a later failure still reports a required view.
      // Its null result is kept and passed to the constructor unchanged.
      LinearLayout idealzOneSelectorHome = ViewBindings.findChildViewById(rootView,
          R.id.idealz_one_selector_home);

      // The CardView lookup is required even though it sits between optional ones. If it is
      // missing, the break reports R.id.idealz_selector_home, not the optional id checked just
      // before it.
      id = R.id.idealz_selector_home;
      CardView idealzSelectorHome = ViewBindings.findChildViewById(rootView, id);
      if (idealzSelectorHome == null) {
        break missingId;
      }

      // This optional lookup is stored as is: a layout without the balance text view still binds,
      // and the field holds null.
      TextView idealzWalletBalanceTextView = ViewBindings.findChildViewById(rootView,
          R.id.idealz_wallet_balance_text_view);

      id = R.id.main_toolbar_logo_linear_layout;
      LinearLayout mainToolbarLogoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarLogoLinearLayout == null) {
        break missingId;
      }

      // Both wallet balance lookups are optional, so either one, both or neither may be null,
      // independently of each other.
      LinearLayout mainWalletBalancesLinearLayout = ViewBindings.findChildViewById(rootView,
          R.id.main_wallet_balances_linear_layout);

      ImageView mainWalletBalancesTooltip = ViewBindings.findChildViewById(rootView,
          R.id.main_wallet_balances_tooltip);

      // Reached when all four required views were found, whatever the optional lookups returned.
      // For example, a layout missing only idealz_one_selector_home and
      // main_wallet_balances_tooltip yields a binding with those two fields null. The cast needs a
      // RelativeLayout root.
      return new DemoSlideOneBinding((RelativeLayout) rootView, demoSlideOneNextBtn,
          idealzBasicsSelectorHome, idealzOneSelectorHome, idealzSelectorHome,
          idealzWalletBalanceTextView, mainToolbarLogoLinearLayout, mainWalletBalancesLinearLayout,
          mainWalletBalancesTooltip);
    }
    // id only ever holds required ids, because the optional lookups never assign it. The message
    // therefore always names one of the four required views, such as demo_slide_one_next_btn when
    // the first check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
