/*
 * Binds the fragment_mail_activation layout, rooted in a ScrollView, to eight typed view
 * references. inflate hands the new root to bind, which resolves each required ID, throws on the
 * first one missing and otherwise fills the private constructor.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class FragmentMailActivationBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind casts to ScrollView, so the layout root must be
   * one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView activationImageViewBackImage;

  @NonNull
  public final ImageView activationImageViewCloseImage;

  @NonNull
  public final ConstraintLayout layoutActivation;

  @NonNull
  public final TextView loginTitle;

  /**
   * loginView and loginViewShadow are typed as plain View, so bind accepts any view class under
   * those IDs and their assignment can never fail on type.
   */
  @NonNull
  public final View loginView;

  @NonNull
  public final View loginViewShadow;

  @NonNull
  public final ImageView mailBox;

  @NonNull
  public final TextView signupTextviewWarning;

  /**
   * Private: bind is the only caller and supplies only non-null views.
   */
  private FragmentMailActivationBinding(@NonNull ScrollView rootView,
      @NonNull ImageView activationImageViewBackImage,
      @NonNull ImageView activationImageViewCloseImage,
      @NonNull ConstraintLayout layoutActivation, @NonNull TextView loginTitle,
      @NonNull View loginView, @NonNull View loginViewShadow, @NonNull ImageView mailBox,
      @NonNull TextView signupTextviewWarning) {
    this.rootView = rootView;
    this.activationImageViewBackImage = activationImageViewBackImage;
    this.activationImageViewCloseImage = activationImageViewCloseImage;
    this.layoutActivation = layoutActivation;
    this.loginTitle = loginTitle;
    this.loginView = loginView;
    this.loginViewShadow = loginViewShadow;
    this.mailBox = mailBox;
    this.signupTextviewWarning = signupTextviewWarning;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMailActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMailActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root take layout params from it; attaching
    // happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mail_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMailActivationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Because id is assigned before each lookup, the break leaves it set to the absent view's
      // constant; if mail_box is missing, the error names mail_box and signup_textview_warning is
      // never checked.
      id = R.id.activation_imageView_backImage;
      ImageView activationImageViewBackImage = ViewBindings.findChildViewById(rootView, id);
      if (activationImageViewBackImage == null) {
        break missingId;
      }

      id = R.id.activation_imageView_closeImage;
      ImageView activationImageViewCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (activationImageViewCloseImage == null) {
        break missingId;
      }

      id = R.id.layout_activation;
      ConstraintLayout layoutActivation = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivation == null) {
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

      id = R.id.mail_box;
      ImageView mailBox = ViewBindings.findChildViewById(rootView, id);
      if (mailBox == null) {
        break missingId;
      }

      id = R.id.signup_textview_warning;
      TextView signupTextviewWarning = ViewBindings.findChildViewById(rootView, id);
      if (signupTextviewWarning == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a ScrollView throws
      // ClassCastException here.
      return new FragmentMailActivationBinding((ScrollView) rootView, activationImageViewBackImage,
          activationImageViewCloseImage, layoutActivation, loginTitle, loginView, loginViewShadow,
          mailBox, signupTextviewWarning);
    }
    // The numeric ID becomes a name like package:id/login_title, so the message shows which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
