/*
 * Binds the video item layout: a LinearLayout root with seventeen required children, six
 * LinearLayouts, eight TextViews and three ImageViews. inflate builds the views from the
 * idealz_one_video_adapter_item layout and passes the root to bind. bind looks up the children one
 * at a time in a fixed order and stops at the first missing one. It passes all seventeen to the
 * private constructor only when every lookup succeeds. No state is shared beyond the final fields,
 * which are set once and never reassigned.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

public final class IdealzOneVideoAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every child field here, this is final and non-null once bind returns, so callers need no
   * null checks. It keeps the reference so later access needs no further lookups.
   */
  @NonNull
  public final LinearLayout bookMainRecyclerLinearLayout;

  @NonNull
  public final TextView bookMainRecyclerTextView;

  @NonNull
  public final TextView brandLocationMainRecyclerTextView;

  @NonNull
  public final ImageView brandLogoMainRecyclerImageView;

  @NonNull
  public final TextView brandNameMainRecyclerTextView;

  /**
   * Its id constant is written in camel case, unlike the snake-case ids of its neighbours, so
   * search for R.id.iOCampaignShareLinearLayout when renaming it.
   */
  @NonNull
  public final LinearLayout iOCampaignShareLinearLayout;

  @NonNull
  public final LinearLayout learnMoreMainRecyclerLinearLayout;

  @NonNull
  public final TextView learnMoreTextView;

  @NonNull
  public final TextView mainRecyclerAtsTextView;

  @NonNull
  public final LinearLayout mainRecyclerAtsTotalViewsLinearLayout;

  @NonNull
  public final TextView mainRecyclerDurationTextView;

  @NonNull
  public final TextView mainRecyclerExpiringInTextView;

  @NonNull
  public final LinearLayout mainRecyclerTimeLimitedLinearLayout;

  @NonNull
  public final ImageView playImageViewMainRecycler;

  @NonNull
  public final TextView prizeMainRecyclerTextView;

  @NonNull
  public final ImageView videoPreviewImageMainRecyclerImageView;

  @NonNull
  public final LinearLayout watchAgainBookMainRecyclerLinearLayout;

  /**
   * Private and called only from bind, so no instance can exist with a child reference left unset.
   */
  private IdealzOneVideoAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bookMainRecyclerLinearLayout,
      @NonNull TextView bookMainRecyclerTextView,
      @NonNull TextView brandLocationMainRecyclerTextView,
      @NonNull ImageView brandLogoMainRecyclerImageView,
      @NonNull TextView brandNameMainRecyclerTextView,
      @NonNull LinearLayout iOCampaignShareLinearLayout,
      @NonNull LinearLayout learnMoreMainRecyclerLinearLayout,
      @NonNull TextView learnMoreTextView, @NonNull TextView mainRecyclerAtsTextView,
      @NonNull LinearLayout mainRecyclerAtsTotalViewsLinearLayout,
      @NonNull TextView mainRecyclerDurationTextView,
      @NonNull TextView mainRecyclerExpiringInTextView,
      @NonNull LinearLayout mainRecyclerTimeLimitedLinearLayout,
      @NonNull ImageView playImageViewMainRecycler, @NonNull TextView prizeMainRecyclerTextView,
      @NonNull ImageView videoPreviewImageMainRecyclerImageView,
      @NonNull LinearLayout watchAgainBookMainRecyclerLinearLayout) {
    this.rootView = rootView;
    this.bookMainRecyclerLinearLayout = bookMainRecyclerLinearLayout;
    this.bookMainRecyclerTextView = bookMainRecyclerTextView;
    this.brandLocationMainRecyclerTextView = brandLocationMainRecyclerTextView;
    this.brandLogoMainRecyclerImageView = brandLogoMainRecyclerImageView;
    this.brandNameMainRecyclerTextView = brandNameMainRecyclerTextView;
    this.iOCampaignShareLinearLayout = iOCampaignShareLinearLayout;
    this.learnMoreMainRecyclerLinearLayout = learnMoreMainRecyclerLinearLayout;
    this.learnMoreTextView = learnMoreTextView;
    this.mainRecyclerAtsTextView = mainRecyclerAtsTextView;
    this.mainRecyclerAtsTotalViewsLinearLayout = mainRecyclerAtsTotalViewsLinearLayout;
    this.mainRecyclerDurationTextView = mainRecyclerDurationTextView;
    this.mainRecyclerExpiringInTextView = mainRecyclerExpiringInTextView;
    this.mainRecyclerTimeLimitedLinearLayout = mainRecyclerTimeLimitedLinearLayout;
    this.playImageViewMainRecycler = playImageViewMainRecycler;
    this.prizeMainRecyclerTextView = prizeMainRecyclerTextView;
    this.videoPreviewImageMainRecyclerImageView = videoPreviewImageMainRecyclerImageView;
    this.watchAgainBookMainRecyclerLinearLayout = watchAgainBookMainRecyclerLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The ViewBinding contract returns a View; this narrows it to LinearLayout, matching the cast
    // made in bind.
    return rootView;
  }

  @NonNull
  public static IdealzOneVideoAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, width and height declared on the item's root are not applied as layout
    // params. List items are usually inflated with the three-argument form and a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdealzOneVideoAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here: inflating with attach on would return the parent, and
    // bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.idealz_one_video_adapter_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdealzOneVideoAdapterItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the throw below.
    int id;
    // Leaving the block normally is impossible, because it ends in a return. So the code after it
    // runs only after a break.
    missingId: {
      // id is set before each lookup so that on break it still names the failing view. For
      // example, if main_recycler_duration_text_view is absent, the first ten lookups pass, id
      // becomes that constant, and the exception names it. The six lookups after it never run, so
      // a second missing view surfaces only once the first is restored.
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

      id = R.id.brand_location_main_recycler_text_view;
      TextView brandLocationMainRecyclerTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandLocationMainRecyclerTextView == null) {
        break missingId;
      }

      id = R.id.brand_logo_main_recycler_image_view;
      ImageView brandLogoMainRecyclerImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoMainRecyclerImageView == null) {
        break missingId;
      }

      id = R.id.brand_name_main_recycler_text_view;
      TextView brandNameMainRecyclerTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandNameMainRecyclerTextView == null) {
        break missingId;
      }

      id = R.id.iOCampaignShareLinearLayout;
      LinearLayout iOCampaignShareLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (iOCampaignShareLinearLayout == null) {
        break missingId;
      }

      id = R.id.learn_more_main_recycler_linear_layout;
      LinearLayout learnMoreMainRecyclerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreMainRecyclerLinearLayout == null) {
        break missingId;
      }

      // Checked separately from learn_more_main_recycler_linear_layout just above. Finding the
      // container does not prove this TextView exists.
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

      id = R.id.main_recycler_duration_text_view;
      TextView mainRecyclerDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerDurationTextView == null) {
        break missingId;
      }

      id = R.id.main_recycler_expiring_in_text_view;
      TextView mainRecyclerExpiringInTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerExpiringInTextView == null) {
        break missingId;
      }

      id = R.id.main_recycler_time_limited_linear_layout;
      LinearLayout mainRecyclerTimeLimitedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerTimeLimitedLinearLayout == null) {
        break missingId;
      }

      id = R.id.play_image_view_main_recycler;
      ImageView playImageViewMainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (playImageViewMainRecycler == null) {
        break missingId;
      }

      id = R.id.prize_main_recycler_text_view;
      TextView prizeMainRecyclerTextView = ViewBindings.findChildViewById(rootView, id);
      if (prizeMainRecyclerTextView == null) {
        break missingId;
      }

      id = R.id.video_preview_image_main_recycler_image_view;
      ImageView videoPreviewImageMainRecyclerImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewImageMainRecyclerImageView == null) {
        break missingId;
      }

      // Last of the seventeen checks. Only when this succeeds are all local references known to be
      // non-null.
      id = R.id.watch_again_book_main_recycler_linear_layout;
      LinearLayout watchAgainBookMainRecyclerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchAgainBookMainRecyclerLinearLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after every child was found.
      return new IdealzOneVideoAdapterItemBinding((LinearLayout) rootView,
          bookMainRecyclerLinearLayout, bookMainRecyclerTextView, brandLocationMainRecyclerTextView,
          brandLogoMainRecyclerImageView, brandNameMainRecyclerTextView,
          iOCampaignShareLinearLayout, learnMoreMainRecyclerLinearLayout, learnMoreTextView,
          mainRecyclerAtsTextView, mainRecyclerAtsTotalViewsLinearLayout,
          mainRecyclerDurationTextView, mainRecyclerExpiringInTextView,
          mainRecyclerTimeLimitedLinearLayout, playImageViewMainRecycler, prizeMainRecyclerTextView,
          videoPreviewImageMainRecyclerImageView, watchAgainBookMainRecyclerLinearLayout);
    }
    // Reached only through a break, with id left at the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
