/*
 * Holds typed references to the views of the account settings layout, so callers can reach each
 * one without repeated ID lookups. Callers either call inflate, which loads the layout resource
 * and passes its root to bind, or call bind on a view tree they already hold. bind searches the
 * tree for 25 child views by ID in a fixed order and throws on the first one it cannot find. Only
 * when all 25 are found does it build a holder around the root, which must be a RelativeLayout.
 * Every field is final and set once in the private constructor, so the holder never points at a
 * different view later.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ralroren.sytaro.R;

public final class FragmentAccountSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is RelativeLayout because bind casts
   * the root to that type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout authorDetailConstraintLayoutTopMenuLayout;

  @NonNull
  public final ImageView backArrowImage;

  @NonNull
  public final TextView backText;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnSaveUserInfo;

  @NonNull
  public final TextView changePasswordTextBtn;

  @NonNull
  public final TextView changePersonalInfoTextBtn;

  @NonNull
  public final LinearLayout inputsPasswordLinearLayout;

  /**
   * Declared as a RelativeLayout despite its name. bind assigns the lookup result to this type, so
   * the view at this ID must be a RelativeLayout or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout inputsPersonalInfoLinearLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ConstraintLayout settingsLoadingLayout;

  @NonNull
  public final TextInputEditText surnameEditText;

  @NonNull
  public final TextInputLayout surnameLayout;

  @NonNull
  public final TextView tokenText;

  @NonNull
  public final TextView userEmailTextView;

  /**
   * Kept under the name the layout ID gives it; bind finds it by R.id.userFirstLatterIcon.
   */
  @NonNull
  public final TextView userFirstLatterIcon;

  @NonNull
  public final TextView userFullNameTextView;

  @NonNull
  public final ImageView userImageImgView;

  @NonNull
  public final LinearLayout userInfoLinearLayout;

  @NonNull
  public final LinearLayout userNameAndEmailLayout;

  private FragmentAccountSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appVersionText, @NonNull AppBarLayout appbarLayout,
      @NonNull ConstraintLayout authorDetailConstraintLayoutTopMenuLayout,
      @NonNull ImageView backArrowImage, @NonNull TextView backText, @NonNull Button btnLogout,
      @NonNull Button btnSaveUserInfo, @NonNull TextView changePasswordTextBtn,
      @NonNull TextView changePersonalInfoTextBtn,
      @NonNull LinearLayout inputsPasswordLinearLayout,
      @NonNull RelativeLayout inputsPersonalInfoLinearLayout,
      @NonNull TextInputEditText nameEditText, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordLayout,
      @NonNull ConstraintLayout settingsLoadingLayout,
      @NonNull TextInputEditText surnameEditText, @NonNull TextInputLayout surnameLayout,
      @NonNull TextView tokenText, @NonNull TextView userEmailTextView,
      @NonNull TextView userFirstLatterIcon, @NonNull TextView userFullNameTextView,
      @NonNull ImageView userImageImgView, @NonNull LinearLayout userInfoLinearLayout,
      @NonNull LinearLayout userNameAndEmailLayout) {
    this.rootView = rootView;
    this.appVersionText = appVersionText;
    this.appbarLayout = appbarLayout;
    this.authorDetailConstraintLayoutTopMenuLayout = authorDetailConstraintLayoutTopMenuLayout;
    this.backArrowImage = backArrowImage;
    this.backText = backText;
    this.btnLogout = btnLogout;
    this.btnSaveUserInfo = btnSaveUserInfo;
    this.changePasswordTextBtn = changePasswordTextBtn;
    this.changePersonalInfoTextBtn = changePersonalInfoTextBtn;
    this.inputsPasswordLinearLayout = inputsPasswordLinearLayout;
    this.inputsPersonalInfoLinearLayout = inputsPersonalInfoLinearLayout;
    this.nameEditText = nameEditText;
    this.nameLayout = nameLayout;
    this.passwordEditText = passwordEditText;
    this.passwordLayout = passwordLayout;
    this.settingsLoadingLayout = settingsLoadingLayout;
    this.surnameEditText = surnameEditText;
    this.surnameLayout = surnameLayout;
    this.tokenText = tokenText;
    this.userEmailTextView = userEmailTextView;
    this.userFirstLatterIcon = userFirstLatterIcon;
    this.userFullNameTextView = userFullNameTextView;
    this.userImageImgView = userImageImgView;
    this.userInfoLinearLayout = userInfoLinearLayout;
    this.userNameAndEmailLayout = userNameAndEmailLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build LayoutParams that suit it. attachToRoot is
    // false here, and any attaching happens below. As a result, bind always sees the inflated root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_account_setting, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Any break jumps past the return to the error path. The return is reached only if all 25
    // lookups succeed, so a partly filled holder is never built.
    missingId: {
      // Lookups run in this order. For example, if only back_text is missing, the first four
      // lookups succeed, id is set to R.id.back_text, the null check breaks, and the error names
      // back_text. No later lookup runs.
      id = R.id.appVersionText;
      // findChildViewById searches the descendants of rootView for the ID and returns null when
      // none matches, which is what each check below relies on.
      TextView appVersionText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.authorDetail_constraintLayout_topMenuLayout;
      ConstraintLayout authorDetailConstraintLayoutTopMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorDetailConstraintLayoutTopMenuLayout == null) {
        break missingId;
      }

      id = R.id.backArrowImage;
      ImageView backArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImage == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_save_user_info;
      Button btnSaveUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveUserInfo == null) {
        break missingId;
      }

      id = R.id.changePasswordTextBtn;
      TextView changePasswordTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTextBtn == null) {
        break missingId;
      }

      id = R.id.changePersonalInfoTextBtn;
      TextView changePersonalInfoTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePersonalInfoTextBtn == null) {
        break missingId;
      }

      id = R.id.inputsPasswordLinearLayout;
      LinearLayout inputsPasswordLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputsPasswordLinearLayout == null) {
        break missingId;
      }

      id = R.id.inputsPersonalInfoLinearLayout;
      RelativeLayout inputsPersonalInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputsPersonalInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.settings_loadingLayout;
      ConstraintLayout settingsLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLoadingLayout == null) {
        break missingId;
      }

      id = R.id.surnameEditText;
      TextInputEditText surnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (surnameEditText == null) {
        break missingId;
      }

      id = R.id.surnameLayout;
      TextInputLayout surnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (surnameLayout == null) {
        break missingId;
      }

      id = R.id.tokenText;
      TextView tokenText = ViewBindings.findChildViewById(rootView, id);
      if (tokenText == null) {
        break missingId;
      }

      id = R.id.userEmailTextView;
      TextView userEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (userEmailTextView == null) {
        break missingId;
      }

      id = R.id.userFirstLatterIcon;
      TextView userFirstLatterIcon = ViewBindings.findChildViewById(rootView, id);
      if (userFirstLatterIcon == null) {
        break missingId;
      }

      id = R.id.userFullNameTextView;
      TextView userFullNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userFullNameTextView == null) {
        break missingId;
      }

      id = R.id.userImageImgView;
      ImageView userImageImgView = ViewBindings.findChildViewById(rootView, id);
      if (userImageImgView == null) {
        break missingId;
      }

      id = R.id.userInfoLinearLayout;
      LinearLayout userInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.userNameAndEmailLayout;
      LinearLayout userNameAndEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameAndEmailLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree passed in is not a RelativeLayout, even
      // when every child view was found.
      return new FragmentAccountSettingBinding((RelativeLayout) rootView, appVersionText,
          appbarLayout, authorDetailConstraintLayoutTopMenuLayout, backArrowImage, backText,
          btnLogout, btnSaveUserInfo, changePasswordTextBtn, changePersonalInfoTextBtn,
          inputsPasswordLinearLayout, inputsPersonalInfoLinearLayout, nameEditText, nameLayout,
          passwordEditText, passwordLayout, settingsLoadingLayout, surnameEditText, surnameLayout,
          tokenText, userEmailTextView, userFirstLatterIcon, userFullNameTextView, userImageImgView,
          userInfoLinearLayout, userNameAndEmailLayout);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the message
    // says which view is missing instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with an exception rather than returning null, so callers never have to null-check the
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
