/*
 * Binds the language selection dialog, whose LinearLayout root holds a title and two choices. Each
 * choice is a RelativeLayout paired with a TextView. inflate creates
 * personalization_language_select_dialog_layout and passes it to bind. bind resolves all five
 * children in order, Arabic layout, Arabic text, English layout, English text and then the title,
 * and throws at the first one that is missing. A returned binding therefore gives callers both
 * choice containers and their labels.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class PersonalizationLanguageSelectDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This container and arabicTextView are separate lookups, so each must carry its own id in the
   * layout.
   */
  @NonNull
  public final RelativeLayout arabicRelativeLayout;

  @NonNull
  public final TextView arabicTextView;

  @NonNull
  public final RelativeLayout englishRelativeLayout;

  @NonNull
  public final TextView englishTextView;

  @NonNull
  public final TextView languageSelectTitleTextView;

  private PersonalizationLanguageSelectDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout arabicRelativeLayout, @NonNull TextView arabicTextView,
      @NonNull RelativeLayout englishRelativeLayout, @NonNull TextView englishTextView,
      @NonNull TextView languageSelectTitleTextView) {
    this.rootView = rootView;
    this.arabicRelativeLayout = arabicRelativeLayout;
    this.arabicTextView = arabicTextView;
    this.englishRelativeLayout = englishRelativeLayout;
    this.englishTextView = englishTextView;
    this.languageSelectTitleTextView = languageSelectTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalizationLanguageSelectDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalizationLanguageSelectDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attachment happens only through addView when
    // attachToParent is true, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.personalization_language_select_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalizationLanguageSelectDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: if both Arabic views are missing,
      // the message names arabic_relative_layout.
      id = R.id.arabic_relative_layout;
      RelativeLayout arabicRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (arabicRelativeLayout == null) {
        break missingId;
      }

      id = R.id.arabic_text_view;
      TextView arabicTextView = ViewBindings.findChildViewById(rootView, id);
      if (arabicTextView == null) {
        break missingId;
      }

      id = R.id.english_relative_layout;
      RelativeLayout englishRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (englishRelativeLayout == null) {
        break missingId;
      }

      // By this point both Arabic views and the English container have been found. A missing
      // English label makes the error name english_text_view.
      id = R.id.english_text_view;
      TextView englishTextView = ViewBindings.findChildViewById(rootView, id);
      if (englishTextView == null) {
        break missingId;
      }

      // The title is checked last, so a missing title is reported only when every choice view is
      // present.
      id = R.id.language_select_title_text_view;
      TextView languageSelectTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectTitleTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot. A different top view type throws a
      // ClassCastException here.
      return new PersonalizationLanguageSelectDialogLayoutBinding((LinearLayout) rootView,
          arabicRelativeLayout, arabicTextView, englishRelativeLayout, englishTextView,
          languageSelectTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
