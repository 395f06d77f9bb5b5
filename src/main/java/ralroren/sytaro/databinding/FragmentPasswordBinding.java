/*
 * Binds the password screen layout to typed references: a ConstraintLayout root and seventeen
 * descendant views, among them Material text-input views, a ProgressBar and a nested
 * ConstraintLayout. The two inflate overloads create the tree and pass its root to bind, and code
 * that already has the tree calls bind itself. bind looks each ID up in a fixed order and either
 * builds the object through the private constructor or throws a NullPointerException naming the
 * first absent view.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ralroren.sytaro.R;

public final class FragmentPasswordBinding implements ViewBinding {
  /**
   * The view given to bind, stored with its ConstraintLayout type so getRoot needs no cast by
   * callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activationLinearLayout;

  /**
   * Declared as TextView, so the lookup accepts any TextView subclass with this ID, such as a
   * Button, and callers see only TextView methods.
   */
  @NonNull
  public final TextView btnSendAgain;

  /**
   * Must be a TextInputEditText, not just an EditText; a plain EditText with this ID makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final TextInputEditText edittextForgotPassword;

  @NonNull
  public final TextView forgotPasswordErrorMessage;

  @NonNull
  public final TextInputLayout forgotPasswordLayout;

  @NonNull
  public final ImageView imageviewCheck;

  @NonNull
  public final ImageView loginImageViewBackImage;

  @NonNull
  public final ImageView loginImageViewCloseImage;

  @NonNull
  public final TextView loginTitle;

  /**
   * Typed as plain View, so any view class with this ID satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View loginView;

  @NonNull
  public final View loginViewShadow;

  @NonNull
  public final LinearLayout passwordLinearLayout;

  /**
   * A ConstraintLayout found among the root's descendants, so it is a separate object from
   * rootView, which is the layout's top-level view.
   */
  @NonNull
  public final ConstraintLayout passwordLoadingLayout;

  @NonNull
  public final TextView passwordTextViewLogin;

  @NonNull
  public final TextView passwordTextviewWarning;

  @NonNull
  public final ProgressBar splashProgressBar;

  @NonNull
  public final TextView textviewTimer;

  private FragmentPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activationLinearLayout, @NonNull TextView btnSendAgain,
      @NonNull TextInputEditText edittextForgotPassword,
      @NonNull TextView forgotPasswordErrorMessage, @NonNull TextInputLayout forgotPasswordLayout,
      @NonNull ImageView imageviewCheck, @NonNull ImageView loginImageViewBackImage,
      @NonNull ImageView loginImageViewCloseImage, @NonNull TextView loginTitle,
      @NonNull View loginView, @NonNull View loginViewShadow,
      @NonNull LinearLayout passwordLinearLayout,
      @NonNull ConstraintLayout passwordLoadingLayout, @NonNull TextView passwordTextViewLogin,
      @NonNull TextView passwordTextviewWarning, @NonNull ProgressBar splashProgressBar,
      @NonNull TextView textviewTimer) {
    this.rootView = rootView;
    this.activationLinearLayout = activationLinearLayout;
    this.btnSendAgain = btnSendAgain;
    this.edittextForgotPassword = edittextForgotPassword;
    this.forgotPasswordErrorMessage = forgotPasswordErrorMessage;
    this.forgotPasswordLayout = forgotPasswordLayout;
    this.imageviewCheck = imageviewCheck;
    this.loginImageViewBackImage = loginImageViewBackImage;
    this.loginImageViewCloseImage = loginImageViewCloseImage;
    this.loginTitle = loginTitle;
    this.loginView = loginView;
    this.loginViewShadow = loginViewShadow;
    this.passwordLinearLayout = passwordLinearLayout;
    this.passwordLoadingLayout = passwordLoadingLayout;
    this.passwordTextViewLogin = passwordTextViewLogin;
    this.passwordTextviewWarning = passwordTextviewWarning;
    this.splashProgressBar = splashProgressBar;
    this.textviewTimer = textviewTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root is detached and
    // carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than the parent, which bind
    // relies on; parent is still used to generate the root's layout params.
    View root = inflater.inflate(R.layout.fragment_password, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // The block is left at the first null lookup with id still set to that view; later lookups are
    // skipped, so one call reports at most one missing ID.
    missingId: {
      id = R.id.activation_linearLayout;
      LinearLayout activationLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (activationLinearLayout == null) {
        break missingId;
      }

      id = R.id.btnSendAgain;
      TextView btnSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnSendAgain == null) {
        break missingId;
      }

      id = R.id.edittext_forgot_password;
      // The generic result is cast to TextInputEditText at this assignment, so a type mismatch
      // throws here before the null check runs.
      TextInputEditText edittextForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (edittextForgotPassword == null) {
        break missingId;
      }

      id = R.id.forgot_password_error_message;
      TextView forgotPasswordErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordErrorMessage == null) {
        break missingId;
      }

      id = R.id.forgot_password_layout;
      TextInputLayout forgotPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordLayout == null) {
        break missingId;
      }

      id = R.id.imageview_check;
      ImageView imageviewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCheck == null) {
        break missingId;
      }

      id = R.id.login_imageView_backImage;
      ImageView loginImageViewBackImage = ViewBindings.findChildViewById(rootView, id);
      if (loginImageViewBackImage == null) {
        break missingId;
      }

      id = R.id.login_imageView_closeImage;
      ImageView loginImageViewCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (loginImageViewCloseImage == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.login_view;
      View loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.login_view_shadow;
      View loginViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (loginViewShadow == null) {
        break missingId;
      }

      id = R.id.password_linearLayout;
      LinearLayout passwordLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLinearLayout == null) {
        break missingId;
      }

      id = R.id.password_loadingLayout;
      ConstraintLayout passwordLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLoadingLayout == null) {
        break missingId;
      }

      id = R.id.password_textView_login;
      TextView passwordTextViewLogin = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextViewLogin == null) {
        break missingId;
      }

      id = R.id.password_textview_warning;
      TextView passwordTextviewWarning = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextviewWarning == null) {
        break missingId;
      }

      id = R.id.splash_progressBar;
      // Visibility is not considered: a view set to GONE is still found, so every one of these IDs
      // must exist in the layout whether or not it is shown.
      ProgressBar splashProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (splashProgressBar == null) {
        break missingId;
      }

      id = R.id.textview_timer;
      TextView textviewTimer = ViewBindings.findChildViewById(rootView, id);
      if (textviewTimer == null) {
        break missingId;
      }

      // Requires the root view passed to bind to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentPasswordBinding((ConstraintLayout) rootView, activationLinearLayout,
          btnSendAgain, edittextForgotPassword, forgotPasswordErrorMessage, forgotPasswordLayout,
          imageviewCheck, loginImageViewBackImage, loginImageViewCloseImage, loginTitle, loginView,
          loginViewShadow, passwordLinearLayout, passwordLoadingLayout, passwordTextViewLogin,
          passwordTextviewWarning, splashProgressBar, textviewTimer);
    }
    // Example: if textview_timer, the last lookup, is absent, the sixteen before it succeed, id
    // remains R.id.textview_timer, and the thrown message ends with id/textview_timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
