/*
 * Binds the fragment_login layout, whose root is a NestedScrollView, to twenty-one typed view
 * references. inflate builds the hierarchy and delegates to bind. bind looks up each required ID
 * under the root, stops at the first absent one and reports it by resource name; otherwise it
 * passes every view to the private constructor. Fields are final and set once, so the object stays
 * a fixed map from layout IDs to views. Callers that inflate elsewhere can pass their view to bind
 * alone, which applies the same checks.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ralroren.sytaro.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the incoming view to NestedScrollView before storing
   * it here, so a layout with another root type cannot produce a binding.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout appleLogin;

  @NonNull
  public final CheckBox checkRememberMe;

  /**
   * Declared as LoginButton from the imported com.facebook.login.widget package; the view under
   * the facebookButton ID must be of that class, or the typed lookup in bind fails.
   */
  @NonNull
  public final LoginButton facebookButton;

  @NonNull
  public final ConstraintLayout facebookLogin;

  @NonNull
  public final ConstraintLayout googleLogin;

  @NonNull
  public final ConstraintLayout llRemember;

  /**
   * The TextInputEditText fields hold the editable inputs, while the TextInputLayout fields hold
   * their Material wrappers; each is looked up separately, so each needs its own ID in the layout.
   */
  @NonNull
  public final TextInputEditText loginEditTextEmail;

  @NonNull
  public final TextInputEditText loginEditTextPassword;

  @NonNull
  public final TextInputLayout loginEmailLayout;

  @NonNull
  public final ImageView loginImageViewAppleLogin;

  @NonNull
  public final ImageView loginImageViewFacebookLogin;

  @NonNull
  public final ImageView loginImageViewGoogleLogin;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final LinearLayout loginLinearLayout;

  @NonNull
  public final ConstraintLayout loginLoadingLayout;

  @NonNull
  public final TextInputLayout loginPasswordLayout;

  @NonNull
  public final TextView loginTextViewContinue;

  @NonNull
  public final TextView loginTextViewForgotPassword;

  @NonNull
  public final TextView loginTextViewMailErrorMessage;

  @NonNull
  public final TextView loginTextViewSocialMediaTitle;

  @NonNull
  public final TextView loginWarning;

  /**
   * Only bind calls this constructor, after confirming none of the arguments is null; argument
   * order must match the field list exactly, since several neighbouring parameters share a type
   * and a swap would still compile.
   */
  private FragmentLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout appleLogin, @NonNull CheckBox checkRememberMe,
      @NonNull LoginButton facebookButton, @NonNull ConstraintLayout facebookLogin,
      @NonNull ConstraintLayout googleLogin, @NonNull ConstraintLayout llRemember,
      @NonNull TextInputEditText loginEditTextEmail,
      @NonNull TextInputEditText loginEditTextPassword, @NonNull TextInputLayout loginEmailLayout,
      @NonNull ImageView loginImageViewAppleLogin, @NonNull ImageView loginImageViewFacebookLogin,
      @NonNull ImageView loginImageViewGoogleLogin, @NonNull ConstraintLayout loginLayout,
      @NonNull LinearLayout loginLinearLayout, @NonNull ConstraintLayout loginLoadingLayout,
      @NonNull TextInputLayout loginPasswordLayout, @NonNull TextView loginTextViewContinue,
      @NonNull TextView loginTextViewForgotPassword,
      @NonNull TextView loginTextViewMailErrorMessage,
      @NonNull TextView loginTextViewSocialMediaTitle, @NonNull TextView loginWarning) {
    this.rootView = rootView;
    this.appleLogin = appleLogin;
    this.checkRememberMe = checkRememberMe;
    this.facebookButton = facebookButton;
    this.facebookLogin = facebookLogin;
    this.googleLogin = googleLogin;
    this.llRemember = llRemember;
    this.loginEditTextEmail = loginEditTextEmail;
    this.loginEditTextPassword = loginEditTextPassword;
    this.loginEmailLayout = loginEmailLayout;
    this.loginImageViewAppleLogin = loginImageViewAppleLogin;
    this.loginImageViewFacebookLogin = loginImageViewFacebookLogin;
    this.loginImageViewGoogleLogin = loginImageViewGoogleLogin;
    this.loginLayout = loginLayout;
    this.loginLinearLayout = loginLinearLayout;
    this.loginLoadingLayout = loginLoadingLayout;
    this.loginPasswordLayout = loginPasswordLayout;
    this.loginTextViewContinue = loginTextViewContinue;
    this.loginTextViewForgotPassword = loginTextViewForgotPassword;
    this.loginTextViewMailErrorMessage = loginTextViewMailErrorMessage;
    this.loginTextViewSocialMediaTitle = loginTextViewSocialMediaTitle;
    this.loginWarning = loginWarning;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Satisfies ViewBinding by returning the stored NestedScrollView, typed narrowly so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here so that inflate returns the layout root itself rather than the
    // parent; when attachToParent is true the root is added by hand below, and a null parent in
    // that case fails on addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The checks run in field order, so with both ll_remember and login_warning missing only
      // ll_remember is reported; restoring it then reveals the next one.
      id = R.id.appleLogin;
      ConstraintLayout appleLogin = ViewBindings.findChildViewById(rootView, id);
      if (appleLogin == null) {
        break missingId;
      }

      id = R.id.checkRememberMe;
      CheckBox checkRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (checkRememberMe == null) {
        break missingId;
      }

      id = R.id.facebookButton;
      LoginButton facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.facebookLogin;
      ConstraintLayout facebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (facebookLogin == null) {
        break missingId;
      }

      id = R.id.googleLogin;
      ConstraintLayout googleLogin = ViewBindings.findChildViewById(rootView, id);
      if (googleLogin == null) {
        break missingId;
      }

      // The R.id constant follows the layout's own spelling, ll_remember, not the field name
      // llRemember, so renaming the ID in the layout changes this reference.
      id = R.id.ll_remember;
      ConstraintLayout llRemember = ViewBindings.findChildViewById(rootView, id);
      if (llRemember == null) {
        break missingId;
      }

      id = R.id.login_editText_email;
      TextInputEditText loginEditTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEditTextEmail == null) {
        break missingId;
      }

      id = R.id.login_editText_password;
      TextInputEditText loginEditTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginEditTextPassword == null) {
        break missingId;
      }

      id = R.id.login_email_layout;
      TextInputLayout loginEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailLayout == null) {
        break missingId;
      }

      id = R.id.login_imageView_appleLogin;
      ImageView loginImageViewAppleLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginImageViewAppleLogin == null) {
        break missingId;
      }

      id = R.id.login_imageView_facebookLogin;
      ImageView loginImageViewFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginImageViewFacebookLogin == null) {
        break missingId;
      }

      id = R.id.login_imageView_googleLogin;
      ImageView loginImageViewGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginImageViewGoogleLogin == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.login_linearLayout;
      LinearLayout loginLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLinearLayout == null) {
        break missingId;
      }

      id = R.id.login_loadingLayout;
      ConstraintLayout loginLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLoadingLayout == null) {
        break missingId;
      }

      id = R.id.login_password_layout;
      TextInputLayout loginPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordLayout == null) {
        break missingId;
      }

      id = R.id.login_textView_continue;
      TextView loginTextViewContinue = ViewBindings.findChildViewById(rootView, id);
      if (loginTextViewContinue == null) {
        break missingId;
      }

      id = R.id.login_textView_forgotPassword;
      TextView loginTextViewForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginTextViewForgotPassword == null) {
        break missingId;
      }

      id = R.id.login_textView_mailErrorMessage;
      TextView loginTextViewMailErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (loginTextViewMailErrorMessage == null) {
        break missingId;
      }

      id = R.id.login_textView_socialMediaTitle;
      TextView loginTextViewSocialMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTextViewSocialMediaTitle == null) {
        break missingId;
      }

      id = R.id.login_warning;
      TextView loginWarning = ViewBindings.findChildViewById(rootView, id);
      if (loginWarning == null) {
        break missingId;
      }

      // Every lookup above passed, so all twenty-one views and the cast root go to the constructor
      // in declaration order.
      return new FragmentLoginBinding((NestedScrollView) rootView, appleLogin, checkRememberMe,
          facebookButton, facebookLogin, googleLogin, llRemember, loginEditTextEmail,
          loginEditTextPassword, loginEmailLayout, loginImageViewAppleLogin,
          loginImageViewFacebookLogin, loginImageViewGoogleLogin, loginLayout, loginLinearLayout,
          loginLoadingLayout, loginPasswordLayout, loginTextViewContinue, loginTextViewForgotPassword,
          loginTextViewMailErrorMessage, loginTextViewSocialMediaTitle, loginWarning);
    }
    // id still holds the constant of the failed lookup because the break skips every later
    // assignment; getResourceName renders it as package:id/entry, with login_email_layout as the
    // entry in that case.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means bind never returns a binding with null fields; callers that may meet
    // incomplete layouts must catch NullPointerException themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
