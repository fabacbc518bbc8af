/*
 * Binds the activity_favorites layout: eleven child views are found by ID and held as final fields
 * next to the RelativeLayout root. inflate builds the view tree and passes its root to bind. bind
 * checks all eleven IDs in a fixed order and builds the object only if each one resolves;
 * otherwise it throws, naming the first absent ID. The class keeps no state beyond these
 * references, and each field is set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.github.ybq.android.spinkit.SpinKitView;

public final class ActivityFavoritesBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the same view that was passed to bind, after the cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityFavoritesEmptyBack;

  @NonNull
  public final LinearLayout activityFavoritesEmptyBackLinearLayout;

  @NonNull
  public final TextView activityFavoritesEmptyDesc;

  @NonNull
  public final ImageView activityFavoritesEmptyIcon;

  /**
   * A nested RelativeLayout found by ID below the root. It is a different object from rootView
   * even though both share the type.
   */
  @NonNull
  public final RelativeLayout activityFavoritesEmptyRelativeLayout;

  @NonNull
  public final LinearLayout activityFavoritesNotifierLinearLayout;

  @NonNull
  public final TextView activityFavoritesNotifierTextView;

  @NonNull
  public final SpinKitView activityFavoritesProgressBar;

  /**
   * Only the RecyclerView reference is held here; no adapter or layout manager is set by this
   * class.
   */
  @NonNull
  public final RecyclerView activityFavoritesRecyclerView;

  @NonNull
  public final LinearLayout activityFavoritesStickyLayout;

  @NonNull
  public final TextView activityFavoritesStickyTextView;

  /**
   * Several parameters share a type (three ImageView/TextView pairs, three LinearLayouts). A
   * reordering would still compile but wire views to the wrong fields, so this order must match
   * the call at the end of bind.
   */
  private ActivityFavoritesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityFavoritesEmptyBack,
      @NonNull LinearLayout activityFavoritesEmptyBackLinearLayout,
      @NonNull TextView activityFavoritesEmptyDesc,
      @NonNull ImageView activityFavoritesEmptyIcon,
      @NonNull RelativeLayout activityFavoritesEmptyRelativeLayout,
      @NonNull LinearLayout activityFavoritesNotifierLinearLayout,
      @NonNull TextView activityFavoritesNotifierTextView,
      @NonNull SpinKitView activityFavoritesProgressBar,
      @NonNull RecyclerView activityFavoritesRecyclerView,
      @NonNull LinearLayout activityFavoritesStickyLayout,
      @NonNull TextView activityFavoritesStickyTextView) {
    this.rootView = rootView;
    this.activityFavoritesEmptyBack = activityFavoritesEmptyBack;
    this.activityFavoritesEmptyBackLinearLayout = activityFavoritesEmptyBackLinearLayout;
    this.activityFavoritesEmptyDesc = activityFavoritesEmptyDesc;
    this.activityFavoritesEmptyIcon = activityFavoritesEmptyIcon;
    this.activityFavoritesEmptyRelativeLayout = activityFavoritesEmptyRelativeLayout;
    this.activityFavoritesNotifierLinearLayout = activityFavoritesNotifierLinearLayout;
    this.activityFavoritesNotifierTextView = activityFavoritesNotifierTextView;
    this.activityFavoritesProgressBar = activityFavoritesProgressBar;
    this.activityFavoritesRecyclerView = activityFavoritesRecyclerView;
    this.activityFavoritesStickyLayout = activityFavoritesStickyLayout;
    this.activityFavoritesStickyTextView = activityFavoritesStickyTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the XML root keeps layout parameters
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself, which is what bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_favorites, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.activity_favorites_empty_back;
      // The variable's type drives the generic cast. A view of a different class under this ID
      // throws ClassCastException at this assignment rather than returning null.
      ImageView activityFavoritesEmptyBack = ViewBindings.findChildViewById(rootView, id);
      if (activityFavoritesEmptyBack == null) {
        break missingId;
      }

      id = R.id.activity_favorites_empty_back_linear_layout;
      LinearLayout activityFavoritesEmptyBackLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityFavoritesEmptyBackLinearLayout == null) {
        break missingId;
      }

      id = R.id.activity_favorites_empty_desc;
      TextView activityFavoritesEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (activityFavoritesEmptyDesc == null) {
        break missingId;
      }

      id = R.id.activity_favorites_empty_icon;
      ImageView activityFavoritesEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityFavoritesEmptyIcon == null) {
        break missingId;
      }

      id = R.id.activity_favorites_empty_relative_layout;
      // Lookups stop at the first miss. If both this layout and the RecyclerView were absent, only
      // activity_favorites_empty_relative_layout would be reported, and the later IDs would never
      // be checked.
      RelativeLayout activityFavoritesEmptyRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityFavoritesEmptyRelativeLayout == null) {
        break missingId;
      }

      id = R.id.activity_favorites_notifier_linear_layout;
      LinearLayout activityFavoritesNotifierLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityFavoritesNotifierLinearLayout == null) {
        break missingId;
      }

      id = R.id.activity_favorites_notifier_text_view;
      TextView activityFavoritesNotifierTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityFavoritesNotifierTextView == null) {
        break missingId;
      }

      id = R.id.activity_favorites_progress_bar;
      SpinKitView activityFavoritesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityFavoritesProgressBar == null) {
        break missingId;
      }

      id = R.id.activity_favorites_recycler_view;
      RecyclerView activityFavoritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityFavoritesRecyclerView == null) {
        break missingId;
      }

      id = R.id.activity_favorites_sticky_layout;
      LinearLayout activityFavoritesStickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityFavoritesStickyLayout == null) {
        break missingId;
      }

      id = R.id.activity_favorites_sticky_text_view;
      TextView activityFavoritesStickyTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityFavoritesStickyTextView == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; otherwise this cast throws
      // ClassCastException before any binding is returned.
      return new ActivityFavoritesBinding((RelativeLayout) rootView, activityFavoritesEmptyBack,
          activityFavoritesEmptyBackLinearLayout, activityFavoritesEmptyDesc,
          activityFavoritesEmptyIcon, activityFavoritesEmptyRelativeLayout,
          activityFavoritesNotifierLinearLayout, activityFavoritesNotifierTextView,
          activityFavoritesProgressBar, activityFavoritesRecyclerView,
          activityFavoritesStickyLayout, activityFavoritesStickyTextView);
    }
    // id still holds the failed lookup. For example, an absent notifier text view gives a message
    // ending in "id/activity_favorites_notifier_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
