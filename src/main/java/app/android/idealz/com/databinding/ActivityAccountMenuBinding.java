/*
 * Binds the account menu screen layout, whose root is a RelativeLayout, to nineteen typed view
 * fields, including a ViewPager2 and a MaterialButton from libraries outside the core view
 * toolkit. Both inflate overloads route through bind, and bind is the only place the private
 * constructor is called, so every binding in existence has passed all of its id checks. bind
 * resolves the ids one by one inside a labeled block; the first lookup that returns null breaks
 * out, and the method throws a NullPointerException that names that id instead of returning a
 * partly filled binding. getRoot returns the same root view that was passed to bind.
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
import androidx.viewpager2.widget.ViewPager2;

import app.android.idealz.com.R;

import com.google.android.material.button.MaterialButton;

/**
 * Holds no state beyond the final view references set once at construction; the binding does not
 * change the views it holds.
 */
public final class ActivityAccountMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountLoginRegisterTabLinearLayout;

  /**
   * The lookup for this field returns a generic View type that is cast on assignment, so the view
   * with this id must really be a ViewPager2 or bind fails with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final ViewPager2 accountMenuViewPager;

  @NonNull
  public final LinearLayout accountTabLoginLinearLayout;

  @NonNull
  public final TextView accountTabLoginTextView;

  @NonNull
  public final LinearLayout accountTabRegisterLinearLayout;

  @NonNull
  public final TextView accountTabRegisterTextView;

  @NonNull
  public final RelativeLayout accountToolbarLayout;

  @NonNull
  public final ImageView accountToolbarLogoImageView;

  @NonNull
  public final ImageView appLockCloseIcon;

  @NonNull
  public final RelativeLayout appLockedRelativeLayout;

  /**
   * Like the pager above, this id must resolve to a MaterialButton; a plain button under the same
   * id would pass the null check but fail the implicit cast.
   */
  @NonNull
  public final MaterialButton dreamBigButton;

  @NonNull
  public final ImageView lockPowerUsersImageView;

  /**
   * Typed as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View lockPowerUsersView;

  @NonNull
  public final LinearLayout lockProjectByLinearLayout;

  @NonNull
  public final TextView lockText1;

  @NonNull
  public final TextView lockText2;

  @NonNull
  public final TextView lockTextDfre;

  @NonNull
  public final TextView lockTextProjectBy;

  @NonNull
  public final ImageView navDrawerCloseImageView;

  /**
   * The argument order must match the order used in the call inside bind; all nineteen parameters
   * share few types, so a swapped pair of same-typed views would still compile.
   */
  private ActivityAccountMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountLoginRegisterTabLinearLayout,
      @NonNull ViewPager2 accountMenuViewPager, @NonNull LinearLayout accountTabLoginLinearLayout,
      @NonNull TextView accountTabLoginTextView,
      @NonNull LinearLayout accountTabRegisterLinearLayout,
      @NonNull TextView accountTabRegisterTextView, @NonNull RelativeLayout accountToolbarLayout,
      @NonNull ImageView accountToolbarLogoImageView, @NonNull ImageView appLockCloseIcon,
      @NonNull RelativeLayout appLockedRelativeLayout, @NonNull MaterialButton dreamBigButton,
      @NonNull ImageView lockPowerUsersImageView, @NonNull View lockPowerUsersView,
      @NonNull LinearLayout lockProjectByLinearLayout, @NonNull TextView lockText1,
      @NonNull TextView lockText2, @NonNull TextView lockTextDfre,
      @NonNull TextView lockTextProjectBy, @NonNull ImageView navDrawerCloseImageView) {
    this.rootView = rootView;
    this.accountLoginRegisterTabLinearLayout = accountLoginRegisterTabLinearLayout;
    this.accountMenuViewPager = accountMenuViewPager;
    this.accountTabLoginLinearLayout = accountTabLoginLinearLayout;
    this.accountTabLoginTextView = accountTabLoginTextView;
    this.accountTabRegisterLinearLayout = accountTabRegisterLinearLayout;
    this.accountTabRegisterTextView = accountTabRegisterTextView;
    this.accountToolbarLayout = accountToolbarLayout;
    this.accountToolbarLogoImageView = accountToolbarLogoImageView;
    this.appLockCloseIcon = appLockCloseIcon;
    this.appLockedRelativeLayout = appLockedRelativeLayout;
    this.dreamBigButton = dreamBigButton;
    this.lockPowerUsersImageView = lockPowerUsersImageView;
    this.lockPowerUsersView = lockPowerUsersView;
    this.lockProjectByLinearLayout = lockProjectByLinearLayout;
    this.lockText1 = lockText1;
    this.lockText2 = lockText2;
    this.lockTextDfre = lockTextDfre;
    this.lockTextProjectBy = lockTextProjectBy;
    this.navDrawerCloseImageView = navDrawerCloseImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, giving a detached root with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose so inflate returns the layout's own root rather than the parent;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_account_menu, parent, false);
    // Attaching is done by hand after inflation, which needs a non-null parent when attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same id checks apply whether the view was inflated or
    // supplied by a caller.
    return bind(root);
  }

  @NonNull
  public static ActivityAccountMenuBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that its last assigned value survives a break and names
    // the missing view.
    int id;
    missingId: {
      // Lookups run in a fixed sequence, and each sets id first; if, for example, every view up to
      // dream_big_button is found but that one is not, id still holds R.id.dream_big_button when
      // control leaves the block, and later lookups never run.
      id = R.id.account_login_register_tab_linear_layout;
      LinearLayout accountLoginRegisterTabLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLoginRegisterTabLinearLayout == null) {
        break missingId;
      }

      id = R.id.account_menu_view_pager;
      ViewPager2 accountMenuViewPager = ViewBindings.findChildViewById(rootView, id);
      if (accountMenuViewPager == null) {
        break missingId;
      }

      id = R.id.account_tab_login_linear_layout;
      LinearLayout accountTabLoginLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountTabLoginLinearLayout == null) {
        break missingId;
      }

      id = R.id.account_tab_login_text_view;
      TextView accountTabLoginTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountTabLoginTextView == null) {
        break missingId;
      }

      id = R.id.account_tab_register_linear_layout;
      LinearLayout accountTabRegisterLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountTabRegisterLinearLayout == null) {
        break missingId;
      }

      id = R.id.account_tab_register_text_view;
      TextView accountTabRegisterTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountTabRegisterTextView == null) {
        break missingId;
      }

      id = R.id.account_toolbar_layout;
      RelativeLayout accountToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountToolbarLayout == null) {
        break missingId;
      }

      id = R.id.account_toolbar_logo_image_view;
      ImageView accountToolbarLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (accountToolbarLogoImageView == null) {
        break missingId;
      }

      id = R.id.app_lock_close_icon;
      ImageView appLockCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (appLockCloseIcon == null) {
        break missingId;
      }

      id = R.id.app_locked_relative_layout;
      RelativeLayout appLockedRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLockedRelativeLayout == null) {
        break missingId;
      }

      id = R.id.dream_big_button;
      MaterialButton dreamBigButton = ViewBindings.findChildViewById(rootView, id);
      if (dreamBigButton == null) {
        break missingId;
      }

      id = R.id.lock_power_users_image_view;
      ImageView lockPowerUsersImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockPowerUsersImageView == null) {
        break missingId;
      }

      id = R.id.lock_power_users_view;
      View lockPowerUsersView = ViewBindings.findChildViewById(rootView, id);
      if (lockPowerUsersView == null) {
        break missingId;
      }

      id = R.id.lock_project_by_linear_layout;
      LinearLayout lockProjectByLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockProjectByLinearLayout == null) {
        break missingId;
      }

      id = R.id.lock_text_1;
      TextView lockText1 = ViewBindings.findChildViewById(rootView, id);
      if (lockText1 == null) {
        break missingId;
      }

      id = R.id.lock_text_2;
      TextView lockText2 = ViewBindings.findChildViewById(rootView, id);
      if (lockText2 == null) {
        break missingId;
      }

      id = R.id.lock_text_dfre;
      TextView lockTextDfre = ViewBindings.findChildViewById(rootView, id);
      if (lockTextDfre == null) {
        break missingId;
      }

      id = R.id.lock_text_project_by;
      TextView lockTextProjectBy = ViewBindings.findChildViewById(rootView, id);
      if (lockTextProjectBy == null) {
        break missingId;
      }

      id = R.id.nav_drawer_close_image_view;
      ImageView navDrawerCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerCloseImageView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the layout's root to
      // be a RelativeLayout, otherwise ClassCastException is thrown.
      return new ActivityAccountMenuBinding((RelativeLayout) rootView,
          accountLoginRegisterTabLinearLayout, accountMenuViewPager, accountTabLoginLinearLayout,
          accountTabLoginTextView, accountTabRegisterLinearLayout, accountTabRegisterTextView,
          accountToolbarLayout, accountToolbarLogoImageView, appLockCloseIcon,
          appLockedRelativeLayout, dreamBigButton, lockPowerUsersImageView, lockPowerUsersView,
          lockProjectByLinearLayout, lockText1, lockText2, lockTextDfre, lockTextProjectBy,
          navDrawerCloseImageView);
    }
    // Runs only after a break. getResourceName converts the saved id into a readable name of the
    // form package:id/entry, and the exception message ends with it, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
