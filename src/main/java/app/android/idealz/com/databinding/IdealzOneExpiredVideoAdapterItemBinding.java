/*
 * Binds the expired-video list item layout to typed fields so callers reach its seventeen child
 * views without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated view straight to bind.
 * bind looks up each child by id in a fixed order and stops at the first one that is absent.
 * Otherwise it builds a holder whose root is the LinearLayout it was given. All fields are final
 * and set once in the private constructor, so a binding stays tied to the one view tree it was
 * made from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class IdealzOneExpiredVideoAdapterItemBinding implements ViewBinding {
  /**
   * The inflated item root is kept private and exposed through getRoot, so callers see it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so bind accepts any view class under this id; the other fields require
   * the widget type named in their declaration or a subclass of it.
   */
  @NonNull
  public final View bookMainRecyclerGap;

  @NonNull
  public final LinearLayout bookMainRecyclerLinearLayout;

  @NonNull
  public final TextView bookMainRecyclerTextView;

  @NonNull
  public final TextView brandLocationRecyclerTextView;

  @NonNull
  public final ImageView brandLogoMainRecyclerImageView;

  @NonNull
  public final TextView brandNameRecyclerTextView;

  @NonNull
  public final LinearLayout expiredVideoWatchedLinearLayout;

  @NonNull
  public final LinearLayout iOExpiredCampaignShareLinearLayout;

  @NonNull
  public final LinearLayout learnMoreMainRecyclerLinearLayout;

  @NonNull
  public final TextView learnMoreTextView;

  @NonNull
  public final TextView mainRecyclerAtsTextView;

  @NonNull
  public final LinearLayout mainRecyclerAtsTotalViewsLinearLayout;

  @NonNull
  public final TextView prizeRecyclerTextView;

  @NonNull
  public final TextView videoExpiredTextView;

  @NonNull
  public final ImageView videoPreviewImageRecyclerImageView;

  @NonNull
  public final RelativeLayout videoPreviewParentRelativeLayout;

  @NonNull
  public final LinearLayout watchAgainBookMainRecyclerLinearLayout;

  /**
   * Private, so bind is the only way to obtain an instance, and every instance has passed all
   * seventeen lookups.
   */
  private IdealzOneExpiredVideoAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull View bookMainRecyclerGap, @NonNull LinearLayout bookMainRecyclerLinearLayout,
      @NonNull TextView bookMainRecyclerTextView, @NonNull TextView brandLocationRecyclerTextView,
      @NonNull ImageView brandLogoMainRecyclerImageView,
      @NonNull TextView brandNameRecyclerTextView,
      @NonNull LinearLayout expiredVideoWatchedLinearLayout,
      @NonNull LinearLayout iOExpiredCampaignShareLinearLayout,
      @NonNull LinearLayout learnMoreMainRecyclerLinearLayout,
      @NonNull TextView learnMoreTextView, @NonNull TextView mainRecyclerAtsTextView,
      @NonNull LinearLayout mainRecyclerAtsTotalViewsLinearLayout,
      @NonNull TextView prizeRecyclerTextView, @NonNull TextView videoExpiredTextView,
      @NonNull ImageView videoPreviewImageRecyclerImageView,
      @NonNull RelativeLayout videoPreviewParentRelativeLayout,
      @NonNull LinearLayout watchAgainBookMainRecyclerLinearLayout) {
    this.rootView = rootView;
    this.bookMainRecyclerGap = bookMainRecyclerGap;
    this.bookMainRecyclerLinearLayout = bookMainRecyclerLinearLayout;
    this.bookMainRecyclerTextView = bookMainRecyclerTextView;
    this.brandLocationRecyclerTextView = brandLocationRecyclerTextView;
    this.brandLogoMainRecyclerImageView = brandLogoMainRecyclerImageView;
    this.brandNameRecyclerTextView = brandNameRecyclerTextView;
    this.expiredVideoWatchedLinearLayout = expiredVideoWatchedLinearLayout;
    this.iOExpiredCampaignShareLinearLayout = iOExpiredCampaignShareLinearLayout;
    this.learnMoreMainRecyclerLinearLayout = learnMoreMainRecyclerLinearLayout;
    this.learnMoreTextView = learnMoreTextView;
    this.mainRecyclerAtsTextView = mainRecyclerAtsTextView;
    this.mainRecyclerAtsTotalViewsLinearLayout = mainRecyclerAtsTotalViewsLinearLayout;
    this.prizeRecyclerTextView = prizeRecyclerTextView;
    this.videoExpiredTextView = videoExpiredTextView;
    this.videoPreviewImageRecyclerImageView = videoPreviewImageRecyclerImageView;
    this.videoPreviewParentRelativeLayout = videoPreviewParentRelativeLayout;
    this.watchAgainBookMainRecyclerLinearLayout = watchAgainBookMainRecyclerLinearLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Returns the same object bind received, already cast, so getRoot() is identical to the view
    // that was passed to bind.
    return rootView;
  }

  @NonNull
  public static IdealzOneExpiredVideoAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from,
    // so the caller must supply them when it adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdealzOneExpiredVideoAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // instead of the item and bind would search the wrong tree. The parent is still passed so the
    // root's layout params are built against it.
    View root = inflater.inflate(R.layout.idealz_one_expired_video_adapter_item, parent, false);
    // Attaching by hand after inflation keeps the returned root the item itself; a true
    // attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one path, so the missing-view check runs the same way whether the
    // caller inflated or called bind directly.
    return bind(root);
  }

  @NonNull
  public static IdealzOneExpiredVideoAdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skips the constructor call and lands on the
    // error path with id still holding the id that failed.
    missingId: {
      id = R.id.book_main_recycler_gap;
      // findChildViewById searches rootView's descendants and returns its result typed by the
      // variable it is assigned to. A view found under the id but of another class throws
      // ClassCastException here rather than taking the error path below.
      View bookMainRecyclerGap = ViewBindings.findChildViewById(rootView, id);
      if (bookMainRecyclerGap == null) {
        break missingId;
      }

      id = R.id.book_main_recycler_linear_layout;
      LinearLayout bookMainRecyclerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookMainRecyclerLinearLayout == null) {
        break missingId;
      }

      id = R.id.book_main_recycler_text_view;
      TextView bookMainRecyclerTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookMainRecyclerTextView == null) {
        break missingId;
      }

      id = R.id.brand_location_recycler_text_view;
      TextView brandLocationRecyclerTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandLocationRecyclerTextView == null) {
        break missingId;
      }

      id = R.id.brand_logo_main_recycler_image_view;
      ImageView brandLogoMainRecyclerImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoMainRecyclerImageView == null) {
        break missingId;
      }

      id = R.id.brand_name_recycler_text_view;
      TextView brandNameRecyclerTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandNameRecyclerTextView == null) {
        break missingId;
      }

      id = R.id.expired_video_watched_linear_layout;
      LinearLayout expiredVideoWatchedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiredVideoWatchedLinearLayout == null) {
        break missingId;
      }

      id = R.id.i_o_expired_campaign_share_linear_layout;
      LinearLayout iOExpiredCampaignShareLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (iOExpiredCampaignShareLinearLayout == null) {
        break missingId;
      }

      id = R.id.learn_more_main_recycler_linear_layout;
      LinearLayout learnMoreMainRecyclerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreMainRecyclerLinearLayout == null) {
        break missingId;
      }

      id = R.id.learn_more_text_view;
      TextView learnMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreTextView == null) {
        break missingId;
      }

      id = R.id.main_recycler_ats_text_view;
      TextView mainRecyclerAtsTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerAtsTextView == null) {
        break missingId;
      }

      id = R.id.main_recycler_ats_total_views_linear_layout;
      LinearLayout mainRecyclerAtsTotalViewsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerAtsTotalViewsLinearLayout == null) {
        break missingId;
      }

      id = R.id.prize_recycler_text_view;
      TextView prizeRecyclerTextView = ViewBindings.findChildViewById(rootView, id);
      if (prizeRecyclerTextView == null) {
        break missingId;
      }

      // If only this view is absent, the thirteen lookups above succeed, the break leaves id set
      // to R.id.video_expired_text_view, and the exception message ends with that id's resource
      // name; the lookups after it are never attempted.
      id = R.id.video_expired_text_view;
      TextView videoExpiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoExpiredTextView == null) {
        break missingId;
      }

      id = R.id.video_preview_image_recycler_image_view;
      ImageView videoPreviewImageRecyclerImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewImageRecyclerImageView == null) {
        break missingId;
      }

      id = R.id.video_preview_parent_relative_layout;
      RelativeLayout videoPreviewParentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewParentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.watch_again_book_main_recycler_linear_layout;
      LinearLayout watchAgainBookMainRecyclerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchAgainBookMainRecyclerLinearLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The root cast throws ClassCastException
      // if the layout's top element is not a LinearLayout, even though every child was found.
      return new IdealzOneExpiredVideoAdapterItemBinding((LinearLayout) rootView, bookMainRecyclerGap,
          bookMainRecyclerLinearLayout, bookMainRecyclerTextView, brandLocationRecyclerTextView,
          brandLogoMainRecyclerImageView, brandNameRecyclerTextView, expiredVideoWatchedLinearLayout,
          iOExpiredCampaignShareLinearLayout, learnMoreMainRecyclerLinearLayout, learnMoreTextView,
          mainRecyclerAtsTextView, mainRecyclerAtsTotalViewsLinearLayout, prizeRecyclerTextView,
          videoExpiredTextView, videoPreviewImageRecyclerImageView, videoPreviewParentRelativeLayout,
          watchAgainBookMainRecyclerLinearLayout);
    }
    // getResourceName turns the int id into its package:type/entry name, which is far easier to
    // match to the layout than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
