/*
 * Wraps the personalization screen's view tree so callers get typed references to its country,
 * currency and language rows, their flag and text views, and the get-started button. Callers
 * obtain an instance only through inflate or bind. inflate builds the tree from
 * R.layout.activity_personalization and hands its root to bind, which resolves every view by id
 * and passes them to the private constructor. All fields are final, so each reference stays fixed
 * for the binding's life and points into the tree that getRoot returns.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.google.android.material.button.MaterialButton;
import com.haipq.android.flagkit.FlagImageView;

/**
 * Instances are immutable, and because the constructor is private, bind is the only way one is
 * created.
 */
public final class ActivityPersonalizationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FlagImageView personalizationCountryFlag;

  @NonNull
  public final TextView personalizationCountryHintTextView;

  @NonNull
  public final LinearLayout personalizationCountryLinearLayout;

  @NonNull
  public final TextView personalizationCountryTextView;

  @NonNull
  public final TextView personalizationCurrencyHintTextView;

  @NonNull
  public final LinearLayout personalizationCurrencyLayout;

  @NonNull
  public final TextView personalizationCurrencyTextView;

  @NonNull
  public final LinearLayout personalizationEnLanguageLayout;

  @NonNull
  public final MaterialButton personalizationGetStartedButton;

  @NonNull
  public final TextView personalizationLanguageHintTextView;

  @NonNull
  public final TextView personalizationLanguageTextView;

  /**
   * Stores the arguments without checks; the non-null guarantee comes from bind, its only caller.
   */
  private ActivityPersonalizationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FlagImageView personalizationCountryFlag,
      @NonNull TextView personalizationCountryHintTextView,
      @NonNull LinearLayout personalizationCountryLinearLayout,
      @NonNull TextView personalizationCountryTextView,
      @NonNull TextView personalizationCurrencyHintTextView,
      @NonNull LinearLayout personalizationCurrencyLayout,
      @NonNull TextView personalizationCurrencyTextView,
      @NonNull LinearLayout personalizationEnLanguageLayout,
      @NonNull MaterialButton personalizationGetStartedButton,
      @NonNull TextView personalizationLanguageHintTextView,
      @NonNull TextView personalizationLanguageTextView) {
    this.rootView = rootView;
    this.personalizationCountryFlag = personalizationCountryFlag;
    this.personalizationCountryHintTextView = personalizationCountryHintTextView;
    this.personalizationCountryLinearLayout = personalizationCountryLinearLayout;
    this.personalizationCountryTextView = personalizationCountryTextView;
    this.personalizationCurrencyHintTextView = personalizationCurrencyHintTextView;
    this.personalizationCurrencyLayout = personalizationCurrencyLayout;
    this.personalizationCurrencyTextView = personalizationCurrencyTextView;
    this.personalizationEnLanguageLayout = personalizationEnLanguageLayout;
    this.personalizationGetStartedButton = personalizationGetStartedButton;
    this.personalizationLanguageHintTextView = personalizationLanguageHintTextView;
    this.personalizationLanguageTextView = personalizationLanguageTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalizationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching, so the returned view is always the layout's own root, not parent.
    View root = inflater.inflate(R.layout.activity_personalization, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so a missing child throws only once the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalizationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.personalization_country_flag;
      // findChildViewById searches the descendants of rootView, not rootView itself; assigning its
      // generic result casts it, so a view of the wrong class under this id throws
      // ClassCastException.
      FlagImageView personalizationCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (personalizationCountryFlag == null) {
        break missingId;
      }

      id = R.id.personalization_country_hint_text_view;
      TextView personalizationCountryHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalizationCountryHintTextView == null) {
        break missingId;
      }

      id = R.id.personalization_country_linear_layout;
      LinearLayout personalizationCountryLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalizationCountryLinearLayout == null) {
        break missingId;
      }

      id = R.id.personalization_country_text_view;
      TextView personalizationCountryTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalizationCountryTextView == null) {
        break missingId;
      }

      id = R.id.personalization_currency_hint_text_view;
      TextView personalizationCurrencyHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalizationCurrencyHintTextView == null) {
        break missingId;
      }

      id = R.id.personalization_currency_layout;
      LinearLayout personalizationCurrencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalizationCurrencyLayout == null) {
        break missingId;
      }

      id = R.id.personalization_currency_text_view;
      TextView personalizationCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalizationCurrencyTextView == null) {
        break missingId;
      }

      id = R.id.personalization_en_language_layout;
      LinearLayout personalizationEnLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalizationEnLanguageLayout == null) {
        break missingId;
      }

      id = R.id.personalization_get_started_button;
      MaterialButton personalizationGetStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (personalizationGetStartedButton == null) {
        break missingId;
      }

      id = R.id.personalization_language_hint_text_view;
      TextView personalizationLanguageHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalizationLanguageHintTextView == null) {
        break missingId;
      }

      id = R.id.personalization_language_text_view;
      TextView personalizationLanguageTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalizationLanguageTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast rather than looked up.
      return new ActivityPersonalizationBinding((CoordinatorLayout) rootView,
          personalizationCountryFlag, personalizationCountryHintTextView,
          personalizationCountryLinearLayout, personalizationCountryTextView,
          personalizationCurrencyHintTextView, personalizationCurrencyLayout,
          personalizationCurrencyTextView, personalizationEnLanguageLayout,
          personalizationGetStartedButton, personalizationLanguageHintTextView,
          personalizationLanguageTextView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
