/*
 * Binds the dialog_toast layout: a ConstraintLayout root with a close TextView, an ImageView named
 * line, and description and title TextViews. inflate creates the tree and passes it to bind. bind
 * checks each required id in turn and either returns a binding with all four fields set or throws
 * naming the first missing id.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class DialogToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonClose;

  /**
   * Typed as ImageView, so the layout element with id line must be an ImageView or a subclass of
   * it.
   */
  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView warningDescription;

  @NonNull
  public final TextView warningTitle;

  /**
   * Reachable only through bind, after all four views have been found.
   */
  private DialogToastBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonClose,
      @NonNull ImageView line, @NonNull TextView warningDescription,
      @NonNull TextView warningTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.line = line;
    this.warningDescription = warningDescription;
    this.warningTitle = warningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked as button_close, line, warning_description, warning_title. If, say, both
      // line and warning_title are missing, the error names line.
      id = R.id.button_close;
      TextView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.warning_description;
      TextView warningDescription = ViewBindings.findChildViewById(rootView, id);
      if (warningDescription == null) {
        break missingId;
      }

      id = R.id.warning_title;
      TextView warningTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // the lookups have passed.
      return new DialogToastBinding((ConstraintLayout) rootView, buttonClose, line,
          warningDescription, warningTitle);
    }
    // Names the failed id, e.g. "ralroren.sytaro:id/warning_description".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
