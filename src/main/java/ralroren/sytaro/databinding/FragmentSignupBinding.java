/*
 * Gives typed access to the sign-up form's views: name, surname, e-mail and password inputs with
 * their layouts and error texts, two check boxes, social sign-in views and a loading overlay.
 * inflate builds the tree from R.layout.fragment_signup and calls bind. bind looks up thirty-one
 * children by id and takes the scrolling root itself as a thirty-second field, then passes all of
 * them to the private constructor. A failed lookup ends bind with an exception naming the missing
 * id, so a returned binding always has every field set.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public final class FragmentSignupBinding implements ViewBinding {
  /**
   * The same object as signUpCoordinatorLayout, because bind fills both from the root it is given.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The four error message TextViews are looked up on their own; bind does not link any of them to
   * its input field, so showing or hiding them is up to the caller.
   */
  @NonNull
  public final TextView epostaErrorMessage;

  @NonNull
  public final ConstraintLayout layoutSignup;

  @NonNull
  public final TextView nameErrorMessage;

  @NonNull
  public final TextView passwordErrorMessage;

  /**
   * The check boxes are only found by id here. Their checked state is neither read nor set, so it
   * is whatever the layout declares at inflation.
   */
  @NonNull
  public final CheckBox signUpCheckBoxCampaignBox;

  @NonNull
  public final CheckBox signUpCheckBoxTermsOfUseBox;

  /**
   * Not found by a child lookup: bind assigns the root view itself, so this field and getRoot
   * return one NestedScrollView.
   */
  @NonNull
  public final NestedScrollView signUpCoordinatorLayout;

  @NonNull
  public final TextView signUpTextViewContinue;

  @NonNull
  public final TextView signUpTextViewKvkkDescription;

  @NonNull
  public final TextView signUpTextViewPasswordDescription;

  @NonNull
  public final ConstraintLayout signupAppleLoginView;

  /**
   * The four TextInputEditText fields and the four TextInputLayout fields come from separate
   * lookups. bind does not check that an edit text sits inside the layout with the matching name.
   */
  @NonNull
  public final TextInputEditText signupEdittextEposta;

  @NonNull
  public final TextInputEditText signupEdittextName;

  @NonNull
  public final TextInputEditText signupEdittextPassword;

  @NonNull
  public final TextInputEditText signupEdittextSurname;

  @NonNull
  public final TextInputLayout signupEpostaLayout;

  /**
   * The view with R.id.signup_facebook_button must be a LoginButton or a subclass, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LoginButton signupFacebookButton;

  @NonNull
  public final ConstraintLayout signupFacebookLogNView;

  @NonNull
  public final TextView signupFacebookTextview;

  @NonNull
  public final ConstraintLayout signupGoogleLoginView;

  @NonNull
  public final ImageView signupImageViewAppleLogin;

  @NonNull
  public final ImageView signupImageViewFacebookLogin;

  @NonNull
  public final ImageView signupImageViewGoogleLogin;

  /**
   * The loading overlay is bound like any other child; bind does not change its visibility, so its
   * initial state comes from the layout.
   */
  @NonNull
  public final ConstraintLayout signupLoadingLayout;

  @NonNull
  public final TextInputLayout signupNameLayout;

  @NonNull
  public final TextInputLayout signupPasswordLayout;

  @NonNull
  public final TextInputLayout signupSurnameLayout;

  @NonNull
  public final TextView signupTextViewSocialMediaTitle;

  @NonNull
  public final ProgressBar splashProgressBar;

  @NonNull
  public final TextView surnameErrorMessage;

  @NonNull
  public final TextView textviewCampaign;

  @NonNull
  public final TextView textviewSozlesme;

  /**
   * Parameter order must match the call at the end of bind. Many neighbouring parameters share a
   * type (TextView, ConstraintLayout, TextInputEditText), so swapping two would still compile
   * while binding fields to the wrong views.
   */
  private FragmentSignupBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView epostaErrorMessage, @NonNull ConstraintLayout layoutSignup,
      @NonNull TextView nameErrorMessage, @NonNull TextView passwordErrorMessage,
      @NonNull CheckBox signUpCheckBoxCampaignBox, @NonNull CheckBox signUpCheckBoxTermsOfUseBox,
      @NonNull NestedScrollView signUpCoordinatorLayout, @NonNull TextView signUpTextViewContinue,
      @NonNull TextView signUpTextViewKvkkDescription,
      @NonNull TextView signUpTextViewPasswordDescription,
      @NonNull ConstraintLayout signupAppleLoginView, @NonNull TextInputEditText signupEdittextEposta,
      @NonNull TextInputEditText signupEdittextName,
      @NonNull TextInputEditText signupEdittextPassword,
      @NonNull TextInputEditText signupEdittextSurname, @NonNull TextInputLayout signupEpostaLayout,
      @NonNull LoginButton signupFacebookButton,
      @NonNull ConstraintLayout signupFacebookLogNView, @NonNull TextView signupFacebookTextview,
      @NonNull ConstraintLayout signupGoogleLoginView, @NonNull ImageView signupImageViewAppleLogin,
      @NonNull ImageView signupImageViewFacebookLogin,
      @NonNull ImageView signupImageViewGoogleLogin,
      @NonNull ConstraintLayout signupLoadingLayout, @NonNull TextInputLayout signupNameLayout,
      @NonNull TextInputLayout signupPasswordLayout,
      @NonNull TextInputLayout signupSurnameLayout,
      @NonNull TextView signupTextViewSocialMediaTitle, @NonNull ProgressBar splashProgressBar,
      @NonNull TextView surnameErrorMessage, @NonNull TextView textviewCampaign,
      @NonNull TextView textviewSozlesme) {
    this.rootView = rootView;
    this.epostaErrorMessage = epostaErrorMessage;
    this.layoutSignup = layoutSignup;
    this.nameErrorMessage = nameErrorMessage;
    this.passwordErrorMessage = passwordErrorMessage;
    this.signUpCheckBoxCampaignBox = signUpCheckBoxCampaignBox;
    this.signUpCheckBoxTermsOfUseBox = signUpCheckBoxTermsOfUseBox;
    this.signUpCoordinatorLayout = signUpCoordinatorLayout;
    this.signUpTextViewContinue = signUpTextViewContinue;
    this.signUpTextViewKvkkDescription = signUpTextViewKvkkDescription;
    this.signUpTextViewPasswordDescription = signUpTextViewPasswordDescription;
    this.signupAppleLoginView = signupAppleLoginView;
    this.signupEdittextEposta = signupEdittextEposta;
    this.signupEdittextName = signupEdittextName;
    this.signupEdittextPassword = signupEdittextPassword;
    this.signupEdittextSurname = signupEdittextSurname;
    this.signupEpostaLayout = signupEpostaLayout;
    this.signupFacebookButton = signupFacebookButton;
    this.signupFacebookLogNView = signupFacebookLogNView;
    this.signupFacebookTextview = signupFacebookTextview;
    this.signupGoogleLoginView = signupGoogleLoginView;
    this.signupImageViewAppleLogin = signupImageViewAppleLogin;
    this.signupImageViewFacebookLogin = signupImageViewFacebookLogin;
    this.signupImageViewGoogleLogin = signupImageViewGoogleLogin;
    this.signupLoadingLayout = signupLoadingLayout;
    this.signupNameLayout = signupNameLayout;
    this.signupPasswordLayout = signupPasswordLayout;
    this.signupSurnameLayout = signupSurnameLayout;
    this.signupTextViewSocialMediaTitle = signupTextViewSocialMediaTitle;
    this.splashProgressBar = splashProgressBar;
    this.surnameErrorMessage = surnameErrorMessage;
    this.textviewCampaign = textviewCampaign;
    this.textviewSozlesme = textviewSozlesme;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than the parent. Any
    // attachment happens below, so bind always receives the root it needs.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names it in the exception.
    int id;
    // Lookups run in the order written, and id is reassigned before each one, so the exception
    // names the first absent view. For example, if the three error texts for e-mail, name and
    // password exist but the campaign check box does not, id holds
    // R.id.signUp_checkBox_campaignBox at the break, and none of the later ids are checked.
    missingId: {
      id = R.id.eposta_error_message;
      TextView epostaErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (epostaErrorMessage == null) {
        break missingId;
      }

      id = R.id.layout_signup;
      ConstraintLayout layoutSignup = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignup == null) {
        break missingId;
      }

      id = R.id.name_error_message;
      TextView nameErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (nameErrorMessage == null) {
        break missingId;
      }

      id = R.id.password_error_message;
      TextView passwordErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorMessage == null) {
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

      // Taken straight from the root by a cast rather than by id, so id is left unchanged. If the
      // root is not a NestedScrollView, this throws a ClassCastException before the remaining
      // lookups run, not the NullPointerException below.
      NestedScrollView signUpCoordinatorLayout = (NestedScrollView) rootView;

      id = R.id.signUp_textView_continue;
      TextView signUpTextViewContinue = ViewBindings.findChildViewById(rootView, id);
      if (signUpTextViewContinue == null) {
        break missingId;
      }

      id = R.id.signUp_textView_kvkkDescription;
      TextView signUpTextViewKvkkDescription = ViewBindings.findChildViewById(rootView, id);
      if (signUpTextViewKvkkDescription == null) {
        break missingId;
      }

      id = R.id.signUp_textView_passwordDescription;
      TextView signUpTextViewPasswordDescription = ViewBindings.findChildViewById(rootView, id);
      if (signUpTextViewPasswordDescription == null) {
        break missingId;
      }

      id = R.id.signup_apple_login_view;
      ConstraintLayout signupAppleLoginView = ViewBindings.findChildViewById(rootView, id);
      if (signupAppleLoginView == null) {
        break missingId;
      }

      id = R.id.signup_edittext_eposta;
      TextInputEditText signupEdittextEposta = ViewBindings.findChildViewById(rootView, id);
      if (signupEdittextEposta == null) {
        break missingId;
      }

      id = R.id.signup_edittext_name;
      TextInputEditText signupEdittextName = ViewBindings.findChildViewById(rootView, id);
      if (signupEdittextName == null) {
        break missingId;
      }

      id = R.id.signup_edittext_password;
      TextInputEditText signupEdittextPassword = ViewBindings.findChildViewById(rootView, id);
      if (signupEdittextPassword == null) {
        break missingId;
      }

      id = R.id.signup_edittext_surname;
      TextInputEditText signupEdittextSurname = ViewBindings.findChildViewById(rootView, id);
      if (signupEdittextSurname == null) {
        break missingId;
      }

      id = R.id.signup_eposta_layout;
      TextInputLayout signupEpostaLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupEpostaLayout == null) {
        break missingId;
      }

      // The sign-in entries are bound as separate views. The LoginButton, the container views and
      // the image views are independent lookups, and bind wires no click handling between them.
      id = R.id.signup_facebook_button;
      LoginButton signupFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (signupFacebookButton == null) {
        break missingId;
      }

      id = R.id.signup_facebook_logşn_view;
      ConstraintLayout signupFacebookLogNView = ViewBindings.findChildViewById(rootView, id);
      if (signupFacebookLogNView == null) {
        break missingId;
      }

      id = R.id.signup_facebook_textview;
      TextView signupFacebookTextview = ViewBindings.findChildViewById(rootView, id);
      if (signupFacebookTextview == null) {
        break missingId;
      }

      id = R.id.signup_google_login_view;
      ConstraintLayout signupGoogleLoginView = ViewBindings.findChildViewById(rootView, id);
      if (signupGoogleLoginView == null) {
        break missingId;
      }

      id = R.id.signup_imageView_appleLogin;
      ImageView signupImageViewAppleLogin = ViewBindings.findChildViewById(rootView, id);
      if (signupImageViewAppleLogin == null) {
        break missingId;
      }

      id = R.id.signup_imageView_facebookLogin;
      ImageView signupImageViewFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (signupImageViewFacebookLogin == null) {
        break missingId;
      }

      id = R.id.signup_imageView_googleLogin;
      ImageView signupImageViewGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (signupImageViewGoogleLogin == null) {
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

      id = R.id.signup_password_layout;
      TextInputLayout signupPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupPasswordLayout == null) {
        break missingId;
      }

      id = R.id.signup_surname_layout;
      TextInputLayout signupSurnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupSurnameLayout == null) {
        break missingId;
      }

      id = R.id.signup_textView_socialMediaTitle;
      TextView signupTextViewSocialMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (signupTextViewSocialMediaTitle == null) {
        break missingId;
      }

      // Typed as a plain ProgressBar, so the view with R.id.splash_progressBar must be a
      // ProgressBar or a subclass.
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

      id = R.id.textview_campaign;
      TextView textviewCampaign = ViewBindings.findChildViewById(rootView, id);
      if (textviewCampaign == null) {
        break missingId;
      }

      id = R.id.textview_sozlesme;
      TextView textviewSozlesme = ViewBindings.findChildViewById(rootView, id);
      if (textviewSozlesme == null) {
        break missingId;
      }

      // rootView appears twice in effect: cast here as the private root, and passed again through
      // signUpCoordinatorLayout, which holds the same reference.
      return new FragmentSignupBinding((NestedScrollView) rootView, epostaErrorMessage, layoutSignup,
          nameErrorMessage, passwordErrorMessage, signUpCheckBoxCampaignBox,
          signUpCheckBoxTermsOfUseBox, signUpCoordinatorLayout, signUpTextViewContinue,
          signUpTextViewKvkkDescription, signUpTextViewPasswordDescription, signupAppleLoginView,
          signupEdittextEposta, signupEdittextName, signupEdittextPassword, signupEdittextSurname,
          signupEpostaLayout, signupFacebookButton, signupFacebookLogNView, signupFacebookTextview,
          signupGoogleLoginView, signupImageViewAppleLogin, signupImageViewFacebookLogin,
          signupImageViewGoogleLogin, signupLoadingLayout, signupNameLayout, signupPasswordLayout,
          signupSurnameLayout, signupTextViewSocialMediaTitle, splashProgressBar,
          surnameErrorMessage, textviewCampaign, textviewSozlesme);
    }
    // Reached only through a break, with id holding the failed lookup's id; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
