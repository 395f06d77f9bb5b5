/*
 * Binds the views of the fragment_change_email layout to typed public fields. Inflate builds the
 * tree, optionally adds it to a parent, and passes the root to bind. Bind looks up each child by
 * id in a fixed order and constructs the binding only if all of them are present; otherwise it
 * throws naming the first missing id. The root must be a RelativeLayout, since bind casts it to
 * that type for getRoot.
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

public final class FragmentChangeEmailBinding implements ViewBinding {
  /**
   * The view bind received, kept so getRoot can return it as a RelativeLayout.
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
  public final Button btnUpdateEmail;

  /**
   * The TextInputLayout and the TextInputEditText below are separate views with separate ids, and
   * each must exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final LinearLayout inputsLinearLayout;

  /**
   * Reached only from bind, after every view has been found, so no field is ever null.
   */
  private FragmentChangeEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull ConstraintLayout authorDetailConstraintLayoutTopMenuLayout,
      @NonNull ImageView backArrowImage, @NonNull TextView backText,
      @NonNull Button btnUpdateEmail, @NonNull TextInputLayout email,
      @NonNull TextInputEditText emailEditText, @NonNull LinearLayout inputsLinearLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.authorDetailConstraintLayoutTopMenuLayout = authorDetailConstraintLayoutTopMenuLayout;
    this.backArrowImage = backArrowImage;
    this.backText = backText;
    this.btnUpdateEmail = btnUpdateEmail;
    this.email = email;
    this.emailEditText = emailEditText;
    this.inputsLinearLayout = inputsLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for LayoutInflater, so the returned view is the layout's root, not
    // the parent; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run from appbar_layout to inputsLinearLayout and stop at the first null. If both
    // back_text and email are missing, only back_text is reported, because it is checked first.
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

      id = R.id.btn_update_email;
      Button btnUpdateEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateEmail == null) {
        break missingId;
      }

      id = R.id.email;
      // If the view with this id is not a TextInputLayout, the assignment throws
      // ClassCastException and the missing-view report is skipped.
      TextInputLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.inputsLinearLayout;
      LinearLayout inputsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputsLinearLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout's root is some other
      // type.
      return new FragmentChangeEmailBinding((RelativeLayout) rootView, appbarLayout,
          authorDetailConstraintLayoutTopMenuLayout, backArrowImage, backText, btnUpdateEmail, email,
          emailEditText, inputsLinearLayout);
    }
    // If the button is absent, for example, id is still R.id.btn_update_email and the message
    // names "ralroren.sytaro:id/btn_update_email".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure signal here, carrying the name of the first id that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
