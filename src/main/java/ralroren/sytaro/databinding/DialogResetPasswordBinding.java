/*
 * Binds the dialog_reset_password layout, whose root is a CardView rather than a ConstraintLayout.
 * That root holds two ImageViews and two TextViews. inflate creates the tree and passes it to
 * bind, and bind either returns a fully filled binding or throws naming the first id it could not
 * find. getRoot returns the CardView, so callers using the ViewBinding interface get the card
 * itself.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class DialogResetPasswordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView mainLogo;

  @NonNull
  public final ImageView popupIcon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and passes the root already cast to CardView.
   */
  private DialogResetPasswordBinding(@NonNull CardView rootView, @NonNull ImageView mainLogo,
      @NonNull ImageView popupIcon, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.mainLogo = mainLogo;
    this.popupIcon = popupIcon;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids carry no layout prefix, so R.id.text and R.id.title may also be used in other
      // layouts. Each lookup searches only under this rootView, so same-id views elsewhere do not
      // interfere.
      id = R.id.mainLogo;
      ImageView mainLogo = ViewBindings.findChildViewById(rootView, id);
      if (mainLogo == null) {
        break missingId;
      }

      id = R.id.popupIcon;
      ImageView popupIcon = ViewBindings.findChildViewById(rootView, id);
      if (popupIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, even when all four lookups
      // succeeded.
      return new DialogResetPasswordBinding((CardView) rootView, mainLogo, popupIcon, text, title);
    }
    // For example, a missing title view produces a message naming "ralroren.sytaro:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
