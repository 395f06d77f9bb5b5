/*
 * Inflates or wraps the fragment_user_agreement layout and keeps typed references to its
 * RelativeLayout root and five child views. Both inflate overloads end in bind. bind looks each
 * child up by id in a fixed order and calls the private constructor only when all five are found,
 * so every public field is non-null once an instance exists.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import ralroren.sytaro.R;

public final class FragmentUserAgreementBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which returns it typed as RelativeLayout rather than as
   * a plain View.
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
  public final LinearLayout inputsLinearLayout;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private FragmentUserAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull ConstraintLayout authorDetailConstraintLayoutTopMenuLayout,
      @NonNull ImageView backArrowImage, @NonNull TextView backText,
      @NonNull LinearLayout inputsLinearLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.authorDetailConstraintLayoutTopMenuLayout = authorDetailConstraintLayoutTopMenuLayout;
    this.backArrowImage = backArrowImage;
    this.backText = backText;
    this.inputsLinearLayout = inputsLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. parent, if given, only supplies the
    // root's layout params, and attaching is done by the separate addView call.
    View root = inflater.inflate(R.layout.fragment_user_agreement, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserAgreementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block, past the constructor, to the error path.
    // Full success returns from inside it.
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

      id = R.id.inputsLinearLayout;
      LinearLayout inputsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputsLinearLayout == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new FragmentUserAgreementBinding((RelativeLayout) rootView, appbarLayout,
          authorDetailConstraintLayoutTopMenuLayout, backArrowImage, backText, inputsLinearLayout);
    }
    // The name has the form package:type/entry, e.g. "ralroren.sytaro:id/back_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
