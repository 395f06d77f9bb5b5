/*
 * Inflates the fragment_my_settings layout and keeps typed references to its root and to each
 * identified child view, so callers reach the views as fields instead of repeating ID lookups.
 * Both inflate overloads end in bind. bind resolves every child under the given root and calls the
 * private constructor only after all lookups succeed, so an instance exists only when the whole
 * tree is complete. A missing child stops binding with an exception naming that ID. The fields are
 * final and set once, so each instance stays tied to the one view tree it was bound to.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ralroren.sytaro.R;

public final class FragmentMySettingsBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a RelativeLayout cast, so it has that type whenever
   * construction succeeds. getRoot hands it out unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field below is non-null after construction, because bind reaches the
   * constructor only after each findChildViewById lookup returned a view. They are final, so
   * pointing a field at another view means binding a new instance.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backArrowImage;

  @NonNull
  public final TextView backText;

  @NonNull
  public final Button btnDevMode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ConstraintLayout clBottomMenuLayout;

  @NonNull
  public final CardView cvRateStar;

  @NonNull
  public final TextView editAccountInfoTxtBtn;

  @NonNull
  public final ImageView ivDeleteAccountRightArrow;

  @NonNull
  public final LinearLayout llBackButton;

  @NonNull
  public final LinearLayout llNotLoggedInContainer;

  @NonNull
  public final LinearLayout llNotificationContainer;

  @NonNull
  public final LinearLayout llThemeContainer;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final ImageView rightArrowRateImg;

  @NonNull
  public final RelativeLayout rlRateAppContainer;

  @NonNull
  public final SwitchCompat scDarkmode;

  @NonNull
  public final SwitchCompat scNotification;

  @NonNull
  public final RelativeLayout settingsFragmentRelativeLayoutDeleteAccount;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvRateApp;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvToken;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserNameFirstLetter;

  @NonNull
  public final TextView userFullNameTextView;

  @NonNull
  public final LinearLayout userNameAndEmailLayout;

  /**
   * Private, so instances come only from bind, which null-checks every argument first. Many
   * parameters share a type (several TextViews, LinearLayouts and ImageViews), so a swapped
   * argument would still compile. The order must match the constructor call at the end of bind.
   */
  private FragmentMySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backArrowImage,
      @NonNull TextView backText, @NonNull Button btnDevMode, @NonNull Button btnLogin,
      @NonNull Button btnLogout, @NonNull ConstraintLayout clBottomMenuLayout,
      @NonNull CardView cvRateStar, @NonNull TextView editAccountInfoTxtBtn,
      @NonNull ImageView ivDeleteAccountRightArrow, @NonNull LinearLayout llBackButton,
      @NonNull LinearLayout llNotLoggedInContainer, @NonNull LinearLayout llNotificationContainer,
      @NonNull LinearLayout llThemeContainer, @NonNull LinearLayout llUserInfo,
      @NonNull ImageView rightArrowRateImg, @NonNull RelativeLayout rlRateAppContainer,
      @NonNull SwitchCompat scDarkmode, @NonNull SwitchCompat scNotification,
      @NonNull RelativeLayout settingsFragmentRelativeLayoutDeleteAccount,
      @NonNull TextView tvAppVersion, @NonNull TextView tvRateApp, @NonNull TextView tvRegister,
      @NonNull TextView tvToken, @NonNull TextView tvUserEmail,
      @NonNull TextView tvUserNameFirstLetter, @NonNull TextView userFullNameTextView,
      @NonNull LinearLayout userNameAndEmailLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backArrowImage = backArrowImage;
    this.backText = backText;
    this.btnDevMode = btnDevMode;
    this.btnLogin = btnLogin;
    this.btnLogout = btnLogout;
    this.clBottomMenuLayout = clBottomMenuLayout;
    this.cvRateStar = cvRateStar;
    this.editAccountInfoTxtBtn = editAccountInfoTxtBtn;
    this.ivDeleteAccountRightArrow = ivDeleteAccountRightArrow;
    this.llBackButton = llBackButton;
    this.llNotLoggedInContainer = llNotLoggedInContainer;
    this.llNotificationContainer = llNotificationContainer;
    this.llThemeContainer = llThemeContainer;
    this.llUserInfo = llUserInfo;
    this.rightArrowRateImg = rightArrowRateImg;
    this.rlRateAppContainer = rlRateAppContainer;
    this.scDarkmode = scDarkmode;
    this.scNotification = scNotification;
    this.settingsFragmentRelativeLayoutDeleteAccount = settingsFragmentRelativeLayoutDeleteAccount;
    this.tvAppVersion = tvAppVersion;
    this.tvRateApp = tvRateApp;
    this.tvRegister = tvRegister;
    this.tvToken = tvToken;
    this.tvUserEmail = tvUserEmail;
    this.tvUserNameFirstLetter = tvUserNameFirstLetter;
    this.userFullNameTextView = userFullNameTextView;
    this.userNameAndEmailLayout = userNameAndEmailLayout;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without a cast. It is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the inflater has no parent to build layout params
   * from and the root's layout_ attributes are not applied. Use the three-argument form when the
   * eventual container is known.
   */
  @NonNull
  public static FragmentMySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. Passing parent
    // still lets the inflater create layout params of the parent's type. With false, the inflater
    // returns the new root itself rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_my_settings, parent, false);
    // attachToParent true requires a non-null parent; with null, the addView call throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child by ID beneath rootView without inflating anything, so it also works on a
   * tree inflated elsewhere. rootView must be a RelativeLayout that contains every required ID;
   * the views themselves are only read, never changed.
   */
  @NonNull
  public static FragmentMySettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the remaining lookups and the
    // return. Control then lands on the throw below, with id still holding the ID that was not
    // found.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns null when no view with the ID is found. Its generic result is
      // cast to AppBarLayout at this assignment, so a view of a different class under the ID
      // throws ClassCastException here instead of reaching the null check.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_arrow_image;
      ImageView backArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImage == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.btnDevMode;
      Button btnDevMode = ViewBindings.findChildViewById(rootView, id);
      if (btnDevMode == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.cl_bottom_menu_layout;
      ConstraintLayout clBottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.cvRateStar;
      CardView cvRateStar = ViewBindings.findChildViewById(rootView, id);
      if (cvRateStar == null) {
        break missingId;
      }

      id = R.id.editAccountInfoTxtBtn;
      TextView editAccountInfoTxtBtn = ViewBindings.findChildViewById(rootView, id);
      if (editAccountInfoTxtBtn == null) {
        break missingId;
      }

      id = R.id.ivDeleteAccountRightArrow;
      ImageView ivDeleteAccountRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAccountRightArrow == null) {
        break missingId;
      }

      id = R.id.ll_back_button;
      LinearLayout llBackButton = ViewBindings.findChildViewById(rootView, id);
      if (llBackButton == null) {
        break missingId;
      }

      id = R.id.llNotLoggedInContainer;
      LinearLayout llNotLoggedInContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNotLoggedInContainer == null) {
        break missingId;
      }

      id = R.id.llNotificationContainer;
      LinearLayout llNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationContainer == null) {
        break missingId;
      }

      id = R.id.llThemeContainer;
      LinearLayout llThemeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llThemeContainer == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.rightArrowRateImg;
      ImageView rightArrowRateImg = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowRateImg == null) {
        break missingId;
      }

      id = R.id.rlRateAppContainer;
      RelativeLayout rlRateAppContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlRateAppContainer == null) {
        break missingId;
      }

      // Example: if the layout lacked scDarkmode, the seventeen earlier lookups succeed and id is
      // set here. The null check then breaks out, so scNotification onward is never looked up, and
      // the exception message names scDarkmode's resource.
      id = R.id.scDarkmode;
      SwitchCompat scDarkmode = ViewBindings.findChildViewById(rootView, id);
      if (scDarkmode == null) {
        break missingId;
      }

      id = R.id.scNotification;
      SwitchCompat scNotification = ViewBindings.findChildViewById(rootView, id);
      if (scNotification == null) {
        break missingId;
      }

      id = R.id.settingsFragment_relativeLayout_deleteAccount;
      RelativeLayout settingsFragmentRelativeLayoutDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentRelativeLayoutDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvRateApp;
      TextView tvRateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateApp == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvToken;
      TextView tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserNameFirstLetter;
      TextView tvUserNameFirstLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameFirstLetter == null) {
        break missingId;
      }

      id = R.id.userFullNameTextView;
      TextView userFullNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userFullNameTextView == null) {
        break missingId;
      }

      id = R.id.userNameAndEmailLayout;
      LinearLayout userNameAndEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameAndEmailLayout == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast still throws ClassCastException if the
      // root is not a RelativeLayout, even when every child was found.
      return new FragmentMySettingsBinding((RelativeLayout) rootView, appBarLayout, backArrowImage,
          backText, btnDevMode, btnLogin, btnLogout, clBottomMenuLayout, cvRateStar,
          editAccountInfoTxtBtn, ivDeleteAccountRightArrow, llBackButton, llNotLoggedInContainer,
          llNotificationContainer, llThemeContainer, llUserInfo, rightArrowRateImg, rlRateAppContainer,
          scDarkmode, scNotification, settingsFragmentRelativeLayoutDeleteAccount, tvAppVersion,
          tvRateApp, tvRegister, tvToken, tvUserEmail, tvUserNameFirstLetter, userFullNameTextView,
          userNameAndEmailLayout);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full resource
    // name, so the message identifies the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException rather than returning a partly bound object, so code using
    // the fields never sees a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
