/*
 * Binds the views of the fragment_change_password layout to typed public fields. Inflate builds
 * the tree from that layout, optionally adds it to a parent, and hands the root to bind. Bind
 * looks up fourteen children by id, one after another, and builds the binding only when none is
 * null. At the first absent view it stops and throws a NullPointerException naming that id. The
 * root must be a RelativeLayout, which getRoot returns.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * The view bind received, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout authorDetailConstraintLayoutTopMenuLayout;

  @NonNull
  public final ImageView backArrowImage;

  @NonNull
  public final TextView backText;

  @NonNull
  public final Button btnChangePass;

  /**
   * Each password field comes as a TextInputLayout plus a TextInputEditText with its own id, and
   * bind requires all six of these views.
   */
  @NonNull
  public final TextInputLayout currentPassword;

  @NonNull
  public final TextInputEditText currentPasswordEditText;

  @NonNull
  public final LinearLayout inputsLinearLayout;

  @NonNull
  public final TextInputLayout newPassword;

  @NonNull
  public final TextInputLayout newPasswordAgain;

  @NonNull
  public final TextInputEditText newPasswordAgainEditText;

  @NonNull
  public final TextInputEditText newPasswordEditText;

  /**
   * Looked up like every other field, so bind fails if the layout does not contain
   * password_loadingLayout.
   */
  @NonNull
  public final ConstraintLayout passwordLoadingLayout;

  @NonNull
  public final ProgressBar splashProgressBar;

  /**
   * Private: instances come only from bind, after all fourteen lookups have returned non-null
   * views.
   */
  private FragmentChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull ConstraintLayout authorDetailConstraintLayoutTopMenuLayout,
      @NonNull ImageView backArrowImage, @NonNull TextView backText, @NonNull Button btnChangePass,
      @NonNull TextInputLayout currentPassword,
      @NonNull TextInputEditText currentPasswordEditText,
      @NonNull LinearLayout inputsLinearLayout, @NonNull TextInputLayout newPassword,
      @NonNull TextInputLayout newPasswordAgain,
      @NonNull TextInputEditText newPasswordAgainEditText,
      @NonNull TextInputEditText newPasswordEditText,
      @NonNull ConstraintLayout passwordLoadingLayout, @NonNull ProgressBar splashProgressBar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.authorDetailConstraintLayoutTopMenuLayout = authorDetailConstraintLayoutTopMenuLayout;
    this.backArrowImage = backArrowImage;
    this.backText = backText;
    this.btnChangePass = btnChangePass;
    this.currentPassword = currentPassword;
    this.currentPasswordEditText = currentPasswordEditText;
    this.inputsLinearLayout = inputsLinearLayout;
    this.newPassword = newPassword;
    this.newPasswordAgain = newPasswordAgain;
    this.newPasswordAgainEditText = newPasswordAgainEditText;
    this.newPasswordEditText = newPasswordEditText;
    this.passwordLoadingLayout = passwordLoadingLayout;
    this.splashProgressBar = splashProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater never attaches here, so the returned view is the layout's own root; any
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws before any binding
    // is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labelled block: a null result breaks to the throw with id naming that lookup, and reaching
    // the return means all fourteen succeeded. A view of the wrong class throws ClassCastException
    // at its assignment instead.
    missingId: {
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

      id = R.id.btn_change_pass;
      Button btnChangePass = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePass == null) {
        break missingId;
      }

      id = R.id.currentPassword;
      TextInputLayout currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.currentPasswordEditText;
      TextInputEditText currentPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordEditText == null) {
        break missingId;
      }

      id = R.id.inputsLinearLayout;
      LinearLayout inputsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputsLinearLayout == null) {
        break missingId;
      }

      // Lookups here follow the order written, not screen order. If newPasswordAgainEditText and
      // newPasswordEditText are both missing, the message names newPasswordAgainEditText, because
      // it is checked first.
      id = R.id.newPassword;
      TextInputLayout newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.newPasswordAgain;
      TextInputLayout newPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordAgain == null) {
        break missingId;
      }

      id = R.id.newPasswordAgainEditText;
      TextInputEditText newPasswordAgainEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordAgainEditText == null) {
        break missingId;
      }

      id = R.id.newPasswordEditText;
      TextInputEditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      // The loading views are checked last. A layout missing only splash_progressBar passes all
      // thirteen earlier lookups and still fails here.
      id = R.id.password_loadingLayout;
      ConstraintLayout passwordLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLoadingLayout == null) {
        break missingId;
      }

      id = R.id.splash_progressBar;
      ProgressBar splashProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (splashProgressBar == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout throws ClassCastException if the inflated root is
      // another type.
      return new FragmentChangePasswordBinding((RelativeLayout) rootView, appbarLayout,
          authorDetailConstraintLayoutTopMenuLayout, backArrowImage, backText, btnChangePass,
          currentPassword, currentPasswordEditText, inputsLinearLayout, newPassword, newPasswordAgain,
          newPasswordAgainEditText, newPasswordEditText, passwordLoadingLayout, splashProgressBar);
    }
    // For example, a missing confirmation field is reported as
    // "ralroren.sytaro:id/newPasswordAgain", from the id left by the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException whose message carries the full resource name
    // of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
