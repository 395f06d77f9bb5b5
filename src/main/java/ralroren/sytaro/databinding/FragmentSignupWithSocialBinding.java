/*
 * Wraps a view tree inflated from R.layout.fragment_signup_with_social and exposes its ScrollView
 * root and seventeen required descendant views as typed final fields. Both inflate overloads end
 * in bind. bind looks each view up by ID in a fixed order and passes them all to the private
 * constructor, or throws a NullPointerException that names the first ID it cannot find. Callers
 * either inflate a fresh tree or bind one that already exists, then read the fields or getRoot.
 * The object holds no other state, and its references never change after construction.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ralroren.sytaro.R;

@SuppressWarnings("unused")
public final class FragmentSignupWithSocialBinding implements ViewBinding {
  /**
   * Typed as ScrollView so getRoot returns it without a cast. bind casts the view it receives, so
   * a root of any other type fails with ClassCastException after the child lookups have passed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout layoutSignup;

  @NonNull
  public final ImageView loginImageViewBackImage;

  @NonNull
  public final TextView loginTitle;

  /**
   * Held as a plain View, so callers get only View methods on it, whatever concrete class the
   * layout declares.
   */
  @NonNull
  public final View loginViewShadow;

  @NonNull
  public final TextView nameErrorMessage;

  @NonNull
  public final CheckBox signUpCheckBoxCampaignBox;

  @NonNull
  public final CheckBox signUpCheckBoxTermsOfUseBox;

  @NonNull
  public final TextView signUpTextViewContinue;

  @NonNull
  public final TextView signUpTextViewKvkkDescription;

  @NonNull
  public final TextInputEditText signupEdittextName;

  @NonNull
  public final TextInputEditText signupEdittextSurname;

  @NonNull
  public final ConstraintLayout signupLoadingLayout;

  @NonNull
  public final TextInputLayout signupNameLayout;

  @NonNull
  public final TextInputLayout signupSurnameLayout;

  @NonNull
  public final ProgressBar splashProgressBar;

  @NonNull
  public final TextView surnameErrorMessage;

  @NonNull
  public final TextView txtMail;

  /**
   * Reachable only through bind, so no instance exists with a missing view. Arguments are
   * positional, and several share a type (TextView, CheckBox, TextInputEditText, TextInputLayout),
   * so reordering them would still compile but wire the wrong views.
   */
  private FragmentSignupWithSocialBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout layoutSignup, @NonNull ImageView loginImageViewBackImage,
      @NonNull TextView loginTitle, @NonNull View loginViewShadow,
      @NonNull TextView nameErrorMessage, @NonNull CheckBox signUpCheckBoxCampaignBox,
      @NonNull CheckBox signUpCheckBoxTermsOfUseBox, @NonNull TextView signUpTextViewContinue,
      @NonNull TextView signUpTextViewKvkkDescription,
      @NonNull TextInputEditText signupEdittextName,
      @NonNull TextInputEditText signupEdittextSurname,
      @NonNull ConstraintLayout signupLoadingLayout, @NonNull TextInputLayout signupNameLayout,
      @NonNull TextInputLayout signupSurnameLayout, @NonNull ProgressBar splashProgressBar,
      @NonNull TextView surnameErrorMessage, @NonNull TextView txtMail) {
    this.rootView = rootView;
    this.layoutSignup = layoutSignup;
    this.loginImageViewBackImage = loginImageViewBackImage;
    this.loginTitle = loginTitle;
    this.loginViewShadow = loginViewShadow;
    this.nameErrorMessage = nameErrorMessage;
    this.signUpCheckBoxCampaignBox = signUpCheckBoxCampaignBox;
    this.signUpCheckBoxTermsOfUseBox = signUpCheckBoxTermsOfUseBox;
    this.signUpTextViewContinue = signUpTextViewContinue;
    this.signUpTextViewKvkkDescription = signUpTextViewKvkkDescription;
    this.signupEdittextName = signupEdittextName;
    this.signupEdittextSurname = signupEdittextSurname;
    this.signupLoadingLayout = signupLoadingLayout;
    this.signupNameLayout = signupNameLayout;
    this.signupSurnameLayout = signupSurnameLayout;
    this.splashProgressBar = splashProgressBar;
    this.surnameErrorMessage = surnameErrorMessage;
    this.txtMail = txtMail;
  }

  /**
   * Returns the exact object bind received, already cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not resolved against any container, and the
   * returned tree is left detached.
   */
  @NonNull
  public static FragmentSignupWithSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupWithSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build the root's layout params. Attach stays false
    // because LayoutInflater returns the parent rather than the inflated root when attaching, and
    // bind must search the inflated tree.
    View root = inflater.inflate(R.layout.fragment_signup_with_social, parent, false);
    // The view is attached by hand instead, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupWithSocialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw at its end. id is
    // overwritten before every lookup, so after a break it holds the ID that just failed.
    missingId: {
      id = R.id.layout_signup;
      // findChildViewById searches below rootView and returns null when nothing matches. A view
      // with this ID but of another class fails with ClassCastException at this assignment rather
      // than being reported as missing.
      ConstraintLayout layoutSignup = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignup == null) {
        break missingId;
      }

      id = R.id.login_imageView_backImage;
      ImageView loginImageViewBackImage = ViewBindings.findChildViewById(rootView, id);
      if (loginImageViewBackImage == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.login_view_shadow;
      View loginViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (loginViewShadow == null) {
        break missingId;
      }

      id = R.id.name_error_message;
      TextView nameErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (nameErrorMessage == null) {
        break missingId;
      }

      id = R.id.signUp_checkBox_campaignBox;
      CheckBox signUpCheckBoxCampaignBox = ViewBindings.findChildViewById(rootView, id);
      if (signUpCheckBoxCampaignBox == null) {
        break missingId;
      }

      id = R.id.signUp_checkBox_termsOfUseBox;
      CheckBox signUpCheckBoxTermsOfUseBox = ViewBindings.findChildViewById(rootView, id);
      if (signUpCheckBoxTermsOfUseBox == null) {
        break missingId;
      }

      id = R.id.signUp_textView_continue;
      TextView signUpTextViewContinue = ViewBindings.findChildViewById(rootView, id);
      if (signUpTextViewContinue == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so only the earliest missing ID is reported. For example,
      // if both name_error_message and txtMail are absent, the message names name_error_message.
      id = R.id.signUp_textView_kvkkDescription;
      TextView signUpTextViewKvkkDescription = ViewBindings.findChildViewById(rootView, id);
      if (signUpTextViewKvkkDescription == null) {
        break missingId;
      }

      id = R.id.signup_edittext_name;
      TextInputEditText signupEdittextName = ViewBindings.findChildViewById(rootView, id);
      if (signupEdittextName == null) {
        break missingId;
      }

      id = R.id.signup_edittext_surname;
      TextInputEditText signupEdittextSurname = ViewBindings.findChildViewById(rootView, id);
      if (signupEdittextSurname == null) {
        break missingId;
      }

      id = R.id.signup_loadingLayout;
      ConstraintLayout signupLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupLoadingLayout == null) {
        break missingId;
      }

      id = R.id.signup_name_layout;
      TextInputLayout signupNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupNameLayout == null) {
        break missingId;
      }

      id = R.id.signup_surname_layout;
      TextInputLayout signupSurnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupSurnameLayout == null) {
        break missingId;
      }

      id = R.id.splash_progressBar;
      ProgressBar splashProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (splashProgressBar == null) {
        break missingId;
      }

      id = R.id.surname_error_message;
      TextView surnameErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (surnameErrorMessage == null) {
        break missingId;
      }

      id = R.id.txtMail;
      TextView txtMail = ViewBindings.findChildViewById(rootView, id);
      if (txtMail == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new FragmentSignupWithSocialBinding((ScrollView) rootView, layoutSignup,
          loginImageViewBackImage, loginTitle, loginViewShadow, nameErrorMessage,
          signUpCheckBoxCampaignBox, signUpCheckBoxTermsOfUseBox, signUpTextViewContinue,
          signUpTextViewKvkkDescription, signupEdittextName, signupEdittextSurname,
          signupLoadingLayout, signupNameLayout, signupSurnameLayout, splashProgressBar,
          surnameErrorMessage, txtMail);
    }
    // getResourceName turns the numeric ID into its package:id/entry form, so the message reads
    // like Missing required view with ID: <package>:id/login_title.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a fully populated binding or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
