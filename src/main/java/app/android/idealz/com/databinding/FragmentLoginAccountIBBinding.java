/*
 * Binds the views of one account and login layout to typed final fields, so callers reach each
 * child without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing view to bind, and both routes end in bind. It looks up each required
 * child by ID in a fixed order and wraps the two included input-field views in their own
 * CustomTextInputLayoutBinding. It then passes everything to the private constructor. If a lookup
 * finds nothing, bind stops at that ID and throws with its resource name, so a returned instance
 * never holds a null field.
 */
package app.android.idealz.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Holds view references only and sets no listeners or view state; callers wire behavior through
 * the public fields after binding.
 */
public final class FragmentLoginAccountIBBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it is given to LinearLayout, so
   * the layout's top element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountEmailTextView;

  @NonNull
  public final Button accountMenuCallUsButton;

  @NonNull
  public final Button accountMenuEmailUsButton;

  @NonNull
  public final TextView accountNameTextView;

  @NonNull
  public final NestedScrollView accountParentScrollView;

  @NonNull
  public final RecyclerView accountPersonalRecyclerView;

  /**
   * Not a view but a nested binding built by bind from the view found under email_edittext_i_b;
   * the included layout's own children are reached through it.
   */
  @NonNull
  public final CustomTextInputLayoutBinding emailEdittextIB;

  @NonNull
  public final ImageView fragmentAccountIdealzImageView;

  @NonNull
  public final MaterialButton loginButtonIB;

  @NonNull
  public final TextView loginForgotPassword;

  @NonNull
  public final ImageView menuContactFbImageView;

  @NonNull
  public final ImageView menuContactInstaImageView;

  @NonNull
  public final ImageView menuContactLinkedinImageView;

  @NonNull
  public final ImageView menuContactTiktokImageView;

  @NonNull
  public final ImageView menuContactTwitterImageView;

  @NonNull
  public final ImageView menuContactWhatsAppImageView;

  @NonNull
  public final TextView menuTermsFaqsTextView;

  @NonNull
  public final TextView menuTermsPrivacyPolicyTextView;

  @NonNull
  public final TextView menuTermsUserAgreementTextView;

  @NonNull
  public final LinearLayout navDrawerLoggedOutLinearLayout;

  @NonNull
  public final CircleImageView navDrawerProfileImage;

  @NonNull
  public final View navDrawerProfilePicBgView;

  @NonNull
  public final LinearLayout navDrawerTopHeaderLayout;

  /**
   * Same kind of nested binding as emailEdittextIB, built from the view found under
   * password_edittext_i_b.
   */
  @NonNull
  public final CustomTextInputLayoutBinding passwordEdittextIB;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the parameter order must match the single call in bind exactly.
   */
  private FragmentLoginAccountIBBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountEmailTextView, @NonNull Button accountMenuCallUsButton,
      @NonNull Button accountMenuEmailUsButton, @NonNull TextView accountNameTextView,
      @NonNull NestedScrollView accountParentScrollView,
      @NonNull RecyclerView accountPersonalRecyclerView,
      @NonNull CustomTextInputLayoutBinding emailEdittextIB,
      @NonNull ImageView fragmentAccountIdealzImageView, @NonNull MaterialButton loginButtonIB,
      @NonNull TextView loginForgotPassword, @NonNull ImageView menuContactFbImageView,
      @NonNull ImageView menuContactInstaImageView,
      @NonNull ImageView menuContactLinkedinImageView,
      @NonNull ImageView menuContactTiktokImageView,
      @NonNull ImageView menuContactTwitterImageView,
      @NonNull ImageView menuContactWhatsAppImageView, @NonNull TextView menuTermsFaqsTextView,
      @NonNull TextView menuTermsPrivacyPolicyTextView,
      @NonNull TextView menuTermsUserAgreementTextView,
      @NonNull LinearLayout navDrawerLoggedOutLinearLayout,
      @NonNull CircleImageView navDrawerProfileImage, @NonNull View navDrawerProfilePicBgView,
      @NonNull LinearLayout navDrawerTopHeaderLayout,
      @NonNull CustomTextInputLayoutBinding passwordEdittextIB) {
    this.rootView = rootView;
    this.accountEmailTextView = accountEmailTextView;
    this.accountMenuCallUsButton = accountMenuCallUsButton;
    this.accountMenuEmailUsButton = accountMenuEmailUsButton;
    this.accountNameTextView = accountNameTextView;
    this.accountParentScrollView = accountParentScrollView;
    this.accountPersonalRecyclerView = accountPersonalRecyclerView;
    this.emailEdittextIB = emailEdittextIB;
    this.fragmentAccountIdealzImageView = fragmentAccountIdealzImageView;
    this.loginButtonIB = loginButtonIB;
    this.loginForgotPassword = loginForgotPassword;
    this.menuContactFbImageView = menuContactFbImageView;
    this.menuContactInstaImageView = menuContactInstaImageView;
    this.menuContactLinkedinImageView = menuContactLinkedinImageView;
    this.menuContactTiktokImageView = menuContactTiktokImageView;
    this.menuContactTwitterImageView = menuContactTwitterImageView;
    this.menuContactWhatsAppImageView = menuContactWhatsAppImageView;
    this.menuTermsFaqsTextView = menuTermsFaqsTextView;
    this.menuTermsPrivacyPolicyTextView = menuTermsPrivacyPolicyTextView;
    this.menuTermsUserAgreementTextView = menuTermsUserAgreementTextView;
    this.navDrawerLoggedOutLinearLayout = navDrawerLoggedOutLinearLayout;
    this.navDrawerProfileImage = navDrawerProfileImage;
    this.navDrawerProfilePicBgView = navDrawerProfilePicBgView;
    this.navDrawerTopHeaderLayout = navDrawerTopHeaderLayout;
    this.passwordEdittextIB = passwordEdittextIB;
  }

  /**
   * Returns the same view that was passed to bind; after the one-argument inflate it has no
   * parent, so the caller must add it to a container itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater cannot build parent-specific layout params from the
   * root's layout attributes.
   */
  @NonNull
  public static FragmentLoginAccountIBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginAccountIBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below, so parent
    // only supplies layout params; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_login_account_i_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if bind throws, root has already been placed in
    // parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required IDs; ViewBindings.findChildViewById
   * searches the views below rootView, not rootView itself.
   */
  @NonNull
  public static FragmentLoginAccountIBBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before every lookup, so after a break it
    // still holds the ID that failed and the error message can name it.
    int id;
    // Each failed lookup breaks out of this block, which skips the constructor call and falls
    // through to the throw; success returns from inside. Example: if login_button_i_b is absent,
    // the first eight lookups succeed, id is set to R.id.login_button_i_b, the null check breaks,
    // and the exception names that resource.
    missingId: {
      id = R.id.account_email_text_view;
      TextView accountEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountEmailTextView == null) {
        break missingId;
      }

      id = R.id.account_menu_call_us_button;
      Button accountMenuCallUsButton = ViewBindings.findChildViewById(rootView, id);
      if (accountMenuCallUsButton == null) {
        break missingId;
      }

      id = R.id.account_menu_email_us_button;
      Button accountMenuEmailUsButton = ViewBindings.findChildViewById(rootView, id);
      if (accountMenuEmailUsButton == null) {
        break missingId;
      }

      id = R.id.account_name_text_view;
      TextView accountNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTextView == null) {
        break missingId;
      }

      id = R.id.account_parent_scroll_view;
      NestedScrollView accountParentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (accountParentScrollView == null) {
        break missingId;
      }

      id = R.id.account_personal_recycler_view;
      RecyclerView accountPersonalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (accountPersonalRecyclerView == null) {
        break missingId;
      }

      id = R.id.email_edittext_i_b;
      // Fetched as a plain View because it is only passed to the nested binding on the next step;
      // the null check comes first, so CustomTextInputLayoutBinding.bind is never handed null.
      View emailEdittextIB = ViewBindings.findChildViewById(rootView, id);
      if (emailEdittextIB == null) {
        break missingId;
      }
      // The nested binding is built here, in lookup order, before the remaining IDs are checked.
      CustomTextInputLayoutBinding binding_emailEdittextIB = CustomTextInputLayoutBinding.bind(emailEdittextIB);

      id = R.id.fragment_account_idealz_image_view;
      ImageView fragmentAccountIdealzImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountIdealzImageView == null) {
        break missingId;
      }

      id = R.id.login_button_i_b;
      MaterialButton loginButtonIB = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonIB == null) {
        break missingId;
      }

      id = R.id.login_forgot_password;
      TextView loginForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPassword == null) {
        break missingId;
      }

      id = R.id.menu_contact_fb_image_view;
      ImageView menuContactFbImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuContactFbImageView == null) {
        break missingId;
      }

      id = R.id.menu_contact_insta_image_view;
      ImageView menuContactInstaImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuContactInstaImageView == null) {
        break missingId;
      }

      id = R.id.menu_contact_linkedin_image_view;
      ImageView menuContactLinkedinImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuContactLinkedinImageView == null) {
        break missingId;
      }

      id = R.id.menu_contact_tiktok_image_view;
      ImageView menuContactTiktokImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuContactTiktokImageView == null) {
        break missingId;
      }

      id = R.id.menu_contact_twitter_image_view;
      ImageView menuContactTwitterImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuContactTwitterImageView == null) {
        break missingId;
      }

      id = R.id.menu_contact_whatsApp_image_view;
      ImageView menuContactWhatsAppImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuContactWhatsAppImageView == null) {
        break missingId;
      }

      id = R.id.menu_terms_faqs_text_view;
      TextView menuTermsFaqsTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuTermsFaqsTextView == null) {
        break missingId;
      }

      id = R.id.menu_terms_privacy_policy_text_view;
      TextView menuTermsPrivacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuTermsPrivacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.menu_terms_user_agreement_text_view;
      TextView menuTermsUserAgreementTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuTermsUserAgreementTextView == null) {
        break missingId;
      }

      id = R.id.nav_drawer_logged_out_linear_layout;
      LinearLayout navDrawerLoggedOutLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerLoggedOutLinearLayout == null) {
        break missingId;
      }

      id = R.id.nav_drawer_profile_image;
      CircleImageView navDrawerProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerProfileImage == null) {
        break missingId;
      }

      id = R.id.nav_drawer_profile_pic_bg_view;
      View navDrawerProfilePicBgView = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerProfilePicBgView == null) {
        break missingId;
      }

      id = R.id.nav_drawer_top_header_layout;
      LinearLayout navDrawerTopHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerTopHeaderLayout == null) {
        break missingId;
      }

      id = R.id.password_edittext_i_b;
      // Fetched as a plain View and checked for null before being wrapped, like emailEdittextIB.
      View passwordEdittextIB = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdittextIB == null) {
        break missingId;
      }
      CustomTextInputLayoutBinding binding_passwordEdittextIB = CustomTextInputLayoutBinding.bind(passwordEdittextIB);

      // Reached only when every lookup succeeded; the cast of rootView to LinearLayout comes last,
      // so a root of another type fails with ClassCastException even though all children were
      // found.
      return new FragmentLoginAccountIBBinding((LinearLayout) rootView, accountEmailTextView,
          accountMenuCallUsButton, accountMenuEmailUsButton, accountNameTextView,
          accountParentScrollView, accountPersonalRecyclerView, binding_emailEdittextIB,
          fragmentAccountIdealzImageView, loginButtonIB, loginForgotPassword, menuContactFbImageView,
          menuContactInstaImageView, menuContactLinkedinImageView, menuContactTiktokImageView,
          menuContactTwitterImageView, menuContactWhatsAppImageView, menuTermsFaqsTextView,
          menuTermsPrivacyPolicyTextView, menuTermsUserAgreementTextView,
          navDrawerLoggedOutLinearLayout, navDrawerProfileImage, navDrawerProfilePicBgView,
          navDrawerTopHeaderLayout, binding_passwordEdittextIB);
    }
    // getResourceName turns the numeric ID back into its full resource name for the message; this
    // line is reached only through a break, so id is always the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return type true for every caller
    // of bind and of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
