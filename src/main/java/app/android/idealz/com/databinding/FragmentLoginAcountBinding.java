/*
 * Turns one inflated layout tree into a single holder of typed, non-null references to its named
 * views. Either `inflate` overload builds the tree from the layout resource and passes its root to
 * `bind`. `bind` then looks up each required view by id in a fixed order. It wraps the two
 * included input sub-layouts in their own binding objects. It either returns a fully populated
 * holder or throws an exception naming the first id it could not find. After construction every
 * field is final, so a holder always reflects the tree it was built from and is never re-pointed
 * at another one.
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

/**
 * Instances are created only through `bind`, since the constructor is private. Each public field
 * points at a view that lives under `getRoot()`, so keeping a holder keeps its whole view tree
 * reachable as well. Drop the holder when the tree is discarded, and build a new one for each new
 * inflation rather than reusing an old one.
 */
public final class FragmentLoginAcountBinding implements ViewBinding {
  /**
   * The same object passed to `bind`, cast to `RelativeLayout`. The other views were found by
   * searching beneath it, so this view is their common ancestor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountDrawsBox;

  @NonNull
  public final LinearLayout accountOffersBox;

  @NonNull
  public final LinearLayout accountTicketsBox;

  @NonNull
  public final LinearLayout accountTopUpButton;

  @NonNull
  public final LinearLayout accountWalletBalanceLinearLayout;

  @NonNull
  public final TextView accountWalletBalanceStatusTextView;

  @NonNull
  public final TextView accountWalletBalanceTextView;

  @NonNull
  public final LinearLayout accountWalletBox;

  @NonNull
  public final LinearLayout fragmentAccountContactWhatsappLinearlayout;

  @NonNull
  public final LinearLayout fragmentAccountIdealzBasicsBalanceLinearLayout;

  @NonNull
  public final ImageView fragmentAccountIdealzBasicsImageView;

  @NonNull
  public final LinearLayout fragmentAccountLogoutLinearLayout;

  /**
   * Typed as `NestedScrollView`, so scroll methods such as `scrollTo` or `fullScroll` can be
   * called without a cast.
   */
  @NonNull
  public final NestedScrollView fragmentAccountParentScrollView;

  /**
   * Binding only locates this list. It sets no adapter and no layout manager, and a `RecyclerView`
   * lays out no items until both are supplied by the caller.
   */
  @NonNull
  public final RecyclerView fragmentAccountRecyclerView;

  @NonNull
  public final LinearLayout fragmentAccountRecyclersLinearLayout;

  /**
   * This field is a nested binding for an included sub-layout, not a view. Reach its inner views
   * through this object's own fields, and reach the included root through its `getRoot()`.
   */
  @NonNull
  public final CustomTextInputLayoutBinding fragmentAccountSignInEmail;

  /**
   * Built the same way as the email input field, but from a separate included instance. Each of
   * the two included instances therefore has its own independent inner views, even though both
   * share one binding class.
   */
  @NonNull
  public final CustomTextInputLayoutBinding fragmentAccountSignInPassword;

  @NonNull
  public final TextView idealzBasicsAvailableWalletBalance;

  @NonNull
  public final TextView idealzBasicsWalletBalanceTextView;

  @NonNull
  public final MaterialButton menuContactCallUsButton;

  @NonNull
  public final MaterialButton menuContactEmailUsButton;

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
  public final TextView menuDeactivateAccountTextView;

  @NonNull
  public final TextView menuTermsDrawTCTextView;

  @NonNull
  public final TextView menuTermsFaqsTextView;

  @NonNull
  public final TextView menuTermsPrivacyPolicyTextView;

  @NonNull
  public final TextView menuTermsUserAgreementTextView;

  @NonNull
  public final TextView navDrawerLoggedInUsernameTextView;

  @NonNull
  public final LinearLayout navDrawerLoggedOutLinearLayout;

