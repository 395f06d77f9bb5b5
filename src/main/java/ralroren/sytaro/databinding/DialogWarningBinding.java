/*
 * Binds the dialog_warning layout: a ConstraintLayout root with an OK TextView and a title
 * TextView, both required. Both inflate overloads create the tree and hand it to bind. bind
 * returns the binding when both ids are found under the root and otherwise throws, naming the
 * first one missing.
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

public final class DialogWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonOk;

  @NonNull
  public final TextView warningTitle;

  /**
   * Private, so each instance comes from bind and holds views it has already found.
   */
  private DialogWarningBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonOk,
      @NonNull TextView warningTitle) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.warningTitle = warningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView, which throws if parent
    // is null and attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_ok;
      TextView buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      // DialogToastBinding uses the same R.id.warning_title; each lookup searches only under its
      // own root, so the two layouts do not clash.
      id = R.id.warning_title;
      TextView warningTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after both lookups succeed; a different root type
      // throws ClassCastException here.
      return new DialogWarningBinding((ConstraintLayout) rootView, buttonOk, warningTitle);
    }
    // Example message: "Missing required view with ID: ralroren.sytaro:id/button_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
