/*
 * Binds the dialog_one_button layout: a ConstraintLayout root with a confirm TextView and a title
 * TextView. inflate builds the view tree and delegates to bind. bind requires both ids under the
 * root and throws, naming the first missing one, if either is absent.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class DialogOneButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView oneButtonOk;

  @NonNull
  public final TextView oneButtonTitle;

  /**
   * Only bind constructs this, passing views it has already found.
   */
  private DialogOneButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView oneButtonOk,
      @NonNull TextView oneButtonTitle) {
    this.rootView = rootView;
    this.oneButtonOk = oneButtonOk;
    this.oneButtonTitle = oneButtonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_one_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // oneButton_ok is looked up first, so when both views are missing, the error names it rather
      // than oneButton_title.
      id = R.id.oneButton_ok;
      TextView oneButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (oneButtonOk == null) {
        break missingId;
      }

      id = R.id.oneButton_title;
      TextView oneButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneButtonTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new DialogOneButtonBinding((ConstraintLayout) rootView, oneButtonOk, oneButtonTitle);
    }
    // For example, a layout lacking the title yields "Missing required view with ID:
    // ralroren.sytaro:id/oneButton_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
