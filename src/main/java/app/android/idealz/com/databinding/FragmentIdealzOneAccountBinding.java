/*
 * Connects the fragment_idealz_one_account layout to typed references for its named child views.
 * The two inflate methods build the view tree from that layout resource and then pass its root to
 * bind. bind can also be called directly on a root that was already inflated. bind looks up each
 * of the 22 required children by ID, and only when every lookup succeeds does it call the private
 * constructor, which stores them in final fields. The root must be a RelativeLayout, because bind
 * casts it to that type. If any child is absent, bind throws a NullPointerException naming the
 * first ID it could not find, and no instance is built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.idealz.com.R;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentIdealzOneAccountBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is typed RelativeLayout because bind casts
   * the supplied root to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView idealzOneFragmentAccountParentScrollView;

  @NonNull
  public final RecyclerView idealzOneFragmentAccountPersonalRecyclerView;

  @NonNull
  public final LinearLayout idealzOneFragmentAccountRecyclersLinearLayout;

  @NonNull
  public final MaterialButton idealzOneMenuContactCallUsButton;

  @NonNull
  public final MaterialButton idealzOneMenuContactEmailUsButton;

  @NonNull
  public final ImageView idealzOneMenuContactFbImageView;

  @NonNull
  public final ImageView idealzOneMenuContactInstaImageView;

  @NonNull
  public final ImageView idealzOneMenuContactLinkedinImageView;

  @NonNull
  public final ImageView idealzOneMenuContactTiktokImageView;

  @NonNull
  public final ImageView idealzOneMenuContactTwitterImageView;

  @NonNull
  public final ImageView idealzOneMenuContactWhatsAppImageView;

  @NonNull
  public final TextView idealzOneMenuDeactivateAccountTextView;

  @NonNull
  public final TextView idealzOneMenuTermsDrawTCTextView;

  @NonNull
  public final TextView idealzOneMenuTermsFaqsTextView;

  @NonNull
  public final TextView idealzOneMenuTermsPrivacyPolicyTextView;

  @NonNull
  public final TextView idealzOneMenuTermsUserAgreementTextView;

  @NonNull
  public final TextView idealzOneNavDrawerLoggedInUsernameTextView;

  @NonNull
  public final CircleImageView idealzOneNavDrawerProfileImage;

  @NonNull
  public final View idealzOneNavDrawerProfilePicBgView;

  @NonNull
  public final LinearLayout idealzOneNavDrawerTopHeaderLayout;

  @NonNull
  public final TextView idealzOneNavDrawerUsingMobileNoTextView;

  @NonNull
  public final ImageView profileImageIndicatorView;

  private FragmentIdealzOneAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView idealzOneFragmentAccountParentScrollView,
      @NonNull RecyclerView idealzOneFragmentAccountPersonalRecyclerView,
      @NonNull LinearLayout idealzOneFragmentAccountRecyclersLinearLayout,
      @NonNull MaterialButton idealzOneMenuContactCallUsButton,
      @NonNull MaterialButton idealzOneMenuContactEmailUsButton,
      @NonNull ImageView idealzOneMenuContactFbImageView,
      @NonNull ImageView idealzOneMenuContactInstaImageView,
      @NonNull ImageView idealzOneMenuContactLinkedinImageView,
      @NonNull ImageView idealzOneMenuContactTiktokImageView,
      @NonNull ImageView idealzOneMenuContactTwitterImageView,
      @NonNull ImageView idealzOneMenuContactWhatsAppImageView,
      @NonNull TextView idealzOneMenuDeactivateAccountTextView,
      @NonNull TextView idealzOneMenuTermsDrawTCTextView,
      @NonNull TextView idealzOneMenuTermsFaqsTextView,
      @NonNull TextView idealzOneMenuTermsPrivacyPolicyTextView,
      @NonNull TextView idealzOneMenuTermsUserAgreementTextView,
      @NonNull TextView idealzOneNavDrawerLoggedInUsernameTextView,
      @NonNull CircleImageView idealzOneNavDrawerProfileImage,
      @NonNull View idealzOneNavDrawerProfilePicBgView,
      @NonNull LinearLayout idealzOneNavDrawerTopHeaderLayout,
      @NonNull TextView idealzOneNavDrawerUsingMobileNoTextView,
      @NonNull ImageView profileImageIndicatorView) {
    this.rootView = rootView;
    this.idealzOneFragmentAccountParentScrollView = idealzOneFragmentAccountParentScrollView;
    this.idealzOneFragmentAccountPersonalRecyclerView = idealzOneFragmentAccountPersonalRecyclerView;
    this.idealzOneFragmentAccountRecyclersLinearLayout = idealzOneFragmentAccountRecyclersLinearLayout;
    this.idealzOneMenuContactCallUsButton = idealzOneMenuContactCallUsButton;
    this.idealzOneMenuContactEmailUsButton = idealzOneMenuContactEmailUsButton;
    this.idealzOneMenuContactFbImageView = idealzOneMenuContactFbImageView;
    this.idealzOneMenuContactInstaImageView = idealzOneMenuContactInstaImageView;
    this.idealzOneMenuContactLinkedinImageView = idealzOneMenuContactLinkedinImageView;
    this.idealzOneMenuContactTiktokImageView = idealzOneMenuContactTiktokImageView;
    this.idealzOneMenuContactTwitterImageView = idealzOneMenuContactTwitterImageView;
    this.idealzOneMenuContactWhatsAppImageView = idealzOneMenuContactWhatsAppImageView;
    this.idealzOneMenuDeactivateAccountTextView = idealzOneMenuDeactivateAccountTextView;
    this.idealzOneMenuTermsDrawTCTextView = idealzOneMenuTermsDrawTCTextView;
    this.idealzOneMenuTermsFaqsTextView = idealzOneMenuTermsFaqsTextView;
    this.idealzOneMenuTermsPrivacyPolicyTextView = idealzOneMenuTermsPrivacyPolicyTextView;
    this.idealzOneMenuTermsUserAgreementTextView = idealzOneMenuTermsUserAgreementTextView;
    this.idealzOneNavDrawerLoggedInUsernameTextView = idealzOneNavDrawerLoggedInUsernameTextView;
    this.idealzOneNavDrawerProfileImage = idealzOneNavDrawerProfileImage;
    this.idealzOneNavDrawerProfilePicBgView = idealzOneNavDrawerProfilePicBgView;
    this.idealzOneNavDrawerTopHeaderLayout = idealzOneNavDrawerTopHeaderLayout;
    this.idealzOneNavDrawerUsingMobileNoTextView = idealzOneNavDrawerUsingMobileNoTextView;
    this.profileImageIndicatorView = profileImageIndicatorView;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to RelativeLayout, so callers can
   * use layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, the root's own layout parameters
   * from the XML are not resolved against a container, and the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentIdealzOneAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly and a null parent throws a NullPointerException.
   */
  @NonNull
  public static FragmentIdealzOneAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters that suit it, but always passes
    // false for attaching. Attaching is done by the explicit addView below instead, so the
    // inflater returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_idealz_one_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required child is missing, the root stays attached to
    // parent even though bind throws.
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first one that is missing. Before each
   * lookup the ID is written to id, so that on failure id still holds the ID that was not found
   * when control leaves the labelled block.
   */
  @NonNull
  public static FragmentIdealzOneAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break missingId jumps straight past the return at the end of this block, to the error
    // path after it. The return can only be reached when all lookups succeed.
    missingId: {
      // ViewBindings.findChildViewById returns null when no view with this ID exists under
      // rootView. The assignment to a typed local casts the result, so a view with a matching ID
      // but a different class would fail with ClassCastException instead of reaching the null
      // check.
      id = R.id.idealz_one_fragment_account_parent_scroll_view;
      NestedScrollView idealzOneFragmentAccountParentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneFragmentAccountParentScrollView == null) {
        break missingId;
      }

      id = R.id.idealz_one_fragment_account_personal_recycler_view;
      RecyclerView idealzOneFragmentAccountPersonalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneFragmentAccountPersonalRecyclerView == null) {
        break missingId;
      }

      id = R.id.idealz_one_fragment_account_recyclers_linear_layout;
      LinearLayout idealzOneFragmentAccountRecyclersLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneFragmentAccountRecyclersLinearLayout == null) {
        break missingId;
      }

      id = R.id.idealz_one_menu_contact_call_us_button;
      MaterialButton idealzOneMenuContactCallUsButton = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneMenuContactCallUsButton == null) {
        break missingId;
      }

      id = R.id.idealz_one_menu_contact_email_us_button;
      MaterialButton idealzOneMenuContactEmailUsButton = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneMenuContactEmailUsButton == null) {
        break missingId;
      }

      id = R.id.idealz_one_menu_contact_fb_image_view;
      ImageView idealzOneMenuContactFbImageView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneMenuContactFbImageView == null) {
        break missingId;
      }

      id = R.id.idealz_one_menu_contact_insta_image_view;
      ImageView idealzOneMenuContactInstaImageView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneMenuContactInstaImageView == null) {
        break missingId;
      }

      id = R.id.idealz_one_menu_contact_linkedin_image_view;
      ImageView idealzOneMenuContactLinkedinImageView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneMenuContactLinkedinImageView == null) {
        break missingId;
      }

      id = R.id.idealz_one_menu_contact_tiktok_image_view;
      ImageView idealzOneMenuContactTiktokImageView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneMenuContactTiktokImageView == null) {
        break missingId;
      }

      id = R.id.idealz_one_menu_contact_twitter_image_view;
      ImageView idealzOneMenuContactTwitterImageView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneMenuContactTwitterImageView == null) {
        break missingId;
      }

      id = R.id.idealz_one_menu_contact_whats_app_image_view;
      ImageView idealzOneMenuContactWhatsAppImageView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneMenuContactWhatsAppImageView == null) {
        break missingId;
      }

      id = R.id.idealz_one_menu_deactivate_account_text_view;
      TextView idealzOneMenuDeactivateAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneMenuDeactivateAccountTextView == null) {
        break missingId;
      }

      id = R.id.idealz_one_menu_terms_draw_t_c_text_view;
      TextView idealzOneMenuTermsDrawTCTextView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneMenuTermsDrawTCTextView == null) {
        break missingId;
      }

      id = R.id.idealz_one_menu_terms_faqs_text_view;
      TextView idealzOneMenuTermsFaqsTextView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneMenuTermsFaqsTextView == null) {
        break missingId;
      }

      id = R.id.idealz_one_menu_terms_privacy_policy_text_view;
      TextView idealzOneMenuTermsPrivacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneMenuTermsPrivacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.idealz_one_menu_terms_user_agreement_text_view;
      TextView idealzOneMenuTermsUserAgreementTextView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneMenuTermsUserAgreementTextView == null) {
        break missingId;
      }

      id = R.id.idealz_one_nav_drawer_logged_in_username_text_view;
      TextView idealzOneNavDrawerLoggedInUsernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneNavDrawerLoggedInUsernameTextView == null) {
        break missingId;
      }

      // CircleImageView is the circular image view from the de.hdodenhof library, so the view with
      // this ID in the layout must be that class or a subclass of it.
      id = R.id.idealz_one_nav_drawer_profile_image;
      CircleImageView idealzOneNavDrawerProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneNavDrawerProfileImage == null) {
        break missingId;
      }

      // Declared as a plain View, so any view class that carries this ID satisfies the lookup.
      // Only its presence is required.
      id = R.id.idealz_one_nav_drawer_profile_pic_bg_view;
      View idealzOneNavDrawerProfilePicBgView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneNavDrawerProfilePicBgView == null) {
        break missingId;
      }

      id = R.id.idealz_one_nav_drawer_top_header_layout;
      LinearLayout idealzOneNavDrawerTopHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneNavDrawerTopHeaderLayout == null) {
        break missingId;
      }

      id = R.id.idealz_one_nav_drawer_using_mobile_no_text_view;
      TextView idealzOneNavDrawerUsingMobileNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (idealzOneNavDrawerUsingMobileNoTextView == null) {
        break missingId;
      }

      // Last of the 22 lookups. Reaching the return below means every earlier lookup found its
      // view.
      id = R.id.profile_image_indicator_view;
      ImageView profileImageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageIndicatorView == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout. A root of another class fails here with
      // ClassCastException rather than the missing-view NullPointerException, even though every
      // child was found.
      return new FragmentIdealzOneAccountBinding((RelativeLayout) rootView,
          idealzOneFragmentAccountParentScrollView, idealzOneFragmentAccountPersonalRecyclerView,
          idealzOneFragmentAccountRecyclersLinearLayout, idealzOneMenuContactCallUsButton,
          idealzOneMenuContactEmailUsButton, idealzOneMenuContactFbImageView,
          idealzOneMenuContactInstaImageView, idealzOneMenuContactLinkedinImageView,
          idealzOneMenuContactTiktokImageView, idealzOneMenuContactTwitterImageView,
          idealzOneMenuContactWhatsAppImageView, idealzOneMenuDeactivateAccountTextView,
          idealzOneMenuTermsDrawTCTextView, idealzOneMenuTermsFaqsTextView,
          idealzOneMenuTermsPrivacyPolicyTextView, idealzOneMenuTermsUserAgreementTextView,
          idealzOneNavDrawerLoggedInUsernameTextView, idealzOneNavDrawerProfileImage,
          idealzOneNavDrawerProfilePicBgView, idealzOneNavDrawerTopHeaderLayout,
          idealzOneNavDrawerUsingMobileNoTextView, profileImageIndicatorView);
    }
    // Turns the numeric ID of the first missing view into its full resource name of the form
    // package:id/entry. For example, if profile_image_indicator_view is absent, the message ends
    // in id/profile_image_indicator_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported. Lookups after it never run, so several absent views
    // show up one at a time, across successive failures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