  /**
   * Uses the `CircleImageView` type from the hdodenhof library. This lets callers use its
   * image-specific API directly, without casting from `ImageView`.
   */
  @NonNull
  public final CircleImageView navDrawerProfileImage;

  /**
   * Declared as a plain `View`, so only base `View` methods are available here without an explicit
   * cast.
   */
  @NonNull
  public final View navDrawerProfilePicBgView;

  @NonNull
  public final LinearLayout navDrawerResetPassLinearLayout;

  @NonNull
  public final LinearLayout navDrawerResetPassNotifierLinearLayout;

  @NonNull
  public final TextView navDrawerResetPassNotifierTextView;

  @NonNull
  public final TextView navDrawerResetPassTextView;

  @NonNull
  public final LinearLayout navDrawerTopHeaderLayout;

  @NonNull
  public final TextView navDrawerUsingMobileNoTextView;

  @NonNull
  public final LinearLayout personalRecyclerParentLayout;

  @NonNull
  public final ImageView profileImageAddIndicator;

  /**
   * This button and the disabled one below are held independently. Binding changes neither one's
   * visibility nor its enabled state, so any switching between them is left to the caller.
   */
  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final MaterialButton signInButtonDisabled;

  @NonNull
  public final TextView signInForgotPasswordTextView;

