/*
 * Holds typed references to the views of the dialog_welcome layout so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand it to bind, and a
 * caller with an already inflated root can call bind directly. bind finds each required child by
 * ID in a fixed order and throws if any is absent, so a binding object exists only when all three
 * views were found. getRoot returns the ConstraintLayout that the caller shows or attaches.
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

public final class DialogWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewEposta;

  @NonNull
  public final ImageView welcomeLogo;

  @NonNull
  public final TextView welcomeTitle;

  private DialogWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textviewEposta, @NonNull ImageView welcomeLogo,
      @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.textviewEposta = textviewEposta;
    this.welcomeLogo = welcomeLogo;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params for
    // the root, and the root is then added by hand; a true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to one shared error path, and id keeps the last
    // ID tried, so the message names the first missing view: a layout with textview_eposta but no
    // welcome_logo reports welcome_logo.
    missingId: {
      id = R.id.textview_eposta;
      TextView textviewEposta = ViewBindings.findChildViewById(rootView, id);
      if (textviewEposta == null) {
        break missingId;
      }

      id = R.id.welcome_logo;
      ImageView welcomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLogo == null) {
        break missingId;
      }

      id = R.id.welcome_title;
      TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new DialogWelcomeBinding((ConstraintLayout) rootView, textviewEposta, welcomeLogo,
          welcomeTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
