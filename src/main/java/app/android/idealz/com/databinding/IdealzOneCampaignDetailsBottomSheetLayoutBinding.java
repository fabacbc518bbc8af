/*
 * Builds and holds direct references to the views of the campaign-details bottom sheet layout, so
 * callers can reach each view without repeated ID lookups. A caller gets an instance from either
 * inflate overload, which inflates R.layout.idealz_one_campaign_details_bottom_sheet_layout and
 * passes the resulting tree to bind, or calls bind directly on a tree that is already inflated.
 * bind looks up 33 child views by resource ID in a fixed order, and only when every lookup
 * succeeds does it pass them, with the root, to the private constructor. The first ID that cannot
 * be found ends the binding with a NullPointerException that names that resource. A finished
 * instance only carries final references and does no further work.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

/**
 * Implements ViewBinding so that generic code can reach the layout root through getRoot. Each
 * field is final and is assigned once in the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class IdealzOneCampaignDetailsBottomSheetLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot. It is typed RelativeLayout because
   * bind casts the root it receives to that class before constructing the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field here, this is non-null in any constructed instance, because bind
   * returns before construction as soon as any lookup yields null.
   */
  @NonNull
  public final NestedScrollView campaignDetailsParentNestedScrollView;

  @NonNull
  public final RelativeLayout campaignDetailsParentRelativeLayout;

  @NonNull
  public final TextView videoCampaignDetailsAtsTextView;

  @NonNull
  public final LinearLayout videoCampaignDetailsAtsTotalViewsLinearLayout;

  @NonNull
  public final TextView videoCampaignDetailsBrandLocationTextView;

  @NonNull
  public final ImageView videoCampaignDetailsBrandLogoImageView;

  @NonNull
  public final ImageView videoCampaignDetailsCloseImageView;

  @NonNull
  public final TextView videoCampaignDetailsDescTextView;

  @NonNull
  public final RelativeLayout videoCampaignDetailsDurationRelativeLayout;

  @NonNull
  public final TextView videoCampaignDetailsDurationTextView;

  @NonNull
  public final LinearLayout videoCampaignDetailsEndStatusLinearLayout;

  @NonNull
  public final LinearLayout videoCampaignDetailsExpiredVideoWatchedLinearLayout;

  @NonNull
  public final TextView videoCampaignDetailsExpiringInTextView;

  @NonNull
  public final TextView videoCampaignDetailsGetAChanceTextView;

  @NonNull
  public final ImageView videoCampaignDetailsPlayIndicatorImageView;

  @NonNull
  public final ImageView videoCampaignDetailsPreviewImageView;

  @NonNull
  public final LinearLayout videoCampaignDetailsTimeLimitedLinearLayout;

  @NonNull
  public final TextView videoCampaignDetailsVideoExpiredTextView;

  @NonNull
  public final TextView videoCampaignDetailsViewDetails;

  @NonNull
  public final LinearLayout videoCampaignDetailsViewDetailsLinearLayout;

  @NonNull
  public final LinearLayout videoCampaignDetailsWatchNowLinearLayout;

  @NonNull
  public final TextView videoCampaignDetailsWatchNowTextView;

  @NonNull
  public final TextView videoCampaignDetailsWatchThisTextView;

  /**
   * The image views from here to the end of the list are found and checked in bind exactly like
   * the others, so each one is required in the layout. Removing one from the layout makes every
   * bind call fail.
   */
  @NonNull
  public final ImageView videoCampaignFollowBrandFbImageView;

  @NonNull
  public final ImageView videoCampaignFollowBrandInstaImageView;

  @NonNull
  public final LinearLayout videoCampaignFollowBrandLinearLayout;

  @NonNull
  public final ImageView videoCampaignFollowBrandLinkedInImageView;

  @NonNull
  public final ImageView videoCampaignFollowBrandSnapImageView;

  @NonNull
  public final TextView videoCampaignFollowBrandTextView;

  @NonNull
  public final ImageView videoCampaignFollowBrandTiktokImageView;

  @NonNull
  public final ImageView videoCampaignFollowBrandTwitterImageView;

  @NonNull
  public final ImageView videoCampaignFollowBrandWhatsappImageView;

  @NonNull
  public final ImageView videoCampaignFollowBrandYoutubeImageView;

  /**
   * Private, so bind is the only way to create an instance, and every instance has passed its null
   * checks. Many parameters share a type (TextView, ImageView, LinearLayout). A swapped pair in
   * the call from bind would still compile but would put the wrong view in a field, so the
   * argument order there must match this parameter list.
   */
  private IdealzOneCampaignDetailsBottomSheetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView campaignDetailsParentNestedScrollView,
      @NonNull RelativeLayout campaignDetailsParentRelativeLayout,
      @NonNull TextView videoCampaignDetailsAtsTextView,
      @NonNull LinearLayout videoCampaignDetailsAtsTotalViewsLinearLayout,
      @NonNull TextView videoCampaignDetailsBrandLocationTextView,
      @NonNull ImageView videoCampaignDetailsBrandLogoImageView,
      @NonNull ImageView videoCampaignDetailsCloseImageView,
      @NonNull TextView videoCampaignDetailsDescTextView,
      @NonNull RelativeLayout videoCampaignDetailsDurationRelativeLayout,
      @NonNull TextView videoCampaignDetailsDurationTextView,
      @NonNull LinearLayout videoCampaignDetailsEndStatusLinearLayout,
      @NonNull LinearLayout videoCampaignDetailsExpiredVideoWatchedLinearLayout,
      @NonNull TextView videoCampaignDetailsExpiringInTextView,
      @NonNull TextView videoCampaignDetailsGetAChanceTextView,
      @NonNull ImageView videoCampaignDetailsPlayIndicatorImageView,
      @NonNull ImageView videoCampaignDetailsPreviewImageView,
      @NonNull LinearLayout videoCampaignDetailsTimeLimitedLinearLayout,
      @NonNull TextView videoCampaignDetailsVideoExpiredTextView,
      @NonNull TextView videoCampaignDetailsViewDetails,
      @NonNull LinearLayout videoCampaignDetailsViewDetailsLinearLayout,
      @NonNull LinearLayout videoCampaignDetailsWatchNowLinearLayout,
      @NonNull TextView videoCampaignDetailsWatchNowTextView,
      @NonNull TextView videoCampaignDetailsWatchThisTextView,
      @NonNull ImageView videoCampaignFollowBrandFbImageView,
      @NonNull ImageView videoCampaignFollowBrandInstaImageView,
      @NonNull LinearLayout videoCampaignFollowBrandLinearLayout,
      @NonNull ImageView videoCampaignFollowBrandLinkedInImageView,
      @NonNull ImageView videoCampaignFollowBrandSnapImageView,
      @NonNull TextView videoCampaignFollowBrandTextView,
      @NonNull ImageView videoCampaignFollowBrandTiktokImageView,
      @NonNull ImageView videoCampaignFollowBrandTwitterImageView,
      @NonNull ImageView videoCampaignFollowBrandWhatsappImageView,
      @NonNull ImageView videoCampaignFollowBrandYoutubeImageView) {
    // Stores references only. No view is copied, checked or changed here.
    this.rootView = rootView;
    this.campaignDetailsParentNestedScrollView = campaignDetailsParentNestedScrollView;
    this.campaignDetailsParentRelativeLayout = campaignDetailsParentRelativeLayout;
    this.videoCampaignDetailsAtsTextView = videoCampaignDetailsAtsTextView;
    this.videoCampaignDetailsAtsTotalViewsLinearLayout = videoCampaignDetailsAtsTotalViewsLinearLayout;
    this.videoCampaignDetailsBrandLocationTextView = videoCampaignDetailsBrandLocationTextView;
    this.videoCampaignDetailsBrandLogoImageView = videoCampaignDetailsBrandLogoImageView;
    this.videoCampaignDetailsCloseImageView = videoCampaignDetailsCloseImageView;
    this.videoCampaignDetailsDescTextView = videoCampaignDetailsDescTextView;
    this.videoCampaignDetailsDurationRelativeLayout = videoCampaignDetailsDurationRelativeLayout;
    this.videoCampaignDetailsDurationTextView = videoCampaignDetailsDurationTextView;
    this.videoCampaignDetailsEndStatusLinearLayout = videoCampaignDetailsEndStatusLinearLayout;
    this.videoCampaignDetailsExpiredVideoWatchedLinearLayout = videoCampaignDetailsExpiredVideoWatchedLinearLayout;
    this.videoCampaignDetailsExpiringInTextView = videoCampaignDetailsExpiringInTextView;
    this.videoCampaignDetailsGetAChanceTextView = videoCampaignDetailsGetAChanceTextView;
    this.videoCampaignDetailsPlayIndicatorImageView = videoCampaignDetailsPlayIndicatorImageView;
    this.videoCampaignDetailsPreviewImageView = videoCampaignDetailsPreviewImageView;
    this.videoCampaignDetailsTimeLimitedLinearLayout = videoCampaignDetailsTimeLimitedLinearLayout;
    this.videoCampaignDetailsVideoExpiredTextView = videoCampaignDetailsVideoExpiredTextView;
    this.videoCampaignDetailsViewDetails = videoCampaignDetailsViewDetails;
    this.videoCampaignDetailsViewDetailsLinearLayout = videoCampaignDetailsViewDetailsLinearLayout;
    this.videoCampaignDetailsWatchNowLinearLayout = videoCampaignDetailsWatchNowLinearLayout;
    this.videoCampaignDetailsWatchNowTextView = videoCampaignDetailsWatchNowTextView;
    this.videoCampaignDetailsWatchThisTextView = videoCampaignDetailsWatchThisTextView;
    this.videoCampaignFollowBrandFbImageView = videoCampaignFollowBrandFbImageView;
    this.videoCampaignFollowBrandInstaImageView = videoCampaignFollowBrandInstaImageView;
    this.videoCampaignFollowBrandLinearLayout = videoCampaignFollowBrandLinearLayout;
    this.videoCampaignFollowBrandLinkedInImageView = videoCampaignFollowBrandLinkedInImageView;
    this.videoCampaignFollowBrandSnapImageView = videoCampaignFollowBrandSnapImageView;
    this.videoCampaignFollowBrandTextView = videoCampaignFollowBrandTextView;
    this.videoCampaignFollowBrandTiktokImageView = videoCampaignFollowBrandTiktokImageView;
    this.videoCampaignFollowBrandTwitterImageView = videoCampaignFollowBrandTwitterImageView;
    this.videoCampaignFollowBrandWhatsappImageView = videoCampaignFollowBrandWhatsappImageView;
    this.videoCampaignFollowBrandYoutubeImageView = videoCampaignFollowBrandYoutubeImageView;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout. Each call returns the same root
   * instance that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. Because LayoutInflater has no parent to build
   * layout params from, the root's layout_ attributes are not turned into params, and the caller
   * must add the returned root to a container itself.
   */
  @NonNull
  public static IdealzOneCampaignDetailsBottomSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets the caller supply a parent so that the root's layout attributes resolve against it.
   * Attaching is left as a separate choice.
   */
  @NonNull
  public static IdealzOneCampaignDetailsBottomSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attachToParent is true. With true, LayoutInflater would
    // return the parent rather than this layout's root, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.idealz_one_campaign_details_bottom_sheet_layout, parent, false);
    // A true flag needs a non-null parent, because the parent is dereferenced directly here. When
    // the flag is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after addView gives the same result as binding before it, because bind searches only
    // beneath root, and root's own subtree is the same either way.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. Its children are searched by ID, and at the end it
   * is cast to RelativeLayout. A root of another class passes every lookup and then fails that
   * cast with a ClassCastException.
   */
  @NonNull
  public static IdealzOneCampaignDetailsBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed. The error message after the block is built from that ID.
    int id;
    // Every failed lookup breaks out of this block. The successful path returns from inside it, so
    // the code after the block runs only when a view is missing.
    missingId: {
      // Each step sets id first and then searches. That order keeps id pointing at the view being
      // looked for at the moment a null check fails.
      id = R.id.campaign_details_parent_nested_scroll_view;
      // findChildViewById returns the matching view beneath rootView, or null. Its generic return
      // type lets the result be assigned without an explicit cast. A view with this ID but a
      // different class would throw ClassCastException at the assignment rather than reach the
      // null check.
      NestedScrollView campaignDetailsParentNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      // The lookups run in a fixed order, and the first null wins. If two views are missing, only
      // the one checked earlier is named in the exception.
      if (campaignDetailsParentNestedScrollView == null) {
        break missingId;
      }

      id = R.id.campaign_details_parent_relative_layout;
      RelativeLayout campaignDetailsParentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsParentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.video_campaign_details_ats_text_view;
      TextView videoCampaignDetailsAtsTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignDetailsAtsTextView == null) {
        break missingId;
      }

      id = R.id.video_campaign_details_ats_total_views_linear_layout;
      LinearLayout videoCampaignDetailsAtsTotalViewsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignDetailsAtsTotalViewsLinearLayout == null) {
        break missingId;
      }

      id = R.id.video_campaign_details_brand_location_text_view;
      TextView videoCampaignDetailsBrandLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignDetailsBrandLocationTextView == null) {
        break missingId;
      }

      id = R.id.video_campaign_details_brand_logo_image_view;
      ImageView videoCampaignDetailsBrandLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignDetailsBrandLogoImageView == null) {
        break missingId;
      }

      id = R.id.video_campaign_details_close_image_view;
      ImageView videoCampaignDetailsCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignDetailsCloseImageView == null) {
        break missingId;
      }

      id = R.id.video_campaign_details_desc_text_view;
      TextView videoCampaignDetailsDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignDetailsDescTextView == null) {
        break missingId;
      }

      // Duration has both a RelativeLayout container and a TextView under separate IDs. Each is
      // looked up on its own, so either can be missing independently.
      id = R.id.video_campaign_details_duration_relative_layout;
      RelativeLayout videoCampaignDetailsDurationRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignDetailsDurationRelativeLayout == null) {
        break missingId;
      }

      id = R.id.video_campaign_details_duration_text_view;
      TextView videoCampaignDetailsDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignDetailsDurationTextView == null) {
        break missingId;
      }

      id = R.id.video_campaign_details_end_status_linear_layout;
      LinearLayout videoCampaignDetailsEndStatusLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignDetailsEndStatusLinearLayout == null) {
        break missingId;
      }

      id = R.id.video_campaign_details_expired_video_watched_linear_layout;
      LinearLayout videoCampaignDetailsExpiredVideoWatchedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignDetailsExpiredVideoWatchedLinearLayout == null) {
        break missingId;
      }

      id = R.id.video_campaign_details_expiring_in_text_view;
      TextView videoCampaignDetailsExpiringInTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignDetailsExpiringInTextView == null) {
        break missingId;
      }

      id = R.id.video_campaign_details_get_a_chance_text_view;
      TextView videoCampaignDetailsGetAChanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignDetailsGetAChanceTextView == null) {
        break missingId;
      }

      // Example: in a layout without this play-indicator view, the fourteen earlier lookups
      // succeed, and id is set to R.id.video_campaign_details_play_indicator_image_view. The
      // lookup returns null, and the break leaves the block with that id. The exception message
      // then ends with the resource name getResourceName gives for it, in the package:type/entry
      // form, which ends in id/video_campaign_details_play_indicator_image_view.
      id = R.id.video_campaign_details_play_indicator_image_view;
      ImageView videoCampaignDetailsPlayIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignDetailsPlayIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.video_campaign_details_preview_image_view;
      ImageView videoCampaignDetailsPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignDetailsPreviewImageView == null) {
        break missingId;
      }

      id = R.id.video_campaign_details_time_limited_linear_layout;
      LinearLayout videoCampaignDetailsTimeLimitedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignDetailsTimeLimitedLinearLayout == null) {
        break missingId;
      }

      id = R.id.video_campaign_details_video_expired_text_view;
      TextView videoCampaignDetailsVideoExpiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignDetailsVideoExpiredTextView == null) {
        break missingId;
      }

      // This TextView and the LinearLayout that follows have separate IDs, so both must exist for
      // binding to succeed.
      id = R.id.video_campaign_details_view_details;
      TextView videoCampaignDetailsViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignDetailsViewDetails == null) {
        break missingId;
      }

      id = R.id.video_campaign_details_view_details_linear_layout;
      LinearLayout videoCampaignDetailsViewDetailsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignDetailsViewDetailsLinearLayout == null) {
        break missingId;
      }

      id = R.id.video_campaign_details_watch_now_linear_layout;
      LinearLayout videoCampaignDetailsWatchNowLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignDetailsWatchNowLinearLayout == null) {
        break missingId;
      }

      id = R.id.video_campaign_details_watch_now_text_view;
      TextView videoCampaignDetailsWatchNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignDetailsWatchNowTextView == null) {
        break missingId;
      }

      id = R.id.video_campaign_details_watch_this_text_view;
      TextView videoCampaignDetailsWatchThisTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignDetailsWatchThisTextView == null) {
        break missingId;
      }

      id = R.id.video_campaign_follow_brand_fb_image_view;
      ImageView videoCampaignFollowBrandFbImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignFollowBrandFbImageView == null) {
        break missingId;
      }

      id = R.id.video_campaign_follow_brand_insta_image_view;
      ImageView videoCampaignFollowBrandInstaImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignFollowBrandInstaImageView == null) {
        break missingId;
      }

      // The container lookup sits among the individual icon lookups. The fixed order above decides
      // which missing view is reported, not the nesting of views in the layout.
      id = R.id.video_campaign_follow_brand_linear_layout;
      LinearLayout videoCampaignFollowBrandLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignFollowBrandLinearLayout == null) {
        break missingId;
      }

      id = R.id.video_campaign_follow_brand_linked_in_image_view;
      ImageView videoCampaignFollowBrandLinkedInImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignFollowBrandLinkedInImageView == null) {
        break missingId;
      }

      id = R.id.video_campaign_follow_brand_snap_image_view;
      ImageView videoCampaignFollowBrandSnapImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignFollowBrandSnapImageView == null) {
        break missingId;
      }

      id = R.id.video_campaign_follow_brand_text_view;
      TextView videoCampaignFollowBrandTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignFollowBrandTextView == null) {
        break missingId;
      }

      id = R.id.video_campaign_follow_brand_tiktok_image_view;
      ImageView videoCampaignFollowBrandTiktokImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignFollowBrandTiktokImageView == null) {
        break missingId;
      }

      id = R.id.video_campaign_follow_brand_twitter_image_view;
      ImageView videoCampaignFollowBrandTwitterImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignFollowBrandTwitterImageView == null) {
        break missingId;
      }

      id = R.id.video_campaign_follow_brand_whatsapp_image_view;
      ImageView videoCampaignFollowBrandWhatsappImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignFollowBrandWhatsappImageView == null) {
        break missingId;
      }

      // This is the last of the 33 lookups. Passing this check means every required view was
      // found.
      id = R.id.video_campaign_follow_brand_youtube_image_view;
      ImageView videoCampaignFollowBrandYoutubeImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoCampaignFollowBrandYoutubeImageView == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups succeed, so a wrong root class
      // is reported only when every child is present. The arguments follow the constructor's
      // parameter order exactly.
      return new IdealzOneCampaignDetailsBottomSheetLayoutBinding((RelativeLayout) rootView,
          campaignDetailsParentNestedScrollView, campaignDetailsParentRelativeLayout,
          videoCampaignDetailsAtsTextView, videoCampaignDetailsAtsTotalViewsLinearLayout,
          videoCampaignDetailsBrandLocationTextView, videoCampaignDetailsBrandLogoImageView,
          videoCampaignDetailsCloseImageView, videoCampaignDetailsDescTextView,
          videoCampaignDetailsDurationRelativeLayout, videoCampaignDetailsDurationTextView,
          videoCampaignDetailsEndStatusLinearLayout, videoCampaignDetailsExpiredVideoWatchedLinearLayout,
          videoCampaignDetailsExpiringInTextView, videoCampaignDetailsGetAChanceTextView,
          videoCampaignDetailsPlayIndicatorImageView, videoCampaignDetailsPreviewImageView,
          videoCampaignDetailsTimeLimitedLinearLayout, videoCampaignDetailsVideoExpiredTextView,
          videoCampaignDetailsViewDetails, videoCampaignDetailsViewDetailsLinearLayout,
          videoCampaignDetailsWatchNowLinearLayout, videoCampaignDetailsWatchNowTextView,
          videoCampaignDetailsWatchThisTextView, videoCampaignFollowBrandFbImageView,
          videoCampaignFollowBrandInstaImageView, videoCampaignFollowBrandLinearLayout,
          videoCampaignFollowBrandLinkedInImageView, videoCampaignFollowBrandSnapImageView,
          videoCampaignFollowBrandTextView, videoCampaignFollowBrandTiktokImageView,
          videoCampaignFollowBrandTwitterImageView, videoCampaignFollowBrandWhatsappImageView,
          videoCampaignFollowBrandYoutubeImageView);
    }
    // Reached only through a break, when id holds the ID that failed. The resource name is used
    // instead of the raw integer, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException because a required view reference would otherwise be null.
    // No partially built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