  /**
   * Stores every argument as given, with no null checks. It relies on `bind` having rejected every
   * missing view before calling it. The arguments are positional and many share a type, such as
   * the many `LinearLayout` and `TextView` parameters. If two of them are swapped here or in
   * `bind`'s call, the code still compiles but silently wires fields to the wrong views.
   */
  private FragmentLoginAcountBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountDrawsBox, @NonNull LinearLayout accountOffersBox,
      @NonNull LinearLayout accountTicketsBox, @NonNull LinearLayout accountTopUpButton,
      @NonNull LinearLayout accountWalletBalanceLinearLayout,
      @NonNull TextView accountWalletBalanceStatusTextView,
      @NonNull TextView accountWalletBalanceTextView, @NonNull LinearLayout accountWalletBox,
      @NonNull LinearLayout fragmentAccountContactWhatsappLinearlayout,
      @NonNull LinearLayout fragmentAccountIdealzBasicsBalanceLinearLayout,
      @NonNull ImageView fragmentAccountIdealzBasicsImageView,
      @NonNull LinearLayout fragmentAccountLogoutLinearLayout,
      @NonNull NestedScrollView fragmentAccountParentScrollView,
      @NonNull RecyclerView fragmentAccountRecyclerView,
      @NonNull LinearLayout fragmentAccountRecyclersLinearLayout,
      @NonNull CustomTextInputLayoutBinding fragmentAccountSignInEmail,
      @NonNull CustomTextInputLayoutBinding fragmentAccountSignInPassword,
      @NonNull TextView idealzBasicsAvailableWalletBalance,
      @NonNull TextView idealzBasicsWalletBalanceTextView,
      @NonNull MaterialButton menuContactCallUsButton,
      @NonNull MaterialButton menuContactEmailUsButton, @NonNull ImageView menuContactFbImageView,
      @NonNull ImageView menuContactInstaImageView,
      @NonNull ImageView menuContactLinkedinImageView,
      @NonNull ImageView menuContactTiktokImageView,
      @NonNull ImageView menuContactTwitterImageView,
      @NonNull ImageView menuContactWhatsAppImageView,
      @NonNull TextView menuDeactivateAccountTextView,
      @NonNull TextView menuTermsDrawTCTextView, @NonNull TextView menuTermsFaqsTextView,
      @NonNull TextView menuTermsPrivacyPolicyTextView,
      @NonNull TextView menuTermsUserAgreementTextView,
      @NonNull TextView navDrawerLoggedInUsernameTextView,
      @NonNull LinearLayout navDrawerLoggedOutLinearLayout,
      @NonNull CircleImageView navDrawerProfileImage, @NonNull View navDrawerProfilePicBgView,
      @NonNull LinearLayout navDrawerResetPassLinearLayout,
      @NonNull LinearLayout navDrawerResetPassNotifierLinearLayout,
      @NonNull TextView navDrawerResetPassNotifierTextView,
      @NonNull TextView navDrawerResetPassTextView,
      @NonNull LinearLayout navDrawerTopHeaderLayout,
      @NonNull TextView navDrawerUsingMobileNoTextView,
      @NonNull LinearLayout personalRecyclerParentLayout,
      @NonNull ImageView profileImageAddIndicator, @NonNull MaterialButton signInButton,
      @NonNull MaterialButton signInButtonDisabled,
      @NonNull TextView signInForgotPasswordTextView) {
    // Each field is final, so Java requires exactly one assignment per field in this constructor.
    // The order of these assignments has no effect on the result.
    this.rootView = rootView;
    this.accountDrawsBox = accountDrawsBox;
    this.accountOffersBox = accountOffersBox;
    this.accountTicketsBox = accountTicketsBox;
    this.accountTopUpButton = accountTopUpButton;
    this.accountWalletBalanceLinearLayout = accountWalletBalanceLinearLayout;
    this.accountWalletBalanceStatusTextView = accountWalletBalanceStatusTextView;
    this.accountWalletBalanceTextView = accountWalletBalanceTextView;
    this.accountWalletBox = accountWalletBox;
    this.fragmentAccountContactWhatsappLinearlayout = fragmentAccountContactWhatsappLinearlayout;
    this.fragmentAccountIdealzBasicsBalanceLinearLayout = fragmentAccountIdealzBasicsBalanceLinearLayout;
    this.fragmentAccountIdealzBasicsImageView = fragmentAccountIdealzBasicsImageView;
    this.fragmentAccountLogoutLinearLayout = fragmentAccountLogoutLinearLayout;
    this.fragmentAccountParentScrollView = fragmentAccountParentScrollView;
    this.fragmentAccountRecyclerView = fragmentAccountRecyclerView;
    this.fragmentAccountRecyclersLinearLayout = fragmentAccountRecyclersLinearLayout;
    this.fragmentAccountSignInEmail = fragmentAccountSignInEmail;
    this.fragmentAccountSignInPassword = fragmentAccountSignInPassword;
    this.idealzBasicsAvailableWalletBalance = idealzBasicsAvailableWalletBalance;
    this.idealzBasicsWalletBalanceTextView = idealzBasicsWalletBalanceTextView;
    this.menuContactCallUsButton = menuContactCallUsButton;
    this.menuContactEmailUsButton = menuContactEmailUsButton;
    this.menuContactFbImageView = menuContactFbImageView;
    this.menuContactInstaImageView = menuContactInstaImageView;
    this.menuContactLinkedinImageView = menuContactLinkedinImageView;
    this.menuContactTiktokImageView = menuContactTiktokImageView;
    this.menuContactTwitterImageView = menuContactTwitterImageView;
    this.menuContactWhatsAppImageView = menuContactWhatsAppImageView;
    this.menuDeactivateAccountTextView = menuDeactivateAccountTextView;
    this.menuTermsDrawTCTextView = menuTermsDrawTCTextView;
    this.menuTermsFaqsTextView = menuTermsFaqsTextView;
    this.menuTermsPrivacyPolicyTextView = menuTermsPrivacyPolicyTextView;
    this.menuTermsUserAgreementTextView = menuTermsUserAgreementTextView;
    this.navDrawerLoggedInUsernameTextView = navDrawerLoggedInUsernameTextView;
    this.navDrawerLoggedOutLinearLayout = navDrawerLoggedOutLinearLayout;
    this.navDrawerProfileImage = navDrawerProfileImage;
    this.navDrawerProfilePicBgView = navDrawerProfilePicBgView;
    this.navDrawerResetPassLinearLayout = navDrawerResetPassLinearLayout;
    this.navDrawerResetPassNotifierLinearLayout = navDrawerResetPassNotifierLinearLayout;
    this.navDrawerResetPassNotifierTextView = navDrawerResetPassNotifierTextView;
    this.navDrawerResetPassTextView = navDrawerResetPassTextView;
    this.navDrawerTopHeaderLayout = navDrawerTopHeaderLayout;
    this.navDrawerUsingMobileNoTextView = navDrawerUsingMobileNoTextView;
    this.personalRecyclerParentLayout = personalRecyclerParentLayout;
    this.profileImageAddIndicator = profileImageAddIndicator;
    this.signInButton = signInButton;
    this.signInButtonDisabled = signInButtonDisabled;
    this.signInForgotPasswordTextView = signInForgotPasswordTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginAcountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginAcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with `attachToRoot` false, even when the caller asked to attach. Passing
    // `parent` still lets the inflater create `LayoutParams` of the parent's type. Attaching is
    // then done by hand below, so `bind` always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_login_acount, parent, false);
    // Precondition: `parent` must be non-null whenever `attachToParent` is true. Otherwise
    // `parent.addView` throws a `NullPointerException` before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // `bind` runs after `addView`. If a required view is missing, the exception is thrown while
    // the new tree is already attached to `parent`.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginAcountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as an early exit. Before each search, `id` is set to the id about to be
    // looked up, so when a lookup fails and breaks out, `id` still names the view that was not
    // found. For example, if the draws box and offers box are found but `R.id.account_tickets_box`
    // is absent, the third check breaks with `id` equal to that resource. The message built after
    // the block then names it.
    missingId: {
      id = R.id.account_draws_box;
      // `findChildViewById` searches the descendants of `rootView` for the id and returns null
      // when none matches. Its generic result is cast to the local variable's type at assignment.
      // A view with this id but a different class therefore fails with `ClassCastException` here,
      // rather than being reported as missing.
      LinearLayout accountDrawsBox = ViewBindings.findChildViewById(rootView, id);
      if (accountDrawsBox == null) {
        break missingId;
      }

      id = R.id.account_offers_box;
      LinearLayout accountOffersBox = ViewBindings.findChildViewById(rootView, id);
      if (accountOffersBox == null) {
        break missingId;
      }

      id = R.id.account_tickets_box;
      LinearLayout accountTicketsBox = ViewBindings.findChildViewById(rootView, id);
      if (accountTicketsBox == null) {
        break missingId;
      }

      id = R.id.account_top_up_button;
      LinearLayout accountTopUpButton = ViewBindings.findChildViewById(rootView, id);
      if (accountTopUpButton == null) {
        break missingId;
      }

      id = R.id.account_wallet_balance_linear_layout;
      LinearLayout accountWalletBalanceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountWalletBalanceLinearLayout == null) {
        break missingId;
      }

      id = R.id.account_wallet_balance_status_text_view;
      // `TextView` lookups such as this one also accept subclasses of `TextView`. An id that is
      // present on a subclass is treated as found.
      TextView accountWalletBalanceStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountWalletBalanceStatusTextView == null) {
        break missingId;
      }

      id = R.id.account_wallet_balance_text_view;
      TextView accountWalletBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountWalletBalanceTextView == null) {
        break missingId;
      }

      id = R.id.account_wallet_box;
      LinearLayout accountWalletBox = ViewBindings.findChildViewById(rootView, id);
      if (accountWalletBox == null) {
        break missingId;
      }

      id = R.id.fragment_account_contact_whatsapp_linearlayout;
      LinearLayout fragmentAccountContactWhatsappLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountContactWhatsappLinearlayout == null) {
        break missingId;
      }

      id = R.id.fragment_account_idealz_basics_balance_linear_layout;
      LinearLayout fragmentAccountIdealzBasicsBalanceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountIdealzBasicsBalanceLinearLayout == null) {
        break missingId;
      }

      id = R.id.fragment_account_idealz_basics_image_view;
      ImageView fragmentAccountIdealzBasicsImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountIdealzBasicsImageView == null) {
        break missingId;
      }

      id = R.id.fragment_account_logout_linear_layout;
      LinearLayout fragmentAccountLogoutLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountLogoutLinearLayout == null) {
        break missingId;
      }

      id = R.id.fragment_account_parent_scroll_view;
      // The scroll container is looked up like any other view. Views inside it are still found by
      // their own ids, because the search covers the whole subtree, not only direct children.
      NestedScrollView fragmentAccountParentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountParentScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_account_recycler_view;
      RecyclerView fragmentAccountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_account_recyclers_linear_layout;
      LinearLayout fragmentAccountRecyclersLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountRecyclersLinearLayout == null) {
        break missingId;
      }

      id = R.id.fragment_account_sign_in_email;
      // The included sub-layout's root is fetched as a plain `View` so that any root type is
      // accepted. Only its absence is reported through `missingId`.
      View fragmentAccountSignInEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountSignInEmail == null) {
        break missingId;
      }
      // Wraps the included root immediately, before the next lookup, so checks inside the email
      // include happen before the password include is even searched. Anything this nested `bind`
      // throws propagates out of this method unchanged and bypasses the missing-id message at the
      // end.
      CustomTextInputLayoutBinding binding_fragmentAccountSignInEmail = CustomTextInputLayoutBinding.bind(fragmentAccountSignInEmail);

      id = R.id.fragment_account_sign_in_password;
      View fragmentAccountSignInPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountSignInPassword == null) {
        break missingId;
      }
      // Same pattern as the email input. Because each included sub-layout gets its own nested
      // binding, ids that repeat inside the two includes do not collide: each nested search starts
      // from its own included root.
      CustomTextInputLayoutBinding binding_fragmentAccountSignInPassword = CustomTextInputLayoutBinding.bind(fragmentAccountSignInPassword);

      id = R.id.idealz_basics_available_wallet_balance;
      TextView idealzBasicsAvailableWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (idealzBasicsAvailableWalletBalance == null) {
        break missingId;
      }

      id = R.id.idealz_basics_wallet_balance_text_view;
      TextView idealzBasicsWalletBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (idealzBasicsWalletBalanceTextView == null) {
        break missingId;
      }

      id = R.id.menu_contact_call_us_button;
      MaterialButton menuContactCallUsButton = ViewBindings.findChildViewById(rootView, id);
      if (menuContactCallUsButton == null) {
        break missingId;
      }

      id = R.id.menu_contact_email_us_button;
      MaterialButton menuContactEmailUsButton = ViewBindings.findChildViewById(rootView, id);
      if (menuContactEmailUsButton == null) {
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

      id = R.id.menu_contact_whats_app_image_view;
      ImageView menuContactWhatsAppImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuContactWhatsAppImageView == null) {
        break missingId;
      }

      id = R.id.menu_deactivate_account_text_view;
      TextView menuDeactivateAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuDeactivateAccountTextView == null) {
        break missingId;
      }

      id = R.id.menu_terms_draw_t_c_text_view;
      TextView menuTermsDrawTCTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuTermsDrawTCTextView == null) {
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

      id = R.id.nav_drawer_logged_in_username_text_view;
      TextView navDrawerLoggedInUsernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerLoggedInUsernameTextView == null) {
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
      // Declared as a plain `View`, so a view of any class carrying this id satisfies the lookup.
      // No type-based `ClassCastException` can occur for this entry.
      View navDrawerProfilePicBgView = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerProfilePicBgView == null) {
        break missingId;
      }

      id = R.id.nav_drawer_reset_pass_linear_layout;
      LinearLayout navDrawerResetPassLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerResetPassLinearLayout == null) {
        break missingId;
      }

      id = R.id.nav_drawer_reset_pass_notifier_linear_layout;
      LinearLayout navDrawerResetPassNotifierLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerResetPassNotifierLinearLayout == null) {
        break missingId;
      }

      id = R.id.nav_drawer_reset_pass_notifier_text_view;
      TextView navDrawerResetPassNotifierTextView = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerResetPassNotifierTextView == null) {
        break missingId;
      }

      id = R.id.nav_drawer_reset_pass_text_view;
      TextView navDrawerResetPassTextView = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerResetPassTextView == null) {
        break missingId;
      }

      id = R.id.nav_drawer_top_header_layout;
      LinearLayout navDrawerTopHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerTopHeaderLayout == null) {
        break missingId;
      }

      id = R.id.nav_drawer_using_mobile_no_text_view;
      TextView navDrawerUsingMobileNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerUsingMobileNoTextView == null) {
        break missingId;
      }

      id = R.id.personal_recycler_parent_layout;
      LinearLayout personalRecyclerParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalRecyclerParentLayout == null) {
        break missingId;
      }

      id = R.id.profile_image_add_indicator;
      ImageView profileImageAddIndicator = ViewBindings.findChildViewById(rootView, id);
      if (profileImageAddIndicator == null) {
        break missingId;
      }

      // The enabled and disabled sign-in buttons are both required. If the layout lacks either
      // one, the whole bind fails, even though callers may only ever show one of them at a time.
      id = R.id.sign_in_button;
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_in_button_disabled;
      MaterialButton signInButtonDisabled = ViewBindings.findChildViewById(rootView, id);
      if (signInButtonDisabled == null) {
        break missingId;
      }

      id = R.id.sign_in_forgot_password_text_view;
      TextView signInForgotPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (signInForgotPasswordTextView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so the constructor never receives
      // a null view. The arguments must stay in exactly the constructor's parameter order. The two
      // input entries pass the nested binding objects, not the raw included views.
      return new FragmentLoginAcountBinding((RelativeLayout) rootView, accountDrawsBox,
          accountOffersBox, accountTicketsBox, accountTopUpButton, accountWalletBalanceLinearLayout,
          accountWalletBalanceStatusTextView, accountWalletBalanceTextView, accountWalletBox,
          fragmentAccountContactWhatsappLinearlayout,
          fragmentAccountIdealzBasicsBalanceLinearLayout, fragmentAccountIdealzBasicsImageView,
          fragmentAccountLogoutLinearLayout, fragmentAccountParentScrollView,
          fragmentAccountRecyclerView, fragmentAccountRecyclersLinearLayout,
          binding_fragmentAccountSignInEmail, binding_fragmentAccountSignInPassword,
          idealzBasicsAvailableWalletBalance, idealzBasicsWalletBalanceTextView,
          menuContactCallUsButton, menuContactEmailUsButton, menuContactFbImageView,
          menuContactInstaImageView, menuContactLinkedinImageView, menuContactTiktokImageView,
          menuContactTwitterImageView, menuContactWhatsAppImageView,
          menuDeactivateAccountTextView, menuTermsDrawTCTextView, menuTermsFaqsTextView,
          menuTermsPrivacyPolicyTextView, menuTermsUserAgreementTextView,
          navDrawerLoggedInUsernameTextView, navDrawerLoggedOutLinearLayout,
          navDrawerProfileImage, navDrawerProfilePicBgView, navDrawerResetPassLinearLayout,
          navDrawerResetPassNotifierLinearLayout, navDrawerResetPassNotifierTextView,
          navDrawerResetPassTextView, navDrawerTopHeaderLayout, navDrawerUsingMobileNoTextView,
          personalRecyclerParentLayout, profileImageAddIndicator, signInButton,
          signInButtonDisabled, signInForgotPasswordTextView);
    }
    // Runs only after a `break`, with `id` holding the failed lookup. `getResourceName` turns the
    // integer id into the resource's full name, in the form package, then `id/`, then the entry
    // name. For an absent tickets box this gives a message ending in `id/account_tickets_box`. If
    // the id is unknown to these resources, `getResourceName` throws `Resources.NotFoundException`
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither `bind` nor `inflate` declares it. A layout that lacks
    // a required view fails when this holder is created, rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
